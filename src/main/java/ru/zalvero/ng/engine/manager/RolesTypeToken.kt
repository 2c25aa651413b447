/*
 * Gson type token that keeps the List<SettingsRole> element type at runtime.
 */
package ru.zalvero.ng.engine.manager

import com.google.gson.reflect.TypeToken

import ru.zalvero.ng.model.server.SettingsRole

class RolesTypeToken : TypeToken<List<SettingsRole>>()
