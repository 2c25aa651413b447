/*
 * Maps slider and list requests to the default component classes whatever the object's params are.
 * The displayed entity name is taken from the entity's name param when an entity is attached.
 */
package ru.zalvero.ng.engine.component.generator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.entity.ListDefaultComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.slider.entity.SliderDefaultComponent;

public class DefaultComponentGenerator extends DCComponentGenerator {

	public DefaultComponentGenerator(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		super(componentObject, parent);
	}

	@Nullable
	@Override
	protected DCComponent generateSliderComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		return new SliderDefaultComponent(componentObject, parent);
	}

	@Nullable
	@Override
	public ListEntityComponent generateListComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		return new ListDefaultComponent(componentObject, parent);
	}

	@NotNull
	@Override
	protected String getEntityName() {
		// With no entity attached, the name falls back to the value from the base generator.
		EntityObject entity = getMComponentObject().getEntity();
		if (entity != null) {
			return entity.getString("name");
		}

		return super.getEntityName();
	}
}
