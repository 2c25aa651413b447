/*
 * Provides a persistent counter backed by the app's private shared preferences file named
 * PushIdCounter.
 */
package ru.zalvero.ng.engine.component.pushmanager

import android.content.Context.MODE_PRIVATE
import ru.zalvero.ZalveroApplication
import ru.zalvero.util.PreferencesCounter

class PushIdCounter : PreferencesCounter(ZalveroApplication.getInstance().getSharedPreferences("PushIdCounter", MODE_PRIVATE))
