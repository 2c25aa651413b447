/*
 * Chooses how comments attach to an entity by looking at the entity's type string and returning
 * the matching CommentTarget built for the given component.
 */
package ru.zalvero.ng.engine.component.comments

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.comments.targets.CommentTarget
import ru.zalvero.ng.engine.component.comments.targets.newstarget.NewsCommentTarget
import ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget

object  TargetFactory{
    fun createTarget(component:CommentsComponent, entityObject: EntityObject):CommentTarget{

       return  when(entityObject.type){
            "news" ->{
                NewsCommentTarget(component, entityObject)
            }
            "post"->{
                PostCommentTarget(component, entityObject)
            }
            else->{
                PostCommentTarget(component, entityObject)

            }
        }
    }
}
