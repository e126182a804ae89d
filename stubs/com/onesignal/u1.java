// Stand-in for OneSignal's push SDK under its short name: r1(context) gives the init builder, whose
// calls are accepted and do nothing further.
package com.onesignal;

import android.content.Context;

public final class u1 {
    private u1() {
    }

    public static p r1(Context context) {
        return new p();
    }

    /** How notifications show while the app is in front. */
    public enum b0 {
        /**
         * OneSignal's option also has None and InAppAlert.
         */
        Notification
    }

    public static final class p {
        public p a(b0 displayOption) {
            return this;
        }

        public p c(boolean unsubscribeWhenNotificationsAreDisabled) {
            return this;
        }

        public void b() {
        }
    }
}
