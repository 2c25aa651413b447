package biz.i20.fire_android.base.routing;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.android.SupportAppNavigator;
import ru.terrakok.cicerone.commands.Command;

import timber.log.Timber;

/**
 * Base navigator. Contains default implementation for {@code #createFragment(String, Object)}
 * and {@code #createActivityIntent(String, Object)}.
 * <p>Subclasses may override any of these methods or {@code #applyCommand(Command)} method.</p>
 */
public class BaseAppNavigator extends SupportAppNavigator {

    /**
     * Current activity.
     */
    private final FragmentActivity activity;

    /**
     * Determines whether Navigator should navigate.
     */
    protected boolean preventNavigation = false;

    /**
     * @param activity    activity.
     * @param containerId containerId.
     */
    public BaseAppNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.activity = activity;
    }

    /**
     * @param activity    activity.
     * @param fm          fragment manager.
     * @param containerId containerId.
     */
    public BaseAppNavigator(FragmentActivity activity, FragmentManager fm, int containerId) {
        super(activity, fm, containerId);
        this.activity = activity;
    }

    /**
     * While preventNavigation is true, commands are dropped, not queued, and they are not replayed
     * once the flag is cleared.
     */
    @Override
    public void applyCommand(Command command) {
        if (!preventNavigation)
            super.applyCommand(command);
    }

    /**
     * Returns {@code null} by default, subclasses can override it.
     *
     * @param screenKey screenKey.
     * @param data      data.
     * @return fragment for screen.
     */
    @Nullable
    @Override
    protected Fragment createFragment(@NonNull String screenKey, @Nullable Object data) {
        // Every key yields no fragment here; the key is logged so an unmapped screen can be
        // traced. Subclasses map keys to screens.
        Timber.d("passed screenKey: %s", screenKey);
        return null;
    }

    /**
     * Returns {@code null} by default, subclasses can override it.
     *
     * @param screenKey screenKey.
     * @param data      data.
     * @return activity intent for screen.
     */
    @Nullable
    @Override
    protected Intent createActivityIntent(@NonNull String screenKey, @Nullable Object data) {
        // No key yields an intent by default, so only subclasses can open activities.
        return null;
    }

}
