/*
 * A list row component tied to one entity, whose background shows whether that entity is among the
 * input context's current entities. The chosen flag starts from the entity's IS_CHOSEN_ENTITY
 * value and then follows each emission of curEntitiesObs. bindData, called directly or through
 * getView, stores the row's view holder. Until a holder is stored, updateBackground has nothing to
 * paint. Clicks go to a parent DCListComponent when there is one; otherwise the component executes
 * the action from buildActionForGenerateScreen.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import timber.log.Timber

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.track
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.factory.DCActionFactory

abstract class ListEntityComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) :
        DCEntityComponent(componentObject, parentComponent) {

    var holderHash: Int = 0
    var isAttached: Boolean = false
    /**
     * Set by bindData and never cleared here, unlike isAttached, which detach resets.
     */
    private var wasAttachedAtLeastOnce: Boolean = false
    var isChosen: Boolean = false

    protected var mViewHolder: ListComponentAdapter.ListEntityComponentViewHolder? = null

    init {
        // A null entity counts as not chosen.
        isChosen = entity?.getBoolean("IS_CHOSEN_ENTITY", false) ?: false
        inputContext.curEntitiesObs.subscribe(
                { this.onResultEntitiesChanged(it) },
                { Timber.e(it) }
        ).track(this)
    }

    private fun onResultEntitiesChanged(resultEntities: List<EntityObject>) {
        // Membership uses the list's equality check against this entity. The background is redrawn
        // only when the flag actually flips, so repeated emissions with unchanged membership do no
        // view work.
        if (resultEntities.contains(this.entity)) {
            if (!isChosen) {
                isChosen = true
                updateBackground()
            }
        } else if (isChosen) {
            isChosen = false
            updateBackground()
        }
    }

    open fun bindData(
            ctx: Context,
            entity: EntityObject,
            parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        wasAttachedAtLeastOnce = true
        isAttached = true
        this.entity = entity
        this.mViewHolder = parentHolder

        // Menu entities skip this branch. For other entities the collapsed flag picks the first
        // background, and updateBackground below then sets the background color again.
        if (!entity.typeIs("menu")) {
            if (this.entity!!.getBoolean("collapsed", false)) {
                parentHolder.setBackgroundColor(-1)
            } else {
                parentHolder.card
            }
        }

        updateBackground()
    }

    fun updateBackground() {
        val color = ContextCompat.getColor(
                ZalveroApplication.getInstance(),
                if (isChosen)
                    R.color.component_list_entity_chosen_color
                else
                    R.color.component_meeting_user_list_background_unchecked
        )
        // Before any holder is stored this does nothing. The flag still changes and is painted at
        // the next bind.
        if (mViewHolder != null) mViewHolder!!.setBackgroundColor(color)
    }

    abstract fun generateView(context: Context, parent: ViewGroup?): View

    override fun getView(context: Context, parent: ViewGroup?): View {
        // The component object is marked standalone before the subclass builds the view. A fresh
        // holder wraps that view, and componentObject.entity must be non-null or the !! below
        // throws.
        componentObject.setParam("IS_STANDALONE", true)
        val view = generateView(context, parent)
        val holder = ListComponentAdapter.ListEntityComponentViewHolder(view)

        bindData(context, componentObject.entity!!, holder)
        return view
    }

    fun wasAttachedAtLeastOnce(): Boolean {
        return wasAttachedAtLeastOnce
    }

    open fun detach(holder: ListComponentAdapter.ListEntityComponentViewHolder) {
        // Only the attached flag is cleared. The holder stays referenced, so updateBackground and
        // onResume can still reach it.
        isAttached = false
    }

    open fun buildActionForGenerateScreen(): DCActionObject? {
        // A missing or collapsed entity yields no action, and onItemClick then passes that null to
        // execute.
        if (this.entity != null && !this.entity!!.getBoolean("collapsed", false)) {
            return DCActionFactory.goToEntityComponent(this.entity!!)
        }
        return null
    }

    protected open fun setOnRootClickListener(parentHolder: ListComponentAdapter.ListEntityComponentViewHolder) {
        val listener = View.OnClickListener { _ -> onItemClick() }
        // When the holder has a card, the card takes the click instead of the root.
        if (parentHolder.card != null) {
            parentHolder.card!!.setOnClickListener(listener)
        } else {
            parentHolder.root.setOnClickListener(listener)
        }
    }

    open fun onItemClick() {
        val parent = parentComponent
        // A list parent decides what a click means; otherwise the component executes the action
        // built for its own entity.
        if (parent is DCListComponent) {
            parent.onItemClick(this)
        } else {
            execute(buildActionForGenerateScreen())
        }
    }

    override fun onResume() {
        super.onResume()
        // Only components whose holder is set, normally by bindData, refresh on resume.
        if (mViewHolder != null) {
            updateEntityIfPossible()
        }
    }

    open fun needDivider(): Boolean {
        return true
    }

    val isExpandable: Boolean
        get() = entity!!.typeIs("menu") && this.entity!!.hasChildren()

    override fun toString(): String {
        return entity.toString()
    }
}

/** The holder's binding read as a property; Kotlin reads the generic getBinding() only as a call. */
val ListComponentAdapter.ListEntityComponentViewHolder.binding: ViewDataBinding?
    get() = getBinding()
