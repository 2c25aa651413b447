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

/**
 * Yields null instead of propagating any exception thrown while parsing this string.
 */
val String.asUri: Uri?
    get() = try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }
