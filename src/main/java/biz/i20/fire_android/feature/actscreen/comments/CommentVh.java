/*
 * View holder for one act comment. bind fills the row from the view model: it sets the timestamp,
 * picks the avatar, shows the settings button only when an edit or report action is allowed, and
 * sets up the read-more toggle. The popup's edit action is published on commentEditSubject, which
 * CommentItem subscribes to right after creating the holder.
 */
package biz.i20.fire_android.feature.actscreen.comments;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.listcomponent.BaseViewHolder;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.databinding.ItemCommentBinding;
import biz.i20.fire_android.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.fire_android.model.UserComment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public class CommentVh extends BaseViewHolder<UserCommentVm, ItemCommentBinding> {

  /**
   * Being a BehaviorSubject, it replays the most recent edited comment to a new subscriber.
   */
  private BehaviorSubject<UserComment> commentEditSubject = BehaviorSubject.create();

  public CommentVh(ItemCommentBinding binding, Activity activity) {
    super(binding);
  }

  @Override
  public void bind(UserCommentVm viewModel) {
    ItemCommentBinding binding = getBinding();
    binding.setVm(viewModel);
    UserComment userComment = viewModel.getUserComment();
    setTime(userComment.getPosition());
    setAvatar(userComment);
    // The settings button is hidden only when both edit and report are disallowed.
    boolean needShowMenu = viewModel.getShowEditMenuItem() || viewModel.getShowReportMenuItem();
    binding.commentSettings.setVisibility(needShowMenu ? View.VISIBLE : View.GONE);
    binding.commentSettings.setOnClickListener(v -> {
      PopupMenu popupMenu = new PopupMenu(getBinding()
          .getRoot()
          .getContext(), v);
      popupMenu.getMenuInflater().inflate(R.menu.act_comment, popupMenu.getMenu());
      // Only the edit entry's visibility is set here. Other menu entries keep the visibility set
      // in the menu resource.
      MenuItem menuItem = popupMenu.getMenu().findItem(R.id.menu_act_edit);
      menuItem.setVisible(viewModel.getShowEditMenuItem());
      // Captures the comment bound at this moment, so a later rebind installs a new listener for
      // the new comment.
      popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(item, userComment));
      popupMenu.show();
    });
    String commentMessage = viewModel.getUserComment().getComment();
    // Comments longer than 50 characters are capped at 4 lines unless expanded, with read more
    // shown. Shorter ones keep the layout's settings.
    if (!TextUtils.isEmpty(commentMessage) && commentMessage.length() > 50){
      viewModel.getReadMoreVisible().set(true);
      binding.comment.setMaxLines(viewModel.getMessageExpanded().get() ? Integer.MAX_VALUE : 4);
    }
    binding.readMore.setOnClickListener(v -> {
      // Toggling the flag fires the change listener below, which resizes the text.
      viewModel.getMessageExpanded().set(!viewModel.getMessageExpanded().get());
    });
    // The listener is replaced on every bind, so a recycled holder reacts only to the current view
    // model.
    viewModel.getMessageExpanded().setChangeListener(it -> {
      binding.comment.setMaxLines(it ? Integer.MAX_VALUE : 4);
    });

  }

  public Observable<UserComment> onCommentEditClick() {
    return commentEditSubject.hide();
  }

  private void setAvatar(UserComment userComment) {
    ItemCommentBinding binding = getBinding();
    Context context  = binding.getRoot().getContext() ;
    // The background is cleared first because the own-comment branch sets a gradient background,
    // and a recycled view would otherwise keep it for a foreign comment.
    binding.avatar.setBackground(null);
    boolean isMine = userComment.isMine();
    String avatarUrl = userComment.getAvatarUrl();
    // For the user's own comments, an emoji URI takes priority over the default fire icon. The
    // avatar URL is not used in this branch.
    if (isMine) {
      if (Utils.isEmpty(userComment.getEmojiUri())) {
        binding.avatar.setBackgroundResource(R.drawable.fire_btn_gradient);
        binding.avatar.setImageResource(R.drawable.fire_ic_fire);
      } else {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_user_label_mine)
            .error(R.drawable.ic_user_label_mine);
        Glide.with(context)
            .load(Uri.parse(userComment.getEmojiUri()))
            .apply(options)
            .into(binding.avatar);
      }
    } else {
      // Fallback order for others' comments: avatar URL, then emoji URI, then the bundled
      // foreign-label drawable.
      Uri avatarUri = !Utils.isEmpty(avatarUrl)
          ? Uri.parse(avatarUrl)
          : !Utils.isEmpty(userComment.getEmojiUri())
              ? Uri.parse(userComment.getEmojiUri())
              : Utils.getPathResource(R.drawable.ic_user_label_foreign);
      RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_user_label_foreign)
          .error(R.drawable.ic_user_label_foreign);
      Glide.with(context)
          .load(avatarUri)
          .apply(options)
          .into(binding.avatar);
    }
  }

  /**
   * position is seconds from midnight. For example, 3725 gives 01:02:05 and uses the long format,
   * while 125 gives 00:02:05 and uses the short format. LocalTime wraps past 24 hours, so 86,400 +
   * 5 shows as 00:00:05.
   */
  private void setTime(int position) {
    LocalTime time = LocalTime.MIDNIGHT.plusSeconds(position);
    int resId = time.getHour() > 0 ? R.string.comment_time_format : R.string.comment_time_short_format;
    DateTimeFormatter timeFormatter =
        DateTimeFormatter.ofPattern(getBinding().getRoot().getResources().getString(resId));
    getBinding().time.setText(timeFormatter.format(time));
  }

  /**
   * Returns true only for the edit entry, which consumes the click. Any other entry returns false
   * and is left to default handling.
   */
  private boolean onMenuItemClick(MenuItem item, UserComment comment) {
    if (item.getItemId() == R.id.menu_act_edit) {
      commentEditSubject.onNext(comment);
      return true;
    } else {
      return false;
    }
  }
}
