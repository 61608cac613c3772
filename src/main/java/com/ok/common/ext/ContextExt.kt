package com.ok.common.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts the activity cls, with the bundle's extras; from a context that is not an activity it
 * starts a new task.
 */
fun Context.launch(bundle: Bundle?, cls: Class<*>) {
    val intent = Intent(this, cls)
    if (bundle != null) intent.putExtras(bundle)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.launch(cls: Class<*>) = launch(null, cls)

@JvmName("launchFrom")
fun launch(ctx: Context, bundle: Bundle?, cls: Class<*>) = ctx.launch(bundle, cls)

@JvmName("launchFrom")
fun launch(ctx: Context, cls: Class<*>) = ctx.launch(null, cls)

fun Fragment.launch(cls: Class<*>) = requireContext().launch(null, cls)

fun Context.toast(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(ctx: Context, msg: String?) = ctx.toast(msg)

fun Fragment.toast(msg: String?) = context?.toast(msg)

@JvmName("toastIn")
fun toast(f: Fragment, msg: String?) = f.toast(msg)

fun Context.getColors(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getColorsOf")
fun getColors(ctx: Context, @ColorRes id: Int): Int = ctx.getColors(id)

fun Fragment.getColors(@ColorRes id: Int): Int = requireContext().getColors(id)

/**
 * Shows f in the container, on the back stack so that back returns to the fragment before.
 */
fun FragmentActivity.replaceFragment(@IdRes containerId: Int, f: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, f).addToBackStack(null).commitAllowingStateLoss()
}
