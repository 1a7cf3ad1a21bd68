/*
 * Screen for writing and submitting a help request: the user types text, picks a topic and an
 * amount from two grids whose adapters come from the injected presenter, and submits through the
 * presenter. setUpData injects the presenter and attaches this view before wiring the adapters, so
 * it must run before any click or grid callback touches needPresenter; onDestroy detaches it. The
 * draft text survives between visits through SharePref: onStop saves the trimmed text under
 * PREF_NEED_CONTENT and setUpData restores it. The presenter pushes state back through AddNeedView
 * calls such as setFreeUseType and setGuobiText, and these decide how submission is gated.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.GuoBiTopUpActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.ActivityNeedPresenter;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.view.MyGridView;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

public class AddNeedActivity extends RBaseActivity
		implements TextWatcher, AdapterView.OnItemClickListener, AddNeedView {
	/**
	 * Key for the saved draft, built from the fully qualified class name followed by a suffix.
	 */
	public static final String PREF_NEED_CONTENT = AddNeedActivity.class
			.getName() + ".PREF_NEED_CONTENT";
	/**
	 * Counter limit used by afterTextChanged; for example, 5001 characters shows "5001/5000" and
	 * disables the submit button.
	 */
	int contentLimit = 5000;// 发布内容上限

	@BindView(R.id.et_content)
	EditText etContent;

	@BindView(R.id.text_num)
	TextView textNum;

	@BindView(R.id.guobi_expand)
	TextView guobiExpand;

	@BindView(R.id.topic_expand)
	TextView topicExpand;

	@BindView(R.id.gridView_guobi)
	MyGridView gridViewGuobi;

	@BindView(R.id.tv_guobi_num)
	TextView tvGuobiNum;//果币数

	@BindView(R.id.tv_recharge)
	TextView tvRecharge;//充值按钮

	@BindView(R.id.btn_iv)
	ImageView btnIv;//帮助图片按钮

	@BindView(R.id.guobi_bottom)
	LinearLayout guobiBottom;

	@BindView(R.id.gridView_topic)
	MyGridView gridViewTopic;

	@BindView(R.id.layout_bottom)
	RelativeLayout layoutBottom;

	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;

	@BindView(R.id.iv_guobi_expand)
	ImageView ivGuobiExpand;

	@BindView(R.id.ll_guobi)
	RelativeLayout llGuobi;

	@BindView(R.id.iv_topic_expand)
	ImageView ivTopicExpand;

	@BindView(R.id.ll_topic)
	LinearLayout llTopic;

	@BindView(R.id.guobi_underline)
	View guobiUnderline;

	@BindView(R.id.topic_underline)
	View topicUnderline;

	@BindView(R.id.btn_sumbit)
	TextView btnSumbit;//发布按钮

	@BindView(R.id.tips_tv)
	TextView tipsTv;

	@BindView(R.id.guobi_title)
	TextView guobiTitle;

	@Inject ActivityNeedPresenter needPresenter;

	public static Intent newIntent(Context context) {
		return new Intent(context, AddNeedActivity.class);
	}

	@Override
	protected void setUpContentView() {
		setContentView(R.layout.add_need_activity);
	}

	@Override protected void setUpView() {
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	/**
	 * Set by the presenter and read only when the selected amount is zero at submit time: 2 shows
	 * a toast and blocks, 1 shows a confirm dialog that leads to RechargeActivity, and any other
	 * value submits. It stays 0 until the presenter sets it.
	 */
	private int freeUseType;

	@Override public void setFreeUseType(int freeUseType) {
		this.freeUseType = freeUseType;
	}

	@Override
	protected void setUpData() {
		// Injection and attachView must come first, because the adapter calls below read the
		// adapters from needPresenter.
		this.getActivityComponent().injectAddNeedActivity(this);
		needPresenter.attachView(this);
		gridViewTopic.setAdapter(needPresenter.getTopicAdapter());
		gridViewGuobi.setAdapter(needPresenter.getGuobiAdapter());
		gridViewGuobi.setOnItemClickListener(this);
		gridViewTopic.setOnItemClickListener(this);
		// A transparent selector removes the grid's built-in press highlight; the chosen item is
		// tracked through setSelectedPosition in onItemClick instead.
		gridViewGuobi.setSelector(new ColorDrawable(0));
		gridViewTopic.setSelector(new ColorDrawable(0));
		etContent.addTextChangedListener(this);
		etContent.setHint("请详细描述您的问题...");
		// setGuobiText reads needPresenter.isShowTips, so these initial labels can only be set
		// after injection.
		setTopicText("情感");
		setGuobiText("48");
		tvGuobiNum.setText(Account.getInstance().getGoldNum() + "");
		// Restores the saved draft. setText fires afterTextChanged, which updates the counter and
		// the button state; setSelection then moves the cursor to the end.
		if (!TextUtils.isEmpty(SharePref.getInstance().getString(
				PREF_NEED_CONTENT))) {
			etContent.setText(SharePref.getInstance()
					.getString(PREF_NEED_CONTENT));
			etContent.setSelection(SharePref.getInstance()
					.getString(PREF_NEED_CONTENT)
					.length());
		}
		// Tapping the text field collapses both bottom panels.
		etContent.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				layoutBottom.setVisibility(View.GONE);
				guobiBottom.setVisibility(View.GONE);
			}
		});
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Asks the presenter to check again on every start, not only on first creation.
		needPresenter.checkDemand();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Re-reads the balance from Account on every resume, so a change made while another screen
		// was in front shows up here.
		tvGuobiNum.setText(Account.getInstance().getGoldNum() + "");
	}

 	@OnClick({ R.id.btn_back, R.id.btn_iv, R.id.btn_sumbit, R.id.tv_recharge, R.id.ll_guobi, R.id.ll_topic,R.id.tv_recharge_promt,
			   }) public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_iv://提示按钮
			startActivity(SimpleWebActivity.getStartIntent(this,
					SimpleWebActivity.URLConst.DEMAND_DETAIL_URL));
			break;
		case R.id.btn_back://返回
			finish();
			break;
		case R.id.btn_sumbit://发布需求
			//检查果币数量
			if(!(needPresenter.getGuobiAdapter().getSelectedAmount() == 0)) {
				needPresenter.release(etContent.getText().toString());
				return;
			}
			if(2 == freeUseType){
				ToastHelper.show("本月免费求助次数已用完");
				return;
			}
			if(1 == freeUseType){
				DialogBuilder.buildConfirmDialog(this, "提示",
						"您还未成为银卡等级以上的会员，无法开启该特权，前往充值成为银卡会员享受特权吧！",
						"取消", "前往充值", new DialogCallBack() {
							@Override public void onConfirm(String value) {
								super.onConfirm(value);
								startActivity(new Intent(AddNeedActivity.this,
										RechargeActivity.class));
							}
						}).show();
				return;
			}
			needPresenter.release(etContent.getText().toString());
			break;
					//前往比购充值
		case R.id.tv_recharge:
			// Logs a tracking event before opening the top-up screen.
			BinGoUtils.getInstances().track("充值果币入口", "发布求助页_充值");
			startActivity(new Intent(this, GuoBiTopUpActivity.class));
			break;
		case R.id.tv_recharge_promt:
			startActivity(new Intent(this, RechargeActivity.class));
			break;
		case R.id.ll_guobi:
			visibilityBottom(R.id.guobi_expand);
			break;
		case R.id.ll_topic:
			visibilityBottom(R.id.topic_expand);
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles one of two panels that share the layoutBottom container. Opening one panel hides the
	 * other and gives its own tab a white background and underline while resetting the other tab;
	 * closing either panel resets both tabs. The keyboard is closed in every case.
	 */
	public void visibilityBottom(int id) {
		if (id == R.id.guobi_expand) {
			if (guobiBottom.getVisibility() == View.VISIBLE) {
				layoutBottom.setVisibility(View.GONE);
				guobiBottom.setVisibility(View.GONE);
				llGuobi.setBackgroundResource(R.color.default_tag_color);
				guobiUnderline.setBackgroundResource(R.color.divider_color_2);
				llTopic.setBackgroundResource(R.color.default_tag_color);
				topicUnderline.setBackgroundResource(R.color.divider_color_2);
			} else {
				gridViewTopic.setVisibility(View.GONE);
				layoutBottom.setVisibility(View.VISIBLE);
				guobiBottom.setVisibility(View.VISIBLE);
				llGuobi.setBackgroundResource(R.color.white);
				guobiUnderline.setBackgroundResource(R.color.white);
				llTopic.setBackgroundResource(R.color.default_tag_color);
				topicUnderline.setBackgroundResource(R.color.divider_color_2);
			}
		} else if (id == R.id.topic_expand) {
			// The open state of the topic panel is read from the grid itself, whereas the amount
			// panel uses guobiBottom.
			if (gridViewTopic.getVisibility() == View.VISIBLE) {
				layoutBottom.setVisibility(View.GONE);
				gridViewTopic.setVisibility(View.GONE);
				llGuobi.setBackgroundResource(R.color.default_tag_color);
				guobiUnderline.setBackgroundResource(R.color.divider_color_2);
				llTopic.setBackgroundResource(R.color.default_tag_color);
				topicUnderline.setBackgroundResource(R.color.divider_color_2);
			} else {
				guobiBottom.setVisibility(View.GONE);
				layoutBottom.setVisibility(View.VISIBLE);
				gridViewTopic.setVisibility(View.VISIBLE);
				llTopic.setBackgroundResource(R.color.white);
				topicUnderline.setBackgroundResource(R.color.white);
				llGuobi.setBackgroundResource(R.color.default_tag_color);
				guobiUnderline.setBackgroundResource(R.color.divider_color_2);
			}
		}
		closeSoftKeyboard(etContent, this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both grids share this listener, so the parent's id selects the adapter;
		// notifyDataSetChanged redraws the grid with the new selected position.
		switch (parent.getId()) {
			case R.id.gridView_guobi:
				needPresenter.getGuobiAdapter().setSelectedPosition(position);
				needPresenter.getGuobiAdapter().notifyDataSetChanged();
				break;
			case R.id.gridView_topic:
				needPresenter.getTopicAdapter().setSelectedPosition(position);
				needPresenter.getTopicAdapter().notifyDataSetChanged();
				break;
			default:
				break;
		}
	}

	public void setGuobiTitle(String guobiTitle) {
		this.guobiTitle.setText(guobiTitle);
	}
	@Override public void setGuobiText(String guobiText) {
		// The tip is shown only when the amount text is exactly "33" and the presenter allows it.
		// Any other text, including the "48" set in setUpData, hides it.
		if("33".equals(guobiText) && needPresenter.isShowTips()) {
			tipsTv.setVisibility(View.VISIBLE);
		}else {
			tipsTv.setVisibility(View.GONE);
		}
		this.guobiExpand.setText(guobiText);
	}

	/**
	 * Left empty; the tip's visibility is handled in setGuobiText instead.
	 */
	@Override
	public void showTips(boolean isShowTips) {
	}

	public void setTopicText(String topicText) {
		this.topicExpand.setText(topicText);
	}


	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void finish() {
		super.finish();
		// The custom close animation applies only on API 21 and above; older versions keep the
		// default transition.
		if (Build.VERSION.SDK_INT >= 21) {
			overridePendingTransition(R.anim.activity_close_enter,
					R.anim.activity_close_exit);
		}
	}
	/**
	 * Length recorded by the latest afterTextChanged call.
	 */
	int contentLength = 0;//内容字数
	@Override protected void onStop() {
		super.onStop();
		// Saves the trimmed text. A draft of only whitespace is saved as an empty string, which
		// setUpData then skips restoring.
		SharePref.getInstance().saveString(PREF_NEED_CONTENT, etContent.getText().toString().trim());
	}

	@Override
	public void afterTextChanged(Editable s) {
		contentLength = s.length();
		//判断是否显示默认提示文字
		if (contentLength > 0  && !TextUtils.isEmpty(s.toString().trim())) {
			textNum.setText(s.length() + "/" + contentLimit);
			// Above the limit, submit is disabled and the counter takes a fixed warning color; at
			// or below the limit it is enabled again.
			if (contentLength > contentLimit) {
				btnSumbit.setEnabled(false);
				btnSumbit.setTextColor(getResources().getColor(R.color.text_color_green_15));
				textNum.setTextColor(PublicUtil.parseColor("#ed1941"));
			} else {
				btnSumbit.setEnabled(true);
				btnSumbit.setTextColor(getResources().getColor(R.color.my_zone_bg_color));
				textNum.setTextColor(getResources().getColor(R.color.common_light_gray));
			}
		} else {
			textNum.setTextColor(PublicUtil.parseColor("#000000"));
			textNum.setText(contentLength + "/" + contentLimit);
			etContent.setHint("请详细描述您的问题...");
			btnSumbit.setEnabled(false);
			btnSumbit.setTextColor(getResources().getColor(R.color.gray_pressed));
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// Detaches the view from the presenter after the screen is destroyed.
		needPresenter.detachView();
	}

}
