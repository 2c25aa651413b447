/*
 * Adds shorthand accessors for a LayoutInflater and Context from a Context or a data binding, plus
 * lenient string-to-Uri parsing. The function forms delegate to the properties, and @JvmName gives
 * each a JVM name that does not clash with the property getters' getInflater/getContext
 * signatures.
 */
package ru.zalvero.base.util

import android.content.Context
import android.databinding.ViewDataBinding
import android.net.Uri
import android.view.LayoutInflater

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

val ViewDataBinding.context: Context
    get() = this.root.context

val ViewDataBinding.inflater: LayoutInflater
    get() = LayoutInflater.from(this.root.context)

// Function forms of the properties above, for the callers that call them so.
@JvmName("inflaterOf") fun Context.getInflater(): LayoutInflater = inflater
@JvmName("inflaterOfContext") fun getInflater(context: Context): LayoutInflater = context.inflater
@JvmName("inflaterOf") fun ViewDataBinding.getInflater(): LayoutInflater = inflater
@JvmName("contextOf") fun ViewDataBinding.getContext(): Context = context
@JvmName("contextOfBinding") fun getContext(binding: ViewDataBinding): Context = binding.context

/**
 * Any exception thrown by Uri.parse is swallowed and yields null.
 */
val String.asUri: Uri?
    get() = try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
