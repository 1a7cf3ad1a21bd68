/*
 * Holds the server paths as constants. The three full urls are built once, at class load, from
 * NetworkBase.getDOMAIN(), which reads the domain property on each call, so these fields keep
 * whatever domain was set when HttpUrl was first touched. Only getSearchDomain follows later
 * changes. The other constants are relative paths that callers join to a base themselves, and the
 * class has only static members.
 */
package com.base.pinealgland.network;

/**
 * Server paths, relative to NetworkBase.getDOMAIN() unless a field says it is a full url.
 * API paths start with "app/", web pages with "html/".
 */
public class HttpUrl {
    /**
     * Full url: avatars and pictures, "&lt;uid % 255&gt;/&lt;uid&gt;/size_&lt;n&gt;.png" below it.
     */
    public static final String PIC_DOMAIN = NetworkBase.getDOMAIN() + "pic/";
    /**
     * Full url of the service agreement for payments.
     */
    public static final String PAY_PROTOCAL = NetworkBase.getDOMAIN() + "html/protocol/pay.html";
    /**
     * Full url of the spokesman invitation page; the uid is appended.
     */
    public static final String SPOKESMAN_SHARE = NetworkBase.getDOMAIN() + "html/spokesman/share.html?uid=";

    /**
     * Web pages are relative to the site root and have no leading slash. They append cleanly
     * because getDOMAIN always returns a root ending in '/'.
     */
    public static final String DATE_SERVICE = "html/dateService/index.html";
    public static final String LISTENERSHARE = "html/listenerShare/index.html";
    public static final String SHARE_LISTENER = "html/shareListener/index.html";

    /**
     * API paths also have no leading slash. Retrofit resolves a path starting with '/' from the
     * host root instead of against its base url, so adding one would change the address that is
     * hit.
     */
    public static final String UPDATE_AGORA_TIME = "app/agoraDurationV2/updateDur";
    public static final String AGORA_START_CALL = "app/agoraDurationV2/startCall";

    public static final String SET_ONLINE = "app/user/setOnline";
    public static final String GET_SERIVE = "app/user/getService";
    public static final String GET_BALANCE = "app/user/getBalance";
    public static final String LAHEI_ = "app/user/blacklist";
    public static final String SUB_USER = "app/user/subUser";
    public static final String BANKINFO = "app/bank/info";
    public static final String POST_BANKINFO = "app/bank/save";

    public static final String POST_CreateOrder = "app/order/createOrder";
    public static final String NEW_POST_CreateOrder = "app/order/createOrderV2";
    public static final String PURCHASE_CREATE_ORDER = "app/order/purchaseCreateOrder";
    public static final String REWARD_ = "app/order/reward";
    public static final String CHECKORDERPAYSTATUS = "app/order/checkOrderPayStatus";
    public static final String ORDER_FINISH_QINGSU = "app/order/finishQingsu";
    public static final String RETURN_SHOW_ORDER = "app/order/returnShowOrder";

    /**
     * Chat group endpoints: all ten share the app/chatGroup/ prefix.
     */
    public static final String CHAT_GROUP_APPLY = "app/chatGroup/apply";
    public static final String CHAT_GROUP_INFO = "app/chatGroup/info";
    public static final String CHAT_GROUP_LIST = "app/chatGroup/list";
    public static final String CHAT_PLAYBACK_LIST = "app/chatGroup/playbackList";
    public static final String GROUP_MEMBERS = "app/chatGroup/members";
    public static final String GROUP_DELETE = "app/chatGroup/deleteMembers";
    public static final String GROUP_QUIT = "app/chatGroup/quit";
    public static final String GROUP_RENAME = "app/chatGroup/rename";
    public static final String GROUP_DISSOLVE = "app/chatGroup/dissolve";
    public static final String GROUP_FREEZE = "app/chatGroup/freeze";

    /**
     * The remaining endpoints are grouped by the server module named after "app/".
     */
    public static final String TOPIC_DETAIL = "app/topic/detail";
    public static final String ZHIBO_BLOCK = "app/live/block";
    public static final String WHITE_LIST = "app/whiteList/list";
    public static final String DELETE_WHITE = "app/whiteList/delete";
    public static final String ZHULI_INVITE = "app/zhuli/invite";
    public static final String ZHULI_TUIJIAN = "app/zhuli/recommend";
    public static final String SYSTEM_ZHULI_CHANGE = "app/zhuli/systemChange";
    public static final String SPOKESMAN_INFO = "app/spokesman/info";
    public static final String SPOKESMAN_WITHDRAW = "app/spokesman/withdraw";
    public static final String VOICE_MYLIST = "app/voiceSign/myList";
    public static final String VOICE_CHOSE = "app/voiceSign/choose";
    public static final String DEL_VOICE = "app/voiceSign/delete";
    public static final String ADD_AUDIO = "app/voiceSign/add";
    public static final String SEARCH_PERSON_RESPOND = "app/search/personRespond";

    /**
     * Private, so HttpUrl is never instantiated and serves only as a holder of constants.
     */
    private HttpUrl() {
    }

    /**
     * Root of the search service.
     */
    public static String getSearchDomain() {
        // Unlike the static fields above, this reads the domain on every call, so it follows a
        // later change of the pinealgland.domain property.
        return NetworkBase.getDOMAIN();
    }
}
