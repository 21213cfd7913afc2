/*
 * Downloads gift images to local files and reports each outcome as a BBResult. For one gift, the
 * small or big image file from GiftHelper is downloaded through BBDownload only when it is not on
 * disk yet; otherwise its path is emitted at once. The downloadAll overloads queue the small and
 * then the big download for each gift and run them in sequence.
 */
package cn.peldarel.avalon.gift

import android.util.SparseArray
import cn.peldarel.avalon.card.util.BBDownload
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.base.BBResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.File

object RxGiftDownloader {

    /**
     * Emits one BBResult and then completes, so a download failure never reaches the subscriber as
     * onError.
     */
    fun downloadBigGift(giftitem: GiftItemData): Observable<BBResult<File>> {
        return Observable.create(object : ObservableOnSubscribe<BBResult<File>> {
            override fun subscribe(e: ObservableEmitter<BBResult<File>>) {
                val bigGiftFile = GiftHelper.getBigGiftFile(giftitem.giftId)
                if (bigGiftFile != null && !bigGiftFile.exists()) {
                    val observable = BBDownload.downloadFile(bigGiftFile, giftitem.picUrl)
                    observable.subscribe(object : Consumer<File> {
                        @Throws(Exception::class)
                        override fun accept(file: File) {
                            // On success the code is -1 with the target file, the same as for a
                            // file that already exists.
                            e.onNext(BBResult(-1, bigGiftFile))
                            e.onComplete()
                        }
                    }) { throwable ->
                        throwable.printStackTrace()
                        try {
                            // Deletes any partial file, so the next call sees it as missing and
                            // tries the download again.
                            bigGiftFile.delete()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }

                        // A failure is reported as code 0 with no file.
                        e.onNext(BBResult<File>(0, null))
                        e.onComplete()
                    }
                } else {
                    // Reached when the file exists or is null; a null file is also emitted with
                    // code -1.
                    e.onNext(BBResult(-1, bigGiftFile))
                    e.onComplete()
                }
            }
        })
    }


    /**
     * Same flow as downloadBigGift, using iPicUrl.
     */
    fun downloadSmallGift(giftitem: GiftItemData): Observable<BBResult<File>> {
        return Observable.create(object : ObservableOnSubscribe<BBResult<File>> {
            override fun subscribe(e: ObservableEmitter<BBResult<File>>) {
                val smallGiftFile = GiftHelper.getSmallGiftFile(giftitem.giftId)
                if (smallGiftFile != null && !smallGiftFile.exists()) {
                    val observable = BBDownload.downloadFile(smallGiftFile, giftitem.iPicUrl)
                    observable.subscribe(object : Consumer<File> {
                        @Throws(Exception::class)
                        override fun accept(file: File) {
                            e.onNext(BBResult(-1, smallGiftFile))
                            e.onComplete()
                        }
                    }) { throwable ->
                        throwable.printStackTrace()
                        try {
                            smallGiftFile.delete()
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }

                        e.onNext(BBResult<File>(0, null))
                        e.onComplete()
                    }
                } else {
                    e.onNext(BBResult(-1, smallGiftFile))
                    e.onComplete()
                }
            }
        })
    }

    fun downloadAll(urls: MutableList<GiftItemData>) {
        val list = ArrayList<Observable<BBResult<File>>>()
        for (`val` in urls) {
            list.add(downloadSmallGift(`val`))
            list.add(downloadBigGift(`val`))
        }
        // concat subscribes to each source only after the one before it completes. Every source
        // completes, even on failure, so one failed gift does not stop the rest. For gifts A and B
        // the order is small A, big A, small B, big B.
        val observable = Observable.concat(list)
        observable.subscribe({
        }) { }
    }


    fun downloadAll(urls: SparseArray<GiftItemData>) {
        val list = ArrayList<Observable<BBResult<File>>>()
        // An empty array returns before building anything.
        if (urls.size() == 0) return
        for (i in 0 until urls.size()) {
            list.add(downloadSmallGift(urls.valueAt(i)))
            list.add(downloadBigGift(urls.valueAt(i)))
        }
        val observable = Observable.concat(list)
        observable.subscribe({
        }) { }
    }
}
