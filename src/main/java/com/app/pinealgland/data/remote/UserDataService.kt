/*
 * Declares a Retrofit service whose methods each POST form-encoded fields to an endpoint and
 * return an RxJava 1 Observable. Each key and value in the map becomes one form field. All methods
 * but post resolve a relative path against the Retrofit base URL and wrap the reply in a
 * MessageWrapper typed per endpoint. post instead takes the full address at call time and yields a
 * raw JSONObject. With Retrofit's RxJava adapter, no request is sent until the returned Observable
 * is subscribed, and each new subscription sends the request again.
 */
package com.app.pinealgland.data.remote

import com.app.mitarix.data.entity.CouponsBean
import com.app.mitarix.data.entity.GreetingsBean
import com.app.mitarix.data.entity.LevelBean
import com.app.mitarix.data.entity.PacketRobDetailBean
import com.app.mitarix.data.entity.PullPacketBean
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.RobPacketBean
import com.app.mitarix.data.entity.SleepMusicsBean
import com.app.mitarix.data.entity.SquarePacketsBean
import com.base.pinealgland.entity.MessageWrapper

import org.json.JSONObject

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

import rx.Observable

interface UserDataService {

    /**
     * 领取助听者等级奖励
     */
    @POST("listenerReward/home")
    @FormUrlEncoded
    fun fetchListenerRewardHome(@FieldMap param: Map<String, String>): Observable<MessageWrapper<LevelBean>>

    /**
     * Fetches the caller's promo codes, with the reply wrapped as a MessageWrapper of CouponsBean;
     * the endpoint's required fields must be supplied through the map.
     */
    @POST("userPromoCode/myPromoCode")
    @FormUrlEncoded
    fun fetchMyPromoCode(@FieldMap param: Map<String, String>): Observable<MessageWrapper<CouponsBean>>

    /**
     * Adds a promo code; the payload is typed Any, so only the wrapper itself carries a result
     * callers can rely on.
     */
    @POST("userPromoCode/add")
    @FormUrlEncoded
    fun addPromoCode(@FieldMap param: Map<String, String>): Observable<MessageWrapper<Any>>

    /**
     * 使用加赏卡
     */
    @POST("extraGainCard/use")
    @FormUrlEncoded
    fun useExtraGainCard(@FieldMap param: Map<String, String>): Observable<MessageWrapper<Any>>

    /**
     * 抢红包
     */
    @POST("redPacket/snatch")
    @FormUrlEncoded
    fun snatchRedPacket(@FieldMap param: Map<String, String>): Observable<MessageWrapper<RobPacketBean>>

    /**
     * 拆红包详细信息
     * */
    @POST("redPacket/snatchDetail")
    @FormUrlEncoded
    fun fetchSnatchDetail(@FieldMap param: Map<String, String>): Observable<MessageWrapper<PacketRobDetailBean>>

    /** 红包广场
     * */
    @POST("redPacket/square")
    @FormUrlEncoded
    fun fetchSquarePackets(@FieldMap param: Map<String, String>): Observable<MessageWrapper<SquarePacketsBean>>

    /**
     * 单个红包详情
     * */
    @POST("redPacket/packetDetail")
    @FormUrlEncoded
    fun fetchPacketDetail(@FieldMap param: Map<String, String>): Observable<MessageWrapper<RedPacketBean>>

    /**
     * 问候红包列表
     * */
    @POST("redPacket/greetingList")
    @FormUrlEncoded
    fun fetchGreetingList(@FieldMap param: Map<String, String>): Observable<MessageWrapper<GreetingsBean>>

    /**
     * 领取红包
     * */
    @POST("redPacket/pull")
    @FormUrlEncoded
    fun pullRedPacket(@FieldMap param: Map<String, String>): Observable<MessageWrapper<PullPacketBean>>

    /**
     * 获取助眠音乐列表
     * */
    @POST("music/helpSleep")
    @FormUrlEncoded
    fun fetchHelpSleepMusics(@FieldMap param: Map<String, String>): Observable<MessageWrapper<SleepMusicsBean>>

    /**
     * Any path, given as a whole address; the reply is returned as it came.
     */
    @POST
    @FormUrlEncoded
    fun post(@Url url: String, @FieldMap param: Map<String, String>): Observable<JSONObject>
}
