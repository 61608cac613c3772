package com.ok.common.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.ok.common.R
import com.ok.common.utils.EventUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity base: creates the ViewBinding VB (from layoutId, else VB.inflate), sets it as the content,
 * runs the init hooks and, when isRegisterEvent, hands BaseEvents to handleEvent on the main thread.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    lateinit var mBinding: VB

    val binding: VB get() = mBinding

    open val layoutId: Int = 0

    open var isRegisterEvent: Boolean = false

    private var lastClick = 0L

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun initListener() {}

    open fun initObserve() {}

    open fun initImmersionBar() {}

    open fun mClick(v: View?) {}

    open fun handleEvent(event: BaseEvent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindingOf(javaClass, layoutId, layoutInflater, null)
        setContentView(mBinding.root)
        if (isRegisterEvent) EventUtils.register(this)
        initImmersionBar()
        initView(savedInstanceState)
        initData()
        initListener()
        initObserve()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) = handleEvent(event)

    override fun onClick(v: View?) = mClick(v)

    /**
     * False for a click within 500 ms of the last one.
     */
    fun isNotFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }

    open fun showLoading(text: String = getString(R.string.loading)) {
        WaitDialog.show(text)
    }

    open fun dismissLoading() {
        WaitDialog.dismiss()
    }

    override fun onDestroy() {
        EventUtils.unregister(this)
        super.onDestroy()
    }
}
