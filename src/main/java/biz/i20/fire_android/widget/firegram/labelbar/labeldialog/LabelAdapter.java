/*
 * Feeds a list of Label objects into a RecyclerView, inflating one row per label from a chosen
 * layout and filling it through LabelViewHolder. setData swaps in the backing list and redraws
 * every row. Each bound row passes a tap on to the listener set through setLabelClickListener, if
 * one has been set.
 */
package biz.i20.fire_android.widget.firegram.labelbar.labeldialog;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.model.Label;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<LabelViewHolder> {

  @LayoutRes
  private int layout;

  /**
   * setData stores the caller's list itself, so this field and the caller share one list.
   */
  private List<Label> labels = new ArrayList<>();

  private LabelDialog.OnLabelClickListener labelClickListener;

  public LabelAdapter(@LayoutRes int layout) {
    this.layout = layout;
  }

  public LabelAdapter() {
    this(R.layout.view_label_list_item);
  }

  @Override
  public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(layout, parent, false);
    return new LabelViewHolder(view);
  }

  @Override
  public void onBindViewHolder(LabelViewHolder holder, int position) {
    Label label = getItem(position);
    holder.setLabel(label);
    // The lambda captures the label bound at this position, and rebinding a recycled row replaces
    // the listener.
    holder.itemView.setOnClickListener(v -> {
      // The field stays null until setLabelClickListener is called, so a tap before then does
      // nothing.
      if (labelClickListener != null) {
        labelClickListener.onClick(label);
      }
    });
  }

  @Override
  public int getItemCount() {
    return labels.size();
  }

  private Label getItem(int position) {
    return labels.get(position);
  }

  public void setData(List<Label> labels) {
    this.labels = labels;
    notifyDataSetChanged();
  }

  public void setLabelClickListener(LabelDialog.OnLabelClickListener listener) {
    // A null listener is swapped for a no-op lambda, so after this call the field is never null.
    this.labelClickListener = listener != null ? listener : (label) -> {};
  }
}
