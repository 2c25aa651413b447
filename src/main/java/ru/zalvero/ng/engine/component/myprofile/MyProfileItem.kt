/*
 * Provides an abstract list item for a profile avatar and title, keeping its state in observables
 * that the item layout can bind to. While a view is bound, a property-changed callback on avatar
 * loads the current address into the subclass's ImageView as a circular cropped image. Every
 * change to avatar reloads the image, whether it comes from setAvatarUri, reset or a direct set.
 * bindView registers the callback and unbindView removes it.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.annotation.SuppressLint
import android.databinding.Observable
import android.databinding.ViewDataBinding
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.context

@Suppress("LeakingThis")
abstract class MyProfileItem<Binding : ViewDataBinding>(
    val avatarUrl: String,
    val itemTitle: String,
    val editVisible: Boolean = false,
    val photoStatusVisible: Boolean = true,
    val onAvatarClicked: () -> Unit,
    val onEditClicked: () -> Unit
) : SimpleItem<Binding>(), EditableItem, ValidatableItem {

    override var required = false

    val avatar = ObservableString(avatarUrl)
    val hasAvatar = ObservableBool(!avatarUrl.isBlank())

    val oWrong = ObservableBoolProperty()
    /**
     * Delegating to oWrong means writes made through the interface also notify bound views.
     */
    override var wrong by oWrong

    val oItemTitle = ObservableStringProperty().also { it.set(itemTitle) }

    val oEditVisible = ObservableBoolProperty()

    val oPhotoStatusVisible = ObservableBoolProperty().also { it.set(photoStatusVisible) }

    val oEditable = ObservableBoolProperty()
    override var editable by oEditable

    override fun validate(): Boolean {
        // A blank or whitespace-only address fails validation.
        return avatar.get().isNotBlank()
    }

    override fun reset() {
        // Restores the constructor address; while bound, the avatar callback reloads the image.
        avatar.set(avatarUrl)
    }

    fun onAvatarClicked() {
        onAvatarClicked.invoke()
    }

    fun onEditClicked() {
        onEditClicked.invoke()
    }

    /**
     * RecyclerView will not reuse this holder for other positions.
     */
    override fun getViewHolder(view: View) = super.getViewHolder(view).apply { setIsRecyclable(false) }

    /**
     * Holds the one callback this item has registered on avatar, or null when unbound.
     */
    private var currentCallback: Observable.OnPropertyChangedCallback? = null

    // Reloads the avatar image whenever the avatar address changes
    @SuppressLint("CheckResult")
    override fun bindView(holder: SimpleVh<Binding>, payloads: List<Any>?) {
        super.bindView(holder, payloads)
        val propertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                Glide.with(holder.binding.context)
                    .load(avatar.get())
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_my_profile_ava_placeholder)
                            .transforms(CenterCrop(), CircleCrop())
                    )
                    .into(getAvatarImageView(holder.binding))
            }
        }
        // Removing the previous callback first stops repeated binds from stacking listeners that
        // would each start a duplicate image load.
        currentCallback?.let { avatar.removeOnPropertyChangedCallback(it) }
        currentCallback = propertyChangeCallback
        avatar.addOnPropertyChangedCallback(propertyChangeCallback)
        // Fires the callback at once so the current avatar loads on bind, even though the address
        // has not changed.
        avatar.notifyChange()
    }

    override fun unbindView(holder: SimpleVh<Binding>?) {
        super.unbindView(holder)
        // Copying to a local allows the null check to smart-cast the mutable property.
        val currentCallback = this.currentCallback
        if (currentCallback != null) {
            avatar.removeOnPropertyChangedCallback(currentCallback)
            this.currentCallback = null
        }
    }

    /**
     * Lets each subclass name the ImageView in its own binding that receives the avatar image.
     */
    abstract fun getAvatarImageView(binding: Binding): ImageView

    fun setAvatarUri(uri: Uri) {
        // While the item is bound, this triggers a reload of the image from the new address.
        avatar.set(uri.toString())
    }

}
