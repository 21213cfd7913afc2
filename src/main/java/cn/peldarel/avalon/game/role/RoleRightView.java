/*
 * A BaseRoleView that builds itself from the right-hand role layout, which it passes to the parent
 * constructor.
 */
package cn.peldarel.avalon.game.role;

import android.content.Context;
import android.util.AttributeSet;

import cn.peldarel.avalon.R;

public class RoleRightView extends BaseRoleView {
    public RoleRightView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.role_right_view_layout);
    }
}
