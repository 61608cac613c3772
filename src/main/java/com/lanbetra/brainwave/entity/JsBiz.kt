package com.lanbetra.brainwave.entity

/**
 * web -> js 数据结构
 *
 * @property type String
 * @property data String
 */
data class JsBiz(var type: String, var data: String)
