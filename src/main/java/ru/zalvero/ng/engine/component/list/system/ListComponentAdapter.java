/*
 * Feeds a RecyclerView with three sections: header components, content items that are
 * ListEntityComponents, and footer components, with HeaderFooterRecyclerViewAdapter handling the
 * section layout. Content view types are numbered per component class, and one sample instance per
 * type is kept so that onCreateContentItemViewHolder can ask it to generate a view. Binding then
 * gives the content holder its entity and its neighbouring components. Headers and footers put
 * each component's cached view inside a FrameLayout made for the row. Events and lifecycle calls
 * from the host are forwarded to components in all three sections.
 */
package ru.zalvero.ng.engine.component.list.system;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.annimon.stream.Stream;
import com.ixretec.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.UnknownComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.util.ListEntityComponentDiffCallback;
import ru.zalvero.util.Util;

public class ListComponentAdapter
    extends HeaderFooterRecyclerViewAdapter<ListComponentAdapter.ListEntityComponentViewHolder, ListComponentAdapter.ListComponentViewHolder, ListComponentAdapter.ListComponentViewHolder> {

    /**
     * Content items; content-section positions index this list directly, without counting headers.
     */
    private List<ListEntityComponent> mComponents = new ArrayList<>();
    private List<DCComponent> mHeaderComponents = new ArrayList<>();
    private List<DCComponent> mFooterComponents = new ArrayList<>();

    /**
     * Maps each component class to its content view type. Entries are added in order of first
     * appearance and never removed, so a class keeps its number across data changes, and the next
     * new class gets the current map size as its number.
     */
    private Map<Class<? extends DCComponent>, Integer> mViewTypes = new HashMap<>();
    /**
     * Maps a view type to one component of that class, which is used only as a template for
     * generating row views.
     */
    private SparseArray<DCComponent> mInverseViewTypes = new SparseArray<>();

    private final Context mContext;

    public ListComponentAdapter(@NonNull Context context) {
        mContext = context;
    }

    /**
     * IDs equal positions, so an item's ID changes whenever it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces all content without diffing. Nulls are dropped, the whole old range is reported
     * removed using the old size, and the new range is reported inserted, so every content row is
     * rebound.
     */
    public void setData(@NonNull List<ListEntityComponent> entities) {
        entities = CollectionUtils.filter(entities, Util::isNotNull);
        int oldSize = mComponents.size();
        mComponents.clear();
        notifyContentItemRangeRemoved(0, oldSize);
        mComponents.addAll(entities);
        notifyContentItemRangeInserted(0, entities.size());
        setInverseViewTypes(entities);
    }

    /**
     * Replaces content and reports only the differences found by DiffUtil, dispatched through a
     * HeaderFooterListUpdateCallback that wraps this adapter.
     */
    public void setDataWithDiff(@NonNull List<ListEntityComponent> entities) {
        entities = CollectionUtils.filter(entities, Util::isNotNull);
        // The diff runs synchronously against mComponents itself, so it has to finish before that
        // list is cleared below.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListEntityComponentDiffCallback(mComponents, entities));
        mComponents.clear();
        mComponents.addAll(entities);
        diffResult.dispatchUpdatesTo(new HeaderFooterListUpdateCallback(this));
        setInverseViewTypes(entities);
    }

    /**
     * Replaces content without filtering out nulls and without any change notification, so the
     * caller must notify RecyclerView. View types are still registered so later lookups find the
     * new classes.
     */
    public void justSetData(List<? extends ListEntityComponent> components) {
        mComponents.clear();
        mComponents.addAll(components);
        setInverseViewTypes(components);
    }

    /**
     * Registers a view type for each new component class, then refreshes the template for every
     * known class. Example: from an empty map, [A1, B1, A2] gives A type 0 and B type 1, with
     * templates 0 to A1 and 1 to B1. A class missing from the new list keeps its old template.
     */
    private void setInverseViewTypes(List<? extends DCComponent> entities) {
        Stream.of(entities)
                .forEach(listEntityComponent -> {
                    Class<? extends DCComponent> entityComponentClass = listEntityComponent.getClass();
                    Integer viewType = mViewTypes.get(entityComponentClass);
                    if (viewType == null) {
                        mViewTypes.put(entityComponentClass, mViewTypes.size());
                    }
                });
        Stream.of(mViewTypes.keySet())
                .forEach(key -> Stream.of(entities)
                        .filter(entity -> entity.getClass() == key).findFirst()
                        .ifPresent(entity -> mInverseViewTypes.put(mViewTypes.get(key), entity)));
    }

    /**
     * The header and footer setters only change the lists and send no change notification.
     */
    public void setHeaders(List<DCComponent> components) {
        setList(mHeaderComponents, components);
    }

    public void addHeaders(List<DCComponent> components) {
        addToList(mHeaderComponents, components);
    }

    public void setFooter(List<DCComponent> components) {
        setList(mFooterComponents, components);
    }

    /**
     * Clears the target list and copies the elements into it, so later changes to the passed list
     * do not reach the adapter.
     */
    public void setList(List<DCComponent> list, List<DCComponent> components) {
        list.clear();
        list.addAll(components);
    }

    public void addToList(Collection<DCComponent> list, Collection<DCComponent> components) {
        list.addAll(components);
    }

    @Override
    public int getHeaderItemCount() {
        return mHeaderComponents.size();
    }

    @Override
    public int getFooterItemCount() {
        return mFooterComponents.size();
    }

    @Override
    public int getContentItemCount() {
        return mComponents.size();
    }

    public boolean hasHeaderItems() {
        return !mHeaderComponents.isEmpty();
    }

    public boolean hasFooterItems() {
        return !mFooterComponents.isEmpty();
    }

    /**
     * Each header or footer row gets its own empty FrameLayout, full width and as tall as its
     * content; the component's view is added at bind time.
     */
    private FrameLayout createContainerForListComponent() {
        FrameLayout view = new FrameLayout(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(params);

        return view;
    }

    private void bindViewHolderComponent(DCComponent component, ListComponentViewHolder holder) {
        // An unknown component gets a zero-size root so it takes no space in the list; a root
        // recycled from one gets back its list size for any other component.
        holder.root.setLayoutParams(component instanceof UnknownComponent ? new ViewGroup.LayoutParams(0, 0)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The cached view is reused. A View can have only one parent, so it is detached from any
        // other parent first. It is left alone if it already sits in this root. Views of a
        // previously bound component are removed from the root before it is added.
        View componentView = component.getCachedView(mContext, null);
        ViewGroup componentParent = (ViewGroup) componentView.getParent();
        if (componentParent != null) {
            if (componentParent != holder.root) {
                componentParent.removeView(componentView);
                holder.root.removeAllViews();
                holder.root.addView(componentView);
            }
        } else {
            holder.root.removeAllViews();
            holder.root.addView(componentView);
        }
        // onViewCreated runs on every bind, even when the view was already in this root and
        // nothing was moved.
        component.onViewCreated();
    }

    /**
     * Tells the holder its neighbours in the content list. Position 0 gets no previous item and
     * the last position gets no next item; with three items, position 1 sees items 0 and 2.
     */
    private void bindViewHolderContent(ListEntityComponent component, ListEntityComponentViewHolder holder, int position) {
        holder.setPreviousComponent(position > 0 ? getComponent(position - 1) : null);
        holder.setNextComponent(position < mComponents.size() - 1 ? getComponent(position + 1) : null);
        EntityObject entity = component.getEntity();
        // A component without an entity is bound to a new empty EntityObject, so bindData never
        // receives null.
        if (entity == null) {
            entity = new EntityObject();
        }
        component.bindData(mContext, entity, holder);
    }

    @Override
    protected ListComponentViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        return new ListComponentViewHolder(createContainerForListComponent());
    }

    @Override
    protected ListComponentViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        return new ListComponentViewHolder(createContainerForListComponent());
    }

    /**
     * Any component of the view type's class can produce its layout, so the stored template
     * generates the view here but is not bound to it.
     */
    @Override
    protected ListEntityComponentViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        DCComponent component = mInverseViewTypes.get(viewType);
        View view = ((ListEntityComponent) component).generateView(mContext, parent);
        return new ListEntityComponentViewHolder(view);
    }

    @Override
    protected void onBindHeaderItemViewHolder(ListComponentViewHolder holder, int position) {
        bindViewHolderComponent(mHeaderComponents.get(position), holder);
    }

    @Override
    protected void onBindFooterItemViewHolder(ListComponentViewHolder holder, int position) {
        bindViewHolderComponent(mFooterComponents.get(position), holder);
    }

    /**
     * A holder remembers the component last bound to it, and that component remembers the holder's
     * hash code. The old component is detached only if it still records this holder; if it has
     * since been bound to another holder, its hash differs and it stays attached there.
     */
    @Override
    protected void onBindContentItemViewHolder(ListEntityComponentViewHolder holder, int position) {
        if (holder.mComponent != null && holder.mComponent.getHolderHash() == holder.hashCode()) {
            holder.mComponent.detach(holder);
        }
        ListEntityComponent component = (ListEntityComponent) getComponent(position);
        bindViewHolderContent(component, holder, position);
        holder.mComponent = component;
        holder.mComponent.setHolderHash(holder.hashCode());
    }

    public DCComponent getComponent(int position) {
        return mComponents.get(position);
    }

    /**
     * Returns the adapter's own list, not a copy; changes made to it skip notifications and
     * view-type registration.
     */
    public List<ListEntityComponent> getComponents() {
        return mComponents;
    }

    /**
     * An empty list yields type 0, and a position outside the list is read as position 0. Classes
     * in lists passed to the data setters were registered by setInverseViewTypes.
     */
    @Override
    protected int getContentItemViewType(int position) {
        if (!mComponents.isEmpty()) {
            if (position < 0 || position >= mComponents.size()) {
                position = 0;
            }
            return mViewTypes.get(getComponent(position).getClass());
        }
        return 0;
    }

    /**
     * Delivers the event to every component in content, header, footer order, whether or not it is
     * on screen.
     */
    public void sendEventToComponents(EventObject eventObject) {
        List<List<? extends DCComponent>> lists = Arrays.asList(mComponents, mHeaderComponents, mFooterComponents);
        Stream.of(lists).flatMap(Stream::of)
                .forEach(component -> component.onEvent(eventObject));
    }

    /**
     * Resumes components in header, content, footer order. Only list entities that are currently
     * attached qualify, along with other components that have a cached view.
     */
    public void onResume() {
        List<List<? extends DCComponent>> lists = Arrays.asList(mHeaderComponents, mComponents, mFooterComponents);

        Stream.of(lists).flatMap(Stream::of)
                .filter(dcComponent -> {
                    if (dcComponent instanceof ListEntityComponent) {
                        return ((ListEntityComponent) dcComponent).isAttached();
                    } else {
                        return dcComponent.hasCachedView();
                    }
                })
                .forEach(DCComponent::onResume);
    }

    /**
     * Does nothing here; SearchableListComponentAdapter adds its own pause step.
     */
    public void onPause() {
    }

    /**
     * Uses the same order as onResume, but a list entity qualifies if it was ever attached, so one
     * scrolled off screen still gets onDestroy.
     */
    public void onDestroy() {
        List<List<? extends DCComponent>> lists = Arrays.asList(mHeaderComponents, mComponents, mFooterComponents);
        Stream.of(lists).flatMap(Stream::of)
                .filter(dcComponent -> {
                    if (dcComponent instanceof ListEntityComponent) {
                        return ((ListEntityComponent) dcComponent).wasAttachedAtLeastOnce();
                    } else {
                        return dcComponent.hasCachedView();
                    }
                })
                .forEach(DCComponent::onDestroy);
    }

    /**
     * Holder for header and footer rows; its root FrameLayout is the container that
     * bindViewHolderComponent fills.
     */
    public static class ListComponentViewHolder
            extends RecyclerView.ViewHolder
            implements ListComponentVH {

        public DCComponent previousComponent, nextComponent;
        public final FrameLayout root;

        public ListComponentViewHolder(FrameLayout root) {
            super(root);
            this.root = root;
        }

        public <T extends ViewDataBinding> T getBinding() {
            return DataBindingUtil.bind(itemView);
        }

        @Override
        public DCComponent getPreviousComponent() {
            return previousComponent;
        }

        @Override
        public void setPreviousComponent(DCComponent previousComponent) {
            this.previousComponent = previousComponent;
        }

        @Override
        public DCComponent getNextComponent() {
            return nextComponent;
        }

        @Override
        public void setNextComponent(DCComponent nextComponent) {
            this.nextComponent = nextComponent;
        }
    }

    /**
     * Holder for content rows; it records the bound component so that component can be detached on
     * rebind.
     */
    public static class ListEntityComponentViewHolder
            extends RecyclerView.ViewHolder
            implements ListComponentVH {

        /**
         * The component last bound here; onBindContentItemViewHolder reads it to detach that
         * component before binding another.
         */
        public ListEntityComponent mComponent;
        /**
         * Set only when the view with id card is a CardView; otherwise null.
         */
        public CardView card;

        private DCComponent previousComponent, nextComponent;
        public final View root;

        public ListEntityComponentViewHolder(View root) {
            super(root);
            this.root = root;
            View card = root.findViewById(R.id.card);
            if (card instanceof CardView) {
                this.card = (CardView) card;
            }
        }

        /**
         * Colours the card when there is one, otherwise the whole item view.
         */
        public void setBackgroundColor(int color) {
            if (card != null) {
                card.setCardBackgroundColor(color);
            } else {
                itemView.setBackgroundColor(color);
            }
        }

        public <T extends ViewDataBinding> T getBinding() {
            return DataBindingUtil.bind(itemView);
        }

        @Override
        public DCComponent getPreviousComponent() {
            return previousComponent;
        }

        @Override
        public void setPreviousComponent(DCComponent previousComponent) {
            this.previousComponent = previousComponent;
        }

        @Override
        public DCComponent getNextComponent() {
            return nextComponent;
        }

        @Override
        public void setNextComponent(DCComponent nextComponent) {
            this.nextComponent = nextComponent;
        }
    }

    /**
     * Neighbour accessors shared by both holder types; bindViewHolderContent fills them for
     * content rows.
     */
    interface ListComponentVH {

        DCComponent getPreviousComponent();

        void setPreviousComponent(DCComponent previousComponent);

        DCComponent getNextComponent();

        void setNextComponent(DCComponent nextComponent);
    }
}
