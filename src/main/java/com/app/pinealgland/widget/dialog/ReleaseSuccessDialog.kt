/*
 * Shows a one-button notice whose text comes from the arguments, or a built-in message when none
 * is given, and closes itself on confirm. Both showing and dismissing allow state loss, so the
 * dialog can still be shown or closed after the host has saved its state.
 */
package com.app.pinealgland.widget.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.app.pinealgland.R
import kotlinx.android.synthetic.main.dialog_release_success.*

/**
 * 发布诉求成功弹窗
 */
class ReleaseSuccessDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches are ignored, but cancelable is left at its default, so the back key can
        // still dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_release_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var content: TextView = tv_content
        // newInstance stores the content even when it is null; getString then returns null, and
        // the built-in message is used instead.
        content.text = arguments?.getString("content") ?: "成长的路会有许多困难，但是没有什么是不能克服的，加油，晴空伴你前行。"

        tv_confirm.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // Replaces the base show so that the add is committed with commitAllowingStateLoss, which
    // avoids the IllegalStateException a normal commit throws after onSaveInstanceState.
    override fun show(fragmentManager: FragmentManager, tag: String) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(content: String?): ReleaseSuccessDialog {
            val jokeDialogFragment = ReleaseSuccessDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            jokeDialogFragment.arguments = bundle
            return jokeDialogFragment
        }
    }
}
