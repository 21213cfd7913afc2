/*
 * Holds the int constants that data binding passes to notifyPropertyChanged and compares against
 * to choose which bound expressions to refresh. The class has no behavior; its only rule is that
 * each name keeps its number. Java inlines static final ints into the calling code at compile
 * time, so a number changed here without recompiling every user splits one property into two ids,
 * and the wrong bindings, or none, are refreshed.
 */
package cn.peldarel.whisper;

/**
 * Binding property ids for data binding; each name maps to one fixed int used in
 * notifyPropertyChanged calls. Ids 0 to 103 are those of the other modules' BR classes, in
 * alphabetical order, because observables shared between modules fire with them; the names only
 * whisper's bindings use follow from 104.
 */
public class BR {
  /**
   * Id 0 means every property of the bound object changed at once, so all of its bindings are
   * re-evaluated.
   */
  public static final int _all = 0;

  public static final int ad = 1;

  /**
   * Names that share a prefix sort shortest first, so ad takes 1 and adListData takes 2.
   */
  public static final int adListData = 2;

  public static final int addTimeAnimText = 3;

  public static final int addTimeBtnVisible = 4;

  public static final int addTimeText = 5;

  public static final int allInfo = 6;

  public static final int announceVisible = 7;

  public static final int appConfig = 8;

  public static final int backDrawable = 9;

  public static final int background = 10;

  public static final int bgSvgaUrl = 11;

  public static final int bolCreate = 12;

  public static final int bolCsUser = 13;

  public static final int bolLighted = 14;

  public static final int bolMainPage = 15;

  public static final int bolYouthOpened = 16;

  public static final int btnSmeltEnabled = 17;

  public static final int callback = 18;

  public static final int charmNum = 19;

  public static final int config = 20;

  public static final int content = 21;

  public static final int cpcabin = 22;

  public static final int data = 23;

  public static final int detail = 24;

  public static final int drawBtn = 25;

  public static final int endSpeakVisible = 26;

  /**
   * from and fromType follow the same prefix rule and take 27 and 28.
   */
  public static final int from = 27;

  public static final int fromType = 28;

  public static final int gameReclist = 29;

  public static final int gift = 30;

  public static final int goldWheelInfo = 31;

  public static final int group = 32;

  public static final int handler = 33;

  public static final int hasFollow = 34;

  public static final int hasZan = 35;

  public static final int highmoment = 36;

  public static final int hint = 37;

  public static final int host = 38;

  public static final int imageMode = 39;

  public static final int index = 40;

  /**
   * The is-names follow info because 's' sorts after 'n', which gives 42 to 45.
   */
  public static final int info = 41;

  public static final int isDialog = 42;

  public static final int isEditable = 43;

  public static final int isEmpty = 44;

  public static final int isHost = 45;

  public static final int item = 46;

  public static final int itemSelected = 47;

  public static final int list = 48;

  public static final int liveShow = 49;

  public static final int loginType = 50;

  public static final int medalList = 51;

  public static final int model = 52;

  public static final int msg = 53;

  public static final int msgFlow = 54;

  public static final int noble = 55;

  public static final int numSetBtnVisible = 56;

  public static final int onLineNum = 57;

  public static final int openConnectMic = 58;

  public static final int owner = 59;

  public static final int partyInfo = 60;

  public static final int partySubType = 61;

  public static final int plate = 62;

  public static final int prepareBtnVisible = 63;

  public static final int prepareStatusText = 64;

  public static final int prepareStatusTextVisible = 65;

  public static final int rightDrawable = 66;

  public static final int rightText = 67;

  public static final int rightTextColor = 68;

  public static final int showBack = 69;

  public static final int showCaptainEndSpeech = 70;

  public static final int showDiv = 71;

  public static final int showMurderEndSpeech = 72;

  public static final int showRecTime = 73;

  public static final int showRight = 74;

  public static final int showSend = 75;

  public static final int speakingBtnVisible = 76;

  public static final int startGameBtnVisible = 77;

  public static final int startGameEnable = 78;

  public static final int syncGiftdata = 79;

  public static final int syncStatusData = 80;

  /**
   * syncStatusData comes before syncstatus because a capital letter sorts before any lowercase
   * one, so they take 80 and 81.
   */
  public static final int syncstatus = 81;

  public static final int sysInit = 82;

  public static final int tab = 83;

  public static final int textColor = 84;

  public static final int title = 85;

  public static final int titleString = 86;

  public static final int type = 87;

  public static final int user = 88;

  public static final int userList = 89;

  public static final int userNum = 90;

  public static final int userProfile = 91;

  public static final int userStatus = 92;

  /**
   * viewModel takes 93 and viewmodel 94 for the same reason, since 'M' sorts before 'm'.
   */
  public static final int viewModel = 93;

  /**
   * Distinct from viewModel above: the ids are case sensitive, so the two spellings are separate
   * properties with separate ids.
   */
  public static final int viewmodel = 94;

  public static final int weekUser = 95;

  public static final int wheelIndex = 96;

  public static final int wheelInfo = 97;

  public static final int wheelTip = 98;

  public static final int whisper = 99;

  public static final int who = 100;

  /**
   * zId and zRoom come before zanNum because capital 'I' and 'R' sort before lowercase 'a'.
   */
  public static final int zId = 101;

  public static final int zRoom = 102;

  public static final int zanNum = 103;

  /**
   * aId follows zanNum because the names from 104 on are sorted only among themselves, not merged
   * into the shared range.
   */
  public static final int aId = 104;

  public static final int remind = 105;

  public static final int reply = 106;

  public static final int temp = 107;

  /**
   * This is the highest id in use, so the next free number is 109.
   */
  public static final int userFollow = 108;
}
