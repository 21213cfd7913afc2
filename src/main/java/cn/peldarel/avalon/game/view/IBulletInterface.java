/*
 * Contract for a view that takes batches of message items and can be cleared.
 */
package cn.peldarel.avalon.game.view;

import cn.peldarel.avalon.card.data.MsgData;

import java.util.List;

public interface IBulletInterface {
    void addItems(List<MsgData> items);

    void clear();
}
