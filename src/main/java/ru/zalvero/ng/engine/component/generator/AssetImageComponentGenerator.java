/*
 * Chooses the component class for an asset image from its params: the preview param gives the list
 * preview, the gallery image param gives the slider image, and neither gives a plain
 * DCImageComponent.
 */
package ru.zalvero.ng.engine.component.generator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.DCImageComponent;
import ru.zalvero.ng.engine.component.list.entity.ListAssetImagePreviewComponent;
import ru.zalvero.ng.engine.component.slider.entity.SliderAssetImageComponent;

public class AssetImageComponentGenerator extends DCComponentGenerator {

	public static final String ARGUMENT_GALLERY_IMAGE = "ARGUMENT_GALLERY_IMAGE";
	public static final String ARGUMENT_GALLERY_PREVIEW = "ARGUMENT_GALLERY_PREVIEW";

	public AssetImageComponentGenerator(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		super(componentObject, parent);
	}

	@Nullable
	@Override
	protected DCComponent generateEntityComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		// The preview param is checked first, so an object carrying both params becomes a list
		// preview.
		if (componentObject.hasParam(ARGUMENT_GALLERY_PREVIEW)) {
			return new ListAssetImagePreviewComponent(componentObject, parent);
		} else if (componentObject.hasParam(ARGUMENT_GALLERY_IMAGE)) {
			return new SliderAssetImageComponent(componentObject, parent);
		} else {
			return new DCImageComponent(componentObject, parent);
		}
	}

	@Nullable
	@Override
	protected DCComponent generateScreenComponent(@NotNull DCComponentObject<?> componentObject, @Nullable DCComponent parent) {
		// Screen requests get the same param-based choice as entity requests.
		return generateEntityComponent(componentObject, parent);
	}
}
