/*
 * Builds the chat emoji panel in code: a seven-column grid of smileys ending in a delete key, a
 * four-column grid of pool pictures, and a tab row under them that switches which grid shows.
 * Smiley and delete taps go to the ClickItemCallBack set through setOnItemClickListener. Picture
 * taps and each opening of the picture tab are posted on the default EventBus. The picture list
 * starts empty and is filled only through setPicPoolData, which may run on any thread.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.entity.EmojiEntity;
import com.app.pinealgland.event.PicPoolClickEvent;
import com.app.pinealgland.event.PicPoolItemClickEvent;
import com.app.pinealgland.event.UpdatePicPoolEvent;
import com.app.pinealgland.utils.im.SmileUtils;
import com.base.pinealgland.ui.PicUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat's emoji panel: the smileys with a delete key, and the picture pool. A smiley or the
 * delete key (file name "delete_expression") is reported to the listener; a picture of the pool
 * is sent through PicPoolItemClickEvent.
 */
public class EmojiPackageView extends LinearLayout {

    /**
     * Marker file name of the delete entry; getView compares against it, and listeners in the
     * package can use it to tell the delete key from a smiley.
     */
    static final String DELETE_FILE_NAME = "delete_expression";

    /**
     * Smiley entries in the map's iteration order, then the delete key last; the grid's adapter
     * and its click handler both index into this list by position.
     */
    private final List<EmojiEntity> emojis = new ArrayList<>();
    /**
     * Pool pictures shown by pictureGrid; changed only inside the Runnable that setPicPoolData
     * posts to the main thread.
     */
    private final List<UpdatePicPoolEvent.PicItem> pictures = new ArrayList<>();
    private final GridView emojiGrid;
    private final GridView pictureGrid;
    /**
     * Kept as a field so setPicPoolData can tell it that the picture list changed.
     */
    private final BaseAdapter pictureAdapter;
    private ClickItemCallBack callBack;

    public EmojiPackageView(Context context) {
        this(context, null);
    }

    public EmojiPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Each entry gets its own index in emojis as its position, so with 20 smileys they take 0
        // to 19 and the delete key gets 20.
        int position = 0;
        for (Map.Entry<String, String> smiley : SmileUtils.getSmileys().entrySet()) {
            emojis.add(new EmojiEntity(smiley.getKey(), smiley.getValue(), position++));
        }
        // The delete entry has an empty first value and the marker file name, and is appended
        // after the loop so it is always the last cell.
        emojis.add(new EmojiEntity("", DELETE_FILE_NAME, position));

        emojiGrid = new GridView(context);
        emojiGrid.setNumColumns(7);
        emojiGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return emojis.size();
            }

            @Override
            public EmojiEntity getItem(int position) {
                return emojis.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                EmojiEntity entity = getItem(position);
                // The file name becomes the cell's text, except for the delete key, which is drawn
                // as a backspace sign instead of its marker name.
                cell.setText(DELETE_FILE_NAME.equals(entity.getFileName()) ? "⌫" : entity.getFileName());
                return cell;
            }
        });
        emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBack != null) {
                    // The delete key also arrives here, through onEmojiClick; taps made before a
                    // listener is set are dropped.
                    callBack.onEmojiClick(emojis.get(position));
                }
            }
        });

        pictureGrid = new GridView(context);
        pictureGrid.setNumColumns(4);
        pictureAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public UpdatePicPoolEvent.PicItem getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView cell = new ImageView(parent.getContext());
                // Converts 72 dp to pixels, e.g. 144 px at density 2, so each square thumbnail
                // keeps the same physical size on every screen.
                int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                PicUtils.loadPic(cell, getItem(position).getPicPath());
                return cell;
            }
        };
        pictureGrid.setAdapter(pictureAdapter);
        pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picture taps bypass callBack and go out as an event that carries the tapped
                // PicItem.
                EventBus.getDefault().post(new PicPoolItemClickEvent(pictures.get(position)));
            }
        });
        // The smiley grid shows first; the picture grid stays hidden until its tab is tapped.
        pictureGrid.setVisibility(GONE);

        LinearLayout tabs = new LinearLayout(context);
        Button emojiTab = new Button(context);
        emojiTab.setText("表情");
        Button pictureTab = new Button(context);
        pictureTab.setText("图片库");
        tabs.addView(emojiTab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(pictureTab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        emojiTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiGrid.setVisibility(VISIBLE);
                pictureGrid.setVisibility(GONE);
            }
        });
        pictureTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiGrid.setVisibility(GONE);
                pictureGrid.setVisibility(VISIBLE);
                // Posted on every tap of the picture tab, not only the first one.
                EventBus.getDefault().post(new PicPoolClickEvent());
            }
        });
        // Both grids get height 0 with weight 1; since one of them is always GONE, the visible one
        // fills all the height left above the tab row.
        addView(emojiGrid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(pictureGrid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        addView(tabs);
    }

    public void setOnItemClickListener(ClickItemCallBack callBack) {
        this.callBack = callBack;
    }

    /** May be called from any thread; the pictures are replaced on the main thread. */
    public void setPicPoolData(final List<UpdatePicPoolEvent.PicItem> data) {
        // post moves the replacement onto the main thread, where the adapter reads the list; the
        // items are copied into pictures when the Runnable runs, and null just empties the pool.
        post(new Runnable() {
            @Override
            public void run() {
                pictures.clear();
                if (data != null) {
                    pictures.addAll(data);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    public interface ClickItemCallBack {
        void onEmojiClick(EmojiEntity entity);

        void onBigEmojiClick(EmojiEntity entity);

        void onLongMaoEmojiClick(EmojiEntity entity);
    }
}
