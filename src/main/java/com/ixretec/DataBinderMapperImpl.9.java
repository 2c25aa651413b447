package com.ixretec;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Only the tag-to-id table is shown for this mapper. It sits in a nested static holder class, so
 * the JVM builds the table the first time the holder is touched, not when this outer class is
 * loaded. The JVM runs the holder's static block exactly once and makes the filled map visible to
 * every thread once class initialization ends.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout tag keys to their R.layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 342 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table, and with the default 0.75 load factor that allows 384 entries before a resize. So all
     * 342 entries go in without rehashing, and 42 more would still fit. The field has no access
     * modifier, so code in this package can reach the map directly. Nothing in the map stops it
     * from being written, so only this static block fills it. Puts made later from other threads
     * would not get the visibility that class initialization gives.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(342);

    static {
      // Each key is a resource folder name, a slash, the layout file name and the suffix "_0". The
      // value is the R.layout id of the file named in the middle of the key. A lookup matches only
      // if its string is exactly the same, prefix and suffix included. HashMap.get returns null
      // for a missing key, and unboxing that null Integer to an int throws a NullPointerException.
      // Callers therefore have to check for null before treating the result as an id. Entries are
      // listed alphabetically for reading only, because a HashMap does not depend on insertion
      // order. Each key appears once. A repeated put with the same key would quietly replace the
      // earlier id rather than fail.
      sKeys.put("layout/activity_base_with_drawer_0", R.layout.activity_base_with_drawer);
      sKeys.put("layout/zalvero_alert_dialog_0", R.layout.zalvero_alert_dialog);
      sKeys.put("layout/channel_date_header_layout_0", R.layout.channel_date_header_layout);
      sKeys.put("layout/channel_image_message_inc_0", R.layout.channel_image_message_inc);
      sKeys.put("layout/channel_image_message_out_0", R.layout.channel_image_message_out);
      sKeys.put("layout/channel_text_message_inc_0", R.layout.channel_text_message_inc);
      sKeys.put("layout/channel_text_message_out_0", R.layout.channel_text_message_out);
      sKeys.put("layout/channel_text_partial_0", R.layout.channel_text_partial);
      sKeys.put("layout/component_access_check_0", R.layout.component_access_check);
      sKeys.put("layout/component_access_check_by_qr_0", R.layout.component_access_check_by_qr);
      sKeys.put("layout/component_access_check_dialog_user_0", R.layout.component_access_check_dialog_user);
      sKeys.put("layout/component_access_section_0", R.layout.component_access_section);
      sKeys.put("layout/component_access_settings_0", R.layout.component_access_settings);
      sKeys.put("layout/component_accesses_0", R.layout.component_accesses);
      sKeys.put("layout/component_ask_question_0", R.layout.component_ask_question);
      sKeys.put("layout/component_ask_question_addressee_0", R.layout.component_ask_question_addressee);
      sKeys.put("layout/component_asset_gallery_list_item_0", R.layout.component_asset_gallery_list_item);
      sKeys.put("layout/component_asset_gallery_slider_item_0", R.layout.component_asset_gallery_slider_item);
      sKeys.put("layout/component_auth_ng_0", R.layout.component_auth_ng);
      sKeys.put("layout/component_auth_ng_email_0", R.layout.component_auth_ng_email);
      sKeys.put("layout/component_auth_ng_gazprom_0", R.layout.component_auth_ng_gazprom);
      sKeys.put("layout/component_auth_ng_spbilf_0", R.layout.component_auth_ng_spbilf);
      sKeys.put("layout/component_auth_ng_web_0", R.layout.component_auth_ng_web);
      sKeys.put("layout/component_broadcast_live_0", R.layout.component_broadcast_live);
      sKeys.put("layout/component_zalvero_auth_0", R.layout.component_zalvero_auth);
      sKeys.put("layout/component_zalvero_auth_registration_dialog_0", R.layout.component_zalvero_auth_registration_dialog);
      sKeys.put("layout/component_channel_create_0", R.layout.component_channel_create);
      sKeys.put("layout/component_channel_input_0", R.layout.component_channel_input);
      sKeys.put("layout/component_channel_input_attach_0", R.layout.component_channel_input_attach);
      sKeys.put("layout/component_channel_input_edit_0", R.layout.component_channel_input_edit);
      sKeys.put("layout/component_channel_personal_0", R.layout.component_channel_personal);
      sKeys.put("layout/component_chat_0", R.layout.component_chat);
      sKeys.put("layout/component_chat_message_companion_0", R.layout.component_chat_message_companion);
      sKeys.put("layout/component_chat_message_me_0", R.layout.component_chat_message_me);
      sKeys.put("layout/component_comment_0", R.layout.component_comment);
      sKeys.put("layout/component_comment_target_news_0", R.layout.component_comment_target_news);
      sKeys.put("layout/component_comment_target_post_0", R.layout.component_comment_target_post);
      sKeys.put("layout/component_comments_0", R.layout.component_comments);
      sKeys.put("layout/component_comments_controls_0", R.layout.component_comments_controls);
      sKeys.put("layout/component_company_carousel_0", R.layout.component_company_carousel);
      sKeys.put("layout/component_company_entity_0", R.layout.component_company_entity);
      sKeys.put("layout/component_company_list_item_0", R.layout.component_company_list_item);
      sKeys.put("layout/component_company_list_item_small_0", R.layout.component_company_list_item_small);
      sKeys.put("layout/component_contest_entity_0", R.layout.component_contest_entity);
      sKeys.put("layout/component_contest_list_item_0", R.layout.component_contest_list_item);
      sKeys.put("layout/component_contest_registration_0", R.layout.component_contest_registration);
      sKeys.put("layout/component_contest_unregister_dialog_0", R.layout.component_contest_unregister_dialog);
      sKeys.put("layout/component_create_event_0", R.layout.component_create_event);
      sKeys.put("layout/component_create_news_0", R.layout.component_create_news);
      sKeys.put("layout/component_current_events_list_no_data_0", R.layout.component_current_events_list_no_data);
      sKeys.put("layout/component_date_tabs_0", R.layout.component_date_tabs);
      sKeys.put("layout/component_discussion_list_item_0", R.layout.component_discussion_list_item);
      sKeys.put("layout/component_dossier_0", R.layout.component_dossier);
      sKeys.put("layout/component_editorial_synopsis_show_info_0", R.layout.component_editorial_synopsis_show_info);
      sKeys.put("layout/component_event_entity_0", R.layout.component_event_entity);
      // This key and the next one map to the same id, R.layout.component_event_list_item. The
      // layout file exists in both the plain layout folder and the sw600dp folder, and both
      // versions share one resource id. Each key keeps its own folder prefix, so a string naming
      // one folder never matches the other. Removing either line makes lookups for that folder's
      // key return null, even though the id itself still exists.
      sKeys.put("layout-sw600dp/component_event_list_item_0", R.layout.component_event_list_item);
      // This is the plain-folder partner of the sw600dp key above. It is the only other layout in
      // this table that appears under two keys.
      sKeys.put("layout/component_event_list_item_0", R.layout.component_event_list_item);
      sKeys.put("layout/component_event_workshop_0", R.layout.component_event_workshop);
      sKeys.put("layout/component_event_workshop_description_0", R.layout.component_event_workshop_description);
      sKeys.put("layout/component_event_workshop_documents_0", R.layout.component_event_workshop_documents);
      sKeys.put("layout/component_event_workshop_documents_item_0", R.layout.component_event_workshop_documents_item);
      sKeys.put("layout/component_event_workshop_general_0", R.layout.component_event_workshop_general);
      sKeys.put("layout/component_event_workshop_place_0", R.layout.component_event_workshop_place);
      sKeys.put("layout/component_event_workshop_place_item_0", R.layout.component_event_workshop_place_item);
      sKeys.put("layout/component_event_workshop_schedule_0", R.layout.component_event_workshop_schedule);
      sKeys.put("layout/component_event_workshop_schedule_item_0", R.layout.component_event_workshop_schedule_item);
      sKeys.put("layout/component_event_workshop_schedule_item_date_0", R.layout.component_event_workshop_schedule_item_date);
      sKeys.put("layout/component_event_workshop_select_option_0", R.layout.component_event_workshop_select_option);
      sKeys.put("layout/component_event_workshop_users_0", R.layout.component_event_workshop_users);
      sKeys.put("layout/component_exhibit_entity_0", R.layout.component_exhibit_entity);
      sKeys.put("layout/component_exhibit_list_item_0", R.layout.component_exhibit_list_item);
      sKeys.put("layout/component_exhibit_slider_item_0", R.layout.component_exhibit_slider_item);
      sKeys.put("layout/component_filter_0", R.layout.component_filter);
      sKeys.put("layout/component_filter_list_item_0", R.layout.component_filter_list_item);
      sKeys.put("layout/component_fire_0", R.layout.component_fire);
      sKeys.put("layout/component_fire_2_0", R.layout.component_fire_2);
      sKeys.put("layout/component_fire_auth_0", R.layout.component_fire_auth);
      sKeys.put("layout/component_fire_event_choose_0", R.layout.component_fire_event_choose);
      sKeys.put("layout/component_fire_event_marks_0", R.layout.component_fire_event_marks);
      sKeys.put("layout/component_fire_next_event_choose_0", R.layout.component_fire_next_event_choose);
      sKeys.put("layout/component_fireto_events_0", R.layout.component_fireto_events);
      sKeys.put("layout/component_footer_grid_0", R.layout.component_footer_grid);
      sKeys.put("layout/component_footer_wide_banner_0", R.layout.component_footer_wide_banner);
      sKeys.put("layout/component_fragment_playback_0", R.layout.component_fragment_playback);
      sKeys.put("layout/component_full_screen_banner_0", R.layout.component_full_screen_banner);
      sKeys.put("layout/component_gallery_0", R.layout.component_gallery);
      sKeys.put("layout/component_guide_0", R.layout.component_guide);
      sKeys.put("layout/component_image_0", R.layout.component_image);
      sKeys.put("layout/component_indoor_0", R.layout.component_indoor);
      sKeys.put("layout/component_input_code_0", R.layout.component_input_code);
      sKeys.put("layout/component_instance_0", R.layout.component_instance);
      sKeys.put("layout/component_list_0", R.layout.component_list);
      sKeys.put("layout/component_list_channel_0", R.layout.component_list_channel);
      sKeys.put("layout/component_list_qr_code_0", R.layout.component_list_qr_code);
      sKeys.put("layout/component_list_section_0", R.layout.component_list_section);
      sKeys.put("layout/component_list_user_education_0", R.layout.component_list_user_education);
      sKeys.put("layout/component_map_0", R.layout.component_map);
      sKeys.put("layout/component_map_place_snippet_0", R.layout.component_map_place_snippet);
      sKeys.put("layout/component_map_place_snippet_phone_0", R.layout.component_map_place_snippet_phone);
      sKeys.put("layout/component_mediabox_list_0", R.layout.component_mediabox_list);
      sKeys.put("layout/component_meeting_create_0", R.layout.component_meeting_create);
      sKeys.put("layout/component_meeting_entity_0", R.layout.component_meeting_entity);
      sKeys.put("layout/component_meeting_list_item_0", R.layout.component_meeting_list_item);
      sKeys.put("layout/component_menu_image_0", R.layout.component_menu_image);
      sKeys.put("layout/component_menu_list_item_0", R.layout.component_menu_list_item);
      sKeys.put("layout/component_menu_list_separate_screen_item_0", R.layout.component_menu_list_separate_screen_item);
      sKeys.put("layout/component_my_profile_0", R.layout.component_my_profile);
      sKeys.put("layout/component_nearest_event_list_item_0", R.layout.component_nearest_event_list_item);
      sKeys.put("layout/component_news_entity_0", R.layout.component_news_entity);
      sKeys.put("layout/component_news_list_item_0", R.layout.component_news_list_item);
      sKeys.put("layout/component_note_edit_entity_0", R.layout.component_note_edit_entity);
      sKeys.put("layout/component_note_view_entity_0", R.layout.component_note_view_entity);
      sKeys.put("layout/component_payment_0", R.layout.component_payment);
      sKeys.put("layout/component_pdf_0", R.layout.component_pdf);
      sKeys.put("layout/component_place_entity_0", R.layout.component_place_entity);
      sKeys.put("layout/component_place_entity_section_events_0", R.layout.component_place_entity_section_events);
      sKeys.put("layout/component_place_entity_section_information_0", R.layout.component_place_entity_section_information);
      sKeys.put("layout/component_place_entity_section_information_phone_0", R.layout.component_place_entity_section_information_phone);
      sKeys.put("layout/component_profile_new_0", R.layout.component_profile_new);
      sKeys.put("layout/component_profile_new_activity_0", R.layout.component_profile_new_activity);
      sKeys.put("layout/component_profile_new_info_0", R.layout.component_profile_new_info);
      sKeys.put("layout/component_profile_new_info_documents_section_0", R.layout.component_profile_new_info_documents_section);
      sKeys.put("layout/component_profile_new_info_item_0", R.layout.component_profile_new_info_item);
      sKeys.put("layout/component_program_0", R.layout.component_program);
      sKeys.put("layout/component_program_entity_menu_0", R.layout.component_program_entity_menu);
      sKeys.put("layout/component_program_entity_menu_item_0", R.layout.component_program_entity_menu_item);
      sKeys.put("layout/component_push_list_item_0", R.layout.component_push_list_item);
      sKeys.put("layout/component_push_manager_0", R.layout.component_push_manager);
      sKeys.put("layout/component_push_workshop_0", R.layout.component_push_workshop);
      sKeys.put("layout/component_push_workshop_additional_option_0", R.layout.component_push_workshop_additional_option);
      sKeys.put("layout/component_push_workshop_addressee_0", R.layout.component_push_workshop_addressee);
      sKeys.put("layout/component_push_workshop_addressee_option_0", R.layout.component_push_workshop_addressee_option);
      sKeys.put("layout/component_push_workshop_date_0", R.layout.component_push_workshop_date);
      sKeys.put("layout/component_push_workshop_date_option_0", R.layout.component_push_workshop_date_option);
      sKeys.put("layout/component_qr_scanner_0", R.layout.component_qr_scanner);
      sKeys.put("layout/component_question_entity_0", R.layout.component_question_entity);
      sKeys.put("layout/component_quiz_0", R.layout.component_quiz);
      sKeys.put("layout/component_quiz_header_0", R.layout.component_quiz_header);
      sKeys.put("layout/component_quiz_state_empty_0", R.layout.component_quiz_state_empty);
      sKeys.put("layout/component_quiz_state_ended_0", R.layout.component_quiz_state_ended);
      sKeys.put("layout/component_quiz_state_result_0", R.layout.component_quiz_state_result);
      sKeys.put("layout/component_quiz_state_vote_0", R.layout.component_quiz_state_vote);
      sKeys.put("layout/component_saas_event_list_0", R.layout.component_saas_event_list);
      sKeys.put("layout/component_saas_instances_0", R.layout.component_saas_instances);
      sKeys.put("layout/component_saas_menu_image_0", R.layout.component_saas_menu_image);
      sKeys.put("layout/component_search_bar_0", R.layout.component_search_bar);
      sKeys.put("layout/component_search_by_hashtag_0", R.layout.component_search_by_hashtag);
      sKeys.put("layout/component_search_synopses_0", R.layout.component_search_synopses);
      sKeys.put("layout/component_section_header_0", R.layout.component_section_header);
      sKeys.put("layout/component_settings_0", R.layout.component_settings);
      sKeys.put("layout/component_slider_0", R.layout.component_slider);
      sKeys.put("layout/component_stream_0", R.layout.component_stream);
      sKeys.put("layout/component_synergy_auth_0", R.layout.component_synergy_auth);
      sKeys.put("layout/component_synopsis_0", R.layout.component_synopsis);
      sKeys.put("layout/component_synopsis_create_0", R.layout.component_synopsis_create);
      sKeys.put("layout/component_synopsis_edit_0", R.layout.component_synopsis_edit);
      sKeys.put("layout/component_synopsis_list_0", R.layout.component_synopsis_list);
      sKeys.put("layout/component_synopsis_show_info_0", R.layout.component_synopsis_show_info);
      sKeys.put("layout/component_text_0", R.layout.component_text);
      sKeys.put("layout/component_time_counter_plate_0", R.layout.component_time_counter_plate);
      sKeys.put("layout/component_time_counter_vm_carousel_0", R.layout.component_time_counter_vm_carousel);
      sKeys.put("layout/component_time_counter_vm_footer_0", R.layout.component_time_counter_vm_footer);
      sKeys.put("layout/component_time_counter_vm_full_screen_0", R.layout.component_time_counter_vm_full_screen);
      sKeys.put("layout/component_timeline_0", R.layout.component_timeline);
      sKeys.put("layout/component_top_bar_0", R.layout.component_top_bar);
      sKeys.put("layout/component_user_contacts_list_0", R.layout.component_user_contacts_list);
      sKeys.put("layout/component_user_contacts_list_item_0", R.layout.component_user_contacts_list_item);
      sKeys.put("layout/component_user_list_item_0", R.layout.component_user_list_item);
      sKeys.put("layout/component_user_point_add_0", R.layout.component_user_point_add);
      sKeys.put("layout/component_user_point_search_0", R.layout.component_user_point_search);
      sKeys.put("layout/component_user_point_search_by_qr_0", R.layout.component_user_point_search_by_qr);
      sKeys.put("layout/component_user_profile_0", R.layout.component_user_profile);
      sKeys.put("layout/component_video_0", R.layout.component_video);
      sKeys.put("layout/component_video_set_list_0", R.layout.component_video_set_list);
      sKeys.put("layout/component_votes_result_slider_0", R.layout.component_votes_result_slider);
      sKeys.put("layout/component_watch_all_0", R.layout.component_watch_all);
      sKeys.put("layout/component_web_0", R.layout.component_web);
      sKeys.put("layout/container_ad_0", R.layout.container_ad);
      sKeys.put("layout/dialog_container_0", R.layout.dialog_container);
      sKeys.put("layout/dialog_full_image_0", R.layout.dialog_full_image);
      sKeys.put("layout/documents_section_0", R.layout.documents_section);
      sKeys.put("layout/element_dialog_radio_button_0", R.layout.element_dialog_radio_button);
      sKeys.put("layout/filler_bottom_button_0", R.layout.filler_bottom_button);
      sKeys.put("layout/filler_component_text_0", R.layout.filler_component_text);
      sKeys.put("layout/filler_dialog_select_room_0", R.layout.filler_dialog_select_room);
      sKeys.put("layout/filler_rate_events_0", R.layout.filler_rate_events);
      sKeys.put("layout/filler_send_question_to_expert_0", R.layout.filler_send_question_to_expert);
      sKeys.put("layout/fire_achievement_fragment_0", R.layout.fire_achievement_fragment);
      sKeys.put("layout/fire_btn_0", R.layout.fire_btn);
      sKeys.put("layout/item_access_reject_0", R.layout.item_access_reject);
      sKeys.put("layout/item_access_transaction_0", R.layout.item_access_transaction);
      sKeys.put("layout/item_ad_0", R.layout.item_ad);
      sKeys.put("layout/item_advertizing_0", R.layout.item_advertizing);
      sKeys.put("layout/item_alphabetic_divider_0", R.layout.item_alphabetic_divider);
      sKeys.put("layout/item_asset_media_0", R.layout.item_asset_media);
      sKeys.put("layout/item_zalvero_event_0", R.layout.item_zalvero_event);
      sKeys.put("layout/item_company_carousel_0", R.layout.item_company_carousel);
      sKeys.put("layout/item_connection_error_0", R.layout.item_connection_error);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_current_event_0", R.layout.item_current_event);
      sKeys.put("layout/item_dummy_0", R.layout.item_dummy);
      sKeys.put("layout/item_editor_fragment_0", R.layout.item_editor_fragment);
      sKeys.put("layout/item_empty_conspects_in_stream_0", R.layout.item_empty_conspects_in_stream);
      sKeys.put("layout/item_empty_data_info_0", R.layout.item_empty_data_info);
      sKeys.put("layout/item_error_connection_empty_0", R.layout.item_error_connection_empty);
      sKeys.put("layout/item_error_empty_0", R.layout.item_error_empty);
      sKeys.put("layout/item_event_more_0", R.layout.item_event_more);
      sKeys.put("layout/item_event_option_0", R.layout.item_event_option);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_separator_0", R.layout.item_filter_separator);
      sKeys.put("layout/item_filter_subtitle_0", R.layout.item_filter_subtitle);
      sKeys.put("layout/item_filter_viewmode_block_0", R.layout.item_filter_viewmode_block);
      sKeys.put("layout/item_filter_viewmode_block_content_0", R.layout.item_filter_viewmode_block_content);
      sKeys.put("layout/item_filter_viewmode_checkboxes_0", R.layout.item_filter_viewmode_checkboxes);
      sKeys.put("layout/item_filter_viewmode_checkboxes_checkbox_0", R.layout.item_filter_viewmode_checkboxes_checkbox);
      sKeys.put("layout/item_filter_viewmode_list_0", R.layout.item_filter_viewmode_list);
      sKeys.put("layout/item_filter_viewmode_list_content_0", R.layout.item_filter_viewmode_list_content);
      sKeys.put("layout/item_filter_viewmode_timeline_0", R.layout.item_filter_viewmode_timeline);
      sKeys.put("layout/item_fullscreen_progress_0", R.layout.item_fullscreen_progress);
      sKeys.put("layout/item_gallery_date_divider_0", R.layout.item_gallery_date_divider);
      sKeys.put("layout/item_gallery_photo_0", R.layout.item_gallery_photo);
      sKeys.put("layout/item_gallery_video_0", R.layout.item_gallery_video);
      sKeys.put("layout/item_hashtag_0", R.layout.item_hashtag);
      sKeys.put("layout/item_instance_0", R.layout.item_instance);
      sKeys.put("layout/item_instance_add_more_0", R.layout.item_instance_add_more);
      sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
      sKeys.put("layout/item_main_empty_data_info_0", R.layout.item_main_empty_data_info);
      sKeys.put("layout/item_media_box_0", R.layout.item_media_box);
      sKeys.put("layout/item_my_profile_0", R.layout.item_my_profile);
      sKeys.put("layout/item_my_profile_add_new_education_0", R.layout.item_my_profile_add_new_education);
      sKeys.put("layout/item_my_profile_big_0", R.layout.item_my_profile_big);
      sKeys.put("layout/item_my_profile_check_your_data_0", R.layout.item_my_profile_check_your_data);
      sKeys.put("layout/item_my_profile_date_0", R.layout.item_my_profile_date);
      sKeys.put("layout/item_my_profile_editable_text_0", R.layout.item_my_profile_editable_text);
      sKeys.put("layout/item_my_profile_phone_0", R.layout.item_my_profile_phone);
      sKeys.put("layout/item_my_profile_qr_code_0", R.layout.item_my_profile_qr_code);
      sKeys.put("layout/item_my_profile_roles_list_0", R.layout.item_my_profile_roles_list);
      sKeys.put("layout/item_my_profile_user_education_0", R.layout.item_my_profile_user_education);
      sKeys.put("layout/item_option_0", R.layout.item_option);
      sKeys.put("layout/item_place_0", R.layout.item_place);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_program_related_0", R.layout.item_program_related);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_progress_simple_0", R.layout.item_progress_simple);
      sKeys.put("layout/item_stream_0", R.layout.item_stream);
      sKeys.put("layout/item_subtitle_0", R.layout.item_subtitle);
      sKeys.put("layout/item_synopsis_0", R.layout.item_synopsis);
      sKeys.put("layout/item_synopsis_firegramm_0", R.layout.item_synopsis_firegramm);
      sKeys.put("layout/item_synopsis_info_0", R.layout.item_synopsis_info);
      sKeys.put("layout/item_synopsis_on_editor_fragment_0", R.layout.item_synopsis_on_editor_fragment);
      sKeys.put("layout/item_synopsis_without_preview_0", R.layout.item_synopsis_without_preview);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      sKeys.put("layout/item_vote_component_0", R.layout.item_vote_component);
      sKeys.put("layout/item_wide_banner_0", R.layout.item_wide_banner);
      sKeys.put("layout/option_item_0", R.layout.option_item);
      sKeys.put("layout/partial_access_setting_radio_0", R.layout.partial_access_setting_radio);
      sKeys.put("layout/partial_attached_image_0", R.layout.partial_attached_image);
      sKeys.put("layout/partial_attached_images_0", R.layout.partial_attached_images);
      sKeys.put("layout/partial_zalvero_auth_field_0", R.layout.partial_zalvero_auth_field);
      sKeys.put("layout/partial_zalvero_no_data_layout_0", R.layout.partial_zalvero_no_data_layout);
      sKeys.put("layout/partial_component_auth_ng_social_buttons_0", R.layout.partial_component_auth_ng_social_buttons);
      sKeys.put("layout/partial_component_event_date_time_field_0", R.layout.partial_component_event_date_time_field);
      sKeys.put("layout/partial_component_fire_description_0", R.layout.partial_component_fire_description);
      sKeys.put("layout/partial_component_meeting_date_time_field_0", R.layout.partial_component_meeting_date_time_field);
      sKeys.put("layout/partial_component_meeting_participant_item_0", R.layout.partial_component_meeting_participant_item);
      sKeys.put("layout/partial_component_meeting_participant_list_0", R.layout.partial_component_meeting_participant_list);
      sKeys.put("layout/partial_component_place_week_day_0", R.layout.partial_component_place_week_day);
      sKeys.put("layout/partial_component_vote_documents_group_0", R.layout.partial_component_vote_documents_group);
      sKeys.put("layout/partial_contest_button_0", R.layout.partial_contest_button);
      sKeys.put("layout/partial_contest_time_0", R.layout.partial_contest_time);
      sKeys.put("layout/partial_date_tab_0", R.layout.partial_date_tab);
      sKeys.put("layout/partial_debug_button_0", R.layout.partial_debug_button);
      sKeys.put("layout/partial_debug_switch_0", R.layout.partial_debug_switch);
      sKeys.put("layout/partial_debug_text_input_0", R.layout.partial_debug_text_input);
      sKeys.put("layout/partial_education_btn_0", R.layout.partial_education_btn);
      sKeys.put("layout/partial_education_checkbox_0", R.layout.partial_education_checkbox);
      sKeys.put("layout/partial_event_hashtag_0", R.layout.partial_event_hashtag);
      sKeys.put("layout/partial_fire_on_air_0", R.layout.partial_fire_on_air);
      sKeys.put("layout/partial_footer_tab_0", R.layout.partial_footer_tab);
      sKeys.put("layout/partial_general_option_0", R.layout.partial_general_option);
      sKeys.put("layout/partial_likes_counter_0", R.layout.partial_likes_counter);
      sKeys.put("layout/partial_my_profile_text_field_0", R.layout.partial_my_profile_text_field);
      sKeys.put("layout/partial_poll_checkbox_text_0", R.layout.partial_poll_checkbox_text);
      sKeys.put("layout/partial_poll_container_0", R.layout.partial_poll_container);
      sKeys.put("layout/partial_poll_image_0", R.layout.partial_poll_image);
      sKeys.put("layout/partial_poll_result_image_0", R.layout.partial_poll_result_image);
      sKeys.put("layout/partial_poll_result_stars_0", R.layout.partial_poll_result_stars);
      sKeys.put("layout/partial_poll_result_text_0", R.layout.partial_poll_result_text);
      sKeys.put("layout/partial_poll_stars_0", R.layout.partial_poll_stars);
      sKeys.put("layout/partial_poll_write_in_0", R.layout.partial_poll_write_in);
      sKeys.put("layout/partial_programme_text_item_0", R.layout.partial_programme_text_item);
      sKeys.put("layout/partial_progress_0", R.layout.partial_progress);
      sKeys.put("layout/partial_progress_bar_cover_zalvero_0", R.layout.partial_progress_bar_cover_zalvero);
      sKeys.put("layout/partial_saving_overlay_0", R.layout.partial_saving_overlay);
      sKeys.put("layout/partial_synergy_auth_field_0", R.layout.partial_synergy_auth_field);
      sKeys.put("layout/partial_text_gap_0", R.layout.partial_text_gap);
      sKeys.put("layout/photo_slider_0", R.layout.photo_slider);
      sKeys.put("layout/photo_slider_bottom_controls_0", R.layout.photo_slider_bottom_controls);
      sKeys.put("layout/photo_slider_photo_slide_0", R.layout.photo_slider_photo_slide);
      sKeys.put("layout/photo_slider_top_controls_0", R.layout.photo_slider_top_controls);
      sKeys.put("layout/photo_slider_video_slide_0", R.layout.photo_slider_video_slide);
      sKeys.put("layout/playback_control_view_0", R.layout.playback_control_view);
      sKeys.put("layout/saas_dialog_wrap_match_0", R.layout.saas_dialog_wrap_match);
      sKeys.put("layout/saas_dialog_wrap_wrap_0", R.layout.saas_dialog_wrap_wrap);
      sKeys.put("layout/saas_multiple_choice_0", R.layout.saas_multiple_choice);
      sKeys.put("layout/saas_multiple_choice_checkbox_item_0", R.layout.saas_multiple_choice_checkbox_item);
      sKeys.put("layout/saas_simple_text_0", R.layout.saas_simple_text);
      sKeys.put("layout/saas_single_choice_0", R.layout.saas_single_choice);
      sKeys.put("layout/saas_single_choice_rb_item_0", R.layout.saas_single_choice_rb_item);
      sKeys.put("layout/user_role_badge_0", R.layout.user_role_badge);
      sKeys.put("layout/user_verified_badge_0", R.layout.user_verified_badge);
      sKeys.put("layout/view_access_list_item_0", R.layout.view_access_list_item);
      sKeys.put("layout/view_act_scenes_0", R.layout.view_act_scenes);
      sKeys.put("layout/view_add_video_set_0", R.layout.view_add_video_set);
      sKeys.put("layout/view_add_video_set_mini_0", R.layout.view_add_video_set_mini);
      sKeys.put("layout/view_alert_0", R.layout.view_alert);
      sKeys.put("layout/view_alert_list_0", R.layout.view_alert_list);
      sKeys.put("layout/view_audio_asset_player_0", R.layout.view_audio_asset_player);
      sKeys.put("layout/view_banner_window_0", R.layout.view_banner_window);
      sKeys.put("layout/view_choose_stream_dialog_0", R.layout.view_choose_stream_dialog);
      sKeys.put("layout/view_current_events_0", R.layout.view_current_events);
      sKeys.put("layout/view_email_chip_0", R.layout.view_email_chip);
      sKeys.put("layout/view_email_input_dialog_0", R.layout.view_email_input_dialog);
      sKeys.put("layout/view_full_size_image_viewer_0", R.layout.view_full_size_image_viewer);
      sKeys.put("layout/view_gallery_all_photos_mode_0", R.layout.view_gallery_all_photos_mode);
      sKeys.put("layout/view_guide_slide_0", R.layout.view_guide_slide);
      sKeys.put("layout/view_hash_tag_0", R.layout.view_hash_tag);
      sKeys.put("layout/view_hash_tag_dialog_0", R.layout.view_hash_tag_dialog);
      sKeys.put("layout/view_stream_list_item_0", R.layout.view_stream_list_item);
      sKeys.put("layout/view_transparent_chip_light_0", R.layout.view_transparent_chip_light);
      sKeys.put("layout/view_user_picker_0", R.layout.view_user_picker);
      sKeys.put("layout/view_user_picker_item_0", R.layout.view_user_picker_item);
      sKeys.put("layout/view_user_picker_rel_types_0", R.layout.view_user_picker_rel_types);
      sKeys.put("layout/view_user_picker_result_0", R.layout.view_user_picker_result);
      sKeys.put("layout/view_user_picker_search_0", R.layout.view_user_picker_search);
      sKeys.put("layout/view_user_rel_type_picker_0", R.layout.view_user_rel_type_picker);
      sKeys.put("layout/view_user_rel_type_picker_wrap_0", R.layout.view_user_rel_type_picker_wrap);
      sKeys.put("layout/view_video_asset_player_0", R.layout.view_video_asset_player);
      sKeys.put("layout/view_video_set_item_0", R.layout.view_video_set_item);
      sKeys.put("layout/view_video_set_list_0", R.layout.view_video_set_list);
      // This is the last of the 342 entries, which is why the capacity above is 342. Adding an
      // entry needs a matching layout in R.layout, or this class will not compile. It also needs a
      // key spelled in the same folder/name_0 form. Going past 384 entries triggers one resize
      // while the block runs, which is harmless but makes the capacity figure out of date.
      sKeys.put("layout/view_video_set_list_item_0", R.layout.view_video_set_list_item);
    }
  }
}
