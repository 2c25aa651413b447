package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixretec.databinding.ItemEditorFragmentBindingImpl;
import com.ixretec.databinding.ItemEmptyConspectsInStreamBindingImpl;
import com.ixretec.databinding.ItemEmptyDataInfoBindingImpl;
import com.ixretec.databinding.ItemErrorConnectionEmptyBindingImpl;
import com.ixretec.databinding.ItemErrorEmptyBindingImpl;
import com.ixretec.databinding.ItemEventMoreBindingImpl;
import com.ixretec.databinding.ItemEventOptionBindingImpl;
import com.ixretec.databinding.ItemFilterBindingImpl;
import com.ixretec.databinding.ItemFilterSeparatorBindingImpl;
import com.ixretec.databinding.ItemFilterSubtitleBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeBlockBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeBlockContentBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeCheckboxesBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeCheckboxesCheckboxBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeListBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeListContentBindingImpl;
import com.ixretec.databinding.ItemFilterViewmodeTimelineBindingImpl;
import com.ixretec.databinding.ItemFullscreenProgressBindingImpl;
import com.ixretec.databinding.ItemGalleryDateDividerBindingImpl;
import com.ixretec.databinding.ItemGalleryPhotoBindingImpl;
import com.ixretec.databinding.ItemGalleryVideoBindingImpl;
import com.ixretec.databinding.ItemHashtagBindingImpl;
import com.ixretec.databinding.ItemInstanceAddMoreBindingImpl;
import com.ixretec.databinding.ItemInstanceBindingImpl;
import com.ixretec.databinding.ItemLoadMoreBindingImpl;
import com.ixretec.databinding.ItemMainEmptyDataInfoBindingImpl;
import com.ixretec.databinding.ItemMediaBoxBindingImpl;
import com.ixretec.databinding.ItemMyProfileAddNewEducationBindingImpl;
import com.ixretec.databinding.ItemMyProfileBigBindingImpl;
import com.ixretec.databinding.ItemMyProfileBindingImpl;
import com.ixretec.databinding.ItemMyProfileCheckYourDataBindingImpl;
import com.ixretec.databinding.ItemMyProfileDateBindingImpl;
import com.ixretec.databinding.ItemMyProfileEditableTextBindingImpl;
import com.ixretec.databinding.ItemMyProfilePhoneBindingImpl;
import com.ixretec.databinding.ItemMyProfileQrCodeBindingImpl;
import com.ixretec.databinding.ItemMyProfileRolesListBindingImpl;
import com.ixretec.databinding.ItemMyProfileUserEducationBindingImpl;
import com.ixretec.databinding.ItemOptionBindingImpl;
import com.ixretec.databinding.ItemPlaceBindingImpl;
import com.ixretec.databinding.ItemProgramBindingImpl;
import com.ixretec.databinding.ItemProgramRelatedBindingImpl;
import com.ixretec.databinding.ItemProgressBindingImpl;
import com.ixretec.databinding.ItemProgressSimpleBindingImpl;
import com.ixretec.databinding.ItemStreamBindingImpl;
import com.ixretec.databinding.ItemSubtitleBindingImpl;
import com.ixretec.databinding.ItemSynopsisBindingImpl;
import com.ixretec.databinding.ItemSynopsisFiregrammBindingImpl;
import com.ixretec.databinding.ItemSynopsisInfoBindingImpl;
import com.ixretec.databinding.ItemSynopsisOnEditorFragmentBindingImpl;
import com.ixretec.databinding.ItemSynopsisWithoutPreviewBindingImpl;

/**
 * Resolves a binding class from an integer layout id and the root view's tag. This method handles
 * only the item_* layouts numbered 201 to 250. Each id has exactly one accepted tag and one
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id to the matching item binding implementation, checking the
   * layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 201 to 250 and follow the alphabetical order of the layout
    // names. Adding or renaming a layout in this range therefore means the cases and the ids
    // passed in must change together. Any id outside the range falls through the switch, since
    // there is no default branch.
    switch(internalId) {
      // This is the lowest id handled here. Every case follows the same pattern: compare the tag,
      // then either construct the binding with the given component and view, or throw.
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // The "layout/" prefix and the "_0" suffix are part of the string, so a tag with a
        // different folder part or a different suffix is rejected.
        if ("layout/item_editor_fragment_0".equals(tag)) {
          return new ItemEditorFragmentBindingImpl(component, view);
        }
        // A known id with a wrong tag is treated as an error, unlike an unknown id, which returns
        // null. String concatenation turns a null tag into the text "null", so building the
        // message cannot itself fail. The message gives the bare layout name beside the received
        // tag so the two can be compared.
        throw new IllegalArgumentException("The tag for item_editor_fragment is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_empty_conspects_in_stream_0".equals(tag)) {
          return new ItemEmptyConspectsInStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_conspects_in_stream is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_empty_data_info_0".equals(tag)) {
          return new ItemEmptyDataInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_data_info is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_error_connection_empty_0".equals(tag)) {
          return new ItemErrorConnectionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_connection_empty is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_error_empty_0".equals(tag)) {
          return new ItemErrorEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_empty is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_event_more_0".equals(tag)) {
          return new ItemEventMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_more is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_event_option_0".equals(tag)) {
          return new ItemEventOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_option is invalid. Received: " + tag);
      }
      // Tags are matched as whole strings, not by prefix. For example, id 208 with tag
      // "layout/item_filter_separator_0" throws here, even though that tag is valid for id 209.
      // This check keeps an id from being paired with the view of a different layout.
      case 208: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_filter_separator_0".equals(tag)) {
          return new ItemFilterSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_separator is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_filter_subtitle_0".equals(tag)) {
          return new ItemFilterSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_subtitle is invalid. Received: " + tag);
      }
      // Ids 211 to 217 all start with "item_filter_viewmode_". Each still accepts only its own
      // full tag, so "layout/item_filter_viewmode_block_content_0" matches at 212 and throws at
      // 211.
      case 211: {
        if ("layout/item_filter_viewmode_block_0".equals(tag)) {
          return new ItemFilterViewmodeBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_block is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_filter_viewmode_block_content_0".equals(tag)) {
          return new ItemFilterViewmodeBlockContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_block_content is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_filter_viewmode_checkboxes_0".equals(tag)) {
          return new ItemFilterViewmodeCheckboxesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_filter_viewmode_checkboxes_checkbox_0".equals(tag)) {
          return new ItemFilterViewmodeCheckboxesCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_checkboxes_checkbox is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_filter_viewmode_list_0".equals(tag)) {
          return new ItemFilterViewmodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_list is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_filter_viewmode_list_content_0".equals(tag)) {
          return new ItemFilterViewmodeListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_list_content is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_filter_viewmode_timeline_0".equals(tag)) {
          return new ItemFilterViewmodeTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_viewmode_timeline is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_fullscreen_progress_0".equals(tag)) {
          return new ItemFullscreenProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fullscreen_progress is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_gallery_date_divider_0".equals(tag)) {
          return new ItemGalleryDateDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_date_divider is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_gallery_photo_0".equals(tag)) {
          return new ItemGalleryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_photo is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_gallery_video_0".equals(tag)) {
          return new ItemGalleryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_video is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_hashtag_0".equals(tag)) {
          return new ItemHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_instance_0".equals(tag)) {
          return new ItemInstanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instance is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_instance_add_more_0".equals(tag)) {
          return new ItemInstanceAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_instance_add_more is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_main_empty_data_info_0".equals(tag)) {
          return new ItemMainEmptyDataInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_empty_data_info is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_media_box_0".equals(tag)) {
          return new ItemMediaBoxBindingImpl(component, view);
        }
        // The profile layouts follow the same whole-string rule. "layout/item_my_profile_big_0"
        // matches only at 230 and throws at 228.
        throw new IllegalArgumentException("The tag for item_media_box is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_my_profile_0".equals(tag)) {
          return new ItemMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_my_profile_add_new_education_0".equals(tag)) {
          return new ItemMyProfileAddNewEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_add_new_education is invalid. Received: " + tag);
      }
      // "layout/item_progress_simple_0" is rejected here and accepted only at 243, even though it
      // begins with this layout's name.
      case 230: {
        if ("layout/item_my_profile_big_0".equals(tag)) {
          return new ItemMyProfileBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_big is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_my_profile_check_your_data_0".equals(tag)) {
          return new ItemMyProfileCheckYourDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_check_your_data is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_my_profile_date_0".equals(tag)) {
          return new ItemMyProfileDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_date is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_my_profile_editable_text_0".equals(tag)) {
          return new ItemMyProfileEditableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_editable_text is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_my_profile_phone_0".equals(tag)) {
          return new ItemMyProfilePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_phone is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_my_profile_qr_code_0".equals(tag)) {
          return new ItemMyProfileQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_qr_code is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_my_profile_roles_list_0".equals(tag)) {
          return new ItemMyProfileRolesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_roles_list is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_my_profile_user_education_0".equals(tag)) {
          return new ItemMyProfileUserEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile_user_education is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_option_0".equals(tag)) {
          return new ItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_program_0".equals(tag)) {
          return new ItemProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_program_related_0".equals(tag)) {
          return new ItemProgramRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_related is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_progress_simple_0".equals(tag)) {
          return new ItemProgressSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_simple is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_stream_0".equals(tag)) {
          return new ItemStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stream is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_subtitle_0".equals(tag)) {
          return new ItemSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_synopsis_0".equals(tag)) {
          return new ItemSynopsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_synopsis_firegramm_0".equals(tag)) {
          return new ItemSynopsisFiregrammBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_firegramm is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_synopsis_info_0".equals(tag)) {
          return new ItemSynopsisInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_info is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_synopsis_on_editor_fragment_0".equals(tag)) {
          return new ItemSynopsisOnEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_on_editor_fragment is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Ids of 251 and above return null from this method.
      case 250: {
        if ("layout/item_synopsis_without_preview_0".equals(tag)) {
          return new ItemSynopsisWithoutPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_without_preview is invalid. Received: " + tag);
      }
    }
    // Null means the id is outside 201 to 250, so the result must be checked for null rather than
    // used directly. A tag mismatch never reaches this line, because every case either returns a
    // binding or throws.
    return null;
  }

}
