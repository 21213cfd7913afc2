/*
 * Static helpers that turn player grades and seat numbers into drawable or dimension resource ids,
 * and that pick particular players out of a GameStatus. The resource mappers are pure switch or
 * threshold lookups. The player finders scan UserList.user in list order and return the first User
 * whose userGame matches, skipping users whose userGame is null. Only getGradePadding reads
 * application resources, so it needs BBBaseApplication.getInst() to be available.
 */
package cn.peldarel.avalon;

import cn.peldarel.avalon.data.GameStatus;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserList;
import cn.peldarel.base.BBBaseApplication;

public class UserHelper {

    /**
     * Grade thresholds read in order by getSmallGradeBg; only the first three entries are compared
     * there, and a grade above LEVELS[2] falls through to the fourth icon.
     */
    public static final int[] LEVELS = new int[]{1, 2, 3, 84};

    /**
     * Picks the small grade badge by the first threshold the grade does not exceed. Grade 0 or 1
     * gives icon 1, 2 gives icon 2, 3 gives icon 3, and 4 or 50 gives icon 4; negative grades land
     * on icon 1.
     */
    public static int getSmallGradeBg(int grade) {
        if (grade <= LEVELS[0]) {
            return R.drawable.icon_level_1_14;
        } else if (grade <= LEVELS[1]) {
            return R.drawable.icon_level_2_14;
        } else if (grade <= LEVELS[2]) {
            return R.drawable.icon_level_3_14;
        } else {
            return R.drawable.icon_level_4_14;
        }
    }

    /**
     * Grades below 12 get the default_gap_35 dimension and grades of 12 and above get
     * default_gap_45; getDimensionPixelOffset converts the dimension to whole pixels by
     * truncation.
     */
    public static int getGradePadding(int grade) {
        if (grade < 12) {
            return BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_35);
        } else {
            return BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_45);

        }
    }

    /**
     * Returns the first user whose selfRole is 5, or null when status or its user list is null or
     * no user matches.
     */
    public static User getKiller(GameStatus status) {
        User item = null;
        if (status != null && status.userList != null) {
            for (User u : status.userList.user) {
                if (u.userGame != null && u.userGame.selfRole == 5) {
                    item = u;
                    break;
                }
            }
        }
        return item;
    }

    /**
     * Same scan as getKiller, but it matches the first user whose isSwordHolder flag equals 1; any
     * other flag value counts as not holding.
     */
    public static User getSword(GameStatus status) {
        User item = null;
        if (status != null && status.userList != null) {
            for (User u : status.userList.user) {
                if (u.userGame != null && u.userGame.isSwordHolder == 1) {
                    item = u;
                    break;
                }
            }
        }
        return item;
    }

    /**
     * Finds the user whose seqId equals video; a list that is empty by userNum returns null at
     * once without touching the user list.
     */
    public static User getUserSpeaking(int video, UserList ulist) {
        if (ulist == null || ulist.userNum == 0) {
            return null;
        }
        // The fast path is skipped when video is negative or not below the real list size.
        User mTalkingUser = (video >= 0 && video < ulist.user.size()) ? ulist.user.get(video) : null;
        // Fast path: when the user stored at index video already carries seqId video, it is
        // returned without scanning, e.g. video 3 with the fourth user at seqId 3.
        if (mTalkingUser != null && mTalkingUser.userGame != null && mTalkingUser.userGame.seqId == video) {
            return mTalkingUser;
        } else {
            // Otherwise the whole list is scanned for the first user with seqId video, so a list
            // that is not ordered by seat still resolves.
            for (User u : ulist.user) {
                if (u.userGame != null && u.userGame.seqId == video) {
                    mTalkingUser = u;
                    break;
                }
            }
        }

        return mTalkingUser;
    }

    /**
     * Maps a zero-based seat number to the n_ badge numbered one higher, so seq 0 gives n_1 and
     * seq 9 gives n_10; any seq outside 0 to 9 returns 0.
     */
    public static int getBrownSeqRid(int seq) {
        switch (seq) {
            case 0:
                return R.drawable.icon_head_number_n_1;
            case 1:
                return R.drawable.icon_head_number_n_2;
            case 2:
                return R.drawable.icon_head_number_n_3;
            case 3:
                return R.drawable.icon_head_number_n_4;
            case 4:
                return R.drawable.icon_head_number_n_5;
            case 5:
                return R.drawable.icon_head_number_n_6;
            case 6:
                return R.drawable.icon_head_number_n_7;
            case 7:
                return R.drawable.icon_head_number_n_8;
            case 8:
                return R.drawable.icon_head_number_n_9;
            case 9:
                return R.drawable.icon_head_number_n_10;

        }
        return 0;
    }

    /**
     * Maps grades 1 to 12 to their own badge; grade 0, negatives and anything above 12 all fall to
     * the grade 12 badge through default.
     */
    public static int getGradeBg(int i) {
        switch (i) {
            case 1:
                return R.drawable.icon_grade_14_1;
            case 2:
                return R.drawable.icon_grade_14_2;
            case 3:
                return R.drawable.icon_grade_14_3;
            case 4:
                return R.drawable.icon_grade_14_4;
            case 5:
                return R.drawable.icon_grade_14_5;
            case 6:
                return R.drawable.icon_grade_14_6;
            case 7:
                return R.drawable.icon_grade_14_7;
            case 8:
                return R.drawable.icon_grade_14_8;
            case 9:
                return R.drawable.icon_grade_14_9;
            case 10:
                return R.drawable.icon_grade_14_10;
            case 11:
                return R.drawable.icon_grade_14_11;
            case 12:
                return R.drawable.icon_grade_14_12;
            default:
                return R.drawable.icon_grade_14_12;
        }
    }

    /**
     * Round counterpart of getGradeBg, with the same mapping and the same fallback to the grade 12
     * icon for values outside 1 to 12.
     */
    public static int getGradeIcon(int i) {
        switch (i) {
            case 1:
                return R.drawable.icon_grade_round_14_1;
            case 2:
                return R.drawable.icon_grade_round_14_2;
            case 3:
                return R.drawable.icon_grade_round_14_3;
            case 4:
                return R.drawable.icon_grade_round_14_4;
            case 5:
                return R.drawable.icon_grade_round_14_5;
            case 6:
                return R.drawable.icon_grade_round_14_6;
            case 7:
                return R.drawable.icon_grade_round_14_7;
            case 8:
                return R.drawable.icon_grade_round_14_8;
            case 9:
                return R.drawable.icon_grade_round_14_9;
            case 10:
                return R.drawable.icon_grade_round_14_10;
            case 11:
                return R.drawable.icon_grade_round_14_11;
            case 12:
                return R.drawable.icon_grade_round_14_12;
            default:
                return R.drawable.icon_grade_round_14_12;
        }
    }

    /**
     * Same zero-based seat mapping as getBrownSeqRid, using the s_ number set: seq 4 gives s_5,
     * and values outside 0 to 9 return 0.
     */
    public static int getGreenSeqRid(int seq) {
        switch (seq) {
            case 0:
                return R.drawable.icon_head_number_s_1;
            case 1:
                return R.drawable.icon_head_number_s_2;
            case 2:
                return R.drawable.icon_head_number_s_3;
            case 3:
                return R.drawable.icon_head_number_s_4;
            case 4:
                return R.drawable.icon_head_number_s_5;
            case 5:
                return R.drawable.icon_head_number_s_6;
            case 6:
                return R.drawable.icon_head_number_s_7;
            case 7:
                return R.drawable.icon_head_number_s_8;
            case 8:
                return R.drawable.icon_head_number_s_9;
            case 9:
                return R.drawable.icon_head_number_s_10;

        }
        return 0;
    }

    /**
     * Seat mapping onto the d_ number set: seq 0 to 9 gives d_1 to d_10, and any other value gives
     * 0.
     */
    public static int getRedSeqRid(int seq) {
        switch (seq) {
            case 0:
                return R.drawable.icon_head_number_d_1;
            case 1:
                return R.drawable.icon_head_number_d_2;
            case 2:
                return R.drawable.icon_head_number_d_3;
            case 3:
                return R.drawable.icon_head_number_d_4;
            case 4:
                return R.drawable.icon_head_number_d_5;
            case 5:
                return R.drawable.icon_head_number_d_6;
            case 6:
                return R.drawable.icon_head_number_d_7;
            case 7:
                return R.drawable.icon_head_number_d_8;
            case 8:
                return R.drawable.icon_head_number_d_9;
            case 9:
                return R.drawable.icon_head_number_d_10;

        }
        return 0;
    }

    /**
     * Seat mapping onto the z_ number set, e.g. seq 7 gives z_8; values outside 0 to 9 return 0.
     */
    public static int getYellowSeqRid(int seq) {
        switch (seq) {
            case 0:
                return R.drawable.icon_head_number_z_1;
            case 1:
                return R.drawable.icon_head_number_z_2;
            case 2:
                return R.drawable.icon_head_number_z_3;
            case 3:
                return R.drawable.icon_head_number_z_4;
            case 4:
                return R.drawable.icon_head_number_z_5;
            case 5:
                return R.drawable.icon_head_number_z_6;
            case 6:
                return R.drawable.icon_head_number_z_7;
            case 7:
                return R.drawable.icon_head_number_z_8;
            case 8:
                return R.drawable.icon_head_number_z_9;
            case 9:
                return R.drawable.icon_head_number_z_10;

        }
        return 0;
    }

    // roles 1, 3 and 8 are the good side
    public static boolean isBadRole(int role) {
        // Any role other than those three, including 0 or an unknown id, is treated as bad, so
        // adding a good role requires extending this check.
        return role != 1 && role != 3
                && role != 8;
    }

}
