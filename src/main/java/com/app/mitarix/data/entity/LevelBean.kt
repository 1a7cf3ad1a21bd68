/*
 * Models level data as an isDouble string, level Info and two nullable lists, with every numeric
 * value kept as a string.
 */
package com.app.mitarix.data.entity

data class LevelBean(
        var isDouble: String = "0",
        var info: Info = Info(),
        var rewardItem: List<RewardItem>?,  //等级奖励
        var dailyTask: List<DailyTask>?   //日常任务

) {

    data class Info(
            var level: String = "0",
            var score: String = "0",
            var nextLevelScore: String = "0",
            var process: String = "0"
    )

    data class RewardItem(
            var type: String = "1",
            var content: String = ""

    )

    /**
     * Progress is held as the strings process and limit, which default to "0" and "1".
     */
    data class DailyTask(
            var icon: String = "",
            var title: String = "",
            var status: String = "",
            var process: String = "0",
            var limit: String = "1",
            var score: String = "0"

    )
}
