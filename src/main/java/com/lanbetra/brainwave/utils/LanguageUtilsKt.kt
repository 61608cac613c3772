package com.lanbetra.brainwave.utils

// ========================================================================
const val LANGUAGE_DEFAULT = "en_US"

// =============================App多语言设置===============================
//英语
const val LANGUAGE_EN_US = "en_US"

//中文简体
const val LANGUAGE_ZH_CN = "zh_CN"

//中文繁体（台湾）
const val LANGUAGE_ZH_TW = "zh_TW"

//中文繁体（香港）
const val LANGUAGE_ZH_HK = "zh_HK"

//日语
const val LANGUAGE_JP = "ja_JP"

//韩语
const val LANGUAGE_KO_KR = "ko_KR"

//德语
const val LANGUAGE_DE_DE = "de_DE"

//西班牙语
const val LANGUAGE_ES_ES = "es_ES"

// =============================预置商品多语言设置==============================

//预置商品日语
const val LANGUAGE_JP_US = "ja_US"

//预置商品韩语
const val LANGUAGE_KO_US = "ko_US"

//预置商品德语
const val LANGUAGE_DE_US = "de_US"

//预置商品西语
const val LANGUAGE_ES_US = "es_US"

//预置商品日语对应语言
const val LANGUAGE_JP_US_TOPIC = "jp"

//预置商品韩语对应语言
const val LANGUAGE_KO_US_TOPIC = "kr"

//预置商品德语对应语言
const val LANGUAGE_DE_US_TOPIC = "de"

//预置商品西语对应语言
const val LANGUAGE_ES_US_TOPIC = "es"



// ============================Settings多语言设置===========================

//预置商品默认对应语言
const val LANGUAGE_DEFAULT_TOPIC = "en"

//Settings英语对应语言
const val LANGUAGE_EN_US_TOPIC = "en"

//Settings中文简体对应语言
const val LANGUAGE_ZH_CN_TOPIC = "zh"

//Settings中文繁体（台湾）对应语言
const val LANGUAGE_ZH_TW_TOPIC = "tw"

//Settings中文繁体（香港）对应语言
const val LANGUAGE_ZH_HK_TOPIC = "hk"

//Settings日语对应语言
const val LANGUAGE_JP_TOPIC = "jp"

//Settings韩语对应语言
const val LANGUAGE_KO_KR_TOPIC = "kr"

//Settings德语对应语言
const val LANGUAGE_DE_DE_TOPIC = "de"

//Settings西语对应语言
const val LANGUAGE_ES_ES_TOPIC = "es"
