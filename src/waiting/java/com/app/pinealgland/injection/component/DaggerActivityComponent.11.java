package com.app.pinealgland.injection.component;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.injection.module.ActivityModule;
import com.app.pinealgland.mine.activity.CommentActivity;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.pinealgland.ui.mine.view.SendOrderActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.radio.view.BaseRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.SecondaryRadioLiveActivity;
import com.base.mitarix.network.HttpClient;
import com.base.mitarix.network.NetworkBase;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level graph built on top of ApplicationComponent and ActivityModule. Every inject
 * method hands its argument to the MembersInjector for exactly that type.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * DataManager source for this component; it is separate from the per-type injectors below.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * One MembersInjector per injectable type. Adding a new inject target needs both a field here
   * and a matching forwarding method.
   */
  private MembersInjector<MyGroupActivity> myGroupActivityMembersInjector;

  private MembersInjector<GroupMemberListActivity> groupMemberListActivityMembersInjector;

  private MembersInjector<OrderLoadingActivity> orderLoadingActivityMembersInjector;

  private MembersInjector<PayBackActivity> payBackActivityMembersInjector;

  private MembersInjector<ContactGroupFragment> contactGroupFragmentMembersInjector;

  private MembersInjector<ContactGroupDetailActivity> contactGroupDetailActivityMembersInjector;

  private MembersInjector<SearchContactResultActivity> searchContactResultActivityInjector;

  private MembersInjector<SendOrderSwitchActivity> sendOrderSwitchActivityInjector;

  private MembersInjector<BaseRadioLiveActivity> baseRadioLiveActivityInjector;

  private MembersInjector<SecondaryRadioLiveActivity> secondaryRadioLiveActivityInjector;

  private MembersInjector<RadioTopicActivity> radioTopicActivityInjector;

  private MembersInjector<RadioListenerFragment> radioListenerFragmentInjector;

  private MembersInjector<AllListenerActivity> allListenerActivityInjector;

  private MembersInjector<PromotionBackActivity> promotionBackActivityInjector;

  private MembersInjector<ShareIncomeActivity> shareIncomeActivityMembersInjector;

  private MembersInjector<GroupFileDetailActivity> groupFileDetailActivityMembersInjector;

  private MembersInjector<SNSInfoActivity> snsInfoActivityInjector;

  private MembersInjector<FindAccountActivity> findAccountActivityInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<PreciseSearchResultActivity> preciseSearchResultActivityInjector;

  private MembersInjector<ConfideActivity> confideActivityInjector;

  private MembersInjector<ConfideLoadingActivity> confideLoadingActivityInjector;

  private MembersInjector<SendOrderActivity> sendOrderActivityInjector;

  private MembersInjector<ShareAllComboActivity> shareAllComboActivityInjector;

  private MembersInjector<CreateGroupActivity> createGroupActivityInjector;

  private MembersInjector<GroupCourseInfoActivity> groupCourseInfoActivityInjector;

  private MembersInjector<RedPacketSquareActivity> redPacketSquareActivityInjector;

  private MembersInjector<RedPacketSendFragment> redPacketSendFragmentInjector;

  private MembersInjector<RedPacketSendActivity> redPacketSendActivityInjector;

  private MembersInjector<GroupDetailActivity> groupDetailActivityInjector;

  private MembersInjector<MusicRecommendActivity> musicRecommendActivityInjector;

  private MembersInjector<ReservationActivity> reservationActivityInjector;

  private MembersInjector<TeamDistributionActivity> teamDistributionActivityInjector;

  private MembersInjector<TeamDistributionRecommendActivity>
      teamDistributionRecommendActivityInjector;

  private MembersInjector<SellModifyActivity> sellModifyActivityInjector;

  private MembersInjector<SellSettingActivity> sellSettingActivityInjector;

  private MembersInjector<SellDetailActivity> sellDetailActivityInjector;

  private MembersInjector<com.app.pinealgland.reservation.activity.TurnOrderActivity>
      turnOrderActivityInjector;

  private MembersInjector<PublicClassFragmentKt> publicClassFragmentInjector;

  private MembersInjector<LiveListActivityKt> liveListActivityInjector2;

  private MembersInjector<ApplyLiveActivityNew> applyLiveActivityInjector2;

  private MembersInjector<RedPacketDetailActivity> redPacketDetailActivityInjector;

  private MembersInjector<RedPacketRobDetailActivity> redPacketRobDetailActivityInjector;

  /**
   * Overloads are picked at compile time by the declared type of the argument. A subclass passed
   * through a variable of its parent's type gets the parent's injector, which fills only the
   * members that injector covers.
   */
  @Override
  public void inject(ShareIncomeActivity shareIncomeActivity) {
    shareIncomeActivityMembersInjector.injectMembers(shareIncomeActivity);
  }

  @Override
  public void inject(GroupFileDetailActivity groupFileDetailActivity) {
    groupFileDetailActivityMembersInjector.injectMembers(groupFileDetailActivity);
  }

  @Override
  public void inject(SNSInfoActivity snsInfoActivity) {
    snsInfoActivityInjector.injectMembers(snsInfoActivity);
  }

  @Override
  public void inject(FindAccountActivity findAccountActivity) {
    findAccountActivityInjector.injectMembers(findAccountActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(PreciseSearchResultActivity preciseSearchResultActivity) {
    preciseSearchResultActivityInjector.injectMembers(preciseSearchResultActivity);
  }

  @Override
  public void inject(ConfideActivity confideActivity) {
    confideActivityInjector.injectMembers(confideActivity);
  }

  @Override
  public void inject(ConfideLoadingActivity confideLoadingActivity) {
    confideLoadingActivityInjector.injectMembers(confideLoadingActivity);
  }

  /**
   * This overrides an interface method named injectSendOrderActivity, not an inject overload.
   * Callers must use this name, and renaming it on only one side breaks the override.
   */
  @Override
  public void injectSendOrderActivity(SendOrderActivity sendOrderActivity) {
    sendOrderActivityInjector.injectMembers(sendOrderActivity);
  }

  @Override
  public void inject(ShareAllComboActivity shareAllComboActivity) {
    shareAllComboActivityInjector.injectMembers(shareAllComboActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    createGroupActivityInjector.injectMembers(createGroupActivity);
  }

  @Override
  public void inject(GroupCourseInfoActivity groupCourseInfoActivity) {
    groupCourseInfoActivityInjector.injectMembers(groupCourseInfoActivity);
  }

  @Override
  public void inject(MyGroupActivity activity) {
    myGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupMemberListActivity activity) {
    groupMemberListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderLoadingActivity activity) {
    orderLoadingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayBackActivity activity) {
    payBackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragments go through the same path as activities. Fields filled by this call stay unset until
   * the fragment calls it.
   */
  @Override
  public void inject(ContactGroupFragment fragment) {
    contactGroupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactGroupDetailActivity activity) {
    contactGroupDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchContactResultActivity activity) {
    searchContactResultActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendOrderSwitchActivity activity) {
    sendOrderSwitchActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseRadioLiveActivity activity) {
    // Each radio live screen type has its own injector. Injecting one does not inject the other.
    baseRadioLiveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondaryRadioLiveActivity activity) {
    secondaryRadioLiveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RadioTopicActivity activity) {
    radioTopicActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RadioListenerFragment fragment) {
    radioListenerFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllListenerActivity activity) {
    allListenerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PromotionBackActivity activity) {
    promotionBackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReservationActivity ra) {
    reservationActivityInjector.injectMembers(ra);
  }

  @Override
  public void inject(TeamDistributionActivity activity) {
    teamDistributionActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeamDistributionRecommendActivity activity) {
    teamDistributionRecommendActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SellModifyActivity activity) {
    sellModifyActivityInjector.injectMembers(activity);
  }

  /**
   * Like injectSendOrderActivity, this keeps its own interface method name, so callers cannot
   * reach it through inject(...).
   */
  @Override
  public void injectSellSettingActivity(SellSettingActivity sellSettingActivity) {
    sellSettingActivityInjector.injectMembers(sellSettingActivity);
  }

  @Override
  public void inject(SellDetailActivity activity) {
    sellDetailActivityInjector.injectMembers(activity);
  }

  /**
   * Takes the fully qualified reservation TurnOrderActivity. Only an instance of that exact class
   * matches this overload.
   */
  @Override
  public void inject(com.app.pinealgland.reservation.activity.TurnOrderActivity activity) {
    turnOrderActivityInjector.injectMembers(activity);
  }

  /**
   * The injector is chosen by the parameter's type, PublicClassFragmentKt, and not by the
   * parameter name.
   */
  @Override
  public void inject(PublicClassFragmentKt fragment) {
    publicClassFragmentInjector.injectMembers(fragment);
  }

  /**
   * The parameter is named fragment but typed LiveListActivityKt. The injector is matched to that
   * type.
   */
  @Override
  public void inject(LiveListActivityKt fragment) {
    liveListActivityInjector2.injectMembers(fragment);
  }

  /**
   * The parameter is named fragment but typed ApplyLiveActivityNew. The injector is matched to
   * that type.
   */
  @Override
  public void inject(ApplyLiveActivityNew fragment) {
    applyLiveActivityInjector2.injectMembers(fragment);
  }

  @Override
  public void inject(RedPacketDetailActivity activity) {
    redPacketDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketRobDetailActivity activity) {
    redPacketRobDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketSquareActivity redPacketSquareActivity) {
    redPacketSquareActivityInjector.injectMembers(redPacketSquareActivity);
  }

  @Override
  public void inject(RedPacketSendFragment redPacketSendFragment) {
    redPacketSendFragmentInjector.injectMembers(redPacketSendFragment);
  }

  @Override
  public void inject(RedPacketSendActivity redPacketSendActivity) {
    redPacketSendActivityInjector.injectMembers(redPacketSendActivity);
  }

  @Override
  public void inject(GroupDetailActivity activity) {
    groupDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MusicRecommendActivity activity) {
    musicRecommendActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs. Each setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies must be supplied before a component exists. A missing one fails here, with
     * the class name in the message, rather than later as a null provider during injection.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null module is rejected right away by checkNotNull, so the null check in build() only
      // catches a setter that was never called. Calling the setter again replaces the earlier
      // value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Same rule as the module setter: null fails at once, and the last value set wins.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Exposes ApplicationComponent.getNetBase() as a Provider. get() asks the application component
   * on every call and keeps nothing itself, so whether callers share one NetworkBase depends only
   * on how the application component scopes it.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_getNetBase
      implements Provider<NetworkBase> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_getNetBase(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkBase get() {
      // A null from the application component is turned into a NullPointerException with this
      // message. Injection stops there instead of leaving a null field in the target.
      return Preconditions.checkNotNull(
          applicationComponent.getNetBase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.sgcall(). It does no caching and, like the other
   * adapters, rejects a null result.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_sgcall
      implements Provider<SGCall_V2> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_sgcall(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SGCall_V2 get() {
      return Preconditions.checkNotNull(
          applicationComponent.sgcall(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getHttpClient(). Each get() goes back to the application
   * component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_getHttpClient
      implements Provider<HttpClient> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_getHttpClient(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HttpClient get() {
      return Preconditions.checkNotNull(
          applicationComponent.getHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.dataRepository(). Each get() goes back to the
   * application component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_dataRepository
      implements Provider<DataRepository> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_dataRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.dataRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.eventBus(). Every injected class that receives the bus
   * through this adapter gets whatever instance the application component returns, so sharing one
   * bus depends on that component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_eventBus
      implements Provider<Bus> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_eventBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Bus get() {
      return Preconditions.checkNotNull(
          applicationComponent.eventBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.dataManager(). Each get() goes back to the application
   * component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_dataManager
      implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_dataManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(
          applicationComponent.dataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
