package com.app.mitarix.data.entity

import com.app.pinealgland.data.entity.MessageTopicHome

/**
 * 刷新话题详情页的文章列表头部的更新item事件。
 */
class RefreshArticleEvent(val listBean: MessageTopicHome.ListBean)
