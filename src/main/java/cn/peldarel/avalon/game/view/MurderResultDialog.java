/*
 * Shows the murder result for one user. setData fills a portrait, a seat-based title and two
 * portrait-background views from a User, and setListener wires the close button to a caller's
 * Runnable. Both use views found in initView, so they must run after it.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.CardBindingUtil;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BBImageView;

import com.opensource.svgaplayer.SVGAImageView;

public class MurderResultDialog extends CountDownDialog {

    private SVGAImageView mPortraitBg;
    private BBImageView mPortraitBg1;
    private BBImageView mPortrait;
    private TextView mTitle;
    private View mClose;

    public MurderResultDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        mTitle = findViewById(R.id.title);
        mClose = findViewById(R.id.close);
        mPortrait = findViewById(R.id.portrait);
        mPortraitBg = findViewById(R.id.portraitbg);
        mPortraitBg1 = findViewById(R.id.portraitbg1);
    }

    /**
     * A null Runnable still installs a click listener, so tapping close then does nothing.
     */
    public void setListener(Runnable r) {
        mClose.setOnClickListener(view -> {
            if(r != null){
                r.run();
            }
        });
    }

    /**
     * With a null user only the default portrait is loaded, and the title and background views
     * keep whatever they showed before.
     */
    public void setData(User title) {
        if (title != null && StringHelper.checkString(title.getUserBase().portraitUrl)) {
            BBImageLoader.INSTANCE.loadImage(mPortrait, title.getUserBase().portraitUrl);
        } else {
            BBImageLoader.INSTANCE.loadImage(mPortrait, R.drawable.img_house_head_kb);
        }

        if (title != null && title.getUserGame() != null) {
            // Passes seqId + 1 to the format string, so the 0-based seqId shows as 1-based; for
            // example, seqId 4 shows as 5.
            mTitle.setText(String.format(mContext.getString(R.string.murder_result_2), title.getUserGame().seqId + 1));
        }

        if(title != null && title.getUserAsset() != null){
            // The same portrait-background info feeds both the SVGA view and the image view, and
            // each is sized from its own dimension resource.
            CardBindingUtil.loadSvga(mPortraitBg,title.getUserAsset().getPortraitBgInfo(),false,null, mContext.getResources().getDimensionPixelOffset(R.dimen.default_size_120));
            UserBindingUtil.bindUserPortrait(mPortraitBg1,title.getUserAsset().getPortraitBgInfo(), mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_120));
        }
    }
}
