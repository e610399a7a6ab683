/*
 * Stand-in for Urban Airship's UAirship (the SDK is not served). The push service is not rebuilt:
 * shared().getPushManager() only keeps the notifications flag it is given.
 */
package com.urbanairship;

public class UAirship {

    private static final UAirship INSTANCE = new UAirship();

    private final PushManager pushManager = new PushManager();

    public static UAirship shared() {
        return INSTANCE;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public static class PushManager {
        private volatile boolean userNotificationsEnabled;

        public void setUserNotificationsEnabled(boolean enabled) {
            userNotificationsEnabled = enabled;
        }

        public boolean getUserNotificationsEnabled() {
            return userNotificationsEnabled;
        }
    }
}
