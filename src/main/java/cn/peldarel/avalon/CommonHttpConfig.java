/*
 * Holds a shared relative path string constant, readable without an instance.
 */
package cn.peldarel.avalon;

public class CommonHttpConfig {

    public final static String ADDRESS_UPLOAD_PIC = "s/uppic";
}
