package ru.zalvero.ng.di

import javax.inject.Qualifier

/**
 * Qualifier для моих синопсисов
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MySynopses
