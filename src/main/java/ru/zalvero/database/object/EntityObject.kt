/*
 * Wraps an entity model in plain Kotlin fields and writes them back into it on save. save acts
 * only when isNeedSave is set, inside RealmUtil.handleTransaction. If no model is wrapped yet, it
 * first wraps a new DCEntityModel. It then copies the list fields through saveToModel with the
 * model's add methods, replaces the stored roles, copies action and parent, and calls the base
 * save.
 */
package ru.zalvero.database.`object`

import android.util.Log
import ru.zalvero.database.model.DCEntityModel
import ru.zalvero.database.model.primitive.IntObject
import ru.zalvero.util.RealmUtil

class EntityObject(model: DCEntityModel? = null) : DCObject<DCEntityModel>(model) {
    val title: String = ""
    val type: DCEntityModel.Type? = null
    var children: List<DCParamObject> = listOf()
    var relationships: List<DCParamObject> = listOf()
    val postRule: String = ""

    var participants: List<DCParamObject> = listOf()
    var groups: List<DCParamObject> = listOf()
    var entityExt: List<DCParamObject> = listOf()
    var userEducation: List<EntityObject> by modelList(DCEntityModel::userEducation, ::EntityObject)
    val departments: List<DCParamObject> = listOf()
    val roles: List<Int> = listOf()

    val action = DCParamObject()
    val group = DCParamObject()
    val entityIndividual = DCParamObject()
    val orgStructure = DCParamObject()
    val contract = DCParamObject()
    val resourseSales = DCParamObject()

    val entityEducation = DCParamObject()

    val parent = DCParamObject()

    override fun save() {
        runSafely {
            if (isNeedSave) {
                RealmUtil.handleTransaction {
                    Log.i(TAG, "start save")
                    // The copies below run only through a non-null model, so an unwrapped object
                    // gets a new instance first.
                    if (!isWrapped) {
                        wrap(DCEntityModel.newInstance())
                    }
                    model?.let { model ->
                        saveToModel(model::children, ::children, model::addChild)
                        saveToModel(model::entityRelations, ::relationships, model::addRelation)
                        saveToModel(model::participants, ::participants, model::addParticipant)
                        saveToModel(model::groups, ::groups, model::addGroup)
                        saveToModel(model::entityExt, ::entityExt, model::addEntityExt)

                        // Roles are stored in Realm as wrapped primitives
                        val list = roles.map { IntObject(it) }
                        // Clearing before addAll makes the stored roles match the current list
                        // exactly, so an empty list leaves the model with no roles.
                        model.roles.apply {
                            clear()
                            addAll(list)
                        }

                        saveToModel(action, model::action)
                        saveToModel(parent, model::parent)
                    }
                    // Runs after the field copies and inside the same transaction, so the base
                    // save works on the filled model.
                    super.save()
                    Log.i(TAG, "finish save")
                }
            }
        }
    }

    /**
     * Children are joined with the default ", " separator, so with no children the result is the
     * title followed by a trailing space.
     */
    override fun toString(): String = "$title ${children.joinToString { it.toString() }}"

    companion object {
        @JvmField
        val TAG: String = EntityObject::class.java.simpleName
    }
}
