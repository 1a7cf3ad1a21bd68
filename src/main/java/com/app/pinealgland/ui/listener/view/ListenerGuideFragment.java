/*
 * Shows one guide picture per fragment: newInstance stores a drawable resource id in the arguments
 * bundle, and onCreateView builds a fresh ImageView from that id each time the view is created.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the first-use guide: its picture.
 */
public class ListenerGuideFragment extends Fragment {
    private static final String ARG_RES = "res";

    /**
     * The id lives in the arguments rather than in a field, so it is still there when the system
     * recreates the fragment.
     */
    public static ListenerGuideFragment newInstance(int drawableRes) {
        ListenerGuideFragment fragment = new ListenerGuideFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RES, drawableRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        // FIT_CENTER keeps the picture's aspect ratio and fits it inside the view.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Needs the fragment to have been made through newInstance; otherwise getArguments returns
        // null here.
        imageView.setImageResource(getArguments().getInt(ARG_RES));
        return imageView;
    }
}
