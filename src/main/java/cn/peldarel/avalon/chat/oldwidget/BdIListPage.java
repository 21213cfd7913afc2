/*
 * An abstract page that builds its view lazily: getView calls createView, caches the result and
 * returns the cached view afterwards. A null result is not cached, so createView runs again on the
 * next call.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.view.View;

public abstract class BdIListPage {

    private View mView = null;

    public final View getView() {
        if (mView == null) {
            mView = createView();
        }
        return mView;
    }

    public abstract View createView();

    public abstract void onClick();

}
