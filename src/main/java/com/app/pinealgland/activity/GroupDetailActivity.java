/*
 * Shows one group's details and settings, with a presenter that loads the data and drives the
 * screen through the view callbacks. onCreate reads the group number, notice time, dissolved flag
 * and a playback bean from the launch intent, builds the views and wires the click listeners, then
 * injects and attaches the presenter and asks it to load the group. Most clicks call presenter
 * methods, which call back into the to…Activity, set… and show… methods here; sub-screens report
 * back through onActivityResult. The playback price and switch start from the bean, and leaving by
 * back or the header button saves them through the presenter when either has changed.
 */
package com.app.pinealgland.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.presender.GroupDetailPresenter;
import com.app.pinealgland.activity.view.IGroupDetailView;
import com.app.pinealgland.adapter.GroupDetailAdapter;
import com.app.mitarix.data.entity.PlaybackBean;
import com.app.pinealgland.entity.GroupDetailEntity;
import com.app.pinealgland.entity.UserEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.chat.view.GroupChatActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileActivity;
import com.app.pinealgland.utils.ShareHelper;
import com.app.pinealgland.view.MyGridView;
import com.app.pinealgland.widget.dialog.PGAlertDialog;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.MsgUtils;

import java.util.List;

import javax.inject.Inject;

@SuppressLint("NewApi")
public class GroupDetailActivity extends RBaseActivity implements View.OnClickListener, IGroupDetailView {


    /**
     * Request codes passed to startActivityForResult here and matched in onActivityResult; a
     * result is acted on only when it comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_RENAME = 1;
    public static final int REQUEST_CODE_MEMBER = 2;
    public static final int REQUEST_CODE_INTRO = 3;
    public static final int REQUEST_CODE_NOTICE = 4;
    public static final int REQUEST_CODE_SCHOOL_BEGINS_TIME = 5;
    /**
     * Codes accepted by getBtnListener to choose between the freeze and the delete click listener.
     */
    public static final int BTN_LISTENER_FREEZE = 0;
    public static final int BTN_LISTENER_DELETE = 1;
    private static final String TAG = "GroupDetailActivity";

    private TextView memberCountText;
    private GroupDetailAdapter memberAdapter;

    private TextView groupNameText;
    private ImageView groupNameArrow;

    private String groupNo;
    private RelativeLayout groupNameLayout;
    private RelativeLayout introLayout;
    private RelativeLayout noticeLayout;
    private TextView introText;
    private TextView noticeText;
    private TextView introEmptyText;
    private TextView noticeEmptyText;
    private ImageView noticeArrow;
    private ImageView introArrow;
    private CheckBox msgSwitchCheckBox;
    private CheckBox notDisturbingCheckBox;
    private TextView informText;
    private Button freezeButton;
    /**
     * Starts from the launch intent, is replaced when the notice screen returns RESULT_OK, and is
     * passed on each time the notice screen opens.
     */
    private String noticeTime;
    private RelativeLayout notDisturbingLayout;
    private RelativeLayout msgSwitchLayout;
    private RelativeLayout courseLayout;
    /**
     * "1" marks the group as dissolved for the member adapter; onCreate turns a missing extra into
     * "0", so the later equals call never sees null.
     */
    private String isDissolve;

    // 课程回看价格配置
    private View divider1;
    private View divider2;
    private RelativeLayout playbackLayout;
    private CheckBox playbackCheckBox;
    private RelativeLayout playbackPriceLayout;
    private EditText priceEditText;
    /**
     * Upper bound checked on every price edit after the first; when it is 0 the playback settings
     * stay hidden unless playback was already on.
     */
    private float maxPlaybackPrice;
    /**
     * Launch-time price text and switch state; hasUnsavedChanges compares the current input
     * against these to decide whether leaving must save first.
     */
    private String playbackPrice;
    private boolean playbackEnabled;
    private TextView taxPriceText;
    /**
     * Multiplier for the tax-included price, overwritten in onCreate with 1 plus the stored rate,
     * so a stored "0.066" gives 1.066 and a price of 10 shows 10.66.
     */
    private float taxRate = 1.066f;
    /**
     * True until the price watcher has handled its first emission, which carries the text set from
     * the bean in initView.
     */
    private boolean firstPriceInput = true;

    @Inject
    GroupDetailPresenter presenter;

    /**
     * Handed out by getBtnListener for any code other than BTN_LISTENER_FREEZE; a click only asks
     * the presenter to present the delete dialog.
     */
    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.presentDeleteDialog();
        }
    };

    View.OnClickListener freezeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.presentFreezeDialog();
        }
    };

    /**
     * Builds the launch intent; the data argument is stored as noticeTime and desc as isDissolve,
     * and onCreate reads the bean back and calls its getters, so playbackBean must be supplied.
     */
    public static Intent getIntent(Context context, String groupNo, String data, String desc, PlaybackBean playbackBean) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("groupNo", groupNo).
                putExtra("noticeTime", data).
                putExtra("isDissolve", desc).putExtra("playbackBean", playbackBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        groupNo = getIntent().getStringExtra("groupNo");
        noticeTime = getIntent().getStringExtra("noticeTime");
        isDissolve = getIntent().getStringExtra("isDissolve");
        PlaybackBean playbackBean = getIntent().getParcelableExtra("playbackBean");

        // The playback fields are read before initView because it fills the price box and the
        // switch from them.
        maxPlaybackPrice = MathUtils.toFloat(playbackBean.getPrice());
        playbackPrice = playbackBean.getPlaybackPrice();
        // The switch value is parsed as an integer, and only the value 1 counts as enabled.
        playbackEnabled = Integer.valueOf(playbackBean.getPlaybackSwitch()) == 1;
        if (isDissolve == null) isDissolve = "0";
        initHeader();
        initView();
        // Set before initListener because the price watcher fires once on subscribe and uses
        // taxRate for that first tax-included price.
        taxRate = 1.0f + MathUtils.toFloat(SharePref.getInstance().getString("TaxRate"));
        initListener();


        // The listeners set above reach the presenter only when clicked, so injecting it after
        // them is enough; the view is attached before the first load is requested.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadGroupInfo(groupNo);
    }

    /**
     * The member grid is set up first, then the views are looked up, and the playback widgets are
     * filled last from the launch values.
     */
    private void initView() {

        initGridView();
        memberCountText = (TextView) findViewById(R.id.tv_group_member);

        // 设置群名称布局
        groupNameLayout = (RelativeLayout) findViewById(R.id.rl_group_name);
        groupNameArrow = (ImageView) findViewById(R.id.iv_group_name_next);
        groupNameText = (TextView) findViewById(R.id.tv_group_name);
        introText = (TextView) findViewById(R.id.tv_group_intro);
        introEmptyText = (TextView) findViewById(R.id.tv_group_intro_empty);
        introLayout = (RelativeLayout) findViewById(R.id.rl_group_intro);
        introArrow = (ImageView) findViewById(R.id.iv_intro_arrows);
        noticeText = (TextView) findViewById(R.id.tv_group_notice);
        noticeLayout = (RelativeLayout) findViewById(R.id.rl_group_notice);
        noticeEmptyText = (TextView) findViewById(R.id.tv_group_notice_empty);
        noticeArrow = (ImageView) findViewById(R.id.iv_notice_arrows);


        notDisturbingLayout = (RelativeLayout) findViewById(R.id.rl_group_msg_not_disturbing);
        notDisturbingCheckBox = (CheckBox) findViewById(R.id.cb_group_msg_not_disturbing);
        msgSwitchLayout = (RelativeLayout) findViewById(R.id.rl_group_msg_switch);
        msgSwitchCheckBox = (CheckBox) findViewById(R.id.cb_group_msg_switch);

        informText = (TextView) findViewById(R.id.tv_group_inform);
        freezeButton = (Button) findViewById(R.id.btn_freeze);

        priceEditText = (EditText) findViewById(R.id.et_price);
        taxPriceText = (TextView) findViewById(R.id.tv_tax_price);
        playbackLayout = (RelativeLayout) findViewById(R.id.rl_group_playback);
        playbackCheckBox = (CheckBox) findViewById(R.id.cb_group_playback);
        playbackPriceLayout = (RelativeLayout) findViewById(R.id.rl_group_playback_price);
        divider1 = findViewById(R.id.divider_1);
        divider2 = findViewById(R.id.divider_2);

        // Both widgets start from the launch values, so hasUnsavedChanges reports false until the
        // user edits one of them.
        priceEditText.setText(playbackPrice);
        playbackCheckBox.setChecked(playbackEnabled);

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * 设置头部布局
     */
    private void initHeader() {
        RelativeLayout headerlayout = (RelativeLayout) findViewById(R.id.app_header);
        ImageView backBtn = (ImageView) findViewById(com.base.pinealgland.R.id.btn_back);
        TextView title = (TextView) headerlayout.findViewById(com.michael.xx.msg_call.R.id.tv_title);
        title.setText("群组信息");
        backBtn.setOnClickListener(this);
    }

    private void initListener() {
        memberCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openAllMemberActivity();
            }
        });

        groupNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openRenameActivity();
            }
        });

        introLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openIntroActivity();
            }
        });

        noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openNoticeActivity();
            }
        });

        informText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openInformActivity();
            }
        });

        msgSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is flipped first and its new state is what the presenter receives; the
                // do-not-disturb row below follows the same pattern.
                msgSwitchCheckBox.setChecked(!msgSwitchCheckBox.isChecked());
                presenter.setMessageBlocked(msgSwitchCheckBox.isChecked(), groupNo);
            }
        });
        notDisturbingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notDisturbingCheckBox.setChecked(!notDisturbingCheckBox.isChecked());
                presenter.setNotDisturbing(notDisturbingCheckBox.isChecked(), groupNo);
            }
        });

        findViewById(R.id.group_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入群文件
                if (presenter.getGroupDetail() != null) {
                    startActivity(GroupFileActivity.getStartIntent(
                            GroupDetailActivity.this,
                            presenter.getGroupDetail().getGroupNo(),
                            presenter.getGroupDetail().getGroupOwnUid()));
                }

            }
        });


        courseLayout = (RelativeLayout) findViewById(R.id.rl_group_course);

        courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(GroupCourseInfoActivity.getStartIntent(GroupDetailActivity.this, groupNo));
            }
        });


        findViewById(R.id.tv_group_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the group name, so it is skipped while no detail is available.
                GroupDetailEntity entity = presenter.getGroupDetail();
                if (entity == null) {
                    return;
                }
                ShareHelper.getInstance().shareGroup(
                        GroupDetailActivity.this, entity.getGroupName(), groupNo, Account.getInstance().getUid(),
                        AppApplication.isAgent, BitmapFactory.decodeResource(getResources(), R.drawable.new_build_group));
            }
        });

        //点击讲座回放布局
        playbackLayout.setOnClickListener(this);

        //对价格输入做改变监听
        RxTextView.textChanges(priceEditText).subscribe(sequence -> {
            // Runs on each text change of the price box, including the emission made at
            // subscription with the text set in initView.
            float price = MathUtils.toFloat(sequence.toString());
            // The first emission holds the saved price, so it only fills in the tax-included price
            // and skips the range toasts.
            if (firstPriceInput) {
                //First time to input
                firstPriceInput = false;
                //计算含税价
                taxPriceText.setText(getString(R.string.tax_included_price, MathUtils.round(MathUtils.multiply(price, taxRate), 2)));
            } else {
                // Later edits below 5 or above maxPlaybackPrice show a toast and leave the
                // tax-included price as it was; with a maximum of 50, typing 60 toasts, while
                // typing 20 with taxRate 1.066 shows 21.32.
                if (price < 5) {
                    ToastHelper.show(getString(R.string.group_playback_least_price_tip));
                } else if (price > maxPlaybackPrice) {
                    ToastHelper.show(getString(R.string.group_playback_most_price_tip, String.valueOf(maxPlaybackPrice)));
                } else {
                    //计算含税价
                    taxPriceText.setText(getString(R.string.tax_included_price, MathUtils.round(MathUtils.multiply(price, taxRate), 2)));
                }
            }
        });
    }

    @Override
    public void showCourseInfo(boolean isShow) {
        courseLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setupPlaybackSettingView(boolean isChargeChannel) {
        // Shown only for a charge channel that has a nonzero maximum price or playback already on;
        // a charge channel with maximum 0 and playback off hides all four views.
        boolean visible = isChargeChannel && (maxPlaybackPrice != 0 || playbackEnabled);
        playbackLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        playbackPriceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider1.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The grid is backed by memberAdapter, which refreshGroupInfoList refills after each group
     * load.
     */
    private void initGridView() {
        MyGridView gridView = (MyGridView) findViewById(R.id.gridview);
        memberAdapter = new GroupDetailAdapter(this, 12);
        gridView.setAdapter(memberAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped member's uid picks the target: your own entry opens your zone, and
                // anyone else opens a chat using their username.
                String uid = ((UserEntity) memberAdapter.getItem(position)).getUid();
                String username = ((UserEntity) memberAdapter.getItem(position)).getUsername();
                if (uid.equals(Account.getInstance().getUid())) {
                    ActivityIntentHelper.toZoneActivity(GroupDetailActivity.this, uid);
                } else {
                    ActivityIntentHelper.toChatActivity(GroupDetailActivity.this, uid, username);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, so data is read only when the
        // sub-screen returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RENAME:
                    presenter.applyNameFromIntent(data);
                    break;
                case REQUEST_CODE_MEMBER:
                    presenter.loadGroupInfo(groupNo);  //成员活动回来才去刷新成员信息
                    break;
                case REQUEST_CODE_INTRO:
                    presenter.applyIntroFromIntent(data);
                    break;
                case REQUEST_CODE_NOTICE:
                    // noticeTime is stored before the presenter applies the notice, so the next
                    // opening of the notice screen passes the returned time.
                    noticeTime = data.getStringExtra("noticeTime");
                    presenter.applyNoticeFromIntent(data);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View.OnClickListener getBtnListener(int code) {

        // Only BTN_LISTENER_FREEZE gives the freeze listener; any other code gives the
        // delete listener.
        return code == BTN_LISTENER_FREEZE ? freezeListener : deleteListener;
    }

    @Override
    public void setBtnListener(View.OnClickListener freezeListener) {

        // The button's handler is whichever listener is passed, so the same button can trigger
        // either the freeze or the delete dialog.
        freezeButton.setOnClickListener(freezeListener);
    }

    @Override
    public void setBtnName(String btnName) {

        freezeButton.setText(btnName);
    }

    @Override
    public void setGroupNum(String num) {

        // Wraps the given number in full-width brackets after the label text.
        memberCountText.setText("全部群成员（" + num + "）");
    }

    @Override
    public void setGroupName(String groupName) {

        groupNameText.setText(groupName);
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void displayLoadingView() {

        showLoading();
    }

    @Override
    public void hideLoadingView() {

        hideLoading();
    }

    @Override
    public void refreshGroupInfoList(List<UserEntity> groupInfoEntities) {

        // Clears before adding so a reload replaces the list instead of appending; the owner uid
        // is read from presenter.getGroupDetail(), which must already be set when this runs.
        memberAdapter.clear();
        memberAdapter.addItem(groupInfoEntities);
        memberAdapter.setOwnerUid(presenter.getGroupDetail().getGroupOwnUid());
        memberAdapter.setDissolved(isDissolve.equals("1"));
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void toAllMemberActivity() {
        Intent intent = new Intent(GroupDetailActivity.this, GroupMemberListActivity.class);
        intent.putExtra("groupNo", groupNo);
        // isOwner is always sent, while the owner id extra is added only when a group detail is
        // available.
        intent.putExtra("isOwner", presenter.isOwner());
        intent.putExtra("type", "group");
        if (presenter.getGroupDetail() != null) {
            intent.putExtra("ownID", presenter.getGroupDetail().getGroupOwnUid());
        }
        startActivityForResult(intent, REQUEST_CODE_MEMBER);
    }

    @Override
    public void toReNameActivity() {

        // The name currently shown is passed as the starting text for the edit screen.
        ActivityIntentHelper.toEditActivity(this, groupNameText.getText().toString(), groupNo);
    }

    @Override
    public void showTips(String str) {

        ToastHelper.show(str);
    }

    @Override
    public void showFreezeDialog() {

        // The first listener only dismisses the dialog; the second asks the presenter to freeze
        // this group.
        PGAlertDialog.buildAlert(this, "冻结后不能再接收与发送消息，并将在3个月后自动退出该群",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        presenter.freezeGroup(groupNo);
                    }
                }).show();
    }

    @Override
    public void showDeleteDialog() {

        // As with freezing, the first listener only dismisses and the second starts the dissolve
        // with a callback for both outcomes.
        PGAlertDialog.buildAlert(this, "删除该群后，将无法查看该群组信息和聊天记录，是否删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        presenter.dissolveGroup(groupNo, new OnShowMsgListener() {
                            @Override
                            public void onSuccess(String msg) {
                                Log.i(TAG, "delete conversation onSuccess() called with: " + "msg = [" + msg + "]");
                                showTips("删除成功");
                                // FINISH_CODE tells the caller the group is gone. The local
                                // conversation is removed and the list refreshed before finish.
                                setResult(GroupChatActivity.FINISH_CODE);
                                ImHelper.getInstance().deleteConversation(groupNo, true);
                                MsgUtils.getInstance().refreshConversations();
                                finish();
                            }

                            @Override
                            public void onFailure(String msg) {
                                // A failure with an empty message shows nothing and leaves the
                                // screen open.
                                if (!TextUtils.isEmpty(msg)) {
                                    showTips(msg);
                                }
                            }
                        });
                    }
                }).show();
    }

    @Override
    public void onQuitFinish(String groupNo) {
        // Announces the quit with a broadcast carrying the group number under deleteGroupNo, for
        // receivers registered for this action.
        Intent intent = new Intent("com.app.pinealgland" + "quitGroup");
        intent.putExtra("deleteGroupNo", groupNo);
        sendBroadcast(intent);
    }

    @Override
    public void setMsgSwitchState(final boolean isChecked) {
        // The check change is posted to the main thread, so callers running off the main thread
        // can use this method.
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                msgSwitchCheckBox.setChecked(isChecked);
            }
        });
    }

    @Override
    public void setMsgNotDisturbingState(boolean isChecked) {
        notDisturbingCheckBox.setChecked(isChecked);
    }

    @Override
    public void setBtnFreezestate(boolean isFreeze) {
        // A true argument enables the button with the freeze label; false disables it and shows
        // the frozen label.
        freezeButton.setEnabled(isFreeze);
        freezeButton.setText(isFreeze ? "冻结" : "已冻结");
    }

    @Override
    public void setRenameGroupArrowVisiable(int visible) {
        groupNameArrow.setVisibility(visible);
    }

    @Override
    public void toIntroActivity(boolean isOwner, String intro, String groupNo) {
        Intent intent = new Intent(GroupDetailActivity.this, GroupIntroActivity.class);
        intent.putExtra("isOwner", isOwner);
        intent.putExtra("intro", intro);
        intent.putExtra("groupNo", groupNo);
        startActivityForResult(intent, GroupDetailActivity.REQUEST_CODE_INTRO);
    }

    @Override
    public void setIntro(String intro) {
        introText.setText(intro);
    }

    @Override
    public void isShowIntro(int visible) {
        introText.setVisibility(visible);
        // The empty hint takes the opposite of the intro text, using INVISIBLE rather than GONE
        // when the text shows.
        introEmptyText.setVisibility(visible == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        // Owners always see the arrow; other members see it only alongside the intro text.
        if (presenter.isOwner()) {
            introArrow.setVisibility(View.VISIBLE);
        } else {
            introArrow.setVisibility(visible);
        }
    }

    @Override
    public void toNoticeActivity(boolean isOwner, String notice, String groupNo) {
        Intent intent = new Intent(GroupDetailActivity.this, GroupNoticeActivity.class);
        intent.putExtra("isOwner", isOwner);
        intent.putExtra("notice", notice);
        // Taken from the field, so once the notice screen has returned this is the returned time
        // rather than the launch value.
        intent.putExtra("noticeTime", noticeTime);
        intent.putExtra("groupNo", groupNo);
        startActivityForResult(intent, GroupDetailActivity.REQUEST_CODE_NOTICE);
    }

    @Override
    public void setNotice(String notice) {
        noticeText.setText(notice);
    }

    @Override
    public void isShowNotice(int visible) {
        noticeText.setVisibility(visible);
        // Same rule as isShowIntro, applied to the notice text, empty hint and arrow.
        noticeEmptyText.setVisibility(visible == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        if (presenter.isOwner()) {
            noticeArrow.setVisibility(View.VISIBLE);
        } else {
            noticeArrow.setVisibility(visible);
        }
    }

    @Override
    public void toInformActivity(String uid, String groupNo) {
        Intent intent = new Intent(GroupDetailActivity.this, GroupInformActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("groupNo", groupNo);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.base.pinealgland.R.id.btn_back:
                // The header back button saves first when the playback settings changed, and no
                // finish call is made on that path.
                if (hasUnsavedChanges()) {
                    submitPlaybackSettings();
                } else {
                    finish();
                }
                break;
            case R.id.rl_group_playback:
                // Tapping the row flips the switch, which hasUnsavedChanges then treats as a
                // change unless it is flipped back.
                playbackCheckBox.setChecked(!playbackCheckBox.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the header back button: changed playback settings are saved, and the
        // default back handling runs only when nothing changed.
        if (hasUnsavedChanges()) {
            submitPlaybackSettings();
        } else {
            super.onBackPressed();
        }
    }

    private void submitPlaybackSettings() {
        // Sends the switch state and the price text exactly as currently shown.
        presenter.savePlaybackSetting(groupNo, playbackCheckBox.isChecked(), priceEditText.getText().toString());
    }

    private boolean hasUnsavedChanges() {
        // Launched with price "10" and playback off, typing "12" or only flipping the switch
        // returns true, and restoring both returns false; the price is compared as text, so "10.0"
        // counts as a change from "10".
        boolean priceEqual = playbackPrice.equals(priceEditText.getText().toString());
        boolean switchEqual = playbackEnabled == playbackCheckBox.isChecked();
        return !(priceEqual && switchEqual);
    }
}
