package ru.zalvero.ng.engine.manager

import com.google.gson.reflect.TypeToken

import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction

/**
 * Keeps the List<ZalveroFunction> element type that Gson needs but erasure drops.
 */
class FunctionAccessesTypeToken : TypeToken<List<ZalveroFunction>>()
