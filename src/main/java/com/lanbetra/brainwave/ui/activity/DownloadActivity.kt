/*
 * Shows the user's downloaded tracks and offers an edit mode for deleting them. The presenter
 * delivers the list through getDownload, which refills the list the adapter was built on. Tapping
 * the right title text toggles isDelete; changeTitleViewState and the adapter both follow that
 * flag. Deletion runs in lifecycleScope: each selected item's file is removed, and its database
 * row is dropped only when the file delete succeeds. Edit mode then ends and the list is reloaded
 * from the presenter.
 */
package com.lanbetra.brainwave.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.DownloadAdapter
import com.lanbetra.brainwave.bean.Download
import com.lanbetra.brainwave.const_.getMusicPath
import com.lanbetra.brainwave.const_.oldTrackFilePath
import com.lanbetra.brainwave.const_.downloadDir
import com.lanbetra.brainwave.const_.courseCacheDir
import com.lanbetra.brainwave.mvp.presenter.DownloadPresenter
import com.lanbetra.brainwave.mvp.view.DownloadView
import com.lanbetra.brainwave.repository.DownloadRepository
import com.lanbetra.brainwave.utils.deleteDownloadFile
import com.lanbetra.brainwave.utils.getUserInfo
import com.lanbetra.brainwave.utils.video.getMusicName
import com.lanbetra.brainwave.viewmodel.getPlayStatusModel
import kotlinx.android.synthetic.main.activity_download.*
import kotlinx.coroutines.launch

class DownloadActivity : BaseMvpActivity<DownloadView, DownloadPresenter>(), DownloadView {

    /**
     * True while the screen is in edit (delete) mode; it drives both the title bar and the
     * adapter's selection UI.
     */
    private var isDelete = false
    private var isSelectAll = false

    private val downloadRepository by lazy {
        DownloadRepository()
    }
    
    /**
     * This is the same list instance handed to the adapter, so it must be changed in place rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    private val data: MutableList<Download> by lazy {
        mutableListOf<Download>()
    }

    private val adapter: DownloadAdapter by lazy {
        DownloadAdapter(data)
    }

    override fun createPresenter(): DownloadPresenter {
        return DownloadPresenter()
    }

    override fun initView() {
        super.initView()
        tv_title.text = getString(R.string.me_download)
        tv_left_text.text = getString(R.string.download_select_all)
        tv_right_text.text = getString(R.string.download_edit)
        tv_right_text.visibility = View.VISIBLE
    }

    override fun initData() {
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        presenter?.getUserDownload()

        // A play-status change only redraws the existing rows; it does not reload the download
        // list.
        getPlayStatusModel(this).liveData.observe(this, Observer<Boolean> {
            adapter.notifyDataSetChanged()
        })
    }

    override fun setListener() {
        // The adapter reports its select-all state here, and the left title text switches between
        // the select-all and close labels to match.
        adapter.selectAllListener {
            isSelectAll = it
            if (isSelectAll) {
                tv_left_text.text = getString(R.string.download_close)
            } else {
                tv_left_text.text = getString(R.string.download_select_all)
            }
        }
        ll_delete.setOnClickListener(this)
        fl_back.setOnClickListener(this)
        tv_right_text.setOnClickListener(this)
    }


    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_text -> {
                //切换编辑模式
                isDelete = !isDelete
                changeTitleViewState()
                adapter.setIsDelete(isDelete)
            }
            R.id.fl_back -> {
                // Outside edit mode this leaves the screen. In edit mode the same tap flips
                // isSelectAll and pushes the new value to the adapter instead.
                if (!isDelete){
                    finish()
                }else{
                    isSelectAll = !isSelectAll
                    adapter.setSelectAll(isSelectAll)
                }
            }
            R.id.ll_delete -> {
                val selectDownload = adapter.selectDownload()
                // An empty selection does nothing, and the screen stays in edit mode.
                if (selectDownload.size <= 0) {
                    return
                }
                lifecycleScope.launch {
                    selectDownload.forEach {
                        // Old-version items are deleted by a single path built from
                        // oldTrackFilePath and googlePayId. No database record is removed for
                        // them, and return@forEach moves on to the next item.
                        if (it.isOldVersion) {
                            deleteDownloadFile(oldTrackFilePath + "${it.googlePayId}.music")
                            return@forEach
                        }

                        // For the rest, isDownload chooses the folder: downloadDir when true,
                        // courseCacheDir otherwise. The file name in both cases is derived from
                        // the song id.
                        val result = if (it.isDownload) {
                            deleteDownloadFile(downloadDir, getMusicName(getMusicPath(it.songId)))
                        } else {
                            deleteDownloadFile(courseCacheDir, getMusicName(getMusicPath(it.songId)))
                        }
                        //文件删除成功后删除数据库中的记录
                        if (result) {
                            // Falls back to -1 when no user info is available, so the delete call
                            // still receives an id.
                            val userId = getUserInfo()?.user_id ?: -1
                            downloadRepository.deleteUserDownloadBySongId(userId, it.songId)
                        }
                    }
                    // Runs after every item has been processed, even when some file deletes
                    // failed. The reload below then shows whatever records remain.
                    isDelete = false
                    adapter.setIsDelete(isDelete)
                    changeTitleViewState()
                    presenter?.getUserDownload()
                }
            }
        }
    }

    /**
     * The single place that switches the title bar between edit and normal mode. In edit mode the
     * back icon is hidden, the left text is shown and the delete bar appears; normal mode reverses
     * all of this.
     */
    private fun changeTitleViewState(){
        if (isDelete) {
            tv_right_text.text = getString(R.string.download_close)
            iv_back.visibility = View.GONE
            tv_left_text.visibility = View.VISIBLE
            tv_title.text = getString(R.string.download_edit)
            ll_delete.visibility = View.VISIBLE
        } else {
            tv_right_text.text = getString(R.string.download_edit)
            iv_back.visibility = View.VISIBLE
            tv_left_text.visibility = View.GONE
            tv_title.text = getString(R.string.me_download)
            ll_delete.visibility = View.GONE
        }
    }

    override fun getDownload(downloadList: MutableList<Download>) {
        // Replaces the whole contents rather than appending, so a reload after deletion does not
        // duplicate rows.
        data.clear()
        data.addAll(downloadList)
        adapter.notifyDataSetChanged()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_download
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the activity out of edit mode when it is destroyed.
        isDelete = false
    }

    /**
     * Errors and failures are ignored, so the list keeps whatever it last showed.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }
}
