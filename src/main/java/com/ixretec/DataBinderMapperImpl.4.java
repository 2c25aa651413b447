package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixretec.databinding.ComponentMeetingEntityBindingImpl;
import com.ixretec.databinding.ComponentMeetingListItemBindingImpl;
import com.ixretec.databinding.ComponentMenuImageBindingImpl;
import com.ixretec.databinding.ComponentMenuListItemBindingImpl;
import com.ixretec.databinding.ComponentMenuListSeparateScreenItemBindingImpl;
import com.ixretec.databinding.ComponentMyProfileBindingImpl;
import com.ixretec.databinding.ComponentNearestEventListItemBindingImpl;
import com.ixretec.databinding.ComponentNewsEntityBindingImpl;
import com.ixretec.databinding.ComponentNewsListItemBindingImpl;
import com.ixretec.databinding.ComponentNoteEditEntityBindingImpl;
import com.ixretec.databinding.ComponentNoteViewEntityBindingImpl;
import com.ixretec.databinding.ComponentPaymentBindingImpl;
import com.ixretec.databinding.ComponentPdfBindingImpl;
import com.ixretec.databinding.ComponentPlaceEntityBindingImpl;
import com.ixretec.databinding.ComponentPlaceEntitySectionEventsBindingImpl;
import com.ixretec.databinding.ComponentPlaceEntitySectionInformationBindingImpl;
import com.ixretec.databinding.ComponentPlaceEntitySectionInformationPhoneBindingImpl;
import com.ixretec.databinding.ComponentProfileNewActivityBindingImpl;
import com.ixretec.databinding.ComponentProfileNewBindingImpl;
import com.ixretec.databinding.ComponentProfileNewInfoBindingImpl;
import com.ixretec.databinding.ComponentProfileNewInfoDocumentsSectionBindingImpl;
import com.ixretec.databinding.ComponentProfileNewInfoItemBindingImpl;
import com.ixretec.databinding.ComponentProgramBindingImpl;
import com.ixretec.databinding.ComponentProgramEntityMenuBindingImpl;
import com.ixretec.databinding.ComponentProgramEntityMenuItemBindingImpl;
import com.ixretec.databinding.ComponentPushListItemBindingImpl;
import com.ixretec.databinding.ComponentPushManagerBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopAdditionalOptionBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopAddresseeBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopAddresseeOptionBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopDateBindingImpl;
import com.ixretec.databinding.ComponentPushWorkshopDateOptionBindingImpl;
import com.ixretec.databinding.ComponentQrScannerBindingImpl;
import com.ixretec.databinding.ComponentQuestionEntityBindingImpl;
import com.ixretec.databinding.ComponentQuizBindingImpl;
import com.ixretec.databinding.ComponentQuizHeaderBindingImpl;
import com.ixretec.databinding.ComponentQuizStateEmptyBindingImpl;
import com.ixretec.databinding.ComponentQuizStateEndedBindingImpl;
import com.ixretec.databinding.ComponentQuizStateResultBindingImpl;
import com.ixretec.databinding.ComponentQuizStateVoteBindingImpl;
import com.ixretec.databinding.ComponentSaasEventListBindingImpl;
import com.ixretec.databinding.ComponentSaasInstancesBindingImpl;
import com.ixretec.databinding.ComponentSaasMenuImageBindingImpl;
import com.ixretec.databinding.ComponentSearchBarBindingImpl;
import com.ixretec.databinding.ComponentSearchByHashtagBindingImpl;
import com.ixretec.databinding.ComponentSearchSynopsesBindingImpl;
import com.ixretec.databinding.ComponentSectionHeaderBindingImpl;
import com.ixretec.databinding.ComponentSettingsBindingImpl;
import com.ixretec.databinding.ComponentSliderBindingImpl;

/**
 * Turns a layout id plus the tag found on the inflated root view into the generated binding class
 * for that layout. Within this range each id has exactly one accepted tag and one binding type, so
 * adding or renaming a layout means changing the id, the tag string and the constructed class
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id (101 to 150) and its view tag to the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The ids 101 to 150 are contiguous and follow the alphabetical order of the layout names, not
    // the order of the imports. For example, component_profile_new is 118 and
    // component_profile_new_activity is 119. Inserting a layout in the middle of the alphabet
    // shifts every id after it, so these numbers must stay in step with the ids the caller passes
    // in. If they drift, a call lands on the wrong case and fails the tag check below.
    switch(internalId) {
      // Each case has its own braces and ends in either a return or a throw, so control never
      // falls through into the next case.
      case  101: {
        // The check is exact string equality with the literal as the receiver. A null tag
        // therefore does not throw a NullPointerException here; it reaches the
        // IllegalArgumentException with "Received: null". A tag that only starts with the expected
        // text is also rejected.
        if ("layout/component_meeting_entity_0".equals(tag)) {
          // A new binding object is built on every call, and nothing here caches or reuses one for
          // the same view. The component argument is passed through unchanged and may be whatever
          // the caller supplied.
          return new ComponentMeetingEntityBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error rather than a null result. The caller can then
        // tell "this id is not handled here" (null below) apart from "the view does not match its
        // layout" (this exception). The message names the layout without the "layout/" prefix or
        // the "_0" suffix. For example, id 101 with tag "layout/component_menu_image_0" reports
        // "The tag for component_meeting_entity is invalid. Received:
        // layout/component_menu_image_0".
        throw new IllegalArgumentException("The tag for component_meeting_entity is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/component_meeting_list_item_0".equals(tag)) {
          return new ComponentMeetingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_meeting_list_item is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/component_menu_image_0".equals(tag)) {
          return new ComponentMenuImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_menu_image is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/component_menu_list_item_0".equals(tag)) {
          return new ComponentMenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_menu_list_item is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/component_menu_list_separate_screen_item_0".equals(tag)) {
          return new ComponentMenuListSeparateScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_menu_list_separate_screen_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/component_my_profile_0".equals(tag)) {
          return new ComponentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_my_profile is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/component_nearest_event_list_item_0".equals(tag)) {
          return new ComponentNearestEventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_nearest_event_list_item is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/component_news_entity_0".equals(tag)) {
          return new ComponentNewsEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_entity is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/component_news_list_item_0".equals(tag)) {
          return new ComponentNewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_news_list_item is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/component_note_edit_entity_0".equals(tag)) {
          return new ComponentNoteEditEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_note_edit_entity is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/component_note_view_entity_0".equals(tag)) {
          return new ComponentNoteViewEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_note_view_entity is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/component_payment_0".equals(tag)) {
          return new ComponentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_payment is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/component_pdf_0".equals(tag)) {
          return new ComponentPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_pdf is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/component_place_entity_0".equals(tag)) {
          return new ComponentPlaceEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/component_place_entity_section_events_0".equals(tag)) {
          return new ComponentPlaceEntitySectionEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity_section_events is invalid. Received: " + tag);
      }
      // Ids 115, 116 and 117 have tags that share long prefixes ("..._section_information_0" and
      // "..._section_information_phone_0"). Only exact equality keeps them apart, so do not loosen
      // the comparison to a prefix or contains test.
      case  116: {
        if ("layout/component_place_entity_section_information_0".equals(tag)) {
          return new ComponentPlaceEntitySectionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity_section_information is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/component_place_entity_section_information_phone_0".equals(tag)) {
          return new ComponentPlaceEntitySectionInformationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity_section_information_phone is invalid. Received: " + tag);
      }
      // Ids 118 to 122 all begin with component_profile_new. Each binding class is chosen only by
      // the id, and the tag must then match that one id. Passing 118 with the tag of 119 throws
      // instead of returning the activity binding.
      case  118: {
        if ("layout/component_profile_new_0".equals(tag)) {
          return new ComponentProfileNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_new is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/component_profile_new_activity_0".equals(tag)) {
          return new ComponentProfileNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_new_activity is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/component_profile_new_info_0".equals(tag)) {
          return new ComponentProfileNewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_new_info is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/component_profile_new_info_documents_section_0".equals(tag)) {
          return new ComponentProfileNewInfoDocumentsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_new_info_documents_section is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/component_profile_new_info_item_0".equals(tag)) {
          return new ComponentProfileNewInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_profile_new_info_item is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/component_program_0".equals(tag)) {
          return new ComponentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_program is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/component_program_entity_menu_0".equals(tag)) {
          return new ComponentProgramEntityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_program_entity_menu is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/component_program_entity_menu_item_0".equals(tag)) {
          return new ComponentProgramEntityMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_program_entity_menu_item is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/component_push_list_item_0".equals(tag)) {
          return new ComponentPushListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_list_item is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/component_push_manager_0".equals(tag)) {
          return new ComponentPushManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_manager is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/component_push_workshop_0".equals(tag)) {
          return new ComponentPushWorkshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/component_push_workshop_additional_option_0".equals(tag)) {
          return new ComponentPushWorkshopAdditionalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_additional_option is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/component_push_workshop_addressee_0".equals(tag)) {
          return new ComponentPushWorkshopAddresseeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_addressee is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/component_push_workshop_addressee_option_0".equals(tag)) {
          return new ComponentPushWorkshopAddresseeOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_addressee_option is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/component_push_workshop_date_0".equals(tag)) {
          return new ComponentPushWorkshopDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_date is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/component_push_workshop_date_option_0".equals(tag)) {
          return new ComponentPushWorkshopDateOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_push_workshop_date_option is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/component_qr_scanner_0".equals(tag)) {
          return new ComponentQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_qr_scanner is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/component_question_entity_0".equals(tag)) {
          return new ComponentQuestionEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_question_entity is invalid. Received: " + tag);
      }
      // Ids 136 to 141 cover the quiz layouts. For example, 136 with "layout/component_quiz_0"
      // returns a ComponentQuizBindingImpl. The same id with "layout/component_quiz_header_0"
      // throws, because that tag belongs only to 137.
      case  136: {
        if ("layout/component_quiz_0".equals(tag)) {
          return new ComponentQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/component_quiz_header_0".equals(tag)) {
          return new ComponentQuizHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_header is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/component_quiz_state_empty_0".equals(tag)) {
          return new ComponentQuizStateEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_empty is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/component_quiz_state_ended_0".equals(tag)) {
          return new ComponentQuizStateEndedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_ended is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/component_quiz_state_result_0".equals(tag)) {
          return new ComponentQuizStateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_result is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/component_quiz_state_vote_0".equals(tag)) {
          return new ComponentQuizStateVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_quiz_state_vote is invalid. Received: " + tag);
      }
      // Ids 142 to 144 keep the "saas" spelling from their layout names. The tag strings must
      // match those names character for character, including case.
      case  142: {
        if ("layout/component_saas_event_list_0".equals(tag)) {
          return new ComponentSaasEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_event_list is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/component_saas_instances_0".equals(tag)) {
          return new ComponentSaasInstancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_instances is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/component_saas_menu_image_0".equals(tag)) {
          return new ComponentSaasMenuImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_saas_menu_image is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/component_search_bar_0".equals(tag)) {
          return new ComponentSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_search_bar is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/component_search_by_hashtag_0".equals(tag)) {
          return new ComponentSearchByHashtagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_search_by_hashtag is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/component_search_synopses_0".equals(tag)) {
          return new ComponentSearchSynopsesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_search_synopses is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/component_section_header_0".equals(tag)) {
          return new ComponentSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_section_header is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/component_settings_0".equals(tag)) {
          return new ComponentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_settings is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/component_slider_0".equals(tag)) {
          return new ComponentSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_slider is invalid. Received: " + tag);
      }
    }
    // Any id outside 101 to 150 reaches this line, including 0, negative values and ids above 150.
    // The tag is never examined for these ids, so the result is null even if the tag names a
    // layout handled above. Callers must treat null as "no binding from this method" and not
    // dereference it.
    return null;
  }

}
