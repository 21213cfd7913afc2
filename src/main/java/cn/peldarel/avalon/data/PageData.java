/*
 * Serializable paging state in two sets, one rev-prefixed and one plain. Note that revPageValue is
 * a long while pageValue is a String.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class PageData implements Serializable {
	public String revPageKey;
	public long revPageValue;
	public int revHasMore;
	public String pageKey;
	public String pageValue;
	public int hasMore;
}
