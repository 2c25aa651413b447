/*
 * Shows room names as radio buttons and reports the picked position. newInstance puts the
 * listener, names and current name straight into fields. getContent then builds one button per
 * name, with each button's id equal to its list index, and checks the current room. When the check
 * changes, it hands that index to the listener and closes. These values live only in fields, so a
 * dialog restored from saved state has none of them and closes itself in onCreate.
 */
package ru.zalvero.ui.dialog;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.annimon.stream.IntStream;
import com.annimon.stream.Objects;
import com.annimon.stream.function.Consumer;
import com.ixretec.R;
import com.ixretec.databinding.ElementDialogRadioButtonBinding;
import com.ixretec.databinding.FillerDialogSelectRoomBinding;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.util.ThemeUtil;
import ru.zalvero.util.Util;

public class SelectRoomDialog extends DCDialog {
    private static final String TAG = "SelectRoomDialog";

    /**
     * Receives the index of the chosen room; newInstance rejects null, so the check listener calls
     * it without a null test.
     */
    private Consumer<Integer> mOnItemClickConsumer;
    private List<String> mRoomNames = new ArrayList<>();
    private String mCurrentRoomName;

    public static SelectRoomDialog newInstance(Consumer<Integer> onItemClickConsumer,
                                               List<String> roomNames,
                                               String currentRoomName) {
        // A null listener would only fail later, when a room is tapped, so it is refused at
        // creation.
        if (onItemClickConsumer == null) {
            throw new RuntimeException("You must set onItemClickAction!");
        }
        SelectRoomDialog dialog = new SelectRoomDialog();
        dialog.setOnItemClickConsumer(onItemClickConsumer);
        dialog.setRoomNames(roomNames);
        dialog.setCurrentRoomName(currentRoomName);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system with its empty constructor, it has lost its rooms and listener, so
        // it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected View getContent(LayoutInflater inflater, ViewGroup container) {
        FillerDialogSelectRoomBinding binding = DataBindingUtil.inflate(inflater, R.layout.filler_dialog_select_room, container, false);
        int baseDarkColor = ThemeManager.getColor(ThemeManager.ColorType.BASE_DARK_COLOR);
        Resources resources = container.getResources();
        // Icon edge length in pixels; for example a 48 px image length minus 8 px padding gives 40
        // px icons.
        int buttonSize = resources.getDimensionPixelSize(R.dimen.button_image_length) - resources.getDimensionPixelSize(R.dimen.general_padding);
        int white = resources.getColor(android.R.color.white);

        // Empties the group so it holds only the buttons generated below.
        binding.radioGroup.removeAllViews();

        // Checked and pressed backgrounds come from the theme's base dark colour with factors 0.2
        // and 0.1; unpressed rows are white.
        Drawable checkedDrawable = new ColorDrawable(ThemeUtil.getColorWithAlpha(baseDarkColor, 0.2f));
        Drawable pressedDrawable = new ColorDrawable(ThemeUtil.getColorWithAlpha(baseDarkColor, 0.1f));
        Drawable defaultDrawable = new ColorDrawable(white);

        // Each row gets its own state-list background built from these three shared colour
        // drawables; an empty name list leaves the group empty.
        IntStream.range(0, mRoomNames.size())
                .forEach(position -> {
                    StateListDrawable stateList = ThemeUtil.getStateList(resources,
                            R.array.state_checked_with_selector,
                            checkedDrawable,
                            pressedDrawable,
                            defaultDrawable);
                    binding.radioGroup.addView(getRadioButton(inflater,
                            binding.radioGroup,
                            position,
                            stateList,
                            buttonSize));
                });
        // indexOf gives -1 when the current name is not in the list, and RadioGroup.check(-1)
        // clears the selection; otherwise the index equals a button id, since ids were set to
        // positions.
        int checkedPosition = mRoomNames.indexOf(mCurrentRoomName);
        binding.radioGroup.check(checkedPosition);
        // The listener is attached only after the initial check, so pre-selecting the current room
        // neither reports a pick nor dismisses the dialog.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // checkedId is the button's position, so it indexes mRoomNames directly; tapping the
            // third row, for instance, passes 2 to the listener.
            mCurrentRoomName = mRoomNames.get(checkedId);
            mOnItemClickConsumer.accept(checkedId);
            dismiss();
        });
        binding.setOnCancelClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    protected String getTitle(Resources resources) {
        return resources.getString(R.string.dialog_fragment_select_place);
    }

    /**
     * Inflates one row for the given position, using that index as the view id and a tinted check
     * icon scaled to buttonSize.
     */
    private View getRadioButton(LayoutInflater inflater,
                                RadioGroup parent,
                                int position,
                                StateListDrawable background,
                                int buttonSize) {
        ElementDialogRadioButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.element_dialog_radio_button, parent, false);

        String roomName = mRoomNames.get(position);
        Resources resources = parent.getResources();
        RadioButton radioButton = (RadioButton) binding.getRoot();
        binding.setBackground(background);
        radioButton.setId(position);
        Drawable normalDrawable = resources.getDrawable(R.drawable.dialog_radio_button_normal);
        Drawable activeDrawable = resources.getDrawable(R.drawable.dialog_radio_button_active);
        Drawable finalNormalDrawable = Util.getResizedDrawable(resources, normalDrawable, buttonSize);
        Drawable finalActiveDrawable = Util.getResizedDrawable(resources, activeDrawable, buttonSize);

        StateListDrawable buttonImage = ThemeUtil.getTintedStateList(
                resources,
                R.array.state_checked,
                ThemeManager.getColor(ThemeManager.ColorType.BASE_DARK_COLOR),
                finalActiveDrawable,
                finalNormalDrawable);

        binding.setText(roomName);
        // Objects.equals accepts a null current name, which leaves every row unchecked unless a
        // room name is also null.
        radioButton.setChecked(Objects.equals(roomName, mCurrentRoomName));
        binding.setButton(buttonImage);

        return radioButton;
    }

    /**
     * The list reference is stored as given, so a later change by the caller shows up when the
     * view is next built.
     */
    public void setRoomNames(List<String> roomNames) {
        this.mRoomNames = roomNames;
    }

    public void setCurrentRoomName(String currentRoomName) {
        this.mCurrentRoomName = currentRoomName;
    }

    public void setOnItemClickConsumer(Consumer<Integer> onItemClickConsumer) {
        this.mOnItemClickConsumer = onItemClickConsumer;
    }
}
