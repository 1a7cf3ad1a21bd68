/*
 * Declares the members-injection entry points for the app's screens. A caller builds the generated
 * component with an ApplicationComponent and an ActivityModule, then passes a screen, fragment or
 * dialog to the method for its type, and Dagger fills that object's @Inject fields and methods.
 * Only each parameter's declared type decides what gets injected; method names are free, which is
 * why plain inject overloads and injectX names sit side by side. Dagger checks at build time that
 * every @Inject member of every listed type has a binding, so an unbound member fails compilation
 * rather than at run time.
 */
package com.app.pinealgland.injection.component;

import com.app.pinealgland.activity.AddSmallNameActivity;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.activity.ListenerSearchActivity;
import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.NewAddTopicActivity;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.Pgae_Station_Activity;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.fragment.MineFragment;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.mine.activity.CommentActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.tab.BaseTabFragment;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.app.pinealgland.ui.custom.CustomListenerActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivity;
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.FragmentBrief;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.FragmentListener;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind;
import com.app.pinealgland.ui.listener.view.FragmentTopics;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.order.view.RvFragment;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.app.pinealgland.ui.mine.view.EarningActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.SelectTagActivity;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.pinealgland.ui.mine.view.SendOrderActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.mine.workroom.activity.AddMemberActivity;
import com.app.pinealgland.ui.mine.workroom.activity.ApplyWorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.JoinWorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkArticleActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomIntroActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMangerActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMoreSettingsActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomServiceActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WriteApplyReasonActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageFragment;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.songYu.myClient.view.MyClientsListActivity;
import com.app.pinealgland.ui.songYu.myClient.view.SearchClientActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.songYu.radio.view.BaseRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.RadioTopicActivity;
import com.app.pinealgland.ui.songYu.radio.view.SecondaryRadioLiveActivity;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddDescriptorActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.ui.topic.view.TopicFragment;
import com.app.pinealgland.weex.WeexFragment;

import com.app.pinealgland.injection.module.ActivityModule;

import dagger.Component;

/**
 * Screen-level graph: each method fills the @Inject members of one screen, fragment or dialog from
 * ApplicationComponent's bindings and the Activity that ActivityModule holds.
 */
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(RBaseActivity rBaseActivity);

    /**
     * Callers get an instance from the Dagger-generated builder, whose build() throws
     * IllegalStateException if the ApplicationComponent dependency was not set. An unscoped
     * binding yields a new object on every injection, so calling this twice on the same
     * SleepActivity replaces its fields.
     */
    void inject(SleepActivity sleepActivity);

    void inject(ExperienceActivity experienceActivity);

    void inject(CouponActivity couponActivity);

    /**
     * Dialogs are injected through whichever component instance the caller holds. Any binding that
     * ActivityModule derives from its Activity therefore comes from that instance, not from the
     * dialog.
     */
    void inject(ExchangeDialog exchangeDialog);

    void inject(CustomListenerActivity customListenerActivity);

    void inject(CustomActivity customActivity);

    void inject(ReserveOrderActivity reserveOrderActivity);

    /**
     * Method order has no meaning to Dagger, which generates one implementation per method
     * wherever it sits. A new screen can be added at any point in the list.
     */
    void inject(RecommendOneActivity recommendOneActivity);

    void inject(RecommendPackageActivity recommendPackageActivity);

    void inject(RecommendPackageSearchActivity recommendPackageSearchActivity);

    void inject(RecommendGroupActivity recommendGroupActivity);

    void inject(GroupPreviewActivity groupPreviewActivity);

    /**
     * EditGroupDialogFragment and DispatchStopDialogFragment are distinct parameter types, so each
     * call site resolves to exactly one of these overloads from its argument's type.
     */
    void inject(EditGroupDialogFragment editGroupDialogFragment);

    void inject(DispatchStopDialogFragment dispatchStopDialogFragment);

    void inject(PineConeShopActivity pineConeShopActivity);

    /**
     * The injectX names from here on are a convention only. Dagger treats this exactly like an
     * overload named inject, but callers must use the name as declared.
     */
    void injectGroupCreateActivity(GroupCreateActivity groupCreateActivity);

    void injectRemarkOrderActivity(RemarkOrderActivity remarkOrderActivity);

    void injectAddSmallNameActivity(AddSmallNameActivity addSmallNameActivity);

    void injectPayBaseActivity(PayBaseActivity payBaseActivity);

    void injectPaywayActivity(PaywayActivity paywayActivity);

    void injectSGBaseCallActivity(SGBaseCallActivity sGBaseCallActivity);

    void injectUserCommentActivity(UserCommentActivity userCommentActivity);

    void injectVoiceDetailActivity(VoiceDetailActivity voiceDetailActivity);

    void injectPublishVoiceActivity(PublishVoiceActivity publishVoiceActivity);

    void injectRechargeActivity(RechargeActivity rechargeActivity);

    /**
     * The name drops the underscore of Voice_SignActivity; only the parameter type decides what
     * Dagger injects.
     */
    void injectVoiceSignActivity(Voice_SignActivity voice_SignActivity);

    /**
     * The fully qualified parameter is the same ActivityDebitRecords class imported above, so it
     * behaves like any other entry.
     */
    void injectActivityDebitRecords(com.app.pinealgland.ui.mine.view.ActivityDebitRecords activityDebitRecords);

    void injectListenerServiceActivity(ListenerServiceActivity listenerServiceActivity);

    /**
     * The name's casing differs from UpgradeVIPListenerActivity, so callers must spell
     * injectUpgradeVipListenerActivity exactly as declared.
     */
    void injectUpgradeVipListenerActivity(UpgradeVIPListenerActivity upgradeVIPListenerActivity);

    void injectNewAddTopicActivity(NewAddTopicActivity newAddTopicActivity);

    void injectApplyLiveActivity(ApplyLiveActivity applyLiveActivity);

    /**
     * Dagger can only set injected fields that are neither private nor final. Making such a field
     * in SettingActivity private or final breaks the build at this entry.
     */
    void injectSettingActivity(SettingActivity settingActivity);

    void injectMyConcernActivity(MyConcernActivity myConcernActivity);

    void injectMyFansActivity(MyFansActivity myFansActivity);

    void injectVisitorListActivity(VisitorListActivity visitorListActivity);

    void injectFragmentListener(FragmentListener fragmentListener);

    void injectReservationListenerFragment(ReservationListenerFragment reservationListenerFragment);

    /**
     * The live screens here and further down (LiveListActivity, LiveRoomActivity,
     * LiveListActivityKt) are injected independently. This interface carries no scope annotation,
     * so sharing one object between them would need a binding from a longer-lived component.
     */
    void injectLiveListActivity(LiveListActivity liveListActivity);

    void injectSystemMessageActivity(SystemMessageActivity systemMessageActivity);

    void injectGiftActivity(GiftActivity giftActivity);

    /**
     * Injecting MainActivity reaches only the MainActivity object. Fragments or dialogs it shows
     * get nothing from this call and need their own entries.
     */
    void injectMainActivity(MainActivity mainActivity);

    void injectMessageListFragment(MessageListFragment messageListFragment);

    void injectSpeechShowActivity(SpeechShowActivity speechShowActivity);

    void injectAllGroupActivity(AllGroupActivity allGroupActivity);

    void injectFragmentValidPhone(FragmentValidPhone fragmentValidPhone);

    void injectFragmentPhoneResult(FragmentPhoneResult fragmentPhoneResult);

    void injectCallVoiceActivity(CallVoiceActivity callVoiceActivity);

    /**
     * A qualifier annotation on a RefundDetailsActivity field must match a binding's qualifier
     * exactly, or Dagger reports the binding as missing for this entry.
     */
    void injectRefundDetailsActivity(RefundDetailsActivity refundDetailsActivity);

    void injectApplyListenerProgressActivity(ApplyListenerProgressActivity applyListenerProgressActivity);

    void injectFragmentUpdateUserInfo(FragmentUpdateUserInfo fragmentUpdateUserInfo);

    void injectTopicFragment(TopicFragment topicFragment);

    void injectGreetDialogFragment(GreetDialogFragment greetDialogFragment);

    void injectFragmentTopicContent(FragmentTopicContent fragmentTopicContent);

    void injectSelectTagActivity(SelectTagActivity selectTagActivity);

    void injectBalanceProgressActivity(BalanceProgressActivity balanceProgressActivity);

    void injectLoadingActivity(LoadingActivity loadingActivity);

    void injectActivityComment(ActivityComment activityComment);

    void injectRemarkActivity(RemarkActivity remarkActivity);

    void injectAddDescriptorActivity(AddDescriptorActivity addDescriptorActivity);

    void injectAddTagActivity(AddTagActivity addTagActivity);

    void injectMyClientsListActivity(MyClientsListActivity myClientsListActivity);

    void injectRemarkDetailsActivity(RemarkDetailsActivity remarkDetailsActivity);

    void injectSearchClientActivity(SearchClientActivity searchClientActivity);

    void injectNewZoneActivity(NewZoneActivity newZoneActivity);

    /**
     * ChatActivity and the ChatMessageFragment below are filled by separate calls. Dagger injects
     * only the single object passed in, never objects it holds or hosts.
     */
    void injectChatActivity(ChatActivity chatActivity);

    void injectChatMessageFragment(ChatMessageFragment chatMessageFragment);

    void injectListenerSearchActivity(ListenerSearchActivity listenerSearchActivity);

    void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity);

    void injectFragmentMobileBind(FragmentMobileBind fragmentMobileBind);

    void injectFragmentBrief(FragmentBrief fragmentBrief);

    void injectFragmentListenerTag(FragmentListenerTag fragmentListenerTag);

    void injectNotFoundUserActivity(NotFoundUserActivity notFoundUserActivity);

    /**
     * A Provider<T> or Lazy<T> field in PlaceOrderActivity receives a handle instead of an
     * instance, and the binding is resolved only when that handle is asked for its value.
     */
    void injectPlaceOrderActivity(PlaceOrderActivity placeOrderActivity);

    void injectFragmentNeedPlaza(FragmentNeedPlaza fragmentNeedPlaza);

    void injectGroupListActivity(GroupListActivity groupListActivity);

    void injectNeedPlazaDetailActivity(NeedPlazaDetailActivity needPlazaDetailActivity);

    void injectAddNeedActivity(AddNeedActivity addNeedActivity);

    void injectMyOrderActivity(MyOrderActivity myOrderActivity);

    void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    /**
     * Injection is per object: every new RvFragment instance needs its own call, and an injected
     * instance fills no other.
     */
    void injectRvFragment(RvFragment rvFragment);

    void injectClearAideActivity(ClearAideActivity clearAideActivity);

    void injectNeedPlazaActivity(NeedPlazaActivity needPlazaActivity);

    void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity);

    void injectLiveRoomMsgFragment(LiveRoomMsgFragment liveRoomMsgFragment);

    void injectLiveRoomCallActivity(LiveRoomCallActivity liveRoomCallActivity);

    void injectLiveRoomEndActivity(LiveRoomEndActivity liveRoomEndActivity);

    void injectWithDrawWaysActivity(WithDrawWaysActivity withDrawWaysActivity);

    void injectSearchTagActivity(SearchTagActivity searchTagActivity);

    void injectAccuracySearchResultActivity(AccuracySearchResultActivity accuracySearchResultActivity);

    void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity);

    void injectCompileArticleActivity(CompileArticleActivity compileArticleActivity);

    void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity);

    void injectArticleListActivity(ArticleListActivity articleListActivity);

    /**
     * The name keeps the spelling of Pgae_Station_Activity, underscores included.
     */
    void injectPgae_Station_Activity(Pgae_Station_Activity pgae_Station_Activity);

    /**
     * The generated code for this entry applies MineFragment_MembersInjector. That injector writes
     * the BaseFragment httpClient and then dataManager, each taken from its provider at the moment
     * of the call.
     */
    void injectMineFragment(MineFragment mineFragment);

    /**
     * MineFragmentKt is its own type with its own entry. Injecting one of MineFragment and
     * MineFragmentKt leaves the other untouched.
     */
    void injectMineFragmentKt(MineFragmentKt mineFragmentKt);

    void injectReceiveEvaluateActivity(ReceiveEvaluateActivity receiveEvaluateActivity);

    void injectReceiveEvaluateFragment(ReceiveEvaluateFragment receiveEvaluateFragment);

    void injectWriteEncourageActivity(WriteEncourageActivity writeEncourageActivity);

    void injectActivityAddTopic(ActivityAddTopic activityAddTopic);

    void injectFeedbackActivity(FeedbackActivity feedbackActivity);

    void injectChatBigImageActivity(ChatBigImageActivity chatBigImageActivity);

    void injectSeeImageActivity(SeeImageActivity seeImageActivity);

    void injectWriteACommentActivity(WriteACommentActivity writeACommentActivity);

    void injectRefundReasonActivity(RefundReasonActivity refundReasonActivity);

    void injectApplyWorkRoomActivity(ApplyWorkRoomActivity applyWorkRoomActivity);

    void injectWorkRoomIntroActivity(WorkRoomIntroActivity workRoomIntroActivity);

    void injectPayActivity(PayActivity payActivity);

    void injectWorkRoomMangerActivity(WorkRoomMangerActivity workRoomMangerActivity);

    void injectEarningsDetailsActivity(EarningsDetailsActivity earningsDetailsActivity);

    void injectAddMemberActivity(AddMemberActivity addMemberActivity);

    void injectUploadCertificateActivity(UploadCertificateActivity uploadCertificateActivity);

    void injectComplainActivity(ComplainActivity complainActivity);

    /**
     * SimpleWebActivity is the page the chat call panel opens to bind a phone. Its members are set
     * only by this entry, on the same terms as every other screen here.
     */
    void injectSimpleWebActivity(SimpleWebActivity simpleWebActivity);

    void injectUploadRadioResourceActivity(UploadRadioResourceActivity uploadRadioResourceActivity);

    void injectRadioPostListFragment(RadioPostListFragment radioPostListFragment);

    void injectComboActivity(ComboActivity comboActivity);

    void injectCustomComboActivity(CustomComboActivity customComboActivity);

    void injectComboIntroActivity(ComboIntroActivity comboIntroActivity);

    void injectJoinWorkRoomActivity(JoinWorkRoomActivity joinWorkRoomActivity);

    void injectWorkRoomSpaceActivity(WorkRoomSpaceActivity workRoomSpaceActivity);

    void injectWriteApplyReasonActivity(WriteApplyReasonActivity writeApplyReasonActivity);

    void injectWorkArticleActivity(WorkArticleActivity workArticleActivity);

    void injectMyConcernFragment(MyConcernFragment myConcernFragment);

    void injectActivityWorkRoomMemberStatistics(ActivityWorkRoomMemberStatistics activityWorkRoomMemberStatistics);

    void injectCardListActivity(CardListActivity cardListActivity);

    void injectEarningsActivity(EarningsActivity earningsActivity);

    void injectUnfinishedEarningsActivity(UnfinishedEarningsActivity unfinishedEarningsActivity);

    void injectEarningsExplainActivity(EarningsExplainActivity earningsExplainActivity);

    void injectWorkRoomMoreSettingsActivity(WorkRoomMoreSettingsActivity workRoomMoreSettingsActivity);

    void injectMyListenerActivity(MyListenerActivity myListenerActivity);

    void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

    void injectListenerSettingsActivity(ListenerSettingsActivity listenerSettingsActivity);

    void injectGeneralizeActivity(GeneralizeActivity generalizeActivity);

    void injectGeneralizeSettingsActivity(GeneralizeSettingsActivity generalizeSettingsActivity);

    void injectGeneralizeDetailsActivity(GeneralizeDetailsActivity generalizeDetailsActivity);

    void injectGeneralizeTopUpActivity(GeneralizeTopUpActivity generalizeTopUpActivity);

    void injectPromotionHistoryActivity(PromotionHistoryActivity promotionHistoryActivity);

    /**
     * FindFragment, FocusFragment and RecommendFragment each need their own call. Injecting one
     * sets nothing in the other two, whichever screen shows them.
     */
    void injectFindFragment(FindFragment findFragment);

    void injectFocusFragment(FocusFragment focusFragment);

    void injectRecommendFragment(RecommendFragment recommendFragment);

    void injectPackageActivity(PackageActivity packageActivity);

    void injectUserInfoActivity(UserInfoActivity userInfoActivity);

    void injectFragmentTopics(FragmentTopics fragmentTopics);

    void injectBadgeActivity(BadgeActivity badgeActivity);

    void injectGuoBiTopUpRecordFragment(GuoBiTopUpRecordFragment guoBiTopUpRecordFragment);

    void injectMineNeedActivity(MineNeedActivity mineNeedActivity);

    void injectMyWalletActivity(MyWalletActivity myWalletActivity);

    void injectMyNeedListFragment(MyNeedListFragment myNeedListFragment);

    void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);

    void injectAddExperienceActivity(AddExperienceActivity addExperienceActivity);

    void injectWorkRoomServiceActivity(WorkRoomServiceActivity workRoomServiceActivity);

    void injectServiceEstimateActivity(ServiceEstimateActivity serviceEstimateActivity);

    void injectAddPackageActivity(AddPackageActivity addPackageActivity);

    void injectPackageSearchActivity(PackageSearchActivity packageSearchActivity);

    /**
     * This TurnOrderActivity is the one imported from the mine view package. The reservation
     * package's class with the same simple name has its own overload near the end.
     */
    void injectTurnOrderActivity(TurnOrderActivity turnOrderActivity);

    void injectPackageSearchResultActivity(PackageSearchResultActivity packageSearchResultActivity);

    void injectMineCenterActivity(MineCenterActivity mineCenterActivity);

    void injectMineLabelActivity(MineLabelActivity mineLabelActivity);

    void injectBlackOrderActivity(BlackOrderActivity blackOrderActivity);

    void injectTimeSettingActivity(TimeSettingActivity timeSettingActivity);

    void injectFastServiceActivity(FastServiceActivity fastServiceActivity);

    void injectEarningActivity(EarningActivity earningActivity);

    void injectTransactionStatisticsActivity(TransactionStatisticsActivity transactionStatisticsActivity);

    void injectListenerExperienceFragment(ListenerExperienceFragment listenerExperienceFragment);

    void injectFragmentIndex(FragmentIndex fragmentIndex);

    void injectWeexFragment(WeexFragment weexFragment);

    void injectTopicCategoryActivity(TopicCategoryActivity topicCategoryActivity);

    void injectGreenAisleActivity(GreenAisleActivity greenAisleActivity);

    void injectCollectionActivity(CollectionActivity collectionActivity);

    void injectCollectionDetailActivity(CollectionDetailActivity collectionDetailActivity);

    void injectCustomServiceEstimateActivity(CustomServiceEstimateActivity customServiceEstimateActivity);

    void injectAddSharePackageActivity(AddSharePackageActivity addSharePackageActivity);

    void injectShareComboActivity(ShareComboActivity shareComboActivity);

    void injectComboCategoryActivity(ComboCategoryActivity comboCategoryActivity);

    void injectCommonSearchActivity(CommonSearchActivity commonSearchActivity);

    /**
     * Passing any BaseTabFragment subclass here compiles, but it fills only members declared in
     * BaseTabFragment and its supertypes.
     */
    void injectBaseTabFragment(BaseTabFragment baseTabFragment);

    void injectCardSelectWorkRoomFragment(CardSelectWorkRoomFragment cardSelectWorkRoomFragment);

    void injectNewCustomerRechargeActivity(NewCustomerRechargeActivity newCustomerRechargeActivity);

    void injectNewCustomerSystemActivity(NewCustomerSystemActivity newCustomerSystemActivity);

    void injectNeedPlazaCommentDetailActivity(NeedPlazaCommentDetailActivity needPlazaCommentDetailActivity);

    /**
     * QuickMatchActivity and QuickMatchResultActivity are injected independently. One screen
     * cannot hand injected objects to the next through this component; each instance receives what
     * the bindings give at its own call.
     */
    void injectQuickMatchActivity(QuickMatchActivity quickMatchActivity);

    void injectQuickMatchResultActivity(QuickMatchResultActivity quickMatchResultActivity);

    void injectUploadFileListActivity(UploadFileListActivity uploadFileListActivity);

    void injectGroupFileActivity(GroupFileActivity groupFileActivity);

    void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity);

    void injectSetPasswordActivity(SetPasswordActivity setPasswordActivity);

    void injectFriendShareActivity(FriendShareActivity friendShareActivity);

    /**
     * Plain inject overloads resume here, and Java picks among them by the argument's compile-time
     * type. A reference typed as a listed supertype, such as RBaseActivity, therefore lands on
     * that supertype's method and fills fewer fields.
     */
    void inject(ShareIncomeActivity shareIncomeActivity);

    void inject(GroupFileDetailActivity groupFileDetailActivity);

    void inject(SNSInfoActivity sNSInfoActivity);

    void inject(FindAccountActivity findAccountActivity);

    void inject(CommentActivity commentActivity);

    void inject(PreciseSearchResultActivity preciseSearchResultActivity);

    void inject(ConfideActivity confideActivity);

    void inject(ConfideLoadingActivity confideLoadingActivity);

    /**
     * An injectX name set among the plain overloads. Both forms produce the same kind of generated
     * implementation.
     */
    void injectSendOrderActivity(SendOrderActivity sendOrderActivity);

    void inject(ShareAllComboActivity shareAllComboActivity);

    void inject(CreateGroupActivity createGroupActivity);

    void inject(GroupCourseInfoActivity groupCourseInfoActivity);

    void inject(MyGroupActivity myGroupActivity);

    /**
     * Any binding that ActivityModule derives from its Activity reflects the activity given to the
     * module, not the object passed here. A caller should therefore build the component with the
     * screen it injects.
     */
    void inject(GroupMemberListActivity groupMemberListActivity);

    void inject(OrderLoadingActivity orderLoadingActivity);

    void inject(PayBackActivity payBackActivity);

    void inject(ContactGroupFragment contactGroupFragment);

    void inject(ContactGroupDetailActivity contactGroupDetailActivity);

    void inject(SearchContactResultActivity searchContactResultActivity);

    void inject(SendOrderSwitchActivity sendOrderSwitchActivity);

    /**
     * An object passed here is filled only up to BaseRadioLiveActivity's declared members.
     * SecondaryRadioLiveActivity has the separate entry below for its own members.
     */
    void inject(BaseRadioLiveActivity baseRadioLiveActivity);

    void inject(SecondaryRadioLiveActivity secondaryRadioLiveActivity);

    void inject(RadioTopicActivity radioTopicActivity);

    void inject(RadioListenerFragment radioListenerFragment);

    void inject(AllListenerActivity allListenerActivity);

    void inject(PromotionBackActivity promotionBackActivity);

    void inject(ReservationActivity reservationActivity);

    void inject(TeamDistributionActivity teamDistributionActivity);

    void inject(TeamDistributionRecommendActivity teamDistributionRecommendActivity);

    void inject(SellModifyActivity sellModifyActivity);

    void injectSellSettingActivity(SellSettingActivity sellSettingActivity);

    void inject(SellDetailActivity sellDetailActivity);

    /**
     * The fully qualified parameter selects the reservation package's TurnOrderActivity, a
     * different class from the one at injectTurnOrderActivity. The two would still resolve apart
     * under one name, since their parameter types differ.
     */
    void inject(com.app.pinealgland.reservation.activity.TurnOrderActivity turnOrderActivity);

    void inject(PublicClassFragmentKt publicClassFragmentKt);

    /**
     * LiveListActivityKt and LiveListActivity, at injectLiveListActivity, are separate types, and
     * each screen must call the entry for its own type.
     */
    void inject(LiveListActivityKt liveListActivityKt);

    /**
     * ApplyLiveActivityNew and ApplyLiveActivity each have their own entry, and nothing here ties
     * one to the other.
     */
    void inject(ApplyLiveActivityNew applyLiveActivityNew);

    void inject(RedPacketDetailActivity redPacketDetailActivity);

    void inject(RedPacketRobDetailActivity redPacketRobDetailActivity);

    void inject(RedPacketSquareActivity redPacketSquareActivity);

    /**
     * RedPacketSendFragment and the RedPacketSendActivity below are injected by separate calls, as
     * with every fragment and its host here.
     */
    void inject(RedPacketSendFragment redPacketSendFragment);

    void inject(RedPacketSendActivity redPacketSendActivity);

    /**
     * Adding a screen means declaring its entry here and calling it from that screen. Dagger
     * regenerates the component on the next build, with no other registration.
     */
    void inject(GroupDetailActivity groupDetailActivity);

    void inject(MusicRecommendActivity musicRecommendActivity);
}
