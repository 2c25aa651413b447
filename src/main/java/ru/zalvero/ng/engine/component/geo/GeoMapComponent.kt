/*
 * Shows entities that carry coordinates as places on a Google map with clustering, a filter panel,
 * a place snippet, zoom buttons and GPS centering. getView inflates the binding and requests the
 * map asynchronously. onMapObtained configures the map and emits it on onMapReady, and only then
 * does createDataSource load entities. Favorite-status changes re-emit the list, the filter panel
 * narrows it into placesToDisplay, and setData hands the result to the cluster view mode. binding
 * must exist before createDataSource or any lifecycle call runs, since both read it.
 */
package ru.zalvero.ng.engine.component.geo

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.ixretec.R
import com.ixretec.databinding.ComponentMapBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.geo.filterpanel.GeoMapFilterPanel
import ru.zalvero.ng.engine.component.geo.snippet.PlaceSnippet
import ru.zalvero.ng.engine.component.geo.viewmode.ClusterViewMode
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.engine.component.meeting.schedule.FavoriteEventsInteractor
import ru.zalvero.ng.engine.manager.DCContentManager
import timber.log.Timber
import kotlin.math.max
import kotlin.math.min

class GeoMapComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent) {
    companion object {
        private const val KEY_MAP_SAVED_STATE: String = "mapState"
        private const val BUNDLE_MAP_VIEW: String = "BUNDLE_MAP_VIEW"
        /**
         * Upper and lower zoom bounds, used both to clamp button zoom steps and to enable or
         * disable the zoom buttons.
         */
        private const val MAX_ZOOM_FACTOR: Float = 21f
        private const val MIN_ZOOM_FACTOR: Float = 2f
        const val CAMERA_ANIMATION_DURATION: Int = 425
    }

    /**
     * Read once on first use, defaulting to 16.0. It is the cluster view mode's zoom setting and
     * the minimum zoom when centering on the user's location.
     */
    private val zoomFactorAndroid by lazy {
        (componentObject.getDouble("zoomFactorAndroid", 16.0)).toFloat()
    }

    private val isClusterEnabled: Boolean = componentObject.getBoolean("isClusterEnabled")
    val oZoomInAvailable = ObservableBool()
    val oZoomOutAvailable = ObservableBool()
    val oGpsAvailable = ObservableBool()
    val oFilterPanelVisible = ObservableBool(componentObject.getBoolean("showFilterPanel"))

    var allPlaces = mutableListOf<Place>()
    var placesToDisplay = mutableListOf<Place>()
    private var initialPlace: Place? = null

    /**
     * Carries the asynchronously obtained map into the data stream. A PublishSubject does not
     * replay, so the data source only starts if it is subscribed before onMapObtained emits.
     */
    private val onMapReady: PublishSubject<GoogleMap> = PublishSubject.create()

    private var googleMap: GoogleMap? = null

    lateinit var binding: ComponentMapBinding

    /**
     * Built at construction, so currentActivity must be non-null when the component is created.
     */
    private val locationManager = CurrentLocationManager(currentActivity!!)
    var viewMode: ClusterViewMode? = null
    private val filterPanel = GeoMapFilterPanel()

    private var curPlaceSnippet: PlaceSnippet? = null
    private var isFirstStart: Boolean = true

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentMapBinding>(context.getInflater(), R.layout.component_map, parent, false).apply {
            vm = this@GeoMapComponent
        }
        // The map arrives later through onMapObtained; nothing map-related works until then.
        binding.mapView.getMapAsync(::onMapObtained)
        return binding.root
    }

    override fun createDataSource(): Observable<List<EntityObject>> {
        filterPanel.let { filter ->
            val filterInteractor = filter.bindWith(binding)
            // Each map emission loads the data once. switchMap then emits the list at once plus
            // every favorite-driven update, and drops the previous update stream when new data
            // arrives.
            return onMapReady
                .flatMapSingle { generateData() }
                .map { it.toMutableList() }
                .switchMap { allPlaces ->
                    Observable.merge(
                            Observable.just(allPlaces),
                            favoriteInterceptor(allPlaces)
                    )
                }
                .doOnNext {
                    // Rebuilds the Place wrappers from scratch on every emission, including
                    // favorite-driven ones.
                    allPlaces = it.map { Place(it) }.toMutableList()

                    // The stored initial id is removed and saved right after the lookup, so later
                    // emissions no longer find that id.
                    val initialPlaceId = componentObject.getInt("INITIAL_PLACE_ID")
                    initialPlace = allPlaces.firstOrNull { place ->
                        place.id == initialPlaceId
                    }
                    componentObject.removeParam("INITIAL_PLACE_ID")
                    componentObject.save()
                }
                .switchMap { places ->
                    filterInteractor.map { filterResult ->
                        filterResult.filter(places)
                    }
                }
                .doOnNext { placesToDisplay = it.map { Place(it) }.toMutableList() }
        }
    }

    /**
     * Drops any object missing either coordinate, so every remaining entity can be plotted.
     */
    override fun generateData(): Single<List<EntityObject>> {
        return super.generateData()
                .map { objects ->
                    objects.filter { objectItem ->
                        objectItem.hasParam("latitude") && objectItem.hasParam("longitude")
                    }
                }
    }

    /**
     * Emits the same mutable list whenever a favorite change touches one of its places. The filter
     * has a side effect: it finds the first place related to the changed event, reloads it, and
     * swaps it in at the same index. For example, a place at index 3 linked to event 7 is replaced
     * at index 3 when event 7 changes. Events with no related place emit nothing.
     */
    private fun favoriteInterceptor(allPlaces: MutableList<EntityObject>): Observable<MutableList<EntityObject>> {
        return FavoriteEventsInteractor
                .onEventFavoriteStatusChanged()
                .filter { eventThatChangedFavoriteState ->
                    val place = allPlaces
                            .firstOrNull { place ->
                                place.hasRelationWith("event", eventThatChangedFavoriteState.id)
                            }
                            ?.let { placeContainsApt -> DCContentManager.get("place", placeContainsApt.id) }

                    place?.let {
                        val indexToReplaceWith = allPlaces.indexOfFirst { it.id == place.id }
                        allPlaces.removeAt(indexToReplaceWith)
                        allPlaces.add(indexToReplaceWith, place)
                    }

                    return@filter place != null
                }
                .map { allPlaces }
    }

    private fun onMapObtained(map: GoogleMap) {
        // Guards against a repeated map callback creating a second view mode or re-emitting the
        // map.
        if (isFirstStart) {
            // Marker selection opens the snippet and deselection closes it, through these two
            // callbacks.
            viewMode = ClusterViewMode(
                    map,
                    zoomFactorAndroid,
                    this@GeoMapComponent::showSnippetFor,
                    { hideSnippet() }
            ).apply {
                clusteringEnabled = isClusterEnabled
            }

            isFirstStart = false
            googleMap = map
            map.uiSettings.setMapToolbarEnabled(false)
            map.uiSettings.setMyLocationButtonEnabled(false)
            // A tap on empty map area deselects, which in turn hides the snippet.
            map.setOnMapClickListener {
                viewMode?.clearSelection()
            }
            map.setOnCameraMoveListener { onCameraMove(map) }
            map.isBuildingsEnabled = true
            // Emitted after googleMap and the listeners are set, so the data pipeline starts
            // against a configured map.
            onMapReady.onNext(map)
            oGpsAvailable.set(true)
            // Sets the initial enabled state of the zoom buttons from the starting camera zoom.
            invalidateZoomBtns(map.cameraPosition.zoom)
        }
    }

    override fun setData(entities: List<EntityObject>) {
        // Icons are refreshed for all places, while only the filtered places are rendered, on the
        // main thread once the icon update finishes. The initial place, if found, is then
        // selected.
        super.setData(entities)
        viewMode
                ?.renderer
                ?.updateIcons(allPlaces)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    viewMode?.setData(placesToDisplay, initialPlace)
                    if (initialPlace != null) {
                        viewMode?.select(ZalveroClusterItem(initialPlace!!))
                    }
                }, {
                    Timber.e(it)
                })
                ?.connect()
    }

    private fun onCameraMove(map: GoogleMap) {
        invalidateZoomBtns(map.cameraPosition.zoom)
    }

    private fun showSnippetFor(place: Place) {
        // The snippet gets the filter panel's count for this place at the moment it is shown.
        val aptEventsForCount = filterPanel.countAptEventsFor(place)
        curPlaceSnippet = PlaceSnippet(this, place, aptEventsForCount)
        curPlaceSnippet?.bindWith(binding.placeSnippet)
    }

    private fun hideSnippet() {
        // Unbinds the previous snippet from the shared view before the reference is dropped.
        curPlaceSnippet?.dispose(binding.placeSnippet)
        curPlaceSnippet = null
    }

    /**
     * Every MapView lifecycle forward goes through binding, so these calls need getView to have
     * run.
     */
    private fun mapInvoke(consumer: (MapView) -> Unit) {
        consumer.invoke(binding.mapView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapInvoke {
            // Restores only the map's own sub-bundle, stored under the key written by
            // onSaveInstanceState.
            it.onCreate(savedInstanceState?.getBundle(BUNDLE_MAP_VIEW))
        }
    }

    override fun onResume() {
        mapInvoke {
            it.onResume()
        }
    }

    override fun onPause() {
        mapInvoke {
            it.onPause()
        }
    }

    override fun onLowMemory() {
        mapInvoke {
            it.onLowMemory()
        }
    }

    override fun onDestroy() {
        // Listeners are cleared before the MapView is destroyed so the map holds no callbacks into
        // this component.
        googleMap?.run {
            setOnMapLoadedCallback(null)
            setOnMapClickListener(null)
            setOnMarkerClickListener(null)
        }

        mapInvoke {
            it.onDestroy()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Reuses a bundle already stored under the key or attaches a new one, and the MapView
        // writes its state into it.
        val mapState = if (savedInstanceState.containsKey(BUNDLE_MAP_VIEW)) {
            savedInstanceState.getBundle(BUNDLE_MAP_VIEW)
        } else {
            Bundle().also {
                savedInstanceState.putBundle(BUNDLE_MAP_VIEW, it)
            }
        }

        mapInvoke {
            it.onSaveInstanceState(mapState)
        }
    }

    override fun onBackPressed(): Boolean {
        // Consumes back only when the view mode reports a cleared selection; with no view mode it
        // returns false.
        return viewMode?.clearSelection() ?: false
    }

    //region Zoom
    private fun prepareZoomUpdate(zoomIn: Boolean): CameraUpdate? {
        // Keeps the camera target and moves one zoom level, clamped: 20.5 zooming in becomes 21,
        // and 2.4 zooming out becomes 2. The result is null before the map is ready.
        return googleMap?.cameraPosition?.let { cameraPosition ->
            val newZoom = if (zoomIn) { // zoom in
                min(cameraPosition.zoom + 1, MAX_ZOOM_FACTOR)
            } else { // zoom out
                max(cameraPosition.zoom - 1, MIN_ZOOM_FACTOR)
            }
            CameraUpdateFactory.newLatLngZoom(cameraPosition.target, newZoom)
        }
    }

    fun zoomIn() {
        zoom(true)
    }

    fun zoomOut() {
        zoom(false)
    }

    private fun zoom(zoomIn: Boolean) {
        val update = prepareZoomUpdate(zoomIn)
        // Before the map is ready both the update and the map are null, so no animation is
        // requested.
        googleMap?.animateCamera(update, CAMERA_ANIMATION_DURATION, null)
    }
    //endregion

    //region Gps
    @SuppressLint("MissingPermission")
    fun centerGps() {
        (
                RxPermissions(currentActivity!!)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .filter { it }
                        .flatMapSingle { locationManager.defineLocation() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // The my-location layer is enabled only after permission is granted
                            // and a location has been found.
                            googleMap?.isMyLocationEnabled = true
                        }
                        .subscribe(
                                { zoomTo(it) },
                                { onUserLocationDefineFailed(it) }
                        )).connect(
                "gps defining"
        )
    }

    private fun zoomTo(location: Location) {
        // Never zooms out when centering. With zoomFactorAndroid 16, a current zoom of 18 stays at
        // 18, and a zoom of 12 becomes 16.
        val mapZoom = googleMap?.cameraPosition?.zoom ?: 16f
        val newZoom = max(zoomFactorAndroid, mapZoom)

        val update = CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                newZoom
        )

        googleMap?.animateCamera(update, CAMERA_ANIMATION_DURATION, null)
    }

    private fun onUserLocationDefineFailed(t: Throwable) {
        // The throwable is not inspected; every failure shows the same alert.
        AlertManager.error(R.string.component_geo_map_location_define_error)
    }
    //endregion

    private fun invalidateZoomBtns(zoom: Float) {
        // A zoom of 0 disables both buttons. At 21 zoom-in is disabled, and at 2 zoom-out is
        // disabled.
        oZoomInAvailable.set(zoom != 0f && zoom < MAX_ZOOM_FACTOR)
        oZoomOutAvailable.set(zoom != 0f && zoom > MIN_ZOOM_FACTOR)
    }

    override fun onStop() {
        super.onStop()
        // Stops location tracking while the component is stopped.
        locationManager.onStop()
    }
}
