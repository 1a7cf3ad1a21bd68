/*
 * Turns a numeric type into a fixed label and passes it to StatisticsUtils.onEvent under "我的".
 */
package com.app.pinealgland.fragment

import com.app.pinealgland.maidian.MineMaiDian
import com.app.pinealgland.utils.StatisticsUtils

internal object MineFragmentMineMaiDian : MineMaiDian {
    override fun maidian(type: Int, name: String?, extra: String?) {
        var strType: String = ""
        // Types other than 0 to 2 still report, with an empty label.
        when (type) {
            0 -> strType = "充值"
            1 -> strType = "申请倾听者"
            2 -> strType = "分享拿现金"
        }
        StatisticsUtils.getInstance().onEvent(strType, "", "我的")
    }
}
