/*
 * Runs one token request as background work through WorkManager and republishes its outcome as
 * LiveData. Launcher checks its inputs, and building the service installs the response strategy
 * through static calls on JsonStrategyStoreManager. Then enqueue schedules a NetworkWorker and
 * watches its WorkInfo until the work ends. At that point it reads the parsed response and success
 * flag from that shared store, cleans the store and posts an AuthData. Because the store is
 * reached only through static calls, overlapping launches share it.
 */
package com.pelvivio.appauth.token;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.pelvivio.appauth.AuthData;
import com.pelvivio.appauth.Preconditions;
import com.pelvivio.urlconnection.JsonStrategyStore;
import com.pelvivio.urlconnection.JsonStrategyStoreManager;
import com.pelvivio.urlconnection.NetworkWorker;
import com.pelvivio.urlconnection.RequestEntity;
import com.pelvivio.urlconnection.json.RespStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * now only support 1 token update at 1 time
 */
public class TokenService<T> {

    private static final String TAG = TokenService.class.getSimpleName();

    /**
     * Written with postValue from the WorkInfo observer, so callers get the result on the main
     * thread, and only the latest posted value is kept.
     */
    private final MutableLiveData<AuthData<T>> mTokenCallbackLiveData = new MutableLiveData<>();

    /**
     * Runs inside launch before enqueue, so the strategy store is set before the work is
     * scheduled.
     */
    private TokenService(@NonNull RespStrategy<T> respStrategy) {
        JsonStrategyStoreManager.setSingletonStore(new JsonStrategyStore<>(respStrategy));
    }

    private void enqueue(@NonNull Context context, @NonNull RequestEntity requestEntity) {
        WorkRequest workRequest = NetworkWorker.create(requestEntity);
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(workRequest);
        // observeForever is used with no lifecycle owner, so this observer stays registered until
        // a terminal state removes it.
        LiveData<WorkInfo> tokenLiveData = workManager.getWorkInfoByIdLiveData(workRequest.getId());
        Observer<WorkInfo> observer = new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                Log.i(TAG, "[" + workInfo.getState() + "] Token WorkInfo state changed.");
                // Only SUCCEEDED, FAILED and CANCELLED end the request; ENQUEUED, RUNNING or
                // BLOCKED updates are just logged.
                if (WorkInfo.State.SUCCEEDED == workInfo.getState() ||
                        WorkInfo.State.FAILED == workInfo.getState() ||
                        WorkInfo.State.CANCELLED == workInfo.getState()) {
                    // Defaults to 0 when the worker's output holds no response code.
                    int code = workInfo.getOutputData().getInt(NetworkWorker.KEY_RESPONSE_CODE, 0);

                    JsonStrategyStore<T> store = JsonStrategyStoreManager.getTokenStrategyStore();
                    T resp = store.getResp();
                    boolean isSuccess = store.isSuccess();
                    // The response and success flag are read first because the store is cleaned
                    // here.
                    JsonStrategyStoreManager.clean();

                    mTokenCallbackLiveData.postValue(AuthData.create(code, isSuccess, resp));
                    tokenLiveData.removeObserver(this);
                    clear();
                }
            }
        };
        tokenLiveData.observeForever(observer);
    }

    private void clear() {
        // TODO: now only calls System.gc
        System.gc();
    }

    /**
     * Builds a Gson type of outClass parameterized by innerClass, e.g. List and String give
     * List<String>, or outClass alone when innerClass is null. It returns null for empty JSON, a
     * null outClass or any parse exception, which is logged.
     */
    private <R> R jsonToObject(Class<?> outClass, Class<?> innerClass, String jsonString) {
        R result = null;
        if (!TextUtils.isEmpty(jsonString) && (outClass != null)) {
            try {
                Gson gson = new Gson();
                Type type;
                if (innerClass != null) {
                    type = TypeToken.getParameterized(outClass, innerClass).getType();
                } else {
                    type = TypeToken.getParameterized(outClass).getType();
                }
                result = gson.fromJson(jsonString, type);
            } catch (Exception e) {
                Log.e(TAG, "JsonToObject", e);
            }
        }
        return result;
    }

    /**
     * 获取响应实体的Live Data
     */
    public LiveData<AuthData<T>> getTokenCallbackLiveData() {
        return mTokenCallbackLiveData;
    }

    /**
     * 启动器
     */
    public static class Launcher<T> {
        private final Context context;
        private RequestEntity requestEntity;
        private RespStrategy<T> respStrategy;

        public Launcher(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new service and enqueues a new request.
         */
        public TokenService<T> launch() {
            Preconditions.checkNotNull(context, "context must not be null");
            Preconditions.checkNotNull(requestEntity, "requestEntity must not be null");
            Preconditions.checkNotNull(respStrategy, "respClass must not be null");

            TokenService<T> service = new TokenService<>(respStrategy);
            service.enqueue(context, requestEntity);
            return service;
        }

        public Launcher<T> setRequestEntity(RequestEntity requestEntity) {
            this.requestEntity = requestEntity;
            return this;
        }

        public Launcher<T> setRespStrategy(RespStrategy<T> respStrategy) {
            this.respStrategy = respStrategy;
            return this;
        }
    }

}
