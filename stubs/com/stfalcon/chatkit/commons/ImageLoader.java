// Replaces ChatKit (com.stfalcon.chatkit.commons.ImageLoader), not served by any registry: the
// app's way of putting an avatar or picture address into an ImageView.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
