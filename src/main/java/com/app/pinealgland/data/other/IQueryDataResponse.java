package com.app.pinealgland.data.other;

/**
 * Receives the result of a page query.
 */
public interface IQueryDataResponse<T> {

    void onSuccess(T data);

    void onFailure(String msg);
}
