/*
 * Base holder for synopsis rows whose layouts differ. Subclasses supply the container, preview and
 * more-icon views. bind fills the shared observable fields, loads the thumbnail, picks a
 * background and keeps the share link and uuid. The more button opens a popup whose share and
 * delete actions use what the last bind stored, so onMoreClick depends on a prior bind. PrettyTime
 * and the selectable background id are static and created once for all instances.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder;

import android.app.Activity;
import android.content.res.TypedArray;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorRes;
import android.view.View;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixretec.R;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.ocpsoft.prettytime.PrettyTime;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableCharSequence;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.base.listcomponent.BaseViewHolder;
import ru.zalvero.feature.synopsis.util.SynopsisUtil;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.manager.TimeManager;
import ru.zalvero.util.SynopsisPopupMenuShower;
import ru.zalvero.util.Util;
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker;

import timber.log.Timber;

public abstract class SynopsisVh<T extends ViewDataBinding> extends BaseViewHolder<Synopsis, T> {
    private static PrettyTime prettyTime;
    @ColorRes
    private static Integer selectableBackgroundRes;
    public final ObservableString createdDate = new ObservableString();
    public final ObservableString duration = new ObservableString();
    public final ObservableString fires = new ObservableString(0);
    public final ObservableCharSequence title = new ObservableCharSequence();
    public final ObservableString hashTags = new ObservableString();
    public final ObservableBool moreBtnVisible = new ObservableBool();
    public final ObservableField<SynopsisFragmentLiker> fragmentLiker = new ObservableField<>();
    private final DCComponent component;
    private String fragmentUuid;
    private Activity activity;
    private String shareUrl;
    private final OnDeletedListener onDeletedListener;
    /**
     * Last bound synopsis, which onMoreClick passes to the popup menu.
     */
    private Synopsis synopsis;

    public SynopsisVh(DCComponent container, Activity activity, OnDeletedListener onDeletedListener, T binding) {
        super(binding, activity);
        this.component = container;
        // Glide and sharing use the component's current activity, not the activity argument, which
        // only goes to BaseViewHolder.
        this.activity = container.getCurrentActivity();
        if (prettyTime == null) {
            // Built with the device locale by the first holder and shared after that.
            prettyTime = new PrettyTime(Locale.getDefault());
        }
        this.onDeletedListener = onDeletedListener;
    }

    @Override
    public void bind(Synopsis synopsis) {
        super.bind(synopsis);
        // A new liker on each bind, so that a reused holder acts on its current synopsis.
        this.fragmentLiker.set(new SynopsisFragmentLiker(this.component, synopsis));
        this.synopsis = synopsis;
        fragmentUuid = synopsis.getUuid();
        title.set(SynopsisUtil.getTitle(
                this.getBinding().getRoot().getResources()
                , synopsis));
        duration.set(extractDurationReadable(synopsis));

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.grey_video);
        Glide
                .with(activity)
                .load(synopsis.getThumbnail())
                .apply(requestOptions)
                .into(getPreview());

        createdDate.set(getCreateTime(synopsis));

        // Set background
        int backgroundRes;
        // Invalid synopses get a flat light gray; the others get the theme's
        // selectableItemBackground.
        if (synopsis.isInvalid()) {
            backgroundRes = R.color.light_gray;
        } else {
            // The attribute is resolved from the theme once and its resource id is cached;
            // getResourceId returns 0 when it does not resolve.
            if (selectableBackgroundRes == null) {
                int[] attrs = new int[]{com.hbb20.R.attr.selectableItemBackground};
                TypedArray a = getBinding().getRoot().getContext().obtainStyledAttributes(attrs);
                selectableBackgroundRes = a.getResourceId(0, 0);
                // Returns the TypedArray to the framework's pool once the id has been read.
                a.recycle();
            }
            backgroundRes = selectableBackgroundRes;
        }
        getContainer().setBackgroundResource(backgroundRes);

        Synopsis.FragmentData fragment = synopsis.getFragment();
        // Without fragment data the share url stays null.
        shareUrl = fragment != null ? fragment.getShareUrl() : null;

        // Only the owner's synopses show the more button.
        moreBtnVisible.set(synopsis.isMine());
    }

    private void onShareClick() {
        Util.share(activity, shareUrl);
    }

    public void onMoreClick() {
        // If the subclass returns no icon, no menu is shown.
        Optional.ofNullable(getActionMoreIcon()).ifPresent(v ->
                SynopsisPopupMenuShower.showAt(
                        v
                        , synopsis
                        , this::onShareClick
                        , this::onDeleteClick
                )
        );
    }

    private void onDeleteClick() {
        onDeletedListener.onDeleted(fragmentUuid);
    }

    protected abstract View getContainer();

    protected abstract ImageView getActionMoreIcon();

    protected abstract ImageView getPreview();

    private String getCreateTime(Synopsis synopsis) {
        // deviceTimeDelay is how far TimeManager's time is ahead of the device clock. Subtracting
        // it moves the creation time onto the device clock that PrettyTime measures against. For
        // example, a creation time of 100 s with TimeManager 5000 ms ahead gives 100000 - 5000 =
        // 95000 ms.
        long deviceTimeDelay = TimeManager.currentTime() - new Date().getTime();
        Date createTime = new Date(TimeUnit.SECONDS.toMillis(synopsis.getCreated()) - deviceTimeDelay);
        return prettyTime.format(createTime);
    }

    private String extractDurationReadable(Synopsis synopsis) {
        Long offsetLength = synopsis.getOffsetLength();
        // A missing length is logged and treated as 0, so the row still shows a duration.
        if (offsetLength == null) {
            Timber.w("Offset length for synopsis "
                    + synopsis.getId() + " is missed. Setting to 0.");
            offsetLength = 0L;
        }
        // The length is scaled by 1000 before formatting, so 90 becomes 90000.
        return Util.formatDateAppropriately(offsetLength * 1000);
    }

    /**
     * Receives the uuid stored by the last bind when delete is chosen in the popup.
     */
    public interface OnDeletedListener {
        void onDeleted(String fragmentUuid);
    }
}
