/*
 * Declares the app's HTTP endpoints as Retrofit annotations: login and tokens, user and
 * favourites, catalogue and home content, search, payments and order binding, goals, event
 * logging, log upload and account deletion. Retrofit builds the implementation at runtime. Each
 * call turns the annotated path, query, form fields or part map into one request. Apart from the
 * single suspend method, each method returns a Flow of BaseResult, which needs a Flow call adapter
 * on the Retrofit instance. Kotlin default arguments supply app name, platform, language, device
 * token and version, and they are evaluated anew at every call.
 */
package com.lanbetra.brainwave.api

import com.lanbetra.brainwave.const_.CommonConst
import com.lanbetra.brainwave.entity.AdConfig
import com.lanbetra.brainwave.entity.FreeMusicEntry
import com.lanbetra.brainwave.entity.MobileOrderEntry
import com.lanbetra.brainwave.entity.OrderBindUserEntry
import com.lanbetra.brainwave.entity.PrePayOrder
import com.lanbetra.brainwave.entity.SubscribeInfo
import com.lanbetra.brainwave.entity.TagInfo
import com.lanbetra.brainwave.entity.TokenInfo
import com.lanbetra.brainwave.entity.UploadOrder
import com.lanbetra.brainwave.entity.UserInfo
import com.lanbetra.brainwave.entity.db.Order
import com.lanbetra.brainwave.entity.db.ProductDetail
import com.lanbetra.brainwave.entity.db.ProductSubCat
import com.lanbetra.brainwave.entity.resp.Banner
import com.lanbetra.brainwave.entity.resp.CollectResp
import com.lanbetra.brainwave.entity.resp.Config
import com.lanbetra.brainwave.entity.resp.ExplorePage
import com.lanbetra.brainwave.entity.resp.HomeModule
import com.lanbetra.brainwave.storge.Account
import com.lanbetra.brainwave.utils.AppUtils
import com.lanbetra.brainwave.utils.CommonUtils
import com.lanbetra.brainwave.utils.LanguageUtils

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Both segments are percent-encoded path parameters, so a slash in a value becomes %2F rather
     * than a new segment. The parameter named device fills {language}, because binding follows the
     * annotation name and not the Kotlin name.
     */
    @GET("subscription_new/user/main/{appname}/{language}")
    fun getSubscribeInfo(
        @Path("appname") appName: String = "tus",
        @Path("language") device: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<SubscribeInfo>>


    /**
     * OAuth2 password grant in a form-encoded body. The caller supplies only username and
     * password; client id, platform and grant type are fixed defaults, and language is read at
     * call time. The Custom-Cache-Mode header is an app-defined header, not a standard HTTP one,
     * so it matters only to code that reads it.
     */
    @POST("api-cgi/oauth/access_token")
    @FormUrlEncoded
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun login(
        @Field("client_id") clientId: String = "tus_android",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("grant_type") grantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String
    ): Flow<BaseResult<TokenInfo>>


    /**
     * Issues a DELETE with no body and no parameters, so the request carries only the path and its
     * headers.
     */
    @HTTP(method = "DELETE", path = "user/session", hasBody = false)
    fun loginOut(): Flow<BaseResult<Any>>


    /**
     * 获取用户遇谁订单列表
     */
    @GET("brainwaves_new/{appname}/{language}")
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun getUserOrder(
        @Path("appname") appname: String = "tus",
        @Path("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<List<String>>>

    /**
     * Both values are percent-encoded into the path, so a model string such as Pixel 7 becomes
     * Pixel%207. Because the defaults call AppUtils on each invocation, a changed device token
     * yields a different URL.
     */
    @GET("user_new/{deviceId}/{device}")
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun getUserInfo(
        @Path("deviceId") deviceId: String = AppUtils.getDeviceToken(),
        @Path("device") device: String = AppUtils.getPhoneModel()
    ): Flow<BaseResult<UserInfo>>

    /**
     * 获取用户收藏列表名称
     */
    @GET("user_collection/tus/{platform}/{language}")
    fun getUserCollection(
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("platform") platform: String = "android"
    ): Flow<BaseResult<List<String>>>

    /**
     * 编辑收藏列表
     * */
    @POST("add_collection/tus/{platform}/{language}")
    @FormUrlEncoded
    fun editCollection(
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("platform") platform: String = "android",
        @Field("englishname") englishName: String
    ): Flow<BaseResult<CollectResp>>

    /**
     * Placeholders match by name, so the parameter order differs from the URL order without
     * effect. Calling with subCatId = "12" and the defaults yields
     * get_subcat_product/tus/android/<language>/<prodType>/12. subCatId has no default and follows
     * defaulted parameters, so it must be passed by name: a lone positional argument would bind to
     * appname.
     */
    @GET("get_subcat_product/{appname}/{platform}/{language}/{androidPlatform}/{id}")
    fun getProductDetailById(
        @Path("appname") appname: String = "tus",
        @Path("platform") platform: String = "android",
        @Path("androidPlatform") androidPlatform: String = CommonConst.prodType,
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("id") subCatId: String
    ): Flow<BaseResult<ProductDetail>>

    /**
     * Same prefix as getProductDetailById without the product-type and id segments, and it returns
     * a list of ProductDetail instead of one.
     */
    @GET("get_subcat_alllist/{appname}/{platform}/{language}")
    fun getProductList(
        @Path("appname") appname: String = "tus",
        @Path("platform") platform: String = "android",
        @Path("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<List<ProductDetail>>>

    /**
     * Only the language varies. The remaining segments are literals in the path string rather than
     * defaulted parameters.
     */
    @GET("get_free_product/tus/android/{language}/international")
    fun getFreeMusic(
        @Path("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<FreeMusicEntry>>

    /** 获取首页配置*/
    @GET("index_model/tus/{platform}/{language}/{version}")
    fun getHomeModule(
        @Path("platform") platform: String = "android",
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("version") version: String = CommonConst.prodType
    ): Flow<BaseResult<List<HomeModule>>>

    /**
     * cat_id is the only required argument and must be named, since every parameter before it has
     * a default. version defaults to CommonConst.prodType, the same value that fills
     * androidPlatform in other paths.
     */
    @GET("get_model_detail/tus/{platform}/{language}/{version}/{id}")
    fun getModelDetail(
        @Path("platform") platform: String = "android",
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("version") version: String = CommonConst.prodType,
        @Path("id") cat_id: String
    ): Flow<BaseResult<List<ProductSubCat>>>

    /**
     * A form POST used as a read: language and platform travel in the body, and the tag list comes
     * back.
     */
    @POST("api-cgi/version590/tags")
    @FormUrlEncoded
    fun getTags(
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("platform") platform: String = "android"
    ): Flow<BaseResult<List<TagInfo>>>

    /**
     * The personalised list is requested with the device token from AppUtils, sent in the form
     * body together with language and platform.
     */
    @POST("api-cgi/version590/home/personalized/subcat")
    @FormUrlEncoded
    fun getRecommend(
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("platform") platform: String = "android"
    ): Flow<BaseResult<List<ProductSubCat>>>

    /**
     * Splits inputs between body and URL: version and language go in the form body, while
     * device_id and app_version are appended as query parameters. The !! on getVersionName throws
     * NullPointerException while the default is evaluated if the name is null, before any request
     * is built.
     */
    @POST("api-cgi/version590/banner")
    @FormUrlEncoded
    fun getBanner(
        @Field("version") appname: String = "",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Query("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Query("app_version") versionCode: String = AppUtils.getVersionName()!!
    ): Flow<BaseResult<MutableList<Banner>>>

    /**
     * Returns a single ExplorePage object rather than a list, with platform and language as its
     * only inputs.
     */
    @POST("api-cgi/version590/topics")
    @FormUrlEncoded
    fun getTopics(
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<ExplorePage>>

    /**
     * Same body/query split as getBanner: platform and language are in the body, and device token
     * and version name are in the query string. A null version name fails in the same way.
     */
    @POST("api-cgi/version590/common/config")
    @FormUrlEncoded
    fun getConfig(
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Query("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Query("app_version") versionCode: String = AppUtils.getVersionName()!!
    ): Flow<BaseResult<Config>>

    /**
     * The leading slash makes the path absolute. Retrofit resolves it against the base URL's
     * scheme and host and drops any path segments of the base URL, unlike the relative paths
     * elsewhere. The phone number reaches the tel field through the parameter named grantType.
     */
    @POST("/send_sms")
    @FormUrlEncoded
    fun sendSMS(
        @Field("tel") grantType: String,
        @Field("sign") sign: String,
        @Field("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<Any>>

    /**
     * Posts to the same token endpoint with login_type tel. The caller supplies tel and the
     * received code, and the reg_ fields are filled from AppUtils at call time. It returns the
     * same TokenInfo as login.
     */
    @POST("oauth/access_token_mobile")
    @FormUrlEncoded
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun phoneLogin(
        @Field("client_id") clientId: String = "tus_android",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("grant_type") grantType: String = "password",
        @Field("login_type") login_type: String = "tel",
        @Field("tel") tel: String,
        @Field("code") code: String,
        @Field("appname") appName: String = "tus",
        @Field("reg_device") regDevice: String = AppUtils.getPhoneModel(),
        @Field("reg_device_id") regDeviceId: String = AppUtils.getDeviceToken(),
        @Field("reg_app") regApp: String = "app"
    ): Flow<BaseResult<TokenInfo>>

    /**
     * Shares the path and defaults of phoneLogin. Here login_type is one_login and a single token
     * replaces tel and code, so these fields are what distinguish the two requests.
     */
    @POST("oauth/access_token_mobile")
    @FormUrlEncoded
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun phoneLoginOneKey(
        @Field("client_id") clientId: String = "tus_android",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("grant_type") grantType: String = "password",
        @Field("login_type") login_type: String = "one_login",
        @Field("token") token: String,
        @Field("appname") appName: String = "tus",
        @Field("reg_device") regDevice: String = AppUtils.getPhoneModel(),
        @Field("reg_device_id") regDeviceId: String = AppUtils.getDeviceToken(),
        @Field("reg_app") regApp: String = "app"
    ): Flow<BaseResult<TokenInfo>>

    @POST("user_new")
    @Multipart
    fun register(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flow<BaseResult<Any>>

    /**
     * The e-mail address is sent in the username field, with language read at call time. The
     * response data is untyped (Any).
     */
    @POST("user_new/newpassword")
    @FormUrlEncoded
    fun sendEmailCode(
        @Field("username") email: String,
        @Field("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<Any>>

    /**
     * The caller supplies the e-mail, the code and the new password in one form body. Unlike
     * sendEmailCode, no language or device field is sent.
     */
    @POST("user/repeatpassword")
    @FormUrlEncoded
    fun resetPassword(
        @Field("username") email: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Flow<BaseResult<Any>>

    /**
     * The path carries platform and language, while device_id and key_word go in the form body.
     * key_word has a default, so a call without it still sends that field.
     */
    @POST("search/tus/{platform}/{language}")
    @FormUrlEncoded
    fun search(
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("platform") platform: String = "android",
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Field("key_word") keyWord: String = ""
    ): Flow<BaseResult<List<ProductSubCat>>>

    /**
     * Placeholders match by name, so listing language before platform does not change the URL
     * order appname/platform/language/androidPlatform.
     */
    @GET("hot_serach_keyword/{appname}/{platform}/{language}/{androidPlatform}")
    fun hotSearchKeyword(
        @Path("appname") appname: String = "tus",
        @Path("language") language: String = LanguageUtils.getLanguage(),
        @Path("platform") platform: String = "android",
        @Path("androidPlatform") androidPlatform: String = CommonConst.prodType
    ): Flow<BaseResult<List<String>>>


    // 用于国外更换订单绑定
    @POST("subscription/payment")
    @FormUrlEncoded
    fun uploadGoogleSubscribeOrder(
        @Field("token") token: String = CommonUtils.getOrderToken(null),
        @Field("receipt") orderToken: String,
        @Field("subscriptionId") googleId: String,
        @Field("appname") appname: String = "tus",
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("formatReturn") formatReturn: Int = 1
    ): Flow<BaseResult<Any>>

    // 用于国外更换订单绑定
    @PUT("brainwaves/orders")
    @FormUrlEncoded
    fun uploadOrder(
        @Field("orders_id") orderId: String,
        @Field("token") token: String = CommonUtils.getOrderToken(orderId),
        @Field("formatReturn") formatReturn: Int = 1
    ): Flow<BaseResult<String>>

    /**
     * Posts the payment method, item type and item id, with the device token appended from
     * AppUtils, and returns a PrePayOrder. The apply and status calls that follow take a pay_id
     * instead of these fields.
     */
    @POST("api-cgi/pay/gateway")
    @FormUrlEncoded
    fun createPayOrdersByChina(
        @Field("pay_method") payMethod: String,
        @Field("item_type") itemType: String,
        @Field("item_id") itemId: String,
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken()
    ): Flow<BaseResult<PrePayOrder>>

    // 用于国内更换订单绑定
    @POST("api-cgi/pay/gateway/apply")
    @FormUrlEncoded
    fun bindUnConsumerOrderToUser(
        @Field("pay_id") payId: String
    ): Flow<BaseResult<OrderBindUserEntry>>

    //查询订单信息
    @POST("api-cgi/pay/gateway/status")
    @FormUrlEncoded
    fun queryOrderPayStatus(
        @Field("pay_id") payId: String
    ): Flow<BaseResult<Any?>>

    //创建用户付款信息
    @POST("brainwaves/paypal_orders_new")
    @FormUrlEncoded
    fun createPayPalOrders(
        @Field("type") type: String,
        @Field("value") value: String,
        @Field("appname") appname: String = "tus",
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage(),
        @Field("formatReturn") formatReturn: Int = 1
    ): Flow<BaseResult<Order>>

    //获取服务器订单
    @POST("api-cgi/pay/gateway/logs")
    @FormUrlEncoded
    fun getMobileOrder(@Field("device_id") deviceId: String = AppUtils.getDeviceToken()): Flow<BaseResult<List<MobileOrderEntry>>>


    //设置用户目标
    @POST("api-cgi/version590/user/goal")
    @FormUrlEncoded
    fun setUserGoal(
        @Field("goal") goal: String,
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Field("platform") platform: String = "android",
        @Field("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<Any>>

    //日志埋点
    @POST("api-cgi/event/log")
    @FormUrlEncoded
    fun event(
        @Field("event") event: String = "",
        @Field("data") data: String,
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Field("platform") platform: String = "android",
        @Field("v") v: String = "1",
        @Field("language") language: String = LanguageUtils.getLanguage()
    ): Flow<BaseResult<Any>>

    //谷歌订阅更换
    @POST("api-cgi/version590/google/receipt")
    @FormUrlEncoded
    fun uploadGoogleSubscribeOrderNew(
        @Field("device_id") deviceId: String = AppUtils.getDeviceToken(),
        @Field("type") type: String = "autoSubscription",
        @Field("purchase_id") productId: String,
        @Field("token") purchaseToken: String
    ): Flow<BaseResult<UploadOrder>>


    @POST("api-cgi/upload/app/file")
    fun uploadLogFile(@Body requestBody: RequestBody): Flow<BaseResult<Any>>

    //广告的配置
    @POST("api-cgi/version590/admob/config")
    fun getADConfig(): Flow<BaseResult<AdConfig>>

    //刷新token
    @POST("api-cgi/oauth/access_token")
    @FormUrlEncoded
    @Headers("Custom-Cache-Mode: ONLY_NETWORK")
    fun refreshToken(
        @Field("client_id") clientId: String = "tus_android",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("grant_type") platform: String = "refresh_token",
        @Field("refresh_token") language: String = Account.getRefreshToken()
    ): Flow<BaseResult<TokenInfo>>

    //合并fb账号
    @POST("api-cgi/version590/fb/migrate/account")
    @FormUrlEncoded
    suspend fun mergeFbAccount(
        @Field("old_username") oldUsername: String,
        @Field("new_username") newUsername: String
    ): BaseResult<Any>?

    @POST("api-cgi/delete/account")
    fun deleteAccount(): Flow<BaseResult<Any>>
}
