/*
 * Wraps a single MessageTopicHome list entry for an added topic.
 */
package com.app.pinealgland.data.entity

class AddTopicBean(val listBean: MessageTopicHome.ListBean)
