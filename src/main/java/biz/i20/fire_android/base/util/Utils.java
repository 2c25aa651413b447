/*
 * Static helpers used across the app: screen and view geometry, toasts, timing logs, string and
 * number formatting, null-tolerant mapping, intents for gallery, web, sharing and transitions,
 * downloads, asset reading and short vibrations, plus one shared Gson instance. Several helpers
 * take no Context and reach the application through FireApplication.getInstance().application, so
 * that instance has to be available before they are called. The Rx helper returns a cold
 * Observable whose side effects happen only on subscription.
 */
package biz.i20.fire_android.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import biz.i20.fire_android.application.FireApplication;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.annimon.stream.function.ToDoubleFunction;
import com.annimon.stream.function.ToIntFunction;
import com.annimon.stream.function.ToLongFunction;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Utils {
    /**
     * Shared Gson with default settings; a Gson instance can be reused across threads.
     */
    public static final Gson GSON = new GsonBuilder().create();

    public static Point getDeviceBounds(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Width goes into x and height into y of the returned Point, in pixels.
        display.getSize(size);
        return size;
    }

    public static Point getDeviceBounds() {
        // Uses the application context, so callers need no Context of their own.
        return getDeviceBounds(FireApplication.getInstance().application);
    }

    @SuppressLint("HardwareIds")
    public static String getFingerprint() {
        // Returns the system ANDROID_ID setting as a device identifier; reading it is what the
        // HardwareIds lint check flags.
        return Settings.Secure.getString(FireApplication.getInstance().application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
    public static int getAbsoluteY(View view){
        // getLocationOnScreen fills index 0 with x and index 1 with y, so only the vertical screen
        // position is returned.
        int[] coordinate = new int[2];
        view.getLocationOnScreen(coordinate);
        return coordinate[1];
    }

    public static void toast(Context context, @StringRes int stringId) {
        toast(context, context.getString(stringId));
    }

    public static void toastL(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void toastL(Context context, @StringRes int stringId) {
        toastL(context, context.getString(stringId));
    }


    public static void measureTime(Runnable runnable) {
        measureTime("code completes in ", runnable);
    }

    public static void measureTime(String tag, Runnable runnable) {
        // Wall-clock milliseconds are used here, unlike logTiming which uses nanoTime; the
        // argument is the log tag and the message is just the elapsed time.
        final long startTime = System.currentTimeMillis();
        runnable.run();
        Log.d(tag, (System.currentTimeMillis() - startTime) + " ms");
    }

    public static void unsubscribe(Disposable disposable) {
        if (disposable != null)
            disposable.dispose();
    }

    public static String nullIfEmpty(String string) {
        // Only the exact empty string becomes null; whitespace such as " " is returned unchanged,
        // unlike isEmpty which trims.
        return "".equals(string) ? null : string;
    }

    public static Intent createGetGallerySingleImageIntent() {
        return new Intent()
                .setType("image/*")
                .setAction(Intent.ACTION_GET_CONTENT);
    }

    public static Intent createGetGalleryMultipleImageIntent() {
        return createGetGallerySingleImageIntent()
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    public static Uri parseUri(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    public static String firstCharToUpperCase(String data) {
        // Null and empty both give "", so callers never get null back.
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        if (data.length() == 1) {
            return data.toUpperCase();
        }

        // For example "hello" becomes "Hello"; only the first character changes and the rest keep
        // their case.
        return Character.toUpperCase(data.charAt(0)) + data.substring(1);
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit are printed as whole bytes, e.g. 999 with si gives "999 B".
        if (bytes < unit) return bytes + " B";
        // Worked example with binary units: 1536 bytes gives exp = floor(log 1536 / log 1024) = 1,
        // prefix "K" plus "i", and 1536 / 1024 = 1.5, printed as "1.500 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.3f %sB", bytes / Math.pow(unit, exp), pre);
    }


    public static void download(String url, String name) {
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Ensures the public Downloads folder exists before DownloadManager is told to write into
        // it.
        downloadDir.mkdirs();
        // Save the file in the public downloads folder.
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Utils.parseUri(url))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE);

        android.app.DownloadManager manager = (android.app.DownloadManager) FireApplication.getInstance().application.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only queues the transfer; the system DownloadManager performs it in the
        // background with a visible notification.
        manager.enqueue(request);
    }

    public static boolean availableToDownload(@Nullable Uri uri) {
        if (uri == null)
            return false;

        final String scheme = uri.getScheme();
        // Only http and https count; content or file Uris, and Uris with no scheme, return false.
        return scheme != null && (scheme.equals("http") || scheme.equals("https"));
    }

    public static <T> void setList(List<T> dest, Collection<T> from) {
        dest = dest != null ? dest : new ArrayList<>();
        // A non-null dest is cleared before copying, so it ends up holding exactly the elements of
        // from in iteration order.
        dest.clear();
        dest.addAll(from);
    }

    public static void showSoftKeyboardAt(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard without waiting for focus; focus is moved to the field
        // afterwards.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        editText.requestFocus();
        final String text = editText.getText().toString();
        // Setting the selection to the text length puts the caret after the existing text.
        if (!TextUtils.isEmpty(text))
            editText.setSelection(text.length());
    }

    public static String randomDuplicateText(String text, int max) {
        // Math.random() * max truncated gives a count from 0 to max - 1; for max 3 the result is
        // "", the text once, or the text twice separated by a space.
        return Stream.range(0, (int) (Math.random() * max)).map(x -> text).collect(Collectors.joining(" "));
    }

    public static <T, R> R chain(T t, Function<T, R> mapper) {
        // A null input short-circuits to null without calling the mapper.
        if (t == null) return null;

        return mapper.apply(t);
    }

    public static <T> void consumeNonNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public static <T, R, K> K chain(T t, Function<T, R> mapper0, Function<R, K> mapper1) {
        if (t == null) return null;

        // If mapper0 returns null, the inner chain returns null without calling mapper1, so a
        // series of lookups stops at the first missing value.
        return chain(mapper0.apply(t), mapper1);
    }

    public static <T> int chain(T t, ToIntFunction<T> mapper) {
        // The primitive variants cannot return null, so a null input maps to 0, which callers
        // cannot tell apart from a real zero.
        if (t == null) return 0;

        return mapper.applyAsInt(t);
    }

    public static <T> long chain(T t, ToLongFunction<T> mapper) {
        if (t == null) return 0;

        return mapper.applyAsLong(t);
    }

    public static <T> double chain(T t, ToDoubleFunction<T> mapper) {
        if (t == null) return 0;

        return mapper.applyAsDouble(t);
    }

    public static String stringOrElse(String text, String defaultValue) {
        // Only null is replaced; an empty string is returned as it is.
        return Optional.ofNullable(text).orElse(defaultValue);
    }

    public static String stringOrElse(String text) {
        return stringOrElse(text, "");
    }

    public static boolean hasDigits(String text) {
        // The pattern is compiled on each call, and find() succeeds on the first digit anywhere,
        // e.g. "ab3" gives true.
        Pattern pattern = Pattern.compile("([0-9])");
        Matcher matcher = pattern.matcher(text);

        return matcher.find();
    }

    public static float average(List<Float> list) {
        if (list.isEmpty()) return 0f;
        // Sum divided by size: [1, 2, 4] gives 7 / 3 ≈ 2.333; the empty check above avoids
        // dividing by zero.
        return Stream.of(list).reduce((a, b) -> a + b).orElse(0f) / list.size();
    }

    public static float max(List<Float> list) {
        // An empty list gives 0f, the same result as a list whose maximum really is 0.
        return Stream.of(list).max(Float::compare).orElse(0f);
    }

    public static String readFromAssets(String path) {
        AssetManager assetManager = FireApplication.getInstance().application.getAssets();

        String line;
        StringBuilder buf = new StringBuilder();
        try (BufferedReader in =
                    new BufferedReader(new InputStreamReader(assetManager.open(path)))) {

            // readLine strips line terminators and they are not re-added, so a multi-line asset
            // comes back as one joined line.
            while ((line = in.readLine()) != null)
                buf.append(line);

            in.close();
        } catch (IOException e) {
            // On an IOException the text read so far, possibly empty, is returned instead of an
            // exception.
            e.printStackTrace();
        }
        return buf.toString();
    }


    public static boolean startActivityIfExists(Context context, Intent i) {
        // A null resolveActivity means no installed app handles the intent and startActivity would
        // throw ActivityNotFoundException; the boolean tells the caller whether anything launched.
        if (i.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(i);
            return true;
        }

        return false;
    }

    public static String formatDate(Date date, @NonNull String pattern) {
        // A new formatter with the device locale is built per call, so month and day names follow
        // the user's language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(long time, @NonNull String pattern) {
        return formatDate(new Date(time), pattern);
    }

    public static boolean isEmailValid(@Nullable String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public static void transitionTranspose(Activity activity, Intent i, View... views) {
        // Shared-element transitions need Lollipop; older versions just start the activity without
        // animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(i);
        } else {
            // Each view is paired with its own transition name, which has to match a view's name
            // on the target screen for the animation to link them.
            Pair<View, String>[] pairs = CollectionUtils.map(views, view -> new Pair<>(view, view.getTransitionName())).toArray(new Pair[0]);
            activity.startActivity(i, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs).toBundle());
        }
    }

    public static void logCurrentThread() {
        Log.d("Thread", "Current thread name: " + Thread.currentThread().getName());
    }

    public static void logTiming(String tag, long timeStart, long timeEnd) {
        // Expects nanoTime values from time(); a 2,500,000 ns difference truncates to "2 millis".
        Log.d("Timing",
                String.format("%s: %d millis", tag,
                        TimeUnit.NANOSECONDS.toMillis(timeEnd - timeStart)));
    }


    public static long time() {
        return System.nanoTime();
    }

    public static void logTiming(String tag, long timeStart) {
        // timeStart must come from time() earlier; the end is read now.
        logTiming(tag, timeStart, time());
    }

    public static void logTiming(String tag, Runnable runnable) {
        long timeStart = time();
        runnable.run();
        logTiming(tag, timeStart);
    }


    public static boolean isEmpty(@Nullable CharSequence string) {
        // Uses the trimmed length, so whitespace-only text such as "   " counts as empty.
        return string == null || TextUtils.getTrimmedLength(string) == 0;
    }


    public static Uri getPathResource(int drawableId) {
        Resources resources = FireApplication.getInstance().application.getResources();
        return Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + resources.getResourcePackageName(drawableId)
                        + "/" + resources.getResourceTypeName(drawableId)
                        + "/" + resources.getResourceEntryName(drawableId)
        );
    }


    public static boolean isNull(Object o) {
        return o == null;
    }

    public static Intent getWebPageIntent(String link) {
        if (link == null)
            return null;

        String website = link;
        if (!link.startsWith("http://") && !link.startsWith("https://"))
            website = "http://" + website;

        try {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
        return null;
    }

    public static Intent getShareIntentExcludeThisApp(Context context, Supplier<Intent> intentSupplier, String title) {
        PackageManager packageManager = context.getPackageManager();
        // intentSupplier is called again for each use, so every target gets its own fresh Intent
        // rather than sharing one instance.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intentSupplier.get(), 0);
        String name = context.getPackageName();

        List<Intent> targets = Stream.of(activities)
                .map(info -> info.activityInfo.packageName)
                .filter(packageName -> !TextUtils.equals(packageName, name))
                .map(packageName -> new Intent(intentSupplier.get()).setPackage(packageName))
                .toList();

        // When only this app handles the intent, a plain chooser over a fresh base intent is
        // returned.
        if (targets.isEmpty())
            return Intent.createChooser(intentSupplier.get(), title);

        // The first remaining target becomes the chooser's main intent and the rest go in
        // EXTRA_INITIAL_INTENTS, so the listed handlers other than this app are offered.
        return Intent.createChooser(new Intent(targets.remove(0)), title).putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[0]));

    }

    public static Observable<View> disableViewForAFewSeconds(View view, int seconds) {
        // A null view or non-positive seconds gives an empty Observable that completes at once.
        if (view != null && seconds > 0) {
            // Nothing runs until subscription; the view is disabled on the main thread, the delay
            // waits off it, and re-enabling switches back to the main thread because views may
            // only be changed there.
            return Observable.just(view)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(v -> v.setEnabled(false))
                    .observeOn(Schedulers.newThread())
                    .delay(seconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(v -> v.setEnabled(true));
        }
        return Observable.empty();
    }
    public static void vibrateShort(Context context){
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        // A null vibrator service makes the call a no-op.
        if(v == null){
            return;
        }
        // Vibrate for 200 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later take a VibrationEffect; older versions use the plain duration
            // overload below.
            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(200);
        }
    }


}
