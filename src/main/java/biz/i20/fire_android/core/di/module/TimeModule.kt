/*
 * Binds TimeProvider to TimeProviderImpl without a factory method, so Dagger must be able to
 * construct TimeProviderImpl itself.
 */
package biz.i20.fire_android.core.di.module

import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.core.util.time.TimeProviderImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TimeModule {

    @Binds
    @Singleton
    abstract fun provideTimeProvider(impl: TimeProviderImpl): TimeProvider
}
