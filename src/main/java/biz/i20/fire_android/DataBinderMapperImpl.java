/*
 * Connects Android layout resources to the data-binding classes that wrap inflated views, and maps
 * binding variable ids to their names. In getDataBinder, a layout resource id is first turned into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that code then checks the root
 * view's tag string and picks the matching binding implementation. getLayoutId goes the other way,
 * from a tag string back to the resource id, through InnerLayoutIdLookup. convertBrIdToString
 * reads InnerBrLookup, and collectDependencies adds one further mapper from the data binding
 * library. Every table is filled once in a static initializer and is only read afterwards.
 */
package biz.i20.fire_android;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import biz.i20.fire_android.databinding.CommentComponentBindingImpl;
import biz.i20.fire_android.databinding.EditCommentViewBindingImpl;
import biz.i20.fire_android.databinding.ItemActInfoBindingImpl;
import biz.i20.fire_android.databinding.ItemActScreenContentBindingImpl;
import biz.i20.fire_android.databinding.ItemAddCommentBindingImpl;
import biz.i20.fire_android.databinding.ItemBroadcastInfoBindingImpl;
import biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBindingImpl;
import biz.i20.fire_android.databinding.ItemCommentBindingImpl;
import biz.i20.fire_android.databinding.ItemCommentsCountHeaderBindingImpl;
import biz.i20.fire_android.databinding.PartialFireButtonSnackbarBindingImpl;
import biz.i20.fire_android.databinding.PartialFiregramHeaderBindingImpl;
import biz.i20.fire_android.databinding.PartialProgressBarCoverBindingImpl;
import biz.i20.fire_android.databinding.PartialScreenMainBottomMenuItemBindingImpl;
import biz.i20.fire_android.databinding.PartialTextGapBindingImpl;
import biz.i20.fire_android.databinding.ReportErrorSnackbarBindingImpl;
import biz.i20.fire_android.databinding.ToolbarBindingImpl;
import biz.i20.fire_android.databinding.ToolbarTransparentBindingImpl;
import biz.i20.fire_android.databinding.ToolbarWithTabsBindingImpl;
import biz.i20.fire_android.databinding.ViewActBindingImpl;
import biz.i20.fire_android.databinding.ViewActFullscreenBindingImpl;
import biz.i20.fire_android.databinding.ViewActFullscreenBindingLandImpl;
import biz.i20.fire_android.databinding.ViewActScreenBindingImpl;
import biz.i20.fire_android.databinding.ViewBroadcastLiveBindingImpl;
import biz.i20.fire_android.databinding.ViewBroadcastOnlineBindingImpl;
import biz.i20.fire_android.databinding.ViewBroadcastOnlineFullscreenBindingImpl;
import biz.i20.fire_android.databinding.ViewBroadcastOnlineFullscreenBindingLandImpl;
import biz.i20.fire_android.databinding.ViewContainerBindingImpl;
import biz.i20.fire_android.databinding.ViewFireContentBindingImpl;
import biz.i20.fire_android.databinding.ViewFireProgressBindingImpl;
import biz.i20.fire_android.databinding.ViewForceUpdateBindingImpl;
import biz.i20.fire_android.databinding.ViewImportActBindingImpl;
import biz.i20.fire_android.databinding.ViewLabelDialogBindingImpl;
import biz.i20.fire_android.databinding.ViewPlaylistContentBindingImpl;
import biz.i20.fire_android.databinding.ViewVoiceFireLearningPopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime asks this mapper for a binding object given a view or a tag. Layouts
 * that are not in its tables get null or 0 back, which leaves other mappers, such as the one from
 * collectDependencies, free to handle them.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

    /**
     * The local layout codes run densely from 1 to 32, one per layout. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so a code of 0 always means the layout is
     * not handled here. Adding a layout needs a new code, a put in the static block, a switch case
     * in getDataBinder and a tag entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_COMMENTCOMPONENT = 1;

    private static final int LAYOUT_EDITCOMMENTVIEW = 2;

    private static final int LAYOUT_ITEMACTINFO = 3;

    private static final int LAYOUT_ITEMACTSCREENCONTENT = 4;

    private static final int LAYOUT_ITEMADDCOMMENT = 5;

    private static final int LAYOUT_ITEMBROADCASTINFO = 6;

    private static final int LAYOUT_ITEMBROADCASTONLINECONTENT = 7;

    private static final int LAYOUT_ITEMCOMMENT = 8;

    private static final int LAYOUT_ITEMCOMMENTSCOUNTHEADER = 9;

    private static final int LAYOUT_PARTIALFIREBUTTONSNACKBAR = 10;

    private static final int LAYOUT_PARTIALFIREGRAMHEADER = 11;

    private static final int LAYOUT_PARTIALPROGRESSBARCOVER = 12;

    private static final int LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM = 13;

    private static final int LAYOUT_PARTIALTEXTGAP = 14;

    private static final int LAYOUT_REPORTERRORSNACKBAR = 15;

    private static final int LAYOUT_TOOLBAR = 16;

    private static final int LAYOUT_TOOLBARTRANSPARENT = 17;

    private static final int LAYOUT_TOOLBARWITHTABS = 18;

    private static final int LAYOUT_VIEWACT = 19;

    private static final int LAYOUT_VIEWACTFULLSCREEN = 20;

    private static final int LAYOUT_VIEWACTSCREEN = 21;

    private static final int LAYOUT_VIEWBROADCASTLIVE = 22;

    private static final int LAYOUT_VIEWBROADCASTONLINE = 23;

    private static final int LAYOUT_VIEWBROADCASTONLINEFULLSCREEN = 24;

    private static final int LAYOUT_VIEWCONTAINER = 25;

    private static final int LAYOUT_VIEWFIRECONTENT = 26;

    private static final int LAYOUT_VIEWFIREPROGRESS = 27;

    private static final int LAYOUT_VIEWFORCEUPDATE = 28;

    private static final int LAYOUT_VIEWIMPORTACT = 29;

    private static final int LAYOUT_VIEWLABELDIALOG = 30;

    private static final int LAYOUT_VIEWPLAYLISTCONTENT = 31;

    private static final int LAYOUT_VIEWVOICEFIRELEARNINGPOPUP = 32;

    /**
     * Maps each R.layout resource id to its local code from 1 to 32. The capacity of 32 matches
     * the 32 puts below. The switch in getDataBinder keys on the local code, not the resource id,
     * because resource ids are not compile-time constants in a form the switch can use here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each put pairs one resource id with its constant. For example, R.layout.toolbar is
        // stored with the value 16, so a lookup of that resource id gives 16 and selects the
        // LAYOUT_TOOLBAR case. Because R ids are distinct, no put overwrites another.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_component, LAYOUT_COMMENTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_comment_view, LAYOUT_EDITCOMMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_info, LAYOUT_ITEMACTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_act_screen_content, LAYOUT_ITEMACTSCREENCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_comment, LAYOUT_ITEMADDCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broadcast_info, LAYOUT_ITEMBROADCASTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_broadcast_online_content, LAYOUT_ITEMBROADCASTONLINECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_count_header, LAYOUT_ITEMCOMMENTSCOUNTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_fire_button_snackbar, LAYOUT_PARTIALFIREBUTTONSNACKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_firegram_header, LAYOUT_PARTIALFIREGRAMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_progress_bar_cover, LAYOUT_PARTIALPROGRESSBARCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_screen_main_bottom_menu_item, LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_text_gap, LAYOUT_PARTIALTEXTGAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_error_snackbar, LAYOUT_REPORTERRORSNACKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_tabs, LAYOUT_TOOLBARWITHTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_act, LAYOUT_VIEWACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_act_fullscreen, LAYOUT_VIEWACTFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_act_screen, LAYOUT_VIEWACTSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broadcast_live, LAYOUT_VIEWBROADCASTLIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broadcast_online, LAYOUT_VIEWBROADCASTONLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_broadcast_online_fullscreen, LAYOUT_VIEWBROADCASTONLINEFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container, LAYOUT_VIEWCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fire_content, LAYOUT_VIEWFIRECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fire_progress, LAYOUT_VIEWFIREPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_force_update, LAYOUT_VIEWFORCEUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_import_act, LAYOUT_VIEWIMPORTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_dialog, LAYOUT_VIEWLABELDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_playlist_content, LAYOUT_VIEWPLAYLISTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_fire_learning_popup, LAYOUT_VIEWVOICEFIRELEARNINGPOPUP);
    }

    /**
     * Returns a new binding for a single root view, or null when the layout is unknown. For a
     * known layout it either returns a binding or throws, with no third outcome.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId makes get return 0. The guard below is then skipped, and the method
        // falls straight to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the resource folder and layout file the view was inflated
            // from. The cases below use it to check that the view really belongs to the requested
            // layout, and to pick between portrait and landscape variants.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout with an untagged root view is treated as an error, not as "not
                // mine". It throws instead of returning null, so callers do not fall back to
                // another mapper.
                throw new RuntimeException("view must have a tag");
            }
            // Every code stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, and each case
            // returns or throws. So no positive code leaves the switch.
            switch(localizedLayoutId) {
                case  LAYOUT_COMMENTCOMPONENT: {
                    // The tag must equal the exact string "layout/comment_component_0". Any other
                    // value, even one with only a different folder prefix or suffix, reaches the
                    // IllegalArgumentException below, whose message includes the received tag.
                    if ("layout/comment_component_0".equals(tag)) {
                        return new CommentComponentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_component is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITCOMMENTVIEW: {
                    if ("layout/edit_comment_view_0".equals(tag)) {
                        return new EditCommentViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_comment_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTINFO: {
                    if ("layout/item_act_info_0".equals(tag)) {
                        return new ItemActInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_act_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMACTSCREENCONTENT: {
                    if ("layout/item_act_screen_content_0".equals(tag)) {
                        return new ItemActScreenContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_act_screen_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDCOMMENT: {
                    if ("layout/item_add_comment_0".equals(tag)) {
                        return new ItemAddCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBROADCASTINFO: {
                    if ("layout/item_broadcast_info_0".equals(tag)) {
                        return new ItemBroadcastInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_broadcast_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBROADCASTONLINECONTENT: {
                    if ("layout/item_broadcast_online_content_0".equals(tag)) {
                        return new ItemBroadcastOnlineContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_broadcast_online_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new ItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENTSCOUNTHEADER: {
                    if ("layout/item_comments_count_header_0".equals(tag)) {
                        return new ItemCommentsCountHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comments_count_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALFIREBUTTONSNACKBAR: {
                    if ("layout/partial_fire_button_snackbar_0".equals(tag)) {
                        return new PartialFireButtonSnackbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_fire_button_snackbar is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALFIREGRAMHEADER: {
                    if ("layout/partial_firegram_header_0".equals(tag)) {
                        return new PartialFiregramHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_firegram_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALPROGRESSBARCOVER: {
                    if ("layout/partial_progress_bar_cover_0".equals(tag)) {
                        return new PartialProgressBarCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_progress_bar_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALSCREENMAINBOTTOMMENUITEM: {
                    if ("layout/partial_screen_main_bottom_menu_item_0".equals(tag)) {
                        return new PartialScreenMainBottomMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_screen_main_bottom_menu_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PARTIALTEXTGAP: {
                    if ("layout/partial_text_gap_0".equals(tag)) {
                        return new PartialTextGapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for partial_text_gap is invalid. Received: " + tag);
                }
                case  LAYOUT_REPORTERRORSNACKBAR: {
                    if ("layout/report_error_snackbar_0".equals(tag)) {
                        return new ReportErrorSnackbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for report_error_snackbar is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBAR: {
                    if ("layout/toolbar_0".equals(tag)) {
                        return new ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARTRANSPARENT: {
                    if ("layout/toolbar_transparent_0".equals(tag)) {
                        return new ToolbarTransparentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARWITHTABS: {
                    if ("layout/toolbar_with_tabs_0".equals(tag)) {
                        return new ToolbarWithTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_with_tabs is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACT: {
                    if ("layout/view_act_0".equals(tag)) {
                        return new ViewActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act is invalid. Received: " + tag);
                }
                // This layout has two tag variants and so two binding classes. The default folder
                // tag gives ViewActFullscreenBindingImpl, while
                // "layout-land/view_act_fullscreen_0" gives ViewActFullscreenBindingLandImpl. Both
                // share the one resource id and local code 20.
                case  LAYOUT_VIEWACTFULLSCREEN: {
                    if ("layout/view_act_fullscreen_0".equals(tag)) {
                        return new ViewActFullscreenBindingImpl(component, view);
                    }
                    // The landscape check only runs after the portrait tag has failed to match. A
                    // tag that matches neither variant ends in the exception below.
                    if ("layout-land/view_act_fullscreen_0".equals(tag)) {
                        return new ViewActFullscreenBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act_fullscreen is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWACTSCREEN: {
                    if ("layout/view_act_screen_0".equals(tag)) {
                        return new ViewActScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_act_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBROADCASTLIVE: {
                    if ("layout/view_broadcast_live_0".equals(tag)) {
                        return new ViewBroadcastLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_live is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWBROADCASTONLINE: {
                    if ("layout/view_broadcast_online_0".equals(tag)) {
                        return new ViewBroadcastOnlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_online is invalid. Received: " + tag);
                }
                // This case works like the view_act_fullscreen case. The plain "layout/" tag gives
                // ViewBroadcastOnlineFullscreenBindingImpl, the "layout-land/" tag gives the Land
                // class, and anything else throws.
                case  LAYOUT_VIEWBROADCASTONLINEFULLSCREEN: {
                    if ("layout/view_broadcast_online_fullscreen_0".equals(tag)) {
                        return new ViewBroadcastOnlineFullscreenBindingImpl(component, view);
                    }
                    if ("layout-land/view_broadcast_online_fullscreen_0".equals(tag)) {
                        return new ViewBroadcastOnlineFullscreenBindingLandImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_broadcast_online_fullscreen is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONTAINER: {
                    if ("layout/view_container_0".equals(tag)) {
                        return new ViewContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_container is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIRECONTENT: {
                    if ("layout/view_fire_content_0".equals(tag)) {
                        return new ViewFireContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fire_content is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFIREPROGRESS: {
                    if ("layout/view_fire_progress_0".equals(tag)) {
                        return new ViewFireProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_fire_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWFORCEUPDATE: {
                    if ("layout/view_force_update_0".equals(tag)) {
                        return new ViewForceUpdateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_force_update is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWIMPORTACT: {
                    if ("layout/view_import_act_0".equals(tag)) {
                        return new ViewImportActBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_import_act is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLABELDIALOG: {
                    if ("layout/view_label_dialog_0".equals(tag)) {
                        return new ViewLabelDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_label_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPLAYLISTCONTENT: {
                    if ("layout/view_playlist_content_0".equals(tag)) {
                        return new ViewPlaylistContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_playlist_content is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVOICEFIRELEARNINGPOPUP: {
                    if ("layout/view_voice_fire_learning_popup_0".equals(tag)) {
                        return new ViewVoiceFireLearningPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_voice_fire_learning_popup is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when localizedLayoutId is 0, meaning the layout id is not in
        // INTERNAL_LAYOUT_ID_LOOKUP, because every matched case above returns or throws.
        return null;
    }

    /**
     * The multi-view form returns null for a null or empty array before any lookup. For a known
     * layout it checks only that views[0] has a tag, throwing if it does not. No layout in this
     * table builds a binding from several views, so every path that passes the tag check still
     * returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. The other views in the array are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root view tag back into its R.layout resource id. It returns 0 for a null tag and
     * for any tag missing from InnerLayoutIdLookup, so 0 is the "unknown" value, just as in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an absent key. This is turned into 0 below rather than
        // unboxed directly, which would throw a NullPointerException. For example,
        // "layout-land/view_act_fullscreen_0" gives R.layout.view_act_fullscreen.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id. It returns null for any id outside 0 to 10,
     * since SparseArray.get gives null for a missing key. For example, 6 gives "vm" and 0 gives
     * "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call. It holds one mapper, the base adapters mapper from the data
     * binding library, so that layouts and ids this class does not know can be resolved there. The
     * capacity of 1 matches the single add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class for the variable id table. Its static block runs the first time sKeys is
     * touched, so the table is built on the first convertBrIdToString call rather than when the
     * outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 12 is only a size hint. The block below stores 11 entries, keyed 0 to
         * 10.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // Id 0 maps to "_all", the name reserved for "every variable" in data binding change
            // notifications. The ids 1 to 10 map to the variable names used in the layouts.
            sKeys.put(0, "_all");
            sKeys.put(1, "onClick");
            sKeys.put(2, "firesCount");
            sKeys.put(3, "iconVar");
            sKeys.put(4, "visible");
            sKeys.put(5, "titleVar");
            sKeys.put(6, "vm");
            sKeys.put(7, "usersCount");
            sKeys.put(8, "title");
            sKeys.put(9, "message");
            sKeys.put(10, "selected");
        }
    }

    /**
     * Holder class for the reverse tag table, used only by getLayoutId. Like InnerBrLookup, it is
     * filled the first time sKeys is accessed.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The map holds 34 entries: one default-folder tag for each of the 32 layouts, plus two
         * extra "layout-land/" tags. The constructor argument of 34 is only a starting capacity.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

        static {
            // Each key is the folder name, a slash, the layout name and the suffix "_0". The key
            // strings must match the tag literals checked in getDataBinder exactly, or getLayoutId
            // and getDataBinder will disagree about the same view.
            sKeys.put("layout/comment_component_0", R.layout.comment_component);
            sKeys.put("layout/edit_comment_view_0", R.layout.edit_comment_view);
            sKeys.put("layout/item_act_info_0", R.layout.item_act_info);
            sKeys.put("layout/item_act_screen_content_0", R.layout.item_act_screen_content);
            sKeys.put("layout/item_add_comment_0", R.layout.item_add_comment);
            sKeys.put("layout/item_broadcast_info_0", R.layout.item_broadcast_info);
            sKeys.put("layout/item_broadcast_online_content_0", R.layout.item_broadcast_online_content);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_comments_count_header_0", R.layout.item_comments_count_header);
            sKeys.put("layout/partial_fire_button_snackbar_0", R.layout.partial_fire_button_snackbar);
            sKeys.put("layout/partial_firegram_header_0", R.layout.partial_firegram_header);
            sKeys.put("layout/partial_progress_bar_cover_0", R.layout.partial_progress_bar_cover);
            sKeys.put("layout/partial_screen_main_bottom_menu_item_0", R.layout.partial_screen_main_bottom_menu_item);
            sKeys.put("layout/partial_text_gap_0", R.layout.partial_text_gap);
            sKeys.put("layout/report_error_snackbar_0", R.layout.report_error_snackbar);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
            sKeys.put("layout/toolbar_with_tabs_0", R.layout.toolbar_with_tabs);
            sKeys.put("layout/view_act_0", R.layout.view_act);
            sKeys.put("layout/view_act_fullscreen_0", R.layout.view_act_fullscreen);
            // The landscape tag maps to the same resource id as the portrait tag above.
            // getLayoutId therefore cannot tell the two variants apart; only getDataBinder
            // separates them by tag.
            sKeys.put("layout-land/view_act_fullscreen_0", R.layout.view_act_fullscreen);
            sKeys.put("layout/view_act_screen_0", R.layout.view_act_screen);
            sKeys.put("layout/view_broadcast_live_0", R.layout.view_broadcast_live);
            sKeys.put("layout/view_broadcast_online_0", R.layout.view_broadcast_online);
            sKeys.put("layout/view_broadcast_online_fullscreen_0", R.layout.view_broadcast_online_fullscreen);
            // As with view_act_fullscreen, both the default and the "layout-land/" tag of this
            // layout resolve to the single R.layout.view_broadcast_online_fullscreen id.
            sKeys.put("layout-land/view_broadcast_online_fullscreen_0", R.layout.view_broadcast_online_fullscreen);
            sKeys.put("layout/view_container_0", R.layout.view_container);
            sKeys.put("layout/view_fire_content_0", R.layout.view_fire_content);
            sKeys.put("layout/view_fire_progress_0", R.layout.view_fire_progress);
            sKeys.put("layout/view_force_update_0", R.layout.view_force_update);
            sKeys.put("layout/view_import_act_0", R.layout.view_import_act);
            sKeys.put("layout/view_label_dialog_0", R.layout.view_label_dialog);
            sKeys.put("layout/view_playlist_content_0", R.layout.view_playlist_content);
            // This is the last of the 34 entries. The map is not written to after this block, so
            // lookups from any thread read a fully built table once class initialisation has
            // finished.
            sKeys.put("layout/view_voice_fire_learning_popup_0", R.layout.view_voice_fire_learning_popup);
        }
    }
}
