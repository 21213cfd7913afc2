/*
 * Serializable server error block with public fields and a log-friendly toString.
 */
package cn.peldarel.data;

import java.io.Serializable;

/**
 * The "error" object of a server reply: errno 200 means success, errmsg is for logs and usermsg
 * is the text shown to the user.
 */
public class ErrorData implements Serializable {
    public int errno;
    public String errmsg;
    public String usermsg;

    /**
     * Leaves errno 0, which ZXHttpRequest reads as "not set yet" and turns into 200 after a good
     * parse.
     */
    public ErrorData() {
    }

    public ErrorData(int errno, String errmsg, String usermsg) {
        this.errno = errno;
        this.errmsg = errmsg;
        this.usermsg = usermsg;
    }

    @Override
    public String toString() {
        return "ErrorData{errno=" + errno + ", errmsg='" + errmsg + "', usermsg='" + usermsg + "'}";
    }
}
