/*
 * Wraps CountDownTimer as a one-shot timer that calls onFinish2 when time runs out, and that can
 * be paused, resumed and reset; every entry point is synchronized on the instance.
 */
package com.app.pinealgland.utils

import android.os.CountDownTimer

abstract class CountDown {
    private var endTime: Long = 0
    private var remainingTime: Long = 0
    private var timer: CountDownTimer? = null

    @Synchronized
    fun startCountDown(totalTime: Long) {
        remainingTime = 0
        endTime = System.currentTimeMillis() + totalTime
        timer?.cancel()
        // Setting the interval equal to totalTime leaves no intermediate ticks to handle, so
        // onTick is empty.
        timer = object : CountDownTimer(totalTime, totalTime) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                onFinish2()
            }
        }
        timer?.start()
    }

    abstract fun onFinish2()

    @Synchronized
    fun resume() {
        if (remainingTime > 0) {
            startCountDown(remainingTime)
        }
    }

    @Synchronized
    fun pause() {
        // A timer started with 5000 ms and paused 2000 ms later stores about 3000 ms, and resume
        // restarts with that.
        if (endTime - System.currentTimeMillis() > 0) {
            remainingTime = endTime - System.currentTimeMillis()
            timer?.cancel()
        }

    }

    @Synchronized
    fun reset() {
        endTime = 0
        remainingTime = 0
        timer?.cancel()
    }
}
