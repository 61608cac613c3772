/*
 * Callback contract for a countdown: per-tick remaining milliseconds, finish, and cancellation.
 */
package com.lanbetra.brainwave.listener

interface TimingListener {

    fun onFinish()

    fun onTick(millisUntilFinished: Long)

    fun cancelTiming()
}
