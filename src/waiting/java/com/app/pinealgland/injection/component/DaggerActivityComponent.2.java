package com.app.pinealgland.injection.component;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.data.entity.MessageMyFollow;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.ui.base.tab.BaseTabFragment;
import com.app.pinealgland.ui.base.tab.BaseTabPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.find.FindFragmentPresenter;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivity;
import com.app.pinealgland.ui.find.addpackage.AddPackageActivityPresenter;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchActivityPresenter;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivity;
import com.app.pinealgland.ui.find.addpackage.search.PackageSearchResultActivityPresenter;
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.focus.FocusFragmentPresenter;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragmentPresenter;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;
import com.app.pinealgland.ui.mine.order.presenter.OrderDetailPresenter;
import com.app.pinealgland.ui.mine.order.presenter.RvPresenter;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.order.view.RvFragment;
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.MyConcernAdapter;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsPresenter;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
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
import com.app.pinealgland.ui.mine.workroom.presenter.AddMemberPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.JoinWorkRoomPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkArticlePresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMangerPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMoreSettingsPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomSpacePresneter;
import com.app.pinealgland.ui.mine.workroom.presenter.WriteApplyReasonPresenter;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.search.CommonSearchActivityPresenter;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * ApplyWorkRoomActivity has an injector but no presenter provider of its own here, so whatever
     * it injects comes from the shared bindings in this component.
     */
    private MembersInjector<ApplyWorkRoomActivity> applyWorkRoomActivityMembersInjector;
    /**
     * Most screens come as a pair: the presenter's Provider, then the MembersInjector of the view
     * that receives that presenter. Add new screens the same way, with both fields typed exactly
     * to the classes involved.
     */
    private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
    private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;
    private Provider<RvPresenter> rvPresenterProvider;
    private MembersInjector<RvFragment> rvFragmentInjector;
    private Provider<ClearAidePresenter> clearAidePresenterProvider;
    private MembersInjector<ClearAideActivity> clearAideActivityInjector;
    /**
     * NeedPlazaActivity is injected without a presenter provider of its own here.
     */
    private MembersInjector<NeedPlazaActivity> needPlazaActivityInjector;
    private Provider<LiveRoomPresenter> liveRoomPresenterProvider;
    private MembersInjector<LiveRoomActivity> liveRoomActivityInjector;
    private Provider<LiveRoomMsgPresenter> liveRoomMsgPresenterProvider;
    private MembersInjector<LiveRoomMsgFragment> liveRoomMsgFragmentInjector;
    private Provider<LiveRoomCallPresenter> liveRoomCallPresenterProvider;
    private MembersInjector<LiveRoomCallActivity> liveRoomCallActivityInjector;
    private Provider<LiveRoomEndPresenter> liveRoomEndPresenterProvider;
    private MembersInjector<LiveRoomEndActivity> liveRoomEndActivityInjector;
    /**
     * WithDrawWaysActivity is injected without a presenter provider of its own here.
     */
    private MembersInjector<WithDrawWaysActivity> withDrawWaysActivityInjector;
    private Provider<SearchTagPresenter> searchTagPresenterProvider;
    private MembersInjector<SearchTagActivity> searchTagActivityInjector;
    private Provider<AccuracySearchResultPresenter>
            accuracySearchResultPresenterProvider;
    private MembersInjector<AccuracySearchResultActivity>
            accuracySearchResultActivityInjector;
    private Provider<MediaPlayerActivityPresenter>
            mediaPlayerActivityPresenterProvider;
    private MembersInjector<MediaPlayerActivity> mediaPlayerActivityInjector;
    private Provider<CompileArticlePresenter> compileArticlePresenterProvider;
    private MembersInjector<CompileArticleActivity> compileArticleActivityInjector;
    private Provider<ArticleDetailsPresenter> articleDetailsPresenterProvider;
    private MembersInjector<ArticleDetailsActivity> articleDetailsActivityInjector;
    /**
     * Provider for the otto Bus. Everything injected from this component that asks for Bus gets it
     * through this one provider, so a scoped binding means all those objects post to and subscribe
     * on the same bus.
     */
    private Provider<Bus> busProvider;
    private Provider<WriteApplyReasonPresenter> writeApplyReasonPresenter;
    private MembersInjector<WriteApplyReasonActivity>
            writeApplyReasonActivityMembersInjector;
    private Provider<WorkArticlePresenter> workArticlePresenter;
    private MembersInjector<WorkArticleActivity>
            workArticleActivityMembersInjector;
    /**
     * Dagger keys include type arguments, so this binding serves only
     * MyConcernAdapter<MessageMyFollow.ListBean>. A request for another element type, or for the
     * raw type, does not match it.
     */
    private Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapter;
    /**
     * MyConcernActivityPresenter has a MembersInjector as well as a Provider. Its instances
     * therefore get injected fields after construction, and anything it reads from those fields is
     * unset inside its constructor.
     */
    private MembersInjector<MyConcernActivityPresenter>
            myConcernActivityPresenterMembersInjector;
    private Provider<MyConcernActivityPresenter> myConcernActivityPresenter;
    /**
     * Injects MyConcernFragment, the view side of the MyConcernActivityPresenter pair.
     */
    private MembersInjector<MyConcernFragment> myConcernFragmentMembersInjector;
    private Provider<ActivityWorkRoomMemberStatisticsPresenter>
            activityWorkRoomMemberStatisticsPresenter;
    private MembersInjector<ActivityWorkRoomMemberStatistics>
            activityWorkRoomMemberStatisticsMembersInjector;
    private Provider<CardListPresenter> cardListPresenter;
    private MembersInjector<CardListActivity> cardListActivityMembersInjector;
    private Provider<EarningsPresenter> earningsPresenter;
    private MembersInjector<EarningsActivity> earningsActivityMembersInjector;
    private Provider<UnfinishedEarningsPresenter> unfinishedEarningsPresenter;
    private MembersInjector<UnfinishedEarningsActivity>
            unfinishedEarningsActivityMembersInjector;
    private Provider<EarningsExplainPresenter> earningsExplainPresenter;
    private MembersInjector<EarningsExplainActivity>
            earningsExplainActivityMembersInjector;
    private Provider<WorkRoomMoreSettingsPresenter>
            workRoomMoreSettingsPresenter;
    private MembersInjector<WorkRoomMoreSettingsActivity>
            workRoomMoreSettingsActivityMembersInjector;
    private Provider<MyListenerPresenter> myListenerPresenter;
    private MembersInjector<MyListenerActivity>
            myListenerActivityMembersInjector;
    private Provider<AboutUsActivityPresenter> aboutUsActivityPresenter;
    private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;
    private Provider<ListenerSettingsPresenter> listenerSettingsPresenter;
    private MembersInjector<ListenerSettingsActivity>
            listenerSettingsActivityMembersInjector;
    private MembersInjector<WorkRoomIntroActivity>
            workRoomIntroActivityMembersInjector;
    private Provider<PayPresenter> payPresenter;
    private MembersInjector<PayActivity> payActivityMembersInjector;
    private Provider<WorkRoomMangerPresenter> workRoomMangerPresenter;
    private MembersInjector<WorkRoomMangerActivity>
            workRoomMangerActivityMembersInjector;
    private Provider<EarningsDetailsPresenter> earningsDetailsPresenter;
    private MembersInjector<EarningsDetailsActivity>
            earningsDetailsActivityMembersInjector;
    private Provider<AddMemberPresenter> addMemberPresenter;
    private MembersInjector<AddMemberActivity> addMemberActivityMembersInjector;
    private Provider<UploadCertificatePresenter> uploadCertificatePresenter;
    private MembersInjector<UploadCertificateActivity>
            uploadCertificateActivityMembersInjector;
    private Provider<ComplainPresenter> complainPresenter;
    private MembersInjector<ComplainActivity> complainActivityMembersInjector;
    private Provider<UploadRadioResourceActivityPresenter>
            uploadRadioResourceActivityPresenter;
    private MembersInjector<UploadRadioResourceActivity>
            uploadRadioResourceActivityMembersInjector;
    private Provider<RadioPostListFragmentPresenter>
            radioPostListFragmentPresenter;
    private MembersInjector<RadioPostListFragment>
            radioPostListFragmentMembersInjector;
    private Provider<ComboPresenter> comboPresenter;
    private MembersInjector<ComboActivity> comboActivityMembersInjector;
    private Provider<CustomComboPresenter> customComboPresenter;
    private MembersInjector<CustomComboActivity>
            customComboActivityMembersInjector;
    private MembersInjector<ComboIntroActivity>
            comboIntroActivityMembersInjector;
    private Provider<JoinWorkRoomPresenter> joinWorkRoomPresenter;
    private MembersInjector<JoinWorkRoomActivity>
            joinWorkRoomActivityMembersInjector;
    /**
     * The field name spells "Presenter" while the type is WorkRoomSpacePresneter. Search by the
     * type name when tracing this binding.
     */
    private Provider<WorkRoomSpacePresneter> workRoomSpacePresenter;
    private MembersInjector<WorkRoomSpaceActivity>
            workRoomSpaceActivityMembersInjector;
    /**
     * SleepActivity is injected without a presenter provider of its own here.
     */
    private MembersInjector<SleepActivity> sleepActivityInjector;
    /**
     * MineNeedActivity's injector is declared apart from its presenter provider,
     * mineNeedActivityPresenterProvider further down. They are still one pair.
     */
    private MembersInjector<MineNeedActivity> mineNeedActivityMembersInjector;
    /**
     * MyWalletPresenter is field-injected after construction as well as provided. Values it
     * expects from injection are not available in its constructor.
     */
    private MembersInjector<MyWalletPresenter>
            myWalletPresenterMembersInjector;
    private Provider<MyWalletPresenter> myWalletPresenter;
    private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;
    private Provider<MyNeedListFragmentPresenter> myNeedListFragmentPresenter;
    private MembersInjector<MyNeedListFragment>
            myNeedListFragmentMembersInjector;
    /**
     * PersonalInfoPresenter works the same way: it is constructed, then its injected members are
     * filled.
     */
    private MembersInjector<PersonalInfoPresenter>
            personalInfoPresenterMembersInjector;
    private Provider<PersonalInfoPresenter> personalInfoPresenter;
    private MembersInjector<PersonalInfoActivity>
            personalInfoActivityMembersInjector;
    private Provider<AddExperiencePresenter> addExperiencePresenter;
    private MembersInjector<AddExperienceActivity>
            addExperienceActivityMembersInjector;
    /**
     * WorkRoomServiceActivity is injected without a presenter provider of its own here.
     */
    private MembersInjector<WorkRoomServiceActivity>
            workRoomServiceActivityMembersInjector;
    /**
     * ServiceEstimatePresenter is both provided and member-injected, so its injected fields become
     * usable only after construction.
     */
    private MembersInjector<ServiceEstimatePresenter>
            serviceEstimatePresenterMembersInjector;
    private Provider<ServiceEstimatePresenter> serviceEstimatePresenter;
    private MembersInjector<ServiceEstimateActivity>
            serviceEstimateActivityMembersInjector;
    private Provider<AddPackageActivityPresenter>
            addPackageActivityPresenterProvider;
    private MembersInjector<AddPackageActivity> addPackageActivityMembersInjector;
    private Provider<PackageSearchActivityPresenter>
            packageSearchActivityPresenterProvider;
    private MembersInjector<PackageSearchActivity> packageSearchActivityMembersInjector;
    /**
     * TurnOrderPresenter is both provided and member-injected, so its injected fields become
     * usable only after construction.
     */
    private MembersInjector<TurnOrderPresenter>
            turnOrderPresenterMembersInjector;
    private Provider<TurnOrderPresenter>
            turnOrderPresenterProvider;
    private MembersInjector<TurnOrderActivity> turnOrderActivityMembersInjector;
    private Provider<PackageSearchResultActivityPresenter>
            packageSearchResultActivityPresenterProvider;
    private MembersInjector<PackageSearchResultActivity> packageSearchResultActivityMembersInjector;
    private Provider<MineCenterPresenter> mineCenterPresenterProvider;
    private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;
    private Provider<GeneralizePresenter> generalizePresenter;
    private MembersInjector<GeneralizeActivity> generalizeActivityMembersInjector;
    private Provider<GeneralizeSettingsPresenter> generalizeSettingsPresenter;
    private MembersInjector<GeneralizeSettingsActivity>
            generalizeSettingsActivityMembersInjector;
    private Provider<GeneralizeDetailsPresenter> generalizeDetailsPresenter;
    private MembersInjector<GeneralizeDetailsActivity>
            generalizeDetailsActivityMembersInjector;
    private Provider<GeneralizeTopUpPresenter> generalizeTopUpPresenter;
    private MembersInjector<GeneralizeTopUpActivity>
            generalizeTopUpActivityMembersInjector;
    private Provider<PromotionHistoryActivityPresenter>
            promotionHistoryActivityPresenterProvider;
    private MembersInjector<PromotionHistoryActivity>
            promotionHistoryActivityMembersInjector;
    private Provider<FindFragmentPresenter> findFragmentPresenterProvider;
    private MembersInjector<FindFragment> findFragmentMembersInjector;

    private Provider<FocusFragmentPresenter> focusFragmentPresenterProvider;
    private MembersInjector<FocusFragment> focusFragmentMembersInjector;

    private Provider<RecommendFragmentPresenter> recommendFragmentPresenterProvider;
    private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

    private Provider<PackageActivityPresenter> packageActivityPresenterProvider;
    private MembersInjector<PackageActivity> packageActivityMembersInjector;

    private Provider<UserInfoActivityPresenter> userInfoActivityPresenterProvider;
    private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

    private Provider<BadgeActivityPresenter> badgeActivityPresenterProvider;
    private MembersInjector<BadgeActivity> badgeActivityMembersInjector;

    /**
     * GuoBiTopUpRecordPresenter follows the same construct-then-inject pattern.
     * GuoBiTopUpRecordFragment, two fields down, is its view.
     */
    private MembersInjector<GuoBiTopUpRecordPresenter> guoBiTopUpRecordPresenterMembersInjector;
    private Provider<GuoBiTopUpRecordPresenter> guoBiTopUpRecordPresenterProvider;
    private MembersInjector<GuoBiTopUpRecordFragment> guoBiTopUpRecordFragmentMembersInjector;

    /**
     * Presenter for MineNeedActivity. It pairs with mineNeedActivityMembersInjector, declared
     * earlier, and not with the DataRepository provider that follows.
     */
    private Provider<MineNeedActivityPresenter> mineNeedActivityPresenterProvider;
    /**
     * Provider for DataRepository. Presenters that take the repository share this binding, and its
     * scope decides whether they share one repository instance.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * AddSharePackageActivity is injected without a presenter provider of its own here.
     */
    private MembersInjector<AddSharePackageActivity> addSharePackageActivityMembersInjector;
    private Provider<ShareComboPresenter> shareComboPresenterProvider;
    private MembersInjector<ShareComboActivity> shareComboActivityMembersInjector;

    private Provider<ComboCategoryPresenter> comboCategoryPresenterProvider;
    private MembersInjector<ComboCategoryActivity> comboCategoryActivityMembersInjector;

    private Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider;
    private MembersInjector<CommonSearchActivity> commonSearchActivityMembersInjector;

    /**
     * Presenter provider for the base tab screen. Its type is BaseTabPresenter, so only requests
     * for exactly that type resolve here; a subclass presenter needs its own binding.
     */
    private Provider<BaseTabPresenter> baseTabPresenterProvider;
    /**
     * A MembersInjector<BaseTabFragment> fills only the members declared on BaseTabFragment and
     * its supertypes. If a subclass instance is passed in, fields the subclass declares itself
     * stay unset.
     */
    private MembersInjector<BaseTabFragment> baseTabFragmentMembersInjector;

    /**
     * CardSelectWorkRoomFragment is injected without a presenter provider of its own here.
     */
    private MembersInjector<CardSelectWorkRoomFragment> cardSelectWorkRoomFragmentMembersInjector;

    /**
     * Provider and injector for NewCustomerRechargeActivity, following the usual pair pattern.
     */
    private Provider<NewCustomerRechargeActivityPresenter> newCustomerRechargeActivityPresenterProvider;
    private MembersInjector<NewCustomerRechargeActivity> newCustomerRechargeActivityMembersInjector;
    /**
     * NewCustomerSystemActivityViewPresenter has a provider but no matching view injector in this
     * component. It can still be reached as a dependency of other bindings or through a provision
     * method.
     */
    private Provider<NewCustomerSystemActivityViewPresenter> newCustomerSystemActivityViewPresenterProvider;

}
