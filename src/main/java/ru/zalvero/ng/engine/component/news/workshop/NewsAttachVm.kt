/*
 * Manages the single image attachment of a news item being edited. It shows the image through an
 * AttachVh bound to the parent's attach view and publishes IDLE or ATTACHED in oMode. At
 * construction, an image already on the news is loaded as a Uri while a loading placeholder is
 * shown. Later, picking a photo or closing the attachment writes the Uri, or null, into the
 * parent's saveVm. All subscriptions go through the parent's RxTrackable bookkeeping, so they
 * share its disposables.
 */
package ru.zalvero.ng.engine.component.news.workshop

import android.databinding.ObservableField
import android.net.Uri
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.ixretec.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader.AssetProcess
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.AssetVm
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.AttachVh
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.item.LoadStatus
import ru.zalvero.ng.engine.component.list.entity.news.NewsImageLoader
import ru.zalvero.util.imagepicker.NewsPhotoLoader
import timber.log.Timber

class NewsAttachVm(
        private val parent: NewsWorkshopComponent,
        initialNews: News?
) : RxTrackable {

    enum class Mode {
        IDLE,
        ATTACHED
    }

    val oMode = ObservableField<Mode>()

    /**
     * Construction throws a NullPointerException if the parent has no current activity at that
     * moment.
     */
    private val activity = parent.currentActivity!!

    private val attachVh: AttachVh

    init {
        val attach = parent.binding.attach
        attachVh = AttachVh(attach, activity)

        if (initialNews == null) {
            oMode.set(Mode.IDLE)

        } else if (initialNews.hasImage()) {
            // сразу ставим в режим ATTACHED чтоб UI переключился в это состояние
            attachVh.bind(createAssetVm(AssetProcess(1, null,
                    status = LoadStatus.LOADING)))
            oMode.set(Mode.ATTACHED)
            // кладем флаг ожидания загрузки вложения
            modifyWaitingForAttach(true)

            // doFinally runs on both success and error, so isWaitingForAttach in saveVm stays true
            // only while this load is in flight.
            NewsImageLoader(initialNews)
                    .asUri(activity)
                    .doFinally {
                        // загрузилось или упала ошибка - снимаем флаг
                        modifyWaitingForAttach(false)
                    }
                    .subscribe(
                            {
                                // On success the loading placeholder is rebound as a LOADED asset
                                // with the resolved Uri.
                                setAttach(it)
                            },
                            {
                                onInitialUriError(it)
                            }
                    )
                    .connect()

        } else {
            oMode.set(Mode.IDLE)
        }
    }

    /**
     * Falling back to IDLE takes the panel out of its ATTACHED loading state. The error is logged
     * and also shown to the user.
     */
    private fun onInitialUriError(err: Throwable) {
        Timber.e(err)
        oMode.set(Mode.IDLE)
        AlertManager.error(R.string.unable_to_load_initial_image)
    }

    /**
     * Each successful pick replaces any current attachment. The picked file is turned into a file
     * Uri before it is stored.
     */
    fun onAddPhotoClick() {
        NewsPhotoLoader
                .pickImage(activity)
                .map { Uri.fromFile(it) }
                .subscribe(
                        {
                            setAttach(it)
                        },
                        {
                            onAttachError(it)
                        }
                )
                .connect()
    }

    /**
     * The Uri is stored in newsWorkshopVm and in saveVm before the view is rebound and the mode
     * switches to ATTACHED.
     */
    private fun setAttach(uri: Uri) {
        parent.newsWorkshopVm.attach = uri
        modifyAttach(uri)
        attachVh.bind(createAssetVm(AssetProcess(1, uri, status = LoadStatus.LOADED)))
        oMode.set(Mode.ATTACHED)
    }

    /**
     * A failed pick clears the saved attachment and returns to IDLE, even if an image was attached
     * before.
     */
    private fun onAttachError(err: Throwable) {
        modifyAttach(null)
        oMode.set(Mode.IDLE)
        AlertManager.error(err)
    }

    /**
     * The close callback returns the panel to IDLE, and the reload callback currently does
     * nothing.
     */
    private fun createAssetVm(assetProcess: AssetProcess): AssetVm {
        return AssetVm(assetProcess,
                4.toPx,
                { onAttachCloseClick(it) },
                { onAttachReloadClick(it) }
        )
    }

    /**
     * Only the saveVm copy is cleared here, and the AssetVm argument is not used.
     */
    private fun onAttachCloseClick(vm: AssetVm) {
        modifyAttach(null)
        oMode.set(Mode.IDLE)
    }

    /**
     * modifyVm is given a lambda that mutates the saved state in place.
     */
    private fun modifyAttach(attach: Uri?) {
        parent.saveVm.modifyVm { it.attach = attach }
    }

    private fun modifyWaitingForAttach(waiting: Boolean) {
        parent.saveVm.modifyVm { it.isWaitingForAttach = waiting }
    }

    private fun onAttachReloadClick(vm: AssetVm) {
    }


    //region RxTrackable
    override fun Disposable.connect() = with(parent) { this@connect.connect() }

    /**
     * Every RxTrackable member delegates to the parent, so disposing the parent's subscriptions
     * also ends the ones started here.
     */
    override fun Disposable.connect(subscriptionTag: String) = with(parent) { this@connect.connect(subscriptionTag) }

    override fun dispose(subscriptionTag: String) = parent.dispose(subscriptionTag)

    override val compositeDisposable: CompositeDisposable
        get() = parent.compositeDisposable

    override val taggedDisposables: MutableMap<String, Disposable>
        get() = parent.taggedDisposables

    override fun track(disposable: Disposable): Disposable = parent.track(disposable)

    override fun track(subscriptionTag: String, disposable: Disposable): Disposable = parent.track(subscriptionTag, disposable)
    //endregion
}
