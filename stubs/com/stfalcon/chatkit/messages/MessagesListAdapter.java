// Replaces ChatKit (com.stfalcon.chatkit.messages.MessagesListAdapter), not served by any registry:
// holds the messages of a MessagesList, newest first, with a date header closing each day.
package com.stfalcon.chatkit.messages;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * items holds, newest first, each message in a Wrapper, and after the oldest message of each day
 * a Wrapper of that message's date, shown as the day's header (above it, as the list runs
 * bottom-up). Messages whose user id equals senderId are the owner's (outcoming).
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {

    protected List<Wrapper<?>> items = new ArrayList<>();

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Wrapper<?> wrapper = items.get(position);
        holders.bind(holder, wrapper.item, wrapper.isSelected, imageLoader);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Puts a new message at the start (the bottom); with scroll the list moves to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        List<Wrapper<?>> messages = messageWrappers();
        messages.add(0, new Wrapper<>(message));
        setMessages(messages);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /** Appends older messages at the end (the top); reverse means they come oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) Collections.reverse(older);
        List<Wrapper<?>> all = messageWrappers();
        for (MESSAGE message : older) {
            all.add(new Wrapper<>(message));
        }
        setMessages(all);
    }

    /** Puts the message in place of the one with the same id; false if there is none. */
    public boolean update(MESSAGE message) {
        return update(message.getId(), message);
    }

    /** Puts newMessage in place of the message with id oldId; false if there is none. */
    public boolean update(String oldId, MESSAGE newMessage) {
        int position = positionOf(oldId);
        if (position < 0) return false;
        Wrapper<Object> wrapper = (Wrapper<Object>) items.get(position);
        IMessage old = (IMessage) wrapper.item;
        wrapper.item = newMessage;
        if (DateFormatter.isSameDay(old.getCreatedAt(), newMessage.getCreatedAt())) {
            notifyItemChanged(position);
        } else {
            setMessages(messageWrappers());
        }
        return true;
    }

    public void delete(MESSAGE message) {
        deleteById(message.getId());
    }

    public void delete(List<MESSAGE> messages) {
        List<String> ids = new ArrayList<>();
        for (MESSAGE message : messages) {
            ids.add(message.getId());
        }
        deleteIds(ids);
    }

    public void deleteById(String id) {
        deleteIds(Collections.singletonList(id));
    }

    public void deleteByIds(String[] ids) {
        deleteIds(Arrays.asList(ids));
    }

    public void deleteSelectedMessages() {
        List<Wrapper<?>> messages = messageWrappers();
        Iterator<Wrapper<?>> iterator = messages.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isSelected) iterator.remove();
        }
        setMessages(messages);
    }

    private void deleteIds(Collection<String> ids) {
        List<Wrapper<?>> messages = messageWrappers();
        Iterator<Wrapper<?>> iterator = messages.iterator();
        while (iterator.hasNext()) {
            if (ids.contains(((IMessage) iterator.next().item).getId())) iterator.remove();
        }
        setMessages(messages);
    }

    private int positionOf(String messageId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).item;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(messageId)) return i;
        }
        return -1;
    }

    /** The message wrappers of items, in order, without the date headers. */
    private List<Wrapper<?>> messageWrappers() {
        List<Wrapper<?>> messages = new ArrayList<>();
        for (Wrapper<?> wrapper : items) {
            if (wrapper.item instanceof IMessage) messages.add(wrapper);
        }
        return messages;
    }

    /** Fills items from the message wrappers (newest first), a date header after each day's last one. */
    private void setMessages(List<Wrapper<?>> messages) {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            Wrapper<?> wrapper = messages.get(i);
            items.add(wrapper);
            IMessage message = (IMessage) wrapper.item;
            IMessage older = i + 1 < messages.size() ? (IMessage) messages.get(i + 1).item : null;
            if (older == null || !DateFormatter.isSameDay(message.getCreatedAt(), older.getCreatedAt())) {
                items.add(new Wrapper<>(message.getCreatedAt()));
            }
        }
        notifyDataSetChanged();
    }

    /** One list entry: a message or a date header, and whether it is selected. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }
}
