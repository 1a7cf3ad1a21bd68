/*
 * Dagger component that serves as the app-wide dependency graph, built from ApplicationModule and
 * NetworkModule plus the provision methods of a MsgCallComponent instance. The void inject methods
 * are members-injection entry points: each call fills the @Inject fields and methods of the object
 * it is given. The getter methods expose single bindings so that other components or plain code
 * can pull instances directly. Dagger generates the implementation, and an instance of it must be
 * built before any of these methods can be called.
 */
package com.app.pinealgland.injection.component;

import android.app.Application;
import android.content.Context;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.activity.IntroduceDialogActivity;
import com.app.pinealgland.alipay.AplipayHelper;
import com.app.pinealgland.bankpay.BankCardPayHelper;
import com.app.pinealgland.broadcast.NetStateReceiver;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.data.local.UploadLogIntentService;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.data.service.AudioPlayServiceForeground;
import com.app.pinealgland.data.service.HxMsgHandle;
import com.app.pinealgland.data.service.ReceiveMsgService;
import com.app.pinealgland.fragment.BaseFragment;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.PerApp;
import com.app.pinealgland.injection.module.ApplicationModule;
import com.app.pinealgland.injection.module.NetworkModule;
import com.app.pinealgland.mine.activity.BPresender.BaseUpgradeVipListenerPresender;
import com.app.pinealgland.nimingban.wxapi.WXPayEntryActivity;
import com.app.pinealgland.service.LiveRoomService;
import com.app.pinealgland.service.LoadingService;
import com.app.pinealgland.service.call.module.SGCallService;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.mine.listenerSettings.activity.PriceSettingPresenter;
import com.app.pinealgland.ui.mine.view.UserCommentView;
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView;
import com.app.pinealgland.ui.songYu.chat.Counter.LimitCounter;
import com.app.pinealgland.ui.songYu.chat.adapter.ChatMessageAdapter_v2;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatPresenter;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.utils.WebActivityUtils;
import com.app.pinealgland.utils.glide.OkHttpStreamFetcher;
import com.app.pinealgland.weex.HttpAdapter;
import com.app.pinealgland.widget.AddPopWindow;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.injection.ApplicationContext;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.google.gson.Gson;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.TimerUtils;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.injection.MsgCallComponent;
import com.mitarix.msg.MsgUtils;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.msg.tuohn.TuohnMessageHandle;
import com.mitarix.socket.MinaSocket;
import com.squareup.otto.Bus;

import dagger.Component;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

@PerApp
@Component(modules = {ApplicationModule.class,NetworkModule.class},dependencies = MsgCallComponent.class)
public interface ApplicationComponent {
    //Application
    void inject(AppApplication application);
    //Activity
    void inject(BaseActivity baseActivity);
    void inject(IntroduceDialogActivity introduceDialogActivity);
    void inject(AplipayHelper aplipayHelper);
    void inject(BankCardPayHelper bankCardPayHelper);
    // Dagger picks the overload by the parameter's declared type, NetStateReceiver, so the
    // parameter name has no effect.
    void inject(NetStateReceiver aplipayHelper);
    void inject(DataManager dataManager);
    void inject(UploadLogIntentService uploadLogIntentService);
    //Service;
    void inject(AudioPlayService audioPlayService);void inject(AudioPlayServiceForeground audioPlayServiceForeground);
    void inject(HxMsgHandle hxMsgHandle);
    void inject(ReceiveMsgService receiveMsgService);
    // Members injection works on the static type, so a subclass passed here gets only the @Inject
    // members declared in BaseFragment and its supertypes. Fields declared in the subclass itself
    // stay unset unless that subclass has its own overload.
    void inject(BaseFragment baseFragment);
    void inject(Account account);
    void inject(BaseUpgradeVipListenerPresender baseUpgradeVipListenerPresender);
    // This WXPayEntryActivity and the fully qualified ones on later lines are different classes in
    // different packages, so each one needs its own overload.
    void inject(WXPayEntryActivity wxPayEntryActivity);
    void inject(com.app.pinealgland.qingganzixun.wxapi.WXPayEntryActivity wxPayEntryActivity);
    void inject(LiveRoomService liveRoomService);
    void inject(LoadingService loadingService);
    void inject(SGCallService sgCallService);
    // As with BaseFragment, only members visible from RBaseFragment are injected when a subclass
    // is passed.
    void inject(RBaseFragment rBaseFragment);
    void inject(WindowUtils windowUtils);

    void inject(PriceSettingPresenter priceSettingPresenter);
    void inject(UserCommentView userCommentView);

    // The @NotNull annotation only marks the parameter for tooling and callers. Injection itself
    // does not depend on it.
    void inject(@NotNull GlobalRedPacketView globalRedPacketView);
    void inject(LimitCounter limitCounter);

    void inject(ChatMessageAdapter_v2 chatMessageAdapter);
    void inject(ChatMessagePresenter chatMessagePresenter);
    void inject(ChatPresenter chatPresenter);
    void inject(StatisticsUtils statisticsUtils);
    void inject(WebActivityUtils webActivityUtils);
    void inject(OkHttpStreamFetcher okHttpStreamFetcher);
    void inject(HttpAdapter httpAdapter);
    void inject(AddPopWindow addPopWindow);
    void inject(com.app.pinealgland.wxapi.WXPayEntryActivity wxPayEntryActivity);
    // HttpClient is both injected here and exposed by getHttpClient below, so the graph supplies
    // its dependencies and can also hand out instances.
    void inject(HttpClient httpClient);
    void inject(TimerUtils timerUtils);
    void inject(AgoraOnCallhandler agoraOnCallhandler);
    void inject(AgoarSIGInit agoarSIGInit);

    void inject(MsgUtils msgUtils);
    void inject(TuohnIMClient tuohnIMClient);
    void inject(TuohnMessageHandle tuohnMessageHandle);

    // MinaSocket is likewise both injected and provided through getMinaSocket.
    void inject(MinaSocket minaSocket);

    //----------------------------------------------------------------------------------------------------------------

    @ApplicationContext
    Context getContext();
    // For any binding scoped @PerApp, repeated calls to a getter return the same instance for this
    // component. Unscoped bindings may give a new object on each call.
    Bus getBus();
    DataManager getDataManager();
    DataRepository getDataRepository();
    OkHttpClient getOkHttpClient();
    NetworkBase getNetworkBase();
    HttpClient getHttpClient();
    Application getApplication();
    Account getAccount();
    SGCall_V2 getSGCall();
    MinaSocket getMinaSocket();
    AccountBase getAccountBase();
    Gson getGson();

    // BaseDataManager is exposed as its own binding, separate from the DataManager getter above.
    BaseDataManager getBaseDataManager();
}
