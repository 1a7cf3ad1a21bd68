package com.app.pinealgland.data.entity

/**
 * 话题红包-红包列表红包实体
 */

data class TopicPacketBean(
        var uid: String="0",
        var content: String="",
        var money: String="0.00",
        var username: String="",
        var id: String="0"
)
