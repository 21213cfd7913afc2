package cn.peldarel.utils;

/**
 * String checks shared by the whole app.
 */
public class StringHelper {

    /**
     * True when the string holds at least one character; null and "" are false.
     */
    public static boolean checkString(String str) {
        return str != null && str.length() > 0;
    }
}
