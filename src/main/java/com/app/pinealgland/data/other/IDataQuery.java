package com.app.pinealgland.data.other;

import java.util.List;

/**
 * Loads the pages of a paged list.
 */
public interface IDataQuery<T> {

    /**
     * Loads a page at once; null when the list loads only asynchronously.
     */
    List<T> queryData(int page, int pageSize);

    void queryDataAsync(int page, int pageSize, IQueryDataResponse<List<T>> response);
}
