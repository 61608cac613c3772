/*
 * View-type codes that SleepTabAdapter returns from getItemViewType to choose row layouts.
 */
package com.lanbetra.brainwave.adapter

const val TAB_TYPE = 0
const val SUBSCRIBE_TYPE = 1
