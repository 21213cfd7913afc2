/*
 * A single-method callback interface whose onOver takes no arguments and returns nothing.
 */
package cn.peldarel.avalon.chat.oldwidget;

public interface BdOnAnimationOverListener {
    void onOver();
}
