/*
 * Shows a static entity as a text row with a next arrow, labelled by its name field when present
 * and by its title otherwise. bindData binds the entity and, if the entity has no action yet,
 * gives it one that opens a text collection holding just that entity. The root click then executes
 * the entity's stored action.
 */
package ru.zalvero.ng.engine.component.list.entity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;
import com.ixretec.databinding.FillerComponentTextBinding;

import java.util.ArrayList;
import java.util.Collections;

import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;
import ru.zalvero.ng.factory.DCActionFactory;

public class ListStaticComponent extends ListEntityComponent {

    // --------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // --------------------------------------------------------

    public ListStaticComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
    }

    // --------------------------------------------------------
    // PUBLIC METHODS
    // --------------------------------------------------------

    @Override
    public View generateView(@NonNull Context context, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(R.layout.filler_component_text, parent, false);
    }

    @Override
    public void bindData(@NonNull Context context, @NonNull EntityObject entity, @NonNull ListComponentAdapter.ListEntityComponentViewHolder holder) {
        super.bindData(context, entity, holder);

        // Entities with a name param use it for both the label and the opened screen's title. An
        // entity with only a title uses the title for both.
        boolean isNamedEntity = entity.hasParam("name");

        FillerComponentTextBinding binding = (FillerComponentTextBinding) holder.getBinding();

        binding.setEntity(entity);
        binding.setTextField(isNamedEntity ? "name" : "title");
        binding.fillerComponentTextImageNext.setVisibility(View.VISIBLE);

        binding.setForcedGoneTitle(true);
        binding.setForcedGoneImage(true);

        // The action is created once and stored on the entity, so later binds reuse it and an
        // action that came with the entity is kept.
        if (entity.getAction() == null) {
            // Builds a mutable one-element list holding this entity as the collection's content.
            DCActionObject componentAction = DCActionFactory.goToCollectionComponent("text",
                    isNamedEntity ? entity.getString("name") : entity.getString("title"),
                    new ArrayList<>(Collections.singleton(entity)));
            entity.setAction(componentAction);
        }

        // The click runs the entity's own action directly rather than going through
        // setOnRootClickListener.
        binding.getRoot().setOnClickListener(view -> execute(entity.getAction()));
    }
}
