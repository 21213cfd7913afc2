/*
 * Robolectric tests that inflate layouts through DataBindingUtil, so each lookup goes through the
 * merged root mapper and the module mappers it lists. They check which generated class comes back
 * and how bound text, visibility and backgrounds follow the model. Each test builds its own
 * activity. The tests that change the model after the first bind attach the root to that activity
 * and idle the main looper before reading the views again, because the rebind then runs on the
 * looper rather than inside the setter.
 */
package cn.peldarel.avalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.peldarel.avalon.data.User;
import cn.peldarel.avalon.data.UserAsset;
import cn.peldarel.avalon.data.UserFollow;
import cn.peldarel.avalon.data.UserGame;
import cn.peldarel.avalon.data.UserRoom;
import cn.peldarel.avalon.databinding.MsgPostLayoutBinding;
import cn.peldarel.avalon.databinding.SectMemberItemBinding;
import cn.peldarel.avalon.sect.data.SectMemberItem;
import cn.peldarel.common.databinding.CommonAttentionButtonBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bindings found through the module mappers: each module's layout inflates to its own generated
 * class with every view it keeps; bound text follows the observed user and its follow flag; a
 * sect member row shows its member's join button and charm badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    @Test
    public void eachModuleMapperInflatesItsLayoutToItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each sample pairs a layout id from one module with the fully qualified generated Impl
        // class expected for it, covering the avalon, card, whisper, base and common modules.
        Object[][] samples = {
            {R.layout.main_page_layout, "cn.peldarel.avalon.databinding.MainPageLayoutBindingImpl"},
            {cn.peldarel.avalon.card.R.layout.activity_who_can_see, "cn.peldarel.avalon.card.databinding.ActivityWhoCanSeeBindingImpl"},
            {cn.peldarel.whisper.R.layout.activity_whisper_info, "cn.peldarel.whisper.databinding.ActivityWhisperInfoBindingImpl"},
            {cn.peldarel.base.R.layout.common_title, "cn.peldarel.base.databinding.CommonTitleBindingImpl"},
            {cn.peldarel.common.R.layout.post_layout, "cn.peldarel.common.databinding.PostLayoutBindingImpl"},
        };
        for (Object[] sample : samples) {
            // With a null parent and attach set to false, the binding's root stands alone; if no
            // mapper knows the layout, inflate gives null and getClass fails here.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), (Integer) sample[0], null, false);
            assertEquals(sample[1], binding.getClass().getName());
            // The public view fields are declared on the abstract binding class that the Impl
            // extends, so they are read from the superclass. A null field means the layout lacks a
            // view that the binding class expects.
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
        // executePendingBindings applies the user at once; without it the text would still be
        // unset when it is read on the next line.
        binding.executePendingBindings();
        assertEquals("42", binding.myCoin.getText().toString());

        // The root is attached before the change so that the rebind scheduled by the notification
        // can run when the main looper idles.
        activity.setContentView(binding.getRoot());
        asset.setCoinNum(7);
        // The count is changed on the asset object and then announced through the user, so the
        // binding only shows 7 after notifyChange and the looper pass.
        user.notifyChange();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7", binding.myCoin.getText().toString());
    }

    @Test
    public void theFollowButtonTurnsToFollowedWhenItsUserIsFollowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonAttentionButtonBinding button = DataBindingUtil.inflate(activity.getLayoutInflater(), cn.peldarel.common.R.layout.common_attention_button, null, false);
        User user = new User();
        // A fresh UserFollow keeps its default follow flag, which the first assertion expects to
        // show the plain attention text.
        user.setUserFollow(new UserFollow());
        button.setUser(user);
        button.executePendingBindings();
        TextView text = (TextView) button.getRoot();
        assertEquals(activity.getString(R.string.attention), text.getText().toString());

        activity.setContentView(button.getRoot());
        // No notifyChange is called here, so the test depends on setHasFollow itself announcing
        // the change to the binding.
        user.getUserFollow().setHasFollow(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.has_attention), text.getText().toString());
    }

    @Test
    public void aSectMemberInAVoiceRoomThatIsNotHotGetsTheVoiceJoinButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SectMemberItemBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.sect_member_item, null, false);
        User member = new User();
        member.setUserGame(new UserGame());
        UserRoom room = new UserRoom();
        // The room's mode is set to 1 and all other fields keep their defaults; together with an
        // empty UserGame, this is the case the test name describes.
        room.mode = 1;
        member.setUserRoom(room);
        row.setData(new SectMemberItem(1, member, 1));
        row.executePendingBindings();

        assertEquals(View.VISIBLE, row.join.getVisibility());
        assertNotNull(row.join.getBackground());
        // The shadow of the background drawable records which resource built it, so the check
        // names the voice join drawable exactly.
        assertEquals(R.drawable.but_home_friend_voice, shadowOf(row.join.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aSectMemberRowReusedForAMemberWithoutACharmLevelHidesTheCharmBadge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SectMemberItemBinding row = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.sect_member_item, null, false);
        User charming = new User();
        UserAsset asset = new UserAsset();
        asset.setExpLevelNum(3);
        charming.setUserAsset(asset);
        // An expLevelNum of 3 on the asset makes the charm badge visible; the same row is then
        // bound again.
        row.setData(new SectMemberItem(1, charming, 1));
        row.executePendingBindings();
        assertEquals(View.VISIBLE, row.ivCharm.getVisibility());

        User plain = new User();
        plain.setUserAsset(new UserAsset());
        // Rebinding the same row with an asset left at its defaults must set the badge back to
        // GONE, not leave the earlier VISIBLE.
        row.setData(new SectMemberItem(1, plain, 1));
        row.executePendingBindings();
        assertEquals(View.GONE, row.ivCharm.getVisibility());
    }
}
