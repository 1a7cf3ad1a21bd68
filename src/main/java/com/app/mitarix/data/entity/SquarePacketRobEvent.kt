/*
 * Carries the id of one red packet as an event value.
 */
package com.app.mitarix.data.entity

data class SquarePacketRobEvent(val packetId: String)
