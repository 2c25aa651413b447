/*
 * Builds and runs a screen for writing a synopsis description, either in create mode for a span of
 * a stream or in edit mode for an existing synopsis. The two static factories pack their inputs
 * into an EntityObject under string keys, and getView reads them back to pick the mode, fill the
 * text and wire up the hashtag interactor. Saving trims the text, shows progress and calls
 * SynopsisManager. On success it logs analytics, posts an event to all components, shows a toast
 * and finishes; on failure it hides progress and toasts the error. The hash and at buttons insert
 * symbols at the cursor, and each emission from the interactor opens a tag dialog whose pick
 * replaces the word before the cursor.
 */
package ru.zalvero.ng.engine.component.editsynopsiscomponent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.ixretec.R;
import com.ixretec.databinding.ComponentSynopsisEditBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCRegionObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.model.server.protobrain.response.Tags;
import ru.zalvero.model.synopsis.CreateSynopsisResponse;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.DCEntityComponent;
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;
import ru.zalvero.ng.factory.event.DCEventFactory;
import ru.zalvero.ui.activity.screen.ScreenActivity;
import ru.zalvero.util.DCMessageManagerWrapper;
import ru.zalvero.util.Dialogs;
import ru.zalvero.util.Util;
import ru.zalvero.util.ViewUtil;

import timber.log.Timber;

/**
 * Component to create or edit Synopsis
 */
public class EditSynopsisComponent extends DCEntityComponent {

	/**
	 * Chosen in getView from the entity id: a positive id means EDIT, and any other id means
	 * CREATE.
	 */
	enum Mode {
		CREATE, EDIT
	}

	/**
	 * Bound to the layout through setVm(this); getView fills it from the entity's description
	 * param, and both save paths read it.
	 */
	public ObservableString description = new ObservableString();
	public ObservableBool hashTagListVisible = new ObservableBool();
	/**
	 * Set true when a create or edit request starts, and false again on success or on error.
	 */
	public ObservableBool progressVisible = new ObservableBool();

	/**
	 * Keys shared by createCreateSynopsisComponent, which writes them into the entity, and
	 * getView, which reads them back.
	 */
	private static final String STREAM_ID = "STREAM_ID";
	private static final String SYNOPSIS_START_TIME = "SYNOPSIS_START_TIME";
	private static final String SYNOPSIS_LENGTH = "SYNOPSIS_LENGTH";

	//  region fields
	private EditSynopsisHashTagInteractor interactor;

	/**
	 * Fetched once in the constructor from the application's main component.
	 */
	private SynopsisManager synopsisManager;

	private Mode mode;

	/**
	 * Read from the entity in getView before setMode runs, because create mode passes it to the
	 * interactor factory.
	 */
	private int streamId;

	/**
	 * Time span of a new synopsis; only the create request sends these two values.
	 */
	private long synopsisStartTime;
	private long synopsisLength;

	/**
	 * Null until getView inflates it; the empty-text alert, tag insertion and putString all depend
	 * on it.
	 */
	private ComponentSynopsisEditBinding binding;

	// endregion

	public EditSynopsisComponent(DCComponentObject mComponentObject, DCComponent parent) {
		super(mComponentObject, parent);

		synopsisManager = ZalveroApplication.getInstance().getMainComponent().getMySynopsisManager();
	}

	/**
	 * Builds a one-region screen holding a synopsis_edit view. Its entity carries the stream id,
	 * start time, length and hint, and no id is set on it.
	 */
	public static DCScreenComponentObject createCreateSynopsisComponent(int streamId, long synopsisStartTime, long synopsisLength, String syopsisHint) {
		EntityObject data = new EntityObject();
		data.setParam(STREAM_ID, streamId);
		data.setParam(SYNOPSIS_START_TIME, synopsisStartTime);
		data.setParam(SYNOPSIS_LENGTH, synopsisLength);
		data.setParam("HINT", syopsisHint);
		data.setType("synopsis");

		DCViewComponentObject synopsisList = new DCViewComponentObject(data);
		synopsisList.setType("synopsis_edit");

		DCScreenComponentObject screen = new DCScreenComponentObject("content");
		DCRegionObject mainRegion = new DCRegionObject("content");
		mainRegion.addComponent(synopsisList);
		screen.addRegion(mainRegion);
		screen.setParam("name", Util.getString(R.string.synopsis_create_title));

		return screen;
	}

	/**
	 * Builds the same screen shape for editing. The entity carries the synopsis id, the uuid used
	 * by the edit request and the length, with oldText stored under title and oldName under
	 * description; the text field starts with the description value.
	 */
	public static DCScreenComponentObject createEditSynopsisComponent(int id, String uuid, String oldText, String oldName, Long synopsisLength) {
		EntityObject data = new EntityObject();
		data.setId(id);
		data.setType("synopsis");
		data.setParam("title", oldText);
		data.setParam("description", oldName);
		data.setParam("uuid", uuid);
		data.setParam(SYNOPSIS_LENGTH, synopsisLength);
		DCViewComponentObject synopsisList = new DCViewComponentObject(data);
		synopsisList.setType("synopsis_edit");

		DCScreenComponentObject screen = new DCScreenComponentObject("content");
		DCRegionObject mainRegion = new DCRegionObject("content");
		mainRegion.addComponent(synopsisList);
		screen.addRegion(mainRegion);
		screen.setParam("name", Util.getString(R.string.synopsis_edit_title));

		return screen;
	}

	@Override
	public View getView(@NonNull Context context, ViewGroup container) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_synopsis_edit, container, false);
		binding.setVm(this);

		final EntityObject entity = getEntity();

		streamId = entity.getInt(STREAM_ID);

		// setMode must run before watchFor and watchForHashTags below, because setMode is what
		// creates the interactor they both use.
		setMode(entity.getId() > 0 ? Mode.EDIT : Mode.CREATE);

		synopsisStartTime = entity.getLong(SYNOPSIS_START_TIME);
		synopsisLength = entity.getLong(SYNOPSIS_LENGTH);

		description.set(entity.getString("description"));
		String hint = entity.getString("HINT");

		// Here the hint only sets the field's placeholder; create also uses it as the saved text
		// when description holds null.
		if (!Util.isEmpty(hint)) {
			binding.description.setHint(hint);
		}

		interactor.watchFor(binding.description);

		// Passes the hashtag subscription to track, as the save requests do with theirs.
		track(watchForHashTags());
		return binding.getRoot();
	}

	public void onSaveBtnClick() {
		// The keyboard is hidden before either request starts.
		ViewUtil.hideSoftKeyboard(getCurrentActivity());

		if (mode == Mode.CREATE) {
			create();
		} else {
			edit();
		}
	}

	/**
	 * The hint is used only when description holds null, so an untouched create screen can still
	 * save the hint. Non-null text that is blank stays blank, fails the empty check and shows the
	 * alert.
	 */
	public void create() {
		String syopsisText = Optional.ofNullable(description.get())
			.orElse(getEntity().getString("HINT"))
			.trim();

		if (TextUtils.isEmpty(syopsisText.trim())) {
			showErrorEmptyDescription();
		} else {
			progressVisible.set(true);
			// doOnSuccess runs before the subscriber, so progress is hidden before the toast and
			// finish(). onError hides it too, then logs and toasts.
			track(synopsisManager
				.createSynopsis(streamId, synopsisStartTime, synopsisLength, syopsisText)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(s -> onSaveOrEditComplete())
				.subscribe(newSynopsis -> onSaveSuccess(syopsisText), this::onError));
		}
	}

	/**
	 * Unlike create, a null description becomes empty here and fails the check. The request is
	 * addressed by the uuid param that createEditSynopsisComponent stored.
	 */
	public void edit() {
		final String syopsisText = Optional.ofNullable(description.get()).orElse("").trim();

		if (Util.isEmpty(syopsisText)) {
			showErrorEmptyDescription();
		} else {
			progressVisible.set(true);
			track(synopsisManager
				.editSynopsis(getEntity().getString("uuid"), syopsisText)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(s -> onSaveOrEditComplete())
				.subscribe(this::onEditSuccess, this::onError));
		}
	}

	private void showErrorEmptyDescription() {
		Dialogs.alert(binding.getRoot().getContext(), R.string.description_must_be_filled)
			.show();
	}

	/**
	 * Runs after progress is hidden. It logs the saved text, posts a new-synopsis event to every
	 * component, then shows the toast and closes the screen.
	 */
	private void onSaveSuccess(String description) {
		BmAnalyticsManager.logCreateSynopsis(description);

		postToAllComponents(DCEventFactory.createReceiveNewSynopsisAction());

		onSaveOrEditSuccess();
	}

	/**
	 * A null description on the returned synopsis is logged as empty. The old description comes
	 * from the entity, so analytics gets both the earlier and the new text.
	 */
	private void onEditSuccess(Synopsis editedSynopsis) {
		final String newDescription = Optional.ofNullable(editedSynopsis.getDescription()).orElse("");

		BmAnalyticsManager.logEditCreateSynopsis(getEntity().getString("description"), newDescription);

		postToAllComponents(DCEventFactory.createEditSynopsisSuccess(editedSynopsis));

		onSaveOrEditSuccess();
	}

	/**
	 * Shared end of both success paths: the toast is shown first, then the screen finishes.
	 */
	private void onSaveOrEditSuccess() {
		toast(R.string.synopsis_successfully_saved);
		finish();
	}

	private void onSaveOrEditComplete() {
		progressVisible.set(false);
	}

	/**
	 * Hides progress itself because doOnSuccess does not run on error, then logs the error and
	 * toasts its message.
	 */
	private void onError(Throwable error) {
		onSaveOrEditComplete();
		Timber.e(error);
		toast(error.getMessage());
	}

	private void checkServerCrash(CreateSynopsisResponse response) {
		if (!TextUtils.equals(response.getStatus(), "ok")) {
			throw new RuntimeException(binding.getRoot().getResources().getString(R.string.server_error));
		}
	}

	@Override
	public void onDestroy() {
		// Hides the keyboard before the base teardown runs.
		ViewUtil.hideSoftKeyboard(getCurrentActivity());

		super.onDestroy();
	}

	//  region Metadata
	public void setMode(Mode mode) {
		// Stores the mode and replaces the interactor. Create mode keys it to streamId, and edit
		// mode (or any other value) keys it to the entity id, so streamId must already be set.
		this.mode = mode;
		switch (mode) {
			case CREATE:
				interactor = EditSynopsisHashTagInteractor.createSynopsis(this, streamId);
				break;
			case EDIT:
			default:
				interactor = EditSynopsisHashTagInteractor.editSynopsis(this, getEntity().getId());
				break;
		}

		// Each new interactor gets freshly built default tags, made from CollectionUtils.asList
		// called with no elements.
		interactor.setDefaultTags(getDefaultTags());
	}

	private Tags getDefaultTags() {
		List<String> tagList = CollectionUtils
			.asList();

		Tags tags = new Tags();
		tags.setTags(tagList);

		return tags;
	}

	/**
	 * Inserts # at the cursor, where the interactor watching the field can see it.
	 */
	public void onHashClick() {
		putString("#");
	}

	/**
	 * Each emission is a pair of search query and tag list and opens a picker dialog; errors go to
	 * DCMessageManagerWrapper.error.
	 */
	private Disposable watchForHashTags() {
		return interactor.onHashSymbolAppeared()
			.subscribe(response -> showHashTagDialog(response.getFirst(), response.getSecond()), DCMessageManagerWrapper::error);
	}

	private void showHashTagDialog(@NonNull String searchQuery, @NonNull List<String> hashTagList) {
		// The tag list is copied into a new ArrayList before it is handed to the dialog.
		final HashTagDialog dialog = HashTagDialog.newInstance(searchQuery, new ArrayList<>(hashTagList));
		dialog.addOnHashTagPickedListenerListener(this::onHashTagPicked);
		final ScreenActivity activity = getCurrentActivity();
		// With no current activity, the dialog and its listener are created but the dialog is
		// never shown.
		if (activity != null) {
			dialog.show(activity.getSupportFragmentManager(), null);
		}
	}

	/**
	 * Replaces the word ending at the cursor with the picked tag plus a space. Example: for text
	 * "see #ca" with the cursor at 7, the words are ["see", "#ca"], so the last word is 3 long.
	 * Picking "#cats" replaces range 4..7 and the text reads "see #cats ". An empty pick deletes
	 * that word.
	 */
	private void onHashTagPicked(@NonNull String hashTag) {
		int selection = binding.description.getSelectionEnd();
		final Editable currentText = binding.description.getText();
		String text = currentText.subSequence(0, selection).toString();

		String[] words = text.split(" ", -1);
		// The negative limit keeps trailing empty strings, so a prefix ending in a space yields an
		// empty last word and the tag is inserted at the cursor.
		if (words.length > 0) {
			String last = words[words.length - 1];
			String newHashTag = hashTag.isEmpty() ? "" : hashTag + " ";

			currentText.replace(selection - last.length(), selection, newHashTag);

			binding.description.requestFocus();
		}
	}

	/**
	 * Inserts @ in the same way that onHashClick inserts #.
	 */
	public void onEtClick() {
		putString("@");
	}

	private void putString(String symbol) {
		String old = binding.description.getText()
			.toString();
		// When the field is not focused, the cursor is first moved to the end, so for "abc" the
		// symbol is appended to give "abc#".
		if (!binding.description.isFocused()) {
			binding.description.setSelection(old.length(), old.length());
		}
		int selectionStart = binding.description.getSelectionStart();
		int selectionEnd = binding.description.getSelectionEnd();
		// The symbol replaces the selection and the cursor moves right after it, so the text
		// watcher sees the symbol before the cursor.
		binding.description.getText().replace(selectionStart, selectionEnd, symbol);
		binding.description.requestFocus();
	}

	//  endregion

	@Override
	public boolean onBackPressed() {
		// An open hashtag list is closed first and the press is consumed; only a later press
		// leaves the screen.
		if (hashTagListVisible.get()) {
			hashTagListVisible.set(false);
			return true;
		}

		// Leaving without saving is logged as a cancel only in create mode.
		if (mode == Mode.CREATE) {
			BmAnalyticsManager.logCancelCreateSynopsis();
		}

		return super.onBackPressed();
	}
}
