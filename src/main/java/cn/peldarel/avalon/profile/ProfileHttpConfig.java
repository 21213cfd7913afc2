/*
 * Relative endpoint paths for profile requests, which callers append to a base address, such as
 * Config.getServerAddress() for the follow and user update calls.
 */
package cn.peldarel.avalon.profile;

public class ProfileHttpConfig {

    public static final String ADDRESS_UPLOAD_PIC = "s/uppic";

    public static final String FL_ADD = "fl/add";
    public static final String FL_DEL = "fl/del";
    public static final String FL_LIST = "fl/followlist";
    public static final String FL_FANS = "fl/fanslist";
    public static final String FL_INVITELIST = "fl/invitelist";

    public static final String U_BINDINVITECODE = "/u/bindinvitecode";
    public static final String U_UPDATE = "u/update";
}
