/*
 * Shows one hashtag row. bind writes the hashtag's tag text and its count, converted to a string,
 * into the views of the inflated item binding that the holder keeps.
 */
package ru.zalvero.ui.adapter.hashtag.viewholder;

import com.ixretec.databinding.ItemHashtagBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import ru.zalvero.model.server.protobrain.response.Hashtag;

public class HashtagVh extends FlexibleViewHolder {
    private final ItemHashtagBinding binding;

    public HashtagVh(ItemHashtagBinding binding, FlexibleAdapter adapter) {
        super(binding.getRoot(), adapter);
        this.binding = binding;
    }

    public void bind(Hashtag hashtag) {
        binding.tag.setText(hashtag.getTag());
        binding.tagCount.setText(String.valueOf(hashtag.getCount()));
    }
}
