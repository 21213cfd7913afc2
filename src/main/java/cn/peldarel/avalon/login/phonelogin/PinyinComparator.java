/*
 * Orders countries so that those whose pinyin starts with a Latin letter come first, ordered among
 * themselves by full pinyin.
 */
package cn.peldarel.avalon.login.phonelogin;

import cn.peldarel.avalon.data.CountryData;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryData> {

    @Override
    public int compare(CountryData lhs, CountryData rhs) {
        return sort(lhs, rhs);
    }

    private int sort(CountryData lhs, CountryData rhs) {
        char key1 = lhs.getPinyin().toUpperCase().charAt(0);
        char key2 = rhs.getPinyin().toUpperCase().charAt(0);
        // 判断是否都是英文字母
        if (key1 >= 'A' && key1 <= 'Z') {
            if (key2 < 'A' || key2 > 'Z') {
                return -1;
            }
            // The full-string comparison is case-sensitive, although the letter test above used
            // the uppercased form.
            return lhs.getPinyin().compareTo(rhs.getPinyin());
        } else {
            // Any non-letter left side counts as greater, even against another non-letter.
            return 1;
        }
    }
}
