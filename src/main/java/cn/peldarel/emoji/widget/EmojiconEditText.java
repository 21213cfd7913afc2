/*
 * Keeps emoji characters in the editable text and lays image spans over them: once for text
 * already present when construction ends, then after every edit through a TextWatcher. Sizing
 * comes from EmojiTextView.emojiSize, so spans follow the text size at the moment of each pass.
 */
package cn.peldarel.emoji.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.peldarel.emoji.EmojiHandler;

/**
 * EditText that shows the app's emoji images for emoji characters as they are typed or
 * inserted; the text itself keeps the characters.
 */
public class EmojiconEditText extends AppCompatEditText {

    public EmojiconEditText(Context context) {
        super(context);
        // Each constructor ends with init(), after the superclass has applied the XML attributes.
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only spans change here, so this does not call the watcher again.
                int size = EmojiTextView.emojiSize(EmojiconEditText.this);
                EmojiHandler.switchEmojis(getContext(), s, size, size);
            }
        });
        // Text set from XML arrives before the watcher is added, so it is converted here once.
        Editable text = getText();
        if (text != null && text.length() > 0) {
            int size = EmojiTextView.emojiSize(this);
            EmojiHandler.switchEmojis(getContext(), text, size, size);
        }
    }
}
