/*
 * Reports an outcome: the data on success, or an error code plus a throwable.
 */
package com.evledor.diusframework;

public interface Callback<T> {
    void onSuccess(T data);
    void onFailure(int errorCode, Throwable throwable);
}
