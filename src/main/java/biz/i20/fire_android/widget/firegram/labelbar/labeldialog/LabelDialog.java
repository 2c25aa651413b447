/*
 * A dialog fragment that lists labels sorted by position and reports the one the user taps.
 * newInstance wraps each Label with Parceler into the arguments bundle. onCreate unwraps the
 * labels, sorts them and builds the adapter, whose click handler calls this dialog's listener and
 * then dismisses. setLabelClickListener must be called before any tap, because the handler calls
 * the listener without a null check. onStart sizes the window from the activity's requested
 * orientation.
 */
package biz.i20.fire_android.widget.firegram.labelbar.labeldialog;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.CollectionUtils;
import biz.i20.fire_android.databinding.ViewLabelDialogBinding;
import biz.i20.fire_android.widget.firegram.model.Label;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class LabelDialog extends AppCompatDialogFragment {

  /**
   * Key for the wrapped label list, written by newInstance and read back in onCreate.
   */
  private static final String EXTRA_LABELS = "EXTRA_LABELS";

  private ViewLabelDialogBinding binding;
  /**
   * Not kept in the arguments, so it is null in a fragment the system has recreated.
   */
  private OnLabelClickListener labelClickListener;

  private List<Label> labels = new ArrayList<>();
  public LabelAdapter adapter;

  public static LabelDialog newInstance(@NonNull ArrayList<Label> labels) {
    Bundle bundle = new Bundle();
    LabelDialog dialog = new LabelDialog();
    dialog.setCancelable(true);
    // Parcels.wrap turns each Label into a Parcelable wrapper so that the list fits in a Bundle.
    bundle.putParcelableArrayList(EXTRA_LABELS,
                                  Stream.of(labels)
                                        .map(Parcels::wrap)
                                        .collect(Collectors.<android.os.Parcelable, ArrayList<android.os.Parcelable>>toCollection(ArrayList::new)));
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    if (window != null) {
      // This is the orientation the activity requested, not the one the device is in, so a sensor
      // or unspecified request takes the full-width branch.
      int currentOrientation = getActivity().getRequestedOrientation();
      int biggestSideLength =
          getResources().getDimensionPixelSize(R.dimen.biggest_label_dialog_side_size);
      if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
        // Only in landscape is the width capped at the dimension resource; the height wraps the
        // content in both branches.
        window.setLayout(biggestSideLength, WindowManager.LayoutParams.WRAP_CONTENT);
      } else {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                         WindowManager.LayoutParams.WRAP_CONTENT);
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // The arguments must have been set by newInstance; without them getArguments is null and this
    // line throws.
    List<Label> labelList = CollectionUtils.map(bundle.getParcelableArrayList(EXTRA_LABELS),
                                                Parcels::unwrap);

    labels.addAll(labelList);
    // Sorts ascending by positionMillis through Label.compare(Label).
    Collections.sort(labels, Label::compare);
    adapter = new LabelAdapter();
    // The adapter keeps this same list object, not a copy.
    adapter.setData(labels);
    adapter.setLabelClickListener(label -> {
      // The listener runs before dismiss, so it gets the label while the dialog is still showing.
      labelClickListener.onClick(label);
      dismiss();
    });
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    getDialog().setTitle(R.string.choose_label);
    binding =
        DataBindingUtil.inflate(inflater, R.layout.view_label_dialog, container, false);
    // Rebuilt by the system with its empty constructor, it has lost its listener, so it closes.
    if (savedInstanceState != null) {
      dismissAllowingStateLoss();
    }
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binds this fragment as the layout's vm variable, which gives the layout access to its public
    // members.
    binding.setVm(this);
    // The adapter was built in onCreate, which runs before onViewCreated, so it is not null here.
    binding.list.setAdapter(adapter);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // requestWindowFeature must be called before the dialog's content is set; here it removes the
    // title bar.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  public void setLabelClickListener(OnLabelClickListener labelClickListener) {this.labelClickListener =
      labelClickListener;}

  public interface OnLabelClickListener {

    void onClick(Label label);
  }
}
