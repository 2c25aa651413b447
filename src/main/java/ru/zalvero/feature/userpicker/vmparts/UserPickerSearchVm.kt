/*
 * Binds itself to a search view's binding and turns the typed query into a debounced, lowercased
 * stream of strings for the caller to subscribe to.
 */
package ru.zalvero.feature.userpicker.vmparts

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.ixretec.databinding.ViewUserPickerSearchBinding

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class UserPickerSearchVm {
    fun bindOn(binding: ViewUserPickerSearchBinding): Observable<String> {
        binding.vm = this
        // A value is emitted only after typing pauses for 300 ms, so a burst of keystrokes yields
        // one query.
        return RxSearchView.queryTextChanges(binding.search)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .map { it.toLowerCase() }
    }
}
