/*
 * Adds extension functions that build derived data-binding fields, which recompute when their
 * sources change.
 */
package ru.zalvero.base

import android.databinding.ObservableField

fun <T, R> ObservableField<T>.map(mapper: (T) -> R): ObservableField<R> = MappedObservableField(this, mapper)

fun <T, V, R> combineLatest(o1: ObservableField<T>,
                            o2: ObservableField<V>,
                            mapper: (T, V) -> R): ObservableField<R> = CombineLatestObservableField(o1, o2, mapper)

/**
 * Same as combineLatest, with the receiver as the first source, so a.combineWith(b, f) passes a's
 * value as f's first argument.
 */
fun <T, V, R> ObservableField<T>.combineWith(o2: ObservableField<V>,
                                             mapper: (T, V) -> R): ObservableField<R> = combineLatest(this, o2, mapper)
