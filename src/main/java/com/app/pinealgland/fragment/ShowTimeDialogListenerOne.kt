/*
 * Picker listener that rebuilds a time string from both window columns and puts it into a
 * TextView.
 */
package com.app.pinealgland.fragment

import android.widget.TextView

import com.app.pinealgland.window.DoubleCarouselWindowEx
import com.base.pinealgland.ui.widget.PickerView
import com.base.pinealgland.util.TimeUtils

private class ShowTimeDialogListenerOne(private val view: TextView, private val window: DoubleCarouselWindowEx) : PickerView.OnChangeListener {

    /**
     * The index is ignored, so a change in either column rereads both values and updates the text.
     */
    override fun onChange(index: Int) {
        val time = TimeUtils.removeChar(window.getLeftValue())
        val time_min = TimeUtils.removeChar(window.getRightValue())
        val result = TimeUtils.buildTime(time, time_min)
        view.text = result
    }
}
