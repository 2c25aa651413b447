/*
 * List item for one act comment. It binds a UserCommentVm through the item_comment layout and a
 * CommentVh holder. Edit requests raised by the holder's popup menu are passed to a consumer
 * supplied by the owner of the list. A null consumer is replaced by a no-op, so edit clicks are
 * simply ignored.
 */
package biz.i20.fire_android.feature.actscreen.comments;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.listcomponent.BaseItem;
import biz.i20.fire_android.databinding.ItemCommentBinding;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.model.UserComment;

import com.annimon.stream.function.Consumer;

import java.util.List;

import timber.log.Timber;

public class CommentItem extends BaseItem<UserCommentVm, CommentItem, CommentVh> {

  private boolean isFirst;
  private boolean isLast;
  /**
   * The default no-op means createViewHolder never has to check for null.
   */
  private Consumer<UserComment> onCommentEditClick = userComment -> {
  };

  public CommentItem(UserCommentVm vm, boolean isFirst, boolean isLast, Consumer<UserComment> onCommentEditClick) {
    super(vm);
    this.isFirst = isFirst;
    this.isLast = isLast;
    if (onCommentEditClick != null) {
      this.onCommentEditClick = onCommentEditClick;
    }
  }

  @Override
  protected CommentVh createViewHolder(ViewDataBinding binding, Activity activity) {
    // Each new holder gets its own subscription that forwards edit clicks to this item's consumer.
    CommentVh holder = new CommentVh((ItemCommentBinding) binding, activity);
    holder.onCommentEditClick().subscribe(userComment -> onCommentEditClick.accept(userComment),
        Timber::e);
    return holder;
  }

  @Override
  public int getType() {
    // The id resource doubles as the adapter view type, keeping it distinct from other item types.
    return R.id.item_comment;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_comment;
  }

  @Override
  public void bindView(@NonNull CommentVh holder, List<Object> payloads) {
    // Delegates to the base class without adding anything, so binding is done by CommentVh.bind.
    super.bindView(holder, payloads);
  }
}
