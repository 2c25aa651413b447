/*
 * Holds a language's machine name and readable name, plus a shared machine-name constant "auto".
 */
package ru.zalvero.ng.engine.component.core.settings

data class Language(
  val machineName: String,
  val readableName: String
)
{
  companion object
  {
    const val MACHINE_NAME_AUTOMATIC = "auto"
  }
}
