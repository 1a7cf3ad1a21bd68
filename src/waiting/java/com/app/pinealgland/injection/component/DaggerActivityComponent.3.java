package com.app.pinealgland.injection.component;

import android.app.Activity;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.presender.GroupDetailPresenter;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.mine.activity.CommentActivity;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog;
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter;
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.reservation.presenter.ReservationPresenter;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.app.pinealgland.ui.custom.CustomListenerActivity;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragmentPresenter;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.app.pinealgland.ui.mine.view.EarningActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.pinealgland.ui.mine.view.SendOrderActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.redpacket.presenter.PacketSendPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketDetailPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketRobDetailPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSendPresenter;
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.radio.presenter.RadioTopicPresenter;
import com.app.pinealgland.ui.songYu.radio.presenter.SecondaryRadioLivePresenter;
import com.app.pinealgland.ui.songYu.radio.view.BaseRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.SecondaryRadioLiveActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider for each presenter or shared dependency and one MembersInjector for each
 * screen, fragment, dialog or presenter that takes field injection. The constructor's setup steps
 * fill these fields in, and a caller only gets the instance once all of them have run.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider.get() is called each time a DataManager is wanted. Whether it returns a new object or
   * a shared one depends on the binding behind it, not on this field.
   */
  private Provider<DataManager> dataManagerProvider;
  /**
   * MembersInjector.injectMembers fills only the injectable fields and methods of an object that
   * already exists; it never creates one. Android creates activities and fragments itself, which
   * is why screens get an injector here rather than a provider.
   */
  private MembersInjector<RBaseActivity> rBaseActivityMembersInjector;
  private Provider<Bus> busProvider;
  private MembersInjector<SleepActivity> sleepActivityMembersInjector;
  private MembersInjector<NewCustomerSystemActivity> newCustomerSystemActivityMembersInjector;
  private Provider<NeedPlazaCommentDetailPresenter> needPlazaCommentDetailPresenterProvider;
  private MembersInjector<NeedPlazaCommentDetailActivity> needPlazaCommentDetailActivityMembersInjector;
  private Provider<QuickMatchPresenter> quickMatchPresenterProvider;
  private MembersInjector<QuickMatchActivity> quickMatchActivityMembersInjector;
  private Provider<QuickMatchResultPresenter> quickMatchResultPresenterProvider;
  private MembersInjector<QuickMatchResultActivity> quickMatchResultActivityMembersInjector;
  private Provider<UploadFileListActivityPresenter> uploadFileListActivityPresenterProvider;
  private MembersInjector<UploadFileListActivity> uploadFileListActivityMembersInjector;
  private Provider<GroupFileActivityPresenter> groupFileActivityPresenterProvider;
  private MembersInjector<GroupFileActivity> groupFileActivityMembersInjector;
  private Provider<AccountSettingActivityPresenter> accountSettingActivityPresenterProvider;
  private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;
  private Provider<MineLabelPresenter> mineLabelPresenterProvider;
  private MembersInjector<MineLabelActivity> mineLabelActivityMembersInjector;
  private Provider<BlackOrderPresenter> blackOrderPresenterProvider;
  private MembersInjector<BlackOrderActivity> blackOrderActivityMembersInjector;
  private Provider<TimeSettingPresenter> timeSettingPresenterProvider;
  private MembersInjector<TimeSettingActivity> timeSettingActivityMembersInjector;
  private Provider<FastServicePresenter> fastServicePresenterProvider;
  private MembersInjector<FastServiceActivity> fastServiceActivityMembersInjector;
  private Provider<EarningActivityPresenter> earningActivityPresenterProvider;
  private MembersInjector<EarningActivity> earningActivityMembersInjector;
  private Provider<TransactionStatisticsPresenter> transactionStatisticsPresenterProvider;
  private MembersInjector<TransactionStatisticsActivity> transactionStatisticsActivityMembersInjector;
  private Provider<ListenerExperienceFragmentPresenter> listenerExperienceFragmentPresenterProvider;
  private MembersInjector<ListenerExperienceFragment> listenerExperienceFragmentMembersInjector;
  private Provider<MockListenerListActivityPresenter> mockListenerListActivityPresenterProvider;
  private MembersInjector<FragmentIndex> fragmentIndexMembersInjector;
  private Provider<TopicCategoryPresenter> topicCategoryPresenterProvider;
  private MembersInjector<TopicCategoryActivity> topicCategoryActivityMembersInjector;
  private Provider<GreenAislePresenter> greenAislePresenterProvider;
  private MembersInjector<GreenAisleActivity> greenAisleActivityMembersInjector;
  private Provider<CollectionPresenter> collectionPresenterProvider;
  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;
  private MembersInjector<CollectionDetailActivity> collectionDetailActivityMembersInjector;
  private Provider<CustomServiceEstimatePresenter> customServiceEstimatePresenterProvider;
  private MembersInjector<CustomServiceEstimateActivity> customServiceEstimateActivityMembersInjector;
  private Provider<AddSharePackagePresenter> addSharePackagePresenterProvider;
  private Provider<ExperiencePresenter> experiencePresenterProvider;
  private Provider<MyGroupPresenter> myGroupPresenterProvider;
  private MembersInjector<MyGroupActivity> myGroupActivityMembersInjector;
  private Provider<GroupMemberPresenter> groupMemberPresenterProvider;
  private MembersInjector<GroupMemberListActivity> groupMemberListActivityMembersInjector;
  private MembersInjector<OrderLoadingActivity> orderLoadingActivityMembersInjector;
  private MembersInjector<PayBackActivity> payBackActivityMembersInjector;
  private Provider<ContactGroupPresenter> contactGroupPresenterProvider;
  private MembersInjector<ContactGroupFragment> contactGroupFragmentMembersInjector;
  private Provider<ContactGroupDetailPresenter> contactGroupDetailPresenterProvider;
  private MembersInjector<ContactGroupDetailActivity> contactGroupDetailActivityMembersInjector;
  private Provider<SearchContactResultPresenter> searchContactResultPresenterProvider;
  private MembersInjector<SearchContactResultActivity> searchContactResultActivityMembersInjector;
  private Provider<SendOrderSwitchPresenter> sendOrderSwitchPresenterProvider;
  private MembersInjector<SendOrderSwitchActivity> sendOrderSwitchActivityMembersInjector;
  private Provider<SecondaryRadioLivePresenter> secondaryRadioLivePresenterProvider;
  private MembersInjector<BaseRadioLiveActivity> baseRadioLiveActivityMembersInjector;
  private MembersInjector<SecondaryRadioLiveActivity> secondaryRadioLiveActivityMembersInjector;
  private Provider<RadioTopicPresenter> radioTopicPresenterProvider;
  private MembersInjector<RadioTopicActivity> radioTopicActivityMembersInjector;
  private Provider<RadioListenerPresenter> radioListenerPresenterProvider;
  private MembersInjector<RadioListenerFragment> radioListenerFragmentMembersInjector;
  private Provider<AllListenerActivityPresenter> allListenerActivityPresenterProvider;
  private MembersInjector<AllListenerActivity> allListenerActivityMembersInjector;
  private Provider<PromotionBackPresenter> promotionBackPresenterProvider;
  private MembersInjector<PromotionBackActivity> promotionBackActivityMembersInjector;
  private Provider<ReservationPresenter> reservationPresenterProvider;
  private Provider<SetPasswordActivityPresenter> setPasswordActivityPresenterProvider;
  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;
  private Provider<FriendSharePresenter> friendSharePresenterProvider;
  private MembersInjector<FriendShareActivity> friendShareActivityMembersInjector;
  private MembersInjector<ShareIncomeActivity> shareIncomeActivityMembersInjector;
  private Provider<GroupFileDetailActivityPresenter> groupFileDetailActivityPresenterProvider;
  private MembersInjector<GroupFileDetailActivity> groupFileDetailActivityMembersInjector;
  private Provider<SNSInfoActivityPresenter> snsInfoActivityPresenterProvider;
  private MembersInjector<SNSInfoActivity> snsInfoActivityMembersInjector;
  private Provider<FindAccountActivityPresenter> findAccountActivityPresenterProvider;
  private MembersInjector<FindAccountActivity> findAccountActivityMembersInjector;
  private MembersInjector<CommentActivity> commentActivityMembersInjector;
  private Provider<PreciseSearchResultPresenter> preciseSearchResultPresenterProvider;
  private MembersInjector<PreciseSearchResultActivity> preciseSearchResultActivityMembersInjector;
  private Provider<ConfidePresenter> confidePresenterProvider;
  private MembersInjector<ConfideActivity> confideActivityMembersInjector;
  private Provider<OrderLoadingPresenter> orderLoadingPresenterProvider;
  private MembersInjector<ConfideLoadingActivity> confideLoadingActivityMembersInjector;
  private Provider<SendOrderPresenter> sendOrderPresenterProvider;
  private MembersInjector<SendOrderActivity> sendOrderActivityMembersInjector;
  private Provider<ShareAllComboPresenter> shareAllComboPresenterProvider;
  private MembersInjector<ShareAllComboActivity> shareAllComboActivityMembersInjector;
  private Provider<CreateGroupPresenter> createGroupPresenterProvider;
  private MembersInjector<CreateGroupActivity> createGroupActivityMembersInjector;
  private Provider<GroupCourseInfoPresenter> groupCourseInfoPresenterProvider;
  private MembersInjector<GroupCourseInfoActivity> groupCourseInfoActivityMembersInjector;
  private MembersInjector<ExperienceActivity> experienceActivityMembersInjector;
  private MembersInjector<RedPacketSquareActivity> redPacketSquareActivityMembersInjector;
  private Provider<PacketSendPresenter> packetSendPresenterProvider;
  private MembersInjector<RedPacketSendFragment> redPacketSendFragmentMembersInjector;
  private Provider<RedPacketSendPresenter> redPacketSendPresenterProvider;
  private MembersInjector<RedPacketSendActivity> redPacketSendActivityMembersInjector;
  private Provider<GroupDetailPresenter> groupDetailPresenterProvider;
  private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;
  private Provider<MusicRecommendPresenter> musicRecommendPresenterProvider;
  private MembersInjector<MusicRecommendActivity> musicRecommendActivityMembersInjector;
  private MembersInjector<ReservationActivity> reservationActivityMembersInjector;
  private Provider<TeamDistributionPresenter> teamDistributionPresenterProvider;
  private MembersInjector<TeamDistributionActivity> teamDistributionActivityMembersInjector;
  private Provider<TeamDistributionRecommendPresenter> teamDistributionRecommendPresenterProvider;
  private MembersInjector<TeamDistributionRecommendActivity> teamDistributionRecommendActivityMembersInjector;
  private MembersInjector<SellModifyActivity> sellModifyActivityMembersInjector;
  private MembersInjector<SellSettingActivity> sellSettingActivityMembersInjector;
  private Provider<SellDetailPresenter> sellDetailPresenterProvider;
  private MembersInjector<SellDetailActivity> sellDetailActivityMembersInjector;
  /**
   * This presenter has both an injector and a provider. If the provider is built from the
   * injector, the injector has to be assigned first, in an earlier step or earlier in the same
   * step, or the provider captures null. The type is written with its full package name because it
   * is not imported. Keep it that way unless no other class with this simple name can be imported.
   */
  private MembersInjector<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> reservationTurnOrderPresenterMembersInjector;
  private Provider<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> reservationTurnOrderPresenterProvider;
  private MembersInjector<com.app.pinealgland.reservation.activity.TurnOrderActivity> reservationTurnOrderActivityMembersInjector;
  private MembersInjector<PublicClassPresenter> publicClassPresenterMembersInjector;
  private Provider<PublicClassPresenter> publicClassPresenterProvider;
  private MembersInjector<PublicClassFragmentKt> publicClassFragmentKtMembersInjector;
  private MembersInjector<LiveListActivityPresenterKt> liveListActivityPresenterKtMembersInjector;
  private Provider<LiveListActivityPresenterKt> liveListActivityPresenterKtProvider;
  private MembersInjector<LiveListActivityKt> liveListActivityKtMembersInjector;
  /**
   * Same injector and provider pairing as the TurnOrder and PublicClass presenters, so the same
   * assignment order applies.
   */
  private MembersInjector<ApplyLivePresenterNew> applyLivePresenterNewMembersInjector;
  private Provider<ApplyLivePresenterNew> applyLivePresenterNewProvider;
  private MembersInjector<ApplyLiveActivityNew> applyLiveActivityNewMembersInjector;
  private Provider<RedPacketDetailPresenter> redPacketDetailPresenterProvider;
  private MembersInjector<RedPacketDetailActivity> redPacketDetailActivityMembersInjector;
  private Provider<RedPacketRobDetailPresenter> redPacketRobDetailPresenterProvider;
  private MembersInjector<RedPacketRobDetailActivity> redPacketRobDetailActivityMembersInjector;
  private Provider<RedPacketSquarePresenter> redPacketSquarePresenterProvider;
  private Provider<CouponPresenter> couponPresenterProvider;
  private MembersInjector<CouponActivity> couponActivityMembersInjector;
  private Provider<ExchangePresenter> exchangePresenterProvider;
  private MembersInjector<ExchangeDialog> exchangeDialogMembersInjector;
  private Provider<CustomListenerPresenter> customListenerPresenterProvider;
  private MembersInjector<CustomListenerActivity> customListenerActivityMembersInjector;
  private Provider<CustomPresenter> customPresenterProvider;
  private MembersInjector<CustomActivity> customActivityMembersInjector;
  private Provider<ReserveOrderPresenter> reserveOrderPresenterProvider;
  private MembersInjector<ReserveOrderActivity> reserveOrderActivityMembersInjector;
  private Provider<ListenerListPresenter> listenerListPresenterProvider;
  /**
   * The Activity provider sits between this injector and the provider for the same presenter. If
   * that provider is built from both, both must already be assigned when it is created.
   */
  private MembersInjector<RecommendManagerPresenter> recommendManagerPresenterMembersInjector;
  private Provider<Activity> activityProvider;
  private Provider<RecommendManagerPresenter> recommendManagerPresenterProvider;
  private MembersInjector<RecommendOneActivity> recommendOneActivityMembersInjector;
  private Provider<RecommendPackagePresenter> recommendPackagePresenterProvider;
  private MembersInjector<RecommendPackageActivity> recommendPackageActivityMembersInjector;
  private Provider<RecommendPackageSearchPresenter> recommendPackageSearchPresenterProvider;

  /**
   * Private, so instances can only be made through the Builder returned by newBuilder().
   */
  private DaggerActivityComponent(Builder builder) {
    // The assert runs only when Java assertions are enabled, which Android apps normally leave
    // off. Without them a null builder goes straight on into initialize.
    assert builder != null;
    // Keep these five steps in this order. A provider or injector built from another field reads
    // that field's value when it is built, so if a later step wraps a field set by an earlier one
    // and the steps are swapped, it captures null instead of the dependency.
    initialize(builder);
    initializeInjectors(builder);
    initialize2(builder);
    initialize3(builder);
    initializeMembers(builder);
  }

  /**
   * Each call returns a new Builder, so what one builder is given never carries over into a
   * component built from another.
   */
  public static Builder newBuilder() {
    return new Builder();
  }
}
