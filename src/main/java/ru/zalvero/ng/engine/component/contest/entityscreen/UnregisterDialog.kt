/*
 * The dialog's layout is bound to this object as vm. yesClicked and noClicked both dismiss the
 * dialog, and only yesClicked first makes the unregister request.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.databinding.ComponentContestUnregisterDialogBinding

import ru.zalvero.ng.engine.component.contest.list.ContestInteractor

/**
 * Asks whether to leave the contest. "Yes" goes through ContestInteractor.requestUnregister, which
 * ContestEntityComponent listens to.
 */
class UnregisterDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root to its window itself.
        val binding = ComponentContestUnregisterDialogBinding.inflate(inflater, container, false)
        binding.vm = this
        return binding.root
    }

    fun yesClicked() {
        ContestInteractor.requestUnregister()
        dismiss()
    }

    fun noClicked() {
        dismiss()
    }
}
