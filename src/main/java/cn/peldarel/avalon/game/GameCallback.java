/*
 * Declares the callbacks a game screen implements, one per game event or user action. Each reports
 * its event with at most one parameter, except gameRestart and switchFollowState.
 */
package cn.peldarel.avalon.game;

import cn.peldarel.avalon.data.User;

public interface GameCallback<T> {

    void onUserSelect(User user);

    void zStype(int type);

    void gameReady();

    void gameStart();

    void gameTmsubmit();

    void gameTmconfirm();

    void gameCheck(int vote);

    void gameisCanMakeSword(boolean isCanMakeSword);

    void gameSwordSubmit();

    void gameSwordConfirm();

    void gameisCanExcuteSword(boolean isCanExcuteSword);

    void gameExcuteSwordConfirm();

    void gameExcuteSwordCancel();

    void gameAttack(int from);

    void gameLeave();

    void gameOver();

    void gameFattack();

    void gameSetGamePlayer();

    void setIsCanMakeTeam(boolean isCanMake);

    void gameKickout(String uId);

    /**
     * The mode and userCnt values arrive as plain ints, and this interface puts no range on them.
     */
    void gameRestart(int mode, int userCnt);

    void toSendGift(User user);

    void switchFollowState(boolean isAddFollow, String yUId);

    void gameSelectrole(int roleId);

}
