/*
 * Exposes the shared AlertADLivData, so every model instance observes the same ad.
 */
package com.lanbetra.brainwave.viewmodel

import androidx.lifecycle.ViewModel

class AlertADViewModel : ViewModel() {

    val adLivData = AlertADLivData.instance


}
