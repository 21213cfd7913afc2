/*
 * Turns a view click into a call on a shared Listener. The call carries the source id fixed at
 * construction, so one listener can tell many click sources apart.
 */
package cn.peldarel.avalon.card.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
