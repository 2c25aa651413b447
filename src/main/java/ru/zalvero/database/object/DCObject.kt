/*
 * Wraps a Realm model and tracks whether the wrapper must be written back to it. A wrapper built
 * without a model starts out changed. save copies id into the model, saves it inside
 * RealmUtil.handleTransaction and clears the flag. The save-child helpers save nested wrappers
 * first and then hand their models to the parent.
 */
package ru.zalvero.database.`object`

import io.realm.RealmList
import ru.zalvero.database.model.DCModel
import ru.zalvero.util.RealmUtil
import ru.zalvero.util.kotlin.Properties
import kotlin.reflect.KMutableProperty0

abstract class DCObject<T : DCModel> @JvmOverloads constructor(model: T? = null) {

    var generatedId: Int by Properties.retrieved(DCModel::generatedId, 0)

    var id: Int by Properties.retrievedChangeable(DCModel::id, 0)

    @Transient var model: T? = null
        protected set
    var isTemporaryOnly: Boolean = false
    var isSavingCurrently: Boolean = false

    internal var isChanged: Boolean = false
    var preparedToSave = false

    init {
        wrap(model)
        // Built with no model means changed, so isNeedSave reports it until it is saved.
        isChanged = model == null
    }

    fun wrap(model: T?) {
        this.model = model
    }

    fun isWrapped() = model != null

    fun setIsChanged() {
        isChanged = true
    }

    protected fun setIsNotChanged() {
        isChanged = false
    }

    open fun save() {
        saveInternal {
            // Temporary or unwrapped objects are skipped, and isChanged keeps its value.
            if (!isTemporaryOnly && isWrapped()) {
                model?.id = id
                RealmUtil.handleTransaction { model!!.save() }
                isChanged = false
            }
        }
    }

    fun saveInternal(saveOperation: () -> Unit) {
        isSavingCurrently = true
        // There is no try/finally, so an exception from saveOperation leaves the flag true.
        saveOperation()
        isSavingCurrently = false
    }

    fun isNeedSave(): Boolean {
        prepareToSaveNonWrapped()
        // The call above always clears isTemporaryOnly. The result is therefore !isWrapped() ||
        // isChanged: wrapped and unchanged gives false.
        return !isTemporaryOnly && (!isWrapped() || isChanged)
    }

    open fun refreshCache() {
        // Reading the delegated properties refreshes their cached values
        id
        generatedId
    }

    open fun prepareToSaveNonWrapped() {
        preparedToSave = true
        isTemporaryOnly = false
        isChanged = isChanged || !isWrapped()
    }

    //region Save child

    fun determineIsChanged(objVal: Any?, modelVal: Any?) {
        // Only a null model value with a non-null object value counts as a change. Two differing
        // non-null values do not.
        isChanged = isChanged || (objVal != null && modelVal == null)
    }

    fun determineIsChanged(objList: List<*>?, modelList: RealmList<*>?) {
        // Sizes alone are compared: 2 against a null list is a change, but equal sizes with
        // different elements are not.
        isChanged = isChanged || (objList?.size != modelList?.size)
    }

    fun prepareToSaveOnlyNonWrapped(value: DCObject<*>?) {
        if (!preparedToSave && !isWrapped() && value != null && value.isWrapped()) {
            value.prepareToSaveNonWrapped()
        }
    }

    fun <T: DCObject<*>> prepareToSaveOnlyNonWrapped(value: List<T>) {
        if (!preparedToSave && !isWrapped()) {
            value.forEach {
                if (it.isWrapped()) {
                    it.prepareToSaveNonWrapped()
                }
            }
        }
    }

    fun <Model : DCModel, Obj : DCObject<Model>> saveToModel(
            modelListGetter: () -> RealmList<Model>,
            listGetter: () -> List<Obj>,
            modelSetter: (Model) -> Unit) {
        val listCopy = listGetter()
        // The model list is emptied before the children save. Each non-null child model then goes
        // to modelSetter in list order.
        modelListGetter().clear()
        val savedModels = listCopy.onEach { it.save() }
                .mapNotNull { it.model }
        savedModels.forEach(modelSetter)
    }

    fun <Model : DCModel, Obj : DCObject<Model>> saveToModel(value: Obj?,
                                                             modelSetter: KMutableProperty0<Model?>) {
        if (value != null) {
            value.save()
            // If the child has no model after saving, the property is set to null.
            modelSetter.set(value.model)
        }
    }

    //endregion
}
