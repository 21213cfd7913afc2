/*
 * Holds one static ChatModuleApi that register sets and get returns; get gives null until register
 * is called, and each later register replaces it.
 */
package cn.peldarel.avalon.modules;

/**
 * app对外暴露接口模块
 *
 */
public class ChatModule {

    private static ChatModuleApi mApi = null;


    private ChatModule() {
    }

    public static void register(ChatModuleApi api) {
        mApi = api;
    }

    public static ChatModuleApi get() {
        return mApi;
    }

}
