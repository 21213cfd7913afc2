/*
 * A subclass of BdIListCommonPullView that adds nothing and only passes the context on; BBListView
 * uses it as its pull header.
 */
package cn.peldarel.avalon.chat.oldwidget;

import android.content.Context;

public class BBListViewPullView extends BdIListCommonPullView {

    public BBListViewPullView(Context context) {
        super(context);
    }
}
