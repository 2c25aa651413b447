// Replaces ChatKit (com.stfalcon.chatkit.dialogs.DialogsListAdapter), not served by any registry:
// holds the dialogs of a DialogsList and binds each through the holder class and layout given.
package com.stfalcon.chatkit.dialogs;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DialogsListAdapter<DIALOG extends IDialog>
        extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {

    private final List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private DateFormatter.Formatter datesFormatter;

    /** Each row is itemLayoutId, shown by a holderClass made with its (View) constructor. */
    public DialogsListAdapter(@LayoutRes int itemLayoutId,
                              Class<? extends BaseDialogViewHolder> holderClass,
                              ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    public void setItems(List<DIALOG> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /** Gives the text of each row's date; a null text falls back to the default pattern. */
    public void setDatesFormatter(DateFormatter.Formatter datesFormatter) {
        this.datesFormatter = datesFormatter;
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (Exception e) {
            // A holder class without a (View) constructor fails here with IllegalStateException in
            // this stub, where ChatKit prints the exception and returns null.
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        holder.imageLoader = imageLoader;
        holder.onDialogClickListener = onDialogClickListener;
        holder.datesFormatter = datesFormatter;
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    /** A dialog row: the adapter gives it the ImageLoader, click listener and dates formatter. */
    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends ViewHolder<DIALOG> {
        protected ImageLoader imageLoader;
        protected OnDialogClickListener<DIALOG> onDialogClickListener;
        protected DateFormatter.Formatter datesFormatter;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows a dialog in a row with the views dialogContainer, dialogName, dialogDate,
     * dialogAvatar, dialogLastMessageUserAvatar, dialogLastMessage and dialogUnreadBubble.
     */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {
        protected ViewGroup container;
        protected TextView tvLastMessage;
        protected ImageView ivLastMessageUser;
        private final TextView tvName;
        private final TextView tvDate;
        private final ImageView ivAvatar;
        private final TextView tvBubble;

        public DialogViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.dialogContainer);
            tvName = itemView.findViewById(R.id.dialogName);
            tvDate = itemView.findViewById(R.id.dialogDate);
            ivAvatar = itemView.findViewById(R.id.dialogAvatar);
            ivLastMessageUser = itemView.findViewById(R.id.dialogLastMessageUserAvatar);
            tvLastMessage = itemView.findViewById(R.id.dialogLastMessage);
            tvBubble = itemView.findViewById(R.id.dialogUnreadBubble);
        }

        @Override
        public void onBind(final DIALOG dialog) {
            IMessage lastMessage = dialog.getLastMessage();

            tvName.setText(dialog.getDialogName());
            tvDate.setText(formatDate(lastMessage != null ? lastMessage.getCreatedAt() : null));
            if (imageLoader != null) imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto(), null);

            // The author's avatar goes beside the last message only in dialogs of several users.
            boolean showAuthor = lastMessage != null && lastMessage.getUser() != null
                    && dialog.getUsers() != null && dialog.getUsers().size() > 1;
            ivLastMessageUser.setVisibility(showAuthor ? View.VISIBLE : View.GONE);
            if (showAuthor && imageLoader != null) {
                imageLoader.loadImage(ivLastMessageUser, lastMessage.getUser().getAvatar(), null);
            }
            tvLastMessage.setText(lastMessage != null ? lastMessage.getText() : "");

            int unread = dialog.getUnreadCount();
            tvBubble.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            tvBubble.setText(String.valueOf(unread));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
                }
            });
        }

        /** Today's dates as hours:minutes, others as day and short month; "" for none. */
        private String formatDate(Date date) {
            if (date == null) return "";
            String text = datesFormatter != null ? datesFormatter.format(date) : null;
            if (text != null) return text;
            return DateFormatter.format(date, DateFormatter.isSameDay(date, new Date()) ? "HH:mm" : "d MMM");
        }
    }
}
