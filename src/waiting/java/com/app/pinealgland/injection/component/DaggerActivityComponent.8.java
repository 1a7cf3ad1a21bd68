package com.app.pinealgland.injection.component;

import android.app.Activity;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.ApplyLiveActivityNew_MembersInjector;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupDetailActivity_MembersInjector;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.model.GroupModel_Factory;
import com.app.pinealgland.activity.presender.GroupDetailPresenter;
import com.app.pinealgland.activity.presender.GroupDetailPresenter_Factory;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew_Factory;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew_MembersInjector;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.reservation.activity.ReservationActivity_MembersInjector;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.reservation.presenter.ReservationPresenter;
import com.app.pinealgland.reservation.presenter.ReservationPresenter_Factory;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.app.pinealgland.ui.custom.CustomListenerActivity;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter_Factory;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt_Factory;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt_MembersInjector;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter_Factory;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.AllListenerActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter_Factory;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter_Factory;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.pinealgland.ui.mine.view.SellDetailActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity_MembersInjector;
import com.app.pinealgland.ui.redpacket.presenter.PacketSendPresenter;
import com.app.pinealgland.ui.redpacket.presenter.PacketSendPresenter_Factory;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketDetailPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketDetailPresenter_Factory;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketRobDetailPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketRobDetailPresenter_Factory;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSendPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSendPresenter_Factory;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter_Factory;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity_MembersInjector;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity_MembersInjector;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity_MembersInjector;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment_MembersInjector;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter_Factory;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.radio.presenter.RadioTopicPresenter;
import com.app.pinealgland.ui.songYu.radio.presenter.RadioTopicPresenter_Factory;
import com.app.pinealgland.ui.songYu.radio.presenter.SecondaryRadioLivePresenter;
import com.app.pinealgland.ui.songYu.radio.presenter.SecondaryRadioLivePresenter_Factory;
import com.app.pinealgland.ui.songYu.radio.view.BaseRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.BaseRadioLiveActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.radio.view.SecondaryRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.SecondaryRadioLiveActivity_MembersInjector;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Keeps one Provider or MembersInjector per injection target. The fields are not final because
 * initialization methods fill them after construction, so each one must be assigned before
 * anything reads it. Each inject method below passes its argument to one of these fields and
 * throws NullPointerException if that field is still null.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<RecommendPackageSearchActivity> recommendPackageSearchInjector;

  private MembersInjector<RecommendGroupActivity> recommendGroupInjector;

  private MembersInjector<GroupPreviewActivity> groupPreviewInjector;

  private MembersInjector<EditGroupDialogFragment> editGroupDialogFragmentInjector;

  private MembersInjector<DispatchStopDialogFragment> dispatchStopDialogFragmentInjector;

  /**
   * Used by both SellModifyActivity and SellSettingActivity. Both injectors read this field when
   * they are created, so it must already hold its provider by then.
   */
  private Provider<SellModifyPresenter> sellModifyPresenter;

  private MembersInjector<PineConeShopActivity> pineConeShopInjector;

  /**
   * Passed to both radio live activity injectors alongside the data manager, the presenter
   * provider and the bus.
   */
  private Provider<SGCall_V2> sgCallProvider;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<RBaseActivity> rBaseActivityInjector;

  private Provider<Bus> busProvider;

  private MembersInjector<SleepActivity> sleepActivityInjector;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<SearchContactResultPresenter> searchContactResultPresenterProvider;

  private MembersInjector<SearchContactResultActivity> searchContactResultActivityInjector;

  private Provider<SendOrderSwitchPresenter> sendOrderSwitchPresenter;

  private MembersInjector<SendOrderSwitchActivity> sendOrderSwitchActivityInjector;

  private Provider<SecondaryRadioLivePresenter> secondaryRadioLivePresenter;

  private MembersInjector<BaseRadioLiveActivity> baseRadioLiveActivityInjector;

  private MembersInjector<SecondaryRadioLiveActivity> secondaryRadioLiveActivityInjector;

  private Provider<RadioTopicPresenter> radioTopicPresenter;

  private MembersInjector<RadioTopicActivity> radioTopicActivityInjector;

  private Provider<RadioListenerPresenter> radioListenerPresenter;

  private MembersInjector<RadioListenerFragment> radioListenerFragmentInjector;

  private Provider<AllListenerActivityPresenter> allListenerActivityPresenterProvider;

  private MembersInjector<AllListenerActivity> allListenerActivityInjector;

  private Provider<PromotionBackPresenter> promotionBackPresenter;

  private MembersInjector<PromotionBackActivity> promotionBackActivityInjector;

  private Provider<ReservationPresenter> reservationPresenter;

  private MembersInjector<ExperienceActivity> experienceActivityInjector;

  private MembersInjector<RedPacketSquareActivity> redPacketSquareActivityInjector;

  private Provider<PacketSendPresenter> packetSendPresenterProvider;

  private MembersInjector<RedPacketSendFragment> redPacketSendFragmentInjector;

  private Provider<RedPacketSendPresenter> redPacketSendPresenterProvider;

  private MembersInjector<RedPacketSendActivity> redPacketSendActivityInjector;

  private Provider<GroupDetailPresenter> groupDetailPresenter;

  private MembersInjector<GroupDetailActivity> groupDetailActivityInjector;

  private Provider<MusicRecommendPresenter> musicRecommendPresenter;

  private MembersInjector<MusicRecommendActivity> musicRecommendActivityInjector;

  private MembersInjector<ReservationActivity> reservationActivityInjector;

  private Provider<TeamDistributionPresenter> teamDistributionPresenter;

  private MembersInjector<TeamDistributionActivity> teamDistributionActivityInjector;

  private Provider<TeamDistributionRecommendPresenter> teamDistributionRecommendPresenterProvider;

  private MembersInjector<TeamDistributionRecommendActivity> teamDistributionRecommendActivityInjector;

  private MembersInjector<SellModifyActivity> sellModifyActivityInjector;

  private MembersInjector<SellSettingActivity> sellSettingActivityInjector;

  private Provider<SellDetailPresenter> sellDetailPresenter;

  private MembersInjector<SellDetailActivity> sellDetailActivityInjector;

  /**
   * The TurnOrder types are referenced by fully qualified name throughout. This trio is built in
   * order: members injector, then factory, then activity injector.
   */
  private MembersInjector<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> turnOrderPresenterMembersInjector;

  private Provider<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> turnOrderPresenterProvider;

  private MembersInjector<com.app.pinealgland.reservation.activity.TurnOrderActivity> turnOrderActivityInjector;

  private MembersInjector<PublicClassPresenter> publicClassPresenterMembersInjector;

  private Provider<PublicClassPresenter> publicClassPresenterProvider;

  private MembersInjector<PublicClassFragmentKt> publicClassFragmentInjector;

  private MembersInjector<LiveListActivityPresenterKt> liveListActivityPresenterMembersInjector;

  private Provider<LiveListActivityPresenterKt> liveListActivityPresenterProvider;

  private MembersInjector<LiveListActivityKt> liveListActivityInjector;

  private MembersInjector<ApplyLivePresenterNew> applyLivePresenterInjector;

  private Provider<ApplyLivePresenterNew> applyLivePresenterProvider;

  private MembersInjector<ApplyLiveActivityNew> applyLiveActivityInjector;

  private Provider<RedPacketDetailPresenter> redPacketDetailPresenter;

  private MembersInjector<RedPacketDetailActivity> redPacketDetailActivityInjector;

  private Provider<RedPacketRobDetailPresenter> redPacketRobDetailPresenter;

  private MembersInjector<RedPacketRobDetailActivity> redPacketRobDetailActivityInjector;

  private Provider<RedPacketSquarePresenter> redPacketSquarePresenter;

  private MembersInjector<CouponActivity> couponActivityInjector;

  private MembersInjector<ExchangeDialog> exchangeDialogInjector;

  private MembersInjector<CustomListenerActivity> customListenerActivityInjector;

  private MembersInjector<CustomActivity> customActivityInjector;

  private MembersInjector<ReserveOrderActivity> reserveOrderActivityInjector;

  /**
   * Read by the AllListenerActivityPresenter and PromotionBackPresenter factories, which receive
   * the Activity through their constructors.
   */
  private Provider<Activity> activityProvider;

  private MembersInjector<RecommendOneActivity> recommendOneActivityMembersInjector;

  private MembersInjector<RecommendPackageActivity> recommendPackageActivityMembersInjector;

  // Wires the providers and member injectors for contacts, radio, listeners, sell settings,
  // public classes, live lists and red packets.
  private void initializeRadioAndRedPacketInjectors(Builder builder) {
    // searchContactResultPresenterProvider, dataManagerProvider, sgCallProvider, busProvider,
    // activityProvider, dataRepositoryProvider and sellModifyPresenter are only read here, never
    // assigned. They must be set before this method runs. Otherwise create() captures null and the
    // failure shows up later, at injection time.
    this.searchContactResultActivityInjector = SearchContactResultActivity_MembersInjector.create(dataManagerProvider, searchContactResultPresenterProvider);
    // Each presenter provider is assigned before the activity injector that takes it. create()
    // captures the field's current value, so reversing a pair would hand the injector null.
    // MembersInjectors.noOp() means the presenter gets its dependencies only through its
    // constructor, with no field injection after construction.
    this.sendOrderSwitchPresenter = SendOrderSwitchPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.sendOrderSwitchActivityInjector = SendOrderSwitchActivity_MembersInjector.create(dataManagerProvider, sendOrderSwitchPresenter);
    this.secondaryRadioLivePresenter = SecondaryRadioLivePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    // The base and secondary radio live injectors share the same four providers in the same order.
    // The unscoped presenter factory builds a new presenter on every get(), so the two activities
    // never share one presenter instance.
    this.baseRadioLiveActivityInjector = BaseRadioLiveActivity_MembersInjector.create(dataManagerProvider, sgCallProvider, secondaryRadioLivePresenter, busProvider);
    this.secondaryRadioLiveActivityInjector = SecondaryRadioLiveActivity_MembersInjector.create(dataManagerProvider, sgCallProvider, secondaryRadioLivePresenter, busProvider);
    this.radioTopicPresenter = RadioTopicPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.radioTopicActivityInjector = RadioTopicActivity_MembersInjector.create(dataManagerProvider, radioTopicPresenter);
    this.radioListenerPresenter = RadioListenerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.radioListenerFragmentInjector = RadioListenerFragment_MembersInjector.create(radioListenerPresenter);
    // Arguments follow the presenter's constructor order: activity first, then data manager.
    // PromotionBackPresenter below takes them the other way round.
    this.allListenerActivityPresenterProvider = AllListenerActivityPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
    this.allListenerActivityInjector = AllListenerActivity_MembersInjector.create(dataManagerProvider, allListenerActivityPresenterProvider, busProvider);
    // Here the data manager comes before the activity, matching this presenter's constructor.
    // Swapping the arguments to match the AllListener line would not compile.
    this.promotionBackPresenter = PromotionBackPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    this.promotionBackActivityInjector = PromotionBackActivity_MembersInjector.create(dataManagerProvider, promotionBackPresenter);
    this.reservationPresenter = ReservationPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.reservationActivityInjector = ReservationActivity_MembersInjector.create(dataManagerProvider, reservationPresenter);
    this.teamDistributionPresenter = TeamDistributionPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.teamDistributionActivityInjector = TeamDistributionActivity_MembersInjector.create(dataManagerProvider, teamDistributionPresenter);
    this.teamDistributionRecommendPresenterProvider = TeamDistributionRecommendPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.teamDistributionRecommendActivityInjector = TeamDistributionRecommendActivity_MembersInjector.create(dataManagerProvider, teamDistributionRecommendPresenterProvider);
    // Both sell activities inject a presenter from sellModifyPresenter. Replacing that provider
    // changes the presenter for both screens.
    this.sellModifyActivityInjector = SellModifyActivity_MembersInjector.create(dataManagerProvider, sellModifyPresenter);
    this.sellSettingActivityInjector = SellSettingActivity_MembersInjector.create(dataManagerProvider, sellModifyPresenter);
    this.sellDetailPresenter = SellDetailPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.sellDetailActivityInjector = SellDetailActivity_MembersInjector.create(dataManagerProvider, sellDetailPresenter);
    // Unlike the noOp presenters, TurnOrderPresenter has fields injected after construction. Its
    // members injector must exist before the factory that applies it, and the factory before the
    // activity injector that uses it.
    this.turnOrderPresenterMembersInjector = com.app.pinealgland.reservation.presenter.TurnOrderPresenter_MembersInjector.create(dataManagerProvider);
    this.turnOrderPresenterProvider = com.app.pinealgland.reservation.presenter.TurnOrderPresenter_Factory.create(turnOrderPresenterMembersInjector);
    this.turnOrderActivityInjector = com.app.pinealgland.reservation.activity.TurnOrderActivity_MembersInjector.create(dataManagerProvider, turnOrderPresenterProvider);
    // PublicClassPresenter gets the data manager twice: once through its constructor and once
    // through its field injector. Both come from dataManagerProvider.
    this.publicClassPresenterMembersInjector = PublicClassPresenter_MembersInjector.create(dataManagerProvider);
    this.publicClassPresenterProvider = PublicClassPresenter_Factory.create(publicClassPresenterMembersInjector, dataManagerProvider);
    this.publicClassFragmentInjector = PublicClassFragmentKt_MembersInjector.create(publicClassPresenterProvider);
    // Same order as the public class wiring: members injector, then factory, then view injector.
    // The view injector receives only the presenter provider.
    this.liveListActivityPresenterMembersInjector = LiveListActivityPresenterKt_MembersInjector.create(dataManagerProvider);
    this.liveListActivityPresenterProvider = LiveListActivityPresenterKt_Factory.create(liveListActivityPresenterMembersInjector, dataManagerProvider);
    this.liveListActivityInjector = LiveListActivityKt_MembersInjector.create(liveListActivityPresenterProvider);
    // ApplyLivePresenterNew follows the same three-step order. Its activity injector takes no data
    // manager of its own.
    this.applyLivePresenterInjector = ApplyLivePresenterNew_MembersInjector.create(dataManagerProvider);
    this.applyLivePresenterProvider = ApplyLivePresenterNew_Factory.create(applyLivePresenterInjector, dataManagerProvider);
    this.applyLiveActivityInjector = ApplyLiveActivityNew_MembersInjector.create(applyLivePresenterProvider);
    // The red packet and music recommend presenters are built from dataRepositoryProvider instead
    // of dataManagerProvider. Only the detail activity also receives the data manager and bus
    // directly.
    this.redPacketDetailPresenter = RedPacketDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketDetailActivityInjector = RedPacketDetailActivity_MembersInjector.create(redPacketDetailPresenter, busProvider, dataManagerProvider);
    this.redPacketRobDetailPresenter = RedPacketRobDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketRobDetailActivityInjector = RedPacketRobDetailActivity_MembersInjector.create(redPacketRobDetailPresenter);
    this.redPacketSquarePresenter = RedPacketSquarePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSquareActivityInjector = RedPacketSquareActivity_MembersInjector.create(redPacketSquarePresenter);
    this.packetSendPresenterProvider = PacketSendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSendFragmentInjector = RedPacketSendFragment_MembersInjector.create(packetSendPresenterProvider);
    this.redPacketSendPresenterProvider = RedPacketSendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSendActivityInjector = RedPacketSendActivity_MembersInjector.create(redPacketSendPresenterProvider);
    // GroupModel_Factory.create() is passed inline and not stored in a field. Each group detail
    // presenter therefore gets a model from its own factory, shared with no other binding.
    this.groupDetailPresenter = GroupDetailPresenter_Factory.create(MembersInjectors.noOp(), GroupModel_Factory.create(), dataManagerProvider);
    this.groupDetailActivityInjector = GroupDetailActivity_MembersInjector.create(dataManagerProvider, groupDetailPresenter);
    this.musicRecommendPresenter = MusicRecommendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.musicRecommendActivityInjector = MusicRecommendActivity_MembersInjector.create(musicRecommendPresenter);
  }

  @Override
  public void inject(RBaseActivity activity) {
    rBaseActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SleepActivity activity) {
    sleepActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExperienceActivity activity) {
    experienceActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponActivity activity) {
    couponActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ExchangeDialog dialog) {
    exchangeDialogInjector.injectMembers(dialog);
  }

  @Override
  public void inject(CustomListenerActivity activity) {
    customListenerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomActivity activity) {
    customActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReserveOrderActivity activity) {
    reserveOrderActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendOneActivity activity) {
    recommendOneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendPackageActivity activity) {
    recommendPackageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendPackageSearchActivity activity) {
    recommendPackageSearchInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecommendGroupActivity activity) {
    recommendGroupInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupPreviewActivity activity) {
    groupPreviewInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditGroupDialogFragment fragment) {
    editGroupDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DispatchStopDialogFragment fragment) {
    dispatchStopDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PineConeShopActivity activity) {
    pineConeShopInjector.injectMembers(activity);
  }
}
