/*
 * Dagger module that offers the Foreground from Foreground.get() as a singleton binding.
 */
package biz.i20.fire_android.core.di.module

import biz.i20.fire_android.base.util.Foreground

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class EventsModule {

    @Provides
    @Singleton
    fun provideForeground(): Foreground = Foreground.get()
}
