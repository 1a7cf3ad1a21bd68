package com.app.pinealgland.event

//收入提现完成
class EarningsFinishEvent
