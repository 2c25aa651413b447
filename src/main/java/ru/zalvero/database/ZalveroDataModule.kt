/*
 * Realm library module that registers every model class in this library.
 */
package ru.zalvero.database

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class ZalveroDataModule
