/*
 * Holds a single hideIt string for a chat coupon, empty by default.
 */
package com.app.pinealgland.data.entity

data class ChatCouponEntity(
        var hideIt: String = ""
)
