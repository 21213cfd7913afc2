/*
 * Called at most once per send, and skipped after cancellation.
 */
package cn.peldarel.http;

/**
 * Receives the outcome of a {@link ZXHttpRequest}, on the main thread.
 */
public interface ZXHttpCallback<T> {
    void onResponse(ZXHttpResponse<T> response);
}
