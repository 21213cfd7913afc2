package cn.peldarel.avalon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Permission name string; other components must declare or request exactly this value to match
     * it.
     */
    public static final String avalon = "getui.permission.GetuiService.cn.peldarel.avalon";
    /**
     * Allows an application to receive push service's message.
     */
    public static final String MIPUSH_RECEIVE = "cn.peldarel.avalon.permission.MIPUSH_RECEIVE";
  }
}
