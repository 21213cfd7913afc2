/*
 * Login panel that inflates its layout into itself, shows service and privacy agreement links, and
 * gates every login button on a privacy checkbox. Each constructor runs initView, which caches
 * child views, builds the spanned agreement text, mirrors the checkbox into hasPrivacyAgreed, and
 * shows the notice text from SysNlinitManager when that text is present. Button handlers exist
 * only after setMonitor; each calls checkPrivacy and then passes a type code (weibo 1, wx 2, qq 3,
 * phone 4) with from 0 to the monitor.
 */
package cn.peldarel.avalon.login;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.SysNlinitManager;
import cn.peldarel.avalon.card.data.LoginType;
import cn.peldarel.avalon.card.data.SysNlinit;
import cn.peldarel.avalon.databinding.LoginViewLayoutBinding;
import cn.peldarel.avalon.router.MainRouter;
import cn.peldarel.utils.BdUtilHelper;

public class LoginView extends ConstraintLayout {

    public LoginView(Context context) {
        super(context);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        // attachToRoot is true, so the inflated views become children of this layout, which is why
        // the findViewById calls below work on this.
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.login_view_layout, this, true);
        mPrivacyCheck = findViewById(R.id.privacyCheck);
        mQqLogin = findViewById(R.id.qq);
        mWeiboLogin = findViewById(R.id.weibo);
        mWxLogin = findViewById(R.id.wx);
        mNoticeText = findViewById(R.id.notice_text);
        mLoginTip = findViewById(R.id.login_tip);
        mPhoneLogin = findViewById(R.id.phone);
        String tips = context.getResources().getString(R.string.login_type);
        mLoginTip.setText(tips);

        mProtocolRemind = findViewById(R.id.protocol_remind);
        // Without LinkMovementMethod the ClickableSpans set below would not receive taps.
        mProtocolRemind.setMovementMethod(LinkMovementMethod.getInstance());

        String text = context.getResources().getString(R.string.login_user_protocol);
        String serviceProtocol = context.getResources().getString(R.string.service_protol1);
        String privacyProtocol = context.getResources().getString(R.string.privacy_protol1);

        SpannableString ss = new SpannableString(text);

        // indexOf returns -1 when a phrase is absent from the sentence, and setSpan then throws
        // IndexOutOfBoundsException for the negative start.
        int serviceIndex = text.indexOf(serviceProtocol);
        int privacyIndex = text.indexOf(privacyProtocol);

        // Covers exactly the service phrase, e.g. index 5 with length 4 spans characters 5 to 9; a
        // tap opens the service protocol page.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                MainRouter.INSTANCE.openWebPage(getContext(), "https://web.example/wap/web/avalonProcotol.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline and recolors the phrase from the
                // ginger_yellow resource.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.ginger_yellow));
            }
        }, serviceIndex, serviceIndex + serviceProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same treatment for the privacy phrase, opening the privacy protocol page instead.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                MainRouter.INSTANCE.openWebPage(getContext(), "https://web.example/wap/web/avalonPrivacyProcotol.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.ginger_yellow));
            }
        }, privacyIndex, privacyIndex + privacyProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The text is set only after both spans are attached, so the view receives them together.
        mProtocolRemind.setText(ss);

        mPrivacyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Kept in step with the checkbox, so checkPrivacy can read the state without
                // querying the view.
                hasPrivacyAgreed = isChecked;
            }
        });

        SysNlinit sysNlinit = SysNlinitManager.Companion.getInstance().getData();
        // When the data is null or the text empty, the notice keeps whatever the layout defines.
        if (sysNlinit != null && !TextUtils.isEmpty(sysNlinit.getNoticeText())) {
            mNoticeText.setText(sysNlinit.getNoticeText());
        }
    }

    /**
     * Shows a toast asking the user to accept the terms when the box is unchecked; the return
     * value tells the caller whether to continue.
     */
    private boolean checkPrivacy() {
        if (!hasPrivacyAgreed) {
            BdUtilHelper.showToast(getContext(), "请勾选并同意底部的服务协议和隐私条款");
        }
        return hasPrivacyAgreed;
    }

    public interface LoginMonitor {
        public void login(int type, int from);
    }

    private LoginViewLayoutBinding mBinding;
    private View mWxLogin;
    private View mWeiboLogin;
    private View mQqLogin;
    private TextView mNoticeText;
    private TextView mLoginTip;
    private TextView mProtocolRemind;
    private View mPhoneLogin;
    private CheckBox mPrivacyCheck;
    /**
     * Stays null until setMonitor is called.
     */
    private LoginMonitor mListener = null;

    private boolean hasPrivacyAgreed = false;

    public void setLoginType(LoginType type) {
        // Forwards the type to the layout binding's loginType variable.
        mBinding.setLoginType(type);
    }

    /**
     * Handlers read mListener when clicked, so a later call switches all four buttons to the new
     * monitor.
     */
    public void setMonitor(LoginMonitor listener) {
        mListener = listener;
        mQqLogin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // An unchecked box stops here after the toast, and login is never called.
                if (!checkPrivacy()) return;
                mListener.login(3, 0);
            }
        });
        mWeiboLogin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!checkPrivacy()) return;
                mListener.login(1, 0);
            }
        });
        mWxLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPrivacy()) return;
                mListener.login(2, 0);
            }
        });
        mPhoneLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPrivacy()) return;
                mListener.login(4, 0);
            }
        });
    }
}
