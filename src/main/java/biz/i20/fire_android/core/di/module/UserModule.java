/*
 * Dagger module that binds UserManager to a UserManagerImpl backed by the private
 * shared-preferences file USER_MANAGER, and scopes it as a singleton.
 */
package biz.i20.fire_android.core.di.module;

import android.content.Context;

import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.service.usermanager.UserManagerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UserModule {

    @Provides
    @Singleton
    public UserManager provideUserManager(Context ctx) {
        return new UserManagerImpl(ctx.getSharedPreferences("USER_MANAGER", Context.MODE_PRIVATE));
    }

}
