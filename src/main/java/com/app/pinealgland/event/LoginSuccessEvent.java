/*
 * Has no data at all, so the type alone conveys it.
 */
package com.app.pinealgland.event;

public class LoginSuccessEvent {
}
