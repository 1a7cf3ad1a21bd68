/*
 * A full-screen, untitled, transparent dialog that pages through a list of UnderGoBean entries in
 * a ViewPager, with a row of dot indicators underneath. newInstance packs the uid, the list, the
 * starting page and the ad id into the arguments, and onCreate copies them back into fields.
 * onCreateView then builds two adapters that both read guideResList: one for the pager pages and
 * one for the dots. A page-change listener keeps selectedPos in step with the pager and repaints
 * only the old and new dots. Tapping the container dismisses the dialog; the close button gets a
 * listener but is hidden.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.MyLinearLayoutManager;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.base.pinealgland.entity.UnderGoBean;

import java.util.ArrayList;

public class FragmentListenerExperienceDialog extends DialogFragment {

    public static final String TAG = FragmentListenerExperienceDialog.class.getSimpleName();
    public String uid;
    // 活动id
    private String adId;
    // 分页数据
    public ArrayList<UnderGoBean> guideResList;

    // 当前选中的是第几个小点
    private int selectedPos = -1;

    private LocalDotAdapter dotAdapter;

    @BindView(R.id.container_rl)
    RelativeLayout containerRl;
    @BindView(R.id.listener_guide_vp)
    ViewPager listenerGuideVp;
    @BindView(R.id.close_btn_iv)
    ImageView closeBtnIv;
    @BindView(R.id.guide_dot_rv)
    RecyclerView guideDotRv;

    private Unbinder unbinder;

    /**
     * 分页的数据
     */
    public static final String ARG_UNDER_GO_LIST = "com.app.pinealgland.ui.listener.view.ARG_UNDER_GO_LIST";
    /**
     * 点击的页数
     */
    public static final String ARG_UNDER_GO_LIST_POS = "com.app.pinealgland.ui.listener.view.ARG_UNDER_GO_LIST_POS";

    /**
     * 活动
     */
    public static final String ARG_AD_ID = "com.app.pinealgland.ui.listener.view.ARG_AD_ID";

    /**
     * 页数
     */
    public int clickPos;

    /**
     * Puts all four values in the arguments bundle so they come back if the fragment is recreated.
     * The uid key is the literal "ARG_UID", not a constant, so onCreate must read exactly that
     * string.
     */
    public static FragmentListenerExperienceDialog newInstance(String uid, ArrayList<UnderGoBean> list, int position, String adId) {

        Bundle args = new Bundle();
        args.putString("ARG_UID", uid);
        args.putParcelableArrayList(ARG_UNDER_GO_LIST, list);
        args.putInt(ARG_UNDER_GO_LIST_POS, position);
        args.putString(ARG_AD_ID, adId);
        FragmentListenerExperienceDialog fragment = new FragmentListenerExperienceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances not built by newInstance lack arguments. Those keep the defaults:
        // clickPos 0, and a null list and ids.
        if (getArguments() != null) {
            uid = getArguments().getString("ARG_UID");
            clickPos = getArguments().getInt(ARG_UNDER_GO_LIST_POS);
            guideResList = getArguments().getParcelableArrayList(ARG_UNDER_GO_LIST);
            adId = getArguments().getString(ARG_AD_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before content is added to the dialog, so this
        // comes before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_listener_experience, container);
        unbinder = ButterKnife.bind(this, view);
        // Uses the child fragment manager so the page fragments belong to this dialog. adId is
        // handed over here, which relies on onCreate having already filled it.
        listenerGuideVp.setAdapter(new LocalAdapter(getChildFragmentManager(), adId));

        closeBtnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Hidden right after its listener is set, so in this dialog the container tap below is the
        // visible way to close.
        closeBtnIv.setVisibility(View.GONE);

        dotAdapter = new LocalDotAdapter();
        guideDotRv.setAdapter(dotAdapter);
        // Lays the dots out in a horizontal row, in normal (not reversed) order.
        guideDotRv.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        guideDotRv.addItemDecoration(new DividerItemDecorationLinearLayout(getContext(), R.drawable.item_divider_hotizontal_1, 0));

        ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On the first call selectedPos is -1, so there is no previous dot to clear. After
                // that, both dots are rebound: moving from page 0 to page 2 refreshes item 2, then
                // item 0.
                if (-1 != selectedPos) {
                    int oldPos = selectedPos;
                    selectedPos = position;
                    dotAdapter.notifyItemChanged(selectedPos);
                    dotAdapter.notifyItemChanged(oldPos);
                } else {
                    selectedPos = position;
                    dotAdapter.notifyItemChanged(selectedPos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The call below repaints the clicked dot, because ViewPager does not fire onPageSelected
        // for an item that is already current, such as clickPos 0. For a nonzero clickPos,
        // setCurrentItem also fires onPageSelected. That second pass sets selectedPos to the same
        // value and refreshes the same item twice.
        listenerGuideVp.addOnPageChangeListener(mOnPageChangeListener);
        // 手动调用一次 选中点击的那一页
        mOnPageChangeListener.onPageSelected(clickPos);
        listenerGuideVp.setCurrentItem(clickPos);

        containerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Shows the dots only for two or more entries. A single entry or a null list hides them.
        guideDotRv.setVisibility(null != guideResList && guideResList.size() > 1 ? View.VISIBLE : View.GONE);

        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart, once the dialog window exists, to stretch it over the screen. The
            // transparent drawable replaces the window's default background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbinder is still null if onCreateView never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Keeps its own adId copy, shadowing the outer field. The "" default is always overwritten by
     * the constructor, possibly with null.
     */
    private class LocalAdapter extends FragmentPagerAdapter {

        private String adId = "";

        public LocalAdapter(FragmentManager fm, String adId) {
            super(fm);
            this.adId = adId;
        }

        @Override
        public Fragment getItem(int position) {
            // The page index is passed as a string. The pager only asks for positions below
            // getCount, so get(position) stays in range.
            return ListenerExperienceFragment.newInstance(guideResList.get(position), uid, adId, String.valueOf(position));
        }

        @Override
        public int getCount() {
            // A null list yields zero pages rather than an exception.
            return null == guideResList ? 0 : guideResList.size();
        }
    }

    /**
     * The count mirrors LocalAdapter.getCount, so there is one dot per page.
     */
    private class LocalDotAdapter extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            return null == guideResList ? 0 : guideResList.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dot, parent, false);
            LocalDotViewHolder viewHolder = new LocalDotViewHolder(itemView);
            return viewHolder;
        }
    }

    private class LocalDotViewHolder extends BaseViewHolder {
        private ImageView dotImage;

        public LocalDotViewHolder(View itemView) {
            super(itemView);
            // The item_dot layout root must be an ImageView, or this cast throws
            // ClassCastException.
            dotImage = (ImageView) itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Reads the outer selectedPos at bind time, so notifyItemChanged alone is enough to
            // switch a dot between on and off.
            if (selectedPos == position) {
                dotImage.setImageResource(R.drawable.tc_dot_on);
            } else {
                dotImage.setImageResource(R.drawable.tc_dot_off);
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
