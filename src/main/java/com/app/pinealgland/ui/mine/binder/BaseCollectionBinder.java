/*
 * Renders one saved-collection entry in a RecyclerView as a shared header frame (name, avatar,
 * relative date) that wraps a type-specific child view supplied by subclasses. onCreateViewHolder
 * goes through createFrame, which inflates the header and asks the subclass for its child holder;
 * onBindViewHolder goes through bindFrame, which lets the subclass fill the child first and then
 * fills the header. The bean's type string decides both whose name and avatar appear and which
 * screen a tap opens. A long press posts a delete event on the default EventBus instead of
 * deleting anything here.
 */
package com.app.pinealgland.ui.mine.binder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.event.DeleteCollectionEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.mine.ViewHolder.CollectionHolder;
import com.app.pinealgland.ui.mine.view.CollectionDetailActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * CHV is the subclass's own holder type, so bindCollectionHolder can take it without casting in
 * each subclass.
 */
public abstract class BaseCollectionBinder<CHV extends CollectionHolder> extends ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // The holder is always the FrameHolder built by onCreateViewHolder, and the item is
        // expected to be a CollectionMsgBean; anything else fails this cast.
        bindFrame((FrameHolder) holder, ((CollectionMsgBean) o));
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createFrame(inflater, parent);
    }

    @NonNull
    protected FrameHolder createFrame(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The header is inflated with attachToRoot false so the RecyclerView can attach it itself.
        View rootView = inflater.inflate(R.layout.include_collection_head, parent, false);
        // The child is also inflated unattached, so FrameHolder can add its view to the header's
        // container.
        CollectionHolder subView = createCollectionHolder(inflater, parent);
        return new FrameHolder(rootView, subView);
    }

    /**
     * The child is bound before the header; the cast to CHV holds only if createCollectionHolder
     * returned the same type the subclass declared as CHV.
     */
    protected void bindFrame(@NonNull final FrameHolder frame, @NonNull final CollectionMsgBean bean) {
        bindCollectionHolder((CHV) frame.holder, bean);
        // Types "1" and "5" show the bean's own user; "2" to "4" show the from-user. Any other
        // type leaves name and avatar as they were, which on a recycled holder means the previous
        // item's values.
        switch (bean.getType()) {
            case "1":
            case "5":
                frame.nameView.setText(bean.getUsername());
                PicUtils.loadCircleHead(frame.avatarView, 0, bean.getUid());
                break;
            case "2":
            case "3":
            case "4":
                frame.nameView.setText(bean.getFromUser());
                PicUtils.loadCircleHead(frame.avatarView, 0, bean.getFromUid());
                break;
        }
        // The date string holds seconds and is scaled to milliseconds, so "1500" becomes 1,500,000
        // ms before the relative-time text is built.
        String str = TimeUtils.getFriendlyTimeSpanByNow(MathUtils.parseLong(bean.getDate()) * 1000L);
        frame.dateView.setText(str);

        frame.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item view's context is cast to Activity below, so this binder only works
                // inside views hosted by an Activity.
                Context context = frame.rootView.getContext();
                switch (bean.getType()) {
                    case "1":
                    case "5":
                        Activity activity = (Activity) context;
                        // Web-link types open their link URL; every other type opens the detail
                        // screen with the whole bean. Both use request code 18, so the host gets
                        // the result the same way.
                        activity.startActivityForResult(SimpleWebActivity.getStartIntent(context,bean.getLinkUrl()), 18);
                        break;
                    default:
                        activity = (Activity) context;
                        activity.startActivityForResult(CollectionDetailActivity.getStartIntent(context, bean), 18);
                        break;

                }
            }
        });
        frame.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deletion is left to whoever subscribes to this event, which carries the id and
                // type. Returning true consumes the long press so no click follows it.
                EventBus.getDefault().post(new DeleteCollectionEvent(bean.getId(),bean.getType()));
                return true;
            }
        });


    }


    /**
     * Must return a holder whose mItemView has no parent yet, because FrameHolder adds it to the
     * header's container.
     */
    protected abstract CollectionHolder createCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    /**
     * Called on every bind, before the header fields are set.
     */
    protected abstract void bindCollectionHolder(@NonNull CHV holder, @NonNull CollectionMsgBean bean);

    /**
     * Holds the header views and the wrapped child holder, which it keeps for bindFrame to pass
     * back to the subclass.
     */
    public static class FrameHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private TextView nameView;
        private ImageView avatarView;
        private TextView dateView;
        private LinearLayout container;
        private CollectionHolder holder;

        public FrameHolder(View itemView, CollectionHolder holder) {
            super(itemView);
            rootView = itemView;
            // The name view's id comes from a different R class than the other three header views.
            nameView = (TextView) findView(com.base.mitarix.R.id.tv_name);
            avatarView = (ImageView) findView(R.id.iv_avatar);
            dateView = (TextView) findView(R.id.tv_date);
            container = (LinearLayout) findView(R.id.ll_container);
            // Nesting the child here puts the type-specific content under the shared header in one
            // list row.
            container.addView(holder.mItemView);
            this.holder = holder;
        }

        private View findView(int id) {
            return rootView.findViewById(id);
        }

    }
}
