/*
 * Builds and shows share dialogs for a game, a generic share and a web link. Each method inflates
 * a layout, shows it as a dialog, binds a Share to it, and copies the url, image and title into a
 * ShareItem. Every platform button dismisses the dialog first and then starts an RxShare call for
 * a WeChat session, the WeChat timeline, QQ or QZone. Each call is subscribed with no handlers, so
 * results and errors are not observed here.
 */
package cn.peldarel.avalon.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.LinkShare;
import cn.peldarel.avalon.data.Share;
import cn.peldarel.avalon.databinding.DialogShareGameBinding;
import cn.peldarel.avalon.databinding.DialogShareUniversityBinding;
import cn.peldarel.oauth.bean.ShareItem;
import cn.peldarel.oauth.share.RxShare;
import cn.peldarel.oauth.share.SharePlatform;
import cn.peldarel.utils.DialogHelper;

public class ShareHelper {
    /**
     * Expects a non-null share, because its fields are read right after the dialog is shown. This
     * is the only dialog with an in-app share button.
     */
    public static void shareGame(Activity context, Share share) {
        DialogShareGameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_game, null, false);
        Dialog dialog = DialogHelper.showDialogView(context, binding.getRoot());
        // Touching outside the dialog dismisses it without sharing.
        dialog.setCanceledOnTouchOutside(true);
        binding.setData(share);

        // Built once before the buttons are wired and captured by each platform listener.
        ShareItem shareItem = new ShareItem();
        shareItem.setWebUrl(share.url);
        shareItem.setImageUrl(share.picUrl);
        shareItem.setTitle(share.text);

        // Close only dismisses the dialog; no share is started.
        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Goes through ShareHandler rather than RxShare, and ShareHandler routes SHARE_TO_LOCAL to
        // the in-app user list.
        binding.shareLocal.setOnClickListener(v -> {
            dialog.dismiss();
            ShareHandler.shareTo(context, ShareConfig.SHARE_TO_LOCAL, share);
        });

        binding.sharePyq.setOnClickListener(v -> {
            dialog.dismiss();
            // WX_TIMELINE and WX pick the two WeChat targets; QQ and QZONE below both go through
            // shareQQ.
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX_TIMELINE)
                    .subscribe();
        });
        binding.shareWx.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX)
                    .subscribe();
        });
        binding.shareQq.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QQ)
                    .subscribe();
        });
        binding.shareQzone.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QZONE)
                    .subscribe();
        });
    }

    /**
     * Same as shareGame without the in-app button, but it returns without showing anything when
     * share is null.
     */
    public static void shareUniversity(Activity context, Share share) {

        if (share == null) {
            return;
        }

        // Uses the same layout as shareWeb.
        DialogShareUniversityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_university, null, false);
        Dialog dialog = DialogHelper.showDialogView(context, binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        binding.setData(share);

        ShareItem shareItem = new ShareItem();
        shareItem.setWebUrl(share.url);
        shareItem.setImageUrl(share.picUrl);
        shareItem.setTitle(share.text);

        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.sharePyq.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX_TIMELINE)
                    .subscribe();
        });
        binding.shareWx.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX)
                    .subscribe();
        });
        binding.shareQq.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QQ)
                    .subscribe();
        });
        binding.shareQzone.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QZONE)
                    .subscribe();
        });
    }

    /**
     * LinkShare is mapped into a Share only for the layout binding: its desc becomes the bound
     * text, and its title is set on the title view directly.
     */
    public static void shareWeb(Activity context, LinkShare link) {
        DialogShareUniversityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_university, null, false);
        Dialog dialog = DialogHelper.showDialogView(context, binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Share share = new Share();
        share.picUrl = link.picUrl;
        share.text = link.desc;
        share.url = link.url;
        binding.title.setText(link.title);
        binding.setData(share);

        // The platform share uses link.title as its title, not desc, so the shared title can
        // differ from the text shown in the dialog.
        ShareItem shareItem = new ShareItem();
        shareItem.setWebUrl(link.url);
        shareItem.setImageUrl(link.picUrl);
        shareItem.setTitle(link.title);

        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
        });

        binding.sharePyq.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX_TIMELINE)
                    .subscribe();
        });
        binding.shareWx.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareWX(context, shareItem, SharePlatform.WX)
                    .subscribe();
        });
        binding.shareQq.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QQ)
                    .subscribe();
        });
        binding.shareQzone.setOnClickListener(v -> {
            dialog.dismiss();
            RxShare.INSTANCE.shareQQ(context, shareItem, SharePlatform.QZONE)
                    .subscribe();
        });
    }
}
