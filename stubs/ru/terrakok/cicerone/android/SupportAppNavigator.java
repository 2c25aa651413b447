// Replaces Cicerone (ru.terrakok.cicerone.android.SupportAppNavigator), not served by any registry:
// a navigator that opens activities and swaps support fragments in one container.
package ru.terrakok.cicerone.android;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * A screen key is first offered to {@link #createActivityIntent}; an intent starts that activity.
 * Otherwise {@link #createFragment} gives the fragment put into the container, each opened one on
 * the fragment back stack under its key. A key that yields neither is logged and skipped.
 */
public abstract class SupportAppNavigator implements Navigator {
    private static final String TAG = "SupportAppNavigator";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * The back stack as the commands leave it (keys and back stack ids, oldest first). Fragment
     * transactions run later, so several commands in a row read this rather than the fragment
     * manager; it is copied again from the fragment manager whenever that one's stack changes
     * (as with the system back button).
     */
    private final List<String> stackKeys = new ArrayList<>();
    private final List<Integer> stackIds = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        copyStack();
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                copyStack();
            }
        });
    }

    protected abstract Intent createActivityIntent(String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    @Override
    public void applyCommand(Command command) {
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            forward(forward.getScreenKey(), forward.getTransitionData());
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            replace(replace.getScreenKey(), replace.getTransitionData());
        } else if (command instanceof BackTo) {
            backTo(((BackTo) command).getScreenKey());
        } else if (command instanceof Back) {
            back();
        }
    }

    private void forward(String screenKey, Object data) {
        Intent intent = createActivityIntent(screenKey, data);
        if (intent != null) {
            activity.startActivity(intent);
            return;
        }
        Fragment fragment = createFragment(screenKey, data);
        if (fragment == null) {
            unknownScreen(screenKey);
            return;
        }
        push(screenKey, fragment);
    }

    private void replace(String screenKey, Object data) {
        Intent intent = createActivityIntent(screenKey, data);
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Fragment fragment = createFragment(screenKey, data);
        if (fragment == null) {
            unknownScreen(screenKey);
            return;
        }
        if (!stackKeys.isEmpty()) {
            // The current screen is an opened one: it leaves the back stack and the new one takes
            // its place there.
            pop();
            push(screenKey, fragment);
        } else {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .commit();
        }
    }

    private void back() {
        if (!stackKeys.isEmpty()) {
            pop();
        } else {
            activity.finish();
        }
    }

    /** Back to the newest screen with the key; a null or absent key goes back to the first screen. */
    private void backTo(String screenKey) {
        int index = screenKey == null ? -1 : stackKeys.lastIndexOf(screenKey);
        if (index >= 0) {
            fragmentManager.popBackStack(stackIds.get(index), 0);
            truncate(index + 1);
        } else if (!stackKeys.isEmpty()) {
            fragmentManager.popBackStack(stackIds.get(0), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            truncate(0);
        }
    }

    private void push(String screenKey, Fragment fragment) {
        int id = fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(screenKey)
                .commit();
        stackKeys.add(screenKey);
        stackIds.add(id);
    }

    private void pop() {
        fragmentManager.popBackStack();
        truncate(stackKeys.size() - 1);
    }

    private void truncate(int size) {
        while (stackKeys.size() > size) {
            stackKeys.remove(stackKeys.size() - 1);
            stackIds.remove(stackIds.size() - 1);
        }
    }

    private void copyStack() {
        stackKeys.clear();
        stackIds.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry entry = fragmentManager.getBackStackEntryAt(i);
            stackKeys.add(entry.getName());
            stackIds.add(entry.getId());
        }
    }

    private void unknownScreen(String screenKey) {
        Log.w(TAG, "No activity or fragment for screen key " + screenKey);
    }
}
