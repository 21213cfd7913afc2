/*
 * Singleton that must first get a context through initial; getAddress then either returns the
 * cached last result or starts a thread that runs locate and posts the outcome through deliver to
 * the main thread. locate checks initialisation and permission, picks the newest last-known fix
 * among enabled providers, and asks the Geocoder for one address to fill the fields and the
 * display text. Only successful lookups replace the cached mLastAddress.
 */
package cn.peldarel.lbs;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Finds where the device is through the system location service: the newest last-known fix of
 * the network, gps or passive provider, turned into an address by the Geocoder where it can.
 * The callback runs on the main thread with errorCode 0 and the address, or a non-zero errorCode
 * and a message.
 */
public class BdLocationMananger {
    /**
     * Codes handed to the callback; each failing check in locate sets one, together with a short
     * message.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NOT_INITIAL = -1;
    public static final int ERROR_NO_PERMISSION = -2;
    public static final int ERROR_NO_LOCATION = -3;

    private static BdLocationMananger sInstance;

    private Context mContext;
    private String mAppName;
    /**
     * Written by lookup threads and read by getAddress; a failed lookup leaves the previous value.
     */
    private CustomAddress mLastAddress;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface LocationCallBack {
        void OnLocationGeted(int errorCode, String errorMessage, CustomAddress address);
    }

    /** Coordinates of a fix and what the Geocoder made of them. */
    public static class Address implements Serializable {
        public double latitude;
        public double longitude;
        public String countryCode;
        public String countryName;
        public String adminArea;
        public String subAdminArea;
        public String locality;
        public String thoroughfare;
        public String featureName;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** A located address: the address and the text to show for it. */
    public static class CustomAddress implements Serializable {
        public Address address;
        public String show;
        /**
         * Wall-clock time of the lookup in milliseconds, not the time of the fix.
         */
        public long time;
    }

    private BdLocationMananger() {
    }

    public static synchronized BdLocationMananger getInstance() {
        if (sInstance == null) {
            sInstance = new BdLocationMananger();
        }
        return sInstance;
    }

    public void initial(Context context, String appName) {
        // Keeps the application context so no activity is held; without initial, or with null,
        // lookups fail with ERROR_NOT_INITIAL.
        mContext = context == null ? null : context.getApplicationContext();
        mAppName = appName;
    }

    /**
     * Looks the location up (requestLocation) or hands back the last one found, falling back to a
     * lookup when there is none yet.
     */
    public void getAddress(boolean requestLocation, final LocationCallBack callBack) {
        // The cached path still goes through deliver, so the callback runs later on the main
        // thread, never inside this call.
        if (!requestLocation && mLastAddress != null) {
            deliver(callBack, ERROR_NONE, null, mLastAddress);
            return;
        }
        // Runs off the calling thread because Geocoder.getFromLocation can block; each call starts
        // its own thread, so overlapping calls may both finish and update the cache.
        new Thread(() -> {
            // One-element arrays let locate report a code and message besides its return value.
            final int[] code = {ERROR_NONE};
            final String[] message = {null};
            CustomAddress result = null;
            try {
                result = locate(code, message);
            } catch (RuntimeException e) {
                // Any unexpected runtime error becomes ERROR_NO_LOCATION with its message.
                code[0] = ERROR_NO_LOCATION;
                message[0] = String.valueOf(e.getMessage());
            }
            if (result != null) {
                mLastAddress = result;
            }
            deliver(callBack, code[0], message[0], result);
        }, "BdLocation").start();
    }

    private CustomAddress locate(int[] code, String[] message) {
        Context context = mContext;
        if (context == null) {
            code[0] = ERROR_NOT_INITIAL;
            message[0] = "not initialised";
            return null;
        }
        // Either fine or coarse permission is enough; only when both are missing does the lookup
        // stop.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            code[0] = ERROR_NO_PERMISSION;
            message[0] = "no location permission";
            return null;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            // Only enabled providers are asked; each gives its cached last fix without a new
            // request, so the result can be old.
            for (String provider : lm.getProviders(true)) {
                try {
                    Location location = lm.getLastKnownLocation(provider);
                    // The newest fix wins, e.g. times 1000 and 1500 ms pick the 1500 one; on a tie
                    // the earlier provider stays.
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException e) {
                    // provider refused
                }
            }
        }
        if (best == null) {
            code[0] = ERROR_NO_LOCATION;
            message[0] = "no location";
            return null;
        }
        Address address = new Address();
        address.latitude = best.getLatitude();
        address.longitude = best.getLongitude();
        StringBuilder show = new StringBuilder();
        // Without a Geocoder, or when it fails or finds nothing, the result keeps only coordinates
        // and show is empty.
        if (Geocoder.isPresent()) {
            try {
                List<android.location.Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(address.latitude, address.longitude, 1);
                if (list != null && !list.isEmpty()) {
                    android.location.Address a = list.get(0);
                    address.countryCode = a.getCountryCode();
                    address.countryName = a.getCountryName();
                    address.adminArea = a.getAdminArea();
                    address.subAdminArea = a.getSubAdminArea();
                    address.locality = a.getLocality();
                    address.thoroughfare = a.getThoroughfare();
                    address.featureName = a.getFeatureName();
                    // Display text prefers the locality, then the admin area, else stays empty.
                    if (a.getLocality() != null) {
                        show.append(a.getLocality());
                    } else if (a.getAdminArea() != null) {
                        show.append(a.getAdminArea());
                    }
                }
            } catch (Exception e) {
                // no address for the fix: coordinates only
            }
        }
        CustomAddress result = new CustomAddress();
        result.address = address;
        result.show = show.toString();
        result.time = System.currentTimeMillis();
        return result;
    }

    private void deliver(final LocationCallBack callBack, final int code, final String message,
                         final CustomAddress address) {
        // A null callback gets nothing, but a successful result has already been cached by then.
        if (callBack == null) {
            return;
        }
        mMainHandler.post(() -> callBack.OnLocationGeted(code, message, address));
    }
}
