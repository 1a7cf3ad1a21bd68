package com.app.pinealgland.data.local;

public class UploadLogIntentService {
}
