/*
 * Defines the bottom navigation as three parallel arrays: titles, normal icons and selected icons,
 * matched by tab index.
 */
@file:JvmName("NaviKt")

package com.lanbetra.brainwave.entity

import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext

// 底部导航标
var homeTitleItem = arrayOf(
    AppContext.getString(R.string.main_navi_home),
    AppContext.getString(R.string.main_navi_explore),
    AppContext.getString(R.string.main_navi_profile)
)

/**
 * Index i here must be the same tab as index i in homeTitleItem and selectIconItems.
 */
var normalIconItems = intArrayOf(
    R.mipmap.ic_main_navi_home,
    R.mipmap.ic_main_navi_explore,
    R.mipmap.ic_main_navi_profile
)

var selectIconItems = intArrayOf(
    R.mipmap.ic_main_navi_home_s,
    R.mipmap.ic_main_navi_explore_s,
    R.mipmap.ic_main_navi_profile_s
)
