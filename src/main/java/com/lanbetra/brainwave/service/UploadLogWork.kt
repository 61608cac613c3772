/*
 * Run as a WorkManager coroutine job, it zips today's log file into the cache directory and
 * uploads the archive as a multipart form. doWork gathers progress notes in a string builder,
 * which is written to VLog only in the upload's error or result callback. The early return for a
 * missing file exits before any note is logged.
 */
package com.lanbetra.brainwave.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lanbetra.brainwave.api.Api
import com.lanbetra.brainwave.utils.AppUtils
import com.ok.common.ext.observer
import com.ok.common.utils.VLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import net.lingala.zip4j.ZipFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadLogWork(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    /**
     * Platform line separator, placed between the notes gathered in doWork.
     */
    private val LINE_SEPARATOR = System.getProperty("line.separator")
    override suspend fun doWork(): Result {
        val stringBuilder = StringBuilder()
        stringBuilder.append("开始清点日志文件大小======")
        stringBuilder.append(LINE_SEPARATOR)
        val logDirFile = File(applicationContext.filesDir, "logFile")//当前文件保存目录
        // The date is formatted in the default time zone and names both the log file and the
        // archive, so a run just after midnight targets the new day's file, not yesterday's.
        val timeStr = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val logFile = File(logDirFile, timeStr)//目标备份文件
        // The millisecond timestamp gives each run its own archive name in the cache directory.
        val zipFile = File(
            applicationContext.cacheDir,//文件缓存目录
            "$timeStr-${System.currentTimeMillis()}_${AppUtils.getPhoneModel()}.zip"
        )
        if (!logFile.exists()) {
            stringBuilder.append("日志文件不存在").append(LINE_SEPARATOR)
            return Result.success()
        }

        // The threshold is 500 * 1024 * 1024 = 524,288,000 bytes, and a larger file is deleted
        // here.
        if (logFile.length() > 500 * 1024 * 1024) {
            stringBuilder.append("日志文件>500MB,本次清除日志文件，仅上传此日志作为警示记录")
            stringBuilder.append(LINE_SEPARATOR)
            logFile.deleteRecursively()//清除掉当前已有的文件
        }

        val zip = ZipFile(zipFile)
        zip.addFile(logFile)//将日志存储文件压缩为 zip

        stringBuilder.append("日志压缩文件大小" + zipFile.length())
        stringBuilder.append(LINE_SEPARATOR)
        val requestFile = zipFile.asRequestBody("application/octet-stream".toMediaType())
        val fileName = "${applicationContext.packageName}-$timeStr-${AppUtils.getDeviceToken()}.zip"
        val logFileBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "log")
                .addFormDataPart("file", fileName, requestFile).build()
        // Success is returned whether the upload errors or completes, so WorkManager does not
        // rerun the job after a failed upload.
        Api.get().uploadLogFile(logFileBody).observer(
            error = {
                stringBuilder.append("日志上传失败", it)
                VLog.i(stringBuilder.toString())
            }
        ).collect {
            stringBuilder.append("日志上传完成")
            VLog.i(stringBuilder.toString())
        }
        return Result.success()
    }

}
