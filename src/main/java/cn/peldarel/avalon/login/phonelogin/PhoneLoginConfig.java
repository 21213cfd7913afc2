/*
 * Holds a single string constant, the relative path sys/vcode, used by phone login.
 */
package cn.peldarel.avalon.login.phonelogin;

public class PhoneLoginConfig {
    public final static String PHONE_NUM_VCODE = "sys/vcode";
}
