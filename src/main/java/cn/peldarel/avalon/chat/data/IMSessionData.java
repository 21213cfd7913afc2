/*
 * Serializable session entry holding group and chat data, both created empty, plus a picture URL,
 * name and type.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;

public class IMSessionData implements Serializable {


    public GroupData group = new GroupData();
    public IMChatData chat = new IMChatData();

    public String picUrl;

    public String name;

    public int type;

}
