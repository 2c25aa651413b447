/*
 * Wraps one editable text field as a list item. Its text lives in an observable string seeded with
 * initialText, and every change to it is reported through onTextChanged. reset restores the seeded
 * text. validate accepts only text that is not blank. Each bind sets the single-line mode and the
 * enter-key options, and requests focus the first time only.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.Observable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import biz.i20.fire_android.base.binding.ObservableString
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileEditableTextBinding

open class EditableTextItem(
  val title: String,
  val initialText: String,
  val onTextChanged: (String) -> Unit = {},
  var initialFocus: Boolean = false,
  var onClicked: (EditText) -> Unit = {},
  var singleLine: Boolean = true
) : SimpleItem<ItemMyProfileEditableTextBinding>(), EditableItem, ValidatableItem {

  override var required: Boolean = false
  val oWrong = ObservableBoolProperty()
  override var wrong: Boolean by oWrong
  val oEditable = ObservableBoolProperty()
  override var editable: Boolean by oEditable
  val disabledBackground = ObservableBoolProperty()

  val value = ObservableString(initialText)

  init {
    // The callback fires on every set, reset included, so onTextChanged also sees the restored
    // text; a null value is passed on as "".
    value.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        onTextChanged(value.get().orEmpty())
      }
    })
  }

  override fun reset() {
    value.set(initialText)
  }

  override fun validate(): Boolean {
    // A null or whitespace-only value fails, so "  " is invalid and "a" is valid.
    return !(value.get()?.isBlank() ?: true)
  }

  override fun getLayoutRes(): Int {
    return R.layout.item_my_profile_editable_text
  }

  override fun getViewHolder(view: View): SimpleVh<ItemMyProfileEditableTextBinding> {
    return super.getViewHolder(view).apply { setIsRecyclable(false) }
  }

  override fun bindView(holder: SimpleVh<ItemMyProfileEditableTextBinding>, payloads: List<Any>?) {
    super.bindView(holder, payloads)
    // The flag is cleared before focusing, so only the first bind takes focus and later rebinds
    // leave it alone.
    if (initialFocus) {
      initialFocus = false
      holder.binding.value.requestFocus()
    }

    holder.binding.value.apply {
      setSingleLine(singleLine)
      // Multi-line fields drop the enter action, so the enter key adds line breaks instead of
      // triggering an action.
      imeOptions = if (singleLine) 0 else EditorInfo.IME_FLAG_NO_ENTER_ACTION
    }
  }
}
