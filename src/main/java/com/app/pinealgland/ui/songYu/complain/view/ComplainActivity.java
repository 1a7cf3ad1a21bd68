/*
 * Collects a complaint's text and up to four pictures, then hands them to a chat. The start intent
 * carries the title, hint, type, target uid and preset text. The picture button opens the Boxing
 * multi-image picker, limited to the slots left, and the picked paths go into the presenter's
 * list. On submit the presenter combines the intent's values and the trimmed text into one
 * message. That message and the picture paths are put on the chat intent for CUSTOMER_SERVICE_UID,
 * and this screen closes.
 */
package com.app.pinealgland.ui.songYu.complain.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.complain.presenter.ComplainPresenter;
import com.base.pinealgland.ui.MvpView;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Writes a complaint (about a user, or a blacklist request) with up to four pictures. It is sent
 * to customer service: their chat opens and sends the text and the pictures.
 */
public class ComplainActivity extends RBaseActivity implements MvpView {
    /**
     * Public keys of the extras that onSubmit puts on the chat intent: the built message and the
     * picture path list.
     */
    public static final String ARG_CONTENT = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_CONTENT";
    public static final String ARG_PIC_LIST = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_PIC_LIST";
    /**
     * Keys of this screen's own start extras, filled by getStartIntent and read back in setUpView
     * and onSubmit.
     */
    private static final String ARG_GIVEN = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_GIVEN";
    private static final String ARG_UID = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_UID";
    private static final String ARG_TITLE = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_TITLE";
    private static final String ARG_HINT = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_HINT";
    private static final String ARG_TYPE = "com.app.pinealgland.ui.songYu.complain.view.ComplainActivity.ARG_TYPE";
    /**
     * Lets onActivityResult tell the picker's result apart from any other result.
     */
    private static final int REQUEST_PICK = 0x3003;
    /**
     * Put on the chat intent as "uid", so the complaint goes to this chat rather than to the user
     * complained about.
     */
    private static final String CUSTOMER_SERVICE_UID = "80000";

    EditText etContent;
    TextView tvPicCount;

    @Inject
    ComplainPresenter presenter;

    /**
     * @param content text sent ahead of the user's (may be null)
     * @param uid     the user complained about
     */
    public static Intent getStartIntent(Context context, String content, String uid, String title, String hint, int type) {
        return new Intent(context, ComplainActivity.class)
                .putExtra(ARG_GIVEN, content)
                .putExtra(ARG_UID, uid)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_HINT, hint)
                .putExtra(ARG_TYPE, type);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_complain, R.string.complain_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etContent = (EditText) findViewById(R.id.et_content);
        tvPicCount = (TextView) findViewById(R.id.tv_pic_count);
        findViewById(R.id.tv_add_pic).setOnClickListener(v -> onAddPic());
        findViewById(R.id.tv_submit).setOnClickListener(v -> onSubmit());
        // presenter is null until this injection, so it must run before attachView and
        // showPicCount below; the click listeners set above only fire later, when the user taps.
        getActivityComponent().injectComplainActivity(this);
        presenter.attachView(this);
        // A missing or empty title leaves the toolbar with the default title from setContentView.
        String title = getIntent().getStringExtra(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        }
        etContent.setHint(getIntent().getStringExtra(ARG_HINT));
        showPicCount();
    }

    private void showPicCount() {
        // Example: with one picture added, the label reads 已添加1/4张图片.
        tvPicCount.setText(String.format("已添加%d/%d张图片", presenter.getPics().size(), ComplainPresenter.MAX_PICS));
    }

    public void onAddPic() {
        // Slots still free; at four pictures this is zero and the picker is not opened.
        int left = ComplainPresenter.MAX_PICS - presenter.getPics().size();
        if (left <= 0) {
            showToast("最多添加" + ComplainPresenter.MAX_PICS + "张图片");
            return;
        }
        // The picker's limit is the number of free slots, so with one picture held the user can
        // pick up to three; addPic still refuses any path beyond four and any empty path.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG).withMaxCount(left);
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and a null media list leaves the
        // pictures and the label unchanged.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (BaseMedia media : medias) {
                    // addPic's false result is ignored: a refused path is simply not kept, and the
                    // label redrawn below shows the real count.
                    presenter.addPic(media.getPath());
                }
                showPicCount();
            }
        }
    }

    public void onSubmit() {
        // Trimmed, so text made only of spaces counts as empty and is refused.
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast("请填写内容");
            return;
        }
        Intent intent = getIntent();
        // ARG_TYPE falls back to 0 when absent. Example: title T, type 2, uid 123, no given text
        // and text abc give 【T】(2), then 对象：123, then abc, on three lines.
        String content = presenter.buildContent(intent.getStringExtra(ARG_TITLE), intent.getIntExtra(ARG_TYPE, 0),
                intent.getStringExtra(ARG_UID), intent.getStringExtra(ARG_GIVEN), text);
        // The extras carry the combined message and the presenter's local file paths, which may be
        // an empty list.
        startActivity(new Intent(this, SingleChatAcitity.class)
                .putExtra("uid", CUSTOMER_SERVICE_UID)
                .putExtra(ARG_CONTENT, content)
                .putStringArrayListExtra(ARG_PIC_LIST, presenter.getPics()));
        // Finishing here means pressing back in the chat does not return to the filled-in form.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base teardown, matching the attach in setUpView.
        presenter.detachView();
        super.onDestroy();
    }
}
