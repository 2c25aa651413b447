/*
 * Shows a YouTube video in a web-view player inside a collection component. getView inflates the
 * layout and wraps its youtube view in the player, and onRebuild later picks a video URL from the
 * received entities and loads it. Because player is lateinit and set only in getView, onRebuild
 * must not run before getView.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelnelor.youtubewebplayer.player.YoutubePlayer
import com.pelnelor.youtubewebplayer.player.YoutubePlayerWebViewImpl
import com.ixretec.R
import com.ixretec.databinding.ComponentVideoBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent

class VideoComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentVideoBinding
    private lateinit var player: YoutubePlayer

    override fun getView(context: Context, parent: ViewGroup?): View {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_video, parent, false)

        val youtubeView = binding.youtubeView
        player = YoutubePlayerWebViewImpl(youtubeView)

        return binding.root
    }

    // The entities come after the view is made, so the video is picked when they arrive.
    override fun onRebuild(entities: List<EntityObject>) {
        super.onRebuild(entities)
        // A non-empty list uses its first entity; an empty list uses a new EntityObject, so
        // nothing indexes an empty list.
        var entity = (if (entities.lastIndex >= 0) entities[0] else EntityObject())

        // Only one level of relation is followed: if the first entity lacks "videoUrl" but has
        // "video" relations, the first related entity is used instead.
        if (!entity.hasParam("videoUrl") && entity.hasRelationWith("video")) {
            val videoEntities = entity.getRelated("video")
            entity = if (videoEntities.lastIndex >= 0) videoEntities[0] else EntityObject()
        }

        // When no "videoUrl" is found, nothing is loaded and the player is left as it was.
        if (entity.hasParam("videoUrl"))
            initVideoPlayer(entity)
    }

    private fun initVideoPlayer(entity: EntityObject) = player.loadVideoByUrl(entity.getString("videoUrl"))

}
