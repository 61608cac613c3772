/*
 * Bottom-anchored dialog for picking a playback timer: a three-column grid offers fixed durations
 * and a custom entry, a status label turns the timer off, and a checkbox toggles
 * Config.timeIsExitApp. The init block inflates the binding first, then calls initView and
 * setListener, which both read mBinding. A chosen duration in minutes is stored in
 * Config.playerTime and passed to PlayUtils.startTiming, and the dialog then dismisses itself.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.player.TimerAdapter
import com.lanbetra.brainwave.adapter.player.TimerItemClickListener
import com.lanbetra.brainwave.databinding.DialogTimingBinding
import com.lanbetra.brainwave.storge.Config
import com.lanbetra.brainwave.utils.video.PlayUtils
import java.util.Locale

class TimingDialog(context: Context) : Dialog(context, R.style.BottomShowDialog),
    View.OnClickListener {
    private var mBinding: DialogTimingBinding? = null
    /**
     * Built lazily on first access in initView, once the binding exists.
     */
    private  val adapter by lazy { TimerAdapter(timerTime) }


    private fun initView() {
        mBinding?.tvTimingStatus?.text = getContext().getString(R.string.timer_off).uppercase(Locale.getDefault())
        mBinding?.recyclerView?.layoutManager = GridLayoutManager(getContext(), 3)
        mBinding?.recyclerView?.adapter = adapter
        val timeIsExitApp = Config.timeIsExitApp
        // The checkbox is set from Config before setListener attaches its change listener, so this
        // initial value is not written back.
        mBinding?.tvIsExitApp?.isChecked = timeIsExitApp
    }

    private fun setListener() {
        mBinding?.ivClose?.setOnClickListener(this)
        mBinding?.tvTimingStatus?.setOnClickListener(this)
        mBinding?.tvIsExitApp?.setOnCheckedChangeListener { _, isChecked -> Config.timeIsExitApp = isChecked }
        adapter.setOnTimerItemClickListener(object :TimerItemClickListener{
            override fun onItemClick(time: Int, isCustom: Boolean) {
                if (isCustom) {
                    // A custom pick stores nothing yet; Config and the timer change only when the
                    // nested dialog calls onTimeSet.
                    CustomTimingDialog(context, object : OnCustomTimeSetListener {
                        override fun onTimeSet(time: Int) {
                            Config.playerTime = time
                            // Minutes to milliseconds, e.g. 30 → 30*60*1000 = 1,800,000.
                            PlayUtils.getInstance().startTiming(Config.playerTime * 60 * 1000L)
                            dismiss()
                        }

                    }).show()
                } else {
                    Config.playerTime = time
                    PlayUtils.getInstance().startTiming(Config.playerTime * 60 * 1000L)
                    dismiss()
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            // Tapping the status label stops the running timer before closing.
            R.id.tv_timing_status -> {
                PlayUtils.getInstance().timerOff()
                dismiss()
            }
        }
    }

    init {
        mBinding = DialogTimingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding!!.root)
        initView()
        setListener()
    }

    /**
     * The window attributes are changed after super.show(), making the dialog full width, content
     * height and anchored to the bottom.
     */
    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
    }
}
