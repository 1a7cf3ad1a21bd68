/*
 * Carries one Boolean flag, isShow, which can be reassigned after construction.
 */
package com.app.mitarix.data.entity

data class ImSuitUpdateEvent(
        var isShow: Boolean
)
