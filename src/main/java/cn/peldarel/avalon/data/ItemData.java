/*
 * A serializable item record with an id, name, product id, an int price plus its string form, a
 * description and two int flags.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class ItemData implements Serializable {
    public int itemId;
    public String name;
    public String productId;
    public int price;
    public String priceStr;
    public String desc;
    public int isHighPrice;
    public int timeLimitFlag;

}
