/*
 * Wraps one CouponBean as an event; data-class equality compares that bean.
 */
package com.app.pinealgland.event

import com.app.mitarix.data.entity.CouponBean

data class CouponSelectEvent(val couponBean: CouponBean)
