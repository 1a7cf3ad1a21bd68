/*
 * Marker view type the live-list presenter can attach to.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import com.base.pinealgland.ui.MvpView;

public interface LiveListActivityView extends MvpView {

}
