/*
 * Binds the app's navigation and preference objects as singletons. One Cicerone is created, and
 * the Router and NavigatorHolder are both taken from it, so they stay linked. AppPreferenceService
 * wraps the SharedPreferences that another module supplies.
 */
package biz.i20.fire_android.core.di.module;

import android.content.SharedPreferences;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.core.AppPreferenceService;
import biz.i20.fire_android.core.AppPreferenceServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

@Module
public class FireAppModule {

    @Provides
    @Singleton
    public Cicerone<Router> provideCicerone(FireApplication application){
        // When the application exposes its own router, Cicerone is built around it; otherwise
        // Cicerone creates a default Router. getCustomRouter is read twice, once for the check and
        // once as the argument.
        if(application.getCustomRouter() != null){
            return Cicerone.create(application.getCustomRouter());
        }
        return Cicerone.create();
    }

    @Provides
    @Singleton
    public Router provideRouter(Cicerone<Router> cicerone){
        return cicerone.getRouter();
    }

    @Provides
    @Singleton
    public NavigatorHolder provideHolder(Cicerone<Router> cicerone){
        return cicerone.getNavigatorHolder();
    }

    @Provides
    @Singleton
    public AppPreferenceService provideAppPreferences(SharedPreferences prefs){
        return new AppPreferenceServiceImpl(prefs);
    }
}
