/*
 * Serializable list of expression sets, with title and button text to show.
 */
package cn.peldarel.avalon.post.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressionListData implements Serializable {
    public LinkedList<ExpressionAbsData> exprList;
    public String showTitleText;
    public String showButtonText;
}
