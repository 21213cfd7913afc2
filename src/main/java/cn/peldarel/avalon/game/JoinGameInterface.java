/*
 * Declares the two actions taken on a game code: joining and spectating.
 */
package cn.peldarel.avalon.game;

public interface JoinGameInterface {

    void joinGame(int zCode);

    void gameSpectate(int zCode);

}
