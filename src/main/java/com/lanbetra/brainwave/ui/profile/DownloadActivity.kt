/*
 * Lists the current account's downloaded songs, plays them on tap, and offers an edit mode for
 * selecting and deleting entries. The data list is shared with the adapter: initData refills it
 * from the view model's downloads flow, and the item click turns the whole list into a playlist.
 * Edit mode lives in isDelete and is mirrored to the adapter and title bar. Deleting removes each
 * selected file first, then its database row, and finally asks the view model to reload.
 */
package com.lanbetra.brainwave.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.DownloadAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.const_.FilePathConst
import com.lanbetra.brainwave.databinding.ActivityDownloadBinding
import com.lanbetra.brainwave.entity.db.Download
import com.lanbetra.brainwave.repository.DownloadRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.deleteDownloadFile
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.utils.video.getMusicName
import com.lanbetra.brainwave.viewmodel.DownloadViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMActivity
import kotlinx.coroutines.launch

class DownloadActivity : BaseVMActivity<DownloadViewModel, ActivityDownloadBinding>() {

    /**
     * True while in edit mode. Flip it only together with changeTitleViewState and
     * adapter.setIsDelete so the title bar, delete button and rows stay in step.
     */
    private var isDelete: Boolean = false
    /**
     * Changed both by the left title tap and by the adapter's selectAllListener, so either side
     * may set it.
     */
    private var isSelectAll: Boolean = false
    private val downloadRepository: DownloadRepository by lazy { DownloadRepository() }

    /**
     * In edit mode the back button is hidden and the left text and delete button appear. Outside
     * edit mode the reverse holds.
     */
    private fun changeTitleViewState() {
        if (isDelete) {
            binding.title.tvTitleRight.text = getString(R.string.download_close)
            binding.title.ibtnBack.visibility = View.GONE
            binding.title.tvTitleLeft.visibility = View.VISIBLE
            binding.title.tvTitle.text = getString(R.string.download_edit)
            binding.btnDelete.visibility = View.VISIBLE
        } else {
            binding.title.tvTitleRight.text = getString(R.string.download_edit)
            binding.title.ibtnBack.visibility = View.VISIBLE
            binding.title.tvTitleLeft.visibility = View.GONE
            binding.title.tvTitle.text = getString(R.string.profile_download)
            binding.btnDelete.visibility = View.GONE
        }
    }

    override var isRegisterEvent: Boolean = true

    override fun handleEvent(event: BaseEvent) {
        super.handleEvent(event)
        // Event code 1 only redraws the current rows; it does not reload data.
        if (event.code == 1) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The adapter holds this same instance, so it must be changed in place with clear and addAll,
     * never reassigned.
     */
    private val data: MutableList<Download> by lazy {
        mutableListOf()
    }

    private val adapter: DownloadAdapter by lazy {
        DownloadAdapter(data) { _, position ->
            lifecycleScope.launch {
                // The playlist covers every row, so position indexes it directly; tapping the
                // third row starts at index 2.
                val songs = mViewModel.getDownloadSongInfo(data)
                PlayUtils.instance.startPlaylist(this@DownloadActivity, songs, position)
            }
        }
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        /*
        * 下载列表数据
        * */
        lifecycleScope.launch {
            // Each emission replaces the whole list, and the empty text shows only for an empty
            // emission.
            mViewModel.downloads.collect {
                data.clear()
                data.addAll(it)
                adapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                }
            }
        }
        mViewModel.getUserDownloads()
    }

    override fun initImmersionBar() {
        val titleBar = binding.title.root
        immStateBar(titleBar)
        ImmersionBar.with(this, false).let {
            it.navigationBarColor(R.color.bgDark)
            it.init()
        }
    }

    override fun initListener() {
        // When everything is selected, the left text offers close; otherwise it offers select all.
        adapter.selectAllListener {
            isSelectAll = it
            if (it) {
                binding.title.tvTitleLeft.text = getString(R.string.download_close)
            } else {
                binding.title.tvTitleLeft.text = getString(R.string.download_select_all)
            }
        }

        binding.btnDelete.setOnClickListener(this)
        binding.title.ibtnBack.setOnClickListener(this)
        binding.title.tvTitleRight.setOnClickListener(this)
        binding.title.tvTitleLeft.setOnClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.tvTitle.text = getString(R.string.profile_download)
        binding.title.tvTitleLeft.text = getString(R.string.download_select_all)
        binding.title.tvTitleRight.text = getString(R.string.download_edit)
        binding.title.tvTitleRight.visibility = View.VISIBLE
        val title = this.binding.title
        loadAdView(title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_back -> {
                finish()
            }

            R.id.tv_title_left -> {

                // Outside edit mode this tap closes the screen. In edit mode it flips select-all
                // and pushes the new state to the adapter.
                if (!isDelete) {
                    finish()
                } else {
                    isSelectAll = !isSelectAll
                    adapter.setSelectAll(isSelectAll)
                }
            }

            R.id.tv_title_right -> {
                isDelete = !isDelete
                changeTitleViewState()
                adapter.setIsDelete(isDelete)
            }


            R.id.btn_delete -> {

                val selectDownload = adapter.selectDownload()
                // With nothing selected it returns early, staying in edit mode and starting no
                // coroutine.
                if (selectDownload.size <= 0) {
                    return
                }

                lifecycleScope.launch {

                    selectDownload.forEach {
                        var deleteDown = false
                        // Downloaded songs are looked up in the download directory and others in
                        // the course cache directory. Both use the file name derived from the
                        // song's music path.
                        if (it.isDownload) {
                            deleteDown = deleteDownloadFile(
                                FilePathConst.getDownloadDir(this@DownloadActivity),
                                getMusicName(FilePathConst.getMusicPath(it.songId))
                            )
                        } else {
                            deleteDown = deleteDownloadFile(
                                FilePathConst.getCourseCacheDir(this@DownloadActivity),
                                getMusicName(FilePathConst.getMusicPath(it.songId))
                            )
                        }
                        // The record is removed only if the file deletion reports success, so a
                        // failed delete leaves that entry in the list.
                        if (deleteDown) {
                            downloadRepository.deleteUserDownloadBySongId(
                                Account.userId,
                                it.songId
                            )
                        }
                    }
                    // Edit mode is left and the list reloaded even when some deletions failed.
                    isDelete = false
                    adapter.setIsDelete(isDelete)
                    changeTitleViewState()
                    mViewModel.getUserDownloads()

                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        isDelete = false
    }
}
