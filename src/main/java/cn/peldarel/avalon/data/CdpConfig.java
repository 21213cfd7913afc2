/*
 * A serializable configuration record of public fields: four ErrorThd integers, four Ip strings
 * and further integer fields. It has no logic and no defaults beyond Java's zero and null.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class CdpConfig implements Serializable {

    public int pipeErrorThd;

    public int peldarelErrorThd;

    public int mediaErrorThd;

    public int payErrorThd;

    public int longConnectStrategy;

    public String peldarelIp;

    public String payIp;

    public String mediaIp;

    public int bolHttps;

    public String pipeIp;

    public int libcurlHttpStrategy;

    public int cdpUploadNetworkLog;
}
