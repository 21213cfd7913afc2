/*
 * Inflates the empty-state layout into this LinearLayout and opens the group creation form when
 * its create text is tapped.
 */
package cn.peldarel.avalon.university;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.avalon.R;

/**
 * 大学部落信息为空时，显示的UI
 */
public class UniversityEmptyView extends LinearLayout {
    private TextView mCreate;
    /**
     * Used by the click handler, which passes it to UniversityApplyCreateActivity.startActivity;
     * that method casts it to Activity, so this view must be built with an Activity context.
     */
    private Context mContext;

    public UniversityEmptyView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public UniversityEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public UniversityEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated layout as children, so the returned view
        // is this layout itself.
        View view = inflater.inflate(R.layout.university_empty_view, this);
        mCreate = view.findViewById(R.id.tv_university_create);
        mCreate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UniversityApplyCreateActivity.startActivity(mContext);
            }
        });
    }
}
