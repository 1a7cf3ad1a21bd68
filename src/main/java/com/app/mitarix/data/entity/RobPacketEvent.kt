package com.app.mitarix.data.entity

// 抢红包事件，红包id
data class RobPacketEvent(val packetId: String)
