/*
 * Exercises small framework helpers one by one under Robolectric: preferences, DES, JSON, string,
 * digest, regex and number helpers, the multi-type delegate and TitleBar. setUp hands the test
 * application to BaseInterface.init before every test. The preference helper reads storage through
 * BaseInterface.inst, which one test replaces.
 */
package cn.peldarel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson2.TypeReference;

import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.peldarel.base.BaseInterface;
import cn.peldarel.widget.TitleBar;
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkUtilsTest {

    @Before
    public void setUp() {
        // This runs again before each test because the preference test leaves BaseInterface.inst
        // pointing at its own Application.
        BaseInterface.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sharedPreferenceValuesSurviveANewInstance() {
        SharedPreferenceHelper.saveString("k_str", "hello");
        SharedPreferenceHelper.saveInt("k_int", 42);
        SharedPreferenceHelper.saveLong("k_long", 7L);
        SharedPreferenceHelper.saveBoolean("k_bool", true);

        // The values are in the preferences file itself, as a fresh reader of the file sees them.
        SharedPreferences file = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SharedPreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE);
        assertEquals("hello", file.getString("k_str", null));
        assertEquals(42, file.getInt("k_int", 0));

        // A new application context (as after a restart) reads them back through the helper.
        Application other = new Application() {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return RuntimeEnvironment.getApplication().getSharedPreferences(name, mode);
            }
        };
        BaseInterface.inst = other;
        assertEquals("hello", SharedPreferenceHelper.getString("k_str"));
        assertEquals(42, SharedPreferenceHelper.getInt("k_int", 0));
        assertEquals(7L, SharedPreferenceHelper.getLong("k_long"));
        assertTrue(SharedPreferenceHelper.getBoolean("k_bool"));
        assertEquals("def", SharedPreferenceHelper.getString("missing", "def"));

        // Saving null under a key reads back as null when no default is given.
        SharedPreferenceHelper.saveString("k_str", null);
        assertNull(SharedPreferenceHelper.getString("k_str"));
    }

    @Test
    public void desValuesAreStoredUnderThisInstallsOwnKey() {
        String stored = DesUtils.encrypt("10086");
        assertEquals("10086", DesUtils.decrypt(stored));
        // Encrypting the same text twice is expected to give two different stored forms.
        assertNotEquals(stored, DesUtils.encrypt("10086"));
        // A value that an older build stored still reads.
        assertEquals("10086", DesUtils.decrypt("BrdKQx7mh2A="));

        // Another install (its preferences start empty) has its own key and can't read the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferenceHelper.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().clear().commit();
        assertNotEquals("10086", DesUtils.decrypt(stored));
    }

    /**
     * Public fields and the implicit no-argument constructor let the JSON helper write the object
     * and rebuild it.
     */
    public static class Item {
        public String name;
        public int count;
    }

    @Test
    public void jsonRoundTrip() {
        Item item = new Item();
        item.name = "gift";
        item.count = 3;
        String json = ZXJsonUtil.toJsonString(item);
        Item back = ZXJsonUtil.fromJsonString(json, Item.class);
        assertEquals("gift", back.name);
        assertEquals(3, back.count);
        // The TypeReference carries the full generic type, so the elements come back as a
        // LinkedList of strings.
        LinkedList<String> list = ZXJsonUtil.fromJsonString("[\"a\",\"b\"]",
                new TypeReference<LinkedList<String>>() {});
        assertEquals(2, list.size());
        // Both malformed text and null input are expected to give null rather than throw.
        assertNull(ZXJsonUtil.fromJsonString("not json", Item.class));
        assertNull(ZXJsonUtil.fromJsonString(null, Item.class));
    }

    @Test
    public void stringsDigestsAndRegex() {
        assertFalse(StringHelper.checkString(null));
        assertFalse(StringHelper.checkString(""));
        assertFalse(StringHelper.checkString(" "));
        // The expected value is the MD5 digest of "abc" written in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72",
                MessageDigestExtKt.getMessageDigest("abc".getBytes()));
        assertEquals("{\"a\":1}", BdUtilHelper.getRegexMatch("avalon://jump#{\"a\":1}", "\\#(.*)"));
        // The lazy "(.*?)" stops at the first '#', so only "jump", the text between "//" and that
        // '#', is returned.
        assertEquals("jump", BdUtilHelper.getRegexMatch("avalon://jump#{}", "\\/\\/(.*?)#"));
        assertEquals(128516, JavaTypesHelper.toInt("128516", 0));
        // Text that is not a number gives back the default, here 0.
        assertEquals(0, JavaTypesHelper.toInt("x", 0));
        assertEquals("secret", DesUtils.decrypt(DesUtils.encrypt("secret")));
    }

    @Test
    public void multiTypeDelegateMapsClassesToLayouts() {
        CommonMultiTypeDelegate<Object> delegate = new CommonMultiTypeDelegate<>();
        // The data below adds the Integer 5, which only matches Number, so the delegate is
        // expected to match by assignable class, not exact class.
        delegate.registViewType(String.class, 111);
        delegate.registViewType(Number.class, 222);
        java.util.List<Object> data = new java.util.ArrayList<>();
        data.add("s");
        data.add(5);
        assertEquals(111, delegate.getDefItemViewType(data, 0));
        assertEquals(222, delegate.getDefItemViewType(data, 1));
        // The view type is the layout id itself, so type 111 maps to layout 111.
        assertEquals(111, delegate.getLayoutId(111));
    }

    @Test
    public void titleBarShowsTitleAndRightAction() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        activity.setContentView(bar);
        bar.setText("Settings");
        assertEquals("Settings", bar.getText());
        // The right-hand action stays hidden until text is set for it.
        assertEquals(android.view.View.GONE, bar.getRightView().getVisibility());
        final int[] clicks = {0};
        bar.setRightClickListener(v -> clicks[0]++);
        bar.setRightText("Save");
        assertEquals(android.view.View.VISIBLE, bar.getRightView().getVisibility());
        assertEquals("Save", bar.getRightTextView().getText().toString());
        cn.peldarel.avalon.AppDriver.idle();
        cn.peldarel.avalon.AppDriver.tap(bar.getRightView());
        assertEquals(1, clicks[0]);
        // Tapping the back view is expected to finish the activity it sits in.
        cn.peldarel.avalon.AppDriver.tap(bar.getBackView());
        assertTrue(activity.isFinishing());
    }
}
