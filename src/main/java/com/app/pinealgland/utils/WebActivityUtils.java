package com.app.pinealgland.utils;

/**
 * Helpers of the web screens.
 */
public class WebActivityUtils {
}
