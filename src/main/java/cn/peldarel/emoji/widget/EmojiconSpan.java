/*
 * Image span that loads its drawable lazily from the resource id and caches it with fixed bounds.
 */
package cn.peldarel.emoji.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/**
 * Shows one emoji character as its drawable, scaled to width x height and aligned on the text
 * baseline.
 */
public class EmojiconSpan extends DynamicDrawableSpan {

    private final Context mContext;
    private final int mResourceId;
    private final int mWidth;
    private final int mHeight;
    private Drawable mDrawable;

    public EmojiconSpan(Context context, int resourceId, int width, int height) {
        // Baseline alignment sits the image on the text baseline rather than the line bottom.
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        mContext = context;
        mResourceId = resourceId;
        mWidth = width;
        mHeight = height;
    }

    @Override
    public Drawable getDrawable() {
        // Only a successful load is cached; after a failure mDrawable stays null and the next call
        // tries again.
        if (mDrawable == null) {
            try {
                mDrawable = ContextCompat.getDrawable(mContext, mResourceId);
            } catch (Exception e) {
                mDrawable = null;
            }
            if (mDrawable != null) {
                // Bounds ignore the intrinsic size, e.g. 36 x 36 from EmojiTextView.emojiSize at
                // 30px text.
                mDrawable.setBounds(0, 0, mWidth, mHeight);
            }
        }
        return mDrawable;
    }
}
