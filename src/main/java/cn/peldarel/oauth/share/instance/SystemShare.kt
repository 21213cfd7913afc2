/*
 * Shares a ShareItem through Android's ACTION_SEND chooser. Text-only items go straight to a
 * chooser. Items with an image are first written to a local file on an IO thread and then shared
 * as a stream URI. For image shares, the platform value can narrow the chooser to one known target
 * activity, found by scanning the activities that accept the image intent. The optional listener
 * hears onRequest when the stream is requested and onFail when the stream reports an error.
 */
package cn.peldarel.oauth.share.instance

import android.app.Activity
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.text.TextUtils

import cn.peldarel.oauth.R
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.share.ISystemShare
import cn.peldarel.oauth.share.SharePlatform
import cn.peldarel.oauth.util.ImageDecoder

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

object SystemShare {
    fun share(context: Activity, data: ShareItem, platform: Int, listener: ISystemShare?) {
        // An empty imageUrl with no bitmap means text; any image source sends the item to
        // shareImage.
        if (TextUtils.isEmpty(data.imageUrl) && data.bitmap == null) {
            shareText(context, data)
        } else {
            shareImage(context, data, platform, listener)
        }
    }

    fun shareText(activity: Activity, data: ShareItem) {
        // A title "Hi" and webUrl "u" give "Hi  u". With only a webUrl, the text starts with two
        // spaces; with neither, it stays empty.
        var shareResult = ""
        if (data.title != null) {
            shareResult = shareResult + data.title
        }
        if (data.webUrl != null) {
            shareResult = "$shareResult  ${data.webUrl}"
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareResult)
        intent.type = "text/plain"
        activity.startActivity(Intent.createChooser(intent, ""))
    }

    fun shareImage(activity: Activity, data: ShareItem, platform: Int, listener: ISystemShare?) {
        // Decoding runs on Schedulers.io() because it writes a file, and observeOn moves intent
        // building and startActivity to the main thread.
        Flowable.create({ os: FlowableEmitter<Uri> ->

            try {
                val bitmapPath = ImageDecoder.decode(activity, data)
                os.onNext(Uri.fromFile(File(bitmapPath)))
                os.onComplete()
            } catch (e: Exception) {
                os.onError(e)
            }

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnRequest {
                    // Fires when the subscriber requests items, before the file has been written.
                    if (listener != null) {
                        listener.onRequest()
                    }
                }.subscribe({ uri ->
                    val intent = Intent()

                    intent.action = Intent.ACTION_SEND
                    intent.type = "image/*"
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    val packageManager = activity.packageManager
                    // Lists the activities able to receive the image intent, so a target can be
                    // matched by its class name.
                    val infoList = packageManager.queryIntentActivities(intent, 0)
                    var finalIntent: LabeledIntent? = null

                    // When several entries match, the last one is used, since finalIntent is
                    // overwritten on each match.
                    for (info in infoList) {
                        var packname = info.activityInfo.name

                        // 将微信分享的结果intent封装到LabeledIntent中
                        if (platform == SharePlatform.SYS_WX && packname == "com.tencent.mm.ui.tools.ShareImgUI" || //微信
                                platform == SharePlatform.SYS_TIMELINE && packname == "com.tencent.mm.ui.tools.ShareToTimeLineUI" || //朋友圈
                                platform == SharePlatform.SYS_QZONE && packname == "com.qzonex.module.operation.ui.QZonePublishMoodActivity" || //qq空间
                                platform == SharePlatform.SYS_QQ && packname == "com.tencent.mobileqq.activity.JumpActivity"//qq
                        ) {
                            // Builds a fresh explicit intent aimed at the matched package and
                            // class, then wraps it in a LabeledIntent with that app's label and
                            // icon.
                            var intent = Intent(Intent.ACTION_SEND)
                            intent.type = "image/*"
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.setPackage(info.activityInfo.packageName)
                            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                            finalIntent = LabeledIntent(intent, info.activityInfo.packageName, info.loadLabel(activity.packageManager), info.icon)
                        }
                    }
                    // Without a match, the generic chooser is shown, titled with the share_title
                    // string.
                    if (finalIntent != null) {
                        val chooserIntent = Intent.createChooser(finalIntent, "")
                        activity.startActivity(chooserIntent)
                    } else {
                        activity.startActivity(Intent.createChooser(intent, activity.getResources().getText(R.string.share_title)))
                    }
                }, { e ->
                    if (listener != null) {
                        // The error itself is dropped: only onFail is called, and nothing happens
                        // when listener is null.
                        listener.onFail()
                    }
                })
    }
}
