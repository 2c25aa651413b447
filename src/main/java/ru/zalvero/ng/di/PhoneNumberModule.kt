package ru.zalvero.ng.di

import android.content.Context

import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

/**
 * [Module] для работы с номерами телефонов
 */
@Module
class PhoneNumberModule {
    /**
     * Предоставить [PhoneNumberUtil]
     *
     * @param context - Контекст приложения
     *
     * @return [PhoneNumberUtil]
     */
    @Provides
    @Singleton
    fun providePhoneNumberUtil(context: Context): PhoneNumberUtil = PhoneNumberUtil.createInstance(context)
}
