package biz.i20.fire_android.feature.broadcast.di

import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings
import biz.i20.fire_android.feature.broadcast.settings.ZalveroBroadcastSettingsImpl
import dagger.Module
import dagger.Provides

@Module
class BroadcastModule {

    /**
     * One settings instance per BroadcastScope component, always the Zalvero implementation.
     */
    @BroadcastScope
    @Provides
    fun provideBroadcastSettings(): BroadcastSettings = ZalveroBroadcastSettingsImpl()
}
