/*
 * Supplies CWhisper delegates: each newInstance call returns a new CWhisperLayoutDelegate, and
 * init ignores its context.
 */
package cn.peldarel.avalon.card.data

import android.content.Context
import cn.peldarel.avalon.card.adapter.BaseLayoutDelegateProvider

class CWhisperLayoutDelegateProvider :
    BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>> {
    override fun newInstance(): CWhisperLayoutDelegate {
        return CWhisperLayoutDelegate()
    }

    override fun init(context: Context?) {

    }
}
