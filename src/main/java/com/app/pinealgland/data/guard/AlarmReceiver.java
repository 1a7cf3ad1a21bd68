package com.app.pinealgland.data.guard;

public class AlarmReceiver {
}
