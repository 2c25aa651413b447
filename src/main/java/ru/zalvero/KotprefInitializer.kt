/*
 * Installs a new Gson as Kotpref's serializer for gson-backed preferences.
 */
package ru.zalvero

import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson

object KotprefInitializer {

  @JvmStatic
  fun init() {
    Kotpref.gson = Gson()
  }

}
