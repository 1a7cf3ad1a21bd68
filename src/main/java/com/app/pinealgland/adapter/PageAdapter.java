package com.app.pinealgland.adapter;

import android.content.Context;

import com.app.pinealgland.data.other.IDataQuery;
import com.app.pinealgland.data.other.IQueryDataResponse;

import java.util.List;

/**
 * {@link ABaseAdapter} that loads its rows page by page (pages count from 1) through the
 * subclass's {@link IDataQuery}: a refresh starts again at page 1, a query appends the next page.
 */
public abstract class PageAdapter<T, H extends BaseViewHolder> extends ABaseAdapter<T, H> {

    private final int pageSize;
    private int nextPage = 1;
    private IDataQuery<T> dataQuery;

    public PageAdapter(Context context, int pageSize) {
        super(context);
        this.pageSize = pageSize;
    }

    protected abstract IDataQuery<T> createDataQuery();

    /** Loads page 1 again and replaces the rows with it. */
    public void refleshAsync(IQueryCallBack callBack) {
        query(1, callBack);
    }

    /** Loads the next page and appends it. */
    public void queryDataAsync(IQueryCallBack callBack) {
        query(nextPage, callBack);
    }

    /** Empties the rows; the next query loads page 1 again. */
    public void resetData() {
        nextPage = 1;
        clear();
    }

    private void query(final int page, final IQueryCallBack callBack) {
        if (dataQuery == null) {
            dataQuery = createDataQuery();
        }
        dataQuery.queryDataAsync(page, pageSize, new IQueryDataResponse<List<T>>() {
            @Override
            public void onSuccess(List<T> data) {
                if (page == 1) {
                    items.clear();
                }
                if (data != null) {
                    items.addAll(data);
                }
                nextPage = page + 1;
                notifyDataSetChanged();
                if (callBack != null) {
                    callBack.onQuerySuccess(getCount());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callBack != null) {
                    callBack.onQueryFailed(msg);
                }
            }
        });
    }

    public interface IQueryCallBack {
        /** @param total the rows the adapter holds now */
        void onQuerySuccess(int total);

        void onQueryFailed(String msg);
    }
}
