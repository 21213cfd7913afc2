/*
 * Serializable holder of one content string; toString prints it in single quotes.
 */
package cn.peldarel.avalon.chat.data;

import java.io.Serializable;

public class TruthChatData implements Serializable {

    public String content;


    @Override
    public String toString() {
        return "TruthChatData{" +
                "content='" + content + '\'' +
                '}';
    }
}
