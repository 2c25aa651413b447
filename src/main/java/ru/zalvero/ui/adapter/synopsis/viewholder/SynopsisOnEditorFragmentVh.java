/*
 * Fills an editor-side synopsis row by setting the binding's text views directly: the description
 * as title, a hashtag string, and a formatted creation date, plus a fresh like helper on each
 * bind. The date format is static; the first holder constructed builds it from the
 * synopsis_create_date_format string, and later holders reuse it.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder;

import android.databinding.ObservableField;

import com.ixretec.R;
import com.ixretec.databinding.ItemSynopsisOnEditorFragmentBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ru.zalvero.base.listcomponent.BaseViewHolder;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker;

public class SynopsisOnEditorFragmentVh extends BaseViewHolder<Synopsis, ItemSynopsisOnEditorFragmentBinding> {
    private static SimpleDateFormat createDateFormat;
    public ObservableField<SynopsisFragmentLiker> fragmentLiker = new ObservableField<>();
    private final ItemSynopsisOnEditorFragmentBinding binding;
    private DCComponent component;

    public SynopsisOnEditorFragmentVh(DCComponent container, ItemSynopsisOnEditorFragmentBinding binding) {
        // The activity handed to BaseViewHolder comes from the component, so the constructor needs
        // no separate activity argument.
        super(binding, container.getCurrentActivity());
        this.component = container;
        this.binding = binding;
        if (createDateFormat == null) {
            String pattern = binding.getRoot().getResources().getString(R.string.synopsis_create_date_format);
            createDateFormat = new SimpleDateFormat(pattern);
        }
    }

    @Override
    public void bind(Synopsis synopsis) {
        binding.title.setText(synopsis.getDescription());
        binding.hashtags.setText(getHashtags(synopsis));
        binding.createDate.setText(getCreateDate(synopsis));
        fragmentLiker.set(new SynopsisFragmentLiker(this.component, synopsis));
    }

    private String getCreateDate(Synopsis synopsis) {
        // getCreated is in seconds; for example, 60 becomes 60000 ms before Date wraps it.
        return createDateFormat.format(new Date(TimeUnit.SECONDS.toMillis(synopsis.getCreated())));
    }

    private String getHashtags(Synopsis synopsis) {
        // TODO: Implement extraction hashtags
        return "#хештегибудущем #цех";
    }
}
