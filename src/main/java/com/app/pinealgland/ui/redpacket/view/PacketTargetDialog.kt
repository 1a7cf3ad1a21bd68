/*
 * A bottom sheet style dialog that offers three target options and a cancel button. onCreateView
 * styles the window and inflates the layout. onViewCreated routes all four buttons to onClick. A
 * target tap passes that button's label to the callback, then dismisses.
 */
package com.app.pinealgland.ui.redpacket.view

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.app.pinealgland.R
import com.base.mitarix.util.setOnClickListeners

class PacketTargetDialog : DialogFragment(), View.OnClickListener {

    /**
     * While null, choosing a target only dismisses.
     */
    var callback: Callback? = null

    interface Callback {
        fun onTargetSelected(target: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // Must run before the content is set; the !! throws if the fragment has no dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            // Zero padding lets the MATCH_PARENT width reach both screen edges.
            it.decorView.setPadding(0, 0, 0, 0)

            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

        }
        // Tapping outside dismisses without calling the callback.
        dialog!!.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.dialog_red_packet_target, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners(
                view.findViewById(R.id.tv_all),
                view.findViewById(R.id.tv_listener),
                view.findViewById(R.id.tv_talker),
                view.findViewById(R.id.tv_cancel)
        )

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                // The value passed is the label text as shown on screen, not an id.
                callback?.onTargetSelected(view!!.findViewById<TextView>(R.id.tv_all).text.toString())
                dismiss()
            }

            R.id.tv_listener -> {
                callback?.onTargetSelected(view!!.findViewById<TextView>(R.id.tv_listener).text.toString())
                dismiss()
            }

            R.id.tv_talker -> {
                callback?.onTargetSelected(view!!.findViewById<TextView>(R.id.tv_talker).text.toString())
                dismiss()
            }

            // Cancel dismisses without calling the callback.
            R.id.tv_cancel -> dismiss()

        }
    }
}
