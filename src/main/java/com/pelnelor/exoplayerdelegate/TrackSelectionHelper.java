/*
 * Builds a dialog for choosing which tracks one player renderer plays, and applies the choice to a
 * DefaultTrackSelector. showSelectionDialog copies the renderer's track groups, the per-group
 * adaptive flags, the disabled flag and the current override into fields. buildView then inflates
 * one checkable row per track, labelled with the track's height, plus a random-adaptation toggle
 * when some group is adaptive. Row clicks go to onClick(View), which edits only the working
 * override and disabled flag and then redraws the check marks through updateViews. Nothing reaches
 * the selector until the OK button calls onClick(DialogInterface), which also passes the chosen
 * group index to registered listeners.
 */
package com.pelnelor.exoplayerdelegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One instance is both the row-click listener and the OK-button listener, and each
 * showSelectionDialog call replaces all of its per-dialog state.
 */
public final class TrackSelectionHelper implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Listener for a confirmed quality selection.
     */
    public interface QualitySelectionListener {
        /**
         * New quality has been selected
         * @param qualityNumber zero based index of the track group which was selected
         */
        void onQualitySelected(int qualityNumber);
    }

    /**
     * Shared by all instances; setOverride compares the chosen factory by identity with
     * RANDOM_FACTORY to set randomAdaptationEnabled.
     */
    private static final TrackSelection.Factory FIXED_FACTORY = new FixedTrackSelection.Factory();
    private static final TrackSelection.Factory RANDOM_FACTORY = new RandomTrackSelection.Factory();

    private final DefaultTrackSelector selector;
    /**
     * May be null; then no group is marked adaptive, so every row is single choice and the random
     * toggle is never built.
     */
    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    private CheckedTextView enableRandomAdaptationView;
    /**
     * Indexed [group][track] and holds a view for every track, including unsupported ones that are
     * never added to the dialog, so updateViews still sets their check state.
     */
    private CheckedTextView[][] trackViews;

    private int rendererIndex;
    private TrackGroupArray trackGroups;
    private boolean[] trackGroupsAdaptive;
    private boolean isDisabled;
    /**
     * Working selection edited by row clicks; null means no override, and with isDisabled false
     * that leaves the choice to the selector.
     */
    private DefaultTrackSelector.SelectionOverride override;
    private boolean randomAdaptationEnabled;

    private List<QualitySelectionListener> qualitySelectionListeners = new ArrayList<>();
    /**
     * Label such as "720p", compared with row text to pre-check a row when there is no override.
     */
    private String selectedItem = null;
    private MappingTrackSelector.MappedTrackInfo trackInfo;

    public TrackSelectionHelper(
            DefaultTrackSelector selector,
            TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.selector = selector;
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    // Public methods.

    /**
     * Shows a dialog for the specified renderer.
     *
     * @param context The host context for the dialog.
     * @param title The dialog's title.
     * @param trackInfo Contains information about the available tracks.
     * @param rendererIndex The renderer to which the dialog is associated.
     */
    public void showSelectionDialog(Activity context, CharSequence title, MappingTrackSelector.MappedTrackInfo trackInfo,
        int rendererIndex, String selectedItem) {
        this.trackInfo = trackInfo;
        this.rendererIndex = rendererIndex;
        this.selectedItem = selectedItem;
        trackGroups = trackInfo.getTrackGroups(rendererIndex);
        // Example: groups of 1, 4 and 4 tracks, a non-null factory and nonzero support for all
        // three give false, true, true, because a one-track group cannot adapt.
        trackGroupsAdaptive = new boolean[trackGroups.length];
        for (int i = 0; i < trackGroups.length; i++) {
            // 0 means adaptation is not supported
            trackGroupsAdaptive[i] = adaptiveTrackSelectionFactory != null
                    && trackInfo.getAdaptiveSupport(rendererIndex, i, false) != 0
                    && trackGroups.get(i).length > 1;
        }
        // The dialog starts from the selector's current state; Cancel has no listener, so the
        // edits are dropped and the selector is left as it was.
        isDisabled = selector.getRendererDisabled(rendererIndex);
        override = selector.getSelectionOverride(rendererIndex, trackGroups);
        // Reset on every dialog, so the toggle opens unchecked even if it was checked last time.
        randomAdaptationEnabled = false;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The builder's context carries the dialog theme, so the inflated rows and the resolved
        // background match the dialog.
        builder.setTitle(title)
                .setView(buildView(builder.getContext()))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    // Internal methods.

    @SuppressLint("InflateParams")
    private View buildView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.track_selection_dialog, null);
        ViewGroup root = dialogView.findViewById(R.id.root);

        // Resolves the theme's selectable background so rows show touch feedback; getResourceId
        // falls back to 0 when the attribute is missing, and the array is recycled once read.
        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        int selectableItemBackgroundResourceId = attributeArray.getResourceId(0, 0);
        attributeArray.recycle();

        boolean haveAdaptiveTracks = false;
        trackViews = new CheckedTextView[trackGroups.length][];
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            boolean groupIsAdaptive = trackGroupsAdaptive[groupIndex];
            haveAdaptiveTracks |= groupIsAdaptive;
            trackViews[groupIndex] = new CheckedTextView[group.length];
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                // A divider goes before each group's first track, so groups are visually separated
                // even when some rows are later left out.
                if (trackIndex == 0) {
                    root.addView(inflater.inflate(R.layout.list_divider, root, false));
                }
                // Adaptive groups use multiple-choice rows because several tracks there can be
                // ticked together; other groups use single-choice rows.
                int trackViewLayoutId = groupIsAdaptive ? android.R.layout.simple_list_item_multiple_choice
                        : android.R.layout.simple_list_item_single_choice;
                CheckedTextView trackView = (CheckedTextView) inflater.inflate(trackViewLayoutId, root, false);
                trackView.setBackgroundResource(selectableItemBackgroundResourceId);
                // Example: a height of 720 gives "720p"; tracks of equal height in different
                // groups get the same label, so selectedItem can match more than one row.
                trackView.setText(group.getFormat(trackIndex).height + "p");
                // 4 means the format is handled by the renderer
                if (trackInfo.getTrackFormatSupport(rendererIndex, groupIndex, trackIndex) == 4) {
                    trackView.setFocusable(true);
                    trackView.setTag(Pair.create(groupIndex, trackIndex));
                    trackView.setOnClickListener(this);
                    if(selectedItem != null && selectedItem.contentEquals(trackView.getText())) {
                        trackView.setChecked(true);
                    }
                    root.addView(trackView);
                }
                trackViews[groupIndex][trackIndex] = trackView;
            }
        }

        // The toggle exists only when at least one group is adaptive, which the row-removal and
        // row-adding paths below rely on.
        if (haveAdaptiveTracks) {
            enableRandomAdaptationView = (CheckedTextView) inflater.inflate(
                    android.R.layout.simple_list_item_multiple_choice, root, false);
            enableRandomAdaptationView.setBackgroundResource(selectableItemBackgroundResourceId);
            enableRandomAdaptationView.setText(R.string.enable_random_adaptation);
            enableRandomAdaptationView.setOnClickListener(this);
            root.addView(inflater.inflate(R.layout.list_divider, root, false));
            root.addView(enableRandomAdaptationView);
        }
        // Sets every check mark from override, replacing any check set during inflation.
        updateViews();
        return dialogView;
    }

    private void updateViews() {
        // Check marks are recomputed from override. A row is checked only if it is in the
        // override's group and its track is in the override; with no override on an enabled
        // renderer, the row matching selectedItem is checked.
        for (int i = 0; i < trackViews.length; i++) {
            for (int j = 0; j < trackViews[i].length; j++) {
                trackViews[i][j].setChecked(override != null ? override.groupIndex == i
                        && override.containsTrack(j) : !isDisabled && selectedItem != null
                        && selectedItem.contentEquals(trackViews[i][j].getText()));
            }
        }
        if (enableRandomAdaptationView != null) {
            // Example: override tracks {0, 2} give a length of 2 and enable the toggle; a
            // one-track override disables it and leaves its check as it was.
            boolean enableRandomAdaptation = !isDisabled && override != null && override.length > 1;
            enableRandomAdaptationView.setEnabled(enableRandomAdaptation);
            enableRandomAdaptationView.setFocusable(enableRandomAdaptation);
            if (enableRandomAdaptation) {
                enableRandomAdaptationView.setChecked(randomAdaptationEnabled);
            }
        }
    }

    // DialogInterface.OnClickListener

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The disabled flag is applied first, then either the override is set or all overrides for
        // this renderer are cleared.
        selector.setRendererDisabled(rendererIndex, isDisabled);
        if (override != null) {
            selector.setSelectionOverride(rendererIndex, trackGroups, override);
            for(QualitySelectionListener listener: qualitySelectionListeners) {
                // Listeners hear only about confirmed overrides and receive the group index, not
                // the track indices.
                listener.onQualitySelected(override.groupIndex);
            }
        } else {
            selector.clearSelectionOverrides(rendererIndex);
        }
    }

    // View.OnClickListener

    @Override
    public void onClick(View view) {
        if (view == enableRandomAdaptationView) {
            // override is non-null here, because the toggle is clickable only while an override of
            // two or more tracks exists; CheckedTextView does not toggle itself on click, so the
            // negated check is the state the user wants.
            setOverride(override.groupIndex, override.tracks, !enableRandomAdaptationView.isChecked());
        } else {
            // Any track click turns the renderer back on.
            isDisabled = false;
            Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
            int groupIndex = tag.first;
            int trackIndex = tag.second;
            // A fresh one-track override replaces the selection when the group is not adaptive,
            // there is no override, or the click is in another group; e.g. override {group 1: 0,
            // 2} plus a click on group 2, track 1 gives {group 2: 1}.
            if (!trackGroupsAdaptive[groupIndex] || override == null || override.groupIndex != groupIndex) {
                override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
            } else {
                // Holds the state before this click, so true means the user is unticking this
                // track.
                boolean isEnabled = ((CheckedTextView) view).isChecked();
                int overrideLength = override.length;
                if (isEnabled) {
                    // Unticking the last ticked track leaves no override and marks the renderer
                    // disabled, so OK will disable it.
                    if (overrideLength == 1) {
                        override = null;
                        isDisabled = true;
                    } else {
                        // Example: tracks {0, 2, 3} with track 2 removed give {0, 3}.
                        setOverride(groupIndex, getTracksRemoving(override, trackIndex),
                                enableRandomAdaptationView.isChecked());
                    }
                } else {
                    // Example: tracks {0, 3} with track 1 added give {0, 3, 1}; the new track is
                    // appended, not sorted.
                    setOverride(groupIndex, getTracksAdding(override, trackIndex),
                            enableRandomAdaptationView.isChecked());
                }

            }
        }
        updateViews();
    }

    /**
     * Chooses a fixed factory for one track, the random factory when asked, and otherwise the
     * adaptive one; e.g. tracks {0, 1} with random requested set randomAdaptationEnabled to true,
     * while tracks {0} always set it to false.
     */
    private void setOverride(int group, int[] tracks, boolean enableRandomAdaptation) {
        TrackSelection.Factory factory;
        if (tracks.length == 1) {
            factory = FIXED_FACTORY;
        } else if (enableRandomAdaptation) {
            factory =  RANDOM_FACTORY;
        } else {
            factory = adaptiveTrackSelectionFactory;
        }
        randomAdaptationEnabled = factory == RANDOM_FACTORY;
        override = new DefaultTrackSelector.SelectionOverride(group, tracks);
    }

    private static int[] getTracksAdding(DefaultTrackSelector.SelectionOverride override, int addedTrack) {
        int[] tracks = override.tracks;
        // Works on a copy, one slot longer, so the old override's array is left unchanged.
        tracks = Arrays.copyOf(tracks, tracks.length + 1);
        tracks[tracks.length - 1] = addedTrack;
        return tracks;
    }

    /**
     * removedTrack must occur exactly once in override.tracks; callers remove only a track whose
     * row is checked, and updateViews checks a row only when override.containsTrack is true for
     * it.
     */
    private static int[] getTracksRemoving(DefaultTrackSelector.SelectionOverride override, int removedTrack) {
        int[] tracks = new int[override.length - 1];
        int trackCount = 0;
        // Visits every old entry, which is tracks.length + 1 of them; e.g. {0, 2, 3} minus 2
        // writes 0 and then 3.
        for (int i = 0; i < tracks.length + 1; i++) {
            int track = override.tracks[i];
            if (track != removedTrack) {
                tracks[trackCount++] = track;
            }
        }
        return tracks;
    }

    public void addQualitySelectionListener(QualitySelectionListener qualitySelectionListener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // confirmation.
        if(qualitySelectionListener != null && !qualitySelectionListeners.contains(qualitySelectionListener)) {
            qualitySelectionListeners.add(qualitySelectionListener);
        }
    }

    public void removeQualitySelectionListener(QualitySelectionListener qualitySelectionListener) {
        // Removing a listener that was never added has no effect.
        qualitySelectionListeners.remove(qualitySelectionListener);
    }
}
