package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.databinding.MsgPostLayoutBinding;
import cn.peldarel.avalon.databinding.MsgPostLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs the first commit's msg_post_layout binding through the data binding stand-in: the layout's
 * tagged views are mapped, executePendingBindings writes the bound values, and a change the bound
 * User reports is written on the next frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingRuntimeTest {
    @Test
    public void boundTextFollowsTheVariableAndTheObservedUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.msg_post_layout, null, false);
        MsgPostLayoutBinding binding =
                new MsgPostLayoutBindingImpl(DataBindingUtil.getDefaultComponent(), root);

        // The root tag is consumed; the binding is found again through the root view.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(root, binding.getRoot());
        TextView hintView = (TextView) ((ViewGroup) root).getChildAt(0);
        assertSame(((ViewGroup) root).getChildAt(1), binding.myCoin);

        User user = new User();
        UserAsset asset = new UserAsset();
        asset.setCoinNum(42);
        user.setUserAsset(asset);
        binding.setUser(user);
        binding.setHint("say something");
        assertEquals("", binding.myCoin.getText().toString());

        binding.executePendingBindings();
        assertEquals("42", binding.myCoin.getText().toString());
        assertEquals("say something", hintView.getHint().toString());

        // The binding observes the user: a change it reports is bound on the next frame once the
        // view is shown.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        asset.setCoinNum(7);
        user.notifyChange();
        assertEquals("42", binding.myCoin.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", binding.myCoin.getText().toString());

        // A user no longer bound is no longer observed.
        User other = new User();
        other.setUserAsset(new UserAsset());
        binding.setUser(other);
        binding.executePendingBindings();
        // No coins: the recharge label
        String rechargeLabel = other.getUserAsset().getChargeStr();
        assertEquals(rechargeLabel, binding.myCoin.getText().toString());
        asset.setCoinNum(99);
        user.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rechargeLabel, binding.myCoin.getText().toString());
    }
}
