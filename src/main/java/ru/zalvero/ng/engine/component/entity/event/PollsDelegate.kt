/*
 * Requests the polls and quizzes attached to an entity and then, on the main thread, routes the
 * user by how many came back. A single item is parsed into an EntityObject before it is opened.
 * The returned Disposable lets the caller cancel the request.
 */
package ru.zalvero.ng.engine.component.entity.event

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import com.ixretec.R

import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.throwErrorsIfExists

/**
 * Обертка над запросом опросов для события.
 */
object PollsDelegate {

    /**
     * Запустить метод получения опросов и переадрисовать пользователя в зависимости
     * от полученных данных:
     * 1) Если 1 результат - показать его пользователю
     * 2) Если 2 и более - показать список
     * 3) Если 0 - не переходить никуда, показать сообщение об отсутствии опросов
     *
     * После завершения выполнения запроса отрабатывает действие [finally]
     */
    fun goToPollsForEntity(entity: EntityObject, `finally`: () -> Unit = {}): Disposable {
        // doFinally runs the callback after success, error or disposal alike.
        return ZalveroApiManager.getPollsAndQuizzesForEntity(entity.type, entity.id)
                .throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { `finally`() }
                .subscribe({
                    val count = it.polls.size + it.quizzes.size

                    if (count == 0) {
                        AlertManager.warning(R.string.error_no_polls)
                    } else if (count == 1) {
                        val wrapper = ZalveroNgWrapper()

                        // When the total is one, exactly one list is non-empty, so this picks poll
                        // or quiz and takes its only element.
                        val isPoll = it.polls.isNotEmpty()

                        val objType = if (isPoll) "poll" else "quiz"
                        val serversObj = (if (isPoll) it.polls else it.quizzes)[0]

                        val processObj = {
                            val model = wrapper.parseEntityOutside(objType, serversObj)
                            EntityObject(model)
                        }

                        // Parsing runs inside RealmUtil.handleTransactionForResult, and the value
                        // it returns is what the action opens.
                        val obj = RealmUtil.handleTransactionForResult(processObj)

                        val action = ActionFactoryKt.createActionGoToQuizOrPoll(obj)
                        action.execute()
                    } else {
                        val action = ActionFactoryKt.createActionGoToPollsList(entity.id, entity.type)
                        action.execute()
                    }
                }, {
                    // Request failures, including those raised by throwErrorsIfExists, are shown
                    // as an error alert.
                    AlertManager.error(it)
                })
    }
}
