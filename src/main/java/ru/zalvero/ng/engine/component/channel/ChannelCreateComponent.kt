/*
 * Builds a channel-creation screen whose bound fields fill a PendingChannel and whose create
 * action submits it. getView binds the view and connects sources: topic and description edits are
 * copied into channel, and users picked through outputContext replace channel.participants.
 * onCreateClick sends channel through ChannelsInteractor, shows progress while the request runs,
 * and closes the component only on success.
 */
package ru.zalvero.ng.engine.component.channel

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentChannelCreateBinding

import timber.log.Timber

import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.meeting.UserListPickAuthorizedComponent
import ru.zalvero.ng.engine.component.meeting.create.UserEmbeddedListDelegate
import ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty
import ru.zalvero.util.ViewUtil

class ChannelCreateComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponent(componentObject, parentComponent) {

    val oScreenState by lazy { ObservableFieldProperty(ScreenState.CREATE) }
    val oChannelTopic by lazy { ObservableStringProperty() }
    val oChannelDescription by lazy { ObservableStringProperty() }

    val channel by lazy { PendingChannel() }

    /**
     * The add-participant action runs the authorized-user picker; the users it returns arrive
     * through outputContext.resultEntitiesObs, which getView handles.
     */
    val channelParticipantsDelegate by lazy {
        UserEmbeddedListDelegate({
            execute(UserListPickAuthorizedComponent.forChannelComponent())
        }, false)
    }

    /**
     * Set only in getView, so onCreateClick or a participant update before getView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentChannelCreateBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(getInflater(context), R.layout.component_channel_create, parent, false)
        binding.vm = this

        // Picked users replace the current participant list
        connect(outputContext.resultEntitiesObs.subscribe { list ->
            channel.participants.clear()
            channel.participants.addAll(list)
            // The delegate is re-initialised with the whole new list rather than patched, matching
            // the clear-and-add above.
            channelParticipantsDelegate.reinitParticipants(channel.participants, binding.participants.participants)
        })

        // Each topic change is written into channel at once, so channel already holds the latest
        // text when create is pressed.
        oChannelTopic.setChangeListener(object : PropertyChangeListener<String> {
            override fun onPropertyChanged(value: String) {
                channel.topic = value
            }
        })

        oChannelDescription.setChangeListener(object : PropertyChangeListener<String> {
            override fun onPropertyChanged(value: String) {
                channel.description = value
            }
        })

        return binding.root
    }

    /**
     * Shares the same submit path as onCreateClick.
     */
    fun onBtnClick() {
        onCreateClick()
    }

    fun onAddParticipantClick() {
        channelParticipantsDelegate.onAddParticipantClick()
    }

    fun onCreateClick() {
        ViewUtil.showProgressBar(binding.root)
        // doFinally hides the progress bar after either success or error, so the spinner shown
        // above does not stay on screen.
        val disposable = ChannelsInteractor.createDiscussionChannel(channel)
                .doFinally { ViewUtil.hideProgressBar(binding.root) }
                .subscribe({
                    AlertManager.success("Successfully created channel ${it.id}")
                    ViewUtil.hideSoftKeyboard(binding.root)
                    // Reached only after a successful create; on error the screen stays open and
                    // the entered data remains.
                    finish()
                }, {
                    Timber.e(it)
                    AlertManager.error(it)
                })

        disposable.trackReplace("createDiscussion", this)
    }
}
