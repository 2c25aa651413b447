/*
 * Dagger module that builds one PermissionsInfoServiceImpl from the injected Context per
 * singleton-scoped component and exposes it as PermissionsInfoService.
 */
package biz.i20.fire_android.core.di.module

import android.content.Context

import biz.i20.fire_android.core.service.permission.PermissionsInfoService
import biz.i20.fire_android.core.service.permission.PermissionsInfoServiceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PermissionsModule {
    @Provides
    @Singleton
    fun providePermissionsInfoService(
        context: Context
    ): PermissionsInfoService = PermissionsInfoServiceImpl(context)
}
