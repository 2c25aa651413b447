/*
 * Binds an act's info item to a list row, so that the firebar, scene bar, label container and
 * description follow the streams exposed by the model's actInfoItem. bind subscribes to each
 * stream and puts every subscription into one CompositeDisposable. Those subscriptions stay live
 * until unbind clears them. Data flows from the streams into the views. Once the player reports
 * ready, the listeners taken from the info item carry touches and clicks back the other way.
 */
package biz.i20.fire_android.feature.actscreen.content

import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.base.util.AnimationUtils
import biz.i20.fire_android.base.util.extentions.addTo
import biz.i20.fire_android.databinding.ItemActInfoBinding
import biz.i20.fire_android.feature.actscreen.ActVm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ActInfoVh(
        binding : ItemActInfoBinding
) : BaseViewHolder<ActVm, ItemActInfoBinding>(binding) {
    /**
     * Holds every subscription made in bind. unbind clears it rather than disposing it, so the
     * same container can still accept subscriptions on a later bind.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun bind(model: ActVm?) {
        binding.vm = model
        // If the model or its actInfoItem is null, nothing is subscribed and only the vm binding
        // is set.
        model?.actInfoItem?.let { info ->
            info.onFiregramInfoObtain()
                    .subscribe({
                        binding.firebar.setColumnValues(info.columnsValue)
                        binding.sceneBar.setScenes(info.scenes)
                        binding.labelContainer.setLabels(info.labels)
                    }, Timber::e).addTo(compositeDisposable)

            // Listeners are attached only when the stream emits true, and a false emission leaves
            // any listeners already set in place. firebar and sceneBar get the same three
            // listeners, so touching either bar feeds the same progress handler.
            info.onPlayerReady()
                    .subscribe({
                        if (it) {
                            binding.firebar.setOnProgressChanged(info.onFiregramProgressChangeListener)
                            binding.firebar.setOnTouchDownListener(info.onFiregramTouchDownListener)
                            binding.firebar.setOnTouchUpListener(info.onFiregramTouchUpListener)
                            binding.sceneBar.setOnProgressChanged(info.onFiregramProgressChangeListener)
                            binding.sceneBar.setOnTouchDownListener(info.onFiregramTouchDownListener)
                            binding.sceneBar.setOnTouchUpListener(info.onFiregramTouchUpListener)
                            binding.labelContainer.setOnClusterClickListener(info.onClusterClickListener)
                            binding.labelContainer.setOnLabelClickListener(info.onLabelClickListener)
                        }
                    }, Timber::e).addTo(compositeDisposable)

            // Each emitted label is added to the container one at a time, on top of the full label
            // set applied when the firegram info arrives.
            info.getNewLabelsObservable()
                    .subscribe(binding.labelContainer::putLabel, Timber::e)
                    .addTo(compositeDisposable)

            info.needExpandFiregram()
                    .subscribe({
                        if (it) {
                            AnimationUtils.expand(binding.labelContainer)
                        } else {
                            AnimationUtils.collapse(binding.labelContainer)
                        }
                    }, Timber::e)
                    .addTo(compositeDisposable)

            info.needExpandDescription()
                    .subscribe({ visible ->
                        binding.actTitle.isActivated = visible
                        if (visible) {
                            AnimationUtils.expand(binding.description)
                        } else {
                            AnimationUtils.collapse(binding.description)
                        }
                    }, Timber::e)
                    .addTo(compositeDisposable)
            // The same passed value goes to all three views so that their progress positions stay
            // in step, and the duration below is shared the same way.
            info.onPassed()
                    .subscribe({
                        binding.labelContainer.setPassed(it)
                        binding.sceneBar.setPassed(it)
                        binding.firebar.setPassed(it)
                    }, Timber::e).addTo(compositeDisposable)

            info.onDuration()
                    .subscribe({ duration ->
                        binding.labelContainer.setDuration(duration)
                        binding.sceneBar.setDuration(duration)
                        binding.firebar.setDuration(duration)
                    }, Timber::e)
                    .addTo(compositeDisposable)

            info.onUiEnabled()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ enabled ->
                        binding.sceneBar.isEnabled = enabled
                    }, Timber::e)
                    .addTo(compositeDisposable)
        }
    }

    fun unbind() {
        // Disposes every subscription from bind, which stops further updates reaching this
        // holder's views.
        compositeDisposable.clear()
    }
}
