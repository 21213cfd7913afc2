/*
 * Holds one process-wide WhisperModuleApi, set by register and null until then.
 */
package cn.peldarel.avalon.modules;

public class WhisperModule {

    private static WhisperModuleApi mApi;

    private WhisperModule(){};

    public static void register(WhisperModuleApi api) {
        mApi = api;
    }

    public static WhisperModuleApi get(){
        return mApi;
    }

}
