/*
 * Pairs a level string with that level's list of reward items.
 */
package com.app.mitarix.data.entity

data class RewardBean(val level: String, val rewardItems: List<LevelBean.RewardItem>)
