/*
 * Wraps the shared ScreenADLivData, so each owner's model observes the same ad.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModel

class ScreenADViewModel : ViewModel() {

    val adLivData = ScreenADLivData.instance

}
