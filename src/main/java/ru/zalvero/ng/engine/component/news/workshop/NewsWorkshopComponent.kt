/*
 * Builds the screen for creating or editing a news item. getView inflates the layout and must run
 * before onViewCreated, which fills the binding. onViewCreated reads the news id parameter and
 * loads the stored entity, which stays absent in create mode. It then builds the save-button and
 * workshop view models and sets the labels and fields from them. Title and text edits flow into
 * saveVm. The back press is intercepted to show a confirmation dialog until the user confirms
 * leaving.
 */
package ru.zalvero.ng.engine.component.news.workshop

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentCreateNewsBinding

import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.news.NewsAccessUtils
import ru.zalvero.ng.engine.component.news.workshop.readyBtnVm.NewsReadyBtnVm
import ru.zalvero.ng.engine.component.news.workshop.tools.NewsDeleter
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.Dialogs

class NewsWorkshopComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    lateinit var binding: ComponentCreateNewsBinding
    lateinit var attachVm: NewsAttachVm
    lateinit var saveVm: NewsReadyBtnVm
    lateinit var newsWorkshopVm: NewsWorkshopVm
    /**
     * Stays null in create mode, when no news id was passed.
     */
    var initialNews: News? = null

    private lateinit var newsDeleter: NewsDeleter
    /**
     * Once set, onBackPressed stops intercepting, so the next back navigation goes through instead
     * of reopening the dialog.
     */
    var cancellationConfirmed = false

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_create_news, parent, false)
        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)
        initialNews = getInitialNewsEntity()?.let { News(it) }
        saveVm = NewsReadyBtnVm.getVm(this, initialNews)
        newsWorkshopVm = getNewsVm()
        adjustTo(newsWorkshopVm)
        // Exposes this component to the layout as its variable.
        binding.vm = this

        // Only admins may delete an existing news item
        initialNews?.apply {
            // newsDeleter is assigned only here, so for new items or non-admin users it stays
            // unset.
            if (NewsAccessUtils.hasAdminAccess()) {
                newsDeleter = NewsDeleter(this@NewsWorkshopComponent, this).apply {
                    onViewCreated()
                }
            }
        }
    }

    private fun adjustTo(newsWorkshopVm: NewsWorkshopVm) {
        // Chooses the button label. For example, id 5 gives save, while id 0 gives publish for an
        // admin and suggest for anyone else.
        val saveModeString = run {
            if (newsWorkshopVm.isNewsExist()) {
                R.string.save
            } else {
                val saveMode = if (NewsAccessUtils.hasAdminAccess()) SaveMode.PUBLISH else SaveMode.SUGGEST
                if (saveMode == SaveMode.PUBLISH) {
                    R.string.news_workshop_publish
                } else {
                    R.string.news_workshop_suggest
                }
            }
        }.also { binding.save.setText(it) }
        // For a new item these are empty strings, because the view model turns a missing News into
        // blanks.
        binding.title.setText(newsWorkshopVm.title)
        binding.text.setText(newsWorkshopVm.message)
        attachVm = NewsAttachVm(this, initialNews)

        val titleString = if (newsWorkshopVm.isNewsExist()) {
            R.string.news_workshop_title_edit
        } else {
            R.string.news_workshop_title_create
        }.also { currentScreen.topBar?.setTitle(it) }
    }

    private fun getNewsVm(): NewsWorkshopVm {
        val initialNews = getInitialNewsEntity()?.let { News(it) }
        return NewsWorkshopVm(initialNews)
    }

    private fun getInitialNewsEntity(): EntityObject? {
        // An id of 0 means there is nothing to edit. Any other id must exist in the "news" content
        // store, or this throws.
        val newsId = mComponentObject.getInt(PARAM_NEWS_ID)
        return if (newsId == 0) {
            null
        } else {
            DCContentManager.get("news", newsId)
                    ?: throw IllegalStateException("News workshop was invoked with $PARAM_NEWS_ID=$newsId, but there is " +
                            "no news with same id in the Realm.")
        }
    }

    fun onCancelClick() {
        execute(actionBack())
    }

    private fun showCancellationConfirmationDialog() {
        val messageId = if (newsWorkshopVm.isNewsExist()) {
            R.string.news_workshop_cancellation_confirmation_edit
        } else {
            R.string.news_workshop_cancellation_confirmation_create
        }
        Dialogs.material(currentActivity!!).setMessage(messageId)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    cancellationConfirmed = true
                    execute(actionBack())
                }.setNegativeButton(R.string.back, null).show()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back event. Returning false leaves it to the default
        // handling.
        return if (saveVm.needToConfirmCancel() && !cancellationConfirmed) {
            showCancellationConfirmationDialog()
            true
        } else {
            false
        }
    }

    fun onTitleChanged(text: CharSequence) {
        // Changes are applied inside saveVm.modifyVm, whose lambda receives the view model to
        // change.
        saveVm.modifyVm { it.title = text.toString() }
    }

    fun onTextChanged(text: CharSequence) {
        saveVm.modifyVm { it.message = text.toString() }
    }

    enum class SaveMode {
        SUGGEST,
        PUBLISH
    }

    companion object {
        const val TYPE = "NEWS_WORKSHOP"
        const val PARAM_NEWS_ID = "PARAM_NEWS_ID"

        fun create() = newInstance(null)
        fun edit(news: News) = newInstance(news)

        /**
         * create stores a null id and edit stores the item's id; getInitialNewsEntity reads it
         * back under the same key.
         */
        private fun newInstance(news: News?) =
                DCViewComponentObject().apply {
                    type = TYPE
                    set(PARAM_NEWS_ID, news?.id)
                }
    }
}
