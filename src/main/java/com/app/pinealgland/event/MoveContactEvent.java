/*
 * Carries no payload; the class alone is what it conveys.
 */
package com.app.pinealgland.event;

public class MoveContactEvent {
}
