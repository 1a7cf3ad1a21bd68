/*
 * Runs the network requests behind the contact-group screens and pushes their results into a
 * ContactGroupView. loadContactGroups picks one of three sources by type. The create, delete,
 * modify and change calls send one request each and then update the view. onRefresh pages through
 * an article list for a pull-to-refresh recycler, using the page field as its cursor. Every
 * request goes through addToSubscriptions, and each result callback checks isViewAttached before
 * it touches the view. After a successful create, delete or modify, the group list is reloaded. A
 * successful contact move instead posts EventBus events.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.presenter;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.ContactGroupListEntity;
import com.app.pinealgland.data.entity.MessageArticle;
import com.app.pinealgland.data.entity.SearchContactListBean;
import com.app.pinealgland.event.ChangeGroupIdEvent;
import com.app.pinealgland.event.RefreshContactDetailEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class ContactGroupPresenter extends BasePresenter implements PullRecyclerExtends.OnRecycleRefreshListener {
    private DataManager dataManager;
    /**
     * Next article page to request. A refresh with type 1 resets it to 1, and it moves up by one
     * each time a request is made and back again if that request fails.
     */
    private int page = 1;

    @Override
    public void onAttachView(MvpView view) {
        bindView((ContactGroupView) view);
    }

    @Override
    public void onDetachView() {

    }

    @Inject
    public ContactGroupPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 加载分组
     *
     * @param type 分组
     */
    public void loadContactGroups(int type) {

        // Type 5 loads the user's own articles rather than groups, type 4 loads nothing, and any
        // other type asks getContactGroupList for that type.
        if (type == 5) {
            loadListenerGroups(type);
        } else if (type == 4) {
            // nothing is loaded for this type
        } else {
            loadCustomerGroups(type);
        }


    }

    private void loadListenerGroups(int type) {
        // The subscriber is untyped, so onNext casts each emission to a list of article beans
        // before showing it.
        addToSubscriptions(dataManager.getMyArticleList().subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the refresh indicator is stopped, and the items already shown
                // stay in the list.
                if (isViewAttached()) {
                    if (((ContactGroupView) getMvpView()).getRecyclerView() != null)
                        ((ContactGroupView) getMvpView()).getRecyclerView().onRefreshCompleted();
                }
            }

            @Override
            public void onNext(Object obj) {
                showArticles((ArrayList<MessageArticle.ListBean>) obj);
            }

            public void showArticles(ArrayList<MessageArticle.ListBean> list){
                if (isViewAttached()){
                    if (((ContactGroupView) getMvpView()).getRecyclerView() != null)
                        ((ContactGroupView) getMvpView()).getRecyclerView().onRefreshCompleted();
                    // An empty list shows the shared empty layout. Otherwise the items are
                    // appended to the recycler's existing dataSet, which is not cleared here.
                    if (ListUtils.isEmpty(list)) {
                        ((ContactGroupView) getMvpView()).getRecyclerView().setEmptyDataArea(R.layout.empty_common_layout, -1, "空空如也");
                    } else {
                        // Each article is stamped with the current account's username before it is
                        // shown.
                        for (MessageArticle.ListBean bean : list) {
                            bean.setUsername(Account.getInstance().getUsername());
                        }
                        ((ContactGroupView) getMvpView()).getRecyclerView().dataSet.addAll(list);
                        ((ContactGroupView) getMvpView()).getRecyclerView().adapter.notifyDataSetChanged();
                    }
                }
            }
        }));
    }

    private void loadCustomerGroups(int type) {
        // doOnSubscribe shows the loading state as soon as the request is subscribed, and both the
        // result and error callbacks hide it again.
        addToSubscriptions(dataManager.getContactGroupList(type).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((ContactGroupView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper<ContactGroupListEntity>>() {
            @Override
            public void call(MessageWrapper<ContactGroupListEntity> wrapper) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    // Code 0 means success, so the group list inside the data is handed to
                    // onLoadSuccess. Any other code shows the server's message as a toast.
                    if (wrapper.getCode() == 0) {

                        ((ContactGroupView) getMvpView()).onLoadSuccess(wrapper.getData().getList());

                    } else {
                        ToastHelper.show(wrapper.getMsg());
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (isViewAttached()) {
                    // Transport errors get a generic network toast, whatever the cause.
                    ToastHelper.show("网络异常");
                    ((ContactGroupView) getMvpView()).hideLoading();
                }
            }
        }));
    }

    /**
     * 新增分组
     *
     * @param type      分组
     * @param groupName 分组名
     */
    public void createContactGroup(final int type, String groupName) {
        addToSubscriptions(dataManager.addContactGroup(type, groupName).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((ContactGroupView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper>() {
            @Override
            public void call(MessageWrapper messageWrapper) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    // The server message is toasted whether or not the call succeeded.
                    ToastHelper.show(messageWrapper.getMsg());
                    if (messageWrapper.getCode() == 0) {
                        // The reload uses the type given to this call, which is why the parameter
                        // is final.
                        loadContactGroups(type);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (isViewAttached()) {
                    ToastHelper.show("网络异常");
                    ((ContactGroupView) getMvpView()).hideLoading();
                    throwable.printStackTrace();
                }
            }
        }));
    }

    /**
     * 删除分组
     *
     * @param groupId 分组Id
     */
    public void deleteContactGroup(String groupId) {
        addToSubscriptions(dataManager.deleteContactGroup(groupId).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((ContactGroupView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper>() {
            @Override
            public void call(MessageWrapper messageWrapper) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show(messageWrapper.getMsg());
                    if (messageWrapper.getCode() == 0) {
                        // No type is passed in here, so the reload takes the type from the view.
                        loadContactGroups(((ContactGroupView) getMvpView()).getType());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show("网络异常");
                }
            }
        }));
    }

    /**
     * @param groupId   分组Id
     * @param groupName 分组名
     * @param isVisible 是否可见
     */
    public void modifyContactGroup(String groupId, String groupName, boolean isVisible) {
        addToSubscriptions(dataManager.modifyContactGroup(groupId, groupName, isVisible).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((ContactGroupView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper>() {
            @Override
            public void call(MessageWrapper messageWrapper) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show(messageWrapper.getMsg());
                    if (messageWrapper.getCode() == 0) {
                        // Like delete, the reload after a rename or visibility change takes its
                        // type from the view.
                        loadContactGroups(((ContactGroupView) getMvpView()).getType());
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show("网络异常");
                }
            }
        }));
    }

    /**
     * 编辑分组
     *
     * @param uid
     * @param groupId
     */
    public void changeContactGroup(String uid, final String groupId) {
        addToSubscriptions(dataManager.changeContactGroup(uid, groupId).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((ContactGroupView) getMvpView()).showLoading();
            }
        }).subscribe(new Action1<MessageWrapper<SearchContactListBean.SearchContactBean>>() {
            @Override
            public void call(MessageWrapper<SearchContactListBean.SearchContactBean> messageWrapper) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show(messageWrapper.getMsg());
                    if (messageWrapper.getCode() == 0) {

                        // The group id comes from the server's reply, not from the argument.
                        // AddContactToGroupActivity stores it and closes when this event arrives,
                        // and the second event asks contact detail screens to refresh.
                        EventBus.getDefault().post(new ChangeGroupIdEvent(messageWrapper.getData().getGroupId()));
                        EventBus.getDefault().post(new RefreshContactDetailEvent());

                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (isViewAttached()) {
                    ((ContactGroupView) getMvpView()).hideLoading();
                    ToastHelper.show("网络异常");
                }
            }
        }));
    }

    public void bindView(ContactGroupView view) {


    }


    /**
     * Type 1 starts again from page 1 and replaces the list. Any other type fetches the next page
     * and appends it.
     */
    @Override
    public void onRefresh(final int type) {
        if (1 == type) {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();

        // Post-increment sends the current page and moves the field ahead for the next call. For
        // example, with page at 1, a type 1 refresh requests page 1 and leaves page at 2, and a
        // following load-more requests page 2 and leaves page at 3.
        final int requestPage = page++;
        map.put("page", String.valueOf(requestPage));
        // The page size is fixed at 20 items per request.
        map.put("pageSize", String.valueOf(20));
        addToSubscriptions(dataManager.getArticleListNew(map).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The cursor is rolled back only if no later request has moved it since. If the
                // request for page 2 fails while page is 3, page returns to 2. If page has already
                // reached 4, it is left alone.
                if (page == requestPage + 1) {
                    page = requestPage;
                }
                if (isViewAttached()) {
                    if (((ContactGroupView) getMvpView()).getRecyclerView() != null)
                        ((ContactGroupView) getMvpView()).getRecyclerView().onRefreshCompleted();
                }
            }

            @Override
            public void onNext(Object obj) {
                MessageArticle article = (MessageArticle) obj;

                showArticle(article);
            }

            private void showArticle(MessageArticle article) {
                if (isViewAttached()) {
                    if (((ContactGroupView) getMvpView()).getRecyclerView() != null)
                        ((ContactGroupView) getMvpView()).getRecyclerView().onRefreshCompleted();
                    // Only a type 1 refresh clears the list first, so load-more results are added
                    // after the existing items.
                    if (type == 1)
                        ((ContactGroupView) getMvpView()).getRecyclerView().dataSet.clear();
                    ((ContactGroupView) getMvpView()).getRecyclerView().dataSet.addAll(article.getList());

                    // An empty page turns load-more off, and a non-empty page turns it back on.
                    if (StringUtils.isEmpty(article.getList())) {
                        ((ContactGroupView) getMvpView()).getRecyclerView().enableLoadMore(false);
                    } else {
                        ((ContactGroupView) getMvpView()).getRecyclerView().enableLoadMore(true);
                    }
                    ((ContactGroupView) getMvpView()).getRecyclerView().adapter.notifyDataSetChanged();
                }
            }
        }));
    }


}
