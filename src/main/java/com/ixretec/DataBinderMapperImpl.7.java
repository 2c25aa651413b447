package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.ixretec.databinding.ItemTextBindingImpl;
import com.ixretec.databinding.ItemTitleBindingImpl;
import com.ixretec.databinding.ItemVoteComponentBindingImpl;
import com.ixretec.databinding.ItemWideBannerBindingImpl;
import com.ixretec.databinding.OptionItemBindingImpl;
import com.ixretec.databinding.PartialAccessSettingRadioBindingImpl;
import com.ixretec.databinding.PartialAttachedImageBindingImpl;
import com.ixretec.databinding.PartialAttachedImagesBindingImpl;
import com.ixretec.databinding.PartialZalveroAuthFieldBindingImpl;
import com.ixretec.databinding.PartialZalveroNoDataLayoutBindingImpl;
import com.ixretec.databinding.PartialComponentAuthNgSocialButtonsBindingImpl;
import com.ixretec.databinding.PartialComponentEventDateTimeFieldBindingImpl;
import com.ixretec.databinding.PartialComponentFireDescriptionBindingImpl;
import com.ixretec.databinding.PartialComponentMeetingDateTimeFieldBindingImpl;
import com.ixretec.databinding.PartialComponentMeetingParticipantItemBindingImpl;
import com.ixretec.databinding.PartialComponentMeetingParticipantListBindingImpl;
import com.ixretec.databinding.PartialComponentPlaceWeekDayBindingImpl;
import com.ixretec.databinding.PartialComponentVoteDocumentsGroupBindingImpl;
import com.ixretec.databinding.PartialContestButtonBindingImpl;
import com.ixretec.databinding.PartialContestTimeBindingImpl;
import com.ixretec.databinding.PartialDateTabBindingImpl;
import com.ixretec.databinding.PartialDebugButtonBindingImpl;
import com.ixretec.databinding.PartialDebugSwitchBindingImpl;
import com.ixretec.databinding.PartialDebugTextInputBindingImpl;
import com.ixretec.databinding.PartialEducationBtnBindingImpl;
import com.ixretec.databinding.PartialEducationCheckboxBindingImpl;
import com.ixretec.databinding.PartialEventHashtagBindingImpl;
import com.ixretec.databinding.PartialFireOnAirBindingImpl;
import com.ixretec.databinding.PartialFooterTabBindingImpl;
import com.ixretec.databinding.PartialGeneralOptionBindingImpl;
import com.ixretec.databinding.PartialLikesCounterBindingImpl;
import com.ixretec.databinding.PartialMyProfileTextFieldBindingImpl;
import com.ixretec.databinding.PartialPollCheckboxTextBindingImpl;
import com.ixretec.databinding.PartialPollContainerBindingImpl;
import com.ixretec.databinding.PartialPollImageBindingImpl;
import com.ixretec.databinding.PartialPollResultImageBindingImpl;
import com.ixretec.databinding.PartialPollResultStarsBindingImpl;
import com.ixretec.databinding.PartialPollResultTextBindingImpl;
import com.ixretec.databinding.PartialPollStarsBindingImpl;
import com.ixretec.databinding.PartialPollWriteInBindingImpl;
import com.ixretec.databinding.PartialProgrammeTextItemBindingImpl;
import com.ixretec.databinding.PartialProgressBarCoverZalveroBindingImpl;
import com.ixretec.databinding.PartialProgressBindingImpl;
import com.ixretec.databinding.PartialSavingOverlayBindingImpl;
import com.ixretec.databinding.PartialSynergyAuthFieldBindingImpl;
import com.ixretec.databinding.PartialTextGapBindingImpl;
import com.ixretec.databinding.PhotoSliderBindingImpl;
import com.ixretec.databinding.PhotoSliderBottomControlsBindingImpl;
import com.ixretec.databinding.PhotoSliderPhotoSlideBindingImpl;
import com.ixretec.databinding.PhotoSliderTopControlsBindingImpl;

/**
 * A DataBinderMapper that turns an internal layout id, plus the tag found on an inflated view,
 * into the matching ViewDataBinding. It rejects a view whose tag does not belong to the layout
 * that the id names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps internal layout ids 251 to 300 to their generated binding classes,
   * checking the layout tag of each before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Each id, its tag string and its binding class form one fixed triple. Changing any one
    // without the other two makes that layout throw every time it is bound. No two cases share an
    // id or a tag.
    switch (internalId) {
          // Each case is its own braced block and always ends in a return or a throw. There is no
          // fall-through between cases, and no break is needed.
          case 251: {
            // The literal is the receiver of equals, so a null tag, or a tag that is not a String,
            // compares false instead of throwing a NullPointerException. Such a view falls through
            // to the IllegalArgumentException below, with "Received: null" or the tag's toString
            // in the message.
            if ("layout/item_text_0".equals(tag)) {
              // The binding is constructed only after the tag check passes, so its constructor
              // never runs on a view whose tag names another layout. The bindingComponent is
              // passed through unchanged.
              return new ItemTextBindingImpl(bindingComponent, view);
            }
            // The tag must match exactly. A view inflated from a different layout, or one carrying
            // any other tag form (another directory prefix or suffix), fails here rather than
            // getting a binding built over the wrong view tree. The message names the layout
            // without the "layout/" prefix and the "_0" suffix.
            throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
          }
          case 252: {
            if ("layout/item_title_0".equals(tag)) {
              return new ItemTitleBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
          }
          case 253: {
            if ("layout/item_vote_component_0".equals(tag)) {
              return new ItemVoteComponentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_vote_component is invalid. Received: " + tag);
          }
          case 254: {
            if ("layout/item_wide_banner_0".equals(tag)) {
              return new ItemWideBannerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_wide_banner is invalid. Received: " + tag);
          }
          case 255: {
            if ("layout/option_item_0".equals(tag)) {
              return new OptionItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
          }
          case 256: {
            if ("layout/partial_access_setting_radio_0".equals(tag)) {
              return new PartialAccessSettingRadioBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_access_setting_radio is invalid. Received: " + tag);
          }
          case 257: {
            if ("layout/partial_attached_image_0".equals(tag)) {
              return new PartialAttachedImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_attached_image is invalid. Received: " + tag);
          }
          case 258: {
            if ("layout/partial_attached_images_0".equals(tag)) {
              return new PartialAttachedImagesBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_attached_images is invalid. Received: " + tag);
          }
          case 259: {
            if ("layout/partial_zalvero_auth_field_0".equals(tag)) {
              return new PartialZalveroAuthFieldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_zalvero_auth_field is invalid. Received: " + tag);
          }
          case 260: {
            if ("layout/partial_zalvero_no_data_layout_0".equals(tag)) {
              return new PartialZalveroNoDataLayoutBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_zalvero_no_data_layout is invalid. Received: " + tag);
          }
          case 261: {
            if ("layout/partial_component_auth_ng_social_buttons_0".equals(tag)) {
              return new PartialComponentAuthNgSocialButtonsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_auth_ng_social_buttons is invalid. Received: " + tag);
          }
          case 262: {
            if ("layout/partial_component_event_date_time_field_0".equals(tag)) {
              return new PartialComponentEventDateTimeFieldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_event_date_time_field is invalid. Received: " + tag);
          }
          case 263: {
            if ("layout/partial_component_fire_description_0".equals(tag)) {
              return new PartialComponentFireDescriptionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_fire_description is invalid. Received: " + tag);
          }
          case 264: {
            if ("layout/partial_component_meeting_date_time_field_0".equals(tag)) {
              return new PartialComponentMeetingDateTimeFieldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_meeting_date_time_field is invalid. Received: " + tag);
          }
          case 265: {
            if ("layout/partial_component_meeting_participant_item_0".equals(tag)) {
              return new PartialComponentMeetingParticipantItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_meeting_participant_item is invalid. Received: " + tag);
          }
          case 266: {
            if ("layout/partial_component_meeting_participant_list_0".equals(tag)) {
              return new PartialComponentMeetingParticipantListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_meeting_participant_list is invalid. Received: " + tag);
          }
          case 267: {
            if ("layout/partial_component_place_week_day_0".equals(tag)) {
              return new PartialComponentPlaceWeekDayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_place_week_day is invalid. Received: " + tag);
          }
          case 268: {
            if ("layout/partial_component_vote_documents_group_0".equals(tag)) {
              return new PartialComponentVoteDocumentsGroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_vote_documents_group is invalid. Received: " + tag);
          }
          case 269: {
            if ("layout/partial_contest_button_0".equals(tag)) {
              return new PartialContestButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_contest_button is invalid. Received: " + tag);
          }
          case 270: {
            if ("layout/partial_contest_time_0".equals(tag)) {
              return new PartialContestTimeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_contest_time is invalid. Received: " + tag);
          }
          case 271: {
            if ("layout/partial_date_tab_0".equals(tag)) {
              return new PartialDateTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_date_tab is invalid. Received: " + tag);
          }
          case 272: {
            if ("layout/partial_debug_button_0".equals(tag)) {
              return new PartialDebugButtonBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_debug_button is invalid. Received: " + tag);
          }
          case 273: {
            if ("layout/partial_debug_switch_0".equals(tag)) {
              return new PartialDebugSwitchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_debug_switch is invalid. Received: " + tag);
          }
          case 274: {
            if ("layout/partial_debug_text_input_0".equals(tag)) {
              return new PartialDebugTextInputBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_debug_text_input is invalid. Received: " + tag);
          }
          case 275: {
            if ("layout/partial_education_btn_0".equals(tag)) {
              return new PartialEducationBtnBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_education_btn is invalid. Received: " + tag);
          }
          case 276: {
            if ("layout/partial_education_checkbox_0".equals(tag)) {
              return new PartialEducationCheckboxBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_education_checkbox is invalid. Received: " + tag);
          }
          case 277: {
            if ("layout/partial_event_hashtag_0".equals(tag)) {
              return new PartialEventHashtagBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_event_hashtag is invalid. Received: " + tag);
          }
          case 278: {
            if ("layout/partial_fire_on_air_0".equals(tag)) {
              return new PartialFireOnAirBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_fire_on_air is invalid. Received: " + tag);
          }
          case 279: {
            if ("layout/partial_footer_tab_0".equals(tag)) {
              return new PartialFooterTabBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_footer_tab is invalid. Received: " + tag);
          }
          case 280: {
            if ("layout/partial_general_option_0".equals(tag)) {
              return new PartialGeneralOptionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_general_option is invalid. Received: " + tag);
          }
          case 281: {
            if ("layout/partial_likes_counter_0".equals(tag)) {
              return new PartialLikesCounterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_likes_counter is invalid. Received: " + tag);
          }
          case 282: {
            if ("layout/partial_my_profile_text_field_0".equals(tag)) {
              return new PartialMyProfileTextFieldBindingImpl(bindingComponent, view);
            }
            // This case and case 258 differ by one letter: "layout/partial_attached_image_0" and
            // "layout/partial_attached_images_0". Only the whole-string equals keeps them apart,
            // so a looser check here would give either view the other's binding.
            throw new IllegalArgumentException("The tag for partial_my_profile_text_field is invalid. Received: " + tag);
          }
          case 283: {
            if ("layout/partial_poll_checkbox_text_0".equals(tag)) {
              return new PartialPollCheckboxTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_checkbox_text is invalid. Received: " + tag);
          }
          case 284: {
            if ("layout/partial_poll_container_0".equals(tag)) {
              return new PartialPollContainerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_container is invalid. Received: " + tag);
          }
          case 285: {
            if ("layout/partial_poll_image_0".equals(tag)) {
              return new PartialPollImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_image is invalid. Received: " + tag);
          }
          case 286: {
            if ("layout/partial_poll_result_image_0".equals(tag)) {
              return new PartialPollResultImageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_result_image is invalid. Received: " + tag);
          }
          case 287: {
            if ("layout/partial_poll_result_stars_0".equals(tag)) {
              return new PartialPollResultStarsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_result_stars is invalid. Received: " + tag);
          }
          case 288: {
            if ("layout/partial_poll_result_text_0".equals(tag)) {
              return new PartialPollResultTextBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_result_text is invalid. Received: " + tag);
          }
          case 289: {
            if ("layout/partial_poll_stars_0".equals(tag)) {
              // "photo_slider" is likewise a prefix of the three layout names in cases 298 to 300.
              // Each of those cases accepts only its own full tag.
              return new PartialPollStarsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_stars is invalid. Received: " + tag);
          }
          case 290: {
            if ("layout/partial_poll_write_in_0".equals(tag)) {
              return new PartialPollWriteInBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_poll_write_in is invalid. Received: " + tag);
          }
          case 291: {
            if ("layout/partial_programme_text_item_0".equals(tag)) {
              return new PartialProgrammeTextItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_programme_text_item is invalid. Received: " + tag);
          }
          case 292: {
            if ("layout/partial_progress_0".equals(tag)) {
              return new PartialProgressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_progress is invalid. Received: " + tag);
          }
          case 293: {
            if ("layout/partial_progress_bar_cover_zalvero_0".equals(tag)) {
              return new PartialProgressBarCoverZalveroBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_progress_bar_cover_zalvero is invalid. Received: " + tag);
          }
          case 294: {
            if ("layout/partial_saving_overlay_0".equals(tag)) {
              return new PartialSavingOverlayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_saving_overlay is invalid. Received: " + tag);
          }
          case 295: {
            if ("layout/partial_synergy_auth_field_0".equals(tag)) {
              return new PartialSynergyAuthFieldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_synergy_auth_field is invalid. Received: " + tag);
          }
          case 296: {
            if ("layout/partial_text_gap_0".equals(tag)) {
              return new PartialTextGapBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_text_gap is invalid. Received: " + tag);
          }
          case 297: {
            if ("layout/photo_slider_0".equals(tag)) {
              return new PhotoSliderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for photo_slider is invalid. Received: " + tag);
          }
          case 298: {
            if ("layout/photo_slider_bottom_controls_0".equals(tag)) {
              return new PhotoSliderBottomControlsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for photo_slider_bottom_controls is invalid. Received: " + tag);
          }
          case 299: {
            if ("layout/photo_slider_photo_slide_0".equals(tag)) {
              return new PhotoSliderPhotoSlideBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for photo_slider_photo_slide is invalid. Received: " + tag);
          }
          // Id 300 is the highest handled here. Any larger id, like any id below 251, skips every
          // case and reaches the null return.
          case 300: {
            if ("layout/photo_slider_top_controls_0".equals(tag)) {
              return new PhotoSliderTopControlsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for photo_slider_top_controls is invalid. Received: " + tag);
          }
      }
      // Reached only when internalId is outside 251 to 300. Every case above either returns a
      // binding or throws, so for an id in that range the result is never null. Callers must read
      // null as "id not handled here", never as a failed tag check.
      return null;
  }
}
