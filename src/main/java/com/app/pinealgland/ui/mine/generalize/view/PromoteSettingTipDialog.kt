/*
 * Shows a titleless tip dialog over a transparent window background. onCreateView configures the
 * dialog window before inflating the layout, then onViewCreated wires the confirm button to
 * dismiss it, and touches outside the dialog do not close it.
 */
package com.app.pinealgland.ui.mine.generalize.view

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import com.app.pinealgland.R

class PromoteSettingTipDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View
        val window = dialog.window
        // The title feature is requested here because it must be set before the inflated view
        // becomes the dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        rootView = inflater.inflate(R.layout.dialog_promote_setting_tip, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.iv_dialog_confirm).setOnClickListener({
            dismiss()
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(): PromoteSettingTipDialog {
            return PromoteSettingTipDialog()
        }
    }
}
