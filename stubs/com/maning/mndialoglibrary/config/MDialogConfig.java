// Stand-in for MNProgressHUD (config.MDialogConfig): colours and corner radius of the progress dialog.
package com.maning.mndialoglibrary.config;

public class MDialogConfig {
    public int backgroundViewColor = 0x00000000;
    public int backgroundWindowColor = 0xCC000000;
    public float cornerRadius = 6f;
    public int progressColor = 0xFFFFFFFF;
    public int textColor = 0xFFFFFFFF;
    public boolean canceledOnTouchOutside = false;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setBackgroundViewColor(int color) {
            config.backgroundViewColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            config.cornerRadius = radius;
            return this;
        }

        public Builder setProgressColor(int color) {
            config.progressColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            config.textColor = color;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}
