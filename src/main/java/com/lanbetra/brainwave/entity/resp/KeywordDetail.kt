/*
 * Mutable holder with a no-argument constructor; unset strings stay null and numbers stay zero.
 */
package com.lanbetra.brainwave.entity.resp

class KeywordDetail {
    var ctype: String? = null
    var englishname: String? = null
    var id = 0
    var length: String? = null
    var name: String? = null
    var product_num = 0
    var version_subcat_img: String? = null
}
