/*
 * Adds the free-talk state and package switch list that SellModifyPresenter.getData pushes after
 * loading.
 */
package com.app.pinealgland.ui.mine.listenerSettings.view;

import com.app.pinealgland.ui.mine.bean.SellModifyBean;

import java.util.List;

public interface SellModifySuitView extends SellModifyParentView {
    void setFreeTalkStatus(String isFreeTalk);

    void showPackageSwitches(List<SellModifyBean.PackageSwitchBean> switchList);
}
