/*
 * Lets static helpers that hold only an Activity receive a result. startForResult or
 * requestPermissions puts the listener and either an intent or permissions on a fresh fragment,
 * and attach adds it. onCreate then fires the request with one fixed code. The matching callback
 * detaches the fragment before handing the result on, so each fragment serves exactly one request.
 * The request lives only in fields, not in fragment arguments, which is why a re-created fragment
 * has nothing to act on.
 */
package cn.peldarel.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Invisible fragment that an activity-less helper adds to an activity to receive one activity
 * result or one permission result, then removes itself.
 */
@SuppressWarnings("deprecation")
public class ResultFragment extends Fragment {

    private static final String TAG = "cn.peldarel.utils.ResultFragment";

    interface Listener {
        void onActivityResult(int resultCode, Intent data);

        void onPermissionResult(String[] permissions, int[] grantResults);
    }

    /**
     * One code is enough because every request runs on its own fragment. A result with any other
     * code is ignored.
     */
    private static final int REQUEST_CODE = 0x3A1;

    private Listener mListener;
    private Intent mIntent;
    private String[] mPermissions;

    static void startForResult(Activity activity, Intent intent, Listener listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.mListener = listener;
        fragment.mIntent = intent;
        attach(activity, fragment);
    }

    static void requestPermissions(Activity activity, String[] permissions, Listener listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.mListener = listener;
        fragment.mPermissions = permissions;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, ResultFragment fragment) {
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        // Runs the add now instead of leaving it for a later pass of the main loop.
        fm.executePendingTransactions();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mListener == null) {
            // Re-created after process death without a listener: nothing can receive the result.
            detach();
            return;
        }
        // startForResult sets only mIntent and requestPermissions sets only mPermissions, so
        // exactly one branch runs for a fragment built by either.
        if (mIntent != null) {
            startActivityForResult(mIntent, REQUEST_CODE);
        } else if (mPermissions != null) {
            requestPermissions(mPermissions, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // The listener is copied before detach nulls the field. The listener is therefore still
        // called, and it runs only after the fragment's removal has been committed.
        Listener listener = mListener;
        detach();
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Listener listener = mListener;
        detach();
        if (listener != null) {
            listener.onPermissionResult(permissions, grantResults);
        }
    }

    private void detach() {
        mListener = null;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
