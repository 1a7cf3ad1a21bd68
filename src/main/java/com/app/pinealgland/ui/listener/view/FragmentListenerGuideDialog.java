/*
 * A full-screen guide dialog that pages through the fixed images in GUIDE_RES, with dot
 * indicators, a close button and analytics uploads through AiPaiReportUtil. Each page selection
 * updates currentPosition, attempts an exposure report for that page and repaints the dots. The
 * close button hides while the user drags and reappears when scrolling settles. Starting a drag on
 * the last page closes the dialog. Closing by any route writes PREF_GUIDE as true, and
 * onDestroyView calls an optional OnDismissListener before unbinding the views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.MyLinearLayoutManager;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.base.pinealgland.ui.OnDismissListener;
import com.base.pinealgland.util.file.SharePref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FragmentListenerGuideDialog extends DialogFragment {

    public static final String TAG = FragmentListenerGuideDialog.class.getSimpleName();

    /**
     * Filled once by the static block below with three drawable ids. The page count, the dot count
     * and the last-page check (size - 1, which is 2) all read this list.
     */
    public static final ArrayList<Integer> GUIDE_RES = new ArrayList<>();
    private OnDismissListener dismissListener;

    static {
        GUIDE_RES.add(R.drawable.pic_xuanzhe1);
        GUIDE_RES.add(R.drawable.pic_xiadan2);
        GUIDE_RES.add(R.drawable.pic_tonghua3);
    }

    // 当前选中的是第几个小点
    private int selectedPos = -1;

    private LocalDotAdapter dotAdapter;

    @BindView(R.id.listener_guide_vp)
    ViewPager listenerGuideVp;
    @BindView(R.id.close_btn_iv)
    ImageView closeBtnIv;
    @BindView(R.id.guide_dot_rv)
    RecyclerView guideDotRv;

    private Unbinder unbinder;

    /**
     * 是否看过 引导页
     */
    public static final String PREF_GUIDE = "com.app.pinealgland.ui.listener.view.FragmentListenerGuideDialog.PREF_GUIDE";
    public static final String PREF_HONGBAO_ID = "com.app.pinealgland.ui.listener.view.FragmentListenerGuideDialog.PREF_HONGBAO_ID";

    /**
     * Takes no parameters; the arguments bundle is empty.
     */
    public static FragmentListenerGuideDialog newInstance() {
        Bundle args = new Bundle();
        FragmentListenerGuideDialog fragment = new FragmentListenerGuideDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_listener_guide, container);
        unbinder = ButterKnife.bind(this, view);
        listenerGuideVp.setAdapter(new LocalAdapter(getChildFragmentManager()));
        // Page 0 is also passed to statisticExpose by the manual onPageSelected(0) below. Whether
        // that uploads twice depends on AiPaiReportUtil's exposure record for currentPosition "0".
        statisticExpose(0);
        closeBtnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("source", "2");
                // currentPosition is the string form of the last selected page, so the close
                // report carries the page the user was on.
                params.put("position", currentPosition);
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_GUIDE_CLOSE, params);
                dismiss();
            }
        });

        dotAdapter = new LocalDotAdapter();
        guideDotRv.setAdapter(dotAdapter);
        guideDotRv.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        guideDotRv.addItemDecoration(new DividerItemDecorationLinearLayout(getContext(), R.drawable.item_divider_hotizontal_1, 0));

        ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updated before statisticExpose, which looks up its exposure record by
                // currentPosition while reporting the int position. Both hold the same page.
                currentPosition = position + "";
                statisticExpose(position);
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

                // IDLE means the pager has settled, so the close button is shown again.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (closeBtnIv.getVisibility() != View.VISIBLE) {
                        closeBtnIv.setVisibility(View.VISIBLE);
                    }
                } else if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                    // 拖动时隐藏关闭按钮
                    if (View.GONE != closeBtnIv.getVisibility()) {
                        closeBtnIv.setVisibility(View.GONE);
                    }
                    // 在最后一页继续拖动时关闭
                    if (GUIDE_RES.size() - 1 == listenerGuideVp.getCurrentItem()) {
                        // The click event is still uploaded after dismiss, because dismiss does
                        // not stop the rest of this method.
                        dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("source", "2");
                        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_GUIDE_CLICK, params);
                    }
                }
            }
        };
        // Registered before the manual call below. ViewPager does not fire onPageSelected for its
        // initial item, so without that call selectedPos would stay -1 and no dot would be marked.
        listenerGuideVp.addOnPageChangeListener(mOnPageChangeListener);
        // 手动调用一次 默认第0页是选中的
        mOnPageChangeListener.onPageSelected(0);
        return view;
    }

    /**
     * Its initializer runs at construction, so it already holds "0" before onCreateView uses it.
     */
    private String currentPosition = "0";

    /**
     * Uploads EID_MAIN_GUIDE with the given position and source "2", but only if AiPaiReportUtil
     * reports no exposure recorded for the key and currentPosition. It then records one. Callers
     * keep currentPosition equal to position.
     */
    public void statisticExpose(int position) {
        Map<String, String> params = new HashMap<>();
        if (!AiPaiReportUtil.getInstance().isAddExpose("10000077GuideDialog", currentPosition)) {
            params.put("position", position + "");
            params.put("source", "2");
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MAIN_GUIDE, params);
            AiPaiReportUtil.getInstance().addExpose("10000077GuideDialog", currentPosition);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        // Notified before super and before unbinding, so the bound views still exist during the
        // callback. It fires whenever the view is destroyed, not only when the user closes the
        // dialog.
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Written in onDismiss, so the flag is stored however the dialog closes: the close button,
        // the last-page drag, or the dialog's own dismissal.
        SharePref.getInstance().setBoolean(PREF_GUIDE, true);
    }

    private class LocalAdapter extends FragmentPagerAdapter {

        public LocalAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives only a drawable id from GUIDE_RES.
            return ListenerGuideFragment.newInstance(GUIDE_RES.get(position));
        }

        @Override
        public int getCount() {
            return GUIDE_RES.size();
        }
    }

    private class LocalDotAdapter extends BaseListAdapter {

        @Override
        protected int getDataCount() {
            return GUIDE_RES.size();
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
            // The item_dot root must be an ImageView, or this cast fails.
            dotImage = (ImageView) itemView;
        }

        @Override
        public void onBindViewHolder(int position) {
            // Picks the drawable from the outer selectedPos at bind time, so notifyItemChanged
            // repaints a dot.
            if (selectedPos == position) {
                dotImage.setImageResource(R.drawable.icon_dot_n);
            } else {
                dotImage.setImageResource(R.drawable.icon_dot_h);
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

    /**
     * Must be set before the view is destroyed for onDestroyView to call it. Passing null turns
     * the callback off.
     */
    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}
