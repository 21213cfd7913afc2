/*
 * Constants only: the method choice ZXHttpRequest accepts, and timeouts read once when its shared
 * client is built.
 */
package cn.peldarel.http;

/**
 * Settings shared by the requests of {@link ZXHttpRequest}.
 */
public class ZXHttpConfig {

    public enum HTTP_METHOD {
        HTTP_GET,
        HTTP_POST
    }

    /** Connect timeout, seconds. */
    public static final int CONNECT_TIMEOUT = 10;
    /** Read and write timeout, seconds. */
    public static final int READ_TIMEOUT = 15;

    private ZXHttpConfig() {
    }
}
