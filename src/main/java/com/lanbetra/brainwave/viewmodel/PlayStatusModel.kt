/*
 * Points at the shared PlayStatusLivData, so models under different owners see one state.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModel

class PlayStatusModel : ViewModel() {
    val liveData = PlayStatusLivData.instance

}
