package com.mitarix.call.event;

/**
 * Asks the chat screen to open ordering.
 */
public class ClickPlaceOrderEvent {
}
