/*
 * Four tip states: usable or expired coupon lists, each empty or with no more.
 */
package com.app.pinealgland.mine.activity.coupon.binder

enum class TipType{
    USABLE_COUPON_EMPTY,USABLE_COUPON_NO_MORE,EXPIRED_COUPON_EMPTY,EXPIRED_COUPON_NO_MORE
}
