/*
 * Shows a form for rating a user with one of three choices and a comment, and sends the vote to
 * the server. getView inflates the layout and wires the radio buttons so that clicking the checked
 * one again clears the choice. It keeps the current choice in a BehaviorSubject, which enables the
 * vote button only while a choice exists, and copies the user fields from the entity. onVoteClick
 * reads the binding and the current choice, so it depends on getView having run. It posts the vote
 * with a progress flag, then toasts and goes back on success or hands the error to
 * onAddPointsError.
 */
package ru.zalvero.ng.engine.component.userpoint.add

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName
import com.ixretec.R
import com.ixretec.databinding.ComponentUserPointAddBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.str
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Dialogs

class UserPointAddComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) :
    DCComponent(componentObject, parent) {

    lateinit var binding: ComponentUserPointAddBinding

    val userId = ObservableInt()
    val userNumber = ObservableInt()
    val userName = ObservableString()
    val progressVisible = ObservableBool()
    val comment = ObservableString()

    /**
     * Lazy because the list reads binding, which exists only after getView inflates it. Touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    val allButtons: List<RadioButton> by lazy {
        listOf(
            binding.componentUserPointAddButtonDummy,
            binding.componentUserPointAddButtonDislike,
            binding.componentUserPointAddButtonNeutral,
            binding.componentUserPointAddButtonLike
        )
    }

    /**
     * Starts empty, so the vote button is disabled until a button is clicked. Being a
     * BehaviorSubject, it replays the latest choice to each new subscriber.
     */
    var currentCheckedButton: BehaviorSubject<Optional<RadioButton>> =
        BehaviorSubject.createDefault<Optional<RadioButton>>(Optional.empty())

    override fun getView(context: Context, parent: ViewGroup?): View {

        binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.component_user_point_add,
            parent,
            false
        )

        allButtons.forEach {
            it.setOnClickListener { view ->

                // Clicking the already checked button clears the selection
                if (view == currentCheckedButton.value?.orElse(null)) {
                    // Checking the dummy button is how the group shows no visible choice.
                    binding.componentUserPointAddButtons.check(R.id.component_user_point_add_button_dummy)
                    currentCheckedButton.onNext(Optional.empty())
                } else {
                    binding.componentUserPointAddButtons.check(view.id)
                    currentCheckedButton.onNext(Optional.ofNullable(view as RadioButton))
                }
            }
        }

        binding.vm = this

        // Each emission toggles the vote button: an empty Optional disables it and a present one
        // enables it. The subscription is tied to this component through track.
        currentCheckedButton
            .map(Optional<RadioButton>::isPresent)
            .subscribe { present ->
                binding.componentUserPointAddVoteBtn.isEnabled = present
            }
            .track(this)

        // When the component object has no entity, the three user fields keep their defaults of 0,
        // 0 and empty.
        componentObject.entity?.let {

            userId.set(it.getInt("USER_ID"))
            userNumber.set(it.getInt("USER_NUMBER"))
            userName.set(it.getString("USER_NAME"))
        }

        return binding.root
    }

    fun onVoteClick() {

        progressVisible.set(true)

        ZalveroApiManager.addUserPoints(
            userId.get(),
            binding.componentUserPointAddEnterCommentTv.str,
            VoteButton.byResourceId(currentCheckedButton.value!!.get().id)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .mapErrorsToNetworkException()
            .doFinally {
                progressVisible.set(false)
            }
            .subscribe(
                {
                    toast(R.string.component_user_point_add_successfully_voted_for_user)

                    DCCommandManager.execute(DCActionFactory.createActionBack())
                },
                {
                    onAddPointsError(it)
                }
            )
            .trackReplace(REQUEST_VOTE, this)
    }

    private fun onAddPointsError(err: Throwable) {

        // Only a NetworkException opens a dialog. Error code 40013 selects the already-voted
        // message, and any other code or a missing response selects the generic server error.
        if (err is NetworkException) {
            Dialogs.alert(binding.context, R.string.error,
                if (err.response?.error?.code == ERROR_YOU_ALREADY_VOTED) {
                    R.string.component_user_point_add_you_already_voted
                } else {
                    R.string.server_error
                }
            ).show()
        }
    }

    companion object {
        const val REQUEST_VOTE = "REQUEST_VOTE"

        const val ERROR_YOU_ALREADY_VOTED = 40013
    }

    enum class VoteButton(val id: Int, val resourceId: Int) {
        @SerializedName("0")
        DISLIKE(0, R.id.component_user_point_add_button_dislike),

        @SerializedName("1")
        NEUTRAL(1, R.id.component_user_point_add_button_neutral),

        @SerializedName("2")
        LIKE(2, R.id.component_user_point_add_button_like);

        override fun toString() = id.toString()

        companion object {
            // Returns null for a resource id with no entry, such as the dummy button's id.
            fun byResourceId(resourceId: Int): VoteButton? = VoteButton.values().find {
                it.resourceId == resourceId
            }
        }
    }
}
