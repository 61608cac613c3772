/*
 * Styles a two-button toggle between isochronic tones and binaural beats, so that one button shows
 * the select background and text color and the other shows the normal ones.
 */
package com.lanbetra.brainwave.utils

import android.widget.TextView
import com.lanbetra.brainwave.R
import org.jetbrains.anko.setTextColorResource

fun changeSongTypeButtonStyle(isSelectBn: Boolean, tvIsochronicTone: TextView, tvBinauralBeats: TextView) {
    // true highlights tvBinauralBeats and dims tvIsochronicTone, and false does the reverse, so
    // the two views always end in opposite states.
    if (isSelectBn) {
        tvIsochronicTone.setBackgroundResource(R.drawable.product_detail_song_type_normal_bg)
        with(tvIsochronicTone) {
            setTextColorResource(R.color.product_detail_song_type_tv_normal_bg)
        }
        tvBinauralBeats.setBackgroundResource(R.drawable.product_detail_song_type_select_bg)
        with(tvBinauralBeats) {
            setTextColorResource(R.color.product_detail_song_type_tv_select_bg)
        }
    } else {
        tvIsochronicTone.setBackgroundResource(R.drawable.product_detail_song_type_select_bg)
        with(tvIsochronicTone) {
            setTextColorResource(R.color.product_detail_song_type_tv_select_bg)
        }
        tvBinauralBeats.setBackgroundResource(R.drawable.product_detail_song_type_normal_bg)
        with(tvBinauralBeats) {
            setTextColorResource(R.color.product_detail_song_type_tv_normal_bg)
        }
    }
}
