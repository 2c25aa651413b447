/*
 * Builds the device registration body for Gson: a "device" object with a fingerprint, an
 * application version and a "data" block describing the OS, screen, device name, push token,
 * language and a timestamp. Every value is gathered once, inside the constructors, when DeviceInfo
 * is created from a Context, an identifier and a push token, so a later change on the device is
 * not reflected in an existing instance.
 */
package ru.zalvero.model.server.instance;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import ru.zalvero.util.Util;

public class DeviceInfo {

    private static final String ANDROID_PUSH_SERVICE_PROVIDER = "gcm";
    private static final String ANDROID_MANUFACTURER = "Android";

    @SerializedName("device")
    public Device device;

    /**
     * fIId becomes device.fingerprint and token becomes data.push_token.
     */
    public DeviceInfo(Context context,
                      String fIId,
                      String token) {
        device = new Device(context, fIId, token);
    }

    private class Device {

        @SerializedName("fingerprint")
        public String fingerprint;

        @SerializedName("application")
        public Application application;

        @SerializedName("data")
        public Data data;

        public Device(Context context,
                      String fIId,
                      String token) {
            this.application = new Application();
            this.fingerprint = fIId;
            this.data = new Data(context, token);
        }

        private class Application {

            /**
             * Has no SerializedName, so Gson uses the field name "version" as the key.
             */
            public int version = 2;

            public Application() {
            }
        }

        private class Data {

            @SerializedName("os")
            public OS os;

            @SerializedName("screen")
            public Screen screen;

            @SerializedName("name")
            public String name = Build.MODEL;

            @SerializedName("push_service_provider")
            public String pushServiceProvider;

            @SerializedName("push_token")
            public String pushToken;

            @SerializedName("firebase_token")
            public String firebaseToken;

            @SerializedName("language")
            public String language;

            @SerializedName("timestamp")
            public long timestamp;

            public Data(Context context, String pushToken) {
                this.pushToken = pushToken;
                // firebase_token is always null on this path, and push_service_provider is fixed
                // to the class constant.
                firebaseToken = null;
                pushServiceProvider = ANDROID_PUSH_SERVICE_PROVIDER;
                language = Locale.getDefault().getLanguage();
                // Seconds since the epoch, truncated by integer division of the millisecond clock.
                timestamp = System.currentTimeMillis() / 1000;
                os = new OS();
                screen = new Screen(context);
            }

            private class Screen {

                @SerializedName("resolution")
                public String resolution;

                @SerializedName("aspect_ratio")
                public String aspectRatio;

                /**
                 * Both strings put the y value first. Example: a Point with x 1080 and y 1920 has
                 * divisor 120, giving x1 9 and y1 16, so resolution becomes "1920x1080" and aspect
                 * ratio "16:9".
                 */
                public Screen(Context context) {
                    Point resolution = Util.getResolution(context);
                    int x = resolution.x;
                    int y = resolution.y;
                    int gcd = Util.getGreatestCommonDivisor(x, y);
                    int x1 = resolution.x / gcd;
                    int y1 = resolution.y / gcd;
                    this.resolution = y + "x" + x;
                    aspectRatio = y1 + ":" + x1;
                }
            }

            private class OS {

                @SerializedName("manufacturer")
                public String manufacturer = Build.MANUFACTURER;

                /**
                 * The OS name is the fixed constant string, while the actual maker comes from
                 * Build.MANUFACTURER.
                 */
                @SerializedName("name")
                public String name = ANDROID_MANUFACTURER;

                @SerializedName("version")
                public String version = Build.VERSION.RELEASE;

                public OS() {
                }
            }
        }
    }
}
