/*
 * Holds the title, description, view mode and relationships that poll view models share; being
 * sealed, its subclasses must stay in this package and module.
 */
package ru.zalvero.ng.engine.component.vote.vms

import ru.zalvero.ng.engine.component.access.Relationship
import ru.zalvero.ng.model.server.DCPollInfo.ViewMode

sealed class PollViewVm(val title: String,
                        val description: String,
                        val viewMode: ViewMode,
                        val relationships: List<Relationship>)
