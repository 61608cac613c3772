/*
 * Binds SleepFragmentView to a presenter that adds nothing beyond BasePresenter.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.SleepFragmentView

class SleepFragmentPresenter : BasePresenter<SleepFragmentView>()
