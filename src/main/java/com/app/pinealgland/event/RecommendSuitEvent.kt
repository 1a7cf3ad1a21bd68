package com.app.pinealgland.event

/**
 * @param title 标题
 * @param content 补充说明
 * @param type 套餐类型
 * @param id 套餐id
 */
data class RecommendSuitEvent(var title: String, var content: String, var sellUid: String, var id: String, val type: Int)
