/*
 * Shows a note entry in a list only when note mode is enabled in settings. Otherwise generateView
 * returns an empty View and bindData does nothing. When note mode is on, the row reuses the text
 * filler layout and shows the entity's title with a next arrow and no separate title or image.
 * buildActionForGenerateScreen supplies the action for the note screen.
 */
package ru.zalvero.ng.engine.component.list.entity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;
import com.ixretec.databinding.FillerComponentTextBinding;

import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;
import ru.zalvero.ng.engine.manager.DCSettingsManager;
import ru.zalvero.ng.factory.DCActionFactory;

public class ListNoteComponent extends ListEntityComponent {

    // --------------------------------------------------------
    // PUBLIC CONSTRUCTORS
    // --------------------------------------------------------

    public ListNoteComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);

        EntityObject entityObject = getEntity();
        // The entity is marked not collapsed at construction, before any view is built.
        entityObject.setParam("collapsed", false);
    }

    // --------------------------------------------------------
    // PUBLIC METHODS
    // --------------------------------------------------------

    @Override
    public View generateView(@NonNull Context context, ViewGroup parent) {
        if (DCSettingsManager.getInstance().isNoteModeEnabled()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return inflater.inflate(R.layout.filler_component_text, parent, false);
        } else {
            // A bare View still gives the adapter a row while showing nothing.
            return new View(context);
        }
    }

    @Override
    public void bindData(@NonNull Context context, @NonNull EntityObject entity, @NonNull ListComponentAdapter.ListEntityComponentViewHolder holder) {
        // The setting is checked again here, so a row built as a plain View is not cast or bound.
        if (DCSettingsManager.getInstance().isNoteModeEnabled()) {
            super.bindData(context, entity, holder);

            FillerComponentTextBinding binding = (FillerComponentTextBinding) holder.getBinding();

            binding.setEntity(entity);
            // Tells the binding which entity field to display; for notes it is always title.
            binding.setTextField("title");
            binding.fillerComponentTextImageNext.setVisibility(View.VISIBLE);
            binding.setForcedGoneTitle(true);
            binding.setForcedGoneImage(true);

            setOnRootClickListener(holder);
        }
    }

    @Nullable
    @Override
    public DCActionObject buildActionForGenerateScreen() {
        return DCActionFactory.createNextToNoteScreenComponent(getEntity(), true, true);
    }
}
