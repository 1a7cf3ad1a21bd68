package com.app.pinealgland.bankpay;

/**
 * Helper of bank card payments; no screen pays by bank card.
 */
public class BankCardPayHelper {
}
