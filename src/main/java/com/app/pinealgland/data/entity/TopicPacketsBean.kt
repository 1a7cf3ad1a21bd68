package com.app.pinealgland.data.entity

/**
 * 用于红包列表数据处理
 */

data class TopicPacketsBean(
    val topicPacketsBean: List<TopicPacketBean>
)
