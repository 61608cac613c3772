package com.lanbetra.brainwave.common

//運行環境
enum class Env {
    //開發環境
    Dev,

    //生產環境
    Prod
}
