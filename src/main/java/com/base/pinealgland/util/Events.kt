/*
 * Gives short access to the default EventBus for posting and subscribing.
 */
package com.base.pinealgland.util

import org.greenrobot.eventbus.EventBus

fun eventBus(): EventBus = EventBus.getDefault()
