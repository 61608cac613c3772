/*
 * Holds fixed sample data: image URLs for a banner and a list of tag labels.
 */
package com.lanbetra.brainwave.entity

/**
 * 存放模拟的数据
 */


val bannerImages = arrayListOf(
    "https://p3.itc.cn/images01/20220506/4dae38b8e6944e8a859fc5d2776bfff6.jpeg",
    "https://img.zcyy8.com/uploadimg/image/20211104/20211104134820_29104.jpg",
    "https://n.sinaimg.cn/sinakd20108/384/w2048h1536/20220525/548e-54d35e82ea513775a4cd8a3867828cf4.jpg",
    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202004%2F20%2F20200420115934_aYLRP.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1675089550&t=c77154ab36a54543875d5ede06714063"
)

/**
 * Holds 23 identical labels; being top-level mutable lists, both collections are shared app-wide
 * and any caller that changes them changes them for all readers.
 */
val tags = arrayListOf(
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
    "标签1",
)
