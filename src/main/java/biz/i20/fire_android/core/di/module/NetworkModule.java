/*
 * Provides the app's network API clients and content services as component-wide singletons, each
 * built directly with new. Most bindings need nothing from the graph. The act service takes the
 * String bound under the name fingerprint, and the API key resolver takes the Application, so any
 * component using this module must supply both.
 */
package biz.i20.fire_android.core.di.module;

import android.app.Application;

import biz.i20.fire_android.base.network.ApiKeyResolver;
import biz.i20.fire_android.base.network.ApiKeyResolverImpl;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.ActServiceImpl;
import biz.i20.fire_android.core.service.BroadcastService;
import biz.i20.fire_android.core.service.BroadcastServiceImpl;
import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.EmojiServiceImpl;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.FiregramServiceImpl;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.FireApiManager;
import biz.i20.fire_android.network.FireIgnoreAsyncApi;
import biz.i20.fire_android.network.FireIgnoreAsyncApiManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class NetworkModule {

    /**
     * Only the FireApi interface is exposed, so injected code never depends on FireApiManager
     * itself.
     */
    @Singleton
    @Provides
    public FireApi provideFireApi(){
        return new FireApiManager();
    }

    @Singleton
    @Provides
    public FireIgnoreAsyncApi provideFireIgnoreAsyncApi(){
        return new FireIgnoreAsyncApiManager();
    }

    @Singleton
    @Provides
    public FiregramService provideFiregramService(){
        return new FiregramServiceImpl();
    }

    @Singleton
    @Provides
    public ActService provideActService(@Named("fingerprint") String fingerPrint){
        return new ActServiceImpl(fingerPrint);
    }

    /**
     * The Application comes from the graph and is handed to the resolver's constructor.
     */
    @Singleton
    @Provides
    public ApiKeyResolver provideApiKeyResolver(Application app){
        return new ApiKeyResolverImpl(app);
    }

    @Singleton
    @Provides
    public BroadcastService provideBroadcastService(){
        return new BroadcastServiceImpl();
    }

    @Singleton
    @Provides
    public EmojiService provideEmojiService(){
        return new EmojiServiceImpl();
    }

}
