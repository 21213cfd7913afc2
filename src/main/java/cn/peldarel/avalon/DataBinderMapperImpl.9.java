package cn.peldarel.avalon;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package, carrying a fixed table from binding ids to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /*
   * Holds the table that maps binding ids to their property names.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 104 equals the entry count (ids 0 to 103), so the static block fills the
     * array without resizing. An id outside this range gets null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(104);

    static {
      // Id 0 is the data binding "_all" entry, which stands for a change to every property of a
      // bound object rather than one named field, so it must stay at 0.
      sKeys.put(0, "_all");
      // Ids are added in ascending order, so each put lands at the end of the array instead of
      // shifting earlier entries.
      sKeys.put(1, "ad");
      sKeys.put(2, "adListData");
      sKeys.put(3, "addTimeAnimText");
      sKeys.put(4, "addTimeBtnVisible");
      sKeys.put(5, "addTimeText");
      sKeys.put(6, "allInfo");
      sKeys.put(7, "announceVisible");
      sKeys.put(8, "appConfig");
      sKeys.put(9, "backDrawable");
      sKeys.put(10, "background");
      sKeys.put(11, "bgSvgaUrl");
      sKeys.put(12, "bolCreate");
      sKeys.put(13, "bolCsUser");
      sKeys.put(14, "bolLighted");
      sKeys.put(15, "bolMainPage");
      sKeys.put(16, "bolYouthOpened");
      sKeys.put(17, "btnSmeltEnabled");
      sKeys.put(18, "callback");
      sKeys.put(19, "charmNum");
      sKeys.put(20, "config");
      sKeys.put(21, "content");
      sKeys.put(22, "cpcabin");
      sKeys.put(23, "data");
      sKeys.put(24, "detail");
      sKeys.put(25, "drawBtn");
      sKeys.put(26, "endSpeakVisible");
      sKeys.put(27, "from");
      sKeys.put(28, "fromType");
      sKeys.put(29, "gameReclist");
      sKeys.put(30, "gift");
      sKeys.put(31, "goldWheelInfo");
      sKeys.put(32, "group");
      sKeys.put(33, "handler");
      sKeys.put(34, "hasFollow");
      sKeys.put(35, "hasZan");
      sKeys.put(36, "highmoment");
      sKeys.put(37, "hint");
      sKeys.put(38, "host");
      sKeys.put(39, "imageMode");
      sKeys.put(40, "index");
      sKeys.put(41, "info");
      sKeys.put(42, "isDialog");
      sKeys.put(43, "isEditable");
      sKeys.put(44, "isEmpty");
      sKeys.put(45, "isHost");
      sKeys.put(46, "item");
      sKeys.put(47, "itemSelected");
      sKeys.put(48, "list");
      sKeys.put(49, "liveShow");
      sKeys.put(50, "loginType");
      sKeys.put(51, "medalList");
      sKeys.put(52, "model");
      sKeys.put(53, "msg");
      sKeys.put(54, "msgFlow");
      sKeys.put(55, "noble");
      sKeys.put(56, "numSetBtnVisible");
      sKeys.put(57, "onLineNum");
      sKeys.put(58, "openConnectMic");
      sKeys.put(59, "owner");
      sKeys.put(60, "partyInfo");
      sKeys.put(61, "partySubType");
      sKeys.put(62, "plate");
      sKeys.put(63, "prepareBtnVisible");
      sKeys.put(64, "prepareStatusText");
      sKeys.put(65, "prepareStatusTextVisible");
      sKeys.put(66, "rightDrawable");
      sKeys.put(67, "rightText");
      sKeys.put(68, "rightTextColor");
      sKeys.put(69, "showBack");
      sKeys.put(70, "showCaptainEndSpeech");
      sKeys.put(71, "showDiv");
      sKeys.put(72, "showMurderEndSpeech");
      sKeys.put(73, "showRecTime");
      sKeys.put(74, "showRight");
      sKeys.put(75, "showSend");
      sKeys.put(76, "speakingBtnVisible");
      sKeys.put(77, "startGameBtnVisible");
      sKeys.put(78, "startGameEnable");
      sKeys.put(79, "syncGiftdata");
      sKeys.put(80, "syncStatusData");
      sKeys.put(81, "syncstatus");
      sKeys.put(82, "sysInit");
      sKeys.put(83, "tab");
      sKeys.put(84, "textColor");
      sKeys.put(85, "title");
      sKeys.put(86, "titleString");
      sKeys.put(87, "type");
      sKeys.put(88, "user");
      sKeys.put(89, "userList");
      sKeys.put(90, "userNum");
      sKeys.put(91, "userProfile");
      sKeys.put(92, "userStatus");
      // Names are case-sensitive keys, so "viewModel" and "viewmodel" are two separate properties
      // with their own ids.
      sKeys.put(93, "viewModel");
      sKeys.put(94, "viewmodel");
      sKeys.put(95, "weekUser");
      sKeys.put(96, "wheelIndex");
      sKeys.put(97, "wheelInfo");
      sKeys.put(98, "wheelTip");
      sKeys.put(99, "whisper");
      sKeys.put(100, "who");
      sKeys.put(101, "zId");
      sKeys.put(102, "zRoom");
      sKeys.put(103, "zanNum");
    }
  }
}
