/*
 * Builds and drives a toolbar view for a screen component. getView inflates the bound layout,
 * loads a background image, and merges the component's icon entities with the screen's navigation
 * flags, placing each icon in a left or right LinearLayout. Which view an icon becomes depends on
 * the params its entity carries, and an optional string tag on the view lets later calls
 * (settings, note, more, caller-given tags) find and reuse it through findViewWithTag. Clicks run
 * the entity's action through DCCommandManager, except the note icon, which posts an event
 * instead. Every other member reads the binding that getView creates, so getView must run first.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.design.widget.TabLayout
import android.support.v4.graphics.ColorUtils
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.SearchView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentTopBarBinding

import kotlin.math.absoluteValue
import kotlin.math.min

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.loadVector
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.TopBarUtils.createAvaIconForUser
import ru.zalvero.ng.engine.component.TopBarUtils.createSettingsIcon
import ru.zalvero.ng.engine.component.TopBarUtils.createSimpleNoteIconEntity
import ru.zalvero.ng.engine.component.entity.user.UserOption
import ru.zalvero.ng.engine.component.list.core.OnScrollChangedEvent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.engine.strategy.ScreenStrategy
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ui.util.SizeTransform
import ru.zalvero.util.ImageEntityLoader
import ru.zalvero.util.loadImage
import ru.zalvero.util.Util

class DCTopBarComponent(componentObject: DCComponentObject<*>,
                        parentComponent: DCComponent) : DCComponent(componentObject, parentComponent) {

    /**
     * Reading this before getView throws, because binding is lateinit.
     */
    val tabs: TabLayout
        get() = binding.tabs

    /**
     * Assigned only in getView; any member used earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentTopBarBinding

    /**
     * Scroll distance in pixels at which the background reaches full opacity; it stays 0 until
     * getView reads the dimension.
     */
    private var mYScrollTransparencyLimit: Int = 0

    public override fun getView(context: Context, parent: ViewGroup?): View {
        mYScrollTransparencyLimit = context.resources.getDimensionPixelSize(R.dimen.y_scroll_transparency_limit)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_top_bar, parent, false)

        // The background starts fully transparent and only the onScrollEvent branch raises its
        // alpha.
        binding.background.alpha = 0f

        binding.componentTopBarTitle.setText(
                (mComponentObject.getString("name")))

        // A background id of 0 falls back to the static "backgroundapp" image.
        val imageResourceId = mComponentObject.getInt("backgroundImage")
        val entity = if (imageResourceId != 0) {
            DCContentManager.getImage(imageResourceId)
        } else {
            ImageEntityLoader.createStaticImage("backgroundapp")
        }
        Glide.with(context)
                .loadImage(entity)
                .into(binding.background)

        // The cast requires the component object to be a DCViewComponentObject; toMutableList
        // makes a new list, so setNavigationButton can add and remove entries without changing the
        // object's own entities.
        val entities = (mComponentObject as DCViewComponentObject)
                .entities
                .toMutableList()

        // The navigation entries must be settled before the loop, so that those inserted at index
        // 0 are added first to the left wrapper.
        setNavigationButton(entities)

        // Icons are appended in list order; an entity with no recognised icon param yields no view
        // and is skipped.
        for (iconData in entities) {
            addIconToContainer(context, iconData)
        }

        val iconWrapper = binding.componentTopBarLeftIconWrapper
        // This check must come after every icon is added: only a bar with no left icon gives the
        // title its extra left padding.
        if (iconWrapper.childCount == 0) {
            val topBarTitlePaddingLeft = context.resources.getDimensionPixelSize(
                    R.dimen.top_bar_title_padding_left)
            binding.componentTopBarTitle.setPadding(topBarTitlePaddingLeft, 0, 0, 0)
        }

        currentActivity?.setSupportActionBar(binding.topBarRoot)

        applyTheme(binding)

        return binding.topBarRoot
    }

    /**
     * The screen's navigation params pick the left icon: a close icon for a modal, else a back
     * icon, else the menu icon, which stays, or is added where the data gives none, only on screens
     * opened with a menu button.
     */
    private fun setNavigationButton(entities: MutableList<EntityObject>) {
        val screenObject = currentScreen.componentObject
        // When both flags are set the close icon wins over the back icon.
        val iconName = when {
            screenObject.getBoolean(ScreenStrategy.ADD_CLOSE_BUTTON) -> CLOSE_MODAL_ICON
            screenObject.getBoolean(ScreenStrategy.ADD_BACK_BUTTON) -> BACK_ICON
            else -> null
        }

        // Worked cases: a modal with the close flag gives iconName = CLOSE_MODAL_ICON, so
        // open-menu entities are dropped; a screen with no flags and ADD_MENU_BUTTON false drops
        // them too; with ADD_MENU_BUTTON true and no open-menu entity in the data, the app-built
        // top bar's entities are prepended.
        if (iconName != null || !screenObject.getBoolean(ScreenStrategy.ADD_MENU_BUTTON)) {
            entities.removeAll { it.action?.type == DCActionObject.ACTION_TYPE_OPEN_MENU }
        } else if (entities.none { it.action?.type == DCActionObject.ACTION_TYPE_OPEN_MENU }) {
            // the menu icon of the top bar that the app builds (hamburger menu only)
            entities.addAll(0, DCComponentFactory.getTopBar(currentScreen).entities)
        }

        if (iconName != null) {
            // Inserted at index 0 after the menu step, so it comes before anything prepended
            // above; the close and back icons both run the action from createActionBack.
            entities.add(0, EntityObject().apply {
                this[IMAGE_NAME] = iconName
                this["alignment"] = ALIGNMENT_LEFT
                action = DCActionFactory.createActionBack()
            })
        }
    }

    /**
     * The MORE_ICON_TAG tag lets setMenu find this icon and reuse it; the container is passed only
     * so inflation produces its layout params, and the icon is not attached here.
     */
    private fun createMoreActionsIcon(ctx: Context, container: LinearLayout): ImageView {
        val icon = ctx.inflater.inflate(R.layout.action_button, container, false) as ImageView
        val padding = ctx.resources.getDimensionPixelSize(R.dimen.material_toolbar_icon_container_padding)

        icon.setImageResource(R.drawable.more_icon)
        icon.setColorFilter(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR))
        icon.setPadding(padding, padding, padding, padding)
        icon.tag = MORE_ICON_TAG

        return icon
    }

    fun setVisible(visible: Boolean) {
        binding.root.visibleOrGone(visible)
    }

    private fun applyTheme(binding: ComponentTopBarBinding) {
        binding.componentTopBarTitle.setTextColor(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR))
        val tintColor = ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR)
        // unselected tabs use the tint color at 60% opacity
        val unselectedColor = ColorUtils.setAlphaComponent(tintColor, 153)
        binding.tabs.setTabTextColors(unselectedColor, tintColor)
        binding.tabs.setSelectedTabIndicatorColor(tintColor)
    }

    fun setTitle(title: String) {
        binding.componentTopBarTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(binding.root.context.getString(title))
    }

    /**
     * The lookup covers the whole root. When the icon is missing, it is built from
     * createSettingsIcon and the method recurses, so the view that entity produces must carry
     * SETTINGS_ICON_TAG or the lookup misses again.
     */
    fun setSettingsIconVisible(visible: Boolean) {
        val parent = binding.root
        val context = parent.context

        val icon = parent.findViewWithTag<ImageView>(SETTINGS_ICON_TAG)

        if (icon == null) {
            addIconToContainer(context, createSettingsIcon())
            setSettingsIconVisible(visible)
        } else {
            icon.visibleOrGone(visible)
        }
    }

    /**
     * The avatar is found by R.id.icon_avatar, which createImageIcon gives to any icon whose data
     * has IMAGE_URL. An existing view gets the new image and a listener bound to the new entity's
     * action; otherwise a new icon is built with the application context.
     */
    fun setUserAva(user: User) {
        val icon = binding.root.findViewById<ImageView>(R.id.icon_avatar)
        val iconData = createAvaIconForUser(user)
        if (icon == null) {
            addIconToContainer(ZalveroApplication.getInstance(), iconData)
        } else {
            loadProfileImage(icon, iconData)
            icon.setOnClickListener { DCCommandManager.execute(iconData.action) }
        }
    }

    /**
     * Returns createIcon's view, or null when the entity has no recognised param; callers treat
     * null as nothing to add.
     */
    private fun createIconView(ctx: Context, iconData: EntityObject): View? {
        val icon = createIcon(ctx, iconData)

        if (icon != null) {
            val container = FrameLayout(ctx)

            if (icon is SearchView) {
                container.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER_VERTICAL)
            }

            return icon
        }

        return null
    }

    /**
     * The first matching param decides the type: image, IMAGE_NAME or IMAGE_URL give an ImageView,
     * then "text" a TextView, then SEARCH_VIEW_PARAM a SearchView. An entity with both IMAGE_NAME
     * and "text" becomes an image icon and its text is ignored.
     */
    private fun createIcon(ctx: Context, iconData: EntityObject): View? {
        val result: View?

        if (iconData.hasParam("image")
                || iconData.hasParam(IMAGE_NAME) || iconData.hasParam(IMAGE_URL)) {
            result = createImageIcon(ctx, iconData)

            val tag = iconData.getStringNullable(PARAM_ICON_TAG)

            if (tag != null && !tag.isBlank()) {
                result.tag = tag
            }
        } else if (iconData.hasParam("text")) {
            result = createTextIcon(ctx, iconData)
        } else if (iconData.hasParam(SEARCH_VIEW_PARAM)) {
            result = createSearchViewIcon(ctx)
        } else {
            result = null
        }

        return result
    }

    /**
     * SizeTransform scales the image to the avatar dimension, and dontAnimate drops Glide's
     * default transition.
     */
    private fun loadProfileImage(iv: ImageView, iconData: EntityObject) {
        val context = iv.context
        val avaSize = context.resources.getDimensionPixelSize(R.dimen.avatar_topbar_size)

        val options = RequestOptions()
                .transform(SizeTransform(avaSize))
                .dontAnimate()

        // The trim removes leading and trailing characters whose code is 32 or lower (spaces and
        // control characters), so a URL of only spaces counts as blank and the vector placeholder
        // is loaded.
        val path = iconData.getString(IMAGE_URL).trim { it <= ' ' }

        if (path.isBlank()) {
            Glide.with(context)
                    .loadVector(R.drawable.ic_my_profile_ava_placeholder)
                    .apply(options)
                    .into(iv)
        } else {
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(iv)
        }
    }

    /**
     * Left alignment uses the left wrapper and any other or missing value uses the right one,
     * matching the rule in addIconToContainer. The wrapper serves only as the inflation parent;
     * attaching happens in addIconToContainer.
     */
    private fun createImageIcon(ctx: Context, iconData: EntityObject): ImageView {
        val inflater = ctx.inflater
        val iconWrapper: LinearLayout

        if (ALIGNMENT_LEFT == iconData.getString("alignment")) {
            iconWrapper = binding.componentTopBarLeftIconWrapper
        } else {
            iconWrapper = binding.componentTopBarRightIconWrapper
        }

        val icon = inflater.inflate(R.layout.action_button, iconWrapper, false) as ImageView

        // Because of this fixed id, setUserAva's findViewById returns the first avatar icon under
        // root.
        if (iconData.hasParam(IMAGE_URL)) {
            icon.id = R.id.icon_avatar

            loadProfileImage(icon, iconData)
        } else {
            // A numeric "image" param takes precedence over IMAGE_NAME.
            val imageRes = if (iconData.hasParam("image")) {
                Util.getImageResource(iconData.getInt("image"), ctx)
            } else {
                Util.getImageResource(iconData.getString(IMAGE_NAME), ctx)
            }

            // The tint applies unless ICON_DONT_TINT is true; avatar icons skip this branch and
            // are never tinted.
            if (!iconData.getBoolean(ICON_DONT_TINT)) {
                icon.setColorFilter(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR))
            }
            icon.setImageResource(imageRes)
        }

        val tag = iconData.getStringNullable(PARAM_ICON_TAG)

        if (tag != null && !tag.isBlank()) {
            icon.tag = tag
        }

        val padding = ctx.resources
                .getDimensionPixelSize(R.dimen.material_toolbar_icon_container_padding)

        icon.setPadding(padding, padding, padding, padding)

        return icon
    }

    private fun createTextIcon(ctx: Context, iconData: EntityObject): TextView {
        val icon = TextView(ctx)

        if (iconData.hasParam("text")) {
            val color = ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR)

            icon.text = iconData.getString("text")
            icon.gravity = Gravity.CENTER
            icon.setTextColor(color)
            icon.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
        }

        val tag = iconData.getStringNullable(PARAM_ICON_TAG)

        if (tag != null && !tag.isBlank()) {
            icon.tag = tag
        }

        return icon
    }

    /**
     * The filterManager is captured once, when the view is created. Both submit and every text
     * change apply the substring filter and commit it, so results update as the user types;
     * returning true marks each event as handled.
     */
    private fun createSearchViewIcon(context: Context): SearchView {
        val searchView = SearchView(context)
        val filterManager = outputContext.filterManager
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                filterManager.filterSubstring(query)
                filterManager.commit()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterManager.filterSubstring(newText)
                filterManager.commit()
                return true
            }
        })
        return searchView
    }

    /**
     * The eventType string picks the branch and unknown types are ignored. Each branch casts
     * eventData to the type it expects, and a payload of another type throws ClassCastException.
     */
    public override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "onScrollEvent" -> {
                val managerEvent = eventObject.eventData as OnScrollChangedEvent

                // the background fades in as the content scrolls up to the limit
                val contentOffset = managerEvent.contentOffset
                // absoluteValue makes the scroll direction irrelevant. With a limit of 200 px, y =
                // -50 gives 50/200 = 0.25 alpha, and y = 500 is capped at 200, giving 1.0.
                val yScrollPercentage = min(contentOffset.y.absoluteValue,
                        mYScrollTransparencyLimit).toFloat() / mYScrollTransparencyLimit
                // The alpha is set through post, so it is applied from the view's message queue
                // rather than inside the scroll callback.
                binding.background.post {
                    binding.background.alpha = yScrollPercentage
                }
            }

            "changeTitle" -> binding.componentTopBarTitle.text = eventObject.eventData as String

            "updateIconTitle" -> updateNoteIcon(eventObject.eventData as String)

            "HIDE_NOTE_ICON" -> hideNoteIcon()

            "addIconToTopBar" -> {
                val context = binding.getContext()

                addIconToContainer(context, eventObject.eventData as EntityObject)
            }
        }
    }

    /**
     * Public entry for entity-based icons; it uses the same placement and click handling as the
     * icons built in getView.
     */
    fun addIcon(ctx: Context, iconData: EntityObject) {
        addIconToContainer(ctx, iconData)
    }

    /**
     * The click listener set here runs the entity's action; for the note icon the overload below
     * replaces it. "right" and "left" pick their wrapper, and any other alignment goes right.
     */
    private fun addIconToContainer(context: Context, iconData: EntityObject) {
        val icon = createIconView(context, iconData)

        if (icon != null) {
            icon.setOnClickListener {
                DCCommandManager.execute(iconData.action)
            }

            val container: LinearLayout

            when (iconData.getString("alignment")) {
                ALIGNMENT_RIGHT -> container = binding.componentTopBarRightIconWrapper

                ALIGNMENT_LEFT -> container = binding.componentTopBarLeftIconWrapper

                else -> container = binding.componentTopBarRightIconWrapper
            }

            addIconToContainer(container, icon)
        }
    }

    /**
     * Only a String tag equal to NOTE_ICON gets special handling. An existing note icon in the
     * same container is removed first, keeping one per container, and its click posts the
     * note-click event instead of running an action. Every icon is appended at the end.
     */
    private fun addIconToContainer(container: LinearLayout, icon: View) {
        val tag = icon.tag

        if (tag is String) {
            if (tag == NOTE_ICON) {
                var oldIcon: View? = container.findViewWithTag(tag)

                if (oldIcon != null) {
                    container.removeView(oldIcon)
                }

                icon.setOnClickListener {
                    this@DCTopBarComponent.post(DCEventFactory.createNoteClickAction())
                }
            }
        }

        container.addView(icon)
    }

    /**
     * When no note icon exists, one is built from createSimpleNoteIconEntity; the cast and !!
     * require that entity to yield an ImageView. The icon is then made visible again, undoing
     * hideNoteIcon, and its image is swapped by resource name.
     */
    private fun updateNoteIcon(newImageName: String) {
        val iconsContainer = binding.componentTopBarRightIconWrapper
        val context = iconsContainer.context
        var icon: ImageView? = iconsContainer.findViewWithTag(NOTE_ICON)

        if (icon == null) {
            val entity = createSimpleNoteIconEntity()
            icon = createIconView(context, entity) as ImageView?
            addIconToContainer(binding.componentTopBarRightIconWrapper, icon!!)
        }

        icon!!.visibility = View.VISIBLE
        val imageResource = Util.getImageResource(newImageName, context)
        icon.setImageResource(imageResource)
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the neighbouring icons don't shift;
     * updateNoteIcon shows it again.
     */
    private fun hideNoteIcon() {
        val iconsContainer = binding.componentTopBarRightIconWrapper
        val icon = iconsContainer.findViewWithTag<ImageView>(NOTE_ICON)

        if (icon != null) {
            icon.visibility = View.INVISIBLE
        }
    }

    /**
     * The more icon is looked up anywhere under root and created in the right wrapper only if
     * missing, and it is hidden when options is empty. Each click builds a new popup from the
     * options captured by this call, so a later setMenu call replaces both the options and the
     * listener. Each item passes its option to the callback and returns true to consume the click.
     */
    fun setMenu(options: List<UserOption>, menuClickListener: (userOption: UserOption) -> Unit) {
        val root = binding.root
        val context = root.context

        var moreIcon: ImageView? = root.findViewWithTag(MORE_ICON_TAG)

        if (moreIcon == null) {
            moreIcon = createMoreActionsIcon(context,
                    binding.componentTopBarRightIconWrapper)

            addIconToContainer(binding.componentTopBarRightIconWrapper, moreIcon!!)
        }

        moreIcon.visibleOrGone(!options.isEmpty())
        moreIcon!!.setOnClickListener {
            val popupMenu = PopupMenu(context, moreIcon)

            val menu = popupMenu.menu

            options.forEach { option ->
                menu.add(option.title)
                        .also { it.setIcon(option.icon) }
                        .setOnMenuItemClickListener {
                            menuClickListener(option)
                            true
                        }
            }

            popupMenu.show()
        }
    }

    /**
     * With a non-null tag, a view already holding that tag is reused and only its listener is
     * replaced; with a null tag a new icon is always created in the right wrapper. The drawable id
     * becomes its entry name because createImageIcon resolves images by name through
     * Util.getImageResource.
     */
    fun addIcon(@DrawableRes icon: Int, action: () -> Unit, tag: String? = null) {
        val root = binding.root
        val context = root.context

        var imageView: ImageView? = if (tag != null) root.findViewWithTag(tag) else null

        if (imageView == null) {
            imageView = createImageIcon(context, EntityObject().also {
                it.set(IMAGE_NAME, context.resources.getResourceEntryName(icon))
            })

            addIconToContainer(binding.componentTopBarRightIconWrapper, imageView!!)
        }

        imageView!!.setOnClickListener { action() }
    }

    companion object {
        /**
         * An IMAGE_URL param marks an entity as the avatar icon, while IMAGE_NAME holds a drawable
         * resource name.
         */
        const val IMAGE_URL = "imageUrl"
        const val IMAGE_NAME = "imageName"

        const val PROFILE_ICON = "profileIcon"

        const val SETTINGS_ICON_TAG = "settingsIcon"

        const val MORE_ICON_TAG = "moreIcon"

        /**
         * Read with getBoolean; when true, createImageIcon leaves the image untinted.
         */
        const val ICON_DONT_TINT = "ICON_DONT_TINT"

        const val ALIGNMENT_RIGHT = "right"
        const val ALIGNMENT_LEFT = "left"
        /**
         * Entity param whose non-blank string value is copied onto the created view as its tag.
         */
        const val PARAM_ICON_TAG = "PARAM_ICON_TAG"

        /**
         * Tag value that addIconToContainer, updateNoteIcon and hideNoteIcon look up for the
         * single note icon.
         */
        const val NOTE_ICON = "noteIcon"

        const val SEARCH_VIEW_PARAM = "SEARCH_VIEW_PARAM"

        const val BM_HASHTAG_ICON = "BM_HASHTAG_ICON"

        /**
         * These names are read from the application's resources when the companion is first
         * touched, so ZalveroApplication must already have an instance by then.
         */
        var MENU_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.menu_icon)

        /**
         * setNavigationButton stores this value and BACK_ICON as IMAGE_NAME values, which
         * createImageIcon resolves back to drawables by name.
         */
        var CLOSE_MODAL_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.ic_close_white_24dp)

        var ICON_DONE: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.ic_done)

        var BACK_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.back_icon)

        var NOTE_ADD_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.note_add_icon)

        var SETTINGS_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.ic_zalvero_settings)

        var QUESTION_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.question_menu)

        var NOTE_VIEW_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.note_view_icon)

        var NOTE_EDIT_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.ic_edit_new)

        var NOTE_REMOVE_ICON: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.note_remove_icon)

        var IC_NEW_CHAT: String =
                ZalveroApplication.getInstance().resources.getResourceEntryName(R.drawable.ic_new_chat)

    }
}
