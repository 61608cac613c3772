/*
 * Lazily builds the storage read and write permission list once, on first access.
 */
package com.lanbetra.brainwave.utils

import android.Manifest

val playerPermissions : List<String> by lazy {
    val permissions = ArrayList<String>()
    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    permissions
}
