/*
 * Applies a like or unlike optimistically. The liked flag and count change and the listener is
 * notified at once, then the matching server call runs. A failure reverts the change by applying
 * the opposite update, which notifies the listener again. Every change goes through
 * updateLikeLocal on an EntityLikeDelegate wrapped around the entity, and setLiked hands back the
 * bare entity.
 */
package ru.zalvero.feature.likes

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.likeable.EntityLikeDelegate
import ru.zalvero.network.ZalveroApiManager
import timber.log.Timber

class EntityLiker(private val onUpdated: OnEntityUpdatedListener) {

    /**
     * The local change happens as soon as this is called, before anyone subscribes. Server errors
     * are absorbed, so the Single emits the entity after either a success or a rollback.
     */
    fun setLiked(entity: EntityObject, liked: Boolean): Single<EntityObject> {
        val prepared = updateLikeLocal(EntityLikeDelegate(entity), liked)
        return (if (liked) like(prepared) else dislike(prepared)).map(EntityLikeDelegate::entity)
    }

    fun updateLikeLocal(entity: EntityObject, liked: Boolean): EntityLikeDelegate{
        return updateLikeLocal(EntityLikeDelegate(entity), liked)
    }

    /**
     * The current flag is not checked. A like adds 1 and an unlike subtracts 1, so 5 likes become
     * 6 on a like and return to 5 on rollback.
     */
    fun updateLikeLocal(entity: EntityLikeDelegate, liked: Boolean): EntityLikeDelegate{
        entity.liked = liked
        entity.likes += if (liked) 1 else -1
        onUpdated.onUpdated(entity.entity)
        return entity
    }

    private fun like(updateLocal: EntityLikeDelegate): Single<EntityLikeDelegate> {
        val entity = updateLocal.entity
        // observeOn runs the success and rollback steps, and so any listener call they make, on
        // the Android main thread.
        return ZalveroApiManager.addLikeToEntity(entity.type, entity.id)
            .observeOn(AndroidSchedulers.mainThread())
            .map { onLikeSuccess(updateLocal) }
            .onErrorReturn { onLikeFailed(updateLocal) }
    }

    private fun dislike(updateLocal: EntityLikeDelegate): Single<EntityLikeDelegate> {
        val entity = updateLocal.entity
        return ZalveroApiManager.removeLikeFromEntity(entity.type, entity.id)
            .observeOn(AndroidSchedulers.mainThread())
            .map { onDislikeSuccess(updateLocal) }
            .onErrorReturn { onDislikeFailed(updateLocal) }
    }

    private fun onLikeSuccess(updateLocal: EntityLikeDelegate): EntityLikeDelegate {
        Timber.d("Liked delegate ${updateLocal.entity.id}")
        return updateLocal
    }

    private fun onLikeFailed(updateLocal: EntityLikeDelegate): EntityLikeDelegate {
        val entity = updateLocal.entity
        Timber.d("Failed to like ${entity.type} ${entity.id}")
        // Undoes the optimistic like with the opposite change.
        return updateLikeLocal(updateLocal, liked = false)
    }

    private fun onDislikeSuccess(updateLocal: EntityLikeDelegate): EntityLikeDelegate {
        Timber.d("Disliked post ${updateLocal.entity.id}")
        return updateLocal
    }

    private fun onDislikeFailed(updateLocal: EntityLikeDelegate): EntityLikeDelegate {
        val entity = updateLocal.entity
        Timber.d("Failed to dislike ${entity.type} ${entity.id}")
        return updateLikeLocal(updateLocal, liked = true)
    }

    interface OnEntityUpdatedListener {
        fun onUpdated(updated: EntityObject)
    }
}
