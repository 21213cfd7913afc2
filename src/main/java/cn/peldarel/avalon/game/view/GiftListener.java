/*
 * Callback that asks its implementer to remove a gift view.
 */
package cn.peldarel.avalon.game.view;

public interface GiftListener {
    void removeGiftView();
}
