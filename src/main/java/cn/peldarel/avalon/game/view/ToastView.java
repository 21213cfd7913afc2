/*
 * Wraps CountDownDialog and lets the caller attach one action to a tap on the window's decor view.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;

/**
 * A full-screen notice shown while a phase runs (the goddess check): the given layout, closed by
 * a tap anywhere or by the caller when the phase's countdown ends.
 */
public class ToastView extends CountDownDialog<Object> {

    private View mContent;

    public ToastView(Context context, int layoutResID) {
        super(context, layoutResID);
    }

    @Override
    void initView() {
        // The decor view covers the whole window, which is why a tap anywhere counts.
        mContent = getWindow().getDecorView();
    }

    /**
     * A null runnable is allowed; the tap is still taken but then does nothing.
     */
    public void setListener(Runnable r) {
        // mContent stays null until initView runs, so this call must come after it.
        mContent.setOnClickListener(view -> {
            if (r != null) {
                r.run();
            }
        });
    }
}
