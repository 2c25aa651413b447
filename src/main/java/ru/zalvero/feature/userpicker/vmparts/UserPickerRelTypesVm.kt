/*
 * Shows one removable chip per initially given role in a chip container. curRelTypes is a private
 * copy of the given roles, and closing a chip takes its role out of it. bindOn must be called with
 * a binding before any chips exist. It clears the container, rebuilds the chips from
 * initialRelTypes and returns the subject as a read-only Observable.
 */
package ru.zalvero.feature.userpicker.vmparts

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ViewTransparentChipLightBinding
import com.ixretec.databinding.ViewUserPickerRelTypesBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zalvero.base.util.context
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.model.server.SettingsRole

class UserPickerRelTypesVm(
        val initialRelTypes: Set<SettingsRole>) {

    /**
     * The HashSet constructor copies initialRelTypes, so removing roles here leaves the caller's
     * set and initialRelTypes untouched.
     */
    private val curRelTypes = HashSet<SettingsRole>(initialRelTypes)
    private val curRelTypesObs = PublishSubject.create<List<SettingsRole>>()

    fun bindOn(binding: ViewUserPickerRelTypesBinding): Observable<List<SettingsRole>> {
        val inflater = binding.context.getInflater()
        binding.vm = this
        // Clearing first means a second bindOn call on the same binding does not leave duplicate
        // chips.
        binding.relTypes.removeAllViews()
        initialRelTypes
                .asSequence()
                .map { createChip(inflater, binding.relTypes, it) }
                .forEach { binding.relTypes.addView(it) }
        return curRelTypesObs.hide()
    }

    private fun createChip(inflater: LayoutInflater, parent: ViewGroup,
                           relType: SettingsRole): View {
        val binding = DataBindingUtil.inflate<ViewTransparentChipLightBinding>(inflater,
                R.layout.view_transparent_chip_light, parent, false)
        return binding.root.apply {
            binding.title.text = relType.name
            // Inside apply, this is the chip's root view, which deleteRelType detaches from its
            // parent.
            binding.close.setOnClickListener { deleteRelType(this, relType) }
        }
    }

    private fun deleteRelType(chip: View, relType: SettingsRole) {
        (chip.parent as ViewGroup).removeView(chip)
        curRelTypes.remove(relType)
    }
}
