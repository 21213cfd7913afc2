/*
 * Turns Unicode emoji code points into drawable images, both for an emoji picker and for text that
 * is already on screen. A static initializer fills a lookup table in ten labelled groups of
 * twenty, which sets the order of the picker list. A second table holds images that only appear
 * when text is rendered. getEmojis() lists the whole picker table, and getEmojis(String) looks up
 * a single entry. switchEmojis() walks a Spannable one code point at a time, dropping its old
 * EmojiconSpans and then laying an image span over every character that has a drawable in either
 * table.
 */
package cn.peldarel.emoji;

import android.content.Context;
import android.text.Spannable;
import android.util.SparseArray;

import cn.peldarel.base.R;
import cn.peldarel.emoji.data.BaseFaceItemData;
import cn.peldarel.emoji.data.EmojiItemData;
import cn.peldarel.emoji.widget.EmojiconSpan;
import cn.peldarel.utils.JavaTypesHelper;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class EmojiHandler {

    /**
     * Keys are code points and values are drawable resource IDs. Because the map keeps insertion
     * order, the position of each put below is the position the emoji takes in the list from
     * getEmojis(), so moving a line reorders the picker.
     */
    private static LinkedHashMap<Integer, Integer> sEmojisMap = new LinkedHashMap<Integer, Integer>();
    /**
     * Holds code points that switchEmojis() renders as images but that getEmojis() never lists. It
     * is only consulted after sEmojisMap has no entry. With Integer values, get() returns null on
     * a miss rather than 0, which is why the lookup compares against null.
     */
    private static SparseArray<Integer> sEmojisShowMap = new SparseArray<Integer>();

    static {
        //smile
        sEmojisMap.put(0x1F604, R.drawable.smile01);
        sEmojisMap.put(0x1F60A, R.drawable.smile02);
        sEmojisMap.put(0x1F603, R.drawable.smile03);
        // 0x263A lies below 0x10000, so it is a single Java char and switchEmojis() spans one char
        // for it. A key such as 0x1F604 above is a surrogate pair, so its span covers two chars.
        sEmojisMap.put(0x263A, R.drawable.smile04);
        sEmojisMap.put(0x1F609, R.drawable.smile05);
        sEmojisMap.put(0x1F60D, R.drawable.smile06);
        sEmojisMap.put(0x1F618, R.drawable.smile07);
        sEmojisMap.put(0x1F61A, R.drawable.smile08);
        sEmojisMap.put(0x1F633, R.drawable.smile09);
        sEmojisMap.put(0x1F60C, R.drawable.smile10);
        sEmojisMap.put(0x1F601, R.drawable.smile11);
        sEmojisMap.put(0x1F61C, R.drawable.smile12);
        sEmojisMap.put(0x1F61D, R.drawable.smile13);
        sEmojisMap.put(0x1F612, R.drawable.smile14);
        sEmojisMap.put(0x1F60F, R.drawable.smile15);
        sEmojisMap.put(0x1F613, R.drawable.smile16);
        sEmojisMap.put(0x1F614, R.drawable.smile17);
        sEmojisMap.put(0x1F61E, R.drawable.smile18);
        sEmojisMap.put(0x1F616, R.drawable.smile19);
        sEmojisMap.put(0x1F625, R.drawable.smile20);
        //cry
        sEmojisMap.put(0x1F630, R.drawable.cry01);
        sEmojisMap.put(0x1F628, R.drawable.cry02);
        sEmojisMap.put(0x1F623, R.drawable.cry03);
        sEmojisMap.put(0x1F622, R.drawable.cry04);
        sEmojisMap.put(0x1F62D, R.drawable.cry05);
        sEmojisMap.put(0x1F602, R.drawable.cry06);
        sEmojisMap.put(0x1F632, R.drawable.cry07);
        sEmojisMap.put(0x1F631, R.drawable.cry08);
        sEmojisMap.put(0x1F620, R.drawable.cry09);
        sEmojisMap.put(0x1F621, R.drawable.cry10);
        sEmojisMap.put(0x1F62A, R.drawable.cry11);
        sEmojisMap.put(0x1F637, R.drawable.cry12);
        sEmojisMap.put(0x1F47F, R.drawable.cry13);
        sEmojisMap.put(0x1F466, R.drawable.cry14);
        sEmojisMap.put(0x1F467, R.drawable.cry15);
        sEmojisMap.put(0x1F469, R.drawable.cry16);
        sEmojisMap.put(0x1F468, R.drawable.cry17);
        sEmojisMap.put(0x1F476, R.drawable.cry18);
        sEmojisMap.put(0x1F475, R.drawable.cry19);
        sEmojisMap.put(0x1F474, R.drawable.cry20);
        //etextra
        sEmojisMap.put(0x1F47D, R.drawable.et01);
        // Like 0x263A, this key fits in one char, so its span has length 1.
        sEmojisMap.put(0x2764, R.drawable.et02);
        sEmojisMap.put(0x1F494, R.drawable.et03);
        sEmojisMap.put(0x1F31F, R.drawable.et04);
        sEmojisMap.put(0x1F4A2, R.drawable.et05);
        sEmojisMap.put(0x1F4A4, R.drawable.et06);
        sEmojisMap.put(0x1F4A8, R.drawable.et07);
        sEmojisMap.put(0x1F4A6, R.drawable.et08);
        sEmojisMap.put(0x1F525, R.drawable.et09);
        sEmojisMap.put(0x1F4A9, R.drawable.et10);
        sEmojisMap.put(0x1F46F, R.drawable.et11);
        sEmojisMap.put(0x1F645, R.drawable.et12);
        sEmojisMap.put(0x1F485, R.drawable.et13);
        sEmojisMap.put(0x1F480, R.drawable.et14);
        sEmojisMap.put(0x1F463, R.drawable.et15);
        sEmojisMap.put(0x1F48B, R.drawable.et16);
        sEmojisMap.put(0x1F444, R.drawable.et17);
        sEmojisMap.put(0x1F442, R.drawable.et18);
        sEmojisMap.put(0x1F440, R.drawable.et19);
        sEmojisMap.put(0x1F443, R.drawable.et20);
        //hand
        sEmojisMap.put(0x2B55, R.drawable.hand01);
        sEmojisMap.put(0x274C, R.drawable.hand02);
        sEmojisMap.put(0x1F44D, R.drawable.hand03);
        sEmojisMap.put(0x1F44E, R.drawable.hand04);
        sEmojisMap.put(0x1F44C, R.drawable.hand05);
        sEmojisMap.put(0x1F44A, R.drawable.hand06);
        sEmojisMap.put(0x270A, R.drawable.hand07);
        sEmojisMap.put(0x270C, R.drawable.hand08);
        sEmojisMap.put(0x1F44B, R.drawable.hand09);
        sEmojisMap.put(0x270B, R.drawable.hand10);
        sEmojisMap.put(0x1F450, R.drawable.hand11);
        sEmojisMap.put(0x1F446, R.drawable.hand12);
        sEmojisMap.put(0x1F447, R.drawable.hand13);
        sEmojisMap.put(0x1F449, R.drawable.hand14);
        sEmojisMap.put(0x1F448, R.drawable.hand15);
        sEmojisMap.put(0x1F64C, R.drawable.hand16);
        sEmojisMap.put(0x1F64F, R.drawable.hand17);
        sEmojisMap.put(0x261D, R.drawable.hand18);
        sEmojisMap.put(0x1F44F, R.drawable.hand19);
        sEmojisMap.put(0x1F4AA, R.drawable.hand20);
        //food
        sEmojisMap.put(0x2615, R.drawable.food01);
        sEmojisMap.put(0x1F37B, R.drawable.food02);
        sEmojisMap.put(0x1F374, R.drawable.food03);
        sEmojisMap.put(0x1F354, R.drawable.food04);
        sEmojisMap.put(0x1F35F, R.drawable.food05);
        sEmojisMap.put(0x1F35D, R.drawable.food06);
        sEmojisMap.put(0x1F35B, R.drawable.food07);
        sEmojisMap.put(0x1F359, R.drawable.food08);
        sEmojisMap.put(0x1F35A, R.drawable.food09);
        sEmojisMap.put(0x1F35E, R.drawable.food10);
        sEmojisMap.put(0x1F373, R.drawable.food11);
        sEmojisMap.put(0x1F361, R.drawable.food12);
        sEmojisMap.put(0x1F366, R.drawable.food13);
        sEmojisMap.put(0x1F367, R.drawable.food14);
        sEmojisMap.put(0x1F370, R.drawable.food15);
        sEmojisMap.put(0x1F34E, R.drawable.food16);
        sEmojisMap.put(0x1F34A, R.drawable.food17);
        sEmojisMap.put(0x1F349, R.drawable.food18);
        sEmojisMap.put(0x1F353, R.drawable.food19);
        sEmojisMap.put(0x1F48A, R.drawable.food20);
        //animal
        sEmojisMap.put(0x1F431, R.drawable.animal01);
        sEmojisMap.put(0x1F436, R.drawable.animal02);
        sEmojisMap.put(0x1F42D, R.drawable.animal03);
        sEmojisMap.put(0x1F439, R.drawable.animal04);
        sEmojisMap.put(0x1F430, R.drawable.animal05);
        sEmojisMap.put(0x1F43A, R.drawable.animal06);
        sEmojisMap.put(0x1F438, R.drawable.animal07);
        sEmojisMap.put(0x1F42F, R.drawable.animal08);
        sEmojisMap.put(0x1F428, R.drawable.animal09);
        sEmojisMap.put(0x1F43B, R.drawable.animal10);
        sEmojisMap.put(0x1F437, R.drawable.animal11);
        sEmojisMap.put(0x1F42E, R.drawable.animal12);
        sEmojisMap.put(0x1F417, R.drawable.animal13);
        sEmojisMap.put(0x1F435, R.drawable.animal14);
        sEmojisMap.put(0x1F434, R.drawable.animal15);
        sEmojisMap.put(0x1F40D, R.drawable.animal16);
        sEmojisMap.put(0x1F424, R.drawable.animal17);
        sEmojisMap.put(0x1F414, R.drawable.animal18);
        sEmojisMap.put(0x1F427, R.drawable.animal19);
        sEmojisMap.put(0x1F419, R.drawable.animal20);
        //flower
        sEmojisMap.put(0x2600, R.drawable.flower01);
        sEmojisMap.put(0x2614, R.drawable.flower02);
        sEmojisMap.put(0x2601, R.drawable.flower03);
        sEmojisMap.put(0x26C4, R.drawable.flower04);
        sEmojisMap.put(0x1F319, R.drawable.flower05);
        sEmojisMap.put(0x26A1, R.drawable.flower06);
        sEmojisMap.put(0x1F300, R.drawable.flower07);
        sEmojisMap.put(0x1F490, R.drawable.flower08);
        sEmojisMap.put(0x1F338, R.drawable.flower09);
        sEmojisMap.put(0x1F337, R.drawable.flower10);
        sEmojisMap.put(0x1F340, R.drawable.flower11);
        sEmojisMap.put(0x1F339, R.drawable.flower12);
        sEmojisMap.put(0x1F33B, R.drawable.flower13);
        sEmojisMap.put(0x1F33A, R.drawable.flower14);
        sEmojisMap.put(0x1F341, R.drawable.flower15);
        sEmojisMap.put(0x1F343, R.drawable.flower16);
        sEmojisMap.put(0x1F342, R.drawable.flower17);
        sEmojisMap.put(0x1F334, R.drawable.flower18);
        sEmojisMap.put(0x1F335, R.drawable.flower19);
        sEmojisMap.put(0x1F33E, R.drawable.flower20);
        //life
        sEmojisMap.put(0x1F4BF, R.drawable.life01);
        sEmojisMap.put(0x1F4F7, R.drawable.life02);
        sEmojisMap.put(0x1F4BB, R.drawable.life03);
        sEmojisMap.put(0x1F4F1, R.drawable.life04);
        sEmojisMap.put(0x1F52B, R.drawable.life05);
        sEmojisMap.put(0x1F460, R.drawable.life06);
        sEmojisMap.put(0x1F455, R.drawable.life07);
        sEmojisMap.put(0x1F454, R.drawable.life08);
        sEmojisMap.put(0x1F457, R.drawable.life09);
        sEmojisMap.put(0x1F458, R.drawable.life10);
        sEmojisMap.put(0x1F459, R.drawable.life11);
        sEmojisMap.put(0x1F380, R.drawable.life12);
        sEmojisMap.put(0x1F3A9, R.drawable.life13);
        sEmojisMap.put(0x1F451, R.drawable.life14);
        sEmojisMap.put(0x1F452, R.drawable.life15);
        sEmojisMap.put(0x1F302, R.drawable.life16);
        sEmojisMap.put(0x1F45C, R.drawable.life17);
        sEmojisMap.put(0x1F484, R.drawable.life18);
        sEmojisMap.put(0x1F48D, R.drawable.life19);
        sEmojisMap.put(0x1F48E, R.drawable.life20);
        //day
        sEmojisMap.put(0x1F38D, R.drawable.day01);
        sEmojisMap.put(0x1F49D, R.drawable.day02);
        sEmojisMap.put(0x1F38E, R.drawable.day03);
        sEmojisMap.put(0x1F392, R.drawable.day04);
        sEmojisMap.put(0x1F393, R.drawable.day05);
        sEmojisMap.put(0x1F38F, R.drawable.day06);
        sEmojisMap.put(0x1F386, R.drawable.day07);
        sEmojisMap.put(0x1F387, R.drawable.day08);
        sEmojisMap.put(0x1F390, R.drawable.day09);
        sEmojisMap.put(0x1F391, R.drawable.day10);
        sEmojisMap.put(0x1F383, R.drawable.day11);
        sEmojisMap.put(0x1F47B, R.drawable.day12);
        sEmojisMap.put(0x1F385, R.drawable.day13);
        sEmojisMap.put(0x1F384, R.drawable.day14);
        sEmojisMap.put(0x1F381, R.drawable.day15);
        sEmojisMap.put(0x1F514, R.drawable.day16);
        sEmojisMap.put(0x1F389, R.drawable.day17);
        sEmojisMap.put(0x1F388, R.drawable.day18);
        sEmojisMap.put(0x1F3B6, R.drawable.day19);
        sEmojisMap.put(0x1F3B5, R.drawable.day20);
        //other
        sEmojisMap.put(0x1F6C0, R.drawable.others01);
        sEmojisMap.put(0x1F6BD, R.drawable.others02);
        sEmojisMap.put(0x1F4B0, R.drawable.others03);
        sEmojisMap.put(0x1F6AC, R.drawable.others04);
        sEmojisMap.put(0x1F489, R.drawable.others05);
        sEmojisMap.put(0x1F3C0, R.drawable.others06);
        sEmojisMap.put(0x26BD, R.drawable.others07);
        sEmojisMap.put(0x26F3, R.drawable.others08);
        sEmojisMap.put(0x1F3C6, R.drawable.others09);
        sEmojisMap.put(0x1F004, R.drawable.others10);
        sEmojisMap.put(0x1F3A4, R.drawable.others11);
        sEmojisMap.put(0x1F3E0, R.drawable.others12);
        sEmojisMap.put(0x1F6B2, R.drawable.others13);
        sEmojisMap.put(0x1F1F3, R.drawable.others14);
        sEmojisMap.put(0x1F6B9, R.drawable.others15);
        sEmojisMap.put(0x1F6BA, R.drawable.others16);
        sEmojisMap.put(0x1F51E, R.drawable.others17);
        sEmojisMap.put(0x1F498, R.drawable.others18);
        sEmojisMap.put(0x1F46B, R.drawable.others19);
        sEmojisMap.put(0x1F48F, R.drawable.others20);

        // 0x1F3C5 draws the same image as 0x1F389 in the day group. Only 0x1F389 appears in the
        // picker list, while text containing either one is shown with that image.
        sEmojisShowMap.put(0x1F3C5, R.drawable.day17);
    }

    /**
     * A new list and new item objects are built on every call, so callers can reorder or trim the
     * result without touching the static table. The items are EmojiItemData, returned as the base
     * type, and they follow the insertion order of sEmojisMap.
     */
    public static LinkedList<BaseFaceItemData> getEmojis() {
        LinkedList<BaseFaceItemData> emojis = new LinkedList<BaseFaceItemData>();
        for (Map.Entry<Integer, Integer> data : sEmojisMap.entrySet()) {
            EmojiItemData emoji = new EmojiItemData();
            emoji.mChar = data.getKey();
            emoji.mResource = data.getValue();
            emojis.add(emoji);
        }
        return emojis;
    }

    /**
     * face is converted with JavaTypesHelper.toInt using a fallback of 0. No table key is 0, so a
     * string that does not convert to a listed code point makes this return null. Entries that
     * exist only in sEmojisShowMap are not found here either.
     */
    public static BaseFaceItemData getEmojis(String face) {
        int key = JavaTypesHelper.toInt(face, 0);
        if (sEmojisMap.containsKey(key)) {
            EmojiItemData emoji = new EmojiItemData();
            emoji.mChar = key;
            emoji.mResource = sEmojisMap.get(key);
            return emoji;
        }
        return null;
    }

    /**
     * The picker table is checked first and the display-only table second, so a code point present
     * in both would take the picker drawable. A result of 0 means no drawable, and switchEmojis()
     * skips it because it only acts on positive values.
     */
    private static int getEmojiResource(Context context, int codePoint) {
        if (sEmojisMap.containsKey(codePoint)) {
            return sEmojisMap.get(codePoint);
        }
        if (sEmojisShowMap.get(codePoint) != null) {
            return sEmojisShowMap.get(codePoint);
        }
        return 0;
    }

    /**
     * width and height are handed unchanged to every EmojiconSpan created here. The whole text is
     * processed on each call, so calling it again after an edit re-derives all spans from the
     * current characters.
     */
    public static void switchEmojis(Context context, Spannable text, int width, int height) {
        final int textLength = text.length();
        // Existing emoji spans are removed before scanning. Without this, each repeated call would
        // stack another span on the same range, and a span left over a character that an edit had
        // changed would keep showing the old image.
        final EmojiconSpan[] oldSpans = text.getSpans(0, textLength, EmojiconSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            text.removeSpan(oldSpans[i]);
        }

        // The index moves forward by charCount, not by 1, so a surrogate pair gives one code point
        // and one span. For "a" followed by U+1F604: at i=0 'a' (0x61, one char) gets no span. At
        // i=1 the code point is 0x1F604 with charCount 2, so a span covers [1,3) and i becomes 3,
        // which ends the loop.
        for (int i = 0; i < textLength; ) {
            // An unpaired surrogate comes back as its own char value with charCount 1. It matches
            // no key, so it is stepped over.
            final int codePoint = Character.codePointAt(text, i);
            final int charCount = Character.charCount(codePoint);
            int res = 0;
            // Code points up to 0xFF, covering ASCII and Latin-1, skip both table lookups. No key
            // in either table is that low, so this only saves lookups for ordinary letters and
            // does not change the result.
            if (codePoint > 0xff) {
                res = getEmojiResource(context, codePoint);
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the emoji from being
            // pulled into the image span. The span range is exactly the chars of this one code
            // point.
            if (res > 0) {
                // Set emoji span
                text.setSpan(new EmojiconSpan(context, res, width, height), i, i + charCount,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Advancing here, outside the if, lets unmatched characters move the loop forward as
            // well. textLength was read once above, which holds because setSpan and removeSpan
            // never change the length of the text.
            i += charCount;
        }
    }

}
