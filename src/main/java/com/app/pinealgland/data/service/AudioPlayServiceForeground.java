package com.app.pinealgland.data.service;

public class AudioPlayServiceForeground {
}
