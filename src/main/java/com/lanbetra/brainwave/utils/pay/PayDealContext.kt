/*
 * Binds a payment type string to its strategy; options tests for an exact match.
 */
package com.lanbetra.brainwave.utils.pay

class PayDealContext(private val type: String, val deal: PayStrategy){
    fun options(type:String): Boolean {
        return this.type == type
    }


}
