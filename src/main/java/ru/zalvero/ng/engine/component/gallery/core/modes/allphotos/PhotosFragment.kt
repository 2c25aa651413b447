/*
 * Shows every asset of one gallery in a grid four cells wide, adding full-width date headers when
 * the gallery is date-typed. newInstance stores the gallery id in the arguments, and init reads it
 * back and loads the gallery record. init also orders the assets and keeps them in the assets
 * field. setData then builds list items on a computation thread and passes them to the adapter on
 * the main thread. onClick reads the same assets field, so clicks only carry a full list after
 * init has filled it.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos

import android.os.Bundle
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ViewGalleryAllPhotosModeBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.database.`object`.wrap.assets.Asset
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.database.`object`.wrap.photo.AssetGallery
import ru.zalvero.ng.engine.component.gallery.core.VerticalGridSpacingDecoration
import ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items.DateItem
import ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items.PhotoItem
import ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items.VideoItem
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.ActionFactoryKt
import biz.i20.fire_android.base.component.BaseFragment
import timber.log.Timber
import android.support.v7.widget.GridLayoutManager

/**
 * Фрагмент для режима просмотра "Все фото".
 */
class PhotosFragment : BaseFragment<ViewGalleryAllPhotosModeBinding>() {

    //
    // Companion object.
    //

    companion object {

        //
        // Private fields.
        //

        private const val EXTRA_GALLERY_ID = "EXTRA_GALLERY_ID"

        //
        // Public fields.
        //

        /**
         * Количество фотографий в ряду.
         */
        const val PHOTOS_IN_ROW: Int = 4

        //
        // Public methods.
        //

        /**
         * Создает и возвращает инстанс фрагмента с параметрами.
         */
        fun newInstance(galleryId: Int) = PhotosFragment()
                .apply {
                    // Keeping the id in the arguments Bundle, not a field, lets Android restore it
                    // when it recreates the fragment.
                    arguments = Bundle()
                            .apply {
                                putInt(EXTRA_GALLERY_ID, galleryId)
                            }
                }
    }

    //
    // Private fields.
    //

    /**
     * Список ресурсов галереи.
     */
    private var assets: List<Asset> = emptyList()

    //
    // Public fields.
    //

    /**
     * Адаптер для списка фотографий.
     */
    val adapter = ItemAdapter<BaseItem<*, *, *>>()
            .apply {
                // Wrapping links this ItemAdapter to a FastAdapter that handles clicks: photo and
                // video items go to onClick, and date headers match no branch, so they do nothing.
                wrap(FastAdapter<BaseItem<*, *, *>>()
                        .withOnClickListener { _, _, item, _ ->
                            when (item) {
                                is PhotoItem -> {
                                    onClick(item.model)
                                }
                                is VideoItem -> {
                                    onClick(item.model)
                                }
                            }
                            // Returning false reports the click as not consumed.
                            false
                        })
            }

    //
    // Protected methods.
    //

    /**
     * @see BaseFragment#getLayoutId
     */
    override fun getLayoutId(): Int = R.layout.view_gallery_all_photos_mode

    /**
     * @see BaseFragment#init
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this

        // Конфигурируем RecyclerView.
        binding.list
                .apply {
                    // The !! throws if the fragment is not attached to a context when init runs.
                    layoutManager = GridLayoutManager(this@PhotosFragment.context!!, PHOTOS_IN_ROW, GridLayoutManager.VERTICAL, false)
                            .apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        // Photo and video layouts take one of the PHOTOS_IN_ROW
                                        // cells, while any other view type (the date headers)
                                        // takes all 4, so each header sits on its own row.
                                        return when (this@PhotosFragment.adapter.getItemViewType(position)) {
                                            R.layout.item_gallery_photo -> 1
                                            R.layout.item_gallery_video -> 1
                                            else -> 4
                                        }
                                    }
                                }
                            }
                }
        binding.list.adapter = adapter
        // The decoration adds 1 dp of spacing, converted to pixels, between grid cells.
        binding.list.addItemDecoration(VerticalGridSpacingDecoration(spacingPx = 1.toPx))

        // Формируем список фотографий для галереи.
        val galleryId = arguments!!.getInt(EXTRA_GALLERY_ID)
        // If the record is missing, init returns early, so both the list and assets stay empty and
        // onClick would pass an empty list.
        val dbObject = DCContentManager.get("assetGallery", galleryId)
        if (dbObject == null) {
            Timber.e("Impossible case, there is no gallery with id=$galleryId")
            return
        }

        // Помещаем все фото в массив, а затем в список адаптера.
        val gallery = AssetGallery(dbObject)
        // DATE galleries are sorted newest first by createSeconds, and DEFAULT galleries keep
        // their stored order. That same order is what onClick passes on.
        assets = when (gallery.galleryType) {
            AssetGallery.Type.DATE -> gallery.assets
                    .sortedByDescending { it.createSeconds }
            AssetGallery.Type.DEFAULT -> gallery.assets
        }
        setData(gallery)
    }

    /**
     * Chooses the source list by gallery type, maps each element to a list item off the main
     * thread, and hands the finished list to setItems on the main thread.
     */
    private fun setData(gallery: AssetGallery) {
        (when (gallery.galleryType) {
            AssetGallery.Type.DATE -> divideAssetsByDates(assets)
            AssetGallery.Type.DEFAULT -> assets
        })
                .let {
                    // The activity is read here on the main thread because the mapping below runs
                    // on a computation thread.
                    val activity = activity!!
                    trackSubscription(Observable.fromIterable(it)
                            .subscribeOn(Schedulers.computation())
                            .map {
                                // In DATE mode the elements that are neither images nor videos are
                                // the date keys added by divideAssetsByDates, and they become
                                // DateItem headers.
                                when (it) {
                                    is AssetImage -> PhotoItem(it, activity)
                                    is AssetVideo -> VideoItem(it, activity)
                                    else -> DateItem(it as LocalDate, activity)
                                }
                            }
                            .toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ setItems(it) }, { Timber.e(it) }))
                }
    }

    /**
     * Группирует ресурсы по дате создания: перед каждой группой идёт её дата.
     */
    private fun divideAssetsByDates(assets: List<Asset>): List<Any> {
        // groupBy keeps keys in the order they first appear, so the newest-first order set in init
        // carries over to the groups. For example, assets dated 5 May, 5 May and 3 May become [5
        // May, a1, a2, 3 May, a3].
        val groups = assets
                .groupBy { it.createDate }
        return mutableListOf<Any>()
                .apply {
                    groups.forEach { group ->
                        addAll(mutableListOf<Any>(group.key).apply { addAll(group.value) })
                    }
                }
    }

    //
    // Private methods.
    //

    private fun setItems(items: List<BaseItem<*, *, *>>) {
        // Replaces all current items with the newly built list.
        adapter.set(items)
    }

    //
    // Public methods.
    //

    fun onClick(asset: Asset) {
        // The navigation command gets the tapped asset's entity plus the entities of every asset,
        // in display order and without the date headers.
        val dcObject = asset.entity
        DCCommandManager.execute(
                ActionFactoryKt.goToGallery(dcObject, assets.map(Asset::entity)))
    }
}
