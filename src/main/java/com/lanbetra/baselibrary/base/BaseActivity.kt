/*
 * Provides a base for activities that sets keyboard resizing and portrait orientation before
 * calling super.onCreate, then runs the subclass hooks attachLayoutRes, initView, initData and
 * setListener in that order. Clicks that come through onClick pass a time gate and a last-view-id
 * check before they reach mClick. Activities started through startActivityForRight carry a boolean
 * extra, so their own finish plays the reverse slide animation.
 */
package com.lanbetra.baselibrary.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.lanbetra.baselibrary.R
import com.lanbetra.baselibrary.constant.ACTIVITY_JUMP_FOR_RIGHT
import com.lanbetra.baselibrary.constant.MIN_CLICK_DELAY_TIME

/**
 * activity的基类
 *  1.Activity 或者子Activity  做统一的初始化处理
 *  2.创建一些基本的通用方法
 */
abstract class BaseActivity: AppCompatActivity(), View.OnClickListener {

    /**  按钮点击时间间隔  */
    private var lastClickTime: Long = 0
    private var lastButtonId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // 软键盘弹出时调整布局大小
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 避免设置 android:screenOrientation="portrait" 启动异常问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        //设置布局文件
        setContentView(attachLayoutRes())
        //初始化View
        initView()
        //初始化数据
        initData()
        //设置监听器
        setListener()
    }

    /**
     * 布局文件id
     * @return
     */
    protected abstract fun attachLayoutRes(): Int

    /**
     *初始化view
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 设置监听器
     */
    protected abstract fun setListener()

    override fun onClick(v: View?) {
        val viewId: Int? = v?.getId()
        // A click passes when more than MIN_CLICK_DELAY_TIME ms (500) have passed since the last
        // accepted timed click, or when it comes from a different view id than the last click that
        // passed. For example, tapping A and then B 100 ms later passes both, while tapping A
        // twice within 500 ms passes only the first.
        if (fastClick() || lastButtonId != viewId) {
            if (viewId != null) {
                lastButtonId = viewId
            }
            mClick(v)
        }
    }

    /**
     * 请使用该方法处理事件
     * @param v
     */
    protected abstract fun mClick(v: View?)

    /**
     * 屏蔽快速点击
     * @return true 间隔时间大于500毫秒 false 间隔时间不大于500毫秒
     */
    private fun fastClick(): Boolean {
        // Returns false without touching lastClickTime, so the window is measured from the last
        // accepted click, not the last attempt.
        if (System.currentTimeMillis() - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            return false
        }
        lastClickTime = System.currentTimeMillis()
        return true
    }

    /**
     * 向右滑出界面
     * @param isFinish 是否退出当前 Activity
     * @param intent
     */
    fun startActivityForRight(isFinish: Boolean, intent: Intent) {
        intent.putExtra(ACTIVITY_JUMP_FOR_RIGHT, true)
        startActivity(intent)
        if (isFinish) {
            finish()
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * 向右滑出界面
     * @param intent
     */
    fun startActivityForRight(intent: Intent) {
        intent.putExtra(ACTIVITY_JUMP_FOR_RIGHT, true)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }


    /**
     * The reverse animation plays only if this activity was started with the extra set to true by
     * startActivityForRight.
     */
    override fun finish() {
        super.finish()
        val intent = intent
        if (intent != null) {
            if (intent.getBooleanExtra(ACTIVITY_JUMP_FOR_RIGHT, false)) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }
}
