/*
 * Adds, detects and strips the "_bn" suffix on English names, and splits "|"-separated id lists.
 */
package com.lanbetra.brainwave.utils

fun getBnEnglishName(englishName : String) : String = englishName + "_bn"

fun isBnSession(englishName: String) =
    englishName.endsWith("_bn")

fun changeBnEnglish(englishName: String) : String {
    // This removes every "_bn", not just the suffix, so "a_bn_bn" becomes "a".
    return englishName.replace("_bn", "")
}

/**
 * The JvmName keeps this from clashing with the identical top-level JVM signature.
 */
@JvmName("changeBnEnglishOf")
fun String.changeBnEnglish(): String = changeBnEnglish(this)

@JvmName("isBnSessionOf")
fun String.isBnSession(): Boolean = isBnSession(this)

fun getCustomPackageEnglishName(brainwavesIds : String):List<String> {
    return brainwavesIds.split("|")
}
