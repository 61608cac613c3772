/*
 * Builds the profile screen as one RecyclerView whose content is a ConcatAdapter stacking user
 * info, function shortcuts, an optional subscribe section, the playlist header, the user's
 * playlists and a create-playlist row. Playlists are loaded from PlaylistRepository for
 * Account.userId, each paired with an image URL, and submitted to the playlist adapter. The
 * subscribe section is inserted or removed whenever ExploreViewModel.showSubscribe emits, and each
 * emission also reloads playlists. Both are refreshed on first load, on every resume and on events
 * with code 0 or 2. Taps open activities, with most routes sending logged-out users to
 * LoginActivity.
 */
package com.lanbetra.brainwave.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.profile.ProfileCreatePlayListAdapter
import com.lanbetra.brainwave.adapter.profile.ProfileFunctionAdapter
import com.lanbetra.brainwave.adapter.profile.ProfilePlayListAdapter
import com.lanbetra.brainwave.adapter.profile.ProfilePlayListTitleAdapter
import com.lanbetra.brainwave.adapter.profile.ProfileSubscribeAdapter
import com.lanbetra.brainwave.adapter.profile.ProfileUserInfoAdapter
import com.lanbetra.brainwave.common.immStateBar
import com.lanbetra.brainwave.common.loadAdView
import com.lanbetra.brainwave.databinding.FragmentProfileBinding
import com.lanbetra.brainwave.entity.PlayListEntry
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.common.SettingActivity
import com.lanbetra.brainwave.ui.dialog.EditPlaylistDialog
import com.lanbetra.brainwave.ui.login.LoginActivity
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.playerPermissions
import com.lanbetra.brainwave.viewmodel.ExploreViewModel
import com.lanbetra.brainwave.viewmodel.PlaylistViewModel
import com.ok.common.base.BaseEvent
import com.ok.common.base.BaseVMFragment
import com.ok.common.ext.launch
import kotlinx.coroutines.launch

class ProfileFragment : BaseVMFragment<ExploreViewModel, FragmentProfileBinding>() {

    private val mUserInfoAdapter by lazy { ProfileUserInfoAdapter() }
    private val mFunctionAdapter by lazy { ProfileFunctionAdapter() }
    private val mSubscribeAdapter by lazy { ProfileSubscribeAdapter() }
    private val mPlayListTitleAdapter by lazy { ProfilePlayListTitleAdapter() }
    private val mPlayListAdapter by lazy { ProfilePlayListAdapter() }
    private val mCreatePlayListAdapter by lazy { ProfileCreatePlayListAdapter() }
    /**
     * Section order here fixes the indices used by addAdapter, so reordering these shifts where
     * the subscribe section lands.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mUserInfoAdapter,
            mFunctionAdapter,
            mPlayListTitleAdapter,
            mPlayListAdapter,
            mCreatePlayListAdapter
        )
    }

    private val playListViewModel: PlaylistViewModel by lazy {
        ViewModelProvider(this).get(PlaylistViewModel::class.java)
    }

    private val playListRepository by lazy { PlaylistRepository() }

    private val orderRepository by lazy { OrderRepository() }

    /**
     * Set by the owner before initListener runs; a listener assigned later is never attached to
     * the list.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    override var isRegisterEvent = true

    /**
     * Each call starts a new coroutine, so overlapping loads are possible when resume, events and
     * subscribe emissions arrive close together.
     */
    fun getPlayList() {
        lifecycleScope.launch {
            val data = playListRepository.queryUserWrapPlaylistAll(Account.userId)
            // A playlist with no courses gets a null image URL; otherwise only the first course's
            // course_english_name is used to look up the image.
            val list = data.map { it ->
                val url = if (it.courseName.isNotEmpty()) {
                    val list = it.courseName[0]
                    playListViewModel.getPlaylistImgUrl(list.course_english_name)
                } else null

                PlayListEntry(it, url)
            }
            mPlayListAdapter.submitList(list)
        }
    }

    /**
     * Logged-out users are redirected to login instead of seeing the dialog; baseActivity() must
     * be non-null, or the `!!` throws.
     */
    private fun showAddPlayListDialog() {
        if (!Account.isLogin()) {
            launch(LoginActivity::class.java)
            return
        }

        EditPlaylistDialog(baseActivity()!!).show()
    }


    override val layoutId = R.layout.fragment_profile

    /**
     * Code 0 refreshes only the subscribe flag, code 2 only the playlists; any other code is
     * ignored.
     */
    override fun handleEvent(event: BaseEvent) {
        when (event.code) {
            0 -> mViewModel.getShowSubscribe()
            2 -> {
                getPlayList()
            }
        }
    }

    override fun initData() {
        getPlayList()
        mViewModel.getShowSubscribe()
    }

    override fun initImmersionBar() {
        immStateBar(binding.title.root)
        ImmersionBar.with(this, false).also {
            with(it) {
                navigationBarColor(R.color.bgHomeTab)
            }.init()
        }
    }

    override fun initListener() {
        binding.title.ibtnRight.setOnClickListener(this)
        // Add listener for function item
        mFunctionAdapter.setOnItemClickListener(object :
            ProfileFunctionAdapter.OnItemClickListener {
            override fun download() {
                LaunchUtils.launchInterceptorLogin(baseActivity()!!, DownloadActivity::class.java, permissions = playerPermissions)
            }

            override fun purchase() {
                LaunchUtils.launchInterceptorLogin(baseActivity()!!, UserPurchaseActivity::class.java)
            }

            override fun favorites() {
                LaunchUtils.launchInterceptorLogin(baseActivity()!!, UserFavouriteActivity::class.java)
            }

            override fun recently() {
                LaunchUtils.launchInterceptorLogin(baseActivity()!!, RecentlyPlayedActivity::class.java)
            }

        })

        // Add listener for playlist title item
        mPlayListTitleAdapter.setOnItemClickListener(object : ProfilePlayListTitleAdapter.OnItemClickListener {
            override fun edit() {
                launch(PlaylistEditActivity::class.java)
            }

            override fun add() {
                showAddPlayListDialog()
            }

        })

        // The playlist id falls back to -1 when null, so the receiving screen must treat -1 as no
        // playlist.
        mPlayListAdapter.setOnItemClickListener { adapter, _, position ->
            if (Account.isLogin()) {

                adapter.getItem(position)?.let {
                    val intent = Intent(context, PlaylistCourseActivity::class.java)
                    intent.putExtra("playlist_id", it.playListWrap.playlist.id ?: -1)
                    intent.putExtra("playlist_Name", it.playListWrap.playlist.list_name)
                    context?.startActivity(intent)
                }
            } else {
                launch(LoginActivity::class.java)
            }
        }

        // The create row reuses the same login-gated dialog path as the header's add button.
        mCreatePlayListAdapter.setOnItemClickListener { _, _, _ ->
            showAddPlayListDialog()
        }

        scrollListener?.let { binding.rv.addOnScrollListener(it) }
    }

    override fun initObserve() {
        lifecycleScope.launch {
            // Each emission updates the user-info section and reloads playlists, not just the
            // subscribe section.
            mViewModel.showSubscribe.collect {
                mUserInfoAdapter.setUserInfo(it)
                getPlayList()
                if (it) {
                    // Index 2 places the subscribe section after the function shortcuts and before
                    // the playlist header. ConcatAdapter ignores an adapter that is already
                    // present, so repeated true values do not duplicate it.
                    mConcatAdapter.addAdapter(2, mSubscribeAdapter)
                } else {
                    // removeAdapter does nothing when the section is absent, so repeated false
                    // values are harmless.
                    mConcatAdapter.removeAdapter(mSubscribeAdapter)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.ibtnBack.visibility = View.INVISIBLE
        binding.title.ibtnRight.visibility = View.VISIBLE

        // Initialize RecyclerView
        initAdapter()
        loadAdView(binding.title.adView)
    }

    override fun mClick(v: View?) {
        when (v?.id) {
            R.id.ibtn_right -> {
                launch(SettingActivity::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers the lazily created PlaylistViewModel on this fragment's lifecycle before
        // super.onCreate, so it receives the callbacks that follow.
        lifecycle.addObserver(playListViewModel)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView, while binding can still be read; the listener is
        // then re-added by initListener when a new view is built.
        scrollListener?.let { binding.rv.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    /**
     * Resuming reloads both playlists and the subscribe flag, so changes made in launched
     * activities show on return.
     */
    override fun onResume() {
        super.onResume()
        getPlayList()
        mViewModel.getShowSubscribe()
    }

    private fun initAdapter() {
        binding.rv.adapter = mConcatAdapter

        // Single-row sections are seeded with empty strings. The subscribe section is seeded as
        // well, even though it only joins the list after showSubscribe emits true.
        mUserInfoAdapter.setItem("", "")
        mFunctionAdapter.setItem("", "")
        mSubscribeAdapter.setItem("", "")
        mPlayListTitleAdapter.setItem("", "")
        mCreatePlayListAdapter.setItem("", "")
    }
}
