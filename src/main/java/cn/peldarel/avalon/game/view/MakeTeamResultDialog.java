/*
 * A countdown dialog that shows a team-building result. The image depends on whether the result is
 * zero, the headline is the first line of the content, and the remaining lines become the detail.
 */
package cn.peldarel.avalon.game.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.utils.StringHelper;

public class MakeTeamResultDialog extends CountDownDialog {

    public MakeTeamResultDialog(Context context, int layoutResID) {
        super(context, layoutResID);
    }

    private ImageView mImage;
    private TextView mResult;
    private TextView mDetail;

    @Override
    public void initView() {
        mResult = findViewById(R.id.result);
        mDetail = findViewById(R.id.detail);
        mImage = findViewById(R.id.image);
    }

    private int teamResult;

    /**
     * The image is set before the content check, so empty or invalid content still updates the
     * image but leaves both text views unchanged.
     */
    public void setContent(String content, int teamResult) {
        this.teamResult = teamResult;
        if (teamResult == 0) {
            mImage.setImageResource(R.drawable.img_house_zudui_no);
        } else {
            mImage.setImageResource(R.drawable.img_house_zudui_yes);
        }

        if (!StringHelper.checkString(content)) {
            return;
        }

        // For example, content of three lines X, Y and Z puts X in the result and Y and Z, still
        // on separate lines, in the detail. split drops trailing empty pieces, so one line
        // followed by a newline counts as one line and the detail is not set.
        String result[] = content.split("\n");
        if (result.length == 1) {
            mResult.setText(result[0]);
        } else {
            mResult.setText(result[0]);
            // replace removes every occurrence of the first line plus a newline, not only the
            // leading one.
            mDetail.setText(content.replace(result[0] + "\n", ""));
        }
    }
}
