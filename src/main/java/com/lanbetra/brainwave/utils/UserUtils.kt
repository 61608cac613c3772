/*
 * Answers login and entitlement questions for playback. Login state comes from a stored token,
 * while purchases and subscriptions come from repositories queried on the IO dispatcher and
 * awaited by the suspending caller. The checks build on each other: isSongPermissions combines
 * product prices, stored free and ad names, isSubscribe and isBuySingle. isPlaySong wraps it and
 * shows a subscribe dialog on the main thread when playback is refused. A missing user record
 * becomes user id -1 before any order query.
 */
package com.lanbetra.brainwave.utils

import android.content.Context
import android.text.TextUtils

import com.lanbetra.brainwave.bean.UserInfo
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.repository.UserInfoRepository

import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Login is judged only by a non-empty stored refresh token, and loginOut removes that key.
 */
fun isUserLogin(): Boolean {
    val loginState = TusSp.tusSp.getStringValue("SP_REFRESH_TOKEN", "")
    return !TextUtils.isEmpty(loginState)
}

suspend fun getUserInfo(): UserInfo? {
    return GlobalScope.async(Dispatchers.IO) {
        return@async UserInfoRepository().queryUserInfo()
    }.await()
}

suspend fun isUserBuySubCat(subCatEnglishName: String): Boolean {
    return GlobalScope.async(Dispatchers.IO) {
        val userInfo = UserInfoRepository().queryUserInfo()
        // With no stored user, -1 is passed as the id, so the order query still runs with that
        // value instead of being skipped.
        val userId = userInfo?.user_id ?: -1
        val orderRepository = OrderRepository()
        val orderBeanStatus = orderRepository.isUserBuySubCat(userId, subCatEnglishName)
        return@async orderBeanStatus.size > 0
    }.await()
}

suspend fun isBuySingle(englishName: String): Boolean {
    return GlobalScope.async(Dispatchers.IO) {
        // The name goes through changeBnEnglish before the category lookup, and for Bn sessions
        // the category name is mapped by getBnEnglishName, so a Bn track is checked against its Bn
        // category purchase.
        var subCatEnglishName = querySubCatEnglishNameByProduct(changeBnEnglish(englishName))
        if (isBnSession(englishName))
            subCatEnglishName = getBnEnglishName(subCatEnglishName)
        val buyType = isUserBuySubCat(subCatEnglishName)
        if (buyType) {
            return@async true
        }
        // "Calm Down" counts as bought whatever the orders say.
        val minBuyType = englishName == "Calm Down"
        val allSingles = queryUserBuyAllSinglesEnglishName()
        return@async minBuyType || HashSet(allSingles).contains(englishName)
    }.await()
}

// Collects the English names of all singles the user bought;
// custom packages (buyType 5) are expanded into their brainwaves.
suspend fun queryUserBuyAllSinglesEnglishName(): List<String> {
    return GlobalScope.async(Dispatchers.IO) {
        val userInfo = UserInfoRepository().queryUserInfo()
        val userId = userInfo?.user_id ?: -1
        val orderRepository = OrderRepository()
        val allSingles = orderRepository.queryAllSingles(userId)
        val newSingles = mutableListOf<String>()
        allSingles.forEach {
            // The package's own name is not added; only the brainwave names from its expansion
            // are.
            if (it.buyType == 5) {
                val packageEnglishName = it.englishName
                val packageList = ProductDetailRepository().queryBrainwavesIdsByPackageName(packageEnglishName)
                newSingles.addAll(getCustomPackageEnglishName(packageList))
            } else {
                val brainwavesEnglishName = it.englishName
                newSingles.add(brainwavesEnglishName)
            }
        }
        return@async newSingles
    }.await()
}

// *   终级包月用户 判断
suspend fun isSuperPackageUser() = GlobalScope.async(Dispatchers.IO) {
    val userInfo = UserInfoRepository().queryUserInfo()
    val userId = userInfo?.user_id ?: -1
    // Any matching order makes the user a top-tier package user, and an empty result gives false.
    OrderRepository().isSuperPackageUser(userId).size > 0
}.await()

suspend fun subscribe() =
    GlobalScope.async(Dispatchers.IO) {
        // Unlike isSubscribe, no user id is passed to this query.
        return@async OrderRepository().isSubscribe().size > 0
    }.await()

suspend fun isSubscribe(): Boolean {
    return GlobalScope.async(Dispatchers.IO) {
        val userInfo = UserInfoRepository().queryUserInfo()
        val userId = userInfo?.user_id ?: -1
        // Subscribed means either a super package order or a subscription order exists.
        val superPackageStatus = OrderRepository().isSuperPackageUser(userId)
        val orderBeanStatus = OrderRepository().isSubscribe()
        return@async (superPackageStatus.size > 0) || (orderBeanStatus.size > 0)
    }.await()
}

suspend fun isPlaySong(context: Context, englishName: String): Boolean {
    val booleanValue = isSongPermissions(englishName)
    if (!booleanValue) {
        // The dialog is launched without waiting, so false is returned before the dialog appears.
        GlobalScope.launch(Dispatchers.Main) {
            showHintUserSubscribeDialog(context, englishName)
        }
    }
    return booleanValue
}

suspend fun isSongPermissions(englishName:String): Boolean {
    val freeSong = TusSp.tusSp.getStringValue("FREE_PRODUCT_ENGLISH_NAME", "")
    val productDetailRepository = ProductDetailRepository()
        val product = productDetailRepository.queryProductByEnglishName(changeBnEnglish(englishName))
        // A product is free when its discount price or list price, after FormatPrice.deleteUnit,
        // parses to zero or less. Bn sessions use the _bn prices when price_bn is set. For
        // example, price "0" makes it free even with no discount price, and an unknown product is
        // never free.
        val isFree = if (product!=null){
            if (isBnSession(englishName)&& !TextUtils.isEmpty(product.price_bn)){
                val discountPrice = if(!TextUtils.isEmpty(product.discountprice_bn)) FormatPrice.deleteUnit(product.discountprice_bn).toDouble() <= 0 else false
                val priceValue = if(!TextUtils.isEmpty(product.price_bn)) FormatPrice.deleteUnit(product.price_bn).toDouble() <= 0 else false
                discountPrice||priceValue
            }else {
                val discountPrice = if(!TextUtils.isEmpty(product.discountprice)) FormatPrice.deleteUnit(product.discountprice).toDouble() <= 0 else false
                val priceValue = if(!TextUtils.isEmpty(product.price)) FormatPrice.deleteUnit(product.price).toDouble() <= 0 else false
                discountPrice||priceValue
            }
        }else false

        val adEnglishName = TusSp.tusSp.getStringValue("SP_AD_ENGLISH_NAME", "")
        // 两个条件  订阅的可以播 单曲购买过 可以播
        val subCatBuy = isSubscribe()
        return if (!subCatBuy) {
            // 免费的单曲可以播
            val isBuyOnceSong = isBuySingle(englishName)
            // Playback is allowed if the single was bought, if it is free by price, or if it
            // matches the stored free or ad name. For example, a track that was not bought but has
            // price "0" returns true.
            return !(!isBuyOnceSong&&!(isFree||(englishName==freeSong)|| englishName == adEnglishName))
    } else {
        true
    }
}

fun loginOut() {
    // Keys are removed inside a coroutine, so isUserLogin may still return true right after
    // loginOut returns.
    GlobalScope.launch {
        TusSp.tusSp.remove("SP_TOKEN_TYPE")
        TusSp.tusSp.remove("SP_REFRESH_TOKEN")
        TusSp.tusSp.remove("SP_LOGIN_TYPE")
    }
}
