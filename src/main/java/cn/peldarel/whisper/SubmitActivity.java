/*
 * Lets the user type short text, pair it with a background picture (picked from the gallery or
 * fetched from a server using the text), style the text over the picture, and queue the result for
 * posting. One click listener routes taps from the title bar, buttons and pager items. The screen
 * moves among three modes through switchMode, which rebuilds keyboard and view visibility on each
 * change. doMatch fills mPicUrl and the pager adapter from a network reply, updateImage sets the
 * picture and picks text colours by brightness, and a pre-draw listener sizes and places the
 * overlaid label. doSubmit crops a snapshot of the editor to the picture's fill rectangle and
 * hands it, with the text, to SubmitQueue before the activity finishes.
 */
package cn.peldarel.whisper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.peldarel.avalon.http.CommonHttpRequest;
import cn.peldarel.avalon.manager.AccountManager;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.callback.IFileSelectCallback;
import cn.peldarel.http.ZXHttpCallback;
import cn.peldarel.http.ZXHttpResponse;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BBTimeHelper;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdFileHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.ImageSelectHelper;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.utils.ViewHelper;
import cn.peldarel.whisper.data.SubmitAdapterImageData;
import cn.peldarel.whisper.data.WhisperData;
import cn.peldarel.whisper.font.FontDownloadManager;
import cn.peldarel.avalon.profile.widget.RectSelectImageView;
import cn.peldarel.avalon.widget.StrokeTextView;
import cn.peldarel.widget.TitleBar;

import com.commit451.nativestackblur.NativeStackBlur;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SubmitActivity extends BaseActivity {

    /**
     * The three values held in mMode: text entry, matching, and composing over the picture. mMode
     * is written only at the end of switchMode.
     */
    private static final int MODE_INPUT = 0;
    private static final int MODE_SEARCHINT = 1;
    private static final int MODE_EDIT = 2;
    private StrokeTextView mContentText;
    private int mMode = MODE_INPUT;
    private EditText mEditText;
    private View mNext;
    private View mSelPhotoButtonDown;
    private View mSelPhotoButtonUp;
    private View mFontButton;
    private View mExchangePhotoButton;
    private RectSelectImageView mImageView;
    private String mContent;
    private View mInputView;
    /**
     * Index reported by the last pager item tapped; it is copied into the submitted data as its
     * index and stays 0 if no pager item was chosen.
     */
    private int mIndex = 0;
    private ImageAdapter mAdapter;
    private ViewPager mViewPager;
    private LinkedList<String> mImageArrayList = new LinkedList<String>();
    private Handler mHandler;
    private ImageView mViewPagerBg;

    /**
     * One listener serves every clickable view here and tells them apart by identity, so a new
     * button must be registered in onCreate and also given a branch below.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == mNext) {

                // The text is read fresh on each tap; when StringHelper.checkString rejects it,
                // the tap does nothing.
                mContent = mEditText.getText().toString();

                if (!StringHelper.checkString(mContent)) {
                    return;
                }

                // From entry or matching mode there are three cases. If a picture list was already
                // fetched, the tap goes straight to editing. If there is a gallery photo but no
                // list, it goes to editing and starts a match that only fills the pager list.
                // Otherwise matching mode runs the search with its dialog.
                if (mMode == MODE_INPUT || mMode == MODE_SEARCHINT) {
                    if (mPicUrl != null) {
                        switchMode(MODE_EDIT);
                    } else if (mIsUserPhoto) {
                        switchMode(MODE_EDIT);
                        if(mPicUrl == null)
                            doMatch(mContent);

                    } else {
                        switchMode(MODE_SEARCHINT);
                    }
                } else if (mMode == MODE_EDIT) {
                    // In edit mode the tap submits, except while the picture pager is showing,
                    // when it is ignored.
                    if (mViewPagerLayout.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    doSubmit();
                }
            } else if (v == mSelPhotoButtonDown || v == mSelPhotoButtonUp) {

                // Only the first selected file is used. Once its bitmap loads, the photo counts as
                // the user's own. With usable text in entry mode the Next tap is replayed so the
                // flow advances; otherwise the keyboard is raised to ask for text.
                ImageSelectHelper.selectImageSingle(SubmitActivity.this, new IFileSelectCallback() {
                    @Override
                    public void onFileSelect(List<String> list) {
                        BBImageLoader.loadImageAsBitmap(list.get(0), new ICommonCallback<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap res) {
                                updateImage(res);
                                mIsUserPhoto = true;
                                mContent =  mEditText.getText().toString();

                                if (StringHelper.checkString(mContent)) {
                                    if (mMode == MODE_INPUT) {
                                        mNext.performClick();
                                    }
                                } else {
                                    if (mMode == MODE_INPUT) {
                                        BdUtilHelper.showSoftKeyPad(SubmitActivity.this, mEditText);
                                    }
                                }

                            }
                        });

                    }

                });

            } else if (v == mFontButton) {
                swichFont();
            } else if (v == mExchangePhotoButton) {

                // The pager toggle works only in edit mode; in the other modes the button does
                // nothing.
                if (mMode == MODE_EDIT) {
                    if (mViewPagerLayout.getVisibility() == View.GONE) {
                        showSelViewPager();
                    } else {
                        hideSelViewPager();
                    }

                }
            } else if (v == mBack) {
                // The title-bar back steps from matching or editing back to entry, and only leaves
                // the screen from entry.
                switch (mMode) {
                    case MODE_INPUT:
                        finish();
                        break;
                    case MODE_SEARCHINT:
                    case MODE_EDIT:
                        switchMode(MODE_INPUT);
                        break;
                }

            } else if(v instanceof SubmitMultiSelectImgView){

                // A pager item with loaded content replaces the background. mIsUserPhoto is
                // cleared so later matches drive the picture again, and the item's mIndex is kept
                // for submission.
                SubmitMultiSelectImgView imgView = (SubmitMultiSelectImgView) v;
                if(imgView.getImageContent()!=null){
                    updateImage(imgView.getImageContent());
                    mIsUserPhoto = false;
                    mIndex = imgView.mIndex;
                    hideSelViewPager();
                }

            }


            else if (v == mShortVideo){

                jumpToPostVideo();

            }

        }
    };
    /**
     * The single match request; doMatch and the dialog's cancel button cancel it before replacing
     * or abandoning it.
     */
    private CommonHttpRequest<SubmitAdapterImageData> mRequest = null;
    /**
     * Picture URLs from the last successful match, null until then. A non-null list is what lets
     * Next and picture taps go to editing without matching.
     */
    private LinkedList<String> mPicUrl;
    private Dialog mMatchingDialog;
    private TextWatcher mTextWatcher;
    private TextView mNextButton;
    private View mViewPagerLayout;
    private View mShortVideo;
    /**
     * True while the background came from the gallery; it stops doMatch from replacing the picture
     * and from changing mode.
     */
    private boolean mIsUserPhoto;
    private String mMindContent;
    private int mDiscMindType;
    private View mEditLayout;
    private TitleBar mTitleBar;
    private View mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the main thread so the blur thread in showSelViewPager can post its result
        // back to the UI.
        mHandler = new Handler();
        setContentView(R.layout.new_submit_activity);

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);

        mNextButton = mTitleBar.getRightTextView();
        mNext = mTitleBar.getRightView();
        mSelPhotoButtonDown = findViewById(R.id.gallery_button);
        mSelPhotoButtonUp = findViewById(R.id.select_image);
        mFontButton = findViewById(R.id.font_button);
        mExchangePhotoButton = findViewById(R.id.exchange_button);
        mEditText = (EditText) findViewById(R.id.edit_text);
        mContentText = (StrokeTextView) findViewById(R.id.submit_text_label);
        mImageView = (RectSelectImageView) findViewById(R.id.submit_background_image);
        mBack = mTitleBar.getBackView();
        mViewPagerLayout = findViewById(R.id.view_pager_layout);
        mEditLayout = findViewById(R.id.submit_editor);
        mViewPagerBg= (ImageView)findViewById(R.id.view_pager_bg);
        mNextButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.default_size_34));
        mShortVideo = findViewById(R.id.short_video);
        mAdapter = new ImageAdapter();

        mInputView = findViewById(R.id.submit_input);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(mAdapter);
        mAdapter.setOnClickListener(mOnClickListener);

        mNext.setOnClickListener(mOnClickListener);
        mSelPhotoButtonDown.setOnClickListener(mOnClickListener);
        mSelPhotoButtonUp.setOnClickListener(mOnClickListener);
        mFontButton.setOnClickListener(mOnClickListener);
        mShortVideo.setOnClickListener(mOnClickListener);

        mExchangePhotoButton.setOnClickListener(mOnClickListener);
        mBack.setOnClickListener(mOnClickListener);
        // The Next label starts in the inactive colour; the prefill below and the text watcher
        // switch it.
        mNextButton.setTextColor(getResources().getColor(R.color.home_line_color));
        final TextView mTextRemind = (TextView) findViewById(R.id.text_remind);
        // Once text is present, tapping the picture toggles between entry and editing. In entry
        // mode a gallery photo always leads to editing and starts a match when no list exists; a
        // server picture needs a fetched list first.
        mImageView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (!StringHelper.checkString(mEditText.getText().toString())) {
                    return;
                }
                switch (mMode) {
                    case MODE_INPUT:

                        if (mIsUserPhoto) {
                            //user-customed photo mode
                            switchMode(MODE_EDIT);
                            if(mPicUrl == null) {
                                doMatch(mContent);
                                switchMode(MODE_EDIT);
                            }
                        } else {
                            //server-matched photo mode
                            if (mPicUrl != null) {
                                switchMode(MODE_EDIT);
                            }
                        }

                        break;
                    case MODE_EDIT:
                        switchMode(MODE_INPUT);
                        break;
                }
            }
        });


        initStrokeView();
        Intent i = getIntent();
        mDiscMindType = i.getIntExtra("mind_type",0);
        mMindContent = i.getStringExtra("mind_content");
        // Prefilled text from the intent gets a trailing newline and the cursor at its end. The
        // Next label takes the active colour because the text is non-empty.
        if(mMindContent != null && mMindContent.length() > 0){
            mMindContent += "\n";
            mEditText.setText(mMindContent);
            mEditText.setSelection(mMindContent.length());
            mEditText.setGravity(Gravity.CENTER_HORIZONTAL);
            mNextButton.setTextColor(getResources().getColor(R.color.submit_button));
        }

        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-blank text counts. Above 88 characters the remind line shows the
                // excess; for example, 95 characters formats 7 into submit_out_of_length and the
                // Next label turns inactive. Blank text also makes it inactive.
                if (editable != null && editable.toString().trim().length() > 0) {
                    mEditText.setGravity(Gravity.CENTER_HORIZONTAL);
                    mEditText.requestLayout();
                    if (editable.toString().length() > 88) {
                        String content = String.format(getString(R.string.submit_out_of_length), editable.toString().length() - 88);
                        mTextRemind.setText(Html.fromHtml(content));
                        mNextButton.setTextColor(getResources().getColor(R.color.home_line_color));
                    } else {
                        mTextRemind.setText("");
                        mNextButton.setTextColor(getResources().getColor(R.color.submit_button));
                    }
                } else {
                    mNextButton.setTextColor(getResources().getColor(R.color.home_line_color));
                    mEditText.requestLayout();
                }

            }
        };
        mEditText.addTextChangedListener(mTextWatcher);
        BdUtilHelper.showSoftKeyPadDelay(this, mEditText, 300);
    }


    /**
     * System back first closes the picture pager, then leaves edit mode, and only then finishes.
     * Unlike the title-bar back, it finishes directly from matching mode.
     */
    @Override
    public void onBackPressed() {

        if (mViewPagerLayout.getVisibility() == View.VISIBLE) {
            mViewPagerLayout.setVisibility(View.GONE);
            return;
        }
        if (mMode == MODE_EDIT) {
            switchMode(MODE_INPUT);
            return;
        }
        super.onBackPressed();

    }

    /**
     * Shared state is reset before the target mode is applied: the pager is closed, any match
     * dialog is dismissed, the edit text is copied into the label and the adapter, and
     * hasCalLayout is set to 0 so the pre-draw listener measures the label again.
     */
    private void switchMode(int mode) {

        hideSelViewPager();

        if (mMatchingDialog != null) {
            mMatchingDialog.dismiss();
        }
        mContent = mEditText.getText().toString();
        hasCalLayout = 0;
        mContentText.setText(mContent);
        mAdapter.setContent(mContent);
        mTitleBar.setRightText(getResources().getString(R.string.submit_next));
        switch (mode) {
            case MODE_INPUT:

                BdUtilHelper.showSoftKeyPad(this, mEditText);
                mContentText.setVisibility(View.GONE);
                mImageView.setIsSelecting(false);
                mInputView.setVisibility(View.VISIBLE);

                break;
            case MODE_SEARCHINT:

                BdUtilHelper.hideSoftKeyPad(this, mEditText);
                mContentText.setVisibility(View.GONE);
                // Matching starts only when no list exists yet. The entry view stays visible under
                // a dialog whose cancel button aborts the request and returns to entry; the mode
                // changes again when doMatch's reply arrives.
                if (mPicUrl == null) {
                    mInputView.setVisibility(View.VISIBLE);
                    doMatch(mContent);
                    if (!mIsUserPhoto) {
                        View view = LayoutInflater.from(SubmitActivity.this).inflate(R.layout.search_dialog_layout, null);
                        mMatchingDialog = showDialogView(SubmitActivity.this, view);
                        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mRequest != null) {
                                    mRequest.cancel();
                                }
                                if (mMatchingDialog != null) {
                                    mMatchingDialog.dismiss();
                                }
                                switchMode(MODE_INPUT);
                            }
                        });
                    } else {
                        switchMode(MODE_EDIT);
                    }
                }

                break;
            case MODE_EDIT:

                // Edit mode shows the overlaid label, clears any background resource, calls
                // setIsSelecting(true) on the image view, hides the entry view and sets the title
                // action to a fixed literal.
                BdUtilHelper.hideSoftKeyPad(this, mEditText);
                mContentText.setVisibility(View.VISIBLE);
                mImageView.setBackgroundResource(0);
                mImageView.setIsSelecting(true);
                mInputView.setVisibility(View.GONE);
                mTitleBar.setRightText("发送");

                break;
            default:
                break;
        }
        mMode = mode;
    }

    /**
     * Opens the picture pager over a blurred snapshot of the editor. The snapshot is taken on the
     * main thread, blurred by NativeStackBlur with 60 on a new thread, then posted through
     * mHandler to fade in. mContent is saved here so hideSelViewPager can write it back.
     */
    private void showSelViewPager() {
        mNextButton.setTextColor(getResources().getColor(R.color.home_line_color));
        mContent = mEditText.getText().toString();
        mViewPagerLayout.setVisibility(View.VISIBLE);
        // The previous blur is hidden and cleared first, so a stale image does not show while the
        // new one is computed.
        mViewPagerBg.setVisibility(View.GONE);
        mViewPagerBg.setImageBitmap(null);
        mImageView.invalidate();

        final Bitmap bm  = ViewHelper.getViewBitmap(mEditLayout);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap blur = NativeStackBlur.process(bm, 60);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewPagerBg.setImageBitmap(blur);
                        ViewHelper.showViewAnim(mViewPagerBg,R.anim.alpha_show);
                    }
                });

            }
        }).start();


    }

    /**
     * Writes mContent back into the edit text, replacing whatever the field holds with the last
     * value saved by showSelViewPager or switchMode. Runs at the start of every switchMode, and
     * setText also fires the text watcher.
     */
    private void hideSelViewPager() {

        mEditText.setText(mContent);
        mViewPagerLayout.setVisibility(View.GONE);
        mViewPagerBg.setImageBitmap(null);
    }

    /**
     * Cancels any earlier request so only the reply for the latest text is handled, then posts the
     * text as the content parameter.
     */
    private void doMatch(String text) {
        if (mRequest != null) {
            mRequest.cancel();
        }


        mRequest = new CommonHttpRequest<SubmitAdapterImageData>(SubmitAdapterImageData.class);
        mRequest.setUrl("https://api.service-host.example/se/pic");
        mRequest.addParam("content", text);
        mRequest.send(new ZXHttpCallback<SubmitAdapterImageData>() {
            @Override
            public void onResponse(ZXHttpResponse<SubmitAdapterImageData> response) {

                if (response.isSuccess()) {


                    // On success the URL list becomes mPicUrl and the pager data. Unless a gallery
                    // photo is in use, the first URL is loaded as the background, edit mode is
                    // entered, and that URL is moved to the end, so [a, b, c] becomes [b, c, a].
                    mPicUrl = response.mData.picList.picUrl;
                    mAdapter.setData(mPicUrl);
                    String url = mPicUrl.get(0);
                    mImageView.setBackgroundResource(0);

                    if(!mIsUserPhoto) {
                        BBImageLoader.loadImageAsBitmap(url, new ICommonCallback<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap res) {
                                updateImage(res);
                            }
                        });
                        switchMode(MODE_EDIT);
                        String index = mPicUrl.removeFirst();
                        mPicUrl.addLast(index);
                    }

                } else {
                    // On failure the server's user message is shown as a toast.
                    showToast(response.mError.usermsg);
                }

            }
        });
    }

    /**
     * Builds an empty AlertDialog, shows it, and only then styles its window and sets the view as
     * its content. Returns null when the dialog has no window. The width becomes 0.9 of
     * BdUtilHelper.getEquipmentWidth; for example, 1080 gives 972.
     */
    public static Dialog showDialogView(Context context, View view) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }
        window.setWindowAnimations(R.style.share_dialog_center_style);
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (0.9 * BdUtilHelper.getEquipmentWidth(context));
        window.setAttributes(params);
        window.setContentView(view);

        return dialog;
    }

    /**
     * Average colour of the current background as computed by BdBitmapHelper; set by updateImage
     * and submitted as picColor.
     */
    private long mImageARGBInfo;
    /**
     * Picks the colour pair for the label and adapter from the picture's average brightness: below
     * 178 they get (BLACK, WHITE), from 178 up (WHITE, BLACK). For example, a brightness of 120
     * chooses the first pair.
     */
    private void updateImage(Bitmap bitmap){

        mImageView.setBackgroundResource(0);
        int lums = BdBitmapHelper.calAverageBrightness(bitmap);
        mImageARGBInfo = BdBitmapHelper.calAverageARGBInfo(bitmap);
        if(lums < 178) {
            mContentText.setContentColor(Color.BLACK, Color.WHITE);
            mAdapter.setColor(Color.BLACK, Color.WHITE);

        } else if(lums >= 178) {
            mContentText.setContentColor(Color.WHITE, Color.BLACK);
            mAdapter.setColor(Color.WHITE, Color.BLACK);
        }
        mImageView.setImageBitmap(bitmap);

    }

    /**
     * Counts pre-draw passes since the label text or font last changed. The listener recomputes
     * size and position only while this is below 3; switchMode and swichFont reset it to 0.
     */
    private int hasCalLayout = 0;
    /**
     * Registers a pre-draw listener that sizes and places the label for its first three draws
     * after each reset. Each pass reads the width and line count left by the previous layout. Also
     * applies the default font when FontDownloadManager has one.
     */
    private void initStrokeView(){


        mContentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int textGapLeft = getResources().getDimensionPixelSize(R.dimen.default_gap_20);

                if(hasCalLayout<3) {
                    int width = BdUtilHelper.getEquipmentWidth(SubmitActivity.this);

                    // Text size comes from screen width. If default_gap_20 resolves to 20 pixels
                    // and the width is 1080, maxWidth is 1080 - 50 - 40 = 990 and the size is 990
                    // / 11 = 90 pixels.
                    int maxWidth = width - 50 - textGapLeft*2;
                    int textSize = maxWidth/11;
                    mContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

                    // A label already at or past maxWidth is capped. A narrower one is set to the
                    // width of its widest newline-separated line, measured with the label's paint,
                    // so the box hugs the text.
                    if (mContentText.getWidth() >= maxWidth) {
                        mContentText.setWidth(maxWidth);
                    } else {
                        try{
                            // shrink the view to the widest line
                            String[] lines = mContentText.getText().toString().split("\n");
                            float textRealWidth = 0;
                            for (int i = 0; i < lines.length; i++) {
                                float temp = mContentText.getPaint().measureText(lines[i]);
                                if(temp > textRealWidth){
                                    textRealWidth = temp;
                                }
                            }

                            mContentText.setWidth((int) textRealWidth);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // One line is centred and several lines fill horizontally. The left margin
                    // centres the box; for example, a screen width of 1080 and a label width of
                    // 600 give a margin of 240.
                    int lineCount = mContentText.getLineCount();
                    int height = mContentText.getHeight();
                    int textRealWidth = mContentText.getWidth();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mContentText.getLayoutParams();
                    if (lineCount == 1) {

                        mContentText.setGravity(Gravity.CENTER);
                    } else {

                        mContentText.setGravity(Gravity.FILL_HORIZONTAL);
                    }

                    params.leftMargin = (width - textRealWidth)/2;
                    params.topMargin = getTextViewYPos(lineCount,textSize);
                    mContentText.requestLayout();
                    hasCalLayout++;
                }

                // Returning true lets every draw proceed; the listener stays registered, so later
                // resets of hasCalLayout take effect.
                return true;
            }
        });

        Typeface typeface = FontDownloadManager.sharedInstance().getDefaultFont();
        if(typeface != null){
            mContentText.setTypeface(typeface);
            mAdapter.setTypeface(typeface);
        }
    }

    /**
     * Places the label top below the fill rectangle's top by half of (10 - lineCount) text sizes.
     * For example, top 200, 4 lines and size 90 give 200 + 3 * 90 = 470. Fewer lines push the text
     * lower; more than 10 lines put it above the rectangle top.
     */
    public int getTextViewYPos(int lineCount,int textSize){

        return (int)(mImageView.getFillRect().top + (10 - lineCount)/2.0f * textSize);
    }


    /**
     * Snapshots the editor view through its drawing cache, crops it to the image view's fill
     * rectangle, and resizes the result with BdBitmapHelper.resize and 600.
     */
    private void doSubmit() {

        mImageView.invalidate();
        View view = findViewById(R.id.submit_editor);
        view.buildDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();

        final WhisperData data = new WhisperData();
        Bitmap bitmap = null;

        if (drawingCache != null) {
            Rect rect = mImageView.getFillRect();
            try {
                // Only left and top are clamped; right and bottom stay, so the crop narrows. For
                // example, left -30 and right 500 become a 500-pixel-wide crop starting at 0.
                if (rect.left < 0) {
                    rect.left = 0;
                }
                if (rect.top < 0) {
                    rect.top = 0;
                }
                bitmap = Bitmap.createBitmap(drawingCache, rect.left, rect.top, rect.width(), rect.height());
                bitmap = BdBitmapHelper.resize(bitmap, 600);
            }catch (OutOfMemoryError error){
                Toast.makeText(this,"内存不足",Toast.LENGTH_LONG).show();
            }

        }
        // The text is re-read from the field, not taken from mContent, and the current account
        // user is marked with setSelf(1). The time value is divided by 1000 and cast to int.
        data.content = mEditText.getText().toString();
        data.user = AccountManager.getInst().getUser();
        data.user.setSelf(1);

        data.picColor = mImageARGBInfo;
        data.timeInt = (int) (BBTimeHelper.getCurrentFixedTime()/1000);
        data.fakeBitmap = bitmap;
        data.index = mIndex;
        // SubmitQueue takes the data, and the screen finishes at once without waiting on it.
        SubmitQueue.sharedInstance().addWhisper(data);
        finish();
    }

    /**
     * mBlackColor flips on each swichFont call made in edit mode. mColorChangeCount starts at 1 so
     * fonts change on even counts. mFontSelIndex is the next font position, taken modulo
     * mFontCount.
     */
    private boolean mBlackColor;
    private int mColorChangeCount = 1;
    private int mFontSelIndex = 1;
    private int mFontCount = 1;

    /**
     * In edit mode, each call swaps the label colour pair. When at least two fonts are listed,
     * every second call also advances the font; with three fonts, calls 2, 4 and 6 pick indices 1,
     * 2 and 0. Index 0 means the default font; other indices load /BBfonts/<name> through
     * BdFileHelper.
     */
    public void swichFont() {
        if (mMode != MODE_EDIT) {
            return;
        }
        if (mBlackColor) {
            mBlackColor = false;
            mContentText.setContentColor(Color.BLACK,Color.WHITE);
            mAdapter.setColor(Color.BLACK,Color.WHITE);
        } else {
            mBlackColor = true;
            mContentText.setContentColor(Color.WHITE,Color.BLACK);
            mAdapter.setColor(Color.WHITE,Color.BLACK);
        }

        Typeface tf = null;

        LinkedList<String> mFontArrayList = FontDownloadManager.sharedInstance()
                .getFontListInfo();
        mFontCount = mFontArrayList.size();

        if(mFontArrayList.size() <= 1){
            return;
        }

        // the font changes on every second tap
        if(mColorChangeCount%2 == 0) {
            int index = mFontSelIndex%mFontCount;
            try{
                if(index==0){
                    tf = FontDownloadManager.sharedInstance().getDefaultFont();
                }else{
                    String value = "/BBfonts/" + mFontArrayList.get(index);

                    File fontFile = BdFileHelper.getFile(value);
                    if(fontFile != null) {
                        Typeface fontTypeface = Typeface.createFromFile(fontFile);
                        if (fontTypeface != null) {
                            tf = fontTypeface;
                        }
                    }
                }
                // A font change resets hasCalLayout so the label is measured again with the new
                // glyph widths. A missing file or a failed load keeps the current font, but the
                // index still advances.
                if (tf != null) {
                    hasCalLayout = 0;
                    mContentText.setTypeface(tf);
                    mAdapter.setTypeface(tf);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            mFontSelIndex++;
        }

        mColorChangeCount++;

    }

    private void jumpToPostVideo() {
    }
}
