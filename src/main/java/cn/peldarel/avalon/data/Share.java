/*
 * A serializable share payload with a long gid plus text, url and picUrl strings.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Share implements Serializable {
    public long gid;
    public String text;
    public String url;
    public String picUrl;
}
