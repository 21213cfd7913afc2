/*
 * Shows a text document bundled as a raw resource. Either static start method launches the
 * activity; onCreate sets the layout and then calls initUI, which reads the resource as UTF-8 line
 * by line into the text view.
 */
package cn.peldarel.avalon.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.peldarel.avalon.R;
import cn.peldarel.base.BaseStatusBarActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UserAgreeMentActivity extends BaseStatusBarActivity {
    private TextView mText = null;

    public static void startUserAgreeMentActivity(Context context) {
        Intent intent = new Intent(context, UserAgreeMentActivity.class);
        context.startActivity(intent);
    }

     /**
      * Same launch as the Context overload, started from an Activity.
      */
     public static void startUserAgreeMentActivity(Activity activity) {
        Intent intent = new Intent(activity, UserAgreeMentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_protocol_layout);
        initUI();

    }

    /**
     * readLine strips line terminators, so "\n" is appended after each line; if reading fails, the
     * error is logged and whatever text was read so far, possibly none, is still shown.
     */
    private void initUI() {
        mText = (TextView) findViewById(R.id.text);
        StringBuilder str = new StringBuilder(1024);
        BufferedReader in = null;
        try {
            InputStream is = getResources().openRawResource(R.raw.bb_procotol);
            in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                str.append(line);
                str.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // in stays null when opening the resource failed before the reader was created.
            if (in != null) {

                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mText.setText(str.toString());
    }
}
