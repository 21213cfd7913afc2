/*
 * Lets the user fill in a portrait, nickname and sex before continuing, showing the User passed in
 * the "data" extra and refreshing it whenever a 3001 profile event arrives. Tapping the nickname
 * or sex row opens an editing screen through MainRouter, and tapping the portrait picks an image
 * and sends its path to the portrait editor. The right-hand text button checks the account's
 * current user rather than mData, and it finishes with RESULT_OK only when portrait, nickname and
 * sex are all set.
 */
package cn.peldarel.avalon.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.util.FileUtil
import cn.peldarel.avalon.common.PermissionsChecker
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.manager.AccountManager
import cn.peldarel.avalon.profile.widget.CommonItemContent
import cn.peldarel.avalon.router.MainRouter
import cn.peldarel.base.BBResult
import cn.peldarel.base.BaseStatusBarActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.ImageSelectHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.BBImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalFillActivity : BaseStatusBarActivity(), View.OnClickListener {
    private var mSex: CommonItemContent? = null
    private var mNickName: CommonItemContent? = null
    private var mRightText: TextView? = null
    private var mPortrait: BBImageView? = null
    /**
     * Set from the "data" extra both by the route injector and again in initView; while it is
     * null, initData shows nothing.
     */
    @JvmField
    var mData: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.fragment_account_complete)
        initView()
        initData()
        // Registered until onDestroy, so 3001 updates sent while this screen is stopped still
        // refresh it.
        EventBusStation.BUS_PROFILE.register(this)
    }

    private fun initView() {
        mRightText = findViewById<View>(R.id.right_text) as TextView
        mRightText!!.setOnClickListener(this)
        mPortrait = findViewById<View>(R.id.portrait) as BBImageView
        mNickName = findViewById<View>(R.id.nickName) as CommonItemContent
        mSex = findViewById<View>(R.id.sex) as CommonItemContent
        mPortrait!!.setOnClickListener(this)
        mNickName!!.setOnClickListener(this)
        mSex!!.setOnClickListener(this)
        mData = intent.getSerializableExtra(KEY_DATA) as User?
    }

    override fun onClick(v: View) {
        if (v == mPortrait) {
            openGallery()
        } else if (v == mNickName) {
            // Nothing here handles the edit screen's result; the rows change only when
            // onMessageEvent receives a new User.
            MainRouter.editProfileNickname(this).subscribe()
        } else if (v == mSex) {
            MainRouter.editProfileSex(this).subscribe()
        } else if (v == mRightText) {
            val user = AccountManager.getInst().user
            // Checks AccountManager's user in the order portrait, nickname, sex; the first missing
            // field shows a toast and returns, so the screen stays open.
            if (user == null || !StringHelper.checkString(user.userBase!!.portraitUrl)) {
                BdUtilHelper.showToast(this, "请先上传头像")
                return
            }
            if (!StringHelper.checkString(user.userBase!!.nickName)) {
                BdUtilHelper.showToast(this, "请先填写昵称")
                return
            }
            // A stored sex of SEX_UNKNOWN counts as not filled in.
            if (user.userBase!!.sex == AccountManager.SEX_UNKNOWN) {
                BdUtilHelper.showToast(this, "请先填写性别")
                return
            }
            // RESULT_OK with no data tells the caller the profile is complete.
            setResultAndFinish(BBResult(Activity.RESULT_OK, null))
        }
    }

    private fun initData() {
        // Returns without touching the views when mData is null, and the sex row keeps its earlier
        // text for any value other than SEX_MALE or SEX_FEMALE.
        val data = mData ?: return
        BBImageLoader.loadImage(mPortrait!!, data.userBase!!.portraitUrl)
        mNickName!!.setTextValue(data.userBase!!.nickName)
        if (data.userBase!!.sex == AccountManager.SEX_MALE) {
            mSex!!.setTextValue("男")
        } else if (data.userBase!!.sex == AccountManager.SEX_FEMALE) {
            mSex!!.setTextValue("女")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusStation.BUS_PROFILE.unregister(this)
    }

    private fun openGallery() {
        // On API 33 and later the system photo picker is used with no permission request; older
        // versions first ask for WRITE_EXTERNAL_STORAGE and then start ImageSelectHelper with
        // request code 10008, which onActivityResult answers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            // Handles the picked items: only the first URI is resolved to a file path, and a blank
            // path opens nothing.
            mImageInvoke = {
                if (!it.isNullOrEmpty()) {
                    val filePath = FileUtil.getPath(this, it[0])
                    arrayListOf(filePath).firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                        MainRouter.gotoEditPortrait(this, it)
                    }
                }
            }

            pickSingleMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )

        } else {
            PermissionsChecker.checkPermission(this, getString(R.string.permission_for_portrait_edit), *arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE), callback = {
                ImageSelectHelper.takePhoto(this, 10008)
            }
            )
        }
    }


    /**
     * Runs on the main thread because it updates views; commands other than 3001 are ignored, and
     * for 3001 arg1 must be a User or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessage) {
        when (event.cmd) {
            3001 -> {
                mData = event.arg1 as User
                initData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 10008 request from the older-version path is handled; a cancelled pick or a
        // missing intent does nothing.
        if (requestCode == 10008 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            MainRouter.gotoEditPortrait(this, uri.toString())
        }
    }
}
