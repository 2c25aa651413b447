/*
 * Binds one Synopsis into an editor list row. bind exposes the holder itself to the layout as vm,
 * fills the observable title from the description, and has Glide load the thumbnail into the
 * preview view.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixretec.R;
import com.ixretec.databinding.ItemEditorFragmentBinding;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.base.listcomponent.BaseViewHolder;
import ru.zalvero.model.synopsis.Synopsis;

public class EditorFragmentVh extends BaseViewHolder<Synopsis, ItemEditorFragmentBinding> {
    public final ObservableString title = new ObservableString();
    private final ItemEditorFragmentBinding binding;

    public EditorFragmentVh(Activity activity, ItemEditorFragmentBinding binding) {
        super(binding, activity);
        this.binding = binding;
    }

    @Override
    public void bind(Synopsis synopsis) {
        // The layout reads title through vm, so the holder is attached before title changes; this
        // repeats on every bind.
        binding.setVm(this);

        title.set(synopsis.getDescription());

        // Center-cropped and without animation, with grey_video shown until the thumbnail arrives.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.grey_video);
        Glide
                .with(getActivity())
                .load(synopsis.getThumbnail())
                .apply(requestOptions)
                .into(binding.preview);
    }
}
