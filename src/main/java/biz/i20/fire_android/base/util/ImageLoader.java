/*
 * Wraps a Glide request manager so callers can start bitmap loads without first checking whether
 * the host can still load. Each with overload builds the manager from an activity, fragment,
 * context or an existing manager, and the fragment overloads store null when the fragment is not
 * added. loadBitmapToTarget goes through withManager, which drops the request when the manager is
 * null, so a load from a detached fragment does nothing instead of reaching Glide.
 */
package biz.i20.fire_android.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * Null when built from a fragment that was not added, or when null is passed in; every load
     * checks it before use.
     */
    private RequestManager mManager;

    public ImageLoader(RequestManager manager) {
        mManager = manager;
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public static ImageLoader with(RequestManager manager) {
        return new ImageLoader(manager);
    }


    public static ImageLoader with(FragmentActivity activity) {
        return new ImageLoader(Glide.with(activity));
    }


    public static ImageLoader with(Fragment fragment) {
        // Glide is not asked for a manager while the fragment is unattached; the null manager
        // turns later loads into no-ops.
        if (!fragment.isAdded()) {
            return new ImageLoader(null);
        }
        return new ImageLoader(Glide.with(fragment));

    }

    public static ImageLoader with(android.app.Fragment fragment) {
        if (!fragment.isAdded()) {
            return new ImageLoader(null);
        }
        return new ImageLoader(Glide.with(fragment));
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }


    /**
     * Central null guard for all loads: the consumer runs only when a manager exists.
     */
    private void withManager(Consumer<RequestManager> consumer) {
        if (mManager != null) {
            consumer.accept(mManager);
        }
    }

    public void loadBitmapToTarget(String url, @DrawableRes int placeholder, RequestListener<Bitmap> listener, Target<Bitmap> target) {
        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result on disk,
        // and the placeholder shows until the bitmap arrives.
        RequestOptions options = new RequestOptions().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);

        withManager(manager ->
                manager.asBitmap()
                        .load(url)
                        .apply(options)
                        .listener(listener)
                        .into(target)
        );
    }

}
