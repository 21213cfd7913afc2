/*
 * Static helpers for reply text views. bingImage shows the reply's replyContent, or hides the view
 * when StringHelper.checkString rejects that text. bingUser writes the user's experience title and
 * color, and leaves the view unchanged when the user or its outcome is null.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import cn.peldarel.avalon.data.User;
import cn.peldarel.utils.StringHelper;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.data.ReplyData;

public class WhisperDataBindingUtil {
    public static void bingImage(TextView textView, ReplyData reply) {
        if (!StringHelper.checkString(reply.replyContent)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(reply.replyContent);
    }


    public static void bingUser(TextView textView, User user) {
        if (user == null) {
            return;
        }
        if (user.getUserOutcome() != null) {
            textView.setText(String.format(textView.getContext().getString(R.string.online_grade), user.getUserOutcome().getExpTitle()));
            // OR with 0xFF000000 forces full opacity: a bgColor of 0x3366CC becomes 0xFF3366CC.
            textView.setTextColor(0xFF000000|user.getUserOutcome().getBgColor());
        }
    }
}
