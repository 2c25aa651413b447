/*
 * Renders a compact company row in an entity list. generateView inflates the small company item
 * layout. bindData lets the base class bind first, then hands the entity to the generated binding
 * and attaches the root click handler.
 */
package ru.zalvero.ng.engine.component.list.entity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;
import com.ixretec.databinding.ComponentCompanyListItemSmallBinding;

import org.jetbrains.annotations.Nullable;

import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;

public class ListCompanySmallComponent extends ListEntityComponent {

    // --------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // --------------------------------------------------------

    public ListCompanySmallComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
    }

    // --------------------------------------------------------
    // PUBLIC METHODS
    // --------------------------------------------------------

    @Override
    public View generateView(@NonNull Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false for attachToRoot leaves attaching to the parent, so the inflated item
        // itself is returned.
        return inflater.inflate(R.layout.component_company_list_item_small, parent, false);
    }

    @Override
    public void bindData(@NonNull Context context, @NonNull EntityObject entity, @NonNull ListComponentAdapter.ListEntityComponentViewHolder holder) {
        // The base class binding runs before the entity is set on the company binding.
        super.bindData(context, entity, holder);
        ((ComponentCompanyListItemSmallBinding) holder.getBinding()).setEntity(entity);
        setOnRootClickListener(holder);
    }

    @Nullable
    @Override
    public DCActionObject buildActionForGenerateScreen() {
        // Company rows supply no screen action, so the base class gets null from here.
        return null;
    }

}
