package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.RecomPackageBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface RecommendPackageView extends MvpView {
    void showPackages(List<RecomPackageBean.PackageBean> packages);

    /**
     * No package recommended yet: the packages offered instead.
     */
    void showPackagesOrEmpty(List<RecomPackageBean.PackageBean> packages);

    /**
     * Search results, shown without replacing the loaded list.
     */
    void appendPackages(List<RecomPackageBean.PackageBean> packages);

    void showToast(String message);
}
