/*
 * Presenter typed to AddRecordingsView that adds nothing beyond BasePresenter.
 */
package com.lanbetra.brainwave.mvp.presenter

import com.lanbetra.baselibrary.mvp.BasePresenter
import com.lanbetra.brainwave.mvp.view.AddRecordingsView

class AddRecordingsPresenter : BasePresenter<AddRecordingsView>()
