/*
 * Mutable message value; the constructors fill cmd and the object arguments, while int1 and int2
 * start at 0 and are set directly afterwards.
 */
package cn.peldarel.eventbus;

/**
 * Message posted on the event buses: a command code plus up to two object arguments and two
 * int arguments.
 */
public class EventBusMessage {
    public int cmd;
    public Object arg1;
    public Object arg2;
    public int int1;
    public int int2;

    public EventBusMessage(int cmd) {
        this.cmd = cmd;
    }

    public EventBusMessage(int cmd, Object arg1) {
        this.cmd = cmd;
        this.arg1 = arg1;
    }

    public EventBusMessage(int cmd, Object arg1, Object arg2) {
        this.cmd = cmd;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public String toString() {
        // Prints every field; null object arguments show as "null" through string concatenation.
        return "EventBusMessage{cmd=" + cmd + ", arg1=" + arg1 + ", arg2=" + arg2
                + ", int1=" + int1 + ", int2=" + int2 + "}";
    }
}
