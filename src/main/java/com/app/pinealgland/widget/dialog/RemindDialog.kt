/*
 * The Builder writes straight into the fields of one RemindDialog instance, and build returns that
 * same instance. onCreateDialog turns those fields into an AlertDialog. Button clicks are rewired
 * in the show listener, which skips the AlertDialog's own close-after-click, so press can leave
 * the dismiss decision to the listener.
 */
package com.app.pinealgland.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment

/**
 * Reminder dialog made by its [Builder]: a title, a message, a confirm button and (unless
 * singleButton) a second one. A pressed button runs its listener with the dialog, which decides
 * whether to dismiss it; a button without a listener just closes the dialog.
 */
class RemindDialog : DialogFragment() {

    private var title: String? = null
    private var content: String? = null
    private var confirmText: String = "确定"
    private var otherText: String = "取消"
    private var singleButton = false
    private var onConfirm: ((RemindDialog) -> Unit)? = null
    private var onOther: ((RemindDialog) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(confirmText, null)
        if (!singleButton) {
            builder.setNegativeButton(otherText, null)
        }
        val dialog = builder.create()
        // The buttons can be fetched only after show. Replacing their click listeners here
        // bypasses the automatic dismiss that AlertDialog performs for its own button handlers.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { press(onConfirm) }
            // In single-button mode no negative button was added. The safe call skips this line if
            // getButton returns null.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setOnClickListener { press(onOther) }
        }
        return dialog
    }

    private fun press(listener: ((RemindDialog) -> Unit)?) {
        // With a listener, the dialog stays open unless the listener dismisses it. Without one,
        // the press simply closes it.
        if (listener != null) listener(this) else dismiss()
    }

    class Builder {
        /**
         * Every setter changes this one instance, so calling build twice returns the same dialog.
         */
        private val dialog = RemindDialog()

        fun title(title: String?) = apply { dialog.title = title }

        fun content(content: String?) = apply { dialog.content = content }

        fun confirmText(text: String) = apply { dialog.confirmText = text }

        fun otherText(text: String) = apply { dialog.otherText = text }

        fun singleButton(single: Boolean) = apply { dialog.singleButton = single }

        /**
         * Sets the DialogFragment's isCancelable, which decides whether the back key and outside
         * taps can close the dialog.
         */
        fun cancelable(cancelable: Boolean) = apply { dialog.isCancelable = cancelable }

        fun onConfirm(listener: (RemindDialog) -> Unit) = apply { dialog.onConfirm = listener }

        fun onOther(listener: (RemindDialog) -> Unit) = apply { dialog.onOther = listener }

        fun build(): RemindDialog = dialog
    }
}
