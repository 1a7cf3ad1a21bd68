/*
 * Pairs an isDouble string with a LevelBean.Info, both read-only.
 */
package com.app.mitarix.data.entity

data class InfoBean(
        val isDouble: String, val info: LevelBean.Info
)
