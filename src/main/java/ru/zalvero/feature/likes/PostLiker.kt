/*
 * Runs the same optimistic like flow for a Post, with no delegate. updateLikeLocal flips liked,
 * moves likes by one and notifies the listener, then the server call runs. A failure is answered
 * by the opposite local change. The returned Single emits the same Post instance in both outcomes.
 */
package ru.zalvero.feature.likes

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.network.ZalveroApiManager
import timber.log.Timber

class PostLiker(private val onUpdated: OnPostUpdatedListener) {

    fun setLiked(post: Post, liked: Boolean): Single<Post> {
        // prepared is the same object as post, already changed and reported before subscription.
        val prepared = updateLikeLocal(post, liked)
        return if (liked) like(prepared) else dislike(prepared)
    }

    fun updateLikeLocal(post: Post, liked: Boolean): Post{
        post.liked = liked
        // An unlike on 3 likes gives 2; if it fails, this runs again with true and restores 3.
        post.likes += if (liked) 1 else -1
        onUpdated.onPostUpdated(post)
        return post
    }

    private fun like(updateLocalPost: Post): Single<Post> {
        // Errors become a rollback value, so subscribers never see the API failure itself.
        return ZalveroApiManager.addLikeToPost(updateLocalPost.id)
            .observeOn(AndroidSchedulers.mainThread())
            .map { onLikeSuccess(updateLocalPost) }
            .onErrorReturn { onLikeFailed(updateLocalPost) }
    }

    private fun dislike(updateLocalPost: Post): Single<Post> {
        return ZalveroApiManager.removeLikeFromPost(updateLocalPost.id)
            .observeOn(AndroidSchedulers.mainThread())
            .map { onDislikeSuccess(updateLocalPost) }
            .onErrorReturn { onDislikeFailed(updateLocalPost) }
    }

    private fun onLikeSuccess(updateLocalPost: Post): Post {
        Timber.d("Liked post ${updateLocalPost.id}")
        return updateLocalPost
    }

    private fun onLikeFailed(updateLocalPost: Post): Post {
        Timber.d("Failed to like post ${updateLocalPost.id}")
        return updateLikeLocal(updateLocalPost, liked = false)
    }

    private fun onDislikeSuccess(updateLocalPost: Post): Post {
        Timber.d("Disliked post ${updateLocalPost.id}")
        return updateLocalPost
    }

    private fun onDislikeFailed(updateLocalPost: Post): Post {
        Timber.d("Failed to dislike post ${updateLocalPost.id}")
        return updateLikeLocal(updateLocalPost, liked = true)
    }

    interface OnPostUpdatedListener {
        fun onPostUpdated(updatedPost: Post)
    }
}
