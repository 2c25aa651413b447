package ru.zalvero.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.FileProvider;
import android.util.TypedValue;
import android.view.WindowManager;

import biz.i20.fire_android.base.util.Utils;

import com.annimon.stream.function.Consumer;
import com.google.gson.Gson;
import com.ixretec.BuildConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.database.object.wrap.image.Image;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.model.server.DCInstance;

/**
 * The app's common helpers. Timing, isEmpty and getDeviceBounds come from the Fire module's Utils.
 * Server dates are epoch seconds; resources are looked up by name in the app's package.
 */
public class Util extends Utils {

    public static final Gson gson = new Gson();

    /**
     * Colours for things that have no colour of their own (avatars, programmes, events), picked by
     * id so one id always gets the same colour.
     */
    private static final int[] BUBBLE_COLORS = {
            0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8,
            0xFF4DB6AC, 0xFFF06292, 0xFF7986CB, 0xFFA1887F, 0xFF90A4AE
    };

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The instance downloaded in the background, kept until the restart that applies it.
     */
    private static DCInstance temporaryInstance;

    /**
     * Whether this build is the one for the given project (Constant.ProjectNames).
     */
    public static boolean appIs(String projectName) {
        return BuildConfig.FLAVOR.equals(projectName);
    }

    public static String getString(@StringRes int resId) {
        return ZalveroApplication.getInstance().getString(resId);
    }

    /**
     * For example getPlural(R.plurals.session, 3) gives "3 sessions".
     */
    public static String getPlural(@PluralsRes int resId, int count) {
        return ZalveroApplication.getInstance().getResources().getQuantityString(resId, count, count);
    }

    /**
     * Opens the link in the browser; "http://" is added when it has no scheme.
     */
    public static void goToWebSite(Context context, String link) {
        Intent intent = getWebPageIntent(link);
        if (intent != null) {
            startActivity(context, intent);
        }
    }

    public static void view(Context context, String uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Opens the dialer with the number; the argument is a "tel:" URI.
     */
    public static void dial(Context context, String phoneUri) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUri)));
    }

    public static void sendEmail(Context context, String email) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        startActivity(context, Intent.createChooser(intent, null));
    }

    public static void shareImage(Activity activity, File image) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".fileprovider", image))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens a map app with the route to the point.
     */
    public static void route(Context context, float lat, float lng) {
        view(context, "google.navigation:q=" + lat + "," + lng);
    }

    public static String getGooglePlayLink() {
        return "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
    }

    /**
     * An Activity starts it in its own task; any other context in a new one.
     */
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @ColorInt
    public static int getBubbleColorById(int id) {
        return BUBBLE_COLORS[Math.abs(id % BUBBLE_COLORS.length)];
    }

    /**
     * A drawable by name; 0 when there is none.
     */
    @DrawableRes
    public static int getResourceId(Context context, String name) {
        return getResourceId(context, "drawable", name);
    }

    /**
     * A resource of the given type ("layout", "string"...) by name; 0 when there is none.
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    @DrawableRes
    public static int getDrawableResourceId(Context context, String name) {
        return getResourceId(context, "drawable", name);
    }

    /**
     * The drawable of the server's image entity with this id; 0 when there is none.
     */
    @DrawableRes
    public static int getImageResource(int imageId, Context context) {
        EntityObject image = DCContentManager.getImage(imageId);
        return image == null ? 0 : getResourceId(context, new Image(image).getNameParsed());
    }

    @DrawableRes
    public static int getImageResource(String name, Context context) {
        return getResourceId(context, name);
    }

    public static Drawable getResizedDrawable(Resources resources, Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(resources, bitmap);
    }

    public static int convertDpToPx(Resources resources, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }

    /**
     * The screen's real size in pixels, system bars included.
     */
    public static Point getResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return size;
    }

    public static int getGreatestCommonDivisor(int a, int b) {
        return b == 0 ? a : getGreatestCommonDivisor(b, a % b);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * The color the fraction of the way from one to the other, channel by channel.
     */
    @ColorInt
    public static int interpolateColor(float fraction, @ColorInt int from, @ColorInt int to) {
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    /**
     * The URL of a downloaded image: the asset path from the settings and the image's name.
     */
    public static String generateUrl(String imageName, String assetPath) {
        if (assetPath.endsWith("/") || imageName.startsWith("/")) {
            return assetPath + imageName;
        }
        return assetPath + "/" + imageName;
    }

    public static boolean isGeolocationEnabled() {
        LocationManager manager = (LocationManager) ZalveroApplication.getInstance()
                .getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void registerBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Hands the data to the consumer on the main thread, after what is queued there now.
     */
    public static <T> void runInUiThread(T data, Consumer<T> consumer) {
        MAIN_HANDLER.post(() -> consumer.accept(data));
    }

    public static void storeTemporaryInstance(DCInstance instance) {
        temporaryInstance = instance;
    }

    @Nullable
    public static DCInstance getTemporaryInstance() {
        return temporaryInstance;
    }

    public static long secondsToMillis(long seconds) {
        return TimeUnit.SECONDS.toMillis(seconds);
    }

    public static long millisToSeconds(long millis) {
        return TimeUnit.MILLISECONDS.toSeconds(millis);
    }

    public static ZonedDateTime serverSecondsToZonedDateTime(long seconds) {
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
    }

    public static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * The same moment one day later.
     */
    public static Date getNextDayDate(Date date) {
        Calendar calendar = calendar(date.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * A duration as a clock: "4:05" below an hour, "1:04:05" from an hour on.
     */
    public static String formatDateAppropriately(long millis) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    /**
     * Start and end (epoch seconds) as "10:00 - 11:30".
     */
    public static String getTimeInterval(long startSeconds, long endSeconds) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(new Date(secondsToMillis(startSeconds))) + " - "
                + format.format(new Date(secondsToMillis(endSeconds)));
    }
}
