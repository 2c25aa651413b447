/*
 * Click result that carries the DCActionObject to run after a push notification tap.
 */
package ru.zalvero.ng.engine.manager.push.pushclickresult

import ru.zalvero.database.`object`.DCActionObject

class PushClickActionResult(val action: DCActionObject) : PushClickResult()
