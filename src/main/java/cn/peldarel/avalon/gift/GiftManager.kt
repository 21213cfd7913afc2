/*
 * Keeps one shared cache of the gift catalogue from the server's sync/gift endpoint, plus the
 * current room's spectators, the last sender and the last selected gift. A sync sends the stored
 * version. A successful reply updates that version, and when its main list has gifts, setGiftData
 * indexes the gifts of all four lists by id and preloads each picture into a bitmap table shared
 * by URL. Id lookups, picture loading, big-gift drawables, gift-type checks and wheel tips all
 * read that index. Big-gift drawables read from disk are cached in memory, and a download starts
 * only when none is recorded as pending for that id.
 */
package cn.peldarel.avalon.gift

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.data.GiftItemData
import cn.peldarel.avalon.data.GiftList
import cn.peldarel.avalon.data.SyncGiftData
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.http.CommonHttpRequest
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.baobao.Config
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.http.ZXHttpConfig
import cn.peldarel.http.ZXHttpResponse
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BBFile
import cn.peldarel.utils.BdBitmapHelper
import cn.peldarel.utils.Location

import com.danikula.videocache.HttpProxyCacheServer

import java.util.HashMap
import java.util.LinkedHashMap

class GiftManager private constructor() {
    private val mContext: Context = AvalonApplication.inst
    private val mSpectorList = LinkedHashMap<String, User>()
    /**
     * The last accepted catalogue, read through data and the list getters; setGiftData and the
     * callback form of sync assign it.
     */
    private var mData: SyncGiftData? = null
    var data: SyncGiftData? = null
        get() = mData
    /**
     * Maps gift id to item and is rebuilt from all four lists on each accepted catalogue; a later
     * list overwrites an earlier one that has the same id.
     */
    private var mGifts = SparseArray<GiftItemData>()
    /**
     * The version sent to the server, updated from every successful reply even when that reply's
     * catalogue is not accepted.
     */
    private var mVersion: Int = 0
    /**
     * Holds decoded big-gift drawables by gift id; only drawables built from the disk file are
     * stored here.
     */
    private val mBigGift = SparseArray<Drawable?>()
    // 记录正在下载的大礼物，避免重复下载
    private val mBigGiftArray = SparseArray<String?>()
    // 最后一个送礼物的用户
    var lastUserSended: User? = null

    val proxy: HttpProxyCacheServer
        get() = Companion.proxy

    val giftList: GiftList?
        get() = if (mData == null) {
            null
        } else {
            mData!!.giftList
        }

    val expGiftList: GiftList?
        get() = if (mData == null) {
            null
        } else {
            mData!!.expGiftList
        }

    val cpGiftList: GiftList?
        get() = if (mData == null) {
            null
        } else {
            mData!!.cpGiftList
        }

    // 获取当前房间观察者
    val spectors: LinkedHashMap<String, User>
        get() = mSpectorList

    // 最后一次选择的所送礼物
    var lastSelectedGift: GiftSelected? = null

    /**
     * mDownLoadTable lives in the companion, so each construction replaces the shared table;
     * getInstance constructs only once.
     */
    init {
        mDownLoadTable = HashMap()
    }

    /**
     * Accepts a catalogue only if its main list has at least one gift and its version differs from
     * the one held; holding version 5, a reply with version 5 is ignored, while version 6 rebuilds
     * the index.
     */
    private fun setGiftData(data: SyncGiftData?) {
        if (data?.giftList?.gift?.isNotEmpty() != true) return
        if (mData != null && data?.giftVersion == mData!!.giftVersion) {
            return
        }

        mData = data
        mVersion = mData!!.giftVersion
        mGifts.clear()
        // The main list is dereferenced with !!; a missing cp, exp or v list is skipped.
        mData!!.giftList!!.gift!!.forEach { giftItemData: GiftItemData ->
            mGifts.put(giftItemData.giftId, giftItemData)
            // Preloads asynchronously; gifts that share a picture URL share one entry, and a
            // failed load leaves no entry.
            BBImageLoader.loadImageAsBitmap(giftItemData.picUrl) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    mDownLoadTable[giftItemData.picUrl] = bitmap
                }
            }
        }

        mData!!.cpGiftList?.gift?.forEach { giftItemData: GiftItemData ->
            mGifts.put(giftItemData.giftId, giftItemData)
            BBImageLoader.loadImageAsBitmap(giftItemData.picUrl) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    mDownLoadTable[giftItemData.picUrl] = bitmap
                }
            }
        }

        mData!!.expGiftList?.gift?.forEach { giftItemData: GiftItemData ->
            mGifts.put(giftItemData.giftId, giftItemData)
            BBImageLoader.loadImageAsBitmap(giftItemData.picUrl) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    mDownLoadTable[giftItemData.picUrl] = bitmap
                }
            }
        }

        mData!!.vGiftList?.gift?.forEach { giftItemData: GiftItemData ->
            mGifts.put(giftItemData.giftId, giftItemData)
            BBImageLoader.loadImageAsBitmap(giftItemData.picUrl) { bitmap: Bitmap? ->
                if (bitmap != null) {
                    mDownLoadTable[giftItemData.picUrl] = bitmap
                }
            }
        }

    }


    /**
     * A failed response leaves everything unchanged; the caller gets no result.
     */
    fun sendSyncGiftMessage() {
        val request = CommonHttpRequest(SyncGiftData::class.java)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        request.setUrl(Config.getServerAddress() + "sync/gift")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("version", mVersion)
        request.send { response: ZXHttpResponse<SyncGiftData> ->
            if (!response.isSuccess) {
                return@send
            }
            mVersion = response.mData.giftVersion
            val gift = response.mData.giftList?.gift
            if (gift != null && gift.isNotEmpty()) {
                setGiftData(response.mData)
            }
        }
    }

    /**
     * The callback gets the raw reply before any filtering, so it is called even when the reply
     * has no gifts; on failure it is not called.
     */
    fun sendSyncGiftMessage(callback: ICommonCallback<SyncGiftData>?) {
        val request = CommonHttpRequest(SyncGiftData::class.java)
        request.method = ZXHttpConfig.HTTP_METHOD.HTTP_GET
        request.setUrl(Config.getServerAddress() + "sync/gift")
        request.addParam("uId", AccountManager.getInst().uId)
        request.addParam("version", mVersion)
        request.send { response: ZXHttpResponse<SyncGiftData> ->
            if (!response.isSuccess) {
                return@send
            }
            mVersion = response.mData.giftVersion
            callback?.onResponse(response.mData)

            // The giftNum field decides here, not the list size; a missing list counts as zero.
            if ((response.mData.giftList?.giftNum ?: 0) == 0) {
                return@send
            }

            setGiftData(response.mData)
            // Assigned directly after setGiftData, so data shows this reply even when setGiftData
            // returned early for the same version or an empty gift list; in that case the id index
            // is not rebuilt.
            mData = response.mData

        }
    }

    /**
     * 添加旁观者
     *
     * @param user
     */
    fun addSpector(user: User): LinkedHashMap<String, User> {
        // Keyed by uId, so an existing entry for the same uId is kept, not replaced; a null
        // userBase throws.
        if (mSpectorList[user.userBase!!.uId] == null) {
            mSpectorList[user.userBase!!.uId] = user
        }

        return mSpectorList
    }

    fun delSpector(user: User): LinkedHashMap<String, User> {
        mSpectorList.remove(user.userBase!!.uId)
        return mSpectorList
    }

    /**
     * 根据uid删除观察者
     *
     * @param uId
     */
    fun delSpectorById(uId: String): LinkedHashMap<String, User> {
        mSpectorList.remove(uId)
        return mSpectorList
    }

    /**
     * Only room state is reset; the catalogue and version stay.
     */
    fun clearRoomInfo() {
        mSpectorList.clear()
        lastUserSended = null
    }

    /**
     * An unknown id leaves the view unchanged. A cached bitmap is shown at once, but the loader is
     * still called, and its result, even null, then overwrites the view.
     */
    fun loadBitmapById(giftID: Int, imageView: ImageView) {
        val data = mGifts[giftID] ?: return
        val bitmap = mDownLoadTable[data.picUrl]
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
        BBImageLoader.loadImageAsBitmap(data.picUrl) { bitmap1: Bitmap? ->
            imageView.setImageBitmap(
                bitmap1
            )
        }
    }

    /**
     * Looks in the memory cache first, then at the file from GiftHelper resized to GIFT_SIZE, then
     * at a bundled drawable; null data gives the default gift drawable.
     */
    fun getBigGiftDrawble(data: GiftItemData?): Drawable? {
        if (data == null) {
            return mContext.resources.getDrawable(R.drawable.gift_default)
        }

        if (mBigGift[data.giftId] != null) {
            return mBigGift[data.giftId]
        }

        val file = GiftHelper.getBigGiftFile(data.giftId)
        var drawable: Drawable? = null
        if (file != null && file.exists()) {
            val bitmap = BdBitmapHelper.getInstance()
                .resizeBitmap("/.gift/", file.name, GameConfig.GiftConfig.GIFT_SIZE) ?: return null
            drawable = BitmapDrawable(mContext.resources, bitmap)
        }

        if (drawable != null) {
            mBigGift.put(data.giftId, drawable)
            return drawable
        }

        // The pending entry stops a second download of the same id and is removed only on success,
        // so a later call finds the file on disk.
        if (mBigGiftArray[data.giftId] == null) {
            mBigGiftArray.put(data.giftId, data.picUrl)
            RxGiftDownloader.downloadBigGift(data).subscribe({
                mBigGiftArray.remove(data.giftId)
            }) {
                // 下载失败时忽略
            }
        }

        // For gift id 12 this looks up the drawable gift_12. It returns 0 when no such resource
        // exists, and then null is returned; a bundled drawable is not cached.
        val id = mContext.resources.getIdentifier(
            "gift_" + data.giftId, "drawable",
            mContext.packageName
        )
        if (id != 0) {
            val bitmap = BitmapFactory.decodeStream(mContext.resources.openRawResource(id))
            drawable = BitmapDrawable(mContext.resources, bitmap)
        }
        return drawable
    }

    fun getGiftItemById(giftId: Int): GiftItemData? {
        return mGifts[giftId]
    }

    /**
     * Uses the catalogue entry before the message's gift, and returns -1 when neither exists. WebM
     * wins over MP4. A gift that is not combo (canCombo != 1) is SVGA if any svga URL in the gift
     * or message is set or svgaList is non-empty. A combo gift without video is always NORMAL.
     */
    fun getGiftType(msg: MsgData): Int {
        val data = getInstance().getGiftItemById(msg.giftId)
        val gift = data ?: msg.gift ?: return -1
        var type = GameConfig.GiftConfig.GIFT_NORMAL
        if (gift.alphaVideo != null) {
            if (!TextUtils.isEmpty(gift.alphaVideo!!.webMUrl)) {
                return GameConfig.GiftConfig.GIFT_WEBM
            }
        }
        if (!TextUtils.isEmpty(gift.alphaVideo?.mp4Url)) {
            return GameConfig.GiftConfig.GIFT_MP4
        }
        if (gift.canCombo != 1) {
            type = if (!TextUtils.isEmpty(gift.svga?.url)
                || !TextUtils.isEmpty(gift.svga?.otherUrl)
                || !TextUtils.isEmpty(msg.extraSvgaData?.url)
                || !TextUtils.isEmpty(msg.svgaData?.otherUrl)
                || msg.svgaList?.isEmpty() == false
            ) {
                GameConfig.GiftConfig.GIFT_SVGA
            } else {
                GameConfig.GiftConfig.GIFT_NORMAL
            }
        }
        return type
    }

    /**
     * A gift named Rose with multiple 3 gives "Rosex3". The result is empty when wheelInfo is
     * null, violenceSecond is not positive or the gift id is unknown.
     */
    fun getWheelTips(wheelInfo: WheelInfo?): String? {
        if (wheelInfo != null && wheelInfo.violenceSecond > 0) {
            val giftItemData = getInstance().getGiftItemById(wheelInfo.violenceGiftId)
            return if (giftItemData == null) "" else giftItemData.name + "x" + wheelInfo.violenceMultiple
        }
        return ""
    }

    companion object {
        private var mInstance: GiftManager? = null
        private var mDownLoadTable = HashMap<String?, Bitmap>()

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        @JvmStatic
        fun getInstance(): GiftManager {
            if (mInstance == null) {
                mInstance = GiftManager()
            }
            return mInstance!!
        }

        @JvmStatic
        fun getInst(): GiftManager = getInstance()

        /**
         * Shared by every instance through proxy; it keeps up to 100 files in the giftv cache
         * folder and is built when the companion is first initialized.
         */
        private val proxy = HttpProxyCacheServer.Builder(AvalonApplication.inst)
            .cacheDirectory(BBFile.getFileWithCreateFolder("giftv", Location.CACHE))
            .maxCacheFilesCount(100)
            .build()
    }
}
