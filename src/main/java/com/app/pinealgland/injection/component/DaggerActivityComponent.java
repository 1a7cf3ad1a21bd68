/*
 * Builds the activity-level injection graph and performs members injection for the app's screens,
 * fragments, dialogs and a few presenters. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() refuses to run until both are set. The constructor then runs
 * five wiring steps in a fixed order: the first turns application-component getters into
 * Providers, and the later ones pass those Provider objects into generated factories and members
 * injectors. Each public inject method hands its argument to one stored injector, which pulls
 * values from the providers at that moment. Nothing is created until a screen asks to be injected.
 */
package com.app.pinealgland.injection.component;

import android.app.Activity;

import com.app.mitarix.activity.presenter.ApplyLivePresenterNew;
import com.app.mitarix.activity.presenter.ServiceEstimatePresenter;
import com.app.mitarix.fragment.presenter.MineFragmentPresenter;
import com.app.mitarix.ui.redpacket.presenter.PacketSendPresenter;
import com.app.mitarix.ui.redpacket.presenter.PacketSendPresenter_Factory;
import com.app.mitarix.ui.redpacket.presenter.RedPacketDetailPresenter;
import com.app.mitarix.ui.redpacket.presenter.RedPacketDetailPresenter_Factory;
import com.app.mitarix.ui.redpacket.presenter.RedPacketRobDetailPresenter;
import com.app.mitarix.ui.redpacket.presenter.RedPacketRobDetailPresenter_Factory;
import com.app.mitarix.ui.redpacket.presenter.RedPacketSendPresenter;
import com.app.mitarix.ui.redpacket.presenter.RedPacketSendPresenter_Factory;
import com.app.mitarix.ui.redpacket.presenter.RedPacketSquarePresenter_Factory;
import com.app.mitarix.ui.redpacket.view.RedPacketDetailActivity_MembersInjector;
import com.app.mitarix.ui.redpacket.view.RedPacketRobDetailActivity_MembersInjector;
import com.app.mitarix.ui.redpacket.view.RedPacketSendActivity_MembersInjector;
import com.app.mitarix.ui.redpacket.view.RedPacketSendFragment_MembersInjector;
import com.app.mitarix.ui.redpacket.view.RedPacketSquareActivity_MembersInjector;
import com.app.mitarix.ui.songYu.chat.presenter.MusicRecommendPresenter_Factory;
import com.app.pinealgland.activity.AddSmallNameActivity;
import com.app.pinealgland.activity.AddSmallNameActivity_MembersInjector;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.AllGroupActivity_MembersInjector;
import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.ApplyLiveActivityNew_MembersInjector;
import com.app.pinealgland.activity.ApplyLiveActivity_MembersInjector;
import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.GroupDetailActivity_MembersInjector;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.activity.GroupMemberListActivity_MembersInjector;
import com.app.pinealgland.activity.ListenerSearchActivity;
import com.app.pinealgland.activity.ListenerSearchActivity_MembersInjector;
import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.LoadingActivity_MembersInjector;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.MainActivity_MembersInjector;
import com.app.pinealgland.activity.NewAddTopicActivity;
import com.app.pinealgland.activity.NewAddTopicActivity_MembersInjector;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.PaywayActivity_MembersInjector;
import com.app.pinealgland.activity.Pgae_Station_Activity;
import com.app.pinealgland.activity.Pgae_Station_Activity_MembersInjector;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.pinealgland.activity.RemarkOrderActivity_MembersInjector;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity_MembersInjector;
import com.app.pinealgland.activity.SleepActivity;
import com.app.pinealgland.activity.SleepActivity_MembersInjector;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.activity.VoiceDetailActivity_MembersInjector;
import com.app.pinealgland.activity.model.GroupModel_Factory;
import com.app.pinealgland.activity.presender.GroupDetailPresenter;
import com.app.pinealgland.activity.presender.GroupDetailPresenter_Factory;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew_Factory;
import com.app.pinealgland.activity.presenter.ApplyLivePresenterNew_MembersInjector;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter_Factory;
import com.app.pinealgland.activity.presenter.MainPresenter;
import com.app.pinealgland.activity.presenter.MainPresenter_Factory;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter_Factory;
import com.app.pinealgland.activity.presenter.ServiceEstimatePresenter_MembersInjector;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.DataRepository;
import com.app.pinealgland.data.entity.MessageMyFollow;
import com.app.pinealgland.fragment.MineFragment;
import com.app.pinealgland.fragment.MineFragmentKt;
import com.app.pinealgland.fragment.MineFragmentKt_MembersInjector;
import com.app.pinealgland.fragment.MineFragment_MembersInjector;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter_Factory;
import com.app.pinealgland.fragment.presenter.MineFragmentPresenter_MembersInjector;
import com.app.pinealgland.injection.module.ActivityModule;
import com.app.pinealgland.injection.module.ActivityModule_ProvideActivityFactory;
import com.app.pinealgland.mine.activity.CommentActivity;
import com.app.pinealgland.mine.activity.CommentActivity_MembersInjector;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity_MembersInjector;
import com.app.pinealgland.mine.activity.PayBackActivity;
import com.app.pinealgland.mine.activity.PayBackActivity_MembersInjector;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.PayBaseActivity_MembersInjector;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.mine.activity.RechargeActivity_MembersInjector;
import com.app.pinealgland.mine.activity.SettingActivity;
import com.app.pinealgland.mine.activity.SettingActivity_MembersInjector;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity_MembersInjector;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.mine.activity.Voice_SignActivity_MembersInjector;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog;
import com.app.pinealgland.mine.activity.coupon.ExchangeDialog_MembersInjector;
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter;
import com.app.pinealgland.mine.activity.coupon.presenter.CouponPresenter_Factory;
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter;
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter_Factory;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.reservation.activity.ReservationActivity_MembersInjector;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment;
import com.app.pinealgland.reservation.activity.ReservationListenerFragment_MembersInjector;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity;
import com.app.pinealgland.reservation.activity.ReserveOrderActivity_MembersInjector;
import com.app.pinealgland.reservation.presenter.ReservationPresenter;
import com.app.pinealgland.reservation.presenter.ReservationPresenter_Factory;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter;
import com.app.pinealgland.reservation.presenter.ReserveOrderPresenter_Factory;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity_MembersInjector;
import com.app.pinealgland.ui.base.tab.BaseTabFragment;
import com.app.pinealgland.ui.base.tab.BaseTabFragment_MembersInjector;
import com.app.pinealgland.ui.base.tab.BaseTabPresenter;
import com.app.pinealgland.ui.base.tab.BaseTabPresenter_Factory;
import com.app.pinealgland.ui.custom.CustomActivity;
import com.app.pinealgland.ui.custom.CustomActivity_MembersInjector;
import com.app.pinealgland.ui.custom.CustomListenerActivity;
import com.app.pinealgland.ui.custom.CustomListenerActivity_MembersInjector;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter_Factory;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaCommentDetailPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.NeedPlazaDetailActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza;
import com.app.pinealgland.ui.discover.needPlaza.view.FragmentNeedPlaza_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.MyNeedListFragment_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaCommentDetailActivity_MembersInjector;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt;
import com.app.pinealgland.ui.discover.publicclass.PublicClassFragmentKt_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter_Factory;
import com.app.pinealgland.ui.discover.publicclass.presenter.PublicClassPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt_Factory;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivityKt_MembersInjector;
import com.app.pinealgland.ui.discover.publicclass.videoList.view.LiveListActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomCallPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomMsgPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.MediaPlayerActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter_MembersInjector;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter_Factory;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomCallActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomEndActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomMsgFragment_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity;
import com.app.pinealgland.ui.discover.speech.view.MediaPlayerActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity_MembersInjector;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment;
import com.app.pinealgland.ui.dispatch.DispatchStopDialogFragment_MembersInjector;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment;
import com.app.pinealgland.ui.dispatch.EditGroupDialogFragment_MembersInjector;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity;
import com.app.pinealgland.ui.dispatch.GroupCreateActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity;
import com.app.pinealgland.ui.dispatch.GroupPreviewActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity;
import com.app.pinealgland.ui.dispatch.PineConeShopActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity;
import com.app.pinealgland.ui.dispatch.RecommendGroupActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity;
import com.app.pinealgland.ui.dispatch.RecommendOneActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity;
import com.app.pinealgland.ui.dispatch.RecommendPackageSearchActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity;
import com.app.pinealgland.ui.dispatch.TeamDistributionRecommendActivity_MembersInjector;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupCreatePresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter;
import com.app.pinealgland.ui.dispatch.presenter.ListenerListPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter;
import com.app.pinealgland.ui.dispatch.presenter.PineConeShopPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendGroupPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendManagerPresenter_MembersInjector;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackagePresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter;
import com.app.pinealgland.ui.dispatch.presenter.RecommendPackageSearchPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter_Factory;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionRecommendPresenter_Factory;
import com.app.pinealgland.ui.find.FindFragment;
import com.app.pinealgland.ui.find.FindFragmentPresenter;
import com.app.pinealgland.ui.find.FindFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.FindFragment_MembersInjector;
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
import com.app.pinealgland.ui.find.focus.FocusFragment;
import com.app.pinealgland.ui.find.focus.FocusFragmentPresenter;
import com.app.pinealgland.ui.find.focus.FocusFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.focus.FocusFragment_MembersInjector;
import com.app.pinealgland.ui.find.recommend.RecommendFragment;
import com.app.pinealgland.ui.find.recommend.RecommendFragmentPresenter;
import com.app.pinealgland.ui.find.recommend.RecommendFragmentPresenter_Factory;
import com.app.pinealgland.ui.find.recommend.RecommendFragment_MembersInjector;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter_Factory;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivity_MembersInjector;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.integral.ExperienceActivity_MembersInjector;
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter;
import com.app.pinealgland.ui.integral.presenter.ExperiencePresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter;
import com.app.pinealgland.ui.listener.presenter.GreetPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter;
import com.app.pinealgland.ui.listener.presenter.OrderLoadingPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.PreciseSearchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.RadioListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.ReservationListenerPresenter_MembersInjector;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter;
import com.app.pinealgland.ui.listener.presenter.TopicCategoryPresenter_Factory;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter;
import com.app.pinealgland.ui.listener.presenter.UploadCertificatePresenter_Factory;
import com.app.pinealgland.ui.listener.view.AllListenerActivity;
import com.app.pinealgland.ui.listener.view.AllListenerActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentBrief;
import com.app.pinealgland.ui.listener.view.FragmentBrief_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.listener.view.FragmentIndex_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentListener;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag;
import com.app.pinealgland.ui.listener.view.FragmentListenerTag_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentListener_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind;
import com.app.pinealgland.ui.listener.view.FragmentMobileBind_MembersInjector;
import com.app.pinealgland.ui.listener.view.FragmentTopics;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment;
import com.app.pinealgland.ui.listener.view.GreetDialogFragment_MembersInjector;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragmentPresenter;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragmentPresenter_Factory;
import com.app.pinealgland.ui.listener.view.ListenerExperienceFragment_MembersInjector;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity;
import com.app.pinealgland.ui.listener.view.QuickMatchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment;
import com.app.pinealgland.ui.listener.view.RadioListenerFragment_MembersInjector;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter_Factory;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter;
import com.app.pinealgland.ui.listener.view.Search.presenter.SearchTagPresenter_Factory;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity;
import com.app.pinealgland.ui.listener.view.Search.view.AccuracySearchResultActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity;
import com.app.pinealgland.ui.listener.view.Search.view.SearchTagActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity;
import com.app.pinealgland.ui.listener.view.TopicCategoryActivity_MembersInjector;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity_MembersInjector;
import com.app.pinealgland.ui.mine.ListenerServiceActivity;
import com.app.pinealgland.ui.mine.ListenerServiceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.AccountSettingActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SNSInfoActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter;
import com.app.pinealgland.ui.mine.account.presenter.SetPasswordActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity;
import com.app.pinealgland.ui.mine.account.view.AccountSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity;
import com.app.pinealgland.ui.mine.account.view.SNSInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity;
import com.app.pinealgland.ui.mine.account.view.SetPasswordActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter;
import com.app.pinealgland.ui.mine.combo.presenter.AddSharePackagePresenter_Factory;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter_Factory;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter_Factory;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity;
import com.app.pinealgland.ui.mine.combo.view.AddSharePackageActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboIntroActivity_MembersInjector;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity;
import com.app.pinealgland.ui.mine.combo.view.CustomComboActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity;
import com.app.pinealgland.ui.mine.earnings.activity.BalanceProgressActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity;
import com.app.pinealgland.ui.mine.earnings.activity.UnfinishedEarningsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.BalanceProgressPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsExplainPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter_Factory;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter_Factory;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter;
import com.app.pinealgland.ui.mine.feedback.presenter.FeedbackPresenter_Factory;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeSettingsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionBackActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity;
import com.app.pinealgland.ui.mine.generalize.activity.PromotionHistoryActivity_MembersInjector;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellModifyActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter_Factory;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter_Factory;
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
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.AboutUsActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter;
import com.app.pinealgland.ui.mine.presenter.ActivityDebitRecordsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter;
import com.app.pinealgland.ui.mine.presenter.AddExperiencePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.BadgeActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.BlackOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.EarningActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentPhoneResultPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter;
import com.app.pinealgland.ui.mine.presenter.FriendSharePresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GiftPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.GuoBiTopUpRecordPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MyConcernAdapter;
import com.app.pinealgland.ui.mine.presenter.MyConcernAdapter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.MyWalletPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerRechargeActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter;
import com.app.pinealgland.ui.mine.presenter.NewCustomerSystemActivityViewPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.PersonalInfoPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.RadioPostListFragmentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter;
import com.app.pinealgland.ui.mine.presenter.RefundDetailsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter_Factory;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter;
import com.app.pinealgland.ui.mine.presenter.SendOrderSwitchPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter;
import com.app.pinealgland.ui.mine.presenter.TransactionStatisticsPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.TurnOrderPresenter_MembersInjector;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.VisitorListActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteACommentActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter;
import com.app.pinealgland.ui.mine.presenter.WriteEncourageActivityPresenter_Factory;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.AboutUsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ActivityComment_MembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords;
import com.app.pinealgland.ui.mine.view.ActivityDebitRecords_MembersInjector;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsPresenter;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatisticsPresenter_Factory;
import com.app.pinealgland.ui.mine.view.ActivityWorkRoomMemberStatistics_MembersInjector;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity;
import com.app.pinealgland.ui.mine.view.AddExperienceActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.BadgeActivity;
import com.app.pinealgland.ui.mine.view.BadgeActivity_MembersInjector;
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
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult;
import com.app.pinealgland.ui.mine.view.FragmentPhoneResult_MembersInjector;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo;
import com.app.pinealgland.ui.mine.view.FragmentUpdateUserInfo_MembersInjector;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone;
import com.app.pinealgland.ui.mine.view.FragmentValidPhone_MembersInjector;
import com.app.pinealgland.ui.mine.view.FriendShareActivity;
import com.app.pinealgland.ui.mine.view.FriendShareActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.GiftActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment;
import com.app.pinealgland.ui.mine.view.GuoBiTopUpRecordFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernActivity;
import com.app.pinealgland.ui.mine.view.MyConcernActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.app.pinealgland.ui.mine.view.MyConcernFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyFansActivity;
import com.app.pinealgland.ui.mine.view.MyFansActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerRechargeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment;
import com.app.pinealgland.ui.mine.view.RadioPostListFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment;
import com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment_MembersInjector;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SelectTagActivity;
import com.app.pinealgland.ui.mine.view.SelectTagActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;
import com.app.pinealgland.ui.mine.view.SellDetailActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderActivity;
import com.app.pinealgland.ui.mine.view.SendOrderActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity;
import com.app.pinealgland.ui.mine.view.SendOrderSwitchActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity;
import com.app.pinealgland.ui.mine.view.ShareIncomeActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity;
import com.app.pinealgland.ui.mine.view.TimeSettingActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity;
import com.app.pinealgland.ui.mine.view.TurnOrderActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity;
import com.app.pinealgland.ui.mine.view.WriteACommentActivity_MembersInjector;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity_MembersInjector;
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
import com.app.pinealgland.ui.redpacket.presenter.RedPacketSquarePresenter;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendFragment;
import com.app.pinealgland.ui.redpacket.view.RedPacketSquareActivity;
import com.app.pinealgland.ui.search.CommonSearchActivity;
import com.app.pinealgland.ui.search.CommonSearchActivityPresenter;
import com.app.pinealgland.ui.search.CommonSearchActivityPresenter_Factory;
import com.app.pinealgland.ui.search.CommonSearchActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter_Factory;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity;
import com.app.pinealgland.ui.songYu.call.voice.view.SGBaseCallActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter;
import com.app.pinealgland.ui.songYu.card.presenter.CardListPresenter_Factory;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter;
import com.app.pinealgland.ui.songYu.card.presenter.ShareAllComboPresenter_Factory;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity;
import com.app.pinealgland.ui.songYu.card.view.CardListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment;
import com.app.pinealgland.ui.songYu.card.view.CardSelectWorkRoomFragment_MembersInjector;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity;
import com.app.pinealgland.ui.songYu.card.view.ShareAllComboActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.presenter.MusicRecommendPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter_Factory;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageFragment;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity;
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity;
import com.app.pinealgland.ui.songYu.chat.view.NotFoundUserActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter;
import com.app.pinealgland.ui.songYu.clearAide.presenter.ClearAidePresenter_Factory;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity;
import com.app.pinealgland.ui.songYu.clearAide.view.ClearAideActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter;
import com.app.pinealgland.ui.songYu.combo.presenter.ComboCategoryPresenter_Factory;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter;
import com.app.pinealgland.ui.songYu.combo.presenter.ShareComboPresenter_Factory;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity;
import com.app.pinealgland.ui.songYu.combo.view.ComboCategoryActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity;
import com.app.pinealgland.ui.songYu.combo.view.ShareComboActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter_Factory;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity;
import com.app.pinealgland.ui.songYu.complain.view.ComplainActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter;
import com.app.pinealgland.ui.songYu.customService.presenter.CustomServiceEstimatePresenter_Factory;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity;
import com.app.pinealgland.ui.songYu.customService.view.CustomServiceEstimateActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupCourseInfoPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.GroupListPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.MyGroupPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter;
import com.app.pinealgland.ui.songYu.group.presenter.UploadFileListActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.CreateGroupActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity;
import com.app.pinealgland.ui.songYu.group.view.UploadFileListActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter_Factory;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.SeeImageActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListAdapter;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListAdapter_Factory;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter_Factory;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListFragment_MembersInjector;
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
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.view.SearchContactResultActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter;
import com.app.pinealgland.ui.songYu.myListener.presenter.MyListenerPresenter_Factory;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity;
import com.app.pinealgland.ui.songYu.myListener.view.MyListenerActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter;
import com.app.pinealgland.ui.songYu.order.presenter.PlaceOrderPresenter_Factory;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity;
import com.app.pinealgland.ui.songYu.order.view.PlaceOrderActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter_Factory;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity;
import com.app.pinealgland.ui.songYu.pay.view.PayActivity_MembersInjector;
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
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity_MembersInjector;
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
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter_Factory;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity_MembersInjector;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter_Factory;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter_Factory;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter_Factory;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleListActivity_MembersInjector;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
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
import com.app.pinealgland.weex.WeexFragment;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.eventbus.otto.EventPosterHelper_Factory;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkBase;
import com.mitarix.call.SGCall_V2;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps one Provider or MembersInjector for each binding that ActivityComponent exposes. No field
 * is final or has an initializer, so every one is null until it is assigned, and the order of
 * declarations here says nothing about the order in which they must be built.
 *
 * Holds one Provider for each presenter or shared dependency and one MembersInjector for each
 * screen, fragment, dialog or presenter that takes field injection. The constructor's setup steps
 * fill these fields in, and a caller only gets the instance once all of them have run.
 *
 * Activity-level graph. Every field is a Provider or a MembersInjector and is assigned once in
 * initialize. Declaration order here has no effect; only the assignment order inside initialize
 * matters. The presenter providers are plain factories with no caching provider around them, so
 * each injection builds a fresh presenter. Only objects handed out by the application component
 * can be shared between screens.
 *
 * This is the screen-level component. It holds one Provider per presenter or adapter, and one
 * MembersInjector per activity, fragment or dialog that asks for injection. Providers are only
 * wired together here; objects come out of them when get() is called during injection.
 *
 * Holds one presenter Provider and one MembersInjector per screen served by ActivityComponent.
 * Every field is filled once during setup and only read afterwards. A screen's inject call is
 * correct only if its injector field was assigned before that call.
 *
 * Holds one presenter provider and one members injector per screen of ActivityComponent. The
 * fields are not final because initialize2 assigns them rather than the constructor. Each one is
 * null until that method has run, so an injector read before then would be null.
 *
 * Keeps one Provider or MembersInjector per injection target. The fields are not final because
 * initialization methods fill them after construction, so each one must be assigned before
 * anything reads it. Each inject method below passes its argument to one of these fields and
 * throws NullPointerException if that field is still null.
 *
 * Implements ActivityComponent by holding one MembersInjector per screen type and handing each
 * inject call to the matching one. Members injection fills the injectable members of an instance
 * that already exists; it never constructs the screen. That is why activities and fragments, which
 * the platform creates, are passed in here instead of being obtained from the component.
 *
 * Activity-level graph built on top of ApplicationComponent and ActivityModule. Every inject
 * method hands its argument to the MembersInjector for exactly that type.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * DataManager, HttpClient, SGCall_V2, EventPosterHelper and NetworkBase have providers but no
   * MembersInjector of their own in this class, so they are only handed out and never
   * field-injected here.
   *
   * Provider.get() is called each time a DataManager is wanted. Whether it returns a new object or
   * a shared one depends on the binding behind it, not on this field.
   *
   * This is the most widely shared dependency. Almost every presenter factory and screen
   * injector below receives it, so it must be assigned before initializeScreenInjectors runs.
   *
   * Passed to nearly every factory and injector in initialize2. All of them share this one
   * provider, so replacing it changes what every screen receives.
   *
   * DataManager source for this component; it is separate from the per-type injectors below.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * The shared providers (HTTP client, event poster, data manager) feed most of the factories
   * below. Their current values are read when initializeInjectors runs.
   *
   * Read only by the PayActivity, AboutUsActivity and GeneralizeTopUpActivity injectors. It must
   * be assigned before initializeScreenInjectors runs, because the create calls there pass along
   * whatever value the field holds at that moment.
   *
   * HttpClient provider shared by several injectors. Like the next three providers, initialize2
   * only reads it and never assigns it. It must therefore hold its value before initialize2
   * starts, or every factory and injector built from it captures null.
   */
  private Provider<HttpClient> httpClientProvider;

  /**
   * Built in the first wiring step with the shared recommendManagerPresenterProvider as its third
   * argument, the same as the RecommendOne, RecommendPackage and RecommendGroup injectors. All
   * four screens therefore get their manager presenter from one factory, and each injection builds
   * a separate instance.
   */
  private MembersInjector<RecommendPackageSearchActivity> recommendPackageSearchInjector;

  /**
   * A plain factory over a no-op members injector and the data manager. Every get() returns a
   * newly constructed RecommendGroupPresenter, and nothing is injected into it after the
   * constructor runs.
   */
  private Provider<RecommendGroupPresenter> recommendGroupPresenter;

  /**
   * Takes the data manager, the group presenter and the shared recommend manager presenter, in
   * that order. Only inject(RecommendGroupActivity) reads this field.
   */
  private MembersInjector<RecommendGroupActivity> recommendGroupInjector;

  /**
   * Read only by the GroupPreviewActivity injector, which also receives the bus. The presenter
   * itself gets only the data manager, through its constructor.
   */
  private Provider<GroupPreviewPresenter> groupPreviewPresenter;

  private MembersInjector<GroupPreviewActivity> groupPreviewInjector;

  /**
   * Only the EditGroupDialogFragment injector reads this provider. The dialog receives its
   * presenter from this component and nothing else.
   */
  private Provider<EditGroupPresenter> editGroupPresenter;

  private MembersInjector<EditGroupDialogFragment> editGroupDialogFragmentInjector;

  /**
   * Like the edit-group pair above, the DispatchStopDialogFragment injector takes this one
   * provider and no shared dependency.
   */
  private Provider<DispatchStopPresenter> dispatchStopPresenter;

  private MembersInjector<DispatchStopDialogFragment> dispatchStopDialogFragmentInjector;

  /**
   * Passed to the PineConeShopActivity injector together with sellModifyPresenter. That screen
   * therefore receives two presenters, each from its own unscoped factory and each newly built on
   * every injection.
   */
  private Provider<PineConeShopPresenter> pineConeShopPresenter;

  /**
   * SellModifyPresenter has a provider but no screen injector of its own in this class. It sits
   * among the PineConeShop fields, but nothing in this class ties the two together.
   *
   * Used by both SellModifyActivity and SellSettingActivity. Both injectors read this field when
   * they are created, so it must already hold its provider by then.
   */
  private Provider<SellModifyPresenter> sellModifyPresenter;

  /**
   * Built from three providers (data manager, shop presenter, sell-modify presenter), so both
   * presenter fields must already be assigned when this create call runs in the first step.
   */
  private MembersInjector<PineConeShopActivity> pineConeShopInjector;

  /**
   * Needs only the data manager. The GroupCreateActivity injector below is its only reader.
   */
  private Provider<GroupCreatePresenter> groupCreatePresenter;

  private MembersInjector<GroupCreateActivity> groupCreateActivityInjector;

  /**
   * RemarkOrderActivity, AddSmallNameActivity, PayBaseActivity and PaywayActivity injectors all
   * take the HTTP client first and the data manager second, and no presenter. All four are created
   * after httpClientProvider is assigned in the first step, because each create call captures the
   * field's value at that moment.
   */
  private MembersInjector<RemarkOrderActivity> remarkOrderActivityInjector;

  private MembersInjector<AddSmallNameActivity> addSmallNameActivityInjector;

  private MembersInjector<PayBaseActivity> payBaseActivityInjector;

  private MembersInjector<PaywayActivity> paywayActivityInjector;

  /**
   * SGCall_V2 is obtained through a Provider and not a MembersInjector, so its construction is
   * left to whatever binding backs this provider.
   *
   * Passed to both radio live activity injectors alongside the data manager, the presenter
   * provider and the bus.
   */
  private Provider<SGCall_V2> sgCallProvider;

  /**
   * Built from the data manager and the call provider. sgCallProvider is assigned on the statement
   * right before this injector is created.
   */
  private MembersInjector<SGBaseCallActivity> sgBaseCallActivityInjector;

  /**
   * The only injector here that takes the HTTP client and nothing else apart from
   * CardSelectWorkRoomFragment's. UserCommentActivity receives no data manager from this
   * component.
   */
  private MembersInjector<UserCommentActivity> userCommentActivityInjector;

  /**
   * Takes HTTP client, data manager and bus, so it is created after all three of those first-step
   * providers exist.
   */
  private MembersInjector<VoiceDetailActivity> voiceDetailActivityInjector;

  private MembersInjector<PublishVoiceActivity> publishVoiceActivityInjector;

  private MembersInjector<RechargeActivity> rechargeActivityInjector;

  private MembersInjector<Voice_SignActivity> voiceSignActivityInjector;

  /**
   * Built from the bus provider with EventPosterHelper_Factory, and no caching provider wraps it
   * here, so every get() constructs a new helper around whatever Bus the application component
   * returns. It is assigned before its three readers: the AllGroupActivity injector, the
   * ActivityAddTopicPresenter factory and the CommonSearchActivity injector.
   */
  private Provider<EventPosterHelper> eventPosterHelperProvider;

  /**
   * Read by two injectors: FragmentValidPhone in the first step and FragmentMobileBind in the
   * second. Both fragments draw FragmentValidPhonePresenter from this one factory, and each
   * injection gets its own instance.
   */
  private Provider<FragmentValidPhonePresenter> fragmentValidPhonePresenterProvider;

  private Provider<FragmentPhoneResultPresenter> fragmentPhoneResultPresenterProvider;

  /**
   * Assigned as the last statement of initialize and read by the first statement of
   * initializeInjectors and by the WithDrawWaysActivity injector. Moving the assignment into a
   * later step would leave both readers holding null.
   */
  private Provider<FragmentUpdateUserInfoPresenter> fragmentUpdateUserInfoPresenterProvider;

  /**
   * The presenter receives the data manager and the Activity through its constructor. Its members
   * injector is a no-op, so nothing is set on it after construction.
   */
  private Provider<ActivityDebitRecordsPresenter> activityDebitRecordsPresenterProvider;

  private Provider<VisitorListActivityPresenter> visitorListActivityPresenterProvider;

  /**
   * Its factory is built from a members injector that only takes the Activity provider, while the
   * constructor also receives the data manager and the Activity. get() therefore constructs with
   * both and then injects the Activity-based fields.
   */
  private Provider<FragmentListenerPresenter> fragmentListenerPresenterProvider;

  /**
   * The factory takes only its members injector, so the presenter is built with no constructor
   * arguments. Its DataManager reaches it only through field injection after construction.
   */
  private Provider<ReservationListenerPresenter> reservationListenerPresenterProvider;

  private Provider<LiveListActivityPresenter> liveListActivityPresenterProvider;

  /**
   * Its factory takes four arguments (no-op injector, data manager, Activity, bus). This is one of
   * the presenters that receives the bus directly rather than through its screen.
   */
  private Provider<SystemMessageActivityPresenter> systemMessageActivityPresenterProvider;

  /**
   * Takes the data manager and searchClientPresenter. That presenter, unlike most, gets no data
   * manager of its own.
   */
  private MembersInjector<SearchClientActivity> searchClientActivityInjector;

  private MembersInjector<NewZoneActivity> newZoneActivityInjector;

  /**
   * ChatActivity receives only the data manager. Its chat message fragment has no injector at all
   * and goes through a no-op call.
   */
  private MembersInjector<ChatActivity> chatActivityInjector;

  /**
   * Built from HTTP client, bus and data manager, in that order. The order follows
   * ListenerSearchActivity_MembersInjector.create, so a change to that signature needs the same
   * change here.
   */
  private MembersInjector<ListenerSearchActivity> listenerSearchActivityInjector;

  /**
   * The topic detail presenter behind this injector has a real members injector of its own.
   * Injecting TopicDetailActivity therefore runs two injection passes: one on the presenter, one
   * on the activity.
   */
  private MembersInjector<TopicDetailActivity> topicDetailActivityInjector;

  /**
   * Uses fragmentValidPhonePresenterProvider rather than a presenter provider of its own, so
   * FragmentMobileBind and FragmentValidPhone work with the same presenter type.
   */
  private MembersInjector<FragmentMobileBind> mobileBindInjector;

  private MembersInjector<FragmentBrief> briefInjector;

  private MembersInjector<FragmentListenerTag> listenerTagInjector;

  private MembersInjector<NotFoundUserActivity> notFoundUserActivityInjector;

  private MembersInjector<PlaceOrderActivity> placeOrderActivityInjector;

  /**
   * FragmentNeedPlaza gets its presenter and the bus. The presenter is built from the data manager
   * and Activity.
   */
  private MembersInjector<FragmentNeedPlaza> needPlazaInjector;

  private MembersInjector<GroupListActivity> groupListActivityInjector;

  private MembersInjector<NeedPlazaDetailActivity> needPlazaDetailActivityInjector;

  /**
   * Its factory arguments are Activity first, then data manager. That order mirrors
   * ActivityNeedPresenter_Factory.create and is the reverse of most neighbouring factories.
   */
  private Provider<ActivityNeedPresenter> activityNeedPresenterProvider;

  private MembersInjector<AddNeedActivity> addNeedActivityInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityInjector;

  /**
   * GreetPresenter_Factory is created from the data manager alone, with no members injector
   * argument. That makes it one of the few presenter factories here without one.
   */
  private MembersInjector<GreetDialogFragment> greetDialogInjector;

  private MembersInjector<FragmentTopicContent> topicContentInjector;

  private MembersInjector<SelectTagActivity> selectTagActivityInjector;

  private MembersInjector<BalanceProgressActivity> balanceProgressActivityInjector;

  /**
   * LoadingActivity gets the HTTP client and the data manager and no presenter.
   */
  private MembersInjector<LoadingActivity> loadingActivityInjector;

  private MembersInjector<ActivityComment> commentInjector;

  private MembersInjector<RemarkActivity> remarkActivityInjector;

  private MembersInjector<AddDescriptorActivity> addDescriptorActivityInjector;

  private MembersInjector<AddTagActivity> addTagActivityInjector;

  private MembersInjector<MyClientsListActivity> myClientsListActivityInjector;

  private MembersInjector<RemarkDetailsActivity> remarkDetailsActivityInjector;

  /**
   * Assigned second in the whole graph, right after the data manager provider, because it needs
   * nothing else.
   */
  private MembersInjector<RBaseActivity> rBaseActivityInjector;

  private MembersInjector<ArticleListActivity> articleListActivityInjector;

  /**
   * Takes the HTTP client and the bus but no data manager. Pgae_Station_Activity is one of the
   * screens that gets no DataManager from this component.
   */
  private MembersInjector<Pgae_Station_Activity> pgaeStationActivityInjector;

  /**
   * MineFragment and MineFragmentKt are injected separately. The first gets HTTP client and data
   * manager, and the second gets only the mine fragment presenter.
   */
  private MembersInjector<MineFragment> mineFragmentInjector;

  /**
   * A real members injector: MineFragmentPresenter receives its DataManager field after
   * construction as well as through its constructor.
   */
  private MembersInjector<MineFragmentPresenter> mineFragmentPresenterInjector;

  private MembersInjector<MineFragmentKt> mineFragmentKtInjector;

  private MembersInjector<ReceiveEvaluateActivity> receiveEvaluateActivityInjector;

  private MembersInjector<ReceiveEvaluateFragment> receiveEvaluateFragmentInjector;

  private MembersInjector<WriteEncourageActivity> writeEncourageActivityInjector;

  private MembersInjector<ActivityAddTopic> activityAddTopicInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private MembersInjector<ChatBigImageActivity> chatBigImageActivityInjector;

  /**
   * Built first in initializeScreenInjectors from the data manager alone.
   */
  private MembersInjector<SeeImageActivity> seeImageActivityMembersInjector;

  private Provider<WriteACommentActivityPresenter> writeACommentActivityPresenterProvider;

  private MembersInjector<WriteACommentActivity> writeACommentActivityMembersInjector;

  private Provider<RefundReasonActivityPresenter> refundReasonActivityPresenterProvider;

  private MembersInjector<RefundReasonActivity> refundReasonActivityMembersInjector;

  private Provider<ApplyOrganizationPresenter> applyOrganizationPresenterProvider;

  private MembersInjector<ApplyWorkRoomActivity> applyWorkRoomActivityMembersInjector;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * OrderDetailPresenter's factory takes only the data manager, not the Activity.
   */
  private MembersInjector<OrderDetailActivity> orderDetailActivityInjector;

  private Provider<RvPresenter> rvPresenterProvider;

  private MembersInjector<RvFragment> rvFragmentInjector;

  /**
   * ClearAidePresenter's factory takes nothing but a no-op injector, so the presenter has no
   * dependencies supplied by this graph.
   */
  private Provider<ClearAidePresenter> clearAidePresenterProvider;

  private MembersInjector<ClearAideActivity> clearAideActivityInjector;

  /**
   * NeedPlazaActivity's injector needs only the data manager, and no presenter is wired for it.
   */
  private MembersInjector<NeedPlazaActivity> needPlazaActivityInjector;

  /**
   * LiveRoomPresenter takes the Activity before the data manager. The activity injector below also
   * passes the bus to the screen.
   */
  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private MembersInjector<LiveRoomActivity> liveRoomActivityInjector;

  /**
   * The message presenter is built from the bus and the Activity only, with no data manager. The
   * LiveRoomMsgFragment injector hands it to the fragment and nothing else.
   */
  private Provider<LiveRoomMsgPresenter> liveRoomMsgPresenterProvider;

  private MembersInjector<LiveRoomMsgFragment> liveRoomMsgFragmentInjector;

  /**
   * Built from Activity and bus. Its activity injector adds the data manager for the screen
   * itself.
   */
  private Provider<LiveRoomCallPresenter> liveRoomCallPresenterProvider;

  private MembersInjector<LiveRoomCallActivity> liveRoomCallActivityInjector;

  /**
   * Its factory needs data manager, bus and Activity, in that order.
   */
  private Provider<LiveRoomEndPresenter> liveRoomEndPresenterProvider;

  private MembersInjector<LiveRoomEndActivity> liveRoomEndActivityInjector;

  /**
   * Receives the HTTP client and fragmentUpdateUserInfoPresenterProvider, not a presenter of its
   * own. Both providers come from the first step.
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
   *
   * Shared by the WorkRoomSpaceActivity injector, the FindFragment injector and the
   * FocusFragment presenter factory. All three read this one field, so they all get the Bus that
   * this provider returns.
   *
   * In initialize2 it goes to the FragmentIndex, TopicCategoryActivity, CollectionDetailActivity,
   * NeedPlazaCommentDetailActivity and PreciseSearchResultActivity injectors.
   */
  private Provider<Bus> busProvider;

  /**
   * Created in initializeScreenInjectors from the data manager and WriteApplyReasonPresenter's
   * provider, which is assigned on the statement before it.
   */
  private MembersInjector<WriteApplyReasonActivity>
      writeApplyReasonActivityMembersInjector;

  private MembersInjector<WorkArticleActivity>
      workArticleActivityMembersInjector;

  /**
   * MyConcernActivityPresenter has a MembersInjector as well as a Provider. Its instances
   * therefore get injected fields after construction, and anything it reads from those fields is
   * unset inside its constructor.
   *
   * This is one of the few presenters that needs its own MembersInjector rather than
   * MembersInjectors.noOp(). Its fields (an adapter and a DataManager) are filled after the
   * constructor runs.
   */
  private MembersInjector<MyConcernActivityPresenter>
      myConcernActivityPresenterMembersInjector;

  /**
   * MyConcernFragment receives only the concern presenter. Each injection builds a new presenter,
   * which in turn pulls adapters from myConcernAdapterProvider.
   */
  private MembersInjector<MyConcernFragment> myConcernFragmentMembersInjector;

  private MembersInjector<ActivityWorkRoomMemberStatistics>
      activityWorkRoomMemberStatisticsMembersInjector;

  private MembersInjector<CardListActivity> cardListActivityMembersInjector;

  private MembersInjector<EarningsActivity> earningsActivityMembersInjector;

  private MembersInjector<UnfinishedEarningsActivity>
      unfinishedEarningsActivityMembersInjector;

  private MembersInjector<EarningsExplainActivity>
      earningsExplainActivityMembersInjector;

  private MembersInjector<WorkRoomMoreSettingsActivity>
      workRoomMoreSettingsActivityMembersInjector;

  private MembersInjector<MyListenerActivity>
      myListenerActivityMembersInjector;

  /**
   * AboutUsActivity gets the HTTP client and its presenter but no data manager. The presenter gets
   * the data manager and Activity itself.
   */
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<ListenerSettingsActivity>
      listenerSettingsActivityMembersInjector;

  private MembersInjector<WorkRoomIntroActivity>
      workRoomIntroActivityMembersInjector;

  /**
   * PayActivity takes three providers: HTTP client, data manager and pay presenter.
   */
  private MembersInjector<PayActivity> payActivityMembersInjector;

  private MembersInjector<WorkRoomMangerActivity>
      workRoomMangerActivityMembersInjector;

  private MembersInjector<EarningsDetailsActivity>
      earningsDetailsActivityMembersInjector;

  private MembersInjector<AddMemberActivity> addMemberActivityMembersInjector;

  private MembersInjector<UploadCertificateActivity>
      uploadCertificateActivityMembersInjector;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  private MembersInjector<UploadRadioResourceActivity>
      uploadRadioResourceActivityMembersInjector;

  private MembersInjector<RadioPostListFragment>
      radioPostListFragmentMembersInjector;

  private MembersInjector<ComboActivity> comboActivityMembersInjector;

  private MembersInjector<CustomComboActivity>
      customComboActivityMembersInjector;

  private MembersInjector<ComboIntroActivity>
      comboIntroActivityMembersInjector;

  private MembersInjector<JoinWorkRoomActivity>
      joinWorkRoomActivityMembersInjector;

  private MembersInjector<WorkRoomSpaceActivity>
      workRoomSpaceActivityMembersInjector;

  /**
   * Built in the first step from the data manager and bus. It has no presenter.
   */
  private MembersInjector<SleepActivity> sleepActivityInjector;

  private MembersInjector<MineNeedActivity> mineNeedActivityMembersInjector;

  /**
   * MyWalletPresenter is field-injected after construction as well as provided. Values it
   * expects from injection are not available in its constructor.
   *
   * MyWalletPresenter, PersonalInfoPresenter and ServiceEstimatePresenter each have a real
   * members injector. Each injector must be created before the presenter's factory, because the
   * factory call takes it as an argument.
   */
  private MembersInjector<MyWalletPresenter>
      myWalletPresenterMembersInjector;

  /**
   * The wallet presenter behind this injector is filled by myWalletPresenterMembersInjector after
   * construction, so each injection of MyWalletActivity runs a second pass on the new presenter.
   */
  private MembersInjector<MyWalletActivity> myWalletActivityMembersInjector;

  private MembersInjector<MyNeedListFragment>
      myNeedListFragmentMembersInjector;

  private MembersInjector<PersonalInfoPresenter>
      personalInfoPresenterMembersInjector;

  private MembersInjector<PersonalInfoActivity>
      personalInfoActivityMembersInjector;

  private MembersInjector<AddExperienceActivity>
      addExperienceActivityMembersInjector;

  private MembersInjector<WorkRoomServiceActivity>
      workRoomServiceActivityMembersInjector;

  private MembersInjector<ServiceEstimatePresenter>
      serviceEstimatePresenterMembersInjector;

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
   *
   * Unlike the other presenters, TurnOrderPresenter gets a real members injector fed by
   * dataManagerProvider instead of a no-op one. It must be assigned before
   * turnOrderPresenterProvider, which takes it.
   */
  private MembersInjector<TurnOrderPresenter>
      turnOrderPresenterMembersInjector;

  /**
   * Belongs to the ui.mine TurnOrderPresenter. The reservation package's TurnOrderPresenter uses
   * reservationTurnOrderPresenterProvider, and the two never share a factory.
   */
  private Provider<TurnOrderPresenter>
      turnOrderPresenterProvider;

  private MembersInjector<TurnOrderActivity> turnOrderActivityMembersInjector;

  private Provider<PackageSearchResultActivityPresenter>
      packageSearchResultActivityPresenterProvider;

  private MembersInjector<PackageSearchResultActivity> packageSearchResultActivityMembersInjector;

  private Provider<MineCenterPresenter> mineCenterPresenterProvider;

  private MembersInjector<MineCenterActivity> mineCenterActivityMembersInjector;

  private MembersInjector<GeneralizeActivity> generalizeActivityMembersInjector;

  private MembersInjector<GeneralizeSettingsActivity>
      generalizeSettingsActivityMembersInjector;

  private MembersInjector<GeneralizeDetailsActivity>
      generalizeDetailsActivityMembersInjector;

  private MembersInjector<GeneralizeTopUpActivity>
      generalizeTopUpActivityMembersInjector;

  private Provider<PromotionHistoryActivityPresenter>
      promotionHistoryActivityPresenterProvider;

  private MembersInjector<PromotionHistoryActivity>
      promotionHistoryActivityMembersInjector;

  private Provider<FindFragmentPresenter> findFragmentPresenterProvider;

  /**
   * Built from the find presenter and the bus. The presenter factory takes the Activity and the
   * data manager.
   */
  private MembersInjector<FindFragment> findFragmentMembersInjector;

  private Provider<FocusFragmentPresenter> focusFragmentPresenterProvider;

  /**
   * The focus presenter behind it receives the bus through its constructor, so the fragment
   * reaches the bus only through its presenter.
   */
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
   * Assigned before guoBiTopUpRecordPresenterProvider because that factory takes this injector as
   * its first argument.
   */
  private MembersInjector<GuoBiTopUpRecordPresenter> guoBiTopUpRecordPresenterMembersInjector;

  private Provider<GuoBiTopUpRecordPresenter> guoBiTopUpRecordPresenterProvider;

  private MembersInjector<GuoBiTopUpRecordFragment> guoBiTopUpRecordFragmentMembersInjector;

  /**
   * Read by the MineNeedActivity injector right after it is assigned in initializeScreenInjectors.
   */
  private Provider<MineNeedActivityPresenter> mineNeedActivityPresenterProvider;

  /**
   * A second data source next to the data manager. Only the Experience, Coupon and Exchange
   * presenter factories in the first step read it, along with the red packet and music recommend
   * presenter factories in the last step, and none of those factories also takes the data manager.
   */
  private Provider<DataRepository> dataRepositoryProvider;

  private MembersInjector<AddSharePackageActivity> addSharePackageActivityMembersInjector;

  private Provider<ShareComboPresenter> shareComboPresenterProvider;

  private MembersInjector<ShareComboActivity> shareComboActivityMembersInjector;

  private Provider<ComboCategoryPresenter> comboCategoryPresenterProvider;

  private MembersInjector<ComboCategoryActivity> comboCategoryActivityMembersInjector;

  private Provider<CommonSearchActivityPresenter> commonSearchActivityPresenterProvider;

  private MembersInjector<CommonSearchActivity> commonSearchActivityMembersInjector;

  /**
   * BaseTabFragment gets only this presenter. The presenter gets only the data manager.
   */
  private Provider<BaseTabPresenter> baseTabPresenterProvider;

  private MembersInjector<BaseTabFragment> baseTabFragmentMembersInjector;

  /**
   * Built from the HTTP client alone, so CardSelectWorkRoomFragment receives no data manager or
   * presenter here.
   */
  private MembersInjector<CardSelectWorkRoomFragment> cardSelectWorkRoomFragmentMembersInjector;

  /**
   * Provider and injector for NewCustomerRechargeActivity, following the usual pair pattern.
   *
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

  /**
   * No MockListenerListActivity injector reads this. The provider feeds the FragmentIndex
   * injector, together with the bus.
   */
  private Provider<MockListenerListActivityPresenter> mockListenerListActivityPresenterProvider;

  private MembersInjector<FragmentIndex> fragmentIndexMembersInjector;

  private Provider<TopicCategoryPresenter> topicCategoryPresenterProvider;

  private MembersInjector<TopicCategoryActivity> topicCategoryActivityMembersInjector;

  private Provider<GreenAislePresenter> greenAislePresenterProvider;

  private MembersInjector<GreenAisleActivity> greenAisleActivityMembersInjector;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  /**
   * Shared by two injectors, CollectionActivity and CollectionDetailActivity. Both screens get
   * CollectionPresenter from this one unscoped factory, so each injection still gets its own
   * instance.
   */
  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  /**
   * Takes the same presenter provider as CollectionActivity, plus the bus.
   */
  private MembersInjector<CollectionDetailActivity> collectionDetailActivityMembersInjector;

  private Provider<CustomServiceEstimatePresenter> customServiceEstimatePresenterProvider;

  private MembersInjector<CustomServiceEstimateActivity> customServiceEstimateActivityMembersInjector;

  /**
   * Assigned in initialize2 on the statement before its only reader, the AddSharePackageActivity
   * injector.
   */
  private Provider<AddSharePackagePresenter> addSharePackagePresenterProvider;

  /**
   * The first presenter factory in the graph that reads dataRepositoryProvider rather than the
   * data manager.
   */
  private Provider<ExperiencePresenter> experiencePresenterProvider;

  private Provider<MyGroupPresenter> myGroupPresenterProvider;

  private MembersInjector<MyGroupActivity> myGroupActivityMembersInjector;

  private Provider<GroupMemberPresenter> groupMemberPresenterProvider;

  /**
   * GroupMemberListActivity gets the HTTP client and its presenter but no data manager.
   */
  private MembersInjector<GroupMemberListActivity> groupMemberListActivityMembersInjector;

  /**
   * Reads orderLoadingPresenterProvider, the same provider the ConfideLoadingActivity injector
   * reads. Both screens therefore get OrderLoadingPresenter instances from one factory.
   */
  private MembersInjector<OrderLoadingActivity> orderLoadingActivityMembersInjector;

  private MembersInjector<PayBackActivity> payBackActivityMembersInjector;

  private Provider<ContactGroupPresenter> contactGroupPresenterProvider;

  private MembersInjector<ContactGroupFragment> contactGroupFragmentMembersInjector;

  private Provider<ContactGroupDetailPresenter> contactGroupDetailPresenterProvider;

  private MembersInjector<ContactGroupDetailActivity> contactGroupDetailActivityMembersInjector;

  /**
   * Assigned as the last statement of initialize2 and read by the first statement of
   * initializeRadioAndRedPacketInjectors. That dependency is why the final step must run after
   * initialize2.
   */
  private Provider<SearchContactResultPresenter> searchContactResultPresenterProvider;

  /**
   * Its factory takes the Activity before the data manager. AllListenerActivity's injector adds
   * the bus.
   */
  private Provider<AllListenerActivityPresenter> allListenerActivityPresenterProvider;

  private Provider<SetPasswordActivityPresenter> setPasswordActivityPresenterProvider;

  private MembersInjector<SetPasswordActivity> setPasswordActivityMembersInjector;

  private Provider<FriendSharePresenter> friendSharePresenterProvider;

  private MembersInjector<FriendShareActivity> friendShareActivityMembersInjector;

  /**
   * Built from the data manager and newCustomerRechargeActivityPresenterProvider, so
   * ShareIncomeActivity has no presenter provider of its own.
   */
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

  /**
   * Shared by the ConfideLoadingActivity and OrderLoadingActivity injectors, both created later in
   * initialize2.
   */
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

  /**
   * Read only by the RedPacketSendFragment injector. RedPacketSendActivity uses
   * redPacketSendPresenterProvider, a different presenter type.
   */
  private Provider<PacketSendPresenter> packetSendPresenterProvider;

  private Provider<RedPacketSendPresenter> redPacketSendPresenterProvider;

  private Provider<TeamDistributionRecommendPresenter> teamDistributionRecommendPresenterProvider;

  /**
   * This presenter has both an injector and a provider. If the provider is built from the
   * injector, the injector has to be assigned first, in an earlier step or earlier in the same
   * step, or the provider captures null. The type is written with its full package name because it
   * is not imported. Keep it that way unless no other class with this simple name can be imported.
   *
   * The TurnOrder types are referenced by fully qualified name throughout. This trio is built in
   * order: members injector, then factory, then activity injector.
   */
  private MembersInjector<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> reservationTurnOrderPresenterMembersInjector;

  /**
   * The factory takes only its members injector. The reservation TurnOrderPresenter is therefore
   * built without constructor arguments, and its DataManager is filled afterwards.
   */
  private Provider<com.app.pinealgland.reservation.presenter.TurnOrderPresenter> reservationTurnOrderPresenterProvider;

  /**
   * Assigned before publicClassPresenterProvider, whose factory takes it first. The data manager
   * reaches the presenter both through the constructor and through this injector.
   */
  private MembersInjector<PublicClassPresenter> publicClassPresenterMembersInjector;

  private Provider<PublicClassPresenter> publicClassPresenterProvider;

  /**
   * Same injector-then-factory order as the public class pair: this injector must be set before
   * liveListActivityPresenterKtProvider is created.
   */
  private MembersInjector<LiveListActivityPresenterKt> liveListActivityPresenterKtMembersInjector;

  private Provider<LiveListActivityPresenterKt> liveListActivityPresenterKtProvider;

  /**
   * CouponPresenter and ExchangePresenter both read only the data repository. Their screens
   * (CouponActivity and ExchangeDialog) receive nothing but the presenter.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  private Provider<ExchangePresenter> exchangePresenterProvider;

  /**
   * CustomListenerPresenter and CustomPresenter each get only the data manager. Their activity
   * injectors add the data manager to the screen as well, and for CustomListenerActivity also the
   * bus.
   */
  private Provider<CustomListenerPresenter> customListenerPresenterProvider;

  private Provider<CustomPresenter> customPresenterProvider;

  private Provider<ReserveOrderPresenter> reserveOrderPresenterProvider;

  /**
   * Read only by the RecommendOneActivity injector.
   */
  private Provider<ListenerListPresenter> listenerListPresenterProvider;

  /**
   * Built from the data manager alone and passed to recommendManagerPresenterProvider, so the
   * manager presenter gets its DataManager after construction and its Activity through the
   * constructor.
   */
  private MembersInjector<RecommendManagerPresenter> recommendManagerPresenterMembersInjector;

  /**
   * Supplies the Activity that many presenters and the MyConcernAdapter receive. It must be
   * assigned before initializeScreenInjectors runs. If it were still null, every factory below
   * that takes it would capture null.
   *
   * Read by the AllListenerActivityPresenter and PromotionBackPresenter factories, which receive
   * the Activity through their constructors.
   */
  private Provider<Activity> activityProvider;

  /**
   * Shared by four recommend injectors. It must be assigned before the first of them, the
   * RecommendOneActivity injector in the first step.
   */
  private Provider<RecommendManagerPresenter> recommendManagerPresenterProvider;

  private MembersInjector<RecommendOneActivity> recommendOneActivityMembersInjector;

  private Provider<RecommendPackagePresenter> recommendPackagePresenterProvider;

  private MembersInjector<RecommendPackageActivity> recommendPackageActivityMembersInjector;

  private Provider<RecommendPackageSearchPresenter> recommendPackageSearchPresenterProvider;

  private MembersInjector<ActivityDebitRecords> activityDebitRecordsInjector;

  private MembersInjector<ListenerServiceActivity> listenerServiceActivityInjector;

  private MembersInjector<UpgradeVIPListenerActivity> upgradeVIPListenerActivityInjector;

  private MembersInjector<NewAddTopicActivity> newAddTopicActivityInjector;

  private MembersInjector<ApplyLiveActivity> applyLiveActivityInjector;

  /**
   * The SettingActivity injector is the only reader.
   */
  private Provider<NetworkBase> networkBase;

  private MembersInjector<SettingActivity> settingActivityInjector;

  private MembersInjector<MyConcernActivity> myConcernActivityInjector;

  /**
   * Must be assigned before myFansPresenter, which is created from this injector.
   */
  private MembersInjector<MyFansPresenter> myFansPresenterInjector;

  private Provider<MyFansPresenter> myFansPresenter;

  private MembersInjector<MyFansActivity> myFansActivityInjector;

  //我的足迹
  private MembersInjector<VisitorListActivity> visitorListActivityInjector;

  private MembersInjector<FragmentListenerPresenter> fragmentListenerPresenterInjector;

  /**
   * Takes the presenter, the Activity and the bus, so FragmentListener gets the Activity directly
   * as well as through its presenter.
   */
  private MembersInjector<FragmentListener> fragmentListenerInjector;

  private MembersInjector<ReservationListenerPresenter> reservationListenerPresenterInjector;

  /**
   * Unlike most injectors here, the bus comes first and the presenter second, following
   * ReservationListenerFragment_MembersInjector.create.
   */
  private MembersInjector<ReservationListenerFragment> reservationListenerFragmentInjector;

  private MembersInjector<LiveListActivityPresenter> liveListActivityPresenterInjector;

  private MembersInjector<LiveListActivity> liveListActivityInjector;

  private MembersInjector<SystemMessageActivity> systemMessageActivityInjector;

  /**
   * Assigned before giftPresenter, which takes this injector. GiftPresenter is one of the
   * presenters with a real post-construction pass.
   */
  private MembersInjector<GiftPresenter> giftPresenterInjector;

  private Provider<GiftPresenter> giftPresenter;

  private MembersInjector<GiftActivity> giftActivityInjector;

  /**
   * MainPresenter's factory takes only the data manager. MainActivity's injector supplies the bus
   * and call provider to the screen directly.
   */
  private Provider<MainPresenter> mainPresenter;

  private MembersInjector<MainActivity> mainActivityInjector;

  /**
   * Built from the Activity alone. Each MessageListPresenter built below pulls a new adapter from
   * this unscoped factory.
   */
  private Provider<MessageListAdapter> messageListAdapter;

  /**
   * Built from the adapter provider, the bus and the data manager. MessageListFragment receives
   * only this presenter.
   */
  private Provider<MessageListPresenter> messageListPresenter;

  private MembersInjector<MessageListFragment> messageListFragmentInjector;

  /**
   * SpeechShowPresenter's real members injector is created before the presenter factory that
   * consumes it.
   */
  private MembersInjector<SpeechShowPresenter> speechShowPresenterInjector;

  private Provider<SpeechShowPresenter> speechShowPresenter;

  private MembersInjector<SpeechShowActivity> speechShowActivityInjector;

  /**
   * Takes the HTTP client and the event poster helper, not the bus itself.
   */
  private MembersInjector<AllGroupActivity> allGroupActivityInjector;

  private MembersInjector<FragmentValidPhone> fragmentValidPhoneInjector;

  private MembersInjector<FragmentPhoneResult> fragmentPhoneResultInjector;

  /**
   * CallVoicePresenter gets the data manager and Activity. CallVoiceActivity's injector adds the
   * data manager for the screen.
   */
  private Provider<CallVoicePresenter> callVoicePresenter;

  private MembersInjector<CallVoiceActivity> callVoiceActivityInjector;

  /**
   * Its factory receives Activity before data manager.
   */
  private Provider<RefundDetailsPresenter> refundDetailsPresenter;

  private MembersInjector<RefundDetailsActivity> refundDetailsActivityInjector;

  private Provider<ApplyListenerProgressPresenter> applyListenerProgressPresenter;

  private MembersInjector<ApplyListenerProgressActivity> applyListenerProgressActivityInjector;

  /**
   * Only the experience presenter is injected. The screen gets no data manager or bus here.
   */
  private MembersInjector<ExperienceActivity> experienceActivityInjector;

  private MembersInjector<CouponActivity> couponActivityInjector;

  /**
   * ExchangeDialog is handled like a screen: its injector takes the exchange presenter and nothing
   * else.
   */
  private MembersInjector<ExchangeDialog> exchangeDialogInjector;

  private MembersInjector<CustomListenerActivity> customListenerActivityInjector;

  private MembersInjector<CustomActivity> customActivityInjector;

  private MembersInjector<ReserveOrderActivity> reserveOrderActivityInjector;

  /**
   * Reads fragmentUpdateUserInfoPresenterProvider, assigned at the end of initialize. This is the
   * first statement of initializeInjectors for that reason.
   */
  private MembersInjector<FragmentUpdateUserInfo>
      updateUserInfoInjector;

  /**
   * The topic presenter's factory uses an explicitly typed no-op injector and receives the data
   * manager and Activity.
   */
  private Provider<FragmentTopicPresenter> topicPresenter;

  private MembersInjector<TopicFragment> topicFragmentInjector;

  private MembersInjector<ActivityTopicDetailPresenter> topicDetailPresenterInjector;

  private Provider<ActivityTopicDetailPresenter> topicDetailPresenter;

  private Provider<FragmentBriefPresenter> briefPresenter;

  private Provider<FragmentListenerTagPresenter> listenerTagPresenter;

  private Provider<NotFoundUserPresenter> notFoundUserPresenter;

  private Provider<PlaceOrderPresenter> placeOrderPresenter;

  private Provider<FragmentNeedPlazaPresenter> needPlazaPresenter;

  private Provider<GroupListPresenter> groupListPresenter;

  private Provider<NeedPlazaDetailActivityPresenter> needPlazaDetailPresenter;

  private Provider<MyOrderPresenter> myOrderPresenter;

  private Provider<GreetPresenter> greetPresenter;

  private Provider<FeelingActivityPresenter> feelingPresenter;

  /**
   * The select-tag adapter is built from the Activity alone and consumed by selectTagPresenter.
   */
  private Provider<SelectTagAdapter> selectTagAdapter;

  /**
   * Built from the adapter provider, Activity and data manager. Every presenter built here pulls
   * its own adapter.
   */
  private Provider<SelectTagPresenter> selectTagPresenter;

  private Provider<BalanceProgressPresenter> balanceProgressPresenter;

  private Provider<ActivityCommentPresenter> commentPresenter;

  private Provider<RemarkPresenter> remarkPresenter;

  private Provider<AddDescriptorPresenter> addDescriptorPresenter;

  private Provider<AddTagPresenter> addTagPresenter;

  /**
   * Feeds myClientsListPresenter. MyClientsListActivity never receives the adapter directly.
   */
  private Provider<MyClientsListAdapter> myClientsListAdapter;

  private Provider<MyClientsListPresenter> myClientsListPresenter;

  private Provider<RemarkDetailsAdapter> remarkDetailsAdapter;

  private Provider<RemarkDetailsPresenter> remarkDetailsPresenter;

  /**
   * SearchClientPresenter is built from this adapter and the Activity only, without a data
   * manager. The screen's injector supplies the data manager to the activity.
   */
  private Provider<SearchClientAdapter> searchClientAdapter;

  private Provider<SearchClientPresenter> searchClientPresenter;

  private Provider<ArticleListPresenter> articleListPresenter;

  /**
   * Its factory takes mineFragmentPresenterInjector, so the presenter gets a post-construction
   * pass in addition to its constructor argument.
   */
  private Provider<MineFragmentPresenter> mineFragmentPresenter;

  private Provider<ReceiveEvaluateActivityPresenter>
      receiveEvaluatePresenter;

  private Provider<ReceiveEvaluateFragmentPresenter>
      receiveEvaluateFragmentPresenter;

  private Provider<WriteEncourageActivityPresenter>
      writeEncouragePresenter;

  private Provider<ActivityAddTopicPresenter> addTopicPresenter;

  private Provider<FeedbackPresenter> feedbackPresenter;

  private Provider<ChatBigImagePresenter> chatBigImagePresenter;

  private Provider<WriteApplyReasonPresenter> writeApplyReasonPresenterProvider;

  private Provider<WorkArticlePresenter> workArticlePresenterProvider;

  /**
   * The type argument MyConcernAdapter<MessageMyFollow.ListBean> must stay the same in the
   * factory call and in both consumers. Otherwise the create calls that take this provider no
   * longer type-check.
   *
   * Dagger keys include type arguments, so this binding serves only
   * MyConcernAdapter<MessageMyFollow.ListBean>. A request for another element type, or for the
   * raw type, does not match it.
   */
  private Provider<MyConcernAdapter<MessageMyFollow.ListBean>> myConcernAdapterProvider;

  /**
   * Built from its members injector, the data manager, the Activity and the adapter provider. Only
   * MyConcernFragment reads it; MyConcernActivity's injector takes no presenter.
   */
  private Provider<MyConcernActivityPresenter> myConcernActivityPresenterProvider;

  private Provider<ActivityWorkRoomMemberStatisticsPresenter> activityWorkRoomMemberStatisticsPresenterProvider;

  private Provider<CardListPresenter> cardListPresenterProvider;

  private Provider<EarningsPresenter> earningsPresenterProvider;

  private Provider<UnfinishedEarningsPresenter> unfinishedEarningsPresenterProvider;

  private Provider<EarningsExplainPresenter> earningsExplainPresenterProvider;

  private Provider<WorkRoomMoreSettingsPresenter> workRoomMoreSettingsPresenterProvider;

  private Provider<MyListenerPresenter> myListenerPresenterProvider;

  private Provider<AboutUsActivityPresenter> aboutUsActivityPresenterProvider;

  private Provider<ListenerSettingsPresenter> listenerSettingsPresenterProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private Provider<WorkRoomMangerPresenter> workRoomMangerPresenterProvider;

  private Provider<EarningsDetailsPresenter> earningsDetailsPresenterProvider;

  private Provider<AddMemberPresenter> addMemberPresenterProvider;

  private Provider<UploadCertificatePresenter> uploadCertificatePresenterProvider;

  private Provider<ComplainPresenter> complainPresenterProvider;

  private Provider<UploadRadioResourceActivityPresenter> uploadRadioResourceActivityPresenterProvider;

  private Provider<RadioPostListFragmentPresenter> radioPostListFragmentPresenterProvider;

  private Provider<ComboPresenter> comboPresenterProvider;

  private Provider<CustomComboPresenter> customComboPresenterProvider;

  private Provider<JoinWorkRoomPresenter> joinWorkRoomPresenterProvider;

  /**
   * The WorkRoomSpaceActivity injector passes the bus before this presenter provider, following
   * that injector's create signature.
   */
  private Provider<WorkRoomSpacePresneter> workRoomSpacePresneterProvider;

  private Provider<MyWalletPresenter> myWalletPresenterProvider;

  private Provider<MyNeedListFragmentPresenter> myNeedListFragmentPresenterProvider;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private Provider<AddExperiencePresenter> addExperiencePresenterProvider;

  private Provider<ServiceEstimatePresenter> serviceEstimatePresenterProvider;

  private Provider<GeneralizePresenter> generalizePresenterProvider;

  private Provider<GeneralizeSettingsPresenter> generalizeSettingsPresenterProvider;

  private Provider<GeneralizeDetailsPresenter> generalizeDetailsPresenterProvider;

  private Provider<GeneralizeTopUpPresenter> generalizeTopUpPresenterProvider;

  private MembersInjector<SearchContactResultActivity> searchContactResultActivityInjector;

  private Provider<SendOrderSwitchPresenter> sendOrderSwitchPresenter;

  private MembersInjector<SendOrderSwitchActivity> sendOrderSwitchActivityInjector;

  /**
   * Shared by the BaseRadioLiveActivity and SecondaryRadioLiveActivity injectors. Both screens
   * receive a SecondaryRadioLivePresenter built from the data manager.
   */
  private Provider<SecondaryRadioLivePresenter> secondaryRadioLivePresenter;

  private MembersInjector<BaseRadioLiveActivity> baseRadioLiveActivityInjector;

  private MembersInjector<SecondaryRadioLiveActivity> secondaryRadioLiveActivityInjector;

  private Provider<RadioTopicPresenter> radioTopicPresenter;

  private MembersInjector<RadioTopicActivity> radioTopicActivityInjector;

  private Provider<RadioListenerPresenter> radioListenerPresenter;

  private MembersInjector<RadioListenerFragment> radioListenerFragmentInjector;

  private MembersInjector<AllListenerActivity> allListenerActivityInjector;

  private Provider<PromotionBackPresenter> promotionBackPresenter;

  private MembersInjector<PromotionBackActivity> promotionBackActivityInjector;

  private Provider<ReservationPresenter> reservationPresenter;

  private MembersInjector<RedPacketSquareActivity> redPacketSquareActivityInjector;

  private MembersInjector<RedPacketSendFragment> redPacketSendFragmentInjector;

  private MembersInjector<RedPacketSendActivity> redPacketSendActivityInjector;

  /**
   * Its factory gets GroupModel_Factory.getFactory() as a direct argument rather than a field of
   * this class.
   */
  private Provider<GroupDetailPresenter> groupDetailPresenter;

  private MembersInjector<GroupDetailActivity> groupDetailActivityInjector;

  private Provider<MusicRecommendPresenter> musicRecommendPresenter;

  private MembersInjector<MusicRecommendActivity> musicRecommendActivityInjector;

  private MembersInjector<ReservationActivity> reservationActivityInjector;

  private Provider<TeamDistributionPresenter> teamDistributionPresenter;

  private MembersInjector<TeamDistributionActivity> teamDistributionActivityInjector;

  private MembersInjector<TeamDistributionRecommendActivity> teamDistributionRecommendActivityInjector;

  private MembersInjector<SellModifyActivity> sellModifyActivityInjector;

  private MembersInjector<SellSettingActivity> sellSettingActivityInjector;

  private Provider<SellDetailPresenter> sellDetailPresenter;

  private MembersInjector<SellDetailActivity> sellDetailActivityInjector;

  /**
   * Field for the reservation package's TurnOrderActivity. It is a different type from the ui.mine
   * TurnOrderActivity, whose injector is turnOrderActivityMembersInjector.
   */
  private MembersInjector<com.app.pinealgland.reservation.activity.TurnOrderActivity> turnOrderActivityInjector;

  /**
   * Built from publicClassPresenterProvider only. The inject(PublicClassFragmentKt) overload reads
   * it.
   */
  private MembersInjector<PublicClassFragmentKt> publicClassFragmentInjector;

  /**
   * Injector for LiveListActivityKt, separate from liveListActivityInjector, which serves
   * LiveListActivity. The two use different presenter types.
   */
  private MembersInjector<LiveListActivityKt> liveListActivityInjector2;

  /**
   * Created before applyLivePresenterProvider, which takes it.
   */
  private MembersInjector<ApplyLivePresenterNew> applyLivePresenterInjector;

  private Provider<ApplyLivePresenterNew> applyLivePresenterProvider;

  /**
   * Serves ApplyLiveActivityNew. ApplyLiveActivity uses applyLiveActivityInjector instead, which
   * takes HTTP client and data manager and no presenter.
   */
  private MembersInjector<ApplyLiveActivityNew> applyLiveActivityInjector2;

  private Provider<RedPacketDetailPresenter> redPacketDetailPresenter;

  private MembersInjector<RedPacketDetailActivity> redPacketDetailActivityInjector;

  private Provider<RedPacketRobDetailPresenter> redPacketRobDetailPresenter;

  private MembersInjector<RedPacketRobDetailActivity> redPacketRobDetailActivityInjector;

  /**
   * Built from the data repository. RedPacketSquareActivity receives only this presenter.
   */
  private Provider<RedPacketSquarePresenter> redPacketSquarePresenter;

  /**
   * Runs the five wiring steps in a fixed order. Each step passes Provider objects, not their
   * values, into generated create calls, so a field still null at that moment would be captured as
   * null for good. For example, the last step reads searchContactResultPresenterProvider from
   * initialize2 and sellModifyPresenter from initialize.
   */
  private DaggerActivityComponent(Builder builder) {
    // This assert only runs when the JVM has assertions enabled. The constructor is private and
    // only build() calls it, passing this, and build() has already checked both builder fields.
    assert builder != null;
    // Must run first. It is the only step that assigns the application-level providers: data
    // manager, bus, data repository, Activity, HTTP client, call, network base and event poster
    // helper.
    initialize(builder);
    // Reads fragmentUpdateUserInfoPresenterProvider and fragmentValidPhonePresenterProvider, both
    // assigned near the end of initialize.
    initializeInjectors(builder);
    // Ends by assigning searchContactResultPresenterProvider, which the last step reads first.
    initialize2(builder);
    // Reads only providers assigned in initialize and fields it assigns itself, so its position
    // relative to initialize2 does not change what gets captured.
    initializeScreenInjectors(builder);
    // Reads sgCallProvider, sellModifyPresenter and dataRepositoryProvider from initialize and
    // searchContactResultPresenterProvider from initialize2, so it has to stay last.
    initializeRadioAndRedPacketInjectors(builder);
  }

  /**
   * Each call returns a new, empty Builder. A component built from it owns its own provider
   * objects; only what the application component returns can be shared between components.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Turns the application component's getters into Providers and wires the screens whose
   * presenters need only those. Statement order matters here: each create call reads a field at
   * that moment, so every provider field is assigned above all statements that pass it on. For
   * example, activityProvider is set just before the recommend manager presenter factory, its
   * first reader.
   */
  private void initialize(Builder builder) {
    // Assigned first because nearly every create call in all five steps passes it on. The adapter
    // holds the application component taken from the builder, which build() has already checked
    // for null.
    this.dataManagerProvider = new com_app_mitarix_injection_component_ApplicationComponent_dataManager(builder.applicationComponent);
    this.rBaseActivityInjector = RBaseActivity_MembersInjector.create(this.dataManagerProvider);
    // The bus adapter is assigned before SleepActivity's injector, its first reader. All later bus
    // readers reuse this same Provider object.
    this.busProvider = new com_app_mitarix_injection_component_ApplicationComponent_eventBus(builder.applicationComponent);
    this.sleepActivityInjector = SleepActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider);
    // Assigned before the three presenter factories below that take it (Experience, Coupon,
    // Exchange).
    this.dataRepositoryProvider = new com_app_mitarix_injection_component_ApplicationComponent_dataRepository(builder.applicationComponent);
    // With noOp(), get() builds the presenter through its constructor and injects nothing
    // afterwards. The data repository is its only dependency.
    this.experiencePresenterProvider = ExperiencePresenter_Factory.create(MembersInjectors.noOp(), this.dataRepositoryProvider);
    this.experienceActivityInjector = ExperienceActivity_MembersInjector.create(experiencePresenterProvider);
    this.couponPresenterProvider = CouponPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.couponActivityInjector = CouponActivity_MembersInjector.create(couponPresenterProvider);
    this.exchangePresenterProvider = ExchangePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.exchangeDialogInjector = ExchangeDialog_MembersInjector.create(exchangePresenterProvider);
    // CustomListenerPresenter reads the same data manager provider as the activity injector on the
    // next statement, so the screen and its presenter both reach whatever the application
    // component returns.
    this.customListenerPresenterProvider = CustomListenerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.customListenerActivityInjector = CustomListenerActivity_MembersInjector.create(this.dataManagerProvider, this.customListenerPresenterProvider, this.busProvider);
    this.customPresenterProvider = CustomPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.customActivityInjector = CustomActivity_MembersInjector.create(this.dataManagerProvider, this.customPresenterProvider);
    this.reserveOrderPresenterProvider = ReserveOrderPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.reserveOrderActivityInjector = ReserveOrderActivity_MembersInjector.create(this.dataManagerProvider, this.reserveOrderPresenterProvider);
    // Only the RecommendOneActivity injector reads this provider.
    this.listenerListPresenterProvider = ListenerListPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // A real members injector: RecommendManagerPresenter gets its DataManager after construction,
    // while the Activity reaches it through the constructor in the next factory.
    this.recommendManagerPresenterMembersInjector =
        RecommendManagerPresenter_MembersInjector.create(this.dataManagerProvider);
    // Wraps the ActivityModule passed to the builder. It is placed just before its first reader;
    // every later factory that needs an Activity reads this same field.
    this.activityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // Trace: when RecommendOneActivity is injected, its injector calls get() here. The factory
    // builds the presenter with activityProvider.get(), then runs the injector above to set its
    // DataManager, and returns a new instance each time.
    this.recommendManagerPresenterProvider =
        RecommendManagerPresenter_Factory.create(
            this.recommendManagerPresenterMembersInjector, this.activityProvider);
    // The RecommendOne, RecommendPackage, RecommendPackageSearch and RecommendGroup injectors all
    // take recommendManagerPresenterProvider third, so the manager presenter is wired before any
    // of them.
    this.recommendOneActivityMembersInjector =
        RecommendOneActivity_MembersInjector.create(
            this.dataManagerProvider,
            this.listenerListPresenterProvider,
            this.recommendManagerPresenterProvider);
    this.recommendPackagePresenterProvider =
        RecommendPackagePresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendPackageActivityMembersInjector =
        RecommendPackageActivity_MembersInjector.create(
            this.dataManagerProvider,
            this.recommendPackagePresenterProvider,
            this.recommendManagerPresenterProvider);
    this.recommendPackageSearchPresenterProvider =
        RecommendPackageSearchPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendPackageSearchInjector =
        RecommendPackageSearchActivity_MembersInjector.create(
            this.dataManagerProvider,
            this.recommendPackageSearchPresenterProvider,
            this.recommendManagerPresenterProvider);
    this.recommendGroupPresenter =
        RecommendGroupPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.recommendGroupInjector =
        RecommendGroupActivity_MembersInjector.create(
            this.dataManagerProvider,
            this.recommendGroupPresenter,
            this.recommendManagerPresenterProvider);
    this.groupPreviewPresenter =
        GroupPreviewPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // GroupPreviewActivity is the one screen in this recommend/dispatch group whose injector also
    // takes the bus.
    this.groupPreviewInjector =
        GroupPreviewActivity_MembersInjector.create(
            this.dataManagerProvider, this.groupPreviewPresenter, this.busProvider);
    this.editGroupPresenter =
        EditGroupPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.editGroupDialogFragmentInjector =
        EditGroupDialogFragment_MembersInjector.create(this.editGroupPresenter);
    this.dispatchStopPresenter =
        DispatchStopPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.dispatchStopDialogFragmentInjector =
        DispatchStopDialogFragment_MembersInjector.create(this.dispatchStopPresenter);
    this.pineConeShopPresenter =
        PineConeShopPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // Assigned here, before the shop injector below, because PineConeShopActivity receives it.
    // SellModifyActivity and SellSettingActivity read the same field in the last step.
    this.sellModifyPresenter =
        SellModifyPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // PineConeShopActivity gets two presenters, and each comes from its own factory whose get()
    // builds a new instance.
    this.pineConeShopInjector =
        PineConeShopActivity_MembersInjector.create(
            this.dataManagerProvider, this.pineConeShopPresenter, this.sellModifyPresenter);
    this.groupCreatePresenter =
        GroupCreatePresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    this.groupCreateActivityInjector =
        GroupCreateActivity_MembersInjector.create(this.dataManagerProvider, this.groupCreatePresenter);
    // HTTP client adapter. Every injector that takes an HTTP client, from RemarkOrderActivity here
    // through GeneralizeTopUpActivity in initializeScreenInjectors, reads this field, so it is
    // assigned before them.
    this.httpClientProvider = new com_app_mitarix_injection_component_ApplicationComponent_getHttpClient(builder.applicationComponent);
    this.remarkOrderActivityInjector =
        RemarkOrderActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    this.addSmallNameActivityInjector =
        AddSmallNameActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    this.payBaseActivityInjector =
        PayBaseActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    this.paywayActivityInjector =
        PaywayActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    // Call adapter, assigned right before its first reader, the SGBaseCallActivity injector.
    // MainActivity and the two radio live injectors read it later.
    this.sgCallProvider = new com_app_mitarix_injection_component_ApplicationComponent_sgcall(builder.applicationComponent);
    this.sgBaseCallActivityInjector =
        SGBaseCallActivity_MembersInjector.create(this.dataManagerProvider, this.sgCallProvider);
    // Only the HTTP client is injected into UserCommentActivity.
    this.userCommentActivityInjector =
        UserCommentActivity_MembersInjector.create(this.httpClientProvider);
    // Takes HTTP client, data manager and bus, all assigned earlier in this step.
    this.voiceDetailActivityInjector =
        VoiceDetailActivity_MembersInjector.create(
            this.httpClientProvider, this.dataManagerProvider, this.busProvider);
    this.publishVoiceActivityInjector =
        PublishVoiceActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider);
    this.rechargeActivityInjector =
        RechargeActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    this.voiceSignActivityInjector =
        Voice_SignActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    // The presenter's constructor gets the data manager and the Activity. Its members injector is
    // a no-op.
    this.activityDebitRecordsPresenterProvider =
        ActivityDebitRecordsPresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    this.activityDebitRecordsInjector =
        ActivityDebitRecords_MembersInjector.create(
            this.dataManagerProvider, this.activityDebitRecordsPresenterProvider);
    // ListenerServiceActivity receives only the data manager and no presenter.
    this.listenerServiceActivityInjector =
        ListenerServiceActivity_MembersInjector.create(this.dataManagerProvider);
    this.upgradeVIPListenerActivityInjector =
        UpgradeVIPListenerActivity_MembersInjector.create(
            this.httpClientProvider, this.dataManagerProvider);
    this.newAddTopicActivityInjector =
        NewAddTopicActivity_MembersInjector.create(this.httpClientProvider, this.dataManagerProvider);
    this.applyLiveActivityInjector =
        ApplyLiveActivity_MembersInjector.create(
            this.httpClientProvider, this.dataManagerProvider);
    // Network base adapter, assigned on the statement before its only reader.
    this.networkBase = new com_app_mitarix_injection_component_ApplicationComponent_getNetBase(builder.applicationComponent);
    // networkBase here is the field assigned just above, written without this. No local variable
    // shadows it.
    this.settingActivityInjector =
        SettingActivity_MembersInjector.create(
            this.httpClientProvider, this.dataManagerProvider, networkBase);
    // Built from the data manager only. The concern presenter and adapter are wired later for
    // MyConcernFragment, not for this activity.
    this.myConcernActivityInjector =
        MyConcernActivity_MembersInjector.create(this.dataManagerProvider);
    // Must exist before myFansPresenter, because that factory takes this injector as its first
    // argument.
    this.myFansPresenterInjector =
        MyFansPresenter_MembersInjector.create(this.dataManagerProvider);
    // Trace: injecting MyFansActivity calls get() here. The factory constructs MyFansPresenter
    // with the current DataManager and Activity, runs myFansPresenterInjector to set its injected
    // DataManager field, and returns it; a second injection repeats all of this and yields a
    // separate presenter.
    this.myFansPresenter =
        MyFansPresenter_Factory.create(
            myFansPresenterInjector, this.dataManagerProvider, this.activityProvider);
    this.myFansActivityInjector =
        MyFansActivity_MembersInjector.create(this.dataManagerProvider, this.myFansPresenter);
    this.visitorListActivityPresenterProvider =
        VisitorListActivityPresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    this.visitorListActivityInjector =
        VisitorListActivity_MembersInjector.create(
            this.dataManagerProvider, this.visitorListActivityPresenterProvider);
    // This presenter injector depends only on the Activity, while the presenter's constructor also
    // takes the data manager.
    this.fragmentListenerPresenterInjector =
        FragmentListenerPresenter_MembersInjector.create(this.activityProvider);
    this.fragmentListenerPresenterProvider =
        FragmentListenerPresenter_Factory.create(
            fragmentListenerPresenterInjector, this.dataManagerProvider, this.activityProvider);
    // FragmentListener receives the Activity directly as well as through its presenter, plus the
    // bus.
    this.fragmentListenerInjector =
        FragmentListener_MembersInjector.create(
            this.fragmentListenerPresenterProvider, this.activityProvider, this.busProvider);
    this.reservationListenerPresenterInjector =
        ReservationListenerPresenter_MembersInjector.create(this.dataManagerProvider);
    // The only dependency passed is the members injector, so the presenter's DataManager arrives
    // after construction.
    this.reservationListenerPresenterProvider =
        ReservationListenerPresenter_Factory.create(reservationListenerPresenterInjector);
    // The bus is the first argument here, unlike most injectors in this step.
    this.reservationListenerFragmentInjector =
        ReservationListenerFragment_MembersInjector.create(
            this.busProvider, this.reservationListenerPresenterProvider);
    // LiveListActivityPresenter's members injector is built before the factory that consumes it.
    this.liveListActivityPresenterInjector =
        LiveListActivityPresenter_MembersInjector.create(this.dataManagerProvider);
    this.liveListActivityPresenterProvider =
        LiveListActivityPresenter_Factory.create(
            liveListActivityPresenterInjector, this.dataManagerProvider, this.activityProvider);
    this.liveListActivityInjector =
        LiveListActivity_MembersInjector.create(this.dataManagerProvider,
            this.liveListActivityPresenterProvider);
    // Four arguments, including the bus, so the system message presenter can reach the bus without
    // going through its screen.
    this.systemMessageActivityPresenterProvider =
        SystemMessageActivityPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.dataManagerProvider,
            this.activityProvider,
            this.busProvider);
    this.systemMessageActivityInjector =
        SystemMessageActivity_MembersInjector.create(
            this.dataManagerProvider, this.systemMessageActivityPresenterProvider);
    // Built before giftPresenter, which takes it as its first argument.
    this.giftPresenterInjector = GiftPresenter_MembersInjector.create(this.dataManagerProvider);
    this.giftPresenter =
        GiftPresenter_Factory.create(
            giftPresenterInjector, this.dataManagerProvider, this.activityProvider);
    this.giftActivityInjector =
        GiftActivity_MembersInjector.create(this.dataManagerProvider, this.giftPresenter);
    this.mainPresenter =
        MainPresenter_Factory.create(MembersInjectors.noOp(), this.dataManagerProvider);
    // MainActivity takes four providers, among them the call provider assigned earlier in this
    // step; sgCallProvider must already be set when this line runs.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(this.dataManagerProvider, this.busProvider,
            this.sgCallProvider, this.mainPresenter);
    // The adapter depends only on the Activity. Each MessageListPresenter built below gets its own
    // adapter from this factory.
    this.messageListAdapter =
        MessageListAdapter_Factory.create(MembersInjectors.noOp(), this.activityProvider);
    // The presenter is built from the adapter provider, bus and data manager. All three are
    // assigned above, so none is captured as null.
    this.messageListPresenter =
        MessageListPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.messageListAdapter,
            this.busProvider,
            this.dataManagerProvider);
    this.messageListFragmentInjector =
        MessageListFragment_MembersInjector.create(this.messageListPresenter);
    // SpeechShowPresenter gets the data manager both through its constructor and through this
    // injector.
    this.speechShowPresenterInjector =
        SpeechShowPresenter_MembersInjector.create(this.dataManagerProvider);
    this.speechShowPresenter =
        SpeechShowPresenter_Factory.create(
            speechShowPresenterInjector, this.dataManagerProvider, this.activityProvider);
    this.speechShowActivityInjector =
        SpeechShowActivity_MembersInjector.create(
            this.dataManagerProvider, this.busProvider, this.speechShowPresenter);
    // Built from busProvider, so it comes after the bus adapter. AllGroupActivity,
    // ActivityAddTopicPresenter and CommonSearchActivity read it later.
    this.eventPosterHelperProvider = EventPosterHelper_Factory.create(this.busProvider);
    // AllGroupActivity gets the HTTP client and the event poster helper and no data manager.
    this.allGroupActivityInjector =
        AllGroupActivity_MembersInjector.create(
            this.httpClientProvider, this.eventPosterHelperProvider);
    // Read here by the FragmentValidPhone injector and again in the next step by the
    // FragmentMobileBind injector.
    this.fragmentValidPhonePresenterProvider =
        FragmentValidPhonePresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    this.fragmentValidPhoneInjector =
        FragmentValidPhone_MembersInjector.create(this.fragmentValidPhonePresenterProvider);
    this.fragmentPhoneResultPresenterProvider =
        FragmentPhoneResultPresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    this.fragmentPhoneResultInjector =
        FragmentPhoneResult_MembersInjector.create(this.fragmentPhoneResultPresenterProvider);
    // CallVoicePresenter gets data manager and Activity through its constructor and nothing after
    // it.
    this.callVoicePresenter =
        CallVoicePresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
    this.callVoiceActivityInjector =
        CallVoiceActivity_MembersInjector.create(this.dataManagerProvider, this.callVoicePresenter);
    // The order here is Activity, then data manager, mirroring
    // RefundDetailsPresenter_Factory.create. The two providers have different types, so swapping
    // them would not compile.
    this.refundDetailsPresenter =
        RefundDetailsPresenter_Factory.create(
            MembersInjectors.noOp(), this.activityProvider, this.dataManagerProvider);
    this.refundDetailsActivityInjector =
        RefundDetailsActivity_MembersInjector.create(
            this.dataManagerProvider, this.refundDetailsPresenter);
    // Like the refund details factory, this one takes the Activity before the data manager.
    this.applyListenerProgressPresenter =
        ApplyListenerProgressPresenter_Factory.create(
            MembersInjectors.noOp(), this.activityProvider, this.dataManagerProvider);
    this.applyListenerProgressActivityInjector =
        ApplyListenerProgressActivity_MembersInjector.create(
            this.dataManagerProvider, this.applyListenerProgressPresenter);
    // The last statement of this step. It lives here rather than next to its
    // FragmentUpdateUserInfo injector, which the next step builds first.
    this.fragmentUpdateUserInfoPresenterProvider =
        FragmentUpdateUserInfoPresenter_Factory.create(
            MembersInjectors.noOp(), this.dataManagerProvider, this.activityProvider);
  }

  // Wires the presenter providers and members injectors of the screens from the shared providers.
  private void initializeInjectors(Builder builder) {

    // Reads the presenter provider assigned at the end of initialize. If this method ran before
    // initialize, this injector would capture null.
    this.updateUserInfoInjector =
        FragmentUpdateUserInfo_MembersInjector.create(fragmentUpdateUserInfoPresenterProvider);

    // The explicit type witness <FragmentTopicPresenter> fixes the no-op injector's type argument.
    // The untyped MembersInjectors.noOp() calls elsewhere are inferred to the same type, so both
    // forms behave alike.
    this.topicPresenter =
        FragmentTopicPresenter_Factory.create(
            MembersInjectors.<FragmentTopicPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    // TopicFragment receives the topic presenter and the bus.
    this.topicFragmentInjector =
        TopicFragment_MembersInjector.create(topicPresenter, busProvider);

    // Created from the data manager alone, with no members injector argument, unlike almost every
    // other presenter factory in this class.
    this.greetPresenter =
        GreetPresenter_Factory.create(dataManagerProvider);

    this.greetDialogInjector =
        GreetDialogFragment_MembersInjector.create(greetPresenter);

    this.feelingPresenter =
        FeelingActivityPresenter_Factory.create(
            MembersInjectors.<FeelingActivityPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.topicContentInjector =
        FragmentTopicContent_MembersInjector.create(feelingPresenter);

    // The adapter depends only on the Activity, and the select-tag presenter below pulls a new one
    // each time it is built.
    this.selectTagAdapter =
        SelectTagAdapter_Factory.create(
            MembersInjectors.<SelectTagAdapter>noOp(), activityProvider);

    // Arguments are adapter, Activity and data manager, so selectTagAdapter is assigned first.
    this.selectTagPresenter =
        SelectTagPresenter_Factory.create(
            MembersInjectors.<SelectTagPresenter>noOp(),
            selectTagAdapter,
            activityProvider,
            dataManagerProvider);

    this.selectTagActivityInjector =
        SelectTagActivity_MembersInjector.create(dataManagerProvider, selectTagPresenter);

    this.balanceProgressPresenter =
        BalanceProgressPresenter_Factory.create(
            MembersInjectors.<BalanceProgressPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.balanceProgressActivityInjector =
        BalanceProgressActivity_MembersInjector.create(dataManagerProvider, balanceProgressPresenter);

    // LoadingActivity receives the HTTP client and the data manager and no presenter.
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

    // AddDescriptorPresenter is built from the Activity alone. The screen's injector adds the data
    // manager and bus for the activity itself.
    this.addDescriptorPresenter =
        AddDescriptorPresenter_Factory.create(
            MembersInjectors.<AddDescriptorPresenter>noOp(), activityProvider);

    this.addDescriptorActivityInjector =
        AddDescriptorActivity_MembersInjector.create(
            dataManagerProvider, addDescriptorPresenter, busProvider);

    // AddTagPresenter takes the Activity before the data manager.
    this.addTagPresenter =
        AddTagPresenter_Factory.create(
            MembersInjectors.<AddTagPresenter>noOp(), activityProvider, dataManagerProvider);

    this.addTagActivityInjector =
        AddTagActivity_MembersInjector.create(dataManagerProvider, addTagPresenter);

    // The clients-list adapter must be assigned before myClientsListPresenter, which takes it as
    // its last argument.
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

    // Same adapter-then-presenter order as the clients list: remarkDetailsPresenter reads this
    // field when it is created.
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

    this.searchClientAdapter =
        SearchClientAdapter_Factory.create(
            MembersInjectors.<SearchClientAdapter>noOp(), activityProvider);

    // SearchClientPresenter gets its adapter and the Activity but no data manager.
    this.searchClientPresenter =
        SearchClientPresenter_Factory.create(
            MembersInjectors.<SearchClientPresenter>noOp(),
            searchClientAdapter,
            activityProvider);

    this.searchClientActivityInjector =
        SearchClientActivity_MembersInjector.create(dataManagerProvider, searchClientPresenter);

    // NewZoneActivity receives HTTP client, data manager and bus, and no presenter.
    this.newZoneActivityInjector =
        NewZoneActivity_MembersInjector.create(httpClientProvider, dataManagerProvider, busProvider);

    // Only the data manager is injected into ChatActivity.
    this.chatActivityInjector =
        ChatActivity_MembersInjector.create(dataManagerProvider);

    // The argument order (HTTP client, bus, data manager) follows
    // ListenerSearchActivity_MembersInjector.create.
    this.listenerSearchActivityInjector =
        ListenerSearchActivity_MembersInjector.create(
            httpClientProvider, busProvider, dataManagerProvider);

    // Built before topicDetailPresenter because that factory takes this injector. The presenter
    // gets its DataManager field set after construction.
    this.topicDetailPresenterInjector =
        ActivityTopicDetailPresenter_MembersInjector.create(dataManagerProvider);

    this.topicDetailPresenter =
        ActivityTopicDetailPresenter_Factory.create(
            topicDetailPresenterInjector, dataManagerProvider, activityProvider);

    // Injecting TopicDetailActivity runs two passes: the presenter injector on a new presenter,
    // then this injector on the activity.
    this.topicDetailActivityInjector =
        TopicDetailActivity_MembersInjector.create(dataManagerProvider, topicDetailPresenter);

    // Reads fragmentValidPhonePresenterProvider from the first step rather than a provider of its
    // own.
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

    // NotFoundUserPresenter's factory receives only a no-op injector, so the presenter is built
    // with no dependencies from this graph.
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

    // Like NotFoundUserPresenter, GroupListPresenter takes no providers at all.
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

    // Arguments are Activity, then data manager, matching ActivityNeedPresenter_Factory.create.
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

    // OrderDetailPresenter needs only the data manager.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(), dataManagerProvider);

    this.orderDetailActivityInjector =
        OrderDetailActivity_MembersInjector.create(dataManagerProvider, orderDetailPresenterProvider);

    this.rvPresenterProvider =
        RvPresenter_Factory.create(
            MembersInjectors.<RvPresenter>noOp(), dataManagerProvider, activityProvider);

    this.rvFragmentInjector = RvFragment_MembersInjector.create(rvPresenterProvider);

    // ClearAidePresenter, like the not-found-user and group-list presenters, is built with no
    // injected dependencies.
    this.clearAidePresenterProvider =
        ClearAidePresenter_Factory.create(MembersInjectors.<ClearAidePresenter>noOp());

    this.clearAideActivityInjector =
        ClearAideActivity_MembersInjector.create(dataManagerProvider, clearAidePresenterProvider);

    // NeedPlazaActivity receives only the data manager and no presenter.
    this.needPlazaActivityInjector =
        NeedPlazaActivity_MembersInjector.create(dataManagerProvider);

    this.liveRoomPresenterProvider =
        LiveRoomPresenter_Factory.create(
            MembersInjectors.<LiveRoomPresenter>noOp(), activityProvider, dataManagerProvider);

    this.liveRoomActivityInjector = LiveRoomActivity_MembersInjector.create(
            dataManagerProvider, liveRoomPresenterProvider, busProvider);

    // LiveRoomMsgPresenter is built from bus and Activity only, with no data manager.
    this.liveRoomMsgPresenterProvider =
        LiveRoomMsgPresenter_Factory.create(
            MembersInjectors.noOp(), busProvider, activityProvider);

    this.liveRoomMsgFragmentInjector =
        LiveRoomMsgFragment_MembersInjector.create(liveRoomMsgPresenterProvider);

    // LiveRoomCallPresenter takes the Activity, then the bus. Its screen injector below supplies
    // the data manager to the activity.
    this.liveRoomCallPresenterProvider =
        LiveRoomCallPresenter_Factory.create(
            MembersInjectors.noOp(), activityProvider, busProvider);

    this.liveRoomCallActivityInjector =
        LiveRoomCallActivity_MembersInjector.create(
            dataManagerProvider, liveRoomCallPresenterProvider);

    // Three dependencies in the order data manager, bus, Activity.
    this.liveRoomEndPresenterProvider =
        LiveRoomEndPresenter_Factory.create(
            MembersInjectors.noOp(),
            dataManagerProvider,
            busProvider,
            activityProvider);

    this.liveRoomEndActivityInjector =
        LiveRoomEndActivity_MembersInjector.create(dataManagerProvider, liveRoomEndPresenterProvider);

    // WithDrawWaysActivity reads the HTTP client and fragmentUpdateUserInfoPresenterProvider, both
    // assigned in the first step.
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

    // MediaPlayerActivityPresenter gets data manager and Activity. The screen injector adds the
    // bus.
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

    // Pgae_Station_Activity receives the HTTP client and the bus but no data manager.
    this.pgaeStationActivityInjector =
        Pgae_Station_Activity_MembersInjector.create(httpClientProvider, busProvider);

    // MineFragment gets HTTP client and data manager. MineFragmentKt, wired below, gets only the
    // mine fragment presenter.
    this.mineFragmentInjector =
        MineFragment_MembersInjector.create(httpClientProvider, dataManagerProvider);

    // Assigned before mineFragmentPresenter, whose factory takes this injector.
    this.mineFragmentPresenterInjector =
        MineFragmentPresenter_MembersInjector.create(dataManagerProvider);

    this.mineFragmentPresenter =
        MineFragmentPresenter_Factory.create(mineFragmentPresenterInjector, dataManagerProvider);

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

    // The only presenter factory here that takes eventPosterHelperProvider. That provider is
    // assigned near the end of initialize, so this statement depends on the first step having run.
    this.addTopicPresenter =
        ActivityAddTopicPresenter_Factory.create(
            MembersInjectors.<ActivityAddTopicPresenter>noOp(),
            dataManagerProvider,
            activityProvider,
            eventPosterHelperProvider);

    // ActivityAddTopic receives the HTTP client and its presenter, not the data manager.
    this.activityAddTopicInjector =
        ActivityAddTopic_MembersInjector.create(httpClientProvider, addTopicPresenter);

    this.feedbackPresenter =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(),
            dataManagerProvider,
            activityProvider);

    this.feedbackActivityInjector =
        FeedbackActivity_MembersInjector.create(dataManagerProvider, feedbackPresenter);

    // ChatBigImagePresenter is built from the Activity alone.
    this.chatBigImagePresenter =
        ChatBigImagePresenter_Factory.create(
            MembersInjectors.<ChatBigImagePresenter>noOp(),
            activityProvider);

    this.chatBigImageActivityInjector =
        ChatBigImageActivity_MembersInjector.create(dataManagerProvider, chatBigImagePresenter);
  }

  // Wires the presenter providers and members injectors of the feature screens.
  private void initialize2(final Builder builder) {  
    // Everything this step reads, apart from the fields it assigns itself, was assigned in
    // initialize. The builder is passed in but not read.
    this.addPackageActivityPresenterProvider =
        AddPackageActivityPresenter_Factory.create(
            MembersInjectors.<AddPackageActivityPresenter>noOp(), dataManagerProvider, activityProvider);

    this.addPackageActivityMembersInjector =
        AddPackageActivity_MembersInjector.create(dataManagerProvider, addPackageActivityPresenterProvider);

    this.packageSearchActivityPresenterProvider =
        PackageSearchActivityPresenter_Factory.create(
            MembersInjectors.<PackageSearchActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    this.packageSearchActivityMembersInjector =
        PackageSearchActivity_MembersInjector.create(dataManagerProvider, packageSearchActivityPresenterProvider);

    // TurnOrderPresenter_MembersInjector here is the ui.mine one. The reservation package's
    // injector is created in the last step under its full name.
    this.turnOrderPresenterMembersInjector =
        TurnOrderPresenter_MembersInjector.create(dataManagerProvider);

    // Trace: injecting the ui.mine TurnOrderActivity calls get() here. The factory builds the
    // presenter with the current DataManager, then runs the injector above, and returns a new
    // presenter for every injection.
    this.turnOrderPresenterProvider =
        TurnOrderPresenter_Factory.create(
            turnOrderPresenterMembersInjector, dataManagerProvider);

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

    // MineLabelPresenter needs only the data manager.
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

    // ListenerExperienceFragmentPresenter takes the Activity before the data manager. The fragment
    // gets only this presenter.
    this.listenerExperienceFragmentPresenterProvider =
        ListenerExperienceFragmentPresenter_Factory.create(
            MembersInjectors.<ListenerExperienceFragmentPresenter>noOp(), activityProvider, dataManagerProvider);

    this.listenerExperienceFragmentMembersInjector =
        ListenerExperienceFragment_MembersInjector.create(listenerExperienceFragmentPresenterProvider);

    // No MockListenerListActivity injector exists in this class. The provider is consumed by the
    // FragmentIndex injector below.
    this.mockListenerListActivityPresenterProvider =
        MockListenerListActivityPresenter_Factory.create(
            MembersInjectors.<MockListenerListActivityPresenter>noOp(), activityProvider, dataManagerProvider);

    // FragmentIndex gets the mock listener list presenter and the bus.
    this.fragmentIndexMembersInjector =
        FragmentIndex_MembersInjector.create(mockListenerListActivityPresenterProvider, busProvider);

    this.topicCategoryPresenterProvider =
        TopicCategoryPresenter_Factory.create(
            MembersInjectors.<TopicCategoryPresenter>noOp(), dataManagerProvider);

    // TopicCategoryActivity receives data manager, presenter and bus.
    this.topicCategoryActivityMembersInjector =
        TopicCategoryActivity_MembersInjector.create(dataManagerProvider, topicCategoryPresenterProvider, busProvider);

    this.greenAislePresenterProvider =
        GreenAislePresenter_Factory.create(
            MembersInjectors.<GreenAislePresenter>noOp(), dataManagerProvider, activityProvider);

    this.greenAisleActivityMembersInjector =
        GreenAisleActivity_MembersInjector.create(dataManagerProvider, greenAislePresenterProvider);

    // Shared by the CollectionActivity and CollectionDetailActivity injectors built on the next
    // statements.
    this.collectionPresenterProvider =
        CollectionPresenter_Factory.create(
            MembersInjectors.<CollectionPresenter>noOp(), dataManagerProvider);

    this.collectionActivityMembersInjector =
        CollectionActivity_MembersInjector.create(dataManagerProvider, collectionPresenterProvider);

    // Reuses collectionPresenterProvider and adds the bus; there is no separate collection-detail
    // presenter.
    this.collectionDetailActivityMembersInjector =
        CollectionDetailActivity_MembersInjector.create(dataManagerProvider, collectionPresenterProvider, busProvider);

    this.customServiceEstimatePresenterProvider =
        CustomServiceEstimatePresenter_Factory.create(
            MembersInjectors.<CustomServiceEstimatePresenter>noOp(), dataManagerProvider, activityProvider);

    this.customServiceEstimateActivityMembersInjector =
        CustomServiceEstimateActivity_MembersInjector.create(dataManagerProvider, customServiceEstimatePresenterProvider);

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

    // CommonSearchActivity receives the event poster helper in place of the bus.
    this.commonSearchActivityMembersInjector =
        CommonSearchActivity_MembersInjector.create(
            dataManagerProvider, commonSearchActivityPresenterProvider, eventPosterHelperProvider);

    this.baseTabPresenterProvider =
        BaseTabPresenter_Factory.create(
            MembersInjectors.<BaseTabPresenter>noOp(), dataManagerProvider);

    // BaseTabFragment receives only its presenter.
    this.baseTabFragmentMembersInjector =
        BaseTabFragment_MembersInjector.create(baseTabPresenterProvider);

    // Built from the HTTP client alone.
    this.cardSelectWorkRoomFragmentMembersInjector =
        CardSelectWorkRoomFragment_MembersInjector.create(httpClientProvider);

    this.newCustomerRechargeActivityPresenterProvider =
        NewCustomerRechargeActivityPresenter_Factory.create(
            MembersInjectors.<NewCustomerRechargeActivityPresenter>noOp(), dataManagerProvider);

    // The same presenter provider is read again below by the ShareIncomeActivity injector.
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

    // Adds the bus to the data manager and presenter.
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

    // Reads newCustomerRechargeActivityPresenterProvider, assigned earlier in this step, so this
    // statement has to stay after that assignment.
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

    // Untyped noOp() is inferred to the presenter type here, the same as the explicit witness
    // form.
    this.findAccountActivityPresenterProvider =
        FindAccountActivityPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider, activityProvider);

    this.findAccountActivityMembersInjector =
        FindAccountActivity_MembersInjector.create(dataManagerProvider, findAccountActivityPresenterProvider);

    // CommentActivity receives the HTTP client and the data manager and no presenter.
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(httpClientProvider, dataManagerProvider);

    this.preciseSearchResultPresenterProvider =
        PreciseSearchResultPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    // PreciseSearchResultActivity receives data manager, presenter and bus.
    this.preciseSearchResultActivityMembersInjector =
        PreciseSearchResultActivity_MembersInjector.create(dataManagerProvider, preciseSearchResultPresenterProvider, busProvider);

    this.confidePresenterProvider =
        ConfidePresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    this.confideActivityMembersInjector =
        ConfideActivity_MembersInjector.create(dataManagerProvider, confidePresenterProvider);

    // Read by two injectors in this step: ConfideLoadingActivity's right below and
    // OrderLoadingActivity's further down.
    this.orderLoadingPresenterProvider =
        OrderLoadingPresenter_Factory.create(
            MembersInjectors.noOp(), dataManagerProvider);

    // ConfideLoadingActivity has no presenter type of its own; it is given OrderLoadingPresenter.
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

    // GroupMemberListActivity receives the HTTP client and its presenter, not the data manager.
    this.groupMemberListActivityMembersInjector =
        GroupMemberListActivity_MembersInjector.create(httpClientProvider, groupMemberPresenterProvider);

    // Reads the same orderLoadingPresenterProvider as the ConfideLoadingActivity injector above.
    this.orderLoadingActivityMembersInjector =
        OrderLoadingActivity_MembersInjector.create(dataManagerProvider, orderLoadingPresenterProvider);

    this.payBackActivityMembersInjector =
        PayBackActivity_MembersInjector.create(httpClientProvider, dataManagerProvider);

    this.contactGroupPresenterProvider =
        ContactGroupPresenter_Factory.create(
            MembersInjectors.<ContactGroupPresenter>noOp(), dataManagerProvider);

    this.contactGroupFragmentMembersInjector =
        ContactGroupFragment_MembersInjector.create(contactGroupPresenterProvider);

    this.contactGroupDetailPresenterProvider =
        ContactGroupDetailPresenter_Factory.create(
            MembersInjectors.<ContactGroupDetailPresenter>noOp(), dataManagerProvider);

    this.contactGroupDetailActivityMembersInjector =
        ContactGroupDetailActivity_MembersInjector.create(dataManagerProvider, contactGroupDetailPresenterProvider);

    // Assigned here even though its screen injector is created at the start of the last step,
    // which is what ties the two steps' order together.
    this.searchContactResultPresenterProvider =
        SearchContactResultPresenter_Factory.create(
            MembersInjectors.<SearchContactResultPresenter>noOp(), dataManagerProvider);
  }

  /**
   * Wires the presenter providers and members injectors for the work room, earnings,
   * generalize, find and mine screens.
   */
  private void initializeScreenInjectors(Builder builder) {
    // SeeImageActivity receives only the data manager.
    seeImageActivityMembersInjector = SeeImageActivity_MembersInjector.create(dataManagerProvider);
    writeACommentActivityPresenterProvider = WriteACommentActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    writeACommentActivityMembersInjector = WriteACommentActivity_MembersInjector.create(dataManagerProvider, writeACommentActivityPresenterProvider);
    refundReasonActivityPresenterProvider = RefundReasonActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    refundReasonActivityMembersInjector = RefundReasonActivity_MembersInjector.create(dataManagerProvider, refundReasonActivityPresenterProvider);
    // ApplyOrganizationPresenter serves ApplyWorkRoomActivity; the injector on the next statement
    // is its only reader.
    applyOrganizationPresenterProvider = ApplyOrganizationPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    applyWorkRoomActivityMembersInjector = ApplyWorkRoomActivity_MembersInjector.create(dataManagerProvider, applyOrganizationPresenterProvider);
    // WorkRoomIntroActivity receives only the data manager and no presenter.
    workRoomIntroActivityMembersInjector = WorkRoomIntroActivity_MembersInjector.create(dataManagerProvider);
    payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    // PayActivity receives three providers: HTTP client, data manager and pay presenter.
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
    // UploadRadioResourceActivityPresenter takes the Activity before the data manager.
    uploadRadioResourceActivityPresenterProvider = UploadRadioResourceActivityPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
    uploadRadioResourceActivityMembersInjector = UploadRadioResourceActivity_MembersInjector.create(dataManagerProvider, uploadRadioResourceActivityPresenterProvider);
    radioPostListFragmentPresenterProvider = RadioPostListFragmentPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    // RadioPostListFragment receives only its presenter.
    radioPostListFragmentMembersInjector = RadioPostListFragment_MembersInjector.create(radioPostListFragmentPresenterProvider);
    comboPresenterProvider = ComboPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    comboActivityMembersInjector = ComboActivity_MembersInjector.create(dataManagerProvider, comboPresenterProvider);
    customComboPresenterProvider = CustomComboPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    customComboActivityMembersInjector = CustomComboActivity_MembersInjector.create(dataManagerProvider, customComboPresenterProvider);
    // ComboIntroActivity receives only the data manager.
    comboIntroActivityMembersInjector = ComboIntroActivity_MembersInjector.create(dataManagerProvider);
    joinWorkRoomPresenterProvider = JoinWorkRoomPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    joinWorkRoomActivityMembersInjector = JoinWorkRoomActivity_MembersInjector.create(dataManagerProvider, joinWorkRoomPresenterProvider);
    workRoomSpacePresneterProvider = WorkRoomSpacePresneter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    // The injector's arguments are data manager, bus and presenter, in that order.
    workRoomSpaceActivityMembersInjector = WorkRoomSpaceActivity_MembersInjector.create(dataManagerProvider, busProvider, workRoomSpacePresneterProvider);
    writeApplyReasonPresenterProvider = WriteApplyReasonPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    writeApplyReasonActivityMembersInjector = WriteApplyReasonActivity_MembersInjector.create(dataManagerProvider, writeApplyReasonPresenterProvider);
    workArticlePresenterProvider = WorkArticlePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    workArticleActivityMembersInjector = WorkArticleActivity_MembersInjector.create(dataManagerProvider, workArticlePresenterProvider);
    // Nothing caches this provider, so every get() builds a new adapter from the Activity. Both
    // the concern presenter's constructor and its members injector draw from it.
    myConcernAdapterProvider = MyConcernAdapter_Factory.create(MembersInjectors.noOp(), activityProvider);
    // Built from the adapter provider and data manager, and it must be assigned before the
    // presenter factory on the next statement.
    myConcernActivityPresenterMembersInjector = MyConcernActivityPresenter_MembersInjector.create(myConcernAdapterProvider, dataManagerProvider);
    // Trace: injecting MyConcernFragment calls get() here. The presenter is constructed with data
    // manager, Activity and adapter, then the injector above sets its adapter and DataManager
    // fields.
    myConcernActivityPresenterProvider = MyConcernActivityPresenter_Factory.create(myConcernActivityPresenterMembersInjector, dataManagerProvider, activityProvider, myConcernAdapterProvider);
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
    // AboutUsActivity receives the HTTP client and its presenter but no data manager.
    aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(httpClientProvider, aboutUsActivityPresenterProvider);
    listenerSettingsPresenterProvider = ListenerSettingsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    listenerSettingsActivityMembersInjector = ListenerSettingsActivity_MembersInjector.create(dataManagerProvider, listenerSettingsPresenterProvider);
    generalizePresenterProvider = GeneralizePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    generalizeActivityMembersInjector = GeneralizeActivity_MembersInjector.create(dataManagerProvider, generalizePresenterProvider);
    generalizeSettingsPresenterProvider = GeneralizeSettingsPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    generalizeSettingsActivityMembersInjector = GeneralizeSettingsActivity_MembersInjector.create(dataManagerProvider, generalizeSettingsPresenterProvider);
    generalizeDetailsPresenterProvider = GeneralizeDetailsPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
    generalizeDetailsActivityMembersInjector = GeneralizeDetailsActivity_MembersInjector.create(dataManagerProvider, generalizeDetailsPresenterProvider);
    generalizeTopUpPresenterProvider = GeneralizeTopUpPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    // GeneralizeTopUpActivity receives HTTP client, data manager and presenter.
    generalizeTopUpActivityMembersInjector = GeneralizeTopUpActivity_MembersInjector.create(httpClientProvider, dataManagerProvider, generalizeTopUpPresenterProvider);
    promotionHistoryActivityPresenterProvider = PromotionHistoryActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    promotionHistoryActivityMembersInjector = PromotionHistoryActivity_MembersInjector.create(dataManagerProvider, promotionHistoryActivityPresenterProvider);
    findFragmentPresenterProvider = FindFragmentPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
    // FindFragment receives its presenter and the bus.
    findFragmentMembersInjector = FindFragment_MembersInjector.create(findFragmentPresenterProvider, busProvider);
    // FocusFragmentPresenter receives the bus through its constructor, along with the Activity and
    // data manager.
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
    // Created before the presenter factory below, which takes it as its first argument.
    guoBiTopUpRecordPresenterMembersInjector = GuoBiTopUpRecordPresenter_MembersInjector.create(dataManagerProvider);
    // Each get() constructs GuoBiTopUpRecordPresenter with the data manager, then applies the
    // injector above.
    guoBiTopUpRecordPresenterProvider = GuoBiTopUpRecordPresenter_Factory.create(guoBiTopUpRecordPresenterMembersInjector, dataManagerProvider);
    guoBiTopUpRecordFragmentMembersInjector = GuoBiTopUpRecordFragment_MembersInjector.create(guoBiTopUpRecordPresenterProvider);
    mineNeedActivityPresenterProvider = MineNeedActivityPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    mineNeedActivityMembersInjector = MineNeedActivity_MembersInjector.create(dataManagerProvider, mineNeedActivityPresenterProvider);
    // MyWalletPresenter's injector is assigned before its factory for the same reason as the GuoBi
    // pair.
    myWalletPresenterMembersInjector = MyWalletPresenter_MembersInjector.create(dataManagerProvider);
    myWalletPresenterProvider = MyWalletPresenter_Factory.create(myWalletPresenterMembersInjector, dataManagerProvider);
    myWalletActivityMembersInjector = MyWalletActivity_MembersInjector.create(dataManagerProvider, myWalletPresenterProvider);
    myNeedListFragmentPresenterProvider = MyNeedListFragmentPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    myNeedListFragmentMembersInjector = MyNeedListFragment_MembersInjector.create(myNeedListFragmentPresenterProvider);
    // PersonalInfoPresenter follows the same injector-then-factory order.
    personalInfoPresenterMembersInjector = PersonalInfoPresenter_MembersInjector.create(dataManagerProvider);
    personalInfoPresenterProvider = PersonalInfoPresenter_Factory.create(personalInfoPresenterMembersInjector, dataManagerProvider);
    personalInfoActivityMembersInjector = PersonalInfoActivity_MembersInjector.create(dataManagerProvider, personalInfoPresenterProvider);
    addExperiencePresenterProvider = AddExperiencePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    addExperienceActivityMembersInjector = AddExperienceActivity_MembersInjector.create(dataManagerProvider, addExperiencePresenterProvider);
    // WorkRoomServiceActivity receives only the data manager.
    workRoomServiceActivityMembersInjector = WorkRoomServiceActivity_MembersInjector.create(dataManagerProvider);
    serviceEstimatePresenterMembersInjector = ServiceEstimatePresenter_MembersInjector.create(dataManagerProvider);
    serviceEstimatePresenterProvider = ServiceEstimatePresenter_Factory.create(serviceEstimatePresenterMembersInjector, dataManagerProvider);
    // ServiceEstimateActivity receives only its presenter. The presenter's DataManager arrives
    // through both its constructor and its members injector.
    serviceEstimateActivityMembersInjector = ServiceEstimateActivity_MembersInjector.create(serviceEstimatePresenterProvider);
  }

  // Wires the providers and member injectors for contacts, radio, listeners, sell settings,
  // public classes, live lists and red packets.
  private void initializeRadioAndRedPacketInjectors(Builder builder) {
    // Reads searchContactResultPresenterProvider from the end of initialize2.
    this.searchContactResultActivityInjector = SearchContactResultActivity_MembersInjector.create(dataManagerProvider, searchContactResultPresenterProvider);
    this.sendOrderSwitchPresenter = SendOrderSwitchPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.sendOrderSwitchActivityInjector = SendOrderSwitchActivity_MembersInjector.create(dataManagerProvider, sendOrderSwitchPresenter);
    // Shared by the BaseRadioLiveActivity and SecondaryRadioLiveActivity injectors on the next two
    // statements.
    this.secondaryRadioLivePresenter = SecondaryRadioLivePresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    // Uses sgCallProvider from the first step. Both radio live injectors are built from the same
    // four providers.
    this.baseRadioLiveActivityInjector = BaseRadioLiveActivity_MembersInjector.create(dataManagerProvider, sgCallProvider, secondaryRadioLivePresenter, busProvider);
    this.secondaryRadioLiveActivityInjector = SecondaryRadioLiveActivity_MembersInjector.create(dataManagerProvider, sgCallProvider, secondaryRadioLivePresenter, busProvider);
    this.radioTopicPresenter = RadioTopicPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.radioTopicActivityInjector = RadioTopicActivity_MembersInjector.create(dataManagerProvider, radioTopicPresenter);
    this.radioListenerPresenter = RadioListenerPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.radioListenerFragmentInjector = RadioListenerFragment_MembersInjector.create(radioListenerPresenter);
    // AllListenerActivityPresenter takes the Activity before the data manager.
    this.allListenerActivityPresenterProvider = AllListenerActivityPresenter_Factory.create(MembersInjectors.noOp(), activityProvider, dataManagerProvider);
    this.allListenerActivityInjector = AllListenerActivity_MembersInjector.create(dataManagerProvider, allListenerActivityPresenterProvider, busProvider);
    this.promotionBackPresenter = PromotionBackPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider, activityProvider);
    this.promotionBackActivityInjector = PromotionBackActivity_MembersInjector.create(dataManagerProvider, promotionBackPresenter);
    this.reservationPresenter = ReservationPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.reservationActivityInjector = ReservationActivity_MembersInjector.create(dataManagerProvider, reservationPresenter);
    this.teamDistributionPresenter = TeamDistributionPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.teamDistributionActivityInjector = TeamDistributionActivity_MembersInjector.create(dataManagerProvider, teamDistributionPresenter);
    this.teamDistributionRecommendPresenterProvider = TeamDistributionRecommendPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.teamDistributionRecommendActivityInjector = TeamDistributionRecommendActivity_MembersInjector.create(dataManagerProvider, teamDistributionRecommendPresenterProvider);
    // Reads sellModifyPresenter, assigned in initialize next to the pine cone shop wiring.
    this.sellModifyActivityInjector = SellModifyActivity_MembersInjector.create(dataManagerProvider, sellModifyPresenter);
    // SellSettingActivity reuses sellModifyPresenter, so it gets the same presenter type as
    // SellModifyActivity.
    this.sellSettingActivityInjector = SellSettingActivity_MembersInjector.create(dataManagerProvider, sellModifyPresenter);
    this.sellDetailPresenter = SellDetailPresenter_Factory.create(MembersInjectors.noOp(), dataManagerProvider);
    this.sellDetailActivityInjector = SellDetailActivity_MembersInjector.create(dataManagerProvider, sellDetailPresenter);
    // The reservation package's presenter injector, written with its full name because the simple
    // name TurnOrderPresenter is already imported from ui.mine.presenter.
    this.reservationTurnOrderPresenterMembersInjector = com.app.pinealgland.reservation.presenter.TurnOrderPresenter_MembersInjector.create(dataManagerProvider);
    // The factory takes only the injector, so this presenter is built with no constructor
    // arguments.
    this.reservationTurnOrderPresenterProvider = com.app.pinealgland.reservation.presenter.TurnOrderPresenter_Factory.create(reservationTurnOrderPresenterMembersInjector);
    // Reservation TurnOrderActivity injector. The ui.mine TurnOrderActivity is served by
    // turnOrderActivityMembersInjector instead.
    this.turnOrderActivityInjector = com.app.pinealgland.reservation.activity.TurnOrderActivity_MembersInjector.create(dataManagerProvider, reservationTurnOrderPresenterProvider);
    // Assigned before publicClassPresenterProvider, which takes it as its first argument.
    this.publicClassPresenterMembersInjector = PublicClassPresenter_MembersInjector.create(dataManagerProvider);
    this.publicClassPresenterProvider = PublicClassPresenter_Factory.create(publicClassPresenterMembersInjector, dataManagerProvider);
    this.publicClassFragmentInjector = PublicClassFragmentKt_MembersInjector.create(publicClassPresenterProvider);
    // Assigned before liveListActivityPresenterKtProvider, whose factory takes it.
    this.liveListActivityPresenterKtMembersInjector = LiveListActivityPresenterKt_MembersInjector.create(dataManagerProvider);
    this.liveListActivityPresenterKtProvider = LiveListActivityPresenterKt_Factory.create(liveListActivityPresenterKtMembersInjector, dataManagerProvider);
    this.liveListActivityInjector2 = LiveListActivityKt_MembersInjector.create(liveListActivityPresenterKtProvider);
    // Assigned before applyLivePresenterProvider, which consumes it.
    this.applyLivePresenterInjector = ApplyLivePresenterNew_MembersInjector.create(dataManagerProvider);
    this.applyLivePresenterProvider = ApplyLivePresenterNew_Factory.create(applyLivePresenterInjector, dataManagerProvider);
    this.applyLiveActivityInjector2 = ApplyLiveActivityNew_MembersInjector.create(applyLivePresenterProvider);
    // RedPacketDetailPresenter reads the data repository. The activity injector below adds the bus
    // and the data manager for the screen.
    this.redPacketDetailPresenter = RedPacketDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketDetailActivityInjector = RedPacketDetailActivity_MembersInjector.create(redPacketDetailPresenter, busProvider, dataManagerProvider);
    this.redPacketRobDetailPresenter = RedPacketRobDetailPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketRobDetailActivityInjector = RedPacketRobDetailActivity_MembersInjector.create(redPacketRobDetailPresenter);
    this.redPacketSquarePresenter = RedPacketSquarePresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSquareActivityInjector = RedPacketSquareActivity_MembersInjector.create(redPacketSquarePresenter);
    // Read only by the RedPacketSendFragment injector.
    this.packetSendPresenterProvider = PacketSendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSendFragmentInjector = RedPacketSendFragment_MembersInjector.create(packetSendPresenterProvider);
    // Read only by the RedPacketSendActivity injector.
    this.redPacketSendPresenterProvider = RedPacketSendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.redPacketSendActivityInjector = RedPacketSendActivity_MembersInjector.create(redPacketSendPresenterProvider);
    // GroupModel_Factory.getFactory() is passed inline and not stored in a field. Each group detail
    // presenter therefore gets a model from its own factory, shared with no other binding.
    this.groupDetailPresenter = GroupDetailPresenter_Factory.create(MembersInjectors.noOp(), GroupModel_Factory.getFactory(), dataManagerProvider);
    this.groupDetailActivityInjector = GroupDetailActivity_MembersInjector.create(dataManagerProvider, groupDetailPresenter);
    // MusicRecommendPresenter reads the data repository, and the activity receives only this
    // presenter.
    this.musicRecommendPresenter = MusicRecommendPresenter_Factory.create(MembersInjectors.noOp(), dataRepositoryProvider);
    this.musicRecommendActivityInjector = MusicRecommendActivity_MembersInjector.create(musicRecommendPresenter);
  }

  /**
   * Overloads named inject are chosen by the argument's compile-time type. A subclass instance
   * passed where the static type is RBaseActivity is handled by this injector, which fills only
   * fields that RBaseActivity_MembersInjector knows about.
   */
  @Override
  public void inject(RBaseActivity activity) {
    rBaseActivityInjector.injectMembers(activity);
  }

  /**
   * Fills SleepActivity's injected fields from the data manager and bus providers.
   */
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

  /**
   * A dialog goes through the same path as a screen; only its exchange presenter is injected.
   */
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

  /**
   * The injector fills the data manager, the listener list presenter and a newly built recommend
   * manager presenter.
   */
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

  /**
   * From here on, most methods carry the target type in their name instead of overloading inject.
   * Each still calls exactly one stored injector.
   */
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

  @Override
  public void injectPayBaseActivity(PayBaseActivity payBaseActivity) {
    payBaseActivityInjector.injectMembers(payBaseActivity);
  }

  @Override
  public void injectPaywayActivity(PaywayActivity paywayActivity) {
    paywayActivityInjector.injectMembers(paywayActivity);
  }

  /**
   * The injected SGCall_V2 comes from the application component through sgCallProvider on every
   * injection.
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

  /**
   * The parameter uses the full name of the same ActivityDebitRecords class that is imported; the
   * two spellings name one type.
   */
  @Override
  public void injectActivityDebitRecords(com.app.pinealgland.ui.mine.view.ActivityDebitRecords activityDebitRecords) {
    activityDebitRecordsInjector.injectMembers(activityDebitRecords);
  }

  @Override
  public void injectListenerServiceActivity(ListenerServiceActivity listenerServiceActivity) {
    listenerServiceActivityInjector.injectMembers(listenerServiceActivity);
  }

  /**
   * Uses the injector built in the first step from HTTP client and data manager.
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

  /**
   * Each call builds a new MyFansPresenter for the fan list screen through myFansPresenter.get().
   */
  @Override
  public void injectMyFansActivity(MyFansActivity fansActivity) {
    myFansActivityInjector.injectMembers(fansActivity);
  }

  //我的足迹
  @Override
  public void injectVisitorListActivity(VisitorListActivity visitorListActivity) {
    visitorListActivityInjector.injectMembers(visitorListActivity);
  }

  /**
   * Fills the presenter, Activity and bus fields of FragmentListener.
   */
  @Override
  public void injectFragmentListener(FragmentListener listener) {
    fragmentListenerInjector.injectMembers(listener);
  }

  /**
   * The presenter handed to the fragment has already been field-injected with its DataManager by
   * the time it is set.
   */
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

  /**
   * MainActivity receives data manager, bus, call and main presenter from four providers.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivityInjector.injectMembers(mainActivity);
  }

  /**
   * Each call pulls a new MessageListPresenter, which itself pulls a new MessageListAdapter.
   */
  @Override
  public void injectMessageListFragment(MessageListFragment messageListFragment) {
    messageListFragmentInjector.injectMembers(messageListFragment);
  }

  @Override
  public void injectSpeechShowActivity(SpeechShowActivity speechShowActivity) {
    speechShowActivityInjector.injectMembers(speechShowActivity);
  }

  /**
   * AllGroupActivity's event poster helper is a new EventPosterHelper built from the bus.
   */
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

  /**
   * The presenter comes from the provider assigned at the end of initialize.
   */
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
    // noOp() ignores its argument, so the fragment comes back to the caller exactly as it was
    // passed in. There is no stored injector for this type.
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

  /**
   * FragmentMobileBind is given FragmentValidPhonePresenter, not a presenter type of its own.
   */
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

  /**
   * WithDrawWaysActivity receives the HTTP client and a FragmentUpdateUserInfoPresenter.
   */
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

  /**
   * MineFragment and MineFragmentKt go through different injectors with different inputs.
   */
  @Override
  public void injectMineFragment(MineFragment fragment) {
    mineFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectMineFragmentKt(MineFragmentKt fragment) {
    mineFragmentKtInjector.injectMembers(fragment);
  }

  @Override
  public void injectReceiveEvaluateActivity(ReceiveEvaluateActivity activity) {
    receiveEvaluateActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectReceiveEvaluateFragment(ReceiveEvaluateFragment fragment) {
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

  @Override
  public void injectSeeImageActivity(SeeImageActivity seeImageActivity) {
    seeImageActivityMembersInjector.injectMembers(seeImageActivity);
  }

  @Override
  public void injectWriteACommentActivity(WriteACommentActivity activity){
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

  /**
   * noOp() injects nothing, so any field of SimpleWebActivity marked for injection stays unset
   * after this call.
   */
  @Override
  public void injectSimpleWebActivity(SimpleWebActivity activity) {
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

  /**
   * The presenter given to the fragment has already received its adapter and DataManager fields.
   */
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
   * No injector is stored for FragmentTopics; noOp() leaves the fragment unchanged.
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

  /**
   * The TurnOrderActivity here is the imported ui.mine type. The reservation type has its own
   * inject overload further down.
   */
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
   * FragmentIndex receives the mock listener list presenter and the bus.
   */
  @Override
  public void injectFragmentIndex(FragmentIndex index) {
    fragmentIndexMembersInjector.injectMembers(index);
  }

  /**
   * WeexFragment has no stored injector; noOp() returns without touching it.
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

  /**
   * Uses the same presenter provider as inject for CollectionActivity.
   */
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
    friendShareActivityMembersInjector.injectMembers(activity);
  }

  /**
   * ShareIncomeActivity receives NewCustomerRechargeActivityPresenter.
   */
  @Override
  public void inject(ShareIncomeActivity shareIncomeActivity) {
    shareIncomeActivityMembersInjector.injectMembers(shareIncomeActivity);
  }

  @Override
  public void inject(GroupFileDetailActivity groupFileDetailActivity) {
    groupFileDetailActivityMembersInjector.injectMembers(groupFileDetailActivity);
  }

  @Override
  public void inject(SNSInfoActivity snsInfoActivity) {
    snsInfoActivityMembersInjector.injectMembers(snsInfoActivity);
  }

  @Override
  public void inject(FindAccountActivity findAccountActivity) {
    findAccountActivityMembersInjector.injectMembers(findAccountActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(PreciseSearchResultActivity preciseSearchResultActivity) {
    preciseSearchResultActivityMembersInjector.injectMembers(preciseSearchResultActivity);
  }

  @Override
  public void inject(ConfideActivity confideActivity) {
    confideActivityMembersInjector.injectMembers(confideActivity);
  }

  /**
   * ConfideLoadingActivity receives OrderLoadingPresenter, which is also given to
   * OrderLoadingActivity.
   */
  @Override
  public void inject(ConfideLoadingActivity confideLoadingActivity) {
    confideLoadingActivityMembersInjector.injectMembers(confideLoadingActivity);
  }

  @Override
  public void injectSendOrderActivity(SendOrderActivity sendOrderActivity) {
    sendOrderActivityMembersInjector.injectMembers(sendOrderActivity);
  }

  @Override
  public void inject(ShareAllComboActivity shareAllComboActivity) {
    shareAllComboActivityMembersInjector.injectMembers(shareAllComboActivity);
  }

  @Override
  public void inject(CreateGroupActivity createGroupActivity) {
    createGroupActivityMembersInjector.injectMembers(createGroupActivity);
  }

  @Override
  public void inject(GroupCourseInfoActivity groupCourseInfoActivity) {
    groupCourseInfoActivityMembersInjector.injectMembers(groupCourseInfoActivity);
  }

  @Override
  public void inject(MyGroupActivity activity) {
    myGroupActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupMemberListActivity activity) {
    groupMemberListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Shares orderLoadingPresenterProvider with ConfideLoadingActivity.
   */
  @Override
  public void inject(OrderLoadingActivity activity) {
    orderLoadingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayBackActivity activity) {
    payBackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ContactGroupFragment fragment) {
    contactGroupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactGroupDetailActivity activity) {
    contactGroupDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchContactResultActivity activity) {
    searchContactResultActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendOrderSwitchActivity activity) {
    sendOrderSwitchActivityInjector.injectMembers(activity);
  }

  /**
   * BaseRadioLiveActivity and SecondaryRadioLiveActivity are injected from the same four
   * providers, so both receive SecondaryRadioLivePresenter.
   */
  @Override
  public void inject(BaseRadioLiveActivity activity) {
    baseRadioLiveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(SecondaryRadioLiveActivity activity) {
    secondaryRadioLiveActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RadioTopicActivity activity) {
    radioTopicActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RadioListenerFragment fragment) {
    radioListenerFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllListenerActivity activity) {
    allListenerActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PromotionBackActivity activity) {
    promotionBackActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReservationActivity ra) {
    reservationActivityInjector.injectMembers(ra);
  }

  @Override
  public void inject(TeamDistributionActivity activity) {
    teamDistributionActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeamDistributionRecommendActivity activity) {
    teamDistributionRecommendActivityInjector.injectMembers(activity);
  }

  /**
   * SellModifyActivity and SellSettingActivity read the same sellModifyPresenter provider.
   */
  @Override
  public void inject(SellModifyActivity activity) {
    sellModifyActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectSellSettingActivity(SellSettingActivity sellSettingActivity) {
    sellSettingActivityInjector.injectMembers(sellSettingActivity);
  }

  @Override
  public void inject(SellDetailActivity activity) {
    sellDetailActivityInjector.injectMembers(activity);
  }

  /**
   * The parameter's full name selects the reservation TurnOrderActivity. A ui.mine
   * TurnOrderActivity goes to injectTurnOrderActivity instead, and Java picks between them by the
   * argument's static type.
   */
  @Override
  public void inject(com.app.pinealgland.reservation.activity.TurnOrderActivity activity) {
    turnOrderActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublicClassFragmentKt fragment) {
    publicClassFragmentInjector.injectMembers(fragment);
  }

  /**
   * Uses liveListActivityInjector2, the LiveListActivityKt injector; LiveListActivity goes through
   * injectLiveListActivity.
   */
  @Override
  public void inject(LiveListActivityKt fragment) {
    liveListActivityInjector2.injectMembers(fragment);
  }

  /**
   * ApplyLiveActivityNew gets only its presenter. The older ApplyLiveActivity goes through
   * injectApplyLiveActivity.
   */
  @Override
  public void inject(ApplyLiveActivityNew fragment) {
    applyLiveActivityInjector2.injectMembers(fragment);
  }

  /**
   * RedPacketDetailActivity receives its presenter, the bus and the data manager.
   */
  @Override
  public void inject(RedPacketDetailActivity activity) {
    redPacketDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketRobDetailActivity activity) {
    redPacketRobDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(RedPacketSquareActivity redPacketSquareActivity) {
    redPacketSquareActivityInjector.injectMembers(redPacketSquareActivity);
  }

  @Override
  public void inject(RedPacketSendFragment redPacketSendFragment) {
    redPacketSendFragmentInjector.injectMembers(redPacketSendFragment);
  }

  @Override
  public void inject(RedPacketSendActivity redPacketSendActivity) {
    redPacketSendActivityInjector.injectMembers(redPacketSendActivity);
  }

  @Override
  public void inject(GroupDetailActivity activity) {
    groupDetailActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(MusicRecommendActivity activity) {
    musicRecommendActivityInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the graph needs. Setters reject null straight away through
   * Preconditions.checkNotNull and return the same builder for chaining, and build() checks that
   * both were set.
   */
  public static final class Builder {
    /**
     * Stays null until setActivityModule is called. build() rejects a builder where it is still
     * null.
     */
    private ActivityModule activityModule;
    /**
     * Stays null until setApplicationComponent is called. Every application-level provider adapter
     * keeps this reference.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so newBuilder() is the only way to get a builder.
     */
    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * application component. For example, a builder given only the application component fails
     * with the ActivityModule message. Each successful call constructs a new component, so
     * building twice yields two independent graphs over the same two inputs.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole; the constructor steps read both of its fields.
      return new DaggerActivityComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException for a null module, so build's null check only
      // catches a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      // Same null rejection as the module setter; the stored component later feeds all six
      // provider adapters.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Exposes ApplicationComponent.getNetworkBase() as a Provider. get() asks the application component
   * on every call and keeps nothing itself, so whether callers share one NetworkBase depends only
   * on how the application component scopes it.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_getNetBase
      implements Provider<NetworkBase> {
    /**
     * Fixed at construction. get() calls through this reference on every request.
     */
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_getNetBase(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetworkBase get() {
      // The component method is called on every get() and a null result throws
      // NullPointerException with this message, so no NetworkBase field is ever set to null
      // through this adapter.
      return Preconditions.checkNotNull(
          applicationComponent.getNetworkBase(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getSGCall(). It does no caching and, like the other
   * adapters, rejects a null result.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_sgcall
      implements Provider<SGCall_V2> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_sgcall(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SGCall_V2 get() {
      return Preconditions.checkNotNull(
          applicationComponent.getSGCall(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getHttpClient(). Nothing is cached, and a null return
   * from the application component fails here with NullPointerException instead of reaching an
   * injected field.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_getHttpClient
      implements Provider<HttpClient> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_getHttpClient(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HttpClient get() {
      // Called again on every get(); each injector that takes an HTTP client asks through here at
      // injection time.
      return Preconditions.checkNotNull(
          applicationComponent.getHttpClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getDataRepository(). Each get() goes back to the
   * application component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_dataRepository
      implements Provider<DataRepository> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_dataRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataRepository get() {
      // The data repository presenter factories call this on each presenter construction.
      return Preconditions.checkNotNull(
          applicationComponent.getDataRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getBus(). Every injected class that receives the bus
   * through this adapter gets whatever instance the application component returns, so sharing one
   * bus depends on that component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_eventBus
      implements Provider<Bus> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_eventBus(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Bus get() {
      // Every bus reader, including EventPosterHelper construction, passes through this null
      // check.
      return Preconditions.checkNotNull(
          applicationComponent.getBus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of ApplicationComponent.getDataManager(). Each get() goes back to the application
   * component.
   */
  private static class com_app_mitarix_injection_component_ApplicationComponent_dataManager
      implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    com_app_mitarix_injection_component_ApplicationComponent_dataManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // This runs for almost every injection in the graph, since nearly every screen and presenter
      // takes the data manager.
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
