/*
 * Extension that wraps any Task as a Single through singleFromTask.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.google.android.gms.tasks.Task

fun <T> Task<T>.toSingle() = RxFirebaseAuth.singleFromTask { this }
