/*
 * Forwards every click on the attached view to the news list component's add-news handler.
 */
package ru.zalvero.ng.engine.component.list

import android.view.View

internal class CreateNewsClickListener(private val component: NewsListComponent) : View.OnClickListener {

    override fun onClick(view: View) {
        component.onAddNewsClick()
    }
}
