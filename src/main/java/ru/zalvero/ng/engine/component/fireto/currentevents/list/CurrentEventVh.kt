/*
 * Binds a current event's CurrentEventVm into the item_current_event layout: author name and
 * avatar, place, event, a status label, a progress bar and an accent colour. bind stores the model
 * in currentModel and runs updateStats, which the ZalveroApplication.UpdateFire bus event also
 * triggers on the main thread, so status, pulse and progress refresh without a rebind. updateStats
 * ends in updateWithCache, which recolours through setColor; setColor turns everything grey once
 * the event has ended, unless it carries the IS_CURRENT_EVENT tag. Bus registration begins in the
 * constructor and lasts until the shared CompositeDisposable is disposed or cleared.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents.list

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import biz.i20.fire_android.base.listcomponent.BaseViewHolder

import com.annimon.stream.function.Consumer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ItemCurrentEventBinding

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventVm
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.util.ZalveroUtil
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.loadImage

@SuppressLint("CheckResult")
/**
 * Текущее событие
 *
 * @see CurrentEvent
 * @see CurrentEventItem (CurrentEvent)
 */
class CurrentEventVh(binding: ItemCurrentEventBinding, compositeDisposable: CompositeDisposable) : BaseViewHolder<CurrentEventVm, ItemCurrentEventBinding>(binding) {

    /**
     * Pulls the GradientDrawable out of the ClipDrawable that forms the progress layer of the
     * bar's LayerDrawable, so setColor tints only the filled part; being lazy, the casts run on
     * first colouring.
     */
    private val progressShape: GradientDrawable by lazy { ViewUtil.getClipDrawableChild((binding.progress.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress) as ClipDrawable) as GradientDrawable }

    private val imageBackgroundStrokeWidth: Int =
        binding.context.resources?.getDimensionPixelSize(R.dimen.fire_user_background_stroke_width) ?: 0

    private val userImageBackgroundDrawable: GradientDrawable by lazy { binding.userImage.background as GradientDrawable }

    private var currentModel: CurrentEventVm? = null

    /**
     * The cancellable runs when the composite is disposed or cleared, so the holder stays on the
     * bus as long as that composite lives; adding to an already disposed composite disposes at
     * once and unregisters immediately.
     */
    init {
        Util.registerBus(this)
        // Отписка от шины при освобождении подписки
        compositeDisposable.add(Observable.create<Unit> { emitter ->
            emitter.setCancellable {
                Util.unregisterBus(this)
            }
        }.subscribe())
    }

    override fun bind(event: CurrentEventVm) {
        super.bind(event)

        currentModel = event

        // The theme gradient colour is set first; updateWithCache, reached through updateStats
        // below, may replace it with the term's colour.
        setColor(event.event, ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR))

        binding.eventEntity = event.event
        binding.placeEntity = event.place
        binding.userEntity = event.user
        binding.onAirVisible = event.isOnAirVisible
        val context = binding.context
        // With no author, the card shows the application: its configured name, or the string
        // resource when that name is empty, plus its logo.
        if (event.user == null) {
            val applicationLogo = DCSettingsManager.getInstance().applicationLogo
            val applicationName = DCSettingsManager.getInstance().applicationName
            binding.name = if (Util.isEmpty(applicationName)) {
                context.getString(R.string.application_name)
            } else {
                applicationName
            }
            Glide.with(context)
                    .load(applicationLogo)
                    .apply(RequestOptions().placeholder(R.drawable.siis_ava_default))
                    .into(binding.userImage)
        } else {
            binding.name = UserDelegate.getUserName(event.user)
            val imageId = event.user.getInt("image")
            val image = DCContentManager.getImage(imageId)
            Glide.with(context)
                    .loadImage(image)
                    .apply(RequestOptions().placeholder(R.drawable.siis_ava_default))
                    .into(binding.userImage)
        }
        updateStats()
    }

    private fun updateStats() {
        val event = currentModel?.event ?: return
        val progress = ZalveroUtil.getEventProgress(event)

        // Progress is read as a percentage: 0 is soon, 1 to 99 on air, 100 expired. For example,
        // 100 with the IS_CURRENT_EVENT tag still shows on air and pulses. Any other value keeps
        // the previous label.
        var onAir = progress in 1..99
        val expired = progress == 100
        val soon = progress == 0
        if (expired && DCTagManager.getBoolean(event, "IS_CURRENT_EVENT", false)) {
            onAir = true
        }

        val context = binding.context

        if (onAir) {
            binding.onAirText = context.getString(R.string.on_air)
        } else if (expired) {
            binding.onAirText = context.getString(R.string.expired)
        } else if (soon) {
            binding.onAirText = context.getString(R.string.soon)
        }

        val circle = binding.circle.circle
        // Clearing first keeps repeated updates from stacking animations, and it stops the pulse
        // once the event is no longer on air.
        circle.clearAnimation()
        if (onAir) {
            initAnimation(circle)
        }

        binding.eventProgress = progress
        binding.progress.invalidate()

        updateWithCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onUpdateFire(event: ZalveroApplication.UpdateFire) {
        updateStats()
    }

    private fun initAnimation(circle: View) {
        // Fades from the current alpha to transparent over 700 ms and back, without end, which
        // gives a pulsing dot.
        val anim = AlphaAnimation(circle.alpha, 0f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 700
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        circle.startAnimation(anim)
    }

    private fun updateWithCache() {
        val model = currentModel ?: return
        // With a term, the colour is whatever ThemeUtil.processColorSafely passes to the consumer
        // for its colorHEX key; with no term, the theme gradient start colour is applied again.
        model.term?.also { term ->
            ThemeUtil.processColorSafely(term, "colorHEX", ThemeManager.ColorType.GRADIENT_START_COLOR, Consumer {
                setColor(model.event, it)
            })
        } ?: setColor(model.event, ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR))
    }

    fun setColor(event: EntityObject, @ColorInt color: Int) {
        val progress = ZalveroUtil.getEventProgress(event)
        // Uses the same ended-event rule as updateStats: grey only at progress 100 without the
        // IS_CURRENT_EVENT tag, so a tagged finished event keeps the given colour.
        val grey = progress == 100 && !DCTagManager.getBoolean(event, "IS_CURRENT_EVENT", false)

        val context = binding.context

        if (grey) {
            val main = ContextCompat.getColor(context, R.color.fire_grey)
            val darker = ContextCompat.getColor(context, R.color.fire_dark_grey)

            binding.eventColor = main
            userImageBackgroundDrawable.setStroke(imageBackgroundStrokeWidth, main)
            progressShape.setColor(darker)
        } else {
            binding.eventColor = color
            userImageBackgroundDrawable.setStroke(imageBackgroundStrokeWidth, color)
            progressShape.setColor(color)
        }
    }
}
