/*
 * Shows one event row in a list: a progress bar, a live, expired or soon label, a pulsing dot
 * while on air, and the related user's avatar and name. Without a related user it shows the
 * application's logo and name instead. bindData caches the binding, context, place, user and
 * colour-source entity, then calls updateStats to recompute progress and status from the entity.
 * updateStats also runs every 30 seconds from an Rx interval started in the constructor, on each
 * UpdateFire bus event and on onResume. It returns early until bindData has stored a context and
 * binding. onDestroy unregisters from the bus and disposes of the interval, so it must be called
 * to stop the timer.
 */
package ru.zalvero.ng.engine.component.list.entity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixretec.R;
import com.ixretec.databinding.ComponentNearestEventListItemBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.entity.user.UserDelegate;
import ru.zalvero.ng.engine.component.fire.FireComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.DCTagManager;
import ru.zalvero.ng.engine.manager.FireTagManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.util.ZalveroUtil;
import ru.zalvero.util.ImageEntityLoader;
import ru.zalvero.util.ThemeUtil;
import ru.zalvero.util.Util;
import ru.zalvero.util.ViewUtil;

public class ListCurrentEventComponent extends ListEntityComponent {

    // ---------------------------------------------------------
    // PRIVATE FIELDS
    // ---------------------------------------------------------

    private final Disposable subscription;
    /**
     * Binding of the row last bound; it stays null until bindData, and updateStats skips work
     * while it is null.
     */
    @Nullable
    private ComponentNearestEventListItemBinding binding;
    /**
     * Set by bindData; updateStats reads strings through it and checks it for null first.
     */
    private Context context;
    /**
     * place, user and coloredEntity are looked up only while still null, so after the first
     * successful lookup they are kept across later binds.
     */
    @Nullable
    private EntityObject place;
    @Nullable
    private EntityObject user;
    @Nullable
    private EntityObject coloredEntity;
    /**
     * Fill shape taken from the progress bar's clip layer; setColor recolours it.
     */
    @Nullable
    private GradientDrawable progressShape;
    @Nullable
    private GradientDrawable userImageBackgroundDrawable;
    /**
     * Pixel width of the avatar stroke; 0 means it has not been read from resources yet.
     */
    private int imageBackgroundStrokeWidth;
    /**
     * Read from IS_CLICKABLE on each bind; it controls the arrow and whether
     * buildActionForGenerateScreen returns an action.
     */
    private boolean isClickable;

    // --------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // --------------------------------------------------------

    public ListCurrentEventComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);

        // Ticks every 30 seconds on the main thread, so the label and progress advance without a
        // rebind. The interval runs from construction until onDestroy disposes it.
        subscription = Observable.interval(30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> updateStats());
    }

    // ---------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------------

    @Override
    public View generateView(@NonNull Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.component_nearest_event_list_item, parent, false);
    }

    @Override
    public void bindData(@NonNull Context context, @NonNull EntityObject entity, @NonNull ListComponentAdapter.ListEntityComponentViewHolder holder) {
        super.bindData(context, entity, holder);

        // onPause and onDestroy unregister. onResume registers again, so after a pause bus events
        // arrive again without waiting for bindData.
        Util.registerBus(this);

        this.context = context;

        binding = (ComponentNearestEventListItemBinding) holder.getBinding();

        DCComponentObject componentObject = getComponentObject();
        // Defaults to true when the component object has no IS_CLICKABLE flag.
        isClickable = componentObject.getBoolean("IS_CLICKABLE", true);

        if (imageBackgroundStrokeWidth == 0) {
            imageBackgroundStrokeWidth = context.getResources().getDimensionPixelSize(R.dimen.fire_user_background_stroke_width);
        }
        // Both drawables must be found before setColor, which strokes the avatar background and
        // fills the progress shape.
        findProgressShape();
        findUserImageShape();
        // Starts from the theme's gradient start colour. updateWithCache may later replace it with
        // a colour taken from coloredEntity.
        setColor(ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR));

        // Lookups run before the setters below so the binding receives the cached place and user.
        findTerm();
        findPlace();
        findUser();

        binding.setEventEntity(entity);
        binding.setPlaceEntity(place);
        binding.setUserEntity(user);

        binding.setOnAirVisible(componentObject.getBoolean("IS_ON_AIR_VISIBLE", false));
        binding.setArrowVisible(isClickable);

        // Without a related user, the row shows the configured application name, or the
        // application_name resource if that is empty, and the configured logo.
        if (user == null) {
            String applicationLogo = DCSettingsManager.getInstance().getApplicationLogo();
            String applicationName = DCSettingsManager.getInstance().getApplicationName();

            binding.setName(Util.isEmpty(applicationName) ? context.getString(R.string.application_name) : applicationName);

            Glide.with(context).load(applicationLogo).apply(new RequestOptions().placeholder(R.drawable.siis_ava_default)).into(binding.userImage);
        } else {
            binding.setName(UserDelegate.getUserName(user));
            // The user's integer image value is resolved through DCContentManager before loading.
            ImageEntityLoader.load(context, DCContentManager.getImage(user.getInt("image"))).
                    apply(new RequestOptions().placeholder(R.drawable.siis_ava_default)).into(binding.userImage);
        }

        // Refreshes the status immediately rather than waiting for the next timer tick.
        updateStats();

        setOnRootClickListener(holder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFire(ZalveroApplication.UpdateFire event) {
        updateStats();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers after onPause dropped the bus subscription, and refreshes to catch up on
        // anything missed while paused.
        Util.registerBus(this);
        updateStats();
    }

    @Override
    public void onPause() {
        super.onPause();
        Util.unregisterBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Util.unregisterBus(this);
        // Stops the 30 second timer; without this the interval keeps calling updateStats.
        subscription.dispose();
    }

    // ---------------------------------------------------------
    // PRIVATE METHODS
    // ---------------------------------------------------------

    private void updateStats() {
        // Timer ticks and bus events can arrive before bindData or while detached, so those calls
        // do nothing.
        if (!isAttached() || context == null || binding == null) {
            return;
        }
        EntityObject entity = getEntity();
        int progress = ZalveroUtil.getEventProgress(entity);
        // Progress 40 sets progressFlag, so the row is on air. Progress 100 is on air only if the
        // entity is tagged IS_CURRENT_EVENT, otherwise expired. Progress 0 is soon. Any other
        // value leaves the previous label.
        boolean progressFlag = progress > 0 && progress < 100;
        boolean completeFlag = progress == 100;
        boolean soonFlag = progress == 0;
        boolean onAir = (completeFlag && DCTagManager.getBoolean(entity, "IS_CURRENT_EVENT", false)) || progressFlag;
        if (onAir) {
            binding.setOnAirText(context.getString(R.string.on_air));
        } else if (completeFlag) {
            binding.setOnAirText(context.getString(R.string.expired));
        } else if (soonFlag) {
            binding.setOnAirText(context.getString(R.string.soon));
        }

        // The pulse is cleared on every refresh and restarted only while on air, so a finished
        // event stops blinking.
        binding.circle.circle.clearAnimation();
        if (onAir) {
            initAnimation(binding.circle.circle);
        }

        binding.setEventProgress(progress);
        // Invalidated so the progress bar is redrawn with the new value.
        binding.progress.invalidate();

        updateWithCache(binding);
    }

    private void initAnimation(View circle) {
        // Fades the dot from opaque to transparent over 700 ms and back, repeating until
        // clearAnimation is called.
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(700);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        circle.startAnimation(animation);
    }

    private void findUserImageShape() {
        if (userImageBackgroundDrawable == null) {
            // Casts the avatar view's background, which must be a GradientDrawable.
            userImageBackgroundDrawable = (GradientDrawable) binding.userImage.getBackground();
        }
    }

    private void findUser() {
        if (user == null) {
            List<EntityObject> users = getEntity().getRelated("user");
            if (!users.isEmpty()) {
                user = users.get(0);
            }
        }
    }

    private void findPlace() {
        if (place == null) {
            List<EntityObject> places = getEntity().getRelated("place");
            if (!places.isEmpty()) {
                place = places.get(0);
            }
        }
    }

    private void findTerm() {
        if (coloredEntity == null) {
            // The result may be null, in which case updateWithCache keeps the theme colour.
            coloredEntity = ZalveroUtil.getColoredEntityRecursive(getEntity());
        }
    }

    private void findProgressShape() {
        if (progressShape == null) {
            // The progress drawable must be a LayerDrawable whose android.R.id.progress layer is a
            // ClipDrawable wrapping the GradientDrawable to tint; any other shape makes these
            // casts throw.
            LayerDrawable layerDrawable = (LayerDrawable) binding.progress.getProgressDrawable();
            Drawable clipDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            progressShape = (GradientDrawable) ViewUtil.getClipDrawableChild((ClipDrawable) clipDrawable);
        }
    }

    private void updateWithCache(ComponentNearestEventListItemBinding binding) {
        if (coloredEntity != null) {
            ThemeUtil.processColorSafely(coloredEntity, "colorHEX", ThemeManager.ColorType.GRADIENT_START_COLOR,
                    result -> setColor((int) result));
        }

        // Rebinds the cached place on every refresh.
        binding.setPlaceEntity(this.place);
    }

    private void setColor(int defaultColor) {
        EntityObject entity = getEntity();
        boolean completeFlag = ZalveroUtil.getEventProgress(entity) == 100;
        // An event is greyed out when it is complete and not tagged IS_CURRENT_EVENT, which is the
        // same case updateStats labels expired.
        boolean isOld = !DCTagManager.getBoolean(entity, "IS_CURRENT_EVENT", false) && completeFlag;

        if (isOld) {
            // For past events grey replaces the colour passed in, so theme or entity colours are
            // ignored.
            int greyColor = context.getResources().getColor(R.color.fire_grey);
            int darkGreyColor = context.getResources().getColor(R.color.fire_dark_grey);

            binding.setEventColor(greyColor);
            userImageBackgroundDrawable.setStroke(imageBackgroundStrokeWidth, greyColor);
            progressShape.setColor(darkGreyColor);
        } else {
            binding.setEventColor(defaultColor);
            userImageBackgroundDrawable.setStroke(imageBackgroundStrokeWidth, defaultColor);
            progressShape.setColor(defaultColor);
        }
    }

    @Nullable
    @Override
    public DCActionObject buildActionForGenerateScreen() {
        EntityObject collection = getEntity();

        // checks
        boolean isCollapsed = collection.getBoolean("collapsed");
        // Reads resources through binding, so this relies on bindData having run.
        Resources resources = binding.getRoot().getResources();
        DCSettingsManager settings = DCSettingsManager.getInstance();
        boolean isFireModuleEnabled = settings.isFireModuleEnabled();
        boolean forbidFireForEvent = settings.isFireStateDisabled();
        boolean askToFire = isFireModuleEnabled && !forbidFireForEvent;
        DCComponent parentComponent = getParentComponent();
        boolean noActionsByParent = (parentComponent instanceof FireComponent);
        boolean forceToFireByParent = (parentComponent != null && parentComponent.getComponentObject().getBoolean("isNeedForceToFire", false));
        // Collapsed entities, rows set as not clickable and rows inside a FireComponent produce no
        // action.
        boolean noActions = isCollapsed || !isClickable || noActionsByParent;

        if (!noActions) {
            // A parent flagged isNeedForceToFire overrides the settings that would otherwise skip
            // the fire flow.
            if (forceToFireByParent) {
                askToFire = true;
            }

            if (askToFire) {
                // Marks the event as selected before the screen is replaced by the fire component.
                FireTagManager.selectEvent(collection.getId());
                return DCActionFactory.replaceByFireComponent(collection);
            } else {
                return DCActionFactory.goToEntityComponent(collection, resources.getString(R.string.event_title));
            }
        } else {
            return null;
        }
    }

}
