/*
 * Declares a view holder for the dummy layout that adds nothing to the base holder.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder

import android.app.Activity

import com.ixretec.databinding.ItemDummyBinding

import ru.zalvero.base.listcomponent.BaseViewHolder

class DummyVh(binding: ItemDummyBinding, activity: Activity) : BaseViewHolder<Unit, ItemDummyBinding>(binding, activity)
