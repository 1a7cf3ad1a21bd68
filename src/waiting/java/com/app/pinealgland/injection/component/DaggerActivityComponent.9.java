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
import com.app.pinealgland.fragment.MineFragment;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity;
import com.app.pinealgland.ui.listener.view.FragmentBrief;
import com.app.pinealgland.ui.listener.view.FragmentListener;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.order.view.RvFragment;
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
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageFragment;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.songYu.myClient.view.MyClientsListActivity;
import com.app.pinealgland.ui.songYu.myClient.view.SearchClientActivity;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddDescriptorActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.ui.topic.view.TopicFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

/**
 * Implements ActivityComponent by holding one MembersInjector per screen type and handing each
 * inject call to the matching one. Members injection fills the injectable members of an instance
 * that already exists; it never constructs the screen. That is why activities and fragments, which
 * the platform creates, are passed in here instead of being obtained from the component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each field's type argument ties it to exactly one class, so a screen can only be handed to the
   * injector built for that type. An inject method dereferences its field directly, so the field
   * must hold an injector before that method runs; a null field makes the call throw
   * NullPointerException.
   */
  private MembersInjector<GroupCreateActivity> groupCreateActivityInjector;
  private MembersInjector<RemarkOrderActivity> remarkOrderActivityInjector;
  private MembersInjector<AddSmallNameActivity> addSmallNameActivityInjector;
  private MembersInjector<PayBaseActivity> payBaseActivityInjector;
  private MembersInjector<PaywayActivity> paywayActivityInjector;
  private MembersInjector<SGBaseCallActivity> sgBaseCallActivityInjector;
  private MembersInjector<UserCommentActivity> userCommentActivityInjector;
  private MembersInjector<VoiceDetailActivity> voiceDetailActivityInjector;

  private MembersInjector<PublishVoiceActivity> publishVoiceActivityInjector;
  private MembersInjector<RechargeActivity> rechargeActivityInjector;
  private MembersInjector<Voice_SignActivity> voiceSignActivityInjector;
  private MembersInjector<GiftActivity> giftActivityInjector;
  private MembersInjector<MainActivity> mainActivityInjector;
  private MembersInjector<MessageListFragment> messageListFragmentInjector;
  private MembersInjector<SpeechShowActivity> speechShowActivityInjector;
  private MembersInjector<AllGroupActivity> allGroupActivityInjector;
  private MembersInjector<FragmentValidPhone> fragmentValidPhoneInjector;
  private MembersInjector<FragmentPhoneResult> fragmentPhoneResultInjector;
  private MembersInjector<CallVoiceActivity> callVoiceActivityInjector;
  private  MembersInjector<RefundDetailsActivity> refundDetailsActivityInjector;
  private  MembersInjector<ApplyListenerProgressActivity> applyListenerProgressActivityInjector;
  private  MembersInjector<FragmentUpdateUserInfo> updateUserInfoInjector;
  private MembersInjector<TopicFragment> topicFragmentInjector;
  private MembersInjector<ActivityDebitRecords> activityDebitRecordsInjector;
  private MembersInjector<ListenerServiceActivity> listenerServiceActivityInjector;
  private MembersInjector<UpgradeVIPListenerActivity> upgradeVIPListenerActivityInjector;
  private MembersInjector<NewAddTopicActivity> newAddTopicActivityInjector;
  private MembersInjector<ApplyLiveActivity> applyLiveActivityInjector;
  private MembersInjector<SettingActivity> settingActivityInjector;
  private MembersInjector<MyConcernActivity> myConcernActivityInjector;
  private MembersInjector<MyFansActivity> myFansActivityInjector;

  //我的足迹
  private MembersInjector<VisitorListActivity> visitorListActivityInjector;
  private MembersInjector<FragmentListener> fragmentListenerInjector;
  private MembersInjector<ReservationListenerFragment> reservationListenerFragmentInjector;

  private MembersInjector<LiveListActivity> liveListActivityInjector;
  private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;
  private MembersInjector<SearchClientActivity> searchClientActivityInjector;
  private MembersInjector<NewZoneActivity> newZoneActivityInjector;
  private MembersInjector<ChatActivity> chatActivityInjector;
  private MembersInjector<ListenerSearchActivity> listenerSearchActivityInjector;
  private MembersInjector<TopicDetailActivity> topicDetailActivityInjector;


  private MembersInjector<FragmentMobileBind> mobileBindInjector;
  private MembersInjector<FragmentBrief> briefInjector;
  private MembersInjector<FragmentListenerTag> listenerTagInjector;
  private MembersInjector<NotFoundUserActivity> notFoundUserActivityInjector;
  private MembersInjector<PlaceOrderActivity> placeOrderActivityInjector;
  private MembersInjector<FragmentNeedPlaza> needPlazaInjector;
  private MembersInjector<GroupListActivity> groupListActivityInjector;
  private MembersInjector<NeedPlazaDetailActivity> needPlazaDetailActivityInjector;
  private MembersInjector<AddNeedActivity> addNeedActivityInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityInjector;
  private MembersInjector<GreetDialogFragment> greetDialogInjector;
  private MembersInjector<FragmentTopicContent> topicContentInjector;
  private MembersInjector<SelectTagActivity> selectTagActivityInjector;
  private MembersInjector<BalanceProgressActivity> balanceProgressActivityInjector;
  private MembersInjector<LoadingActivity> loadingActivityInjector;
  private MembersInjector<ActivityComment> commentInjector;
  private MembersInjector<RemarkActivity> remarkActivityInjector;
  private MembersInjector<AddDescriptorActivity> addDescriptorActivityInjector;
  private MembersInjector<AddTagActivity> addTagActivityInjector;
  private MembersInjector<MyClientsListActivity> myClientsListActivityInjector;
  private MembersInjector<RemarkDetailsActivity> remarkDetailsActivityInjector;
  private MembersInjector<ArticleListActivity> articleListActivityInjector;
  private MembersInjector<Pgae_Station_Activity> pgaeStationActivityInjector;
  private MembersInjector<MineFragment> mineFragmentInjector;
  private MembersInjector<MineFragmentKt> mineFragmentKtInjector;
  private MembersInjector<ReceiveEvaluateActivity> receiveEvaluateActivityInjector;

  private MembersInjector<ReceiveEvaluateFragment> receiveEvaluateFragmentInjector;

  private MembersInjector<WriteEncourageActivity> writeEncourageActivityInjector;
  private MembersInjector<ActivityAddTopic> activityAddTopicInjector;
  private MembersInjector<FeedbackActivity> feedbackActivityInjector;
  private MembersInjector<ChatBigImageActivity> chatBigImageActivityInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;
  private MembersInjector<RvFragment> rvFragmentInjector;
  private MembersInjector<ClearAideActivity> clearAideActivityInjector;
  private MembersInjector<NeedPlazaActivity> needPlazaActivityInjector;
  private MembersInjector<LiveRoomActivity> liveRoomActivityInjector;
  private MembersInjector<LiveRoomMsgFragment> liveRoomMsgFragmentInjector;
  private MembersInjector<LiveRoomCallActivity> liveRoomCallActivityInjector;
  private MembersInjector<LiveRoomEndActivity> liveRoomEndActivityInjector;

  private MembersInjector<WithDrawWaysActivity> withDrawWaysActivityInjector;
  private  MembersInjector<SearchTagActivity> searchTagActivityInjector;
  private MembersInjector<AccuracySearchResultActivity> accuracySearchResultActivityInjector;
  private MembersInjector<MediaPlayerActivity> mediaPlayerActivityInjector;
  private MembersInjector<CompileArticleActivity> compileArticleActivityInjector;
  private MembersInjector<ArticleDetailsActivity> articleDetailsActivityInjector;

  @Override
  public void injectGroupCreateActivity(GroupCreateActivity groupCreateActivity) {
    groupCreateActivityInjector.injectMembers(groupCreateActivity);
  }

  @Override
  public void injectRemarkOrderActivity(RemarkOrderActivity remarkOrderActivity) {
    remarkOrderActivityInjector.injectMembers(remarkOrderActivity);
  }

  @Override
  public void injectAddSmallNameActivity(AddSmallNameActivity addSmallNameActivity) {
    addSmallNameActivityInjector.injectMembers(addSmallNameActivity);
  }

  /**
   * An injector typed to a base class only sets the members that injector was built for. A
   * subclass instance passed here does not get members declared on the subclass itself, which is
   * why subclasses need their own inject method.
   */
  @Override
  public void injectPayBaseActivity(PayBaseActivity payBaseActivity) {
    payBaseActivityInjector.injectMembers(payBaseActivity);
  }

  @Override
  public void injectPaywayActivity(PaywayActivity paywayActivity) {
    paywayActivityInjector.injectMembers(paywayActivity);
  }

  /**
   * Same rule as the base-type payment injector: this fills only the members known to the
   * SGBaseCallActivity injector. CallVoiceActivity has its own method and field further down, and
   * members it declares itself are set only through that path.
   */
  @Override
  public void injectSGBaseCallActivity(SGBaseCallActivity sgBaseCallActivity) {
    sgBaseCallActivityInjector.injectMembers(sgBaseCallActivity);
  }

  @Override
  public void injectUserCommentActivity(UserCommentActivity userCommentActivity) {
    userCommentActivityInjector.injectMembers(userCommentActivity);
  }

  @Override
  public void injectVoiceDetailActivity(VoiceDetailActivity voiceDetailActivity) {
    voiceDetailActivityInjector.injectMembers(voiceDetailActivity);
  }

  @Override
  public void injectPublishVoiceActivity(PublishVoiceActivity publishVoiceActivity) {
    publishVoiceActivityInjector.injectMembers(publishVoiceActivity);
  }

  @Override
  public void injectRechargeActivity(RechargeActivity rechargeActivity) {
    rechargeActivityInjector.injectMembers(rechargeActivity);
  }

  @Override
  public void injectVoiceSignActivity(Voice_SignActivity voiceSignActivity) {
    voiceSignActivityInjector.injectMembers(voiceSignActivity);
  }

  @Override
  public void injectActivityDebitRecords(com.app.pinealgland.ui.mine.view.ActivityDebitRecords activityDebitRecords) {
    activityDebitRecordsInjector.injectMembers(activityDebitRecords);
  }

  @Override
  public void injectListenerServiceActivity(ListenerServiceActivity listenerServiceActivity) {
    listenerServiceActivityInjector.injectMembers(listenerServiceActivity);
  }

  /**
   * The method name spells "Vip" while the field and class spell "VIP". The method name has to
   * match ActivityComponent, and the field name is private to this class, so the two can differ
   * without effect.
   */
  @Override
  public void injectUpgradeVipListenerActivity(UpgradeVIPListenerActivity activity) {
    upgradeVIPListenerActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectNewAddTopicActivity(NewAddTopicActivity newAddTopicActivity) {
    newAddTopicActivityInjector.injectMembers(newAddTopicActivity);
  }

  @Override
  public void injectApplyLiveActivity(ApplyLiveActivity applyLiveActivity) {
    applyLiveActivityInjector.injectMembers(applyLiveActivity);
  }
//设置界面
  @Override
  public void injectSettingActivity(SettingActivity settingActivity) {
    settingActivityInjector.injectMembers(settingActivity);
  }

  @Override
  public void injectMyConcernActivity(MyConcernActivity concernActivity) {
    myConcernActivityInjector.injectMembers(concernActivity);
  }

  @Override
  public void injectMyFansActivity(MyFansActivity fansActivity) {
    myFansActivityInjector.injectMembers(fansActivity);
  }

  //我的足迹
  @Override
  public void injectVisitorListActivity(VisitorListActivity visitorListActivity) {
visitorListActivityInjector.injectMembers(visitorListActivity);
  }

  @Override
  public void injectFragmentListener(FragmentListener listener) {
fragmentListenerInjector.injectMembers(listener);
  }

  @Override
  public void injectReservationListenerFragment(ReservationListenerFragment listenerFragment) {
reservationListenerFragmentInjector.injectMembers(listenerFragment);
  }

  @Override
  public void injectLiveListActivity(LiveListActivity liveListActivity) {
liveListActivityInjector.injectMembers(liveListActivity);
  }

  @Override
  public void injectSystemMessageActivity(SystemMessageActivity activity) {
systemMessageActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectGiftActivity(GiftActivity giftActivity) {
    giftActivityInjector.injectMembers(giftActivity);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void injectMessageListFragment(MessageListFragment messageListFragment) {
    messageListFragmentInjector.injectMembers(messageListFragment);
  }

  @Override
  public void injectSpeechShowActivity(SpeechShowActivity speechShowActivity) {
    speechShowActivityInjector.injectMembers(speechShowActivity);
  }

  @Override
  public void injectAllGroupActivity(AllGroupActivity allGroupActivity) {
allGroupActivityInjector.injectMembers(allGroupActivity);
  }

  @Override
  public void injectFragmentValidPhone(FragmentValidPhone fragmentValidPhone) {
    fragmentValidPhoneInjector.injectMembers(fragmentValidPhone);
  }

  @Override
  public void injectFragmentPhoneResult(FragmentPhoneResult fragmentPhoneResult) {
    fragmentPhoneResultInjector.injectMembers(fragmentPhoneResult);
  }

  @Override
  public void injectCallVoiceActivity(CallVoiceActivity callVoiceActivity) {
callVoiceActivityInjector.injectMembers(callVoiceActivity);
  }

  @Override
  public void injectRefundDetailsActivity(RefundDetailsActivity refundDetailsActivity) {
    refundDetailsActivityInjector.injectMembers(refundDetailsActivity);
  }

  @Override
  public void injectApplyListenerProgressActivity(ApplyListenerProgressActivity applyListenerProgressActivity) {
applyListenerProgressActivityInjector.injectMembers(applyListenerProgressActivity);
  }

  @Override
  public void injectFragmentUpdateUserInfo(FragmentUpdateUserInfo updateUserInfo) {
    updateUserInfoInjector.injectMembers(updateUserInfo);
  }

  @Override
  public void injectTopicFragment(TopicFragment topicFragment) {
    topicFragmentInjector.injectMembers(topicFragment);
  }

  @Override
  public void injectGreetDialogFragment(GreetDialogFragment dialogFragment) {
    greetDialogInjector.injectMembers(dialogFragment);
  }

  @Override
  public void injectFragmentTopicContent(FragmentTopicContent content) {
    topicContentInjector.injectMembers(content);
  }

  @Override
  public void injectSelectTagActivity(SelectTagActivity activity) {
    selectTagActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectBalanceProgressActivity(BalanceProgressActivity activity) {
    balanceProgressActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLoadingActivity(LoadingActivity activity) {
loadingActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectActivityComment(ActivityComment activity) {
commentInjector.injectMembers(activity);
  }

  @Override
  public void injectRemarkActivity(RemarkActivity activity) {
remarkActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAddDescriptorActivity(AddDescriptorActivity activity) {
addDescriptorActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectAddTagActivity(AddTagActivity addTagActivity) {
addTagActivityInjector.injectMembers(addTagActivity);
  }

  @Override
  public void injectMyClientsListActivity(MyClientsListActivity clientsListActivity) {
myClientsListActivityInjector.injectMembers(clientsListActivity);
  }

  @Override
  public void injectRemarkDetailsActivity(RemarkDetailsActivity activity) {
remarkDetailsActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSearchClientActivity(SearchClientActivity activity) {
searchClientActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectNewZoneActivity(NewZoneActivity newZoneActivity) {
    newZoneActivityInjector.injectMembers(newZoneActivity);
  }

  @Override
  public void injectChatActivity(ChatActivity chatActivity) {
chatActivityInjector.injectMembers(chatActivity);
  }

  // ChatMessageFragment has nothing to inject
  @Override
  public void injectChatMessageFragment(ChatMessageFragment chatMessageFragment) {
  // MembersInjectors.noOp() returns an injector whose injectMembers leaves the instance unchanged,
  // so no field is kept for this type. If ChatMessageFragment later declares injected members,
  // this call must be replaced by a real injector; otherwise those members stay unset and nothing
  // reports it.
  MembersInjectors.noOp().injectMembers(chatMessageFragment);
  }

  @Override
  public void injectListenerSearchActivity(ListenerSearchActivity listenerSearchActivity) {
listenerSearchActivityInjector.injectMembers(listenerSearchActivity);
  }

  @Override
  public void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity) {
topicDetailActivityInjector.injectMembers(topicDetailActivity);
  }

  @Override
  public void injectFragmentMobileBind(FragmentMobileBind fragmentMobileBind) {
mobileBindInjector.injectMembers(fragmentMobileBind);
  }
  @Override
  public void injectFragmentBrief(FragmentBrief fragmentBrief) { briefInjector.injectMembers(fragmentBrief);
  }


  @Override
  public void injectFragmentListenerTag(FragmentListenerTag fragmentListenerTag) {
listenerTagInjector.injectMembers(fragmentListenerTag);
  }

  @Override
  public void injectNotFoundUserActivity(NotFoundUserActivity notFoundUserActivity) {
notFoundUserActivityInjector.injectMembers(notFoundUserActivity);
  }

  @Override
  public void injectPlaceOrderActivity(PlaceOrderActivity activity) {
placeOrderActivityInjector.injectMembers(activity);
  }
  @Override
  public void injectFragmentNeedPlaza(FragmentNeedPlaza needPlazaFragment) {needPlazaInjector.injectMembers(needPlazaFragment);
  }

  @Override
  public void injectGroupListActivity(GroupListActivity groupListActivity) {
groupListActivityInjector.injectMembers(groupListActivity);
  }

  @Override
  public void injectNeedPlazaDetailActivity(NeedPlazaDetailActivity needPlazaDetailActivity) {
needPlazaDetailActivityInjector.injectMembers(needPlazaDetailActivity);
  }

  @Override
  public void injectAddNeedActivity(AddNeedActivity addNeedActivity) {
addNeedActivityInjector.injectMembers(addNeedActivity);
  }

  @Override
  public void injectMyOrderActivity(MyOrderActivity activity) {
myOrderActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectOrderDetailActivity(OrderDetailActivity activity) {
    orderDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectRvFragment(RvFragment fragment) {
rvFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectClearAideActivity(ClearAideActivity activity) {
clearAideActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectNeedPlazaActivity(NeedPlazaActivity activity) {
needPlazaActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity) {
liveRoomActivityInjector.injectMembers(liveRoomActivity);
  }

  @Override
  public void injectLiveRoomMsgFragment(LiveRoomMsgFragment liveRoomMsgFragment) {
// The live room message fragment has its own injector, separate from the live room activity's. A
// fragment shown inside that activity still needs this call to receive its members.
liveRoomMsgFragmentInjector.injectMembers(liveRoomMsgFragment);
  }

  @Override
  public void injectLiveRoomCallActivity(LiveRoomCallActivity liveRoomCallActivity) {
liveRoomCallActivityInjector.injectMembers(liveRoomCallActivity);
  }

  @Override
  public void injectLiveRoomEndActivity(LiveRoomEndActivity liveRoomEndActivity) {
liveRoomEndActivityInjector.injectMembers(liveRoomEndActivity);
  }

  @Override
  public void injectWithDrawWaysActivity(WithDrawWaysActivity withDrawWaysActivity) {
withDrawWaysActivityInjector.injectMembers(withDrawWaysActivity);
  }
  @Override
  public void injectSearchTagActivity(SearchTagActivity searchTagActivity) { searchTagActivityInjector.injectMembers(searchTagActivity);
  }

  @Override
  public void injectAccuracySearchResultActivity(AccuracySearchResultActivity searchResultActivity) {
accuracySearchResultActivityInjector.injectMembers(searchResultActivity);
  }

  @Override
  public void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity) {
mediaPlayerActivityInjector.injectMembers(mediaPlayerActivity);
  }

  @Override
  public void injectCompileArticleActivity(CompileArticleActivity compileArticleActivity) {
compileArticleActivityInjector.injectMembers(compileArticleActivity);
  }

  @Override
  public void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
articleDetailsActivityInjector.injectMembers(articleDetailsActivity);
  }

  @Override
  public void injectArticleListActivity(ArticleListActivity articleListActivity) {
articleListActivityInjector.injectMembers(articleListActivity);
  }

  @Override
  public void injectPgae_Station_Activity(Pgae_Station_Activity activity) {
pgaeStationActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectMineFragment(MineFragment fragment) {
    mineFragmentInjector.injectMembers(fragment);
  }

  /**
   * MineFragment and MineFragmentKt are separate types with separate injectors. Injecting an
   * instance of one never fills members of the other, so each must be passed to its own method.
   */
  @Override
  public void injectMineFragmentKt(MineFragmentKt fragment) {
    mineFragmentKtInjector.injectMembers(fragment);
  }

  @Override
  public void injectReceiveEvaluateActivity(ReceiveEvaluateActivity activity) {
    receiveEvaluateActivityInjector.injectMembers(activity);
  }

  /**
   * ReceiveEvaluateActivity and ReceiveEvaluateFragment are injected independently. Injecting the
   * activity does not reach a fragment it hosts, so the fragment has to call this method from its
   * own setup.
   */
  @Override
  public void injectReceiveEvaluateFragment(ReceiveEvaluateFragment fragment) {
// A fragment calling this more than once hands the same instance to the injector again, which
// assigns its injectable members again. Whatever objects they held before that call are replaced.
receiveEvaluateFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectWriteEncourageActivity(WriteEncourageActivity activity) {
    writeEncourageActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectActivityAddTopic(ActivityAddTopic activity) {
    activityAddTopicInjector.injectMembers(activity);
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
feedbackActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectChatBigImageActivity(ChatBigImageActivity activity) {
chatBigImageActivityInjector.injectMembers(activity);
  }

  /**
   * Each inject method is the only path by which its screen gets its members. A screen that skips
   * the call, or calls it after it reads those members, sees them unset.
   */
  @Override
  public void injectSeeImageActivity(SeeImageActivity seeImageActivity) {
seeImageActivityMembersInjector.injectMembers(seeImageActivity);
  }

}
