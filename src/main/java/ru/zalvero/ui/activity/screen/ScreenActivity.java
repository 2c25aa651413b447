/*
 * Activity that shows one screen component loaded from saved content, wraps its view in a drawer
 * layout, and relays lifecycle calls, results, back presses, events and push messages to that
 * component and to the drawer. onCreate builds the component and may put an authorization screen
 * in its place when the screen is for authorized users only. It then sets up a tab bar, a drawer
 * or a locked drawer according to the configured menu type. The component that was set aside is
 * kept pending and brought back on a pendingActionComplete event, while replaceComponent swaps the
 * shown screen at runtime. Later callbacks call mCurrentComponent directly and rely on onCreate
 * having set it.
 */
package ru.zalvero.ui.activity.screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.ixretec.R;
import com.ixretec.databinding.ActivityBaseWithDrawerBinding;

import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.wrap.assets.AssetAudio;
import ru.zalvero.feature.alert.AlertVm;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent;
import ru.zalvero.ng.engine.manager.ComponentManager;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCLifecycleManager;
import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.engine.manager.DCUserManager;
import ru.zalvero.ng.engine.manager.push.PushMessageNg;
import ru.zalvero.ng.engine.manager.push.PushMessageOld;
import ru.zalvero.ng.factory.DCComponentFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ui.activity.BaseActivity;
import ru.zalvero.ui.activity.ScreenActivityUtils;
import ru.zalvero.ui.activity.screen.player.AudioPlayerDialog;
import ru.zalvero.util.ViewUtil;

/**
 * Hosts a screen component: instantiates it and forwards lifecycle and events to it.
 */
public class ScreenActivity extends BaseActivity {

    /**
     * Intent extra holding the generated id of the saved screen component object; with(...) writes
     * it.
     */
    public static final String EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID = "EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID";
    /**
     * Bundle key under which onSaveInstanceState stores the current component object's generated
     * id.
     */
    public static final String STATE_COMPONENT_GENERATED_ID = "STATE_COMPONENT_GENERATED_ID";
    /**
     * Intent extra marking the screen as modal; the flag goes into the component's addCloseButton
     * param and selects the slide-out animation in finish.
     */
    public static final String EXTRA_MODAL = "EXTRA_MODAL";
    /**
     * Result extra key; when a result Intent is present, its string is passed to the component in
     * onActivityResult.
     */
    public final static String FINISHED_COMPONENT = "finishedComponent";
    /**
     * Tag on the single overlay view that setMainOverlay adds to the screen root, so
     * removeMainOverlay can find it again.
     */
    private static final String MAIN_OVERLAY_TAG = "MAIN_OVERLAY_TAG";

    /**
     * Drawer layout binding, set in setContentView, so it stays null until a component view has
     * been shown.
     */
    ActivityBaseWithDrawerBinding binding;

    private FrameLayout contentFrame;

    public DCScreenComponent mCurrentComponent;
    public ScreenTabMenu tabMenu = new ScreenTabMenu(this);
    public ScreenDrawer screenDrawer = new ScreenDrawer(this);

    /**
     * True between onResume and onPause, and also after replaceComponent has shown a new
     * component.
     */
    private boolean mIsActive;
    /**
     * Set in onDestroy and cleared again in onResume.
     */
    private boolean mIsDestroyed;
    /**
     * Filled by initMenuFlags from saved state or component params; they decide whether the tab
     * bar or drawer is set up and are written out in onSaveInstanceState.
     */
    private boolean mIsOpenedFromMenu = true;
    private boolean mIsOpenedFromListMenu = false;
    private boolean isModal;
    /**
     * Component that was requested while an authorization screen is shown in its place; it is
     * restored on a pendingActionComplete event.
     */
    private DCScreenComponent mPendingComponent;

    /**
     * Alert fragment that onCreate places into the alert_overlay container.
     */
    private AlertVm alertOverlay = AlertVm.newInstance();

    private UpdateApplicationDialog updateAppDialog = new UpdateApplicationDialog(this);
    private ScreenActivityDebugTools debugTools = new ScreenActivityDebugTools(this);

    /**
     * The object is marked not temporary and saved before its generated id is read, so the Intent
     * carries only that id and the modal flag.
     */
    public static Intent with(Context context, DCScreenComponentObject screenComponentObject, boolean isModal) {
        screenComponentObject.setTemporaryOnly(false);
        screenComponentObject.prepareToSaveNonWrapped();
        screenComponentObject.save();

        int generatedId = screenComponentObject.getGeneratedId();
        Intent intent = new Intent(context, ScreenActivity.class)
                .putExtra(EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID, generatedId)
                .putExtra(EXTRA_MODAL, isModal);
        return intent;
    }

    public static Intent with(Context context, DCScreenComponentObject screenComponentObject) {
        return with(context, screenComponentObject, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied right after super.onCreate, before any content view is set.
        ScreenUtils.theme(this);

        DCScreenManager.onCreate(this);
        // Committed allowing state loss, so the transaction goes through even if the state has
        // already been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.alert_overlay, alertOverlay)
                .commitAllowingStateLoss();

        Intent intent = getIntent();
        // With no Intent, or no generated-id extra, no component is created here.
        if (intent != null) {
            isModal = intent.getBooleanExtra(EXTRA_MODAL, false);
            if (intent.hasExtra(EXTRA_SCREEN_COMPONENT_OBJECT_GENERATED_ID)) {

                DCSettingsManager settingsManager = DCSettingsManager.getInstance();
                // The screen object is looked up from the saved state and this activity; a null
                // result finishes the activity in the else branch.
                DCScreenComponentObject mainScreenComponentObject = ScreenUtils.getScreenComponent(savedInstanceState, this);
                if (mainScreenComponentObject != null) {
                    mCurrentComponent = (DCScreenComponent)ComponentManager.createComponent(mainScreenComponentObject);

                    DCComponentObject viewComponentObject = mCurrentComponent.getComponentObject();
                    // The modal flag is written into the component's params before its view is
                    // built, so the component sees it when building.
                    viewComponentObject.setParam("addCloseButton", isModal);


                    // May replace mCurrentComponent with an authorization screen, and the view
                    // below is then built from it. viewComponentObject still belongs to the
                    // requested component, so the menu flags and the default-screen check follow
                    // that component, not the auth screen.
                    tryToReplaceByAuthorizationComponent(mCurrentComponent, mainScreenComponentObject);

                    mCurrentComponent.setCurrentActivity(this);

                    // The view is built against the content root; the overridden setContentView
                    // then wraps it in the drawer layout.
                    View view = mCurrentComponent.getCachedView(this, findViewById(android.R.id.content));
                    setContentView(view);

                    mCurrentComponent.onViewCreated(view);

                    initMenuFlags(viewComponentObject, savedInstanceState);
                    boolean isNeedAuthenticate = settingsManager.isNeedAuthOnStart();
                    boolean isUserAuthenticated = DCUserManager.isLoggedIn();

                    // Menu membership is checked only when authentication at start is not required
                    // or the user is already logged in. For example, auth required and not logged
                    // in gives false without calling componentIsBelongToMenu, so no menu is set
                    // up.
                    boolean componentIsBelongToMenu = !isNeedAuthenticate || isUserAuthenticated ? ScreenActivityUtils
                            .componentIsBelongToMenu(viewComponentObject) : false;
                    if (componentIsBelongToMenu) {
                        long defaultScreenId = settingsManager.getScreenSettings()
                                .getDefaultScreenComponentId();

                        boolean isDefaultScreen = viewComponentObject.getId() == defaultScreenId;
                        switch (settingsManager.getMenuType()) {
                            case TAB_BAR:
                                // Tabs appear when the screen was opened from the menu or is the
                                // default screen, but never when it was opened from a list menu.
                                // For example, menu false, default true and list menu false gives
                                // tabMenu.init().
                                if ((mIsOpenedFromMenu || isDefaultScreen) && !mIsOpenedFromListMenu) {
                                    tabMenu.init();
                                }
                                break;

                            case HAMBURGER:
                                // The drawer gets the opened-from-menu flag to set itself up.
                                screenDrawer.init(mIsOpenedFromMenu);
                                break;

                            case NO_MENU:
                                // Without a menu, the drawer is kept closed and locked.
                                screenDrawer.setLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                break;

                            default:
                                break;
                        }
                    }

                    debugTools.initDebugTools();
                    // The component's onCreate runs only after its view exists and the menu is set
                    // up; tracking its view components follows.
                    mCurrentComponent.onCreate(savedInstanceState);
                    DCScreenManager.trackAllViewComponentsFromScreen(mCurrentComponent);

                    // Pending lifecycle actions run last, once the screen component is created and
                    // tracked.
                    DCLifecycleManager.executePendingActions();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Reads the component object's name param.
     */
    private static String componentName(DCComponentObject componentObject) {
        return componentObject.getString("name");
    }

    /**
     * try to init two menu flags (mIsOpenedFromMenu and mIsOpenedFromListMenu):
     * 1. from saved state
     * 2. otherwise from the component addMenuButton / IS_FROM_MENU / openedFromListMenu params
     */
    private void initMenuFlags(DCComponentObject mainScreenComponentObject,
                               Bundle savedInstanceState) {
        // Saved state takes priority, so a recreated activity keeps its flags even though
        // openedFromListMenu was removed from the component object on first creation.
        if (savedInstanceState != null) {
            mIsOpenedFromMenu = savedInstanceState.getBoolean("addMenuButton", false);
            mIsOpenedFromListMenu = savedInstanceState.getBoolean("openedFromListMenu",
                    false);
        } else {
            // Either addMenuButton or IS_FROM_MENU marks the screen as opened from the menu.
            mIsOpenedFromMenu = mainScreenComponentObject.getBoolean("addMenuButton", false)
                    || mainScreenComponentObject.getBoolean("IS_FROM_MENU", false);
            mIsOpenedFromListMenu = mainScreenComponentObject.getBoolean("openedFromListMenu",
                    false);
            // openedFromListMenu is used once: it is removed and the object saved, so a later load
            // of the same object no longer carries it.
            mainScreenComponentObject.removeParam("openedFromListMenu");
            mainScreenComponentObject.save();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-checks the current tab item after the activity is recreated.
        tabMenu.setCurrentCheckedMenuItem();
    }

    @Override
    public void setContentView(View view) {
        // The component view is set directly first. DataBindingUtil then calls the layout-id
        // overload, which is not overridden here, so there is no recursion. That call replaces the
        // content with the drawer layout and detaches the view, which can then be added to the
        // content frame.
        super.setContentView(view);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_with_drawer);
        screenDrawer.bindOn(binding);

        contentFrame = binding.activityBaseContentFrame;
        contentFrame.addView(view);

        // The drawer starts locked closed; the menu setup that onCreate runs afterwards may change
        // that.
        binding.activityBaseDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.bottomNavigationView.setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;

        // The manager is told before the component is destroyed; the null check covers an activity
        // that finished without creating a component.
        DCScreenManager.onDestroy(this);
        if (null != mCurrentComponent) {
            mCurrentComponent.onDestroy();
        }
        screenDrawer.onDestroy();
    }

    /**
     * Acts only when the screen is for authorized users only and there is neither a local user
     * (user id 0) nor a server login. Then the requested component goes to mPendingComponent,
     * mCurrentComponent becomes the auth screen, and true is returned; otherwise nothing changes
     * and false is returned.
     */
    private boolean tryToReplaceByAuthorizationComponent(DCScreenComponent oldComponent, DCScreenComponentObject mainScreenComponentObject) {
        if (mainScreenComponentObject != null) {
            if (mainScreenComponentObject.getBoolean("isAuthorizedOnly")) {
                if (DCUserManager.getUserId() == 0 && !ZalveroApiManager.isLoggedOnServer()) {
                    DCSettingsManager settingsManager = DCSettingsManager.getInstance();
                    int authScreenId = settingsManager.getAuthScreenId();

                    mPendingComponent = oldComponent;

                    // An auth screen id of 0 means none is configured, and a configured one may be
                    // missing from local content. Either way a one-component screen with an "auth"
                    // component in region "content" is built instead.
                    DCScreenComponentObject authScreenObject = authScreenId == 0 ? null
                            : DCContentManager.getScreenComponent(authScreenId);
                    if (authScreenObject == null) {
                        DCViewComponentObject componentObject = new DCViewComponentObject();
                        componentObject.setType("auth");
                        componentObject.setParam("pending", true);

                        mainScreenComponentObject = new DCComponentFactory.Builder()
                                .screen("content")
                                .setTitle(R.string.authorization_title)
                                .addComponent(componentObject, "content")
                                .build();
                    } else {
                        // A configured auth screen is expected to have a region named content
                        // holding a component named auth, since both lookups are used without null
                        // checks; that component is marked pending.
                        mainScreenComponentObject = authScreenObject;
                        mainScreenComponentObject.getRegion("content")
                                .getComponent("auth")
                                .setParam("pending", true);
                    }
                    mCurrentComponent = (DCScreenComponent)ComponentManager.createComponent(mainScreenComponentObject);
                    return true;
                }
            }
        }
        return false;
    }

    public void replaceComponent(DCScreenComponentObject mainScreenComponentObject) {
        // Runs on the UI thread. The current component is torn down, the menu flags are reread
        // from the new object's params, and the new component, or an auth screen in its place, is
        // driven to resumed.
        runOnUiThread(() -> {
            mainScreenComponentObject.setParam("addCloseButton", isModal);

            releaseCurrentComponent();

            // Passing null as saved state makes the flags come from the new object's params.
            initMenuFlags(mainScreenComponentObject, null);

            DCScreenComponent requested = (DCScreenComponent)ComponentManager.createComponent(mainScreenComponentObject);
            // When the auth screen takes over, tryToReplaceByAuthorizationComponent has already
            // set mCurrentComponent and keeps the requested component as pending.
            if (!tryToReplaceByAuthorizationComponent(requested, mainScreenComponentObject)) {
                mCurrentComponent = requested;
            }
            showCurrentComponent();

            // Matches the component, which showCurrentComponent has just driven to resumed.
            mIsActive = true;
            screenDrawer.setDrawerOpen(false);
        });
    }

    /**
     * Drives the component through pause, stop and destroy in that order and stops tracking its
     * view components; the caller must then set a new current component before it is used again.
     */
    private void releaseCurrentComponent() {
        mCurrentComponent.onPause();
        mCurrentComponent.onStop();
        mCurrentComponent.onDestroy();

        DCScreenManager.stopTrackingViewComponentsFromScreen(mCurrentComponent);
    }

    private void showCurrentComponent() {
        // The activity is set on the component before its view is rebuilt and before any lifecycle
        // call reaches it.
        mCurrentComponent.setCurrentActivity(this);

        invalidate();

        // The component is driven straight to resumed, matching an activity that is already in
        // the foreground.
        mCurrentComponent.onCreate(null);
        mCurrentComponent.onStart();
        mCurrentComponent.onResume();

        DCScreenManager.trackAllViewComponentsFromScreen(mCurrentComponent);
    }

    /**
     * Clears the content frame, asks the component for its view with the frame as parent, adds it
     * and reports it through onViewCreated. contentFrame must already be set by setContentView.
     */
    public void invalidate() {
        contentFrame.removeAllViews();
        View view = mCurrentComponent.getCachedView(this, contentFrame);
        contentFrame.addView(view);

        mCurrentComponent.onViewCreated(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        mCurrentComponent.onStart();
        screenDrawer.onStart();
        debugTools.onStart();
    }

    @Override
    public void onResume() {
        // Cleared on resume, so checkIsDestroyed reports true only after onDestroy with no later
        // resume.
        mIsDestroyed = false;
        mIsActive = true;

        super.onResume();
        mCurrentComponent.onResume();
        screenDrawer.onResume();
        debugTools.onResume();
        updateAppDialog.interceptScreenResume();

        // Registers this activity as the current screen; onPause removes it again.
        DCScreenManager.setCurrentScreen(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsActive = false;

        mCurrentComponent.onPause();
        screenDrawer.onPause();
        debugTools.onPause();

        DCScreenManager.removeCurrentScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        debugTools.onStop();
        mCurrentComponent.onStop();
        screenDrawer.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mCurrentComponent.onLowMemory();
        screenDrawer.onLowMemory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The finished component name is passed only when a result Intent exists; with null data
        // the component gets null.
        mCurrentComponent.onActivityResult(requestCode, resultCode, data, data == null ? null : data.getStringExtra(FINISHED_COMPONENT));
        ViewUtil.hideSoftKeyboard(this);
    }

    /**
     * Activity-level event types are handled first; after that, every event, whatever its type, is
     * forwarded to the current component and to the drawer.
     */
    public void onEvent(EventObject event) {
        String eventType = event.getEventType();
        if ("pendingActionComplete".equals(eventType)) {
            // The auth component is torn down and its view replaced by the stored component's
            // view. The event is then forwarded to this restored component.
            if (null != mPendingComponent) {
                releaseCurrentComponent();
                mCurrentComponent = mPendingComponent;
                mPendingComponent = null;
                showCurrentComponent();
            }
        } else if ("CLOSE_MENU".equals(eventType)) {
            screenDrawer.setDrawerOpen(false);
        } else if ("OPEN_MENU".equals(eventType)) {
            screenDrawer.setDrawerOpen(true);
        } else if ("LOCK_DRAWER".equals(eventType)) {
            // The event data is cast to Boolean and unboxed, so it must be a non-null Boolean.
            screenDrawer.setDrawerLocked((Boolean)event.getEventData());
        }

        mCurrentComponent.onReceiveAllComponentsEvent(event);
        screenDrawer.onEvent(event);
    }

    public boolean checkIsDestroyed() {
        return mIsDestroyed;
    }

    public boolean checkIsActive() {
        return mIsActive;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The component saves its own state first. Then its generated id and both menu flags are
        // stored, and initMenuFlags reads the flags back when the activity is recreated.
        mCurrentComponent.onSaveInstanceState(outState);
        outState.putInt(STATE_COMPONENT_GENERATED_ID, mCurrentComponent.getComponentObject()
                .getGeneratedId());

        outState.putBoolean("addMenuButton", mIsOpenedFromMenu);
        outState.putBoolean("openedFromListMenu", mIsOpenedFromListMenu);
    }

    public DCScreenComponent getCurrentComponent() {
        return mCurrentComponent;
    }

    @Override
    public void finish() {
        super.finish();
        if (isModal) {
            // Called right after super.finish so the modal screen slides out upwards while the
            // screen below stays in place.
            overridePendingTransition(R.anim.stay, R.anim.slide_out_up);
        }
    }

    public void setMainOverlay(View view) {
        // Only one main overlay exists at a time: any previous one is removed before the new view
        // is tagged and added. binding must be set, that is, a component view must have been
        // shown.
        removeMainOverlay();
        view.setTag(MAIN_OVERLAY_TAG);
        binding.screenRoot.addView(view);
    }

    public void removeMainOverlay() {
        // Does nothing when the binding is not set yet or no view with the tag is found.
        Optional.ofNullable(binding)
                .map(b -> b.screenRoot.<View>findViewWithTag(MAIN_OVERLAY_TAG))
                .ifPresent(v -> binding.screenRoot.removeView(v));
    }

    public View getRoot() {
        return binding.screenRoot;
    }

    @Override
    public void onBackPressed() {
        // The drawer gets the back press first, then the component. Only if neither consumes it
        // does the activity handle it and hide the keyboard.
        if (!(screenDrawer.onBackPressed() || mCurrentComponent.onBackPressed())) {
            super.onBackPressed();
            ViewUtil.hideSoftKeyboard(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCurrentComponent.onConfigurationChanged(newConfig);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public boolean interceptPushNew(PushMessageNg pushMessage) {
        // Offers the push to the current component and the drawer's menu component, skipping null
        // ones; returns true when any of them reports that it intercepted the push.
        return Stream.of(mCurrentComponent, screenDrawer.getMenuComponent())
                .withoutNulls()
                .map(c -> c.interceptPushNew(pushMessage))
                .anyMatch(b -> b);
    }

    public boolean interceptPushOld(PushMessageOld pushMessage) {
        // Same routing as interceptPushNew, applied to PushMessageOld messages.
        return Stream.of(mCurrentComponent, screenDrawer.getMenuComponent())
                .withoutNulls()
                .map(c -> c.interceptPushOld(pushMessage))
                .anyMatch(b -> b);
    }

    public void playAudio(AssetAudio assetAudio) {
        // Plays the asset in an audio player dialog shown over this activity.
        AudioPlayerDialog.newInstance(assetAudio).show(this);
    }
}
