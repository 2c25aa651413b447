/*
 * Open base type with no data, shared by the push click result classes.
 */
package ru.zalvero.ng.engine.manager.push.pushclickresult

open class PushClickResult
