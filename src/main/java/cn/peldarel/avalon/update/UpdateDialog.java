/*
 * Shows the update prompt as a dialog on top of a nearly transparent activity. startActivity sets
 * the static update_dialog_showing flag, and onDestroy clears it; SysInitService reads this flag
 * so it does not stack prompts. The Version travels in the intent extra and, after recreation, in
 * the saved state. Download asks for storage permission and then hands the Version to
 * UpdateService. Cancel stops that service. Closing the dialog in any way finishes the activity.
 */
package cn.peldarel.avalon.update;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.Version;
import cn.peldarel.base.BaseActivity;
import cn.peldarel.callback.ICommonCallback;
import cn.peldarel.utils.BBPermissionHelper;
import cn.peldarel.utils.BdFileHelper;
import cn.peldarel.utils.BdUtilHelper;
import cn.peldarel.utils.DialogHelper;
import cn.peldarel.utils.StringHelper;

public class UpdateDialog extends BaseActivity {

	private Version mData = null;
	private Dialog mDialog = null;
	private TextView mContent;
	
	private View mLayout = null;
	private View mDownload;
	private View mCancel;
	public static boolean update_dialog_showing = false;
	
	public static void startActivity(Context context, Version mData){
		if(mData==null) {
		    return;
        }
		// The flag is set before the activity exists, so a second check made during launch already
		// sees it.
		update_dialog_showing = true;
		Intent activity = new Intent(context,UpdateDialog.class);
		// NEW_TASK is required because callers pass the application context, not an Activity.
		activity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.putExtra(UpdateConfig.TAG_DATA, mData);
		context.startActivity(activity);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // An alpha of 0.1 leaves the activity window almost invisible, so only the dialog stands
        // out.
        lp.alpha = 0.1f;
        getWindow().setAttributes(lp);
		initView();
		initData(savedInstanceState);
	}

	private void initView() {
		mLayout = LayoutInflater.from(this).inflate(R.layout.update_dialog, null);
		mContent = (TextView) mLayout.findViewById(R.id.title);
		mDownload = mLayout.findViewById(R.id.down_direct);
		mCancel = mLayout.findViewById(R.id.cancel);
		if(BdUtilHelper.isGooglPlayChannel()) {
            finish();
        }
	}

	private void initData(Bundle savedInstanceState) {
		// After recreation, the saved Version takes precedence over the original intent extra.
		if (savedInstanceState != null) {
			mData = (Version) savedInstanceState
					.getSerializable(UpdateConfig.TAG_DATA);
		} else {
			Intent intent = getIntent();
			if (intent != null) {
				mData = (Version) intent
						.getSerializableExtra(UpdateConfig.TAG_DATA);
			}
		}
		if (mData == null) {
			finish();
			return;
		}
		
		mCancel.setOnClickListener(mOnClickListener);
		mDownload.setOnClickListener(mOnClickListener);

        // An empty or invalid versionDesc falls back to the generic update text.
        if(StringHelper.checkString(mData.versionDesc)) {
            mContent.setText(mData.versionDesc);
        }else{
            mContent.setText(getString(R.string.dialog_update_content));
        }

		// The dialog is created once, because initData runs only from onCreate.
		if (mDialog == null) {
			mDialog = DialogHelper.showDialogView(this, mLayout);
		}
		if (mDialog != null) {
			mDialog.setCanceledOnTouchOutside(false);
			// Back or any other dismissal finishes the activity, which then clears
			// update_dialog_showing in onDestroy.
			mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
				}
			});
		}
	}

	private OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == mCancel) {
				cancel();
			} else if (v == mDownload) {
				BBPermissionHelper.checkPermission(UpdateDialog.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new ICommonCallback<Boolean>() {
					@Override
					public void onResponse(Boolean aBoolean) {
						// If permission is refused, nothing happens and the dialog stays open.
						if(aBoolean) {
							download();
						}
					}
				});
			}
		}
	};
	
	/**
	 * The activity finishes even when startUpdate returned early because of the storage check.
	 */
	private void download(){
		startUpdate();
		finish();
	}
	
	private void cancel(){
		stopUpdateService();
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mData != null) {
			outState.putSerializable(UpdateConfig.TAG_DATA, mData);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		update_dialog_showing = false;
		if(mDialog!=null){
			mDialog.dismiss();
		}
	}

	/**
	 * 开始更新
	 */
	private void startUpdate() {
		if (!BdFileHelper.checkSD()) {
			showToast("存储卡异常");
			return;
		}
		Intent intent = new Intent(this, UpdateService.class);
		intent.putExtra(UpdateConfig.TAG_DATA, mData);
		this.startService(intent);
	}

	private void stopUpdateService() {
		Intent intent = new Intent(this, UpdateService.class);
		stopService(intent);
	}
}
