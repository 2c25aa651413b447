/*
 * Binds an AssetVm to the attach view: Glide loads the URI into the image, the close and reload
 * buttons call back with the model, and the load status decides which overlay parts show. Each
 * private helper maps one LoadStatus to a visibility or colour, and bind re-applies all of them on
 * every call.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm.item

import android.app.Activity
import android.graphics.Color
import android.support.annotation.ColorInt
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixretec.databinding.ComponentChannelInputAttachBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.assetloader.AssetProcess

class AttachVh(
        binding: ComponentChannelInputAttachBinding,
        activity: Activity
) : BaseViewHolder<AssetVm, ComponentChannelInputAttachBinding>(binding, activity) {
    override fun bind(model: AssetVm) {
        super.bind(model)

        val assetProcess = model.assetProcess
        val roundedCorner = model.roundedCornerPx

        // A radius of zero or less applies no transform; a radius of 8 rounds the corners by 8 px.
        val options = if (roundedCorner > 0) {
            RequestOptions().transform(RoundedCorners(roundedCorner))
        } else {
            RequestOptions()
        }

        Glide.with(activity)
                .load(assetProcess.uri)
                .apply(options)
                .into(binding.image)


        // Listeners are reassigned on every bind so a recycled view calls back with its current
        // model rather than an earlier one.
        binding.cancelBtn.setOnClickListener { model.onCloseClick.invoke(model) }
        binding.reloadBtn.setOnClickListener { model.onReloadClick.invoke(model) }


        binding.controlsSubstrate.setBackgroundColor(computeSubstrateColor(assetProcess))
        binding.controlsSubstrate.visibility = computeSubstrateVisibility(assetProcess)
        binding.reloadBtn.visibility = computeReloadVisibility(assetProcess)
        binding.pg.visibility = computeProgressVisibility(assetProcess)
    }

    /**
     * The substrate covers the image for IDLE, LOADING and ERROR and is hidden only once loaded.
     */
    private fun computeSubstrateVisibility(assetProcess: AssetProcess) = when (assetProcess.status) {
        LoadStatus.LOADED -> View.GONE

        else -> View.VISIBLE
    }

    /**
     * The spinner shows while idle as well as loading, so a queued item already displays progress.
     */
    private fun computeProgressVisibility(assetProcess: AssetProcess) = when (assetProcess.status) {
        LoadStatus.LOADING, LoadStatus.IDLE -> View.VISIBLE

        else -> View.GONE
    }

    /**
     * Reload is offered only after an error.
     */
    private fun computeReloadVisibility(assetProcess: AssetProcess) = when (assetProcess.status) {
        LoadStatus.ERROR -> View.VISIBLE

        else -> View.GONE
    }

    /**
     * ERROR turns the substrate red; every other status leaves it black.
     */
    @ColorInt
    private fun computeSubstrateColor(assetProcess: AssetProcess) = when (assetProcess.status) {
        LoadStatus.ERROR -> Color.RED

        else -> Color.BLACK
    }
}
