/*
 * Base view model for one extra push setting row. It binds its title, icon and click handler into
 * the row binding. On a click it loads the parent's current push into its customizer fragment and
 * shows that fragment in R.id.container. adjustTo and modify just pass the push on to the
 * customizer. Subclasses wire the customizer's save and cancel to the protected onSave and
 * onCancel. customizerShown records whether the fragment was put up, so a back press can close it.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option

import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopAdditionalOptionBinding
import org.jetbrains.anko.imageResource
import ru.zalvero.base.databinding.model.ObservableCharSequence
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopItem
import ru.zalvero.util.ViewUtil

abstract class PushWorkshopAdditionalOptionVm(
    val parent: PushWorkshopComponent,
    val onOptionSave: (PushWorkshopAdditionalOptionVm) -> Unit
) : PushWorkshopItem {
    abstract val title: Int
    abstract val icon: Int
    abstract val customizer: PushWorkshopCustomizerFragment<*>
    /**
     * Set when the customizer is shown and cleared on dismiss, so onBackPressed knows whether
     * there is a fragment to remove.
     */
    var customizerShown = false

    val oValue = ObservableCharSequence()

    fun bindWith(binding: ComponentPushWorkshopAdditionalOptionBinding) {
        binding.vm = this
        binding.title.setText(title)
        binding.icon.imageResource = icon
        binding.root.setOnClickListener { onClick() }
    }

    override fun adjustTo(push: Push) {
        customizer.adjustTo(push)
    }

    override fun modify(push: Push) {
        customizer.modify(push)
    }

    fun onClick() {
        showCustomizer()
    }

    private fun showCustomizer() {
        customizerShown = true
        // Syncs the customizer with the parent's push before the fragment goes up, so it opens
        // showing the push's current values.
        adjustTo(parent.push)
        val currentActivity = parent.currentActivity
        ViewUtil.hideSoftKeyboard(currentActivity)
        currentActivity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.container, customizer)
            ?.commitAllowingStateLoss()
    }

    fun setValue(value: CharSequence) {
        oValue.set(value)
    }

    protected fun onCancel() {
        dismiss()
    }

    protected fun onSave() {
        // The callback runs before the fragment is removed, while the customizer still holds the
        // user's choices.
        onOptionSave(this)
        dismiss()
    }

    private fun dismiss() {
        customizerShown = false
        parent.currentActivity?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(customizer)
            ?.commitAllowingStateLoss()
    }

    // Returns true when the back press closed an open customizer
    fun onBackPressed(): Boolean {
        return customizerShown.also { if (it) dismiss() }
    }
}
