package com.mikhaellopez.rxanimation

import android.view.View
import io.reactivex.Completable
import io.reactivex.Observable

object RxAnimation {

    /**
     * Make a [Observable] from a [View].
     */
    fun from(view: View): Observable<View> {
        return Observable.just(view)
    }

    /**
     * Animate together below [Completable] animations in same time.
     */
    fun together(vararg completables: Completable): Completable {
        return Completable.mergeArray(*completables)
    }

    /**
     * Animate sequentially below [Completable] animations, one by one.
     */
    fun sequentially(vararg completables: Completable): Completable {
        // Throws NoSuchElementException when called with no arguments.
        return completables.first()
            .run {
                if (completables.count() > 1) {
                    // Chains the rest after this one completes, recursing on a copy without the
                    // first item.
                    andThen(sequentially(*(completables.toMutableList().also { it.removeAt(0) }.toTypedArray())))
                } else {
                    this
                }
            }
    }
}
