package com.app.pinealgland.data.other;

public class IDataQuery {
}
