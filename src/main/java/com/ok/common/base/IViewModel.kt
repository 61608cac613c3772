/*
 * UI-feedback contract: show or dismiss loading, and toast text.
 */
package com.ok.common.base

interface IViewModel {

    fun showLoading(text: String)

    fun dismissLoading()

    fun toast(text: String)
}
