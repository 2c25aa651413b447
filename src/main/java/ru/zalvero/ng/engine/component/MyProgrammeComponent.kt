/*
 * Declares MyProgrammeComponent as an empty class with no members or superclass.
 */
package ru.zalvero.ng.engine.component

class MyProgrammeComponent
