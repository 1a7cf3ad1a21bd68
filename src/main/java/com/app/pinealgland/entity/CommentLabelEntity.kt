package com.app.pinealgland.entity

/**
 * 评价标签实体
 */
data class CommentLabelEntity(val label: String = "1", val title: String = "很好")
