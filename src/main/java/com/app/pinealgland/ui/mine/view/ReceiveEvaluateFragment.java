/*
 * Shows a pull-to-refresh list whose data and refresh handling come from an injected presenter,
 * while the fragment itself only carries parameters and hosts the list. A newInstance factory
 * packs a TYPE, plus either a uid or a video id and album flag, into the arguments bundle.
 * onCreate unpacks them into fields, and getmType, getmUID, getmVideoID and isAlbum hand them back
 * through the view interface. afterCreate must inject before it binds and attaches, because
 * presenter stays null until the host activity's component fills it.
 */
package com.app.pinealgland.ui.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateFragmentPresenter;
import com.base.pinealgland.R;

import javax.inject.Inject;

public class ReceiveEvaluateFragment extends RBaseFragment implements ReceiveEvaluateFragmentView {
    /**
     * Stored with putSerializable, which works because Java enums are Serializable.
     */
    private static final String ARG_PARAM_TYPE = "com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment.ARG_PARAM_TYPE";
    /**
     * Each factory sets only some of these keys, so onCreate reads the unset ones back as null
     * strings or a false flag.
     */
    public static final String ARG_PARAM_UID = "com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment.ARG_PARAM_UID";
    public static final String ARG_PARAM_VIDEO_ID = "com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment.ARG_PARAM_VIDEO_ID";
    public static final String ARG_PARAM_IS_ALBUM = "com.app.pinealgland.ui.mine.view.ReceiveEvaluateFragment.ARG_PARAM_IS_ALBUM";
    /**
     * Filled only in onCreate; without arguments they keep their defaults of null and false.
     */
    private TYPE type;
    private String uid;
    private String videoId;
    private boolean isAlbumFlag;

    @BindView(R.id.pullRecycler)
    PullRecycler pullRecycler;
    @Inject
    ReceiveEvaluateFragmentPresenter presenter;

    private Unbinder unbinder;

    /**
     * Chosen per instance in newInstance and exposed only through getmType; the fragment does not
     * branch on it itself.
     */
    public enum TYPE {
        TYPE_EVALUATE,TYPE_ENCOURAGE,TYPE_VIDEO,TYPE_WORKROOM
    }

    /**
     * Fragments must be recreatable from a no-argument constructor, which is why every parameter
     * travels in the arguments bundle and survives recreation.
     */
    public ReceiveEvaluateFragment() {
        // Required empty public constructor
    }

    /**
     * Only the type is stored, so uid and videoId read back as null and isAlbum as false.
     */
    public static ReceiveEvaluateFragment newInstance(TYPE type) {
        ReceiveEvaluateFragment fragment = new ReceiveEvaluateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves videoId null and the album flag false.
     */
    public static ReceiveEvaluateFragment newInstance(TYPE type,String uid) {
        ReceiveEvaluateFragment fragment = new ReceiveEvaluateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_TYPE, type);
        args.putString(ARG_PARAM_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves uid null.
     */
    public static ReceiveEvaluateFragment newInstance(TYPE type, String videoId, boolean isAlbum) {
        ReceiveEvaluateFragment fragment = new ReceiveEvaluateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM_TYPE, type);
        args.putString(ARG_PARAM_VIDEO_ID, videoId);
        args.putBoolean(ARG_PARAM_IS_ALBUM, isAlbum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only when the fragment was built with the bare constructor, not a factory;
        // getBoolean falls back to false when its key is missing.
        if (getArguments() != null) {
            type = (TYPE) getArguments().getSerializable(ARG_PARAM_TYPE);
            uid = getArguments().getString(ARG_PARAM_UID);
            videoId = getArguments().getString(ARG_PARAM_VIDEO_ID);
            isAlbumFlag = getArguments().getBoolean(ARG_PARAM_IS_ALBUM);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.app.pinealgland.R.layout.fragment_receive_evaluate;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity)getActivity()).getActivityComponent().injectReceiveEvaluateFragment(this);
        // mRootView comes from the base class; binding must happen before pullRecycler is used on
        // the next lines.
        unbinder = ButterKnife.bind(this, mRootView);
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // 设置刷新的监听器
        pullRecycler.setRefreshListener(presenter);
        // 设置Adapter
        pullRecycler.setAdapter(presenter.getAdapter());
        // Runs last, after the presenter is registered as refresh listener and adapter source.
        pullRecycler.setRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here, while the view bindings are released separately and
        // earlier, in onDestroyView.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if afterCreate never ran, so unbind is skipped instead of failing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public TYPE getmType() {
        return type;
    }

    @Override
    public String getmUID() {
        return uid;
    }

    @Override
    public String getmVideoID() {
        return videoId;
    }

    @Override
    public boolean isAlbum() {
        return isAlbumFlag;
    }

    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void errorLayout() {
        // Replaces the list's empty area with the error layout, giving the id of a view inside
        // that layout as the second argument.
        pullRecycler.setEmptyDataArea(com.app.pinealgland.R.layout.error_data_layout,
                com.app.pinealgland.R.id.reconnect_tv);
    }
}
