/*
 * Checks data binding across the app's modules under Robolectric, using a plain Application. One
 * test inflates a layout from each module through DataBindingUtil, then checks the generated Impl
 * class and that every public view field of that class's parent is set. The other binds a User to
 * the message post layout and checks the coin text before and after the user announces a change.
 */
package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.databinding.MsgPostLayoutBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bindings found through the module mappers: each module's layout inflates to its own generated
 * class with every view it keeps; bound text follows the observed user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    @Test
    public void eachModuleMapperInflatesItsLayoutToItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row pairs a layout id with the fully qualified Impl class that its module's mapper
        // must produce, so a layout resolved by the wrong module fails the name check.
        Object[][] samples = {
            {R.layout.main_page_layout, "cn.peldarel.avalon.databinding.MainPageLayoutBindingImpl"},
            {cn.peldarel.avalon.card.R.layout.activity_who_can_see, "cn.peldarel.avalon.card.databinding.ActivityWhoCanSeeBindingImpl"},
            {cn.peldarel.whisper.R.layout.activity_whisper_info, "cn.peldarel.whisper.databinding.ActivityWhisperInfoBindingImpl"},
            {cn.peldarel.base.R.layout.common_title, "cn.peldarel.base.databinding.CommonTitleBindingImpl"},
            {cn.peldarel.common.R.layout.post_layout, "cn.peldarel.common.databinding.PostLayoutBindingImpl"},
        };
        for (Object[] sample : samples) {
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), (Integer) sample[0], null, false);
            assertEquals(sample[1], binding.getClass().getName());
            // The public view fields are declared on the generated binding that the Impl extends,
            // so the superclass is scanned rather than the Impl. Only public View-typed fields
            // count, which leaves out any other state the class holds.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && Modifier.isPublic(field.getModifiers())) {
                    assertNotNull(sample[1] + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void boundCoinsFollowTheObservedUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MsgPostLayoutBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.msg_post_layout, null, false);
        User user = new User();
        UserAsset asset = new UserAsset();
        asset.setCoinNum(42);
        user.setUserAsset(asset);
        binding.setUser(user);
        // executePendingBindings applies the bound values at once, so the text can be read on the
        // next line without running the looper.
        binding.executePendingBindings();
        assertEquals("42", binding.myCoin.getText().toString());

        // The root is attached to the activity before the change, so the rebind that notifyChange
        // requests can run on the main looper; idle() drains it before the text is read.
        activity.setContentView(binding.getRoot());
        asset.setCoinNum(7);
        // The count was changed on the nested asset, so the user itself announces the change; the
        // test relies on that notification to bring the new count of 7 into the text.
        user.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", binding.myCoin.getText().toString());
    }
}
