package com.app.pinealgland.fragment

import com.app.pinealgland.maidian.AllMaiDian
import com.app.pinealgland.maidian.InteractiveMaiDian

/**
 * Stateless singleton that forwards each click's arguments unchanged to the supplied dian.
 */
internal object MineFragmentInteractiveMaiDian : InteractiveMaiDian {
    override fun onClick(type: Int, name: String?, extra: String?, dian: AllMaiDian?) {
        // A null dian drops the click.
        dian?.maidian(type, name, extra)
    }
}
