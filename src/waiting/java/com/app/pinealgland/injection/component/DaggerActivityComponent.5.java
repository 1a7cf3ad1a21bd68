package com.app.pinealgland.injection.component;
import com.app.pinealgland.activity.ListenerSearchActivity;
import com.app.pinealgland.activity.ListenerSearchActivity_MembersInjector;
import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.LoadingActivity_MembersInjector;
import com.app.pinealgland.activity.Pgae_Station_Activity;
import com.app.pinealgland.activity.Pgae_Station_Activity_MembersInjector;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.fragment.MineFragment;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.fragment.MineFragmentKt_MembersInjector;
import com.app.pinealgland.fragment.MineFragment_MembersInjector;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter_Factory;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter_MembersInjector;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity_MembersInjector;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter_Factory;
import com.app.pinealgland.ui.listener.view.FragmentBrief;
import com.app.pinealgland.ui.listener.view.FragmentBrief_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind_MembersInjector;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment_MembersInjector;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter_Factory;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter_Factory;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter_Factory;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity_MembersInjector;
import com.app.pinealgland.ui.mine.order.presenter.MyOrderPresenter;
import com.app.pinealgland.ui.mine.order.presenter.MyOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.order.presenter.OrderDetailPresenter;
import com.app.pinealgland.ui.mine.order.presenter.OrderDetailPresenter_Factory;
import com.app.pinealgland.ui.mine.order.presenter.RvPresenter;
import com.app.pinealgland.ui.mine.order.presenter.RvPresenter_Factory;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity_MembersInjector;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity_MembersInjector;
import com.app.pinealgland.ui.mine.order.view.RvFragment;
import com.app.pinealgland.ui.mine.order.view.RvFragment_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter_Factory;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityComment_MembersInjector;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo_MembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.SelectTagActivity;
import com.app.pinealgland.ui.mine.view.SelectTagActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter_Factory;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter_Factory;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter_Factory;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myClient.adapter.MyClientsListAdapter;
import com.app.pinealgland.ui.songYu.myClient.adapter.MyClientsListAdapter_Factory;
import com.app.pinealgland.ui.songYu.myClient.adapter.SearchClientAdapter;
import com.app.pinealgland.ui.songYu.myClient.adapter.SearchClientAdapter_Factory;
import com.app.pinealgland.ui.songYu.myClient.presenter.MyClientsListPresenter;
import com.app.pinealgland.ui.songYu.myClient.presenter.MyClientsListPresenter_Factory;
import com.app.pinealgland.ui.songYu.myClient.presenter.SearchClientPresenter;
import com.app.pinealgland.ui.songYu.myClient.presenter.SearchClientPresenter_Factory;
import com.app.pinealgland.ui.songYu.myClient.view.MyClientsListActivity;
import com.app.pinealgland.ui.songYu.myClient.view.MyClientsListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myClient.view.SearchClientActivity;
import com.app.pinealgland.ui.songYu.myClient.view.SearchClientActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter_Factory;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.remark.adapter.RemarkDetailsAdapter;
import com.app.pinealgland.ui.songYu.remark.adapter.RemarkDetailsAdapter_Factory;
import com.app.pinealgland.ui.songYu.remark.presenter.AddDescriptorPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.AddDescriptorPresenter_Factory;
import com.app.pinealgland.ui.songYu.remark.presenter.AddTagPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.AddTagPresenter_Factory;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkDetailsPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkDetailsPresenter_Factory;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkPresenter;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkPresenter_Factory;
import com.app.pinealgland.ui.songYu.remark.view.AddDescriptorActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddDescriptorActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity;
import com.app.pinealgland.ui.songYu.remark.view.AddTagActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter_Factory;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter_Factory;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter_Factory;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity_MembersInjector;
import com.app.pinealgland.ui.topic.presenter.ActivityAddTopicPresenter;
import com.app.pinealgland.ui.topic.presenter.ActivityAddTopicPresenter_Factory;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter_Factory;
import com.app.pinealgland.ui.topic.presenter.ActivityTopicDetailPresenter_MembersInjector;
import com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter;
import com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter_Factory;
import com.app.pinealgland.ui.topic.presenter.FragmentTopicPresenter;
import com.app.pinealgland.ui.topic.presenter.FragmentTopicPresenter_Factory;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic_MembersInjector;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent;
import com.app.pinealgland.ui.topic.view.FragmentTopicContent_MembersInjector;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity_MembersInjector;
import com.app.pinealgland.ui.topic.view.TopicFragment;
import com.app.pinealgland.ui.topic.view.TopicFragment_MembersInjector;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This is the screen-level component. It holds one Provider per presenter or adapter, and one
 * MembersInjector per activity, fragment or dialog that asks for injection. Providers are only
 * wired together here; objects come out of them when get() is called during injection.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * The shared providers (HTTP client, event poster, data manager) feed most of the factories
   * below. Their current values are read when initializeInjectors runs.
   */
  private Provider<HttpClient> httpClientProvider;

  private Provider<EventPosterHelper> eventPosterHelperProvider;

  /**
   * This is read by FragmentMobileBind's injector.
   */
  private Provider<FragmentValidPhonePresenter>
      fragmentValidPhonePresenterProvider;

  /**
   * One provider serves two screens. FragmentUpdateUserInfo and WithDrawWaysActivity both take
   * their presenter from it.
   */
  private Provider<FragmentUpdateUserInfoPresenter> fragmentUpdateUserInfoPresenterProvider;

  private MembersInjector<FragmentUpdateUserInfo>
      updateUserInfoInjector;

  private Provider<FragmentTopicPresenter> topicPresenter;

  private MembersInjector<TopicFragment> topicFragmentInjector;

  private Provider<DataManager> dataManagerProvider;

  private MembersInjector<SearchClientActivity> searchClientActivityInjector;

  private MembersInjector<NewZoneActivity> newZoneActivityInjector;

  private MembersInjector<ChatActivity> chatActivityInjector;

  private MembersInjector<ListenerSearchActivity> listenerSearchActivityInjector;

  /**
   * This is paired with topicDetailPresenter. The injector is handed to that factory so each
   * presenter it builds has its own members injected after construction.
   */
  private MembersInjector<ActivityTopicDetailPresenter> topicDetailPresenterInjector;

  private Provider<ActivityTopicDetailPresenter> topicDetailPresenter;

  private MembersInjector<TopicDetailActivity> topicDetailActivityInjector;

  private MembersInjector<FragmentMobileBind> mobileBindInjector;

  private Provider<FragmentBriefPresenter> briefPresenter;

  private MembersInjector<FragmentBrief> briefInjector;

  private Provider<FragmentListenerTagPresenter> listenerTagPresenter;

  private MembersInjector<FragmentListenerTag> listenerTagInjector;

  private Provider<NotFoundUserPresenter> notFoundUserPresenter;

  private MembersInjector<NotFoundUserActivity> notFoundUserActivityInjector;

  private Provider<PlaceOrderPresenter> placeOrderPresenter;

  private MembersInjector<PlaceOrderActivity> placeOrderActivityInjector;

  private Provider<FragmentNeedPlazaPresenter> needPlazaPresenter;

  private MembersInjector<FragmentNeedPlaza> needPlazaInjector;

  private Provider<GroupListPresenter> groupListPresenter;

  private MembersInjector<GroupListActivity> groupListActivityInjector;

  private Provider<NeedPlazaDetailActivityPresenter> needPlazaDetailPresenter;

  private MembersInjector<NeedPlazaDetailActivity> needPlazaDetailActivityInjector;

  private Provider<ActivityNeedPresenter> activityNeedPresenterProvider;

  private MembersInjector<AddNeedActivity> addNeedActivityInjector;

  private Provider<MyOrderPresenter> myOrderPresenter;

  private MembersInjector<MyOrderActivity> myOrderActivityInjector;

  private Provider<GreetPresenter> greetPresenter;

  private MembersInjector<GreetDialogFragment> greetDialogInjector;

  private Provider<FeelingActivityPresenter> feelingPresenter;

  private MembersInjector<FragmentTopicContent> topicContentInjector;

  /**
   * This is the adapter provider that selectTagPresenter depends on. It must be assigned before
   * that presenter is created.
   */
  private Provider<SelectTagAdapter> selectTagAdapter;

  private Provider<SelectTagPresenter> selectTagPresenter;

  private MembersInjector<SelectTagActivity>
      selectTagActivityInjector;

  private Provider<BalanceProgressPresenter> balanceProgressPresenter;

  private MembersInjector<BalanceProgressActivity>
      balanceProgressActivityInjector;

  private MembersInjector<LoadingActivity> loadingActivityInjector;

  private Provider<ActivityCommentPresenter> commentPresenter;

  private MembersInjector<ActivityComment> commentInjector;

  private Provider<RemarkPresenter> remarkPresenter;

  private MembersInjector<RemarkActivity> remarkActivityInjector;

  private Provider<AddDescriptorPresenter> addDescriptorPresenter;

  private MembersInjector<AddDescriptorActivity> addDescriptorActivityInjector;

  private Provider<AddTagPresenter> addTagPresenter;

  private MembersInjector<AddTagActivity> addTagActivityInjector;

  private Provider<MyClientsListAdapter> myClientsListAdapter;

  private Provider<MyClientsListPresenter> myClientsListPresenter;

  private MembersInjector<MyClientsListActivity> myClientsListActivityInjector;

  private Provider<RemarkDetailsAdapter> remarkDetailsAdapter;

  private Provider<RemarkDetailsPresenter> remarkDetailsPresenter;

  private MembersInjector<RemarkDetailsActivity> remarkDetailsActivityInjector;

  private Provider<SearchClientAdapter> searchClientAdapter;

  private Provider<SearchClientPresenter> searchClientPresenter;

  private Provider<ArticleListPresenter> articleListPresenter;

  private MembersInjector<ArticleListActivity> articleListActivityInjector;

  private MembersInjector<Pgae_Station_Activity> pgaeStationActivityInjector;

  private MembersInjector<MineFragment> mineFragmentInjector;

  /**
   * This plays the same role as topicDetailPresenterInjector. It fills MineFragmentPresenter's
   * injected members after the factory constructs it.
   */
  private MembersInjector<MineFragmentPresenter> mineFragmentPresenterInjector;

  private Provider<MineFragmentPresenter> mineFragmentPresenter;

  private MembersInjector<MineFragmentKt> mineFragmentKtInjector;

  private Provider<ReceiveEvaluateActivityPresenter>
      receiveEvaluatePresenter;

  private MembersInjector<ReceiveEvaluateActivity>
      receiveEvaluateActivityInjector;

  private Provider<ReceiveEvaluateFragmentPresenter>
      receiveEvaluateFragmentPresenter;

  private MembersInjector<ReceiveEvaluateFragment>
      receiveEvaluateFragmentInjector;

  private Provider<WriteEncourageActivityPresenter>
      writeEncouragePresenter;

  private MembersInjector<WriteEncourageActivity>
      writeEncourageActivityInjector;

  private Provider<ActivityAddTopicPresenter> addTopicPresenter;

  private MembersInjector<ActivityAddTopic> activityAddTopicInjector;

  private Provider<FeedbackPresenter> feedbackPresenter;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private Provider<ChatBigImagePresenter> chatBigImagePresenter;

  private MembersInjector<ChatBigImageActivity>
      chatBigImageActivityInjector;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;

  private Provider<RvPresenter> rvPresenterProvider;

  private MembersInjector<RvFragment> rvFragmentInjector;

  private Provider<ClearAidePresenter> clearAidePresenterProvider;

  private MembersInjector<ClearAideActivity> clearAideActivityInjector;

  private MembersInjector<NeedPlazaActivity> needPlazaActivityInjector;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private MembersInjector<LiveRoomActivity> liveRoomActivityInjector;

  private Provider<SearchTagPresenter> searchTagPresenterProvider;

  // Wires the presenter providers and members injectors of the screens from the shared providers.
  private void initializeInjectors(Builder builder) {

    // Order matters throughout this method. Each create call reads the fields as they stand at
    // that moment, so any provider or injector passed in must already be assigned on an earlier
    // line, or null is passed in its place. dataManagerProvider, httpClientProvider,
    // eventPosterHelperProvider, activityProvider, busProvider and the two fragment presenter
    // providers are read here but never assigned here, so they must already be set before this
    // method runs.
    this.updateUserInfoInjector =
        FragmentUpdateUserInfo_MembersInjector.create(fragmentUpdateUserInfoPresenterProvider);

    // The no-op members injector means the presenter gets nothing beyond its constructor
    // arguments, the data manager and the activity. topicPresenter is not wrapped in any caching
    // provider here, so each get() builds a new presenter.
    this.topicPresenter =
        FragmentTopicPresenter_Factory.create(
            MembersInjectors.<FragmentTopicPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    // TopicFragment receives the presenter provider together with busProvider. The argument order
    // follows the fragment injector's create signature.
    this.topicFragmentInjector =
        TopicFragment_MembersInjector.create(topicPresenter, busProvider);

    this.greetPresenter =
        GreetPresenter_Factory.create(dataManagerProvider);

    this.greetDialogInjector =
        GreetDialogFragment_MembersInjector.create(greetPresenter);

    // FragmentTopicContent takes its presenter from this FeelingActivityPresenter provider.
    this.feelingPresenter =
        FeelingActivityPresenter_Factory.create(
            MembersInjectors.<FeelingActivityPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.topicContentInjector =
        FragmentTopicContent_MembersInjector.create(feelingPresenter);

    // The adapter provider is built before selectTagPresenter because that factory takes it as an
    // argument. Moving this assignment below it would pass null.
    this.selectTagAdapter =
        SelectTagAdapter_Factory.create(
            MembersInjectors.<SelectTagAdapter>noOp(), activityProvider);

    // The arguments here are adapter, activity, data manager. The positions follow each factory's
    // own create signature, not a shared order, so check the factory before reordering.
    this.selectTagPresenter =
        SelectTagPresenter_Factory.create(
            MembersInjectors.<SelectTagPresenter>noOp(),
            selectTagAdapter,
            activityProvider,
            dataManagerProvider);

    // The activity gets the data manager provider directly, alongside the presenter provider.
    this.selectTagActivityInjector =
        SelectTagActivity_MembersInjector.create(dataManagerProvider, selectTagPresenter);

    this.balanceProgressPresenter =
        BalanceProgressPresenter_Factory.create(
            MembersInjectors.<BalanceProgressPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.balanceProgressActivityInjector =
        BalanceProgressActivity_MembersInjector.create(dataManagerProvider, balanceProgressPresenter);

    // LoadingActivity gets the HTTP client and data manager providers directly, with no presenter.
    this.loadingActivityInjector =
        LoadingActivity_MembersInjector.create(httpClientProvider, dataManagerProvider);

    this.commentPresenter =
        ActivityCommentPresenter_Factory.create(
            MembersInjectors.<ActivityCommentPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.commentInjector =
        ActivityComment_MembersInjector.create(dataManagerProvider, commentPresenter);

    this.remarkPresenter =
        RemarkPresenter_Factory.create(
            MembersInjectors.<RemarkPresenter>noOp(), dataManagerProvider, activityProvider);

    this.remarkActivityInjector =
        RemarkActivity_MembersInjector.create(dataManagerProvider, remarkPresenter);

    this.addDescriptorPresenter =
        AddDescriptorPresenter_Factory.create(
            MembersInjectors.<AddDescriptorPresenter>noOp(), activityProvider);

    this.addDescriptorActivityInjector =
        AddDescriptorActivity_MembersInjector.create(
            dataManagerProvider, addDescriptorPresenter, busProvider);

    this.addTagPresenter =
        AddTagPresenter_Factory.create(
            MembersInjectors.<AddTagPresenter>noOp(), activityProvider, dataManagerProvider);

    this.addTagActivityInjector =
        AddTagActivity_MembersInjector.create(dataManagerProvider, addTagPresenter);

    // The same ordering rule as selectTagAdapter applies here: myClientsListAdapter must be
    // assigned before myClientsListPresenter reads it.
    this.myClientsListAdapter =
        MyClientsListAdapter_Factory.create(
            MembersInjectors.<MyClientsListAdapter>noOp(), activityProvider);

    this.myClientsListPresenter =
        MyClientsListPresenter_Factory.create(
            MembersInjectors.<MyClientsListPresenter>noOp(),
            activityProvider,
            dataManagerProvider,
            myClientsListAdapter);

    this.myClientsListActivityInjector =
        MyClientsListActivity_MembersInjector.create(dataManagerProvider, myClientsListPresenter);

    // remarkDetailsAdapter has to exist before remarkDetailsPresenter is created from it two
    // statements below.
    this.remarkDetailsAdapter =
        RemarkDetailsAdapter_Factory.create(
            MembersInjectors.<RemarkDetailsAdapter>noOp(), activityProvider);

    this.remarkDetailsPresenter =
        RemarkDetailsPresenter_Factory.create(
            MembersInjectors.<RemarkDetailsPresenter>noOp(),
            dataManagerProvider,
            activityProvider,
            remarkDetailsAdapter);

    this.remarkDetailsActivityInjector =
        RemarkDetailsActivity_MembersInjector.create(dataManagerProvider, remarkDetailsPresenter);

    // searchClientAdapter has to be assigned before searchClientPresenter captures it.
    this.searchClientAdapter =
        SearchClientAdapter_Factory.create(
            MembersInjectors.<SearchClientAdapter>noOp(), activityProvider);

    this.searchClientPresenter =
        SearchClientPresenter_Factory.create(
            MembersInjectors.<SearchClientPresenter>noOp(),
            searchClientAdapter,
            activityProvider);

    this.searchClientActivityInjector =
        SearchClientActivity_MembersInjector.create(dataManagerProvider, searchClientPresenter);

    // NewZoneActivity receives only shared providers (HTTP client, data manager and bus) and no
    // presenter.
    this.newZoneActivityInjector =
        NewZoneActivity_MembersInjector.create(httpClientProvider, dataManagerProvider, busProvider);

    this.chatActivityInjector =
        ChatActivity_MembersInjector.create(dataManagerProvider);

    this.listenerSearchActivityInjector =
        ListenerSearchActivity_MembersInjector.create(
            httpClientProvider, busProvider, dataManagerProvider);

    // This must stay above topicDetailPresenter, because that factory receives this injector. Each
    // presenter the factory constructs then has its data-manager members injected right after the
    // constructor runs, unlike the presenters built with a no-op injector.
    this.topicDetailPresenterInjector =
        ActivityTopicDetailPresenter_MembersInjector.create(dataManagerProvider);

    this.topicDetailPresenter =
        ActivityTopicDetailPresenter_Factory.create(
            topicDetailPresenterInjector, dataManagerProvider, activityProvider);

    this.topicDetailActivityInjector =
        TopicDetailActivity_MembersInjector.create(dataManagerProvider, topicDetailPresenter);

    // This reads fragmentValidPhonePresenterProvider, which this method does not assign, so it
    // must already hold its provider.
    this.mobileBindInjector =
        FragmentMobileBind_MembersInjector.create(fragmentValidPhonePresenterProvider);

    this.briefPresenter =
        FragmentBriefPresenter_Factory.create(
            MembersInjectors.<FragmentBriefPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.briefInjector =
        FragmentBrief_MembersInjector.create(briefPresenter);

    this.listenerTagPresenter =
        FragmentListenerTagPresenter_Factory.create(
            MembersInjectors.<FragmentListenerTagPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.listenerTagInjector =
        FragmentListenerTag_MembersInjector.create(listenerTagPresenter);

    // This factory takes only the no-op injector, so the presenter is built with no constructor
    // arguments.
    this.notFoundUserPresenter =
        NotFoundUserPresenter_Factory.create(MembersInjectors.<NotFoundUserPresenter>noOp());

    this.notFoundUserActivityInjector =
        NotFoundUserActivity_MembersInjector.create(dataManagerProvider, notFoundUserPresenter);

    this.placeOrderPresenter =
        PlaceOrderPresenter_Factory.create(
            MembersInjectors.<PlaceOrderPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.placeOrderActivityInjector =
        PlaceOrderActivity_MembersInjector.create(dataManagerProvider, placeOrderPresenter);

    this.needPlazaPresenter =
        FragmentNeedPlazaPresenter_Factory.create(
            MembersInjectors.<FragmentNeedPlazaPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.needPlazaInjector =
        FragmentNeedPlaza_MembersInjector.create(needPlazaPresenter, busProvider);

    // Like NotFoundUserPresenter, this presenter is constructed without any dependencies.
    this.groupListPresenter =
        GroupListPresenter_Factory.create(MembersInjectors.<GroupListPresenter>noOp());

    this.groupListActivityInjector =
        GroupListActivity_MembersInjector.create(dataManagerProvider, groupListPresenter);

    this.needPlazaDetailPresenter =
        NeedPlazaDetailActivityPresenter_Factory.create(
            MembersInjectors.<NeedPlazaDetailActivityPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.needPlazaDetailActivityInjector =
        NeedPlazaDetailActivity_MembersInjector.create(
            dataManagerProvider, needPlazaDetailPresenter, busProvider);

    // ActivityNeedPresenter takes the activity before the data manager, the reverse of most
    // presenters here.
    this.activityNeedPresenterProvider =
        ActivityNeedPresenter_Factory.create(
            MembersInjectors.<ActivityNeedPresenter>noOp(),
            activityProvider,
            dataManagerProvider);

    this.addNeedActivityInjector =
        AddNeedActivity_MembersInjector.create(dataManagerProvider, activityNeedPresenterProvider);

    this.myOrderPresenter =
        MyOrderPresenter_Factory.create(
            MembersInjectors.<MyOrderPresenter>noOp(), dataManagerProvider, activityProvider);

    this.myOrderActivityInjector =
        MyOrderActivity_MembersInjector.create(dataManagerProvider, myOrderPresenter);

    // OrderDetailPresenter is built from the data manager alone, without activityProvider.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(), dataManagerProvider);

    this.orderDetailActivityInjector =
        OrderDetailActivity_MembersInjector.create(dataManagerProvider, orderDetailPresenterProvider);

    this.rvPresenterProvider =
        RvPresenter_Factory.create(
            MembersInjectors.<RvPresenter>noOp(), dataManagerProvider, activityProvider);

    this.rvFragmentInjector = RvFragment_MembersInjector.create(rvPresenterProvider);

    // ClearAidePresenter is also built with no constructor arguments.
    this.clearAidePresenterProvider =
        ClearAidePresenter_Factory.create(MembersInjectors.<ClearAidePresenter>noOp());

    this.clearAideActivityInjector =
        ClearAideActivity_MembersInjector.create(dataManagerProvider, clearAidePresenterProvider);

    this.needPlazaActivityInjector =
        NeedPlazaActivity_MembersInjector.create(dataManagerProvider);

    this.liveRoomPresenterProvider =
        LiveRoomPresenter_Factory.create(
            MembersInjectors.<LiveRoomPresenter>noOp(), activityProvider, dataManagerProvider);

    this.liveRoomActivityInjector = LiveRoomActivity_MembersInjector.create(
            dataManagerProvider, liveRoomPresenterProvider, busProvider);

    // The untyped noOp() call gets its type argument from the factory's parameter type.
    this.liveRoomMsgPresenterProvider =
        LiveRoomMsgPresenter_Factory.create(
            MembersInjectors.noOp(), busProvider, activityProvider);

    this.liveRoomMsgFragmentInjector =
        LiveRoomMsgFragment_MembersInjector.create(liveRoomMsgPresenterProvider);

    this.liveRoomCallPresenterProvider =
        LiveRoomCallPresenter_Factory.create(
            MembersInjectors.noOp(), activityProvider, busProvider);

    this.liveRoomCallActivityInjector =
        LiveRoomCallActivity_MembersInjector.create(
            dataManagerProvider, liveRoomCallPresenterProvider);

    // LiveRoomEndPresenter takes three providers, in this order: data manager, bus, activity.
    this.liveRoomEndPresenterProvider =
        LiveRoomEndPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            busProvider,
            activityProvider);

    this.liveRoomEndActivityInjector =
        LiveRoomEndActivity_MembersInjector.create(dataManagerProvider, liveRoomEndPresenterProvider);

    // WithDrawWaysActivity reuses fragmentUpdateUserInfoPresenterProvider, the same provider
    // FragmentUpdateUserInfo receives at the top of this method.
    this.withDrawWaysActivityInjector =
        WithDrawWaysActivity_MembersInjector.create(
            httpClientProvider, fragmentUpdateUserInfoPresenterProvider);

    this.searchTagPresenterProvider =
        SearchTagPresenter_Factory.create(
            MembersInjectors.<SearchTagPresenter>noOp(), dataManagerProvider, activityProvider);

    this.searchTagActivityInjector =
        SearchTagActivity_MembersInjector.create(dataManagerProvider, searchTagPresenterProvider);

    this.accuracySearchResultPresenterProvider =
        AccuracySearchResultPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            activityProvider);

    this.accuracySearchResultActivityInjector =
        AccuracySearchResultActivity_MembersInjector.create(
            dataManagerProvider, accuracySearchResultPresenterProvider);

    this.mediaPlayerActivityPresenterProvider =
        MediaPlayerActivityPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            activityProvider);

    this.mediaPlayerActivityInjector =
        MediaPlayerActivity_MembersInjector.create(
            dataManagerProvider, mediaPlayerActivityPresenterProvider, busProvider);

    this.compileArticlePresenterProvider =
        CompileArticlePresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            activityProvider);

    this.compileArticleActivityInjector =
        CompileArticleActivity_MembersInjector.create(
            dataManagerProvider,
            compileArticlePresenterProvider);

    this.articleDetailsPresenterProvider =
        ArticleDetailsPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            activityProvider);

    this.articleDetailsActivityInjector =
        ArticleDetailsActivity_MembersInjector.create(
            dataManagerProvider,
            articleDetailsPresenterProvider);

    this.articleListPresenter =
        ArticleListPresenter_Factory.create(
            MembersInjectors.<ArticleListPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.articleListActivityInjector =
        ArticleListActivity_MembersInjector.create(dataManagerProvider, articleListPresenter);

    this.pgaeStationActivityInjector =
        Pgae_Station_Activity_MembersInjector.create(httpClientProvider, busProvider);

    this.mineFragmentInjector =
        MineFragment_MembersInjector.create(httpClientProvider, dataManagerProvider);

    // This must stay above mineFragmentPresenter, which takes this injector as its first argument.
    // It is the same pattern as topicDetailPresenterInjector: members are filled after
    // construction.
    this.mineFragmentPresenterInjector =
        MineFragmentPresenter_MembersInjector.create(dataManagerProvider);

    this.mineFragmentPresenter =
        MineFragmentPresenter_Factory.create(mineFragmentPresenterInjector, dataManagerProvider);

    // MineFragmentKt gets its presenter through mineFragmentPresenter, so each presenter it
    // receives has passed through the members injector above.
    this.mineFragmentKtInjector =
        MineFragmentKt_MembersInjector.create(mineFragmentPresenter);

    this.receiveEvaluatePresenter =
        ReceiveEvaluateActivityPresenter_Factory.create(
            MembersInjectors.<ReceiveEvaluateActivityPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.receiveEvaluateActivityInjector =
        ReceiveEvaluateActivity_MembersInjector.create(
            dataManagerProvider, receiveEvaluatePresenter);

    this.receiveEvaluateFragmentPresenter =
        ReceiveEvaluateFragmentPresenter_Factory.create(
            MembersInjectors.<ReceiveEvaluateFragmentPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.receiveEvaluateFragmentInjector =
        ReceiveEvaluateFragment_MembersInjector.create(
            receiveEvaluateFragmentPresenter);

    this.writeEncouragePresenter =
        WriteEncourageActivityPresenter_Factory.create(
            MembersInjectors.<WriteEncourageActivityPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.writeEncourageActivityInjector =
        WriteEncourageActivity_MembersInjector.create(
            dataManagerProvider, writeEncouragePresenter);

    // This is the only presenter here built with eventPosterHelperProvider, so that provider must
    // be set before this line.
    this.addTopicPresenter =
        ActivityAddTopicPresenter_Factory.create(
            MembersInjectors.<ActivityAddTopicPresenter>noOp(),
            dataManagerProvider,
            activityProvider,
            eventPosterHelperProvider);

    // ActivityAddTopic takes the HTTP client rather than the data manager alongside its presenter.
    this.activityAddTopicInjector =
        ActivityAddTopic_MembersInjector.create(httpClientProvider, addTopicPresenter);

    this.feedbackPresenter =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.feedbackActivityInjector =
        FeedbackActivity_MembersInjector.create(dataManagerProvider, feedbackPresenter);

    // ChatBigImagePresenter depends only on activityProvider, with no data manager.
    this.chatBigImagePresenter =
        ChatBigImagePresenter_Factory.create(
            MembersInjectors.<ChatBigImagePresenter>noOp(),
            activityProvider);

    this.chatBigImageActivityInjector =
        ChatBigImageActivity_MembersInjector.create(dataManagerProvider, chatBigImagePresenter);
  }
}
