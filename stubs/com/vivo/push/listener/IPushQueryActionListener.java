// Stand-in for vivo push (com.vivo.push.listener.IPushQueryActionListener): result of a query.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer errorCode);
}
