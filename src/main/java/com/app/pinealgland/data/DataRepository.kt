/*
 * Wraps the user data service so callers get Rx observables for levels, coupons, red packets,
 * greetings, sleep music and chat-group info without assembling request parameters themselves.
 * Each method puts its arguments in a mutable map, passes that map through
 * NetworkUtil.getRequestParams and calls one service endpoint. The typed methods return the
 * service observable unchanged, so threading is left to the caller. The post method, and the group
 * helpers built on it, subscribe on the io scheduler and deliver on the Android main thread. The
 * service is created once from the injected NetworkBase when the repository is built.
 */
package com.app.pinealgland.data

import com.app.mitarix.data.entity.CouponsBean
import com.app.mitarix.data.entity.GreetingsBean
import com.app.mitarix.data.entity.LevelBean
import com.app.mitarix.data.entity.PacketRobDetailBean
import com.app.mitarix.data.entity.PullPacketBean
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.RobPacketBean
import com.app.mitarix.data.entity.SleepMusicsBean
import com.app.mitarix.data.entity.SquarePacketsBean
import com.app.pinealgland.data.remote.UserDataService
import com.app.pinealgland.injection.PerApp
import com.base.pinealgland.AccountBase
import com.base.pinealgland.entity.MessageWrapper
import com.base.pinealgland.network.NetworkBase
import com.base.pinealgland.network.NetworkUtil

import javax.inject.Inject

import org.json.JSONObject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@PerApp
class DataRepository
@Inject constructor(@JvmField @Inject var networkBase: NetworkBase) {
    // Created in the initializer, after networkBase is set, and the same service instance serves
    // every call below.
    private val userDataService: UserDataService = networkBase.createService(UserDataService::class.java)

    fun getExperienceInfo(): Observable<MessageWrapper<LevelBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf<String, String>())
        return userDataService.fetchListenerRewardHome(params)
    }

    fun getCoupons(): Observable<MessageWrapper<CouponsBean>> {
        // The account singleton is read on every call, so the uid belongs to whoever is signed in
        // at call time, not at construction.
        val userToken = AccountBase.getInstance()
        val params = NetworkUtil.getRequestParams(mutableMapOf("uid" to userToken.uid))
        return userDataService.fetchMyPromoCode(params)
    }

    fun exchangeCoupon(couponNum: String): Observable<MessageWrapper<Any>> {
        val userToken = AccountBase.getInstance()
        val params = NetworkUtil.getRequestParams(mutableMapOf("uid" to userToken.uid, "codeNo" to couponNum))
        return userDataService.addPromoCode(params)
    }

    fun useExtraGainCard(id: String): Observable<MessageWrapper<Any>> {
        val userToken = AccountBase.getInstance()
        val params = NetworkUtil.getRequestParams(mutableMapOf("uid" to userToken.uid, "extra_gain_card_id" to id))
        return userDataService.useExtraGainCard(params)
    }

    fun robPacket(packetId: String): Observable<MessageWrapper<RobPacketBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf("packetId" to packetId))
        return userDataService.snatchRedPacket(params)
    }

    fun getPacketRobDetail(packetId: String): Observable<MessageWrapper<PacketRobDetailBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf("packetId" to packetId))
        return userDataService.fetchSnatchDetail(params)
    }

    // All three paging values are sent to the server as strings, unchanged.
    fun getSquarePackets(pageSize: String, lastId: String, lastStatus: String): Observable<MessageWrapper<SquarePacketsBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf("pageSize" to pageSize, "lastId" to lastId, "lastStatus" to lastStatus))
        return userDataService.fetchSquarePackets(params)
    }

    fun getPacketDetail(packetId: String): Observable<MessageWrapper<RedPacketBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf("id" to packetId))
        return userDataService.fetchPacketDetail(params)
    }

    fun getGreetings(): Observable<MessageWrapper<GreetingsBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf<String, String>())
        return userDataService.fetchGreetingList(params)
    }

    fun pullRedPacket(): Observable<MessageWrapper<PullPacketBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf<String, String>())
        return userDataService.pullRedPacket(params)
    }

    fun getSleepMusics(): Observable<MessageWrapper<SleepMusicsBean>> {
        val params = NetworkUtil.getRequestParams(mutableMapOf<String, String>())
        return userDataService.fetchHelpSleepMusics(params)
    }

    /**
     * Posts the form to a path under the domain and emits the whole reply; the caller reads its code.
     */
    fun post(path: String, params: Map<String, String>): Observable<JSONObject> {
        // The path is appended to the domain with no separator added, so callers pass paths such
        // as app/chatGroup/groupInfo. The params map is copied into a mutable map before the
        // shared request parameters are built.
        return userDataService.post(NetworkBase.getDOMAIN() + path, NetworkUtil.getRequestParams(params.toMutableMap()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The group's details (notice, bans, playback offer) for groupNo.
     */
    fun groupInfo(params: Map<String, String>): Observable<JSONObject> {
        return post("app/chatGroup/groupInfo", params)
    }

    // Takes the same raw-JSON route as groupInfo, and the caller parses the returned object
    // itself.
    fun groupMemberList(params: Map<String, String>): Observable<JSONObject> {
        return post("app/chatGroup/groupMemberList", params)
    }

}
