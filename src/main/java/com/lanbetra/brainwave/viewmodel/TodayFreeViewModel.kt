/*
 * Every TodayFreeViewModel exposes the same singleton, so values outlive the view model.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModel

class TodayFreeViewModel:ViewModel(){
    val todayFreeLiveData = TodayFreeLiveData.instance
}
