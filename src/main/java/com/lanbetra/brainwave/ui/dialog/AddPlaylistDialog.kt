/*
 * A bottom dialog that lists the current user's playlists below a create-playlist row, with
 * englishName passed to the add adapter. One RecyclerView shows both adapters through a
 * ConcatAdapter, with the create row first. initData attaches a forever observer to the repository
 * LiveData. On every emission the observer ignores the delivered list and runs a new per-user
 * query on the main-thread scope, then refills the shared playlistData list that the add adapter
 * was built on. dismiss cancels that scope and removes the observer, so the dialog must be
 * dismissed for that cleanup to happen.
 */
package com.lanbetra.brainwave.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.player.DialogAddPlaylistAdapter
import com.lanbetra.brainwave.adapter.player.DialogCreatePlaylistAdapter
import com.lanbetra.brainwave.databinding.DialogAddPalylsitBinding
import com.lanbetra.brainwave.entity.db.WrapPlaylist
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.storge.Account
import com.ok.common.ext.dp
import com.ok.common.widget.recyclerview.CommonItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AddPlaylistDialog(context: Context,englishName:String) : Dialog(context, R.style.BottomShowDialog),View.OnClickListener {
    private val mBinding = DialogAddPalylsitBinding.inflate(LayoutInflater.from(context))
    /**
     * Cancelled in dismiss; after that, getUserPlaylist launches coroutines that never run, so a
     * dismissed dialog gets no further updates.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val decoration: CommonItemDecoration by lazy { CommonItemDecoration(0, 0, 0, 0, 0, 16.dp) }
    private val playlistRepository by lazy { PlaylistRepository() }
    /**
     * addPlaylistAdapter holds this same list instance, so the list is cleared and refilled in
     * place and never replaced.
     */
    private val playlistData: MutableList<WrapPlaylist> by lazy { arrayListOf<WrapPlaylist>() }
    private val createPlaylistAdapter: DialogCreatePlaylistAdapter by lazy { DialogCreatePlaylistAdapter() }
    private val addPlaylistAdapter: DialogAddPlaylistAdapter by lazy { DialogAddPlaylistAdapter(playlistData) }
    private val adapter by lazy {
        ConcatAdapter(
                createPlaylistAdapter,
                addPlaylistAdapter
        )
    }

    private val observer by lazy {
        // The emitted list is ignored; any change just triggers a new query for the current user
        // id.
        Observer<List<WrapPlaylist>> {
            getUserPlaylist()
        }
    }

    init {
        // englishName is set on the adapter before initData attaches the observer that fills the
        // list.
        addPlaylistAdapter.setEnglishName(englishName)
        setContentView(mBinding.root)
        initView()
        setListener()
        initData()
    }

    internal fun getUserPlaylist() {
        scope.launch(Dispatchers.Main) {
            val newPlaylist=playlistRepository.queryUserWrapPlaylistAll(Account.getUserId())
            // clear and addAll both run on the main thread after the query returns, so the adapter
            // never draws a half-filled list.
            playlistData.clear()
            playlistData.addAll(newPlaylist)
            // Only the add adapter is notified; the create row stays as it is.
            addPlaylistAdapter.notifyDataSetChanged()
        }
    }

    private fun initData() {
        // observeForever needs no lifecycle owner, and it keeps this dialog referenced until
        // dismiss removes the observer; if the LiveData already holds a value, that value is
        // delivered on attach and starts the first load.
        playlistRepository.queryAllLiveData().observeForever(observer)
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(decoration)
    }

    private fun setListener() {
    }

    override fun show() {
        super.show()
        val window = window
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The window attributes are applied after super.show(); for example, on a screen 2000
        // pixels tall the dialog is 1200 pixels high, full width, and placed at the bottom.
        params?.height = (context.resources.displayMetrics.heightPixels*0.6).toInt()
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = params
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            else -> {
            }
        }
    }

    override fun dismiss() {
        // The scope is cancelled before the observer is removed, so a query that is still pending
        // cannot update the adapter after the dialog closes.
        scope.cancel()
        playlistRepository.queryAllLiveData().removeObserver(observer)
        super.dismiss()
    }

}
