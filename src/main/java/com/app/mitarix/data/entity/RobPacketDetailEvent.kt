package com.app.mitarix.data.entity

/**
 * 点击聊天中的红包显示详情。
 */
data class RobPacketDetailEvent(val packetId: String)
