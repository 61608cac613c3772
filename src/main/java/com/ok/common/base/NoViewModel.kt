/*
 * Concrete, instantiable BaseViewModel that adds no members or behaviour.
 */
package com.ok.common.base

class NoViewModel : BaseViewModel() {
}
