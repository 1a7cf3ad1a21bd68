/*
 * Shows one entry card, either an experience or a topic, inside a parent
 * FragmentListenerExperienceDialog, with a chat button and a praise counter. newInstance packs the
 * bean, uid, source and position into the arguments, and onCreate reads them back. onCreate then
 * injects the presenter through the host activity's component and attaches this view to it.
 * onCreateView binds the views, and onViewCreated fills them and wires both clicks. A praise tap
 * updates the count on screen and asks the presenter to send it; refreshPraiseNum then marks the
 * bean as praised. onDestroyView unbinds the views and detaches the presenter.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.AppKtBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.find.focus.content.FocusAudioViewBinder;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.entity.UnderGoBean;
import com.base.pinealgland.util.MathUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.michael.xx.msg_call.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ListenerExperienceFragment#newInstance(UnderGoBean, String, String, String)} factory method to
 * create an instance of this fragment.
 */
public class ListenerExperienceFragment extends Fragment implements ListenerExperienceFragmentView {

    /**
     * Compared with bean.type; only TYPE_TOPIC changes the styling in this class.
     */
    public static final int TYPE_UNDERGO = 0;
    /**
     * Compared with the source argument in the button's click handler to choose where the tap
     * leads.
     */
    public static final String ADD_ID = "1";
    public static final String WORK_ROOM_ID = "3";
    public static final int TYPE_TOPIC = 1;

    /**
     * Argument keys; the bean is stored under the IMG key and the source string under the AD key.
     */
    private static final String ARG_PARAM_IMG = "ARG_PARAM_IMG";
    private static final String ARG_PARAM_UID = "ARG_PARAM_UID";
    private static final String ARG_PARAM_POSITION = "ARG_PARAM_POSITION";
    private static final String ARG_PARAM_AD = "ARG_PARAM_AD";

    @BindView(com.app.pinealgland.R.id.title_tv)
    TextView titleTv;
    /**
     * This id comes from com.michael.xx.msg_call.R, while the other views use
     * com.app.pinealgland.R.
     */
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(com.app.pinealgland.R.id.ok_button_tv)
    TextView okButtonTv;
    @BindView(com.app.pinealgland.R.id.title_container_ll)
    LinearLayout titleContainerLl;
    @BindView(com.app.pinealgland.R.id.follow_tv)
    TextView followTv;

    /**
     * Null until the injection in onCreate, so attachView and every presenter call must come after
     * it.
     */
    @Inject
    ListenerExperienceFragmentPresenter presenter;

    /**
     * Stays null when no arguments were set, which is why the view code checks it before use.
     */
    private UnderGoBean bean;

    private Unbinder unbinder;

    private String source;

    private String position;

    private String uid;

    public ListenerExperienceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ListenerExperienceFragment.
     */
    public static ListenerExperienceFragment newInstance(UnderGoBean bean, String uid, String source, String position) {
        // The values go into the arguments bundle, not into fields, so they survive when Android
        // rebuilds the fragment through the empty constructor.
        ListenerExperienceFragment fragment = new ListenerExperienceFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_IMG, bean);
        args.putString(ARG_PARAM_UID, uid);
        args.putString(ARG_PARAM_AD, source);
        args.putString(ARG_PARAM_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable(ARG_PARAM_IMG);
            uid = getArguments().getString(ARG_PARAM_UID);
            source = getArguments().getString(ARG_PARAM_AD);
            position = getArguments().getString(ARG_PARAM_POSITION);
        }

        // The component is taken from whichever base activity hosts the fragment; any other host
        // falls to the cast to BaseActivity in the last branch.
        if (getActivity() instanceof RBaseActivity) {
            ((RBaseActivity) getActivity()).getActivityComponent().injectListenerExperienceFragment(this);
        }else if(getActivity() instanceof AppKtBaseActivity){
            ((AppKtBaseActivity) getActivity()).getActivityComponent().injectListenerExperienceFragment(this);
        }else {
            ((BaseActivity) getActivity()).getActivityComponent().injectListenerExperienceFragment(this);
        }

        // Attaching must follow injection, because the presenter field is empty before it.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(com.app.pinealgland.R.layout.fragment_listener_experience, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(final View fragmentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fragmentView, savedInstanceState);

        if (bean != null) {
            titleTv.setText(bean.getTitle());
            contentTv.setText(bean.getContent());
        }
        // The source is checked first: "3" opens the workroom page and "1" opens the ADD chat. Any
        // other source opens a chat only when uid is set and differs from the signed-in account.
        // In every case the tap is tracked and the parent dialog is dismissed.
        okButtonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (WORK_ROOM_ID.equals(source)) {//工作室来源所要区分
                    fragmentView.getContext().startActivity(WorkRoomSpaceActivity.newInent(getContext(), uid));
                } else if (ADD_ID.equals(source)) {//ADD来源所要区分
                    ActivityIntentHelper.toChatActivityADD(getContext(), uid, "");
                } else if (uid != null && !uid.equals(Account.getInstance().getUid())) {
                    ActivityIntentHelper.toChatActivityFrom(getContext(), uid, null, "1028");
                }
                BinGoUtils.getInstances().track("portal_dialog_chat", "undergo_dialog_chat");
                ((FragmentListenerExperienceDialog) getParentFragment()).dismiss();
            }
        });

        // Topic entries swap the button and header backgrounds; other types keep the layout
        // defaults.
        if (bean != null && TYPE_TOPIC == bean.type) {
            okButtonTv.setBackgroundResource(com.app.pinealgland.R.drawable.btn_tc_htll_ht);
            titleContainerLl.setBackgroundResource(com.app.pinealgland.R.drawable.bg_huati_tc);
        }

        if (bean != null) {
            followTv.setText(bean.getPraiseNum());
            // An entry that is already praised shows the filled icon, and its click listener is
            // removed so it cannot be praised again.
            if (FocusAudioViewBinder.isPraised(bean.getIsPraise())) {
                followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.app.pinealgland.R.drawable.tcdz_on), null, null, null);
                followTv.setOnClickListener(null);
            } else {
                followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.app.pinealgland.R.drawable.tcdz_off), null, null, null);
                // Ignore repeated taps within 2 seconds
                RxView.clicks(followTv).throttleFirst(2000L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Taps that come after the 2 second window reach this check again, and
                        // they stop here only once refreshPraiseNum has set the flag.
                        if (!MathUtils.isTrue(bean.getIsPraise())) {
                            followTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.app.pinealgland.R.drawable.tcdz_on), null, null, null);
                            // The count is taken from the bean, not from the text, so repeated
                            // taps still show the same value: a praise number of "12" shows "13",
                            // and an empty or unparsable one falls back to 0 and shows "1".
                            followTv.setText(String.format(Locale.CHINA, "%d", MathUtils.parseInt(bean.getPraiseNum(), 0) + 1));
                            presenter.praise(bean.type, bean.getId());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void refreshPraiseNum(String num) {
        // The num argument is not used; only the flag is set, and that makes later taps skip the
        // check in the praise handler. The bean must be non-null when this is called.
        bean.setIsPraise("1");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null)unbinder.unbind();
        // Paired with attachView in onCreate; the presenter field is checked because injection
        // happens only in onCreate.
        if(null != presenter)presenter.detachView();
    }
}
