/*
 * Actions a ZalveroFunction is asked about, each with a lowercase name.
 */
package ru.zalvero.ng.engine.manager.functions

enum class Operator(val machineName: String) {
    VIEW("view"),
    READ("read"),
    WRITE("write"),
    EDIT("edit"),
    HIDE("hide")
}
