/*
 * Builds the rich text of a party chat message for the data-binding "msg" attribute. Level badges,
 * an optional nameplate and a gift icon are loaded as drawables, cached in a shared map keyed by
 * URL, and laid out as image spans around the nickname and the message body. setTextMsg gathers
 * the URLs, and loadDrawable turns each uncached one into a background Glide load. drawMsg runs
 * only after those loads end and reads every drawable back from imageMap. A per-view Disposable
 * map cancels an older load when a view is rebound, so a recycled view is not drawn with a stale
 * message.
 */
package cn.peldarel.avalon.party

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.SysNlinitManager
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.data.ImageLoadData
import cn.peldarel.avalon.data.NamePlate
import cn.peldarel.avalon.databinding.PartyNameplateBinding
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.widget.SpXTextView
import cn.peldarel.base.BaseInterface
import cn.peldarel.utils.BdAnimUtils
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.CenterVerticalImageSpan

import com.bumptech.glide.Glide

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.WeakHashMap

object PartyBinder {

    /**
     * Shared by all views for the life of the object; drawMsg assumes every URL it is given has an
     * entry here.
     */
    val imageMap = HashMap<String?, Drawable?>()

    /**
     * Weak keys let a view that is no longer referenced drop out without an explicit removal.
     */
    private val pendingLoads = WeakHashMap<View, Disposable>()
    /**
     * Adds nothing to list for a null, blank or already cached URL, so the caller may get fewer
     * observables than URLs. The observable is cold: the blocking Glide get() runs on an io thread
     * only once merge subscribes, and the map step stores the drawable on the main thread. The
     * trimmed URL is loaded, but the untrimmed one is the cache key.
     */
    private fun loadDrawable(context: Context, list: ArrayList<Observable<ImageLoadData>>, url: String?) {
        if (url == null || url.isBlank())
            return
        if (imageMap[url] != null)
            return
        val data = ImageLoadData(url)
        val observable = Observable.create<Drawable> {
            try {
                val drawable =
                    Glide.with(context).load(url.trim()).submit().get()
                it.onNext(drawable)
                it.onComplete()
            } catch (e: Exception) {
                // Skips the error once the subscriber is disposed, for example after the view was
                // rebound.
                if (!it.isDisposed)
                    it.onError(e)
            }
        }

        list.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
            data.drawable = it
            imageMap[url] = it

            return@map data
        })

    }

    @BindingAdapter("msg")
    @JvmStatic
    public fun setTextMsg(view: SpXTextView, data: MsgData?) {
        // Cancels the load started by an earlier binding of this same view before anything else
        // runs.
        pendingLoads.remove(view)?.dispose()
        if (data == null) {
            view.text = null
            return
        }

        val nobleLevel = data.user?.userNoble?.grade
        val drawableList = arrayListOf<String>()
        val gradeIcon = arrayListOf<String>()

        // Badges are collected in the order noble, charm, then userOutcome level, and drawMsg
        // draws them in that order.
        if (nobleLevel != null && nobleLevel > 0) {
            val url = SysNlinitManager.getInstance().getNobleUrlByLevel(nobleLevel)
            if (url != null) {
                drawableList.add(url)
                gradeIcon.add(url)
            }
        }

        val richLevel = data.user?.userAsset?.expLevelNum
        if (richLevel != null && richLevel > 0) {
            val url = SysNlinitManager.getInstance().getCharmUrlByLevel(richLevel)
            if (url != null) {
                drawableList.add(url)
                gradeIcon.add(url)
            }
        }

        if (data.user?.userOutcome != null) {
            val url = SysNlinitManager.getInstance().getPicUrlByLevel(data.user!!.userOutcome!!.expLevelNum)
            if (url != null) {
                drawableList.add(url)
                gradeIcon.add(url)
            }
        }

        var gift: GiftItemData? = GiftManager.getInstance().getGiftItemById(data.giftId)
        gift?.iPicUrl?.let {
            if (it.isNotBlank()) {
                drawableList.add(it)
            }
        }

        // Only the first nameplate is used; its picture URL is not blank-checked here because
        // loadDrawable skips blank ones.
        var plate = data.user?.userAsset?.namePlateList?.firstOrNull()

        plate?.namePlatePic?.let {
            drawableList.add(it)
        }

        val observableList = arrayListOf<Observable<ImageLoadData>>()
        drawableList.forEach { str ->
            loadDrawable(view.context, observableList, str)
        }

        // With no URLs the text is drawn at once. When URLs exist but all are cached,
        // observableList is empty, so merge completes immediately and onComplete draws the text.
        if (drawableList.size == 0) {
            drawMsg(view, data, gradeIcon, plate, gift?.iPicUrl)
            return
        }

        // The text is drawn only on onComplete; any single failed load makes merge call onError
        // instead, which draws the text without the images that did not load.
        Observable.merge(observableList)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImageLoadData> {

                override fun onComplete() {
                    pendingLoads.remove(view)
                    drawMsg(view, data, gradeIcon, plate, gift?.iPicUrl)
                }

                override fun onNext(t: ImageLoadData) {
                    // Repeats the write already done in loadDrawable's map step.
                    imageMap[t.url] = t.drawable
                }

                override fun onError(e: Throwable) {
                    pendingLoads.remove(view)
                    // Icons whose load failed have no cache entry and are dropped, so drawMsg only
                    // reads drawables that exist.
                    drawMsg(view, data, gradeIcon.filter { imageMap[it] != null }, plate, gift?.iPicUrl?.takeIf { imageMap[it] != null })
                }

                override fun onSubscribe(d: Disposable) {
                    // Stored so the next binding of this view can dispose it.
                    pendingLoads[view] = d
                }

            })
    }

    private fun drawMsg(
        view: SpXTextView,
        data: MsgData,
        gradeList: List<String?>,
        namePlate: NamePlate?,
        giftUrl: String?
    ) {
        var ssb = SpannableStringBuilder()
        //nick name
        var nickName = data.user!!.userBase!!.nickName
        // Example: "abcdefghij" becomes "abcdefgh".
        if (nickName.length > 8) {
            nickName = nickName.substring(0, 8)
        }

        ssb.append(nickName)

        val des = view.context.getString(R.string.live_space)
        // Each badge is a separator whose first character carries the image span, followed by a
        // second separator as spacing.
        gradeList.forEach { icon ->
            val index1 = ssb.length
            ssb.append(des)
            val drawable = imageMap[icon]!!
            val height = view.context.resources.getDimensionPixelOffset(R.dimen.default_gap_46)
            // The width keeps the aspect ratio at a fixed height: a 60x30 drawable at height 40
            // gets width 80.
            val bitmapWidth = (drawable.intrinsicWidth * height / drawable.intrinsicHeight.toFloat()).toInt()
            drawable.setBounds(0, 0, bitmapWidth, height)

            ssb.setSpan(CenterVerticalImageSpan(drawable), index1, index1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(des)
        }

        // executePendingBindings pushes the text and picture into the inflated views before
        // ViewHelper.getBitmap reads them. Unlike the badges, no trailing separator follows the
        // nameplate.
        namePlate?.let {
            val index1 = ssb.length
            ssb.append(des)
            val binding = DataBindingUtil.inflate<PartyNameplateBinding>(
                LayoutInflater.from(view.context)
                , R.layout.party_nameplate, null, false
            )
            binding.nameplateName.text = it.namePlateText
            binding.nameplatePic.setImageDrawable(imageMap[it.namePlatePic])
            binding.executePendingBindings()
            val bitmap = ViewHelper.getBitmap(binding.root)
            ssb.setSpan(
                CenterVerticalImageSpan(view.context, bitmap),
                index1,
                index1 + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Nickname, badges and nameplate form the first line, and the colored content starts on
        // the next line.
        ssb.append("\n")

        val index = ssb.length
        ssb.append(data.content)
        ssb.setSpan(
            ForegroundColorSpan(MsgBindUtil.getEnterMsgColor(data.color)), index, index + data.content!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The gift icon is forced to a square of default_gap_50 on each side and placed after the
        // content.
        if (!giftUrl.isNullOrBlank()) {
            val drawable = imageMap[giftUrl]!!
            drawable.setBounds(0,
                0,
                BaseInterface.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_50),
                BaseInterface.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_50)
            )
            val index1 = ssb.length
            ssb.append(des)
            ssb.setSpan(CenterVerticalImageSpan(drawable), index1, index1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.text = ssb
    }

    @BindingAdapter("show_scale_animation")
    @JvmStatic
    fun showscaleAnim(view: View, start: Boolean) {
        // true runs live_phone_scale with an empty completion callback; false stops any running
        // animation on the view.
        if (start) {
            BdAnimUtils.startAnmation(view, intArrayOf(R.anim.live_phone_scale)) { }
        } else {
            view.clearAnimation()
        }
    }
}
