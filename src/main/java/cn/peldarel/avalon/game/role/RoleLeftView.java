/*
 * A BaseRoleView that builds itself from the left-hand role layout, which it passes to the parent
 * constructor.
 */
package cn.peldarel.avalon.game.role;

import android.content.Context;
import android.util.AttributeSet;

import cn.peldarel.avalon.R;

public class RoleLeftView extends BaseRoleView {
    public RoleLeftView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.role_left_view_layout);
    }
}
