/*
 * Lists the game's role cards, each with a display name, a number and a small and a large card
 * drawable, and offers static lookups from a role number to a description string, a short label, a
 * card drawable or a background drawable. The numbers run from 0 to 13 in declaration order. Each
 * lookup switches on the number instead of reading the constants' fields, so a new role needs a
 * new constant and a new case in every method. Numbers with no case fall back to DEFAULT's
 * drawables or to an empty string.
 */
package cn.peldarel.avalon.game.role;

import cn.peldarel.avalon.AvalonApplication;
import cn.peldarel.avalon.R;

public enum Role {
    /**
     * 默认
     */
    DEFAULT("",0, R.drawable.img_house_card_bg,R.drawable.img_card_bg),
    /**
     * 梅林
     */
    ML("梅林",1, R.drawable.img_house_card_ml,R.drawable.img_card_ml),
    /**
     * 莫德雷德
     */
    HLD("莫德雷德",2, R.drawable.img_house_card_hld,R.drawable.img_card_hld),
    /**
     * 派西维尔
     */
    PXWE("派西维尔",3, R.drawable.img_house_card_pxwe,R.drawable.img_card_pxwe),
    /**
     * 摩根娜
     */
    MGN("莫甘娜",4, R.drawable.img_house_card_mgn,R.drawable.img_card_mgn),
    /**
     * 刺客
     */
    CK("刀客",5, R.drawable.img_house_card_ck,R.drawable.img_card_ck),
    /**
     * 奥伯伦
     */
    ZDY("奥伯伦",6, R.drawable.img_house_card_zdy,R.drawable.img_card_zdy),
    /**
     * 爪牙
     */
    ZY("爪牙",7, R.drawable.img_house_card_zy,R.drawable.img_card_zy),
    /**
     * 忠诚
     */
    ZC("忠臣",8, R.drawable.img_house_card_zc,R.drawable.img_card_zc),
    /**
     * 好人卡
     */
    HR("正方",9, R.drawable.img_house_card_hr,R.drawable.img_card_hr),
    /**
     * 坏人卡
     */
    FP("反方",10, R.drawable.img_house_card_fp,R.drawable.img_card_fp),

    /**
     * 未知身份
     */
    UNKNOWN("未知身份",11, R.drawable.img_house_card_zxp,R.drawable.img_card_zxp),
    /**
     * 正兰斯洛特
     */
    HLSLT("正兰斯洛特", 12, R.drawable.img_house_card_glslt,R.drawable.img_card_glslt),
    /**
     * 反兰斯洛特
     */
    FLSLT("反兰斯洛特", 13, R.drawable.img_house_card_blslt,R.drawable.img_card_blslt),
            ;
    private String name;
    /**
     * Numeric id of the role; the values follow declaration order, 0 for DEFAULT through 13 for
     * FLSLT, and are the same numbers the static lookups switch on.
     */
    private int roleNo;
    /**
     * Small card drawable, returned by getRoleRid.
     */
    private int smallResId;
    /**
     * Large card drawable, returned by getBigRoleRid.
     */
    private int bigResId;
    Role(String name,int roleNo,int smallResId,int bigResId){
        this.name = name;
        this.roleNo = roleNo;
        this.smallResId = smallResId;
        this.bigResId = bigResId;
    }

    /**
     * Loads the description text for a role number from a string resource through the application
     * instance, so that instance must exist when this runs. Numbers 1 to 13 each have their own
     * resource; 0 (DEFAULT's number) and any other value give an empty string.
     */
    public static String getRoleDesc(int Role){
        String str ="";
        // Role here is the int parameter, which shadows the enum's name inside this method.
        switch(Role){
            case 1:
                str = AvalonApplication.getInst().getString(R.string.melin_desc);
                break;
            case 2:
                str = AvalonApplication.getInst().getString(R.string.black_desc);
                break;
            case 3:
                str = AvalonApplication.getInst().getString(R.string.pai_desc);
                break;
            case 4:
                str = AvalonApplication.getInst().getString(R.string.moganna_desc);
                break;
            case 5:
                str = AvalonApplication.getInst().getString(R.string.killer_desc);
                break;
            case 6:
                str = AvalonApplication.getInst().getString(R.string.aobolun_desc);
                break;
            case 7:
                str = AvalonApplication.getInst().getString(R.string.zhuaya_desc);
                break;
            case 8:
                str = AvalonApplication.getInst().getString(R.string.zhongchen_desc);
                break;
            case 9:
                str = AvalonApplication.getInst().getString(R.string.good_desc);
                break;
            case 10:
                str = AvalonApplication.getInst().getString(R.string.bad_desc);
                break;
            case 11:
                str = AvalonApplication.getInst().getString(R.string.unknown_desc);
                break;
            case 12:
                str = AvalonApplication.getInst().getString(R.string.hlslt_desc);
                break;
            case 13:
                str = AvalonApplication.getInst().getString(R.string.flslt_desc);
                break;
            default:
                str = "";
                break;
        }
        return str;
    }

    /**
     * Maps a role number to the small card drawable of the matching constant. For example, 5 gives
     * CK's smallResId, while -1 or 14 fall to the default branch and give DEFAULT's, so a drawable
     * id is returned for any input.
     */
    public static int getRoleRid(int roleNo) {
        int rid = 0;
        switch (roleNo) {
            case 0:
                rid = DEFAULT.smallResId;
                break;
            case 1:
                rid = ML.smallResId;
                break;
            case 2:
                rid = HLD.smallResId;
                break;
            case 3:
                rid = PXWE.smallResId;
                break;
            case 4:
                rid = MGN.smallResId;
                break;
            case 5:
                rid = CK.smallResId;
                break;
            case 6:
                rid = ZDY.smallResId;
                break;
            case 7:
                rid = ZY.smallResId;
                break;
            case 8:
                rid = ZC.smallResId;
                break;
            case 9:
                rid = HR.smallResId;
                break;
            case 10:
                rid = FP.smallResId;
                break;
            case 11:
                rid = UNKNOWN.smallResId;
                break;
            case 12:
                rid = HLSLT.smallResId;
                break;
            case 13:
                rid = FLSLT.smallResId;
                break;
            default:
                rid = DEFAULT.smallResId;
                break;
        }
        return rid;
    }

    /**
     * Returns a label of one or two characters for a role number. Only 1 to 9, 12 and 13 have a
     * case; 0, 10, 11 and any other number keep the initial empty string.
     */
    public static String getRoleShortDesc(int roleNo) {
        String desc = "";
        switch (roleNo) {
            case 1:
                desc = "梅";
                break;
            case 2:
                desc = "莫德";
                break;
            case 3:
                desc = "派";
                break;
            case 4:
                desc = "莫";
                break;
            case 5:
                desc = "刀";
                break;
            case 6:
                desc = "奥";
                break;
            case 7:
                desc = "爪";
                break;
            case 8:
                desc = "忠";
                break;
            case 9:
                desc = "正";
                break;
            case 12:
                desc = "正兰";
                break;
            case 13:
                desc = "反兰";
                break;
        }
        return desc;
    }

    /**
     * Same mapping as getRoleRid but to the large card drawable. For example, 13 gives FLSLT's
     * bigResId and any unmatched number gives DEFAULT's.
     */
    public static int getBigRoleRid(int roleNo) {
        int rid = 0;
        switch (roleNo) {
            case 0:
                rid = DEFAULT.bigResId;
                break;
            case 1:
                rid = ML.bigResId;
                break;
            case 2:
                rid = HLD.bigResId;
                break;
            case 3:
                rid = PXWE.bigResId;
                break;
            case 4:
                rid = MGN.bigResId;
                break;
            case 5:
                rid = CK.bigResId;
                break;
            case 6:
                rid = ZDY.bigResId;
                break;
            case 7:
                rid = ZY.bigResId;
                break;
            case 8:
                rid = ZC.bigResId;
                break;
            case 9:
                rid = HR.bigResId;
                break;
            case 10:
                rid = FP.bigResId;
                break;
            case 11:
                rid = UNKNOWN.bigResId;
                break;
            case 12:
                rid = HLSLT.bigResId;
                break;
            case 13:
                rid = FLSLT.bigResId;
                break;
            default:
                rid = DEFAULT.bigResId;
                break;
        }
        return rid;
    }

    /**
     * Picks a background drawable by role number. 0, 10 and 11 each have their own drawable, and
     * every other value, unknown numbers included, shares the default one.
     */
    public static int getRoleResId(int type){
        int ret = 0;
        switch (type){
            case 0:
                ret = R.drawable.bg_yx_sf_fp;
                break;
            case 11:
                ret = R.drawable.bg_yx_sfwz;
                break;
            case 10:
                ret = R.drawable.bg_yx_sf;
                break;
            default:
                ret = R.drawable.bg_yx_sfjs;
        }
        return ret;
    }

    /**
     * Variant that also takes zType. Types 0, 10 and 11 behave as in the one-argument form
     * whatever zType is; only the default branch changes, using a separate drawable when zType is
     * 1. For example, (1, 3) gives bg_yx_sf_zj and (0, 3) gives bg_yx_sfjs.
     */
    public static int getRoleResId(int zType, int type){
        int ret = 0;
        switch (type){
            case 0:
                ret = R.drawable.bg_yx_sf_fp;
                break;
            case 11:
                ret = R.drawable.bg_yx_sfwz;
                break;
            case 10:
                ret = R.drawable.bg_yx_sf;
                break;
            default:
                if(zType == 1){
                    ret = R.drawable.bg_yx_sf_zj;
                }else {
                    ret = R.drawable.bg_yx_sfjs;
                }
                break;
        }
        return ret;
    }
}
