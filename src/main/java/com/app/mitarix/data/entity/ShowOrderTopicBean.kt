package com.app.mitarix.data.entity

import com.app.pinealgland.data.entity.MessageTopicHome

/**
 * 事件传递，点击聊天中的订单消息，弹出订单详情popupwindow，传入订单话题数据
 */
data class ShowOrderTopicBean(val listBeanL: MessageTopicHome.ListBean)
