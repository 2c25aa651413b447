package ru.zalvero.ui.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.push.PushInfo
import ru.zalvero.ng.engine.manager.push.PushProcessor
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickActionResult
import ru.zalvero.ng.engine.manager.push.pushclickresult.PushClickResult
import ru.zalvero.util.Util

import timber.log.Timber

/**
 * Специальная невидимая activity для обработки пуша.
 * Берет и обрабатывает action из полученного пуша.
 */
class StartTransparentActivity : Activity() {

    companion object {
        // extra с action пуша в виде json
        private const val PUSH_ACTION = "PUSH_ACTION"

        // if set to true then push processing is skipped and the app is only continued
        private const val PUSH_SKIP = "PUSH_SKIP"
        private const val PROCESS_PUSH = "process_push"

        /**
         * A null action JSON makes the intent skip-only: the app is resumed without processing a
         * push.
         */
        fun with(context: Context, actionJson: String?) = Intent(context, StartTransparentActivity::class.java)
                .putExtra(PROCESS_PUSH, true)
                .apply {
                    if (actionJson == null) {
                        putExtra(PUSH_SKIP, true)
                    } else {
                        putExtra(PUSH_ACTION, actionJson)
                    }
                }

        fun with(ctx: Context, componentId: Long) = Intent(ctx, StartTransparentActivity::class.java)
                .putExtra(PROCESS_PUSH, true)
                .putExtra("component_id_extra", componentId)

        @JvmStatic
        fun with(ctx: Context, entity: EntityObject): Intent {
            return Intent(ctx, StartTransparentActivity::class.java)
                    .putExtra(PROCESS_PUSH, true)
                    .putExtra("entity_name", entity.type)
                    .putExtra("entity_id", entity.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processLaunchIntent(intent)
    }

    private fun processLaunchIntent(launchIntent: Intent) {
        val dcLifecycleManager = DCLifecycleManager.getInstance()

        //очищаем статус бар делаем это в первую очередь т.к. все проверки проходят не мгновенно, а информация в статус бары должна
        // исчезнуть как можно быстрее
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        val skipPush = launchIntent.getBooleanExtra(PUSH_SKIP, false)
        // A skipped push finishes at once; the app is started below only when no screens exist
        // yet.
        if (skipPush) {
            finish()
            //если экраны уже есть, приложение запускать не нужно
            if (DCScreenManager.screenStack().isNotEmpty()) {
                return
            }
        } else {
            val pushInfo = createPushInfo(launchIntent)
            val stack = DCScreenManager.activityStack()
            // Some activity other than this one is alive, so the push is handled now rather than
            // saved.
            if (stack.isNotEmpty() && !(stack.size == 1 && stack.first() === this)) {
                //если у нас есть активити кроме нашей,
                //то процессим пуш, а только после этого закрываем activity
                PushProcessor()
                        .onPushInfoReceived(pushInfo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { result -> handlePushClickResult(result) },
                                { throwable -> Timber.e(throwable); finish() })

                // Returns before onStart; handlePushClickResult finishes the activity once
                // processing succeeds.
                return
            } else {
                //иначе сохраняем пуш, чтобы обработать его после запуска приложения
                val pushInfoGson = Util.gson.toJson(pushInfo)
                val pushStorage = dcLifecycleManager.pushProcessor.pushStorage
                pushStorage.setCurrentPush(pushInfoGson)
                finish()
            }
        }

        // Reached for a skipped push with no screens, or after saving the push; both start the app
        // from here.
        dcLifecycleManager.onStart(this, true)
    }

    private fun handlePushClickResult(pushClickResult: PushClickResult) {
        // Only action results run something; every result closes the activity.
        if (pushClickResult is PushClickActionResult) {
            pushClickResult.action.execute()
        }
        finish()
    }

    /**
     * Checked in order: a JSON action wins over an old component id, and the entity form is the
     * fallback, so its name may be null and its id 0.
     */
    private fun createPushInfo(launchIntent: Intent) = when {
        launchIntent.hasExtra(StartTransparentActivity.PUSH_ACTION) -> {
            val action = launchIntent.getStringExtra(StartTransparentActivity.PUSH_ACTION)
            PushInfo.newVersionPush(action)
        }
        launchIntent.hasExtra("component_id_extra") -> {
            //пуш старого формата с id компонента
            val newComponentID = launchIntent.getLongExtra("component_id_extra", 0)
            PushInfo.oldComponentPush(newComponentID)
        }
        else -> {
            //пуш старого формата с типом и id сущности
            val entityName = launchIntent.getStringExtra("entity_name")
            val entityId = launchIntent.getIntExtra("entity_id", 0)
            PushInfo.oldEntityPush(entityName, entityId)
        }
    }
}
