/*
 * Drives one chat screen, single or group, built from its launch arguments: onCreate reads the
 * chat uid and flags and picks one of three presenters, and onCreateView hands that presenter's
 * model to a ChatMessageAdapter_v2 that renders the message list. Text, emoji, more-panel actions,
 * hold-to-talk AMR recording with a 60-second countdown, and press-and-hold speech-to-text each
 * end in a presenter send call. EventBus events are registered from onCreate and feed new
 * messages, revokes, gifts, card picks, refunds and panel changes into the views. The order of
 * calls matters: the presenter must exist before onCreateView, onViewCreated attaches the view and
 * wires every listener, and onDestroyView saves the text draft and detaches the presenter.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.GiftPlayTourActivity;
import com.app.pinealgland.activity.GroupMemberListActivity;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.presenter.AllGroupPresenter;
import com.app.pinealgland.data.entity.CheckStateEvent;
import com.app.pinealgland.data.entity.GiftBean;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.data.entity.HighAssistanceEvent;
import com.app.mitarix.data.entity.ImSuitUpdateEvent;
import com.app.mitarix.data.entity.PlaybackBean;
import com.app.pinealgland.data.entity.RefundEvent;
import com.app.mitarix.data.entity.SleepMusicsBean;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.entity.EmojiEntity;
import com.app.pinealgland.entity.ForbidResultBean;
import com.app.pinealgland.entity.ForbidWordBean;
import com.app.pinealgland.entity.MoreEntity;
import com.app.mitarix.entity.MoreProtocolEntity;
import com.app.pinealgland.event.ApplyGroupEvent;
import com.app.pinealgland.event.CancelPayEvent;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.event.EditViewClickEvent;
import com.app.pinealgland.event.FreeChatEvaluateEvent;
import com.app.pinealgland.event.GiftAnimationEvent;
import com.app.pinealgland.event.GiftWindowEvent;
import com.app.pinealgland.event.LoadPicPoolEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.PicPoolClickEvent;
import com.app.pinealgland.event.PicPoolItemClickEvent;
import com.app.pinealgland.event.ProtocolEvent;
import com.app.pinealgland.event.RecallReserveEvent;
import com.app.pinealgland.event.RemarkSuccessEvent;
import com.app.pinealgland.event.ShowUserInfoEvent;
import com.app.pinealgland.event.ToGroupNoticeEvent;
import com.app.pinealgland.event.UpdatePicPoolEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.SingleChatMaiDian;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.reservation.activity.TurnOrderListenerActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.VoiceCircleView;
import com.app.pinealgland.ui.redpacket.view.RedPacketSendActivity;
import com.app.pinealgland.ui.songYu.card.view.CardSelectActivity;
import com.app.pinealgland.ui.songYu.card.view.ShareArticleActivity;
import com.app.pinealgland.ui.songYu.chat.adapter.ChatMessageAdapter_v2;
import com.app.pinealgland.ui.songYu.chat.presenter.ChatMessagePresenter;
import com.app.mitarix.ui.songYu.chat.presenter.GroupChatFragmentPresenter;
import com.app.mitarix.ui.songYu.chat.presenter.NewGroupChatFragmentPresenter;
import com.app.pinealgland.ui.songYu.chat.presenter.SingleChatFragmentPresenter;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.PermissionUtils;
import com.app.pinealgland.utils.im.ForbidCheckUntils;
import com.app.pinealgland.utils.im.SmileUtils;
import com.app.pinealgland.utils.im.VoicePlayer;
import com.app.pinealgland.view.EmojiPackageView;
import com.app.pinealgland.view.MorePackageRecyclerView;
import com.app.pinealgland.view.MultiClickableImageView;
import com.app.pinealgland.widget.SwipeViewPage;
import com.app.pinealgland.window.ChatFrequentlyUsedWindow;
import com.app.pinealgland.window.ChatGiftWindow;
import com.app.pinealgland.window.ChatMsgOperateWindow;
import com.app.pinealgland.window.DateTimePickerWindow;
import com.app.pinealgland.window.ForbidDialog;
import com.app.pinealgland.window.VoiceRecordWindow;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.audio.record.AmrRecorder;
import com.base.pinealgland.util.audio.record.AudioRecorder;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.exceptions.HyphenateException;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mitarix.call.event.CallStateSmallEvent;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.ImReplyHelper;
import com.mitarix.msg.MsgUtils;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 单聊天窗口
 */
@SuppressLint("ValidFragment")
public class ChatMessageFragment extends RBaseFragment implements SingleChatMaiDian.ConnectToListener, ChatMessageView {
    public static final String ARG_CONTENT = "ChatMessageFragment.ARG_CONTENT";

    public static final String ARG_PIC_LIST = "ChatMessageFragment.ARG_PIC_LIST";
    private static final String logTag = ChatMessageFragment.class.getCanonicalName();

    /**
     * Request codes for startActivityForResult. onActivityResult switches on these together with
     * the literal codes 12, 13, 14, 15 and 2001 used elsewhere in this class.
     */
    private final static int REQUEST_VOICE_INPUT = 114;
    private final static int REQUEST_POPULARIZE_STORE = 117;
    private final static int REQUEST_MUSIC_RECOMMEND = 118;
    public static String PARAM_ISSPECIAL_ACCOUNT = "isSpecialAccount";

    /**
     * Action codes read by doReserveNextAction: 1 refunds through the presenter, 2 opens the
     * turn-order screen and 3 opens the reservation screen to change the booked time.
     */
    public static final int ACTION_REFUND = 1, ACTION_TURN_ORDER = 2, ACTION_MODIFY_RESERVE_TIME = 3;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.et_content_container_ll)
    LinearLayout etContainer;
    /**
     * Built in onCreateView from the presenter's model. setupTalkerName and setAudioService check
     * it for null because they can run before the view exists.
     */
    public ChatMessageAdapter_v2 adapter;
    /**
     * Set in onCreate from isGroup and isNewGroup. onCreateView reads its model, so it has to be
     * assigned before the view is created.
     */
    public ChatMessagePresenter presenter;
    public RBaseActivity activity;
    /**
     * 键盘输入
     */
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;
    /**
     * 语音输入
     */
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * 礼物
     */
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    /**
     * 发送语音
     */
    @BindView(R.id.btn_voice)
    TextView btnVoice;
    @BindView(R.id.et_content)
    public EditText etContent;
    // 加号按钮，点击隐藏显示按钮
    @BindView(R.id.fl_more)
    FrameLayout flMore;
    /**
     * 表情,更多，免费聊天评价
     */
    @BindView(R.id.bottom_container_fl)
    FrameLayout btContainer;
    /**
     * 顶部信息提示
     */
    @BindView(R.id.ll_group_prompt)
    LinearLayout llGroupPrompt;
    @BindView(R.id.tv_prompt_title)
    TextView tvPromptTitle;
    @BindView(R.id.tv_prompt_time)
    TextView tvPromptTime;
    @BindView(R.id.tv_prompt_content)
    TextView tvPromptContent;
    @BindView(R.id.ll_input_bar)
    LinearLayout inputBar;
    @BindView(R.id.action_top_fb)
    ImageView topFloatingButton;
    @BindView(R.id.input_voice_container_fl)
    FrameLayout inputVoiceContainerFrameLayout;
    @BindView(R.id.voice_input_cl)
    ViewGroup voiceInputView;
    @BindView(R.id.voice_content_et)
    EditText voiceContentEt;
    @BindView(R.id.indicator_iv)
    VoiceCircleView indicatorImage;
    @BindView(R.id.action_clear_tv)
    TextView actionClearTV;
    @BindView(R.id.action_send_voice_tv)
    TextView actionSendVoiceTv;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * 免费聊天评价框
     */
    @BindView(R.id.fl_free_chat_evaluate)
    FrameLayout flFreeChatEvaluate;
    @BindView(R.id.rl_bottom_bar)
    LinearLayout rlBottomBar;

    @BindView(R.id.ll_emoji)
    EmojiPackageView llEmoji;

    @BindView(R.id.rv_more_new)
    MorePackageRecyclerView llMore;

    /**
     * 私密照片池的红点
     */
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    /**
     * 键盘表情
     */
    @BindView(R.id.iv_emoji)
    MultiClickableImageView ivEmoji;
    /**
     * 更多按钮
     */
    @BindView(R.id.iv_more)
    MultiClickableImageView ivMore;
    @BindView(R.id.panel_root)
    KPSwitchPanelRelativeLayout panelRoot;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.tv_urge_pop)
    TextView tvUrgePop;
    /**
     * 解散群和退出群的标记
     */
    private String dissolveFlag;
    private ChatGiftWindow giftWindow;
    private ChatMsgOperateWindow msgOperateWindow;
    private DateTimePickerWindow dateTimePickerWindow;
    private ClipboardManager clipboardManager;
    /**
     * Read from the arguments. In a group it makes '@' open the member picker, sends gifts through
     * the member list, leaves out the date entry and disables the red packet entry.
     */
    private boolean isGroup;
    /**
     * Picks the newer group presenter and, outside high-assistance mode, hides photo, camera,
     * card, group, voice input and music entries in the more panel.
     */
    private boolean isNewGroup;
    /**
     * When true, onViewCreated disables the bottom container and message clicks. A
     * CallStateSmallEvent enables them again while the account is logged in.
     */
    public boolean isSmallCall;
    private VoiceRecordWindow voiceRecordWindow;
    /**
     * 最多输入字数
     */
    final int MAX_INPUT_LENGTH = 150;
    /**
     * 录音最大剩余秒数
     */
    private int maxRecordSeconds = 60;
    /**
     * 是否可以撤回
     */
    boolean canRevocation = true;
    /**
     * Read when request 12 returns RESULT_OK; a picture is sent only if the file is non-null and
     * exists on disk.
     */
    public File cameraFile;
    private String chatUid;
    private String title;
    private boolean hasRecordPermission = false;
    private Unbinder unbinder;
    /**
     * Receives the remaining seconds posted from the record timer thread and updates the countdown
     * text on the main thread, holding the fragment only weakly.
     */
    private Handler handler = new LocalHandle(this);

    /**
     * 套餐信息参数
     */
    private String mealId;
    private String mealName;
    private String mealPrice;
    private String mealDuration;
    private String mealCoverUrl;

    /**
     * 是否加载完成
     */
    private boolean loadFinish;

    @Override
    public boolean isLoadFinish() {
        return loadFinish;
    }


    public void setLoadFinish(boolean loadFinish) {
        this.loadFinish = loadFinish;
    }

    /**
     * The bundle is read in onCreate and afterCreate: isGroup, isNewGroup, uid, title, mainUid,
     * isSmallCall, isDissolve, from_type and, for from_type 1, id, coverUrl, duration, price and
     * name.
     */
    public static ChatMessageFragment newInstance(Bundle bundle) {
        ChatMessageFragment chatMessageFragment = new ChatMessageFragment();
        chatMessageFragment.setArguments(bundle);
        return chatMessageFragment;
    }

    /**
     * The pager is locked while a hold-to-talk take is recorded so a drag cannot swipe pages; it
     * must be set before recording starts, as the recording paths call it directly.
     */
    public void setVpContent(SwipeViewPage vpContent) {
        swipeViewPage = vpContent;
    }

    /**
     * 设置titleView的类型
     *
     * @param titleType
     */
    public void setupTitleType(String titleType) {
        this.titleType = titleType;
    }

    /**
     * 标记是否已经显示内容高度
     */
    private boolean keyboardShown = false;
    /**
     * 底部Vp,用于禁止滑动
     */
    private SwipeViewPage swipeViewPage;

    private String talkerName;

    /**
     * Can run before or after onCreateView; the name is kept in the field and onCreateView hands
     * it to the adapter if it came first.
     */
    public void setupTalkerName(String talkerName) {
        this.talkerName = talkerName;
        if (adapter != null) {
            adapter.setupTalkerName(talkerName);
        }
    }

    private String titleType;

    private AudioPlayService audioService;

    /**
     * Same pattern as setupTalkerName: stored now and passed to the adapter when it is built, or
     * passed at once if it already exists.
     */
    public void setAudioService(AudioPlayService audioService) {
        this.audioService = audioService;
        if (adapter != null) {
            adapter.setAudioService(audioService);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Missing keys fall back to defaults, so a bundle without flags opens a single chat with
        // an empty uid.
        isGroup = bundle.getBoolean("isGroup", false);
        isNewGroup = bundle.getBoolean("isNewGroup", false);
        chatUid = bundle.getString("uid", "");
        // Drafts are stored per logged-in uid and per chat: user 7 talking to 42 uses the key
        // 7_chat_content_42.
        draftKey = Account.getInstance().getUid() + "_chat_content_" + chatUid;
        title = bundle.getString("title", "");
        mainUid = bundle.getString("mainUid", "");
        isSmallCall = bundle.getBoolean("isSmallCall", false);
        dissolveFlag = bundle.getString("isDissolve", "0");

        int fromType = bundle.getInt("from_type", -1);
        // First half of the from_type handshake: values are only stored here, and afterCreate acts
        // on them later.
        intentArgListener.initArg(fromType);
        // Three presenters share the ChatMessagePresenter type; single chats also get mainUid,
        // group presenters get the activity instead.
        if (isGroup) {
            if (isNewGroup) {
                presenter = new NewGroupChatFragmentPresenter(getActivity(), chatUid, title);
            } else {
                presenter = new GroupChatFragmentPresenter(getActivity(), chatUid, title);
            }
        } else {
            presenter = new SingleChatFragmentPresenter(chatUid, title, mainUid);
        }
        activity = (RBaseActivity) getActivity();
        // One recognizer per fragment, destroyed in onDetach. It may be null if creation fails,
        // and the voice helpers check for that.
        speechRecognizer = initVoiceEngine(getContext(), initListener);
        comboPopup = createComboPopup();
        // Registration starts in onCreate, before any view exists, so subscribers that touch views
        // depend on events arriving after onViewCreated.
        EventBus.getDefault().register(this);
        Log.d(logTag, "onCreate() uid = " + chatUid);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields here; unbinder is released in onDestroyView.
        View view = inflater.inflate(R.layout.fragment_chat_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getContext());
        // The adapter shares the presenter's model, so messages loaded or marked by the model show
        // up after an adapter refresh.
        adapter = new ChatMessageAdapter_v2(activity, this, lvContent, presenter.getModel(), layoutManager, isGroup);
        adapter.setMaiDianListener(maiDian);
        adapter.setupTalkerName(talkerName);
        adapter.setAudioService(audioService);
        return view;
    }

    @Override
    public void onStart() {
        // Redraws the whole list every time the fragment starts, including returns from other
        // screens.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onStart();
    }

    /**
     * The layout is inflated directly in onCreateView, so the base class gets no id from here.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Second half of the from_type handshake; for type 1 it sends the meal info stored by initArg.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int fromType = bundle.getInt("from_type", -1);
        intentArgListener.onArgReady(fromType);
    }

    /**
     * Only from_type 1 does anything: initArg copies five meal strings from the arguments,
     * onArgReady sends them, and putArg is empty.
     */
    public IntentArgListener intentArgListener = new IntentArgListener() {
        @Override
        public void onArgReady(int fromType) {
            switch (fromType) {
                case 1:
                    if (presenter != null) {
                        presenter.sendMealInfo(mealName, mealPrice, mealDuration, mealCoverUrl, mealId);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void initArg(int fromType) {
            switch (fromType) {
                case 1:
                    mealId = getArguments().getString("id", "");
                    mealCoverUrl = getArguments().getString("coverUrl", "");
                    mealDuration = getArguments().getString("duration", "");
                    mealPrice = getArguments().getString("price", "");
                    mealName = getArguments().getString("name", "");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void putArg(Bundle bundle, int fromType) {
        }
    };

    @Override
    @SuppressLint({"SimpleDateFormat", "InvalidWakeLockTag"})
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // System services are fetched from the activity set in onCreate, so onViewCreated relies
        // on onCreate having run.
        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A dim-screen wake lock, acquired for at most 5000 ms when a take starts and released
        // when it is sent, cancelled or times out.
        wakeLock = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
        // One timer thread per view; every take schedules a new task on it and onDestroyView
        // cancels the timer.
        recordTimer = new Timer();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Formats the publish time of group notices in isShowNotice.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH：mm");
        amrRecorder = new AmrRecorder(recorderCallBack);
        // Attached before initChatView because that method loads the first page through the
        // presenter's model and may send a local greeting.
        presenter.attachView(this);
        initChatView();
        initListeners();

        // Default gift window; changeGiftListExtra later replaces it with one built from the
        // server's gift list.
        giftWindow = new ChatGiftWindow(activity, chatUid, 1);
        // Callbacks for the long-press menu: delete removes the message from the adapter, copy
        // puts its content on the clipboard, and collect or delete-collect go to the presenter.
        msgOperateWindow = new ChatMsgOperateWindow(activity, new ChatMsgOperateWindow.MsgOperateCallBack() {
            @Override
            public void onDelete(SGMessage msg) {
                adapter.removeItem(msg);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCopy(SGMessage msg) {
                clipboardManager.setText(ImHelper.getInstance().getMessageContent(msg));
            }

            @Override
            public void onRevoke(SGMessage eMsg) {
                // A revoke goes out as a new text message, typed as a group or a single chat. The
                // id of the revoked message travels in its msgId attribute.
                final SG_HX_Message message = SG_HX_Message.createTextMessage("撤回了一条消息", chatUid);
                // The chat type and name attribute follow the chat kind: groupName for a group,
                // to_name for a single chat, both taken from the current title.
                if (isGroup) {
                    message.setChatType(SGMessage.CHAT_TYPE_GROUPCHAT);
                    message.setAttribute("groupName", title);
                } else {
                    message.setChatType(SGMessage.CHAT_TYPE_CHAT);
                    message.setAttribute("to_name", title);
                }
                if (!TextUtils.isEmpty(Account.getInstance().getUsername())) {
                    message.setAttribute("name", Account.getInstance().getUsername());
                }
                // Reads presenter.bean, so the revoke needs the chat info to be loaded; the remark
                // is copied only when non-empty.
                if (!TextUtils.isEmpty(presenter.bean.getUser().getRemarkToMe())) {
                    message.setAttribute("remarkToMe", presenter.bean.getUser().getRemarkToMe());
                }
                String msgId = eMsg.getMsgId();
                String sgId = eMsg.getSgId();
                message.setAttribute("msgId", msgId);
                // sgId is attached only when present and different from msgId; equal ids go as
                // msgId alone.
                if (!TextUtils.isEmpty(sgId)) {
                    if (!msgId.equals(sgId)) {
                        message.setAttribute("sgId", sgId);
                    }
                }
                adapter.notifyDataSetChanged();
                // Sent with the chat's useHuntIm setting. On success the adapter marks the
                // original as revoked using the outgoing message's msgId attribute; on both
                // outcomes the local copy of the outgoing message is removed.
                ImHelper.getInstance().sendMessage(message, new SendMsgCallBack() {
                    @Override
                    public void onSuccess() {
                        adapter.revocateMsg(message);
                        message.removeMsg();
                    }

                    @Override
                    public void onError(String error) {
                        ToastHelper.show("撤回失败");
                        message.removeMsg();
                    }
                },presenter.bean.getExpand().getUseHuntIm());
            }

            @Override
            public void onToText(String text) {
                startActivity(VoiceToTextActivity.getStartIntent(getContext(), text));
            }

            @Override
            public void onCollect(SGMessage eMsg) {
                presenter.collectMsg(eMsg);
            }

            @Override
            public void onDeleteCollect(SGMessage eMsg) {
                presenter.deleteCollection(eMsg);
            }
        });
        // A confirmed date goes to presenter.makeDate; the window is opened by showDateWindow.
        dateTimePickerWindow = new DateTimePickerWindow(activity, new DateTimePickerWindow.Callback() {
            @Override
            public void onConfirm(int year, int month, int day) {
                presenter.makeDate(year, month, day);
            }
        });
        // A picked phrase is sent at once as a text message, skipping the text box and the
        // forbidden word check.
        frequentlyUsedWindow = new ChatFrequentlyUsedWindow(activity, new ChatFrequentlyUsedWindow.ClickCallBack() {
            @Override
            public void onItemClick(String content) {
                presenter.sendText(content);
            }
        });
        voiceRecordWindow = new VoiceRecordWindow(activity);
        // For uids 80000, 61000 and 60038 the store entry is hidden; for other chats listener
        // accounts see it, and anyone else keeps the hidden flag it was built with.
        if (!"80000".equals(chatUid) && !"61000".equals(chatUid) && !"60038".equals(chatUid)){
            if(Account.getInstance().isListener()){
                groceryEntity.setShow(Account.getInstance().isListener());
                llMore.refreshData();
            }
        }else {
            groceryEntity.setShow(false);
            llMore.refreshData();
        }
        // In a small call the bottom panel children and message clicks stay disabled until
        // callStateSmallChange enables them.
        ChatActivity.setChildViewEnable(btContainer, !isSmallCall);
        adapter.setClickable(!isSmallCall);

        // Tapping the urge hint records it as seen and opens the more panel, where the urge entry
        // sits.
        tvUrgePop.setOnClickListener(v -> {
            urgePopHide();
            KPSwitchConflictUtil.switchPanelAndKeyboard(panelRoot, llMore);
        });
    }

    /**
     * Stores REPLY_URGE as true along with hiding the hint.
     */
    public void urgePopHide(){
        tvUrgePop.setVisibility(View.GONE);
        SharePref.getInstance().setBoolean(Const.REPLY_URGE, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Enables input again when the small call state changes, unless the account is logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callStateSmallChange(CallStateSmallEvent smallEvent) {
        if (!Account.getInstance().getLoginBean().isLogout()) {
            ChatActivity.setChildViewEnable(btContainer, true);
            adapter.setClickable(true);
        }
    }

    /**
     * A refund request raised elsewhere is handled by the presenter for the order id in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundEvent(RefundEvent event) {
        String orderId = event.getOrderId();
        presenter.refund(orderId);
    }

    private boolean isHighAssistance;

    /**
     * Switches to a reduced mode: the more panel is rebuilt with only photo, camera and card, and
     * the voice, keyboard and gift buttons are hidden. The flag lasts until onDestroyView clears
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHighAssistanceEvent(HighAssistanceEvent event) {
        isHighAssistance = true;
        llMore.setData(getMoreEntities());
        ivVoice.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.GONE);
        btnVoice.setVisibility(View.GONE);
        ivGift.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the combo recommendation entry as the event says and redraws the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSuit(ImSuitUpdateEvent event) {
        comboEntity.setShow(event.isShow());
        llMore.refreshData();
    }

    /**
     * When the audio service reports a finished track, the adapter's music playback state is
     * stopped too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaPlayerStatusChange(AudioPlayService.MediaInfo mediaInfo) {
        switch (mediaInfo.getStatus()) {
            case MEDIA_PLAYER_STATUS_COMPLETE:
                stopPlayMusic();
                break;
        }
    }

    /**
     * Shows the urge hint only when ImReplyHelper says this chat should get one.
     */
    public void showUrgePop() {
        if (ImReplyHelper.getInstance().shouldShowUrge(chatUid)) {
            tvUrgePop.setVisibility(View.VISIBLE);
        }
    }

    private void initChatView() {

        // Writes an empty entry when no draft exists, so the read below finds a stored value.
        if (TextUtils.isEmpty(SharePref.getInstance().getString(draftKey))) {
            SharePref.getInstance().saveString(draftKey, "");
        }
        // The draft is restored with the cursor at its end; a non-empty draft shows the send
        // button in place of the plus button, the same rule the text watcher applies.
        etContent.setText(SharePref.getInstance().getString(draftKey));
        etContent.setSelection(etContent.length());
        if (etContent.length() > 0) {
            tvSend.setVisibility(View.VISIBLE);
            flMore.setVisibility(View.GONE);
        } else {
            tvSend.setVisibility(View.GONE);
            flMore.setVisibility(View.VISIBLE);
        }
        lvContent.setLayoutManager(layoutManager);
        lvContent.setAdapter(adapter);
        // A local greeting is added only to an empty customer-service chat, once the first page
        // of messages has loaded into the adapter.
        presenter.getModel().loadFirstPage().subscribe(messages -> {
            // Jumps to the newest message once the first page is in the adapter.
            adapter.refreshSelectLast();
            if (UserTypeUtils.isCustomerService(chatUid) && adapter.getItemCount() <= 0) {
                presenter.sendLocalMsg("您好，我是青柚客服，请问有什么可以帮助您的吗？", "");
            }
        });
        // Scrolls again on the next animation frame, after the list has attached its adapter and
        // laid out.
        lvContent.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                adapter.refreshSelectLast();
            }
        });
        // The more panel's clicks are routed through morePackageCallBack, keyed by each entry's
        // id.
        llMore.setData(getMoreEntities());
        llMore.setCallBack(morePackageCallBack);
    }

    /**
     * The more-panel entries kept as fields are the ones other methods toggle after the panel is
     * built; the numbers are entry ids matched in morePackageCallBack.
     */
    private MoreEntity dateServiceEntity = new MoreEntity("约时间", R.drawable.icon_yuyingshuru, 6, true, true);
    private MoreEntity urgeEntity = new MoreEntity("催一催", R.drawable.icon_cuiyicui, 9, false, false);
    private MoreEntity shareArticleEntity = new MoreEntity("分享文章", R.drawable.icon_wengzhang, 7, false, false);
    /**
     * Starts hidden with no url; a ProtocolEvent fills the url and shows it, and entry 10 opens
     * that url.
     */
    private MoreProtocolEntity protocolEntity = new MoreProtocolEntity("发送协议", R.drawable.icon_fsxy, 10, false, false);
    private final String topicUrl = NetworkBase.getDOMAIN()+"html/topicPackage/index.html";
    /**
     * Starts hidden and points at the topic package page on the current domain; ImSuitUpdateEvent
     * shows or hides it.
     */
    MoreProtocolEntity comboEntity = new MoreProtocolEntity("推荐套餐", R.drawable.icon_im_tjtc,
            11, false, false, topicUrl);
    /**
     * Starts hidden; onViewCreated shows it for listener accounts outside the three listed uids.
     */
    private MoreEntity groceryEntity = new MoreEntity("青柚精品店", R.drawable.icon_im_sgjpd,
            13, false, false);

    private MoreEntity cardEntity = new MoreEntity("名片", R.drawable.im_express_card, 2, false, false);

    /**
     * Builds a new list on each call, so entries created here start with fixed show flags while
     * field entries keep whatever flags were set on them earlier.
     */
    private List<MoreEntity> getMoreEntities() {
        List<MoreEntity> moreEntities = new ArrayList<>();
        // High-assistance mode gets photo, camera and a new card entry, all shown.
        if (isHighAssistance) {
            moreEntities.add(new MoreEntity("照片", R.drawable.im_express_picture, 0, false, true));
            moreEntities.add(new MoreEntity("相机", R.drawable.im_express_photo, 1, false, true));
            moreEntities.add(new MoreEntity("名片", R.drawable.im_express_card, 2, false, true));
        } else {
            // In a new-style group the photo, camera, card, group and voice input entries are
            // hidden, but stay in the list.
            moreEntities.add(new MoreEntity("照片", R.drawable.im_express_picture, 0, false, !isNewGroup));
            moreEntities.add(new MoreEntity("相机", R.drawable.im_express_photo, 1, false, !isNewGroup));
            cardEntity.setShow(!isNewGroup);
            moreEntities.add(cardEntity);
            moreEntities.add(new MoreEntity("群组", R.drawable.icon_qunzu_xl, 3, false, !isNewGroup));
            moreEntities.add(new MoreEntity("语音输入", R.drawable.icon_time_service, 5, false, !isNewGroup));
            moreEntities.add(new MoreEntity("常用语", R.drawable.im_express_tip, 4, false, true));
            // A customer-service chat stops after the six basic entries; the others below are
            // added for any other chat.
            if (!UserTypeUtils.isCustomerService(chatUid)) {
                if (!isGroup)
                    moreEntities.add(dateServiceEntity);
                MoreEntity orderEntity = new MoreEntity("定制方案", R.drawable.btn_wenzifx_im, 8, false, false);
                moreEntities.add(orderEntity);
                moreEntities.add(urgeEntity);
                moreEntities.add(protocolEntity);
                moreEntities.add(comboEntity);
                moreEntities.add(new MoreEntity("红包", R.drawable.icon_im_hb, 12, false, !isGroup));
                moreEntities.add(shareArticleEntity);
                // Here the list holds 12 entries in a group or 13 in a single chat, so the store
                // entry goes in at index 7, the eighth slot.
                if (moreEntities.size() >= 8) {
                    moreEntities.add(7, groceryEntity);
                } else {
                    moreEntities.add(groceryEntity);
                }
            }
        }
        return moreEntities;
    }

    /**
     * Moves an entity so it becomes the pos-th visible entry counting from 0. Example: pos 2,
     * visible flags true, true, false, true: count reaches 3 at index 3, so the entity goes in at
     * index 3 and becomes the third visible item. If fewer than pos+1 entries are visible, or the
     * match is at index 0, it is appended.
     */
    private void insertMoreEntity(int pos, MoreEntity entity, List<MoreEntity> moreEntities) {
        moreEntities.remove(entity);
        int index = 0;
        int count = 0;
        for (int i = 0; i < moreEntities.size(); i++) {
            MoreEntity entity1 = moreEntities.get(i);
            if (entity1.isShow()) {
                count++;
                if (count == pos + 1) {
                    index = i;
                    break;
                }
            }
        }
        if (index != 0) {
            moreEntities.add(index, entity);
        } else {
            moreEntities.add(entity);
        }
    }

    // 判断是否全部加载
    public void checkHasLoadALl() {
        // When the model reports every page loaded, the presenter turns off pull-down loading.
        if (getModel().isAllLoaded()) {
            presenter.downRefreshFalse();
        }
    }

    /**
     * A cancelled payment shows a local-only message pointing the user to their orders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelPay(CancelPayEvent payEvent) {
        presenter.sendLocalMsg("支付订单失败，您可在“我的-订单”继续支付", "isLocalMsg");
    }

    /**
     * The new remark becomes the title used by later revoke messages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remarkSuccess(RemarkSuccessEvent remarkSuccessEvent) {
        title = remarkSuccessEvent.getRemarkName();
    }

    /**
     * Removes a recalled reservation message from the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallReserveEvent(RecallReserveEvent event) {
        adapter.removeItem(event.getMessage());
    }

    /**
     * Shows the gift animation window anchored on the bottom bar, skipped if the view or window is
     * gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playGiftAnim(GiftBean giftBean) {
        if (giftBean != null && rlBottomBar != null && giftWindow != null) {
            giftWindow.show(rlBottomBar, giftBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGiftWindow(GiftWindowEvent event) {
        if (rlBottomBar != null && giftWindow != null) {
            giftWindow.show(event.getData());
        }
    }

    /**
     * Shows the free chat rating box; the yes, no and cancel buttons send 1, 2 and 0 to the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFreeChatEvaluateDialog(FreeChatEvaluateEvent freeChatEvaluateEvent) {
        flFreeChatEvaluate.setVisibility(View.VISIBLE);
    }

    /**
     * Replaced by a new instance for each take, so getFilePath and getDuration refer to the latest
     * recording.
     */
    private AmrRecorder amrRecorder;
    private java.util.Timer recordTimer;
    private TimerTask recordTask;
    private int recordSeconds;
    private LinearLayoutManager layoutManager;
    private PowerManager.WakeLock wakeLock;
    private boolean isRecordTimeout;
    private InputMethodManager inputMethodManager;
    public String mainUid;
    private SimpleDateFormat dateFormat;
    private ChatFrequentlyUsedWindow frequentlyUsedWindow;

    private void initListeners() {
        // Lets the panel layout follow keyboard height changes; the visibility callback is empty.
        KeyboardUtil.attach(activity, panelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
            }
        });

        // These two clicks only report analytics; the panel switching for both icons comes from
        // KPSwitchConflictUtil.attach below.
        ivEmoji.setOnClickListener(v -> {
            interactiveMaiDian.onClick(1, "", "", maiDian);
        });

        ivMore.setOnClickListener(v -> {
            interactiveMaiDian.onClick(6, "", "", maiDian);
            if (tvUrgePop.getVisibility() == View.VISIBLE){
                urgePopHide();
            }
        });

        // Listener accounts see a red dot until pic_pool_clicked is stored as true.
        if (Account.getInstance().isListener()) {
            if (!SharePref.getInstance().getBoolean("pic_pool_clicked", false))
                ivRedDot.setVisibility(View.VISIBLE);
        }

        // Ties the emoji and more icons to their sub-panels in panelRoot. Switching to a panel
        // restores the text row, keeps the voice icon hidden in high-assistance mode and collapses
        // the user info header.
        KPSwitchConflictUtil.attach(panelRoot, etContent, new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                if (switchToPanel) {
                    if (!isHighAssistance)
                        ivVoice.setVisibility(View.VISIBLE);
                    ivKeyboard.setVisibility(View.GONE);
                    btnVoice.setVisibility(View.GONE);
                    etContainer.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new ShowUserInfoEvent(false));
                }
            }
        }, new KPSwitchConflictUtil.SubPanelAndTrigger(llEmoji, ivEmoji), new KPSwitchConflictUtil.SubPanelAndTrigger(llMore, ivMore));

        // Starts with both the panel and the keyboard hidden.
        KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);

        // Listener accounts request the private photo pool once the listeners exist;
        // updatePicPoolList fills the emoji view when it arrives.
        if (Account.getInstance().isListener()) {
            EventBus.getDefault().post(new LoadPicPoolEvent());
        }

        llEmoji.setOnItemClickListener(new EmojiPackageView.ClickItemCallBack() {
            @Override
            public void onEmojiClick(EmojiEntity entity) {
                // Emoji input is refused once the text already holds 150 or more characters. The
                // delete key is still allowed.
                if (etContent.getText().length() >= MAX_INPUT_LENGTH
                        && !"delete_expression".equals(entity.getFileName())) {
                    // The limit toast uses the same 150 as MAX_INPUT_LENGTH.
                    ToastHelper.show(String.format("最多输入%d个字", MAX_INPUT_LENGTH));
                    return;
                }
                // Emoji input only acts while the text box is visible, not in hold-to-talk mode.
                if (etContent.getVisibility() == View.VISIBLE) {
                    // The delete key removes a whole emoji code when the text between the last '['
                    // and the cursor is a SmileUtils key, else one character. Example: "ab[xy]"
                    // with the cursor at 6 gives '[' at 2; if "[xy]" is a key, characters 2 to 6
                    // go, otherwise only ']'.
                    if ("delete_expression".equals(entity.getFileName())) {
                        if (etContent.length() > 0) {
                            int selectionStart = etContent.getSelectionStart(); // get cursor position
                            if (selectionStart > 0) {
                                String body = etContent.getText().toString();
                                String tempStr = body.substring(0, selectionStart);
                                int i = tempStr.lastIndexOf("[");
                                if (i != -1) {
                                    CharSequence cs = tempStr.substring(i, selectionStart);
                                    if (SmileUtils.containsKey(cs.toString()))
                                        etContent.getEditableText().delete(i, selectionStart);
                                    else
                                        etContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                } else {
                                    etContent.getEditableText().delete(selectionStart - 1, selectionStart);
                                }
                            }
                        }
                    } else { // insert face
                        CharSequence smiledText = SmileUtils.getSmiledText(activity, entity.getCode(), 0);

                        // The emoji is spliced in at the selection end and the cursor moved past
                        // it; the text after the cursor is kept.
                        int curPos = etContent.getSelectionEnd();
                        // The insert is refused when it would bring the length to 150 or more: 148
                        // characters plus a 2-character code is refused.
                        if ((smiledText.length() + etContent.getText().length()) >= MAX_INPUT_LENGTH) {
                            ToastHelper.show(String.format("最多输入%d个字", MAX_INPUT_LENGTH));
                            return;
                        }
                        Editable oldText = etContent.getText();
                        CharSequence newText = new SpannableStringBuilder().append(oldText.subSequence(0, curPos)).append(smiledText);
                        if (curPos < etContent.getText().length()) {
                            newText = new SpannableStringBuilder().append(newText).append(oldText.subSequence(curPos, oldText.length()));
                        }
                        etContent.setText(newText);

                        etContent.setSelection(curPos + smiledText.length());
                    }
                }
            }

            @Override
            public void onBigEmojiClick(EmojiEntity entity) {
                // Big and LongMao emojis skip the text box and go out at once as their own text
                // messages, tagged with their panel position.
                SG_HX_Message networkEmojie = SG_HX_Message.createTextMessage(entity.getCode(), chatUid);
                networkEmojie.setAttribute("isBigEmoji", String.valueOf(entity.getPosition()));
                presenter.sendMessage(networkEmojie);
            }

            @Override
            public void onLongMaoEmojiClick(EmojiEntity entity) {
                SG_HX_Message longMaoMeojie = SG_HX_Message.createTextMessage(entity.getCode(), chatUid);
                longMaoMeojie.setAttribute("isLongMaoEmoji", String.valueOf(entity.getPosition()));
                presenter.sendMessage(longMaoMeojie);
            }
        });

        // Any touch on the list closes the panel, the voice input area and the keyboard. Returns
        // false so the list still scrolls.
        lvContent.setOnTouchListener(new View.OnTouchListener() {
            float i = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (panelRoot != null) {
                    panelRoot.setVisibility(View.GONE);
                }
                if (voiceInputView != null) {
                    voiceInputView.setVisibility(View.GONE);
                }
                keyboardIsShow(false);
                // Actions 0 and 1 are MotionEvent down and up; the down position is kept in i for
                // the up comparison.
                switch (motionEvent.getAction()) {
                    case 0:
                        i = motionEvent.getRawY();
                        break;
                    case 1: {
                        // A drag down of more than 30 px while the first item is fully visible
                        // opens the user info header; a drag up of more than 30 px closes it.
                        if (motionEvent.getRawY() - i > 30 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            EventBus.getDefault().post(new ShowUserInfoEvent(true));
                        } else {
                            if (motionEvent.getRawY() - i < -30) {
                                EventBus.getDefault().post(new ShowUserInfoEvent(false));
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }

                return false;
            }
        });

        final View contentView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        // The keyboard counts as open when the root is more than 100 dp taller than the content.
        // Example: root 2000 px and content 1200 px give 800 px, so the list jumps to the last
        // message once.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取屏幕的高度
                int screenHeight = contentView.getRootView().getHeight();
                //屏幕高度与内容可见高度之差
                int heightDiff = screenHeight - contentView.getHeight();
                if (heightDiff > UIUtils.dp2px(100)) {
                    //确定弹出了键盘
                    if (!keyboardShown) {
                        adapter.refreshSelectLast();
                        keyboardShown = true;
                    }

                } else if (keyboardShown) {
                    //键盘被收起了
                    keyboardShown = false;
                }
            }
        });
        lvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The jump-to-top button appears once the first fully visible item is at position
                // 6 or later.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 6) {
                    topFloatingButton.setVisibility(View.VISIBLE);
                } else {
                    topFloatingButton.setVisibility(View.GONE);
                }
            }
        });
        topFloatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lvContent.scrollToPosition(0);
            }
        });
        // Pull-to-refresh asks the model for an older page.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter reloads on each emitted page through downRefresh; an error only
                // stops the spinner.
                presenter.getModel().loadMore().subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        refreshList((List<SGMessage>) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }

                    public void refreshList(List eMessages) {
                        adapter.downRefresh();
                        if (swipeRefresh != null) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                });
            }
        });

        btnVoice.getParent();
        // press to start recording audio
        btnVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event on the hold-to-talk button is tracked, and true is returned so
                // the whole gesture stays with this button.
                BinGoUtils.getInstances().track("IM聊天", "语音_按住说话");
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Down only marks the press; recording starts in the permission
                            // callback, which re-checks isVoiceButtonDown so a press released
                            // before it runs starts nothing.
                            isVoiceButtonDown = true;
                            //申请权限
                            ThreadHelper.runOnUiThread(() -> {
                                activity.grant(Manifest.permission.RECORD_AUDIO, new RBaseActivity.GrantResultCallBack() {
                                    @Override
                                    public void callBack(int state) {
                                        // A result of 1 is accepted as granted alongside
                                        // PERMISSION_GRANTED.
                                        hasRecordPermission = (PermissionChecker.PERMISSION_GRANTED == state || 1 == state);
                                        if (!hasRecordPermission) {
                                            ToastHelper.show("录音权限被禁止,请开启录音权限!");
                                        } else if (isVoiceButtonDown && presenter.isCanSendVoice()) {
                                            isVoiceRecording = true;
                                            // A task left from an earlier take is cancelled before
                                            // a new one is scheduled on the shared timer.
                                            if (recordTask != null) {
                                                recordTask.cancel();
                                            }

                                            // Music and any playing voice message are stopped so
                                            // they are not captured in the take.
                                            stopPlayMusic();

                                            btnVoice.setPressed(true);
                                            btnVoice.setText("松开 发送");
                                            // Locks the pager while recording; every end path
                                            // unlocks it.
                                            swipeViewPage.setScanScroll(false);
                                            voiceRecordWindow.setTimeText(maxRecordSeconds + "\"");
                                            voiceRecordWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                            voiceRecordWindow.setCancelMode(false);
                                            try {
                                                // If anything from here throws, the catch restores
                                                // the button, cancels the timer task, releases the
                                                // wake lock and closes the window.
                                                wakeLock.acquire(5000);
                                                if (VoicePlayer.instance != null) {
                                                    VoicePlayer.instance.stopVoice();
                                                }
                                                isRecordTimeout = false;
                                                recordSeconds = 0;
                                                // A new recorder per take, wired to recorderCallBack
                                                // for the volume display.
                                                amrRecorder = new AmrRecorder(recorderCallBack);
                                                amrRecorder.startRecording();
                                                startRecordTimer(btnVoice);
                                            } catch (Exception e) {
                                                btnVoice.setPressed(false);
                                                btnVoice.setText("按住 说话");
                                                if (recordTask != null) {
                                                    recordSeconds = 0;
                                                    recordTask.cancel();
                                                }
                                                if (wakeLock != null && wakeLock.isHeld()) {
                                                    wakeLock.release();
                                                }
                                                voiceRecordWindow.dismiss();
                                            }
                                        }
                                    }
                                });
                            });
                            break;
                        // Up and cancel end the take. If the timer already auto-sent it,
                        // isRecordTimeout is set and only the flags are cleared here.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isVoiceButtonDown = false;
                            if (isVoiceRecording) {
                                isVoiceRecording = false;
                                if (recordTask != null) {
                                    recordSeconds = 0;
                                    recordTask.cancel();
                                }
                                // 超时时已经自动发送
                                if (!isRecordTimeout) {
                                    btnVoice.setPressed(false);
                                    btnVoice.setText("按住 说话");
                                    if (presenter.isCanSendVoice()) {
                                        voiceRecordWindow.dismiss();
                                        if (wakeLock != null && wakeLock.isHeld())
                                            wakeLock.release();
                                        // Releasing above the button's top edge, where y is below
                                        // 0, discards the take; the move branch shows the same
                                        // state as cancel mode.
                                        if (event.getY() < 0) {
                                            amrRecorder.cancelRecording();
                                        } else {
                                            // send voice file
                                            try {
                                                amrRecorder.stopRecording();
                                                // Seconds are getDuration() divided by 10 with
                                                // integer division: 45 gives 4 and is sent, 8 gives
                                                // 0 and shows the too-short toast.
                                                int seconds = amrRecorder.getDuration() / 10;
                                                if (seconds > 0) {
                                                    presenter.sendVoice(amrRecorder.getFilePath(), seconds);
                                                } else {
                                                    ToastHelper.show("录音时间太短");
                                                }
                                            } catch (Exception e1) {
                                                ToastHelper.show("发送失败!");
                                            }
                                        }
                                    }
                                    // Unlocks the pager and stops the recorder again; a second
                                    // stop is tolerated by stopAmrRecording.
                                    swipeViewPage.setScanScroll(true);
                                    stopAmrRecording();
                                }
                            }
                            break;
                        // While the finger stays down the window switches to cancel mode whenever
                        // it is above the button.
                        case MotionEvent.ACTION_MOVE:
                            voiceRecordWindow.setCancelMode(event.getY() < 0);
                            break;
                        // Any other action code abandons the take.
                        default:
                            cancelVoiceRecord();
                    }
                } catch (Exception e) {
                    // Any exception in the handler closes the recording window so it is not left
                    // on screen.
                    e.printStackTrace();
                    voiceRecordWindow.dismiss();
                }
                return true;
            }
        });

        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        BinGoUtils.getInstances().track("IM聊天", "文字输入框");
                        // Posts an EditViewClickEvent on each press of the text box besides
                        // tracking it.
                        EventBus.getDefault().post(new EditViewClickEvent());
                        break;
                }

                return false;
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In a group, one net inserted character that is '@' opens the member picker with
                // request 14; pasting several characters or deleting does not.
                if (isGroup && count - before == 1) {
                    if ("@".equals(String.valueOf(s.toString().charAt(start)))) {
                        gotoGroupMemberList(chatUid, "0", "@");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 如果不是群聊天
                if (!isGroup) {
                    // 当用户编辑输入框时，发送正在输入命令消息给对方
                    if (s.length() > 0) {
                        // Single chats send a typing command on every change that leaves text in
                        // the box.
                        presenter.sendInputtingCMD();
                    }
                }
                int len = s.length();
                // Text over 150 characters is cut to 150 with the cursor at the end; the setText
                // call runs this watcher again with length 150, which passes.
                if (len > MAX_INPUT_LENGTH) {
                    ToastHelper.show(String.format("最多输入%d个字", MAX_INPUT_LENGTH));
                    etContent.setText(s.toString().substring(0, MAX_INPUT_LENGTH));
                    etContent.setSelection(etContent.length());
                }
                // A non-empty box shows the send button and hides the plus button, matching
                // initChatView.
                if (len > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                    flMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    flMore.setVisibility(View.VISIBLE);
                }
            }
        });
        //绑定语音输入
        bindVoiceInput(inputVoiceContainerFrameLayout, voiceContentEt, indicatorImage, actionClearTV, actionSendVoiceTv);
    }

    /**
     * 停止播放音乐
     */
    private void stopPlayMusic() {
        // The adapter owns music playback in the list; this is a no-op before the adapter exists.
        if (adapter != null) {
            adapter.stopPlayMusic();
        }
    }

    /**
     * 停止录制
     */
    protected void stopAmrRecording() {
        // An IllegalStateException from stopping is ignored, so this can run from onPause and
        // after a send regardless of the recorder's state.
        if (amrRecorder != null)
            try {
                amrRecorder.stopRecording();
            } catch (IllegalStateException ignored) {

            }
    }

    /**
     * Set only once permission is granted and the recorder started; the up handler acts only when
     * it is set.
     */
    private boolean isVoiceRecording;
    /**
     * Set on down and cleared on up, cancel and pause; the permission callback checks it before
     * starting.
     */
    private boolean isVoiceButtonDown;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-take discards it and unlocks the pager unless the timer has
        // already sent it.
        if (isVoiceRecording && !isRecordTimeout) {
            cancelVoiceRecord();
            swipeViewPage.setScanScroll(true);
        }
        // Clearing both flags means a permission callback arriving after pause starts nothing.
        isVoiceButtonDown = false;
        isVoiceRecording = false;
        if (VoicePlayer.instance != null) {
            VoicePlayer.instance.stopVoice();
        }
        stopAmrRecording();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the message layer this chat is no longer open, each time the fragment stops.
        MsgUtils.getInstance().onLeaveChat(getUid(), isGroup);
    }

    /**
     * 取消录音
     */
    protected void cancelVoiceRecord() {
        // Resets the button, stops the countdown, closes the window and discards the recorded
        // file.
        btnVoice.setPressed(false);
        btnVoice.setText("按住 说话");
        if (recordTask != null) {
            recordSeconds = 0;
            recordTask.cancel();
        }
        voiceRecordWindow.dismiss();
        if (amrRecorder != null)
            amrRecorder.cancelRecording();
    }

    /**
     * record timer
     *
     * @param btnVoice
     */
    private void startRecordTimer(final TextView btnVoice) {
        // Ticks every 999 ms on the timer thread from time 0, posting the remaining seconds to
        // handler and then counting up. Tick 0 posts 60, tick 50 posts 10.
        recordTask = new TimerTask() {

            @Override
            public void run() {

                // On the tick where recordSeconds equals 60, the auto-send runs on the UI thread:
                // it stops and sends the take the same way the up handler does and marks
                // isRecordTimeout so the later release sends nothing.
                if (recordSeconds == maxRecordSeconds) { // maximum is 60 seconds
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnVoice.setPressed(false);
                            btnVoice.setText("按住 说话");
                            voiceRecordWindow.dismiss();
                            isRecordTimeout = true;
                            swipeViewPage.setScanScroll(true);
                            if (wakeLock != null && wakeLock.isHeld()) {
                                wakeLock.release();
                            }
                            // send voice file
                            try {
                                amrRecorder.stopRecording();
                                int seconds = amrRecorder.getDuration() / 10;
                                if (seconds > 0) {
                                    presenter.sendVoice(amrRecorder.getFilePath(), seconds);
                                } else {
                                    ToastHelper.show("录音时间太短");
                                }
                            } catch (Exception e) {
                                ToastHelper.show("发送失败!");
                            }
                            recordSeconds = 0;
                            recordTask.cancel();
                        }
                    });
                }
                // Posts even on the timeout tick, where the remaining count is 0.
                handler.sendEmptyMessage((maxRecordSeconds - recordSeconds));
                recordSeconds++;
            }
        };
        recordTimer.schedule(recordTask, 0, 999);
    }

    /**
     * With the collect button the menu is not opened here: the presenter first checks whether the
     * message is already collected, and showCollectBtn or showDeleteCollectBtn open it.
     */
    public void showMsgOperateWindow(SGMessage msg, boolean showCollectBtn) {
        switchCollectBtn(showCollectBtn);
        if (showCollectBtn) {
            presenter.queryCollectExits(msg);
        } else
            msgOperateWindow.showMessageMenu(rootLayout, msg, canRevocation);
    }

    @Override
    public void showCollectBtn(SGMessage msg) {
        switchCollectBtn(true);
        msgOperateWindow.showMessageMenu(rootLayout, msg, canRevocation);
    }

    @Override
    public void showDeleteCollectBtn(SGMessage msg) {
        msgOperateWindow.setDeleteCollectVisible(true);
        msgOperateWindow.showMessageMenu(rootLayout, msg, canRevocation);
    }

    public void switchCollectBtn(boolean show) {
        msgOperateWindow.setCollectVisible(show);
    }

    @Override
    public void setCanRevocation(boolean canRevocation) {
        this.canRevocation = canRevocation;
    }


    /**
     * 跳转到群成员列表
     *
     * @param groupNo
     */
    public void gotoGroupMemberList(String groupNo, String isOwner, String type) {
        // Request code 14 is used for '@' picks and 13 for gift picks; onActivityResult handles
        // both, and any other type uses 0.
        Intent intent = new Intent(activity, GroupMemberListActivity.class);
        intent.putExtra("groupNo", groupNo);
        intent.putExtra("isOwner", isOwner);
        intent.putExtra("type", type);
        int requstCode = 0;
        if ("@".equals(type)) {
            intent.putExtra("hasAt", true);
            requstCode = 14;
        } else if ("gift".equals(type)) {
            requstCode = 13;
        }

        startActivityForResult(intent, requstCode);
    }

    private PlaybackBean playbackBean;

    @Override
    public void doReserveNextAction(int action, String orderId, String uid) {
        // Dispatches on the ACTION_ codes; unknown actions do nothing.
        switch (action) {
            case ACTION_REFUND:
                presenter.refund(orderId);
                break;
            case ACTION_TURN_ORDER:
                Intent intent = TurnOrderListenerActivity.getIntent(activity, orderId);
                activity.startActivity(intent);
                break;
            case ACTION_MODIFY_RESERVE_TIME:
                Intent newIntent = ReservationActivity.getNewIntent(activity, 0x44c,
                        orderId, uid);
                activity.startActivity(newIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 15 reloads user info whatever the result code.
        if (requestCode == 15) {
            EventBus.getDefault().post(new LoadUserInfoEvent());
        } else {
            // Every other request code acts only on RESULT_OK, apart from the voice input branch
            // below.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    // Camera result: the file prepared in cameraFile is sent if it exists.
                    case 12: // 拍照
                        if (cameraFile != null && cameraFile.exists())
                            presenter.sendPicture(cameraFile.getAbsolutePath());
                        break;
                    // Media picker result: every picked item is sent as a picture, in the order
                    // returned.
                    case 2001: // 图片和视频
                        if (data != null) {
                            ArrayList<BaseMedia> medias = Boxing.getResult(data);
                            if (medias == null) return;
                            for (BaseMedia media : medias) {
                                presenter.sendPicture(media.getPath());
                            }
                        }
                        break;
                    // The edited speech text replaces the voice box and becomes the new voiceText
                    // base for further dictation.
                    case REQUEST_VOICE_INPUT://语音输入
                        String audioContent = data.getStringExtra("VoiceInputEditActivity.RES_AUDIO_TEXT");
                        if (!TextUtils.isEmpty(audioContent)) {
                            voiceContentEt.setText(SmileUtils.getSmiledText(getContext(), audioContent, 1));
                            voiceText = voiceContentEt.getText();
                        }
                        break;
                    // The member picked for a gift opens the gift screen with that uid, its subId
                    // and type 2.
                    case 13://赠送礼物
                        Intent intent = new Intent(activity, GiftPlayTourActivity.class);
                        intent.putExtra("toUid", data.getStringExtra("toUid"));
                        intent.putExtra("subId", data.getStringExtra("subId"));
                        intent.putExtra("type", "2");
                        startActivity(intent);
                        break;
                    case 14://跳转到群成员列表，选择@某人
                        // The picked name and a space are appended: "hi @" plus "Ann" gives "hi
                        // @Ann ", then the keyboard opens.
                        etContent.setText(String.format("%s%s ", etContent.getText().toString(), data.getStringExtra("username")));
                        keyboardIsShow(true);
                        break;
                    case REQUEST_MUSIC_RECOMMEND:
                        SleepMusicsBean.MusicBean musicBean = data.getParcelableExtra("recommend_music");
                        if (musicBean != null) {
                            presenter.sendRecommendMusic(musicBean);
                        }
                        break;
                }
            }

            // Result 76 from the voice edit screen sends the edited text at once and clears the
            // voice box.
            if (REQUEST_VOICE_INPUT == requestCode && 76 == resultCode) {
                String audioContent = data.getStringExtra("VoiceInputEditActivity.RES_AUDIO_TEXT");
                if (!TextUtils.isEmpty(audioContent)) {
                    voiceContentEt.setText(null);
                    voiceText = "";
                    presenter.sendText(audioContent);
                }
            }
        }
    }

    /**
     * Built in onCreate; onDestroyView saves the trimmed text under it and initChatView restores
     * it.
     */
    String draftKey;

    /**
     * 控制键盘是否收起
     *
     * @param b
     */
    public void keyboardIsShow(boolean b) {
        // Does nothing once the view is unbound. Showing also moves the cursor to the end and
        // focuses the box.
        if (etContent != null) {
            if (b) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);//弹出键盘
                etContent.setSelection(etContent.length());
                etContent.requestFocus();
            } else {
                inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0);//隐藏键盘
            }
        }
    }


    /**
     * No thread mode is given, so this runs on the posting thread; the presenter decides which
     * dialog to show for the order.
     */
    @Subscribe
    public void onCheckStateEvent(CheckStateEvent event) {
        presenter.checkRevertDialog(event.getAction(), event.getOrderId(), event.getServeUid());
    }


    @Subscribe
    public void addProtocol(ProtocolEvent event) {
        if (protocolEntity != null) {
            // Protocol events are ignored in high-assistance mode and in customer-service chats;
            // otherwise the entry gets the url and is shown.
            if (isHighAssistance || UserTypeUtils.isCustomerService(chatUid)) {

            } else {
                protocolEntity.setUrl(event.getUrl());
                protocolEntity.setShow(true);
                llMore.refreshData();
            }

        }
    }

    @Override
    public void setPlaybackBean(PlaybackBean playbackBean) {
        this.playbackBean = playbackBean;
    }

    public void updateSleepMusicView(boolean visible) {
        // Music is shown unless this is a new-style group, then the panel list is rebuilt and
        // reordered.
        musicEntity.setShow(!isNewGroup);
        List<MoreEntity> entities = getMoreEntities();
        // The card is removed first so insertMoreEntity alone decides where it ends up.
        entities.remove(cardEntity);
        // With music visible it takes visible slot 2, the store 7 and the card 8; without music
        // the card returns to slot 2 and the store to 7.
        if (visible) {
            insertMoreEntity(2, musicEntity, entities);
            insertMoreEntity(7, groceryEntity, entities);
            insertMoreEntity(8, cardEntity, entities);
        } else {
            insertMoreEntity(2, cardEntity, entities);
            insertMoreEntity(7, groceryEntity, entities);
        }
        llMore.setData(entities);
        llMore.refreshData();
    }

    public PlaybackBean getPlaybackBean() {
        return playbackBean;
    }

    @Subscribe
    public void updatePicPoolList(UpdatePicPoolEvent event) {
        llEmoji.setPicPoolData(event.getPicPoolData());
    }


    /**
     * 获取model层的数据
     */
    public ChatModel getModel() {
        return presenter.getModel();
    }

    /**
     * 刷新数据
     */
    @Override
    public void refresh() {
        adapter.refresh();
    }

    @Override
    public void refreshSelectLast() {
        adapter.refreshSelectLast();
    }

    /**
     * 刷新数据
     */
    @Override
    public void notifyDataSetChanged() {
        // Also jumps to the last message after redrawing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter.refreshSelectLast();
    }

    @Override
    public void isShowNotice(String content, String publishTime) {
        // Only groups use the notice box; single chats skip this method entirely.
        if (isGroup) {
            long announceTime = SharePref.getInstance().getLong(chatUid + "announceTime");
            String name = "";
            // A notice shows when its millisecond publish time is newer than the stored viewed
            // time; publishTime is parsed only when content is non-empty.
            if (!TextUtils.isEmpty(content) && announceTime < Long.parseLong(publishTime)) {
                llGroupPrompt.setVisibility(View.VISIBLE);
                tvPromptTime.setText(dateFormat.format(new Date(Long.parseLong(publishTime))));
                tvPromptContent.setText(content);
            } else if (SharePref.getInstance().getBoolean("@" + chatUid)) {
                // With no new notice, a pending @-mention is shown once with the stored sender
                // name and time, and its flag is cleared.
                name = SharePref.getInstance().getString("@" + chatUid + "name");
                llGroupPrompt.setVisibility(View.VISIBLE);
                tvPromptTitle.setText("提示");
                tvPromptTime.setText(SharePref.getInstance().getString("@" + chatUid + "msgTime"));
                tvPromptContent.setText(String.format("%s在群消息中@了你，请注意查看消息。", name));
                SharePref.getInstance().setBoolean("@" + chatUid, false);
            }
            ivGift.setVisibility(View.VISIBLE);
            // The viewed time is set to now in both cases, so the same notice does not appear on
            // the next visit.
            SharePref.getInstance().setLong(chatUid + "announceTime", System.currentTimeMillis());
        }
    }

    public void setGroupPromptVisibility(int visibility) {
        // A pending @-mention wins over the requested visibility: the call with empty strings
        // skips the notice branch and shows the mention.
        if (SharePref.getInstance().getBoolean("@" + chatUid)) {
            isShowNotice("", "");
        } else
            llGroupPrompt.setVisibility(visibility);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears high-assistance mode so a rebuilt view starts with the full panel.
        isHighAssistance = false;
        // The draft is saved trimmed, so leading or trailing spaces are not restored.
        if (!TextUtils.isEmpty(draftKey))
        SharePref.getInstance().saveString(draftKey, etContent.getText().toString().trim());
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        if (unbinder != null)
            unbinder.unbind();
        // Cancelling the timer stops any countdown tick from reaching a view that is gone.
        if (recordTimer != null)
            recordTimer.cancel();
        if (recordTask != null)
            recordTask.cancel();
    }

    @OnClick({2131758020, 2131758017, 2131755977, 2131758231, 2131757572, 2131756745, 2131756848, 2131756196,
            2131758025, 2131758026, 2131758027})
    public void onClick(View v) {
        // Dispatches by view id for every bound click; unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.iv_voice://语音输入
                /***
                 * 语音操作
                 */
                BinGoUtils.getInstances().track("IM聊天", "语音按钮");
                // Voice mode is refused for customer-service single chats and for uid 60038, each
                // with its own toast.
                if (!isGroup && UserTypeUtils.isCustomerService(chatUid)) {
                    ToastHelper.show("无法对客服发送语音消息");
                    return;
                }
                if (!isGroup && "60038".equals(chatUid)) {
                    ToastHelper.show("无法对青柚管家发送语音消息");
                    return;
                }
                // Once permission is granted the input row flips to hold-to-talk mode and the
                // keyboard and panel close; a denial shows the permission dialog.
                ThreadHelper.runOnUiThread(() -> {
                    activity.grant(Manifest.permission.RECORD_AUDIO, new RBaseActivity.GrantResultCallBack() {
                        @Override
                        public void callBack(int state) {
                            hasRecordPermission = (PermissionChecker.PERMISSION_GRANTED == state || 1 == state);
                            if (hasRecordPermission) {
                                ivVoice.setVisibility(View.GONE); //隐藏语音按钮
                                btnVoice.setVisibility(View.VISIBLE);//显示语音发送文字按钮
                                ivKeyboard.setVisibility(View.VISIBLE);//显示键盘
                                etContainer.setVisibility(View.GONE);//隐藏文字输入
                                keyboardIsShow(false);//隐藏键盘
                                panelRoot.setVisibility(View.GONE);//隐藏更多布局
                            } else {
                                PermissionUtils.showPermissionDialog(getActivity(), R.string.permission_content_call_voice);
                            }
                        }
                    });
                });
                break;
            case R.id.iv_gift://礼物列表

                BinGoUtils.getInstances().track("IM聊天", "礼物");
                keyboardIsShow(false);
                // In a group the receiver is picked first from the member list with request 13; a
                // single chat opens the gift window straight away.
                if (isGroup) {
                    gotoGroupMemberList(chatUid, "0", "gift");
                } else {
                    giftWindow.show(rlBottomBar);
                    interactiveMaiDian.onClick(5, "", "", maiDian);
                }
                break;
            case R.id.tv_send:
                /**
                 * 发送文字消息
                 */
                Log.i(logTag, "onClick() tv send");
                final String text = etContent.getText().toString();
                // The raw text is checked against the cached forbidden word lists before it is
                // sent.
                List<ForbidResultBean> forbidWarnTypeList = checkForbiddenWords(text);
                if (forbidWarnTypeList.size() == 0) {
                    presenter.sendText(text);
                    interactiveMaiDian.onClick(2, "", "", maiDian);
                } else {
                    // Only the first result marked as contained opens a dialog, and the text is
                    // sent only on confirm; if no result is marked, nothing is sent.
                    for (ForbidResultBean forbidResultBean : forbidWarnTypeList) {
                        if (forbidResultBean.isContain()) {
                            ForbidDialog forbidDialog = ForbidDialog.newInstance(forbidResultBean.getTipContent());
                            forbidDialog.setCallBack(new ForbidDialog.CallBack() {
                                @Override
                                public void onConfirm() {
                                    presenter.sendText(text);
                                    interactiveMaiDian.onClick(2, "", "", maiDian);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            forbidDialog.show(getChildFragmentManager(), logTag);
                            break;
                        }
                    }
                }
                break;
            case R.id.ll_group_prompt://点击群提示框
                // Only a notice prompt opens the notice screen; a mention prompt does nothing on
                // tap.
                if ("群公告".equals(tvPromptTitle.getText().toString())) {
                    EventBus.getDefault().post(new ToGroupNoticeEvent());
                }
                break;
            case R.id.iv_prompt_close:
                /***
                 * 关闭提示
                 */
                setGroupPromptVisibility(View.GONE);
                break;
            // Rating buttons send 1 for yes, 2 for no and 0 for cancel.
            case R.id.iv_evaluate_yes:
                presenter.freeChatEvaluate(1);
                break;
            case R.id.iv_evaluate_no:
                presenter.freeChatEvaluate(2);
                break;
            case R.id.iv_evaluate_cancel:
                presenter.freeChatEvaluate(0);
                break;
            // Back to text mode: voice icon shown, hold-to-talk hidden, header collapsed, keyboard
            // opened.
            case R.id.iv_keyboard: {
                ivVoice.setVisibility(View.VISIBLE);
                btnVoice.setVisibility(View.GONE);
                ivKeyboard.setVisibility(View.GONE);
                etContainer.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ShowUserInfoEvent(false));
                keyboardIsShow(true);
                break;
            }
            default:
                break;
        }
    }

    private List<ForbidResultBean> checkForbiddenWords(String text) {
        // Three word lists are cached as JSON strings; an empty string skips parsing and leaves
        // that list empty.
        String forbidWordsStr = SharePref.getInstance().getString("forbid_words", "");
        String pornWordsStr = SharePref.getInstance().getString("porn_words", "");
        String tradeWordsStr = SharePref.getInstance().getString("trade_words", "");
        List<ForbidWordBean> forbidsList = new ArrayList<>();
        List<ForbidWordBean> tradeList = new ArrayList<>();
        List<ForbidWordBean> pornList = new ArrayList<>();
        // Malformed JSON is logged and leaves that list empty, so one bad list does not stop the
        // other checks.
        if (!TextUtils.isEmpty(forbidWordsStr)) {
            try {
                forbidsList = new Gson().fromJson(forbidWordsStr, new TypeToken<List<ForbidWordBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.i(logTag, "ChatMessageAdapter_v2: forbidsList error" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(pornWordsStr)) {
            try {
                pornList = new Gson().fromJson(pornWordsStr, new TypeToken<List<ForbidWordBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.i(logTag, "ChatMessageAdapter_v2: pornList error" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(tradeWordsStr)) {
            try {
                tradeList = new Gson().fromJson(tradeWordsStr, new TypeToken<List<ForbidWordBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.i(logTag, "ChatMessageAdapter_v2: tradeList error" + e.getMessage());
            }
        }
        // Checked in the order forbidden, trade, porn; each match gets warn text of type 1, 4 or 2
        // and is added, so an empty result means no list matched.
        List<ForbidResultBean> forbidWarnTypeList = new ArrayList<>();
        if (forbidsList.size() != 0) {
            ForbidResultBean forbidResultBean = ForbidCheckUntils.checkSerious(text, forbidsList);
            if (forbidResultBean != null) {
                forbidResultBean.setTipContent(ForbidCheckUntils.getWarnText(1, true));
                forbidWarnTypeList.add(forbidResultBean);
            }
        }
        if (tradeList.size() != 0) {
            ForbidResultBean forbidResultBean = ForbidCheckUntils.checkSerious(text, tradeList);
            if (forbidResultBean != null) {
                forbidResultBean.setTipContent(ForbidCheckUntils.getWarnText(4, true));
                forbidWarnTypeList.add(forbidResultBean);
            }
        }
        if (pornList.size() != 0) {
            ForbidResultBean forbidResultBean = ForbidCheckUntils.checkSerious(text, pornList);
            if (forbidResultBean != null) {
                forbidResultBean.setTipContent(ForbidCheckUntils.getWarnText(2, true));
                forbidWarnTypeList.add(forbidResultBean);
            }
        }
        return forbidWarnTypeList;
    }

    @NonNull
    private PopupWindow createComboPopup() {
        View contentView = View.inflate(getActivity(), R.layout.window_text_combo, null);
        comboCategoryTvField = (TextView) contentView.findViewById(R.id.tv_package_category);
        comboNameTv = (TextView) contentView.findViewById(R.id.tv_package_name);
        comboLayout = (RelativeLayout) contentView.findViewById(R.id.rl_combo);
        comboSubmitTv = (TextView) contentView.findViewById(R.id.tv_submit);
        // Built in onCreate before any view exists; the submit button starts disabled, and these
        // TextView fields are filled here, not by ButterKnife.
        comboSubmitTv.setEnabled(false);
        return new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView comboCategoryTvField;
    private TextView comboNameTv;
    private PopupWindow comboPopup;

    /**
     * Set by the activity through setMaiDianListener; interactiveMaiDian skips reporting while it
     * is null.
     */
    private SingleChatMaiDian maiDian;

    private RelativeLayout comboLayout;
    private TextView comboSubmitTv;

    public void showDateWindow() {
        dateTimePickerWindow.show(rlBottomBar);
    }

    private MoreEntity musicEntity = new MoreEntity("助眠音乐", R.drawable.im_zmyy, 14, false, false);

    /**
     * When the time service is visible, the new marker on the date entry shows until
     * chat_view_new_icon is stored, which tapping that entry does.
     */
    @Override
    public void setTimeServiceVision(boolean is_visible) {
        if (is_visible) {
            setNewTabVision(!SharePref.getInstance().getBoolean("chat_view_new_icon", false));
        }
    }

    @Override
    public void setComboServiceVision(boolean isVisible) {
    }

    /**
     * The date entry's title toggles between cancelling a booking and making one.
     */
    @Override
    public void setDateService(boolean is_order) {
        dateServiceEntity.setTitle(is_order ? "取消预约" : "约时间");
        llMore.refreshData();
    }

    /**
     * The urge entry takes the date entry's place in the panel.
     */
    public void showUrgeBtn() {
        urgeEntity.setShow(true);
        dateServiceEntity.setShow(false);
        llMore.refreshData();
    }

    public void setUrgeNewVision(boolean isVisible) {
        urgeEntity.setShowNew(isVisible);
        llMore.refreshData();
    }


    public void setNewTabVision(boolean isVisible) {
        dateServiceEntity.setShowNew(isVisible);
        dateServiceEntity.setShowNew(isVisible);
        llMore.refreshData();
    }

    @Override
    public void showEvaluateWindow(boolean is_visible) {
        flFreeChatEvaluate.setVisibility(is_visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cleanContent() {
        etContent.setText("");
    }

    /**
     * Sends the pool picture with both its local and remote path, then reports the send with the
     * photo id and receiver.
     */
    @Subscribe
    public void picPoolClick(PicPoolItemClickEvent e) {
        presenter.sendPicture(e.getPicItem().getLocalPath(), e.getPicItem().getPicPath());
        Map<String, String> params = new HashMap<>();
        params.put("photoUid", e.getPicItem().getId());
        params.put("toUid", chatUid);
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_IM_PIC_SEND_SUCCESS, params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cardSelect(final CardSelectEvent event) {
        String message;
        switch (event.getType()) {
            // Shared articles get a preview dialog and are sent only on confirm.
            case 30011://分享文章
                DialogBuilder.createShareDialog(activity, "分享文章到聊天", "确定", "取消", (String) event.getExtra().get("content"), event.getName(), (String) event.getExtra().get("psy_pic"), new DialogCallBack(){
                    @Override
                    public void onConfirm(String content) {
                        super.onConfirm(content);
                        presenter.sendBusinessCard(event.getName(), event.getId(), event.getType(), event.getExtra());
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                }).show();
                return;
            case 30005:
                message = "发送" + event.getName() + "的名片到当前聊天？";
                break;
            case 2004:
                // Combo cards skip the dialog; the link gets the sender's uid appended, so
                // ".../x?id=5" becomes ".../x?id=5&recommend_uid=" plus the own uid. A null extra
                // sends nothing.
                if (null != event.getExtra())
                    presenter.sendComboCard(event.getName() ,(String) event.getExtra().get("price"), event.getExtra().get("linkUrl")+"&recommend_uid="+ Account.getInstance().getUid());
                return;
            case 30006:
                message = "发送" + event.getName() + "的测试题到当前聊天？";
                break;
            case 30007:
                message = "发送" + event.getName() + "的语音课堂到当前聊天？";
                break;
            case 30009:
                message = "发送群组：" + event.getName() + " 到当前聊天？";
                break;
            default:
                message = "发送" + event.getName() + "的名片到当前聊天？";
                break;
        }

        // Other card types share one confirm dialog whose text depends on the type.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type -1 is sent with name and id only; every other type also passes its
                        // type and extra map.
                        if (-1 == event.getType()) {
                            presenter.sendBusinessCard(event.getName(), event.getId());
                        } else {
                            presenter.sendBusinessCard(event.getName(), event.getId(), event.getType(), event.getExtra());
                        }
                    }
                }).setNegativeButton("取消", null)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewMessage(SGMessage.ChatMsg chatMsg) {
        Log.i(logTag, "addNewMessage() called with: chatMsg = [" + chatMsg.getMessage3() + "]");
        final SGMessage message = chatMsg.getMessage3();
        // Messages from other conversations are only logged.
        if (!message.getConversationId().equals(chatUid)) {
            Log.i(logTag, "addNewMessage: not current uid");
        } else {
            // A message carrying a msgId attribute is a revoke notice: the adapter marks the
            // target and the notice itself is not added.
            String msgId = message.getStringAttribute("msgId", "");
            if (!TextUtils.isEmpty(msgId)) {
                adapter.revocateMsg(message);
                return;
            }
            adapter.addItem(message);
            // Received messages are acknowledged off the main thread.
            if (message.isRecieve()) {
                ThreadHelper.runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        message.sendAck();
                    }
                });
            }
            // Adapter type 23 makes the screen reload the user info.
            int type = adapter.getType(message);
            // 该类型消息需要重新加载用户信息
            if (type == 23) {
                EventBus.getDefault().post(new LoadUserInfoEvent());
            }
            // Gift animation is checked before the list jumps to the new message.
            handleGiftMessage(message);
            adapter.refreshSelectLast();
        }
    }

    private void handleGiftMessage(SGMessage message) {
        // The info attribute is read as JSON only when present.
        if (!TextUtils.isEmpty(message.getStringAttribute("info", ""))) {
            try {
                JSONObject jsonObject = message.getJSONObjectAttribute("info");
                String picUrl = jsonObject.optString("picUrl");
                String buyUid = jsonObject.optString("buy_uid");
                String giftCopyWriting = jsonObject.optString("copywriting");
                // The animation plays only when a picture and buyer are given and the buyer is
                // someone else, so own gifts do not animate here.
                if (!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(buyUid) && buyUid.equals(Account.getInstance().getUid()) != true) {
                    EventBus.getDefault().post(new GiftAnimationEvent(picUrl, giftCopyWriting));
                }
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewMessageByBusEvent(BusEvent.ChatPrompt event) {
        // Prompts are ignored until loading finishes; three of the four types also require the
        // event's uid to match this chat.
        if (loadFinish) {
            switch (event.getType()) {
                case "msg_image":
                    if (chatUid.equals(event.getUid()))
                        adapter.notifyDataSetChanged();
                    break;
                case "payOrderTips":
                    if (chatUid.equals(event.getUid()))
                        presenter.sendLocalMsg(event.getContent(), "isLocalMsg");
                    break;
                // A read receipt marks messages as acked in the model and redraws with a jump to
                // the end.
                case "msg_read_ack": {
                    if (chatUid.equals(event.getUid())) {
                        presenter.getModel().markAcked(event.getContent());
                        notifyDataSetChanged();
                    }
                    break;
                }
                // Closes the activity when the event names the logged-in uid.
                case "chatView_quit":
                    if (Account.getInstance().getUid().equals(event.getContent())) {
                        activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyGroupEvent(ApplyGroupEvent event) {
        presenter.checkApplyGroup(event.getGroupNo());
    }

    @Override
    public void showApplyGroupDialog(final GroupEntity entity) {
        // A member goes straight into the group chat; a group closed to this role shows a toast;
        // otherwise a group info dialog offers to pay and join.
        if(MathUtils.isTrue(entity.getInGroup())){
            ActivityIntentHelper.toGroupChatActivity(getActivity(), entity.getGroupNo(), entity.getGroupName(), entity.getIsBlocking(),"0");
        }else if (!MathUtils.isTrue(entity.getCanApply())) {
            ToastHelper.show(Account.getInstance().isTalker()?"该群组已设置角色限制，倾诉者无法加入该群组":"该群组已设置角色限制，倾听者无法加入该群组");
        } else {
            View view = AllGroupPresenter.createGroupInfoView(getActivity(),"buy", entity);
            final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(view);
                view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked again on confirm before opening payment.
                        if (MathUtils.isTrue(entity.getCanApply())) {
                            payToJoinGroup(entity);
                            dialog.dismiss();
                        } else {
                            ToastHelper.show("无法加入群组");
                        }
                    }
                });
            }

        }
    }

    @Subscribe
    public void onPicPoolClicked(PicPoolClickEvent event) {
        ivRedDot.setVisibility(View.GONE);
    }

    /**
     * Hides the whole input bar when the flag is set and shows it otherwise.
     */
    @Override
    public void isHideToolbar(boolean isEPP8) {
        if (isEPP8) {
            inputBar.setVisibility(View.GONE);
        } else {
            inputBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        LoadingUtils.showLoading(isShow, getContext());
    }

    private void payToJoinGroup(GroupEntity entity) {

        // Only the group id is passed as the payment param JSON.
        JSONObject info = new JSONObject();
        try {
            info.put("groupId", entity.getGroupNo());
        } catch (JSONException e1) {
            e1.printStackTrace();
            ToastHelper.show("数据异常");
            return;
        }

        Intent i = new Intent(getActivity(), PaywayActivity.class);
        i.putExtra("type", "11");
        // The price string must parse as a float; "9.9" is sent as 9.9 needmoney and also kept as
        // the danjia string.
        i.putExtra("needmoney", Float.parseFloat(entity.getPrice()));
        i.putExtra("danjia", entity.getPrice());
        i.putExtra("param", info.toString());
        i.putExtra("name", "群购买");
        i.putExtra("isBuild", entity.getIsBuild());
        i.putExtra("group_owner_id", entity.getOwnUid());
        startActivity(i);
    }

    /**
     * Forwards click reports to maiDian when it is set; calls made before setMaiDianListener are
     * dropped.
     */
    private InteractiveMaiDian interactiveMaiDian = new InteractiveMaiDian() {

        @Override
        public void onClick(int type, String eid, String label, AllMaiDian allMaiDian) {
            //如果allMaiDian不为空才 赋值tag
            if (allMaiDian != null) {
                allMaiDian.maidian(type, eid, label);
            }
        }
    };
    /**
     * Volume updates arrive off the main thread and are posted to the UI thread to move the
     * recording window's meter.
     */
    private AudioRecorder.CallBack recorderCallBack = new AudioRecorder.CallBack() {
        @Override
        public void onStateChanged(int state) {

        }

        @Override
        public void onVolumeChanged(final int volume) {
            Log.d("AudioRecorder", "volumn: " + volume);
            ThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    voiceRecordWindow.setVolume(volume);
                }
            });
        }
    };


    public String getUid() {
        return chatUid;
    }

    @Override
    public void addItem(SGMessage messages) {
        android.util.Log.i(logTag, "addItem() called with: message = [" + messages + "]");
        adapter.addItem(messages);
        adapter.refreshSelectLast();
    }

    /**
     * Removes the message from the model only; the list redraws when the adapter is refreshed.
     */
    @Override
    public void remove_msg(String msg_id) {
        android.util.Log.i(logTag, "remove_msg() called with: msg_id = [" + msg_id + "]");
        getModel().removeMessage(msg_id);
    }

    @Override
    public void updateEtcontentHint(String hintText) {
        etContent.setHint(hintText);
    }

    @Override
    public ChatMessageAdapter_v2 getAdapter() {
        return adapter;
    }

    /**
     * Replaces the gift window with one built from the given gift list; the old window is dropped.
     */
    @Override
    public void changeGiftListExtra(List<GiftBean> giftExtra) {
        giftWindow = new ChatGiftWindow(activity, chatUid, giftExtra, "", 1, "");
    }

    @Override
    public void setMaiDianListener(SingleChatMaiDian maiDian) {
        this.maiDian = maiDian;
    }

    private String voiceDraft = "";
    private String voiceDraftBackup = "";

    public void setMoreShareTitleVisiblity(boolean is_visibility) {
        shareArticleEntity.setShow(is_visibility);
        llMore.refreshData();
    }


    /**
     * Scales a posted value by 1.5 rounded up before setting the recording window's volume: 5
     * becomes 8.
     */
    private static class LocalVoiceHandler extends Handler {
        private WeakReference<ChatMessageFragment> weakReference;

        public LocalVoiceHandler(ChatMessageFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Does nothing once the fragment is collected or detached.
            if (weakReference.get() == null || weakReference.get().isDetached()) {
                return;
            }

            ChatMessageFragment fragment = weakReference.get();
            int i = (int) Math.ceil(msg.what * 1.5);
            fragment.voiceRecordWindow.setVolume(i);

        }
    }

    private static class LocalHandle extends Handler {
        private WeakReference<ChatMessageFragment> weakReference;

        public LocalHandle(ChatMessageFragment fragment) {
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() == null || weakReference.get().isDetached()) {
                return;
            }

            // Ten seconds or fewer left switch to the auto-send wording: 60 shows 60 seconds, 9
            // shows that sending follows in 9 seconds.
            if (msg.what <= 10) {
                weakReference.get().voiceRecordWindow.setTimeText(String.format("%d\"后自动发送", msg.what));
                weakReference.get().voiceRecordWindow.setTimeText(String.format("%d\"后自动发送", msg.what));
            } else {
                weakReference.get().voiceRecordWindow.setTimeText(String.format("%d\"", msg.what));

            }

        }

    }

    /**
     * Adds onArgReady to the activity's argument interface so the fragment can act on stored
     * arguments later.
     */
    public interface IntentArgListener extends ChatActivity.IntentArgListenenr {
        void onArgReady(int fromType);
    }

    private MorePackageRecyclerView.CallBack morePackageCallBack = new MorePackageRecyclerView.CallBack() {
        @Override
        public void onItemClick(MoreEntity entity) {
            // Entries are matched by id, not by position, so reordering the panel does not change
            // what a tap does.
            switch (entity.getId()) {
                case 14:
                     // The picked music comes back through REQUEST_MUSIC_RECOMMEND and is sent by
                     // the presenter.
                     startActivityForResult(new Intent(getContext(), MusicRecommendActivity.class), REQUEST_MUSIC_RECOMMEND);
                    break;
                case 13:
                    BinGoUtils.getInstances().track("IM聊天", "松果精品店");
                    BinGoUtils.getInstances().track("portal_grocery_store", "grocery_store_btn");
                    startActivityForResult(PopularizeStoreActivity.getStartIntent(getContext()), REQUEST_POPULARIZE_STORE);
                    break;
                case 7://分享文章
                    Intent cardIntent = ShareArticleActivity.getStartIntent(getContext());
                    startActivity(cardIntent);
                    break;
                // Tapping the date entry also clears its new marker for good by storing
                // chat_view_new_icon.
                case 6:// 约时间
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_约时间");
                    presenter.clickDateService();
                    dateServiceEntity.setShowNew(false);
                    llMore.refreshData();
                    SharePref.getInstance().setBoolean("chat_view_new_icon", true);
                    break;
                case 12://红包
                    startActivity(RedPacketSendActivity.newIntentById(activity, chatUid));
                    break;
                case 0:// 照片   相册
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_照片");
                    presenter.openPhotoAlbum();
                    break;
                case 1:// 相机
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_相机");
                    presenter.clickCamera();
                    break;
                case 2:// 名片
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_名片");
                    startActivity(CardSelectActivity.getStartIntent(getContext()));
                    break;
                case 3:// 群组
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_群组");
                    startActivity(new Intent(getActivity(), MyGroupActivity.class));
                    break;
                case 4:// 常用语
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_常用语");
                    // The panel closes before the phrase window opens over the root layout.
                    panelRoot.setVisibility(View.GONE);
                    frequentlyUsedWindow.show(rootLayout);
                    break;
                // Opens the press-and-hold speech area in place of the panel.
                case 5:// 语音输入
                    BinGoUtils.getInstances().track("IM聊天", "发送其他_语音输入");
                    BinGoUtils.getInstances().track("portal_im_btn", "voice_input");
                    voiceInputView.setVisibility(View.VISIBLE);
                    panelRoot.setVisibility(View.GONE);
                    break;
                case 9:// 催一催
                    presenter.clickUrgeBtn();
                    break;
                case 10: // 发送协议
                    // Opens the url set by the last ProtocolEvent.
                    startActivity(SimpleWebActivity.getStartIntent(activity, "生成协议", protocolEntity.getUrl()));
                    break;
                case 11:// 推荐套餐
                    Map<String, String> params = new HashMap<>();
                    params.put("userType", Account.getInstance().getType());
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_SUIT_RECOMMEND_CLICK, params);
                    startActivity(SimpleWebActivity.getStartIntent(activity, "选择推荐的套餐", comboEntity.getUrl()));
                    break;
            }
        }
    };
    /**
     * 语音功能
     */
    private AtomicBoolean isVoiceStopped = new AtomicBoolean(true);
    /**
     * Committed dictation text; the dot animation shows it with dots appended, and recognition
     * results append to it.
     */
    private CharSequence voiceText = "";
    /**
     * Number of dots shown on the next animation frame, cycling 1, 2, 3.
     */
    private int dotCount = 1;

    private void bindVoiceInput(View trigger, TextView voiceInputEt, View indicatorIv, TextView actionClearTv, TextView actionSendVoiceTv) {
        // Speech input is wired only inside ChatActivity with a pager; otherwise the trigger has
        // no touch listener.
        if (!(getActivity() instanceof ChatActivity)) {
            return;
        }
        ViewPager viewPager = ((ChatActivity) getActivity()).getVpContent();
        if (viewPager == null) {
            return;
        }

        trigger.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once detached the touch is swallowed and nothing runs.
                if (isDetached()) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stops the pager from taking the gesture while the user holds to speak.
                        viewPager.requestDisallowInterceptTouchEvent(true);
                        Log.d(logTag, "开始语音识别");
                        ChatMessageFragment.this.actionSendVoiceTv.setVisibility(View.GONE);
                        actionClearTv.setVisibility(View.GONE);
                        indicatorIv.setVisibility(View.VISIBLE);
                        // Clears old result pieces and starts a new listening session, then starts
                        // the dot animation.
                        resetListener(speechRecognizer, resultMap, recognizerListener);
                        postAnimation();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (ChatMessageFragment.this.actionSendVoiceTv != null) {
                            viewPager.requestDisallowInterceptTouchEvent(false);
                            //当语音内容框内有输入文字时，显示发送按钮
                            if (voiceInputEt.getText().toString().trim().length() > 0) {
                                // The send button returns only when the box holds non-blank text.
                                ChatMessageFragment.this.actionSendVoiceTv.setVisibility(View.VISIBLE);
                            } else {
                                ChatMessageFragment.this.actionSendVoiceTv.setVisibility(View.GONE);
                            }
                            actionClearTv.setVisibility(View.VISIBLE);
                            Log.d(logTag, "停止语音识别");
                            voiceContentEt.setHint(null);
                            indicatorIv.setVisibility(View.GONE);
                            // Stops listening; the final result arrives later through onResult.
                            stopVoiceListening();
                            stopAnimation();
                        }
                        break;
                }
                return true;
            }
        });

        // Lets the voice box scroll when the text is longer than its height.
        voiceInputEt.setMovementMethod(new ScrollingMovementMethod());
        RxTextView.textChanges(voiceInputEt).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // With text, the clear button reads as clear and send appears; with blank text it
                // becomes a collapse icon and send hides.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    voiceContentEt.setHint(null);
                    actionClearTv.setVisibility(View.VISIBLE);
                    actionClearTv.setText("清空");
                    actionClearTv.setCompoundDrawables(null, null, null, null);
                    ChatMessageFragment.this.actionSendVoiceTv.setVisibility(View.VISIBLE);
                } else {
                    actionClearTv.setText("");
                    actionClearTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_zhankai_ztcc, 0, 0, 0);
                    actionClearTv.setVisibility(View.VISIBLE);
                    ChatMessageFragment.this.actionSendVoiceTv.setVisibility(View.GONE);
                }
            }
        });

        actionClearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap empties the box; a tap while the button shows the icon closes the
                // speech area and reopens the panel.
                if (!TextUtils.isEmpty(actionClearTv.getText())) {
                    //输入框为空,动画会停止
                    voiceInputEt.setText(null);
                    voiceText = "";
                } else {
                    //再次点击按钮则关闭输入框
                    voiceInputView.setVisibility(View.GONE);
                    panelRoot.setVisibility(View.VISIBLE);
                }
            }
        });

        actionSendVoiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // Sends the box text, then clears both the box and voiceText.
                    presenter.sendText(voiceContentEt.getText().toString());
                    voiceContentEt.setText("");
                    voiceText = "";
                }
            }
        });

        voiceInputEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.show("音频输入");
            }
        });

        voiceInputEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-blank text opens the edit screen, which returns through REQUEST_VOICE_INPUT.
                if (!TextUtils.isEmpty(voiceInputEt.getText().toString().trim())) {
                    startActivityForResult(
                            VoiceInputEditActivity.getStartIntent(getContext(), voiceInputEt.getText().toString()),
                            REQUEST_VOICE_INPUT);
                }
            }
        });

        // The empty listener makes the area clickable, so taps inside it are not passed to views
        // beneath.
        voiceInputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void stopVoiceListening() {
        // The recognizer can be null if creation failed in onCreate.
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    /**
     * The recognizer is cancelled and destroyed here, matching its creation in onCreate.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
    }

    /**
     * Insertion order is kept, so result pieces join in the order they arrived.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();
    private SpeechRecognizer speechRecognizer;

    public static void setParam(SpeechRecognizer recognizer) {
        //清空参数
        recognizer.setParameter("params", null);
        //设置识别引擎
        recognizer.setParameter("engine_type", "cloud");
        // Clears all parameters first, then sets cloud recognition with JSON results, Mandarin
        // Chinese, and wav audio saved to msc/iat.wav on external storage.
        recognizer.setParameter("result_type", "json");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin");
        recognizer.setParameter("vad_bos", "4000");
        recognizer.setParameter("vad_eos", "1000");
        recognizer.setParameter("asr_ptt", "1");
        //设置音频保存路径
        recognizer.setParameter("audio_format", "wav");
        recognizer.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * 每次语音识别前都要重新监听Listener
     *
     * @param recognizer
     * @param resultMap
     * @param recognizerListener
     */
    public static void resetListener(SpeechRecognizer recognizer, HashMap<String, String> resultMap, RecognizerListener recognizerListener) {
        // Logs and returns when no recognizer exists, so voice input fails quietly.
        if (null == recognizer) {
            Log.d(logTag, "创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        //重置Listener要先清空数据
        resultMap.clear();
        // A non-zero return from startListening is only logged.
        int ret = recognizer.startListening(recognizerListener);
        if (ret != 0) {
            Log.d(logTag, "听写失败,错误码：" + ret);
        }
    }

    public static SpeechRecognizer initVoiceEngine(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = null;
        // Parameters are applied only when creation returns a recognizer.
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        if (recognizer != null) {
            setParam(recognizer);
        }
        return recognizer;
    }

    private Runnable dotAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            if (voiceContentEt != null) {
                // Shows voiceText with 1 to 3 dots every 500 ms while listening: "hi." then "hi.."
                // then "hi..." then "hi.".
                StringBuffer buffer = new StringBuffer(voiceText);
                for (int i = 0; i < dotCount; i++) {
                    buffer.append(".");
                }
                voiceContentEt.setText(buffer);
                dotCount++;
                if (dotCount > 3) {
                    dotCount = 1;
                }
                // Once stopped, the next frame puts back plain voiceText and stops reposting.
                if (!isVoiceStopped.get()) {
                    voiceContentEt.postDelayed(dotAnimationRunnable, 500);
                } else {
                    voiceContentEt.setText(voiceText);
                }
            }
        }
    };

    /**
     * Sets the running flag before posting so the first frame keeps the loop going.
     */
    public void postAnimation() {
        isVoiceStopped.set(false);
        voiceContentEt.post(dotAnimationRunnable);
    }

    /**
     * Only sets the flag; the running loop notices it on its next frame, up to 500 ms later.
     */
    public void stopAnimation() {
        isVoiceStopped.set(true);
    }

    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(logTag, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.d(logTag, "初始化失败，错误码：" + code);
            }
        }
    };

    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            // The meter is updated only while the indicator view is bound.
            if (indicatorImage != null) {
                //音量最高为30
                float f = volume / 30f;
                // Maps volume 0 to 30 onto a scale of 0.8 to 1.0: 15 gives 0.9.
                f = 0.8f + 0.2f * f;
                Log.d(logTag, "返回音频数据：" + bytes.length + "音量" + volume + "比率" + f);
                indicatorImage.setScale(f);
            }
        }

        @Override
        public void onResult(final RecognizerResult recognizerResult, boolean isLast) {
            Log.d(logTag, recognizerResult.getResultString());
            // Each partial result is parsed into resultMap; the text is assembled only on the last
            // one.
            VoiceToTextActivity.parseResult(recognizerResult, resultMap);
            if (isLast) {
                StringBuilder stringBuilder = new StringBuilder();
                //遍历Map得到完整结果
                Set keySet = resultMap.keySet();
                for (Object aKeySet : keySet) {
                    stringBuilder.append(resultMap.get(aKeySet));
                }

                // New text is appended to the existing voiceText; if the sum passes 150, e.g. 140
                // plus 20, a toast shows and voiceText is kept as it was.
                if (!TextUtils.isEmpty(voiceText)) {
                    String str = voiceText + stringBuilder.toString();
                    if (str.length() > MAX_INPUT_LENGTH) {
                        ToastHelper.show("超过150个字");
                    } else {
                        voiceText = SmileUtils.getSmiledText(getContext(), str, 1);
                    }
                } else {
                    voiceText = SmileUtils.getSmiledText(getContext(), stringBuilder.toString(), 1);
                }

                // Written to the box only if the animation has stopped; otherwise the animation's
                // final frame writes voiceText.
                if (isVoiceStopped.get() && voiceContentEt != null) {
                    voiceContentEt.setText(voiceText);
                }
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // One error code gets an extra hint appended in the log; every error is only logged.
            if (speechError.getErrorCode() == 14002) {
                Log.d(logTag, speechError.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                Log.d(logTag, speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(logTag, "结束说话");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                Log.d(logTag, "session id =" + sid);
            }
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d(logTag, "开始说话");
            // The hint is set when speech begins; releasing the trigger clears it.
            voiceContentEt.setHint("请说话···");
        }
    };
}
