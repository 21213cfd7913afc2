/*
 * A holder of int constants; JUMP_TO_GAME is the only one and equals zero.
 */
package cn.peldarel.avalon.data;

public class JumpType {
    public static final int JUMP_TO_GAME = 0;
}
