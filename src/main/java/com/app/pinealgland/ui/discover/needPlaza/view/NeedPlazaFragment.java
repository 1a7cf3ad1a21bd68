package com.app.pinealgland.ui.discover.needPlaza.view;

/**
 * The need plaza as a page of the topic tab.
 */
public class NeedPlazaFragment extends FragmentNeedPlaza {

    public static NeedPlazaFragment newInstance() {
        return new NeedPlazaFragment();
    }
}
