/*
 * trim also drops tabs and newlines before the length check, so "\t\n" fails as well, while " a "
 * passes.
 */
package cn.peldarel.utils;

/**
 * String checks shared by the whole app.
 */
public class StringHelper {

    /**
     * True when the string holds at least one character besides spaces; null, "" and "  " are false.
     */
    public static boolean checkString(String str) {
        return str != null && str.trim().length() > 0;
    }
}
