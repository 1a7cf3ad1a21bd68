/*
 * Keeps a cached SellModifyBean of the distribution settings and sends switch changes to the
 * server. getData fills the cache and, for a SellModifySuitView, pushes the free-talk state and
 * package switches. updateSelect posts one switch change, then updates the cache on success or
 * asks the view to restore the checkbox on failure. getCbStatus answers from the cache alone, and
 * onAttachView must come first because both request methods call the stored view right away.
 */
package com.app.pinealgland.ui.mine.listenerSettings.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.bean.SellModifyBean;
import com.app.pinealgland.ui.mine.listenerSettings.view.SellModifyParentView;
import com.app.pinealgland.ui.mine.listenerSettings.view.SellModifySuitView;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads and changes the distribution switches. Types of updateSelect: 1 the service switch, 2 free
 * talk, 3 one package, 4 distribution as a whole.
 */
public class SellModifyPresenter extends BasePresenter<SellModifyParentView> {
    /**
     * Only these two types touch the cache after a successful update; other types leave it
     * unchanged.
     */
    private static final int TYPE_FREE_TALK = 2;
    private static final int TYPE_PACKAGE = 3;

    private final DataManager dataManager;
    private SellModifyParentView view;
    /**
     * Null until a getData request succeeds, and getCbStatus returns false meanwhile.
     */
    private SellModifyBean sellModify;

    @Inject
    public SellModifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(SellModifyParentView mvpView) {
        view = mvpView;
    }

    @Override
    public void onDetachView() {
    }

    public void getData() {
        view.showDataLoading();
        addToSubscriptions(dataManager.post("app/distribution/sellInfo", new HashMap<>(), SellModifyBean.class)
                .subscribe(bean -> {
                    view.hideDataLoading();
                    sellModify = bean;
                    if (view instanceof SellModifySuitView) {
                        ((SellModifySuitView) view).setFreeTalkStatus(bean.getIsFreeTalk());
                        ((SellModifySuitView) view).showPackageSwitches(bean.getList());
                    }
                }, throwable -> {
                    view.hideDataLoading();
                    ToastHelper.show("获取分销信息失败");
                }));
    }

    public void updateSelect(SellModifyBean.PackageSwitchBean switchBean, int type, boolean checked) {
        Map<String, String> params = new HashMap<>();
        // E.g. unchecking the free-talk switch sends type 2, status 0 and no id, while opening a
        // package also sends that package's id.
        params.put("type", String.valueOf(type));
        params.put("status", checked ? "1" : "0");
        if (switchBean != null) {
            params.put("id", switchBean.getId());
        }
        view.showDataLoading();
        addToSubscriptions(dataManager.post("app/distribution/updateSell", params).subscribe(data -> {
            view.hideDataLoading();
            // With type 2 but no cache yet, the else-if fails its type test too, so nothing is
            // recorded.
            if (sellModify != null && type == TYPE_FREE_TALK) {
                sellModify.setIsFreeTalk(checked ? "1" : "0");
            } else if (switchBean != null && type == TYPE_PACKAGE) {
                switchBean.setOpen(checked);
            }
        }, throwable -> {
            view.hideDataLoading();
            if (!(throwable instanceof HttpAPIException)) {
                ToastHelper.show("网络错误");
            }
            // Called for every error, while the network toast above is limited to errors other
            // than HttpAPIException.
            view.recoverCheckBox();
        }));
    }

    /**
     * Whether anything is still offered for distribution: free talk or any package.
     */
    public boolean getCbStatus() {
        if (sellModify == null) {
            return false;
        }
        if ("1".equals(sellModify.getIsFreeTalk())) {
            return true;
        }
        // E.g. free talk "0" with packages closed then open returns true on the second package;
        // free talk off with a null or empty list returns false.
        if (sellModify.getList() != null) {
            for (SellModifyBean.PackageSwitchBean bean : sellModify.getList()) {
                if (bean.isOpen()) {
                    return true;
                }
            }
        }
        return false;
    }
}
