/*
 * Loads an SVGA layer's picture into a Bitmap with Glide, stores that bitmap on the same layer
 * object and emits the layer through an RxJava Observable, with the loading done on the io
 * scheduler and the result delivered on the main thread.
 */
package cn.peldarel.avalon.utils

import android.content.Context
import android.graphics.Bitmap
import cn.peldarel.avalon.data.SvgaLayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object GiftUtil {
    fun loadSvgaLayerBitmap(context: Context, svgaLayer: SvgaLayer): Observable<SvgaLayer> {
        return Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
            try {
                // A bolCirclePic of 1 adds a circle-crop transform, and any other value loads the
                // picture uncropped; both branches skip the disk cache and block on
                // submit().get().
                val bitmap = if (svgaLayer.bolCirclePic == 1) {
                    Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(RequestOptions.circleCropTransform()).load(svgaLayer.pic!!.trim()).submit().get()
                } else {
                    Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .load(svgaLayer.pic!!.trim()).submit().get()
                }
                emitter.onNext(bitmap)
                emitter.onComplete()
            } catch (e: Exception) {
                // Any exception, including the one pic!! throws for a null pic, goes to onError,
                // so no layer is emitted.
                emitter.onError(e)
            }
        }).map {
            // Mutates the caller's layer in place and re-emits that same instance.
            svgaLayer.bitmap = it
            svgaLayer
        }         .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
