/*
 * A serializable holder of a question id, a question type and a content string, with public fields
 * and no logic.
 */
package cn.peldarel.avalon.chat.msgwidget;

import java.io.Serializable;

public class TruthMsgAnswerEventMessage implements Serializable {
    public int qId;
    public int qType;
    public String content;
}
