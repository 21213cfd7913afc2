/*
 * Builds the two-page phone binding UI: a ViewPager holding the number-entry page and the
 * verification-code page, under a TitleBar. The activity's click listener goes to the title bar's
 * right and back buttons and to the code page. The right title text starts disabled, a text
 * watcher on the entry page enables it once the number field has text, and onPageSelected resets
 * the title and right button for each page.
 */
package cn.peldarel.avalon.profile.phonenum;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.CountryData;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.widget.BaseView;
import cn.peldarel.widget.TitleBar;

public class PhoneNumView extends BaseView {

    private ViewPager mViewPager = null;
    private PhoneNumViewAdapter mAdapter;
    public PhoneSelectView mSelectView;
    public PhoneVcodeView mVcodeView;
    public TitleBar mTitleBar = null;
    private BaseActivity mActivity;

    public PhoneNumView(Context context, View.OnClickListener listener) {
        super(context, R.layout.phonenum_activity);
        // The cast requires the context to be a BaseActivity, otherwise construction fails with
        // ClassCastException.
        mActivity = (BaseActivity) context;
        mViewPager = mRootView.findViewById(R.id.viewpager);
        mTitleBar = mRootView.findViewById(R.id.title_bar);

        mAdapter = new PhoneNumViewAdapter();
        mSelectView = new PhoneSelectView(context);
        mVcodeView = new PhoneVcodeView(context, listener);
        // The order of addView fixes the page indices, entry page 0 and code page 1, which the
        // activity's page checks depend on.
        mAdapter.addView(mSelectView.getRootView());
        mAdapter.addView(mVcodeView.getRootView());

        mViewPager.setAdapter(mAdapter);
        // Disabled until the text watcher sees input in the number field.
        mTitleBar.setRightTextEnable(false);
        mTitleBar.setRightClickListener(listener);
        mTitleBar.setBackClickListener(listener);

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        // swallow touches so pages change only through setTab
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mSelectView.setTextWatcher(mTextWatcher);
    }


    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                // Returning to page 0 restores the next label but leaves it disabled until the
                // text watcher fires again.
                case 0:
                    mTitleBar.setRightText(R.string.submit_next);
                    mTitleBar.setRightTextEnable(false);
                    break;
                // Page 1 changes the title and blanks the right text, since verification uses the
                // code page's own buttons.
                case 1:
                    mTitleBar.setText(R.string.phonenum_input_vcode);
                    mTitleBar.setRightText("");
                    mTitleBar.setRightTextEnable(false);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    public View getTitleRightView() {
        return mTitleBar.getRightView();
    }

    public View getTitleBackView() {
        return mTitleBar.getBackView();
    }

    /**
     * isForce is passed as smoothScroll, so true animates the page change.
     */
    public void setTab(int page, boolean isForce) {
        mViewPager.setCurrentItem(page, isForce);
    }

    public void setTitle(int id) {
        mTitleBar.setText(id);
    }


    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The right button is enabled exactly when StringHelper.checkString accepts the
            // current text.
            if (StringHelper.checkString(s.toString())) {
                mTitleBar.setRightTextEnable(true);
            } else {
                mTitleBar.setRightTextEnable(false);
            }
        }
    };

    public void clearTelNum() {
        mSelectView.clearTelNum();
    }

    /**
     * Delegates to the code page, the page showing when binding succeeds.
     */
    public void hideSoftKeyboard(){
        mVcodeView.hideSoftKeyboard();
    }

    public void setCountryCode(CountryData country) {
        mSelectView.setCountryCode(country);
    }
}
