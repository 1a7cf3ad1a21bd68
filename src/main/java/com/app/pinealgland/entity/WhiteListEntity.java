package com.app.pinealgland.entity;

public class WhiteListEntity {
}
