/*
 * Each instance pairs one Listener with one fixed id, and onClick forwards that id together with
 * the clicked view, so many instances can share a single Listener that tells the clicked sources
 * apart by id.
 */
package cn.peldarel.whisper.generated.callback;

/**
 * Routes a view click to one shared listener, tagged with the fixed sourceId given at construction
 * so one handler can tell sources apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
