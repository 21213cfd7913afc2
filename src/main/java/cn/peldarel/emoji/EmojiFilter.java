/*
 * Detects and strips characters in seven fixed code point ranges. Both methods walk the string one
 * code point at a time, and filterEmoji calls containsEmoji first so text with no match comes back
 * as the same object.
 */
package cn.peldarel.emoji;

public class EmojiFilter {

    public static boolean containsEmoji(String source) {
        // Null, empty or whitespace-only text returns false, so filterEmoji returns it unchanged,
        // null included.
        if (source ==null||source.trim().length()==0) {
            return false;
        }

        int len = source.length();
        // The loop steps by code point: U+1F600 takes two chars, so i moves by 2 and its surrogate
        // halves are never tested alone.
        for (int i = 0; i < len; i += Character.charCount(source.codePointAt(i))) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCharacter(codePoint)) {
                // 判断到了这里表明，确认有表情字符
                return true;
            }
        }

        return false;
    }



    public static String filterEmoji(String source) {
        if (!containsEmoji(source)) {
            return source;// 如果不包含，直接返回
        }
        // The source length is an upper bound on capacity, since characters are only dropped.
        StringBuilder buf = new StringBuilder(source.length());

        int len = source.length();
        for (int i = 0; i < len; i += Character.charCount(source.codePointAt(i))) {
            int codePoint = source.codePointAt(i);
            if (!isEmojiCharacter(codePoint)) {
                // 不是Emoji表情的字符保留
                buf.append(Character.toChars(codePoint));
            }
        }
        return buf.toString();
    }



    private static boolean isEmojiCharacter(int codPoint) {
        // All bounds are inclusive: 0x2615 lies in 0x2600 to 0x26FF and is removed, while 'A'
        // (0x41) is outside every range and kept.
        return (codPoint >= 0x2300
                && codPoint <= 0x23FF) // 杂项技术符号
                || (codPoint >= 0x1F300
                && codPoint <= 0x1F5FF) // 符号和图形
                || (codPoint >= 0x1F600
                && codPoint <= 0x1F64F) // 表情符号
                || (codPoint >= 0x1F680
                && codPoint <= 0x1F6FF) // 交通和地图符号
                || (codPoint >= 0x2600
                && codPoint <= 0x26FF) // 各种符号
                || (codPoint >= 0x2700
                && codPoint <= 0x27BF) // 装饰符号
                || (codPoint >= 0x1F1E6
                && codPoint <= 0x1F1FF) // 旗帜Unicode编码区域
                ;
    }
}
