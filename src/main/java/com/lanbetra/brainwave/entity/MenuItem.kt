/*
 * Builds the display items for the guide's third screen and for the brainwave selection, each as a
 * list of CommonItem values with resource IDs and strings read through AppContext. guideThreeItems
 * is built once, when this file's class is first used, so its texts keep the locale of that
 * moment.
 */
package com.lanbetra.brainwave.entity

import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext

/**
 * Entries three and four take their icons from the _04 and _03 resources, in that order, so list
 * order and icon numbering differ there.
 */
val guideThreeItems = listOf(
    CommonItem(
        R.mipmap.ic_guide_03_01,
        R.mipmap.ic_guide_03_01_s,
        AppContext.getString(R.string.guide_03_item1)
    ),
    CommonItem(
        R.mipmap.ic_guide_03_02,
        R.mipmap.ic_guide_03_02_s,
        AppContext.getString(R.string.guide_03_item2)
    ),
    CommonItem(
        R.mipmap.ic_guide_03_04,
        R.mipmap.ic_guide_03_04_s,
        AppContext.getString(R.string.guide_03_item3)
    ),
    CommonItem(
        R.mipmap.ic_guide_03_03,
        R.mipmap.ic_guide_03_03_s,
        AppContext.getString(R.string.guide_03_item4)
    ),
    CommonItem(
        R.mipmap.ic_guide_03_05,
        R.mipmap.ic_guide_03_05_s,
        AppContext.getString(R.string.guide_03_item5)
    ),
)

/**
 * Each call builds a new list, so selection state in one list does not carry to the next and texts
 * follow the current locale; each item also holds an upper-case key such as "DELTA".
 */
fun getWaveItems() = listOf(
    CommonItem(
        R.mipmap.img_delta,
        0,
        AppContext.getString(R.string.wave_delta),
        false,
        "DELTA"
    ),
    CommonItem(
        R.mipmap.img_theta,
        0,
        AppContext.getString(R.string.wave_theta),
        false,
        "THETA"
    ),
    CommonItem(
        R.mipmap.img_alpha,
        0,
        AppContext.getString(R.string.wave_alpha),
        false,
        "ALPHA"
    ),
    CommonItem(
        R.mipmap.img_beta,
        0,
        AppContext.getString(R.string.wave_beta),
        false,
        "BETA"
    ),
    CommonItem(
        R.mipmap.img_gamma,
        0,
        AppContext.getString(R.string.wave_gamma),
        false,
        "GAMMA"
    ),
)
