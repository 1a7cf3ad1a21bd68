package com.app.pinealgland.reservation.bean;

public class ScheduleBean {
}
