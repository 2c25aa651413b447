/*
 * Shows a searchable list with alphabet dividers. getView creates a new
 * SearchableListComponentAdapter before calling the superclass getView, so getAdapter and
 * getItemDecoration already return it while that call runs. It then forces the list visible and
 * hides the empty-data views. onViewCreated shows a search prompt again for "exhibit" list types,
 * data reaches the current adapter through setDataToAdapter, and onPause hides the soft keyboard.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.list.system.SearchableListComponentAdapter
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.util.DCAlphabetDividerDecorator
import ru.zalvero.util.ViewUtil

open class DCAlphabetListComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCListComponent(componentObject, parentComponent) {
    private var mUserListComponentAdapter: SearchableListComponentAdapter? = null

    override fun getAdapter(): SearchableListComponentAdapter? {
        return mUserListComponentAdapter
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Every getView call replaces the adapter, so data given to an earlier adapter is not
        // carried over.
        mUserListComponentAdapter = SearchableListComponentAdapter(context)

        val view = super.getView(context, parent)

        with(mViewHolder) {
            list.visibility = View.VISIBLE
            emptyDataContainer.visibility = View.GONE
            emptyDataRefresh.visibility = View.GONE
        }

        return view
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        defineListType()?.let {
            // Only "exhibit" lists get the prompt, which brings back the empty-data container that
            // getView hid.
            if (it.typeIs("exhibit")) {
                mViewHolder.emptyDataMessage.setText(R.string.start_input_for_search)
                mViewHolder.emptyDataContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The keyboard is hidden against the top screen, not against this component's own view.
        ViewUtil.hideSoftKeyboard(DCScreenManager.getTopScreen())
    }

    override fun getItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        // Null is passed through while no adapter is set.
        return DCAlphabetDividerDecorator(context, mUserListComponentAdapter)
    }

    override fun setDataToAdapter(data: List<ListEntityComponent>) {
        // Does nothing until getView has created an adapter.
        mUserListComponentAdapter?.setData(data)
    }
}
