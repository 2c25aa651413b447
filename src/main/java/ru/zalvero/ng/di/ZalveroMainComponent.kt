package ru.zalvero.ng.di

import dagger.Component

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import javax.inject.Singleton

import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager

/**
 * [Component] для главного модуля
 */
@Singleton
@Component(
    modules = [
        ZalveroApplicationModule::class,
        ProtobrainModule::class,
        PhoneNumberModule::class
    ]
)
interface ZalveroMainComponent {
    /**
     * Получить [SynopsisManager], который отвечает за работу с моими Синопсисами
     *
     * @return [SynopsisManager]
     */
    @MySynopses
    val mySynopsisManager: SynopsisManager

    /**
     * Получить [SynopsisManager], который отвечает за работу с основными Синопсисами
     *
     * @return [SynopsisManager]
     */
    @MainSynopses
    val mainSynopsisManager: SynopsisManager

    /**
     * Предоставить [PhoneNumberUtil]
     *
     * @return [PhoneNumberUtil]
     */
    fun getPhoneNumberUtil(): PhoneNumberUtil
}
