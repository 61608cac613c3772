/*
 * Holds the CDN-relative image path for the free session subcategory.
 */
package com.lanbetra.brainwave.const_

object FreeProductConst {
    const val free_session_subcat_img = "/IOS/TUS/tus5.3/subcat/subcat_pic_relaxation.jpg"
}
