/*
 * Exposes a writable comment count for objects that can be commented on.
 */
package ru.zalvero.database.`object`.wrap.commentable

interface Commentable {

    var commentsCount: Int

}
