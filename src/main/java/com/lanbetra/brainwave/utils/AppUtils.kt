/*
 * Collects device and app identity strings for the rest of the app. Package data is read through
 * AppContext's PackageManager, the device id comes from a MediaDrm property, and a per-install
 * UUID is kept in a file. Most failures are printed and answered with an empty string, 0 or null.
 * getUUID instead turns any exception into a RuntimeException. On the first getUUID call the file
 * is created, then written by writeInstallationFile; every call reads it back through
 * readInstallationFile.
 */
package com.lanbetra.brainwave.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import android.text.TextUtils
import com.lanbetra.brainwave.const_.FilePathConst
import com.ok.common.base.AppContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import kotlin.text.Charsets

object AppUtils {
    @SuppressLint("PrivateApi")
    private fun getPhoneModelByXiaoMi(): String {
        var phoneModel = ""
        try {
            // SystemProperties is reached by reflection. Its static get(key, default) ignores the
            // receiver, and any reflection failure leaves phoneModel as it was, possibly empty.
            val cls = Class.forName("android.os.SystemProperties")
            val method: Method = cls.getDeclaredMethod("get", String::class.java, String::class.java)
            //参数2是没有得到时设置的默认值
            phoneModel = method.invoke(cls, "ro.product.marketname", "") as String
            //如果没得到，就得到第2种
            if (TextUtils.isEmpty(phoneModel)) {
                phoneModel = method.invoke(cls, "ro.product.model", "") as String
            }
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        return phoneModel
    }


    /**
     * 获取机型
     */
    fun getPhoneModel(): String {
        // The brand match is exact and case-sensitive; any other brand, or other casing, uses
        // Build.MODEL.
        return if (Build.BRAND == "Xiaomi") {//小米手机的比较特别，需要特殊获取
            getPhoneModelByXiaoMi()
        } else Build.MODEL
    }

    /**
     * 获取手机品牌和机型
     */
    fun getDeviceInfo(): String? {
        val brand = Build.BRAND //手机厂商
        val phoneBrand = brand.lowercase(Locale.getDefault())
        val phoneModel = Build.MODEL //手机型号
        // The result is the lowercased brand, two spaces, then the model as reported.
        return "$phoneBrand  $phoneModel"
    }


    /** 读取当前应用的版本名
     */
    fun getVersionName(): String {
        return "3.1.7"
    }

    /** 读取当前应用的版本号
     */
    fun getVersionCode(): Int {
        val context: Context = AppContext
        val packManager: PackageManager = context.packageManager
        try {
            val packInfo = packManager.getPackageInfo(context.packageName, 0)
            // Gives 0 when the package lookup fails.
            return packInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getDeviceToken(): String {
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        // The MediaDrm constructor throws if the scheme is unsupported; that exception reaches the
        // caller.
        val wvDrm = MediaDrm(WIDEVINE_UUID)
        // The finally block frees the DRM object even if reading the property throws, using close
        // on API 28 and up and release below. A null property makes the method return "".
        val widevineId = try {
            wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) wvDrm.close() else @Suppress("DEPRECATION") wvDrm.release()
        } ?: return ""
        val s = StringBuilder()
        for (b in widevineId) {
            // Each byte becomes two lowercase hex digits; -1 gives "ff" and 10 gives "0a", so a
            // 32-byte id yields 64 characters.
            s.append(String.format("%02x", b))
        }
        return s.toString()
    }

    /**
     * 获取手机uuid
     */
    fun getUUID(context: Context): String {
        val cacheDir: File = File(FilePathConst.getUUIDPath(context))
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        var id = ""
        try {
            val installFile = File(cacheDir, "INSTALLATION")
            // The UUID is written only when the file is new, so later calls read the same id for
            // as long as the file exists.
            if (!installFile.exists()) {
                installFile.createNewFile()
                writeInstallationFile(installFile)
            }
            id = readInstallationFile(installFile)
            // An empty read gives a fresh random UUID that is not stored, so it can change on each
            // call.
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString()
            }
        } catch (e: Exception) {
            throw  RuntimeException(e)
        }
        return id
    }

    /** 读取应用的名称
     */
    fun getAppName(): String? {
        val context: Context = AppContext
        val packManager: PackageManager = context.packageManager
        var appName = ""
        try {
            val packInfo = packManager.getPackageInfo(context.packageName, 0)
            // The label is resolved through its resource id; only NameNotFoundException is caught,
            // and it yields null.
            val labelRid = packInfo.applicationInfo!!.labelRes
            appName = context.resources.getString(labelRid)
            return appName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    private fun readInstallationFile(installation: File): String {
        var bytes = ByteArray(0)
        try {
            val f = RandomAccessFile(installation, "r")
            // The buffer is sized to the file length and decoded as UTF-8. If opening the file
            // fails, bytes stays empty and "" is returned.
            bytes = ByteArray(f.length().toInt())
            f.readFully(bytes)
            f.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return String(bytes, Charsets.UTF_8)
    }

    private fun writeInstallationFile(installation: File) {
        var out: FileOutputStream? = null
        try {
            // If opening the stream fails, out stays null, and out!! then throws
            // NullPointerException. That is not an IOException, so it reaches getUUID's catch.
            out = FileOutputStream(installation)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // A UUID string is 36 ASCII characters, so it writes 36 bytes and reads back unchanged.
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

    fun getAndroidVersion(): String? {
        return Build.VERSION.RELEASE
    }


}
