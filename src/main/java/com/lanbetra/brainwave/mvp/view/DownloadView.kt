/*
 * Adds one callback that hands the view a list of Download records.
 */
package com.lanbetra.brainwave.mvp.view

import com.lanbetra.baselibrary.mvp.IView
import com.lanbetra.brainwave.entity.db.Download

interface DownloadView : IView {

    fun getDownload(data: List<Download>)

}
