/*
 * Hosts four bottom-tab fragments in one container and switches between them by hiding every known
 * fragment and then showing or adding the chosen one in a single transaction. Two numbering
 * schemes are in play: the fragment type 1 to 4 held in mLastIndex, and the tab position 0 to 3
 * used by CustomTabLayout, converted by getFragmentIndex and getFragmentType. Type 1 switches the
 * tab bar to the night palette, and leaving it restores the normal palette. mLastIndex is saved
 * across recreation, and fragments the FragmentManager restores are looked up by tag so they are
 * reused. Startup also sets up the player, ads, a background dialog service, a storage permission
 * request and a weekly subscription offer.
 */
package com.lanbetra.brainwave.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.lanbetra.baselibrary.mvp.BaseMvpActivity
import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetWorkUtil
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.bean.TabBean
import com.lanbetra.brainwave.bean.WeekSubscribe
import com.lanbetra.brainwave.mvp.model.WeekSubscribeModel
import com.lanbetra.brainwave.mvp.presenter.MainPresenter
import com.lanbetra.brainwave.mvp.view.MainView
import com.lanbetra.brainwave.service.AlertDialogService
import com.lanbetra.brainwave.ui.dialog.WeekSubscribeDialog
import com.lanbetra.brainwave.ui.fragment.MeFragment
import com.lanbetra.brainwave.ui.fragment.PlayerFragment
import com.lanbetra.brainwave.ui.fragment.SessionsFragment
import com.lanbetra.brainwave.ui.fragment.SleepFragment
import com.lanbetra.brainwave.utils.AppExitUtils
import com.lanbetra.brainwave.utils.ToastUtils
import com.lanbetra.brainwave.utils.TradPlusAdManager
import com.lanbetra.brainwave.utils.TusSp
import com.lanbetra.brainwave.utils.isSuperPackageUser
import com.lanbetra.brainwave.utils.subscribe
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.lanbetra.brainwave.view.CustomTabLayout
import com.lzx.starrysky.StarrySky
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

import kotlinx.coroutines.launch

class MainActivity : BaseMvpActivity<MainView, MainPresenter>(), MainView {

    /**
     * Fragment chosen by the last showFragment call; it is the only one left visible after that
     * transaction commits.
     */
    private var currentFragment: Fragment? = null

    /**
     * Read from the launching intent in initData; when true, the weekly subscription request is
     * skipped entirely.
     */
    private var isShowWeekSubscribe = false

    /**
     * Created eagerly, but adoptRestoredFragments may replace them with restored instances,
     * onDestroy nulls them, and showFragment recreates any null one on demand.
     */
    private var mPlayerFragment: PlayerFragment? = PlayerFragment()
    private var mSleepFragment: SleepFragment? = SleepFragment()
    private var mSessionsFragment: SessionsFragment? = SessionsFragment()
    private var mMeFragment: MeFragment? = MeFragment()
    /**
     * Tag used when adding currentFragment; it must match the four strings searched in
     * adoptRestoredFragments or restored fragments would not be found.
     */
    private var tag: String = ""
    private val BOTTOM_INDEX = "bottom_index"

    override fun attachLayoutRes(): Int = R.layout.activity_main

    /**
     * Fragment type, not tab position; the default 3 opens the sessions fragment at tab position 2
     * on a fresh start.
     */
    private var mLastIndex: Int = 3

    /**
     * The saved type is read before super.onCreate so it is already in place for any setup the
     * base class runs from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            mLastIndex = it.getInt(BOTTOM_INDEX)
        }
        super.onCreate(savedInstanceState)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BOTTOM_INDEX,mLastIndex)
    }

    override fun createPresenter(): MainPresenter  = MainPresenter()

    /**
     * No ids are handled, so clicks routed here have no effect.
     */
    override fun mClick(v: View?) {
        when(v?.id){

        }//如果是OnClick事件
    }

    override fun setListener() {
        findViewById<CustomTabLayout>(R.id.bottom_nav_view).setListener(object : CustomTabLayout.OnTabSelectListener {
            // Tab position is turned into a fragment type first; for example tapping position 0
            // gives type 1 and shows the player with the night palette.
            override fun onTabSelect(position: Int) {
                val index = getFragmentType(position)
                showFragment(index)
            }

            // Tapping the already selected tab does nothing.
            override fun onTabReselect(position: Int) {
            }

        })
    }

    override fun initData() {

        isShowWeekSubscribe = intent.getBooleanExtra("isShowWeekSubscribe", false)

        PlayUtils.get().addPlayerEventListener()
        AlertDialogService.enqueueWork(this, Intent())
        // A free song is loaded only when the player's playlist is empty, so an existing queue is
        // kept.
        if (StarrySky.with().playList.size <= 0) {
            PlayUtils.get().setFreeSong(this)
        }
        TradPlusAdManager.get().initTradPlusAd(this)
        // A missing network only produces a toast; the rest of the setup still runs.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            ToastUtils.showLongToast(this, getString(R.string.no_net))
        }

        // The offer request is reached only when none of the three early exits applies; the log
        // line calls isSuperPackageUser and subscribe once more before the checks.
        lifecycleScope.launch {
            Log.e("==========================", "isShowWeekSubscribe：$isShowWeekSubscribe    ${isSuperPackageUser()}     ${subscribe()}")

            if (isShowWeekSubscribe){
                return@launch
            }

            if (isSuperPackageUser()){
                return@launch
            }

            if (subscribe()){
                return@launch
            }

            // The dialog opens only for a non-null response whose status is nonzero; errors and
            // failures are ignored silently.
            var weekSubscribeModel = WeekSubscribeModel()
            weekSubscribeModel.getWeekSubscribe(object : HttpCallback<WeekSubscribe>(){
                override fun onSuccess(t: WeekSubscribe?) {
                    if (t != null) {
                        if (t.status != 0){
                            WeekSubscribeDialog(this@MainActivity,t).show()
                        }
                    }
                }

                override fun onError(code: Int, message: String) {

                }

                override fun onFailure() {

                }
            })
        }
    }

    /**
     * The fragment is shown first, then the whole tab set is chosen by type (night only for type
     * 1), and the tab bar is moved to the matching position.
     */
    override fun initView() {
        super.initView()
      showFragment(mLastIndex)
        if (mLastIndex == 1) {
            findViewById<CustomTabLayout>(R.id.bottom_nav_view).setTabDate(tabNightData)
        }else {
            findViewById<CustomTabLayout>(R.id.bottom_nav_view).setTabDate(tabData)
        }

        val fragmentIndex = getFragmentIndex(mLastIndex)
        findViewById<CustomTabLayout>(R.id.bottom_nav_view).setCurrentTab(fragmentIndex)

        // Both callbacks are empty, so granting or refusing storage access does not change what
        // this screen does.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ), object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {

                }

                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                }

            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra or a null intent keeps the current type; a type outside 1 to 4 assigns
        // no new fragment, so the previous one is shown again while the tab bar moves to position
        // 0.
        val index = intent?.getIntExtra("INTENT_FRAGMENT_INDEX", mLastIndex) ?: mLastIndex
        showFragment(index)
        val fragmentIndex = getFragmentIndex(index)
        findViewById<CustomTabLayout>(R.id.bottom_nav_view).setCurrentTab(fragmentIndex)
    }


    /**
     * The palette check compares against mLastIndex before it is overwritten below, so the order
     * matters; moving from type 1 to type 3 calls changeTabDate(tabData, 2), while moving from 2
     * to 3 leaves the tab data alone.
     */
    private fun showFragment(index: Int) {
        val fragmentIndex = getFragmentIndex(index)
        when (index) {
            1 -> {
                findViewById<CustomTabLayout>(R.id.bottom_nav_view).changeTabDate(tabNightData,fragmentIndex)
            }
           else -> {
               if (mLastIndex == 1){
                   findViewById<CustomTabLayout>(R.id.bottom_nav_view).changeTabDate(tabData,fragmentIndex)
               }
           }
        }

        mLastIndex = index
        val supportFragmentManager = supportFragmentManager
        // Runs before hiding so that fragments the FragmentManager restored after recreation are
        // hidden and reused instead of a second instance being added under the same tag.
        adoptRestoredFragments()
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Hiding all of them in the same transaction that shows the target leaves exactly one
        // visible once it commits.
        hideFragments(beginTransaction)

        when (index) {
            1 -> {
                if (mPlayerFragment == null) {
                    mPlayerFragment = PlayerFragment()
                }
                currentFragment = mPlayerFragment
                tag = "PLAYER"
            }
            2 -> {
                if (mSleepFragment == null) {
                    mSleepFragment = SleepFragment()
                }
                currentFragment = mSleepFragment
                tag = "SLEEP"
            }
            3 -> {
                if (mSessionsFragment == null) {
                    mSessionsFragment = SessionsFragment()
                }
                currentFragment = mSessionsFragment
                tag = "SESSIONS"
            }
            4 -> {
                if (mMeFragment == null) {
                    mMeFragment = MeFragment()
                }
                currentFragment = mMeFragment
                tag = "ME"
            }

        }
        // A fragment already in the manager is only shown; otherwise it is added to frame_layout
        // with its tag so later lookups can find it.
        if (currentFragment!!.isAdded) {
            beginTransaction.show(currentFragment!!)
        } else {
            beginTransaction.add(R.id.frame_layout, currentFragment!!, tag)
                .show(currentFragment!!)
        }
        // The commit is asynchronous, so isAdded may still be false for a fragment added moments
        // earlier until the transaction runs.
        beginTransaction.commit()
    }


    /**
     * Each lookup replaces a field only when a fragment with that tag exists and has the expected
     * class; fields with no match keep their current instance.
     */
    private fun adoptRestoredFragments() {
        val fm = supportFragmentManager
        (fm.findFragmentByTag("PLAYER") as? PlayerFragment)?.let { mPlayerFragment = it }
        (fm.findFragmentByTag("SLEEP") as? SleepFragment)?.let { mSleepFragment = it }
        (fm.findFragmentByTag("SESSIONS") as? SessionsFragment)?.let { mSessionsFragment = it }
        (fm.findFragmentByTag("ME") as? MeFragment)?.let { mMeFragment = it }
    }

    /**
     * Null fields are skipped, which happens after onDestroy or before showFragment recreates
     * them.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (mPlayerFragment != null) {
            transaction.hide(mPlayerFragment!!)
        }
        if (mSleepFragment != null) {
            transaction.hide(mSleepFragment!!)
        }
        if (mSessionsFragment != null) {
            transaction.hide(mSessionsFragment!!)
        }
        if (mMeFragment != null) {
            transaction.hide(mMeFragment!!)
        }

    }

    /**
     * Fragment references are dropped and the player and ad manager are released; the stored
     * SP_AD_ENGLISH_NAME entry is removed so it does not carry over to the next launch.
     */
    override fun onDestroy() {
        super.onDestroy()
       mPlayerFragment = null
        mSleepFragment = null
        mSessionsFragment = null
        mMeFragment = null
        PlayUtils.get().onDestroy()

       StarrySky.release()
        TradPlusAdManager.release()
        // 移除
        TusSp.getTusSp().remove("SP_AD_ENGLISH_NAME")
        TradPlusAdManager.get().destroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key handling, including back, is fully delegated, and its return value decides whether
        // the event is consumed.
        return AppExitUtils.onKeyDown(this, keyCode)
    }

    // 布局类型 保存fragment显示类型
    private fun getFragmentIndex(fragmentType: Int): Int {
        // Converts type to tab position: 2 to 1, 3 to 2, 4 to 3; type 1 and any unknown value fall
        // back to position 0.
        var index = 0
        when (fragmentType) {
            2 -> index = 1
            3 -> index = 2
            4 -> index = 3
        }
        return index
    }

    // 布局类型 保存fragment显示类型
    private fun getFragmentType(index: Int): Int {
        // Inverse of getFragmentIndex: position 1 to 2, 2 to 3, 3 to 4; position 0 and any unknown
        // value give type 1.
        var fragmentIndex = 1
        when (index) {
            1 -> fragmentIndex = 2
            2 -> fragmentIndex = 3
            3 -> fragmentIndex = 4
        }
        return fragmentIndex
    }

    /**
     * Built once on first use, with entries in tab position order, so the list must keep the
     * player, sleep, sessions, me order that the index conversions assume; the player entry keeps
     * the day icon for its normal state.
     */
    private val tabNightData: ArrayList<TabBean> by lazy {
        val tabData: ArrayList<TabBean> = ArrayList()
        tabData.add(
            TabBean(
                getString(R.string.home_player),
                R.color.app_theme_night_normal_color,
                R.color.app_theme_night_color,
                R.drawable.home_normal_player,
                R.drawable.home_select_player,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_sleep),
                R.color.app_theme_night_normal_color,
                R.color.app_theme_night_color,
                R.drawable.home_night_normal_sleep,
                R.drawable.home_select_sleep,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_sessions),
                R.color.app_theme_night_normal_color,
                R.color.app_theme_night_color,
                R.drawable.home_night_normal_sessions,
                R.drawable.home_select_sessions,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_me),
                R.color.app_theme_night_normal_color,
                R.color.app_theme_night_color,
                R.drawable.home_night_normal_me,
                R.drawable.home_select_me,
                "",
                ""
            )
        )

        tabData
    }

    /**
     * Same order and structure as tabNightData, using the normal theme colors and icons; it is
     * applied whenever the shown type is not 1.
     */
    private val tabData: ArrayList<TabBean> by lazy {
        val tabData: ArrayList<TabBean> = ArrayList()
        tabData.add(
            TabBean(
                getString(R.string.home_player),
                R.color.app_theme_normal_color,
                R.color.app_theme_color,
                R.drawable.home_normal_player,
                R.drawable.home_select_player,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_sleep),
                R.color.app_theme_normal_color,
                R.color.app_theme_color,
                R.drawable.home_normal_sleep,
                R.drawable.home_select_sleep,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_sessions),
                R.color.app_theme_normal_color,
                R.color.app_theme_color,
                R.drawable.home_normal_sessions,
                R.drawable.home_select_sessions,
                "",
                ""
            )
        )
        tabData.add(
            TabBean(
                getString(R.string.home_me),
                R.color.app_theme_normal_color,
                R.color.app_theme_color,
                R.drawable.home_normal_me,
                R.drawable.home_select_me,
                "",
                ""
            )
        )

        tabData
    }

    /**
     * Presenter error and failure callbacks are left empty, so those outcomes are not shown to the
     * user.
     */
    override fun onError(errorCode: Int, errorMsg: String) {
    }

    override fun onFailure() {
    }

}
