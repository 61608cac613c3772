package com.ok.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import com.ok.common.R
import com.ok.common.utils.EventUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment base: creates the ViewBinding VB in onCreateView (from layoutId, else VB.inflate), runs the
 * init hooks in onViewCreated and, when isRegisterEvent, hands BaseEvents to handleEvent on the main
 * thread.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {

    lateinit var mBinding: VB

    val binding: VB get() = mBinding

    var mActivity: AppCompatActivity? = null

    fun baseActivity(): AppCompatActivity? = mActivity

    val baseActivity: AppCompatActivity? get() = mActivity

    val hostActivity: AppCompatActivity? get() = mActivity

    open val layoutId: Int = 0

    open var isRegisterEvent: Boolean = false

    abstract fun initView(args: Bundle?)

    open fun initData() {}

    open fun initListener() {}

    open fun initObserve() {}

    open fun initImmersionBar() {}

    open fun mClick(v: View?) {}

    open fun handleEvent(event: BaseEvent) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? AppCompatActivity
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = bindingOf(javaClass, layoutId, inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRegisterEvent && !EventBus.getDefault().isRegistered(this)) EventUtils.register(this)
        initImmersionBar()
        initView(arguments)
        initData()
        initListener()
        initObserve()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent) = handleEvent(event)

    override fun onClick(v: View?) = mClick(v)

    fun isVisibleAndAlive(): Boolean = isAdded && !isDetached && !isRemoving && isVisible && view != null

    val isFragmentReady: Boolean get() = isVisibleAndAlive()

    fun finish() {
        activity?.finish()
    }

    /** Whether the loading dialog this fragment showed is still up. */
    private var loadingShown = false

    open fun showLoading(text: String = getString(R.string.loading)) {
        WaitDialog.show(text)
        loadingShown = true
    }

    open fun dismissLoading() {
        WaitDialog.dismiss()
        loadingShown = false
    }

    override fun onDestroyView() {
        // The view models' dismiss events are observed with the view's lifecycle (BaseVMFragment):
        // one sent after the view is gone would never reach the dialog this fragment opened.
        if (loadingShown) dismissLoading()
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventUtils.unregister(this)
        super.onDestroy()
    }
}
