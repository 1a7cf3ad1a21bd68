/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.app.pinealgland.reservation.event;

public class SelectChangeEvent {
}
