package ru.zalvero.ng.engine.component.auth.ng.phone

import biz.i20.fire_android.base.component.BaseView

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Unless a method overrides it, only the latest call of each method is kept and replayed to a view
 * that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ComponentAuthNgPhoneView : BaseView {
    /**
     * Показать / скрыть лейаут для ввода кода
     */
    fun setCodeLayoutVisible(visible: Boolean)

    /**
     * Runs once and is then dropped, so reattaching a view does not navigate back again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun returnToPreviousComponent()

    /**
     * Режим работы с телефоном
     */
    fun setMode(mode: ScreenMode)

    fun setTimeRemaining(currentValue: Long)

    /**
     * Установить текст ошибки
     */
    fun setError(err: Throwable?)

    /**
     * Указать, с каким телефоном работаем
     */
    fun setCurrentPhone(maskedPhone: String)
}
