/*
 * Constants for push handling: the acknowledgement request path, push source type codes, two more
 * numeric codes, and the key holding a push id.
 */
package cn.peldarel.avalon.push;

/**
 * 推送的一些配置也抽出来放在这里
 */
public class PushConfig {

    public static final String PUSH_ACK = "sys/pushack";

    public static final int PUSH_TYPE_SOCKET = 0;//通过socket获取的信息为0

    public static final int PUSH_TYPE_NOTIFYCATION = 1;

    public static final int PUSH_TYPE_TRANSMITION = 2;
    public static final int PUSH_LIVE = 8;
    public static final int PUSH_INTERACT = 1;

    public static final String KEY_PUSH_ID = "push_id";
}
