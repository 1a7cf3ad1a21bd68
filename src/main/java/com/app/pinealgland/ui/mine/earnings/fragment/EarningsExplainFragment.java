/*
 * Shows one month's earnings records either as category tabs or as a flat list of workroom
 * members. The factory methods store the lists in the fragment arguments under the same keys that
 * selectType later uses as currentType, so the arguments bundle is the store the adapter is loaded
 * from. afterCreate binds the views and picks the mode by whether a workroom list is present; tab
 * clicks go through onClick to selectType, which reloads the adapter, toggles the empty text and
 * restyles the tabs. The public refresh methods touch the adapter or views, so they must run after
 * afterCreate and before onDestroyView.
 */
package com.app.pinealgland.ui.mine.earnings.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.EarningsBean;
import com.app.mitarix.data.entity.EarningsMoneyBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsExplainActivity;
import com.app.pinealgland.ui.mine.earnings.adapter.EarningsDetailAdapter;
import com.app.pinealgland.ui.mine.order.view.OrderDetailActivity;
import com.app.pinealgland.ui.mine.view.NewCustomerSystemActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;

public class EarningsExplainFragment extends RBaseFragment {

    /**
     * Set true only by newWorkRoomInstance; newInstance leaves it absent, which reads as false, so
     * the tab selection calls in afterCreate and updateTabVisibility run only in category mode.
     */
    private static final String PARAM_IS_WORKROOM = "param_is_workroom";

    /**
     * Each key names both the argument entry holding that category's list and a value currentType
     * can take, so selectType can fetch the list for the current tab directly.
     */
    private static final String KEY_ONE_TO_ONE = "oneToOne";
    private static final String KEY_COMBO = "combo";
    private static final String KEY_GIFT = "gift";
    private static final String KEY_PUBLIC_CLASS = "publicClass";
    private static final String KEY_GROUP = "group";
    private static final String KEY_VOICE_COURSE = "voiceCourse";
    private static final String KEY_PSY_TEST = "psyTest";
    private static final String KEY_WORK_ROOM = "workRoom";
    private static final String KEY_NEW_CUSTOMER = "newCustomer";
    private static final String KEY_GROCERY_STORE = "groceryStore";
    private static final String KEY_SELL = "sell";
    private static final String KEY_OTHER = "other";

    /**
     * Key of the tab last passed to selectType; it stays null in workroom mode, where no tab is
     * ever selected.
     */
    private String currentType;

    @BindView(R.id.tv_one_to_one)
    TextView tvOneToOne;
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_public_class)
    TextView tvPublicClass;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_voice_course)
    TextView tvVoiceCourse;
    @BindView(R.id.tv_psy_test)
    TextView tvPsyTest;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.tv_new_customer_income)
    TextView tvNewCustomerIncome;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_new_customer_help)
    ImageView ivNewCustomerHelp;

    @BindView(R.id.tv_grocery_store)
    TextView tvGroceryStore;
    @BindView(R.id.hsv_root)
    HorizontalScrollView hsvRoot;
    @BindView(R.id.fl_new_customer)
    FrameLayout flNewCustomer;
    @BindView(R.id.tv_new_customer)
    TextView tvNewCustomer;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Created in afterCreate, so it is null until then and every method that uses it must wait for
     * view creation.
     */
    private EarningsDetailAdapter detailAdapter;
    /**
     * Month text for the empty message; it starts empty and changes only through setTime,
     * separately from the "time" argument that the workroom item click passes on.
     */
    private String time = "";
    /**
     * Has a single %s placeholder, filled with time wherever the empty text is set.
     */
    private String emptyFormat = "%s月份暂时还没有数据哦~";
    /**
     * Per-category totals for the income label; the initial instance lets selectType read totals
     * before setMoneyBean supplies real ones.
     */
    private EarningsMoneyBean moneyBean = new EarningsMoneyBean();
    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    /**
     * Builds the workroom-mode fragment: one member list and the month, with the tab strip hidden.
     */
    public static EarningsExplainFragment newWorkRoomInstance(ArrayList<EarningsBean> workRoomList, String time) {

        Bundle args = new Bundle();

        // A null list becomes an empty one because afterCreate chooses the mode by whether this
        // entry is non-null; storing null would make the fragment show the category tabs instead.
        args.putParcelableArrayList(KEY_WORK_ROOM, workRoomList == null ? new ArrayList<>() : workRoomList);

        // Read back by the workroom item click and forwarded to the next screen; it does not set
        // the time field used in the empty text.
        args.putString("time", time);

        args.putBoolean(PARAM_IS_WORKROOM, true);

        EarningsExplainFragment fragment = new EarningsExplainFragment();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the category-mode fragment; each list is stored as given, null included, and no
     * "time" entry is written, so the month for the empty text has to come from setTime.
     * isCanToOrderDetail decides whether tapping a row opens a detail screen.
     */
    public static EarningsExplainFragment newInstance(ArrayList<EarningsBean> oneToOneList,
                                                      ArrayList<EarningsBean> comboList,
                                                      ArrayList<EarningsBean> giftList,
                                                      ArrayList<EarningsBean> publicClassList,
                                                      ArrayList<EarningsBean> groupList,
                                                      ArrayList<EarningsBean> psyTestList,
                                                      ArrayList<EarningsBean> voiceCourseList,
                                                      ArrayList<EarningsBean> groceryStoreList,
                                                      ArrayList<EarningsBean> newCustomerList,
                                                      ArrayList<EarningsBean> sellList,
                                                      ArrayList<EarningsBean> otherList,
                                                      boolean isCanToOrderDetail) {

        Bundle args = new Bundle();

        args.putParcelableArrayList(KEY_ONE_TO_ONE, oneToOneList);

        args.putParcelableArrayList(KEY_COMBO, comboList);

        args.putParcelableArrayList(KEY_GIFT, giftList);

        args.putParcelableArrayList(KEY_PUBLIC_CLASS, publicClassList);

        args.putParcelableArrayList(KEY_GROUP, groupList);

        args.putParcelableArrayList(KEY_PSY_TEST, psyTestList);

        args.putParcelableArrayList(KEY_VOICE_COURSE, voiceCourseList);

        args.putParcelableArrayList(KEY_GROCERY_STORE, groceryStoreList);

        args.putParcelableArrayList(KEY_NEW_CUSTOMER, newCustomerList);

        args.putParcelableArrayList(KEY_SELL, sellList);

        args.putParcelableArrayList(KEY_OTHER, otherList);


        args.putBoolean("isCanToOrderDetail", isCanToOrderDetail);

        EarningsExplainFragment fragment = new EarningsExplainFragment();

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Replaces the workroom list and updates the "time" argument that the item click forwards; the
     * empty message text itself keeps the time field, which only setTime changes.
     */
    public void showWithTime(ArrayList<EarningsBean> workRoomList, String time) {
        getArguments().putString("time", time);

        detailAdapter.setData(workRoomList);

        // An empty list shows the empty text instead of leaving a blank list.
        if (detailAdapter.getCount() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces all eleven category lists in the arguments and redisplays the current tab with the
     * new data.
     */
    public void setAllLists(ArrayList<EarningsBean> oneToOneList,
                            ArrayList<EarningsBean> comboList,
                            ArrayList<EarningsBean> giftList,
                            ArrayList<EarningsBean> publicClassList,
                            ArrayList<EarningsBean> groupList,
                            ArrayList<EarningsBean> psyTestList,
                            ArrayList<EarningsBean> voiceCourseList,
                            ArrayList<EarningsBean> groceryStoreList,
                            ArrayList<EarningsBean> newCustomerList,
                            ArrayList<EarningsBean> sellList,
                            ArrayList<EarningsBean> otherList) {

        getArguments().putParcelableArrayList(KEY_ONE_TO_ONE, oneToOneList);

        getArguments().putParcelableArrayList(KEY_COMBO, comboList);

        getArguments().putParcelableArrayList(KEY_GIFT, giftList);

        getArguments().putParcelableArrayList(KEY_PUBLIC_CLASS, publicClassList);

        getArguments().putParcelableArrayList(KEY_GROUP, groupList);

        getArguments().putParcelableArrayList(KEY_PSY_TEST, psyTestList);

        getArguments().putParcelableArrayList(KEY_VOICE_COURSE, voiceCourseList);

        getArguments().putParcelableArrayList(KEY_GROCERY_STORE, groceryStoreList);

        getArguments().putParcelableArrayList(KEY_NEW_CUSTOMER, newCustomerList);

        getArguments().putParcelableArrayList(KEY_SELL, sellList);

        getArguments().putParcelableArrayList(KEY_OTHER, otherList);

        // Relies on currentType having been set by an earlier selectType, which in category mode
        // happens during afterCreate.
        ArrayList<EarningsBean> current = getArguments().getParcelableArrayList(currentType);

        detailAdapter.setData(current);

        if (detailAdapter.getCount() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }

        // Reselecting also scrolls back to the top, restyles the tabs and refreshes the income
        // label for the current category.
        selectType(currentType);
    }

    /**
     * Appends a further page of workroom rows straight to the adapter's own data; workRoomList
     * must be non-null for addAll, and the empty text is left as it was.
     */
    public void add(ArrayList<EarningsBean> workRoomList, String time) {
        detailAdapter.getData().addAll(workRoomList);
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a further page to each category list kept in the arguments, then reloads the adapter
     * from the list of the current tab.
     */
    public void add(ArrayList<EarningsBean> oneToOneList,
                    ArrayList<EarningsBean> comboList,
                    ArrayList<EarningsBean> giftList,
                    ArrayList<EarningsBean> publicClassList,
                    ArrayList<EarningsBean> groupList,
                    ArrayList<EarningsBean> psyTestList,
                    ArrayList<EarningsBean> voiceCourseList,
                    ArrayList<EarningsBean> groceryStoreList,
                    ArrayList<EarningsBean> newCustomerList,
                    ArrayList<EarningsBean> sellList,
                    ArrayList<EarningsBean> otherList) {
        ArrayList<EarningsBean> currentOneToOne = getArguments().getParcelableArrayList(KEY_ONE_TO_ONE);
        ArrayList<EarningsBean> currentCombo = getArguments().getParcelableArrayList(KEY_COMBO);
        ArrayList<EarningsBean> currentGift = getArguments().getParcelableArrayList(KEY_GIFT);
        ArrayList<EarningsBean> currentPublicClass = getArguments().getParcelableArrayList(KEY_PUBLIC_CLASS);
        ArrayList<EarningsBean> currentGroup = getArguments().getParcelableArrayList(KEY_GROUP);
        ArrayList<EarningsBean> currentPsyTest = getArguments().getParcelableArrayList(KEY_PSY_TEST);
        ArrayList<EarningsBean> currentVoiceCourse = getArguments().getParcelableArrayList(KEY_VOICE_COURSE);

        ArrayList<EarningsBean> currentGroceryStore = getArguments().getParcelableArrayList(KEY_GROCERY_STORE);
        ArrayList<EarningsBean> currentNewCustomer = getArguments().getParcelableArrayList(KEY_NEW_CUSTOMER);
        ArrayList<EarningsBean> currentSell = getArguments().getParcelableArrayList(KEY_SELL);

        ArrayList<EarningsBean> currentOther = getArguments().getParcelableArrayList(KEY_OTHER);

        // Appending happens only when both lists exist, so a category stored as null keeps
        // receiving nothing and its new items are dropped.
        if (currentOneToOne != null && oneToOneList != null) {
            currentOneToOne.addAll(oneToOneList);
        }

        if (currentCombo != null && comboList != null) {
            currentCombo.addAll(comboList);
        }

        if (currentGift != null && giftList != null) {
            currentGift.addAll(giftList);
        }

        if (currentPublicClass != null && publicClassList != null) {
            currentPublicClass.addAll(publicClassList);
        }

        if (currentGroup != null && groupList != null) {
            currentGroup.addAll(groupList);
        }

        if (currentPsyTest != null && psyTestList != null) {
            currentPsyTest.addAll(psyTestList);
        }

        if (currentVoiceCourse != null && voiceCourseList != null) {
            currentVoiceCourse.addAll(voiceCourseList);
        }

        if (groceryStoreList != null && currentGroceryStore != null) {
            currentGroceryStore.addAll(groceryStoreList);
        }

        if (newCustomerList != null && currentNewCustomer != null) {
            currentNewCustomer.addAll(newCustomerList);
        }

        if (currentSell != null && sellList != null) {
            currentSell.addAll(sellList);
        }

        if (currentOther != null && otherList != null) {
            currentOther.addAll(otherList);
        }

        // The appended rows reach the adapter only through the list read back from the arguments
        // here, and the scroll position and tab styling are left untouched.
        ArrayList<EarningsBean> current = getArguments().getParcelableArrayList(currentType);

        detailAdapter.setData(current);
    }

    /**
     * Needs tvEmpty to be bound, so it must run after afterCreate; the stored time is reused by
     * every later selectType.
     */
    public void setTime(String time) {
        this.time = time;
        tvEmpty.setText(String.format(emptyFormat, time));
    }

    private boolean flag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earnings_explain;
    }

    /**
     * Binds views, creates the adapter and configures one of the two modes, then applies the
     * selection and tab visibility for the current account.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Binding must come first because the later performClick needs the click handler wired by
        // this call.
        unbinder = ButterKnife.bind(this, mRootView);
        detailAdapter = new EarningsDetailAdapter();
        lvContent.setAdapter(detailAdapter);
        ArrayList<EarningsBean> workRoomList = getArguments().getParcelableArrayList(KEY_WORK_ROOM);
        // A non-null workroom list means newWorkRoomInstance built this fragment; otherwise
        // newInstance did and the category tabs are used.
        if (workRoomList == null) {
            hsvRoot.setVisibility(View.VISIBLE);

            // Goes through onClick, which calls selectType with the one-to-one key, so currentType
            // is set before any row can be tapped.
            tvOneToOne.performClick();

            lvContent.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long l) {
                    // Rows open nothing unless newInstance was given true for this flag.
                    if (getArguments().getBoolean("isCanToOrderDetail")) {
                        EarningsBean bean = (EarningsBean) detailAdapter.getItem(position);
                        // Rows whose detail text contains either of these two phrases are left
                        // without a detail screen.
                        if (!TextUtils.isEmpty(bean.getDetail())
                                && (bean.getDetail().contains("一键测") || bean.getDetail().contains("定制问答"))) {
                            return;
                        }

                        // Rows with sales type "42" are also left without a detail screen.
                        if (bean.getSalesType() != null
                                && bean.getSalesType().equals("42")) {
                            return;
                        }

                        // Types "20" and "22" are kept out of the tab-based branch because the two
                        // checks below open their screens; letting them through would start a
                        // second activity for the same tap on the one-to-one or combo tab.
                        if ("20".equals(bean.getType()) || "22".equals(bean.getType())) {
                            // Opened by the type checks below.
                        } else if (KEY_ONE_TO_ONE.equals(currentType) || KEY_COMBO.equals(currentType)) {
                            // Only the one-to-one and combo tabs map remaining rows to an order
                            // detail; the other tabs just log an error.
                            startActivity(OrderDetailActivity.getStartIntent(getContext(), bean.getId(), 2));
                        } else {
                            Log.e("Earnings", "type_error");
                        }
                        // Type "22" rows open the red packet detail by row id, whatever tab is
                        // selected.
                        if ("22".equals(bean.getType())) {
                            String id = bean.getId();
                            startActivity(RedPacketRobDetailActivity.getIntent(getContext(), id));
                        }

                        // Type "20" rows open the order detail with the same mode value 2 used for
                        // the one-to-one and combo tabs.
                        if ("20".equals(bean.getType())) {
                            startActivity(OrderDetailActivity.getStartIntent(getContext(), bean.getId(), 2));
                        }
                    }
                }
            });
        } else {
            // Workroom mode hides the tab strip and shows the single member list directly.
            hsvRoot.setVisibility(View.GONE);
            detailAdapter.setData(workRoomList);

            if (detailAdapter.getCount() <= 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            // Uses the time field, so unless setTime ran earlier the placeholder is filled with an
            // empty string.
            tvEmpty.setText(String.format(emptyFormat, time));
            // Tapping a member opens that member's earnings in a new instance of the explain
            // screen for the same month.
            lvContent.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int position, long l) {
                    EarningsBean bean = (EarningsBean) detailAdapter.getItem(position);
                    String uid = bean.getUid();
                    // A row without a user id cannot be opened, so a toast is shown instead.
                    if (TextUtils.isEmpty(uid)) {
                        ToastHelper.show("用户ID错误");
                        return;
                    }
                    // The signed-in user's own row is refused with a toast telling them to use the
                    // personal earnings view.
                    if (uid.equals(Account.getInstance().getUid())) {
                        ToastHelper.show("请切换到个人收益查看");
                        return;
                    }
                    // Passes the "time" argument, which showWithTime keeps current, rather than
                    // the time field.
                    startActivity(EarningsExplainActivity.newIntent(getContext(), uid, getArguments().getString("time")));
                }
            });
        }

        // newInstance never sets this flag, so category mode selects the one-to-one tab here, the
        // same tab performClick chose above.
        if (!getArguments().getBoolean(PARAM_IS_WORKROOM)) {
            selectType(KEY_ONE_TO_ONE);
        }

        // The help icon is shown until the user taps it once, which stores false under this key.
        boolean showTips = SharePref.getInstance().getBoolean("show_new_customer_tips", true);

        ivNewCustomerHelp.setVisibility(showTips ? View.VISIBLE : View.GONE);

        // Runs after the preference check and sets the help icon's visibility again, VISIBLE for
        // listeners and GONE otherwise.
        updateTabVisibility();

    }

    /**
     * Shows the tab set that fits the account: non-listeners get the sell tab among the tabs set
     * here, while listeners get all of these tabs; tvOther and flNewCustomer are not touched in
     * either case.
     */
    private void updateTabVisibility() {
        if (!Account.getInstance().isListener()) {
            tvOneToOne.setVisibility(View.GONE);
            tvCombo.setVisibility(View.GONE);
            tvGift.setVisibility(View.GONE);
            tvPublicClass.setVisibility(View.GONE);
            tvGroup.setVisibility(View.GONE);
            tvVoiceCourse.setVisibility(View.GONE);
            tvPsyTest.setVisibility(View.GONE);
            ivNewCustomerHelp.setVisibility(View.GONE);
            tvGroceryStore.setVisibility(View.GONE);
            tvNewCustomer.setVisibility(View.GONE);
            // The sell tab stays visible so non-listener accounts still have a category to view.
            tvSell.setVisibility(View.VISIBLE);

            // Moves a non-listener in category mode from the default one-to-one tab to sell, since
            // the one-to-one tab was just hidden.
            if (!getArguments().getBoolean(PARAM_IS_WORKROOM)) {
                selectType(KEY_SELL);
            }
        } else {
            tvOneToOne.setVisibility(View.VISIBLE);
            tvCombo.setVisibility(View.VISIBLE);
            tvGift.setVisibility(View.VISIBLE);
            tvPublicClass.setVisibility(View.VISIBLE);
            tvGroup.setVisibility(View.VISIBLE);
            tvVoiceCourse.setVisibility(View.VISIBLE);
            tvPsyTest.setVisibility(View.VISIBLE);
            ivNewCustomerHelp.setVisibility(View.VISIBLE);
            tvGroceryStore.setVisibility(View.VISIBLE);
            tvNewCustomer.setVisibility(View.VISIBLE);
            tvSell.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when the last visible row is the last adapter item; with 20 items it holds once
     * getLastVisiblePosition returns 19, which callers can use to decide when to fetch another
     * page.
     */
    public boolean isAtEnd() {
        return (lvContent != null)
                && (lvContent.getLastVisiblePosition() == detailAdapter.getData().size() - 1);
    }

    /**
     * After unbinding, the bound views are cleared, so refresh methods must not be called past
     * this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Routes each tab tap to selectType with its category key; the help icon is the one target
     * that navigates away instead.
     */
    @OnClick({R.id.tv_one_to_one, R.id.tv_combo, R.id.tv_gift, R.id.tv_public_class,
            R.id.tv_group, R.id.tv_voice_course, R.id.tv_psy_test, R.id.iv_new_customer_help,
            R.id.tv_grocery_store, R.id.fl_new_customer, R.id.tv_sell,
            R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one_to_one:
                selectType(KEY_ONE_TO_ONE);
                break;
            case R.id.tv_combo:
                selectType(KEY_COMBO);
                break;
            case R.id.tv_gift:
                selectType(KEY_GIFT);
                break;
            case R.id.tv_public_class:
                selectType(KEY_PUBLIC_CLASS);
                break;
            case R.id.tv_group:
                selectType(KEY_GROUP);
                break;
            case R.id.tv_voice_course:
                selectType(KEY_VOICE_COURSE);
                break;
            case R.id.tv_psy_test:
                selectType(KEY_PSY_TEST);
                break;
            // Hides the icon and stores false so afterCreate hides it on later visits to a
            // non-listener view, then opens the new customer explanation screen.
            case R.id.iv_new_customer_help:
                ivNewCustomerHelp.setVisibility(View.GONE);
                SharePref.getInstance().setBoolean("show_new_customer_tips", false);
                startActivity(new Intent(getActivity(), NewCustomerSystemActivity.class));
                break;
            // The new customer tab is selected through its enclosing frame, which is the bound
            // click target rather than tvNewCustomer.
            case R.id.fl_new_customer:
                selectType(KEY_NEW_CUSTOMER);
                break;
            case R.id.tv_grocery_store:
                selectType(KEY_GROCERY_STORE);
                break;
            case R.id.tv_sell:
                selectType(KEY_SELL);
                break;
            case R.id.tv_other:
                selectType(KEY_OTHER);
                break;
        }
    }

    /**
     * Replaces the totals used by the income label; the label shown now changes only when
     * selectType runs next.
     */
    public void setMoneyBean(EarningsMoneyBean moneyBeanDalegate) {
        this.moneyBean = moneyBeanDalegate;
    }

    /**
     * Loads the list stored under type into the adapter, shows or hides the empty text, scrolls to
     * the top, resets every tab to its off look and then highlights the selected tab with its
     * income total.
     */
    private void selectType(String type) {
        currentType = type;

        // A null or missing entry is passed to the adapter as is, and the count check below then
        // decides the empty text.
        ArrayList<EarningsBean> current = getArguments().getParcelableArrayList(currentType);

        detailAdapter.setData(current);

        if (detailAdapter.getCount() <= 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }

        // Jumps to the first row so a new tab does not keep the scroll position of the previous
        // one.
        lvContent.setSelection(0);

        // Every tab is reset to its off drawable and dark text first, so exactly one tab is left
        // highlighted after the switch below.
        PicUtils.setCompoundDrawables(tvOneToOne, 0, R.drawable.btn_ydy_symx_off, 0, 0);
        tvOneToOne.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvCombo, 0, R.drawable.btn_tc_symx_off, 0, 0);
        tvCombo.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvGift, 0, R.drawable.btn_gift_symx_off, 0, 0);
        tvGift.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvPublicClass, 0, R.drawable.btn_gkk_symx_off, 0, 0);
        tvPublicClass.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvGroup, 0, R.drawable.btn_qz_symx_off, 0, 0);
        tvGroup.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvVoiceCourse, 0, R.drawable.btn_yykt_syms_off, 0, 0);
        tvVoiceCourse.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvPsyTest, 0, R.drawable.btn_xlcs_symx_off, 0, 0);
        tvPsyTest.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvNewCustomer, 0, R.drawable.icon_xkxt_off, 0, 0);
        tvNewCustomer.setTextColor(getResources().getColor(R.color.text_color_black_dark));


        PicUtils.setCompoundDrawables(tvGroceryStore, 0, R.drawable.icon_sgjpd_off, 0, 0);
        tvGroceryStore.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvSell, 0, R.drawable.icon_fenxiao_off, 0, 0);
        tvSell.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        PicUtils.setCompoundDrawables(tvOther, 0, R.drawable.icon_hb_szmx_qt_off, 0, 0);
        tvOther.setTextColor(getResources().getColor(R.color.text_color_black_dark));

        // Each case sets the empty text, highlights its tab in blue and fills the shared income
        // label from the matching total in moneyBean.
        switch (currentType) {
            case KEY_ONE_TO_ONE:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvOneToOne, 0, R.drawable.btn_ydy_symx_on, 0, 0);
                tvOneToOne.setTextColor(getResources().getColor(R.color.default_blue));
                // The label is hidden only for an empty total or exactly "0"; a total of "12.50"
                // is shown with the yuan suffix, and "0.00" is shown as well because only the
                // exact string "0" hides it.
                if ("0".equals(moneyBean.getOneToOneMoney()) || TextUtils.isEmpty(moneyBean.getOneToOneMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("1对1净收益：%s元", moneyBean.getOneToOneMoney()));
                }
                break;
            case KEY_COMBO:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvCombo, 0, R.drawable.btn_tc_symx_on, 0, 0);
                tvCombo.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getComboMoney()) || TextUtils.isEmpty(moneyBean.getComboMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("套餐净收益：%s元", moneyBean.getComboMoney()));
                }
                break;
            case KEY_GIFT:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvGift, 0, R.drawable.btn_gift_symx_on, 0, 0);
                tvGift.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getGiftMoney()) || TextUtils.isEmpty(moneyBean.getGiftMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("礼物净收益：%s元", moneyBean.getGiftMoney()));
                }
                break;
            case KEY_PUBLIC_CLASS:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvPublicClass, 0, R.drawable.btn_gkk_symx_on, 0, 0);
                tvPublicClass.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getPublicClassMoney()) || TextUtils.isEmpty(moneyBean.getPublicClassMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("公开课净收益：%s元", moneyBean.getPublicClassMoney()));
                }
                break;
            case KEY_GROUP:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvGroup, 0, R.drawable.btn_qz_symx_on, 0, 0);
                tvGroup.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getGroupMoney()) || TextUtils.isEmpty(moneyBean.getGroupMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("群组净收益：%s元", moneyBean.getGroupMoney()));
                }
                break;
            case KEY_VOICE_COURSE:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvVoiceCourse, 0, R.drawable.btn_yykt_syms_on, 0, 0);
                tvVoiceCourse.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getVoiceCourseMoney()) || TextUtils.isEmpty(moneyBean.getVoiceCourseMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("语音课堂净收益：%s元", moneyBean.getVoiceCourseMoney()));
                }
                break;
            case KEY_PSY_TEST:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvPsyTest, 0, R.drawable.btn_xlcs_symx_on, 0, 0);
                tvPsyTest.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getTestMoney()) || TextUtils.isEmpty(moneyBean.getTestMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("心理测试净收益：%s元", moneyBean.getTestMoney()));
                }
                break;
            case KEY_NEW_CUSTOMER:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvNewCustomer, 0, R.drawable.icon_xkxt_on, 0, 0);
                tvNewCustomer.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getWinGain()) || TextUtils.isEmpty(moneyBean.getWinGain())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("第三方流量服务净收益：%s元", moneyBean.getWinGain()));
                }
                break;
            case KEY_GROCERY_STORE:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvGroceryStore, 0, R.drawable.icon_sgjpd_on, 0, 0);
                tvGroceryStore.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getBoutiqueMoney()) || TextUtils.isEmpty(moneyBean.getBoutiqueMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("松果精品店净收益：%s元", moneyBean.getBoutiqueMoney()));
                }
                break;
            case KEY_SELL:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvSell, 0, R.drawable.icon_fenxiao_on, 0, 0);
                tvSell.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getSellMoney()) || TextUtils.isEmpty(moneyBean.getSellMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("分销净收益：%s元", moneyBean.getSellMoney()));
                }
                break;
            case KEY_OTHER:
                tvEmpty.setText(String.format(emptyFormat, time));
                PicUtils.setCompoundDrawables(tvOther, 0, R.drawable.icon_hb_szmx_qt_on, 0, 0);
                tvOther.setTextColor(getResources().getColor(R.color.default_blue));
                if ("0".equals(moneyBean.getOtherMoney()) || TextUtils.isEmpty(moneyBean.getOtherMoney())) {
                    tvNewCustomerIncome.setVisibility(View.GONE);
                } else {
                    tvNewCustomerIncome.setVisibility(View.VISIBLE);
                    tvNewCustomerIncome.setText(String.format("其他净收益：%s元", moneyBean.getOtherMoney()));
                }
                break;
        }
    }

}
