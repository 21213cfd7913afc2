/*
 * Binding adapters that turn nullable user, game record, gift wall and weekly wish models into
 * view state: backgrounds, text colours, compound drawables, images and visibility. The list
 * adapters build a new layout manager and adapter on every call, then hand the model's list to
 * that adapter. Click handlers post EventBus messages, open pages through MainRouter, or send a
 * gift through the shared mGameService. bingImage and bindWeekLevel carry no binding annotation,
 * so only direct calls reach them.
 */
package cn.peldarel.avalon.databinding

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.UserHelper
import cn.peldarel.avalon.data.ExchangeInfo
import cn.peldarel.avalon.data.GiftWall
import cn.peldarel.avalon.data.GiftWallItem
import cn.peldarel.avalon.data.HeadLineNewMsg
import cn.peldarel.avalon.data.NamePlate
import cn.peldarel.avalon.data.PortraitBgInfo
import cn.peldarel.avalon.data.RemindLike
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.data.UserGiftWall
import cn.peldarel.avalon.data.WishWeekGift
import cn.peldarel.avalon.data.WishWeekInfo
import cn.peldarel.avalon.data.WishWeekLevel
import cn.peldarel.avalon.data.WishWeekUser
import cn.peldarel.avalon.delegate.GiftWallDelegate
import cn.peldarel.avalon.game.GameService
import cn.peldarel.avalon.game.role.Role
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.medal.MedalManager
import cn.peldarel.avalon.profile.adapter.GiftWallAdapter
import cn.peldarel.avalon.profile.adapter.MedalAdapter
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.avalon.sync.SyncStatusManager
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.emoji.widget.EmojiTextView
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.network.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.widget.BBImageView
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.whisper.databinding.WhisperDataBindingUtil

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView

import org.greenrobot.eventbus.EventBus

object DataBindingUserUtil {
    @JvmStatic
    @BindingAdapter("userClick")
    fun bindUserInfo(view: BBImageView, user: User?) {
        // With a null user no click subscription is made, so the view keeps whatever click
        // handling it already had.
        user?.let {
            RxView.clicks(view).subscribe {
                // Each click posts an EventBusMessage with code 2013 and the bound user in arg1;
                // what happens next is up to the subscribers of that message.
                EventBus.getDefault().post(EventBusMessage(2013).apply {
                    arg1 = user
                })
            }
        }
    }



    /**
     * 游戏记录tip ，大tip
     */
    @JvmStatic
    @BindingAdapter("bind_game_record")
    fun bindGameRecord(view: TextView, user: User?) {
        val data = user?.userOutcome
        val type = data?.gameRecordType
        // Types 0 through 6 each pick a drawable; null or any other value gives 0, which removes
        // the background.
        view.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.zero_bottom
                    1 -> R.drawable.trible_success_bottom
                    2 -> R.drawable.trible_fail_bottom
                    3 -> R.drawable.double_success_bottom
                    4 -> R.drawable.double_fail_bottom
                    5 -> R.drawable.success_bottom
                    6 -> R.drawable.fail_bottom
                    else -> 0
                }
        )
        // Only types 0 and 1 get their own text colour; every other type, null included, is white.
        view.setTextColor(
                when (type) {
                    0 -> view.resources.getColor(R.color.gamerecord_zero)
                    1 -> view.resources.getColor(R.color.trible_success)
                    else -> view.resources.getColor(R.color.white)
                }
        )
        // The range check matches the arms of the when above. For example, type 7 gets background
        // 0 and is also hidden, so no bare label is shown.
        view.setVisibility(
                if (data == null || data.gameRecordType == null || data.gameRecordType!! < 0 || data.gameRecordType!! >= 7) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        )
    }

    /**
     * 小tip
     */
    @JvmStatic
    @BindingAdapter("game_record")
    fun bindSmallGameRecord(view: TextView, user: User?) {
        val data = user?.userOutcome
        val type = data?.gameRecordType
        view.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.game_record_zero
                    1 -> R.drawable.triple_suc_s
                    2 -> R.drawable.triple_fail_s
                    3 -> R.drawable.double_success_s
                    4 -> R.drawable.double_fail_s
                    5 -> R.drawable.success_s
                    6 -> R.drawable.fail_s
                    else -> 0
                }
        )
        view.setTextColor(
                when (type) {
                    0 -> view.resources.getColor(R.color.gamerecord_zero)
                    1 -> view.resources.getColor(R.color.trible_success)
                    else -> view.resources.getColor(R.color.white)
                }
        )
        // Unlike the large tip, this one also sets the score text; null data clears it.
        view.setText(data?.showGameScoreStr)

        view.setVisibility(
                if (data == null || data.gameRecordType == null || data.gameRecordType!! < 0 || data.gameRecordType!! >= 7) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        )
    }

    @JvmStatic
    @BindingAdapter("bind_user_border")
    fun bindUserBorder(view: View, user: User?) {
        val bor = user?.userAsset?.speakProfileBorderSvga
        // A non-empty SVGA border overrides everything else: the background is removed whatever
        // the game record says.
        if (!TextUtils.isEmpty(bor)) {
            view.setBackgroundResource(0)
        } else {
            // Types 3 and 5 share one background and types 4 and 6 share another. Type 0, null or
            // any other value falls through to the nameplate check.
            val gameRecordType = user?.userOutcome?.gameRecordType
            if (gameRecordType == 1) {
                view.setBackgroundResource(
                        R.drawable.user_trible_suc_bg
                )
            } else if (gameRecordType == 2) {
                view.setBackgroundResource(
                        R.drawable.user_trible_fail_bg
                )
            } else if (gameRecordType == 3 ||
                    gameRecordType == 5
            ) {
                view.setBackgroundResource(R.drawable.user_succ_bg)
            } else if (gameRecordType == 4 ||
                    gameRecordType == 6
            ) {
                view.setBackgroundResource(R.drawable.user_fail_bg)
            } else {
                val list = user?.userAsset?.namePlateList
                // A null or empty nameplate list gets the plain info background; one or more
                // plates get the plate variant.
                if (list == null || list.size <= 0) {
                    view.setBackgroundResource(R.drawable.user_info_bg)
                } else {
                    view.setBackgroundResource(R.drawable.user_info_plate_bg)
                }
            }

        }
    }

    /**
     * 性别
     */
    @JvmStatic
    @BindingAdapter("name_with_sex")
    fun bindNameWithSex(view: TextView, user: User?) {
        // A null user or userBase clears both the text and the drawable, so a reused view does not
        // keep the previous user's name or icon.
        if (user?.userBase == null) {
            view.setText(null)
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            return
        }

        // Only the two AccountManager sex constants get an icon, placed at the left; any other
        // value shows none.
        if (user?.userBase?.sex == AccountManager.SEX_FEMALE) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_girl_round_16, 0, 0, 0)
        } else if (user?.userBase?.sex == AccountManager.SEX_MALE) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_boy_round_16, 0, 0, 0)
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        view.text = user?.userBase?.nickName
    }

    @JvmStatic
    @BindingAdapter("bind_nameplate")
    fun bindNameplate(imageView: BBImageView, data: NamePlate?) {
        // A blank picture leaves the image view untouched; nothing is cleared here.
        if (!data?.namePlatePic.isNullOrBlank()) {
            // SVGA files are skipped; other images load at 1.5 times the declared plate size. For
            // example, 100×40 becomes 150×60, with toInt truncating any fraction.
            if (!data?.namePlatePic!!.endsWith(".svga")) {
                BBImageLoader.loadImage(imageView, data.namePlatePic, (data.namePlateWidth * 1.5).toInt(), (data.namePlateHeight * 1.5f).toInt())
            }
        }
    }


    /**
     * 以 portraittest 的尺寸为标尺缩放背景
     */
    @JvmStatic
    @BindingAdapter("portraitbg1")
    fun bindUserPortrait1(view: BBImageView, info: PortraitBgInfo?) {
        // A blank or SVGA background skips the sizing and loading below and falls through to the
        // Glide clear at the end.
        if (!info?.portraitBg.isNullOrBlank()) {
            if (!info?.portraitBg!!.endsWith("svga")) {
                // The view's parent is cast to ViewGroup, so it must be one; otherwise the cast
                // throws.
                val parent = view.getParent() as ViewGroup

                val test = parent.findViewById<BBImageView>(R.id.portraittest)

                if (test != null) {
                    // Size is the sibling portraittest's measured size times portraitBgScale. For
                    // example, 200×200 at scale 1.2 gives 240×240. Before that sibling has been
                    // measured, its measured size is 0, so both sides become 0.
                    val lp = view.layoutParams
                    lp.width = (test.measuredWidth * info.portraitBgScale).toInt()
                    lp.height = (test.measuredHeight * info.portraitBgScale).toInt()
                    view.requestLayout()
                }
                // This return keeps the Glide clear below from cancelling the load just started.
                BBImageLoader.loadImage(view, info.portraitBg)
                return
            }
        }
        // Cancels any pending load on the view and removes the image it shows.
        Glide.with(view.context).clear(view)

    }

    /**
     * Created once when the object initializes; bindWeekLevel uses it to send wish gifts.
     */
    val mGameService: GameService = RetrofitClient.retrofit.create(GameService::class.java)

    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["bind_gift_list", "zId"], requireAll = true)
    fun bindGiftList(recyclerView: RecyclerView, user: User?, zId: Long? = 0) {
        if (user == null) {
            return
        }
        // Fewer than 4 lit gifts, or no gift wall at all, switches to the three-slot grid. For
        // example, lightGiftNum 3 shows the empty layout.
        if (user?.userGiftWall == null || user?.userGiftWall!!.lightGiftNum < 4) {
            bindEmptyGiftGift(recyclerView, user)
            return
        }

        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
        recyclerView.setHasFixedSize(true)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // A fresh adapter on every bind replaces whatever the list held before; GiftWallItem rows
        // use giftwall_item_user_dialog.
        val adapter = CommonRecyclerViewAdapter<Any>()
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(GiftWallItem::class.java, R.layout.giftwall_item_user_dialog)
        adapter.setMultiTypeDelegate(delegate)
        recyclerView.setAdapter(adapter)
        adapter.setNewData(user?.userGiftWall!!.lightGiftList)
        // Tapping any item opens the gift wall for this user, with a null zId passed as 0; the
        // position is not used.
        adapter?.setOnItemClickListener { adapter, view, position ->
            MainRouter.gotoGiftWall(view.context, user, zId
                    ?: 0, true)
        }
        // Posted so the scroll runs after the new adapter has been laid out, leaving the first
        // item in view.
        recyclerView.post { recyclerView.scrollToPosition(0) }
    }

    /** The level row's grade text, as the whisper module's user text binding shows it. */
    @JvmStatic
    fun bingImage(view: TextView, user: User?) {
        // Passes the view and user straight to the whisper module's binding, so the text is
        // whatever that method produces.
        WhisperDataBindingUtil.bingUser(view, user)
    }

    @JvmStatic
    @BindingAdapter("bind_medallist")
    fun bindMedalList(recyclerView: CommonRecyclerView, user: User?) {
        val adapter = MedalAdapter()
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
        recyclerView.setHasFixedSize(true)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.setAdapter(adapter)
        // The user's medal data and the number 3 go to MedalManager, which builds the list the
        // adapter shows.
        adapter.setData(MedalManager.getInst().getAchievedMedalList(user?.userMedal, 3))
    }

    @JvmStatic
    @BindingAdapter("big_seqId")
    fun bindBigSeqId(imageView: ImageView, user: User?) {
        // UserHelper picks the resource id from the user, and it is used as given.
        imageView.setImageResource(UserHelper.getBigSeqId(user))
    }

    @JvmStatic
    @BindingAdapter("result_role")
    fun bindGameRole(imageView: ImageView, user: User?) {
        // No userGame clears the image with id 0. Otherwise Role.getRoleRid maps selfRole to a
        // drawable.
        if (user?.userGame == null) {
            imageView.setImageResource(0)
        } else {
            imageView.setImageResource(
                    Role.getRoleRid(
                            user?.userGame!!.selfRole
                    )
            )
        }
    }

    @JvmStatic
    @BindingAdapter("gift_list_small")
    fun bindGiftListSmall(recyclerView: CommonRecyclerView, user: User?) {
        // With no gift wall, the method returns before touching the view, so any earlier adapter
        // and data stay.
        if (user?.userGiftWall == null) {
            return
        }
        val adapter = GiftWallAdapter()
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false))
        recyclerView.setHasFixedSize(true)
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER)
        recyclerView.setAdapter(adapter)
        // Keeps the first, second and third gifts in that order, but only those with a non-blank
        // picture URL. For example, a blank second gift gives [first, third].
        val list = ArrayList<GiftWallItem>()
        if (!user?.userGiftWall!!.firstGift.giftPicUrl.isNullOrBlank()) {
            list.add(user?.userGiftWall!!.firstGift)
        }

        if (!user?.userGiftWall!!.secondGift.giftPicUrl.isNullOrBlank()) {
            list.add(user?.userGiftWall!!.secondGift)
        }

        if (!user?.userGiftWall!!.thirdGift.giftPicUrl.isNullOrBlank()) {
            list.add(user?.userGiftWall!!.thirdGift)
        }
        adapter.setData(list)
    }

    @BindingAdapter(value = ["giftById"], requireAll = false)
    fun bindGift(giftview: BBImageView, giftId: Int?) {
        // A null id clears the image. An id GiftManager does not know yields a null URL, which is
        // passed on to the loader.
        if (giftId == null) {
            giftview.setImageDrawable(null)
            return
        }
        BBImageLoader.loadImage(giftview, GiftManager.getInstance().getGiftItemById(giftId)?.picUrl)
    }

    @JvmStatic
    @BindingAdapter("highmoment")
    fun highmoment(textView: TextView, msg: HeadLineNewMsg?) {
        if (msg == null) {
            return
        }

        // The non-blank text pieces are joined with no separator and no spans. For example, ["A",
        // " ", "B"] skips the blank " " and gives "AB". A null message leaves the existing text.
        val sb = SpannableStringBuilder()
        val content = msg.content
        if (content != null) {
            for (item in content) {
                if (!item.text.isNullOrBlank()) {
                    sb.append(item.text)
                }
            }
        }
        textView.text = sb
    }

    @JvmStatic
    @BindingAdapter("headlinenews")
    fun headlinenews(textView: TextView, msg: HeadLineNewMsg?) {
        if (msg == null) {
            return
        }

        // Same joining as highmoment: non-blank pieces in order, no separator, and a null message
        // leaves the text as it was.
        val sb = SpannableStringBuilder()
        val content = msg.content
        if (content != null) {
            for (item in content) {
                if (!item.text.isNullOrBlank()) {
                    sb.append(item.text)
                }
            }
        }
        textView.text = sb
    }

    @JvmStatic
    @BindingAdapter("remindContent")
    fun remindContent(view: EmojiTextView, remindLike: RemindLike?) {
        val builder = SpannableStringBuilder()
        // Once a user is present, userBase and nickName are asserted non-null with !!, so a
        // missing one throws.
        if (remindLike?.user != null) {
            builder.append(remindLike?.user!!.userBase!!.nickName)
            builder.append(remindLike?.content)
            // Bolds the nickname characters only. For example, "Ann" plus " liked" gives "Ann
            // liked" with the first 3 characters bold. EXCLUSIVE_INCLUSIVE means text inserted
            // right at the span's end would also be bold.
            builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    remindLike?.user!!.userBase!!.nickName!!.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // Without a user, the builder stays empty and the text is cleared.
        view.setText(builder)
    }

    @JvmStatic
    @BindingAdapter("giftId")
    fun bindGiftById(imageView: ImageView, giftId: Int) {
        // The id is a non-null Int, and the lookup and loading into the image view are both left
        // to GiftManager.
        GiftManager.getInstance().loadBitmapById(
                giftId,
                imageView
        )
    }

    /**
     * 魅力值兑换
     */
    @JvmStatic
    @BindingAdapter("exchangeList")
    fun bindExchangeList(recyclerView: CommonRecyclerView, data: List<ExchangeInfo>?) {
        // Vertical list in which every ExchangeInfo row uses charm_exchange_saleitem; a null list
        // is passed to setNewData as it is.
        val adapter = CommonRecyclerViewAdapter<Any>()
        recyclerView.setLayoutManager(
                LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.VERTICAL, false
                )
        )
        recyclerView.setHasFixedSize(true)

        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(ExchangeInfo::class.java, R.layout.charm_exchange_saleitem)
        adapter.setMultiTypeDelegate(delegate)
        recyclerView.overScrollMode =
                View.OVER_SCROLL_NEVER
        recyclerView.setAdapter(adapter)
        adapter.setNewData(data)
    }

    @JvmStatic
    @BindingAdapter("giftwallLevel")
    fun giftwallLevel(textView: TextView, data: UserGiftWall?) {
        if (data == null) {
            return
        }
        // Tiers run up to 10, 11 to 30, 31 to 100, and above 100; each sets a left icon and a
        // matching background. For example, level 30 is tier 2 and 31 is tier 3.
        if (data.level <= 10) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gift_fill_1_s, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.giftwall_level1_bg_s)
        } else if (data.level <= 30) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gift_fill_2_s, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.giftwall_level2_bg_s)
        } else if (data.level <= 100) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gift_fill_3_s, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.giftwall_level3_bg_s)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gift_fill_4_s, 0, 0, 0)
            textView.setBackgroundResource(R.drawable.giftwall_level4_bg_s)
        }
        // The level is put into the giftwall_grade_desc format string using String.format's
        // default locale.
        textView.setText(
                String.format(
                        textView.context.getString(R.string.giftwall_grade_desc),
                        data.level
                )
        )
    }

    @JvmStatic
    @BindingAdapter("giftDetail")
    fun bindGiftDetail(view: TextView, data: GiftWall?) {
        if (data == null) {
            view.text = ""
            return
        }
        // This check must come before the next one; otherwise every lit gift, even one with no
        // yUser portrait, would show the latest text instead of lighted.
        if (data.lightUp == 1 && data.yUser?.portraitUrl.isNullOrBlank()) {
            view.text = view.context.getString(R.string.lighted)
            return
        }
        // Any lightUp value other than 1 counts as not lit.
        if (data.lightUp == 1) {
            view.text = view.context.getString(R.string.giftwall_latest)
        } else {
            view.text = view.context.getString(R.string.giftwall_unlight)
        }
    }

    /**
     * Three-column grid with reverseLayout, so items are laid out from the end of the layout
     * instead of the start; GiftWallDelegate picks the item views.
     */
    private fun bindEmptyGiftGift(recyclerView: RecyclerView, user: User?) {
        val layoutManager = GridLayoutManager(recyclerView.context, 3)
        layoutManager.reverseLayout = true
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setHasFixedSize(true)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        val adapter = CommonRecyclerViewAdapter<Any>()
        adapter.setMultiTypeDelegate(GiftWallDelegate())
        recyclerView.setAdapter(adapter)
        val list = ArrayList<GiftWallItem>()
        // Unlike bindGiftListSmall, all three slots are added even when their pictures are blank.
        // A null gift wall leaves the list empty.
        if (user?.userGiftWall != null) {
            list.add(user?.userGiftWall!!.firstGift)
            list.add(user?.userGiftWall!!.secondGift)
            list.add(user?.userGiftWall!!.thirdGift)
        }
        adapter.setNewData(list as List<Any>)
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekRank"])
    fun bindWeekRank(view: CommonRecyclerView, level: WishWeekLevel?) {
        // Five-column grid; each WishWeekUser row uses wish_rank_user.
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(WishWeekUser::class.java, R.layout.wish_rank_user)

        val adapter = CommonRecyclerViewAdapter<Any>()
        adapter.setMultiTypeDelegate(delegate)
        view.setLayoutManager(GridLayoutManager(view.context, 5))

        view.setAdapter(adapter)

        // A click opens the profile only when the clicked entry has both a non-blank nickname and
        // a non-blank portrait; otherwise it does nothing.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val user = adapter?.getItem(position) as WishWeekUser
            if (user?.user?.nickName.isNullOrBlank()) {

            } else if (user?.user?.portraitUrl.isNullOrBlank()) {

            } else {
                MainRouter.gotoProfilePage(view.context, user!!.user!!)
            }
        }
        // A null level passes null data to the adapter.
        adapter.setNewData(level?.getCurUserList as List<Any>?)
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekLock"])
    fun bindWeekLock(view: TextView, level: WishWeekLevel?) {
        // Only levels 3 and 2 have a description; anything else, null included, shows empty text.
        view.text = when (level?.level) {
            3 -> {
                view.context.getString(R.string.wishgift_platinum_desc)
            }
            2 -> {
                view.context.getString(R.string.wishgift_golden_desc)
            }
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekSofa"])
    fun bindWeekSofa(view: TextView, level: WishWeekLevel?) {
        // Levels 3 and 2 get their own sofa string; null and every other value use
        // wishgift_sliver_sofa.
        view.text = view.context.getString(
                when (level?.level) {
                    3 -> R.string.wishgift_platinum_sofa
                    2 -> R.string.wishgift_golden_sofa
                    else -> R.string.wishgift_sliver_sofa
                }
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekTopIcon"])
    fun bindWeekRecord(view: ImageView, level: WishWeekLevel?) {
        // A null level leaves the current image unchanged, whereas bindWeekSofa falls back to a
        // default.
        if (level == null) {
            return
        }
        view.setImageResource(
                when (level.level) {
                    3 -> R.drawable.icon_platinum
                    2 -> R.drawable.icon_golden
                    else -> R.drawable.icon_sliver
                }
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekLevel"])
    fun bindWeekRecord(view: TextView, level: Int?) {
        // Overload of bindWeekRecord for a TextView and an Int. The drawable goes in the bottom
        // slot. Values -1 through 3 each have an icon, and null or any other value gets
        // icon_lswks.
        view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                when (level) {
                    0 -> R.drawable.icon_bzwwc
                    3 -> R.drawable.icon_bjxy
                    2 -> R.drawable.icon_jejxy
                    1 -> R.drawable.icon_ysxy
                    -1 -> R.drawable.icon_lswwc
                    else -> R.drawable.icon_lswks
                }
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["weekBg", "info"])
    fun bindWeekBg(view: View, level: WishWeekLevel?, info: WishWeekInfo?) {
        if (level == null) {
            return
        }
        if (info == null) {
            return
        }

        // The view must sit inside a ConstraintLayout, since its params are cast to
        // ConstraintLayout.LayoutParams.
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        // The card size depends on how this level compares with info.level. With info.level 2:
        // level 1 gets the mid card, level 2 with status 0 the big card, level 2 with another
        // status the small card, and level 3 the small card. Within each size, level 2 is yellow,
        // 3 is pink, and anything else blue.
        if (level.level == info.level && level.status == 0) {
            // 进行中的大卡片
            view.setBackgroundResource(
                    when (level.level) {
                        2 -> R.drawable.wish_yellow_big
                        3 -> R.drawable.wish_pink_big
                        else -> R.drawable.wish_blue_big
                    }
            )
            // dimensionRatio is width:height, so the big card is taller than it is wide.
            lp.dimensionRatio = "700:1133"
        } else if (level.level < info.level) {
            // 已经结束的卡片
            view.setBackgroundResource(
                    when (level.level) {
                        2 -> R.drawable.wish_yellow_mid
                        3 -> R.drawable.wish_pink_mid
                        else -> R.drawable.wish_blue_mid
                    }
            )
            lp.dimensionRatio = "700:395"
        } else {
            // 未开始的卡片
            view.setBackgroundResource(
                    when (level.level) {
                        2 -> R.drawable.wish_yellow_small
                        3 -> R.drawable.wish_pink_small
                        else -> R.drawable.wish_blue_small
                    }
            )
            lp.dimensionRatio = "700:314"
        }
        // Assigning the params back is what makes the new dimension ratio take effect in the next
        // layout.
        view.layoutParams = lp
    }

    @JvmStatic
    fun bindWeekLevel(view: CommonRecyclerView, level: WishWeekLevel?, yUId: String?, gId: Int = 0, callback: ICommonCallback<Boolean>) {

        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registViewType(WishWeekGift::class.java, R.layout.wish_week_gift_item)

        val adapter = CommonRecyclerViewAdapter<Any>()
        adapter.setMultiTypeDelegate(delegate)
        view.setLayoutManager(GridLayoutManager(view.context, 3))
        view.setAdapter(adapter)

        // Only clicks on the send child are reported to the child listener.
        adapter.addClickableViewId(R.id.send)

        adapter?.setOnItemChildClickListener { adapter, view1, position ->
            if (yUId.isNullOrBlank()) {
                return@setOnItemChildClickListener
            }

            when (view1.id) {
                R.id.send -> {
                    val wishGift = adapter.getItem(position) as WishWeekGift
                    val giftData = GiftManager.getInstance().getGiftItemById(wishGift.giftId)

                    // Price comes from GiftManager; an unknown gift costs 0, so it always passes
                    // the balance check.
                    val wealth = giftData?.price ?: 0
                    // The current account's user and its userAsset are asserted non-null with !!.
                    val user = AccountManager.getInst().user

                    // For example, 50 coins against a price of 100 shows the dialog. Confirming
                    // goes to gotoCharge; cancelling does nothing.
                    if (user!!.userAsset!!.coinNum < wealth) {
                        DialogHelper.showCustomDialog(view1.context,
                                view1.context.getResources().getString(R.string.coin_short),
                                {  gotoCharge(view1.context) },
                                {  },
                                view1.context.getString(R.string.coin_to_charge)
                        )
                    } else {
                        // Sends a single gift: the receiver, gId, the current time in
                        // milliseconds, and the gift id.
                        mGameService.gSendGift(yUId, gId, System.currentTimeMillis(), wishGift.giftId, 1)
                                .subscribe({
                                    // A reply carrying an error shows its user message as a toast,
                                    // and the callback still gets true. A failed request reaches
                                    // the empty error handler instead, and the callback is not
                                    // called.
                                    if (it.hasError) {
                                        ToastUtils.showToast(
                                                view1.context,
                                                it.error.usermsg
                                        )
                                    }
                                    callback.onResponse(true)
                                }, {
                                })
                    }
                }
            }
        }
        // A null level passes null to setNewData.
        adapter.setNewData(level?.giftList)
    }

    private fun gotoCharge(context: Context) {

        // With a pay config present and bolOpen at 0, the user sees its tipMsg instead of the
        // charge page. A null config or any other bolOpen value opens the charge page.
        val config = SyncStatusManager.getInst().mData?.payConfig
        if (config != null && config.bolOpen == 0) {
            BdUtilHelper.showToast(context, config.tipMsg)
        } else {
            MainRouter.gotoCharge(context)
        }

    }
}
