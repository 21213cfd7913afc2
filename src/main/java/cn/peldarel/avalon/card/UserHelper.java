/*
 * Static helpers that turn seat sequence numbers into icon constants and classify integer role
 * codes. The role checks are exclusion lists: each returns true unless the code is in a fixed set,
 * so unlisted codes also match. No state is kept between calls.
 */
package cn.peldarel.avalon.card;

import cn.peldarel.avalon.card.data.GameStatus;
import cn.peldarel.avalon.data.User;

public class UserHelper {

    /**
     * Maps seqId 0 to 9 onto icon_yx_zw_1 to icon_yx_zw_10, one above the input, so 3 gives
     * icon_yx_zw_4; any other value, including negatives and 10, falls to default and returns 0.
     */
    public static int getSmallSeqId(int seqId) {
        int id = 0;
        switch (seqId) {
            case 0:
                id = R.drawable.icon_yx_zw_1;
                break;
            case 1:
                id = R.drawable.icon_yx_zw_2;
                break;
            case 2:
                id = R.drawable.icon_yx_zw_3;
                break;
            case 3:
                id = R.drawable.icon_yx_zw_4;
                break;
            case 4:
                id = R.drawable.icon_yx_zw_5;
                break;
            case 5:
                id = R.drawable.icon_yx_zw_6;
                break;
            case 6:
                id = R.drawable.icon_yx_zw_7;
                break;
            case 7:
                id = R.drawable.icon_yx_zw_8;
                break;
            case 8:
                id = R.drawable.icon_yx_zw_9;
                break;
            case 9:
                id = R.drawable.icon_yx_zw_10;
                break;
            default:
                break;
        }

        return id;
    }

    /**
     * Uses the same 0-to-9 mapping onto the icon_yx_zw_d_ series, but reads seqId from the User's
     * getUserGame(); a null User, a null game part or an out-of-range seqId each return 0.
     */
    public static int getBigSeqId(User data) {
        int id = 0;
        if (data != null && data.getUserGame() != null) {
            switch (data.getUserGame().seqId) {
                case 0:
                    id = R.drawable.icon_yx_zw_d_1;
                    break;
                case 1:
                    id = R.drawable.icon_yx_zw_d_2;
                    break;
                case 2:
                    id = R.drawable.icon_yx_zw_d_3;
                    break;
                case 3:
                    id = R.drawable.icon_yx_zw_d_4;
                    break;
                case 4:
                    id = R.drawable.icon_yx_zw_d_5;
                    break;
                case 5:
                    id = R.drawable.icon_yx_zw_d_6;
                    break;
                case 6:
                    id = R.drawable.icon_yx_zw_d_7;
                    break;
                case 7:
                    id = R.drawable.icon_yx_zw_d_8;
                    break;
                case 8:
                    id = R.drawable.icon_yx_zw_d_9;
                    break;
                case 9:
                    id = R.drawable.icon_yx_zw_d_10;
                    break;
                default:
                    break;
            }
        }
        return id;
    }

    /**
     * True for every role code except 0, 9, 10 and 11; for example, 3 gives true and 10 gives
     * false.
     */
    public static boolean bolShowBad(int role) {
        return role != 0 &&
                role != 9 &&
                role != 10 &&
                role != 11;
    }

    /**
     * True unless role is 2, 4, 5, 6, 7 or 13, so a code such as 1 or 20 counts as bad.
     */
    public static boolean isBadRole(int role) {
        return role != 2 &&
                role != 4 &&
                role != 5 &&
                role != 6 &&
                role != 7 &&
                role != 13;
    }

    /**
     * False only for 1, 3 and 8; every other code, such as 2, counts as good.
     */
    public static boolean isGoodRole(int role) {
        return role != 1 &&
                role != 3 &&
                role != 8;
    }

    /**
     * Returns the first user in list order whose game part has isSwordHolder equal to 1, skipping
     * users with a null game part; returns null when the status or its list is null or when no
     * user matches.
     */
    public static User getSword(GameStatus gameStatus) {
        if (gameStatus == null || gameStatus.getUserList() == null) {
            return null;
        }
        for (User u : gameStatus.getUserList().getUser()) {
            if (u.getUserGame() != null && u.getUserGame().isSwordHolder == 1) {
                return u;
            }
        }
        return null;
    }
}
