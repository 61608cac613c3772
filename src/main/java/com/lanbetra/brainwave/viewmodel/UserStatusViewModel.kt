/*
 * Each UserStatusViewModel exposes the shared UserStatusLiveData singleton to its observers.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModel

class UserStatusViewModel:ViewModel(){
    val userLoginStatusLiveData = UserStatusLiveData.instance
}
