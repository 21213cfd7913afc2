/*
 * Holds one static ProfileModuleApi that register sets and get returns; get gives null until
 * register is called, and each later register replaces it.
 */
package cn.peldarel.avalon.modules;

/**
 * app对外暴露接口模块
 *
 */
public class ProfileModule {

    private static ProfileModuleApi mApi = null;


    private ProfileModule() {
    }

    public static void register(ProfileModuleApi api) {
        mApi = api;
    }

    public static ProfileModuleApi get() {
        return mApi;
    }

}
