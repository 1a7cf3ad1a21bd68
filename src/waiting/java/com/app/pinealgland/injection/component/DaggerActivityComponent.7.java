package com.app.pinealgland.injection.component;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.activity.GroupMemberListActivity_MembersInjector;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter_Factory;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.mine.activity.CommentActivity;
import com.app.pinealgland.mine.activity.CommentActivity_MembersInjector;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.PayBackActivity_MembersInjector;
import com.app.pinealgland.ui.base.tab.BaseTabFragment;
import com.app.pinealgland.ui.base.tab.BaseTabFragment_MembersInjector;
import com.app.pinealgland.ui.base.tab.BaseTabPresenter;
import com.app.pinealgland.ui.base.tab.BaseTabPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity_MembersInjector;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivityPresenter;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivityPresenter_Factory;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity_MembersInjector;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivityPresenter;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivityPresenter_Factory;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity_MembersInjector;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivityPresenter;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivityPresenter_Factory;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter_Factory;
import com.app.pinealgland.ui.listener.view.ConfideActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.FragmentIndex_MembersInjector;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragmentPresenter;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragmentPresenter_Factory;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment_MembersInjector;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity_MembersInjector;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter_Factory;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity;
import com.app.pinealgland.ui.mine.view.BlackOrderActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.CollectionActivity;
import com.app.pinealgland.ui.mine.view.CollectionActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.EarningActivity;
import com.app.pinealgland.ui.mine.view.EarningActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.FriendShareActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity_MembersInjector;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.search.CommonSearchActivityPresenter;
import com.app.pinealgland.ui.search.CommonSearchActivityPresenter_Factory;
import com.app.pinealgland.ui.search.CommonSearchActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter_Factory;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment_MembersInjector;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter_Factory;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter_Factory;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter_Factory;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter_Factory;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupPresenter_Factory;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.SearchContactResultPresenter_Factory;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupFragment_MembersInjector;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one presenter provider and one members injector per screen of ActivityComponent. The
 * fields are not final because initialize2 assigns them rather than the constructor. Each one is
 * null until that method has run, so an injector read before then would be null.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * HttpClient provider shared by several injectors. Like the next three providers, initialize2
   * only reads it and never assigns it. It must therefore hold its value before initialize2
   * starts, or every factory and injector built from it captures null.
   */
  private Provider<HttpClient> httpClientProvider;

  /**
   * Within initialize2 only CommonSearchActivity's injector takes this provider.
   */
  private Provider<EventPosterHelper> eventPosterHelperProvider;

  /**
   * Passed to nearly every factory and injector in initialize2. All of them share this one
   * provider, so replacing it changes what every screen receives.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * In initialize2 it goes to the FragmentIndex, TopicCategoryActivity, CollectionDetailActivity,
   * NeedPlazaCommentDetailActivity and PreciseSearchResultActivity injectors.
   */
  private Provider<Bus> busProvider;

  private Provider<AddPackageActivityPresenter> addPackageActivityPresenterProvider;

  private MembersInjector<AddPackageActivity> addPackageActivityMembersInjector;

  private Provider<PackageSearchActivityPresenter> packageSearchActivityPresenterProvider;

  private MembersInjector<PackageSearchActivity> packageSearchActivityMembersInjector;

  /**
   * Unlike the other presenters, TurnOrderPresenter gets a real members injector fed by
   * dataManagerProvider instead of a no-op one. It must be assigned before
   * turnOrderPresenterProvider, which takes it.
   */
  private MembersInjector<TurnOrderPresenter> turnOrderPresenterMembersInjector;

  private Provider<TurnOrderPresenter> turnOrderPresenterProvider;

  private MembersInjector<TurnOrderActivity> turnOrderActivityMembersInjector;

  private Provider<PackageSearchResultActivityPresenter>
      packageSearchResultActivityPresenterProvider;

  private MembersInjector<PackageSearchResultActivity> packageSearchResultActivityMembersInjector;

  private Provider<MineCenterPresenter> mineCenterPresenterProvider;

  private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;

  private MembersInjector<AddSharePackageActivity> addSharePackageActivityMembersInjector;

  private Provider<ShareComboPresenter> shareComboPresenterProvider;

  private MembersInjector<ShareComboActivity> shareComboActivityMembersInjector;

  private Provider<ComboCategoryPresenter> comboCategoryPresenterProvider;

  private MembersInjector<ComboCategoryActivity> comboCategoryActivityMembersInjector;

  private Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider;

  private MembersInjector<CommonSearchActivity> commonSearchActivityMembersInjector;

  private Provider<BaseTabPresenter> baseTabPresenterProvider;

  private MembersInjector<BaseTabFragment> baseTabFragmentMembersInjector;

  private MembersInjector<CardSelectWorkRoomFragment> cardSelectWorkRoomFragmentMembersInjector;

  /**
   * Also handed to ShareIncomeActivity's injector, so both screens draw their presenter from this
   * one provider.
   */
  private Provider<NewCustomerRechargeActivityPresenter> newCustomerRechargeActivityPresenterProvider;

  private MembersInjector<NewCustomerRechargeActivity> newCustomerRechargeActivityMembersInjector;

  private Provider<NewCustomerSystemActivityViewPresenter> newCustomerSystemActivityViewPresenterProvider;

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

  /**
   * Shared by the CollectionActivity and CollectionDetailActivity injectors.
   */
  private Provider<CollectionPresenter> collectionPresenterProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<CollectionDetailActivity> collectionDetailActivityMembersInjector;

  private Provider<CustomServiceEstimatePresenter> customServiceEstimatePresenterProvider;

  private MembersInjector<CustomServiceEstimateActivity> customServiceEstimateActivityMembersInjector;

  /**
   * Declared after addSharePackageActivityMembersInjector but assigned before it in initialize2.
   * Field declaration order has no effect; only assignment order matters.
   */
  private Provider<AddSharePackagePresenter> addSharePackagePresenterProvider;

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

  private Provider<SetPasswordActivityPresenter> setPasswordActivityPresenterProvider;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  private Provider<FriendSharePresenter> friendSharePresenterProvider;

  private MembersInjector<FriendShareActivity> friendShareActivityMembersInjector;

  private MembersInjector<ShareIncomeActivity> shareIncomeActivityMembersInjector;

  private Provider<GroupFileDetailActivityPresenter> groupFileDetailActivityPresenterProvider;

  private MembersInjector<GroupFileDetailActivity> groupFileDetailActivityMembersInjector;

  private Provider<SNSInfoActivityPresenter> snsInfoActivityPresenterProvider;

  /**
   * Built from httpClientProvider and dataManagerProvider only, with no presenter provider.
   */
  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  // Wires the presenter providers and members injectors of the feature screens.
  private void initialize2(final Builder builder) {  
    // Each presenter provider must be assigned before the injector that takes it, because create()
    // receives the field's current value. Moving an injector above its provider would pass it
    // null. The noOp injector means nothing is injected into the presenter after construction, so
    // it gets its dependencies only through the providers passed to the factory. Argument order
    // follows each factory's create signature. The provider types differ, so a swap fails to
    // compile rather than silently mixing values.
    this.addPackageActivityPresenterProvider =
        AddPackageActivityPresenter_Factory.create(
            MembersInjectors.<AddPackageActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.addPackageActivityMembersInjector =
        AddPackageActivity_MembersInjector.create(dataManagerProvider, addPackageActivityPresenterProvider);

    // This factory takes activityProvider before dataManagerProvider, the reverse of the one
    // above. Copy the order from each create signature, not from a neighbouring call.
    this.packageSearchActivityPresenterProvider =
        PackageSearchActivityPresenter_Factory.create(
            MembersInjectors.<PackageSearchActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.packageSearchActivityMembersInjector =
        PackageSearchActivity_MembersInjector.create(dataManagerProvider, packageSearchActivityPresenterProvider);

    // Built first because the next statement passes it to TurnOrderPresenter_Factory. If it were
    // replaced by a noOp injector, the members it fills from dataManagerProvider would stay unset.
    this.turnOrderPresenterMembersInjector =
        TurnOrderPresenter_MembersInjector.create(dataManagerProvider);

    this.turnOrderPresenterProvider =
        TurnOrderPresenter_Factory.create(
            turnOrderPresenterMembersInjector, dataManagerProvider);

    // Needs turnOrderPresenterProvider, which exists only after the two statements above.
    this.turnOrderActivityMembersInjector = TurnOrderActivity_MembersInjector.create(dataManagerProvider, turnOrderPresenterProvider);

    this.packageSearchResultActivityPresenterProvider =
        PackageSearchResultActivityPresenter_Factory.create(
            MembersInjectors.<PackageSearchResultActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.packageSearchResultActivityMembersInjector =
        PackageSearchResultActivity_MembersInjector.create(dataManagerProvider, packageSearchResultActivityPresenterProvider);

    this.mineCenterPresenterProvider =
        MineCenterPresenter_Factory.create(
            MembersInjectors.<MineCenterPresenter>noOp(), activityProvider, dataManagerProvider);

    this.mineCenterActivityMembersInjector =
        MineCenterActivity_MembersInjector.create(dataManagerProvider, mineCenterPresenterProvider);

    this.mineLabelPresenterProvider =
        MineLabelPresenter_Factory.create(
            MembersInjectors.<MineLabelPresenter>noOp(), dataManagerProvider);

    this.mineLabelActivityMembersInjector =
        MineLabelActivity_MembersInjector.create(dataManagerProvider, mineLabelPresenterProvider);

    this.blackOrderPresenterProvider =
        BlackOrderPresenter_Factory.create(
            MembersInjectors.<BlackOrderPresenter>noOp(), dataManagerProvider);

    this.blackOrderActivityMembersInjector =
        BlackOrderActivity_MembersInjector.create(dataManagerProvider, blackOrderPresenterProvider);

    this.timeSettingPresenterProvider =
        TimeSettingPresenter_Factory.create(
            MembersInjectors.<TimeSettingPresenter>noOp(), dataManagerProvider);

    this.timeSettingActivityMembersInjector =
        TimeSettingActivity_MembersInjector.create(dataManagerProvider, timeSettingPresenterProvider);

    this.fastServicePresenterProvider =
        FastServicePresenter_Factory.create(
            MembersInjectors.<FastServicePresenter>noOp(), dataManagerProvider);

    this.fastServiceActivityMembersInjector =
        FastServiceActivity_MembersInjector.create(dataManagerProvider, fastServicePresenterProvider);

    this.earningActivityPresenterProvider =
        EarningActivityPresenter_Factory.create(
            MembersInjectors.<EarningActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.earningActivityMembersInjector =
        EarningActivity_MembersInjector.create(dataManagerProvider, earningActivityPresenterProvider);

    this.transactionStatisticsPresenterProvider =
        TransactionStatisticsPresenter_Factory.create(
            MembersInjectors.<TransactionStatisticsPresenter>noOp(), dataManagerProvider);

    this.transactionStatisticsActivityMembersInjector =
        TransactionStatisticsActivity_MembersInjector.create(dataManagerProvider, transactionStatisticsPresenterProvider);

    this.listenerExperienceFragmentPresenterProvider =
        ListenerExperienceFragmentPresenter_Factory.create(
            MembersInjectors.<ListenerExperienceFragmentPresenter>noOp(), activityProvider, dataManagerProvider);

    // Unlike the activity injectors, this fragment injector takes no DataManager; it receives only
    // its presenter provider.
    this.listenerExperienceFragmentMembersInjector =
        ListenerExperienceFragment_MembersInjector.create(listenerExperienceFragmentPresenterProvider);

    this.mockListenerListActivityPresenterProvider =
        MockListenerListActivityPresenter_Factory.create(
            MembersInjectors.<MockListenerListActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    // FragmentIndex draws its presenter from the MockListenerListActivityPresenter provider and
    // also receives the Bus provider.
    this.fragmentIndexMembersInjector =
        FragmentIndex_MembersInjector.create(mockListenerListActivityPresenterProvider, busProvider);

    this.topicCategoryPresenterProvider =
        TopicCategoryPresenter_Factory.create(
            MembersInjectors.<TopicCategoryPresenter>noOp(), dataManagerProvider);

    this.topicCategoryActivityMembersInjector =
        TopicCategoryActivity_MembersInjector.create(dataManagerProvider, topicCategoryPresenterProvider, busProvider);

    this.greenAislePresenterProvider =
        GreenAislePresenter_Factory.create(
            MembersInjectors.<GreenAislePresenter>noOp(), dataManagerProvider, activityProvider);

    this.greenAisleActivityMembersInjector =
        GreenAisleActivity_MembersInjector.create(dataManagerProvider, greenAislePresenterProvider);

    this.collectionPresenterProvider =
        CollectionPresenter_Factory.create(
            MembersInjectors.<CollectionPresenter>noOp(), dataManagerProvider);

    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(dataManagerProvider, collectionPresenterProvider);

    // Reuses collectionPresenterProvider from two statements above, so it must stay after that
    // assignment.
    this.collectionDetailActivityMembersInjector =
        CollectionDetailActivity_MembersInjector.create(dataManagerProvider, collectionPresenterProvider, busProvider);

    this.customServiceEstimatePresenterProvider =
        CustomServiceEstimatePresenter_Factory.create(
            MembersInjectors.<CustomServiceEstimatePresenter>noOp(), dataManagerProvider, activityProvider);

    this.customServiceEstimateActivityMembersInjector =
        CustomServiceEstimateActivity_MembersInjector.create(dataManagerProvider, customServiceEstimatePresenterProvider);

    // The matching activity injector, declared near the top of the class, is assigned right below;
    // these two must stay in this order.
    this.addSharePackagePresenterProvider =
        AddSharePackagePresenter_Factory.create(
            MembersInjectors.<AddSharePackagePresenter>noOp(), dataManagerProvider);

    this.addSharePackageActivityMembersInjector =
        AddSharePackageActivity_MembersInjector.create(dataManagerProvider, addSharePackagePresenterProvider);

    this.shareComboPresenterProvider =
        ShareComboPresenter_Factory.create(
            MembersInjectors.<ShareComboPresenter>noOp(), dataManagerProvider);

    this.shareComboActivityMembersInjector =
        ShareComboActivity_MembersInjector.create(dataManagerProvider, shareComboPresenterProvider);

    this.comboCategoryPresenterProvider =
        ComboCategoryPresenter_Factory.create(
            MembersInjectors.<ComboCategoryPresenter>noOp(), dataManagerProvider);

    this.comboCategoryActivityMembersInjector =
        ComboCategoryActivity_MembersInjector.create(dataManagerProvider, comboCategoryPresenterProvider);

    this.commonSearchActivityPresenterProvider =
        CommonSearchActivityPresenter_Factory.create(
            MembersInjectors.<CommonSearchActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    // The only injector in this method given eventPosterHelperProvider.
    this.commonSearchActivityMembersInjector =
        CommonSearchActivity_MembersInjector.create(
            dataManagerProvider, commonSearchActivityPresenterProvider, eventPosterHelperProvider);

    this.baseTabPresenterProvider =
        BaseTabPresenter_Factory.create(
            MembersInjectors.<BaseTabPresenter>noOp(), dataManagerProvider);

    this.baseTabFragmentMembersInjector =
        BaseTabFragment_MembersInjector.create(baseTabPresenterProvider);

    // Takes only httpClientProvider; no presenter is involved for this fragment.
    this.cardSelectWorkRoomFragmentMembersInjector =
        CardSelectWorkRoomFragment_MembersInjector.create(httpClientProvider);

    this.newCustomerRechargeActivityPresenterProvider =
        NewCustomerRechargeActivityPresenter_Factory.create(
            MembersInjectors.<NewCustomerRechargeActivityPresenter>noOp(), dataManagerProvider);

    this.newCustomerRechargeActivityMembersInjector =
        NewCustomerRechargeActivity_MembersInjector.create(dataManagerProvider, newCustomerRechargeActivityPresenterProvider);

    this.newCustomerSystemActivityViewPresenterProvider =
        NewCustomerSystemActivityViewPresenter_Factory.create(
            MembersInjectors.<NewCustomerSystemActivityViewPresenter>noOp(), dataManagerProvider, activityProvider);

    this.newCustomerSystemActivityMembersInjector =
        NewCustomerSystemActivity_MembersInjector.create(dataManagerProvider, newCustomerSystemActivityViewPresenterProvider);

    this.needPlazaCommentDetailPresenterProvider =
        NeedPlazaCommentDetailPresenter_Factory.create(
            MembersInjectors.<NeedPlazaCommentDetailPresenter>noOp(), dataManagerProvider);

    this.needPlazaCommentDetailActivityMembersInjector =
        NeedPlazaCommentDetailActivity_MembersInjector.create(dataManagerProvider, needPlazaCommentDetailPresenterProvider, busProvider);

    this.quickMatchPresenterProvider =
        QuickMatchPresenter_Factory.create(
            MembersInjectors.<QuickMatchPresenter>noOp(), dataManagerProvider);

    this.quickMatchActivityMembersInjector =
        QuickMatchActivity_MembersInjector.create(dataManagerProvider, quickMatchPresenterProvider);

    this.quickMatchResultPresenterProvider =
        QuickMatchResultPresenter_Factory.create(
            MembersInjectors.<QuickMatchResultPresenter>noOp(), dataManagerProvider);

    this.quickMatchResultActivityMembersInjector =
        QuickMatchResultActivity_MembersInjector.create(dataManagerProvider, quickMatchResultPresenterProvider);

    this.uploadFileListActivityPresenterProvider =
        UploadFileListActivityPresenter_Factory.create(
            MembersInjectors.<UploadFileListActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.uploadFileListActivityMembersInjector =
        UploadFileListActivity_MembersInjector.create(dataManagerProvider, uploadFileListActivityPresenterProvider);

    this.groupFileActivityPresenterProvider =
        GroupFileActivityPresenter_Factory.create(
            MembersInjectors.<GroupFileActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.groupFileActivityMembersInjector =
        GroupFileActivity_MembersInjector.create(dataManagerProvider, groupFileActivityPresenterProvider);

    this.accountSettingActivityPresenterProvider =
        AccountSettingActivityPresenter_Factory.create(
            MembersInjectors.<AccountSettingActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.accountSettingActivityMembersInjector =
        AccountSettingActivity_MembersInjector.create(dataManagerProvider, accountSettingActivityPresenterProvider);

    this.setPasswordActivityPresenterProvider =
        SetPasswordActivityPresenter_Factory.create(
            MembersInjectors.<SetPasswordActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.setPasswordActivityMembersInjector =
        SetPasswordActivity_MembersInjector.create(dataManagerProvider, setPasswordActivityPresenterProvider);

    this.friendSharePresenterProvider =
        FriendSharePresenter_Factory.create(
            MembersInjectors.<FriendSharePresenter>noOp(), dataManagerProvider);

    this.friendShareActivityMembersInjector =
        FriendShareActivity_MembersInjector.create(dataManagerProvider, friendSharePresenterProvider);

    // ShareIncomeActivity has no presenter provider of its own. It reuses
    // newCustomerRechargeActivityPresenterProvider, which must be assigned above this line or null
    // is passed in.
    this.shareIncomeActivityMembersInjector =
        ShareIncomeActivity_MembersInjector.create(dataManagerProvider, newCustomerRechargeActivityPresenterProvider);

    this.groupFileDetailActivityPresenterProvider =
        GroupFileDetailActivityPresenter_Factory.create(
            MembersInjectors.<GroupFileDetailActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.groupFileDetailActivityMembersInjector =
        GroupFileDetailActivity_MembersInjector.create(dataManagerProvider, groupFileDetailActivityPresenterProvider);

    this.snsInfoActivityPresenterProvider =
        SNSInfoActivityPresenter_Factory.create(
            MembersInjectors.<SNSInfoActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.snsInfoActivityMembersInjector =
        SNSInfoActivity_MembersInjector.create(dataManagerProvider, snsInfoActivityPresenterProvider);

    // From here on several factories call noOp without a type witness. The type is then inferred
    // from the create parameter, which gives the same result as the explicit form used above.
    this.findAccountActivityPresenterProvider =
        FindAccountActivityPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider, activityProvider);

    this.findAccountActivityMembersInjector =
        FindAccountActivity_MembersInjector.create(dataManagerProvider, findAccountActivityPresenterProvider);

    // CommentActivity gets HttpClient and DataManager directly and no presenter.
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(httpClientProvider, dataManagerProvider);

    this.preciseSearchResultPresenterProvider =
        PreciseSearchResultPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    // Besides its presenter, this injector also receives the Bus provider.
    this.preciseSearchResultActivityMembersInjector =
        PreciseSearchResultActivity_MembersInjector.create(dataManagerProvider, preciseSearchResultPresenterProvider, busProvider);

    this.confidePresenterProvider =
        ConfidePresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.confideActivityMembersInjector =
        ConfideActivity_MembersInjector.create(dataManagerProvider, confidePresenterProvider);

    this.orderLoadingPresenterProvider =
        OrderLoadingPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    // This injector and OrderLoadingActivity's injector further down both draw from
    // orderLoadingPresenterProvider, so that provider must be assigned before either.
    this.confideLoadingActivityMembersInjector =
        ConfideLoadingActivity_MembersInjector.create(dataManagerProvider, orderLoadingPresenterProvider);

    this.sendOrderPresenterProvider =
        SendOrderPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.sendOrderActivityMembersInjector =
        SendOrderActivity_MembersInjector.create(dataManagerProvider, sendOrderPresenterProvider);

    this.shareAllComboPresenterProvider =
        ShareAllComboPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.shareAllComboActivityMembersInjector =
        ShareAllComboActivity_MembersInjector.create(dataManagerProvider, shareAllComboPresenterProvider);

    this.createGroupPresenterProvider =
        CreateGroupPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.createGroupActivityMembersInjector =
        CreateGroupActivity_MembersInjector.create(dataManagerProvider, createGroupPresenterProvider);

    this.groupCourseInfoPresenterProvider =
        GroupCourseInfoPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.groupCourseInfoActivityMembersInjector =
        GroupCourseInfoActivity_MembersInjector.create(dataManagerProvider, groupCourseInfoPresenterProvider);

    this.myGroupPresenterProvider =
        MyGroupPresenter_Factory.create(
            MembersInjectors.<MyGroupPresenter>noOp(), dataManagerProvider);

    this.myGroupActivityMembersInjector =
        MyGroupActivity_MembersInjector.create(dataManagerProvider, myGroupPresenterProvider);

    this.groupMemberPresenterProvider =
        GroupMemberPresenter_Factory.create(
            MembersInjectors.<GroupMemberPresenter>noOp(), dataManagerProvider);

    // Takes httpClientProvider in place of the dataManagerProvider most activity injectors here
    // receive.
    this.groupMemberListActivityMembersInjector =
        GroupMemberListActivity_MembersInjector.create(httpClientProvider, groupMemberPresenterProvider);

    // Depends on orderLoadingPresenterProvider assigned earlier; moving that assignment below this
    // line would pass null.
    this.orderLoadingActivityMembersInjector =
        OrderLoadingActivity_MembersInjector.create(dataManagerProvider, orderLoadingPresenterProvider);

    // Like CommentActivity, this screen receives HttpClient and DataManager directly with no
    // presenter.
    this.payBackActivityMembersInjector =
        PayBackActivity_MembersInjector.create(httpClientProvider, dataManagerProvider);

    this.contactGroupPresenterProvider =
        ContactGroupPresenter_Factory.create(
            MembersInjectors.<ContactGroupPresenter>noOp(), dataManagerProvider);

    // A fragment injector that takes only its presenter provider, no DataManager.
    this.contactGroupFragmentMembersInjector =
        ContactGroupFragment_MembersInjector.create(contactGroupPresenterProvider);

    this.contactGroupDetailPresenterProvider =
        ContactGroupDetailPresenter_Factory.create(
            MembersInjectors.<ContactGroupDetailPresenter>noOp(), dataManagerProvider);

    this.contactGroupDetailActivityMembersInjector =
        ContactGroupDetailActivity_MembersInjector.create(dataManagerProvider, contactGroupDetailPresenterProvider);

    this.searchContactResultPresenterProvider =
        SearchContactResultPresenter_Factory.create(
            MembersInjectors.<SearchContactResultPresenter>noOp(), dataManagerProvider);
  }

}
