/*
 * Click handler that removes an overlay layout from its parent and then sets a stored boolean
 * flag.
 */
package com.app.pinealgland.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.base.pinealgland.util.file.SharePref

private class MineFragmentTipsClickListener(private val group: ViewGroup, private val layout: FrameLayout) : View.OnClickListener {
    override fun onClick(view: View) {
        group.removeView(layout)
        // The key is MineFragment's guide preference.
        SharePref.getInstance().setBoolean("com.app.pinealgland.fragment.MineFragment.PREF_GUIDE", true)
    }
}
