package com.app.pinealgland.event

import com.app.mitarix.data.entity.CouponBean

/**
 * 额外收益卡使用完成
 */
data class ExtraGainCardEvent(val couponBean: CouponBean)
