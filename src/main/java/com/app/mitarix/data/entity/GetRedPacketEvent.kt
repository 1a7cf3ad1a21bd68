package com.app.mitarix.data.entity

/**
 * 抢到红包后的事件
 *
 */
data class GetRedPacketEvent(val packetId: String)
