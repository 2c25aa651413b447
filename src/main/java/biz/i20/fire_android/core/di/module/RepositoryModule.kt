/*
 * Dagger module that builds one EmojiRepositoryImpl from the injected FireApi per singleton-scoped
 * component and exposes it as EmojiRepository.
 */
package biz.i20.fire_android.core.di.module

import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepositoryImpl
import biz.i20.fire_android.network.FireApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {
    @Provides
    @Singleton
    fun provideEmojiRepository(
        fireApi: FireApi
    ): EmojiRepository = EmojiRepositoryImpl(fireApi = fireApi)
}
