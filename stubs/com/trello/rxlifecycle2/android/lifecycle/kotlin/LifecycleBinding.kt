// Stand-in for rxlifecycle2-android-lifecycle-kotlin (package
// com.trello.rxlifecycle2.android.lifecycle.kotlin) taking androidx Lifecycle types: an Observable
// bound to a LifecycleOwner completes when the owner reaches the given event, or for
// bindToLifecycle the event that closes the state it was in when subscribed (ON_CREATE..ON_DESTROY,
// ON_START..ON_STOP, ON_RESUME..ON_PAUSE).
@file:JvmName("RxlifecycleKt")

package com.trello.rxlifecycle2.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

private fun lifecycleEvents(owner: LifecycleOwner): Observable<Lifecycle.Event> =
    Observable.create<Lifecycle.Event> { emitter ->
        val observer = LifecycleEventObserver { _, event -> emitter.onNext(event) }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

private fun closingEvent(state: Lifecycle.State): Lifecycle.Event = when (state) {
    Lifecycle.State.INITIALIZED, Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
    Lifecycle.State.DESTROYED -> Lifecycle.Event.ON_DESTROY
}

fun <T> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    Observable.defer {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Observable.empty<T>()
        } else {
            this.takeUntil(lifecycleEvents(owner).filter { it == event })
        }
    }

fun <T> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    Observable.defer {
        val state = owner.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) {
            Observable.empty<T>()
        } else {
            this.takeUntil(lifecycleEvents(owner).filter { it == closingEvent(state) })
        }
    }
