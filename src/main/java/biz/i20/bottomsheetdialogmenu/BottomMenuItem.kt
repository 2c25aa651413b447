/*
 * Holds one menu row's icon, text and click listener, or marks a divider row; click() passes the
 * item itself to its listener.
 */
package biz.i20.bottomsheetdialogmenu

class BottomMenuItem(
        var imageResId: Int = 0,
        /**
         * Text res id.
         */
        var textResId: Int = 0,
        var text: String? = null,
        var isSeparator: Boolean = false,
        /**
         * Tag.
         */
        var tag: Any? = null,
        /**
         * OnClickListener.
         */
        var onClickListener: (BottomMenuItem) -> Unit = {
            // do nothing
        }) {

    fun click() {
        onClickListener.invoke(this)
    }
}
