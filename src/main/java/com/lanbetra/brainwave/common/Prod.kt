package com.lanbetra.brainwave.common

//產品版本
enum class Prod {
    //國際版
    Intl
}
