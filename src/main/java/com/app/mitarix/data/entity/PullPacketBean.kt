/*
 * Pairs a status with an id, both strings defaulting to "0".
 */
package com.app.mitarix.data.entity

data class PullPacketBean(
    var status: String = "0",
    var id: String = "0"
)
