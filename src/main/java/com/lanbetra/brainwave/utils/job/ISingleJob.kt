/*
 * A suspending job that reports a Boolean result, with close to release it.
 */
package com.lanbetra.brainwave.utils.job

interface ISingleJob {
    suspend fun handle(): Boolean

    fun close()
}
