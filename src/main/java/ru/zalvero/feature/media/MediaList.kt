/*
 * Fills an entity's media section from its related "audio" and "video" objects. bindTitle picks a
 * heading, and bindTo rebuilds a vertical list with audio rows first and video rows after, built
 * through AudioList and VideoList. bindTo returns whether anything was shown, so the caller can
 * hide the section otherwise. It may also start the first audio at once when the entity's
 * functions allow autoplay.
 */
package ru.zalvero.feature.media

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.functions.Functions

object MediaList {

    fun bindTitle(entity: EntityObject, textView: TextView) {
        val related = getAudios(entity) + getVideos(entity)
        val default = FragmentCreateAlarm.ctx.getString(R.string.media_files_title)
        // A blank generated title falls back to the media_files_title string.
        val section = DCGenerateScreenComponent.createSectionTitle(null, related).takeIf { !it.isBlank() }
        textView.setTextOrGone(section ?: default)
    }

    fun bindTo(entity: EntityObject, parent: FrameLayout): Boolean {
        // Cleared first so that repeated binds replace earlier rows instead of adding to them.
        parent.removeAllViews()
        val audios = getAudios(entity).map(::AssetAudio)
        val videos = getVideos(entity).map (::AssetVideo)
        val hasAudio = audios.isNotEmpty()
        val hasVideo = videos.isNotEmpty()
        val hasMedia = (hasAudio || hasVideo)
        if (hasMedia) {
            val ctx = parent.context
            val inflater = ctx.getInflater()
            val layout = prepareListLayout(ctx)
            val aVms = audios.map{ AudioList.inflateItemTo(it, inflater, layout) }
            // Only the first audio is played, and only when the entity has access to
            // enableAudioAutoPlay.
            if(hasAudio && Functions.hasAccessToFunctionForEntity(entity, "enableAudioAutoPlay")) {
                val first = audios.first()
                aVms.first().playAudio(first)
            }
            val vVms = videos.map{ VideoList.inflateItemTo(it, inflater, layout) }
            parent.addView(layout)
        }
        return hasMedia
    }

    private fun prepareListLayout(ctx: Context): LinearLayout {
        val layout = LinearLayout(ctx)
        // With splitting disabled, a touch that spans several rows is not dispatched to more than
        // one of them.
        layout.isMotionEventSplittingEnabled = false
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return layout
    }

    private fun getAudios(entity: EntityObject): List<EntityObject> = entity.getRelated("audio")
    private fun getVideos(entity: EntityObject): List<EntityObject> = entity.getRelated("video")
}
