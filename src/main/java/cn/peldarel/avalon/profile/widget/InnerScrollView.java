/*
 * Scrolls a ScrollView inside another scrolling parent without the parent taking its touch
 * gestures. Each time the view checks whether to intercept a touch, it first tells its parent not
 * to intercept, then applies ScrollView's normal logic.
 */
package cn.peldarel.avalon.profile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// 自定义的ScrollView重写onInterceptTouchEvent, 拦截一切touch的交互，交给ScrollView自身handle
public class InnerScrollView extends ScrollView {
	// 构造函数
	public InnerScrollView(Context context) {
		this(context, null);
	}

	// 构造函数
	public InnerScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	// 构造函数
	public InnerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// 重写onInterceptTouchEvent
	@Override
	public boolean onInterceptTouchEvent(MotionEvent arg0) {
		// Runs on every intercept check, because a parent's disallow flag can be reset between
		// gestures.
		this.getParent().requestDisallowInterceptTouchEvent(true);
		return super.onInterceptTouchEvent(arg0);
	}
}
