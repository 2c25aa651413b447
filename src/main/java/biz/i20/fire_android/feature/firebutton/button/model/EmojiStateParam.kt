/*
 * Pairs an emoji tag with its selection state: unselected, selected or clicked.
 */
package biz.i20.fire_android.feature.firebutton.button.model

data class EmojiStateParam(val emojiTag: String, val state: EmojiState){
    enum class EmojiState { UNSELECTED, SELECTED, CLICKED }
}
