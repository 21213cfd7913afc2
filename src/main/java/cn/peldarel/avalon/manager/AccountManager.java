/*
 * Holds the signed-in account as one process-wide instance. The constructor restores the user id,
 * login flag, phone number and JSON-serialised user from shared preferences, and each setter
 * updates its field and writes it back. String values are encrypted with DesUtils on save and
 * decrypted on load, while the login flag is stored as a plain boolean. A user change is posted as
 * event 3001 on the profile bus, and an id change is pushed through uIdLiveData. reset clears the
 * id, the login flag and the user, in that order.
 */
package cn.peldarel.avalon.manager;

import androidx.lifecycle.MutableLiveData;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.lifecycle.BBMutableLiveData;
import cn.peldarel.eventbus.EventBusMessage;
import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.utils.DesUtils;
import cn.peldarel.utils.SharedPreferenceHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ZXJsonUtil;

public class AccountManager {

    private static AccountManager sAccountManager = new AccountManager();
    /** The same instance, for the Kotlin callers that read it as AccountManager.inst. */
    public static final AccountManager inst = sAccountManager;
    /**
     * Read and written as a plain boolean, unlike the string keys below, which go through
     * encryption.
     */
    private static final String KEY_IS_LOGIN = "key_has_login";

    public static final String KEY_USER_INFO = "key_user_info";
    public static final String KEY_USER_ID = "key_user_id";
    public static final String KEY_PHONE_NUM = "phone_num";

    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;
    public static final int SEX_UNKNOWN = 0;

    //login user
    private String uId;
    private String userStr;
    private boolean isLogin;

    private User mUser;
    private String mPhoneNum;
    public BBMutableLiveData<String> uIdLiveData = new BBMutableLiveData<>();
    public MutableLiveData<User> showUserDialog = new MutableLiveData<>();
    /**
     * Kept only in memory and never persisted, so it starts as true each time the instance is
     * created.
     */
    private boolean bolAdult = true;

    /**
     * If the stored user JSON cannot be parsed, the error is printed and mUser stays null. getUser
     * then returns null even when the restored login flag is true.
     */
    private AccountManager() {
        uId = getFromStorage(KEY_USER_ID, "");
        userStr = getFromStorage(KEY_USER_INFO, "");
        isLogin = SharedPreferenceHelper.getBoolean(KEY_IS_LOGIN, false);
        mPhoneNum = getFromStorage(KEY_PHONE_NUM, null);
        mUser = null;
        if (StringHelper.checkString(userStr)) {
            try {
                mUser = ZXJsonUtil.fromJsonString(userStr, User.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static AccountManager getInst() {
        return sAccountManager;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * A null user is saved as an empty string, which getFromStorage later treats as absent. Event
     * 3001 is posted even for null, carrying null in arg1.
     */
    public void setUser(User user) {
        mUser = user;
        saveToStorage(KEY_USER_INFO, (mUser != null ? ZXJsonUtil.toJsonString(mUser) : ""));
        EventBusMessage message = new EventBusMessage(3001);
        message.arg1 = mUser;
        EventBusStation.BUS_PROFILE.post(message);
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
        SharedPreferenceHelper.saveBoolean(KEY_IS_LOGIN, isLogin);
    }

    /**
     * Never returns null. After reset stores a null id, callers get an empty string.
     */
    public String getUId() {
        return uId != null ? uId : "";
    }

    public void setUId(String uId) {
        this.uId = uId;
        uIdLiveData.setValue(uId);
        saveToStorage(KEY_USER_ID, uId);
    }

    public void reset() {
        this.setUId(null);
        this.setIsLogin(false);
        this.setUser(null);
    }

    private void saveToStorage(String type, String value) {
        // A value that fails checkString is stored as an empty string rather than encrypted, so it
        // reads back as the caller's default.
        SharedPreferenceHelper.saveString(type, StringHelper.checkString(value) ? DesUtils.encrypt(value) : "");
    }

    private String getFromStorage(String type, String def) {
        String value = SharedPreferenceHelper.getString(type);
        // Example: with nothing saved under KEY_PHONE_NUM the constructor gets its null default,
        // while a missing user id comes back as an empty string.
        return StringHelper.checkString(value) ? DesUtils.decrypt(value) : def;
    }

    public void setPhoneNum(String phoneNum) {
        this.mPhoneNum = phoneNum;
        saveToStorage(KEY_PHONE_NUM, phoneNum);
    }

    public String getUserPhoneNum() {
        return mPhoneNum;
    }

    public void setBolAdult(boolean bolAdult) {
        this.bolAdult = bolAdult;
    }

    public boolean bolAdult() {
        return this.bolAdult;
    }
}
