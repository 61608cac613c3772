/*
 * Shows a list of sessions the user can add to the playlist whose id arrives in the launching
 * intent. Users who have either the super package or a subscription see every session. Other users
 * see their purchased sessions, with one locally built free session added at the end. Sessions
 * load on a background coroutine, and the shared list is refilled on the main thread. A LiveData
 * observer on playlists also reloads the English names of courses already in this playlist and
 * hands them to the adapter after each change.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.AddRecordingsAdapter
import com.lanbetra.brainwave.bean.AddRecordings
import com.lanbetra.brainwave.mvp.model.PlaylistCourseModel
import com.lanbetra.brainwave.mvp.model.UserPurchasedModel
import com.lanbetra.brainwave.mvp.presenter.AddRecordingsPresenter
import com.lanbetra.brainwave.mvp.view.AddRecordingsView
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.utils.isSubscribe
import com.lanbetra.brainwave.utils.isSuperPackageUser
import kotlinx.android.synthetic.main.activity_add_recordings.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddRecordingsActivity : BaseMvpActivity<AddRecordingsView, AddRecordingsPresenter>() {

    private val userPurchasedModel by lazy { UserPurchasedModel() }

    /**
     * The adapter is built around this same list instance, so clearing and refilling it and then
     * notifying the adapter redraws the rows.
     */
    private val data by lazy { arrayListOf<AddRecordings>() }

    private lateinit var lifecycleOwner: LifecycleOwner
    private val playListRepository by lazy { PlaylistRepository() }

    override fun createPresenter(): AddRecordingsPresenter =
        AddRecordingsPresenter()

    override fun attachLayoutRes(): Int =
        R.layout.activity_add_recordings

    override fun initView() {
        super.initView()
        // Removes every plus sign from the resource text, then trims any spaces left at the ends.
        tv_title.text = getString(R.string.add_recordings).replace("+", "").trim()
    }

    override fun initData() {
        lifecycleOwner = this
        // If the extra is missing, -1 is passed to the adapter and to the course query unchanged.
        val playlistId = intent.getIntExtra("playlist_id", -1)
        // The id is set before the adapter is attached to the RecyclerView.
        adapter.setPlaylistId(playlistId)
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(decoration)
        GlobalScope.launch {
            val isSuper = isSuperPackageUser()
            val isPro = isSubscribe()
            // Either flag unlocks the full session list. The free session is only added in the
            // other branch.
            if (isSuper || isPro) {
                val sessionList =
                    userPurchasedModel.getAllSessions()
                // The list loads on a background coroutine, so the RecyclerView's list is
                // refilled and refreshed on the main thread. It is cleared first so a reload
                // replaces its rows instead of adding duplicates.
                launch(Dispatchers.Main) {
                    data.run {
                        clear()
                        addAll(sessionList)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Purchased sessions plus the free session
                val sessionList = userPurchasedModel.getUserBuySessions()
                // Appended after the purchased sessions, so the free session is always the last
                // row.
                val freeSec =
                    AddRecordings().apply {
                        englishName = "Calm Down"
                        title = getString(R.string.free_session_name)
                        sessionTime = getString(R.string.free_session_length)
                    }
                launch(Dispatchers.Main) {
                    data.run {
                        clear()
                        addAll(sessionList)
                    }
                    data.add(freeSec)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Runs on each LiveData emission while the activity's lifecycle is active. Each run
        // queries this playlist's course names off the main thread, then refreshes every row on
        // the main thread.
        playListRepository.queryAllLiveData().observe(
            lifecycleOwner,
            Observer {
                GlobalScope.launch {
                    val playlistCourses =
                        PlaylistCourseModel().getUserPlaylistCourseEnglishName(playlistId)
                    launch(Dispatchers.Main) {
                        adapter.setAddCourseEnglishName(playlistCourses)
                        adapter.notifyDataSetChanged()
                    }
                }
            })

    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    /**
     * Created lazily on first use in initData, which comes after data exists.
     */
    private val adapter by lazy {
        AddRecordingsAdapter(data)
    }

    private val decoration by lazy {
        CommonItemDecoration(0, 0, 0, dip2px(10f), 0, 0)
    }

    override fun onFailure() {
    }

    override fun setListener() {
        fl_back.setOnClickListener(this)
    }

    override fun mClick(v: View?) {
        // A null view is ignored.
        v ?: return
        when (v.id) {
            R.id.fl_back -> {
                finish()
            }
        }
    }
}
