/*
 * Renders a list of filter terms as a two-column grid of tappable tiles under an optional title.
 * getView inflates the frame and sets either the title or a top spacing. Each onRebuild copies the
 * block settings and terms into FilterListInfo. prepareViews then adds tiles until the grid is big
 * enough and sets every tile's margins, and fillViews binds terms to tiles in order and hides the
 * spare ones. A tap reads the term back from the tile overlay's tag and picks, in order, a login
 * prompt, the term's own action, an event page, or the block's action filled from the term.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.bumptech.glide.request.RequestOptions;
import com.ixretec.R;
import com.ixretec.databinding.ItemFilterBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.zalvero.database.object.DCActionObject;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.DCUserManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.view.BaseViewHolder;
import ru.zalvero.util.ImageEntityLoader;
import ru.zalvero.util.ThemeUtil;
import ru.zalvero.util.Util;

public class FilterBlockComponent extends DCCollectionComponent {

    public FilterBlockComponent(DCComponentObject componentObject, DCComponent parent) {
        super(componentObject, parent);
        mAction = componentObject.getAction();

        // Built once and shared by every tile overlay; the term comes from the view tag set in
        // fillFilterView.
        mOnFilterClickListener = view -> {
            EntityObject term = (EntityObject) view.getTag();
            if (term != null) {
                boolean isAuthOnly = componentObject.getBoolean("isAuthorizedOnly");
                // Login is required if either the block or the tapped term is marked
                // authorized-only.
                isAuthOnly = term.getBoolean("isAuthorizedOnly") || isAuthOnly;

                // The first matching branch wins, so a term's own action overrides both its
                // eventId and the block action.
                if (isAuthOnly && !DCUserManager.isLoggedIn()) {
                    execute(DCActionFactory.modalToAuth());
                } else if (term.getAction() != null) {
                    execute(term.getAction());
                } else if (term.hasParam("eventId")) {
                    execute(DCActionFactory.goToEntityComponent(DCContentManager.get("event", term.getInt("eventId"))));
                } else if (mAction != null) {
                    // Last fallback is the block action used as a template for the term; if none
                    // of the branches match, the tap does nothing.
                    execute(DCActionFactory.createActionFromTemplate(mAction, term));
                }
            }
        };
    }

    private DCActionObject mAction;
    private final View.OnClickListener mOnFilterClickListener;
    private FilterListInfo info;

    @Override
    protected boolean shouldFilterAuthEntities() {
        return false;
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        // onRebuild reads info, so getView must run before any rebuild, and the dimension sizes
        // come from this context.
        info = new FilterListInfo(context);
        View view = LayoutInflater.from(context).inflate(R.layout.component_filter_block, parent, false);
        String text = ((DCViewComponentObject) mComponentObject).getString("name");

        FilterBlockComponent.ViewHolder holder = ViewHolder.from(view);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With no title, the name label is hidden and the optional spacing value, in dp, becomes
        // the top margin; for example, spacing 8 gives an 8 dp margin converted to pixels.
        if (TextUtils.isEmpty(text)) {
            int w = mComponentObject.getInt("spacing");
            if (w != 0) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
                lp.setMargins(0, Util.convertDpToPx(context.getResources(), w), 0, 0);
                holder.itemView.setLayoutParams(lp);
            }
            holder.name.setVisibility(View.GONE);
        } else {
            holder.name.setText(text);
            holder.name.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected void onRebuild(@NotNull List<EntityObject> entityObjects) {
        super.onRebuild(entityObjects);
        Context context = mRoot.getContext();

        // Must come first, because prepareViews sizes the grid from info.terms and info.headline.
        info.setData(mComponentObject, entityObjects);


        FilterBlockComponent.ViewHolder holder = ViewHolder.from(mRoot);
        prepareViews(holder, context);
        // Order matters: prepareViews resets every tile to one column and may add tiles, then
        // fillViews walks those tiles and widens the headline cell to two columns.
        fillViews(holder, context);
    }

    private void fillViews(FilterBlockComponent.ViewHolder holder, Context context) {
        Iterator<EntityObject> entityObjectIterator = info.terms.iterator();
        Iterator<? extends ItemFilterBinding> bindingIterable =
                Stream.of(holder.filterBindings).flatMap(t -> Stream.of(t)).iterator();
        for (int i = 0; bindingIterable.hasNext(); i++) {
            ItemFilterBinding binding = bindingIterable.next();
            View view = binding.getRoot();

            // the headline cell spans both columns and gets no term
            if (i == 0 && info.headline) {
                GridLayout.LayoutParams params = ((GridLayout.LayoutParams) view.getLayoutParams());
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 2, 1);
                view.requestLayout();
                // If the headline cell is the only tile the loop ends; otherwise the next tile
                // receives the first term.
                if (!bindingIterable.hasNext()) break;
                i++;
                binding = bindingIterable.next();
                view = binding.getRoot();
            }

            // Tiles beyond the number of terms are hidden rather than removed, so a later rebuild
            // with more terms can show them again.
            if (entityObjectIterator.hasNext()) {
                EntityObject term = entityObjectIterator.next();

                // Only DYNAMIC wraps the content. Every other case, including a size string that
                // matches no constant, uses info.height, which is the small size for SMALL and the
                // big size otherwise.
                if (info.filterHeight == FilterListInfo.FilterHeight.DYNAMIC) {
                    binding.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    binding.content.getLayoutParams().height = info.height;
                }

                fillFilterView(binding, term, context);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void fillFilterView(ItemFilterBinding itemFilterBinding, EntityObject term, Context context) {
        // Tiles are reused across rebuilds, so the previous term's background image is cleared
        // before the new one loads.
        itemFilterBinding.background.setImageDrawable(null);

        ThemeUtil.processColorSafely(term, "colorHEX",
                itemFilterBinding.background::setBackgroundColor);

        // leftColorHEX tints both the left icon and the category label further down.
        ThemeUtil.processColorSafely(term, "leftColorHEX",
                itemFilterBinding.leftIcon::setBackgroundColor);

        ThemeUtil.processColorSafely(term, "rightColorHEX",
                itemFilterBinding.rightIcon::setBackgroundColor);

        itemFilterBinding.icon.setImageDrawable(null);

        // Four image ids on the term are looked up as image entities; the three icons load
        // fit-centred, and the background loads with no extra options.
        EntityObject bg = DCContentManager.getImage(term.getInt("image"));
        EntityObject leftIcon = DCContentManager.getImage(term.getInt("leftIcon"));
        EntityObject rightIcon = DCContentManager.getImage(term.getInt("rightIcon"));
        EntityObject icon = DCContentManager.getImage(term.getInt("icon"));

        ImageEntityLoader.load(context, bg).into(itemFilterBinding.background);
        ImageEntityLoader.load(context, leftIcon).apply(new RequestOptions()
                .fitCenter()
        ).into(itemFilterBinding.leftIcon);
        ImageEntityLoader.load(context, rightIcon).apply(new RequestOptions()
                .fitCenter()
        ).into(itemFilterBinding.rightIcon);
        ImageEntityLoader.load(context, icon).apply(new RequestOptions()
                .fitCenter()
        ).into(itemFilterBinding.icon);

        String name = term.getString("name");
        String category = term.getString("category");
        itemFilterBinding.category.setText(category);
        ThemeUtil.processColorSafely(term, "leftColorHEX",
                itemFilterBinding.category::setBackgroundColor);

        // The category label shows only when the term has a non-empty category.
        itemFilterBinding.category.setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);
        itemFilterBinding.centerText.setText(name);

        boolean isIcon = term.hasParam("icon");
        // The shared click listener reads this tag to find which term was tapped.
        itemFilterBinding.touchOverlay.setTag(term);

        boolean isLeftIcon = term.hasParam("leftIcon");
        boolean isRightIcon = term.hasParam("rightIcon");

        itemFilterBinding.leftIcon.setVisibility(isLeftIcon ? View.VISIBLE : View.GONE);
        itemFilterBinding.rightIcon.setVisibility(isRightIcon ? View.VISIBLE : View.GONE);
        // The centre icon shows only when the term has an icon and neither side icon; for example,
        // a term with both icon and leftIcon shows just the left icon.
        itemFilterBinding.icon.setVisibility(isLeftIcon || isRightIcon ? View.GONE : isIcon ? View.VISIBLE : View.GONE);
    }

    private void prepareViews(FilterBlockComponent.ViewHolder holder, Context context) {
        final int divider = context.getResources().getDimensionPixelSize(R.dimen.component_filter_block_filter_margin_between);
        // Outer edges of the grid get twice the spacing used between tiles.
        final int outerDivider = divider * 2;

        int childCount = holder.layouts.getChildCount();
        // One tile is needed per term, plus one for the headline; for example, 5 terms with a
        // headline and 4 existing children gives dif 2, so two tiles are inflated. Surplus tiles
        // are never removed here.
        int dif = info.terms.size() + (info.headline ? 1 : 0) - childCount;
        if (dif > 0) {
            Stream.range(0, dif).forEach(i -> {
                ItemFilterBinding ifv = getFilterView(context, holder.layouts);
                holder.layouts.addView(ifv.getRoot());
                holder.filterBindings.add(ifv);
            });
        }

        final int rest = holder.filterBindings.size() % 2;
        // Rounds the tile count up to an even number: 5 tiles give 6, so maxItemNumber is 4 and
        // only index 4 is in the last row; 6 tiles make indices 4 and 5 the last row.
        final int rowCount = rest == 0 ? holder.filterBindings.size() : holder.filterBindings.size() - rest + 2;
        final int maxItemNumber = rowCount - 2;

        // A lone tile gets outer margins on the sides and bottom, no top margin, and keeps its
        // existing spans.
        if (holder.filterBindings.size() == 1) {
            View v = holder.filterBindings.get(0).getRoot();
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) v.getLayoutParams();
            params.setMargins(outerDivider, 0, outerDivider, outerDivider);
            v.setLayoutParams(params);
        } else {
            Stream.of(holder.filterBindings).indexed().forEach(firstSecondPair -> {
                int index = firstSecondPair.getFirst();
                ItemFilterBinding itemFilterBinding = firstSecondPair.getSecond();
                View v = itemFilterBinding.getRoot();

                GridLayout.LayoutParams params = (GridLayout.LayoutParams) v.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = 0;
                // Every tile spans one column with weight 1 and width 0, so the two columns share
                // the grid width equally.
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1);
                params.setGravity(Gravity.FILL_HORIZONTAL);
                int mod = index % 2;
                // Even indices are the left column, so they get the outer margin on the left and
                // the inner one on the right. Indices 0 and 1 form the top row and get an outer
                // top margin, and tiles from maxItemNumber on get an outer bottom margin.
                params.setMargins(mod == 0 ? outerDivider : divider,
                        index < 2 ? outerDivider : divider,
                        mod == 0 ? divider : outerDivider,
                        index < maxItemNumber ? divider : outerDivider);
                v.setLayoutParams(params);
            });
        }
    }


    /**
     * Inflates a tile without attaching it, because prepareViews adds it to the grid and records
     * its binding. The overlay carries the shared click listener and a selector at half the alpha
     * of the theme's cell selector colour.
     */
    private ItemFilterBinding getFilterView(final Context context, GridLayout parent) {
        ItemFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_filter, parent, false);
        binding.touchOverlay.setOnClickListener(mOnFilterClickListener);
        ThemeUtil.setSelector(ThemeUtil.getColorWithAlpha(ThemeManager.getColor(ThemeManager.ColorType.TABLE_VIEW_CELL_SELECTOR_COLOR), 0.5f), new View[]{binding.touchOverlay});
        return binding;
    }

    /**
     * Looks up the title label and the grid in the block view, and tints the title with the theme
     * tint colour.
     */
    public static class ViewHolder extends BaseViewHolder {

        final TextView name;
        final GridLayout layouts;
        /**
         * Tracks the tile bindings in the order prepareViews added them to the grid; fillViews and
         * the margin pass both walk this list.
         */
        final List<ItemFilterBinding> filterBindings = new ArrayList<ItemFilterBinding>();


        protected ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vocabulary_name);
            layouts = itemView.findViewById(R.id.layouts);
            name.setTextColor(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR));
        }

        @NonNull
        public static FilterBlockComponent.ViewHolder from(@NonNull View v) {
            ViewHolder vh = (ViewHolder) v.getTag();
            // Returns the holder stored in the view's tag if there is one; otherwise it builds a
            // new holder, whose binding list starts empty.
            return vh == null ? new ViewHolder(v) : vh;
        }
    }

    /**
     * Holds the settings of one rebuild. The two pixel heights are read once when it is created,
     * and setData overwrites everything else on each rebuild.
     */
    public static class FilterListInfo {
        private final int bigHeight;
        private final int smallHeight;

        public String string;
        public int height;
        public DCActionObject action;
        List<EntityObject> terms = new ArrayList<>();
        boolean headline;
        private FilterHeight filterHeight;

        private FilterListInfo(Context context) {
            final Resources resources = context.getResources();
            smallHeight = resources.getDimensionPixelSize(R.dimen.filter_small_height);
            bigHeight = resources.getDimensionPixelSize(R.dimen.filter_big_height);
        }

        public void setData(DCComponentObject component, List<EntityObject> terms) {
            string = component.getString("name");
            headline = component.getBoolean("headline");
            filterHeight = FilterHeight.byString(component.getString("size"));
            height = filterHeight == FilterHeight.SMALL ? smallHeight : bigHeight;
            // Copies the terms into its own list, so later changes to the caller's list do not
            // affect fillViews.
            this.terms.clear();
            this.terms.addAll(terms);
            action = component.getAction();
        }

        public enum FilterHeight {
            SMALL,
            BIG,
            DYNAMIC;

            @Nullable
            public static FilterHeight byString(String name) {
                // Matches case-insensitively, so "dynamic" gives DYNAMIC; a null or unmatched name
                // gives null, which setData treats like BIG.
                return Stream.of(values())
                        .filter(v -> v.toString().equalsIgnoreCase(name))
                        .findFirst()
                        .orElse(null);
            }
        }
    }
}
