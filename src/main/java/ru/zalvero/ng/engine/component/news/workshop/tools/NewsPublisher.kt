/*
 * Declares a publisher type that keeps its workshop component and defines no members.
 */
package ru.zalvero.ng.engine.component.news.workshop.tools

import ru.zalvero.ng.engine.component.news.workshop.NewsWorkshopComponent

class NewsPublisher(private val parent: NewsWorkshopComponent) {
}
