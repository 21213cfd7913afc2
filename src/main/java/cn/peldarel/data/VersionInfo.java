/*
 * Serializable version holder: three values behind getter and setter pairs, and buildVersion as a
 * bare public field.
 */
package cn.peldarel.data;

import java.io.Serializable;

/**
 * Version of the installed package: the public version name and code, the api version
 * ("innerVersionName", from the manifest meta-data) and the build version.
 */
public class VersionInfo implements Serializable {
    private String versionName;
    private int versionCode;
    private String innerVersionName;
    public String buildVersion;

    public String getVersionName() {
        return versionName;
    }

    /**
     * The setters are spelled setVersonName and setVersonCode, so code or reflection looking for
     * setVersionName will not find them; they still pair with the getters.
     */
    public void setVersonName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersonCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getInnerVersionName() {
        return innerVersionName;
    }

    public void setInnerVersionName(String innerVersionName) {
        this.innerVersionName = innerVersionName;
    }
}
