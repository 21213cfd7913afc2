/*
 * Bottom input bar for composing a text post, where the soft keyboard and an emoji face panel take
 * turns. init inflates the data-bound layout into this view and wires the transparent overlay and
 * the face panel. switchFace, showKeyboard and hideKeyboard keep the two inputs exclusive and
 * notify the optional KeyboardListener. send hands the typed text to the IPostHandler set by
 * setPostHandler and clears the field, while checkHide and checkShow run delayed so keyboard
 * changes can settle first.
 */
package cn.peldarel.avalon.post;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.post.widget.OnPostStateChangeListener;
import cn.peldarel.common.R;
import cn.peldarel.common.databinding.PostLayoutBinding;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.SoftInputUtil;

public class PostLayout extends LinearLayout {
    private PostLayoutBinding mBinding=null;

    private IPostHandler mHandler=null;

    public PostLayout(Context context) {
        super(context);
        init();
    }

    public PostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent is true, so the inflated views become children of this LinearLayout;
        // every constructor calls init, so mBinding is set from then on.
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.post_layout, this, true);
        // Gives the binding this view as its handler variable, which the layout's expressions can
        // call.
        mBinding.setHandler(this);

        mBinding.trans.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A press on the overlay closes the keyboard and hides the whole bar; returning
                // false still lets the touch pass on.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                    hideKeyboard();
                    PostLayout.this.setVisibility(GONE);
                }
                return false;
            }
        });

        mBinding.faceLayout.setOnStateChangedListener(new OnPostStateChangeListener(){
            @Override
            public void onTextInsert(String element) {
                if(PostConfig.POST_EMOJI.equals(element)){
                    mBinding.sendmsg.performClick();
                }else if(PostConfig.BACK_EMOJI.equals(element)){
                    // Sends a delete key-down to the edit text, so the face panel's back element
                    // removes text just as the delete key would.
                    KeyEvent keyevent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    mBinding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyevent);
                }else{
                    int index = mBinding.editText.getSelectionStart();
                    Editable editable = mBinding.editText.getText();
                    if(editable == null){
                        return;
                    }
                    // Inserts at the cursor rather than appending, so an emoji lands where the
                    // user is typing.
                    editable.insert(index, element);
                }
            }

            @Override
            public void onEditChanged(int length) {
            }

            @Override
            public void onStateChanged(int state) {
            }
        });
    }

    public void setDanHint(String dan){
        if(mBinding != null) {
            mBinding.setHint(dan);
        }
    }

    public void hideBullet(){
        mBinding.bullet.setVisibility(GONE);
    }

    public void switchFace(View v){
        if (mBinding.faceLayout.getVisibility()==VISIBLE){
            mBinding.faceLayout.setVisibility(GONE);
            showKeyboard();
        }else{
            mBinding.faceLayout.setVisibility(VISIBLE);
            hideKeyboard();
        }
    }

    public void send(View v){
        // Without a handler the text is discarded but still cleared, so the field behaves the same
        // either way.
        if (mHandler==null){
            mBinding.editText.setText("");
            return;
        }
        // The boolean from onPost is ignored; the field is cleared whether or not the handler
        // accepted the post.
        mHandler.onPost(PostConfig.POST_TYPE_TEXT, mBinding.editText.getText().toString(), null);
        mBinding.editText.setText("");
    }

    public void setPostHandler(IPostHandler handler){
        mHandler=handler;
    }

    public void showKeyboard(){
        BdUtilHelper.showSoftKeyPadDelay(getContext(), mBinding.editText, 100);
        if(mKeyboardListener != null){
            mKeyboardListener.onVisibleChange(true);
        }
    }

    public void hideKeyboard(){
        SoftInputUtil.INSTANCE.hide(mBinding.editText);
        if(mKeyboardListener != null){
            mKeyboardListener.onVisibleChange(false);
        }
    }

    /**
     * Waits 100 ms so a face panel opened in the same gesture is seen; the bar hides only when the
     * panel is gone.
     */
    public void checkHide(){
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding.faceLayout.getVisibility() == GONE) {
                    PostLayout.this.setVisibility(GONE);
                }
            }
        }, 100);
    }

    /**
     * After 50 ms, closes the face panel if it is open and focuses the text field, leaving the
     * keyboard as the only input.
     */
    public void checkShow(){
        mBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mBinding.faceLayout.getVisibility() == VISIBLE){
                    mBinding.faceLayout.setVisibility(GONE);
                }
                mBinding.editText.requestFocus();
            }
        }, 50);
    }

    public View getFace(){
        return mBinding.faceLayout;
    }

    public void setHint(String hint){
        mBinding.editText.setHint(hint);
    }

    public interface KeyboardListener{
        void onVisibleChange(boolean show);
    }

    private KeyboardListener mKeyboardListener = null;

    public void setKeyboardListener(KeyboardListener listener){
        mKeyboardListener = listener;
    }

}
