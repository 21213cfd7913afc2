/*
 * Declares MsgItemView as a class with no members.
 */
package cn.peldarel.avalon.game.view;

public class MsgItemView {
}
