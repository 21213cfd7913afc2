/*
 * A serializable payment result with an int result code, a message string and an item name.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class PayResultData  implements Serializable{
    public int result;
    public String result_msg;
    public String itemName;

}
