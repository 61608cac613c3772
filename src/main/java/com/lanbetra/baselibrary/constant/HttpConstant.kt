/*
 * Network constants: the success code, timeout seconds and a 50 MiB cache limit.
 */
package com.lanbetra.baselibrary.constant

/**成功的code**/
const val SUCCESS_CODE = 200

/**请求超时时间**/
const val HTTP_TIME_OUT = 30L

/**缓存文件的最大大小**/
const val MAX_CACHE_SIZE = 50L * 1024L * 1024L
const val DATA_EMPTY = 10001
