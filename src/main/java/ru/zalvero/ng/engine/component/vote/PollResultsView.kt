/*
 * Inflates the poll results container and adds one child row for each result view model. The row
 * layout is chosen by the model's runtime type: stars, image or text. The title and description
 * are then set from HTML. getView must run first, because fillResults and every binding access
 * rely on the binding it assigns. After the rows, document views are generated from the poll's
 * relationships.
 */
package ru.zalvero.ng.engine.component.vote

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import com.ixretec.databinding.PartialPollContainerBinding
import com.ixretec.databinding.PartialPollResultImageBinding
import com.ixretec.databinding.PartialPollResultStarsBinding
import com.ixretec.databinding.PartialPollResultTextBinding

import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.ng.engine.component.entity.event.DocumentsDelegate
import ru.zalvero.ng.engine.component.vote.vms.PollResultVm

class PollResultsView(
        val vm: PollResultVm
) {

    /**
     * Assigned only in getView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PartialPollContainerBinding

    fun getView(context: Context, parentView: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.partial_poll_container, parentView, false)
        // Must follow the inflate above, since fillResults writes into the container held by this
        // binding.
        fillResults()
        binding.componentVoteTitle.setTextOrGone(Html.fromHtml(vm.title))
        binding.description.setTextOrGone(Html.fromHtml(vm.description))
        return binding.root
    }

    private fun fillResults() {
        // Clearing first keeps a repeated fill from duplicating rows.
        binding.componentVoteItemsContainer.removeAllViews()
        // Rows are attached in list order because each inflate passes true for attachToParent.
        // Results of any other type produce no row.
        for (it in vm.results) {
            if (it is StarsResultVm) {
                val viewBinding = DataBindingUtil.inflate<PartialPollResultStarsBinding>(binding.getInflater(), R.layout.partial_poll_result_stars, binding.componentVoteItemsContainer, true)
                viewBinding.vm = it
                // A single stars result centers the title for the whole container, not just for
                // its own row.
                binding.componentVoteTitle.gravity = Gravity.CENTER_HORIZONTAL
            } else if (it is ImageResultVm) {
                val viewBinding = DataBindingUtil.inflate<PartialPollResultImageBinding>(binding.getInflater(), R.layout.partial_poll_result_image, binding.componentVoteItemsContainer, true)
                viewBinding.vm = it
                // Glide shows the company logo placeholder until the image at it.image has loaded
                // into the row.
                Glide
                        .with(viewBinding.getContext())
                        .load(it.image)
                        .apply(RequestOptions().placeholder(R.drawable.companylogo))
                        .into(viewBinding.image)
            } else if (it is MultipleResultsVm) {
                val viewBinding = DataBindingUtil.inflate<PartialPollResultTextBinding>(binding.getInflater(), R.layout.partial_poll_result_text, binding.componentVoteItemsContainer, true)
                viewBinding.vm = it
            }
        }

        DocumentsDelegate.generateDocuments(binding.documents, vm.relationships)
    }
}
