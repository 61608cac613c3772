package com.lanbetra.brainwave.storge

import android.content.Context
import com.lanbetra.brainwave.common.AdLib
import com.lanbetra.brainwave.common.EnvLIb
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.entity.UserInfo
import com.lanbetra.brainwave.entity.db.Product
import com.lanbetra.brainwave.repository.OrderRepository
import com.lanbetra.brainwave.repository.ProductDetailRepository
import com.lanbetra.brainwave.utils.FormatPrice
import com.lanbetra.brainwave.utils.LaunchUtils
import com.lanbetra.brainwave.utils.changeBnEnglish
import com.lanbetra.brainwave.utils.getBnEnglishName
import com.lanbetra.brainwave.utils.getCustomPackageEnglishName
import com.lanbetra.brainwave.utils.isBnSession
import com.lanbetra.brainwave.utils.video.PlayUtils
import com.ok.common.ext.getDefaultGsonAdapter
import com.ok.common.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user: the token and user info are kept in SpUtils like Config. What the user owns
 * comes from the local orders (OrderRepository); logged out, the user id is 0, the id of orders
 * not yet bound to a user.
 */
object Account {
    /** The built-in free song of PlayUtils.getCalmDownSongInfo, always playable. */
    private const val CALM_DOWN = "Calm Down"

    private val orderRepository by lazy { OrderRepository() }
    private val productRepository by lazy { ProductDetailRepository() }

    /** Read by the HTTP interceptor on OkHttp's threads, hence volatile. */
    @Volatile
    var tokenInfo: TokenInfo? = read("tokenInfo", TokenInfo::class.java)
        set(value) {
            field = value
            SpUtils["tokenInfo"] = value
        }

    @Volatile
    var userInfo: UserInfo? = read("userInfo", UserInfo::class.java)
        set(value) {
            field = value
            SpUtils["userInfo"] = value
        }

    /** "GOOGLE" or "FACEBOOK" after a third-party sign-in. */
    var loginType: String
        get() = SpUtils["loginType", ""]
        set(value) {
            SpUtils["loginType"] = value
        }

    val nickName: String? get() = userInfo?.nickname

    val userId: Long
        @JvmName("currentUserId") get() = getUserId()

    fun getUserId(): Long = userInfo?.user_id ?: 0L

    fun isLogin(): Boolean = !tokenInfo?.access_token.isNullOrEmpty()

    fun getRefreshToken(): String = tokenInfo?.refresh_token.orEmpty()

    /** "<token_type> <access_token>", or "" when logged out. */
    fun getAuthorization(): String {
        val token = tokenInfo ?: return ""
        if (token.access_token.isNullOrEmpty()) return ""
        return "${token.token_type.orEmpty()} ${token.access_token}".trim()
    }

    fun logout() {
        tokenInfo = null
        userInfo = null
        SpUtils.remove("loginType")
    }

    /** A subscription order of this user, or one from the Google service. */
    suspend fun subscribe(): Boolean = withContext(Dispatchers.IO) { orderRepository.isSubscribe() }

    suspend fun isSuperPackageUser(): Boolean =
        withContext(Dispatchers.IO) { orderRepository.isSuperPackageUser(getUserId()) }

    suspend fun isSubscribe(): Boolean = isSuperPackageUser() || subscribe()

    /** Has bought anything: a subscription, the super package or any session order. */
    suspend fun isCustomer(): Boolean = isSubscribe() ||
            withContext(Dispatchers.IO) { orderRepository.querySessionOrder(getUserId()).isNotEmpty() }

    suspend fun isUserBuySubCat(subCatEnglishName: String): Boolean = withContext(Dispatchers.IO) {
        orderRepository.isUserBuySubCat(getUserId(), subCatEnglishName).isNotEmpty()
    }

    /** English names of the singles bought; a custom package (buyType 5) counts for each of its sessions. */
    suspend fun queryUserBuyAllSinglesEnglishName(): MutableList<String> = withContext(Dispatchers.IO) {
        val names = mutableListOf<String>()
        orderRepository.queryAllSingles(getUserId()).forEach {
            if (it.buyType == 5) {
                productRepository.queryBrainwavesIdsByPackageName(it.englishName)
                    ?.let { ids -> names.addAll(getCustomPackageEnglishName(ids)) }
            } else {
                names.add(it.englishName)
            }
        }
        names
    }

    /** Whether a server "target_user" group holds this user: "all", "sub" or "unSub" (the push topic groups). */
    suspend fun checkTargetUser(target: String): Boolean = when (target) {
        "all" -> true
        "sub" -> isSubscribe()
        "unSub" -> !isSubscribe()
        else -> false
    }

    /**
     * null when the song isn't in the catalogue; true when subscribed (or free listening time is
     * running), the song is free (price <= 0), today's free session, bought (itself or its
     * sub-category) or unlocked by a reward ad.
     */
    suspend fun checkSongCanPlay(englishName: String): Boolean? {
        if (englishName == CALM_DOWN) return true
        val product = withContext(Dispatchers.IO) {
            productRepository.queryProductByEnglishName(changeBnEnglish(englishName))
        } ?: return null
        return isSubscribe() || PlayUtils.instance.isFreeTimerActive() || isFree(product, englishName)
                || englishName == EnvLIb.freeTodayEnglishName || AdLib.rewardAdManager.isFree(englishName)
                || isBought(product, englishName)
    }

    /** checkSongCanPlay, and a locked song offers the subscription. */
    suspend fun canPlaySong(context: Context, englishName: String): Boolean? {
        val canPlay = checkSongCanPlay(englishName)
        if (canPlay == false) withContext(Dispatchers.Main) { LaunchUtils.alterSubscribeDialog(context) }
        return canPlay
    }

    /** The binaural price counts for a "_bn" session that has one; a discount replaces the price; an unreadable price isn't free. */
    private fun isFree(product: Product, englishName: String): Boolean {
        val bn = isBnSession(englishName) && product.price_bn.isNotEmpty()
        val price = if (bn) product.price_bn else product.price
        val discount = if (bn) product.discountprice_bn else product.discountprice
        return FormatPrice.deleteUnit(discount.ifEmpty { price }).toDoubleOrNull()?.let { it <= 0.0 } ?: false
    }

    private suspend fun isBought(product: Product, englishName: String): Boolean {
        val subCat: String? = withContext(Dispatchers.IO) {
            product.cat_id?.let { productRepository.querySubCatEnglishNameByCatId(it) }
        }
        val pack = if (subCat == null) null else if (isBnSession(englishName)) getBnEnglishName(subCat) else subCat
        return (pack != null && isUserBuySubCat(pack)) || queryUserBuyAllSinglesEnglishName().contains(englishName)
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        if (SpUtils.sp.contains(key)) getDefaultGsonAdapter().fromJson(SpUtils.sp.getString(key, ""), type) else null
}
