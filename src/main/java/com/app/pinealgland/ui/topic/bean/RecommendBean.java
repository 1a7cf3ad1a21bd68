package com.app.pinealgland.ui.topic.bean;

public class RecommendBean {
}
