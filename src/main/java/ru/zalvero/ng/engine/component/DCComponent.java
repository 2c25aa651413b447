/*
 * Base of a tree of screen components, each optionally linked to a parent. Several requests climb
 * that chain to the root: events from post, finish, the current activity, the screen root, and the
 * input and output contexts. Lifecycle callbacks, back presses and push messages go the other way,
 * fanned out to the components registered as lifeCycleListeners. Rx subscriptions are tracked in
 * one CompositeDisposable that onDestroy disposes, and a keyed subscription replaces the earlier
 * one under the same key. The view is built once by getCachedView and kept in mRoot.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.base.util.DcContext;
import ru.zalvero.base.util.RxTrackable;
import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent;
import ru.zalvero.ng.engine.manager.DCCommandManager;
import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.ng.engine.manager.push.PushMessageNg;
import ru.zalvero.ng.engine.manager.push.PushMessageOld;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ui.activity.screen.ScreenActivity;
import ru.zalvero.util.ViewUtil;

public abstract class DCComponent implements RxTrackable {

    public static final String TOP_BAR = "topbar";
    public static final String SLIDER = "slider";
    public static final String FULL_SCREEN_BANNER = "full_screen_banner";
    public static final String TEXT = "text";
    public static final String FIRE = "fire";
    public static final String GOOGLE_MAP = "map";
    public static final String SCREEN = "screen";
    public static final String DATE_PAGER = "date_changer";
    public static final String FILTER_BLOCK = "filterBlock";
    public static final String INDOOR = "indoor";
    private static final String ROOT_GONE_TAG = "root_gone_tag";

    /**
     * Here only goPick writes these, on the screen it finds; getInputContext and getOutputContext
     * do not read them and defer to the parent.
     */
    protected DcContext mInputContext;
    protected DcContext mOutputContext;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Latest disposable for each key passed to track(key, ...); every entry is also held by
     * compositeDisposable.
     */
    private final Map<String, Disposable> tagged = new HashMap<>();

    public View mRoot;

    @NonNull
    protected DCComponentObject mComponentObject;

    @Nullable
    protected DCComponent mParentComponent;

    /**
     * Events parked by addToPending until receivePendingEventsWithType delivers them.
     */
    private Collection<EventObject> mPendingEvents = new ArrayList<>();

    /**
     * A HashSet, so a component is registered at most once and the fan-out order is not defined.
     */
    protected Set<DCComponent> lifeCycleListeners = new HashSet<>();

    public DCComponent() {
    }

    public static void toast(String msg) {
        // Relies on DCScreenManager having a top screen to use as the context.
        Toast.makeText(DCScreenManager.getTopScreen(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(@StringRes int stringId) {
        Toast.makeText(DCScreenManager.getTopScreen(), stringId, Toast.LENGTH_SHORT).show();
    }

    public void addLifeCycleListener(DCComponent component) {
        lifeCycleListeners.add(component);
    }

    public void removeLifeCycleListener(DCComponent component) {
        lifeCycleListeners.remove(component);
    }

    public DCComponent(@NonNull DCComponentObject component, @Nullable DCComponent parentComponent) {
        mComponentObject = component;
        mParentComponent = parentComponent;
    }

    @Nullable
    public View getView(@NonNull Context context, @Nullable ViewGroup parent) {
        // The default is an empty placeholder view; getCachedView stores whatever this returns.
        return new View(context);
    }

    public void onViewCreated() {
        // Passes mRoot, which is null until getCachedView has run.
        onViewCreated(mRoot);
    }

    public void onViewCreated(View view) {

    }

    public void execute(DCActionObject actionRequest) {
        DCCommandManager.execute(actionRequest);
    }

    public DCComponentObject getComponentObject() {
        return mComponentObject;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectionComponent {
    }

    public boolean typeIs(String type) {
        return getComponentObject().typeIs(type);
    }

    @Nullable
    public DCComponent getParentComponent() {
        return mParentComponent;
    }

    /**
     * Ancestors between this component and the root only pass the event on, so only the root's
     * onEvent sees it unless a subclass overrides post.
     */
    protected void post(EventObject event) {
        // Send event up the hierarchy; the root component handles it itself
        if (mParentComponent != null) {
            mParentComponent.post(event);
        } else {
            onEvent(event);
        }
    }

    public String getType() {
        return mComponentObject.getType();
    }

    public Intent createIntent() {
        return new Intent()
                .putExtra("finishedComponent", getType());
    }

    public void postToAllComponents(EventObject eventObject) {
        // A root component drops the event here; delivering it to every component needs an
        // override at the root.
        if (mParentComponent != null) {
            mParentComponent.postToAllComponents(eventObject);
        }
    }

    public void postToAllComponents(String eventType) {
        postToAllComponents(new EventObject(eventType, null));
    }

    protected void addToPending(EventObject event) {
        mPendingEvents.add(event);
    }

    protected void receivePendingEventsWithType(String eventType) {
        // Matching events are delivered in the order they were parked, then the list is rebuilt
        // without them. Example: pending A, B, A with type A calls onEvent twice and leaves only
        // B.
        Stream.of(mPendingEvents)
                .filter(eventObject -> Objects.equals(eventObject.getEventType(), eventType))
                .forEach(this::onEvent);
        mPendingEvents = CollectionUtils.filterNot(mPendingEvents, eventObject -> Objects.equals(eventObject.getEventType(), eventType));
    }

    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CollectionUtils.forEach(lifeCycleListeners, component -> component.onCreate(savedInstanceState));
    }

    @CallSuper
    public void onDestroy() {
        // Disposing first stops this component's subscriptions before the listeners tear down. A
        // disposed CompositeDisposable also disposes anything added later right away.
        compositeDisposable.dispose();
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onDestroy);
    }

    @CallSuper
    public void onStart() {
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onStart);
    }

    @CallSuper
    public void onResume() {
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onResume);
    }

    @CallSuper
    public void onPause() {
        // The keyboard is hidden before the listeners pause, using the activity found by walking
        // to the root.
        ViewUtil.hideSoftKeyboard(getCurrentActivity());
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onPause);
    }

    @CallSuper
    public void onStop() {
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onStop);
    }

    @CallSuper
    public void onLowMemory() {
        CollectionUtils.forEach(lifeCycleListeners, DCComponent::onLowMemory);
    }

    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        CollectionUtils.forEach(lifeCycleListeners, component -> component.onSaveInstanceState(outState));
    }

    @Override
    @NotNull
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    @NotNull
    public Map<String, Disposable> getTaggedDisposables() {
        return tagged;
    }

    public void onEvent(@NonNull EventObject eventObject) {

    }

    // Receives selected entities from content
    public void onDataFromContent(@NonNull List<EntityObject> selectedEntities) {
    }

    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data, @Nullable String myAnswerKey) {
        CollectionUtils.forEach(lifeCycleListeners, component -> component.onActivityResult(requestCode, resultCode, data, myAnswerKey));
    }

    public void invalidate() {
    }

    public View getRoot() {
        return mRoot;
    }

    public View getCachedView(Context context, @Nullable ViewGroup parentView) {
        // The view is built only on the first call; later calls ignore their context and parent
        // arguments and return the same view.
        if (mRoot == null) {
            mRoot = getView(context, parentView);
        }
        return mRoot;
    }

    public boolean hasCachedView() {
        return mRoot != null;
    }

    protected void finish() {
        finish(null);
    }
    /**
     * With no parent the call does nothing in this class.
     */
    protected void finish(Intent intent) {
        // Send finish event up the hierarchy
        if(mParentComponent != null)
            mParentComponent.finish(intent);
    }

    /**
     * Method to define component in scroll view
     * true - child in scroll view
     * false - child above the scroll view
     *
     * @return define location in scroll view
     */
    public boolean needPutToScrollView() {
        return true;
    }

    @Override
    @NotNull
    public Disposable track(@NotNull Disposable disposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    @Override
    @NotNull
    public Disposable track(@NotNull String key, @NotNull Disposable disposable) {
        // Any earlier disposable under the same key is disposed and replaced, and it stays in
        // compositeDisposable in its disposed state. Example: track("load", a) then track("load",
        // b) disposes a and leaves b mapped.
        Disposable existing = tagged.get(key);
        if (existing != null) {
            existing.dispose();
        }
        tagged.put(key, disposable);
        compositeDisposable.add(disposable);
        return disposable;
    }

    @Nullable
    public ScreenActivity getCurrentActivity() {
        // Walks up to the root, which asks DCScreenManager for the top screen; the result may be
        // null.
        DCComponent parent = getParentComponent();
        if (parent == null) {
            return DCScreenManager.getTopScreen();
        } else {
            return parent.getCurrentActivity();
        }
    }

    @Nullable
    protected View getScreenRoot() {
        // The root returns null in this class, so a non-null result needs an ancestor that
        // overrides this.
        DCComponent parent = getParentComponent();
        return parent == null ?
                null : parent.getScreenRoot();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        CollectionUtils.forEach(lifeCycleListeners, component -> component.onConfigurationChanged(newConfig));
    }

    public void hideStatusBar() {
        ScreenActivity activity = getCurrentActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void showStatusBar() {
        ScreenActivity activity = getCurrentActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @NonNull
    public DcContext getInputContext() {
        // The root hands out a new empty DcContext on each call, so changes to it are not kept
        // unless an ancestor overrides this.
        DCComponent parent = getParentComponent();
        return parent != null ?
                parent.getInputContext() : new DcContext();
    }

    @NonNull
    public DcContext getOutputContext() {
        DCComponent parent = getParentComponent();
        return parent != null ?
                parent.getOutputContext() : new DcContext();
    }

    public boolean onBackPressed() {
        // True once any listener consumes the press. anyMatch stops there, so the remaining
        // listeners, taken in HashSet order, are not asked.
        return Stream.of(lifeCycleListeners).anyMatch(DCComponent::onBackPressed);
    }

    @Override
    public void dispose(@NotNull String key) {
        // The entry stays in tagged, so a later track with this key disposes it again before
        // replacing it.
        Disposable disposable = tagged.get(key);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @NonNull
    public DCScreenComponent getCurrentScreen() {
        // Returns this when it is a screen, otherwise the nearest ancestor that is one. When the
        // walk reaches the root without finding a screen, this is cast to DCScreenComponent, so
        // callers need a screen somewhere on the chain.
        DCComponent dcComponentObject;
        dcComponentObject = this;
        if (this instanceof DCScreenComponent) {
            return (DCScreenComponent) dcComponentObject;
        }
        dcComponentObject = getParentComponent();
        while (dcComponentObject != null) {
            if (dcComponentObject instanceof DCScreenComponent)
                break;

            dcComponentObject = dcComponentObject.getParentComponent();
            if (dcComponentObject == null)
                return (DCScreenComponent) this;
        }
        return (DCScreenComponent) dcComponentObject;
    }

    @Override
    public void connect(@NotNull Disposable disposable) {
        track(disposable);
    }

    @Override
    public void connect(@NotNull Disposable disposable, @NotNull String key) {
        track(key, disposable);
    }

    public boolean interceptPushOld(@NonNull PushMessageOld msg) {
        // The stream is lazy, so listeners after the first one that returns true are not called.
        return Stream.of(lifeCycleListeners)
                .map(component -> component.interceptPushOld(msg))
                .anyMatch(intercepted -> intercepted);
    }

    public boolean interceptPushNew(@NonNull PushMessageNg msg) {
        return Stream.of(lifeCycleListeners)
                .map(component -> component.interceptPushNew(msg))
                .anyMatch(intercepted -> intercepted);
    }

    /**
     * Sets the current screen's outputContext to entitiesForPick, executes goCommand
     * and waits for the first picked result
     *
     * @param goCommand for calling go action
     * @param entitiesForPick initial list of entities for pick
     * @return Single with the picked entities
     */
    public Single<List<EntityObject>> goPick(DCActionObject goCommand, List<EntityObject> entitiesForPick) {
        DCScreenComponent nextScreen = getCurrentScreen();
        // The list to pick from goes into the found screen's output context before the command
        // runs, so the opened screen can read it. The returned Single takes the first result list
        // and errors if the result stream ends without one.
        nextScreen.mOutputContext = new DcContext(entitiesForPick);
        execute(goCommand);
        return nextScreen.mOutputContext.getResultEntitiesObs().firstOrError();
    }
}
