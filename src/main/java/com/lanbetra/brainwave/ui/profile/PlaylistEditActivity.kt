/*
 * Lets the user select and delete their playlists. The view model's data flow is collected into
 * the adapter, so each query result replaces the visible rows. The left title button toggles
 * select-all on the adapter and swaps its own label. The delete button removes the selected ids,
 * clears select-all, reloads the list and broadcasts event code 2.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.PlaylistEditAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.ActivityPlaylistEditBinding
import com.lanbetra.brainwave.viewmodel.PlaylistEditViewModel
import com.lanbetra.brainwave.viewmodel.PlaylistViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import com.ok.common.ext.dp
import com.ok.common.utils.EventUtils
import com.ok.common.widget.recyclerview.CommonItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 播放列表编辑页面
 */
class PlaylistEditActivity: BaseVMActivity<PlaylistEditViewModel, ActivityPlaylistEditBinding>() {
    private var lifecycleOwner: LifecycleOwner? = null
    private val decoration: CommonItemDecoration by lazy {
        CommonItemDecoration(0, 0, 0, 10.dp, 0, 0)
    }
    /**
     * Seeded with the flow's value at first access; every later emission replaces the adapter's
     * rows in initData.
     */
    internal val adapter: PlaylistEditAdapter by lazy { PlaylistEditAdapter(mViewModel.data.value) }
    /**
     * Mirrors the adapter's select-all state and decides the left title label, so all three must
     * be changed together.
     */
    var isSelectAll = false
    override var isRegisterEvent = true

    // Code 2 is sent when a playlist is renamed from a row's dialog: reload so the new name shows.
    override fun handleEvent(event: BaseEvent) {
        if (event.code == 2) mViewModel.queryUserPlayList()
    }

    override fun initData() {
        lifecycleOwner = this
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.title.tvTitle.text = getString(R.string.download_edit)
        mBinding.title.tvTitleRight.visibility = View.VISIBLE
        mBinding.title.tvTitleRight.text = getString(R.string.common_close)
        mBinding.title.ibtnBack.visibility = View.INVISIBLE
        mBinding.title.tvTitleLeft.visibility = View.VISIBLE
        mBinding.title.tvTitleLeft.text = getString(R.string.select_all)
        // Runs on the main thread because each emission mutates the adapter and redraws the
        // RecyclerView.
        lifecycleScope.launch(Dispatchers.Main) {
            mViewModel.data.collect {
                adapter.data.clear()
                adapter.data.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        // Called after the collector is launched, so the loaded playlists reach the adapter
        // through the flow.
        mViewModel.queryUserPlayList()
    }

    override fun initImmersionBar() {
        immStateBar(mBinding.title.root)
        ImmersionBar.with(this, false).apply{
            navigationBarColor(R.color.bgDark)
        }.init()
    }

    override fun initListener() {
        mBinding.title.tvTitleLeft.setOnClickListener(this)
        mBinding.title.tvTitleRight.setOnClickListener(this)
        mBinding.btnDelete.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadAdView(mBinding.title.adView)
    }

    override fun mClick(v: View?) {
        if(v==mBinding.title.tvTitleLeft){//全选，取消全选
            // Example: a first tap sets true, selects every row and shows the cancel label; a
            // second tap reverses all three.
            isSelectAll = !isSelectAll
            adapter.setIsSelectAll(isSelectAll)
            if(isSelectAll){
                mBinding.title.tvTitleLeft.text = getString(R.string.cancel_select_all)
            }else{
                mBinding.title.tvTitleLeft.text = getString(R.string.select_all)
            }
        }else if(v==mBinding.title.tvTitleRight){
            finish()
        }else if(v==mBinding.btnDelete){//删除
            // The ids are read at tap time, before the coroutine starts, so the rows being deleted
            // are the ones selected on screen.
            val selectPlaylistId = adapter.getSelectPlaylistId()
            lifecycleScope.launch {
                val playlistViewModel = PlaylistViewModel()
                playlistViewModel.deletePlaylistBuyIds(selectPlaylistId)
                // After a delete the rows are reloaded, so a stale select-all state and label are
                // reset before the new list arrives.
                if(isSelectAll){
                    isSelectAll = false
                    adapter.setIsSelectAll(false)
                    mBinding.title.tvTitleLeft.text = getString(R.string.select_all)
                }
                mViewModel.queryUserPlayList()
                // Code 2 tells other registered screens that the playlists changed so they reload
                // too.
                EventUtils.sendEvent(BaseEvent(2))
            }
        }
    }


}
