/*
 * Shows a toast with the message by handing it to ToastHelper.
 */
package com.base.pinealgland.util

import com.base.pinealgland.util.toast.ToastHelper

fun showToast(message: String) = ToastHelper.show(message)
