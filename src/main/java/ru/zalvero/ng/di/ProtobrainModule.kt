package ru.zalvero.ng.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.manager.protobrain.InMemorySynopsisIdContainer
import ru.zalvero.ng.engine.manager.protobrain.MainRemoteSynopsisStorage
import ru.zalvero.ng.engine.manager.protobrain.MyRemoteSynopsisStorage
import ru.zalvero.ng.engine.manager.protobrain.RemoteCachedPaginatingSynopsisStorageStrategy
import ru.zalvero.ng.engine.manager.protobrain.RemoteSynopsisManager
import ru.zalvero.ng.engine.manager.protobrain.SynopsisIdContainer
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager

/**
 * [Module] для работы с Протобрейном
 */
@Module
class ProtobrainModule {
    /**
     * Предоставить [ProtobrainApiManager]
     *
     * @return [ProtobrainApiManager]
     */
    @Provides
    @Singleton
    fun provideProtobrainApiManager(): ProtobrainApiManager {
        // The instance comes from the class's own accessor, not a constructor. @Singleton makes
        // the component call this once and hand that result to RemoteSynopsisManager and to both
        // synopsis storages. Because RemoteSynopsisManager and the id container are also
        // @Singleton, the "my" and "main" managers share one of each and differ only in their
        // storage. Both factory calls below pass the id container as an unnamed third argument
        // after named ones, so it must stay in third position.
        return ProtobrainApiManager.getInstance()
    }

    /**
     * Предоставить [SynopsisManager], который отвечает за работу с моими Синопсисами
     *
     * @param remoteSynopsisManager - [RemoteSynopsisManager]
     * @param apiManager - [ProtobrainApiManager]
     * @param idContainer - [SynopsisIdContainer]
     *
     * @return [RemoteCachedPaginatingSynopsisStorageStrategy]
     */
    @Provides
    @Singleton
    @MySynopses
    fun provideMyProtobrainManager(
        remoteSynopsisManager: RemoteSynopsisManager,
        apiManager: ProtobrainApiManager,
        idContainer: SynopsisIdContainer
    ): SynopsisManager = RemoteCachedPaginatingSynopsisStorageStrategy(
        remoteSynopsisManager = remoteSynopsisManager,
        storage = MyRemoteSynopsisStorage(apiManager),
        idContainer
    )

    /**
     * Предоставить [SynopsisManager], который отвечает за работу с основными Синопсисами
     *
     * @param remoteSynopsisManager - [RemoteSynopsisManager]
     * @param apiManager - [ProtobrainApiManager]
     * @param idContainer - [SynopsisIdContainer]
     *
     * @return [RemoteCachedPaginatingSynopsisStorageStrategy]
     */
    @Provides
    @Singleton
    @MainSynopses
    fun provideMainProtobrainManager(
        remoteSynopsisManager: RemoteSynopsisManager,
        apiManager: ProtobrainApiManager,
        idContainer: SynopsisIdContainer
    ): SynopsisManager = RemoteCachedPaginatingSynopsisStorageStrategy(
        remoteSynopsisManager = remoteSynopsisManager,
        storage = MainRemoteSynopsisStorage(apiManager),
        idContainer
    )

    /**
     * Предоставить [SynopsisIdContainer]
     *
     * @return [InMemorySynopsisIdContainer]
     */
    @Provides
    @Singleton
    fun provideIdContainer(): SynopsisIdContainer = InMemorySynopsisIdContainer()

    /**
     * Предоставить [RemoteSynopsisManager]
     *
     * @param apiManager - [ProtobrainApiManager]
     *
     * @return [RemoteSynopsisManager]
     */
    @Provides
    @Singleton
    fun provideRemoteSynopsesManager(apiManager: ProtobrainApiManager): RemoteSynopsisManager =
        RemoteSynopsisManager(apiManager)
}
