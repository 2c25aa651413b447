package ru.zalvero.util.fragmentliker

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString

/**
 * What the likes counter (partial_likes_counter) shows and does for one video fragment.
 */
abstract class FragmentLiker {
    val visible = ObservableBool(true)
    val liked = ObservableBool(false)
    val likeAmount = ObservableString()

    abstract fun onLikeClicked()
}
