/*
 * Pairs a string isDouble flag with the LevelBean.DailyTask entries it applies to.
 */
package com.app.mitarix.data.entity

data class DailyTaskBean (
        val isDouble: String,
        val dailyTasks: List<LevelBean.DailyTask>
)
