package com.lanbetra.brainwave.const_

import com.lanbetra.brainwave.R
import com.ok.common.base.AppContext

/**
 * Server addresses and the web pages on it. BASE_URL and CDN_URL come from the settings base_url
 * and cdn_url (res/values/server.xml); a system property of the same name overrides each, which is
 * how runs and tests point the app at the local server.
 */
object CommonConst {
    /** The API root; Retrofit needs it to end with "/". */
    val BASE_URL: String get() = setting("base_url", R.string.base_url)

    /** Image and music host without a trailing "/": callers append paths starting with "/". */
    val CDN_URL: String get() = setting("cdn_url", R.string.cdn_url)

    val TERMS_OF_SERVICE: String get() = BASE_URL + "web/terms.html"
    val PRIVACY_POLICY: String get() = BASE_URL + "web/privacy.html"
    val FQA_ZH_CN: String get() = BASE_URL + "web/faq.html"
    val FQA_JP_US: String get() = BASE_URL + "web/faq.html"
    val FQA_ES_US: String get() = BASE_URL + "web/faq.html"
    val FQA_EN_US: String get() = BASE_URL + "web/faq.html"

    /** The subscription page. */
    val subUrl: String get() = BASE_URL + "web/subscribe.html"

    /** The {androidPlatform}/{version} path segment: the international build (getFreeMusic names it in its fixed path). */
    const val prodType = "international"

    /** The goal chosen in the guide (GuideThreeActivity); DataService uploads it. */
    var goal: String? = null

    /** The string setting [id], or the system property [name] where one is set. */
    fun setting(name: String, id: Int): String = System.getProperty(name) ?: AppContext.getString(id)
}
