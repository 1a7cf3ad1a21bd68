package com.app.pinealgland.injection.component;

import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.tab.BaseTabFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivity;
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.FragmentTopics;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.app.pinealgland.ui.mine.view.EarningActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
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
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.weex.WeexFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * One injector field per type that has members to fill. SimpleWebActivity, FragmentTopics and
   * WeexFragment have no field here and go through the no-op injector instead. Each field must
   * hold an injector before its inject method runs; if it is null, that method throws
   * NullPointerException and injects nothing.
   */
  private MembersInjector<WriteACommentActivity> writeACommentActivityMembersInjector;

  private MembersInjector<RefundReasonActivity> refundReasonActivityMembersInjector;

  private MembersInjector<ApplyWorkRoomActivity> applyWorkRoomActivityMembersInjector;

  private MembersInjector<WriteApplyReasonActivity> writeApplyReasonActivityMembersInjector;

  private MembersInjector<WorkArticleActivity> workArticleActivityMembersInjector;

  private MembersInjector<MyConcernFragment> myConcernFragmentMembersInjector;

  private MembersInjector<ActivityWorkRoomMemberStatistics>
      activityWorkRoomMemberStatisticsMembersInjector;

  private MembersInjector<CardListActivity> cardListActivityMembersInjector;

  /**
   * EarningsActivity, with an "s", has its own injector. It is separate from EarningActivity
   * further down, and swapping the two would inject the wrong class's members.
   */
  private MembersInjector<EarningsActivity> earningsActivityMembersInjector;

  private MembersInjector<UnfinishedEarningsActivity> unfinishedEarningsActivityMembersInjector;

  private MembersInjector<EarningsExplainActivity> earningsExplainActivityMembersInjector;

  private MembersInjector<WorkRoomMoreSettingsActivity>
      workRoomMoreSettingsActivityMembersInjector;

  private MembersInjector<MyListenerActivity> myListenerActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<ListenerSettingsActivity> listenerSettingsActivityMembersInjector;

  private MembersInjector<WorkRoomIntroActivity>
      workRoomIntroActivityMembersInjector;

  private MembersInjector<PayActivity>
      payActivityMembersInjector;

  private MembersInjector<WorkRoomMangerActivity>
      workRoomMangerActivityMembersInjector;

  private MembersInjector<EarningsDetailsActivity>
      earningsDetailsActivityMembersInjector;

  private MembersInjector<AddMemberActivity>
      addMemberActivityMembersInjector;

  private MembersInjector<UploadCertificateActivity>
      uploadCertificateActivityMembersInjector;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  private MembersInjector<UploadRadioResourceActivity> uploadRadioResourceActivityMembersInjector;

  private MembersInjector<RadioPostListFragment> radioPostListFragmentMembersInjector;

  private MembersInjector<ComboActivity> comboActivityMembersInjector;

  private MembersInjector<CustomComboActivity> customComboActivityMembersInjector;

  private MembersInjector<ComboIntroActivity> comboIntroActivityMembersInjector;

  private MembersInjector<JoinWorkRoomActivity> joinWorkRoomActivityMembersInjector;

  private MembersInjector<WorkRoomSpaceActivity> workRoomSpaceActivityMembersInjector;

  private MembersInjector<MineNeedActivity> mineNeedActivityMembersInjector;

  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private MembersInjector<MyNeedListFragment> myNeedListFragmentMembersInjector;

  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private MembersInjector<AddExperienceActivity> addExperienceActivityMembersInjector;

  private MembersInjector<WorkRoomServiceActivity> workRoomServiceActivityMembersInjector;

  /**
   * ServiceEstimateActivity and CustomServiceEstimateActivity are unrelated types here, each with
   * its own injector, although their names overlap.
   */
  private MembersInjector<ServiceEstimateActivity> serviceEstimateActivityMembersInjector;

  private MembersInjector<AddPackageActivity> addPackageActivityMembersInjector;

  private MembersInjector<PackageSearchActivity> packageSearchActivityMembersInjector;

  private MembersInjector<TurnOrderActivity> turnOrderActivityMembersInjector;

  private MembersInjector<PackageSearchResultActivity> packageSearchResultActivityMembersInjector;

  private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;

  private MembersInjector<GeneralizeActivity> generalizeActivityMembersInjector;

  private MembersInjector<GeneralizeSettingsActivity> generalizeSettingsActivityMembersInjector;

  private MembersInjector<GeneralizeDetailsActivity> generalizeDetailsActivityMembersInjector;

  private MembersInjector<GeneralizeTopUpActivity> generalizeTopUpActivityMembersInjector;

  private MembersInjector<PromotionHistoryActivity> promotionHistoryActivityMembersInjector;

  private MembersInjector<FindFragment> findFragmentMembersInjector;

  private MembersInjector<FocusFragment> focusFragmentMembersInjector;

  private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

  private MembersInjector<PackageActivity> packageActivityMembersInjector;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<BadgeActivity> badgeActivityMembersInjector;

  private MembersInjector<GuoBiTopUpRecordFragment> guoBiTopUpRecordFragmentMembersInjector;

  private MembersInjector<AddSharePackageActivity> addSharePackageActivityMembersInjector;

  private MembersInjector<ShareComboActivity> shareComboActivityMembersInjector;

  private MembersInjector<ComboCategoryActivity> comboCategoryActivityMembersInjector;

  private MembersInjector<CommonSearchActivity> commonSearchActivityMembersInjector;

  private MembersInjector<BaseTabFragment> baseTabFragmentMembersInjector;

  private MembersInjector<CardSelectWorkRoomFragment> cardSelectWorkRoomFragmentMembersInjector;

  private MembersInjector<NewCustomerRechargeActivity> newCustomerRechargeActivityMembersInjector;

  private MembersInjector<NewCustomerSystemActivity> newCustomerSystemActivityMembersInjector;

  private MembersInjector<NeedPlazaCommentDetailActivity>
      needPlazaCommentDetailActivityMembersInjector;

  private MembersInjector<QuickMatchActivity> quickMatchActivityMembersInjector;

  private MembersInjector<QuickMatchResultActivity> quickMatchResultActivityMembersInjector;

  private MembersInjector<UploadFileListActivity> uploadFileListActivityMembersInjector;

  private MembersInjector<GroupFileActivity> groupFileActivityMembersInjector;

  private MembersInjector<AccountSettingActivity> accountSettingActivityMembersInjector;

  private MembersInjector<MineLabelActivity> mineLabelActivityMembersInjector;

  private MembersInjector<BlackOrderActivity> blackOrderActivityMembersInjector;

  private MembersInjector<TimeSettingActivity> timeSettingActivityMembersInjector;

  private MembersInjector<FastServiceActivity> fastServiceActivityMembersInjector;

  /**
   * EarningActivity, singular, is a different class from EarningsActivity above. Keep the field,
   * the import and the inject method paired with the right name.
   */
  private MembersInjector<EarningActivity> earningActivityMembersInjector;

  private MembersInjector<TransactionStatisticsActivity>
      transactionStatisticsActivityMembersInjector;

  private MembersInjector<ListenerExperienceFragment> listenerExperienceFragmentMembersInjector;

  private MembersInjector<FragmentIndex> fragmentIndexMembersInjector;

  private MembersInjector<TopicCategoryActivity> topicCategoryActivityMembersInjector;

  private MembersInjector<GreenAisleActivity> greenAisleActivityMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<CollectionDetailActivity> collectionDetailActivityMembersInjector;

  private MembersInjector<CustomServiceEstimateActivity>
      customServiceEstimateActivityMembersInjector;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  private MembersInjector<FriendShareActivity> friendShareActivityMembersInjector;

  /**
   * Every inject method has the same shape. It forwards the instance unchanged to the injector
   * field named after the parameter type and returns nothing. Calling it again on the same
   * instance runs the injector again, so injected fields are assigned a second time.
   */
  @Override
  public void injectWriteACommentActivity(WriteACommentActivity activity){
    // The argument must not be null. The injector writes into the instance it is given and has
    // nothing to fill without one.
    writeACommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectRefundReasonActivity(RefundReasonActivity activity){
    refundReasonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectApplyWorkRoomActivity(ApplyWorkRoomActivity activity) {
    applyWorkRoomActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkRoomIntroActivity(WorkRoomIntroActivity activity){
    workRoomIntroActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectPayActivity(PayActivity activity){
    payActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkRoomMangerActivity(WorkRoomMangerActivity activity){
    workRoomMangerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEarningsDetailsActivity(EarningsDetailsActivity activity){
    earningsDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddMemberActivity(AddMemberActivity activity){
    addMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectUploadCertificateActivity(UploadCertificateActivity activity){
    uploadCertificateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectComplainActivity(ComplainActivity activity){
    complainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectSimpleWebActivity(SimpleWebActivity activity) {
    // noOp() is generic and takes any instance. Passing the wrong type here would still compile
    // and would still inject nothing.
    MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public void injectUploadRadioResourceActivity(UploadRadioResourceActivity activity) {
    uploadRadioResourceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectRadioPostListFragment(RadioPostListFragment fragment) {
    radioPostListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectComboActivity(ComboActivity activity) {
    comboActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCustomComboActivity(CustomComboActivity activity) {
    customComboActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectComboIntroActivity(ComboIntroActivity activity) {
    comboIntroActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectJoinWorkRoomActivity(JoinWorkRoomActivity activity) {
    joinWorkRoomActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkRoomSpaceActivity(WorkRoomSpaceActivity activity) {
    workRoomSpaceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWriteApplyReasonActivity(WriteApplyReasonActivity activity) {
    writeApplyReasonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkArticleActivity(WorkArticleActivity activity) {
    workArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyConcernFragment(MyConcernFragment fragment) {
    myConcernFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectActivityWorkRoomMemberStatistics(ActivityWorkRoomMemberStatistics activity) {
    activityWorkRoomMemberStatisticsMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCardListActivity(CardListActivity activity) {
    cardListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEarningsActivity(EarningsActivity activity) {
    earningsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectUnfinishedEarningsActivity(UnfinishedEarningsActivity activity) {
    unfinishedEarningsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectEarningsExplainActivity(EarningsExplainActivity activity) {
    earningsExplainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkRoomMoreSettingsActivity(WorkRoomMoreSettingsActivity activity) {
    workRoomMoreSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyListenerActivity(MyListenerActivity activity) {
    myListenerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAboutUsActivity(AboutUsActivity activity) {
    aboutUsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectListenerSettingsActivity(ListenerSettingsActivity activity) {
    listenerSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGeneralizeActivity(GeneralizeActivity activity) {
    generalizeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGeneralizeSettingsActivity(GeneralizeSettingsActivity activity) {
    generalizeSettingsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGeneralizeDetailsActivity(GeneralizeDetailsActivity activity) {
    generalizeDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGeneralizeTopUpActivity(GeneralizeTopUpActivity activity) {
    generalizeTopUpActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectPromotionHistoryActivity(PromotionHistoryActivity activity) {
    promotionHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectFindFragment(FindFragment fragment) {
    findFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectFocusFragment(FocusFragment fragment) {
    focusFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectRecommendFragment(RecommendFragment fragment) {
    recommendFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectPackageActivity(PackageActivity activity) {
    packageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectUserInfoActivity(UserInfoActivity activity) {
    userInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * FragmentTopics goes through the same no-op path. The call exists so the interface method is
   * satisfied, but it performs no injection.
   */
  @Override
  public void injectFragmentTopics(FragmentTopics topics) {
    MembersInjectors.noOp().injectMembers(topics);
  }

  @Override
  public void injectBadgeActivity(BadgeActivity activity) {
    badgeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGuoBiTopUpRecordFragment(GuoBiTopUpRecordFragment fragment) {
    guoBiTopUpRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectMineNeedActivity(MineNeedActivity activity) {
    mineNeedActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyWalletActivity(MyWalletActivity activity) {
    myWalletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMyNeedListFragment(MyNeedListFragment fragment) {
    myNeedListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectPersonalInfoActivity(PersonalInfoActivity activity) {
    personalInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddExperienceActivity(AddExperienceActivity activity) {
    addExperienceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectWorkRoomServiceActivity(WorkRoomServiceActivity activity) {
    workRoomServiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectServiceEstimateActivity(ServiceEstimateActivity activity) {
    serviceEstimateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddPackageActivity(AddPackageActivity activity) {
    addPackageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectPackageSearchActivity(PackageSearchActivity activity) {
    packageSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectTurnOrderActivity(TurnOrderActivity activity) {
    turnOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectPackageSearchResultActivity(PackageSearchResultActivity activity) {
    packageSearchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMineCenterActivity(MineCenterActivity activity) {
    mineCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectMineLabelActivity(MineLabelActivity activity) {
    mineLabelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectBlackOrderActivity(BlackOrderActivity activity) {
    blackOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectTimeSettingActivity(TimeSettingActivity activity) {
    timeSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectFastServiceActivity(FastServiceActivity activity) {
    fastServiceActivityMembersInjector.injectMembers(activity);
  }

  /**
   * This injector is typed to EarningActivity only. Passing an EarningsActivity here fails to
   * compile rather than mixing up the two injectors.
   */
  @Override
  public void injectEarningActivity(EarningActivity activity) {
    earningActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectTransactionStatisticsActivity(TransactionStatisticsActivity activity) {
    transactionStatisticsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectListenerExperienceFragment(ListenerExperienceFragment fragment) {
    listenerExperienceFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The parameter is a FragmentIndex instance, named index. It is handed whole to
   * fragmentIndexMembersInjector and is not a number.
   */
  @Override
  public void injectFragmentIndex(FragmentIndex index) {
    fragmentIndexMembersInjector.injectMembers(index);
  }

  /**
   * WeexFragment is the third type routed through the no-op injector, so none of its members are
   * filled by this call.
   */
  @Override
  public void injectWeexFragment(WeexFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  @Override
  public void injectTopicCategoryActivity(TopicCategoryActivity activity) {
    topicCategoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGreenAisleActivity(GreenAisleActivity activity) {
    greenAisleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCollectionActivity(CollectionActivity activity) {
    collectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCollectionDetailActivity(CollectionDetailActivity activity) {
    collectionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCustomServiceEstimateActivity(CustomServiceEstimateActivity activity) {
    customServiceEstimateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAddSharePackageActivity(AddSharePackageActivity activity) {
    addSharePackageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectShareComboActivity(ShareComboActivity activity) {
    shareComboActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectComboCategoryActivity(ComboCategoryActivity activity) {
    comboCategoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectCommonSearchActivity(CommonSearchActivity activity) {
    commonSearchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectBaseTabFragment(BaseTabFragment fragment) {
    baseTabFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectCardSelectWorkRoomFragment(CardSelectWorkRoomFragment fragment) {
    cardSelectWorkRoomFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectNewCustomerRechargeActivity(NewCustomerRechargeActivity activity) {
    newCustomerRechargeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectNewCustomerSystemActivity(NewCustomerSystemActivity activity) {
    newCustomerSystemActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectNeedPlazaCommentDetailActivity(NeedPlazaCommentDetailActivity activity) {
    // The field for this type is declared over two lines like a few others above. It is still a
    // single injector for NeedPlazaCommentDetailActivity only.
    needPlazaCommentDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectQuickMatchActivity(QuickMatchActivity activity) {
    quickMatchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectQuickMatchResultActivity(QuickMatchResultActivity activity) {
    quickMatchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectUploadFileListActivity(UploadFileListActivity activity) {
    uploadFileListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectGroupFileActivity(GroupFileActivity activity) {
    groupFileActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectAccountSettingActivity(AccountSettingActivity activity) {
    accountSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectSetPasswordActivity(SetPasswordActivity activity) {
    setPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectFriendShareActivity(FriendShareActivity activity) {
    // FriendShareActivity is the last injector declared and the last method here. Adding a screen
    // means adding a field, a method in ActivityComponent and a forwarding method like this one,
    // all named after the same type.
    friendShareActivityMembersInjector.injectMembers(activity);
  }
}
