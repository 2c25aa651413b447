/*
 * Declares the singleton-scoped object graph built from twelve modules. Accessor methods hand out
 * the navigation router, the navigator holder, the user manager and the act service. The inject
 * methods fill the injected fields of interceptors, interactors, the video player and the network
 * service, which are created outside the graph, so each object must be passed in before its
 * injected fields are read. Two more methods create subcomponents for the act screen and broadcast
 * features, and those subcomponents can use this graph's bindings.
 */
package biz.i20.fire_android.core.di;

import biz.i20.fire_android.base.di.AppModule;
import biz.i20.fire_android.base.di.BaseNetworkModule;
import biz.i20.fire_android.base.di.ConfigModule;
import biz.i20.fire_android.base.di.DeviceModule;
import biz.i20.fire_android.core.NetworkService;
import biz.i20.fire_android.core.di.module.EventsModule;
import biz.i20.fire_android.core.di.module.FireAppModule;
import biz.i20.fire_android.core.di.module.LabelModule;
import biz.i20.fire_android.core.di.module.NetworkModule;
import biz.i20.fire_android.core.di.module.PermissionsModule;
import biz.i20.fire_android.core.di.module.RepositoryModule;
import biz.i20.fire_android.core.di.module.TimeModule;
import biz.i20.fire_android.core.di.module.UserModule;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.actlist.ActListInteractorImpl;
import biz.i20.fire_android.feature.actscreen.di.ActScreenComponent;
import biz.i20.fire_android.feature.actscreen.di.ActScreenModule;
import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.fire_android.feature.broadcast.di.BroadcastComponent;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl;
import biz.i20.fire_android.network.interceptor.ApiKeyInterceptor;
import biz.i20.fire_android.network.interceptor.AuthorizationInterceptor;
import biz.i20.fire_android.network.interceptor.FingerprintHeaderInterceptor;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@Component(modules = {
        AppModule.class,
        ConfigModule.class,
        DeviceModule.class,
        BaseNetworkModule.class,
        FireAppModule.class,
        NetworkModule.class,
        LabelModule.class,
        UserModule.class,
        TimeModule.class,
        PermissionsModule.class,
        EventsModule.class,
        RepositoryModule.class
})
@Singleton
public interface MainComponent {

    // Router and NavigatorHolder both come from the one singleton Cicerone, so commands sent
    // through this router reach whatever navigator is set on this holder.
    Router getRouter();
    NavigatorHolder getNavigatorHolder();
    UserManager getUserManager();
    ActService getActService();

    // Members injection writes this graph's objects into an instance the caller already built;
    // calling it again overwrites those fields with the current bindings.
    void inject(ApiKeyInterceptor apiKeyInterceptor);
    void inject(FireButtonInteractorImpl fireButtonInteractor);
    void inject(ActListInteractorImpl actListInteractor);
    void inject(@NotNull ExoPlayerVideoPlayerImpl exoPlayerVideoPlayer);
    void inject(AuthorizationInterceptor authInterceptor);
    void inject(FingerprintHeaderInterceptor fingerprintHeaderInterceptor);
    void inject(NetworkService networkService);
    // The caller supplies the module instance, so each call can build a subcomponent around its
    // own ActScreenModule.
    ActScreenComponent getActScreenComponent(ActScreenModule activityModule);
    // Needs no argument, so any module the broadcast subcomponent uses must be creatable without
    // one.
    BroadcastComponent getBroadcastComponent();
}
