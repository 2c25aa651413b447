package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.ixretec.databinding.PhotoSliderVideoSlideBindingImpl;
import com.ixretec.databinding.PlaybackControlViewBindingImpl;
import com.ixretec.databinding.SaasDialogWrapMatchBindingImpl;
import com.ixretec.databinding.SaasDialogWrapWrapBindingImpl;
import com.ixretec.databinding.SaasMultipleChoiceBindingImpl;
import com.ixretec.databinding.SaasMultipleChoiceCheckboxItemBindingImpl;
import com.ixretec.databinding.SaasSimpleTextBindingImpl;
import com.ixretec.databinding.SaasSingleChoiceBindingImpl;
import com.ixretec.databinding.SaasSingleChoiceRbItemBindingImpl;
import com.ixretec.databinding.UserRoleBadgeBindingImpl;
import com.ixretec.databinding.UserVerifiedBadgeBindingImpl;
import com.ixretec.databinding.ViewAccessListItemBindingImpl;
import com.ixretec.databinding.ViewActScenesBindingImpl;
import com.ixretec.databinding.ViewAddVideoSetBindingImpl;
import com.ixretec.databinding.ViewAddVideoSetMiniBindingImpl;
import com.ixretec.databinding.ViewAlertBindingImpl;
import com.ixretec.databinding.ViewAlertListBindingImpl;
import com.ixretec.databinding.ViewAudioAssetPlayerBindingImpl;
import com.ixretec.databinding.ViewBannerWindowBindingImpl;
import com.ixretec.databinding.ViewChooseStreamDialogBindingImpl;
import com.ixretec.databinding.ViewCurrentEventsBindingImpl;
import com.ixretec.databinding.ViewEmailChipBindingImpl;
import com.ixretec.databinding.ViewEmailInputDialogBindingImpl;
import com.ixretec.databinding.ViewFullSizeImageViewerBindingImpl;
import com.ixretec.databinding.ViewGalleryAllPhotosModeBindingImpl;
import com.ixretec.databinding.ViewGuideSlideBindingImpl;
import com.ixretec.databinding.ViewHashTagBindingImpl;
import com.ixretec.databinding.ViewHashTagDialogBindingImpl;
import com.ixretec.databinding.ViewStreamListItemBindingImpl;
import com.ixretec.databinding.ViewTransparentChipLightBindingImpl;
import com.ixretec.databinding.ViewUserPickerBindingImpl;
import com.ixretec.databinding.ViewUserPickerItemBindingImpl;
import com.ixretec.databinding.ViewUserPickerRelTypesBindingImpl;
import com.ixretec.databinding.ViewUserPickerResultBindingImpl;
import com.ixretec.databinding.ViewUserPickerSearchBindingImpl;
import com.ixretec.databinding.ViewUserRelTypePickerBindingImpl;
import com.ixretec.databinding.ViewUserRelTypePickerWrapBindingImpl;
import com.ixretec.databinding.ViewVideoAssetPlayerBindingImpl;
import com.ixretec.databinding.ViewVideoSetItemBindingImpl;
import com.ixretec.databinding.ViewVideoSetListBindingImpl;
import com.ixretec.databinding.ViewVideoSetListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and view tags to data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity of 341 matches the highest local id dispatched below, 341. Local id 0 is
   * never stored, because 0 is the "absent" result of get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(341);

  /**
   * Handles local ids 301 through 341 only, the bucket that getDataBinder selects when (id - 1) /
   * 50 is 6. Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0".
   * Any other tag throws instead of building the wrong binding class. An id outside 301 to 341
   * falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        case  301 : {
          // Calling equals on the literal means a tag of null or of another type simply fails the
          // match. It cannot throw a NullPointerException here.
          if ("layout/photo_slider_video_slide_0".equals(tag)) {
            return new PhotoSliderVideoSlideBindingImpl(component, view);
          }
          // The message carries the tag actually found, so a layout whose tag was changed or
          // copied from elsewhere can be identified.
          throw new IllegalArgumentException("The tag for photo_slider_video_slide is invalid. Received: " + tag);
        }
        case  302 : {
          if ("layout/playback_control_view_0".equals(tag)) {
            return new PlaybackControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_control_view is invalid. Received: " + tag);
        }
        case  303 : {
          if ("layout/saas_dialog_wrap_match_0".equals(tag)) {
            return new SaasDialogWrapMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_dialog_wrap_match is invalid. Received: " + tag);
        }
        case  304 : {
          if ("layout/saas_dialog_wrap_wrap_0".equals(tag)) {
            return new SaasDialogWrapWrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_dialog_wrap_wrap is invalid. Received: " + tag);
        }
        case  305 : {
          if ("layout/saas_multiple_choice_0".equals(tag)) {
            return new SaasMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_multiple_choice is invalid. Received: " + tag);
        }
        case  306 : {
          if ("layout/saas_multiple_choice_checkbox_item_0".equals(tag)) {
            return new SaasMultipleChoiceCheckboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_multiple_choice_checkbox_item is invalid. Received: " + tag);
        }
        case  307 : {
          if ("layout/saas_simple_text_0".equals(tag)) {
            return new SaasSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_simple_text is invalid. Received: " + tag);
        }
        case  308 : {
          if ("layout/saas_single_choice_0".equals(tag)) {
            return new SaasSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_single_choice is invalid. Received: " + tag);
        }
        case  309 : {
          if ("layout/saas_single_choice_rb_item_0".equals(tag)) {
            return new SaasSingleChoiceRbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saas_single_choice_rb_item is invalid. Received: " + tag);
        }
        case  310 : {
          if ("layout/user_role_badge_0".equals(tag)) {
            return new UserRoleBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_role_badge is invalid. Received: " + tag);
        }
        case  311 : {
          if ("layout/user_verified_badge_0".equals(tag)) {
            return new UserVerifiedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_verified_badge is invalid. Received: " + tag);
        }
        case  312 : {
          if ("layout/view_access_list_item_0".equals(tag)) {
            return new ViewAccessListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_access_list_item is invalid. Received: " + tag);
        }
        case  313 : {
          if ("layout/view_act_scenes_0".equals(tag)) {
            return new ViewActScenesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_act_scenes is invalid. Received: " + tag);
        }
        case  314 : {
          if ("layout/view_add_video_set_0".equals(tag)) {
            return new ViewAddVideoSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_video_set is invalid. Received: " + tag);
        }
        case  315 : {
          if ("layout/view_add_video_set_mini_0".equals(tag)) {
            return new ViewAddVideoSetMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_video_set_mini is invalid. Received: " + tag);
        }
        case  316 : {
          if ("layout/view_alert_0".equals(tag)) {
            return new ViewAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert is invalid. Received: " + tag);
        }
        case  317 : {
          if ("layout/view_alert_list_0".equals(tag)) {
            return new ViewAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_alert_list is invalid. Received: " + tag);
        }
        case  318 : {
          if ("layout/view_audio_asset_player_0".equals(tag)) {
            return new ViewAudioAssetPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_asset_player is invalid. Received: " + tag);
        }
        case  319 : {
          if ("layout/view_banner_window_0".equals(tag)) {
            return new ViewBannerWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_window is invalid. Received: " + tag);
        }
        case  320 : {
          if ("layout/view_choose_stream_dialog_0".equals(tag)) {
            return new ViewChooseStreamDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choose_stream_dialog is invalid. Received: " + tag);
        }
        case  321 : {
          if ("layout/view_current_events_0".equals(tag)) {
            return new ViewCurrentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_events is invalid. Received: " + tag);
        }
        case  322 : {
          if ("layout/view_email_chip_0".equals(tag)) {
            return new ViewEmailChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_chip is invalid. Received: " + tag);
        }
        case  323 : {
          if ("layout/view_email_input_dialog_0".equals(tag)) {
            return new ViewEmailInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_input_dialog is invalid. Received: " + tag);
        }
        case  324 : {
          if ("layout/view_full_size_image_viewer_0".equals(tag)) {
            return new ViewFullSizeImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_size_image_viewer is invalid. Received: " + tag);
        }
        case  325 : {
          if ("layout/view_gallery_all_photos_mode_0".equals(tag)) {
            return new ViewGalleryAllPhotosModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_all_photos_mode is invalid. Received: " + tag);
        }
        case  326 : {
          if ("layout/view_guide_slide_0".equals(tag)) {
            return new ViewGuideSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_slide is invalid. Received: " + tag);
        }
        case  327 : {
          if ("layout/view_hash_tag_0".equals(tag)) {
            return new ViewHashTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hash_tag is invalid. Received: " + tag);
        }
        case  328 : {
          if ("layout/view_hash_tag_dialog_0".equals(tag)) {
            return new ViewHashTagDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hash_tag_dialog is invalid. Received: " + tag);
        }
        case  329 : {
          if ("layout/view_stream_list_item_0".equals(tag)) {
            return new ViewStreamListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stream_list_item is invalid. Received: " + tag);
        }
        case  330 : {
          if ("layout/view_transparent_chip_light_0".equals(tag)) {
            return new ViewTransparentChipLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transparent_chip_light is invalid. Received: " + tag);
        }
        case  331 : {
          if ("layout/view_user_picker_0".equals(tag)) {
            return new ViewUserPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_picker is invalid. Received: " + tag);
        }
        case  332 : {
          if ("layout/view_user_picker_item_0".equals(tag)) {
            return new ViewUserPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_picker_item is invalid. Received: " + tag);
        }
        case  333 : {
          if ("layout/view_user_picker_rel_types_0".equals(tag)) {
            return new ViewUserPickerRelTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_picker_rel_types is invalid. Received: " + tag);
        }
        case  334 : {
          if ("layout/view_user_picker_result_0".equals(tag)) {
            return new ViewUserPickerResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_picker_result is invalid. Received: " + tag);
        }
        case  335 : {
          if ("layout/view_user_picker_search_0".equals(tag)) {
            return new ViewUserPickerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_picker_search is invalid. Received: " + tag);
        }
        case  336 : {
          if ("layout/view_user_rel_type_picker_0".equals(tag)) {
            return new ViewUserRelTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_rel_type_picker is invalid. Received: " + tag);
        }
        case  337 : {
          if ("layout/view_user_rel_type_picker_wrap_0".equals(tag)) {
            return new ViewUserRelTypePickerWrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_rel_type_picker_wrap is invalid. Received: " + tag);
        }
        case  338 : {
          if ("layout/view_video_asset_player_0".equals(tag)) {
            return new ViewVideoAssetPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_asset_player is invalid. Received: " + tag);
        }
        case  339 : {
          if ("layout/view_video_set_item_0".equals(tag)) {
            return new ViewVideoSetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_set_item is invalid. Received: " + tag);
        }
        case  340 : {
          if ("layout/view_video_set_list_0".equals(tag)) {
            return new ViewVideoSetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_set_list is invalid. Received: " + tag);
        }
        case  341 : {
          if ("layout/view_video_set_list_item_0".equals(tag)) {
            return new ViewVideoSetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_set_list_item is invalid. Received: " + tag);
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the layout id passed in, which may be any int, into this mapper's local 1-based
    // index.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the layout is not
    // handled here. Only positive local ids go on to the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once here, before dispatch, so every bucket method can assume a non-null tag. A
      // view without a tag fails loudly rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into buckets of 50 so no single switch grows too large. Subtracting 1
      // keeps each multiple of 50 in the lower bucket: 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
      // and 301 through 341 give 6.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in the lookup, or for a local id whose bucket falls outside 0 to
    // 6.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers have only one
    // "not found" value to check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check. Unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A new instance of each is created on every
    // call, so nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new biz.i20.bottomsheetdialogmenu.DataBinderMapperImpl());
    result.add(new biz.i20.fire_android.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnelor.youtubewebplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first use, so the map is built when getLayoutId
   * first runs rather than when this class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 342 up to a table of 512 with a resize threshold of 384 (0.75 ×
     * 512). Up to 384 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(342);
  }
}
