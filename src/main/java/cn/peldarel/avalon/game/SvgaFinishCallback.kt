/*
 * Adapts the SVGA player callback so that only a finished animation reports back with
 * onResponse(true); pause, repeat and step are ignored.
 */
package cn.peldarel.avalon.game

import cn.peldarel.callback.ICommonCallback

import com.opensource.svgaplayer.SVGACallback

class SvgaFinishCallback(val mCallback: ICommonCallback<Boolean>?) : SVGACallback {
    override fun onFinished() {
        mCallback?.onResponse(true)
    }

    override fun onPause() {
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

}
