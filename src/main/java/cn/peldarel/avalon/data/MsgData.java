/*
 * Serializable single chat message, holding its id, type, text, two user references and gift id.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class MsgData implements Serializable{

    public int mId;
    public int mType;
    public String content;
    public User user;
    public User yuser;
    public String danName;
    public String confirmContent;
    public int giftId;
}
