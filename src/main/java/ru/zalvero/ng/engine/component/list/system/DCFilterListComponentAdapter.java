/*
 * Presents a flat adapter list of filter entries as a collapsible tree with tri-state check boxes.
 * setData wraps each ListFilterComponent in a ListComponent or, for group entries, a
 * GroupListComponent. It links each group to the entries whose entity parent id matches its entity
 * id, sets each entry's nesting level, then shows the entries whose ancestors are all expanded.
 * Check events change states up and down the tree without changing what is shown. Expand events
 * recompute the visible entries and report the difference to the base adapter as one inserted or
 * removed range.
 */
package ru.zalvero.ng.engine.component.list.system;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.model.events.FilterCheckEvent;
import ru.zalvero.model.events.FilterExpandEvent;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.entity.ListFilterComponent;
import ru.zalvero.ng.engine.component.list.entity.ListFilterComponent.CheckState;
import ru.zalvero.ng.engine.component.list.entity.ListGroupFilterComponent;

import static ru.zalvero.ng.engine.component.list.entity.ListFilterComponent.CheckState.FULL;
import static ru.zalvero.ng.engine.component.list.entity.ListFilterComponent.CheckState.NONE;
import static ru.zalvero.ng.engine.component.list.entity.ListFilterComponent.CheckState.SEMI;

public class DCFilterListComponentAdapter extends ListComponentAdapter {

    /**
     * Wrappers for every filter component from the last setData, in input order; the tree links
     * live inside the wrappers.
     */
    private List<ListComponent> mListComponents;
    /**
     * The components last handed to the base adapter, kept so updateData can compare the old and
     * new visible lists.
     */
    private List<ListFilterComponent> mDisplayedListComponents;

    public DCFilterListComponentAdapter(Context context) {
        super(context);
        mListComponents = new ArrayList<>();
        mDisplayedListComponents = new ArrayList<>();
    }

    /**
     * Semi-checked groups count as checked here, so a group with only some children checked still
     * yields its entity next to those children.
     */
    public List<EntityObject> getCheckedEntities() {
        return Stream.of(mListComponents)
                .filter(component -> component.getCheckState() != NONE)
                .map(ListComponent::getComponent)
                .map(this::getEntityFrom)
                .toList();
    }

    @Override
    public void setData(List<ListEntityComponent> components) {
        // Entries that are not ListFilterComponent instances are dropped; every wrapper starts
        // unchecked and, for groups, collapsed.
        mListComponents = Stream.of(components)
                .select(ListFilterComponent.class)
                .map(component -> {
                    if (component instanceof ListGroupFilterComponent) {
                        return new GroupListComponent(component);
                    }
                    return new ListComponent(component);
                })
                .toList();

        // Parent links must exist before definePadding and needToShow run, since both walk up the
        // mParent chain.
        Stream.of(mListComponents)
                .select(GroupListComponent.class)
                .forEach(component -> findChildrenFor(component, mListComponents));

        Stream.of(mListComponents)
                .forEach(ListComponent::definePadding);

        // Emptying the snapshot sends updateData down its full-refresh path.
        mDisplayedListComponents = new ArrayList<>();
        updateData();
    }

    /**
     * Only the first entry with a matching entity id is changed; check events alter states but not
     * visibility, so no refresh is requested here.
     */
    public void handle(FilterCheckEvent event) {
        int id = event.getEntityId();
        boolean isChecked = event.isChecked();
        Stream.of(mListComponents)
                .filter( component -> getEntityFrom(component.getComponent()).getId() == id)
                .findFirst()
                .ifPresent(listComponent -> listComponent.select(isChecked));
    }

    /**
     * Only groups can be expanded, so ids of plain entries find nothing here.
     */
    public void handle(FilterExpandEvent event) {
        int id = event.getEntityId();
        boolean isExpanded = event.isExpanded();
        Stream.of(mListComponents)
                .select(GroupListComponent.class)
                .filter(component -> getEntityFrom(component.getComponent()).getId() == id)
                .findFirst()
                .ifPresent(component -> component.setExpanded(isExpanded));
        updateData();
    }

    private void updateData() {
        List<ListFilterComponent> componentsToShow = getComponentsToShow();

        // A fill from setData, or any fill after an empty list, gets a full refresh. Later changes
        // are reported as a single range.
        if (!mDisplayedListComponents.isEmpty()) {
            int updatedCount = componentsToShow.size();
            int oldCount = mDisplayedListComponents.size();

            int minCount = Math.min(oldCount, updatedCount);
            int startIndex = 0;
            boolean isRemoving = oldCount - updatedCount > 0;

            // The base adapter gets the new list before the range notification, so the notified
            // positions refer to data already in place.
            super.justSetData(componentsToShow);

            // the changed range starts at the first position whose entity differs
            for (int i = 0; i < minCount; i++) {
                ListFilterComponent newComponent = componentsToShow.get(i);
                int newId = getEntityFrom(newComponent).getId();

                ListFilterComponent oldComponent = mDisplayedListComponents.get(i);
                int oldId = getEntityFrom(oldComponent).getId();

                if (oldId == newId) {
                    startIndex++;
                } else {
                    break;
                }
            }

            // Example, expanding B whose children are b1 and b2: old [A, B, C] and new [A, B, b1,
            // b2, C] match at positions 0 and 1, so startIndex is 2 and an insertion of 2 items at
            // position 2 is reported; collapsing B again reports a removal of 2 at 2.
            int changedCount = Math.abs(oldCount - updatedCount);

            if (isRemoving) {
                notifyContentItemRangeRemoved(startIndex, changedCount);
            } else {
                notifyContentItemRangeInserted(startIndex, changedCount);
            }

            mDisplayedListComponents = componentsToShow;
        } else {
            mDisplayedListComponents = componentsToShow;
            super.justSetData(mDisplayedListComponents);
            notifyDataSetChanged();
        }
    }

    /**
     * An entry is shown when it has no parent or all its ancestor groups are expanded; input order
     * is kept, so children appear wherever they stood in the list given to setData.
     */
    private List<ListFilterComponent> getComponentsToShow() {
        return Stream.of(mListComponents)
                .filter(ListComponent::needToShow)
                .map(ListComponent::getComponent)
                .toList();
    }

    /**
     * Only direct children are collected: an entry belongs to the group whose entity is its
     * entity's parent, matched by id, and entries whose entity has no parent are never children.
     * Groups can themselves be children, which gives deeper trees.
     */
    private void findChildrenFor(GroupListComponent component, Collection<ListComponent> components) {
        EntityObject parentObject = getEntityFrom(component.getComponent());
        int parentId = parentObject.getId();

        List<ListComponent> children = Stream.of(components)
                .filter(candidate -> {
                    ListFilterComponent filterComponent = candidate.getComponent();
                    EntityObject object = getEntityFrom(filterComponent);
                    EntityObject childParent = object.getParent();

                    if (childParent != null) {
                        int childParentId = childParent.getId();
                        return  childParentId == parentId;
                    }

                    return false;
                })
                .collect(Collectors.toList());
        component.setChildren(children);

        Stream.of(children).forEach(child -> child.setParent(component));
    }

    private EntityObject getEntityFrom(DCComponent component) {
        return component.getComponentObject().getEntity();
    }

    /**
     * Wraps one filter component with its check state and parent group; the state is kept here as
     * well as pushed to the component through select.
     */
    private class ListComponent {

        protected ListFilterComponent mComponent;
        protected CheckState mCheckState;
        protected GroupListComponent mParent;

        public ListComponent(ListFilterComponent component) {
            mCheckState = NONE;
            mComponent = component;
        }

        public CheckState getCheckState() {
            return mCheckState;
        }

        /**
         * The state is stored before the parent recomputes, because the parent reads its
         * children's mCheckState; the change then climbs the tree, as each recomputed parent calls
         * setSelected in turn.
         */
        public void setSelected(CheckState checkState) {
            mCheckState = checkState;
            if (mParent != null) {
                mParent.onChildSelectStateChanged();
            }
            mComponent.select(checkState);
        }

        /**
         * Used when pushing state downward, so children do not call back into the group that is
         * setting them.
         */
        public void setSelectedWithoutNotify(CheckState checkState) {
            mCheckState = checkState;
            mComponent.select(checkState);
        }

        public void select(boolean isSelected) {
            setSelected(isSelected ? FULL : NONE);
        }

        public ListFilterComponent getComponent() {
            return mComponent;
        }

        public GroupListComponent getParent() {
            return mParent;
        }

        public void setParent(GroupListComponent parent) {
            mParent = parent;
        }

        public boolean needToShow() {
            if (mParent == null) {
                return true;
            }

            // visible only when every ancestor group is expanded
            boolean needToShow = true;
            GroupListComponent parent = mParent;
            while (parent != null && needToShow) {
                needToShow = parent.isExpanded();
                parent = parent.getParent();
            }

            return needToShow;
        }

        /**
         * The nesting level is the number of ancestors: a top-level entry gets 0, and an entry
         * inside a group that sits inside another group gets 2.
         */
        public void definePadding() {
            int nestedLevel = 0;
            GroupListComponent parent = mParent;
            while (parent != null) {
                nestedLevel++;
                parent = parent.getParent();
            }

            mComponent.setNestedLevel(nestedLevel);
        }
    }

    /**
     * A wrapper that also holds its direct children and an expanded flag, which defaults to false.
     */
    private class GroupListComponent extends ListComponent {

        protected Collection<ListComponent> mChildren;
        protected boolean mIsExpanded;

        public GroupListComponent(ListFilterComponent component) {
            super(component);
            mChildren = new ArrayList<>();
        }

        public boolean isExpanded() {
            return mIsExpanded;
        }

        public void setExpanded(boolean isExpanded) {
            mIsExpanded = isExpanded;
        }

        /**
         * The group's own state is set first, which notifies its parent; then every descendant
         * gets the same full or empty state without notifying, so the children do not recompute
         * the group from their old states.
         */
        @Override
        public void select(boolean isSelected) {
            super.select(isSelected);

            CheckState nextState = isSelected ? FULL: NONE;
            Stream.of(mChildren)
                    .forEach(child -> child.setSelectedWithoutNotify(nextState));
        }

        @Override
        public void setSelectedWithoutNotify(CheckState checkState) {
            super.setSelectedWithoutNotify(checkState);

            Stream.of(mChildren)
                    .forEach(child -> child.setSelectedWithoutNotify(checkState));
        }


        public void setChildren(Collection<ListComponent> children) {
            mChildren = children;
        }

        /**
         * Recomputes the group from its direct children: all NONE gives NONE, all FULL gives FULL,
         * and any other mix gives SEMI, so children FULL and NONE give SEMI. With no children,
         * allMatch is true and the result is NONE.
         */
        public void onChildSelectStateChanged() {
            boolean isAllUnselected = Stream.of(mChildren)
                    .allMatch(component -> {
                        CheckState checkState = component.getCheckState();
                        return checkState == NONE;
                    });

            if (isAllUnselected) {
                setSelected(NONE);
                return;
            }

            // Reached only when some child is checked, so any NONE or SEMI child here means the
            // mix is partial.
            boolean isAnyPartiallySelected = Stream.of(mChildren)
                    .anyMatch(component -> {
                        CheckState checkState = component.getCheckState();
                        return checkState == SEMI || checkState == NONE;
                    });

            setSelected(isAnyPartiallySelected ? SEMI : FULL);
        }
    }
}
