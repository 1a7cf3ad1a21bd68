/*
 * Holds one page of CouponBean items, with a string count and page index.
 */
package com.app.mitarix.data.entity

data class CouponsBean (
        var count: String = "0",
        var page: Int = 0,
        var list: List<CouponBean> = mutableListOf()
)
