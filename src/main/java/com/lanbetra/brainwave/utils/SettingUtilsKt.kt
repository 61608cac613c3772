/*
 * Implements settings actions: opening the store listing, showing a per-language FAQ page in the
 * app's web view, and starting a feedback email that carries app and device details.
 */
package com.lanbetra.brainwave.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanbetra.brainwave.R
import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.ui.common.WebViewActivity

fun rateAndReview(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val intent = Intent(Intent.ACTION_VIEW,uri)
    context.startActivity(intent)
}



fun fqa(context: Context){
    val language = LanguageUtils.getLanguage()

    // Only these three locale codes get their own page, and any other value falls back to the
    // English URL.
    val url = when(language){
        "zh_CN" -> CommonConst.FQA_ZH_CN
        "ja_JP" -> CommonConst.FQA_JP_US
        "es_ES" -> CommonConst.FQA_ES_US
        else -> CommonConst.FQA_EN_US
    }

    WebViewActivity.launch(context, url, "")
}


@Suppress("DEPRECATION")
fun sendEmail(activity: Activity) {
    // For version name 1.2 and code 12, this gives "1.2 (12)".
    val versionName = AppUtils.getVersionName() + " (" + AppUtils.getVersionCode() + ")"
    val androidVersion = AppUtils.getAndroidVersion().toString()
    val deviceName = AppUtils.getDeviceToken()
    val userId = Account.getUserId()

    // These fill the email_content format arguments in order. A null value inside the string
    // templates would appear as the text "null".
    val emailBodyText = activity.getString(
        R.string.email_content,
        "$versionName",
        androidVersion,
        "$deviceName",
        "$userId"
    )
    // Using ACTION_SENDTO with "mailto:" limits the handlers to email apps, and the recipient
    // comes from EXTRA_EMAIL.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        activity.getString(R.string.email_subject) + " " + activity.getString(R.string.app_name)
    )
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.email_send_number)))
    intent.putExtra(Intent.EXTRA_TEXT, emailBodyText)
    activity.startActivity(Intent.createChooser(intent, ""))
}
