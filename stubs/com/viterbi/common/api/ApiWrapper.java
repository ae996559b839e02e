/*
 * Stand-in for the base library com.viterbi.common (not served): its request wrapper, a real
 * OkHttp GET. The body is read whole on the calling (io) thread, so the main thread never touches
 * the network; a status other than 2xx fails with an APIException.
 */
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    private static final OkHttpClient client = new OkHttpClient();

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new APIException("HTTP " + response.code() + " " + response.message());
                }
                return ResponseBody.create(response.body().bytes(), response.body().contentType());
            }
        });
    }
}
