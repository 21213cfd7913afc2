/*
 * Tests that tapping post in the circle tab opens the post screen without waiting for the place
 * lookup, and that the place found later reaches the server. A shadow Geocoder blocks on
 * PLACE_LOOKED_UP, and the test releases the latch only after the post screen has been asserted.
 * The fix comes from a last known network location set on the shadow LocationManager. The test
 * then waits until the user's server record gains position and latitude.
 */
package cn.peldarel.avalon.card.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import cn.peldarel.avalon.AppDriver;
import cn.peldarel.avalon.R;
import cn.peldarel.avalon.card.post.PostCircleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import standin.server.SysApi;

/** Posting from the circle tab locates the user first and reports the place to the server (sync/position). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.PlaceGeocoder.class)
public class LocationTest {

    /** The test lets the geocoder answer. */
    static final CountDownLatch PLACE_LOOKED_UP = new CountDownLatch(1);

    /** A slow geocoder that knows one place: every fix lies in Cornwall, told once the test lets it (else it fails after 5 s). */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            try {
                // The lookup waits up to 5 seconds for the latch. A timeout or an interrupt both
                // end as IOException, the error a real geocoder gives when it cannot answer.
                if (!PLACE_LOOKED_UP.await(5, TimeUnit.SECONDS)) throw new IOException("no answer");
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Whatever the coordinates, a single address is returned: it keeps the coordinates it
            // was given, with admin area Cornwall and locality Tintagel.
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setAdminArea("Cornwall");
            address.setLocality("Tintagel");
            return List.of(address);
        }
    }

    @Test
    public void postingReportsWhereTheUserIs() throws Exception {
        JsonObject me = SysApi.signUp(AppDriver.server(), "+86", "13900000401", "Tristram");
        Activity main = AppDriver.signIn("13900000401", "Tristram");
        Context app = RuntimeEnvironment.getApplication();
        // Location and storage permissions are granted before the tab is opened, so posting does
        // not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(50.66);
        fix.setLongitude(-4.75);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // With the network provider enabled and this fix as its last known location, the app can
        // locate the user without a live update.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

        AppDriver.tap(main.findViewById(R.id.tab_whisper));
        AppDriver.tap(main.findViewById(R.id.btn_post));
        // The post screen opens while the place is still being looked up.
        assertTrue(AppDriver.follow(main) instanceof PostCircleActivity);
        // Only now can the geocoder answer, so reaching this line with the post screen open shows
        // that opening it did not wait for the place.
        PLACE_LOOKED_UP.countDown();

        // me is the record signUp returned; the wait ends once the server has written the reported
        // position into it.
        AppDriver.waitFor(() -> me.has("position"));
        // position is stored as a JSON string whose show field carries the admin area, Cornwall,
        // not the locality.
        assertEquals("Cornwall", JsonParser.parseString(me.get("position").getAsString()).getAsJsonObject().get("show").getAsString());
        assertEquals("50.66", me.get("latitude").getAsString());
    }
}
