/*
 * A dialog that lets the user type or pick a hashtag from a list and hands the result to
 * registered listeners. newInstance packs the starting text and the full tag list into the
 * arguments. onCreate reads them, shows the full list and then sets text, whose change listener
 * filters the list by case-insensitive prefix. Tapping an item replaces the text with that tag.
 * Once the text differs from the starting text (ignoring case), the button reads "ok" and passes
 * the text to every listener before closing; otherwise it only closes.
 */
package ru.zalvero.ng.engine.component.editsynopsiscomponent

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixretec.R
import com.ixretec.databinding.ViewHashTagDialogBinding

import eu.davidea.flexibleadapter.FlexibleAdapter

import kotlin.jvm.JvmStatic

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.ui.adapter.hashtag.HashTagItem

class HashTagDialog : AppCompatDialogFragment() {
    private lateinit var initialText: String
    val text = ObservableString()
    val btnText = ObservableString()
    private lateinit var hashTags: List<String>
    val adapter = FlexibleAdapter<HashTagItem>(null)
    private val onHashTagPickedListeners = ArrayList<OnHashTagPickedListener>()

    /**
     * Recomputed on every non-empty edit; it decides whether the button delivers the text or only
     * dismisses.
     */
    private var userChangedInitialText: Boolean = false
    private lateinit var binding: ViewHashTagDialogBinding

    init {
        adapter.addListener(FlexibleAdapter.OnItemClickListener { pos -> onItemClick(pos) })
        text.setChangeListener(object : PropertyChangeListener<String> {
            override fun onPropertyChanged(where: String) {
                onTagInputChanged(where)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            initialText = it.getString(INITIAL_TEXT, "")
            hashTags = it.getStringArrayList(HASH_TAGS) ?: emptyList()
        }

        onHashTagSetChanged(hashTags)
        text.set(initialText) // after the full list, so the list filtered by the change listener is the one shown.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         binding = DataBindingUtil.inflate(inflater, R.layout.view_hash_tag_dialog, container, false)
        binding.vm = this
        // Rebuilt by the system with its empty constructor, it has lost its listeners, so it
        // closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        putSelectionToTheEnd()
    }

    private fun putSelectionToTheEnd() {
        // Pushes the bound text into selectionField first, so its length is the final one and the
        // cursor lands after the last character.
        binding.executePendingBindings()
        binding.selectionField.setSelection(binding.selectionField.text.length, binding.selectionField.text.length)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // Keeps the soft keyboard shown while the dialog is open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return dialog
    }

    fun onBtnClick() {
        if (userChangedInitialText) bringTheInputOut()
        else dismiss()
    }

    fun onItemClick(pos: Int): Boolean {
        // Setting text fires onTagInputChanged, which refilters the list to tags starting with the
        // picked one and updates the button label.
        text.set(adapter.getItem(pos).hashTag)
        putSelectionToTheEnd()
        return false
    }

    private fun onTagInputChanged(substring: String) {
        // An emptied field counts as a pick: listeners receive the empty string and the dialog
        // closes.
        if (substring.isEmpty()) {
            bringTheInputOut()
        } else {
            // With an initial text of "#Tra", typing "#tra" keeps the button on cancel, while
            // "#trav" switches it to ok and shows only tags starting with "#trav".
            userChangedInitialText = !initialText.equals(substring, ignoreCase = true)
            var string = resources.getString(if (userChangedInitialText) R.string.ok else R.string.cancel)
            btnText.set(string)
            val lowerCase = substring.toLowerCase()
            val filtered = hashTags.filter { it.toLowerCase().startsWith(lowerCase) }
            onHashTagSetChanged(filtered)
        }
    }

    private fun bringTheInputOut() {
        // Listeners are called in the order they were added, all before dismiss.
        onHashTagPickedListeners.forEach { onHashTagPickedListener -> onHashTagPickedListener.onPicked(text.get()) }
        dismiss()
    }

    private fun onHashTagSetChanged(hashTags: List<String>) {
        val hashTagItems = hashTags.map { HashTagItem(it) }
        // Replaces the whole list shown by the adapter; an empty result leaves the list empty.
        adapter.updateDataSet(hashTagItems)
    }

    fun addOnHashTagPickedListenerListener(listener: OnHashTagPickedListener): Boolean {
        return onHashTagPickedListeners.add(listener)
    }

    fun removeOnHashTagPickedListenerListener(listener: OnHashTagPickedListener): Boolean {
        return onHashTagPickedListeners.remove(listener)
    }

    interface OnHashTagPickedListener {
        fun onPicked(hashTag: String)
    }

    companion object {
        private val INITIAL_TEXT = "HASH_TAGS"
        private val HASH_TAGS = "INITIAL_TEXT"

        @JvmStatic
        fun newInstance(initialText: String,
                        hashTags: ArrayList<String>): HashTagDialog {
            val hashTagDialog = HashTagDialog()
            val bundle = Bundle()
            // The tag list has to be an ArrayList because the Bundle stores it through
            // putStringArrayList.
            bundle.putStringArrayList(HASH_TAGS, hashTags)
            bundle.putString(INITIAL_TEXT, initialText)
            hashTagDialog.arguments = bundle
            return hashTagDialog
        }
    }
}
