/*
 * Exposes the Account singleton as a top-level property, fetched once at initialization.
 */
package com.app.pinealgland.utils

import com.app.pinealgland.global.Account.Account

val account: Account = Account.getInstance()
