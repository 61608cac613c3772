/*
 * Wraps the XLog library: init builds one configuration and two printers, one for logcat and one
 * for dated files under the app's files directory, then installs them globally. The remaining
 * functions forward each message and optional throwable to XLog at a fixed level. XLog needs init
 * to run before the other calls.
 */
package com.ok.common.utils

import android.content.Context
import android.util.Log
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import java.io.File

object VLog {

    fun init(context: Context, tag: String, debug: Boolean) {

        val application = context.applicationContext

        val logConfiguration = LogConfiguration.Builder()
            .logLevel(if (debug) Int.MIN_VALUE else Log.INFO)
            .tag(tag)
            .build()

        val androidPrinter = AndroidPrinter(true)

        // Logs go to a fixed subdirectory of internal storage, which is created here if missing.
        val file = File(application.filesDir, "logFile")
        file.mkdirs()

        // The clean age below is 1000*60*60*24*7 = 604,800,000 ms, small enough for the Int
        // product not to overflow.
        Log.i("log", "日志文件地址" + file.absolutePath)
        // Log files older than seven days are removed
        val filePrinter = FilePrinter.Builder(file.absolutePath)
            .fileNameGenerator(DateFileNameGenerator())
            .backupStrategy(NeverBackupStrategy())
            .flattener(PatternFlattener("{d MM/dd HH:mm} {l}-{t}-{m}"))
            .cleanStrategy(FileLastModifiedCleanStrategy(1000 * 60 * 60 * 24 * 7))
            .build()

        XLog.init(logConfiguration, androidPrinter, filePrinter)

        i("XLog初始化完成")

    }

    fun v(msg: String?, e: Throwable? = null) {
        XLog.v(msg, e)
    }

    /**
     * XLog.tag builds a logger for this call only, leaving the tag set in init unchanged.
     */
    fun v(tag: String?, msg: String?, e: Throwable? = null) {
        XLog.tag(tag).v(msg, e)
    }

    fun d(msg: String?, e: Throwable? = null) {
        XLog.d(msg, e)
    }

    fun d(tag: String?, msg: String?, e: Throwable? = null) {
        XLog.tag(tag).d(msg, e)
    }

    fun i(msg: String?, e: Throwable? = null) {
        XLog.i(msg, e)
    }

    fun i(tag: String?, msg: String?, e: Throwable? = null) {
        XLog.tag(tag).i(msg, e)
    }

    fun w(msg: String?, e: Throwable? = null) {
        XLog.w(msg, e)
    }

    fun w(tag: String?, msg: String?, e: Throwable? = null) {
        XLog.tag(tag).w(msg, e)
    }

    fun e(msg: String?, e: Throwable? = null) {
        XLog.e(msg, e)
    }

    fun e(tag: String?, msg: String?, e: Throwable? = null) {
        XLog.tag(tag).e(msg, e)
    }

}
