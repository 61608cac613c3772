/*
 * Holds guide page image URLs, a label and two subscription options with type, price and Android
 * ID.
 */
package com.lanbetra.brainwave.entity.resp

data class GuideSubPage(
        val top_img_url: String = "",
        var text_img_url: String = "",
        val label_text:String="",
        val sub1_type:String="",
        val sub1_price:String="",
        val sub1_android_id:String="",
        val sub2_type:String="",
        val sub2_price:String="",
        val sub2_android_id:String="",
        val bottom_button_img_url: String="",
){

    /**
     * True only when both prices are empty, whatever the other fields hold.
     */
    fun isEmpty(): Boolean {
        if(this.sub1_price.isEmpty()&&this.sub2_price.isEmpty()){
            return true
        }else{
            return false
        }
    }
}
