package com.app.mitarix.data.entity;

/**
 * The listener's picture of an order view; the screens read none of it yet.
 */
public class ListenerPic {
}
