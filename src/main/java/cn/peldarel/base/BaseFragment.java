/*
 * Gives every fragment a request tag, a refresh timestamp, event bus registration and a visibility
 * state that works across nesting. The callbacks for resume, pause, hide/show and the pager hint
 * all end in dispatchVisible. That method fires onSupportVisible or onSupportInvisible only when
 * the state changes, then passes the state down to child BaseFragments. Toasts and the progress
 * dialog go to the host BaseActivity when there is one. onDestroy undoes the bus registration,
 * closes its own dialog and cancels its requests.
 */
package cn.peldarel.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import cn.peldarel.eventbus.EventBusStation;
import cn.peldarel.http.ZXHttpRequest;
import cn.peldarel.utils.Uniqid;

/**
 * Base of the app's fragments.
 * <ul>
 * <li>{@link #mUniqueID} tags the fragment's requests; they are cancelled when it is destroyed.</li>
 * <li>Visibility to the user: {@link #onSupportVisible()} / {@link #onSupportInvisible()} run when
 * the fragment comes into or leaves view (resume/pause, show/hide, pager hint), and
 * {@link #isSupportVisible()} tells the current state.</li>
 * <li>{@link #refresh()} records the time in {@link #mLastRefreshTime}.</li>
 * <li>{@link #registerEventBus()} subscribes the fragment on the default bus until it is
 * destroyed.</li>
 * </ul>
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Taken once per instance from Uniqid; onDestroy cancels the requests tagged with it.
     */
    public int mUniqueID = Uniqid.INSTANCE.nextID();
    /**
     * Epoch milliseconds of the last refresh; 0 means the fragment has never refreshed.
     */
    public long mLastRefreshTime = 0;

    /**
     * The last state dispatched. dispatchVisible compares against it, so each state change fires
     * exactly one callback.
     */
    private boolean mSupportVisible;
    /**
     * Records only registrations made by registerEventBus, so onDestroy unregisters just those.
     */
    private boolean mEventBusRegistered;
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ARouter.getInstance().inject(this);
        } catch (RuntimeException e) {
            // ARouter not initialised: nothing to inject
        }
    }

    /** Reloads the fragment's content; subclasses call super to record the time. */
    public void refresh() {
        setRefreshTime();
    }

    public void setRefreshTime() {
        mLastRefreshTime = System.currentTimeMillis();
    }

    /** Clicks of the views the fragment listens to; subclasses handle their own. */
    @Override
    public void onClick(View v) {
    }

    /** The tab of this fragment was selected again while already selected. */
    public void onDupSelected() {
    }

    /** The fragment was shown in its container (hidden = false) or hidden. */
    public void onShow(boolean hidden) {
    }

    private String mPageTitle;

    /** The title a pager adapter shows on this fragment's tab. */
    public String getPageTitle() {
        return mPageTitle;
    }

    public void setPageTitle(String pageTitle) {
        mPageTitle = pageTitle;
    }

    public void registerEventBus() {
        // Skipped when the fragment is already on the bus, even when it was registered elsewhere;
        // such a registration is then not undone in onDestroy.
        if (!mEventBusRegistered && !EventBusStation.BUS_DEFAULT.isRegistered(this)) {
            EventBusStation.BUS_DEFAULT.register(this);
            mEventBusRegistered = true;
        }
    }

    public void showToast(String text) {
        Activity activity = getActivity();
        // A BaseActivity host shows the toast itself, with its empty-text check. Other hosts get
        // the same check here, and a detached fragment shows nothing.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showToast(text);
        } else if (activity != null && text != null && !text.isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressBar() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressBar();
        } else if (activity != null && !activity.isFinishing()) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(activity);
                mProgressDialog.setIndeterminate(true);
            }
            mProgressDialog.show();
        }
    }

    public void hideProgressBar() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgressBar();
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /** The fragment came into view. */
    public void onSupportVisible() {
    }

    /** The fragment left the view. */
    public void onSupportInvisible() {
    }

    private boolean isVisibleNow() {
        // E.g. a resumed tab in a pager whose hint is false counts as not visible, as does a
        // hidden fragment.
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        // Under a BaseFragment parent, the parent's dispatched state decides. A plain parent is
        // only checked for hidden and its hint.
        if (parent instanceof BaseFragment) {
            return ((BaseFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchVisible(boolean visible) {
        // Repeating the current state does nothing, so onResume after onHiddenChanged(false) does
        // not fire onSupportVisible twice.
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // Children become visible only when they pass their own check too, while invisibility
        // always reaches every child. E.g. hiding a tab host makes all of its tabs invisible.
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof BaseFragment) {
                    BaseFragment f = (BaseFragment) child;
                    f.dispatchVisible(visible && f.isVisibleNow());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume re-checks everything, since a hidden state or a pager hint may keep the fragment
        // out of view.
        dispatchVisible(isVisibleNow());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always means out of view, whatever the other flags say.
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden && isVisibleNow());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume reads it through isVisibleNow.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && isVisibleNow());
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the parent's onDestroy, so no event is delivered to a fragment being
        // destroyed.
        if (mEventBusRegistered) {
            EventBusStation.BUS_DEFAULT.unregister(this);
            mEventBusRegistered = false;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cancels the requests tagged with mUniqueID, so their callbacks do not reach a destroyed
        // fragment.
        ZXHttpRequest.cancelByTag(mUniqueID);
        super.onDestroy();
    }
}
