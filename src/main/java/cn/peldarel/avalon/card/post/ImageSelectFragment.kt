/*
 * Manages a three-column grid of chosen local image paths that ends in an "add" tile, where the
 * user can remove images or pick more. Three lists are kept aligned by index: mImageList holds the
 * paths, mCurImageList wraps each one as PhotoWallItemData, and mPicList backs the adapter. The
 * shared mReportPic add tile is appended to mPicList while it holds fewer than MAX_COUNT images.
 * Picking uses the activity's system photo picker on API 33 and above, or ImageSelector below
 * that. Both paths end in onUpdate, which rebuilds all three lists and notifies
 * imageChangeConsumer.
 */
package cn.peldarel.avalon.card.post

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.databinding.ImageSelectFragmentBinding
import cn.peldarel.avalon.card.post.data.PhotoWallItemData
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.util.BBContextUtil
import cn.peldarel.base.BaseActivity
import cn.peldarel.base.BaseFragment
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.widget.recyclerview2.CommonSpaceItemDecoration

import com.donkingliang.imageselector.utils.ImageSelector

import io.reactivex.functions.Consumer

class ImageSelectFragment : BaseFragment() {

    private lateinit var mBinding:ImageSelectFragmentBinding
    /**
     * Adapter data: each image entry has isEdit false, and the add tile is the single mReportPic
     * instance with an empty url and isEdit true.
     */
    private val mPicList: MutableList<ReportPic> = ArrayList()
    var mImageList: ArrayList<String> = arrayListOf()
    var mCurImageList: MutableList<PhotoWallItemData> = ArrayList()
    /**
     * Receives 1 after the lists are rebuilt, 2 after a removal, and 3 when the add tile is
     * tapped.
     */
    var imageChangeConsumer: Consumer<Int>? = null
    var isCompressWhenUpload = true
    private val mAdapter = CommonRecyclerViewAdapter(mPicList)
    /**
     * Image cap that decides whether the add tile is shown; only add() below API 33 changes it,
     * setting it to that call's maxCount.
     */
    private var MAX_COUNT = 9
    /**
     * ReportPic is a data class, so any ReportPic("", true) compares equal to this tile.
     */
    private val mReportPic = ReportPic("", true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_select_fragment, container, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(context,3)
        mBinding.list.setLayoutManager(gridLayoutManager)
        mBinding.list.adapter = mAdapter
        mBinding.list.addItemDecoration(
            CommonSpaceItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                resources.getDimensionPixelOffset(R.dimen.default_gap_10),
                isDrawHeader = false,
                isDrawFooter = false,
                isDrawLeft = false,
                isDrawRight = false,
                isVerticalLayout = false,
                decorationDrawable = ColorDrawable(resources.getColor(R.color.white))
            )
        )
        // Only one layout is registered, so image entries and the add tile share
        // item_select_image.
        val multi = CommonMultiTypeDelegate<ReportPic>()
        multi.registViewType(ReportPic::class.java, R.layout.item_select_image)
        mAdapter.multiTypeDelegate = multi
        mAdapter.notifyDataSetChanged()

        mAdapter.addClickableViewId(R.id.add)
        mAdapter.addClickableViewId(R.id.close)
        mAdapter.addClickableViewId(R.id.image_view)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.close -> {
                    val pic=  adapter.getItem(position)
                    // Removal by value drops the first equal entry, but the other two lists drop
                    // by index. The lists stay aligned only while equal paths sit at the same
                    // index in all three.
                    mPicList.remove(pic)
                    mImageList.removeAt(position)
                    mCurImageList.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    imageChangeConsumer?.accept(2)

                    // The tile was hidden when the grid was full. For example, with MAX_COUNT 9
                    // and 9 images, one removal leaves 8 entries whose last is an image, so the
                    // tile is appended at index 8.
                    if (mPicList.size == MAX_COUNT - 1
                        && !mPicList.last().isEdit
                    ) {
                        mPicList.add(mReportPic)
                        mAdapter.notifyItemInserted(MAX_COUNT - 1)
                    }
                }
                R.id.add -> {
                    add()
                    imageChangeConsumer?.accept(3)
                }
                R.id.image_view -> {
                    onImageClicked(position)
                }
            }
        }
    }

    fun add(maxCount:Int = 9) {
        // On API 33+, picks come back through the activity's mImageInvoke callback instead of
        // onActivityResult, and MAX_COUNT is left unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!BBContextUtil.isValidActivity(context)) {
                return
            }
            (ViewHelper.getActivityFromContext(context) as BaseActivity).let {
                it.mImageInvoke = { pics ->
                    if (!pics.isNullOrEmpty()) {
                        // The new paths are appended to a copy of the current ones, so earlier
                        // images are kept. An empty or null pick leaves the grid as it is.
                        val list = ArrayList<String>(mImageList)
                        pics.forEach {
                            // An item that resolves to no file path is skipped.
                            FileUtil.getPath(requireContext(), it)?.let { path -> list.add(path) }
                        }

                        onUpdate(list)
                    }
                }
                it.pickMultiMedia?.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        } else {
            MAX_COUNT = maxCount
            ImageSelector.builder()
                .setTheme(2)
                .useCamera(true)
                .setSingle(false)
                .setMaxSelectCount(maxCount)
                .setSelected(mImageList)
                .setViewImage(true)
                .start(this, 101)
        }
    }

    fun setImages(images: List<String>) {
        // The given paths are copied into the existing mImageList object. onUpdate instead adopts
        // the list it receives.
        mImageList.clear()
        mImageList.addAll(images)
        mCurImageList.clear()
        mPicList.clear()
        for (item in mImageList) {
            val photoWallItemData = PhotoWallItemData(localPath = item)
            mCurImageList.add(photoWallItemData)
            val reportPic = ReportPic(item)
            mPicList.add(reportPic)
        }
        // With fewer than MAX_COUNT images the add tile follows them. For example, 3 of 9 gives 4
        // grid entries, and 9 of 9 gives no tile.
        if (mPicList.size < MAX_COUNT) {
            mPicList.add(mReportPic)
        }
        mAdapter.notifyDataSetChanged()
        imageChangeConsumer?.accept(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            val selectImages = data.getStringArrayListExtra("select_result")
            // A missing result extra counts as an empty list, which clears every image.
            onUpdate(selectImages ?: arrayListOf())
        }
    }

    private fun onUpdate(list:ArrayList<String>?) {
        mImageList = list ?: arrayListOf()

        mCurImageList.clear()
        mPicList.clear()
        for (item in mImageList) {
            val photoWallItemData = PhotoWallItemData(localPath = item)
            mCurImageList.add(photoWallItemData)
            val reportPic = ReportPic(item)
            mPicList.add(reportPic)
        }
        if (mPicList.size < MAX_COUNT) {
            mPicList.add(mReportPic)
        }
        mAdapter.notifyDataSetChanged()
        imageChangeConsumer?.accept(1)
    }

    private fun onImageClicked(position: Int) {

    }
}
