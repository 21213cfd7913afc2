/*
 * Serializable description of one downloadable expression set: icons, name, newness and download
 * flags, plus a hasDownLoad state.
 */
package cn.peldarel.avalon.post.data;

import java.io.Serializable;

public class ExpressionAbsData implements Serializable {
    public String icon;
    public String activeIcon;
    public String inactiveIcon;
    public int isNew;
    public String expression;
    public String exprName;
    public int canDownload;
    public String downloadPicUrl;
    public boolean hasDownLoad;
}
