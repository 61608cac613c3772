/*
 * Returns an identifier kept in a file named INSTALLATION under the directory given by
 * FilePathConst.getUUIDPath. The first call creates the directory and file and writes a random
 * UUID into it; every call then reads the whole file back as text. If that text is empty, a fresh
 * random UUID is returned but not saved, so it differs on each call.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.text.TextUtils
import com.lanbetra.brainwave.const_.FilePathConst
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

object UUIDUtils {

    // 唯一标识符UUID
    fun getUUID(context: Context): String {
        try {
            val dir =
                File(FilePathConst.getUUIDPath(context))
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val installation = File(dir, "INSTALLATION")
            try {
                // A file that already exists is never rewritten, even when empty, so such a file
                // keeps yielding the unsaved fallback below.
                if (!installation.exists()) {
                    installation.createNewFile()
                    writeInstallationFile(installation)
                }
                var uuid: String = readInstallationFile(installation)
                if (TextUtils.isEmpty(uuid)) {
                    uuid = UUID.randomUUID().toString()
                }
                return uuid
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    private fun readInstallationFile(installation: File): String {
        val f: RandomAccessFile?
        var bytes = ByteArray(0)
        try {
            f = RandomAccessFile(installation, "r")
            // Sizes one buffer from the file length and reads it fully; on an IOException the
            // trace is printed and the untouched empty array yields an empty string, which getUUID
            // replaces.
            bytes = ByteArray(f.length().toInt())
            f.readFully(bytes)
            f.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return String(bytes)
    }

    private fun writeInstallationFile(installation: File) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(installation)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val id = UUID.randomUUID().toString()
        try {
            out!!.write(id.toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            out!!.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
