/*
 * Renders one row of the group member management list. The constructors all call init, which
 * inflates the row layout into this view, so the child views exist before setData is called.
 * setData fills the avatar, nickname, sex icon, grade badge, note and selection mark from a User,
 * and it can be called again on the same view to rebind it.
 */
package cn.peldarel.avalon.university;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.UserBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class UniversityManagerItemView extends LinearLayout {

    private BBImageView mHead;
    private TextView mName;
    private ImageView mSex;
    private ImageView mLevel;
    private TextView mNote;
    private User mData;
    private ImageView mCheckBox;

    public UniversityManagerItemView(Context context) {
        super(context);
        init();
    }

    public UniversityManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UniversityManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout is inflated with this view as its root, so its children are attached directly to
     * this LinearLayout and the lookups below find them under it.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.university_manager_item, this);
        mHead = view.findViewById(R.id.head);
        mName = view.findViewById(R.id.name);
        mSex = view.findViewById(R.id.sex);
        mLevel = view.findViewById(R.id.level);
        mNote = view.findViewById(R.id.tv_note);
        mCheckBox = view.findViewById(R.id.iv_cb);
    }

    /**
     * A null user returns at once and leaves every child view as it was. isSelect only chooses the
     * checkbox drawable; the selection state itself is held by the caller.
     */
    public void setData(User userData, boolean isSelect) {
        if (userData == null)
            return;

        mData = userData;
        BBImageLoader.INSTANCE.loadImage(mHead, mData.getUserBase().portraitUrl);
        mName.setText(mData.getUserBase().nickName);
        if (mData.getUserBase().sex == AccountManager.SEX_MALE) {
            mSex.setImageResource(R.drawable.icon_home_boy_13);
        } else if (mData.getUserBase().sex == AccountManager.SEX_FEMALE) {
            mSex.setImageResource(R.drawable.icon_home_girl_13);
        } else {
            // Resource 0 clears the image, so a sex value that is neither male nor female shows no
            // icon instead of one left over from an earlier bind.
            mSex.setImageResource(0);
        }
        if(isSelect){
            mCheckBox.setImageResource(R.drawable.but_guanli_selectgreen);
        } else {
            mCheckBox.setImageResource(R.drawable.but_guanli_select);
        }
        // When the user has no outcome data, the grade badge is not touched and keeps whatever it
        // showed before.
        if (mData.getUserOutcome() != null)
            UserBindingUtil.bindUserGrade(mLevel, mData.getUserOutcome().getExpLevelNum());
        mNote.setText(mData.getUserGroup().note);
    }
}
