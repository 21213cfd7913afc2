/*
 * Reports whether the device maker is Xiaomi/Redmi, Huawei or Honor, by matching lowercase name
 * fragments against both the manufacturer and the brand strings.
 */
package cn.peldarel.utils;

import android.os.Build;

/**
 * Phone maker checks from Build.MANUFACTURER / Build.BRAND. Kotlin callers read the Xiaomi check
 * both as the field {@code BrandUtil.isXiaoMi} and as the call {@code BrandUtil.isXiaoMi()}; both
 * give the same answer.
 */
public class BrandUtil {

    /**
     * Computed once when the class loads, while the other checks run on every call.
     */
    public static final boolean isXiaoMi = matches("xiaomi", "redmi");

    public static boolean isXiaoMi() {
        return isXiaoMi;
    }

    public static boolean isHuaWei() {
        return matches("huawei");
    }

    public static boolean isHonor() {
        return matches("honor");
    }

    private static boolean matches(String... names) {
        // A substring of either value counts, e.g. brand "Redmi" or manufacturer "Xiaomi".
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        for (String name : names) {
            if (manufacturer.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
