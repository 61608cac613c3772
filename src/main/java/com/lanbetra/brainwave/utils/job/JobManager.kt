/*
 * Shows queued popup tasks one at a time, highest level first, on the main thread. addJob drops a
 * task whose level is already queued or showing, enqueues the new one, and restarts a 100 ms
 * timer. When the timer ends, a signal goes through a rendezvous channel to one consumer
 * coroutine. That coroutine drains the queue, running each task's handle, and clears the rest if a
 * task returns false. closeAndClear closes the current task and empties the queue.
 */
package com.lanbetra.brainwave.utils.job

import com.ok.common.utils.VLog
import java.util.concurrent.PriorityBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JobManager {
    companion object {
        /**
         * 弹窗等级，数字越大，优先级越高
         */

        const val WINDOW_DIALOG = 2  // 浮窗层级
        const val ALERT_DIALOG = 3   // 普通弹窗
        const val ADV_DIALOG = 6     // 特殊广告弹窗或者单独出现的广告弹窗

        const val ALERT_AD_OPEN = 10 // 广告开关弹窗

        const val ALERT_DIALOG_SHOW_LOGIN = 100 //登录弹窗
    }

    /**
     * 队列JOB 模拟
     */
    private var currentJob: SingleJob? = null       // 当前一个的弹窗

    /**
     * Each addJob cancels this and starts a new one, so several adds within 100 ms trigger only
     * one drain signal.
     */
    private var delayJob: Job? = null      // 延迟弹出

    /**
     * RENDEZVOUS means send suspends until the consumer loop comes back to receive, which only
     * happens after it has drained the queue.
     */
    private val sendChannel = Channel<Boolean>(Channel.RENDEZVOUS)


    /**
     * 主线程
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)

    // 单线程
    private val singleDispatcher = Dispatchers.Main.immediate.limitedParallelism(1)


    /**
     * 所有的 JOB
     */
    private val jobs = PriorityBlockingQueue<SingleJob>(11) { job1, job2 ->
        if (job2.jobLevel != job1.jobLevel) {
            // Higher level sorts first: for job1=100 and job2=3, the result is -97, so job1 leaves
            // the queue first. Equal levels put the later timestamp first.
            job2.jobLevel - job1.jobLevel
        } else {
            (job2.time - job1.time).toInt()
        }
    }

    init {
        scope.launch {
            // Parallelism is limited to 1, so at most one task's handle runs at a time.
            withContext(singleDispatcher) {

                for (i in sendChannel) {
                    VLog.i("收到弹出命令")

                    while (!jobs.isEmpty() && isActive) {
                        VLog.i("取出弹窗，弹出")
                        val job = jobs.remove().also {
                            currentJob = it
                        }

                        val success = try {
                            // A missing handler counts as success, so draining continues.
                            job.iSingleJob?.handle() ?: true
                        } catch (e: Exception) {
                            VLog.e("弹窗报错", e)
                            // An exception is treated as success, so the remaining popups still
                            // show.
                            true
                        }
                        currentJob?.destroy()
                        VLog.i("弹窗结束，下一个${success}")
                        currentJob = null
                        // 返回 false 时丢弃剩余的弹窗
                        if (success.not()) {
                            jobs.clear()
                        }
                    }
                }
            }
        }
    }

    private suspend fun show() {
        VLog.i("延迟结束，发送弹出命令")
        sendChannel.send(true)
    }

    fun addJob(jobLevel: Int, iSingleJob: ISingleJob) {
        // Dedup is by level only: a second task of the same level is dropped while one is queued
        // or showing.
        val existTask =
            jobs.firstOrNull { task -> task.jobLevel == jobLevel }
                ?: currentJob?.let {
                    if (it.jobLevel == jobLevel) {
                        currentJob
                    } else {
                        null
                    }
                }
        if (existTask != null) {
            VLog.i("当前任务${jobLevel} 已存在，不再继续保存")
            return
        }

        val task = SingleJob(iSingleJob, jobLevel, onRemoveLifeCycle = {
            jobs.remove(it)
        })


        VLog.i("jobAdd完成，准备弹出")
        jobs.add(task)
        delayJob?.cancel()
        delayJob = scope.launch {
            delay(100)
            show()
        }
    }


    fun closeAndClear() {
        // Only close is called here; the consumer loop's later destroy sees currentJob as null.
        currentJob?.iSingleJob?.close()
        jobs.clear()
        currentJob = null
    }

    private data class SingleJob(
        var iSingleJob: ISingleJob?,
        val jobLevel: Int,
        val time: Long = System.currentTimeMillis(),
        val onRemoveLifeCycle: (SingleJob) -> Unit,
    ) {
        fun destroy() {
            iSingleJob = null
            // Removes this task from the queue; a task the loop has already taken off with
            // remove() is not there.
            onRemoveLifeCycle(this)
        }
    }

}
