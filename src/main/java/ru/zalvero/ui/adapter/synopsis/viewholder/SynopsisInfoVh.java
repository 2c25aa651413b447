/*
 * Shows a synopsis summary row. The layout is bound to this holder as vm once, in the constructor,
 * and each bind then updates the observable description and like helper that the layout reads.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder;

import android.app.Activity;
import android.databinding.ObservableField;

import com.ixretec.databinding.ItemSynopsisInfoBinding;

import ru.zalvero.base.databinding.model.ObservableCharSequence;
import ru.zalvero.base.listcomponent.BaseViewHolder;
import ru.zalvero.feature.synopsis.util.SynopsisUtil;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.util.fragmentliker.SynopsisFragmentLiker;

public class SynopsisInfoVh extends BaseViewHolder<Synopsis, ItemSynopsisInfoBinding> {
    public ObservableCharSequence description = new ObservableCharSequence();
    public ObservableField<SynopsisFragmentLiker> fragmentLiker = new ObservableField<>();
    private DCComponent component;

    public SynopsisInfoVh(DCComponent component, ItemSynopsisInfoBinding binding, Activity activity) {
        super(binding, activity);
        this.component = component;
        binding.setVm(this);
        // Applies the vm at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void bind(Synopsis synopsis) {
        description.set(SynopsisUtil.getTitle(this.getBinding().getRoot().getResources(), synopsis));
        // A new SynopsisFragmentLiker on each bind ties like handling to the current synopsis,
        // because holders are reused for other items.
        fragmentLiker.set(new SynopsisFragmentLiker(this.component, synopsis));
    }
}
