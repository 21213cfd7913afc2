/*
 * Single-method callback that hands one result of type T to the receiver.
 */
package cn.peldarel.callback;

public interface ICommonCallback<T> {
    void onResponse(T t);
}
