/*
 * A serializable base user profile made of public fields, with two display helpers built from sex
 * and avalonId.
 */
package cn.peldarel.avalon.data;

import cn.peldarel.avalon.manager.AccountManager;

import java.io.Serializable;

public class UserBase implements Serializable {
    public String uId;
    public String nickName;
    public int sex;
    public String portraitUrl;
    public int avalonId;
    public String position;
    public String telNum;
    public int hasBindTel;
    public int bolHidePosition;

    public String getSexStr( ){
        // Only AccountManager.SEX_MALE gets the first string; every other value, unknown ones
        // included, gets the second.
        if(sex==AccountManager.SEX_MALE){
            return "\u7537";
        }else{
            return "\u5973";
        }
    }

    public String avalonIdDesc() {
        // Plain concatenation, so avalonId 1234 gives "ID:1234" and an unset field gives "ID:0".
        return "ID:"+avalonId;
    }
}
