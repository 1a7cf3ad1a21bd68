package com.app.pinealgland.event

/**
 * Field-less marker class; receivers can only match on its type.
 */
class GoExpiredCouponsEvent
