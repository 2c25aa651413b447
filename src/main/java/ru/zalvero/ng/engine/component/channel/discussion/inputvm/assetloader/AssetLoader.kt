package ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader

import android.content.Context
import android.net.Uri
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.exception.AllAssetsAreLodedException
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.LoadStatus
import ru.zalvero.ng.model.Attach
import ru.zalvero.util.kotlin.throwErrorsIfExists
import timber.log.Timber

class AssetLoader(private val ctx: Context) {


    /**
     * Source of per-process numbers; it is incremented after every putToQuery, so each queued
     * process gets a different number from this loader.
     */
    private var idCounter = 1
    private val parser = ZalveroNgWrapper()
    /**
     * Queue in insertion order. updateProcess swaps entries for copies, so a held AssetProcess
     * reference can go stale, and every lookup matches by queryNum instead.
     */
    val assetProcesses = arrayListOf<AssetProcess>()
    /**
     * The upload in flight and its subscription; while non-null, loadAllIfNotLoading starts
     * nothing, so at most one upload runs at a time.
     */
    private var curProcessLoading: Pair<AssetProcess, Disposable>? = null
    private val assetProcessesObservable: PublishSubject<List<AssetProcess>> = PublishSubject.create()

    fun putToQuery(uri: Uri){
        val process = AssetProcess(idCounter, uri)
        assetProcesses.add(process)
        loadAllIfNotLoading()
        idCounter++
    }

    fun reload(assetProcess: AssetProcess){
        updateProcess(assetProcess){
            it.status = LoadStatus.IDLE
        }
        loadAllIfNotLoading()
    }

    private fun loadAllIfNotLoading(){
        if(curProcessLoading == null) {
            loadAllAssets()
        }
    }

    private fun loadAllAssets() : Boolean {
        // Only IDLE entries are picked. ERROR entries are skipped until reload resets them, and
        // LOADED ones are never reloaded.
        val nextAsset = assetProcesses.firstOrNull { it.status == LoadStatus.IDLE }
        if(nextAsset == null){
            return false
        }else{

            // the load Single is built here, before it is subscribed
            val disposable = loadAsset(nextAsset)
                    .doOnSuccess { nextAsset.assetImage = it }
                    .map { nextAsset }
                    .doOnError { onAssetLoadFailed(nextAsset, it) }
                    .doOnSuccess(this::onAssetLoadSuccess)
                    .subscribe({
                        // onAssetLoadSuccess has already nulled curProcessLoading, so this starts
                        // the next IDLE entry or, if none is left, returns false and the loader
                        // goes idle.
                        loadAllAssets()
                    }, { err ->
                        Timber.e(err)
                        // The failed entry is already ERROR, so this moves on to the next IDLE
                        // entry instead of retrying it.
                        loadAllAssets()
                    })

            // Set after subscribe. The work runs on the io scheduler, so the callbacks that clear
            // this field arrive later.
            curProcessLoading = Pair(nextAsset, disposable)
            return true
        }

    }

    private fun loadNextAsset() : Single<AssetImage>{
        val process = assetProcesses.firstOrNull { it.status == LoadStatus.IDLE }
        if(process == null){
            return Single.error(AllAssetsAreLodedException())
        }else{
            return loadAsset(process)
        }
    }

    /**
     * Runs on the main thread because of observeOn in loadAsset. assetProcess is the original
     * object carrying assetImage, and updateProcess stores a LOADED copy of it.
     */
    private fun onAssetLoadSuccess(assetProcess: AssetProcess){
        curProcessLoading = null
        updateProcess(assetProcess){
            it.status = LoadStatus.LOADED
        }
        notifyAssetProcessesUpdated()
    }

    private fun onAssetLoadFailed(assetProcess: AssetProcess, err: Throwable){
        curProcessLoading = null
        updateProcess(assetProcess){
            it.status = LoadStatus.ERROR
        }
        notifyAssetProcessesUpdated()
    }

    /**
     * LOADING is set and announced when this is called, not when the Single is subscribed.
     */
    private fun loadAsset(assetProcess: AssetProcess) : Single<AssetImage>{
        updateProcess(assetProcess){
            it.status = LoadStatus.LOADING
        }
        notifyAssetProcessesUpdated()
        return Single.just(assetProcess)

                .subscribeOn(Schedulers.io())
                .map {
                    // A null uri throws here, and that error is handled like a failed upload,
                    // marking the entry ERROR.
                    Attach.createFileBody(ctx, it.uri!!)
                }
                .flatMap(ZalveroApiManager::createAsset)
                .throwErrorsIfExists()
                .map(EntityResponse<JsonObject>::data)
                .observeOn(AndroidSchedulers.mainThread())
                .map { parser.parseEntities(listOf(it), "assetImage") }
                .map { it.first() }
                .map { EntityObject(it) }
                .map { AssetImage(it) }
    }

    fun cancel(assetProcess: AssetProcess) {
        assetProcesses.removeAll { it.queryNum == assetProcess.queryNum }
        val curLoading = curProcessLoading
        if(curLoading != null && curLoading.first.queryNum == assetProcess.queryNum){
            // A disposed chain delivers no callbacks, so the field is cleared and the next load
            // started here.
            curLoading.second.dispose()
            curProcessLoading = null
            loadAllIfNotLoading()
        }
        notifyAssetProcessesUpdated()
    }

    private fun notifyAssetProcessesUpdated(){
        // Subscribers receive the list object itself, not a snapshot.
        assetProcessesObservable.onNext(assetProcesses)
    }

    fun onAssetProcessesUpdated() : Observable<List<AssetProcess>>{
        // PublishSubject replays nothing, so a subscriber only sees later changes. hide() keeps
        // callers from casting back to the subject.
        return assetProcessesObservable.hide()
    }

    fun clear(){
        assetProcesses.clear()
        curProcessLoading?.second?.dispose()
        curProcessLoading = null
        notifyAssetProcessesUpdated()
    }

    fun isNotEmpty() = assetProcesses.isNotEmpty()

    /**
     * An empty queue counts as not loaded.
     */
    fun allLoaded() = isNotEmpty() && assetProcesses.all { it.status == LoadStatus.LOADED }

    fun dispose() {
        // curProcessLoading stays set, so a later putToQuery will not start loading.
        curProcessLoading?.second?.dispose()
    }

    /**
     * Example: with queue [p1, p2], updating p2 removes index 1, applies updater to a copy and
     * inserts that copy back at index 1, so order is kept and the passed object is untouched. If
     * the process is not found, updater mutates the passed object itself.
     */
    private fun updateProcess(process : AssetProcess, updater: (AssetProcess) -> Unit): AssetProcess {
        val idxOnQuery = assetProcesses.indexOfFirst { it.queryNum == process.queryNum }
        var updatableProcess : AssetProcess = process
        if(idxOnQuery > -1){
            assetProcesses.removeAt(idxOnQuery)
            updatableProcess = process.copy()
            updater(updatableProcess)
            assetProcesses.add(idxOnQuery, updatableProcess)
        }else{
            updater(updatableProcess)
        }
        return updatableProcess
    }
}
