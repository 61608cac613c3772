package com.ok.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the ViewBinding that a BaseActivity or BaseFragment subclass names among its type
 * arguments: bound to the layout layoutId when it is set, else by the binding's inflate.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> bindingOf(owner: Class<*>, layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val cls = bindingClass(owner)
    return if (layoutId != 0) {
        cls.getMethod("bind", android.view.View::class.java).invoke(null, inflater.inflate(layoutId, parent, false))
    } else {
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false)
    } as VB
}

private fun bindingClass(owner: Class<*>): Class<*> {
    var type: Class<*>? = owner
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let { return it as Class<*> }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.name} names no ViewBinding type")
}
