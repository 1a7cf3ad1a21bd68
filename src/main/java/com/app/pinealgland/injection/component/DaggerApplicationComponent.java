/*
 * Builds and holds the app's dependency graph. The builder collects an ApplicationModule, a
 * NetworkModule and a MsgCallComponent, and the private constructor passes them to initialize,
 * which wires every provider and members injector once. After that, the inject and getter methods
 * only read those fields. Objects owned by MsgCallComponent are reached through small delegating
 * providers that ask that component again on each get() and reject null. Providers wrapped in
 * DoubleCheck hand out one instance per component, so two components built by separate build()
 * calls never share those instances.
 */
package com.app.pinealgland.injection.component;

import android.app.Application;
import android.content.Context;

import com.app.mitarix.data.DataRepository_Factory;
import com.app.mitarix.data.DataRepository_MembersInjector;
import com.app.mitarix.ui.redpacket.presenter.GlobalRedPacketPresenter;
import com.app.mitarix.ui.redpacket.presenter.GlobalRedPacketPresenter_Factory;
import com.app.mitarix.ui.redpacket.view.GlobalRedPacketView_MembersInjector;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.activity.BaseActivity_MembersInjector;
import com.app.pinealgland.activity.IntroduceDialogActivity;
import com.app.pinealgland.alipay.AplipayHelper;
import com.app.pinealgland.alipay.AplipayHelper_MembersInjector;
import com.app.pinealgland.bankpay.BankCardPayHelper;
import com.app.pinealgland.broadcast.NetStateReceiver;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataManager_Factory;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.data.local.UploadLogIntentService;
import com.app.pinealgland.data.local.UploadLogIntentService_MembersInjector;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.data.service.AudioPlayService_MembersInjector;
import com.app.pinealgland.data.service.AudioPlayServiceForeground;
import com.app.pinealgland.data.service.HxMsgHandle;
import com.app.pinealgland.data.service.HxMsgHandle_MembersInjector;
import com.app.pinealgland.data.service.ReceiveMsgService;
import com.app.pinealgland.data.service.ReceiveMsgService_MembersInjector;
import com.app.pinealgland.fragment.BaseFragment;
import com.app.pinealgland.fragment.BaseFragment_MembersInjector;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.global.Account.Account_MembersInjector;
import com.app.pinealgland.injection.module.ApplicationModule;
import com.app.pinealgland.injection.module.ApplicationModule_ProvideAccountBaseFactory;
import com.app.pinealgland.injection.module.ApplicationModule_ProvideAccountFactory;
import com.app.pinealgland.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.app.pinealgland.injection.module.ApplicationModule_ProvideBusFactory;
import com.app.pinealgland.injection.module.ApplicationModule_ProvideContextFactory;
import com.app.pinealgland.injection.module.NetworkModule;
import com.app.pinealgland.injection.module.NetworkModule_ProvideHttpClientFactory;
import com.app.pinealgland.mine.activity.BPresender.BaseUpgradeVipListenerPresender;
import com.app.pinealgland.nimingban.wxapi.WXPayEntryActivity;
import com.app.pinealgland.service.LiveRoomService;
import com.app.pinealgland.service.LoadingService;
import com.app.pinealgland.service.call.module.SGCallService;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.base.widgets.WindowUtils_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.PriceSettingPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.activity.PriceSettingPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.view.UserCommentView;
import com.app.pinealgland.ui.mine.view.UserCommentView_MembersInjector;
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView;
import com.app.pinealgland.ui.songYu.chat.Counter.LimitCounter;
import com.app.pinealgland.ui.songYu.chat.Counter_LimitCounter_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.adapter.ChatMessageAdapter_v2;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatPresenter_MembersInjector;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.utils.WebActivityUtils;
import com.app.pinealgland.utils.glide.OkHttpStreamFetcher;
import com.app.pinealgland.weex.HttpAdapter;
import com.app.pinealgland.widget.AddPopWindow;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.TimerUtils;
import com.mitarix.call.TimerUtils_MembersInjector;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.agora.AgoraOnCallhandler_MembersInjector;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.call.sig.AgoarSIGInit_MembersInjector;
import com.mitarix.injection.MsgCallComponent;
import com.mitarix.msg.MsgUtils;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.msg.tuohn.TuohnIMClient_MembersInjector;
import com.mitarix.msg.tuohn.TuohnMessageHandle;
import com.mitarix.socket.MinaSocket;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * App-level graph: ApplicationModule and NetworkModule bindings, the IM/call layer's objects taken
 * from MsgCallComponent, and one members injector per class that asks for injection. DataManager,
 * DataRepository and HttpClient are made once per component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Plain ApplicationModule factory with no DoubleCheck wrapper, so each get() calls back into the
   * module, and whether the same Context comes back depends on the module.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Bus> provideBusProvider;

  /**
   * Delegates to MsgCallComponent on every get(). It feeds DataManager's constructor and the
   * ChatPresenter, TimerUtils, AgoarSIGInit and TuohnIMClient injectors.
   */
  private Provider<BaseDataManager> getBaseDataManagerProvider;

  /**
   * Read by DataManager's constructor and by getGson(), both through MsgCallComponent.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the DataManager and every later get() on
   * this component returns that same object. Many of the members injectors below share it.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * NetworkBase from MsgCallComponent, used by both DataManager and DataRepository.
   */
  private Provider<NetworkBase> getNetworkBaseProvider;

  /**
   * Cached per component like DataManager. The repository receives NetworkBase both through its
   * constructor and through member injection.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  /**
   * Delegates to MsgCallComponent without caching. Within this class only getOkHttpClient() reads
   * it, while the HttpClient binding comes from NetworkModule instead.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * HttpClient from NetworkModule, cached by DoubleCheck, so BaseActivity and BaseFragment
   * injection both receive the same instance.
   */
  private Provider<HttpClient> provideHttpClientProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Uncached Account from ApplicationModule. LimitCounter injection and getAccount() each call
   * through it.
   */
  private Provider<Account> provideAccountProvider;

  /**
   * SGCall_V2 is looked up from MsgCallComponent on each get(), so its lifetime is whatever that
   * component decides.
   */
  private Provider<SGCall_V2> getSGCallProvider;

  private Provider<MinaSocket> getMinaSocketProvider;

  /**
   * Read only by getAccountBase(). It is a separate binding from the Account provider above.
   */
  private Provider<AccountBase> provideAccountBaseProvider;

  private Provider<EventPosterHelper> getEventPosterHelperProvider;

  /**
   * Each members injector fills the injectable members of an instance created elsewhere, which is
   * why the inject methods take an existing object and return nothing.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<AplipayHelper> aplipayHelperMembersInjector;

  private MembersInjector<HxMsgHandle> hxMsgHandleMembersInjector;

  private MembersInjector<ReceiveMsgService> receiveMsgServiceMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<Account> accountMembersInjector;

  private MembersInjector<WindowUtils> windowUtilsMembersInjector;

  /**
   * Built from a presenter factory rather than a presenter, so each GlobalRedPacketView injected
   * gets a presenter created at that moment.
   */
  private MembersInjector<GlobalRedPacketView> globalRedPacketViewMembersInjector;

  private MembersInjector<LimitCounter> limitCounterMembersInjector;

  private MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private MembersInjector<TimerUtils> timerUtilsMembersInjector;

  private MembersInjector<AgoraOnCallhandler> agoraOnCallhandlerMembersInjector;

  private MembersInjector<AgoarSIGInit> agoarSIGInitMembersInjector;

  private MembersInjector<TuohnIMClient> tuohnIMClientMembersInjector;

  private MembersInjector<AudioPlayService> audioPlayServiceMembersInjector;

  private MembersInjector<UploadLogIntentService> uploadLogIntentServiceMembersInjector;

  private MembersInjector<UserCommentView> userCommentViewMembersInjector;

  private MembersInjector<PriceSettingPresenter> priceSettingPresenterMembersInjector;

  private MembersInjector<ChatMessagePresenter> chatMessagePresenterMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked the required parts. The
   * assert runs only when Java assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before it is passed to a factory or
   * injector, because its current value is captured at that moment. That is why the
   * MsgCallComponent providers come before dataManagerProvider and every provider comes before the
   * injectors.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.provideBusProvider = ApplicationModule_ProvideBusFactory.create(builder.applicationModule);
    // See the nested wrapper classes: each get() asks MsgCallComponent again and throws on null.
    this.getBaseDataManagerProvider =
        new com_mitarix_injection_MsgCallComponent_getBaseDataManager(builder.msgCallComponent);
    this.getGsonProvider = new com_mitarix_injection_MsgCallComponent_getGson(builder.msgCallComponent);
    this.getNetworkBaseProvider =
        new com_mitarix_injection_MsgCallComponent_getNetworkBase(builder.msgCallComponent);
    // DataManager's own members injector is a no-op, so it receives the base data manager,
    // NetworkBase and Gson only through its constructor. DoubleCheck then keeps a single instance
    // per component.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                MembersInjectors.<DataManager>noOp(),
                getBaseDataManagerProvider,
                getNetworkBaseProvider,
                getGsonProvider));
    // The members injector is built from the same NetworkBase provider as the constructor
    // argument, so the repository is given NetworkBase at construction and again through its
    // members.
    this.dataRepositoryProvider =
        DoubleCheck.provider(
            DataRepository_Factory.create(
                DataRepository_MembersInjector.create(getNetworkBaseProvider), getNetworkBaseProvider));
    this.getOkHttpClientProvider =
        new com_mitarix_injection_MsgCallComponent_getOkHttpClient(builder.msgCallComponent);
    // If the builder was given no NetworkModule, this uses the default one created in build().
    this.provideHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(builder.networkModule));
    this.provideApplicationProvider =
        ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule);
    // Not cached, so LimitCounter and getAccount() can receive different Account objects if the
    // module returns new ones.
    this.provideAccountProvider = ApplicationModule_ProvideAccountFactory.create(builder.applicationModule);
    this.getSGCallProvider = new com_mitarix_injection_MsgCallComponent_getSGCall(builder.msgCallComponent);
    this.getMinaSocketProvider =
        new com_mitarix_injection_MsgCallComponent_getMinaSocket(builder.msgCallComponent);
    this.provideAccountBaseProvider =
        ApplicationModule_ProvideAccountBaseFactory.create(builder.applicationModule);
    this.getEventPosterHelperProvider =
        new com_mitarix_injection_MsgCallComponent_getEventPosterHelper(builder.msgCallComponent);
    // BaseActivity gets only the cached HttpClient.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(provideHttpClientProvider);
    this.aplipayHelperMembersInjector =
        AplipayHelper_MembersInjector.create(dataManagerProvider);
    // HxMsgHandle and AgoarSIGInit are the only two injectors that receive EventPosterHelper.
    this.hxMsgHandleMembersInjector =
        HxMsgHandle_MembersInjector.create(getEventPosterHelperProvider, dataManagerProvider, getSGCallProvider);
    this.receiveMsgServiceMembersInjector =
        ReceiveMsgService_MembersInjector.create(dataManagerProvider, getSGCallProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(dataManagerProvider, provideHttpClientProvider);
    this.accountMembersInjector =
        Account_MembersInjector.create(dataManagerProvider);
    this.windowUtilsMembersInjector =
        WindowUtils_MembersInjector.create(dataManagerProvider);
    // The presenter factory has no DoubleCheck wrapper and a no-op members injector of its own.
    // Its DataRepository comes from the cached provider, so every presenter made here shares one
    // repository.
    this.globalRedPacketViewMembersInjector =
        GlobalRedPacketView_MembersInjector.create(
            GlobalRedPacketPresenter_Factory.create(MembersInjectors.<GlobalRedPacketPresenter>noOp(), dataRepositoryProvider));
    this.limitCounterMembersInjector = Counter_LimitCounter_MembersInjector.create(provideAccountProvider);
    this.chatPresenterMembersInjector =
        ChatPresenter_MembersInjector.create(dataManagerProvider, getBaseDataManagerProvider, getSGCallProvider);
    // TimerUtils, AgoraOnCallhandler, AgoarSIGInit and TuohnIMClient depend only on
    // MsgCallComponent-backed providers, never on DataManager or DataRepository.
    this.timerUtilsMembersInjector =
        TimerUtils_MembersInjector.create(getBaseDataManagerProvider);
    this.agoraOnCallhandlerMembersInjector =
        AgoraOnCallhandler_MembersInjector.create(getSGCallProvider);
    this.agoarSIGInitMembersInjector =
        AgoarSIGInit_MembersInjector.create(
            getEventPosterHelperProvider, getBaseDataManagerProvider, getSGCallProvider);
    this.tuohnIMClientMembersInjector =
        TuohnIMClient_MembersInjector.create(getBaseDataManagerProvider);
    // AudioPlayService receives the Bus. This same injector also serves
    // AudioPlayServiceForeground.
    this.audioPlayServiceMembersInjector = AudioPlayService_MembersInjector.create(provideBusProvider);
    this.uploadLogIntentServiceMembersInjector =
        UploadLogIntentService_MembersInjector.create(dataManagerProvider);
    this.userCommentViewMembersInjector = UserCommentView_MembersInjector.create(dataManagerProvider);
    this.priceSettingPresenterMembersInjector =
        PriceSettingPresenter_MembersInjector.create(dataManagerProvider);
    // ChatMessagePresenter is the only injector given both cached data objects, DataManager and
    // DataRepository.
    this.chatMessagePresenterMembersInjector =
        ChatMessagePresenter_MembersInjector.create(dataManagerProvider, dataRepositoryProvider);
  }

  /**
   * A no-op injector leaves the instance unchanged. The same holds for every inject method below
   * that calls MembersInjectors.noOp().
   */
  @Override
  public void inject(AppApplication appApplication) {
    MembersInjectors.<AppApplication>noOp().injectMembers(appApplication);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(IntroduceDialogActivity introduceDialogActivity) {
    MembersInjectors.<IntroduceDialogActivity>noOp().injectMembers(introduceDialogActivity);
  }

  @Override
  public void inject(AplipayHelper aplipayHelper) {
    aplipayHelperMembersInjector.injectMembers(aplipayHelper);
  }

  @Override
  public void inject(BankCardPayHelper bankCardPayHelper) {
    MembersInjectors.<BankCardPayHelper>noOp().injectMembers(bankCardPayHelper);
  }

  @Override
  public void inject(NetStateReceiver netStateReceiver) {
    MembersInjectors.<NetStateReceiver>noOp().injectMembers(netStateReceiver);
  }

  /**
   * DataManager gets its dependencies through the constructor in dataManagerProvider, so this
   * overload sets nothing.
   */
  @Override
  public void inject(DataManager dataManager) {
    MembersInjectors.<DataManager>noOp().injectMembers(dataManager);
  }

  @Override
  public void inject(UploadLogIntentService uploadLogIntentService) {
    uploadLogIntentServiceMembersInjector.injectMembers(uploadLogIntentService);
  }

  @Override
  public void inject(AudioPlayService audioPlayService) {
    audioPlayServiceMembersInjector.injectMembers(audioPlayService);
  }

  @Override
  public void inject(AudioPlayServiceForeground audioPlayServiceForeground) {
    audioPlayServiceMembersInjector.injectMembers(audioPlayServiceForeground);
  }

  @Override
  public void inject(HxMsgHandle hxMsgHandle) {
    hxMsgHandleMembersInjector.injectMembers(hxMsgHandle);
  }

  @Override
  public void inject(ReceiveMsgService receiveMsgService) {
    receiveMsgServiceMembersInjector.injectMembers(receiveMsgService);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(Account account) {
    accountMembersInjector.injectMembers(account);
  }

  @Override
  public void inject(BaseUpgradeVipListenerPresender baseUpgradeVipListenerPresender) {
    MembersInjectors.<BaseUpgradeVipListenerPresender>noOp().injectMembers(baseUpgradeVipListenerPresender);
  }

  /**
   * Three WXPayEntryActivity classes from different packages get separate overloads, chosen by the
   * argument's static type. All three are no-ops.
   */
  @Override
  public void inject(WXPayEntryActivity wXPayEntryActivity) {
    MembersInjectors.<WXPayEntryActivity>noOp().injectMembers(wXPayEntryActivity);
  }

  @Override
  public void inject(com.app.pinealgland.qingganzixun.wxapi.WXPayEntryActivity wXPayEntryActivity) {
    MembersInjectors.<com.app.pinealgland.qingganzixun.wxapi.WXPayEntryActivity>noOp().injectMembers(wXPayEntryActivity);
  }

  @Override
  public void inject(LiveRoomService liveRoomService) {
    MembersInjectors.<LiveRoomService>noOp().injectMembers(liveRoomService);
  }

  @Override
  public void inject(LoadingService loadingService) {
    MembersInjectors.<LoadingService>noOp().injectMembers(loadingService);
  }

  @Override
  public void inject(SGCallService sGCallService) {
    MembersInjectors.<SGCallService>noOp().injectMembers(sGCallService);
  }

  @Override
  public void inject(RBaseFragment rBaseFragment) {
    MembersInjectors.<RBaseFragment>noOp().injectMembers(rBaseFragment);
  }

  @Override
  public void inject(WindowUtils windowUtils) {
    windowUtilsMembersInjector.injectMembers(windowUtils);
  }

  @Override
  public void inject(PriceSettingPresenter priceSettingPresenter) {
    priceSettingPresenterMembersInjector.injectMembers(priceSettingPresenter);
  }

  @Override
  public void inject(UserCommentView userCommentView) {
    userCommentViewMembersInjector.injectMembers(userCommentView);
  }

  @Override
  public void inject(GlobalRedPacketView globalRedPacketView) {
    globalRedPacketViewMembersInjector.injectMembers(globalRedPacketView);
  }

  @Override
  public void inject(LimitCounter limitCounter) {
    limitCounterMembersInjector.injectMembers(limitCounter);
  }

  @Override
  public void inject(ChatMessageAdapter_v2 chatMessageAdapter) {
    MembersInjectors.<ChatMessageAdapter_v2>noOp().injectMembers(chatMessageAdapter);
  }

  @Override
  public void inject(ChatMessagePresenter chatMessagePresenter) {
    chatMessagePresenterMembersInjector.injectMembers(chatMessagePresenter);
  }

  @Override
  public void inject(ChatPresenter chatPresenter) {
    chatPresenterMembersInjector.injectMembers(chatPresenter);
  }

  @Override
  public void inject(StatisticsUtils statisticsUtils) {
    MembersInjectors.<StatisticsUtils>noOp().injectMembers(statisticsUtils);
  }

  @Override
  public void inject(WebActivityUtils webActivityUtils) {
    MembersInjectors.<WebActivityUtils>noOp().injectMembers(webActivityUtils);
  }

  @Override
  public void inject(OkHttpStreamFetcher okHttpStreamFetcher) {
    MembersInjectors.<OkHttpStreamFetcher>noOp().injectMembers(okHttpStreamFetcher);
  }

  @Override
  public void inject(HttpAdapter httpAdapter) {
    MembersInjectors.<HttpAdapter>noOp().injectMembers(httpAdapter);
  }

  @Override
  public void inject(AddPopWindow addPopWindow) {
    MembersInjectors.<AddPopWindow>noOp().injectMembers(addPopWindow);
  }

  @Override
  public void inject(com.app.pinealgland.wxapi.WXPayEntryActivity wXPayEntryActivity) {
    MembersInjectors.<com.app.pinealgland.wxapi.WXPayEntryActivity>noOp().injectMembers(wXPayEntryActivity);
  }

  /**
   * Nothing is set on an HttpClient passed in here. The component's own HttpClient comes from
   * NetworkModule through provideHttpClientProvider.
   */
  @Override
  public void inject(HttpClient httpClient) {
    MembersInjectors.<HttpClient>noOp().injectMembers(httpClient);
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
  public void inject(AgoarSIGInit agoarSIGInit) {
    agoarSIGInitMembersInjector.injectMembers(agoarSIGInit);
  }

  @Override
  public void inject(MsgUtils msgUtils) {
    MembersInjectors.<MsgUtils>noOp().injectMembers(msgUtils);
  }

  @Override
  public void inject(TuohnIMClient tuohnIMClient) {
    tuohnIMClientMembersInjector.injectMembers(tuohnIMClient);
  }

  @Override
  public void inject(TuohnMessageHandle tuohnMessageHandle) {
    MembersInjectors.<TuohnMessageHandle>noOp().injectMembers(tuohnMessageHandle);
  }

  @Override
  public void inject(MinaSocket minaSocket) {
    MembersInjectors.<MinaSocket>noOp().injectMembers(minaSocket);
  }

  /**
   * Each getter calls get() on its provider every time. Cached bindings (DataManager,
   * DataRepository, HttpClient) return the same object on each call, while the others go back to
   * their module or to MsgCallComponent.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Bus getBus() {
    return provideBusProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public DataRepository getDataRepository() {
    return dataRepositoryProvider.get();
  }

  /**
   * Comes straight from MsgCallComponent, not from NetworkModule, so it is a different binding
   * from getHttpClient().
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return getOkHttpClientProvider.get();
  }

  @Override
  public NetworkBase getNetworkBase() {
    return getNetworkBaseProvider.get();
  }

  @Override
  public HttpClient getHttpClient() {
    return provideHttpClientProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  /**
   * Goes to ApplicationModule's account provider on every call, independently of getAccountBase().
   */
  @Override
  public Account getAccount() {
    return provideAccountProvider.get();
  }

  /**
   * A null from MsgCallComponent surfaces here as a NullPointerException from the wrapper, not as
   * a null return.
   */
  @Override
  public SGCall_V2 getSGCall() {
    return getSGCallProvider.get();
  }

  @Override
  public MinaSocket getMinaSocket() {
    return getMinaSocketProvider.get();
  }

  @Override
  public AccountBase getAccountBase() {
    return provideAccountBaseProvider.get();
  }

  @Override
  public Gson getGson() {
    return getGsonProvider.get();
  }

  @Override
  public BaseDataManager getBaseDataManager() {
    return getBaseDataManagerProvider.get();
  }

  /**
   * ApplicationModule and MsgCallComponent must be supplied. NetworkModule is optional and
   * defaults to a new instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private MsgCallComponent msgCallComponent;

    private Builder() {}

    /**
     * May be called more than once, and each call yields a new component with its own cached
     * instances. If both required parts are missing, the ApplicationModule check runs first, so
     * the IllegalStateException names that module.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The default module is stored back into the builder, so a later build() reuses this same
      // NetworkModule object.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (msgCallComponent == null) {
        throw new IllegalStateException(MsgCallComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument fails right here with a NullPointerException, so build() only fails for
     * parts that were never set. Calling a setter again replaces the earlier value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * MsgCallComponent is required: every delegating provider below holds this reference for the
     * component's whole life.
     */
    public Builder msgCallComponent(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = Preconditions.checkNotNull(msgCallComponent);
      return this;
    }
  }

  /**
   * Adapts one MsgCallComponent getter to a Provider without caching, so each get() calls through
   * and the object's lifetime is decided by MsgCallComponent. A null result becomes a
   * NullPointerException with the given message rather than a null injected value. The six
   * wrappers below follow the same pattern.
   */
  private static class com_mitarix_injection_MsgCallComponent_getBaseDataManager implements Provider<BaseDataManager> {
    /**
     * Set once from the builder, which has already rejected null.
     */
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getBaseDataManager(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public BaseDataManager get() {
      return Preconditions.checkNotNull(
          msgCallComponent.getBaseDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getGson implements Provider<Gson> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getGson(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          msgCallComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getNetworkBase implements Provider<NetworkBase> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getNetworkBase(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public NetworkBase get() {
      return Preconditions.checkNotNull(
          msgCallComponent.getNetworkBase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getOkHttpClient implements Provider<OkHttpClient> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getOkHttpClient(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(
          msgCallComponent.getOkHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getSGCall implements Provider<SGCall_V2> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getSGCall(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public SGCall_V2 get() {
      // The SGCall_V2 returned here feeds the HxMsgHandle, ReceiveMsgService, ChatPresenter,
      // AgoraOnCallhandler and AgoarSIGInit injectors, as well as getSGCall().
      return Preconditions.checkNotNull(
          msgCallComponent.getSGCall(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getMinaSocket implements Provider<MinaSocket> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getMinaSocket(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public MinaSocket get() {
      // Read only by getMinaSocket(). No injector in this component receives MinaSocket.
      return Preconditions.checkNotNull(
          msgCallComponent.getMinaSocket(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_mitarix_injection_MsgCallComponent_getEventPosterHelper implements Provider<EventPosterHelper> {
    private final MsgCallComponent msgCallComponent;

    com_mitarix_injection_MsgCallComponent_getEventPosterHelper(MsgCallComponent msgCallComponent) {
      this.msgCallComponent = msgCallComponent;
    }

    @Override
    public EventPosterHelper get() {
      // EventPosterHelper is fetched fresh from MsgCallComponent whenever HxMsgHandle or
      // AgoarSIGInit is injected.
      return Preconditions.checkNotNull(
          msgCallComponent.getEventPosterHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
