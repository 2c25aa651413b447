/*
 * Builds the layout of a note screen from its component object, either a view of an existing note
 * or an editor for a new or existing one. The constructor first settles which entity the screen
 * shows, then reads the mode parameter and adds a "content" region holding a "noteView" or
 * "noteEdit" view component. A "topbar" region follows, with a save button only in edit mode. The
 * nested DCNoteEventInfo carries an update type, the note and its owner's generated id for note
 * change events.
 */
package ru.zalvero.ng.engine.component.screen;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixretec.R;

import java.util.Collection;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCRegionObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.TopBarUtils;
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.factory.DCComponentFactory;

/**
 * Генерацинный компонент для экрана просмотра заметки и экрана ее редактирования
 */
@SuppressWarnings("WeakerAccess")
public class DCNoteGenerateScreenComponent extends DCGenerateScreenComponent {

    /**
     * Parameter keys read from and written to component objects: MODE picks view or edit,
     * NOTE_PARENT_ID holds the owner's generated id, NOTE_IS_OTHER stops the parent id from being
     * passed on, and CREATE_NEW_NOTE tells the edit component whether to make a new note.
     */
    public static final String MODE = "mode";
    public static final String NOTE_PARENT_ID = "noteParentId";
    public static final String NOTE_IS_OTHER = "noteIsOther";
    public static final String CREATE_NEW_NOTE = "createNewNote";

    /**
     * Режим просмотра
     */
    public static final int NOTE_SCREEN_MODE_VIEW = 0;
    /**
     * Режим редактирования
     */
    public static final int NOTE_SCREEN_MODE_EDIT = 1;

    /**
     * Generated id of the note's owner; stays 0 when the component object has no NOTE_PARENT_ID
     * parameter.
     */
    private int mParentEntityId;

    public DCNoteGenerateScreenComponent(DCComponentObject componentObject) {
        super(componentObject);
        if (componentObject.hasParam(NOTE_PARENT_ID))
            mParentEntityId = componentObject.getInt(NOTE_PARENT_ID);

        // With no entity on the screen, the owner is loaded by its generated id, or an empty
        // entity is used when no parent id was given; this leaves getEntity() non-null for both
        // builder methods.
        EntityObject note = getEntity();
        if (note == null) {
            if (mParentEntityId != 0)
                setEntity(new EntityObject(DCContentManager.getByGeneratedId(mParentEntityId)));
            else
                setEntity(new EntityObject());
        } else {
            // An owner entity that is related to a note is replaced by that note, so both modes
            // work on the note itself.
            if (!note.typeIs("note") && note.hasRelationWith("note"))
                setEntity(note.getNote());
        }

        // Any mode value other than NOTE_SCREEN_MODE_EDIT takes the view path, which may still
        // fall back to the editor.
        int mode = componentObject.getInt(MODE);
        boolean isOther = componentObject.getBoolean(NOTE_IS_OTHER);
        if (mode == NOTE_SCREEN_MODE_EDIT)
            createNoteComponentForEdit(isOther);
        else
            createNoteComponentForView(isOther);
    }

    private void createNoteComponentForEdit(boolean isOther) {
        EntityObject entity = getEntity();
        EntityObject note = entity;
        boolean createNewNote;
        DCScreenComponentObject screenComponentObject = (DCScreenComponentObject) mComponentObject;
        DCViewComponentObject viewComponentObject;
        DCRegionObject regionObject;

        // A new note is created when the entity is not a note or has never been stored (generated
        // id 0); for example, an event entity with id 42 gives a fresh "note" entity and, unless
        // isOther, NOTE_PARENT_ID 42.
        createNewNote = !entity.typeIs("note") || entity.getGeneratedId() == 0;

        if (createNewNote) {
            note = new EntityObject();
            note.setType("note");
        }

        viewComponentObject = new DCViewComponentObject(note);
        regionObject = new DCRegionObject("content");

        // for a new note the current entity is its owner
        if (!isOther)
            viewComponentObject.setParam(NOTE_PARENT_ID, createNewNote ? entity.getGeneratedId() : mParentEntityId);

        viewComponentObject.setType("noteEdit");
        viewComponentObject.setParam(CREATE_NEW_NOTE, createNewNote);
        regionObject.addComponent(viewComponentObject);

        screenComponentObject.addRegion(regionObject);
        // Edit mode adds the top bar with the save ("ready") action.
        addTopBarToRegions(screenComponentObject.getRegions(), true);
    }

    private void createNoteComponentForView(boolean isOther) {
        Context context = ZalveroApplication.getInstance();
        EntityObject note = getEntity();

        // A non-note or unsaved entity cannot be viewed, so the editor is built in its place.
        if (!note.typeIs("note") || note.getGeneratedId() == 0) {
            createNoteComponentForEdit(isOther);
        } else {
            DCScreenComponentObject screenComponentObject = (DCScreenComponentObject) mComponentObject;
            DCViewComponentObject viewComponentObject = new DCViewComponentObject(note);
            DCRegionObject regionObject = new DCRegionObject("content");

            if (!isOther)
                viewComponentObject.setParam(NOTE_PARENT_ID, mParentEntityId);

            viewComponentObject.setType("noteView");
            viewComponentObject.setParam("name", context.getString(R.string.note));

            regionObject.addComponent(viewComponentObject);
            screenComponentObject.getRegions().add(regionObject);

            // View mode adds the top bar without a save action.
            addTopBarToRegions(screenComponentObject.getRegions(), false);
        }
    }

    /**
     * Appends a "topbar" region to the given regions, titled with the note string, after the
     * content region already added.
     */
    private void addTopBarToRegions(@NonNull Collection<DCRegionObject> regions, boolean createSaveAction) {
        EntityObject iconEntity;
        DCRegionObject regionObject = new DCRegionObject("topbar");
        DCViewComponentObject componentObject = DCComponentFactory.getTopBar(this);
        Context context = ZalveroApplication.getInstance();

        if (createSaveAction) {
            iconEntity = TopBarUtils.createSimpleNoteIconEntity();
            // The save entry is shown as text: the image name is cleared and the "ready" label is
            // set instead.
            iconEntity.setParam("imageName", null);
            iconEntity.setParam("text", context.getString(R.string.ready_text));
            iconEntity.setAction(DCActionFactory.createActionSave());
            componentObject.addEntity(iconEntity);
        }

        componentObject.setParam("name", context.getString(R.string.note));
        regionObject.addComponent(componentObject);
        regions.add(regionObject);
    }

    /**
     * Объект содержащий информацию о редактируемой заметке
     */
    public static class DCNoteEventInfo {

        public enum UpdateType {
            UPDATE,
            CREATE,
            DELETE
        }

        public UpdateType eventType;
        public int parentGeneratedId;
        public EntityObject note;

        public DCNoteEventInfo(UpdateType eventType, EntityObject note, int parentGeneratedId) {
            this.eventType = eventType;
            this.note = note;
            this.parentGeneratedId = parentGeneratedId;
        }

        /**
         * Finds the owner by reloading the note from content storage by its generated id, then
         * reading its relations.
         */
        public DCNoteEventInfo(UpdateType eventType, EntityObject note) {
            this(
                    eventType,
                    note,
                    getParentGeneratedId(
                            new EntityObject(
                                    DCContentManager.getByGeneratedId(note.getGeneratedId())
                            )
                    )
            );
        }

        /**
         * Получить идентификатор локальной сущности экземпляра, к которому относится заметка
         *
         * @param note объект заметки
         * @return локальный идентификатор владельца заметки, 0 если владелец не определен.
         */
        private static int getParentGeneratedId(EntityObject note) {
            // Relations are checked in order event, user, exhibit, and the first non-zero id wins;
            // a note with no event but a user with id 12 gives 12, and none of the three gives 0.
            int parentGeneratedId = 0;

            if (note != null) {
                parentGeneratedId = DCContentManager.getRelatedEntityGeneratedId(note, "event");

                if (parentGeneratedId == 0)
                    parentGeneratedId = DCContentManager.getRelatedEntityGeneratedId(note, "user");

                if (parentGeneratedId == 0)
                    parentGeneratedId = DCContentManager.getRelatedEntityGeneratedId(note, "exhibit");
            }

            return parentGeneratedId;
        }
    }
}
