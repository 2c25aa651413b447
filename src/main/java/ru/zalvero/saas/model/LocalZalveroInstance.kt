/*
 * Fixed local-host instance whose URL is set directly, so it skips normalization.
 */
package ru.zalvero.saas.model

object LocalZalveroInstance : ZalveroInstanceInfo(serverUrl = "http://localhost/")
