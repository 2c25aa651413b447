/*
 * Shows a choice as an image with a caption and a toggle. Glide loads the image and shows a
 * placeholder until it arrives. Clicks on cb and calls of onOverlayClick both end in
 * onCheckedChangedByUser, so the parent is told of each user change. forceChecked updates cb
 * without reporting.
 */
package ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import com.ixretec.databinding.PartialPollImageBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.vote.pollview.parts.OptionsPart
import ru.zalvero.ng.model.server.DCPollInfo

class ImagePart(parent: OptionsPart, choice: DCPollInfo.ChoiceInfo, poll: DCPollInfo) : ChoicePart(parent, choice, poll) {

    /**
     * Set only in getView, so forceChecked and onOverlayClick throw an uninitialized-property
     * error if they are called before it.
     */
    lateinit var binding: PartialPollImageBinding

    override fun getView(ctx: Context, parent: ViewGroup): View {
        binding = DataBindingUtil.inflate(getInflater(ctx), R.layout.partial_poll_image, parent, false)
        binding.vm = this
        binding.cb.setButtonDrawable(choiceBtn)
        Glide.with(ctx).load(choice.image).apply(RequestOptions().placeholder(R.drawable.companylogo)).into(binding.image)
        binding.text.setTextOrGone(choice.choice)
        binding.cb.setOnClickListener { onCbClick(it as CompoundButton) }

        return binding.root
    }

    private fun onCbClick(cb: CompoundButton) {
        onCheckedChangedByUser(cb.isChecked)
    }

    fun onOverlayClick() {
        // performClick toggles cb and then runs its click listener, so this path also goes through
        // onCbClick.
        binding.cb.performClick()
    }

    override fun forceChecked(checked: Boolean) {
        super.forceChecked(checked)
        binding.cb.isChecked = checked

    }
}
