/*
 * Exposes the base layer's eventBus() under the name getEventBus.
 */
package com.base.mitarix.util

import com.base.pinealgland.util.eventBus

import org.greenrobot.eventbus.EventBus

fun getEventBus(): EventBus = eventBus()
