/*
 * Relative endpoint paths that callers append to the API host, grouped by the section comments
 * into whisper actions, whisper lists, reply actions and mention lists.
 */
package cn.peldarel.whisper;

public class WhisperHttpConfig {

    //动态操作
    public static final String ADDRESS_f_ADD = "f/add";
    /**
     * Used by both delete and report paths in WhisperHandler and by the activity's own whisper
     * deletion.
     */
    public static final String ADDRESS_f_DELETE = "f/delete";
    public static final String ADDRESS_f_INFO = "f/info";
    public static final String ADDRESS_f_ZAN = "f/zan";
    public static final String ADDRESS_f_DELZAN = "f/delzan";
    public static final String ADDRESS_f_LATEST = "f/latest";

    //动态列表
    public static final String ADDRESS_U_WHISPER_LIST = "u/whisperlist";
    public static final String ADDRESS_FL_WHISPERLIST = "fl/whisperlist";

    //回复操作
    public static final String ADDRESS_P_DELETE = "p/delete";
    public static final String ADDRESS_P_ADD = "p/add";
    public static final String ADDRESS_P_LIST = "p/list";

    //@我的动态
    public static final String ADDRESS_U_REMIND = "u/remind";
    public static final String ADDRESS_U_DEL_REMIND = "u/delremindnrn";
    public static final String ADDRESS_U_REMINDUSERLIST = "u/reminduserlist";
}
