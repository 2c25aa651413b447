/*
 * Lets the user pick an addressee entity and send it a text question, optionally anonymously.
 * getView inflates the binding, subscribes to the output context's picked-entity stream and tints
 * the anonymity switch, so it must run before anything that touches the binding. A picked entity
 * is stored in askTarget and drawn as a list component in the addressee container. Sending checks
 * the text and the target, fetches the target's feedback channel, then asks the question through
 * QuestionDelegate while a progress overlay is shown. clearSelection resets both askTarget and the
 * output context's entities.
 */
package ru.zalvero.ng.engine.component.askquestion

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.support.v4.widget.CompoundButtonCompat
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.remove
import com.ixretec.R
import com.ixretec.databinding.ComponentAskQuestionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.entity.user.QuestionDelegate
import ru.zalvero.ng.engine.component.list.entity.ListDefaultComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.entity.ListEventComponent
import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.ActionFactoryKt.createActionPickFirQuestionComponent
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.children
import ru.zalvero.util.kotlin.throwErrorsIfExists
import timber.log.Timber

class AskQuestionComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView; the send flow and the pick callbacks read it, so they throw if
     * reached before getView.
     */
    private lateinit var binding: ComponentAskQuestionBinding

    val askTarget = ObservableField<EntityObject>()
    val anonymousAvailable = QuestionDelegate.anonymousAvailable()
    /**
     * Evaluated once when the component is constructed, like authorName below, so later login
     * changes are not picked up by these two fields.
     */
    val isAuthorized = DCUserManager.isLoggedIn()
    val anonymousChecked = ObservableBoolProperty(false)
    val questionText = ObservableStringProperty("")
    val authorName = ObservableStringProperty(DCUserManager.getFullName())
    val questionErrorVisible = ObservableBoolProperty(false)

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.component_ask_question, parent, false
        )
        binding.vm = this
        subscribeToEntityPick()
        applyTheme(context)
        return binding.root
    }

    private fun applyTheme(ctx: Context) {
        // Set colors for Switch
        val switchColorOff = ContextCompat.getColor(ctx, R.color.gray)
        val switchColorOn = ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR)
        val colorStates = ThemeUtil.getColorStateList(switchColorOff, switchColorOn, switchColorOn)
        CompoundButtonCompat.setButtonTintList(binding.anonymitySwitcher, colorStates)
    }

    /**
     * An upstream error is turned into an empty list, which onEntitiesPick treats as clearing the
     * selection. The subscription is tied to this component through track.
     */
    private fun subscribeToEntityPick(): Disposable {
        return outputContext.resultEntitiesObs
            .onErrorReturn { ArrayList() }
            .subscribe({ this.onEntitiesPick(it) }, { this.onEntityPickError(it) })
            .track(this)
    }

    /**
     * The error flag is set before the target check, so a blank text such as "   " shows the error
     * even when the missing-addressee toast fires and the method returns. Reaching the call below
     * means validQuestion was true, so question is non-null there.
     */
    fun onSendClick() {
        val target = askTarget.get()
        val question = questionText.value
        val validQuestion = question != null && question.isNotBlank()
        setErrorQuestionVisible(!validQuestion)
        if (target == null) {
            toast(R.string.component_ask_question_choose_addressee)
            return
        }
        if (!validQuestion) return
        invokeQuestionAction(target, question!!, anonymousChecked.value)
            .track(this)
    }

    /**
     * Focus is cleared and the keyboard hidden, then an overlay in the loader colour at 25% alpha
     * is shown. The channel response data is parsed as a "channel" entity and passed to
     * askQuestion; doFinally hides the overlay on both success and failure.
     */
    private fun invokeQuestionAction(
        target: EntityObject,
        question: String,
        anonymous: Boolean
    ): Disposable {
        val root = binding.root
        binding.questionField.clearFocus()
        ViewUtil.hideSoftKeyboard(root)
        ViewUtil.showProgressBar(
            root,
            ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.LOADER_COLOR, 0.25f)
        )
        return ZalveroApiManager.getFeedbackChannel(target.type, target.id)
            .throwErrorsIfExists()
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val entityModel = ZalveroNgWrapper().parseEntityOutside("channel", response.data)
                EntityObject(entityModel)
            }.flatMap { channel -> QuestionDelegate.askQuestion(channel, question, anonymous) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { ViewUtil.hideProgressBar(root) }
            .subscribe({ this.onQuestionSent() }, { this.onQuestionFailed(it) })
    }

    private fun setErrorQuestionVisible(visible: Boolean) {
        questionErrorVisible.value = visible
    }

    private fun onQuestionSent() {
        // Only the text is reset; the chosen addressee and the anonymity switch keep their values
        // for another question.
        questionText.set(null)
        AlertManager.success(R.string.component_event_entity_ask_question_success)
    }

    private fun onQuestionFailed(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    fun onCancelClick() {
        clearSelection()
    }

    /**
     * Launches the pick action with this component's filter, then subscribes to the result stream
     * again.
     */
    fun onAddAddresseeClick() {
        createActionPickFirQuestionComponent(filter).execute()
        subscribeToEntityPick()
    }

    /**
     * Only the first picked entity is used; an empty list clears the current addressee.
     */
    private fun onEntitiesPick(entities: List<EntityObject>) {
        val target = entities.getOrNull(0)
        if (target == null) clearSelection() else onEntityPick(target)
    }

    private fun onEntityPick(entity: EntityObject) {
        askTarget.set(entity)
        // The previous addressee view is removed first, so the container shows one addressee at a
        // time.
        removeAskTargetView()
        showAddresseeComponent(createAddresseeComponent(entity))
    }

    private fun createAddresseeComponent(entity: EntityObject): ListEntityComponent {
        val componentObject = DCViewComponentObject(entity)
        // Types other than "event" and "user" fall back to the default list component.
        return when (entity.type) {
            "event" -> ListEventComponent(componentObject, null)
            "user" -> ListUserComponent(componentObject, null)
            else -> ListDefaultComponent(componentObject, null)
        }
    }

    private fun showAddresseeComponent(component: ListEntityComponent) {
        val ctx = binding.context
        val view = binding.addresseeContainer.addresseeContainer
        // The view is generated, bound through a view holder wrapping it, and only then added to
        // the container.
        val componentView = component.generateView(ctx, view)
        val entity = component.entity!!
        component.bindData(ctx, entity, ListComponentAdapter.ListEntityComponentViewHolder(componentView))
        view.addView(componentView)
        val sideMargin = ctx.resources.getDimensionPixelSize(R.dimen.component_ask_question_side_margin)
        // Read after addView, which gives the view the container's default params when it had
        // none; the cast needs the container to produce MarginLayoutParams. Reassigning the params
        // applies the new margins.
        val layoutParams = componentView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = sideMargin
        layoutParams.rightMargin = sideMargin
        componentView.layoutParams = layoutParams
    }

    private fun onEntityPickError(err: Throwable) {
        Timber.e(err)
        clearSelection()
    }

    private fun clearSelection() {
        // This guard also ends a loop: onNext below delivers an empty list to onEntitiesPick,
        // which calls clearSelection again, and by then askTarget is null, so it returns here.
        if (askTarget.get() == null) return
        askTarget.set(null)
        outputContext.curEntities.clear()
        outputContext.resultEntitiesObs.onNext(ArrayList())
        removeAskTargetView()
    }

    private fun removeAskTargetView() {
        // The first child is kept; only the shown addressee views are removed
        binding.addresseeContainer.addresseeContainer.children()
            .drop(1).forEach { it.remove() }
    }

    /**
     * Get DCFilterObject used in component object
     * @return DCFilterObject used in component object
     */
    private val filter: DCFilterObject
        get() {
            // Uses the first filter of the component object, or a new FilterContent when it has
            // none; the cast requires mComponentObject to be a DCViewComponentObject.
            return (mComponentObject as DCViewComponentObject).filters.getOrNull(0) ?: FilterContent()
        }
}
