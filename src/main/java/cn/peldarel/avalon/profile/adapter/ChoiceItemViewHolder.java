/*
 * Keeps a choice row's value text and selection-mark image so the row can be reused.
 */
package cn.peldarel.avalon.profile.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ChoiceItemViewHolder {
    public TextView value;
    public ImageView selectState;
}
