/*
 * Wraps one MessageTopicHome.ListBean and exposes it as a read-only property.
 */
package com.app.mitarix.data.entity

import com.app.pinealgland.data.entity.MessageTopicHome

class TopicBean(listBean: MessageTopicHome.ListBean) {

    val listBean = listBean
}
