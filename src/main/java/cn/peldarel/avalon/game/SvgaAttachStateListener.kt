/*
 * Restarts an SVGA view's animation each time it attaches to a window and sets item_key, which
 * stops loadSvga registering another listener.
 */
package cn.peldarel.avalon.game

import android.view.View

import cn.peldarel.avalon.R

import com.opensource.svgaplayer.SVGAImageView

class SvgaAttachStateListener(val mImageView: SVGAImageView): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        mImageView.setTag(R.id.item_key, "svga")
        mImageView.startAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
