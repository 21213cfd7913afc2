/*
 * Serializable update-check result: update flags, latest version string, description and download
 * address.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Version implements Serializable {
    public int hasUpdate;
    public String latestVersion;
    public String versionDesc;
    public String versionAddr;
    public int showUpdate;
}
