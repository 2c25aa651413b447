package ru.zalvero.util.fragmentliker

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.track
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.util.kotlin.throwErrorsIfExists

/**
 * Likes and unlikes a synopsis on the protobrain server. The counter changes at once and goes back
 * if the server refuses; a second click waits until the first one is answered.
 */
class SynopsisFragmentLiker(private val component: DCComponent, private val synopsis: Synopsis) : FragmentLiker() {

    private var sending = false

    init {
        liked.set(synopsis.external?.wasLiked ?: false)
        likeAmount.set(synopsis.likesCount)
    }

    override fun onLikeClicked() {
        if (sending) return
        val like = !liked.get()
        apply(like)
        sending = true
        val api = ProtobrainApiManager.getInstance()
        val request = if (like) api.likeFragment(synopsis.id) else api.dislikeFragment(synopsis.id)
        request
                .throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { sending = false }
                .subscribe({}, { err ->
                    apply(!like)
                    AlertManager.error(err)
                })
                .track(component)
    }

    private fun apply(like: Boolean) {
        synopsis.likesCount += if (like) 1 else -1
        (synopsis.external ?: Synopsis.External().also { synopsis.external = it }).wasLiked = like
        liked.set(like)
        likeAmount.set(synopsis.likesCount)
    }
}
