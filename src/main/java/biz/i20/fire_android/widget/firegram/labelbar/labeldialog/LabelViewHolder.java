/*
 * Holds one label row. It looks up the time text and icon views once, in the constructor, and
 * throws if the layout lacks either one. setLabel then fills them from a Label: the formatted
 * position time and the label's image.
 */
package biz.i20.fire_android.widget.firegram.labelbar.labeldialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.core.util.CoreUtils;
import biz.i20.fire_android.widget.firegram.model.Label;

import com.bumptech.glide.Glide;

public class LabelViewHolder extends RecyclerView.ViewHolder {

  private TextView time;
  private ImageView labelIcon;

  public LabelViewHolder(View itemView) {
    super(itemView);
    time = (TextView) itemView.findViewById(R.id.label_time);
    labelIcon = (ImageView) itemView.findViewById(R.id.label_icon);

    // A layout given to LabelAdapter that lacks either id fails as soon as a row is created, not
    // later when it is bound.
    if (!layoutIsCorrect()) {
      throw new RuntimeException("Some necessary layout's elements are missing, edit your layout");
    }
  }

  public void setLabel(Label label) {
    long millis = label.getPositionMillis();
    // CoreUtils picks the date format from the same millis value, and Utils then formats that
    // value with it.
    String formattedDate = Utils.formatDate(millis, CoreUtils.getAppropriateDateFormat(millis));
    time.setText(formattedDate);

    final Context context = itemView.getContext();
    // Glide loads the label's Uri into the icon: the emoji picture, or the own/foreign drawable
    // resource as a fallback.
    Glide.with(context)
         .load(label.getUri(context))
         .into(labelIcon);
  }

  private boolean layoutIsCorrect() {
    return time != null
           && labelIcon != null;
  }
}
