package cn.peldarel.avalon.modules;

import android.content.Context;

import cn.peldarel.whisper.data.RemindData;
import cn.peldarel.whisper.data.WhisperData;

/**
 * 耳语开放的接口
 */
public interface WhisperModuleApi {

    /**
     * 发布耳语
     */
    void startWhisperSubmit(Context context);


    /**
     * 耳语提醒
     */
    void startWhisperRemind(Context context);

    /**
     * 互动提醒
     */
    void startWhisperInfowithRemind(Context context, RemindData data);

    /**
     * 启动耳语信息
     * @param context 上下文
     * @param data 数据
     */
    void startWhisperInfo(Context context, WhisperData data);


    /**
     * 启动耳语信息,并跳到回复列表
     * @param context 上下文
     * @param data 数据
     */
    void startWhisperInfoAndReply(Context context, WhisperData data);

}
