package com.app.pinealgland.ui.mine.listenerSettings.view;

import com.app.pinealgland.data.entity.ListenerSettingBean;
import com.base.pinealgland.ui.MvpView;

/**
 * The listener's service settings screen.
 */
public interface ListenerSettingsView extends MvpView {
    void updateView(ListenerSettingBean bean);

    void updateListenerTopic(String topic);

    void updateTag(String tag, String tagType);

    void isRefuseOrder(boolean isRefuseOrder);

    void isTurnOrder(boolean isTurnOrder);

    /**
     * Interns and unverified listeners may not set prices or the fast channel.
     */
    void isShowInternship(boolean isShowInternship);

    void updateTextService(String textServiceStatus);

    void updateCallService(String callServiceStatus);

    void updateTextPackage(String textPackageStatus);

    void updateCallPackage(String callPackageStatus);

    void updateSearchShield(boolean isShowSearch);

    void setTaxRate(String rate);

    void onOffListenerSuccess();

    /**
     * False while an application to stop being a listener is under review.
     */
    void disableCommitButton(boolean canCommit);

    void setVacation(boolean isVacation);

    void updateDistribution(String distribution);

    void updatePackageSwitch(String packageSwitch);

    void updateTagRedDot();
}
