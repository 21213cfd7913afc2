/*
 * Screen for writing and publishing a circle post. Text typed into the content field and images
 * picked in an embedded gallery are copied into a CircleViewModel. Each image change posts to its
 * dataChangeListener, which refreshes the send and button states and the gallery's selection. The
 * gallery passes chosen paths to ImageSelectFragment, whose change callback rebuilds the model's
 * PostPicture and measures each image off the main thread. Sending first uploads every picture
 * that is not yet ready and copies back each returned picKey. It then calls cwAdd with the text,
 * the picture JSON and the visibility value, and on success finishes with a BBResult carrying the
 * created item.
 */
package cn.peldarel.avalon.card.post

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.avalon.card.CardRouter
import cn.peldarel.avalon.card.CircleService
import cn.peldarel.avalon.card.R
import cn.peldarel.avalon.card.databinding.PostCircleActivityBinding
import cn.peldarel.avalon.card.post.data.PicItem
import cn.peldarel.avalon.card.post.data.PostPicture
import cn.peldarel.avalon.data.WhoCanSee
import cn.peldarel.avalon.util.KeyboardStatusDetector
import cn.peldarel.avalon.util.UploadUtil
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseActivity
import cn.peldarel.network.RetrofitClient
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.DialogHelper
import cn.peldarel.utils.ImageUtil
import com.donkingliang.imageselector.ImageSelectorWithoutFolderFragment
import com.donkingliang.imageselector.utils.ImageSelector
import com.maning.mndialoglibrary.MProgressDialog
import io.reactivex.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class PostCircleActivity : BaseActivity() {

    private lateinit var mBinding: PostCircleActivityBinding

    /**
     * Holds postContent, picData and whoCanSee, which send, realAdd and the back handler read.
     */
    lateinit var mData: CircleViewModel;

    private lateinit var mModel: PostCircleVM;

    private lateinit var mMediaLayout: ImageSelectFragment;

    private lateinit var mGalleryFragment: ImageSelectorWithoutFolderFragment

    /**
     * Created once per activity from the shared Retrofit client; realAdd calls its cwAdd endpoint.
     */
    private val mService: CircleService = RetrofitClient.retrofit.create(CircleService::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.post_circle_activity)
        // The model must exist before initView runs, because initView stores the default
        // visibility into it straight away.
        mData = ViewModelProvider(this).get(CircleViewModel::class.java)
        mModel = PostCircleVM(this, mBinding)
        initView()
    }

    /**
     * Applied in initView before the user picks anything; its first argument 0 matches the pub
     * value realAdd falls back to when whoCanSee is null.
     */
    private fun getDefault(): WhoCanSee {
        return WhoCanSee(0, getString(R.string.who_can_see_public), getString(R.string.who_can_see_public_desc), true)
    }

    private fun initView() {
        // The media layout must exist before addGalleryFragment, because the gallery's selection
        // callback writes into mMediaLayout.
        initImageSelectFragment()
        val detector = KeyboardStatusDetector()
        detector.registerActivity(this)
        // Hides the gallery whenever the soft keyboard appears, so the two are not shown at the
        // same time.
        detector.setmVisibilityListener { visible: Boolean ->
            if (visible) {
                removeGalleryFragment()
            }
        }

        updateWhoCanSee(getDefault())

        mBinding.selectPub.root.setOnClickListener {
            CardRouter.startWhoCanSee(this, mData.whoCanSee).subscribe {
                val result = it as BBResult<WhoCanSee>
                // Only result code -1 applies the new choice; this screen returns the same code
                // when it finishes after a successful post.
                if (result.code == -1) {
                    updateWhoCanSee(result.data)
                }
            };
        }

        mBinding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                mData.postContent = editable.toString()
                mModel.checkSendState()
            }
        })
        addGalleryFragment()

        // The image callbacks post 4 here after each change. The handler rebuilds the list of
        // local paths from picData so the gallery's selection matches the attached images. For
        // example, removing one of three images in the media layout leaves two paths selected. The
        // isInitialized guard covers a change arriving before addGalleryFragment has assigned the
        // gallery.
        mData.dataChangeListener.observe(this, Observer {
            mModel.checkSendState()
            mModel.checksButtonStates()
            val photoList: ArrayList<String> = ArrayList()
            val picList = mData.picData?.picList
            if (picList != null) {
                for (photo in picList) {
                    photoList.add(photo.localPath)
                }
            }
            if (::mGalleryFragment.isInitialized) {
                mGalleryFragment.setSelectedImages(photoList)
            }
        })
    }

    /**
     * Stores the choice in the model, where realAdd reads pub, and in the binding for display; a
     * null choice makes realAdd send 0.
     */
    fun updateWhoCanSee(whoCanSee: WhoCanSee?) {
        mData.whoCanSee = whoCanSee;
        mBinding.who = whoCanSee;
    }


    private fun addGalleryFragment() {
        // Multi-select gallery without camera or preview, capped at 9 images. Every selection
        // change replaces the media layout's images with the selected paths and installs the same
        // change consumer as initImageSelectFragment.
        mGalleryFragment = ImageSelector.builder()
                .setTheme(2)
                .setSingle(false) //设置是否单选
                .setViewImage(false) //是否点击放大图片查看
                .useCamera(false) // 设置是否使用拍照
                .setMaxSelectCount(9) // 图片的最大选择数量
                .onSelectChanged { view, isVideo, selected ->
                    mMediaLayout.setImages(selected.map {
                        it.path
                    })
                    mMediaLayout.isCompressWhenUpload = false
                    mMediaLayout.imageChangeConsumer = (Consumer {
                        // A value of 3 from the media layout closes the gallery and skips the
                        // picture refresh and the change notification.
                        if (it != null && it == 3) {
                            removeGalleryFragment()
                            return@Consumer
                        }
                        if (mMediaLayout.mImageList.isNullOrEmpty()) {
                            mBinding.container.visibility = View.GONE
                            mData.picData = null
                        } else {
                            mBinding.container.visibility = View.VISIBLE
                            if (mMediaLayout.mImageList.isNotEmpty()) {
                                addPicData()
                            }
                        }
                        mData.dataChangeListener.value = 4
                    })
                }
                .startImageSelectWithoutFolderFragment()

        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved.
        supportFragmentManager.beginTransaction().replace(R.id.gallery_container, mGalleryFragment).commitAllowingStateLoss()
    }


    private fun initImageSelectFragment() {
        mMediaLayout = ImageSelectFragment()
        supportFragmentManager.beginTransaction().replace(R.id.container, mMediaLayout).commitAllowingStateLoss()
        mMediaLayout.isCompressWhenUpload = false
        mMediaLayout.imageChangeConsumer = (Consumer {
            if (it != null && it == 3) {
                removeGalleryFragment()
                return@Consumer
            }
            if (mMediaLayout.mImageList.isNullOrEmpty()) {
                mBinding.container.visibility = View.GONE
                mData.picData = null
            } else {
                mBinding.container.visibility = View.VISIBLE
                if (mMediaLayout.mImageList.isNotEmpty()) {
                    addPicData()
                }
            }
            mData.dataChangeListener.value = 4
        })
    }


    /**
     * Rebuilds picData from mImageList with fresh PicItems, so sizes and picKeys on older items
     * are not carried over; refreshImgList at the end copies known keys back in.
     */
    private fun addPicData() {
        val picList = ArrayList<PicItem>()
        for (imgPath in mMediaLayout.mImageList) {
            val picItem = PicItem(imgPath)
            picList.add(picItem)
        }
        if (picList.isEmpty()) {
            mData.picData = null
        } else {
            mData.picData = PostPicture(picList)
            // Bounds-only decode on the io scheduler reads width, height and the gif flag without
            // loading pixels; the results are written later onto the same PicItem objects that
            // picData holds.
            io.reactivex.rxjava3.core.Observable.fromIterable(picList)
                    .subscribeOn(Schedulers.io())
                    .doOnNext { item: PicItem ->
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(item.localPath, options)
                        item.width = options.outWidth
                        item.height = options.outHeight
                        item.bolGif = ImageUtil.isGif(item.localPath)
                    }
                    .subscribe()
        }

        refreshImgList()
    }

    fun removeGalleryFragment() {
        // The early return makes repeated calls harmless, for example when the keyboard is shown
        // more than once.
        if (mBinding.galleryContainer.visibility == View.GONE) {
            return
        }
        mBinding.galleryContainer.visibility = View.GONE
        supportFragmentManager.beginTransaction().remove(mGalleryFragment).commitAllowingStateLoss()
    }

    fun send() {
        // Keys copied first let pictures already uploaded by the media layout count as ready and
        // be skipped below.
        refreshImgList()
        DialogHelper.showLoadingDialog(this, "帖子发布中...")

        var allReady = true
        val picData = mData.picData
        // Each unready photo is uploaded separately. A success stores its picKey, and once picData
        // reports ready (or has become null) it calls realAdd. A failure closes the loading dialog
        // and shows a toast.
        if (picData != null && !picData.isReady) {
            allReady = false
            for (photo in picData.picList) {
                if (photo.isReady) {
                    continue
                }
                UploadUtil.uploadPic(photo.localPath, 0, false).subscribe({
                    if (it.hasError) {
                        MProgressDialog.dismissProgress()
                        BdUtilHelper.showToast(this, R.string.upload_pic_fail)
                    } else {
                        photo.picKey = it.picKey
                        if (mData.picData?.isReady != false) {
                            realAdd()
                        }
                    }
                }, { it ->
                    it.printStackTrace()
                    MProgressDialog.dismissProgress()
                })
            }
        }
        // With no pictures, or all already ready, the post is sent at once.
        if (allReady) {
            realAdd()
        }
    }

    private fun realAdd() {
        // A null picData sends no picture JSON; a null whoCanSee sends pub 0.
        val result = mService.cwAdd(mData.postContent,
                mData.picData?.toJsonString(),
                mData.whoCanSee?.pub ?: 0)
        result.subscribe({ it ->
            MProgressDialog.dismissProgress()
            if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
            } else {
                BdUtilHelper.showToast(this, R.string.submit_succ)
                setResultAndFinish(BBResult(-1, it.cWhisper))
            }
        }, { it ->
            it.printStackTrace()
            MProgressDialog.dismissProgress()
        })
    }

    override fun onBackPressedSupport() {
        // While the loading dialog is up, back only closes the dialog.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress()
            return
        }
        // Leaves without asking only when the text is empty and no pictures are attached;
        // otherwise it asks for confirmation and finishes on confirm.
        if (TextUtils.isEmpty(mData.postContent)
                && null == mData.picData) {
            super.onBackPressedSupport()
        } else {
            DialogHelper.showCheckDialog(this, "当前已有编辑的内容，是否退出") {
                finish()
            }
        }
    }

    fun addPic() {
        // Posting defers add until the root view's message queue runs.
        mBinding.root.post {
            mMediaLayout.add()
        };
    }

    private fun refreshImgList() {
        val localImageList: List<PicItem>? = mData.picData?.picList;
        // Copies each non-empty photoKey onto the PicItem at the same index, pairing mCurImageList
        // and picList by position.
        for ((i, photoWallItemData) in mMediaLayout.mCurImageList.withIndex()) {
            if (!photoWallItemData.photoKey.isNullOrEmpty()) {
                localImageList?.get(i)?.picKey = photoWallItemData.photoKey;
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on to the gallery fragment as well.
        mGalleryFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

}
