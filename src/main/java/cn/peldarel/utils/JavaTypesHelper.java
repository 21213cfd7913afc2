/*
 * Turns strings into primitives and returns the caller's default instead of an exception.
 * Surrounding whitespace is trimmed first, so " 42 " parses as 42.
 */
package cn.peldarel.utils;

/**
 * Conversions that fall back to a default instead of throwing.
 */
public class JavaTypesHelper {

    /**
     * Parses a decimal int, e.g. "128516"; null, blank or malformed input gives def.
     */
    public static int toInt(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
