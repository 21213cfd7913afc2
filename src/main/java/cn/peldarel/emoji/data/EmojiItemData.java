/*
 * Picker emoji whose text is derived from its code point.
 */
package cn.peldarel.emoji.data;

/**
 * An emoji of the picker: its Unicode code point and the drawable shown for it.
 */
public class EmojiItemData extends BaseFaceItemData {

    /** Unicode code point, e.g. 0x1F604. */
    public int mChar;

    /**
     * The emoji as text (one or two chars), ready to insert into an input.
     */
    public String getString() {
        // 0x1F604 is above 0xFFFF, so it becomes a two-char surrogate pair.
        return new String(Character.toChars(mChar));
    }
}
