/*
 * Holds the relative path of the user lookup endpoint, which is appended to the server address.
 */
package cn.peldarel.avalon.search;

public class SearchHttpConfig {
    public static final String SE_AVALONID = "se/avalonid"; //本服务器根据AvalonId查询用户接口
}
