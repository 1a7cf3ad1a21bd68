/*
 * Dialog click handler that switches login to the stored sub-account and, on success, scrolls the
 * fragment's root ScrollView to the top.
 */
package com.app.pinealgland.fragment

import android.content.DialogInterface
import android.support.v4.app.FragmentActivity
import android.widget.ScrollView

import com.app.pinealgland.R
import com.app.pinealgland.utils.account
import com.base.pinealgland.AccountBase

private class SwitchUserDialogClickListener(private val activity: FragmentActivity, private val fragment: MineFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Any button starts the switch, because which is not checked.
        account.changeAccount(activity, account.subuid, account.subToken, object : AccountBase.LoginCallBack {
            override fun onSuccess() {
                // The scroll is skipped if the fragment's view is gone by the time login succeeds.
                fragment.view?.findViewById<ScrollView>(R.id.sv_root)?.smoothScrollTo(0, 0)
            }

            // A failed switch is ignored and leaves the view unchanged.
            override fun onFail(msg: String) {
            }
        })
    }
}
