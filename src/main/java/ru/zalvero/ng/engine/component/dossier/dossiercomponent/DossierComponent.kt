/*
 * Builds the dossier screen component. It reads the dossier id from its component object, creates
 * a DossierInteractor for that id, and subscribes to the interactor's day and theme streams, tying
 * both subscriptions to this component through track. A click on a day in daysAdapter asks the
 * interactor for that day's themes, while a click in themeAdapter only returns false. getView
 * inflates the layout and binds this component as its view model. newInstance builds the screen
 * object whose view carries the id under the key that init reads back.
 */
package ru.zalvero.ng.engine.component.dossier.dossiercomponent

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentDossierBinding
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import io.reactivex.disposables.Disposable
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.track
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.util.DCMessageManagerWrapper

class DossierComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var binding: ComponentDossierBinding
    var daysAdapter = FlexibleAdapter<IFlexible<*>>(null)
    var themeAdapter = FlexibleAdapter<IFlexible<*>>(null)
    var themeTitle: ObservableString = ObservableString()

    private var interactor: DossierInteractor

    init {
        // The key must match the one newInstance stores with setParam, or the interactor gets the
        // wrong id.
        val id: Int = componentObject.getInt(EXTRA_DOSSIER_ID)
        // The interactor starts loading days in its own init. Its subjects are PublishSubjects,
        // which do not replay, so any emission before the subscriptions below is lost to this
        // component.
        interactor = DossierInteractor(id)

        subscribeToNewDays().track(this)
        subscribeToNewThemes().track(this)

        daysAdapter.addListener(FlexibleAdapter.OnItemClickListener {
            // The clicked adapter item is passed as the day key. Theme caching then depends on
            // that object's equality.
            position ->
            onDayClicked(daysAdapter.getItem(position))
            false
        })

        themeAdapter.addListener(FlexibleAdapter.OnItemClickListener {
            false
        })
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_dossier, parent, false)
        binding.vm = this
        return binding.root
    }

    private fun onDayClicked(day: Any) {
        interactor.requestThemesFor(day)
    }

    private fun subscribeToNewThemes(): Disposable {
        return interactor.onThemesUpdated()
                .subscribe({ onThemesUpdated() }, { DCMessageManagerWrapper.error(it) })
    }

    private fun subscribeToNewDays(): Disposable {
        return interactor.onDaysUpdated()
                .subscribe({ onDaysUpdated() }, { DCMessageManagerWrapper.error(it) })
    }

    private fun onDaysUpdated() {

    }

    private fun onThemesUpdated() {

    }

    companion object {
        private const val EXTRA_DOSSIER_ID = "EXTRA_DOSSIER_ID"

        /**
         * Puts a single "dossier" view into the screen's "content" region and uses the title as
         * the screen's "name" param.
         */
        fun newInstance(dossierId: Int, title: String): DCScreenComponentObject {
            val screen = DCScreenComponentObject("content")
            screen.setParam("name", title)
            val view = DCViewComponentObject()
            view.type = "dossier"
            view.setParam(EXTRA_DOSSIER_ID, dossierId)
            screen.addToRegion("content", view)
            return screen
        }
    }
}
