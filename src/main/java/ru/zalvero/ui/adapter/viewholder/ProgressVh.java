/*
 * List row with a progress indicator whose visibility the layout reads from progressVisible, since
 * the constructor binds the holder itself as the layout's vm.
 */
package ru.zalvero.ui.adapter.viewholder;

import android.app.Activity;

import com.ixretec.databinding.ItemProgressBinding;

import kotlin.Unit;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.listcomponent.BaseViewHolder;

public class ProgressVh extends BaseViewHolder<Unit, ItemProgressBinding> {

    public final ObservableBool progressVisible = new ObservableBool();

    public ProgressVh(ItemProgressBinding binding, Activity activity) {
        super(binding, activity);
        binding.setVm(this);
    }

    public void setProgressVisible(boolean visible) {
        // Setting the observable updates the bound view without rebinding the row.
        progressVisible.set(visible);
    }
}
