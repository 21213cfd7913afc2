/*
 * Holds the phone-binding inputs (area, number, verification code) and builds the two POST
 * requests that use them. Both requests go to Config.getServerAddress() plus a path, carry the
 * current account uid, and are tagged with mUniqueID through getRequest. Values are sent as they
 * stand, so the setters must be called before sending.
 */
package cn.peldarel.avalon.profile.phonenum;

import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.baobao.Config;
import cn.peldarel.base.BaseModel;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpConfig;

public class PhoneNumModel extends BaseModel {
    /**
     * Starts at 0; the activity writes 2 after a code is sent and 3 after binding succeeds.
     */
    public int mState = 0;
    private String mAera;
    private String mPhoneNum;
    private int mVCode;


    public void sendBindMessage(ZXHttpCallback callback) {
        // A null class is passed to CommonHttpRequest as its response type.
        CommonHttpRequest s = getRequest(null);
        s.setUrl(Config.getServerAddress() + "u/bindtel");

        s.addParam("uId", AccountManager.getInst().getUId());
        s.addParam("verifyCode", mVCode);
        s.addParam("areaCode", mAera);
        s.addParam("telNum", mPhoneNum);

        s.send(callback);
    }


    public void sendBindCodeMessage(ZXHttpCallback callback) {
        CommonHttpRequest s = getRequest(null);
        s.setUrl(Config.getServerAddress() + "u/bindtelcode");

        s.addParam("uId", AccountManager.getInst().getUId());
        s.addParam("areaCode", mAera);
        s.addParam("telNum", mPhoneNum);

        s.send(callback);
    }

    public void setAera(String aera) {
        mAera = aera;
    }

    public void setPhoneNum(String phone) {
        mPhoneNum = phone;
    }

    public String getAera() {
        return mAera;
    }

    public String getPhone() {
        return mPhoneNum;
    }

    /**
     * Joins the two parts with no separator, so area 86 and number 123 give 86123; an unset part
     * appears as the text null.
     */
    public String getPhoneShow() {
        return mAera + mPhoneNum;
    }

    public void setVCode(int vcode) {
        mVCode = vcode;
    }

    public <T> CommonHttpRequest<T> getRequest(Class<T> clazz) {
        CommonHttpRequest<T> s = new CommonHttpRequest<T>(clazz);
        s.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_POST);
        // Tagging with the model's unique id groups these requests under one tag.
        s.setTag(mUniqueID);
        return s;
    }

}
