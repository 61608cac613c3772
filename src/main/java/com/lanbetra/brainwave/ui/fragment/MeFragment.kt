/*
 * Builds the "Me" tab as one RecyclerView whose MergeAdapter stacks six sections: user header,
 * functions, subscribe entry, playlist title, playlists and a create-playlist row. initData
 * connects LiveData for login status, orders, playlists and collections. Each change re-queries
 * the repositories in an IO coroutine, then posts list edits and notifyDataSetChanged back to
 * Main. userInfoChange is the shared refresh that rebuilds the header and the playlist rows, and
 * the order observer also uses it. lifecycleOwner is assigned in initView and must be set before
 * initData reads it.
 */
package com.lanbetra.brainwave.ui.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter

import com.lanbetra.baselibrary.mvp.BaseMvpFragment
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.adapter.MeCreatePlaylistAdapter
import com.lanbetra.brainwave.adapter.MeFunctionAdapter
import com.lanbetra.brainwave.adapter.MePlaylistAdapter
import com.lanbetra.brainwave.adapter.MePlaylistTitleAdapter
import com.lanbetra.brainwave.adapter.MeSubscribeAdapter
import com.lanbetra.brainwave.adapter.MeUserInfoAdapter
import com.lanbetra.brainwave.bean.Order
import com.lanbetra.brainwave.bean.Playlist
import com.lanbetra.brainwave.bean.PlaylistCourseName
import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.bean.WrapPlaylist
import com.lanbetra.brainwave.mvp.presenter.MeFragmentPresenter
import com.lanbetra.brainwave.mvp.view.MeFragmentView
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.PlaylistRepository
import com.lanbetra.brainwave.repository.UserCollectionRepository
import com.lanbetra.brainwave.ui.activity.SettingActivity
import com.lanbetra.brainwave.utils.getUserInfo
import com.lanbetra.brainwave.utils.isSuperPackageUser
import com.lanbetra.brainwave.viewmodel.getUserInfoViewModel
import com.lanbetra.brainwave.viewmodel.getUserStatusViewModel

import kotlinx.android.synthetic.main.fragment_me.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MeFragment : BaseMvpFragment<MeFragmentView, MeFragmentPresenter>(), MeFragmentView {

    /**
     * Set to this fragment in initView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var lifecycleOwner:LifecycleOwner
    /**
     * Each list is handed by reference to its adapter, so edits made in place on Main followed by
     * a notify call change what that section shows.
     */
    private val userInfos: MutableList<UserInfo> = mutableListOf<UserInfo>()
    private val userInfoAdapter: MeUserInfoAdapter by lazy { MeUserInfoAdapter(userInfos) }
    private val orders: MutableList<Order> = mutableListOf<Order>()
    private val subscribeAdapter: MeSubscribeAdapter by lazy { MeSubscribeAdapter(orders) }
    private val functionAdapter by lazy {
        MeFunctionAdapter()
    }

    private val playlistTitleAdapter by lazy {
        MePlaylistTitleAdapter()
    }

    private val mPlaylistAdapter by lazy { MePlaylistAdapter(playlistData) }
    private val mCreatePlayListAdapter by lazy { MeCreatePlaylistAdapter() }

    /**
     * Index 0 is always a "my favourite" entry built with 999999 for both numbers;
     * changePlaylistData recreates the same entry first, so it stays at the top after every
     * refresh.
     */
    private val playlistData: MutableList<WrapPlaylist> by lazy {
        mutableListOf<WrapPlaylist>().apply {
            val myDefault = 999999
            add(WrapPlaylist(Playlist(getString(R.string.me_my_favourite), myDefault,myDefault), arrayListOf<PlaylistCourseName>()))
        }
    }


    private val playListRepository by lazy { PlaylistRepository() }

    private val orderRepository by lazy { OrderRepository() }

    /**
     * The argument order is the top-to-bottom order of the sections on screen.
     */
    private val mergeAdapter by lazy {
        MergeAdapter(userInfoAdapter,
            functionAdapter,
            subscribeAdapter,
            playlistTitleAdapter,
            mPlaylistAdapter,
            mCreatePlayListAdapter
        )
    }


    private val userInfoViewModel by lazy {
        requireActivity().getUserInfoViewModel()
    }

    private val userStatusViewModel by lazy {
        requireActivity().getUserStatusViewModel()
    }

    //收藏
    private val collectionRepository by lazy { UserCollectionRepository() }

    /**
     * Registered with observeForever, so it is not tied to the view lifecycle. onDestroyView
     * removes it. Repository queries run on IO; the adapter's list and its refresh change on Main.
     */
    private val orderObsever by lazy {
        Observer<List<Order>> {
            GlobalScope.launch(Dispatchers.IO) {
                // The subscribe entry appears only when the user has no subscription and is not a
                // super package user. For example, an empty isSubscribe result with isSuper false
                // adds one empty Order, giving one row; otherwise orders stays empty and the
                // section shows nothing.
                val isSubscribe = orderRepository.isSubscribe().size > 0
                val isSuper = isSuperPackageUser()
                // userInfoChange starts its own coroutine, so the header refresh and this
                // subscribe refresh can finish in either order.
                userInfoChange()
                launch(Dispatchers.Main) {
                    orders.clear()
                    if (!isSubscribe && !isSuper) {
                        orders.add(Order())// add模式是显示订阅入口
                    }
                    subscribeAdapter.notifyDataSetChanged()
                }
            }


        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_me
    }

    override fun createPresenter(): MeFragmentPresenter? {
        return MeFragmentPresenter()
    }

    override fun userInfo(userInfo: UserInfo) {
    }

    override fun onFailure() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun mClick(v: View?) {
        // Only the settings icon is handled; any other id is ignored.
        when (v?.id) {
            R.id.iv_icon_1 -> {
                startActivity(Intent(fragmentContext(), SettingActivity::class.java))
            }
        }
    }

    override fun setListener() {
        // The fragment is its own click listener, so taps reach mClick.
        iv_icon_1.setOnClickListener(this)
    }

    override fun initData() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = mergeAdapter
        // Fills the header and playlists once, before any observer fires.
        userInfoChange()

        val userStatusLiveData = userStatusViewModel.userLoginStatusLiveData
        //监听用户状态变化
        userStatusLiveData.observe(this, Observer {
            userInfoChange()
        })

        //订阅
        orderRepository.queryAllLiveData().observeForever(orderObsever)
        //我的播放列表
        playListRepository.queryAllLiveData().observe(lifecycleOwner, Observer {
            GlobalScope.launch(Dispatchers.IO) {
                val userInfo = getUserInfo()
                val data = playListRepository.queryUserWrapPlaylistAll(userInfo?.user_id ?: -1)
                launch(Dispatchers.Main) {
                    changePlaylistData(data)
                }
            }

        })

        //收藏数据
        collectionRepository.queryAllLiveData().observe(this, Observer { _ ->
            mPlaylistAdapter.notifyDataSetChanged()
        })

    }


    /**
     * 个人信息 &订阅状态 修改
     */
    private fun userInfoChange(){
        // Queries run on IO. The header's list, the changePlaylistData call and the header
        // refresh are posted to Main.
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo = userInfoViewModel.queryUserInfo()
            val isSubscribe = orderRepository.isSubscribe().size > 0
            val isSuper = isSuperPackageUser()

            //我的播放列表
            val data = playListRepository.queryUserWrapPlaylistAll(userInfo?.user_id ?: -1)
            launch(Dispatchers.Main) {
                userInfos.clear()
                userInfo?.let {
                    userInfos.add(it)
                }
                // The header receives one combined flag, true if the user is subscribed or is a
                // super package user.
                userInfoAdapter.isSubscribe(isSubscribe || isSuper)
                // Running the playlist rebuild here means login changes update the playlists too,
                // not only the header.
                changePlaylistData(data)
                userInfoAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * 处理我的播放列表数据变化
     */
    private fun changePlaylistData(data: List<WrapPlaylist>) {
        // Must run on Main because it changes the list mPlaylistAdapter draws. For example, data
        // with two playlists gives three entries: the favourite entry first, then both playlists
        // in their given order.
        playlistData.clear()
        val myDefault = 999999
        playlistData.add(WrapPlaylist(Playlist(getString(R.string.me_my_favourite), myDefault,myDefault), arrayListOf<PlaylistCourseName>()))
        data.forEach {
            playlistData.add(it)
        }
        mPlaylistAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        lifecycleOwner=this
        tv_home_title.text = getString(R.string.home_me)
        iv_icon_1.visibility= View.VISIBLE
        iv_icon_2.visibility= View.INVISIBLE
        iv_icon_1.setImageResource(R.drawable.home_setting)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observeForever call in initData; without this removal the observer would
        // keep running and updating subscribeAdapter after the view is gone.
        orderRepository.queryAllLiveData().removeObserver(orderObsever)
    }
}
