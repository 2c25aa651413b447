package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixretec.databinding.ComponentStreamBindingImpl;
import com.ixretec.databinding.ComponentSynergyAuthBindingImpl;
import com.ixretec.databinding.ComponentSynopsisBindingImpl;
import com.ixretec.databinding.ComponentSynopsisCreateBindingImpl;
import com.ixretec.databinding.ComponentSynopsisEditBindingImpl;
import com.ixretec.databinding.ComponentSynopsisListBindingImpl;
import com.ixretec.databinding.ComponentSynopsisShowInfoBindingImpl;
import com.ixretec.databinding.ComponentTextBindingImpl;
import com.ixretec.databinding.ComponentTimeCounterPlateBindingImpl;
import com.ixretec.databinding.ComponentTimeCounterVmCarouselBindingImpl;
import com.ixretec.databinding.ComponentTimeCounterVmFooterBindingImpl;
import com.ixretec.databinding.ComponentTimeCounterVmFullScreenBindingImpl;
import com.ixretec.databinding.ComponentTimelineBindingImpl;
import com.ixretec.databinding.ComponentTopBarBindingImpl;
import com.ixretec.databinding.ComponentUserContactsListBindingImpl;
import com.ixretec.databinding.ComponentUserContactsListItemBindingImpl;
import com.ixretec.databinding.ComponentUserListItemBindingImpl;
import com.ixretec.databinding.ComponentUserPointAddBindingImpl;
import com.ixretec.databinding.ComponentUserPointSearchBindingImpl;
import com.ixretec.databinding.ComponentUserPointSearchByQrBindingImpl;
import com.ixretec.databinding.ComponentUserProfileBindingImpl;
import com.ixretec.databinding.ComponentVideoBindingImpl;
import com.ixretec.databinding.ComponentVideoSetListBindingImpl;
import com.ixretec.databinding.ComponentVotesResultSliderBindingImpl;
import com.ixretec.databinding.ComponentWatchAllBindingImpl;
import com.ixretec.databinding.ComponentWebBindingImpl;
import com.ixretec.databinding.ContainerAdBindingImpl;
import com.ixretec.databinding.DialogContainerBindingImpl;
import com.ixretec.databinding.DialogFullImageBindingImpl;
import com.ixretec.databinding.DocumentsSectionBindingImpl;
import com.ixretec.databinding.ElementDialogRadioButtonBindingImpl;
import com.ixretec.databinding.FillerBottomButtonBindingImpl;
import com.ixretec.databinding.FillerComponentTextBindingImpl;
import com.ixretec.databinding.FillerDialogSelectRoomBindingImpl;
import com.ixretec.databinding.FillerRateEventsBindingImpl;
import com.ixretec.databinding.FillerSendQuestionToExpertBindingImpl;
import com.ixretec.databinding.FireAchievementFragmentBindingImpl;
import com.ixretec.databinding.FireBtnBindingImpl;
import com.ixretec.databinding.ItemAccessRejectBindingImpl;
import com.ixretec.databinding.ItemAccessTransactionBindingImpl;
import com.ixretec.databinding.ItemAdBindingImpl;
import com.ixretec.databinding.ItemAdvertizingBindingImpl;
import com.ixretec.databinding.ItemAlphabeticDividerBindingImpl;
import com.ixretec.databinding.ItemAssetMediaBindingImpl;
import com.ixretec.databinding.ItemZalveroEventBindingImpl;
import com.ixretec.databinding.ItemCompanyCarouselBindingImpl;
import com.ixretec.databinding.ItemConnectionErrorBindingImpl;
import com.ixretec.databinding.ItemContactBindingImpl;
import com.ixretec.databinding.ItemCurrentEventBindingImpl;
import com.ixretec.databinding.ItemDummyBindingImpl;

/**
 * Maps a private layout id and the view's tag to a concrete binding class. The ids shown here run
 * without gaps from 151 to 200, in alphabetical order of layout name, one per imported binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These values are case labels, so they must stay static final compile-time constants, and no
   * two may be equal. A duplicate label is a compile error. The value for a layout must be the
   * same one the caller passes as internalId for that layout, or the switch lands on a different
   * case.
   */
  private static final int LAYOUT_COMPONENTSTREAM = 151;

  private static final int LAYOUT_COMPONENTSYNERGYAUTH = 152;

  private static final int LAYOUT_COMPONENTSYNOPSIS = 153;

  private static final int LAYOUT_COMPONENTSYNOPSISCREATE = 154;

  private static final int LAYOUT_COMPONENTSYNOPSISEDIT = 155;

  private static final int LAYOUT_COMPONENTSYNOPSISLIST = 156;

  private static final int LAYOUT_COMPONENTSYNOPSISSHOWINFO = 157;

  private static final int LAYOUT_COMPONENTTEXT = 158;

  private static final int LAYOUT_COMPONENTTIMECOUNTERPLATE = 159;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL = 160;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFOOTER = 161;

  private static final int LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN = 162;

  private static final int LAYOUT_COMPONENTTIMELINE = 163;

  private static final int LAYOUT_COMPONENTTOPBAR = 164;

  private static final int LAYOUT_COMPONENTUSERCONTACTSLIST = 165;

  private static final int LAYOUT_COMPONENTUSERCONTACTSLISTITEM = 166;

  private static final int LAYOUT_COMPONENTUSERLISTITEM = 167;

  private static final int LAYOUT_COMPONENTUSERPOINTADD = 168;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCH = 169;

  private static final int LAYOUT_COMPONENTUSERPOINTSEARCHBYQR = 170;

  private static final int LAYOUT_COMPONENTUSERPROFILE = 171;

  private static final int LAYOUT_COMPONENTVIDEO = 172;

  private static final int LAYOUT_COMPONENTVIDEOSETLIST = 173;

  private static final int LAYOUT_COMPONENTVOTESRESULTSLIDER = 174;

  private static final int LAYOUT_COMPONENTWATCHALL = 175;

  private static final int LAYOUT_COMPONENTWEB = 176;

  private static final int LAYOUT_CONTAINERAD = 177;

  private static final int LAYOUT_DIALOGCONTAINER = 178;

  private static final int LAYOUT_DIALOGFULLIMAGE = 179;

  private static final int LAYOUT_DOCUMENTSSECTION = 180;

  private static final int LAYOUT_ELEMENTDIALOGRADIOBUTTON = 181;

  private static final int LAYOUT_FILLERBOTTOMBUTTON = 182;

  private static final int LAYOUT_FILLERCOMPONENTTEXT = 183;

  private static final int LAYOUT_FILLERDIALOGSELECTROOM = 184;

  private static final int LAYOUT_FILLERRATEEVENTS = 185;

  private static final int LAYOUT_FILLERSENDQUESTIONTOEXPERT = 186;

  private static final int LAYOUT_FIREACHIEVEMENTFRAGMENT = 187;

  private static final int LAYOUT_FIREBTN = 188;

  private static final int LAYOUT_ITEMACCESSREJECT = 189;

  private static final int LAYOUT_ITEMACCESSTRANSACTION = 190;

  private static final int LAYOUT_ITEMAD = 191;

  private static final int LAYOUT_ITEMADVERTIZING = 192;

  private static final int LAYOUT_ITEMALPHABETICDIVIDER = 193;

  private static final int LAYOUT_ITEMASSETMEDIA = 194;

  private static final int LAYOUT_ITEMCAMPUZEVENT = 195;

  private static final int LAYOUT_ITEMCOMPANYCAROUSEL = 196;

  private static final int LAYOUT_ITEMCONNECTIONERROR = 197;

  private static final int LAYOUT_ITEMCONTACT = 198;

  private static final int LAYOUT_ITEMCURRENTEVENT = 199;

  /**
   * Last id of this block. A new layout added after it takes 201 and falls outside the switch
   * here. Inserting one in alphabetical order would shift every later id by one, and every place
   * that passes those ids would have to shift the same way.
   */
  private static final int LAYOUT_ITEMDUMMY = 200;


  /**
   * Builds the binding object for one layout in the id block 151 to 200. The id selects which
   * binding class to construct. The tag must confirm that the view was inflated from that same
   * layout. A known id with a wrong tag throws, while an id outside this block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case holds three things that must stay in step: the id constant, the tag literal and
    // the binding class. Changing only one of them makes every inflation of that layout fail the
    // tag check or build the wrong binding.
    switch(internalId) {
      case  LAYOUT_COMPONENTSTREAM:
        // The literal is compared to the tag and not the other way round, so a null tag gives
        // false here instead of a NullPointerException and ends up in the throw below with
        // "Received: null". Only the "_0" variant of the tag is accepted. A view whose tag carries
        // any other suffix is rejected even though the layout name matches.
        if ("layout/component_stream_0".equals(tag)) {
          // Built with the component passed in, which may be null when bindings are inflated
          // without a custom component. The binding keeps the view that was passed in and does not
          // inflate a new one.
          return new ComponentStreamBindingImpl(component, view);
        }
        // Fails loudly instead of falling through, so that a view from one layout is never wrapped
        // in another layout's binding class. That binding class would look up child views that do
        // not exist in the view.
        throw new IllegalArgumentException("The tag for component_stream is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNERGYAUTH:
        if ("layout/component_synergy_auth_0".equals(tag)) {
          return new ComponentSynergyAuthBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and the "_0" suffix.
        // "Received:" shows the actual tag, which is the quickest way to see which layout the view
        // really came from.
        throw new IllegalArgumentException("The tag for component_synergy_auth is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSIS:
        if ("layout/component_synopsis_0".equals(tag)) {
          return new ComponentSynopsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSISCREATE:
        if ("layout/component_synopsis_create_0".equals(tag)) {
          return new ComponentSynopsisCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_create is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSISEDIT:
        if ("layout/component_synopsis_edit_0".equals(tag)) {
          return new ComponentSynopsisEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_edit is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSISLIST:
        if ("layout/component_synopsis_list_0".equals(tag)) {
          return new ComponentSynopsisListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_list is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSISSHOWINFO:
        if ("layout/component_synopsis_show_info_0".equals(tag)) {
          return new ComponentSynopsisShowInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synopsis_show_info is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTEXT:
        if ("layout/component_text_0".equals(tag)) {
          return new ComponentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_text is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTIMECOUNTERPLATE:
        if ("layout/component_time_counter_plate_0".equals(tag)) {
          return new ComponentTimeCounterPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_plate is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL:
        if ("layout/component_time_counter_vm_carousel_0".equals(tag)) {
          return new ComponentTimeCounterVmCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_carousel is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTIMECOUNTERVMFOOTER:
        if ("layout/component_time_counter_vm_footer_0".equals(tag)) {
          return new ComponentTimeCounterVmFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_footer is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN:
        // Long layout names are kept whole in the tag literal. The tag is matched with equals, not
        // as a prefix, so a shortened or truncated literal never matches.
        if ("layout/component_time_counter_vm_full_screen_0".equals(tag)) {
          return new ComponentTimeCounterVmFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_time_counter_vm_full_screen is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTIMELINE:
        if ("layout/component_timeline_0".equals(tag)) {
          return new ComponentTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_timeline is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTTOPBAR:
        if ("layout/component_top_bar_0".equals(tag)) {
          return new ComponentTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_top_bar is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERCONTACTSLIST:
        if ("layout/component_user_contacts_list_0".equals(tag)) {
          return new ComponentUserContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_contacts_list is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERCONTACTSLISTITEM:
        if ("layout/component_user_contacts_list_item_0".equals(tag)) {
          return new ComponentUserContactsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_contacts_list_item is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERLISTITEM:
        if ("layout/component_user_list_item_0".equals(tag)) {
          return new ComponentUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_list_item is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERPOINTADD:
        if ("layout/component_user_point_add_0".equals(tag)) {
          return new ComponentUserPointAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_add is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERPOINTSEARCH:
        if ("layout/component_user_point_search_0".equals(tag)) {
          return new ComponentUserPointSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERPOINTSEARCHBYQR:
        if ("layout/component_user_point_search_by_qr_0".equals(tag)) {
          return new ComponentUserPointSearchByQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_point_search_by_qr is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTUSERPROFILE:
        if ("layout/component_user_profile_0".equals(tag)) {
          return new ComponentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_user_profile is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTVIDEO:
        if ("layout/component_video_0".equals(tag)) {
          return new ComponentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_video is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTVIDEOSETLIST:
        if ("layout/component_video_set_list_0".equals(tag)) {
          return new ComponentVideoSetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_video_set_list is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTVOTESRESULTSLIDER:
        if ("layout/component_votes_result_slider_0".equals(tag)) {
          return new ComponentVotesResultSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_votes_result_slider is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTWATCHALL:
        if ("layout/component_watch_all_0".equals(tag)) {
          return new ComponentWatchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_watch_all is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTWEB:
        if ("layout/component_web_0".equals(tag)) {
          return new ComponentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_web is invalid. Received: " + tag);
      case  LAYOUT_CONTAINERAD:
        if ("layout/container_ad_0".equals(tag)) {
          return new ContainerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_ad is invalid. Received: " + tag);
      // The dialog layouts are matched the same way as components and list items. This lookup does
      // not care where the view is shown, only that its tag matches.
      case  LAYOUT_DIALOGCONTAINER:
        if ("layout/dialog_container_0".equals(tag)) {
          return new DialogContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_container is invalid. Received: " + tag);
      case  LAYOUT_DIALOGFULLIMAGE:
        if ("layout/dialog_full_image_0".equals(tag)) {
          return new DialogFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_image is invalid. Received: " + tag);
      case  LAYOUT_DOCUMENTSSECTION:
        if ("layout/documents_section_0".equals(tag)) {
          return new DocumentsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_section is invalid. Received: " + tag);
      case  LAYOUT_ELEMENTDIALOGRADIOBUTTON:
        if ("layout/element_dialog_radio_button_0".equals(tag)) {
          return new ElementDialogRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for element_dialog_radio_button is invalid. Received: " + tag);
      case  LAYOUT_FILLERBOTTOMBUTTON:
        if ("layout/filler_bottom_button_0".equals(tag)) {
          return new FillerBottomButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filler_bottom_button is invalid. Received: " + tag);
      case  LAYOUT_FILLERCOMPONENTTEXT:
        if ("layout/filler_component_text_0".equals(tag)) {
          return new FillerComponentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filler_component_text is invalid. Received: " + tag);
      case  LAYOUT_FILLERDIALOGSELECTROOM:
        if ("layout/filler_dialog_select_room_0".equals(tag)) {
          return new FillerDialogSelectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filler_dialog_select_room is invalid. Received: " + tag);
      case  LAYOUT_FILLERRATEEVENTS:
        if ("layout/filler_rate_events_0".equals(tag)) {
          return new FillerRateEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filler_rate_events is invalid. Received: " + tag);
      case  LAYOUT_FILLERSENDQUESTIONTOEXPERT:
        if ("layout/filler_send_question_to_expert_0".equals(tag)) {
          return new FillerSendQuestionToExpertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filler_send_question_to_expert is invalid. Received: " + tag);
      case  LAYOUT_FIREACHIEVEMENTFRAGMENT:
        if ("layout/fire_achievement_fragment_0".equals(tag)) {
          return new FireAchievementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fire_achievement_fragment is invalid. Received: " + tag);
      case  LAYOUT_FIREBTN:
        if ("layout/fire_btn_0".equals(tag)) {
          return new FireBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fire_btn is invalid. Received: " + tag);
      case  LAYOUT_ITEMACCESSREJECT:
        if ("layout/item_access_reject_0".equals(tag)) {
          return new ItemAccessRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_access_reject is invalid. Received: " + tag);
      case  LAYOUT_ITEMACCESSTRANSACTION:
        if ("layout/item_access_transaction_0".equals(tag)) {
          return new ItemAccessTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_access_transaction is invalid. Received: " + tag);
      case  LAYOUT_ITEMAD:
        if ("layout/item_ad_0".equals(tag)) {
          return new ItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      // The tag text and the class name keep the spelling "advertizing" exactly as it stands. The
      // tag has to match the view's tag character for character, so respelling it here alone makes
      // this case always throw.
      case  LAYOUT_ITEMADVERTIZING:
        if ("layout/item_advertizing_0".equals(tag)) {
          return new ItemAdvertizingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advertizing is invalid. Received: " + tag);
      case  LAYOUT_ITEMALPHABETICDIVIDER:
        if ("layout/item_alphabetic_divider_0".equals(tag)) {
          return new ItemAlphabeticDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alphabetic_divider is invalid. Received: " + tag);
      case  LAYOUT_ITEMASSETMEDIA:
        if ("layout/item_asset_media_0".equals(tag)) {
          return new ItemAssetMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_media is invalid. Received: " + tag);
      // Same rule for "zalvero": the tag literal must match the layout's tag character for
      // character, so it must not be respelled on its own.
      case  LAYOUT_ITEMCAMPUZEVENT:
        if ("layout/item_zalvero_event_0".equals(tag)) {
          return new ItemZalveroEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zalvero_event is invalid. Received: " + tag);
      case  LAYOUT_ITEMCOMPANYCAROUSEL:
        if ("layout/item_company_carousel_0".equals(tag)) {
          return new ItemCompanyCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_carousel is invalid. Received: " + tag);
      case  LAYOUT_ITEMCONNECTIONERROR:
        if ("layout/item_connection_error_0".equals(tag)) {
          return new ItemConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connection_error is invalid. Received: " + tag);
      case  LAYOUT_ITEMCONTACT:
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      case  LAYOUT_ITEMCURRENTEVENT:
        if ("layout/item_current_event_0".equals(tag)) {
          return new ItemCurrentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_event is invalid. Received: " + tag);
      // A layout with no data of its own still needs a case here. Without one, an id of 200
      // returns null, and the caller gets no binding for a view that was inflated from a data
      // binding layout.
      case  LAYOUT_ITEMDUMMY:
        if ("layout/item_dummy_0".equals(tag)) {
          return new ItemDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
  }
  // Reached only when no case matches, that is for any id outside 151 to 200. Returning null
  // instead of throwing lets the caller tell "not in this block" apart from "right block, wrong
  // view", which always throws above.
  return null;
}

}
