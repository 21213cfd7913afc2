/*
 * Gives every screen the shared steps of starting, handing a result back and tearing down.
 * onCreate fills the autowired fields and mIntentData. setResultAndFinish writes a BBResult as
 * JSON through serializationService. The starting screen's onActivityResult then gives the
 * returned intent to the ResultObservable kept under that request code. Both photo pickers are
 * registered while the object is built and feed deliverImages, which forwards to whatever
 * mImageInvoke holds when the pick returns. onDestroy hides the progress dialog and cancels every
 * request tagged with getUniqueId().
 */
package cn.peldarel.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.peldarel.data.IntentData;
import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.utils.Uniqid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app's activities.
 * <ul>
 * <li>Fills the {@code @Autowired} fields through ARouter and reads the {@link IntentData} a
 * screen was started with into {@link #mIntentData}.</li>
 * <li>Gives each screen a unique id ({@link #getUniqueId()}) that tags its requests; they are
 * cancelled when the screen is destroyed.</li>
 * <li>Hands results back as JSON of a {@link BBResult} under {@link #RESULT_DATA_ID}
 * ({@link #setResultAndFinish(BBResult)}), and routes the results of screens it started to the
 * {@link ResultObservable} registered under their request code in {@link #resultMap}.</li>
 * <li>Back goes through {@link #onBackPressedSupport()}, which subclasses override.</li>
 * </ul>
 */
public class BaseActivity extends AppCompatActivity {
    /** Extra under which a screen gets its data. */
    public static final String KEY_DATA = "data";
    /** Extra under which a screen gets an {@link IntentData}. */
    public static final String KEY_INTENT_DATA = "intent_data";
    /** Extra of the result intent that carries the {@link BBResult} as JSON. */
    public static final String RESULT_DATA_ID = "result_data";

    /**
     * Static and shared by all screens, so the screen that writes a result and the one that reads
     * it use the same Gson setup.
     */
    public static SerializationService serializationService = new GsonSerializationService();

    /** Results awaited from screens this one started, by request code. */
    public Map<Integer, ResultObservable<?>> resultMap = new HashMap<>();

    /** What this screen was started with, if it got an IntentData. */
    public IntentData mIntentData;

    /**
     * Taken from Uniqid when the object is constructed, so an activity recreated after a
     * configuration change gets a new id and a new tag.
     */
    private final int mUniqueId = Uniqid.INSTANCE.nextID();
    private ProgressDialog mProgressDialog;
    /**
     * Stays empty until initDoNotDismissSoftInputViews is called; while it is empty,
     * dispatchTouchEvent never hides the keyboard. Views are only added, never removed.
     */
    private final List<View> mDoNotDismissSoftInputViews = new ArrayList<>();
    /**
     * Null drops picker results; it is read when the result arrives, not when the picker is
     * launched.
     */
    private Function1<List<Uri>, Unit> mImageInvoke;

    /**
     * The system photo picker for one image (from API 33). Registered while the screen is
     * constructed; the picked image, or an empty list when the pick is cancelled, goes to
     * {@link #mImageInvoke}.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickSingleMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri ->
                    deliverImages(uri == null ? Collections.emptyList() : Collections.singletonList(uri)));

    /** The system photo picker for several images; the picked ones go to {@link #mImageInvoke}. */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultiMedia =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), this::deliverImages);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate but before subclass code that follows its super call, so
        // @Autowired fields are already filled there.
        try {
            ARouter.getInstance().inject(this);
        } catch (RuntimeException e) {
            // ARouter not initialised (e.g. in a process that does not start it): no injection
        }
        readIntentData(getIntent());
    }

    private void readIntentData(Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            // KEY_INTENT_DATA is tried first and KEY_DATA second. E.g. an IntentData only under
            // "data" is still read, while a non-IntentData under both keys leaves mIntentData
            // null.
            Serializable data = intent.getSerializableExtra(KEY_INTENT_DATA);
            if (!(data instanceof IntentData)) {
                data = intent.getSerializableExtra(KEY_DATA);
            }
            if (data instanceof IntentData) {
                mIntentData = (IntentData) data;
            }
        } catch (RuntimeException e) {
            // an extra of a class this process cannot read
        }
    }

    public int getUniqueId() {
        return mUniqueId;
    }

    /** Runs r on the main thread once the window's views are laid out (after the queued layout pass). */
    public void post(Runnable r) {
        // getDecorView creates the decor view when none exists yet, so this can be called before
        // setContentView.
        getWindow().getDecorView().post(r);
    }

    public void showToast(String text) {
        // Null or empty text shows nothing, which lets callers pass a server message unchecked.
        if (text == null || text.isEmpty()) {
            return;
        }
        // The application context keeps the toast from holding this activity, so it can outlive
        // the screen.
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showProgressBar() {
        // A dialog on a finishing or destroyed activity has no window to attach to, so the call is
        // dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // One dialog per screen, reused. Back cancels it, but a touch outside does not.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls do not stack, so one hideProgressBar closes it however many times it was
        // shown.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Hands the result back to the screen that started this one and closes this one. The
     * result code of the activity is the result's code.
     */
    public void setResultAndFinish(BBResult<?> result) {
        // An intent is set even without a result, so the caller's onActivityResult never receives
        // a null data intent from this path.
        Intent data = new Intent();
        if (result != null) {
            data.putExtra(RESULT_DATA_ID, serializationService.object2Json(result));
            // E.g. BBResult(RESULT_OK, x) sets result code -1 with the JSON in the extra; a null
            // result gives RESULT_CANCELED and an empty intent.
            setResult(result.getCode(), data);
        } else {
            setResult(RESULT_CANCELED, data);
        }
        // Calls the framework finish directly, so a subclass override of finish does not run here.
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Removing the entry means each observable is fed once. Only the intent is passed on; the
        // code reaches it inside the BBResult JSON when the other screen used setResultAndFinish.
        ResultObservable<?> observable = resultMap.remove(requestCode);
        if (observable != null) {
            observable.onActivityResult(data);
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through onBackPressedSupport, so a subclass overrides that one
        // method to change back.
        onBackPressedSupport();
    }

    /** What back does on this screen; by default the usual back (pop a fragment or finish). */
    public void onBackPressedSupport() {
        // super here is the AppCompat back handling, so an override that never calls this keeps
        // the screen open.
        super.onBackPressed();
    }

    /**
     * Views that a touch on does not close the soft keyboard. Once a screen names such views, a
     * touch outside the focused text field and outside these views closes the keyboard.
     */
    public void initDoNotDismissSoftInputViews(View[] views) {
        // A null array is ignored and null entries are skipped. Calling it again adds to the views
        // already named rather than replacing them.
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                mDoNotDismissSoftInputViews.add(view);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture is judged once at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !mDoNotDismissSoftInputViews.isEmpty()) {
            View focus = getCurrentFocus();
            // A touch inside the focused field keeps the keyboard. E.g. typing, then tapping a
            // registered send button, keeps it; tapping blank space hides it.
            if (focus instanceof EditText && !isTouchIn(focus, ev)) {
                boolean keep = false;
                for (View view : mDoNotDismissSoftInputViews) {
                    // A registered view that is not shown cannot keep the keyboard, even where its
                    // bounds would cover the touch.
                    if (view.isShown() && isTouchIn(view, ev)) {
                        keep = true;
                        break;
                    }
                }
                if (!keep) {
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event always continues to the views; hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev);
    }

    private static boolean isTouchIn(View view, MotionEvent ev) {
        Rect rect = new Rect();
        // A view with no visible part on screen never counts as touched.
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    public ActivityResultLauncher<PickVisualMediaRequest> getPickSingleMedia() {
        return pickSingleMedia;
    }

    public ActivityResultLauncher<PickVisualMediaRequest> getPickMultiMedia() {
        return pickMultiMedia;
    }

    private void deliverImages(List<Uri> uris) {
        // With no callback set, a picked image is dropped without notice.
        if (mImageInvoke != null) {
            mImageInvoke.invoke(uris);
        }
    }

    /** Receives the images the system photo picker returned. */
    public Function1<List<Uri>, Unit> getMImageInvoke() {
        return mImageInvoke;
    }

    public void setMImageInvoke(Function1<List<Uri>, Unit> imageInvoke) {
        mImageInvoke = imageInvoke;
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the activity's window goes away, so the dialog does not outlive
        // the screen it belongs to.
        hideProgressBar();
        // Cancels the requests tagged with this screen's id, so their callbacks do not reach a
        // destroyed screen.
        ZXHttpRequest.cancelByTag(mUniqueId);
        super.onDestroy();
    }
}
