/*
 * Shows one image of a slider list together with a collapsible description beneath it. bindData
 * stores the item binding and loads the image with Glide into a zoomable view, switching a
 * placeholder flag while loading. It also sets up the description, two lines by default. After
 * layout, the collapsed and expanded heights are measured, and swipes or arrow clicks toggle
 * between them with a rotate and bounds animation. onEvent resets the description and zoom of
 * every item whose index differs from the one the event carries.
 */
package ru.zalvero.ng.engine.component.slider.entity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ixretec.databinding.ComponentAssetGallerySliderItemBinding;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.util.ImageEntityLoader;
import ru.zalvero.util.ViewUtil;

/**
 * Компонент слайдера ассета изображения
 */

public class SliderAssetImageComponent extends ListEntityComponent {
	
	/**
	 * Two visible lines when collapsed; 75 characters is the length at which the arrow is shown
	 * before layout is known; 100 is the swipe distance, in pixels of MotionEvent.getY, that
	 * toggles the description.
	 */
	private static final int INITIAL_DESCRIPTION_MAX_LINES = 2;
	private static final int LONG_DESCRIPTION_LENGTH = 75;
	private static final int SIGNIFICANT_SWIPE_LENGTH = 100;

	/**
	 * Target heights for the collapse and expand animation, set in the global layout callback
	 * before any swipe listener is attached.
	 */
	private int mMaxDescriptionHeight;
	private int mMinDescriptionHeight;

	private boolean mDescriptionIsExpanded;
	/**
	 * True while the image is loading; exposed through getPlaceholderVisible to the binding model
	 * set in bindData.
	 */
	private ObservableBool mPreviewIsVisible = new ObservableBool();

	private ComponentAssetGallerySliderItemBinding mBinding;

	/**
	 * Item position from the entity's "index" field, compared with the event data in onEvent.
	 */
	private int mIndex;
	/**
	 * Y of the last ACTION_DOWN on the description or arrow; the scroll view's listener reads it
	 * too, since it handles only moves.
	 */
	private float mSwipeStartLocation;

	public SliderAssetImageComponent(DCComponentObject object, DCComponent parentComponent) {
		super(object, parentComponent);
	}

	@NonNull
	@Override
	public View generateView(@NonNull Context context, ViewGroup parent) {
		ComponentAssetGallerySliderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.ixretec.R.layout.component_asset_gallery_slider_item, parent, false);
		return binding.getRoot();
	}

	@Override
	public void bindData(@NonNull Context context, @NonNull EntityObject object, @NonNull ListComponentAdapter.ListEntityComponentViewHolder holder) {
		// The binding is kept in a field because the image callbacks, animations and onEvent all
		// use it after this method returns.
		super.bindData(context, object, holder);
		mBinding = (ComponentAssetGallerySliderItemBinding) holder.getBinding();
		mPreviewIsVisible.set(false);
		mBinding.setModel(this);

		EntityObject imageEntity = DCContentManager.getImage(object.getInt("image"));
		setImage(context, mBinding.image, imageEntity);

		String description = object.getString("info");
		mIndex = object.getInt("index");

		initDescriptionShowingMode(mBinding.description, mBinding.arrow, mBinding.descriptionLayout, description);
	}

	private void setImage(Context context, final SubsamplingScaleImageView imageView, EntityObject image) {
		ImageEntityLoader.load(Glide.with(context).asBitmap(), image)
				.into(new SimpleTarget<Bitmap>() {
					// Zoom is turned off and the old bitmap recycled while the new one loads, so
					// the placeholder shows instead of a stale image.
					@Override
					public void onLoadStarted(Drawable placeholder) {
						imageView.setZoomEnabled(false);
						mPreviewIsVisible.set(true);
						imageView.recycle();
					}

					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						imageView.setZoomEnabled(true);
						mPreviewIsVisible.set(false);
						setImageSource(ImageSource.cachedBitmap(resource));

					}
				});
	}

	private void setImageSource(ImageSource source) {
		if (source != null) {
			mBinding.image.setImage(source);
			mBinding.executePendingBindings();
		}
	}

	/**
	 * Инициализация режима отображения текста для описания изображения:
	 * свернутый (по умолчанию) или развернутый при полной загрузке layout-а (в случае если текст вмещяется в свернутом состоянии - анимация повторной отрисовки не проигрывается
	 *
	 * @param description       текстовое представление описания изображения
	 * @param labelArrow        иконка, отображающая состояние раскрытия
	 * @param descriptionLayout изменяемый по размеру лейаут описания, используемый
	 * @param descriptionText   текст описания изображения
	 */
	private void initDescriptionShowingMode(TextView description, ImageView labelArrow, ViewGroup descriptionLayout, CharSequence descriptionText) {
		description.setText(descriptionText);
		restoreDescriptionInitState(description, labelArrow);
		// Measurement must wait for layout; the arrow and swipe handling are enabled only when the
		// laid-out text differs from the given description, otherwise the arrow is hidden.
		ViewUtil.onGlobalLayout(description, () -> {
			Layout descriptionLayoutText = description.getLayout();
			if (descriptionLayoutText != null) {
				initDescriptionHeight(description);
				if (!TextUtils.equals(descriptionLayoutText.getText(), descriptionText)) {

					labelArrow.setVisibility(View.VISIBLE);
					initDescriptionSwipe(mBinding.description, mBinding.arrow, mBinding.descriptionSwipe);

				} else {
					labelArrow.setVisibility(View.GONE);
				}
			} else {
				labelArrow.setVisibility(View.GONE);
			}
		});
		// Runs before the layout callback, so until then arrow visibility is guessed from the text
		// length alone; an empty description hides the whole block.
		labelArrow.setVisibility(descriptionText.length() >= LONG_DESCRIPTION_LENGTH ? View.VISIBLE : View.GONE);
		descriptionLayout.setVisibility(TextUtils.isEmpty(descriptionText) ? View.GONE : View.VISIBLE);
	}

	/**
	 * Инициализация возможности раскрыть текст по свайпу вверх и свернуть по свайпу вниз
	 */
	private void initDescriptionSwipe(TextView description, ImageView labelArrow, ScrollView descriptionSwipe) {
		View.OnTouchListener listener = (v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mSwipeStartLocation = event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					if (!mDescriptionIsExpanded) {
						// Collapsed: an upward move of more than 100 px expands, e.g. down at 500
						// and move to 380 gives 120.
						if (mSwipeStartLocation - event.getY() > SIGNIFICANT_SWIPE_LENGTH) {
							expandDescription(description, labelArrow);
						}
					} else {
						// Expanded: only when the scroll view is at its top does a downward move
						// of more than 100 px collapse, and the event is consumed so the scroll
						// view does not also scroll.
						if (descriptionSwipe.getScrollY() == 0) {
							if (mSwipeStartLocation - event.getY() < -SIGNIFICANT_SWIPE_LENGTH) {
								expandDescription(description, labelArrow);
								return true;
							}
						}
					}
			}
			return false;
		};
		description.setOnTouchListener(listener);
		labelArrow.setOnTouchListener(listener);
		labelArrow.setOnClickListener(v -> expandDescription(description, labelArrow));
		// The scroll view covers the expanded text, so it needs its own collapse handling; it uses
		// the start Y recorded by the other listener.
		descriptionSwipe.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_MOVE:
					if (mDescriptionIsExpanded && descriptionSwipe.getScrollY() == 0) {
						if (mSwipeStartLocation - event.getY() < -SIGNIFICANT_SWIPE_LENGTH) {
							expandDescription(description, labelArrow);
							return true;
						}
					}
			}
			return false;
		});
	}

	private void expandDescription(TextView description, ImageView labelArrow) {
		// Flips the stored state first and then animates to it, so the swipe and click paths all
		// share one toggle.
		mDescriptionIsExpanded = !mDescriptionIsExpanded;
		expandDescription(description, labelArrow, mDescriptionIsExpanded);
	}

	/**
	 * Инициализация минимальной и максимальной высоты описания изображения (для tween-анимации)
	 *
	 * @param description текстовое представление описания изображения
	 */
	private void initDescriptionHeight(TextView description) {
		int width = ViewUtil.getScreenWidth(description.getContext());
		// Collapsed height is the current measured height at two lines; expanded height is
		// measured with the full text allowed up to the screen width.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
		mMinDescriptionHeight = description.getMeasuredHeight();
		mMaxDescriptionHeight = ViewUtil.getTextViewMaxHeight(description, widthSpec);
	}

	/**
	 * Развернуть / свернуть текст описания
	 *
	 * @param expand expanded state
	 */
	private void expandDescription(TextView description, ImageView labelArrow, boolean expand) {
		// Rotating the arrow and changing the bounds run as one 395 ms transition on the
		// description layout.
		com.transitionseverywhere.Transition transition = new TransitionSet()
				.addTransition(new Rotate())
				.addTransition(new ChangeBounds());
		transition.setDuration(395);
		transition.addListener(new com.transitionseverywhere.Transition.TransitionListenerAdapter() {
			@Override
			public void onTransitionEnd(com.transitionseverywhere.Transition transition) {
				// setHeight fixes a pixel height in place of the line limit, so the two-line limit
				// is re-applied only after the collapse animation ends, keeping the text visible
				// while it shrinks.
				if (!expand) {
					description.setMaxLines(INITIAL_DESCRIPTION_MAX_LINES);
				}
			}
		});
		TransitionManager.beginDelayedTransition(mBinding.descriptionLayout, transition);
		labelArrow.setRotation(expand ? 180 : 0);
		description.setHeight(expand ? mMaxDescriptionHeight : mMinDescriptionHeight);
	}

	/**
	 * Восстановить изначальное состояние описания изображения
	 */
	private void restoreDescriptionInitState(TextView description, ImageView labelArrow) {
		// Views are reused between items, so the line limit, wrap-content height, expanded flag
		// and arrow rotation are all reset for each bind.
		description.setMaxLines(INITIAL_DESCRIPTION_MAX_LINES);
		description.setMinLines(0);
		ViewGroup.LayoutParams layoutParams = description.getLayoutParams();
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		description.setLayoutParams(layoutParams);
		mDescriptionIsExpanded = false;
		labelArrow.setRotation(0);
	}

	public ObservableBool getPlaceholderVisible() {
		return mPreviewIsVisible;
	}

	@Override
	public void onEvent(EventObject event) {
		super.onEvent(event);
		// The event data is taken as the current item index; with 3, every bound item with another
		// index collapses and resets its zoom, while item 3 keeps its state.
		int eventIndex = (int) event.getEventData();
		if (mIndex != eventIndex && mBinding != null) {
			restoreDescriptionInitState(mBinding.description, mBinding.arrow);
			mBinding.image.resetScaleAndCenter();
		}
	}
}
