// Replaces ChatKit (com.stfalcon.chatkit.messages.MessageHolders), not served by any registry: which
// holder and layout show each message and date header of a MessagesListAdapter.
package com.stfalcon.chatkit.messages;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Content types are tried in the order they were registered; the first whose checker accepts a
 * message shows it, with the incoming holder and layout for other people's messages and the
 * outcoming ones for the list owner's. Date headers use the holder and layout of
 * {@link #setDateHeaderConfig}.
 */
public class MessageHolders {

    /** Outside the byte range of content types, so it never meets one (those are +type / -type). */
    static final int VIEW_TYPE_DATE_HEADER = 1000;

    private Class<? extends ViewHolder<Date>> dateHeaderHolder = DefaultDateHeaderViewHolder.class;
    private int dateHeaderLayout;
    private final List<ContentType> contentTypes = new ArrayList<>();

    public MessageHolders() {
    }

    public MessageHolders setDateHeaderConfig(Class<? extends ViewHolder<Date>> holder, @LayoutRes int layout) {
        this.dateHeaderHolder = holder;
        this.dateHeaderLayout = layout;
        return this;
    }

    public <TYPE extends MessageContentType> MessageHolders registerContentType(
            byte type,
            Class<? extends BaseMessageViewHolder<TYPE>> incomingHolder, @LayoutRes int incomingLayout,
            Class<? extends BaseMessageViewHolder<TYPE>> outcomingHolder, @LayoutRes int outcomingLayout,
            ContentChecker contentChecker) {
        contentTypes.add(new ContentType(type, incomingHolder, incomingLayout, outcomingHolder,
                outcomingLayout, contentChecker));
        return this;
    }

    @SuppressWarnings("unchecked")
    int getViewType(Object item, String senderId) {
        if (item instanceof Date) return VIEW_TYPE_DATE_HEADER;
        IMessage message = (IMessage) item;
        boolean outcoming = message.getUser() != null && senderId.equals(message.getUser().getId());
        if (message instanceof MessageContentType) {
            for (ContentType contentType : contentTypes) {
                if (contentType.checker.hasContentFor(message, contentType.type)) {
                    return outcoming ? -contentType.type : contentType.type;
                }
            }
        }
        throw new IllegalStateException("No registered content type shows message " + message.getId());
    }

    ViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            if (dateHeaderLayout == 0) throw new IllegalStateException("No date header layout is set");
            return newHolder(parent, dateHeaderHolder, dateHeaderLayout);
        }
        for (ContentType contentType : contentTypes) {
            if (contentType.type == viewType) {
                return newHolder(parent, contentType.incomingHolder, contentType.incomingLayout);
            }
            if (-contentType.type == viewType) {
                return newHolder(parent, contentType.outcomingHolder, contentType.outcomingLayout);
            }
        }
        throw new IllegalStateException("Unknown view type " + viewType);
    }

    @SuppressWarnings("unchecked")
    void bind(ViewHolder holder, Object item, boolean isSelected, ImageLoader imageLoader) {
        if (holder instanceof BaseMessageViewHolder) {
            BaseMessageViewHolder messageHolder = (BaseMessageViewHolder) holder;
            messageHolder.isSelected = isSelected;
            messageHolder.imageLoader = imageLoader;
            holder.itemView.setSelected(isSelected);
        }
        holder.onBind(item);
    }

    private static ViewHolder newHolder(ViewGroup parent, Class<? extends ViewHolder> holderClass, int layout) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            Constructor<? extends ViewHolder> constructor;
            try {
                constructor = holderClass.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, null);
            } catch (NoSuchMethodException e) {
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    private static final class ContentType {
        final byte type;
        final Class<? extends ViewHolder> incomingHolder;
        final int incomingLayout;
        final Class<? extends ViewHolder> outcomingHolder;
        final int outcomingLayout;
        final ContentChecker checker;

        ContentType(byte type, Class<? extends ViewHolder> incomingHolder, int incomingLayout,
                    Class<? extends ViewHolder> outcomingHolder, int outcomingLayout, ContentChecker checker) {
            this.type = type;
            this.incomingHolder = incomingHolder;
            this.incomingLayout = incomingLayout;
            this.outcomingHolder = outcomingHolder;
            this.outcomingLayout = outcomingLayout;
            this.checker = checker;
        }
    }

    /** Says whether a message has something to show for a registered content type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    /** A message holder: the adapter gives it the selection state and the list's ImageLoader. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected boolean isSelected;
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }
    }

    /** Shows the message's time (hours:minutes) in the view with id messageTime, if the layout has one. */
    public static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            TextView time = itemView.findViewById(R.id.messageTime);
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), "HH:mm"));
            }
        }
    }

    /**
     * Shows the day in the view with id messageText, if the layout has one: through
     * dateHeadersFormatter when one is set and gives a text, else in the dateFormat pattern.
     */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
        protected DateFormatter.Formatter dateHeadersFormatter;
        protected String dateFormat = "d MMMM yyyy";

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Date date) {
            TextView text = itemView.findViewById(R.id.messageText);
            if (text != null) {
                String formatted = dateHeadersFormatter != null ? dateHeadersFormatter.format(date) : null;
                text.setText(formatted != null ? formatted : DateFormatter.format(date, dateFormat));
            }
        }
    }
}
