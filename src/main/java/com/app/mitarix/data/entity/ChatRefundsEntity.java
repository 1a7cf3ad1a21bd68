package com.app.mitarix.data.entity;

/**
 * The chat's refunds; the chat screen reads none of it yet.
 */
public class ChatRefundsEntity {
}
