/*
 * Data binding adapters that turn user and noble data into images, visibility and styled text on
 * Android views. Most image adapters map a level to a URL through SysNlinitManager and load it
 * with BBImageLoader. The two noble text adapters work out the current score and the points still
 * needed, then share setExpText. setExpText builds a spannable string with yellow numbers. For the
 * non-active score below the top grade, it also fetches the next-grade badge on an io thread with
 * Glide and embeds it as an image span before setting the text on the main thread.
 */
package cn.peldarel.avalon.card

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import cn.peldarel.avalon.card.data.NobleGradeInfo
import cn.peldarel.avalon.card.databinding.NobleViewBinding
import cn.peldarel.avalon.data.PortraitBgInfo
import cn.peldarel.avalon.data.User
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.BBImageView
import cn.peldarel.widget.CenterVerticalImageSpan

import com.bumptech.glide.Glide

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

object UserBindingUtil {
    /**
     * Either attribute may be bound alone; the image view is resized to size scaled by
     * portraitBgScale before the load starts.
     */
    @BindingAdapter(value = ["portraitbg","size"], requireAll = false)
    @JvmStatic
    fun bindUserPortrait(view: BBImageView, portraitBg: PortraitBgInfo?, size:Float = 0f) {
        // A missing, blank or svga-ending URL clears whatever Glide has shown or pending on the
        // view instead of loading.
        if (portraitBg == null || portraitBg.portraitBg.isNullOrBlank() || portraitBg.portraitBg!!.endsWith("svga")) {
            Glide.with(view.context).clear(view)
        } else {
            // Example: size 100 and portraitBgScale 1.5 give a 150 by 150 view; toInt truncates
            // any fraction, and requestLayout below makes the new size take effect.
            view.layoutParams.width = (size*portraitBg.portraitBgScale).toInt()
            view.layoutParams.height = (size*portraitBg.portraitBgScale).toInt()
            view.requestLayout()
            BBImageLoader.loadImage(view, portraitBg.portraitBg)
        }
    }

    @BindingAdapter(value = ["bind_fight_grade"])
    @JvmStatic
    fun bindUserGrade(view: ImageView, grade: Int) {
        BBImageLoader.loadImage(view, SysNlinitManager.getInstance().getPicUrlByLevel(grade))
    }
    @BindingAdapter(value = ["bind_fight_grade_icon"])
    @JvmStatic
    fun bindUserGradeIcon(view: ImageView, grade: Int) {
        BBImageLoader.loadImage(view, SysNlinitManager.getInstance().getIconUrlByLevel(grade))
    }

    @BindingAdapter(value = ["bind_nobel_level"])
    @JvmStatic
    fun bindNobelLevelImage(view: ImageView, user: User?) {
        val noble = user?.userNoble?.grade
        // A null grade, or a grade of 0 or below, hides the view instead of loading a badge.
        if (noble!= null && noble > 0) {
            view.visibility = View.VISIBLE
            BBImageLoader.loadImage(view, SysNlinitManager.getInstance().getNobleUrlByLevel(noble))
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["bind_charm_grade"])
    @JvmStatic
    fun bindCharmLevelImage(view: ImageView, grade: Int) {
        // A non-positive grade leaves the view's current image and visibility unchanged.
        if (grade > 0) {
            BBImageLoader.loadImage(view, SysNlinitManager.getInstance().getCharmUrlByLevel(grade))
        }
    }

    @BindingAdapter(value = ["bind_charm_level", "checkVisible"], requireAll = false)
    @JvmStatic
    fun bindCharmLevelImage(view: ImageView, user: User?, checkVisible: Boolean = true) {
        val level = user?.userAsset?.expLevelNum
        if (level != null && level > 0) {
            BBImageLoader.loadImage(view, SysNlinitManager.getInstance().getCharmUrlByLevel(level))
        }
        // With checkVisible false the view is shown even without a level; with true it is hidden
        // when the level is missing or not positive.
        if (checkVisible && (level == null || level <= 0)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter(value = ["noble_info"])
    @JvmStatic
    fun bindNobleInfo(view:TextView, info: NobleGradeInfo?) {
        // A null info leaves the text as it was.
        info?: return
        val nowScore = info.nobleScore
        // Example: nobleScoreToNext 500 and nobleScore 320 give 180 points still needed; a
        // nobleScoreToNext of 0 marks the top grade, which drops the remainder and the badge.
        val toScore = (info.nobleScoreToNext - info.nobleScore)
        // The badge requested is for the next grade, nobleGrade + 1.
        setExpText(view, nowScore, toScore, info.nobleGrade + 1, false, (info.nobleScoreToNext==0))
    }
    @BindingAdapter(value = ["noble_active_info"])
    @JvmStatic
    fun bindNobleActiveInfo(view:TextView, info: NobleGradeInfo?) {
        info?: return
        val nowScore = info.activeNobleScore
        val toScore = (info.activeNobleScoreToNext - info.activeNobleScore)
        // Passing level 0 means the active-score text never gets a badge.
        setExpText(view, nowScore, toScore, 0, true, (info.activeNobleScoreToNext==0))
    }
    /**
     * Builds "<prefix><score name>：<now>" and, below the top grade, "，<exp_to_levelup><to><score
     * name>", colouring only the two numbers yellow; the prefix is current_month for the active
     * score and mine otherwise.
     */
    private fun setExpText(view: TextView, nowExp:Int, toExp:Int, nobleLevel:Int, isActiveScore:Boolean, isTopLevel:Boolean
    ) {
        val sb = SpannableStringBuilder()
        val yellow = view.getResources().getColor(R.color.yellow)
        val scoreName = if(isActiveScore)view.getResources().getString(R.string.active_score) else view.getResources().getString(R.string.inactive_score)
        if (isActiveScore) {
            sb.append(view.getResources().getString(R.string.current_month))
        } else {
            sb.append(view.getResources().getString(R.string.mine))
        }
        sb.append(scoreName)
        sb.append("：")
        var text = "$nowExp"
        // start marks where the number begins, so the span covers only its digits.
        var start = sb.length
        sb.append(text)
        sb.setSpan(
            ForegroundColorSpan(yellow),
            start,
            start + text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (!isTopLevel) {
            sb.append("，")
            text = "" + view.getResources().getString(R.string.exp_to_levelup)
            sb.append(text)
            // start is taken after the label and the span ends with the number, so the trailing
            // score name keeps the default colour.
            start = sb.length
            text = "$toExp"
            sb.append(text)
            sb.append(scoreName)
            sb.setSpan(
                ForegroundColorSpan(yellow),
                start,
                start + text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The badge is fetched off the main thread, so the text only appears once the image
        // arrives; on failure the text is set without the badge.
        if (nobleLevel > 0 && !isTopLevel) {
            val nobleImageUrl: String? = SysNlinitManager.getInstance().getNobleUrlByLevel(nobleLevel)
            val nobleObservable = Observable.create { e: ObservableEmitter<Drawable> ->
                try {
                    // submit().get() blocks until Glide has the drawable, which is why the
                    // observable is subscribed on the io scheduler.
                    val d = Glide.with(view.getContext()).load(nobleImageUrl).submit().get()
                    e.onNext(d)
                    e.onComplete()
                } catch (throwable: Exception) {
                    // Skipping onError after disposal keeps RxJava from routing the error to its
                    // global error handler.
                    if (!e.isDisposed) {
                        e.onError(throwable)
                    }
                }
            } as Observable<Drawable>
            nobleObservable
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(Consumer { d: Drawable ->
                    val nstart = sb.length
                    // The span covers only the first character of live_space, so that character is
                    // drawn as the badge image.
                    sb.append(view.getContext().getString(R.string.live_space))
                    // noble_view is inflated without a parent and filled with the fetched
                    // drawable. ViewHelper then renders it to a drawable for the span.
                    val nobleBinding = DataBindingUtil.inflate<NobleViewBinding>(
                        LayoutInflater.from(view.getContext()),
                        R.layout.noble_view, null, false
                    )
                    nobleBinding.nobleIcon.setImageDrawable(d)
                    val span = CenterVerticalImageSpan(
                        ViewHelper.getViewDrawble(
                            nobleBinding.root
                        )
                    )
                    sb.setSpan(
                        span,
                        nstart,
                        nstart + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view.setText(sb)
                }, Consumer { t: Throwable? -> view.setText(sb) })

        } else {
            view.setText(sb)
        }
    }
}
