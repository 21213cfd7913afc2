/*
 * A serializable donation entry with charm and gift counts, a time string and two formatting
 * helpers.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserCharmDonate implements Serializable {
    public int charmNum;
    public int giftNum;
    public int giftId;
    public String time;

    public String getCharmNumDesc() {
        // Only positive values get a plus sign: 5 gives "+5", 0 gives "0", and -3 keeps its own
        // minus as "-3".
        return (charmNum > 0 ? "+" : "") + charmNum;
    }
    public String  multiGiftNum() {
        return  "x"+giftNum;
    }
}
