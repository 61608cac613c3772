/*
 * Sets up the process-wide application: on creation in the main process it sets up logging, build
 * flags, the network cache, crash handling, the saved refresh token, third-party libraries and the
 * EnvLIb environment. It then moves old login tokens into Account, logs device and version
 * details, and tracks activities so background and foreground changes reach EnvLIb and the event
 * bus. It also acts as Coil's ImageLoaderFactory. The companion object holds global state that
 * other code reads through App.INSTANCE and the static fields.
 */
package com.lanbetra.brainwave.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.aleyn.cache.CacheManager
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.service.DataService
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.CollectData
import com.lanbetra.brainwave.utils.login.LoginUtil
import com.lanbetra.brainwave.utils.pay.PayUtils
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lzx.starrysky.utils.ILog
import com.lzx.starrysky.utils.LogUtil
import com.lzx.starrysky.utils.isMainProcess
import com.ok.common.base.BaseApplication
import com.ok.common.base.BaseEvent
import com.ok.common.exception.ErrorCode
import com.ok.common.exception.HandleException
import com.ok.common.utils.EventUtils
import com.ok.common.utils.VLog
import java.io.File
import java.util.Date

/**
 * Exposes the current activity through a lazily created lifecycle callback, which onCreate
 * registers.
 */
class App : BaseApplication(), ImageLoaderFactory {
    private val activityLifecycleCallback: ActivityLifecycleCallback by lazy {
        ActivityLifecycleCallback()
    }

    fun currentActivity(): AppCompatActivity? = activityLifecycleCallback.getCurrentActivity()

    /**
     * On API 28 and above, GIFs are decoded with the platform ImageDecoder; below that, Coil's
     * GifDecoder is used. SVG support is added in both cases.
     */
    override fun newImageLoader(): ImageLoader {
        val imageLoader = ImageLoader.Builder(this).components {
            //GIF加载框架
            if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(
                GifDecoder.Factory()
            )
            //SVG加载框架
            add(SvgDecoder.Factory())
        }.memoryCache {
            // The memory cache may use up to 20% of the memory Coil considers available.
            MemoryCache.Builder(this).maxSizePercent(0.2).build()
        }.diskCache {
            // The disk cache lives in cacheDir/image_disk_cache and holds up to 512 * 1024 * 1024
            // bytes (512 MiB).
            DiskCache.Builder().directory(cacheDir.resolve("image_disk_cache"))
                .maxSizeBytes(512 * 1024 * 1024).build()
        }.crossfade(true).respectCacheHeaders(false).allowHardware(false)
        // Caching ignores HTTP cache headers, and hardware bitmaps are turned off, so decoded
        // bitmaps can be read in software.
        return imageLoader.build()
    }

    companion object {
        /**
         * Set only in onCreate of the main process, so reading it in any other process throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: App
        private const val TAG = "App"

        var mBuildType: Env? = null
        var mProdType: Prod? = null
        var refreshToken: String? = null
        fun saveServiceTime(time: Date) {
            serviceTime = time
        }

        /**
         * Starts as the time the companion was initialised, and changes only through
         * saveServiceTime.
         */
        var serviceTime = Date(System.currentTimeMillis())
            private set

    }

    /**
     * Both flags are fixed here, so every run reports Env.Prod and Prod.Intl.
     */
    private fun initBuildType() {
        mBuildType = Env.Prod
        mProdType = Prod.Intl
    }


    private fun initGlobalHandleException() {
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Chains to the handler that was installed before, so a crash still goes through the
        // default handling after the log is written and uploaded.
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            VLog.e("应用闪退", e)
            DataService.uploadLogFile(this)
            uncaughtExceptionHandler?.uncaughtException(t, e)
        }

        // Every exception reported through HandleException is logged with its message.
        HandleException.setListener {
            VLog.e(TAG, "全局异常：" + it.msg)
            when (it.code) {
                ErrorCode.TOKEN_ERROR.code -> {
                }
            }
        }
    }

    private fun initLog() {
        VLog.init(this, "BrainView", false)
        // Sends StarrySky's log calls to VLog, so all logging goes to one place.
        LogUtil.init(object : ILog {
            override fun d(tag: String?, msg: String?, throwable: Throwable?) {
                VLog.d(tag, msg, throwable)
            }

            override fun e(tag: String?, msg: String?, throwable: Throwable?) {
                VLog.e(tag, msg, throwable)
            }

            override fun i(tag: String?, msg: String?, throwable: Throwable?) {
                VLog.i(tag, msg, throwable)
            }

            override fun v(tag: String?, msg: String?, throwable: Throwable?) {
                VLog.v(tag, msg, throwable)
            }

        })
    }

    private fun initLib() {
        PayUtils.init(this)
        LoginUtil.init(this)
        DBUtils.getInstance().init(this)
        PlayUtils.getInstance().init(this)
    }

    /**
     * onCreate does not call this, so the login privacy setup and CollectData stay off until
     * another caller invokes it.
     */
    fun afterPrivacyInitLib() {
        LoginUtil.initDelayPrivacy()
        CollectData.init(this)
    }

    private fun initNetCache() {
        val cacheModel = CacheManager.setCacheModel("NETWORK_PUT_READ_CACHE")
        // Network responses are cached for 18000000L (the unit is whatever CacheManager uses), and
        // expired data may still be returned.
        cacheModel.setCacheTime(18000000L).useExpiredData(true)
    }

    override fun onCreate() {
        super.onCreate()
        // Secondary processes skip all setup, so none of the state below exists outside the main
        // process.
        if (!isMainProcess(this@App)) {
            return
        }
        INSTANCE = this
        // Logging is set up first, so the setup steps after it can log through VLog.
        initLog()
        initBuildType()
        initNetCache()
        initGlobalHandleException()
        // Reads the token after the network cache and exception handlers are ready, and before the
        // libraries start.
        refreshToken = Account.getRefreshToken()
        initLib()

        // Runs after initLib, because EnvLIb.init starts ads and push topics that may depend on
        // those libraries.
        EnvLIb.init(this)
        //升级版本数据
        mergeOldToNewUserData()

        VLog.i("当前版本名: " + AppUtils.getVersionName())
        VLog.i("当前版本号: " + AppUtils.getVersionCode())
        VLog.i("设备型号: " + AppUtils.getPhoneModel())


        // Going to the background clears EnvLIb's pending jobs, and coming back to the foreground
        // posts BaseEvent(8) on the event bus.
        registerActivityLifecycleCallbacks(activityLifecycleCallback)
        activityLifecycleCallback.setOnBackgroundCallback(object :
            ActivityLifecycleCallback.OnBackgroundCallback {
            override fun handleOnBackground(activity: Activity?) {
                EnvLIb.handleOnBackground()
            }


            override fun handleOnForeground(activity: Activity?) {
                EventUtils.sendEvent(BaseEvent(8))
            }

        })


        //sp存储检查，来判断是否是第一次安装
        val spDirPath = File(this@App.cacheDir.parentFile, "shared_prefs")
        // Checks the shared_prefs directory directly for ob_sp.xml. This runs after
        // mergeOldToNewUserData, which may have read or cleared those preferences.
        if (!File(spDirPath, "ob_sp.xml").exists()) {
            Log.i("TAG", "从低版本升级上来的")
            Config.setIsInstall(true)
        }


    }

    // 迁移为新的数据 用户数据
    private fun mergeOldToNewUserData() {
        // Skips the move when a user is already logged in, so current tokens are never
        // overwritten.
        if (Account.isLogin()) return
        val sp = this.getSharedPreferences("ob_sp", Context.MODE_PRIVATE)
        val typeValue: String? = sp.getString("SP_TOKEN_TYPE", "")
        val assessToken: String? = sp.getString("SP_ASSESS_TOKEN", "")
        val refreshToken: String? = sp.getString("SP_REFRESH_TOKEN", "")
        // The move happens only if all three old values are non-empty. For example, a refresh
        // token with an empty access token leaves ob_sp as it is.
        if (refreshToken.isNullOrEmpty() || refreshToken.isEmpty()) {
            return
        }
        if (assessToken.isNullOrEmpty() || assessToken.isEmpty()) {
            return
        }
        if (typeValue.isNullOrEmpty() || typeValue.isEmpty()) {
            return
        }
        Account.tokenInfo =
            TokenInfo(
                access_token = assessToken, token_type = typeValue, refresh_token = refreshToken
            )
        // Clears ob_sp after the copy, so the move does not run again on the next start.
        sp.edit {
            clear()
        }

    }
}
