/*
 * Declares an empty class with no members, constructor arguments or state.
 */
package com.app.pinealgland.entity

class FragmentListenerGuessLikeHeader
