/*
 * Runs the splash screen. When it is the task root, it starts background services and fills a
 * shared in-memory cache with home-list items, built from a disk-cached or freshly fetched
 * first-user list. It then shows a stored start image and leaves navigation to the
 * LoadingPresenter, which reports back through the ILoadingView callbacks at the end. When it is
 * started on top of an existing task, it only forwards any deep link and finishes. The presenter
 * and tvSkip exist only after the task-root branch of onCreate has run, which is why onDestroy and
 * setTvSkipText check for null.
 */
package com.app.pinealgland.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.AdsListenerList;
import com.app.pinealgland.data.entity.AnalysisZoneEntity;
import com.app.pinealgland.data.entity.CustomListenerList;
import com.app.pinealgland.data.entity.FragmentListenerAnalysis;
import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.pinealgland.data.entity.FragmentListenerHighCustomItem;
import com.app.pinealgland.data.entity.FragmentListenerTopicEntity;
import com.app.pinealgland.data.entity.ListeningYourList;
import com.app.pinealgland.data.entity.PsyConsultantList;
import com.app.pinealgland.data.entity.SlowToLoseList;
import com.app.pinealgland.data.guard.JobSchedulerService;
import com.app.pinealgland.entity.ProminentEntity;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.service.LoadingService;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.listener.presenter.MockListenerListActivityPresenter;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.utils.DiskCache;
import com.app.pinealgland.utils.StartPicUtils;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.activity.loading.ILoadingView;
import com.base.pinealgland.activity.loading.LoadingPresenter;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.ui.core.adapter.Items;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.JsonUtil;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import newUser.firstUserListV4.FirstUserListV4OuterClass;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 开屏页
 */
@SuppressLint("NewApi")
public class LoadingActivity extends BaseActivity implements ILoadingView {
    public static final String ACCOUNT = "数据同步";
    public static final String ACCOUNT_TYPE = "com.app.pinealgland.auth";
    private static final String TAG = "LoadingActivity";

    private static final String AUTHORITY = "com.app.pinealgland.provide";
    /**
     * Recognised last path segments for openDeepLink; a URI whose last segment is "topic" with
     * query "id=5" opens TopicDetailActivity carrying the string extra id = "5".
     */
    private static final String ZONE_SEGMENT = "zone";
    private static final String PLAZA_SEGMENT = "plaza";
    private static final String TOPIC_SEGMENT = "topic";
    private static final String HOME_SEGMENT = "home";

    @Inject
    DataManager dataManager;

    /**
     * Created only in the task-root branch of onCreate, so it stays null when the activity
     * finishes straight away for a deep link.
     */
    private LoadingPresenter presenter;
    /**
     * Skip label passed to StartPicUtils and updated through setTvSkipText; null until
     * setContentView has run.
     */
    private TextView tvSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("start up", "load OnCreate: ");
        // Injection has to come before the first use of dataManager further down.
        getActivityComponent().injectLoadingActivity(this);

        // Not the task root means the app already has a running task, so the link is opened
        // directly and the splash work, services and layout are all skipped.
        if (!isTaskRoot()) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                Log.i(TAG, "uri:" + uri.toString());
                openDeepLink(uri);
            }
            finish();
        } else {

            LoadingService.init(getApplication());
            LoadingService.start(this);

            // JobScheduler exists only from API 21 (Lollipop), so the job service is started and
            // scheduled only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startService(new Intent(this, JobSchedulerService.class));     // job service
                JobSchedulerService.scheduleJob(this);
            }

            setContentView(R.layout.activity_loading);
            tvSkip = (TextView) findViewById(R.id.tv_skip);

            presenter = new LoadingPresenter(this);
            // Key of the shared LRU cache entry filled below, built from the fixed arguments 1000
            // and 1.
            final String key = MockListenerListActivityPresenter.buildLocalJSONKey(1000, 1);
            // Turns a first-user list into the ordered home-list Items and stores them in the
            // shared cache; a null list or null data leaves the cache untouched. Order is header,
            // theme entry, the non-empty zones, customized block, ads lists, psycho zone, then one
            // SlowToLoseList per zone. It runs on whatever thread emits the list.
            Action1<FirstUserListV4OuterClass.FirstUserListV4> firstAction1 = new Action1<FirstUserListV4OuterClass.FirstUserListV4>() {
                @Override
                public void call(FirstUserListV4OuterClass.FirstUserListV4 firstUserList) {
                    Log.i(TAG, "firstUserList is null ?" + (firstUserList == null));
                    if (firstUserList != null) {
                        Log.i(TAG, "firstUserList.getData() is null ?" + (firstUserList.getData() == null));
                        if (firstUserList.getData() != null) {
                            Items items = new Items();
                            items.add(new FragmentListenerHeader(firstUserList.getData()));

                            // A theme v2 list that is present with a non-zero count gives a
                            // ProminentEntity; a count of 0 falls back to the older topic entity.
                            if (firstUserList.getData().getHomePageThemeV2List() != null && firstUserList.getData().getHomePageThemeV2Count() != 0) {
                                items.add(new ProminentEntity(firstUserList.getData()));
                            } else {
                                items.add(new FragmentListenerTopicEntity(firstUserList.getData()));
                            }

                            // 耐心倾听
                            if (firstUserList.getData().getPatienceListenZone() != null && !ListUtils.isEmpty(firstUserList.getData().getPatienceListenZone().getRecordList())) {
                                items.add(new ListeningYourList(firstUserList.getData().getPatienceListenZone()));
                            }

                            // 深度解析
                            if (firstUserList.getData().getAnalysisListenerZone() != null && !ListUtils.isEmpty(firstUserList.getData().getAnalysisListenerZone().getRecordList())) {
                                items.add(new FragmentListenerAnalysis(firstUserList.getData().getAnalysisListenerZone()));
                            }

                            // 高级定制
                            if (firstUserList.getData().getHighClassZone() != null && !ListUtils.isEmpty(firstUserList.getData().getHighClassZone().getRecordList())) {
                                items.add(new CustomListenerList(firstUserList.getData().getHighClassZone()));
                            }

                            // 添加  深度解析专区
                            if (firstUserList.getData().getAnalysisZone() != null && !ListUtils.isEmpty(firstUserList.getData().getAnalysisZone().getRecordList())) {
                                items.add(new AnalysisZoneEntity(firstUserList.getData().getAnalysisZone()));
                            }

                            //添加  私人定制
                            if (firstUserList.getData().hasCustomized()) {
                                items.add(new FragmentListenerHighCustomItem(firstUserList.getData().getCustomized()));
                            }

                            // 累添加AdsListener
                            List<FirstUserListV4OuterClass.FirstUserListAdsListV4> adsListV4List = firstUserList.getData().getAdsListList();
                            // Only the first ads list is flagged as header; with three ads lists,
                            // index 0 gets setHeader(true) and indices 1 and 2 do not.
                            for (int i = 0; i < adsListV4List.size(); i++) {
                                FirstUserListV4OuterClass.FirstUserListAdsListV4 v4 = adsListV4List.get(i);
                                AdsListenerList adsListenerList = new AdsListenerList(v4);
                                if (i == 0) {
                                    adsListenerList.setHeader(true);
                                }
                                items.add(adsListenerList);
                            }

                            if (firstUserList.getData().getPsychoZone() != null && !ListUtils.isEmpty(firstUserList.getData().getPsychoZone().getRecordList())) {
                                items.add(new PsyConsultantList(firstUserList.getData().getPsychoZone()));
                            }

                            for (FirstUserListV4OuterClass.FirstUserListZoneV4 zone : firstUserList.getData().getZoneList()) {
                                items.add(new SlowToLoseList(zone));
                            }
                            // Replaces any list already cached under the same key.
                            MockListenerListActivityPresenter.mLruCache.put(key, items);

                            String huodongKey = MockListenerListActivityPresenter.buildLocalJSONKey(2000, 1);
                            Log.i(TAG, "firstUserList.getData().getHuodongArrList() is null?" + (firstUserList.getData().getHuodongArrList() == null));
                            // The static huodongArr is replaced only when the list is non-null;
                            // otherwise the previous value is kept.
                            if (firstUserList.getData().getHuodongArrList() != null) {
                                MockListenerListActivityPresenter.huodongArr = firstUserList.getData().getHuodongArrList();
                            }
                        }
                    }
                }
            };

            Log.i("start up", "load OnCreate: v2 ");
            // First launch: the index request is fired for its cache side effect, and failures are
            // uploaded with the full stack trace. gotoGuide is called at once, without waiting for
            // the result.
            if (presenter.isFirstStart()) {
                dataManager.index(0, true).subscribe(firstAction1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new HttpClient().postErroLogV2(Const.UPLOADE_ERROR_MAIN_PAGE, "0", "error : " + throwable + Log.getStackTraceString(throwable));
                        throwable.printStackTrace();
                    }
                });
                gotoGuide();
            } else {
                loadStartImage();
                // concat subscribes to the network source only after the disk source completes,
                // and firstOrDefault stops after the first item. A successful disk parse therefore
                // means the network is never asked; a failed parse emits nothing, so the network
                // result is used instead.
                Observable.concat(Observable.create(new Observable.OnSubscribe<FirstUserListV4OuterClass.FirstUserListV4>() {
                    @Override
                    public void call(Subscriber<? super FirstUserListV4OuterClass.FirstUserListV4> subscriber) {
                        try {
                            subscriber.onNext(FirstUserListV4OuterClass.FirstUserListV4.parseFrom(DiskCache.getInstance(context).getAsBytes("newUser/firstUserListV4")));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Completing in finally lets concat move on to the network source even
                            // when reading or parsing the cached bytes failed.
                            subscriber.onCompleted();
                        }
                    }
                }),
                        dataManager.index(0, true))
                        .firstOrDefault((FirstUserListV4OuterClass.FirstUserListV4) null)
                        .subscribeOn(Schedulers.io())
                        .subscribe(firstAction1, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });
            }

            Log.i("start up", "load OnCreate: v3 ");
            //启动统计
            StatisticsUtils.getInstance().onEvent("启动", "", "启动页");
        }
    }

    /**
     * Runs on a ThreadHelper worker and reads the saved start-image JSON from the private "start"
     * preferences. If nothing is saved but the image file at AppApplication.getStartImagePath
     * exists, it saves a StartImage with that path as JSON, so the next launch takes the
     * preferences branch. In either case the image is handed to StartPicUtils along with the skip
     * label and the presenter. Malformed JSON is caught and no image is shown.
     */
    private void loadStartImage() {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                SharedPreferences p = getSharedPreferences("start", 0);
                String text = p.getString("startImage", null);

                ImageView ivLoading = (ImageView) findViewById(R.id.loading_img);
                if (TextUtils.isEmpty(text)) {
                    String filePath = AppApplication.getStartImagePath();
                    if (new File(filePath).exists()) {
                        StartPicUtils.StartImage aImage = new StartPicUtils.StartImage();
                        aImage.setPath(filePath);
                        SharedPreferences.Editor editor = p.edit();
                        editor.putString("startImage", JsonUtil.toJson(aImage));
                        // commit writes synchronously, which is acceptable here because this runs
                        // off the main thread.
                        editor.commit();
                        StartPicUtils.showStartImage(ivLoading, tvSkip, aImage, presenter, LoadingActivity.this);
                    }
                } else {
                    try {
                        StartPicUtils.StartImage aImage = JsonUtil.fromJson(text, StartPicUtils.StartImage.class);
                        StartPicUtils.showStartImage(ivLoading, tvSkip, aImage, presenter, LoadingActivity.this);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Runs on every start. A deep link first starts the main screen and then the linked screen, so
     * the linked screen sits above main; without a link, the presenter starts only when a network
     * is available and this is not the first launch.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Uri uri = getIntent().getData();
        if (uri != null) {
            Log.i(TAG, "uri:" + uri.toString());
            gotoMain();
            openDeepLink(uri);
        } else if (SystemUtil.isNetworkAvailable(this) && !presenter.isFirstStart()) {
            presenter.start();
        }
    }

    /**
     * Chooses the target screen from the URI's last path segment; an unknown segment starts
     * nothing. Every query parameter is copied as a string extra, so "?id=7&type=2" gives id = "7"
     * and type = "2". An opaque URI makes getQueryParameterNames throw; that is caught here, and
     * the screen still opens with whatever extras were copied.
     */
    private void openDeepLink(Uri uri) {
        String lastSegment = uri.getLastPathSegment();
        Intent intent = null;
        if (ZONE_SEGMENT.equals(lastSegment)) {
            intent = new Intent(this, NewZoneActivity.class);

        } else if (PLAZA_SEGMENT.equals(lastSegment)) {
            intent = new Intent(this, NeedPlazaDetailActivity.class);

        } else if (TOPIC_SEGMENT.equals(lastSegment)) {
            intent = new Intent(this, TopicDetailActivity.class);

        } else if (HOME_SEGMENT.equals(lastSegment)) {
            intent = new Intent(this, MainActivity.class);

        }

        if (intent != null) {
            try {
                for (String param : uri.getQueryParameterNames()) {
                    intent.putExtra(param, uri.getQueryParameter(param));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the deep-link path, where the presenter was never created.
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    /**
     * ILoadingView callback; finishing stops Back from returning to the splash screen.
     */
    @Override
    public void gotoMain() {
        Log.i("start up", "load gotoMain ");
        ActivityIntentHelper.toMainActivity(this);
        this.finish();
    }

    /**
     * Called directly from onCreate on first launch; hides the skip label and finishes.
     */
    @Override
    public void gotoGuide() {
        ActivityIntentHelper.toGuideActivity(LoadingActivity.this, false);
        tvSkip.setVisibility(View.GONE);
        this.finish();
    }

    @Override
    public void gotoGestureLock() {
        // Opens the gesture-lock screen with the arguments "" and true as they stand, then
        // finishes the splash.
        startActivity(GuestureLockActivity.newIntent(LoadingActivity.this, "", true));
        this.finish();
    }

    @Override
    public void setTvSkipText(CharSequence text) {
        // tvSkip is null when the layout was never set, for example on the deep-link path.
        if (tvSkip != null) {
            tvSkip.setText(text);
        }
    }

    @Override
    protected void onResume() {
        Log.i("start up", "load onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
