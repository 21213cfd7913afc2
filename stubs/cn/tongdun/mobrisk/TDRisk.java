// Stand-in for the TongDun risk SDK (cn.tongdun.mobrisk.TDRisk). There is no fingerprint service
// here: the black box is the empty string, handed back once initWithOptions has run.
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TDRisk {

    public static final String COUNTRY_CN = "cn";

    public interface BlackBoxCallback {
        void onResult(String blackBox);
    }

    private static Builder sOptions;

    public static void initWithOptions(Context context, Builder builder) {
        sOptions = builder;
    }

    /**
     * Returns a fixed empty string whether or not initWithOptions has run, where the real SDK
     * hands back its device fingerprint token.
     */
    public static String getBlackBox() {
        return "";
    }

    public static void getBlackBox(final BlackBoxCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(getBlackBox()));
    }

    public static class Builder {
        private String partner;
        private String appKey;
        private boolean sensorDisabled;
        private String country;

        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder disableSensor() {
            this.sensorDisabled = true;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }
    }
}
