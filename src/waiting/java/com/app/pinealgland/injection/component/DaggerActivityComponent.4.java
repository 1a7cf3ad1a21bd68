package com.app.pinealgland.injection.component;

import com.app.pinealgland.activity.AddSmallNameActivity;
import com.app.pinealgland.activity.AddSmallNameActivity_MembersInjector;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.AllGroupActivity_MembersInjector;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.ApplyLiveActivity_MembersInjector;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.MainActivity_MembersInjector;
import com.app.pinealgland.activity.NewAddTopicActivity;
import com.app.pinealgland.activity.NewAddTopicActivity_MembersInjector;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.PaywayActivity_MembersInjector;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.pinealgland.activity.RemarkOrderActivity_MembersInjector;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.SleepActivity_MembersInjector;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.activity.VoiceDetailActivity_MembersInjector;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.activity.presenter.MainPresenter_Factory;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.injection.module.ActivityModule_ProvideActivityFactory;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity_MembersInjector;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.RechargeActivity_MembersInjector;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.SettingActivity_MembersInjector;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity_MembersInjector;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.mine.activity.Voice_SignActivity_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter;
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter_Factory;
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter;
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter_Factory;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment_MembersInjector;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity_MembersInjector;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter_Factory;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity_MembersInjector;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.app.pinealgland.ui.custom.CustomActivity_MembersInjector;
import com.app.pinealgland.ui.custom.CustomListenerActivity;
import com.app.pinealgland.ui.custom.CustomListenerActivity_MembersInjector;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter_Factory;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter_Factory;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment_MembersInjector;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment_MembersInjector;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter_MembersInjector;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter_Factory;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.integral.ExperienceActivity_MembersInjector;
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter;
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentListener;
import com.app.pinealgland.ui.listener.view.FragmentListener_MembersInjector;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.ListenerServiceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords_MembersInjector;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult;
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult_MembersInjector;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone_MembersInjector;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.GiftActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter_Factory;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListAdapter;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListAdapter_Factory;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter_Factory;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment_MembersInjector;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity_MembersInjector;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.eventbus.otto.EventPosterHelper_Factory;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Activity-level graph. Every field is a Provider or a MembersInjector and is assigned once in
 * initialize. Declaration order here has no effect; only the assignment order inside initialize
 * matters. The presenter providers are plain factories with no caching provider around them, so
 * each injection builds a fresh presenter. Only objects handed out by the application component
 * can be shared between screens.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private MembersInjector<RecommendPackageSearchActivity> recommendPackageSearchInjector;
    private Provider<RecommendGroupPresenter> recommendGroupPresenter;
    private MembersInjector<RecommendGroupActivity> recommendGroupInjector;
    private Provider<GroupPreviewPresenter> groupPreviewPresenter;
    private MembersInjector<GroupPreviewActivity> groupPreviewInjector;
    private Provider<EditGroupPresenter> editGroupPresenter;
    private MembersInjector<EditGroupDialogFragment> editGroupDialogFragmentInjector;
    private Provider<DispatchStopPresenter> dispatchStopPresenter;
    private MembersInjector<DispatchStopDialogFragment> dispatchStopDialogFragmentInjector;
    private Provider<PineConeShopPresenter> pineConeShopPresenter;
    private Provider<SellModifyPresenter> sellModifyPresenter;
    private MembersInjector<PineConeShopActivity> pineConeShopInjector;
    private Provider<GroupCreatePresenter> groupCreatePresenter;
    private MembersInjector<GroupCreateActivity> groupCreateActivityInjector;
    private Provider<HttpClient> httpClientProvider;
    private MembersInjector<RemarkOrderActivity> remarkOrderActivityInjector;
    private MembersInjector<AddSmallNameActivity> addSmallNameActivityInjector;
    private MembersInjector<PayBaseActivity> payBaseActivityInjector;
    private MembersInjector<PaywayActivity> paywayActivityInjector;
    private Provider<SGCall_V2> sgCallProvider;
    private MembersInjector<SGBaseCallActivity> sgBaseCallActivityInjector;
    private MembersInjector<UserCommentActivity> userCommentActivityInjector;
    private MembersInjector<VoiceDetailActivity> voiceDetailActivityInjector;
    private MembersInjector<PublishVoiceActivity> publishVoiceActivityInjector;
    private MembersInjector<RechargeActivity> rechargeActivityInjector;
    private MembersInjector<Voice_SignActivity> voiceSignActivityInjector;
    private Provider<ActivityDebitRecordsPresenter> activityDebitRecordsPresenterProvider;
    private MembersInjector<ActivityDebitRecords> activityDebitRecordsInjector;
    private MembersInjector<ListenerServiceActivity> listenerServiceActivityInjector;
    private MembersInjector<UpgradeVIPListenerActivity> upgradeVIPListenerActivityInjector;
    private MembersInjector<NewAddTopicActivity> newAddTopicActivityInjector;
    private MembersInjector<ApplyLiveActivity> applyLiveActivityInjector;
    private Provider<NetworkBase> networkBase;
    private MembersInjector<SettingActivity> settingActivityInjector;
    private MembersInjector<MyConcernActivity> myConcernActivityInjector;
    private MembersInjector<MyFansPresenter> myFansPresenterInjector;
    private Provider<MyFansPresenter> myFansPresenter;
    private MembersInjector<MyFansActivity> myFansActivityInjector;
    private Provider<VisitorListActivityPresenter> visitorListActivityPresenterProvider;
    private MembersInjector<VisitorListActivity> visitorListActivityInjector;
    private MembersInjector<FragmentListenerPresenter> fragmentListenerPresenterInjector;
    private Provider<FragmentListenerPresenter> fragmentListenerPresenterProvider;
    private MembersInjector<FragmentListener> fragmentListenerInjector;
    private MembersInjector<ReservationListenerPresenter> reservationListenerPresenterInjector;
    private Provider<ReservationListenerPresenter> reservationListenerPresenterProvider;
    private MembersInjector<ReservationListenerFragment> reservationListenerFragmentInjector;
    private MembersInjector<LiveListActivityPresenter> liveListActivityPresenterInjector;
    private Provider<LiveListActivityPresenter> liveListActivityPresenterProvider;
    private MembersInjector<LiveListActivity> liveListActivityInjector;
    private Provider<SystemMessageActivityPresenter> systemMessageActivityPresenterProvider;
    private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;
    private MembersInjector<GiftPresenter> giftPresenterInjector;
    private Provider<GiftPresenter> giftPresenter;
    private MembersInjector<GiftActivity> giftActivityInjector;
    private Provider<MainPresenter> mainPresenter;
    private MembersInjector<MainActivity> mainActivityInjector;
    private Provider<MessageListAdapter> messageListAdapter;
    private Provider<MessageListPresenter> messageListPresenter;
    private MembersInjector<MessageListFragment> messageListFragmentInjector;
    private MembersInjector<SpeechShowPresenter> speechShowPresenterInjector;
    private Provider<SpeechShowPresenter> speechShowPresenter;
    private MembersInjector<SpeechShowActivity> speechShowActivityInjector;
    private Provider<EventPosterHelper> eventPosterHelperProvider;
    private MembersInjector<AllGroupActivity> allGroupActivityInjector;
    private Provider<FragmentValidPhonePresenter> fragmentValidPhonePresenterProvider;
    private MembersInjector<FragmentValidPhone> fragmentValidPhoneInjector;
    private Provider<FragmentPhoneResultPresenter> fragmentPhoneResultPresenterProvider;
    private MembersInjector<FragmentPhoneResult> fragmentPhoneResultInjector;
    private Provider<CallVoicePresenter> callVoicePresenter;
    private MembersInjector<CallVoiceActivity> callVoiceActivityInjector;
    private Provider<RefundDetailsPresenter> refundDetailsPresenter;
    private MembersInjector<RefundDetailsActivity> refundDetailsActivityInjector;
    private Provider<ApplyListenerProgressPresenter> applyListenerProgressPresenter;
    private MembersInjector<ApplyListenerProgressActivity> applyListenerProgressActivityInjector;
    private Provider<FragmentUpdateUserInfoPresenter> fragmentUpdateUserInfoPresenterProvider;
    private Provider<DataManager> dataManagerProvider;
    private MembersInjector<RBaseActivity> rBaseActivityInjector;
    private Provider<Bus> busProvider;
    private MembersInjector<SleepActivity> sleepActivityInjector;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<ExperiencePresenter> experiencePresenterProvider;
    private MembersInjector<ExperienceActivity> experienceActivityInjector;
    private Provider<CouponPresenter> couponPresenterProvider;
    private MembersInjector<CouponActivity> couponActivityInjector;
    private Provider<ExchangePresenter> exchangePresenterProvider;
    private MembersInjector<ExchangeDialog> exchangeDialogInjector;
    private Provider<CustomListenerPresenter> customListenerPresenterProvider;
    private MembersInjector<CustomListenerActivity> customListenerActivityInjector;
    private Provider<CustomPresenter> customPresenterProvider;
    private MembersInjector<CustomActivity> customActivityInjector;
    private Provider<ReserveOrderPresenter> reserveOrderPresenterProvider;
    private MembersInjector<ReserveOrderActivity> reserveOrderActivityInjector;
    private Provider<ListenerListPresenter> listenerListPresenterProvider;

    /**
     * Builds the whole graph in one pass. Each create call and each wrapper constructor receives
     * the value a field holds at that moment, not the field itself. So every provider must be
     * assigned above its first consumer. Moving a line below a consumer hands that consumer null
     * instead of the provider. Both builder.applicationComponent and builder.activityModule are
     * read only here, so the builder must be filled before this runs.
     */
    private void initialize(Builder builder) {
        // DataManager is fetched first because almost every later factory and injector takes it.
        this.dataManagerProvider = new com_app_mitarix_injection_component_ApplicationComponent_dataManager(builder.applicationComponent);
        this.rBaseActivityInjector = RBaseActivity_MembersInjector.create(this.dataManagerProvider);
        // The Bus provider must stay above SleepActivity's injector and every later Bus user,
        // including the EventPosterHelper factory.
        this.busProvider = new com_app_mitarix_injection_component_ApplicationComponent_eventBus(builder.applicationComponent);
        this.sleepActivityInjector = SleepActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider);
        // The repository provider must precede the three presenter factories that follow.
        this.dataRepositoryProvider = new com_app_mitarix_injection_component_ApplicationComponent_dataRepository(builder.applicationComponent);
        // noOp means the presenter has no injected fields, so nothing runs after its constructor.
        // The constructor gets the repository. DataRepository feeds only this presenter and the
        // CouponPresenter and ExchangePresenter factories; every other presenter here takes
        // DataManager instead.
        this.experiencePresenterProvider = ExperiencePresenter_Factory.create(MembersInjectors.noOp(), this.dataRepositoryProvider);
        this.experienceActivityInjector = ExperienceActivity_MembersInjector.create(experiencePresenterProvider);
        this.couponPresenterProvider = CouponPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
        this.couponActivityInjector = CouponActivity_MembersInjector.create(couponPresenterProvider);
        this.exchangePresenterProvider = ExchangePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
        this.exchangeDialogInjector = ExchangeDialog_MembersInjector.create(exchangePresenterProvider);
        // The injector takes DataManager, the presenter provider and the Bus in the order its
        // create method declares.
        this.customListenerPresenterProvider = CustomListenerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        this.customListenerActivityInjector = CustomListenerActivity_MembersInjector.create(this.dataManagerProvider, this.customListenerPresenterProvider, this.busProvider);
        this.customPresenterProvider = CustomPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.customActivityInjector = CustomActivity_MembersInjector.create(this.dataManagerProvider, this.customPresenterProvider);
        this.reserveOrderPresenterProvider = ReserveOrderPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.reserveOrderActivityInjector = ReserveOrderActivity_MembersInjector.create(this.dataManagerProvider, this.reserveOrderPresenterProvider);
        this.listenerListPresenterProvider = ListenerListPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        // Unlike the presenters built with noOp, RecommendManagerPresenter gets DataManager
        // through field injection after construction. Its injector must exist before its factory
        // is created, because the factory holds the injector it was given.
        this.recommendManagerPresenterMembersInjector =
                RecommendManagerPresenter_MembersInjector.create(this.dataManagerProvider);
        // The activity provider comes from the activity module held by the builder. It must be
        // assigned before its first consumer, the RecommendManagerPresenter factory just below. It
        // must also stay above every later factory that takes it, down to the
        // FragmentUpdateUserInfoPresenter factory at the end of this method.
        this.activityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
        // This one provider is shared by the RecommendOne, RecommendPackage,
        // RecommendPackageSearch and RecommendGroup injectors below. Sharing the provider does not
        // share an instance: each injection still asks the factory for a new presenter.
        this.recommendManagerPresenterProvider =
                RecommendManagerPresenter_Factory.create(
                        this.recommendManagerPresenterMembersInjector, this.activityProvider);
        this.recommendOneActivityMembersInjector =
                RecommendOneActivity_MembersInjector.create(
                        this.dataManagerProvider,
                        this.listenerListPresenterProvider,
                        this.recommendManagerPresenterProvider);
        this.recommendPackagePresenterProvider =
                RecommendPackagePresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.recommendPackageActivityMembersInjector =
                RecommendPackageActivity_MembersInjector.create(
                        this.dataManagerProvider,
                        this.recommendPackagePresenterProvider,
                        this.recommendManagerPresenterProvider);
        this.recommendPackageSearchPresenterProvider =
                RecommendPackageSearchPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.recommendPackageSearchInjector =
                RecommendPackageSearchActivity_MembersInjector.create(
                        this.dataManagerProvider,
                        this.recommendPackageSearchPresenterProvider,
                        this.recommendManagerPresenterProvider);
        this.recommendGroupPresenter =
                RecommendGroupPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.recommendGroupInjector =
                RecommendGroupActivity_MembersInjector.create(
                        this.dataManagerProvider,
                        this.recommendGroupPresenter,
                        this.recommendManagerPresenterProvider);
        this.groupPreviewPresenter =
                GroupPreviewPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        // GroupPreviewActivity is the one group screen here that also receives the Bus.
        this.groupPreviewInjector =
                GroupPreviewActivity_MembersInjector.create(
                        this.dataManagerProvider, this.groupPreviewPresenter, this.busProvider);
        this.editGroupPresenter =
                EditGroupPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        // Both dialog fragments are injected with their presenter only, and no DataManager.
        this.editGroupDialogFragmentInjector =
                EditGroupDialogFragment_MembersInjector.create(this.editGroupPresenter);
        this.dispatchStopPresenter =
                DispatchStopPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.dispatchStopDialogFragmentInjector =
                DispatchStopDialogFragment_MembersInjector.create(this.dispatchStopPresenter);
        this.pineConeShopPresenter =
                PineConeShopPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        // SellModifyPresenter is built here only to feed PineConeShopActivity, which takes two
        // presenter providers.
        this.sellModifyPresenter =
                SellModifyPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.pineConeShopInjector =
                PineConeShopActivity_MembersInjector.create(
                        this.dataManagerProvider, this.pineConeShopPresenter, this.sellModifyPresenter);
        this.groupCreatePresenter =
                GroupCreatePresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        this.groupCreateActivityInjector =
                GroupCreateActivity_MembersInjector.create(this.dataManagerProvider, this.groupCreatePresenter);
        // HttpClient is first taken from the application component here. Every injector that takes
        // it comes after this line, the last being AllGroupActivity's.
        this.httpClientProvider = new com_app_mitarix_injection_component_ApplicationComponent_getHttpClient(builder.applicationComponent);
        this.remarkOrderActivityInjector =
                RemarkOrderActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        this.addSmallNameActivityInjector =
                AddSmallNameActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        this.payBaseActivityInjector =
                PayBaseActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        this.paywayActivityInjector =
                PaywayActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        // The SGCall_V2 provider must precede both SGBaseCallActivity's injector and
        // MainActivity's injector, which take it.
        this.sgCallProvider = new com_app_mitarix_injection_component_ApplicationComponent_sgcall(builder.applicationComponent);
        this.sgBaseCallActivityInjector =
                SGBaseCallActivity_MembersInjector.create(this.dataManagerProvider, this.sgCallProvider);
        this.userCommentActivityInjector =
                UserCommentActivity_MembersInjector.create(this.httpClientProvider);
        this.voiceDetailActivityInjector =
                VoiceDetailActivity_MembersInjector.create(
                        this.httpClientProvider, this.dataManagerProvider, this.busProvider);
        this.publishVoiceActivityInjector =
                PublishVoiceActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider);
        this.rechargeActivityInjector =
                RechargeActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        this.voiceSignActivityInjector =
                Voice_SignActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        // This factory needs the activity provider, which was assigned earlier in this method and
        // stays valid here.
        this.activityDebitRecordsPresenterProvider =
                ActivityDebitRecordsPresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
        this.activityDebitRecordsInjector =
                ActivityDebitRecords_MembersInjector.create(
                        this.dataManagerProvider, this.activityDebitRecordsPresenterProvider);
        this.listenerServiceActivityInjector =
                ListenerServiceActivity_MembersInjector.create(this.dataManagerProvider);
        this.upgradeVIPListenerActivityInjector =
                UpgradeVIPListenerActivity_MembersInjector.create(
                        this.httpClientProvider, this.dataManagerProvider);
        this.newAddTopicActivityInjector =
                NewAddTopicActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
        this.applyLiveActivityInjector =
                ApplyLiveActivity_MembersInjector.create(
                        this.httpClientProvider, this.dataManagerProvider);
        // NetworkBase is taken from the application component only for SettingActivity, the next
        // injector.
        this.networkBase = new com_app_mitarix_injection_component_ApplicationComponent_getNetBase(builder.applicationComponent);
        this.settingActivityInjector =
                SettingActivity_MembersInjector.create(
                        this.httpClientProvider, this.dataManagerProvider, networkBase);
        this.myConcernActivityInjector =
                MyConcernActivity_MembersInjector.create(this.dataManagerProvider);
        // MyFansPresenter is wired both ways. Its constructor takes DataManager and the activity,
        // and its injector then sets DataManager on its fields. The injector is passed as the
        // factory's first argument, so it has to be assigned on this line before the factory.
        this.myFansPresenterInjector =
                MyFansPresenter_MembersInjector.create(this.dataManagerProvider);
        this.myFansPresenter =
                MyFansPresenter_Factory.create(
                        myFansPresenterInjector, this.dataManagerProvider, this.activityProvider);
        this.myFansActivityInjector =
                MyFansActivity_MembersInjector.create(this.dataManagerProvider, this.myFansPresenter);
        this.visitorListActivityPresenterProvider =
                VisitorListActivityPresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
        this.visitorListActivityInjector =
                VisitorListActivity_MembersInjector.create(
                        this.dataManagerProvider, this.visitorListActivityPresenterProvider);
        // This presenter injector takes the activity provider rather than DataManager. The
        // activity is therefore supplied twice, once by field injection and once by the
        // constructor in the factory below.
        this.fragmentListenerPresenterInjector =
                FragmentListenerPresenter_MembersInjector.create(this.activityProvider);
        this.fragmentListenerPresenterProvider =
                FragmentListenerPresenter_Factory.create(
                        fragmentListenerPresenterInjector, this.dataManagerProvider, this.activityProvider);
        // FragmentListener receives the activity provider directly as well as its presenter
        // provider and the Bus.
        this.fragmentListenerInjector =
                FragmentListener_MembersInjector.create(
                        this.fragmentListenerPresenterProvider, this.activityProvider, this.busProvider);
        this.reservationListenerPresenterInjector =
                ReservationListenerPresenter_MembersInjector.create(this.dataManagerProvider);
        // This factory takes only a members injector. The presenter is built with a no-argument
        // constructor and receives DataManager through field injection afterwards. The injector
        // must therefore be assigned first, or the presenter would be created with that field left
        // empty.
        this.reservationListenerPresenterProvider =
                ReservationListenerPresenter_Factory.create(reservationListenerPresenterInjector);
        this.reservationListenerFragmentInjector =
                ReservationListenerFragment_MembersInjector.create(
                        this.busProvider, this.reservationListenerPresenterProvider);
        // This injector is passed into the LiveListActivityPresenter factory below, so it must be
        // assigned first.
        this.liveListActivityPresenterInjector =
                LiveListActivityPresenter_MembersInjector.create(this.dataManagerProvider);
        this.liveListActivityPresenterProvider =
                LiveListActivityPresenter_Factory.create(
                        liveListActivityPresenterInjector, this.dataManagerProvider, this.activityProvider);
        this.liveListActivityInjector =
                LiveListActivity_MembersInjector.create(this.dataManagerProvider,
                        this.liveListActivityPresenterProvider);
        // This presenter takes the Bus as a fourth constructor argument, after DataManager and the
        // activity.
        this.systemMessageActivityPresenterProvider =
                SystemMessageActivityPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        this.dataManagerProvider,
                        this.activityProvider,
                        this.busProvider);
        this.systemMessageActivityInjector =
                SystemMessageActivity_MembersInjector.create(
                        this.dataManagerProvider, this.systemMessageActivityPresenterProvider);
        // As with MyFansPresenter, GiftPresenter receives DataManager by field injection as well
        // as through its constructor. The injector therefore precedes the factory.
        this.giftPresenterInjector = GiftPresenter_MembersInjector.create(this.dataManagerProvider);
        this.giftPresenter =
                GiftPresenter_Factory.create(
                        giftPresenterInjector, this.dataManagerProvider, this.activityProvider);
        this.giftActivityInjector =
                GiftActivity_MembersInjector.create(this.dataManagerProvider, this.giftPresenter);
        this.mainPresenter =
                MainPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
        // The argument order is DataManager, Bus, SGCall_V2, presenter, following the injector's
        // create parameters. All four providers are assigned above.
        this.mainActivityInjector =
                MainActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider,
                        this.sgCallProvider, this.mainPresenter);
        // The adapter is itself produced by a factory from the activity provider. The adapter
        // provider, not an adapter, goes into the MessageListPresenter factory, so each new
        // presenter gets its own adapter. This line must stay above that factory.
        this.messageListAdapter =
                MessageListAdapter_Factory.create(MembersInjectors.noOp(), this.activityProvider);
        this.messageListPresenter =
                MessageListPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        this.messageListAdapter,
                        this.busProvider,
                        this.dataManagerProvider);
        this.messageListFragmentInjector =
                MessageListFragment_MembersInjector.create(this.messageListPresenter);
        // This presenter injector must precede the SpeechShowPresenter factory that takes it.
        this.speechShowPresenterInjector =
                SpeechShowPresenter_MembersInjector.create(this.dataManagerProvider);
        this.speechShowPresenter =
                SpeechShowPresenter_Factory.create(
                        speechShowPresenterInjector, this.dataManagerProvider, this.activityProvider);
        this.speechShowActivityInjector =
                SpeechShowActivity_MembersInjector.create(
                        this.dataManagerProvider, this.busProvider, this.speechShowPresenter);
        // EventPosterHelper is built from the Bus provider and must come after it.
        // AllGroupActivity receives the helper, not the Bus itself.
        this.eventPosterHelperProvider = EventPosterHelper_Factory.create(this.busProvider);
        this.allGroupActivityInjector =
                AllGroupActivity_MembersInjector.create(
                        this.httpClientProvider, this.eventPosterHelperProvider);
        this.fragmentValidPhonePresenterProvider =
                FragmentValidPhonePresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
        this.fragmentValidPhoneInjector =
                FragmentValidPhone_MembersInjector.create(this.fragmentValidPhonePresenterProvider);
        this.fragmentPhoneResultPresenterProvider =
                FragmentPhoneResultPresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
        this.fragmentPhoneResultInjector =
                FragmentPhoneResult_MembersInjector.create(this.fragmentPhoneResultPresenterProvider);
        this.callVoicePresenter =
                CallVoicePresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
        this.callVoiceActivityInjector =
                CallVoiceActivity_MembersInjector.create(this.dataManagerProvider, this.callVoicePresenter);
        // This factory and the ApplyListenerProgressPresenter factory take the activity provider
        // before DataManager, the reverse of the other presenter factories here. Arguments follow
        // each factory's own create parameter list, so match that list rather than the
        // neighbouring lines when editing.
        this.refundDetailsPresenter =
                RefundDetailsPresenter_Factory.create(
                        MembersInjectors.noOp(), this.activityProvider, this.dataManagerProvider);
        this.refundDetailsActivityInjector =
                RefundDetailsActivity_MembersInjector.create(
                        this.dataManagerProvider, this.refundDetailsPresenter);
        this.applyListenerProgressPresenter =
                ApplyListenerProgressPresenter_Factory.create(
                        MembersInjectors.noOp(), this.activityProvider, this.dataManagerProvider);
        this.applyListenerProgressActivityInjector =
                ApplyListenerProgressActivity_MembersInjector.create(
                        this.dataManagerProvider, this.applyListenerProgressPresenter);
        this.fragmentUpdateUserInfoPresenterProvider =
                FragmentUpdateUserInfoPresenter_Factory.create(
                        MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    }

}
