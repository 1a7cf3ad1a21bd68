package com.app.mitarix.data.entity

// 抢红包通知，红包包含的数据
data class RedPackets(val packets: MutableList<SquarePacketsBean.RedPacket> = mutableListOf())
