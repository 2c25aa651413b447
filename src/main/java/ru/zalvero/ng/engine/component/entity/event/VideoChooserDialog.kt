/*
 * Builds a titled dialog listing the given videos but does not show it, so the caller must call
 * show on the returned builder.
 */
package ru.zalvero.ng.engine.component.entity.event

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.widget.ArrayAdapter

import com.ixretec.R

import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.util.Dialogs

object VideoChooserDialog {

    fun with(activity: Activity, videos: List<AssetVideo>, onVideoSelected: (AssetVideo) -> Unit): AlertDialog.Builder {
        // ArrayAdapter labels each row with the video's toString.
        val adapter = ArrayAdapter<AssetVideo>(activity, R.layout.saas_simple_text, videos)

        return Dialogs.material(activity)
                .setTitle(R.string.video_chooser_dialog_title)
                .setSingleChoiceItems(adapter, -1) { di, index ->
                    di.dismiss()
                    // The dialog is dismissed first, then the tapped video is passed on. The -1
                    // above means no item starts checked.
                    onVideoSelected(videos[index])
                }
    }
}
