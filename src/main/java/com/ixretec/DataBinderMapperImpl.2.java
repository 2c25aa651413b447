package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixretec.databinding.ActivityBaseWithDrawerBindingImpl;
import com.ixretec.databinding.ZalveroAlertDialogBindingImpl;
import com.ixretec.databinding.ChannelDateHeaderLayoutBindingImpl;
import com.ixretec.databinding.ChannelImageMessageIncBindingImpl;
import com.ixretec.databinding.ChannelImageMessageOutBindingImpl;
import com.ixretec.databinding.ChannelTextMessageIncBindingImpl;
import com.ixretec.databinding.ChannelTextMessageOutBindingImpl;
import com.ixretec.databinding.ChannelTextPartialBindingImpl;
import com.ixretec.databinding.ComponentAccessCheckBindingImpl;
import com.ixretec.databinding.ComponentAccessCheckByQrBindingImpl;
import com.ixretec.databinding.ComponentAccessCheckDialogUserBindingImpl;
import com.ixretec.databinding.ComponentAccessSectionBindingImpl;
import com.ixretec.databinding.ComponentAccessSettingsBindingImpl;
import com.ixretec.databinding.ComponentAccessesBindingImpl;
import com.ixretec.databinding.ComponentAskQuestionAddresseeBindingImpl;
import com.ixretec.databinding.ComponentAskQuestionBindingImpl;
import com.ixretec.databinding.ComponentAssetGalleryListItemBindingImpl;
import com.ixretec.databinding.ComponentAssetGallerySliderItemBindingImpl;
import com.ixretec.databinding.ComponentAuthNgBindingImpl;
import com.ixretec.databinding.ComponentAuthNgEmailBindingImpl;
import com.ixretec.databinding.ComponentAuthNgGazpromBindingImpl;
import com.ixretec.databinding.ComponentAuthNgSpbilfBindingImpl;
import com.ixretec.databinding.ComponentAuthNgWebBindingImpl;
import com.ixretec.databinding.ComponentBroadcastLiveBindingImpl;
import com.ixretec.databinding.ComponentZalveroAuthBindingImpl;
import com.ixretec.databinding.ComponentZalveroAuthRegistrationDialogBindingImpl;
import com.ixretec.databinding.ComponentChannelCreateBindingImpl;
import com.ixretec.databinding.ComponentChannelInputAttachBindingImpl;
import com.ixretec.databinding.ComponentChannelInputBindingImpl;
import com.ixretec.databinding.ComponentChannelInputEditBindingImpl;
import com.ixretec.databinding.ComponentChannelPersonalBindingImpl;
import com.ixretec.databinding.ComponentChatBindingImpl;
import com.ixretec.databinding.ComponentChatMessageCompanionBindingImpl;
import com.ixretec.databinding.ComponentChatMessageMeBindingImpl;
import com.ixretec.databinding.ComponentCommentBindingImpl;
import com.ixretec.databinding.ComponentCommentTargetNewsBindingImpl;
import com.ixretec.databinding.ComponentCommentTargetPostBindingImpl;
import com.ixretec.databinding.ComponentCommentsBindingImpl;
import com.ixretec.databinding.ComponentCommentsControlsBindingImpl;
import com.ixretec.databinding.ComponentCompanyCarouselBindingImpl;
import com.ixretec.databinding.ComponentCompanyEntityBindingImpl;
import com.ixretec.databinding.ComponentCompanyListItemBindingImpl;
import com.ixretec.databinding.ComponentCompanyListItemSmallBindingImpl;
import com.ixretec.databinding.ComponentContestEntityBindingImpl;
import com.ixretec.databinding.ComponentContestListItemBindingImpl;
import com.ixretec.databinding.ComponentContestRegistrationBindingImpl;
import com.ixretec.databinding.ComponentContestUnregisterDialogBindingImpl;
import com.ixretec.databinding.ComponentCreateEventBindingImpl;
import com.ixretec.databinding.ComponentCreateNewsBindingImpl;
import com.ixretec.databinding.ComponentCurrentEventsListNoDataBindingImpl;

/**
 * Maps a numeric layout id and the root view's tag to the binding class for that layout. This
 * class covers ids 1 to 50, each tied to exactly one layout name and one BindingImpl type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a single layout id. Two outcomes are possible: a layout id outside
   * 1..50 returns null, while a known id with a wrong tag throws. The tag may be any Object, and
   * only a String equal to the expected literal is accepted. The component is passed through
   * unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Cases are numbered 1 to 50 in alphabetical order of layout name. For example,
    // activity_base_with_drawer is 1 and component_current_events_list_no_data is 50. Each case
    // checks the number and the tag string together. A view whose tag names a different layout is
    // rejected even when the id matches, so both must be changed as a pair.
    switch(layoutId) {
        case  1: {
          // The literal is on the left, so a null tag just fails the comparison instead of
          // throwing NullPointerException. It then reaches the throw below with "Received: null".
          // The match is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix, so "layout/activity_base_with_drawer" without the suffix is rejected.
          if ("layout/activity_base_with_drawer_0".equals(tag)) {
            return new ActivityBaseWithDrawerBindingImpl(component, view);
          }
          // A mismatched tag is an error, not a missing mapping. Returning null here would make a
          // known layout look like an unknown one. The message repeats the layout name and the tag
          // actually received, so the bad view can be traced.
          throw new IllegalArgumentException("The tag for activity_base_with_drawer is invalid. Received: " + tag);
        }
        case  2: {
          // The same rule holds for every case below: the tag string is "layout/" plus the layout
          // name plus "_0". The constructor called is the BindingImpl whose name is that layout
          // name in camel case.
          if ("layout/zalvero_alert_dialog_0".equals(tag)) {
            return new ZalveroAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvero_alert_dialog is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/channel_date_header_layout_0".equals(tag)) {
            return new ChannelDateHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_date_header_layout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/channel_image_message_inc_0".equals(tag)) {
            return new ChannelImageMessageIncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_image_message_inc is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/channel_image_message_out_0".equals(tag)) {
            return new ChannelImageMessageOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_image_message_out is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/channel_text_message_inc_0".equals(tag)) {
            return new ChannelTextMessageIncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_text_message_inc is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/channel_text_message_out_0".equals(tag)) {
            return new ChannelTextMessageOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_text_message_out is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/channel_text_partial_0".equals(tag)) {
            return new ChannelTextPartialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_text_partial is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/component_access_check_0".equals(tag)) {
            return new ComponentAccessCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_check is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/component_access_check_by_qr_0".equals(tag)) {
            return new ComponentAccessCheckByQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_check_by_qr is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/component_access_check_dialog_user_0".equals(tag)) {
            return new ComponentAccessCheckDialogUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_check_dialog_user is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/component_access_section_0".equals(tag)) {
            return new ComponentAccessSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_section is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/component_access_settings_0".equals(tag)) {
            return new ComponentAccessSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_settings is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/component_accesses_0".equals(tag)) {
            return new ComponentAccessesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_accesses is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/component_ask_question_0".equals(tag)) {
            return new ComponentAskQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ask_question is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/component_ask_question_addressee_0".equals(tag)) {
            return new ComponentAskQuestionAddresseeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ask_question_addressee is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/component_asset_gallery_list_item_0".equals(tag)) {
            return new ComponentAssetGalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_asset_gallery_list_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/component_asset_gallery_slider_item_0".equals(tag)) {
            return new ComponentAssetGallerySliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_asset_gallery_slider_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/component_auth_ng_0".equals(tag)) {
            return new ComponentAuthNgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/component_auth_ng_email_0".equals(tag)) {
            return new ComponentAuthNgEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng_email is invalid. Received: " + tag);
        }
        case  21: {
          // The tag and message strings must carry the layout name as written, which includes the
          // lowercase name segment. Renaming the layout means changing the tag literal, the
          // message and the import together.
          if ("layout/component_auth_ng_gazprom_0".equals(tag)) {
            return new ComponentAuthNgGazpromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng_gazprom is invalid. Received: " + tag);
        }
        case  22: {
          // As with the case above, the name segment here is kept exactly as it appears in the
          // layout name.
          if ("layout/component_auth_ng_spbilf_0".equals(tag)) {
            return new ComponentAuthNgSpbilfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng_spbilf is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/component_auth_ng_web_0".equals(tag)) {
            return new ComponentAuthNgWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng_web is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/component_broadcast_live_0".equals(tag)) {
            return new ComponentBroadcastLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_broadcast_live is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/component_zalvero_auth_0".equals(tag)) {
            return new ComponentZalveroAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_zalvero_auth is invalid. Received: " + tag);
        }
        case  26: {
          // This is the longest-named entry that still follows the common pattern. The "_0" suffix
          // comes after the full name, not after "component_zalvero_auth".
          if ("layout/component_zalvero_auth_registration_dialog_0".equals(tag)) {
            return new ComponentZalveroAuthRegistrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_zalvero_auth_registration_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/component_channel_create_0".equals(tag)) {
            return new ComponentChannelCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_channel_create is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/component_channel_input_0".equals(tag)) {
            return new ComponentChannelInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_channel_input is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/component_channel_input_attach_0".equals(tag)) {
            return new ComponentChannelInputAttachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_channel_input_attach is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/component_channel_input_edit_0".equals(tag)) {
            return new ComponentChannelInputEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_channel_input_edit is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/component_channel_personal_0".equals(tag)) {
            return new ComponentChannelPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_channel_personal is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/component_chat_0".equals(tag)) {
            return new ComponentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/component_chat_message_companion_0".equals(tag)) {
            return new ComponentChatMessageCompanionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_message_companion is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/component_chat_message_me_0".equals(tag)) {
            return new ComponentChatMessageMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_message_me is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/component_comment_0".equals(tag)) {
            return new ComponentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_comment is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/component_comment_target_news_0".equals(tag)) {
            return new ComponentCommentTargetNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_comment_target_news is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/component_comment_target_post_0".equals(tag)) {
            return new ComponentCommentTargetPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_comment_target_post is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/component_comments_0".equals(tag)) {
            return new ComponentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_comments is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/component_comments_controls_0".equals(tag)) {
            return new ComponentCommentsControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_comments_controls is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/component_company_carousel_0".equals(tag)) {
            return new ComponentCompanyCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_company_carousel is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/component_company_entity_0".equals(tag)) {
            return new ComponentCompanyEntityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_company_entity is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/component_company_list_item_0".equals(tag)) {
            return new ComponentCompanyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_company_list_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/component_company_list_item_small_0".equals(tag)) {
            return new ComponentCompanyListItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_company_list_item_small is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/component_contest_entity_0".equals(tag)) {
            return new ComponentContestEntityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_contest_entity is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/component_contest_list_item_0".equals(tag)) {
            return new ComponentContestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_contest_list_item is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/component_contest_registration_0".equals(tag)) {
            return new ComponentContestRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_contest_registration is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/component_contest_unregister_dialog_0".equals(tag)) {
            return new ComponentContestUnregisterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_contest_unregister_dialog is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/component_create_event_0".equals(tag)) {
            return new ComponentCreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_create_event is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/component_create_news_0".equals(tag)) {
            return new ComponentCreateNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_create_news is invalid. Received: " + tag);
        }
        // This is the last id handled here. An id above 50 is not matched by any case and falls
        // through to the null return. A new layout placed in this range must take an unused
        // number, or it will shadow or be shadowed by an existing case.
        case  50: {
          if ("layout/component_current_events_list_no_data_0".equals(tag)) {
            return new ComponentCurrentEventsListNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_current_events_list_no_data is invalid. Received: " + tag);
        }
      }
    // Reached only when layoutId matches no case, for example 0, a negative value or anything
    // above 50. Every matched case either returns a binding or throws, so null here always means
    // "id not in this range", never "tag mismatch".
    return null;
  }

}
