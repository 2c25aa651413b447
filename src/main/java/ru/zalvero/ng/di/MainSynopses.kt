package ru.zalvero.ng.di

import javax.inject.Qualifier

/**
 * Qualifier для основных Синопсисов
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainSynopses
