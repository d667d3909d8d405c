/*
 * Generic result callback that receives a typed value on success, otherwise a string error.
 */
package com.pelvivio.lib.chat.common.repo;

public interface APIRespCallback<T> {
    void onSuccess(T result);

    void onError(String error);
}
