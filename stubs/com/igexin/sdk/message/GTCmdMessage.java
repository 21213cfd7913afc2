// Stand-in for the GeTui push SDK (message.GTCmdMessage): the result of an SDK command.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
