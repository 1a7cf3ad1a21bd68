package com.app.pinealgland.data.entity;

/**
 * The tips row of the topic list.
 */
public class TopicTipsBean {
}
