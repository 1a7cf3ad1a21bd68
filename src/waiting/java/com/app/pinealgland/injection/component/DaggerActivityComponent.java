package com.app.pinealgland.injection.component;

import com.app.pinealgland.activity.AddSmallNameActivity;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.ListenerSearchActivity;
import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.NewAddTopicActivity;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.Pgae_Station_Activity;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.fragment.MineFragment;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter;
import com.app.pinealgland.ui.listener.view.FragmentBrief;
import com.app.pinealgland.ui.listener.view.FragmentListener;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.order.presenter.MyOrderPresenter;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.SelectTagActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.mine.workroom.presenter.ApplyOrganizationPresenter;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListAdapter;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.songYu.myClient.adapter.MyClientsListAdapter;
import com.app.pinealgland.ui.songYu.myClient.adapter.SearchClientAdapter;
import com.app.pinealgland.ui.songYu.myClient.presenter.MyClientsListPresenter;
import com.app.pinealgland.ui.songYu.myClient.presenter.SearchClientPresenter;
import com.app.pinealgland.ui.songYu.myClient.view.MyClientsListActivity;
import com.app.pinealgland.ui.songYu.myClient.view.SearchClientActivity;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.songYu.remark.adapter.RemarkDetailsAdapter;
import com.app.pinealgland.ui.songYu.remark.presenter.AddDescriptorPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.AddTagPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkDetailsPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkPresenter;
import com.app.pinealgland.ui.songYu.remark.view.AddDescriptorActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.presenter.ActivityAddTopicPresenter;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter;
import com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter;
import com.app.pinealgland.ui.topic.presenter.FragmentTopicPresenter;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.ui.topic.view.TopicFragment;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.mitarix.call.SGCall_V2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps one Provider or MembersInjector for each binding that ActivityComponent exposes. No field
 * is final or has an initializer, so every one is null until it is assigned, and the order of
 * declarations here says nothing about the order in which they must be built.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * DataManager, HttpClient, SGCall_V2, EventPosterHelper and NetworkBase have providers but no
   * MembersInjector of their own in this class, so they are only handed out and never
   * field-injected here.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<HttpClient> httpClientProvider;

  private MembersInjector<RecommendPackageSearchActivity> recommendPackageSearchInjector;

  /**
   * Presenters are reached through Provider.get(). Unless a binding is scoped, each call may build
   * a new instance, so two screens should not count on sharing one presenter.
   */
  private Provider<RecommendGroupPresenter> recommendGroupPresenter;

  private MembersInjector<RecommendGroupActivity> recommendGroupInjector;

  private Provider<GroupPreviewPresenter> groupPreviewPresenter;

  private MembersInjector<GroupPreviewActivity> groupPreviewInjector;

  private Provider<EditGroupPresenter> editGroupPresenter;

  private MembersInjector<EditGroupDialogFragment> editGroupDialogFragmentInjector;

  private Provider<DispatchStopPresenter> dispatchStopPresenter;

  private MembersInjector<DispatchStopDialogFragment> dispatchStopDialogFragmentInjector;

  private Provider<PineConeShopPresenter> pineConeShopPresenter;

  /**
   * SellModifyPresenter has a provider but no screen injector of its own in this class. It sits
   * among the PineConeShop fields, but nothing in this class ties the two together.
   */
  private Provider<SellModifyPresenter> sellModifyPresenter;

  private MembersInjector<PineConeShopActivity> pineConeShopInjector;

  private Provider<GroupCreatePresenter> groupCreatePresenter;

  private MembersInjector<GroupCreateActivity> groupCreateActivityInjector;

  private MembersInjector<RemarkOrderActivity> remarkOrderActivityInjector;

  private MembersInjector<AddSmallNameActivity> addSmallNameActivityInjector;

  private MembersInjector<PayBaseActivity> payBaseActivityInjector;

  private MembersInjector<PaywayActivity> paywayActivityInjector;

  /**
   * SGCall_V2 is obtained through a Provider and not a MembersInjector, so its construction is
   * left to whatever binding backs this provider.
   */
  private Provider<SGCall_V2> sgCallProvider;

  private MembersInjector<SGBaseCallActivity> sgBaseCallActivityInjector;

  private MembersInjector<UserCommentActivity> userCommentActivityInjector;

  private MembersInjector<VoiceDetailActivity> voiceDetailActivityInjector;

  private MembersInjector<PublishVoiceActivity> publishVoiceActivityInjector;

  private MembersInjector<RechargeActivity> rechargeActivityInjector;

  private MembersInjector<Voice_SignActivity> voiceSignActivityInjector;

  /**
   * GiftPresenter has both a MembersInjector and a Provider. Provider.get() must return a fully
   * injected instance, so if the provider is built on this injector, the injector has to be
   * assigned first or get() fails on a null. SpeechShowPresenter, MyFansPresenter,
   * FragmentListenerPresenter, ReservationListenerPresenter, LiveListActivityPresenter,
   * ActivityTopicDetailPresenter and MineFragmentPresenter are paired the same way and follow the
   * same ordering rule.
   */
  private MembersInjector<GiftPresenter> giftPresenterMembersInjector;

  private Provider<GiftPresenter> giftPresenterProvider;

  private MembersInjector<GiftActivity> giftActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Adapters are supplied by Providers just like presenters. A MessageListAdapter that is created
   * by hand does not go through this graph. SelectTagAdapter, MyClientsListAdapter,
   * RemarkDetailsAdapter and SearchClientAdapter are handled the same way.
   */
  private Provider<MessageListAdapter> messageListAdapterProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;

  private MembersInjector<SpeechShowPresenter> speechShowPresenterMembersInjector;

  private Provider<SpeechShowPresenter> speechShowPresenterProvider;

  private MembersInjector<SpeechShowActivity> speechShowActivityMembersInjector;

  private Provider<EventPosterHelper> eventPosterHelperProvider;

  /**
   * AllGroupActivity has an injector but no presenter provider of its own here. Whatever it
   * receives comes from the shared providers above, such as EventPosterHelper.
   */
  private MembersInjector<AllGroupActivity> allGroupActivityMembersInjector;

  private Provider<FragmentValidPhonePresenter> fragmentValidPhonePresenterProvider;

  private MembersInjector<FragmentValidPhone> fragmentValidPhoneMembersInjector;

  private Provider<FragmentPhoneResultPresenter> fragmentPhoneResultPresenterProvider;

  private MembersInjector<FragmentPhoneResult> fragmentPhoneResultMembersInjector;

  private Provider<CallVoicePresenter> callVoicePresenterProvider;

  private MembersInjector<CallVoiceActivity> callVoiceActivityMembersInjector;

  private Provider<RefundDetailsPresenter> refundDetailsPresenterProvider;

  private MembersInjector<RefundDetailsActivity> refundDetailsActivityMembersInjector;

  private Provider<ApplyListenerProgressPresenter> applyListenerProgressPresenterProvider;

  /**
   * ApplyListenerProgressActivity is injected only through this field. Its presenter comes from
   * applyListenerProgressPresenterProvider.
   */
  private MembersInjector<ApplyListenerProgressActivity>
      applyListenerProgressActivityMembersInjector;

  private Provider<FragmentUpdateUserInfoPresenter> fragmentUpdateUserInfoPresenterProvider;

  private MembersInjector<FragmentUpdateUserInfo> fragmentUpdateUserInfoMembersInjector;

  private Provider<FragmentTopicPresenter> fragmentTopicPresenterProvider;

  private MembersInjector<TopicFragment> topicFragmentMembersInjector;

  private Provider<ActivityDebitRecordsPresenter> activityDebitRecordsPresenterProvider;

  private MembersInjector<ActivityDebitRecords> activityDebitRecordsMembersInjector;

  private MembersInjector<ListenerServiceActivity> listenerServiceActivityMembersInjector;

  private MembersInjector<UpgradeVIPListenerActivity> upgradeVIPListenerActivityMembersInjector;

  private MembersInjector<NewAddTopicActivity> newAddTopicActivityMembersInjector;

  private MembersInjector<ApplyLiveActivity> applyLiveActivityMembersInjector;

  private Provider<NetworkBase> networkBaseProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<MyConcernActivity> myConcernActivityMembersInjector;

  private MembersInjector<MyFansPresenter> myFansPresenterMembersInjector;

  private Provider<MyFansPresenter> myFansPresenterProvider;

  private MembersInjector<MyFansActivity> myFansActivityMembersInjector;

  private Provider<VisitorListActivityPresenter> visitorListActivityPresenterProvider;

  private MembersInjector<VisitorListActivity> visitorListActivityMembersInjector;

  private MembersInjector<FragmentListenerPresenter> fragmentListenerPresenterMembersInjector;

  private Provider<FragmentListenerPresenter> fragmentListenerPresenterProvider;

  private MembersInjector<FragmentListener> fragmentListenerMembersInjector;

  private MembersInjector<ReservationListenerPresenter> reservationListenerPresenterMembersInjector;

  private Provider<ReservationListenerPresenter> reservationListenerPresenterProvider;

  private MembersInjector<ReservationListenerFragment> reservationListenerFragmentMembersInjector;

  private MembersInjector<LiveListActivityPresenter> liveListActivityPresenterMembersInjector;

  private Provider<LiveListActivityPresenter> liveListActivityPresenterProvider;

  private MembersInjector<LiveListActivity> liveListActivityMembersInjector;

  private Provider<SystemMessageActivityPresenter> systemMessageActivityPresenterProvider;

  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;

  /**
   * The SearchClientActivity injector is declared well before searchClientAdapterProvider and
   * searchClientPresenterProvider. Any such dependency still has to be assigned before the
   * injector that uses it.
   */
  private MembersInjector<SearchClientActivity> searchClientActivityInjector;

  private MembersInjector<NewZoneActivity> newZoneActivityInjector;

  /**
   * ChatActivity, NewZoneActivity and ListenerSearchActivity have injectors but no dedicated
   * presenter provider in this class.
   */
  private MembersInjector<ChatActivity> chatActivityInjector;

  private MembersInjector<ListenerSearchActivity> listenerSearchActivityInjector;

  private MembersInjector<ActivityTopicDetailPresenter> activityTopicDetailPresenterMembersInjector;

  private Provider<ActivityTopicDetailPresenter> activityTopicDetailPresenterProvider;

  private MembersInjector<TopicDetailActivity> topicDetailActivityInjector;

  /**
   * FragmentMobileBind has an injector but no presenter provider of its own, unlike the
   * FragmentBrief and FragmentListenerTag injectors that follow.
   */
  private MembersInjector<FragmentMobileBind> mobileBindInjector;

  private Provider<FragmentBriefPresenter> fragmentBriefPresenterProvider;

  private MembersInjector<FragmentBrief> briefInjector;

  private Provider<FragmentListenerTagPresenter> fragmentListenerTagPresenterProvider;

  private MembersInjector<FragmentListenerTag> listenerTagInjector;

  private Provider<NotFoundUserPresenter> notFoundUserPresenterProvider;

  private MembersInjector<NotFoundUserActivity> notFoundUserActivityInjector;

  private Provider<PlaceOrderPresenter> placeOrderPresenterProvider;

  private MembersInjector<PlaceOrderActivity> placeOrderActivityInjector;

  private Provider<FragmentNeedPlazaPresenter> fragmentNeedPlazaPresenterProvider;

  private MembersInjector<FragmentNeedPlaza> needPlazaInjector;

  private Provider<GroupListPresenter> groupListPresenterProvider;

  private MembersInjector<GroupListActivity> groupListActivityInjector;

  private Provider<NeedPlazaDetailActivityPresenter> needPlazaDetailActivityPresenterProvider;

  private MembersInjector<NeedPlazaDetailActivity> needPlazaDetailActivityInjector;

  private Provider<ActivityNeedPresenter> activityNeedPresenterProvider;

  private MembersInjector<AddNeedActivity> addNeedActivityInjector;

  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityInjector;

  private Provider<GreetPresenter> greetPresenterProvider;

  private MembersInjector<GreetDialogFragment> greetDialogInjector;

  private Provider<FeelingActivityPresenter> feelingActivityPresenterProvider;

  /**
   * FragmentTopicContent is injected through topicContentInjector. The nearby
   * feelingActivityPresenterProvider is a separate binding, and its type name does not match this
   * fragment.
   */
  private MembersInjector<FragmentTopicContent> topicContentInjector;

  private Provider<SelectTagAdapter> selectTagAdapterProvider;

  private Provider<SelectTagPresenter> selectTagPresenterProvider;

  private MembersInjector<SelectTagActivity> selectTagActivityInjector;

  private Provider<BalanceProgressPresenter> balanceProgressPresenterProvider;

  private MembersInjector<BalanceProgressActivity> balanceProgressActivityInjector;

  /**
   * LoadingActivity is injected here like any other screen, so its injector has to be assigned
   * before that activity runs its injection.
   */
  private MembersInjector<LoadingActivity> loadingActivityInjector;

  private Provider<ActivityCommentPresenter> activityCommentPresenterProvider;

  private MembersInjector<ActivityComment> commentInjector;

  private Provider<RemarkPresenter> remarkPresenterProvider;

  private MembersInjector<RemarkActivity> remarkActivityInjector;

  private Provider<AddDescriptorPresenter> addDescriptorPresenterProvider;

  private MembersInjector<AddDescriptorActivity> addDescriptorActivityInjector;

  private Provider<AddTagPresenter> addTagPresenterProvider;

  private MembersInjector<AddTagActivity> addTagActivityInjector;

  private Provider<MyClientsListAdapter> myClientsListAdapterProvider;

  private Provider<MyClientsListPresenter> myClientsListPresenterProvider;

  private MembersInjector<MyClientsListActivity> myClientsListActivityInjector;

  private Provider<RemarkDetailsAdapter> remarkDetailsAdapterProvider;

  private Provider<RemarkDetailsPresenter> remarkDetailsPresenterProvider;

  private MembersInjector<RemarkDetailsActivity> remarkDetailsActivityInjector;

  private Provider<SearchClientAdapter> searchClientAdapterProvider;

  private Provider<SearchClientPresenter> searchClientPresenterProvider;

  private MembersInjector<RBaseActivity> rBaseActivityInjector;

  private Provider<ArticleListPresenter> articleListPresenterProvider;

  private MembersInjector<ArticleListActivity> articleListActivityInjector;

  /**
   * Pgae_Station_Activity is injected under that exact type name. Renaming the class means
   * changing this field's type too.
   */
  private MembersInjector<Pgae_Station_Activity> pgaeStationActivityInjector;

  /**
   * MineFragment and MineFragmentKt are distinct types with separate injectors. MembersInjector is
   * typed, so one cannot be injected through the other's injector unless one extends the other.
   */
  private MembersInjector<MineFragment> mineFragmentInjector;

  private MembersInjector<MineFragmentPresenter> mineFragmentPresenterInjector;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private MembersInjector<MineFragmentKt> mineFragmentKtInjector;

  private Provider<ReceiveEvaluateActivityPresenter> receiveEvaluateActivityPresenterProvider;

  private MembersInjector<ReceiveEvaluateActivity> receiveEvaluateActivityInjector;

  private Provider<ReceiveEvaluateFragmentPresenter> receiveEvaluateFragmentPresenterProvider;

  private MembersInjector<ReceiveEvaluateFragment> receiveEvaluateFragmentInjector;

  private Provider<WriteEncourageActivityPresenter> writeEncourageActivityPresenterProvider;

  private MembersInjector<WriteEncourageActivity> writeEncourageActivityInjector;

  private Provider<ActivityAddTopicPresenter> activityAddTopicPresenterProvider;

  private MembersInjector<ActivityAddTopic> activityAddTopicInjector;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private Provider<ChatBigImagePresenter> chatBigImagePresenterProvider;

  private MembersInjector<ChatBigImageActivity> chatBigImageActivityInjector;

  /**
   * SeeImageActivity has an injector but no presenter provider of its own, unlike
   * ChatBigImageActivity just above, which has chatBigImagePresenterProvider.
   */
  private MembersInjector<SeeImageActivity> seeImageActivityMembersInjector;

  private Provider<WriteACommentActivityPresenter> writeACommentActivityPresenterProvider;

  private MembersInjector<WriteACommentActivity> writeACommentActivityMembersInjector;

  private Provider<RefundReasonActivityPresenter> refundReasonActivityPresenterProvider;

  private MembersInjector<RefundReasonActivity> refundReasonActivityMembersInjector;

  /**
   * ApplyOrganizationPresenter has a provider but no injector paired with it in this class.
   */
  private Provider<ApplyOrganizationPresenter> applyOrganizationPresenterProvider;
}
