/*
 * Deletes single downloaded files and lists the entry names in a directory; both delete helpers
 * return false when nothing exists at the path, and deleteSingFile also returns false for
 * directories.
 */
package com.lanbetra.brainwave.utils

import java.io.File

/**
 * 删除项目下目录的已下载文件
 */
fun deleteDownloadFile(
    parent: File,
    child: String,
): Boolean {
    val file = File(parent, child)
    if (!file.exists()) {
        return false
    }
    return deleteSingFile(file)

}

/**
 * 删除项目下目录的已下载文件
 */
fun deleteDownloadFile(path: String): Boolean {
    val file = File(path)
    if (!file.exists()) {
        return false
    }
    return deleteSingFile(file)

}

/**
 * 删除文件
 */
fun deleteSingFile(delFile: File): Boolean {
    return if (delFile.exists() && delFile.isFile) {
        delFile.delete()
    } else {
        false
    }

}

/**
 * 获得指定路径的所有文件名，并返回String集合
 */
fun getFilesAllName(path: String): List<String> {
    val file = File(path)
    val files = file.listFiles()
    val s = ArrayList<String>()
    // listFiles gives null when the path is not a readable directory, so the result is then empty;
    // subdirectory names are included too.
    if (files != null) { // 先判断目录是否为空，否则会报空指针
        for (f in files) {
            val fileName = f.name
            s.add(fileName)
        }
    }
    return s
}
