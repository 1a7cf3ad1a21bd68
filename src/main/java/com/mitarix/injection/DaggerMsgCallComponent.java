/*
 * The Builder collects five lower-layer objects, and build refuses to continue while any of them
 * is null. initialize wraps each of the five in a provider that always returns that object. The
 * signalling provider calls SigFactroyManager each time and so gets its one cached SIG_AGORA
 * object. SGCall_V2 and MinaSocket sit behind DoubleCheck, so each is built on the first get and
 * reused after. The inject methods pass objects built elsewhere to member injectors that fill
 * their fields from these same providers.
 */
package com.mitarix.injection;

import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.SGCall_V2_MembersInjector;
import com.mitarix.call.TimerUtils;
import com.mitarix.call.TimerUtils_MembersInjector;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.agora.AgoraOnCallhandler_MembersInjector;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.call.sig.AgoarSIGInit_MembersInjector;
import com.mitarix.call.sig.CallSig;
import com.mitarix.call.sig.SigFactroyManager;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.msg.tuohn.TuohnIMClient_MembersInjector;
import com.mitarix.socket.MinaSocket;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * MsgCallComponent in the form Dagger generates: it takes the network objects of the lower
 * layer from the builder and builds one SGCall_V2 (on the signalling service's channel) and one
 * MinaSocket for the whole app.
 */
public final class DaggerMsgCallComponent implements MsgCallComponent {
    /**
     * The first five providers hold objects taken from the Builder; the remaining providers are
     * built here.
     */
    private Provider<BaseDataManager> baseDataManagerProvider;
    private Provider<NetworkBase> networkBaseProvider;
    private Provider<Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<EventPosterHelper> eventPosterHelperProvider;
    /**
     * This provider is not scoped, but its factory caches, so every get yields the same object.
     */
    private Provider<CallSig> callSigProvider;
    private Provider<SGCall_V2> sGCall_V2Provider;
    private Provider<MinaSocket> minaSocketProvider;
    /**
     * The member injectors are made once, in initialize, and kept for every inject call.
     */
    private MembersInjector<SGCall_V2> sGCall_V2MembersInjector;
    private MembersInjector<AgoarSIGInit> agoarSIGInitMembersInjector;
    private MembersInjector<TimerUtils> timerUtilsMembersInjector;
    private MembersInjector<AgoraOnCallhandler> agoraOnCallhandlerMembersInjector;
    private MembersInjector<TuohnIMClient> tuohnIMClientMembersInjector;

    /**
     * Only reachable through Builder.build, after build has checked that all five objects are set.
     */
    private DaggerMsgCallComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: sGCall_V2Provider reads callSigProvider, and the injectors below read the
     * providers above them, so each provider is assigned before its first use.
     */
    private void initialize(final Builder builder) {
        // Each Builder value becomes a provider that returns that same instance on every get.
        this.baseDataManagerProvider = InstanceFactory.create(builder.baseDataManager);
        this.networkBaseProvider = InstanceFactory.create(builder.networkBase);
        this.gsonProvider = InstanceFactory.create(builder.gson);
        this.okHttpClientProvider = InstanceFactory.create(builder.okHttpClient);
        this.eventPosterHelperProvider = InstanceFactory.create(builder.eventPosterHelper);
        // getSig is synchronized and caches, so repeated gets cost a lookup rather than a new
        // object.
        this.callSigProvider = new Provider<CallSig>() {
            @Override
            public CallSig get() {
                return SigFactroyManager.getSig(SigFactroyManager.SIG_AGORA);
            }
        };
        // DoubleCheck builds the call object on the first get, under a lock, and hands back that
        // same object after.
        this.sGCall_V2Provider = DoubleCheck.provider(new Provider<SGCall_V2>() {
            @Override
            public SGCall_V2 get() {
                // The call object is always built on the SIG_AGORA channel; the states choose
                // theirs per call model through SigFactroyManager.
                return new SGCall_V2(callSigProvider.get());
            }
        });
        // MinaSocket is built lazily in the same way, once for the whole component.
        this.minaSocketProvider = DoubleCheck.provider(new Provider<MinaSocket>() {
            @Override
            public MinaSocket get() {
                return new MinaSocket();
            }
        });
        this.sGCall_V2MembersInjector = SGCall_V2_MembersInjector.create(callSigProvider);
        // AgoarSIGInit receives the scoped call object, the same one getSGCall returns.
        this.agoarSIGInitMembersInjector = AgoarSIGInit_MembersInjector.create(eventPosterHelperProvider, baseDataManagerProvider, sGCall_V2Provider);
        this.timerUtilsMembersInjector = TimerUtils_MembersInjector.create(baseDataManagerProvider);
        // AgoraOnCallhandler also receives that shared call object.
        this.agoraOnCallhandlerMembersInjector = AgoraOnCallhandler_MembersInjector.create(sGCall_V2Provider);
        this.tuohnIMClientMembersInjector = TuohnIMClient_MembersInjector.create(baseDataManagerProvider);
    }

    /**
     * Fills the fields of an existing object; calling it again overwrites them with the same
     * provider values.
     */
    @Override
    public void inject(SGCall_V2 sgCall) {
        sGCall_V2MembersInjector.injectMembers(sgCall);
    }

    @Override
    public void inject(AgoarSIGInit agoarSIGInit) {
        agoarSIGInitMembersInjector.injectMembers(agoarSIGInit);
    }

    @Override
    public void inject(TimerUtils timerUtils) {
        timerUtilsMembersInjector.injectMembers(timerUtils);
    }

    @Override
    public void inject(AgoraOnCallhandler agoraOnCallhandler) {
        agoraOnCallhandlerMembersInjector.injectMembers(agoraOnCallhandler);
    }

    @Override
    public void inject(TuohnIMClient tuohnIMClient) {
        tuohnIMClientMembersInjector.injectMembers(tuohnIMClient);
    }

    /**
     * SGCall_State and ChangerVoiceWindow reach the call through
     * MsgCallEnv.getComponent().getSGCall(); the first such call builds it.
     */
    @Override
    public SGCall_V2 getSGCall() {
        return sGCall_V2Provider.get();
    }

    @Override
    public MinaSocket getMinaSocket() {
        // Returns the one MinaSocket, building it on the first call.
        return minaSocketProvider.get();
    }

    @Override
    public BaseDataManager getBaseDataManager() {
        // Returns the exact instance given to the Builder.
        return baseDataManagerProvider.get();
    }

    @Override
    public NetworkBase getNetworkBase() {
        return networkBaseProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public EventPosterHelper getEventPosterHelper() {
        return eventPosterHelperProvider.get();
    }

    /**
     * Setters may run in any order and a later call replaces an earlier value; no field has a
     * default.
     */
    public static final class Builder {
        private BaseDataManager baseDataManager;
        private NetworkBase networkBase;
        private Gson gson;
        private OkHttpClient okHttpClient;
        private EventPosterHelper eventPosterHelper;

        private Builder() {
        }

        /**
         * Checks run in field order, and the first missing object throws, e.g. with Gson and
         * OkHttpClient both unset the message names only Gson.
         */
        public MsgCallComponent build() {
            if (baseDataManager == null) {
                throw new IllegalStateException(BaseDataManager.class.getCanonicalName() + " must be set");
            }
            if (networkBase == null) {
                throw new IllegalStateException(NetworkBase.class.getCanonicalName() + " must be set");
            }
            if (gson == null) {
                throw new IllegalStateException(Gson.class.getCanonicalName() + " must be set");
            }
            if (okHttpClient == null) {
                throw new IllegalStateException(OkHttpClient.class.getCanonicalName() + " must be set");
            }
            if (eventPosterHelper == null) {
                throw new IllegalStateException(EventPosterHelper.class.getCanonicalName() + " must be set");
            }
            return new DaggerMsgCallComponent(this);
        }

        /**
         * Passing null here is accepted but makes build throw.
         */
        public Builder baseDataManager(BaseDataManager baseDataManager) {
            this.baseDataManager = baseDataManager;
            return this;
        }

        public Builder networkBase(NetworkBase networkBase) {
            this.networkBase = networkBase;
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder eventPosterHelper(EventPosterHelper eventPosterHelper) {
            this.eventPosterHelper = eventPosterHelper;
            return this;
        }
    }
}
