package com.app.pinealgland.injection.component;

import android.app.Activity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity_MembersInjector;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter_Factory;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter_MembersInjector;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyFollow;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment_MembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity_MembersInjector;
import com.app.pinealgland.ui.find.FindFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.FindFragment_MembersInjector;
import com.app.pinealgland.ui.find.focus.FocusFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.focus.FocusFragment_MembersInjector;
import com.app.pinealgland.ui.find.recommend.RecommendFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.recommend.RecommendFragment_MembersInjector;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter_Factory;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter_Factory;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter_Factory;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter_Factory;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MyConcernAdapter;
import com.app.pinealgland.ui.mine.presenter.MyConcernAdapter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.AboutUsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsPresenter;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsPresenter_Factory;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics_MembersInjector;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.BadgeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyConcernFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.UserInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.AddMemberActivity;
import com.app.pinealgland.ui.mine.workroom.activity.AddMemberActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.ApplyWorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.ApplyWorkRoomActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.JoinWorkRoomActivity;
import com.app.pinealgland.ui.mine.workroom.activity.JoinWorkRoomActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkArticleActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkArticleActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomIntroActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomIntroActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMangerActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMangerActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMoreSettingsActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMoreSettingsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomServiceActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomServiceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.activity.WriteApplyReasonActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WriteApplyReasonActivity_MembersInjector;
import com.app.pinealgland.ui.mine.workroom.presenter.AddMemberPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.AddMemberPresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.ApplyOrganizationPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.ApplyOrganizationPresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.JoinWorkRoomPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.JoinWorkRoomPresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkArticlePresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkArticlePresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMangerPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMangerPresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMoreSettingsPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMoreSettingsPresenter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomSpacePresneter;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomSpacePresneter_Factory;
import com.app.pinealgland.ui.mine.workroom.presenter.WriteApplyReasonPresenter;
import com.app.pinealgland.ui.mine.workroom.presenter.WriteApplyReasonPresenter_Factory;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter_Factory;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter_Factory;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter_Factory;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter_Factory;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity_MembersInjector;
import com.base.mitarix.network.HttpClient;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one presenter Provider and one MembersInjector per screen served by ActivityComponent.
 * Every field is filled once during setup and only read afterwards. A screen's inject call is
 * correct only if its injector field was assigned before that call.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Read only by the PayActivity, AboutUsActivity and GeneralizeTopUpActivity injectors. It must
     * be assigned before initializeScreenInjectors runs, because the create calls there pass along
     * whatever value the field holds at that moment.
     */
    private Provider<HttpClient> httpClientProvider;
    /**
     * This is the most widely shared dependency. Almost every presenter factory and screen
     * injector below receives it, so it must be assigned before initializeScreenInjectors runs.
     */
    private Provider<DataManager> dataManagerProvider;
    private MembersInjector<RBaseActivity> rBaseActivityMembersInjector;
    private MembersInjector<SeeImageActivity> seeImageActivityMembersInjector;
    private Provider<WriteACommentActivityPresenter> writeACommentActivityPresenterProvider;
    private MembersInjector<WriteACommentActivity> writeACommentActivityMembersInjector;
    private Provider<RefundReasonActivityPresenter> refundReasonActivityPresenterProvider;
    private MembersInjector<RefundReasonActivity> refundReasonActivityMembersInjector;
    private Provider<ApplyOrganizationPresenter> applyOrganizationPresenterProvider;
    private MembersInjector<ApplyWorkRoomActivity> applyWorkRoomActivityMembersInjector;
    /**
     * Shared by the WorkRoomSpaceActivity injector, the FindFragment injector and the
     * FocusFragment presenter factory. All three read this one field, so they all get the Bus that
     * this provider returns.
     */
    private Provider<Bus> busProvider;
    private Provider<WriteApplyReasonPresenter> writeApplyReasonPresenterProvider;
    private MembersInjector<WriteApplyReasonActivity> writeApplyReasonActivityMembersInjector;
    private Provider<WorkArticlePresenter> workArticlePresenterProvider;
    private MembersInjector<WorkArticleActivity> workArticleActivityMembersInjector;
    /**
     * The type argument MyConcernAdapter<MessageMyFollow.ListBean> must stay the same in the
     * factory call and in both consumers. Otherwise the create calls that take this provider no
     * longer type-check.
     */
    private Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapterProvider;
    /**
     * This is one of the few presenters that needs its own MembersInjector rather than
     * MembersInjectors.noOp(). Its fields (an adapter and a DataManager) are filled after the
     * constructor runs.
     */
    private MembersInjector<MyConcernActivityPresenter> myConcernActivityPresenterMembersInjector;
    private Provider<MyConcernActivityPresenter> myConcernActivityPresenterProvider;
    private MembersInjector<MyConcernFragment> myConcernFragmentMembersInjector;
    private Provider<ActivityWorkRoomMemberStatisticsPresenter> activityWorkRoomMemberStatisticsPresenterProvider;
    private MembersInjector<ActivityWorkRoomMemberStatistics> activityWorkRoomMemberStatisticsMembersInjector;
    private Provider<CardListPresenter> cardListPresenterProvider;
    private MembersInjector<CardListActivity> cardListActivityMembersInjector;
    private Provider<EarningsPresenter> earningsPresenterProvider;
    private MembersInjector<EarningsActivity> earningsActivityMembersInjector;
    private Provider<UnfinishedEarningsPresenter> unfinishedEarningsPresenterProvider;
    private MembersInjector<UnfinishedEarningsActivity> unfinishedEarningsActivityMembersInjector;
    private Provider<EarningsExplainPresenter> earningsExplainPresenterProvider;
    private MembersInjector<EarningsExplainActivity> earningsExplainActivityMembersInjector;
    private Provider<WorkRoomMoreSettingsPresenter> workRoomMoreSettingsPresenterProvider;
    private MembersInjector<WorkRoomMoreSettingsActivity> workRoomMoreSettingsActivityMembersInjector;
    private Provider<MyListenerPresenter> myListenerPresenterProvider;
    private MembersInjector<MyListenerActivity> myListenerActivityMembersInjector;
    private Provider<AboutUsActivityPresenter> aboutUsActivityPresenterProvider;
    private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;
    private Provider<ListenerSettingsPresenter> listenerSettingsPresenterProvider;
    private MembersInjector<ListenerSettingsActivity> listenerSettingsActivityMembersInjector;
    private MembersInjector<WorkRoomIntroActivity> workRoomIntroActivityMembersInjector;
    private Provider<PayPresenter> payPresenterProvider;
    private MembersInjector<PayActivity> payActivityMembersInjector;
    private Provider<WorkRoomMangerPresenter> workRoomMangerPresenterProvider;
    private MembersInjector<WorkRoomMangerActivity> workRoomMangerActivityMembersInjector;
    private Provider<EarningsDetailsPresenter> earningsDetailsPresenterProvider;
    private MembersInjector<EarningsDetailsActivity> earningsDetailsActivityMembersInjector;
    private Provider<AddMemberPresenter> addMemberPresenterProvider;
    private MembersInjector<AddMemberActivity> addMemberActivityMembersInjector;
    private Provider<UploadCertificatePresenter> uploadCertificatePresenterProvider;
    private MembersInjector<UploadCertificateActivity> uploadCertificateActivityMembersInjector;
    private Provider<ComplainPresenter> complainPresenterProvider;
    private MembersInjector<ComplainActivity> complainActivityMembersInjector;
    private Provider<UploadRadioResourceActivityPresenter> uploadRadioResourceActivityPresenterProvider;
    private MembersInjector<UploadRadioResourceActivity> uploadRadioResourceActivityMembersInjector;
    private Provider<RadioPostListFragmentPresenter> radioPostListFragmentPresenterProvider;
    private MembersInjector<RadioPostListFragment> radioPostListFragmentMembersInjector;
    private Provider<ComboPresenter> comboPresenterProvider;
    private MembersInjector<ComboActivity> comboActivityMembersInjector;
    private Provider<CustomComboPresenter> customComboPresenterProvider;
    private MembersInjector<CustomComboActivity> customComboActivityMembersInjector;
    private MembersInjector<ComboIntroActivity> comboIntroActivityMembersInjector;
    private Provider<JoinWorkRoomPresenter> joinWorkRoomPresenterProvider;
    private MembersInjector<JoinWorkRoomActivity> joinWorkRoomActivityMembersInjector;
    private Provider<WorkRoomSpacePresneter> workRoomSpacePresneterProvider;
    private MembersInjector<WorkRoomSpaceActivity> workRoomSpaceActivityMembersInjector;
    private MembersInjector<MineNeedActivity> mineNeedActivityMembersInjector;
    /**
     * MyWalletPresenter, PersonalInfoPresenter and ServiceEstimatePresenter each have a real
     * members injector. Each injector must be created before the presenter's factory, because the
     * factory call takes it as an argument.
     */
    private MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;
    private Provider<MyWalletPresenter> myWalletPresenterProvider;
    private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;
    private Provider<MyNeedListFragmentPresenter> myNeedListFragmentPresenterProvider;
    private MembersInjector<MyNeedListFragment> myNeedListFragmentMembersInjector;
    private MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;
    private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;
    private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;
    private Provider<AddExperiencePresenter> addExperiencePresenterProvider;
    private MembersInjector<AddExperienceActivity> addExperienceActivityMembersInjector;
    private MembersInjector<WorkRoomServiceActivity> workRoomServiceActivityMembersInjector;
    private MembersInjector<ServiceEstimatePresenter> serviceEstimatePresenterMembersInjector;
    private Provider<ServiceEstimatePresenter> serviceEstimatePresenterProvider;
    private MembersInjector<ServiceEstimateActivity> serviceEstimateActivityMembersInjector;
    private Provider<GeneralizePresenter> generalizePresenterProvider;
    private MembersInjector<GeneralizeActivity> generalizeActivityMembersInjector;
    private Provider<GeneralizeSettingsPresenter> generalizeSettingsPresenterProvider;
    private MembersInjector<GeneralizeSettingsActivity> generalizeSettingsActivityMembersInjector;
    private Provider<GeneralizeDetailsPresenter> generalizeDetailsPresenterProvider;
    private MembersInjector<GeneralizeDetailsActivity> generalizeDetailsActivityMembersInjector;
    private Provider<GeneralizeTopUpPresenter> generalizeTopUpPresenterProvider;
    /**
     * Supplies the Activity that many presenters and the MyConcernAdapter receive. It must be
     * assigned before initializeScreenInjectors runs. If it were still null, every factory below
     * that takes it would capture null.
     */
    private Provider<Activity> activityProvider;

    /**
     * Wires the presenter providers and members injectors for the work room, earnings,
     * generalize, find and mine screens.
     */
    private void initializeScreenInjectors(Builder builder) {
        // Each create call copies the current value of the provider fields it is given. The order
        // of the statements in this method is therefore a dependency order. A presenter provider
        // must be assigned before the screen injector that takes it; if the two lines were
        // swapped, the injector would hold null.
        seeImageActivityMembersInjector = SeeImageActivity_MembersInjector.create(dataManagerProvider);
        // MembersInjectors.noOp() means the presenter has no injected fields, so building it needs
        // only its constructor arguments. Switching a presenter to field injection requires
        // swapping noOp() for that presenter's own MembersInjector, created on an earlier line.
        writeACommentActivityPresenterProvider = WriteACommentActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        writeACommentActivityMembersInjector = WriteACommentActivity_MembersInjector.create(dataManagerProvider, writeACommentActivityPresenterProvider);
        refundReasonActivityPresenterProvider = RefundReasonActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        refundReasonActivityMembersInjector = RefundReasonActivity_MembersInjector.create(dataManagerProvider, refundReasonActivityPresenterProvider);
        applyOrganizationPresenterProvider = ApplyOrganizationPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        applyWorkRoomActivityMembersInjector = ApplyWorkRoomActivity_MembersInjector.create(dataManagerProvider, applyOrganizationPresenterProvider);
        workRoomIntroActivityMembersInjector = WorkRoomIntroActivity_MembersInjector.create(dataManagerProvider);
        payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        // PayActivity is one of the screens whose injector also takes the HttpClient. The three
        // providers are passed positionally and must follow the injector's create signature: http
        // client, data manager, presenter.
        payActivityMembersInjector = PayActivity_MembersInjector.create(httpClientProvider, dataManagerProvider, payPresenterProvider);
        workRoomMangerPresenterProvider = WorkRoomMangerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        workRoomMangerActivityMembersInjector = WorkRoomMangerActivity_MembersInjector.create(dataManagerProvider, workRoomMangerPresenterProvider);
        earningsDetailsPresenterProvider = EarningsDetailsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        earningsDetailsActivityMembersInjector = EarningsDetailsActivity_MembersInjector.create(dataManagerProvider, earningsDetailsPresenterProvider);
        addMemberPresenterProvider = AddMemberPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        addMemberActivityMembersInjector = AddMemberActivity_MembersInjector.create(dataManagerProvider, addMemberPresenterProvider);
        uploadCertificatePresenterProvider = UploadCertificatePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        uploadCertificateActivityMembersInjector = UploadCertificateActivity_MembersInjector.create(dataManagerProvider, uploadCertificatePresenterProvider);
        complainPresenterProvider = ComplainPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        complainActivityMembersInjector = ComplainActivity_MembersInjector.create(dataManagerProvider, complainPresenterProvider);
        // The Activity provider comes before the DataManager provider here, unlike most factories
        // in this method. The argument order follows each factory's own create signature. A swap
        // fails to compile, because Provider<Activity> and Provider<DataManager> are distinct
        // types.
        uploadRadioResourceActivityPresenterProvider = UploadRadioResourceActivityPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
        uploadRadioResourceActivityMembersInjector = UploadRadioResourceActivity_MembersInjector.create(dataManagerProvider, uploadRadioResourceActivityPresenterProvider);
        radioPostListFragmentPresenterProvider = RadioPostListFragmentPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        // Fragment injectors such as RadioPostListFragment, MyConcernFragment, FocusFragment,
        // RecommendFragment, MyNeedListFragment and GuoBiTopUpRecordFragment take only a presenter
        // provider and no DataManager.
        radioPostListFragmentMembersInjector = RadioPostListFragment_MembersInjector.create(radioPostListFragmentPresenterProvider);
        comboPresenterProvider = ComboPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        comboActivityMembersInjector = ComboActivity_MembersInjector.create(dataManagerProvider, comboPresenterProvider);
        customComboPresenterProvider = CustomComboPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        customComboActivityMembersInjector = CustomComboActivity_MembersInjector.create(dataManagerProvider, customComboPresenterProvider);
        comboIntroActivityMembersInjector = ComboIntroActivity_MembersInjector.create(dataManagerProvider);
        joinWorkRoomPresenterProvider = JoinWorkRoomPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        joinWorkRoomActivityMembersInjector = JoinWorkRoomActivity_MembersInjector.create(dataManagerProvider, joinWorkRoomPresenterProvider);
        workRoomSpacePresneterProvider = WorkRoomSpacePresneter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        // This injector takes three providers, and the Bus sits between the DataManager and the
        // presenter. Both busProvider and workRoomSpacePresneterProvider must already be set at
        // this point.
        workRoomSpaceActivityMembersInjector = WorkRoomSpaceActivity_MembersInjector.create(dataManagerProvider, busProvider, workRoomSpacePresneterProvider);
        writeApplyReasonPresenterProvider = WriteApplyReasonPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        writeApplyReasonActivityMembersInjector = WriteApplyReasonActivity_MembersInjector.create(dataManagerProvider, writeApplyReasonPresenterProvider);
        workArticlePresenterProvider = WorkArticlePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        workArticleActivityMembersInjector = WorkArticleActivity_MembersInjector.create(dataManagerProvider, workArticlePresenterProvider);
        // The adapter factory also takes noOp() and the Activity provider. It has to come first in
        // this group, because the next two lines capture myConcernAdapterProvider.
        myConcernAdapterProvider = MyConcernAdapter_Factory.create(MembersInjectors.noOp(), activityProvider);
        // The presenter's field injector takes the adapter provider and the DataManager provider.
        // It must be created before the presenter factory on the next line, which takes it as its
        // first argument.
        myConcernActivityPresenterMembersInjector = MyConcernActivityPresenter_MembersInjector.create(myConcernAdapterProvider, dataManagerProvider);
        // The same adapter provider reaches the presenter twice: once through the constructor and
        // once through field injection. The provider is not wrapped in any scoping here, so the
        // two get() calls are separate requests. The presenter should not count on both references
        // being the same adapter object.
        myConcernActivityPresenterProvider = MyConcernActivityPresenter_Factory.create(myConcernActivityPresenterMembersInjector, dataManagerProvider, activityProvider, myConcernAdapterProvider);
        // This must stay after the presenter provider is assigned, or the fragment injector
        // captures null.
        myConcernFragmentMembersInjector = MyConcernFragment_MembersInjector.create(myConcernActivityPresenterProvider);
        activityWorkRoomMemberStatisticsPresenterProvider = ActivityWorkRoomMemberStatisticsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        activityWorkRoomMemberStatisticsMembersInjector = ActivityWorkRoomMemberStatistics_MembersInjector.create(dataManagerProvider, activityWorkRoomMemberStatisticsPresenterProvider);
        cardListPresenterProvider = CardListPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        cardListActivityMembersInjector = CardListActivity_MembersInjector.create(dataManagerProvider, cardListPresenterProvider);
        earningsPresenterProvider = EarningsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        earningsActivityMembersInjector = EarningsActivity_MembersInjector.create(dataManagerProvider, earningsPresenterProvider);
        unfinishedEarningsPresenterProvider = UnfinishedEarningsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        unfinishedEarningsActivityMembersInjector = UnfinishedEarningsActivity_MembersInjector.create(dataManagerProvider, unfinishedEarningsPresenterProvider);
        earningsExplainPresenterProvider = EarningsExplainPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        earningsExplainActivityMembersInjector = EarningsExplainActivity_MembersInjector.create(dataManagerProvider, earningsExplainPresenterProvider);
        workRoomMoreSettingsPresenterProvider = WorkRoomMoreSettingsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        workRoomMoreSettingsActivityMembersInjector = WorkRoomMoreSettingsActivity_MembersInjector.create(dataManagerProvider, workRoomMoreSettingsPresenterProvider);
        myListenerPresenterProvider = MyListenerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        myListenerActivityMembersInjector = MyListenerActivity_MembersInjector.create(dataManagerProvider, myListenerPresenterProvider);
        aboutUsActivityPresenterProvider = AboutUsActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        // AboutUsActivity's injector takes the HttpClient provider instead of the DataManager
        // provider. Its presenter still receives the DataManager through its own factory.
        aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(httpClientProvider, aboutUsActivityPresenterProvider);
        listenerSettingsPresenterProvider = ListenerSettingsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        listenerSettingsActivityMembersInjector = ListenerSettingsActivity_MembersInjector.create(dataManagerProvider, listenerSettingsPresenterProvider);
        generalizePresenterProvider = GeneralizePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        generalizeActivityMembersInjector = GeneralizeActivity_MembersInjector.create(dataManagerProvider, generalizePresenterProvider);
        generalizeSettingsPresenterProvider = GeneralizeSettingsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        generalizeSettingsActivityMembersInjector = GeneralizeSettingsActivity_MembersInjector.create(dataManagerProvider, generalizeSettingsPresenterProvider);
        // Activity comes before DataManager in this factory's signature. The same holds for the
        // FindFragment, FocusFragment and UserInfoActivity presenter factories below.
        generalizeDetailsPresenterProvider = GeneralizeDetailsPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
        generalizeDetailsActivityMembersInjector = GeneralizeDetailsActivity_MembersInjector.create(dataManagerProvider, generalizeDetailsPresenterProvider);
        generalizeTopUpPresenterProvider = GeneralizeTopUpPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        // Like PayActivity, this injector takes the HttpClient, DataManager and presenter
        // providers in that order.
        generalizeTopUpActivityMembersInjector = GeneralizeTopUpActivity_MembersInjector.create(httpClientProvider, dataManagerProvider, generalizeTopUpPresenterProvider);
        promotionHistoryActivityPresenterProvider = PromotionHistoryActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        promotionHistoryActivityMembersInjector = PromotionHistoryActivity_MembersInjector.create(dataManagerProvider, promotionHistoryActivityPresenterProvider);
        // The presenter provider must be set before the next line. The FindFragment injector takes
        // it together with the Bus provider, with the presenter first.
        findFragmentPresenterProvider = FindFragmentPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
        findFragmentMembersInjector = FindFragment_MembersInjector.create(findFragmentPresenterProvider, busProvider);
        // Here the Bus goes to the presenter factory rather than to the fragment injector. This
        // factory takes four arguments: noOp, Activity, DataManager and Bus, in that order.
        focusFragmentPresenterProvider = FocusFragmentPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider, busProvider);
        focusFragmentMembersInjector = FocusFragment_MembersInjector.create(focusFragmentPresenterProvider);
        recommendFragmentPresenterProvider = RecommendFragmentPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        recommendFragmentMembersInjector = RecommendFragment_MembersInjector.create(recommendFragmentPresenterProvider);
        packageActivityPresenterProvider = PackageActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        packageActivityMembersInjector = PackageActivity_MembersInjector.create(dataManagerProvider, packageActivityPresenterProvider);
        userInfoActivityPresenterProvider = UserInfoActivityPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
        userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(dataManagerProvider, userInfoActivityPresenterProvider);
        badgeActivityPresenterProvider = BadgeActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        badgeActivityMembersInjector = BadgeActivity_MembersInjector.create(dataManagerProvider, badgeActivityPresenterProvider);
        // This presenter has a real field injector for the DataManager and also receives the
        // DataManager through its factory. The injector line must come first, because the factory
        // on the next line takes it.
        guoBiTopUpRecordPresenterMembersInjector = GuoBiTopUpRecordPresenter_MembersInjector.create(dataManagerProvider);
        guoBiTopUpRecordPresenterProvider = GuoBiTopUpRecordPresenter_Factory.create(guoBiTopUpRecordPresenterMembersInjector, dataManagerProvider);
        guoBiTopUpRecordFragmentMembersInjector = GuoBiTopUpRecordFragment_MembersInjector.create(guoBiTopUpRecordPresenterProvider);
        mineNeedActivityPresenterProvider = MineNeedActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        mineNeedActivityMembersInjector = MineNeedActivity_MembersInjector.create(dataManagerProvider, mineNeedActivityPresenterProvider);
        // The same pattern applies here: the members injector is created first, then the factory
        // that takes it, then the activity injector that takes the factory. Reordering any of
        // these three lines hands null to the next one.
        myWalletPresenterMembersInjector = MyWalletPresenter_MembersInjector.create(dataManagerProvider);
        myWalletPresenterProvider = MyWalletPresenter_Factory.create(myWalletPresenterMembersInjector, dataManagerProvider);
        myWalletActivityMembersInjector = MyWalletActivity_MembersInjector.create(dataManagerProvider, myWalletPresenterProvider);
        myNeedListFragmentPresenterProvider = MyNeedListFragmentPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
        myNeedListFragmentMembersInjector = MyNeedListFragment_MembersInjector.create(myNeedListFragmentPresenterProvider);
        // PersonalInfoPresenter follows the same three-step order as MyWalletPresenter: field
        // injector, then factory, then activity injector.
        personalInfoPresenterMembersInjector = PersonalInfoPresenter_MembersInjector.create(dataManagerProvider);
        personalInfoPresenterProvider = PersonalInfoPresenter_Factory.create(personalInfoPresenterMembersInjector, dataManagerProvider);
        personalInfoActivityMembersInjector = PersonalInfoActivity_MembersInjector.create(dataManagerProvider, personalInfoPresenterProvider);
        addExperiencePresenterProvider = AddExperiencePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
        addExperienceActivityMembersInjector = AddExperienceActivity_MembersInjector.create(dataManagerProvider, addExperiencePresenterProvider);
        workRoomServiceActivityMembersInjector = WorkRoomServiceActivity_MembersInjector.create(dataManagerProvider);
        // ServiceEstimatePresenter also uses its own members injector rather than noOp(), so the
        // injector must be assigned before the factory call below.
        serviceEstimatePresenterMembersInjector = ServiceEstimatePresenter_MembersInjector.create(dataManagerProvider);
        serviceEstimatePresenterProvider = ServiceEstimatePresenter_Factory.create(serviceEstimatePresenterMembersInjector, dataManagerProvider);
        // ServiceEstimateActivity's injector takes only the presenter provider. Unlike most
        // activities here, it receives no DataManager from this component.
        serviceEstimateActivityMembersInjector = ServiceEstimateActivity_MembersInjector.create(serviceEstimatePresenterProvider);
    }
}
