/*
 * Full-screen popup showing an achievement image with a title and subtitle. getInstance stores the
 * three values in the fragment's arguments, so they survive the fragment being recreated, and
 * onCreateView reads them back into the layout binding. A tap anywhere on the content or on the
 * close button dismisses it.
 */
package ru.zalvero.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;
import com.ixretec.databinding.FireAchievementFragmentBinding;

public class FireAchievementDialogFragment extends FullscreenDialogFragment {

    private static final String EXTRA_ACHIEVEMENT_IMAGE = "EXTRA_ACHIEVEMENT_IMAGE";
    private static final String EXTRA_ACHIEVEMENT_TITLE = "EXTRA_ACHIEVEMENT_TITLE";
    private static final String EXTRA_ACHIEVEMENT_SUBTITLE = "EXTRA_ACHIEVEMENT_SUBTITLE";

    public static FireAchievementDialogFragment getInstance(@DrawableRes int achievementImage,
                                                            String title,
                                                            String subTitle) {
        FireAchievementDialogFragment fragment = new FireAchievementDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_ACHIEVEMENT_IMAGE, achievementImage);
        bundle.putString(EXTRA_ACHIEVEMENT_TITLE, title);
        bundle.putString(EXTRA_ACHIEVEMENT_SUBTITLE, subTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FireAchievementFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fire_achievement_fragment, container, false);
        // Missing keys fall back to resource id 0 and empty strings.
        binding.setImageResource(getArguments().getInt(EXTRA_ACHIEVEMENT_IMAGE, 0));
        binding.setTitle(getArguments().getString(EXTRA_ACHIEVEMENT_TITLE, ""));
        binding.setSubTitle(getArguments().getString(EXTRA_ACHIEVEMENT_SUBTITLE, ""));
        binding.getRoot().setOnClickListener(v -> FireAchievementDialogFragment.this.dismiss());
        // The close button needs its own listener, because a click it handles does not reach the
        // root's listener.
        binding.closeButton.setOnClickListener(view -> dismiss());
        // DialogFragment places this view into the dialog built by FullscreenDialogFragment, in
        // place of its empty placeholder root.
        return binding.getRoot();
    }
}
