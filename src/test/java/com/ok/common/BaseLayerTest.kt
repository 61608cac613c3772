/*
 * Tests two parts of the common base layer under BaseApplication. First, BaseActivity puts its
 * binding's root in the content view and, when registered, hands EventUtils events to handleEvent
 * on the main looper even if they were sent from another thread. Second, the observer extension on
 * a flow of IBaseResponse emits a success's data and reports a failure as a ResponseException that
 * keeps its code and message.
 */
package com.ok.common

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ok.common.base.BaseActivity
import com.ok.common.base.BaseApplication
import com.ok.common.base.BaseEvent
import com.ok.common.base.IBaseResponse
import com.ok.common.exception.ResponseException
import com.ok.common.ext.observer
import com.ok.common.utils.EventUtils
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseLayerTest {

    /**
     * A binding whose root is a bare FrameLayout; its static inflate has the same parameters as a
     * generated view binding.
     */
    class TestBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = TestBinding(FrameLayout(inflater.context))
        }
    }

    class EventActivity : BaseActivity<TestBinding>() {
        /**
         * Set to true so the activity subscribes to events.
         */
        override var isRegisterEvent = true
        val events = mutableListOf<Pair<BaseEvent, Looper?>>()
        override fun initView(savedInstanceState: Bundle?) {}
        override fun handleEvent(event: BaseEvent) {
            // Records the looper each call ran on, so the test can tell which thread delivered the
            // event.
            events.add(event to Looper.myLooper())
        }
    }

    @Test
    fun anEventSentFromAnotherThreadReachesHandleEventOnTheMainThread() {
        val activity = Robolectric.buildActivity(EventActivity::class.java).setup().get()
        // The binding's root must sit directly in android.R.id.content.
        assertSame(activity.findViewById<ViewGroup>(android.R.id.content), activity.mBinding.root.parent)
        val event = BaseEvent(1, true)
        // join() makes the send finish on the other thread before the main looper is idled, so
        // delivery can only come from work posted to the main looper.
        Thread { EventUtils.sendEvent(event) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one delivery, of the same event, on the main looper.
        assertEquals(listOf(event to Looper.getMainLooper()), activity.events)
    }

    /**
     * Success only for code 200 and token error only for 401; the message is built from the code,
     * e.g. "message 401".
     */
    private class Result(val code: Int, val value: String) : IBaseResponse<String> {
        override fun code() = code
        override fun msg() = "message $code"
        override fun data() = value
        override fun isSuccess() = code == 200
        override fun isTokenError() = code == 401
    }

    @Test
    fun observerEmitsTheDataOfASuccessAndReportsAFailureWithItsCode() = runBlocking {
        // A 200 response yields its data, "a", as the only item.
        assertEquals(listOf("a"), flowOf<IBaseResponse<String>>(Result(200, "a")).observer(retryTimes = 1).toList())
        val errors = mutableListOf<ResponseException>()
        // A 401 emits no data; its error reaches the callback once, with the code and the message
        // from Result.
        val data = flowOf<IBaseResponse<String>>(Result(401, "b")).observer(retryTimes = 1) { errors.add(it) }.toList()
        assertTrue(data.isEmpty())
        assertEquals(listOf(401 to "message 401"), errors.map { it.code to it.msg })
    }
}
