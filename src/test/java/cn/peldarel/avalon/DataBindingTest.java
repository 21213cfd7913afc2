package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.databinding.MsgPostLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's msg_post_layout binding, found through its mapper: bound text follows the observed user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    @Test
    public void boundCoinsFollowTheObservedUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MsgPostLayoutBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.msg_post_layout, null, false);
        User user = new User();
        UserAsset asset = new UserAsset();
        asset.setCoinNum(42);
        user.setUserAsset(asset);
        binding.setUser(user);
        binding.executePendingBindings();
        assertEquals("42", binding.myCoin.getText().toString());

        activity.setContentView(binding.getRoot());
        asset.setCoinNum(7);
        user.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", binding.myCoin.getText().toString());
    }
}
