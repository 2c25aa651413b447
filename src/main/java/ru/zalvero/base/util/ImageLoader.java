/*
 * Loads images from URLs or drawable resources into ImageViews through a Glide RequestManager,
 * optionally with rounded corners. The static with factories pick the manager from an Activity,
 * Fragment, Context or a given manager; a Fragment that is not added yields a loader with no
 * manager, and withManager then skips every load, so callers need no separate check. Every request
 * caches all variants on disk, turns off animation and center-crops, and the rounded variants
 * build a GlideRoundedTransformationBuilder transformation and funnel into
 * loadBitmapWithTransformationTo.
 */
package ru.zalvero.base.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.annimon.stream.function.Consumer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * May be null, as set by the Fragment factories; withManager guards every use.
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
        // A fragment that is not added gets a loader with a null manager, so every later load on
        // it does nothing.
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
        // The cast is to Activity, so any Activity, a FragmentActivity included, goes to the
        // Activity overload; other contexts use Glide.with(context).
        if (context instanceof Activity) {
            return ImageLoader.with((Activity) context);
        }
        return new ImageLoader(Glide.with(context));
    }

    private void withManager(Consumer<RequestManager> managerConsumer) {
        // A null manager makes the call a no-op: no request starts and target keeps whatever it
        // already shows.
        if (mManager != null) {
            managerConsumer.accept(mManager);
        }
    }

    public void loadDrawableTo(String imageUrl,
                               @DrawableRes int errorImage,
                               ImageView target) {
        // One resource serves as the placeholder while loading and as the error image on failure.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .placeholder(errorImage)
                .error(errorImage);

        withManager(manager -> manager.load(imageUrl)
                .apply(options)
                .into(target));
    }

    public void loadDrawableTo(String imageUrl,
                               ImageView target) {
        // Passes 0 as both the placeholder and the error resource.
        loadDrawableTo(imageUrl, 0, target);
    }

    public void loadDrawableTo(@DrawableRes int image,
                               @DrawableRes int errorImage,
                               ImageView target) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .placeholder(errorImage)
                .error(errorImage);

        withManager(manager -> manager.load(image)
                .apply(options)
                .into(target));
    }

    public void loadRoundedBitmapTo(String imageUrl,
                                    @DrawableRes int defaultImageResId,
                                    ImageView target,
                                    @DimenRes int radiusRes,
                                    GlideRoundedTransformationBuilder.Corners corner) {
        // getDimensionPixelSize reads the dimension as whole pixels, and corners then scales it
        // per corner; for example radius 16 with Corners.TOP rounds top-left and top-right by 16
        // and leaves both bottom corners square.
        int radius = target.getContext().getResources().getDimensionPixelSize(radiusRes);
        loadBitmapWithTransformationTo(imageUrl, defaultImageResId, target,
                new GlideRoundedTransformationBuilder()
                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                        .corners(corner, radius)
                        .build()
        );
    }

    public void loadRoundedBitmapTo(@DrawableRes int image,
                                    @DrawableRes int defaultImageResId,
                                    ImageView target,
                                    @DimenRes int radiusRes,
                                    GlideRoundedTransformationBuilder.Corners corner) {
        int radius = target.getContext().getResources().getDimensionPixelSize(radiusRes);
        loadBitmapWithTransformationTo(image, defaultImageResId, target,
                new GlideRoundedTransformationBuilder()
                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                        .corners(corner, radius)
                        .build()
        );
    }

    public void loadRoundedBitmapTo(String imageUrl,
                                    @DrawableRes int defaultImageResId,
                                    ImageView target,
                                    @DimenRes int radiusRes) {
        // Rounds all four corners by the same radius.
        loadRoundedBitmapTo(imageUrl, defaultImageResId, target, radiusRes, GlideRoundedTransformationBuilder.Corners.ALL);
    }

    public void loadRoundedBitmapTo(@DrawableRes int image,
                                    @DrawableRes int defaultImageResId,
                                    ImageView target,
                                    @DimenRes int radiusRes) {
        loadRoundedBitmapTo(image, defaultImageResId, target, radiusRes, GlideRoundedTransformationBuilder.Corners.ALL);
    }


    public void loadBitmapWithTransformationTo(String imageUrl,
                                               @DrawableRes int defaultImageResId,
                                               ImageView target,
                                               BitmapTransformation transformations) {
        // transforms applies CenterCrop first and then the given transformation, so the rounding
        // is drawn on the image already cropped to the target's size; only a placeholder is set
        // here, no error image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transforms(new CenterCrop(), transformations)
                .placeholder(defaultImageResId);

        // asBitmap makes Glide decode to a Bitmap, the type a BitmapTransformation works on.
        withManager(manager -> manager.asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(target));
    }

    public void loadBitmapWithTransformationTo(@DrawableRes int image,
                                               @DrawableRes int defaultImageResId,
                                               ImageView target,
                                               BitmapTransformation transformations) {
        // Same options as the URL variant above; only the source of the image differs.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .transforms(new CenterCrop(), transformations)
                .placeholder(defaultImageResId);

        withManager(manager -> manager.asBitmap()
                .load(image)
                .apply(options)
                .into(target));
    }
}
