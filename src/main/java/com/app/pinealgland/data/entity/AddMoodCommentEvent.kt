/*
 * Carries a comment's text and its topic id, which may be null.
 */
package com.app.pinealgland.data.entity

class AddMoodCommentEvent(val topicId: String?, val content: String)
