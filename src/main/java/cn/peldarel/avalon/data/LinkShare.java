/*
 * A serializable record of four strings (title, desc, url and picUrl) with no logic.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class LinkShare implements Serializable{

    public String title;
    public String desc;
    public String url;
    public String picUrl;

}
