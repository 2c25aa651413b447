/*
 * Click result meaning that a push notification tap leads to no action.
 */
package ru.zalvero.ng.engine.manager.push.pushclickresult

class PushClickNothingResult : PushClickResult()
