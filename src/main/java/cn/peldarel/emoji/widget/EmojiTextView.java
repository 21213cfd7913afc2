/*
 * Every setText call copies the text into a SpannableStringBuilder and lets
 * EmojiHandler.switchEmojis add image spans at a size derived from the current text size. The
 * package-level emojiSize is shared with EmojiconEditText so both widgets size emojis alike.
 */
package cn.peldarel.emoji.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.peldarel.emoji.EmojiHandler;

/**
 * TextView that shows the app's emoji images in place of emoji characters (EmojiHandler's
 * table), sized to the text.
 */
public class EmojiTextView extends AppCompatTextView {

    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text skips the span work.
        if (text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = emojiSize(this);
        EmojiHandler.switchEmojis(getContext(), builder, size, size);
        super.setText(builder, type);
    }

    /** Emoji images are drawn a little larger than the text, like the system emoji. */
    static int emojiSize(android.widget.TextView view) {
        // E.g. 30px text gives round(36.0) = 36, and 14.6px gives round(17.52) = 18.
        return Math.round(view.getTextSize() * 1.2f);
    }
}
