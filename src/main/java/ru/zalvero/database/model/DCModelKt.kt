/*
 * Each model's companion gets a makeInstance() that builds a bare object with its no-argument
 * constructor and returns whatever DCModel.newInstance gives back for that object and its Class.
 */
package ru.zalvero.database.model

/**
 * All eleven factories below share one pattern, so a new model type needs its own extension here
 * before its companion's newInstance() can delegate to makeInstance().
 */
fun DCActionModel.Companion.makeInstance(): DCActionModel {
    return DCModel.newInstance(DCActionModel(), DCActionModel::class.java)
}

fun DCEntityModel.Companion.makeInstance(): DCEntityModel {
    return DCModel.newInstance(DCEntityModel(), DCEntityModel::class.java)
}

fun DCFilterModel.Companion.makeInstance(): DCFilterModel {
    return DCModel.newInstance(DCFilterModel(), DCFilterModel::class.java)
}

fun DCParamModel.Companion.makeInstance(): DCParamModel {
    return DCModel.newInstance(DCParamModel(), DCParamModel::class.java)
}

fun DCRegionModel.Companion.makeInstance(): DCRegionModel {
    return DCModel.newInstance(DCRegionModel(), DCRegionModel::class.java)
}

fun DCRelationshipModel.Companion.makeInstance(): DCRelationshipModel {
    return DCModel.newInstance(DCRelationshipModel(), DCRelationshipModel::class.java)
}

fun DCScreenComponentModel.Companion.makeInstance(): DCScreenComponentModel {
    return DCModel.newInstance(DCScreenComponentModel(), DCScreenComponentModel::class.java)
}

fun DCSortModel.Companion.makeInstance(): DCSortModel {
    return DCModel.newInstance(DCSortModel(), DCSortModel::class.java)
}

fun DCTemplateModel.Companion.makeInstance(): DCTemplateModel {
    return DCModel.newInstance(DCTemplateModel(), DCTemplateModel::class.java)
}

fun DCViewComponentModel.Companion.makeInstance(): DCViewComponentModel {
    return DCModel.newInstance(DCViewComponentModel(), DCViewComponentModel::class.java)
}

fun AccessModel.Companion.makeInstance(): AccessModel {
    return DCModel.newInstance(AccessModel(), AccessModel::class.java)
}
