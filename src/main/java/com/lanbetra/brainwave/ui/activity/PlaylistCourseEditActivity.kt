/*
 * Shows one playlist's recordings, read by the id from the intent, as a list where the user can
 * select items and delete them. The list is filled only in the observer set up in initData. mClick
 * changes stored data only through the model and never edits the list itself. A flag keeps the
 * select-all button label and the adapter's select-all mode in step.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.PlaylistCourseEditAdapter
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.model.PlaylistCourseModel
import com.lanbetra.brainwave.mvp.presenter.PlaylistCourseEditPresenter
import com.lanbetra.brainwave.mvp.view.PlaylistCourseEditView
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.utils.dip2px
import kotlinx.android.synthetic.main.activity_playlist_course_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaylistCourseEditActivity : BaseMvpActivity<PlaylistCourseEditView, PlaylistCourseEditPresenter>() {
    /**
     * Flips on each select-all tap. It is cleared again after a delete made while it was set.
     */
    private var isSelectAll = false

    /**
     * The adapter holds this same data list instance, so clearing and refilling data and then
     * calling notifyDataSetChanged updates the rows without replacing the adapter.
     */
    internal val adapter by lazy {
        PlaylistCourseEditAdapter(data)
    }
    internal val data by lazy {
        mutableListOf<AddRecordings>()
    }

    private val decoration by lazy {
        CommonItemDecoration(0, 0, 0, dip2px(this@PlaylistCourseEditActivity, 10f), 0, 0)
    }

    override fun createPresenter(): PlaylistCourseEditPresenter {
        return PlaylistCourseEditPresenter()
    }

    override fun initData() {
        // If the extra is missing, -1 is used and passed unchanged to the recordings query.
        val playlistId = intent.getIntExtra("playlist_id", -1)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(decoration)

        // Every emission of the playlist table reloads this playlist's recordings, so this screen
        // is refreshed only through this observer. The query runs off the main thread, and only
        // the list refill and adapter notification are posted back to Main.
        PlaylistRepository().queryAllLiveData().observe(this, Observer<List<WrapPlaylist>> {
            GlobalScope.launch {
                // The query result is captured before the switch to Main, so data is only changed
                // on the main thread, where the adapter reads it.
                val addRecordings = PlaylistCourseModel().getAddRecordingsByPlaylistId(playlistId)
                launch(Dispatchers.Main) {
                    data.clear()
                    data.addAll(addRecordings)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun setListener() {
        tv_select_all.setOnClickListener(this)
        tv_close.setOnClickListener(this)
        iv_delete.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                finish()
            }
            R.id.tv_select_all -> {
                // For example, the first tap turns false into true and shows the cancel label, and
                // a second tap goes back to the select-all label.
                isSelectAll = !isSelectAll
                adapter.setIsSelectAll(isSelectAll)
                if (isSelectAll) {
                    tv_select_all.text = getString(R.string.cancel_select_all)
                } else {
                    tv_select_all.text = getString(R.string.select_all)
                }
            }
            R.id.iv_delete -> {
                // 删除
                val ids = adapter.getSelectIds()
                PlaylistCourseModel().deletePlaylistCourseBuyIds(ids)
                // Resetting here makes the next tap select all again, matching the label.
                if (isSelectAll) {
                    //罗列了此歌单的内容都被删除完了
                    isSelectAll = false
                    tv_select_all.text = getString(R.string.select_all)
                }
            }
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_playlist_course_edit
    }

    /**
     * Presenter errors leave the screen unchanged.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }
}
