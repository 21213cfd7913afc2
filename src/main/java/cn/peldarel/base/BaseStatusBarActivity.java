/*
 * Adds ImmersionBar's status bar setup after BaseActivity's onCreate; subclasses override
 * initStatusBar to change it.
 */
package cn.peldarel.base;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Activity with the app's usual status bar: white, with dark icons, the content laid out below
 * it. Screens that want another look call ImmersionBar themselves after super.onCreate.
 */
public class BaseStatusBarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after injection and intent data reading, but before any subclass code that follows
        // its super call.
        initStatusBar();
    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
