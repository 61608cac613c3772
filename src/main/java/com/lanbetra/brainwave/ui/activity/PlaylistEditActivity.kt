/*
 * Shows the signed-in user's playlists so they can be selected and deleted. The list observes the
 * repository's live playlist query. On each emission the activity re-queries the user's wrapped
 * playlists on the main dispatcher, refills the shared data list in place and refreshes the
 * adapter. Select-all and delete both work through the adapter's selection state. The delete
 * branch never edits the list itself, so any refresh after a deletion comes from the observer.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.view.recyclerview.CommonItemDecoration
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.PlaylistEditAdapter
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.model.PlaylistModel
import com.lanbetra.brainwave.mvp.presenter.PlaylistEditPresenter
import com.lanbetra.brainwave.mvp.view.PlaylistEditView
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.utils.dip2px
import com.lanbetra.brainwave.utils.getUserInfo
import kotlinx.android.synthetic.main.activity_playlist_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlaylistEditActivity: BaseMvpActivity<PlaylistEditView, PlaylistEditPresenter>() {

    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place. Reassigning it would leave the adapter showing stale rows.
     */
    private val data by lazy { ArrayList<WrapPlaylist>() }
    private val playListRepository by lazy { PlaylistRepository() }
    private val decoration by lazy {
        val dip = this.dip2px(10f)
        // Only the fourth argument is non-zero: a 10dp spacing converted to pixels.
        CommonItemDecoration(0, 0, 0, dip, 0, 0) }
    private val adapter by lazy {PlaylistEditAdapter(data) }
    /**
     * Holds the select-all toggle, which drives both the adapter's selection and the button label.
     */
    private var isSelectAll = false
    private lateinit var  lifecycleOwner :LifecycleOwner

    override fun attachLayoutRes(): Int {
        return R.layout.activity_playlist_edit
    }

    override fun createPresenter(): PlaylistEditPresenter {
        return PlaylistEditPresenter()
    }

    override fun initData() {
        lifecycleOwner = this@PlaylistEditActivity
        recycler_view.apply {
            layoutManager = LinearLayoutManager(this@PlaylistEditActivity)
            adapter = this@PlaylistEditActivity.adapter
            addItemDecoration(decoration)
            // This local name shadows the activity's data field, which is why the coroutine uses
            // qualified this@ references.
            val data = playListRepository.queryAllLiveData()

            // Any playlist change reloads the current user's playlists into the list
            data.observe(lifecycleOwner,{
                GlobalScope.launch(Dispatchers.Main){
                    // With no signed-in user, -1 is passed as the user id.
                    val userId = getUserInfo()?.user_id ?: -1
                    val newData = playListRepository.queryUserWrapPlaylistAll(userId)
                    this@PlaylistEditActivity.data.apply {
                        clear()
                        addAll(newData)
                    }
                    // Must run after the refill, because the adapter reads the shared list.
                    this@PlaylistEditActivity.adapter.notifyDataSetChanged()

                }
            })
        }
    }

    override fun setListener() {
        tv_select_all.setOnClickListener(this)
        tv_close.setOnClickListener(this)
        iv_delete.setOnClickListener (this@PlaylistEditActivity)
    }


    override fun onFailure() {
    }

    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun mClick(v: View?) {
        when(v?.id){
            R.id.tv_select_all->{
                isSelectAll = !isSelectAll
                adapter.setIsSelectAll(isSelectAll)
                // True shows the cancel-select-all label; false restores the select-all label.
                if( isSelectAll == true){
                    tv_select_all.text = getString(R.string.cancel_select_all)
                }else{
                    tv_select_all.text = getString(R.string.select_all)
                }
            }
            R.id.tv_close->{
                finish()
            }
            R.id.iv_delete->{
                val selectPlaylistId = adapter.selectPlaylistId
                PlaylistModel().deletePlaylistBuyIds(selectPlaylistId)
                // After a delete, an active select-all state is reset so the label reads select
                // all again. The adapter's own select-all flag is not changed here.
                if( isSelectAll == true){
                    isSelectAll = false
                    tv_select_all.text = getString(R.string.select_all)
                }
            }
        }
    }
}
