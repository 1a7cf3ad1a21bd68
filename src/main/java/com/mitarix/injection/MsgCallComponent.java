/*
 * Declares five inject methods for objects built outside the component, and provisions for the
 * single call object and socket plus the five lower-layer objects passed in through
 * DaggerMsgCallComponent's builder.
 */
package com.mitarix.injection;

import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.TimerUtils;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.socket.MinaSocket;

import okhttp3.OkHttpClient;

/**
 * The IM and call layer's objects. The app component depends on it for the provisions below.
 */
public interface MsgCallComponent {
    /**
     * Fills an existing object's injectable fields; it does not create the object.
     */
    void inject(SGCall_V2 sgCall);

    void inject(AgoarSIGInit agoarSIGInit);

    void inject(TimerUtils timerUtils);

    void inject(AgoraOnCallhandler agoraOnCallhandler);

    void inject(TuohnIMClient tuohnIMClient);

    /**
     * In DaggerMsgCallComponent every call returns the same call object.
     */
    SGCall_V2 getSGCall();

    MinaSocket getMinaSocket();

    /**
     * These four and getEventPosterHelper return the objects given to the builder, unchanged.
     */
    BaseDataManager getBaseDataManager();

    NetworkBase getNetworkBase();

    Gson getGson();

    OkHttpClient getOkHttpClient();

    EventPosterHelper getEventPosterHelper();
}
