/*
 * Abstract Dagger module that binds two interfaces to concrete types as singletons: ErrorResolver
 * to FireErrorResolver, and NetworkErrorHandlerDelegate to NetworkErrorHandlerDelegateImpl. @Binds
 * methods have no body. Dagger obtains the parameter type from the graph and hands it out under
 * the return type.
 */
package biz.i20.fire_android.base.di;

import biz.i20.fire_android.base.interfaces.ErrorResolver;
import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegate;
import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegateImpl;
import biz.i20.fire_android.core.util.FireErrorResolver;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public abstract class BaseNetworkModule {
    @Binds
    @Singleton
    public abstract ErrorResolver provideErrorResolver(FireErrorResolver fireErrorResolver);

    @Binds
    @Singleton
    public abstract NetworkErrorHandlerDelegate provideNetworkErrorHandlerDelegate(NetworkErrorHandlerDelegateImpl implementation);

}
