package com.app.pinealgland.event

/**
 * 用此事件确定订单对象是否可删除
 * @param isDeletable true 可删除  position 可删除Item序列
 */
data class OrderDeletableEvent(val isDeletable: Boolean, val position: Int)
