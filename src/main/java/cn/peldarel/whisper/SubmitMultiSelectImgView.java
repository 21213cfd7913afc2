/*
 * Shows one selectable picture tile, inflated from multi_pic_select, with a BBImageView for the
 * picture, an ImageView for a text image and a StrokeTextView for overlaid text. loadImage fetches
 * the bitmap and keeps it and the URL for getImageContent and getPicUrl. It also picks the text
 * colour pair from the picture's average brightness, and setColor or setTypeFace can override the
 * text styling afterwards.
 */
package cn.peldarel.whisper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.utils.BdBitmapHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.avalon.widget.StrokeTextView;
import cn.peldarel.widget.BBImageView;

public class SubmitMultiSelectImgView extends RelativeLayout {

	private BBImageView mImageView;
	private ImageView mTextImage;
	
	private String picUrl = null;
	private Bitmap mBitmap = null;
	
	private StrokeTextView mStrokeView = null;
	
	/**
	 * Public slot for the caller's position of this tile; this class never reads or changes it
	 * after the initial 0.
	 */
	public int mIndex = 0;
	
	public SubmitMultiSelectImgView(Context context) {
		super(context);
		initView(context);
	}
	public SubmitMultiSelectImgView(Context context,AttributeSet attrs){
        super(context,attrs);
        initView(context);
    }
    public SubmitMultiSelectImgView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
		initView(context);
    }
    
    private void initView(Context context) {
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.multi_pic_select, this);
		
		mImageView = (BBImageView) findViewById(R.id.select_image);
		mTextImage = (ImageView) findViewById(R.id.text_img);
		
		mStrokeView = (StrokeTextView) findViewById(R.id.text_view);
		mStrokeView.setContentColor(Color.BLACK, Color.WHITE);
		
		// Text width is 70% of the equipment width minus 100 px, and the font size is that width
		// over 11, in pixels. For a 1080 px width: 1080*0.7-100 = 656, then 656/11 = 59 px by
		// integer division.
		double tmpWidth = BdUtilHelper.getEquipmentWidth(context) * 0.7 - 100;
		int fontSize = (int) (tmpWidth) / 11;
		mStrokeView.setMaxWidth((int) tmpWidth);
		mStrokeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    }
	
	public BBImageView getImageView(){
		return mImageView;
	}
	
	public Bitmap getImageContent(){
		return mBitmap;
	}
    
    public void setContentText(String desc) {
		mStrokeView.setText(desc);		
	}
	
	public void setImageByText(Bitmap bitmap) {
    	// A null bitmap leaves the current text image unchanged.
    	if (bitmap != null) {
    		mTextImage.setImageBitmap(bitmap);
    	}
	}
	
	public void loadImage(String picUrl) {
    	
    	this.picUrl = picUrl;
    	
        // A null URL is still stored, so getPicUrl returns null, but nothing is loaded and the
        // previous bitmap and colours stay.
        if (picUrl != null) {

            BBImageLoader.loadImageAsBitmap(picUrl,
            				new ICommonCallback<Bitmap>() {
                                @Override
                                public void onResponse(
                                        Bitmap response) {
                                    mImageView.setImageBitmap(response);
									mBitmap = response;
                                    // Average brightness above 128 keeps the (BLACK, WHITE) pair
                                    // already set in initView; 128 or darker swaps it to (WHITE,
                                    // BLACK). The pair is in the order setColor forwards as stroke
                                    // then content.
                                    if (BdBitmapHelper.calAverageBrightness(
                                    		mBitmap) > 128) {
                                    	mStrokeView.setContentColor(Color.BLACK, Color.WHITE);
                                    } else {
                                    	mStrokeView.setContentColor(Color.WHITE, Color.BLACK);
                                    }
                                }
                            });
            
       
        }
    }
	
	public String getPicUrl(){
		return picUrl;
	}
	
	public void setTypeFace(Typeface type){
        if(type==null) return;
        mStrokeView.setTypeface(type);
    }
	
	public void setColor(int strokeColor, int contentColor) {
		mStrokeView.setContentColor(strokeColor, contentColor);
	}
}
