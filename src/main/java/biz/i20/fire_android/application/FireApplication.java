/*
 * Sets up app-wide services around a wrapped Android Application. init creates the single static
 * instance and runs onCreate, which builds the Dagger MainComponent, wraps it in an Injector and
 * initialises MvpFacade, AndroidThreeTen, Foreground and IMMLeaks. The static getters read that
 * instance, so init must run before getMainComponent, getInjector or getInstance are used. Hooks
 * set from outside are stored here and read later through this object: the context wrapper, custom
 * router, broadcast screen mode supplier and fire-guide predicate.
 */
package biz.i20.fire_android.application;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatDelegate;

import biz.i20.fire_android.base.di.AppModule;
import biz.i20.fire_android.base.util.Foreground;
import biz.i20.fire_android.base.util.IMMLeaks;
import biz.i20.fire_android.core.di.DaggerMainComponent;
import biz.i20.fire_android.core.di.Injector;
import biz.i20.fire_android.core.di.MainComponent;
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.arellomobile.mvp.MvpFacade;
import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.Router;

public class FireApplication {
	
	static {
		// Runs once when the class is first loaded, which happens ahead of the first init call.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}
	
	public static final String AUDIO_COMMENTS_DIR = "/audiocomments";
	private static FireApplication instance;
	private MainComponent mainComponent;
	private static Injector injector;
	public Application application;
	/**
	 * Answers false for any input until a caller replaces it.
	 */
	public Function<Unit, Boolean> canShowFireGuide = unit -> false;
	private Function<Context, Context> contextWrapperCreator;
	private Router customRouter;
	private Supplier<BroadcastSettings.BroadcastScreenMode> broadcastScreenModeRetreiver;

	public FireApplication(Application application) {
		this.application = application;
	}

	public static MainComponent getMainComponent() {
		return instance.mainComponent;
	}

	public static FireApplication init(Application application) {
		instance = new FireApplication(application);
		instance.onCreate();
		return instance;
	}

	public static FireApplication getInstance() {
		return instance;
	}

	/**
	 * Builds the Injector lazily only when the field is still null; onCreate already assigns it,
	 * and getMainComponent needs init to have set instance.
	 */
	public static Injector getInjector() {
		if (injector == null) {
			injector = new Injector(getMainComponent());
		}
		return injector;
	}

	public void setBroadcastScreenModeRetreiver(Supplier<BroadcastSettings.BroadcastScreenMode> broadcastScreenModeRetreiver) {
		this.broadcastScreenModeRetreiver = broadcastScreenModeRetreiver;
	}

	public Router getCustomRouter() {
		return customRouter;
	}

	public void setCustomRouter(Router customRouter) {
		this.customRouter = customRouter;
	}

	public void onCreate() {
		MvpFacade.init();
		// The component is built first because the Injector wraps it, and AppModule receives this
		// object during the build.
		mainComponent = provideMainComponent();
		injector = new Injector(mainComponent);
		AndroidThreeTen.init(application);
		Foreground.init(application);
		IMMLeaks.fixFocusedViewLeak(application);
	}

	private MainComponent provideMainComponent() {
		return DaggerMainComponent.builder()
				.appModule(new AppModule(this))
				.build();
	}

	public void setContextWrapperCreator(Function<Context, Context> contextWrapperCreator) {
		this.contextWrapperCreator = contextWrapperCreator;
	}

	/**
	 * Returns the creator's wrapped context when a creator was set, otherwise the given context
	 * unchanged.
	 */
	public Context attachBaseContext(Context context) {
		if (contextWrapperCreator != null)
			return contextWrapperCreator.apply(context);
		else return context;
	}

	@NotNull
	public BroadcastSettings.BroadcastScreenMode getBroadcastScreenMode() {
		// Requires setBroadcastScreenModeRetreiver to have been called first, and relies on the
		// supplier returning a non-null mode.
		return broadcastScreenModeRetreiver.get();
	}
}
