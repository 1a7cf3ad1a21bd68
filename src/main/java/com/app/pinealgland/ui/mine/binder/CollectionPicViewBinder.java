/*
 * Shows a collected picture inside the base binder's header frame. The content string is either a
 * web URL or a local file path, and bindCollectionHolder picks the image source from it: the URL
 * itself, the local file if it is still on disk, or the bean's remote address otherwise. The
 * chosen source goes to PicUtils.loadCover for the single cover ImageView.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.ui.mine.ViewHolder.CollectionHolder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.StringUtils;

import java.io.File;

public class CollectionPicViewBinder extends BaseCollectionBinder<CollectionPicViewBinder.ViewHolder> {


    @Override
    protected CollectionHolder createCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View childView = inflater.inflate(R.layout.item_collection_picture, parent, false);
        return new ViewHolder(childView);
    }

    @Override
    protected void bindCollectionHolder(@NonNull ViewHolder holder, @NonNull CollectionMsgBean bean) {
        String content = bean.getContent();
        if (StringUtils.startWithHttp(content)) {
            PicUtils.loadCover(holder.ivCover,content);
        } else {
            // A content string that does not start with http is taken to be a local file path.
            File file = new File(content);
            if (file.exists()){
                PicUtils.loadCover(holder.ivCover,content);
            }else {
                // Falls back to the remote copy when the local file is gone, so the row still
                // shows an image.
                PicUtils.loadCover(holder.ivCover,bean.getRemote());
            }
        }
    }


    class ViewHolder extends CollectionHolder {
        @BindView(R.id.iv_cover)
        ImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            // ivCover is bound once here and reused on every later bind of this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
