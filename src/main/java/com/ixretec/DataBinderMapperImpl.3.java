package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixretec.databinding.ComponentDateTabsBindingImpl;
import com.ixretec.databinding.ComponentDiscussionListItemBindingImpl;
import com.ixretec.databinding.ComponentDossierBindingImpl;
import com.ixretec.databinding.ComponentEditorialSynopsisShowInfoBindingImpl;
import com.ixretec.databinding.ComponentEventEntityBindingImpl;
import com.ixretec.databinding.ComponentEventListItemBindingImpl;
import com.ixretec.databinding.ComponentEventListItemBindingSw600dpImpl;
import com.ixretec.databinding.ComponentEventWorkshopBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopDescriptionBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopDocumentsBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopDocumentsItemBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopGeneralBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopPlaceBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopPlaceItemBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopScheduleBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopScheduleItemBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopSelectOptionBindingImpl;
import com.ixretec.databinding.ComponentEventWorkshopUsersBindingImpl;
import com.ixretec.databinding.ComponentExhibitEntityBindingImpl;
import com.ixretec.databinding.ComponentExhibitListItemBindingImpl;
import com.ixretec.databinding.ComponentExhibitSliderItemBindingImpl;
import com.ixretec.databinding.ComponentFilterBindingImpl;
import com.ixretec.databinding.ComponentFilterListItemBindingImpl;
import com.ixretec.databinding.ComponentFire2BindingImpl;
import com.ixretec.databinding.ComponentFireAuthBindingImpl;
import com.ixretec.databinding.ComponentFireBindingImpl;
import com.ixretec.databinding.ComponentFireEventChooseBindingImpl;
import com.ixretec.databinding.ComponentFireEventMarksBindingImpl;
import com.ixretec.databinding.ComponentFireNextEventChooseBindingImpl;
import com.ixretec.databinding.ComponentFiretoEventsBindingImpl;
import com.ixretec.databinding.ComponentFooterGridBindingImpl;
import com.ixretec.databinding.ComponentFooterWideBannerBindingImpl;
import com.ixretec.databinding.ComponentFragmentPlaybackBindingImpl;
import com.ixretec.databinding.ComponentFullScreenBannerBindingImpl;
import com.ixretec.databinding.ComponentGalleryBindingImpl;
import com.ixretec.databinding.ComponentGuideBindingImpl;
import com.ixretec.databinding.ComponentImageBindingImpl;
import com.ixretec.databinding.ComponentIndoorBindingImpl;
import com.ixretec.databinding.ComponentInputCodeBindingImpl;
import com.ixretec.databinding.ComponentInstanceBindingImpl;
import com.ixretec.databinding.ComponentListBindingImpl;
import com.ixretec.databinding.ComponentListChannelBindingImpl;
import com.ixretec.databinding.ComponentListQrCodeBindingImpl;
import com.ixretec.databinding.ComponentListSectionBindingImpl;
import com.ixretec.databinding.ComponentListUserEducationBindingImpl;
import com.ixretec.databinding.ComponentMapBindingImpl;
import com.ixretec.databinding.ComponentMapPlaceSnippetBindingImpl;
import com.ixretec.databinding.ComponentMapPlaceSnippetPhoneBindingImpl;
import com.ixretec.databinding.ComponentMediaboxListBindingImpl;
import com.ixretec.databinding.ComponentMeetingCreateBindingImpl;

/**
 * Binding mapper for this app's layouts. This method covers only the ids 51 through 100, and each
 * id yields exactly one binding class for each accepted tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 through 100 to their generated bindings, validating the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases match internalId exactly, with no ranges or fall-through. If layouts are renumbered or
    // one is added inside 51..100, the case labels, tags and classes must be changed together or a
    // view gets the wrong binding.
    switch(internalId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException. The case then throws with "Received: null".
        if ("layout/component_date_tabs_0".equals(tag)) {
          return new ComponentDateTabsBindingImpl(component, view);
        }
        // A known id with an unexpected tag always throws and never falls back to another binding.
        // The message includes the received tag so a mismatched layout can be traced.
        throw new IllegalArgumentException("The tag for component_date_tabs is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/component_discussion_list_item_0".equals(tag)) {
          return new ComponentDiscussionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_discussion_list_item is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/component_dossier_0".equals(tag)) {
          return new ComponentDossierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_dossier is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/component_editorial_synopsis_show_info_0".equals(tag)) {
          return new ComponentEditorialSynopsisShowInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_editorial_synopsis_show_info is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/component_event_entity_0".equals(tag)) {
          return new ComponentEventEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_entity is invalid. Received: " + tag);
      }
      // This is the only id here with two accepted tags: the sw600dp resource variant and the
      // default one. Each tag builds its own class. Both classes are constructed from the same
      // (component, view) arguments.
      case 56: {
        // The two tags are different strings, so the order of these checks does not change which
        // class is built. Any further qualified variant of this layout needs its own check before
        // the throw. Otherwise views inflated from it are rejected.
        if ("layout-sw600dp/component_event_list_item_0".equals(tag)) {
          return new ComponentEventListItemBindingSw600dpImpl(component, view);
        }
        // The default-folder tag is tested second. A default-folder view still reaches this check
        // because the sw600dp comparison above returns false for it.
        if ("layout/component_event_list_item_0".equals(tag)) {
          return new ComponentEventListItemBindingImpl(component, view);
        }
        // A tag from any folder other than "layout-sw600dp" or "layout" ends here, even if the
        // layout name matches.
        throw new IllegalArgumentException("The tag for component_event_list_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/component_event_workshop_0".equals(tag)) {
          return new ComponentEventWorkshopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/component_event_workshop_description_0".equals(tag)) {
          return new ComponentEventWorkshopDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_description is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/component_event_workshop_documents_0".equals(tag)) {
          return new ComponentEventWorkshopDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_documents is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/component_event_workshop_documents_item_0".equals(tag)) {
          return new ComponentEventWorkshopDocumentsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_documents_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/component_event_workshop_general_0".equals(tag)) {
          return new ComponentEventWorkshopGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_general is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/component_event_workshop_place_0".equals(tag)) {
          return new ComponentEventWorkshopPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_place is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/component_event_workshop_place_item_0".equals(tag)) {
          return new ComponentEventWorkshopPlaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_place_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/component_event_workshop_schedule_0".equals(tag)) {
          return new ComponentEventWorkshopScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_schedule is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/component_event_workshop_schedule_item_0".equals(tag)) {
          return new ComponentEventWorkshopScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_schedule_item is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/component_event_workshop_schedule_item_date_0".equals(tag)) {
          return new ComponentEventWorkshopScheduleItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_schedule_item_date is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/component_event_workshop_select_option_0".equals(tag)) {
          return new ComponentEventWorkshopSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_select_option is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/component_event_workshop_users_0".equals(tag)) {
          return new ComponentEventWorkshopUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_event_workshop_users is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/component_exhibit_entity_0".equals(tag)) {
          return new ComponentExhibitEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_exhibit_entity is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/component_exhibit_list_item_0".equals(tag)) {
          return new ComponentExhibitListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_exhibit_list_item is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/component_exhibit_slider_item_0".equals(tag)) {
          return new ComponentExhibitSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_exhibit_slider_item is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/component_filter_0".equals(tag)) {
          return new ComponentFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/component_filter_list_item_0".equals(tag)) {
          return new ComponentFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_filter_list_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/component_fire_0".equals(tag)) {
          return new ComponentFireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire is invalid. Received: " + tag);
      }
      // Tags compare whole strings. "layout/component_fire_0" belongs to case 74 only and never
      // matches here. The tag splits into the folder "layout", the layout name "component_fire_2"
      // and the suffix "_0".
      case 75: {
        if ("layout/component_fire_2_0".equals(tag)) {
          return new ComponentFire2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire_2 is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/component_fire_auth_0".equals(tag)) {
          return new ComponentFireAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire_auth is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/component_fire_event_choose_0".equals(tag)) {
          return new ComponentFireEventChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire_event_choose is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/component_fire_event_marks_0".equals(tag)) {
          return new ComponentFireEventMarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire_event_marks is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/component_fire_next_event_choose_0".equals(tag)) {
          return new ComponentFireNextEventChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire_next_event_choose is invalid. Received: " + tag);
      }
      case 80: {
        // "fireto" is spelled the same in the tag, the message and the class name. Renaming one
        // without the others breaks the match.
        if ("layout/component_fireto_events_0".equals(tag)) {
          return new ComponentFiretoEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fireto_events is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/component_footer_grid_0".equals(tag)) {
          return new ComponentFooterGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_footer_grid is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/component_footer_wide_banner_0".equals(tag)) {
          return new ComponentFooterWideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_footer_wide_banner is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/component_fragment_playback_0".equals(tag)) {
          return new ComponentFragmentPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fragment_playback is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/component_full_screen_banner_0".equals(tag)) {
          return new ComponentFullScreenBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_full_screen_banner is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/component_gallery_0".equals(tag)) {
          return new ComponentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_gallery is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/component_guide_0".equals(tag)) {
          return new ComponentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_guide is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/component_image_0".equals(tag)) {
          return new ComponentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_image is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/component_indoor_0".equals(tag)) {
          return new ComponentIndoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_indoor is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/component_input_code_0".equals(tag)) {
          return new ComponentInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_input_code is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/component_instance_0".equals(tag)) {
          return new ComponentInstanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_instance is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/component_list_0".equals(tag)) {
          return new ComponentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/component_list_channel_0".equals(tag)) {
          return new ComponentListChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list_channel is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/component_list_qr_code_0".equals(tag)) {
          return new ComponentListQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list_qr_code is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/component_list_section_0".equals(tag)) {
          return new ComponentListSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list_section is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/component_list_user_education_0".equals(tag)) {
          return new ComponentListUserEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_list_user_education is invalid. Received: " + tag);
      }
      // Cases 96 to 98 share the "component_map" prefix. Each still needs its full tag, so
      // "layout/component_map_place_snippet_0" matches only case 97 and not 96 or 98.
      case 96: {
        if ("layout/component_map_0".equals(tag)) {
          return new ComponentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_map is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/component_map_place_snippet_0".equals(tag)) {
          return new ComponentMapPlaceSnippetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_map_place_snippet is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/component_map_place_snippet_phone_0".equals(tag)) {
          return new ComponentMapPlaceSnippetPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_map_place_snippet_phone is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/component_mediabox_list_0".equals(tag)) {
          return new ComponentMediaboxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_mediabox_list is invalid. Received: " + tag);
      }
      // 100 is the highest id handled here. Ids above it are left to the null return below.
      case 100: {
        if ("layout/component_meeting_create_0".equals(tag)) {
          return new ComponentMeetingCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_meeting_create is invalid. Received: " + tag);
      }
    }
    // Any id outside 51..100, including zero and negatives, reaches this line and returns null
    // instead of throwing. A null result means the id is not handled here. It does not mean the
    // tag was wrong, because every handled id with a bad tag has already thrown.
    return null;
  }

}
