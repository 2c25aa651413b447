/*
 * Renders a non-clickable section header row inside an entity list and offers a builder for the
 * entities that describe such rows. When the component is created, the init block makes sure an
 * entity exists. It then copies colors and the title from the component config into that entity,
 * as defaults. bindData later reads the same param keys back and pushes them into the data-binding
 * layout. SectionHeaderEntityBuilder writes those same keys directly, so the companion constants
 * are the shared contract between builder, config and binding.
 */
package ru.zalvero.ng.engine.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.databinding.DataBindingUtil
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.PluralsRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import biz.i20.fire_android.base.util.Utils
import com.ixretec.R
import com.ixretec.databinding.ComponentSectionHeaderBinding
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter

class DCSectionHeaderComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : ListEntityComponent(componentObject, parentComponent) {

    init {
        // With no entity supplied, an empty one is created and stored, so the default-copying
        // below and every later read have an object to work on.
        val entityObject = entity ?: EntityObject()
        entity = entityObject
        val defaultIntKeys = arrayOf(BACKGROUND_COLOR, TEXT_COLOR, ADDITIONAL_COLOR)
        val defaultStringKeys = arrayOf("title")
        // Config values only fill gaps: a key already set on the entity wins. For example, if the
        // entity has textColor and the config has textColor and backgroundColor, only
        // backgroundColor is copied. Text gravity is not a default, so it comes from the entity or
        // falls back to START.
        defaultIntKeys.filterNot { entityObject.hasParam(it) }
                .filter { mComponentObject.hasParam(it) }
                .forEach { entityObject[it] = mComponentObject.getInt(it) }
        defaultStringKeys.filterNot { entityObject.hasParam(it) }
                .filter { mComponentObject.hasParam(it) }
                .forEach { entityObject[it] = mComponentObject.getString(it) }
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val binding: ComponentSectionHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.component_section_header,
                parent, false)
        return binding.root
    }

    @SuppressLint("RtlHardcoded")
    override fun bindData(ctx: Context, entity: EntityObject, parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        super.bindData(ctx, entity, parentHolder)
        val binding = parentHolder.getBinding<ComponentSectionHeaderBinding>()
        binding.textGravity = entity.getInt(TEXT_GRAVITY, Gravity.START)
        // Colors are applied only when the key is present; otherwise the view's current color is
        // left unchanged.
        if (entity.hasParam(BACKGROUND_COLOR)) {
            binding.root.setBackgroundColor(entity.getInt(BACKGROUND_COLOR))
        }
        if (entity.hasParam(TEXT_COLOR)) {
            binding.componentSectionTitle.setTextColor(entity.getInt(TEXT_COLOR))
        }
        val title = entity.getString("title")
        binding.additionalColor = entity.getInt(ADDITIONAL_COLOR)
        // The title has its first character upper-cased before it reaches the layout.
        binding.text = Utils.firstCharToUpperCase(title)
        // Forces the binding to apply the values now rather than on the next frame, so the row
        // shows the new data before it is measured and drawn.
        binding.executePendingBindings()
    }

    /**
     * Header rows are drawn without the list divider.
     */
    override fun needDivider() = false

    override fun toString(): String {
        // An absent entity or title yields an empty string rather than null.
        return entity?.getString("title") ?: ""
    }

    /**
     * Builds an entity typed section_header whose params use the same keys the component reads in
     * bindData.
     */
    class SectionHeaderEntityBuilder(private val ctx: Context) {

        private val entityObject = EntityObject()
        private val res: Resources = ctx.resources

        init {
            entityObject.type = "section_header"
        }

        fun withTitle(title: String): SectionHeaderEntityBuilder {
            entityObject.setParam("title", title)
            return this
        }

        fun withTitle(@StringRes stringRes: Int): SectionHeaderEntityBuilder {
            // String and plural resources are resolved through the context's resources. The plural
            // overload picks the quantity form for amount, for example the singular form for 1,
            // without passing format arguments.
            return withTitle(res.getString(stringRes))
        }

        fun withTitle(@PluralsRes pluralRes: Int, amount: Int): SectionHeaderEntityBuilder {
            return withTitle(res.getQuantityString(pluralRes, amount))
        }

        fun withBackgroundColor(@ColorInt backgroundColor: Int): SectionHeaderEntityBuilder {
            entityObject[BACKGROUND_COLOR] = backgroundColor
            return this
        }

        fun withBackgroundColorResource(@ColorRes backgroundColor: Int): SectionHeaderEntityBuilder {
            // The color resource is resolved to an ARGB int here, so the entity stores the final
            // color value rather than the resource id.
            entityObject[BACKGROUND_COLOR] = ContextCompat.getColor(ctx, backgroundColor)
            return this
        }

        fun withTextColor(@ColorInt textColor: Int): SectionHeaderEntityBuilder {
            entityObject[TEXT_COLOR] = textColor
            return this
        }

        fun withTextColorResource(@ColorRes textColor: Int): SectionHeaderEntityBuilder {
            entityObject[TEXT_COLOR] = ContextCompat.getColor(ctx, textColor)
            return this
        }

        fun withTextGravity(textGravity: Int): SectionHeaderEntityBuilder {
            entityObject[TEXT_GRAVITY] = textGravity
            return this
        }

        fun withAdditionalColor(@ColorInt additionalColor: Int): SectionHeaderEntityBuilder {
            entityObject[ADDITIONAL_COLOR] = additionalColor
            return this
        }

        fun withAdditionalColorResource(@ColorRes additionalColor: Int): SectionHeaderEntityBuilder {
            entityObject[ADDITIONAL_COLOR] = ContextCompat.getColor(ctx, additionalColor)
            return this
        }

        /**
         * Each call returns the same instance, so with-calls made after build still change that
         * returned entity.
         */
        fun build() = entityObject

    }

    companion object {
        private const val BACKGROUND_COLOR = "backgroundColor"
        private const val TEXT_COLOR = "textColor"
        private const val TEXT_GRAVITY = "textGravity"
        private const val ADDITIONAL_COLOR = "additionalColor"
    }

}
