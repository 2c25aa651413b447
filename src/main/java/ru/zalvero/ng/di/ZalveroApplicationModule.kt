package ru.zalvero.ng.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.zalvero.ZalveroApplication

/**
 * [Module] для работы с [ZalveroApplication]
 *
 * @property application - Экземпляр приложения
 */
@Module
class ZalveroApplicationModule(val application: ZalveroApplication) {
    /**
     * Предоставить экземпляр [ZalveroApplication]
     *
     * @return Экземпляр приложения
     */
    @Provides
    @Singleton
    fun provideZalveroApplication(): ZalveroApplication = application

    /**
     * Предоставить [Context] приложения
     *
     * @return [Context] приложения
     */
    @Provides
    @Singleton
    fun provideAppContext(): Context = application
}
