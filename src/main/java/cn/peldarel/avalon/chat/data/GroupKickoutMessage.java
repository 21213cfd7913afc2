/*
 * Event payload holding a message id and a request path, posted by the kickout vote row.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;

public class GroupKickoutMessage implements Serializable {
    public long mId;
    public String url;
}
