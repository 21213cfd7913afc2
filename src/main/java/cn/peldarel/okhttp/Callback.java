/*
 * Defines the callback contract for OkHttpUtils.execute: a subclass turns the body text into T,
 * then receives either an ErrorData or the decoded value with the raw Response, each tagged with
 * the request id.
 */
package cn.peldarel.okhttp;

import cn.peldarel.data.ErrorData;

import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T decodeResponse(String responseString,  int id) throws Exception;
    public abstract void onError(ErrorData errorData, int id);
    public abstract void onResponse(T response, Response response1, int id);
    /**
     * Accepts only a 2xx status by default; when this returns false, execute logs and drops the
     * response without calling onError.
     */
    public boolean validateReponse(Response response, int id)
    {
        return response.isSuccessful();
    }

    /**
     * No-op callback that execute substitutes when the caller passes null.
     */
    public static Callback CALLBACK_DEFAULT = new Callback() {

        @Override
        public Object decodeResponse(String responseString, int id) throws Exception {
            return null;
        }

        @Override
        public void onError(ErrorData errorData, int id) {

        }

        @Override
        public void onResponse(Object response, Response response1, int id) {

        }
    };



}
