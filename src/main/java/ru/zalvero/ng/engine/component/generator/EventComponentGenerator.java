/*
 * Chooses which component shows an event, depending on how it is requested. Lists pick a row class
 * from the parent's type, entity requests get EventEntityComponent, and screen requests get
 * EventGenerateScreenComponent.
 */
package ru.zalvero.ng.engine.component.generator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.entity.event.EventEntityComponent;
import ru.zalvero.ng.engine.component.fire.FireComponent;
import ru.zalvero.ng.engine.component.list.DCNoteListComponent;
import ru.zalvero.ng.engine.component.list.core.CurrentEventListComponent;
import ru.zalvero.ng.engine.component.list.entity.ListCurrentEventComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEventComponent;
import ru.zalvero.ng.engine.component.list.entity.ListNoteEventComponent;
import ru.zalvero.ng.engine.component.screen.EventGenerateScreenComponent;

public class EventComponentGenerator extends DCComponentGenerator {

	public EventComponentGenerator(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		super(componentObject, parent);
	}

	@Nullable
	@Override
	public ListEntityComponent generateListComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		// The checks run in order and the first match wins. No parent gives a plain event row with
		// a null parent, a note list parent gives the note variant, a current-event list or fire
		// parent gives the current-event variant, and any other parent gives the plain row.
		if (parent == null) {
			return new ListEventComponent(componentObject, null);
		}

		if (parent instanceof DCNoteListComponent) {
			return new ListNoteEventComponent(componentObject, parent);
		}

		if (parent instanceof CurrentEventListComponent || parent instanceof FireComponent) {
			return new ListCurrentEventComponent(componentObject, parent);
		}

		return new ListEventComponent(componentObject, parent);
	}

	@Nullable
	@Override
	protected DCComponent generateEntityComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		return new EventEntityComponent(componentObject, parent);
	}

	@Nullable
	@Override
	protected DCComponent generateScreenComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		// The parent argument is dropped, so the screen component is built from the component
		// object alone.
		return new EventGenerateScreenComponent(componentObject);
	}
}
