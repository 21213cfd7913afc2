/*
 * Activity that inflates activity_chat_msg_image through data binding and loads the image named by
 * the intent's url extra into the portrait view.
 */
package cn.peldarel.avalon.chat;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.databinding.ActivityChatMsgImageBinding;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.imageloader.BBImageLoader;

/**
 * 查看大图 (/main/image): the picture at the "url" extra over the whole screen; back closes it.
 */
public class ChatMsgImageActivity extends BaseActivity {
    ActivityChatMsgImageBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_msg_image);
        // getStringExtra yields null when no url extra was put on the intent, and that value is
        // passed to BBImageLoader as is.
        BBImageLoader.loadImage(mBinding.portrait, getIntent().getStringExtra("url"));
    }
}
