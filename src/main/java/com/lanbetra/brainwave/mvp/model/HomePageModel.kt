/*
 * Loads the home page from the server, replaces the locally stored copy, and reports each page
 * wrapped with its categories and subcategories. On success a coroutine deletes and reinserts the
 * page rows and reads them back to get each stored home_page_id. It stamps that id onto the child
 * categories and subcategories, then inserts them. The callback gets the wrapped list from inside
 * that coroutine.
 */
package com.lanbetra.brainwave.mvp.model

import com.lanbetra.baselibrary.net.HttpCallback
import com.lanbetra.baselibrary.net.NetUtils
import com.lanbetra.baselibrary.net.base.BaseResponse
import com.lanbetra.brainwave.bean.HomePage
import com.lanbetra.brainwave.bean.HomePageCategory
import com.lanbetra.brainwave.bean.HomePageSubCat
import com.lanbetra.brainwave.bean.WrapHomePage
import com.lanbetra.brainwave.db.DBUtils
import com.lanbetra.brainwave.db.HomePageDao
import com.lanbetra.brainwave.net.NetExpandUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomePageModel {
    /**
     * The DAO is fetched on first use, which in this class only happens inside the coroutine.
     */
    private val homePageRepository: HomePageDao by lazy {
        DBUtils.getInstance().db.homePageDao()
    }
    /**
     * These lists are cleared on each success. Each coroutine fills its own local lists, so
     * overlapping calls do not share data.
     */
    private val categoryData: MutableList<HomePageCategory> by lazy { ArrayList<HomePageCategory>() }
    private val subCatData: MutableList<HomePageSubCat> by lazy { ArrayList<HomePageSubCat>() }
    private val wrapHomePageData: MutableList<WrapHomePage> by lazy { ArrayList<WrapHomePage>() }

    fun homePage(callback: HttpCallback<List<WrapHomePage>>? = null) {
        val observable = NetExpandUtils.service.getHomePage()
        NetUtils.getInstance().execute(observable, object : HttpCallback<BaseResponse<List<HomePage>>>() {
            override fun onSuccess(t: BaseResponse<List<HomePage>>) {
                val result = t.result
                categoryData.clear()
                subCatData.clear()
                wrapHomePageData.clear()
                GlobalScope.launch {
                    val categoryData = ArrayList<HomePageCategory>()
                    val subCatData = ArrayList<HomePageSubCat>()
                    val wrapHomePageData = ArrayList<WrapHomePage>()
                    // Pages must be inserted before queryHomePage so that the rows read back carry
                    // their database ids.
                    homePageRepository.deleteHomePageAll()
                    homePageRepository.insertHomePage(result)
                    val dbHomePageList = homePageRepository.queryHomePage()
                    // 按下标匹配数据库中的 pageId 进行级联插入
                    val outerSize = result.size
                    // Response page j is matched to row j of the query, so this relies on the
                    // query returning rows in insertion order. With 3 pages but only 2 rows read
                    // back, the children of page 2 get no id and are not inserted, though they
                    // still appear in its WrapHomePage.
                    for (j in 0 until outerSize) {
                        val homePage = result[j]
                        val localCategoryList = homePage.category
                        val localSubCatList = homePage.subcat
                        val wrapHomePage = WrapHomePage(homePage, localCategoryList, localSubCatList)
                        wrapHomePageData.add(wrapHomePage)
                        for (category in localCategoryList) {
                            if (j < dbHomePageList.size) {
                                val dbHomePage = dbHomePageList[j]
                                val pageId = dbHomePage.home_page_id
                                // The id is set on the category object itself, the one held in
                                // homePage.category.
                                category.home_page_id = pageId
                                categoryData.add(category)
                            }
                        }
                        for (subCat in localSubCatList) {
                            if (j < dbHomePageList.size) {
                                val dbHomePage = dbHomePageList[j]
                                val pageId = dbHomePage.home_page_id
                                subCat.home_page_id = pageId
                                subCatData.add(subCat)
                            }
                        }
                    }
                    // Both inserts run concurrently as children of the launch and are not awaited,
                    // so the callback below can run before the children are stored.
                    async {
                        homePageRepository.insertCategory(categoryData)
                    }
                    async {
                        homePageRepository.insertSubcat(subCatData)
                    }
                    // This runs on a GlobalScope background thread, so a callback that touches the
                    // UI must switch threads itself.
                    callback?.onSuccess(wrapHomePageData)
                }
            }

            override fun onFailure() {
                callback?.onFailure()
            }

            override fun onError(code: Int, message: String) {
                callback?.onError(code, message)
            }
        })
    }
}
