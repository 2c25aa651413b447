/*
 * Builds one screen and routes work to its regions. getView inflates the named template, or the
 * content template as a fallback. It may wrap the result with a fire button or a bottom ad. It
 * then fills each tagged template slot with a DCRegionComponent. Events that arrive before the
 * regions exist wait in mCurrentScreenEvents and are flushed at the end of getView; broadcasts
 * that arrive while paused wait in mAllScreensEvents and are flushed in onResume. Lifecycle calls
 * go to lifecycle listeners and then to regions. finish, getScreenRoot and getCurrentActivity
 * depend on setCurrentActivity having been called.
 */
package ru.zalvero.ng.engine.component.screen.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ContainerAdBinding
import com.ixretec.databinding.FireBtnBinding

import java.util.Arrays

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.DcContext
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCRegionComponent
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.push.PushMessageNg
import ru.zalvero.ng.engine.manager.push.PushMessageOld
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.TemplateFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.ZalveroUtil
import ru.zalvero.util.ImageEntityLoader
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util
import ru.zalvero.util.loadImage

import timber.log.Timber

open class DCScreenComponent(componentObject: DCComponentObject<*>) : DCComponent(componentObject, null) {

    /**
     * The cast throws if the component object passed to the constructor is not a
     * DCScreenComponentObject.
     */
    private val screenObject: DCScreenComponentObject
        get() = mComponentObject as DCScreenComponentObject

    /**
     * True when this screen's id equals the default menu component id in settings; menu screens
     * never get the fire button or the bottom ad.
     */
    private val isMenu: Boolean
        get() = screenObject.id.toLong() == DCSettingsManager.getInstance().screenSettings.defaultMenuComponentId

    /**
     * Becomes true at the end of getView; until then onEvent queues events instead of dispatching
     * them.
     */
    protected var mIsRegionsCreated: Boolean = false

    protected var mRegions: MutableList<DCRegionComponent> = ArrayList()
    /**
     * Events received before the regions existed; getView drains and clears this list once the
     * regions are built.
     */
    protected var mCurrentScreenEvents: MutableList<EventObject> = ArrayList()
    /**
     * Broadcast events received while paused; onResume replays them and clears the list.
     */
    private val mAllScreensEvents = ArrayList<EventObject>()
    private var currentActivity: ScreenActivity? = null

    /**
     * Starts true, turns false in onPause and true again in onResume, so broadcasts are only
     * queued between those two calls.
     */
    private var isActiveComponent = true


    val regions: List<DCRegionComponent>
        get() = mRegions

    /**
     * Looks the screen up in the screen stack by component id and returns the first match or null.
     * Unlike getCurrentActivity, this does not need setCurrentActivity to have been called.
     */
    val activity: ScreenActivity?
        get() = DCScreenManager.screenStack().firstOrNull { activity -> activity.currentComponent.componentObject.id == mComponentObject.id }


    /**
     * Null when no region holds a "topbar" component; the cast throws if that component is not a
     * DCTopBarComponent.
     */
    val topBar: DCTopBarComponent?
        get() = getComponent("topbar") as DCTopBarComponent?

    override fun getView(context: Context, parentView: ViewGroup?): View {
        val screenObject = mComponentObject as DCScreenComponentObject
        var template = screenObject.template
        // A filter list in the content region switches the template to footer_content with a
        // footer slot, and adds a footer region with an applyFilter button to the screen object.
        // These changes are made to the shared template and screen objects.
        if (needBottomButton()) {
            val title = context.getString(R.string.apply_filter)
            template?.name = "footer_content"
            template?.addRegion(DCRegionObject("footer"))
            addBottomButton(screenObject, title)
        }

        // A missing template or an empty template name falls back to the "content" template.
        if (template == null || Util.isEmpty(template!!.name)) {
            Timber.e("No template specified for screen component! Using default template_content.")
            template = TemplateFactory.create("content")
        }
        // The layout is found by name: for example, the footer_content template resolves to the
        // layout resource template_footer_content.
        val layout = Util.getResourceId(context, "layout", "template_" + template!!.name)
        // In the plain path parentView only supplies layout params, because attachToRoot is false.
        if (shouldShowFire()) {
            mRoot = getFireRoot(context, layout)
        } else {
            mRoot = LayoutInflater.from(context).inflate(layout, parentView, false)
        }
        // These steps run before initBottomAd may replace mRoot with the ad wrapper. Later lookups
        // still succeed because the original root stays a descendant of the wrapper.
        initBackground(context, screenObject)
        ScreenObjectUtils.initTopBar(this)
        initBottomAd(context)
        var templateRegion: DCRegionObject
        // Each screen region with content goes into the template view tagged with the same name
        for (region in screenObject.regions) {
            // Regions with nothing to display are skipped. A region whose name matches no template
            // region is dropped. Only the first template region with a matching name is used, and
            // the layout must contain a view tagged with that name.
            if (region.thereIsSmthToDisplay()) {
                var i = 0
                val size = template!!.regions.size
                while (i < size) {
                    templateRegion = template!!.regions.get(i)
                    if (region.name == templateRegion.name) {
                        val regionRoot = mRoot.findViewWithTag<ViewGroup>(templateRegion.name)
                        val regionComponent = DCRegionComponent(this, region)
                        regionRoot.addView(regionComponent.getCachedView(context, regionRoot))
                        mRegions.add(regionComponent)
                        break
                    }
                    i++
                }
            }
        }

        // Two gradients are built from the same theme colors so the content and footer views each
        // own a separate drawable.
        if (template!!.name == "hamburger_menu") {
            val topOfLeftBarView = mRoot.findViewById<View>(R.id.hamburger_menu_left_bar)
            val contentView = mRoot.findViewById<View>(R.id.content)
            val footerView = mRoot.findViewById<View>(R.id.footer)
            val contentGradient = ThemeUtil.getGradient(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ThemeManager.ColorType.GRADIENT_START_COLOR,
                ThemeManager.ColorType.GRADIENT_END_COLOR
            )
            val footerGradient = ThemeUtil.getGradient(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ThemeManager.ColorType.GRADIENT_START_COLOR,
                ThemeManager.ColorType.GRADIENT_END_COLOR
            )
            ViewCompat.setBackground(contentView, contentGradient)
            ViewCompat.setBackground(footerView, footerGradient)
            topOfLeftBarView.setBackgroundColor(ThemeManager.getColor(ThemeManager.ColorType.MENU_ELEMENT_BACKGROUND_COLOR))

            // Hides the footer shadow when no region added views to the footer.
            if ((footerView as ViewGroup).childCount == 0) {
                val footerShadow = mRoot.findViewById<View>(R.id.footer_shadow)
                footerShadow?.visibility = View.GONE
            }
        }
        // A template may contain a topbar slot that this screen does not use; that slot is hidden
        // instead of left empty.
        if (!screenObject.hasRegion("topbar")) {
            val topbar = mRoot.findViewWithTag("topbar") as ViewGroup?
            topbar?.visibility = View.GONE
        }

        mIsRegionsCreated = true

        // Direct dispatch is used here, since onEvent would queue the events again when called
        // before the regions existed.
        if (mCurrentScreenEvents.isNotEmpty()) {
            sendEventsToAllComponents(mCurrentScreenEvents)
        }

        return mRoot
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Each region receives its own root view, not the screen's root.
        for (regionComponent in mRegions) {
            regionComponent.onViewCreated(regionComponent.mRoot)
        }
    }

    /**
     * Puts the current mRoot inside the ad container and makes the container the new root. The ad
     * comes from a raw resource loaded through Glide and only opens the sponsor site when
     * bottom-banner clicks are enabled.
     */
    private fun initBottomAd(context: Context) {
        if (shouldShowAd()) {
            val binding: ContainerAdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.container_ad, null, false)
            binding.component.addView(mRoot)
            Glide.with(context).load(R.raw.ad).into(binding.ad)
            mRoot = binding.root
            if (ZalveroUtil.isClickableBottomBanner()) {
                binding.ad.setOnClickListener {
                    Util.goToWebSite(context, context.getString(R.string.sponsor_site))
                }
            }
        }
    }

    private fun initBackground(ctx: Context, screenObject: DCScreenComponentObject){
        // A backgroundImage value of 0 selects the static "backgroundapp" image; any other value
        // is read as a content image id. Nothing is loaded when the layout has no R.id.background
        // view.
        val background: Int = screenObject.getInt("backgroundImage")
        val background_view: ImageView? = mRoot.findViewById(R.id.background)
        if(background_view != null) {
            val img: EntityObject? = if(background != 0) DCContentManager.getImage(background) else  ImageEntityLoader.createStaticImage("backgroundapp")


            Glide.with(ctx).loadImage(img).into(background_view)
        }
    }


    /**
     * Returns false when the module is off, when the screen is the menu, or when any view
     * component is of an excluded type. A list that shows current events or has a
     * filterComponentId also blocks the button; a single such list in any region is enough.
     */
    private fun shouldShowFire(): Boolean {
        if (!DCSettingsManager.getInstance().isFireModuleEnabled) return false

        val viewComponents = screenObject.regions.map { it.viewComponents }.flatten()

        val shouldShow = viewComponents.none {
            it.type in SHOULD_NOT_SHOW_FIRE_COMPONENT_TYPES ||
                (
                    it.type == "list" &&
                        (
                            it.getBoolean("isCurrentEvents", false) ||
                                it.hasParam("filterComponentId")
                            )
                    )
        }

        // Kotlin's `and` is not short-circuiting, so both operands are evaluated.
        return shouldShow and !isMenu
    }

    /**
     * The ad needs the setting enabled, a selected instance and a non-menu screen, and it is
     * blocked by any component of the excluded types.
     */
    private fun shouldShowAd(): Boolean {
        val settings = DCSettingsManager.getInstance()
        val instanceProvider = ZalveroInstancesProviderImpl.instance
        if (settings.isBottomAdEnabled && instanceProvider.isInstanceSelected() && !isMenu) {
            return !hasComponentsOfType(SHOULD_NOT_SHOW_AD_COMPONENT_TYPES)
        }
        return false
    }

    private fun hasComponentsOfType(componentTypes: List<String>): Boolean {
        val viewComponents = screenObject.regions.map { it.viewComponents }.flatten()

        return viewComponents.any {
            // Types are matched exactly, so "INSTANCE" matches only that upper-case form.
            it.type in componentTypes
        }
    }


    // Wraps the screen layout in a CoordinatorLayout with the fire button in the bottom right corner
    private fun getFireRoot(context: Context, viewResourceId: Int): View {
        val coordinatorLayout = CoordinatorLayout(context)
        coordinatorLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val inflater = LayoutInflater.from(context)
        // Inflating with the coordinator as root attaches the screen layout as its first child, so
        // the button added afterwards is drawn above it.
        inflater.inflate(viewResourceId, coordinatorLayout)
        
        // Passing the coordinator as parent without attaching gives the button
        // CoordinatorLayout.LayoutParams, which the cast below depends on.
        val binding = DataBindingUtil.inflate<FireBtnBinding>(inflater, R.layout.fire_btn, coordinatorLayout, false)
        val ctaButton = binding.fireBtn
        
        coordinatorLayout.addView(ctaButton)
        
        val layoutParams = (ctaButton.layoutParams) as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        ctaButton.setOnClickListener {
            // When the feature is limited to authorized users, a logged-out user is sent to the
            // auth modal instead of the fire component.
            val action = if (DCSettingsManager.getInstance().isFireOnlyForAuthorized && !DCUserManager.isLoggedIn()) DCActionFactory.modalToAuth() else DCActionFactory.modalToFireComponent()
            action.execute()
        }
        return coordinatorLayout
    }


    fun putToRegion(regionName: String, component: DCViewComponentObject) {
        putToRegion(regionName, listOf(component))
    }

    /**
     * Adds the components to the screen object's region found by getRegion. Nothing happens when
     * no region has that name, so addBottomButton creates the footer region first.
     */
    fun putToRegion(regionName: String, components: Collection<DCViewComponentObject>) {
        val region = getRegion(regionName)
        if (region != null) {
            for (viewComponentObject in components) {
                region.addComponent(viewComponentObject)
            }
        }
    }


    fun replaceInRegion(regionName: String, component: DCViewComponentObject): Collection<DCViewComponentObject> {
        return replaceInRegion(regionName, listOf(component))
    }


    /**
     * Returns whatever region.replace returns. An unknown region or a null result from replace
     * gives an empty list.
     */
    fun replaceInRegion(regionName: String, components: Collection<DCViewComponentObject>): Collection<DCViewComponentObject> {
        val region = getRegion(regionName)
        return if (region != null) {
            region.replace(components) ?: ArrayList<DCViewComponentObject>()
        } else ArrayList<DCViewComponentObject>()
    }

    fun getRegion(regionName: String): DCRegionObject? {
        val regions = screenObject.regions
        // When several regions share a name, the first one is returned.
        return regions.find { regionName == it.name }
    }

    override fun onEvent(eventObject: EventObject) {
        if (mIsRegionsCreated) {
            eachComponent { component -> component.onEvent(eventObject) }
        } else {
            mCurrentScreenEvents.add(eventObject)
        }
    }

    /**
     * Sends the event through DCScreenManager rather than dispatching it only to this screen's
     * components.
     */
    override fun postToAllComponents(eventObject: EventObject) {
        DCScreenManager.sendToAllComponents(eventObject)
    }

    /**
     * A paused screen keeps broadcasts until onResume, so they are not delivered to inactive
     * components.
     */
    fun onReceiveAllComponentsEvent(eventObject: EventObject) {
        if (isActiveComponent) {
            onEvent(eventObject)
        } else {
            mAllScreensEvents.add(eventObject)
        }
    }

    /**
     * Fetched from DCScreenManager on first use and cached afterwards.
     */
    override fun getInputContext(): DcContext {
        if (mInputContext == null) {
            mInputContext = DCScreenManager.getInputContext(this)
        }
        return mInputContext
    }

    /**
     * Created empty on first use and reused afterwards.
     */
    override fun getOutputContext(): DcContext {
        if (mOutputContext == null) {
            mOutputContext = DcContext()
        }
        return mOutputContext
    }

    /**
     * Every call reaches lifecycle listeners first and regions second.
     */
    private fun eachComponent(lambda: (DCComponent) -> Unit) {
        lifeCycleListeners.forEach { lambda(it) }
        mRegions.forEach { lambda(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eachComponent { it.onCreate(savedInstanceState) }
    }

    override fun onDestroy() {
        super.onDestroy()
        eachComponent { it.onDestroy() }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the replay, so broadcasts arriving from now on are dispatched at
        // once instead of queued.
        isActiveComponent = true
        eachComponent { it.onResume() }
        // Replays events only after the regions have resumed. The replay bypasses onEvent, so the
        // events are not re-queued.
        sendEventsToAllComponents(mAllScreensEvents)
    }

    override fun onStart() {
        super.onStart()
        eachComponent { it.onStart() }
    }

    override fun onPause() {
        super.onPause()
        // From here on, onReceiveAllComponentsEvent stores broadcasts instead of dispatching them.
        isActiveComponent = false
        eachComponent { it.onPause() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        eachComponent { it.onConfigurationChanged(newConfig) }
    }

    override fun onStop() {
        super.onStop()
        eachComponent { it.onStop() }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        eachComponent { it.onLowMemory() }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        eachComponent { it.onSaveInstanceState(savedInstanceState) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, finishedComponentType: String?) {
        super.onActivityResult(requestCode, resultCode, data, finishedComponentType)
        eachComponent { it -> it.onActivityResult(requestCode, resultCode, data, finishedComponentType) }
    }

    /**
     * Delivers each event to every component without checking mIsRegionsCreated, then empties the
     * list it was given.
     */
    protected fun sendEventsToAllComponents(eventsList: MutableList<EventObject>) {
        for (event in eventsList) {
            eachComponent { it.onEvent(event) }
        }
        eventsList.clear()
    }

    /**
     * True only when the content region has a list component whose isFilterList flag is set.
     */
    private fun needBottomButton(): Boolean {
        val content = screenObject.getRegion("content")
        val components = content?.viewComponents

        return components?.filter { it.typeIs("list") }
            ?.any { it.getBoolean("isFilterList") }
            ?: false
    }

    private fun addBottomButton(screenObject: DCScreenComponentObject, title_: String) {
        // The region is added first so that putToRegion can find "footer" and does not silently do
        // nothing.
        screenObject.addRegion(DCRegionObject("footer"))
        val component = DCViewComponentObject()
        component.type = "applyFilter"
        component.setParam("title", title_)
        putToRegion("footer", component)
    }

    /**
     * Does nothing until setCurrentActivity has been called.
     */
    override fun finish() {
        if (currentActivity != null) {
            currentActivity!!.finish()
        }
    }

    override fun finish(intent: Intent?) {
        finish(Activity.RESULT_OK, intent)
    }

    /**
     * The result is set before finish so the caller activity receives it.
     */
    fun finish(resultCode: Int, intent: Intent?) {
        if (currentActivity != null) {
            currentActivity!!.setResult(resultCode, intent)
            currentActivity!!.finish()
        }
    }

    override fun onDataFromContent(entities: List<EntityObject>) {
        eachComponent { it.onDataFromContent(entities) }
    }

    override fun getScreenRoot(): View? {
        return if (currentActivity != null) {
            currentActivity!!.root
        } else null
    }

    override fun getCurrentActivity(): ScreenActivity? {
        return currentActivity
    }

    fun setCurrentActivity(currentActivity: ScreenActivity) {
        this.currentActivity = currentActivity
    }

    /**
     * The first region that handles the press stops the search; super.onBackPressed runs only when
     * no region handled it.
     */
    override fun onBackPressed(): Boolean {
        return mRegions.any { it.onBackPressed() }
                .also { if (!it) super.onBackPressed() }
    }

    override fun interceptPushOld(push: PushMessageOld): Boolean {
        val result = super.interceptPushOld(push)
        // map runs before any, so every region sees the push even after one has handled it; the
        // result also counts the base class.
        return mRegions.map { it.interceptPushOld(push) }.any { it } || result
    }

    override fun interceptPushNew(pushMessage: PushMessageNg): Boolean {
        val result = super.interceptPushNew(pushMessage)

        return mRegions.map { it.interceptPushNew(pushMessage) }.any { it } || result
    }

    fun getComponent(componentType: String): DCComponent? {
        // Uses the first region that contains the type, and returns null if no region does.
        return mRegions.find { region -> region.containsComponent(componentType) }
                ?.getComponent(componentType)
    }

    fun setTitle(title: String) {
        topBar?.setTitle(title)
    }

    fun setTitle(@StringRes title: Int) {
        // The string resource is resolved through the application context, not an activity
        // context.
        setTitle(ZalveroApplication.getInstance().getString(title))
    }

    companion object {
        /**
         * Component types that suppress the fire button; "list" is handled separately in
         * shouldShowFire.
         */
        private val SHOULD_NOT_SHOW_FIRE_COMPONENT_TYPES = Arrays.asList("fire", "indoor", "map", "fire_next_event_choose", "INSTANCE", "playlist", "auth", "guide", "fireguide")

        private val SHOULD_NOT_SHOW_AD_COMPONENT_TYPES = Arrays.asList("indoor", "map", "full_screen_banner", "INSTANCE")
    }
}
