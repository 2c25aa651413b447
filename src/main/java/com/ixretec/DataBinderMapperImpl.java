/*
 * Turns an Android layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding. getDataBinder converts the R.layout id to a dense internal id from 1 to 341
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then splits that id into blocks of 50 to choose one of
 * seven switch methods, and each method checks the tag string before constructing the binding
 * class. getLayoutId maps a tag back to its R.layout id, and convertBrIdToString maps a binding
 * variable id to its name. The three tables are static and filled once, and internal ids, case
 * labels and tag strings must agree for a lookup to succeed.
 */
package com.ixretec;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
  // Layout id constants used by the data binder mapper.
  /**
   * Values run from 1 to 341 in declaration order, each one step above the previous, with no gaps
   * or repeats. No constant takes 0. A new layout inserted mid-list means renumbering every
   * constant after it, and a reused value would make two layouts indistinguishable.
   *
   * These values are case labels, so they must stay static final compile-time constants, and no
   * two may be equal. A duplicate label is a compile error. The value for a layout must be the
   * same one the caller passes as internalId for that layout, or the switch lands on a different
   * case.
   */
  private static final int LAYOUT_ACTIVITYBASEWITHDRAWER = 1;

  /**
   * Internal id 2. The constant's letters do not spell the layout it stands for. The only link is
   * the second put in the static block, which stores this value under that layout's R id. Renaming
   * the constant changes nothing at runtime. Changing which R id that put uses changes which
   * layout resolves to 2, and so which tag case 2 will accept.
   */
  private static final int LAYOUT_CAMPUZALERTDIALOG = 2;

  /**
   * Ids 3 to 8 are the channel layouts. All of them are below 51, so getDataBinder's (id - 1) / 50
   * gives 0 and internalGetViewDataBinding0 serves them. For 3 that is 2 / 50 = 0 under integer
   * division, and for 8 it is 7 / 50 = 0.
   */
  private static final int LAYOUT_CHANNELDATEHEADERLAYOUT = 3;

  private static final int LAYOUT_CHANNELIMAGEMESSAGEINC = 4;

  private static final int LAYOUT_CHANNELIMAGEMESSAGEOUT = 5;

  private static final int LAYOUT_CHANNELTEXTMESSAGEINC = 6;

  private static final int LAYOUT_CHANNELTEXTMESSAGEOUT = 7;

  private static final int LAYOUT_CHANNELTEXTPARTIAL = 8;

  /**
   * Values outside 151 to 200 are read by name only in the static block below. The switch in
   * internalGetViewDataBinding0 writes 9 to 14 as plain numbers. A value changed here must
   * therefore be matched by editing that literal label as well, or the lookup will hand the switch
   * an id whose arm belongs to another layout.
   */
  private static final int LAYOUT_COMPONENTACCESSCHECK = 9;

  private static final int LAYOUT_COMPONENTACCESSCHECKBYQR = 10;

  private static final int LAYOUT_COMPONENTACCESSCHECKDIALOGUSER = 11;

  private static final int LAYOUT_COMPONENTACCESSSECTION = 12;

  private static final int LAYOUT_COMPONENTACCESSSETTINGS = 13;

  private static final int LAYOUT_COMPONENTACCESSES = 14;

  private static final int LAYOUT_COMPONENTASKQUESTION = 15;

  private static final int LAYOUT_COMPONENTASKQUESTIONADDRESSEE = 16;

  private static final int LAYOUT_COMPONENTASSETGALLERYLISTITEM = 17;

  private static final int LAYOUT_COMPONENTASSETGALLERYSLIDERITEM = 18;

  /**
   * Ids 19 to 23 share the tag prefix "layout/component_auth_ng". The switch compares whole
   * strings with equals, so a view tagged for id 20 is not accepted under case 19, even though the
   * name at 19 is the start of the name at 20.
   */
  private static final int LAYOUT_COMPONENTAUTHNG = 19;

  private static final int LAYOUT_COMPONENTAUTHNGEMAIL = 20;

  private static final int LAYOUT_COMPONENTAUTHNGGAZPROM = 21;

  private static final int LAYOUT_COMPONENTAUTHNGSPBILF = 22;

  private static final int LAYOUT_COMPONENTAUTHNGWEB = 23;

  private static final int LAYOUT_COMPONENTBROADCASTLIVE = 24;

  /**
   * Like id 2, ids 25 and 26 carry constant names spelled differently from their layouts.
   * Searching the code for the layout name finds the put call, the switch literal and the
   * InnerLayoutIdLookup key, but not these constants, so any renumbering has to start from the
   * put.
   */
  private static final int LAYOUT_COMPONENTCAMPUZAUTH = 25;

  private static final int LAYOUT_COMPONENTCAMPUZAUTHREGISTRATIONDIALOG = 26;

  private static final int LAYOUT_COMPONENTCHANNELCREATE = 27;

  private static final int LAYOUT_COMPONENTCHANNELINPUT = 28;

  private static final int LAYOUT_COMPONENTCHANNELINPUTATTACH = 29;

  private static final int LAYOUT_COMPONENTCHANNELINPUTEDIT = 30;

  private static final int LAYOUT_COMPONENTCHANNELPERSONAL = 31;

  /**
   * Ids 32 to 34 are the chat layouts. Suppose a root view is tagged for a chat message item but
   * passed with id 32. It fails the equality test in case 32 and throws instead of becoming a
   * ComponentChatBindingImpl.
   */
  private static final int LAYOUT_COMPONENTCHAT = 32;

  private static final int LAYOUT_COMPONENTCHATMESSAGECOMPANION = 33;

  private static final int LAYOUT_COMPONENTCHATMESSAGEME = 34;

  private static final int LAYOUT_COMPONENTCOMMENT = 35;

  private static final int LAYOUT_COMPONENTCOMMENTTARGETNEWS = 36;

  private static final int LAYOUT_COMPONENTCOMMENTTARGETPOST = 37;

  /**
   * Id 38 and id 35 have layout names that differ only by a trailing s: component_comments against
   * component_comment. Their tags therefore differ by one character. Each arm accepts only its own
   * tag, so the two layouts cannot be confused in either direction.
   */
  private static final int LAYOUT_COMPONENTCOMMENTS = 38;

  private static final int LAYOUT_COMPONENTCOMMENTSCONTROLS = 39;

  private static final int LAYOUT_COMPONENTCOMPANYCAROUSEL = 40;

  private static final int LAYOUT_COMPONENTCOMPANYENTITY = 41;

  private static final int LAYOUT_COMPONENTCOMPANYLISTITEM = 42;

  private static final int LAYOUT_COMPONENTCOMPANYLISTITEMSMALL = 43;

  private static final int LAYOUT_COMPONENTCONTESTENTITY = 44;

  private static final int LAYOUT_COMPONENTCONTESTLISTITEM = 45;

  private static final int LAYOUT_COMPONENTCONTESTREGISTRATION = 46;

  private static final int LAYOUT_COMPONENTCONTESTUNREGISTERDIALOG = 47;

  private static final int LAYOUT_COMPONENTCREATEEVENT = 48;

  private static final int LAYOUT_COMPONENTCREATENEWS = 49;

  /**
   * Last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Without the
   * subtraction in getDataBinder, 50 / 50 = 1 would send this id to internalGetViewDataBinding1.
   * That method has no case 50, so the call would return null.
   */
  private static final int LAYOUT_COMPONENTCURRENTEVENTSLISTNODATA = 50;

  /**
   * First id of the second block, (51 - 1) / 50 = 1. A case 51 placed in any switch other than
   * internalGetViewDataBinding1 would never be reached from getDataBinder, because the block index
   * alone decides which method runs.
   */
  private static final int LAYOUT_COMPONENTDATETABS = 51;

  private static final int LAYOUT_COMPONENTDISCUSSIONLISTITEM = 52;

  private static final int LAYOUT_COMPONENTDOSSIER = 53;

  private static final int LAYOUT_COMPONENTEDITORIALSYNOPSISSHOWINFO = 54;

  private static final int LAYOUT_COMPONENTEVENTENTITY = 55;

  /**
   * One internal id for two layout variants. The static block stores 56 once, under
   * R.layout.component_event_list_item. internalGetViewDataBinding1 then chooses between the
   * default and the sw600dp binding classes by the view's tag, so the variants need no separate
   * constant.
   */
  private static final int LAYOUT_COMPONENTEVENTLISTITEM = 56;

  /**
   * Ids 57 to 68 are the event workshop layouts, whose names extend one another. For example,
   * schedule, schedule_item and schedule_item_date sit at 64 to 66. Each still gets its own id,
   * its own arm and its own exact tag.
   */
  private static final int LAYOUT_COMPONENTEVENTWORKSHOP = 57;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPDESCRIPTION = 58;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPDOCUMENTS = 59;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPDOCUMENTSITEM = 60;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPGENERAL = 61;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPPLACE = 62;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPPLACEITEM = 63;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULE = 64;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULEITEM = 65;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULEITEMDATE = 66;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPSELECTOPTION = 67;

  private static final int LAYOUT_COMPONENTEVENTWORKSHOPUSERS = 68;

  private static final int LAYOUT_COMPONENTEXHIBITENTITY = 69;

  private static final int LAYOUT_COMPONENTEXHIBITLISTITEM = 70;

  private static final int LAYOUT_COMPONENTEXHIBITSLIDERITEM = 71;

  private static final int LAYOUT_COMPONENTFILTER = 72;

  private static final int LAYOUT_COMPONENTFILTERLISTITEM = 73;

  private static final int LAYOUT_COMPONENTFIRE = 74;

  /**
   * Value 75. The digit in the constant comes from the layout name component_fire_2 and has no tie
   * to the id. The tag for this layout is that name followed by "_0", as for every tag in this
   * class.
   */
  private static final int LAYOUT_COMPONENTFIRE2 = 75;

  private static final int LAYOUT_COMPONENTFIREAUTH = 76;

  private static final int LAYOUT_COMPONENTFIREEVENTCHOOSE = 77;

  private static final int LAYOUT_COMPONENTFIREEVENTMARKS = 78;

  private static final int LAYOUT_COMPONENTFIRENEXTEVENTCHOOSE = 79;

  private static final int LAYOUT_COMPONENTFIRETOEVENTS = 80;

  private static final int LAYOUT_COMPONENTFOOTERGRID = 81;

  private static final int LAYOUT_COMPONENTFOOTERWIDEBANNER = 82;

  private static final int LAYOUT_COMPONENTFRAGMENTPLAYBACK = 83;

  private static final int LAYOUT_COMPONENTFULLSCREENBANNER = 84;

  private static final int LAYOUT_COMPONENTGALLERY = 85;

  private static final int LAYOUT_COMPONENTGUIDE = 86;

  private static final int LAYOUT_COMPONENTIMAGE = 87;

  private static final int LAYOUT_COMPONENTINDOOR = 88;

  private static final int LAYOUT_COMPONENTINPUTCODE = 89;

  private static final int LAYOUT_COMPONENTINSTANCE = 90;

  private static final int LAYOUT_COMPONENTLIST = 91;

  private static final int LAYOUT_COMPONENTLISTCHANNEL = 92;

  private static final int LAYOUT_COMPONENTLISTQRCODE = 93;

  private static final int LAYOUT_COMPONENTLISTSECTION = 94;

  private static final int LAYOUT_COMPONENTLISTUSEREDUCATION = 95;

  private static final int LAYOUT_COMPONENTMAP = 96;

  private static final int LAYOUT_COMPONENTMAPPLACESNIPPET = 97;

  private static final int LAYOUT_COMPONENTMAPPLACESNIPPETPHONE = 98;

  private static final int LAYOUT_COMPONENTMEDIABOXLIST = 99;

  /**
   * Last id of the second block, (100 - 1) / 50 = 1. The next value, 101, gives 100 / 50 = 2. So
   * the meeting layouts at 100 and 101 are built by different switch methods even though their
   * names sit side by side.
   */
  private static final int LAYOUT_COMPONENTMEETINGCREATE = 100;

  private static final int LAYOUT_COMPONENTMEETINGENTITY = 101;

  private static final int LAYOUT_COMPONENTMEETINGLISTITEM = 102;

  private static final int LAYOUT_COMPONENTMENUIMAGE = 103;

  private static final int LAYOUT_COMPONENTMENULISTITEM = 104;

  private static final int LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM = 105;

  private static final int LAYOUT_COMPONENTMYPROFILE = 106;

  private static final int LAYOUT_COMPONENTNEARESTEVENTLISTITEM = 107;

  private static final int LAYOUT_COMPONENTNEWSENTITY = 108;

  private static final int LAYOUT_COMPONENTNEWSLISTITEM = 109;

  private static final int LAYOUT_COMPONENTNOTEEDITENTITY = 110;

  private static final int LAYOUT_COMPONENTNOTEVIEWENTITY = 111;

  private static final int LAYOUT_COMPONENTPAYMENT = 112;

  private static final int LAYOUT_COMPONENTPDF = 113;

  private static final int LAYOUT_COMPONENTPLACEENTITY = 114;

  private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONEVENTS = 115;

  private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION = 116;

  private static final int LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE = 117;

  /**
   * Ids 118 to 122 form the profile_new family. They are neighbours only because of their position
   * in this list. All five fall in block 2: (118 - 1) / 50 = 2 and (122 - 1) / 50 = 2.
   */
  private static final int LAYOUT_COMPONENTPROFILENEW = 118;

  private static final int LAYOUT_COMPONENTPROFILENEWACTIVITY = 119;

  private static final int LAYOUT_COMPONENTPROFILENEWINFO = 120;

  private static final int LAYOUT_COMPONENTPROFILENEWINFODOCUMENTSSECTION = 121;

  private static final int LAYOUT_COMPONENTPROFILENEWINFOITEM = 122;

  private static final int LAYOUT_COMPONENTPROGRAM = 123;

  private static final int LAYOUT_COMPONENTPROGRAMENTITYMENU = 124;

  private static final int LAYOUT_COMPONENTPROGRAMENTITYMENUITEM = 125;

  private static final int LAYOUT_COMPONENTPUSHLISTITEM = 126;

  private static final int LAYOUT_COMPONENTPUSHMANAGER = 127;

  /**
   * Ids 128 to 133 are the push workshop layouts, each named by extending component_push_workshop.
   * Their values lie between 101 and 150, so internalGetViewDataBinding2 holds their cases.
   */
  private static final int LAYOUT_COMPONENTPUSHWORKSHOP = 128;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTION = 129;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE = 130;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION = 131;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPDATE = 132;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPDATEOPTION = 133;

  private static final int LAYOUT_COMPONENTQRSCANNER = 134;

  private static final int LAYOUT_COMPONENTQUESTIONENTITY = 135;

  /**
   * Ids 136 to 141 are the quiz layouts: the quiz itself, its header and four state layouts. Each
   * has its own binding class and its own tag, and all six fall in block 2.
   */
  private static final int LAYOUT_COMPONENTQUIZ = 136;

  private static final int LAYOUT_COMPONENTQUIZHEADER = 137;

  private static final int LAYOUT_COMPONENTQUIZSTATEEMPTY = 138;

  private static final int LAYOUT_COMPONENTQUIZSTATEENDED = 139;

  private static final int LAYOUT_COMPONENTQUIZSTATERESULT = 140;

  private static final int LAYOUT_COMPONENTQUIZSTATEVOTE = 141;

  private static final int LAYOUT_COMPONENTSAASEVENTLIST = 142;

  private static final int LAYOUT_COMPONENTSAASINSTANCES = 143;

  private static final int LAYOUT_COMPONENTSAASMENUIMAGE = 144;

  private static final int LAYOUT_COMPONENTSEARCHBAR = 145;

  private static final int LAYOUT_COMPONENTSEARCHBYHASHTAG = 146;

  private static final int LAYOUT_COMPONENTSEARCHSYNOPSES = 147;

  private static final int LAYOUT_COMPONENTSECTIONHEADER = 148;

  private static final int LAYOUT_COMPONENTSETTINGS = 149;

  /**
   * Last id of the third block, (150 - 1) / 50 = 2. Its literal case 150 is the final arm of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_COMPONENTSLIDER = 150;

  /**
   * From here through 200 the constants also serve as the case labels of
   * internalGetViewDataBinding3. Changing one of them moves its case automatically, whereas the
   * other six switch methods use plain numbers that keep their old labels. A value moved outside
   * 151 to 200 still compiles there but is no longer routed there. If it were set to 342, (342 -
   * 1) / 50 = 6 would send it to internalGetViewDataBinding6, which has no case 342, and null
   * would come back.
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

  /**
   * Id 177 opens a run of layouts without the component_ prefix: a container, two dialogs, a
   * documents section and a dialog radio button, up to 181. Each is still served by
   * internalGetViewDataBinding3 through its constant label.
   */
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
   * Last id of the block 151 to 200. Inserting one in alphabetical order would shift every later
   * id by one, and every place that passes those ids would have to shift the same way.
   */
  private static final int LAYOUT_ITEMDUMMY = 200;

  /**
   * First id of the fifth block: (201 - 1) / 50 = 4, routed to internalGetViewDataBinding4. That
   * method's labels are plain numbers again, so this value and case 201 there must change
   * together.
   */
  private static final int LAYOUT_ITEMEDITORFRAGMENT = 201;

  private static final int LAYOUT_ITEMEMPTYCONSPECTSINSTREAM = 202;

  private static final int LAYOUT_ITEMEMPTYDATAINFO = 203;

  private static final int LAYOUT_ITEMERRORCONNECTIONEMPTY = 204;

  private static final int LAYOUT_ITEMERROREMPTY = 205;

  private static final int LAYOUT_ITEMEVENTMORE = 206;

  private static final int LAYOUT_ITEMEVENTOPTION = 207;

  /**
   * Ids 208 to 217 are the filter item layouts. Seven of them are viewmode variants whose names
   * nest: block, block_content, checkboxes, checkboxes_checkbox, list, list_content and timeline.
   */
  private static final int LAYOUT_ITEMFILTER = 208;

  private static final int LAYOUT_ITEMFILTERSEPARATOR = 209;

  private static final int LAYOUT_ITEMFILTERSUBTITLE = 210;

  private static final int LAYOUT_ITEMFILTERVIEWMODEBLOCK = 211;

  private static final int LAYOUT_ITEMFILTERVIEWMODEBLOCKCONTENT = 212;

  private static final int LAYOUT_ITEMFILTERVIEWMODECHECKBOXES = 213;

  private static final int LAYOUT_ITEMFILTERVIEWMODECHECKBOXESCHECKBOX = 214;

  private static final int LAYOUT_ITEMFILTERVIEWMODELIST = 215;

  private static final int LAYOUT_ITEMFILTERVIEWMODELISTCONTENT = 216;

  private static final int LAYOUT_ITEMFILTERVIEWMODETIMELINE = 217;

  private static final int LAYOUT_ITEMFULLSCREENPROGRESS = 218;

  private static final int LAYOUT_ITEMGALLERYDATEDIVIDER = 219;

  private static final int LAYOUT_ITEMGALLERYPHOTO = 220;

  private static final int LAYOUT_ITEMGALLERYVIDEO = 221;

  private static final int LAYOUT_ITEMHASHTAG = 222;

  private static final int LAYOUT_ITEMINSTANCE = 223;

  private static final int LAYOUT_ITEMINSTANCEADDMORE = 224;

  private static final int LAYOUT_ITEMLOADMORE = 225;

  private static final int LAYOUT_ITEMMAINEMPTYDATAINFO = 226;

  private static final int LAYOUT_ITEMMEDIABOX = 227;

  /**
   * Ids 228 to 237 are the my_profile item layouts. The name item_my_profile at 228 is the start
   * of the other nine names, and the whole-string tag checks keep them apart.
   */
  private static final int LAYOUT_ITEMMYPROFILE = 228;

  private static final int LAYOUT_ITEMMYPROFILEADDNEWEDUCATION = 229;

  private static final int LAYOUT_ITEMMYPROFILEBIG = 230;

  private static final int LAYOUT_ITEMMYPROFILECHECKYOURDATA = 231;

  private static final int LAYOUT_ITEMMYPROFILEDATE = 232;

  private static final int LAYOUT_ITEMMYPROFILEEDITABLETEXT = 233;

  private static final int LAYOUT_ITEMMYPROFILEPHONE = 234;

  private static final int LAYOUT_ITEMMYPROFILEQRCODE = 235;

  private static final int LAYOUT_ITEMMYPROFILEROLESLIST = 236;

  private static final int LAYOUT_ITEMMYPROFILEUSEREDUCATION = 237;

  private static final int LAYOUT_ITEMOPTION = 238;

  private static final int LAYOUT_ITEMPLACE = 239;

  private static final int LAYOUT_ITEMPROGRAM = 240;

  private static final int LAYOUT_ITEMPROGRAMRELATED = 241;

  private static final int LAYOUT_ITEMPROGRESS = 242;

  private static final int LAYOUT_ITEMPROGRESSSIMPLE = 243;

  private static final int LAYOUT_ITEMSTREAM = 244;

  private static final int LAYOUT_ITEMSUBTITLE = 245;

  private static final int LAYOUT_ITEMSYNOPSIS = 246;

  private static final int LAYOUT_ITEMSYNOPSISFIREGRAMM = 247;

  private static final int LAYOUT_ITEMSYNOPSISINFO = 248;

  private static final int LAYOUT_ITEMSYNOPSISONEDITORFRAGMENT = 249;

  /**
   * Last id of block 4, since (250 - 1) / 50 = 4. The value after it, 251, moves to
   * internalGetViewDataBinding5.
   */
  private static final int LAYOUT_ITEMSYNOPSISWITHOUTPREVIEW = 250;

  private static final int LAYOUT_ITEMTEXT = 251;

  private static final int LAYOUT_ITEMTITLE = 252;

  private static final int LAYOUT_ITEMVOTECOMPONENT = 253;

  private static final int LAYOUT_ITEMWIDEBANNER = 254;

  private static final int LAYOUT_OPTIONITEM = 255;

  /**
   * Ids 256 to 296 are the partial layouts. They cross no block boundary: (256 - 1) / 50 = 5 and
   * (296 - 1) / 50 = 5, so internalGetViewDataBinding5 holds all their cases.
   */
  private static final int LAYOUT_PARTIALACCESSSETTINGRADIO = 256;

  private static final int LAYOUT_PARTIALATTACHEDIMAGE = 257;

  private static final int LAYOUT_PARTIALATTACHEDIMAGES = 258;

  private static final int LAYOUT_PARTIALZALVEROAUTHFIELD = 259;

  private static final int LAYOUT_PARTIALZALVERONODATALAYOUT = 260;

  private static final int LAYOUT_PARTIALCOMPONENTAUTHNGSOCIALBUTTONS = 261;

  private static final int LAYOUT_PARTIALCOMPONENTEVENTDATETIMEFIELD = 262;

  private static final int LAYOUT_PARTIALCOMPONENTFIREDESCRIPTION = 263;

  private static final int LAYOUT_PARTIALCOMPONENTMEETINGDATETIMEFIELD = 264;

  private static final int LAYOUT_PARTIALCOMPONENTMEETINGPARTICIPANTITEM = 265;

  private static final int LAYOUT_PARTIALCOMPONENTMEETINGPARTICIPANTLIST = 266;

  private static final int LAYOUT_PARTIALCOMPONENTPLACEWEEKDAY = 267;

  private static final int LAYOUT_PARTIALCOMPONENTVOTEDOCUMENTSGROUP = 268;

  private static final int LAYOUT_PARTIALCONTESTBUTTON = 269;

  private static final int LAYOUT_PARTIALCONTESTTIME = 270;

  private static final int LAYOUT_PARTIALDATETAB = 271;

  private static final int LAYOUT_PARTIALDEBUGBUTTON = 272;

  private static final int LAYOUT_PARTIALDEBUGSWITCH = 273;

  private static final int LAYOUT_PARTIALDEBUGTEXTINPUT = 274;

  private static final int LAYOUT_PARTIALEDUCATIONBTN = 275;

  private static final int LAYOUT_PARTIALEDUCATIONCHECKBOX = 276;

  private static final int LAYOUT_PARTIALEVENTHASHTAG = 277;

  private static final int LAYOUT_PARTIALFIREONAIR = 278;

  private static final int LAYOUT_PARTIALFOOTERTAB = 279;

  private static final int LAYOUT_PARTIALGENERALOPTION = 280;

  private static final int LAYOUT_PARTIALLIKESCOUNTER = 281;

  private static final int LAYOUT_PARTIALMYPROFILETEXTFIELD = 282;

  private static final int LAYOUT_PARTIALPOLLCHECKBOXTEXT = 283;

  private static final int LAYOUT_PARTIALPOLLCONTAINER = 284;

  private static final int LAYOUT_PARTIALPOLLIMAGE = 285;

  private static final int LAYOUT_PARTIALPOLLRESULTIMAGE = 286;

  private static final int LAYOUT_PARTIALPOLLRESULTSTARS = 287;

  private static final int LAYOUT_PARTIALPOLLRESULTTEXT = 288;

  private static final int LAYOUT_PARTIALPOLLSTARS = 289;

  private static final int LAYOUT_PARTIALPOLLWRITEIN = 290;

  private static final int LAYOUT_PARTIALPROGRAMMETEXTITEM = 291;

  private static final int LAYOUT_PARTIALPROGRESS = 292;

  private static final int LAYOUT_PARTIALPROGRESSBARCOVERZALVERO = 293;

  private static final int LAYOUT_PARTIALSAVINGOVERLAY = 294;

  private static final int LAYOUT_PARTIALSYNERGYAUTHFIELD = 295;

  private static final int LAYOUT_PARTIALTEXTGAP = 296;

  /**
   * Ids 297 to 301 are the photo slider layouts, and they straddle a boundary: (300 - 1) / 50 = 5
   * but (301 - 1) / 50 = 6. So four of them are built in internalGetViewDataBinding5 and the video
   * slide in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_PHOTOSLIDER = 297;

  private static final int LAYOUT_PHOTOSLIDERBOTTOMCONTROLS = 298;

  private static final int LAYOUT_PHOTOSLIDERPHOTOSLIDE = 299;

  private static final int LAYOUT_PHOTOSLIDERTOPCONTROLS = 300;

  /**
   * First id of the last block. That block holds only 301 to 341, which is 41 ids. The division
   * would accept values up to 350 before the index reaches 7.
   */
  private static final int LAYOUT_PHOTOSLIDERVIDEOSLIDE = 301;

  private static final int LAYOUT_PLAYBACKCONTROLVIEW = 302;

  private static final int LAYOUT_SAASDIALOGWRAPMATCH = 303;

  private static final int LAYOUT_SAASDIALOGWRAPWRAP = 304;

  private static final int LAYOUT_SAASMULTIPLECHOICE = 305;

  private static final int LAYOUT_SAASMULTIPLECHOICECHECKBOXITEM = 306;

  private static final int LAYOUT_SAASSIMPLETEXT = 307;

  private static final int LAYOUT_SAASSINGLECHOICE = 308;

  private static final int LAYOUT_SAASSINGLECHOICERBITEM = 309;

  private static final int LAYOUT_USERROLEBADGE = 310;

  private static final int LAYOUT_USERVERIFIEDBADGE = 311;

  private static final int LAYOUT_VIEWACCESSLISTITEM = 312;

  private static final int LAYOUT_VIEWACTSCENES = 313;

  private static final int LAYOUT_VIEWADDVIDEOSET = 314;

  private static final int LAYOUT_VIEWADDVIDEOSETMINI = 315;

  private static final int LAYOUT_VIEWALERT = 316;

  private static final int LAYOUT_VIEWALERTLIST = 317;

  private static final int LAYOUT_VIEWAUDIOASSETPLAYER = 318;

  private static final int LAYOUT_VIEWBANNERWINDOW = 319;

  private static final int LAYOUT_VIEWCHOOSESTREAMDIALOG = 320;

  private static final int LAYOUT_VIEWCURRENTEVENTS = 321;

  private static final int LAYOUT_VIEWEMAILCHIP = 322;

  private static final int LAYOUT_VIEWEMAILINPUTDIALOG = 323;

  private static final int LAYOUT_VIEWFULLSIZEIMAGEVIEWER = 324;

  private static final int LAYOUT_VIEWGALLERYALLPHOTOSMODE = 325;

  private static final int LAYOUT_VIEWGUIDESLIDE = 326;

  private static final int LAYOUT_VIEWHASHTAG = 327;

  private static final int LAYOUT_VIEWHASHTAGDIALOG = 328;

  private static final int LAYOUT_VIEWSTREAMLISTITEM = 329;

  private static final int LAYOUT_VIEWTRANSPARENTCHIPLIGHT = 330;

  /**
   * Ids 331 to 337 are the user picker layouts. The name view_user_picker is the start of four
   * others, and view_user_rel_type_picker at 336 is the start of the name at 337. Exact tag
   * equality keeps all seven apart.
   */
  private static final int LAYOUT_VIEWUSERPICKER = 331;

  private static final int LAYOUT_VIEWUSERPICKERITEM = 332;

  private static final int LAYOUT_VIEWUSERPICKERRELTYPES = 333;

  private static final int LAYOUT_VIEWUSERPICKERRESULT = 334;

  private static final int LAYOUT_VIEWUSERPICKERSEARCH = 335;

  private static final int LAYOUT_VIEWUSERRELTYPEPICKER = 336;

  private static final int LAYOUT_VIEWUSERRELTYPEPICKERWRAP = 337;

  private static final int LAYOUT_VIEWVIDEOASSETPLAYER = 338;

  private static final int LAYOUT_VIEWVIDEOSETITEM = 339;

  private static final int LAYOUT_VIEWVIDEOSETLIST = 340;

  /**
   * This is the highest value, so the count of layout constants equals 341. A layout added later
   * takes 342.
   */
  private static final int LAYOUT_VIEWVIDEOSETLISTITEM = 341;

  /**
   * Maps each R.layout resource id to its internal id from 1 to 341. Android's SparseIntArray
   * returns 0 from get for a missing key, which is why no internal id is 0: getDataBinder reads 0
   * as "not one of these layouts". The 341 passed in is the initial capacity and equals the number
   * of puts below, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(341);

  static {
    // Keys are app resource ids and values are internal ids. The block runs once, when the class
    // is initialized, and afterwards the table is only read. A copied line that repeated a key
    // would overwrite the earlier mapping instead of failing, leaving one layout with no route to
    // its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.activity_base_with_drawer, LAYOUT_ACTIVITYBASEWITHDRAWER);
    // This put is what gives the alert dialog layout internal id 2, and hence case 2 of
    // internalGetViewDataBinding0. That holds whatever the constant on the right is called.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.zalvero_alert_dialog, LAYOUT_CAMPUZALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_date_header_layout, LAYOUT_CHANNELDATEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_image_message_inc, LAYOUT_CHANNELIMAGEMESSAGEINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_image_message_out, LAYOUT_CHANNELIMAGEMESSAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_text_message_inc, LAYOUT_CHANNELTEXTMESSAGEINC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_text_message_out, LAYOUT_CHANNELTEXTMESSAGEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.channel_text_partial, LAYOUT_CHANNELTEXTPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_access_check, LAYOUT_COMPONENTACCESSCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_access_check_by_qr, LAYOUT_COMPONENTACCESSCHECKBYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_access_check_dialog_user, LAYOUT_COMPONENTACCESSCHECKDIALOGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_access_section, LAYOUT_COMPONENTACCESSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_access_settings, LAYOUT_COMPONENTACCESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_accesses, LAYOUT_COMPONENTACCESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_ask_question, LAYOUT_COMPONENTASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_ask_question_addressee, LAYOUT_COMPONENTASKQUESTIONADDRESSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_asset_gallery_list_item, LAYOUT_COMPONENTASSETGALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_asset_gallery_slider_item, LAYOUT_COMPONENTASSETGALLERYSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_auth_ng, LAYOUT_COMPONENTAUTHNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_auth_ng_email, LAYOUT_COMPONENTAUTHNGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_auth_ng_gazprom, LAYOUT_COMPONENTAUTHNGGAZPROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_auth_ng_spbilf, LAYOUT_COMPONENTAUTHNGSPBILF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_auth_ng_web, LAYOUT_COMPONENTAUTHNGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_broadcast_live, LAYOUT_COMPONENTBROADCASTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_zalvero_auth, LAYOUT_COMPONENTCAMPUZAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_zalvero_auth_registration_dialog, LAYOUT_COMPONENTCAMPUZAUTHREGISTRATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_channel_create, LAYOUT_COMPONENTCHANNELCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_channel_input, LAYOUT_COMPONENTCHANNELINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_channel_input_attach, LAYOUT_COMPONENTCHANNELINPUTATTACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_channel_input_edit, LAYOUT_COMPONENTCHANNELINPUTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_channel_personal, LAYOUT_COMPONENTCHANNELPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_chat, LAYOUT_COMPONENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_chat_message_companion, LAYOUT_COMPONENTCHATMESSAGECOMPANION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_chat_message_me, LAYOUT_COMPONENTCHATMESSAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_comment, LAYOUT_COMPONENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_comment_target_news, LAYOUT_COMPONENTCOMMENTTARGETNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_comment_target_post, LAYOUT_COMPONENTCOMMENTTARGETPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_comments, LAYOUT_COMPONENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_comments_controls, LAYOUT_COMPONENTCOMMENTSCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_company_carousel, LAYOUT_COMPONENTCOMPANYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_company_entity, LAYOUT_COMPONENTCOMPANYENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_company_list_item, LAYOUT_COMPONENTCOMPANYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_company_list_item_small, LAYOUT_COMPONENTCOMPANYLISTITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_contest_entity, LAYOUT_COMPONENTCONTESTENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_contest_list_item, LAYOUT_COMPONENTCONTESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_contest_registration, LAYOUT_COMPONENTCONTESTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_contest_unregister_dialog, LAYOUT_COMPONENTCONTESTUNREGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_create_event, LAYOUT_COMPONENTCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_create_news, LAYOUT_COMPONENTCREATENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_current_events_list_no_data, LAYOUT_COMPONENTCURRENTEVENTSLISTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_date_tabs, LAYOUT_COMPONENTDATETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_discussion_list_item, LAYOUT_COMPONENTDISCUSSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_dossier, LAYOUT_COMPONENTDOSSIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_editorial_synopsis_show_info, LAYOUT_COMPONENTEDITORIALSYNOPSISSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_entity, LAYOUT_COMPONENTEVENTENTITY);
    // A single entry covers both the default and the sw600dp component_event_list_item, since both
    // variants share one R id. The tag, not this table, later tells them apart in case 56.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_list_item, LAYOUT_COMPONENTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop, LAYOUT_COMPONENTEVENTWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_description, LAYOUT_COMPONENTEVENTWORKSHOPDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_documents, LAYOUT_COMPONENTEVENTWORKSHOPDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_documents_item, LAYOUT_COMPONENTEVENTWORKSHOPDOCUMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_general, LAYOUT_COMPONENTEVENTWORKSHOPGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_place, LAYOUT_COMPONENTEVENTWORKSHOPPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_place_item, LAYOUT_COMPONENTEVENTWORKSHOPPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_schedule, LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_schedule_item, LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_schedule_item_date, LAYOUT_COMPONENTEVENTWORKSHOPSCHEDULEITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_select_option, LAYOUT_COMPONENTEVENTWORKSHOPSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_event_workshop_users, LAYOUT_COMPONENTEVENTWORKSHOPUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_exhibit_entity, LAYOUT_COMPONENTEXHIBITENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_exhibit_list_item, LAYOUT_COMPONENTEXHIBITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_exhibit_slider_item, LAYOUT_COMPONENTEXHIBITSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_filter, LAYOUT_COMPONENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_filter_list_item, LAYOUT_COMPONENTFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire, LAYOUT_COMPONENTFIRE);
    // Stores 75 under R.layout.component_fire_2. internalGetViewDataBinding1 tests the literal 75
    // for it, so this constant and that label must hold the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire_2, LAYOUT_COMPONENTFIRE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire_auth, LAYOUT_COMPONENTFIREAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire_event_choose, LAYOUT_COMPONENTFIREEVENTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire_event_marks, LAYOUT_COMPONENTFIREEVENTMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fire_next_event_choose, LAYOUT_COMPONENTFIRENEXTEVENTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fireto_events, LAYOUT_COMPONENTFIRETOEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_footer_grid, LAYOUT_COMPONENTFOOTERGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_footer_wide_banner, LAYOUT_COMPONENTFOOTERWIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_fragment_playback, LAYOUT_COMPONENTFRAGMENTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_full_screen_banner, LAYOUT_COMPONENTFULLSCREENBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_gallery, LAYOUT_COMPONENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_guide, LAYOUT_COMPONENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_image, LAYOUT_COMPONENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_indoor, LAYOUT_COMPONENTINDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_input_code, LAYOUT_COMPONENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_instance, LAYOUT_COMPONENTINSTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_list, LAYOUT_COMPONENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_list_channel, LAYOUT_COMPONENTLISTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_list_qr_code, LAYOUT_COMPONENTLISTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_list_section, LAYOUT_COMPONENTLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_list_user_education, LAYOUT_COMPONENTLISTUSEREDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_map, LAYOUT_COMPONENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_map_place_snippet, LAYOUT_COMPONENTMAPPLACESNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_map_place_snippet_phone, LAYOUT_COMPONENTMAPPLACESNIPPETPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_mediabox_list, LAYOUT_COMPONENTMEDIABOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_meeting_create, LAYOUT_COMPONENTMEETINGCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_meeting_entity, LAYOUT_COMPONENTMEETINGENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_meeting_list_item, LAYOUT_COMPONENTMEETINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_menu_image, LAYOUT_COMPONENTMENUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_menu_list_item, LAYOUT_COMPONENTMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_menu_list_separate_screen_item, LAYOUT_COMPONENTMENULISTSEPARATESCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_my_profile, LAYOUT_COMPONENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_nearest_event_list_item, LAYOUT_COMPONENTNEARESTEVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_news_entity, LAYOUT_COMPONENTNEWSENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_news_list_item, LAYOUT_COMPONENTNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_note_edit_entity, LAYOUT_COMPONENTNOTEEDITENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_note_view_entity, LAYOUT_COMPONENTNOTEVIEWENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_payment, LAYOUT_COMPONENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_pdf, LAYOUT_COMPONENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_place_entity, LAYOUT_COMPONENTPLACEENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_place_entity_section_events, LAYOUT_COMPONENTPLACEENTITYSECTIONEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_place_entity_section_information, LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_place_entity_section_information_phone, LAYOUT_COMPONENTPLACEENTITYSECTIONINFORMATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_profile_new, LAYOUT_COMPONENTPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_profile_new_activity, LAYOUT_COMPONENTPROFILENEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_profile_new_info, LAYOUT_COMPONENTPROFILENEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_profile_new_info_documents_section, LAYOUT_COMPONENTPROFILENEWINFODOCUMENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_profile_new_info_item, LAYOUT_COMPONENTPROFILENEWINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_program, LAYOUT_COMPONENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_program_entity_menu, LAYOUT_COMPONENTPROGRAMENTITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_program_entity_menu_item, LAYOUT_COMPONENTPROGRAMENTITYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_list_item, LAYOUT_COMPONENTPUSHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_manager, LAYOUT_COMPONENTPUSHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop, LAYOUT_COMPONENTPUSHWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop_additional_option, LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop_addressee, LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop_addressee_option, LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop_date, LAYOUT_COMPONENTPUSHWORKSHOPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_push_workshop_date_option, LAYOUT_COMPONENTPUSHWORKSHOPDATEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_qr_scanner, LAYOUT_COMPONENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_question_entity, LAYOUT_COMPONENTQUESTIONENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz, LAYOUT_COMPONENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz_header, LAYOUT_COMPONENTQUIZHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz_state_empty, LAYOUT_COMPONENTQUIZSTATEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz_state_ended, LAYOUT_COMPONENTQUIZSTATEENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz_state_result, LAYOUT_COMPONENTQUIZSTATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_quiz_state_vote, LAYOUT_COMPONENTQUIZSTATEVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_saas_event_list, LAYOUT_COMPONENTSAASEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_saas_instances, LAYOUT_COMPONENTSAASINSTANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_saas_menu_image, LAYOUT_COMPONENTSAASMENUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_search_bar, LAYOUT_COMPONENTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_search_by_hashtag, LAYOUT_COMPONENTSEARCHBYHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_search_synopses, LAYOUT_COMPONENTSEARCHSYNOPSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_section_header, LAYOUT_COMPONENTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_settings, LAYOUT_COMPONENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_slider, LAYOUT_COMPONENTSLIDER);
    // First put whose value internalGetViewDataBinding3 matches by constant name instead of by
    // number. The puts from here through item_dummy feed that method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_stream, LAYOUT_COMPONENTSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synergy_auth, LAYOUT_COMPONENTSYNERGYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synopsis, LAYOUT_COMPONENTSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synopsis_create, LAYOUT_COMPONENTSYNOPSISCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synopsis_edit, LAYOUT_COMPONENTSYNOPSISEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synopsis_list, LAYOUT_COMPONENTSYNOPSISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_synopsis_show_info, LAYOUT_COMPONENTSYNOPSISSHOWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_text, LAYOUT_COMPONENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_time_counter_plate, LAYOUT_COMPONENTTIMECOUNTERPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_time_counter_vm_carousel, LAYOUT_COMPONENTTIMECOUNTERVMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_time_counter_vm_footer, LAYOUT_COMPONENTTIMECOUNTERVMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_time_counter_vm_full_screen, LAYOUT_COMPONENTTIMECOUNTERVMFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_timeline, LAYOUT_COMPONENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_top_bar, LAYOUT_COMPONENTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_contacts_list, LAYOUT_COMPONENTUSERCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_contacts_list_item, LAYOUT_COMPONENTUSERCONTACTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_list_item, LAYOUT_COMPONENTUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_point_add, LAYOUT_COMPONENTUSERPOINTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_point_search, LAYOUT_COMPONENTUSERPOINTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_point_search_by_qr, LAYOUT_COMPONENTUSERPOINTSEARCHBYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_user_profile, LAYOUT_COMPONENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_video, LAYOUT_COMPONENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_video_set_list, LAYOUT_COMPONENTVIDEOSETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_votes_result_slider, LAYOUT_COMPONENTVOTESRESULTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_watch_all, LAYOUT_COMPONENTWATCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.component_web, LAYOUT_COMPONENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.container_ad, LAYOUT_CONTAINERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.dialog_container, LAYOUT_DIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.dialog_full_image, LAYOUT_DIALOGFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.documents_section, LAYOUT_DOCUMENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.element_dialog_radio_button, LAYOUT_ELEMENTDIALOGRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.filler_bottom_button, LAYOUT_FILLERBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.filler_component_text, LAYOUT_FILLERCOMPONENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.filler_dialog_select_room, LAYOUT_FILLERDIALOGSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.filler_rate_events, LAYOUT_FILLERRATEEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.filler_send_question_to_expert, LAYOUT_FILLERSENDQUESTIONTOEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.fire_achievement_fragment, LAYOUT_FIREACHIEVEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.fire_btn, LAYOUT_FIREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_access_reject, LAYOUT_ITEMACCESSREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_access_transaction, LAYOUT_ITEMACCESSTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_advertizing, LAYOUT_ITEMADVERTIZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_alphabetic_divider, LAYOUT_ITEMALPHABETICDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_asset_media, LAYOUT_ITEMASSETMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_zalvero_event, LAYOUT_ITEMCAMPUZEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_company_carousel, LAYOUT_ITEMCOMPANYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_connection_error, LAYOUT_ITEMCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_current_event, LAYOUT_ITEMCURRENTEVENT);
    // Value 200 closes the block served by internalGetViewDataBinding3. The next put, 201, starts
    // the block of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_dummy, LAYOUT_ITEMDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_editor_fragment, LAYOUT_ITEMEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_empty_conspects_in_stream, LAYOUT_ITEMEMPTYCONSPECTSINSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_empty_data_info, LAYOUT_ITEMEMPTYDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_error_connection_empty, LAYOUT_ITEMERRORCONNECTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_error_empty, LAYOUT_ITEMERROREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_event_more, LAYOUT_ITEMEVENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_event_option, LAYOUT_ITEMEVENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_separator, LAYOUT_ITEMFILTERSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_subtitle, LAYOUT_ITEMFILTERSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_block, LAYOUT_ITEMFILTERVIEWMODEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_block_content, LAYOUT_ITEMFILTERVIEWMODEBLOCKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_checkboxes, LAYOUT_ITEMFILTERVIEWMODECHECKBOXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_checkboxes_checkbox, LAYOUT_ITEMFILTERVIEWMODECHECKBOXESCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_list, LAYOUT_ITEMFILTERVIEWMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_list_content, LAYOUT_ITEMFILTERVIEWMODELISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_filter_viewmode_timeline, LAYOUT_ITEMFILTERVIEWMODETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_fullscreen_progress, LAYOUT_ITEMFULLSCREENPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_gallery_date_divider, LAYOUT_ITEMGALLERYDATEDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_gallery_photo, LAYOUT_ITEMGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_gallery_video, LAYOUT_ITEMGALLERYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_hashtag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_instance, LAYOUT_ITEMINSTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_instance_add_more, LAYOUT_ITEMINSTANCEADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_main_empty_data_info, LAYOUT_ITEMMAINEMPTYDATAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_media_box, LAYOUT_ITEMMEDIABOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile, LAYOUT_ITEMMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_add_new_education, LAYOUT_ITEMMYPROFILEADDNEWEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_big, LAYOUT_ITEMMYPROFILEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_check_your_data, LAYOUT_ITEMMYPROFILECHECKYOURDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_date, LAYOUT_ITEMMYPROFILEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_editable_text, LAYOUT_ITEMMYPROFILEEDITABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_phone, LAYOUT_ITEMMYPROFILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_qr_code, LAYOUT_ITEMMYPROFILEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_roles_list, LAYOUT_ITEMMYPROFILEROLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_my_profile_user_education, LAYOUT_ITEMMYPROFILEUSEREDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_option, LAYOUT_ITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_place, LAYOUT_ITEMPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_program, LAYOUT_ITEMPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_program_related, LAYOUT_ITEMPROGRAMRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_progress_simple, LAYOUT_ITEMPROGRESSSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_stream, LAYOUT_ITEMSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_subtitle, LAYOUT_ITEMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_synopsis, LAYOUT_ITEMSYNOPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_synopsis_firegramm, LAYOUT_ITEMSYNOPSISFIREGRAMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_synopsis_info, LAYOUT_ITEMSYNOPSISINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_synopsis_on_editor_fragment, LAYOUT_ITEMSYNOPSISONEDITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_synopsis_without_preview, LAYOUT_ITEMSYNOPSISWITHOUTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_vote_component, LAYOUT_ITEMVOTECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.item_wide_banner, LAYOUT_ITEMWIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.option_item, LAYOUT_OPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_access_setting_radio, LAYOUT_PARTIALACCESSSETTINGRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_attached_image, LAYOUT_PARTIALATTACHEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_attached_images, LAYOUT_PARTIALATTACHEDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_zalvero_auth_field, LAYOUT_PARTIALZALVEROAUTHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_zalvero_no_data_layout, LAYOUT_PARTIALZALVERONODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_auth_ng_social_buttons, LAYOUT_PARTIALCOMPONENTAUTHNGSOCIALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_event_date_time_field, LAYOUT_PARTIALCOMPONENTEVENTDATETIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_fire_description, LAYOUT_PARTIALCOMPONENTFIREDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_meeting_date_time_field, LAYOUT_PARTIALCOMPONENTMEETINGDATETIMEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_meeting_participant_item, LAYOUT_PARTIALCOMPONENTMEETINGPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_meeting_participant_list, LAYOUT_PARTIALCOMPONENTMEETINGPARTICIPANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_place_week_day, LAYOUT_PARTIALCOMPONENTPLACEWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_component_vote_documents_group, LAYOUT_PARTIALCOMPONENTVOTEDOCUMENTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_contest_button, LAYOUT_PARTIALCONTESTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_contest_time, LAYOUT_PARTIALCONTESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_date_tab, LAYOUT_PARTIALDATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_debug_button, LAYOUT_PARTIALDEBUGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_debug_switch, LAYOUT_PARTIALDEBUGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_debug_text_input, LAYOUT_PARTIALDEBUGTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_education_btn, LAYOUT_PARTIALEDUCATIONBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_education_checkbox, LAYOUT_PARTIALEDUCATIONCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_event_hashtag, LAYOUT_PARTIALEVENTHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_fire_on_air, LAYOUT_PARTIALFIREONAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_footer_tab, LAYOUT_PARTIALFOOTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_general_option, LAYOUT_PARTIALGENERALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_likes_counter, LAYOUT_PARTIALLIKESCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_my_profile_text_field, LAYOUT_PARTIALMYPROFILETEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_checkbox_text, LAYOUT_PARTIALPOLLCHECKBOXTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_container, LAYOUT_PARTIALPOLLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_image, LAYOUT_PARTIALPOLLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_result_image, LAYOUT_PARTIALPOLLRESULTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_result_stars, LAYOUT_PARTIALPOLLRESULTSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_result_text, LAYOUT_PARTIALPOLLRESULTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_stars, LAYOUT_PARTIALPOLLSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_poll_write_in, LAYOUT_PARTIALPOLLWRITEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_programme_text_item, LAYOUT_PARTIALPROGRAMMETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_progress, LAYOUT_PARTIALPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_progress_bar_cover_zalvero, LAYOUT_PARTIALPROGRESSBARCOVERZALVERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_saving_overlay, LAYOUT_PARTIALSAVINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_synergy_auth_field, LAYOUT_PARTIALSYNERGYAUTHFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.partial_text_gap, LAYOUT_PARTIALTEXTGAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.photo_slider, LAYOUT_PHOTOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.photo_slider_bottom_controls, LAYOUT_PHOTOSLIDERBOTTOMCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.photo_slider_photo_slide, LAYOUT_PHOTOSLIDERPHOTOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.photo_slider_top_controls, LAYOUT_PHOTOSLIDERTOPCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.photo_slider_video_slide, LAYOUT_PHOTOSLIDERVIDEOSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.playback_control_view, LAYOUT_PLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_dialog_wrap_match, LAYOUT_SAASDIALOGWRAPMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_dialog_wrap_wrap, LAYOUT_SAASDIALOGWRAPWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_multiple_choice, LAYOUT_SAASMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_multiple_choice_checkbox_item, LAYOUT_SAASMULTIPLECHOICECHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_simple_text, LAYOUT_SAASSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_single_choice, LAYOUT_SAASSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.saas_single_choice_rb_item, LAYOUT_SAASSINGLECHOICERBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.user_role_badge, LAYOUT_USERROLEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.user_verified_badge, LAYOUT_USERVERIFIEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_access_list_item, LAYOUT_VIEWACCESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_act_scenes, LAYOUT_VIEWACTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_add_video_set, LAYOUT_VIEWADDVIDEOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_add_video_set_mini, LAYOUT_VIEWADDVIDEOSETMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_alert, LAYOUT_VIEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_alert_list, LAYOUT_VIEWALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_audio_asset_player, LAYOUT_VIEWAUDIOASSETPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_banner_window, LAYOUT_VIEWBANNERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_choose_stream_dialog, LAYOUT_VIEWCHOOSESTREAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_current_events, LAYOUT_VIEWCURRENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_email_chip, LAYOUT_VIEWEMAILCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_email_input_dialog, LAYOUT_VIEWEMAILINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_full_size_image_viewer, LAYOUT_VIEWFULLSIZEIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_gallery_all_photos_mode, LAYOUT_VIEWGALLERYALLPHOTOSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_guide_slide, LAYOUT_VIEWGUIDESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_hash_tag, LAYOUT_VIEWHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_hash_tag_dialog, LAYOUT_VIEWHASHTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_stream_list_item, LAYOUT_VIEWSTREAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_transparent_chip_light, LAYOUT_VIEWTRANSPARENTCHIPLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_picker, LAYOUT_VIEWUSERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_picker_item, LAYOUT_VIEWUSERPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_picker_rel_types, LAYOUT_VIEWUSERPICKERRELTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_picker_result, LAYOUT_VIEWUSERPICKERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_picker_search, LAYOUT_VIEWUSERPICKERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_rel_type_picker, LAYOUT_VIEWUSERRELTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_user_rel_type_picker_wrap, LAYOUT_VIEWUSERRELTYPEPICKERWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_video_asset_player, LAYOUT_VIEWVIDEOASSETPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_video_set_item, LAYOUT_VIEWVIDEOSETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_video_set_list, LAYOUT_VIEWVIDEOSETLIST);
    // Last of the 341 puts. A new layout needs four things: a constant, a put here, a case in the
    // switch method chosen by (id - 1) / 50, and a key in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for that layout. Without the case, it does the same, since the
    // chosen method finds no arm and falls through.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretec.R.layout.view_video_set_list_item, LAYOUT_VIEWVIDEOSETLISTITEM);
  }

  /**
   * Maps a numeric layout id and the root view's tag to the binding class for that layout. This
   * class covers ids 1 to 50, each tied to exactly one layout name and one BindingImpl type.
   *
   * Builds the binding for a single layout id. Two outcomes are possible: a layout id outside
   * 1..50 returns null, while a known id with a wrong tag throws. The tag may be any Object, and
   * only a String equal to the expected literal is accepted. The component is passed through
   * unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The value switched on is the internal id from INTERNAL_LAYOUT_ID_LOOKUP, although the
    // parameter is named layoutId. Only getDataBinder calls this private method, and only after
    // rejecting a null tag. So the tag that reaches every equals test below is non-null.
    switch(layoutId) {
        // Worked trace: getDataBinder gets R.layout.activity_base_with_drawer and the table yields
        // 1. Then (1 - 1) / 50 = 0 selects this method, and this arm checks the tag.
        case  1: {
          // equals is called on the literal rather than on tag, so tag may be any Object. An
          // Integer, or a String with other text, just yields false, and the arm falls to its
          // throw.
          if ("layout/activity_base_with_drawer_0".equals(tag)) {
            // A new binding object is constructed on each call. The DataBindingComponent is passed
            // on exactly as received; this class never reads it.
            return new ActivityBaseWithDrawerBindingImpl(component, view);
          }
          // A known id with a foreign tag is treated as an error, not as a null result. That keeps
          // it distinct from the null that getDataBinder returns for a layout this class does not
          // know. The message appends tag through string concatenation, so its toString text
          // appears.
          throw new IllegalArgumentException("The tag for activity_base_with_drawer is invalid. Received: " + tag);
        }
        case  2: {
          // The literal spells the layout name, so this arm pairs with the alert dialog layout
          // regardless of the constant's name.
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
        // Cases 4 and 5 differ only by inc and out in their tags. Each arm tests its own full
        // string. So an image message view carrying the other direction's tag throws here rather
        // than being bound with the wrong class.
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
        // channel_text_partial at 8 is the last channel layout. Its name shares "channel_text"
        // with cases 6 and 7 but not the rest, so all three literals are distinct.
        case  8: {
          if ("layout/channel_text_partial_0".equals(tag)) {
            return new ChannelTextPartialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_text_partial is invalid. Received: " + tag);
        }
        // From here on, every arm has the same three steps: compare the tag with one literal,
        // construct one binding class, or throw. Each arm ends in return or throw inside its
        // braces, so no case falls through to the next.
        case  9: {
          if ("layout/component_access_check_0".equals(tag)) {
            return new ComponentAccessCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_access_check is invalid. Received: " + tag);
        }
        case  10: {
          // The literal for component_access_check_by_qr extends the name at case 9. Because "_0"
          // closes each literal, the tag "layout/component_access_check_0" cannot match this arm.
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
        // component_accesses, in the plural, is a separate layout from the access_ names above it.
        // Its full tag equals none of theirs.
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
        // The addressee layout extends the name at case 15. A view tagged
        // "layout/component_ask_question_0" but passed with id 16 throws here.
        case  16: {
          if ("layout/component_ask_question_addressee_0".equals(tag)) {
            return new ComponentAskQuestionAddresseeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_ask_question_addressee is invalid. Received: " + tag);
        }
        case  17: {
          // The gallery list item and slider item at 17 and 18 are distinct layouts with distinct
          // classes. Only the tag text decides which arm accepts a view.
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
          if ("layout/component_auth_ng_gazprom_0".equals(tag)) {
            return new ComponentAuthNgGazpromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_auth_ng_gazprom is invalid. Received: " + tag);
        }
        case  22: {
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
          // Ids 27 to 31 are channel component layouts. Their names start with component_channel,
          // unlike the channel_ layouts at 3 to 8, so their tags already differ right after
          // "layout/".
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
          // component_chat is the start of the names at 33 and 34. Because the check is exact
          // equality, a view tagged "layout/component_chat_message_me_0" but sent with id 32
          // throws here instead of binding as a chat.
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
          // Cases 35, 36 and 37 nest: comment, comment_target_news and comment_target_post. Each
          // accepts only the literal for its own full name.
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
          // Differs from case 35 by one letter. A comments view passed with id 35, or a comment
          // view passed with 38, throws.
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
          // Ids 40 to 43 are the company layouts. list_item at 42 and list_item_small at 43 are
          // separate layouts with separate classes.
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
          // Registration at 46 and the unregister dialog at 47 are separate layouts. Their tags
          // share only the component_contest_ start.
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
        case  50: {
          // Highest id this method serves. An id of 51 or more never arrives here from
          // getDataBinder, because the division sends it to a later method.
          if ("layout/component_current_events_list_no_data_0".equals(tag)) {
            return new ComponentCurrentEventsListNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_current_events_list_no_data is invalid. Received: " + tag);
        }
      }
    // Reached only for an id with no arm above, that is, outside 1 to 50. From getDataBinder this
    // cannot happen, since every id sent here has a case. The null is the method's answer for an
    // int it does not know.
    return null;
  }

  /**
   * Binding mapper for this app's layouts. This method covers only the ids 51 through 100, and each
   * id yields exactly one binding class for each accepted tag.
   */
  // Maps layout ids 51 through 100 to their generated bindings, validating the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Receives ids 51 to 100 from getDataBinder, since (51 - 1) / 50 and (100 - 1) / 50 both give
    // 1. The labels here are plain numbers, so they must be kept equal to the LAYOUT_ constants by
    // hand.
    switch(internalId) {
      case 51: {
        // Worked trace: R.layout.component_date_tabs maps to 51, and (51 - 1) / 50 = 1, so this
        // method runs and this arm compares the tag.
        if ("layout/component_date_tabs_0".equals(tag)) {
          return new ComponentDateTabsBindingImpl(component, view);
        }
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
        // component_editorial_synopsis_show_info at 54 and component_synopsis_show_info at 157 end
        // the same way but start differently. Neither arm accepts the other's view, and they are
        // built in different methods.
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
      // The only arm with two accepted tags. The same internal id arrives whichever variant was
      // inflated, since both share one R id. The folder part of the tag, "layout-sw600dp/" or
      // "layout/", decides which binding class is built.
      case 56: {
        // Both tests are exact equality on different strings, so at most one passes. Their order
        // does not change the result; it only decides which comparison runs first.
        if ("layout-sw600dp/component_event_list_item_0".equals(tag)) {
          // The sw600dp variant has its own class. Here the tag is the only thing that says which
          // layout file the view came from.
          return new ComponentEventListItemBindingSw600dpImpl(component, view);
        }
        if ("layout/component_event_list_item_0".equals(tag)) {
          return new ComponentEventListItemBindingImpl(component, view);
        }
        // A tag that fits neither variant lands here. The message names the layout but not which
        // of the two tags was expected.
        throw new IllegalArgumentException("The tag for component_event_list_item is invalid. Received: " + tag);
      }
      case 57: {
        // Start of the workshop family, 57 to 68. The literal "layout/component_event_workshop_0"
        // matches only this layout; the longer workshop names each have their own arm below.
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
        // The deepest of three nested names: schedule at 64, schedule_item at 65 and
        // schedule_item_date here. Each literal is complete, so none matches another.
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
        // component_filter at 72 and component_filter_list_item at 73 are component layouts. The
        // item_filter layouts from 208 on are other layouts with their own tags.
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
        // The fire layouts run from 74 to 80. A view tagged "layout/component_fire_2_0" but passed
        // with id 74 fails this test, as that string belongs to case 75.
        if ("layout/component_fire_0".equals(tag)) {
          return new ComponentFireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fire is invalid. Received: " + tag);
      }
      case 75: {
        // The "_2" is part of the layout name, and the "_0" is the ending every literal in this
        // class shares. Dropping either would make this arm expect a string other than the key
        // "layout/component_fire_2_0" that InnerLayoutIdLookup holds.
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
        // The literal follows the layout name character for character, including fireto written as
        // one word. A respelling would stop it equalling the key
        // "layout/component_fireto_events_0" in InnerLayoutIdLookup.
        if ("layout/component_fireto_events_0".equals(tag)) {
          return new ComponentFiretoEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_fireto_events is invalid. Received: " + tag);
      }
      case 81: {
        // Footer grid and footer wide banner at 81 and 82 are separate layouts and classes. The
        // full-screen banner at 84 is another layout with its own arm.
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
        // component_list is the start of the names at 92 to 95. Each of those has its own arm, and
        // this one accepts only the exact list tag.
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
      case 96: {
        if ("layout/component_map_0".equals(tag)) {
          return new ComponentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_map is invalid. Received: " + tag);
      }
      case 97: {
        // Snippet at 97 and snippet_phone at 98 are separate layouts. The phone literal adds
        // "_phone" before the "_0".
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
      case 100: {
        // Last case of this method. The meeting layouts continue at 101 and 102, but those ids
        // give (id - 1) / 50 = 2 and are served by internalGetViewDataBinding2.
        if ("layout/component_meeting_create_0".equals(tag)) {
          return new ComponentMeetingCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_meeting_create is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. Every id that getDataBinder routes here has an arm
    // above.
    return null;
  }

  /**
   * Turns a layout id plus the tag found on the inflated root view into the generated binding class
   * for that layout. Within this range each id has exactly one accepted tag and one binding type, so
   * adding or renaming a layout means changing the id, the tag string and the constructed class
   * together.
   */
  // Maps a layout id (101 to 150) and its view tag to the matching generated binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Receives ids 101 to 150, for which (id - 1) / 50 = 2. Id 150 gives 149 / 50 = 2 and comes
    // here, while 151 gives 3 and goes to internalGetViewDataBinding3.
    switch(internalId) {
      case  101: {
        // Worked trace: R.layout.component_meeting_entity maps to 101, and (101 - 1) / 50 = 2
        // selects this method. This is the first arm tried against the tag.
        if ("layout/component_meeting_entity_0".equals(tag)) {
          return new ComponentMeetingEntityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_meeting_entity is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/component_meeting_list_item_0".equals(tag)) {
          return new ComponentMeetingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_meeting_list_item is invalid. Received: " + tag);
      }
      case  103: {
        // The menu layouts at 103 to 105 share the component_menu_ start. list_item and
        // list_separate_screen_item both begin with component_menu_list, and only the whole
        // literal tells them apart.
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
        // News entity at 108 and news list item at 109 have separate bindings. A list item view
        // passed with 108 throws.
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
        // The edit and view note entities at 110 and 111 differ in one word of the tag. Each arm
        // accepts only its own.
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
      case  116: {
        if ("layout/component_place_entity_section_information_0".equals(tag)) {
          return new ComponentPlaceEntitySectionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity_section_information is invalid. Received: " + tag);
      }
      case  117: {
        // The longest of four nested place entity names, 114 to 117. This arm needs the full
        // "_section_information_phone_0" ending.
        if ("layout/component_place_entity_section_information_phone_0".equals(tag)) {
          return new ComponentPlaceEntitySectionInformationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_place_entity_section_information_phone is invalid. Received: " + tag);
      }
      case  118: {
        // component_profile_new is the start of four other names, at 119 to 122. None of their
        // tags equals this literal.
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
        // Program entity menu at 124 and its item at 125 extend component_program at 123. The
        // three literals are all distinct.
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
        // push_list_item and push_manager at 126 and 127 are not part of the push_workshop family
        // that follows, though all of them start with component_push_.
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
        // The push workshop layouts at 128 to 133 come in name-and-extension pairs: addressee with
        // addressee_option, and date with date_option. additional_option stands alone. Each has a
        // separate binding and a separate tag.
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
      case  136: {
        // The quiz and its header start a run that ends at 141. The four state layouts that follow
        // each have their own binding.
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
      case  142: {
        // Three saas component layouts sit at 142 to 144. The saas_ layouts at 303 to 309 are a
        // different group, built in internalGetViewDataBinding6.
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
        // The search layouts at 145 to 147 share the component_search_ start, and each arm accepts
        // one full name.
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
        // Last arm of this method and of block 2. The next id, 151, is a constant-labelled case in
        // internalGetViewDataBinding3.
        if ("layout/component_slider_0".equals(tag)) {
          return new ComponentSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_slider is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Maps a private layout id and the view's tag to a concrete binding class. The ids shown here run
   * without gaps from 151 to 200, in alphabetical order of layout name, one per imported binding
   * class.
   *
   * Builds the binding object for one layout in the id block 151 to 200. The id selects which
   * binding class to construct. The tag must confirm that the view was inflated from that same
   * layout. A known id with a wrong tag throws, while an id outside this block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike the other switch methods, the labels here are the LAYOUT_ constants for 151 to 200.
    // That is legal only because they are static final int compile-time constants. The arms have
    // no braces, so each relies on its return or throw to stop execution before the next label.
    switch(internalId) {
      // Value 151: getDataBinder computes (151 - 1) / 50 = 3 and calls this method.
      case  LAYOUT_COMPONENTSTREAM:
        if ("layout/component_stream_0".equals(tag)) {
          return new ComponentStreamBindingImpl(component, view);
        }
        // The throw ends this arm. Without it, control would run on into the next label's
        // statements and test the tag against another layout's literal.
        throw new IllegalArgumentException("The tag for component_stream is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNERGYAUTH:
        if ("layout/component_synergy_auth_0".equals(tag)) {
          return new ComponentSynergyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_synergy_auth is invalid. Received: " + tag);
      case  LAYOUT_COMPONENTSYNOPSIS:
        // The synopsis layouts 153 to 157 start here. component_synopsis is the start of the four
        // names after it, and each arm matches one full string.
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
        // component_text at 158 and filler_component_text at 183 are separate layouts. The
        // second's tag begins with "layout/filler_", so it never equals this literal.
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
        // The three vm time counter layouts at 160 to 162 differ only in their last word:
        // carousel, footer or full_screen. Each builds its own class.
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
        // component_user_contacts_list_item at 166 extends the name at 165.
        // component_user_list_item at 167 is a different layout despite the shared words, so there
        // are three distinct literals.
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
        // Point search at 169 and search by QR at 170 are one name and its extension. A view
        // tagged for the QR variant but passed with 169 throws.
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
          // component_video at 172 and component_video_set_list at 173 have separate bindings. The
          // view_video_ layouts at 338 and later are built in internalGetViewDataBinding6.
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
        // Last of the component_ layouts; the ids after it belong to other prefixes.
        if ("layout/component_web_0".equals(tag)) {
          return new ComponentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_web is invalid. Received: " + tag);
      case  LAYOUT_CONTAINERAD:
        // container_ad here and item_ad at 191 both end in ad. Their tags start with
        // "layout/container_" and "layout/item_", so neither matches the other.
        if ("layout/container_ad_0".equals(tag)) {
          return new ContainerAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_ad is invalid. Received: " + tag);
      case  LAYOUT_DIALOGCONTAINER:
        // Two dialog layouts sit at 178 and 179, dialog_container and dialog_full_image. Each
        // accepts only its own tag.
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
        // The filler layouts run from 182 to 186. filler_component_text at 183 is not the same
        // layout as component_text at 158.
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
        // fire_achievement_fragment and fire_btn at 187 and 188 are not component_fire layouts and
        // are not handled by the cases at 74 to 80.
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
        // "layout/item_ad_0" and "layout/item_advertizing_0" share the start "layout/item_ad".
        // Equality keeps item_ad from accepting the longer tag.
        if ("layout/item_ad_0".equals(tag)) {
          return new ItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      case  LAYOUT_ITEMADVERTIZING:
        // The literal keeps the layout's own spelling, advertizing, and must equal the key for
        // this layout in InnerLayoutIdLookup.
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
        // The label is a constant whose name is spelled differently from the layout. Its value is
        // 195, the same one stored under this layout's R id, so the case and the tag agree.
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
      // Value 200, the last in this block: (200 - 1) / 50 = 3. Id 201 gives 4 and goes to
      // internalGetViewDataBinding4.
      case  LAYOUT_ITEMDUMMY:
        if ("layout/item_dummy_0".equals(tag)) {
          return new ItemDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dummy is invalid. Received: " + tag);
  }
  // Reached for an int that none of the constants above equals. If one of them were changed to a
  // value outside 151 to 200, its arm would stay here, but getDataBinder would route that value to
  // another method.
  return null;
}

  /**
   * Resolves a binding class from an integer layout id and the root view's tag. This method handles
   * only the item_* layouts numbered 201 to 250. Each id has exactly one accepted tag and one
   * binding class.
   *
   * Maps a layout id to the matching item binding implementation, checking the
   * layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles ids 201 to 250, since (201 - 1) / 50 and (250 - 1) / 50 both give 4. The labels go
    // back to plain numbers here, unlike the previous method.
    switch(internalId) {
      case 201: {
        // Worked trace: R.layout.item_editor_fragment maps to 201, and (201 - 1) / 50 = 4, so this
        // arm checks the view's tag for that layout.
        if ("layout/item_editor_fragment_0".equals(tag)) {
          return new ItemEditorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_editor_fragment is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_empty_conspects_in_stream_0".equals(tag)) {
          return new ItemEmptyConspectsInStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_conspects_in_stream is invalid. Received: " + tag);
      }
      case 203: {
        // item_empty_data_info at 203 and item_main_empty_data_info at 226 are separate layouts.
        // The second's tag has "main_" inserted, so neither equals the other.
        if ("layout/item_empty_data_info_0".equals(tag)) {
          return new ItemEmptyDataInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_data_info is invalid. Received: " + tag);
      }
      case 204: {
        // item_error_connection_empty at 204 and item_error_empty at 205 differ by one word.
        // item_connection_error at 197 is another layout, built in internalGetViewDataBinding3.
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
      case 208: {
        // item_filter at 208 begins a run of filter items up to 217. The whole-string test accepts
        // only this exact tag.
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
        // The name holds "checkbox" inside "checkboxes_checkbox". The literal must repeat it
        // exactly as the layout name does.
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
        // item_fullscreen_progress at 218, item_progress at 242 and item_progress_simple at 243
        // are three layouts with three classes.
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
        // The gallery photo and video items at 220 and 221 follow the date divider at 219. Each
        // item type has its own binding.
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
        // item_instance at 223 is the start of item_instance_add_more at 224. This arm needs the
        // exact shorter tag.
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
        throw new IllegalArgumentException("The tag for item_media_box is invalid. Received: " + tag);
      }
      case 228: {
        // Start of the ten my_profile items, 228 to 237.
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
        // item_my_profile_qr_code has its own tag. component_list_qr_code at 93 and the QR search
        // layouts have theirs, so none crosses over.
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
        // item_option here and option_item at 255 use the same two words in opposite order. Their
        // tags differ, and option_item is built in internalGetViewDataBinding5.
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
        // item_program at 240 and item_program_related at 241 are separate. component_program at
        // 123 is a different layout again.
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
        // The synopsis items sit at 246 to 250. item_synopsis is the start of the other four
        // names.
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
      case 250: {
        // Last arm of this method; id 251 moves on to internalGetViewDataBinding5.
        if ("layout/item_synopsis_without_preview_0".equals(tag)) {
          return new ItemSynopsisWithoutPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synopsis_without_preview is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250.
    return null;
  }

  /**
   * A DataBinderMapper that turns an internal layout id, plus the tag found on an inflated view,
   * into the matching ViewDataBinding. It rejects a view whose tag does not belong to the layout
   * that the id names.
   *
   * Maps internal layout ids 251 to 300 to their generated binding classes,
   * checking the layout tag of each before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Handles ids 251 to 300. The component parameter is named bindingComponent here but, as in
    // the other methods, goes to each constructor unchanged.
    switch (internalId) {
          case 251: {
            // Worked trace: R.layout.item_text maps to 251, and (251 - 1) / 50 = 5, so this arm
            // tests the tag.
            if ("layout/item_text_0".equals(tag)) {
              return new ItemTextBindingImpl(bindingComponent, view);
            }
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
            // option_item, not item_option; the reversed pair is case 238 in
            // internalGetViewDataBinding4.
            if ("layout/option_item_0".equals(tag)) {
              return new OptionItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for option_item is invalid. Received: " + tag);
          }
          case 256: {
            // The partial layouts, 256 to 296, start here, and all of them are handled in this
            // method.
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
            // partial_attached_image at 257 and partial_attached_images at 258 differ by a final
            // s. Each accepts only its own tag.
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
            // First of the partial_component_ layouts, 261 to 268, whose tags all start with
            // "layout/partial_component_".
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
            // The date-time fields for meetings here and for events at 262 are separate layouts
            // with separate classes.
            if ("layout/partial_component_meeting_date_time_field_0".equals(tag)) {
              return new PartialComponentMeetingDateTimeFieldBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for partial_component_meeting_date_time_field is invalid. Received: " + tag);
          }
          case 265: {
            // Participant item at 265 and participant list at 266 differ in the last word. An item
            // view passed with 266 throws.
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
            // Three debug partials sit at 272 to 274: button, switch and text input. Each has its
            // own binding.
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
            throw new IllegalArgumentException("The tag for partial_my_profile_text_field is invalid. Received: " + tag);
          }
          case 283: {
            // The poll partials run from 283 to 290. partial_poll_stars at 289 and
            // partial_poll_result_stars at 287 are separate layouts, and so are the image pair at
            // 285 and 286.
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
            // partial_progress at 292 is the start of the name at 293; exact equality keeps them
            // apart.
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
            // photo_slider at 297 begins the slider family. Its parts at 298 to 300 are built
            // here, and the video slide at 301 in internalGetViewDataBinding6.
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
          case 300: {
            // Last arm of this method, since (300 - 1) / 50 = 5.
            if ("layout/photo_slider_top_controls_0".equals(tag)) {
              return new PhotoSliderTopControlsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for photo_slider_top_controls is invalid. Received: " + tag);
          }
      }
      // Reached only for ids outside 251 to 300.
      return null;
  }

  /**
   * Builds bindings for internal ids 301 to 341, the last block; (301 - 1) / 50 and (341 - 1) / 50
   * both give 6. The block could take ids up to 350 before the index would become 7. getDataBinder
   * has no case 7, so an id of 351 or more would get null. As in the other methods, a known id
   * with a foreign tag throws IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // All labels are plain numbers from 301 to 341.
    switch(internalId) {
        case  301 : {
          // Worked trace: R.layout.photo_slider_video_slide maps to 301, and (301 - 1) / 50 = 6,
          // so this first arm tests the tag.
          if ("layout/photo_slider_video_slide_0".equals(tag)) {
            return new PhotoSliderVideoSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_slider_video_slide is invalid. Received: " + tag);
        }
        case  302 : {
          // playback_control_view is at 302. component_fragment_playback at 83 is a different
          // layout, built in internalGetViewDataBinding1.
          if ("layout/playback_control_view_0".equals(tag)) {
            return new PlaybackControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_control_view is invalid. Received: " + tag);
        }
        case  303 : {
          // The two dialog wraps, wrap_match at 303 and wrap_wrap at 304, differ only in their
          // final word.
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
          // saas_multiple_choice at 305 and its checkbox item at 306 are a name and its extension,
          // as are saas_single_choice at 308 and its rb item at 309. Each layout has its own
          // class.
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
          // Two badge layouts sit at 310 and 311. The role and verified badges each accept only
          // their own tag.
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
          // view_add_video_set at 314 is the start of view_add_video_set_mini at 315.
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
          // view_alert at 316 is the start of view_alert_list at 317.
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
          // The audio player at 318 and the video player at 338 are separate layouts, far apart in
          // id but both handled in this method.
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
          // view_email_chip is at 322 and view_email_input_dialog at 323.
          // view_transparent_chip_light at 330 is yet another chip layout with its own tag.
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
          // view_hash_tag writes hash and tag as two words, while item_hashtag at 222 and
          // partial_event_hashtag at 277 write one. Each literal keeps its own layout's spelling.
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
          // view_user_picker at 331 is the start of four other names, up to 335. This arm needs
          // the exact short tag.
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
          // The rel type picker at 336 and its wrap at 337 are separate layouts.
          // view_user_picker_rel_types at 333 is a third, differently ordered name.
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
          // The video set layouts end the list: item at 339, list at 340, list item at 341.
          // component_video_set_list at 173 is a different layout, handled in
          // internalGetViewDataBinding3.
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
          // Highest id in the class. An id of 342 would still be routed here, since (342 - 1) / 50
          // = 6, and it would reach return null unless a case is added for it.
          if ("layout/view_video_set_list_item_0".equals(tag)) {
            return new ViewVideoSetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_set_list_item is invalid. Received: " + tag);
        }
    }
    // Reached for ids outside 301 to 341.
    return null;
  }

  /**
   * Entry point for a single root view. layoutId is an R.layout resource id. It is translated to
   * an internal id, the root view's tag is required, and the internal id picks one of seven switch
   * methods that check the tag and build the binding. There are four outcomes. A layout not in the
   * table gives null, and an untagged view gives RuntimeException. A known layout with a foreign
   * tag gives IllegalArgumentException. Anything else gives a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is absent, so an R id that this
    // class does not list comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so any positive result is one of these layouts. A 0 skips straight
    // to return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view of a layout not listed here is
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before dispatch with a RuntimeException carrying a short message.
        // The switch methods would otherwise reject it with IllegalArgumentException, naming the
        // layout and "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Integer division over blocks of 50, after subtracting 1. Id 1 gives 0, 50 gives 49 / 50 =
      // 0, 51 gives 1, 200 gives 3, and 341 gives 340 / 50 = 6. Each index matches the method
      // whose cases cover that range, and the subtraction keeps multiples of 50 in the lower
      // block.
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
        // Block 3 is the one whose method labels its cases with the LAYOUT_ constants rather than
        // plain numbers.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // The last block, ids 301 to 341. An index of 7 or more has no case and drops to the
        // return null below.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when the block index had no case. Returning null here,
    // while a bad tag throws, lets the caller tell an unknown layout from a view that does not fit
    // a known one.
    return null;
  }

  /**
   * Variant for an array of root views. It checks the input and the first view's tag, but no path
   * in it constructs a binding. Every return is null, and the only other outcome is a
   * RuntimeException for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below can always be
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from R id to internal id as in the single-view method; 0 means the layout
    // is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for an unknown layout and for a known one whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout resource id. It returns 0 when
   * the tag is null or not in the table. The answer is the kind of value getDataBinder takes as
   * layoutId, so for a tag listed here the two calls chain. For example, "layout/component_quiz_0"
   * gives R.layout.component_quiz, the internal table turns that into 136, and (136 - 1) / 50 = 2
   * picks internalGetViewDataBinding2.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once without touching InnerLayoutIdLookup, so such a call does not
    // trigger that holder's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class and runs its
    // static block. So the first call pays for filling 342 entries, and later calls only look up.
    // The sw600dp and default tags of component_event_list_item both return the same R id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0; a non-null Integer is unboxed to the R id.
    // Because 0 is the not-found answer, a caller cannot tell an unknown tag from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name stored for a numeric id in InnerBrLookup; for example, 6
   * gives "vm" and 0 gives "_all". Ids outside 0 to 94 have no entry and return null, since
   * SparseArray.get yields null for a missing key. Unlike getLayoutId, this method has no sentinel
   * number; null is the not-found answer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 95 entries. After that, each call is
    // a single read of the sorted table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four other DataBinderMapper instances, creating new ones on every call. One is the
   * mapper from the platform data binding library's base adapters, and three come from other
   * packages of the build. The list is new each time, so a caller that changes it does not affect
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 4 matches the four adds, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new biz.i20.bottomsheetdialogmenu.DataBinderMapperImpl());
    result.add(new biz.i20.fire_android.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.pelnelor.youtubewebplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names.
   * Holds the id-to-name table in a nested class, so the table is filled only when that nested class
   * is first used.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 96 for the 95 ids, 0 to 94, put below. SparseArray keeps its keys sorted
     * and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 has an entry, so 0 is a valid id in this table, unlike in INTERNAL_LAYOUT_ID_LOOKUP,
      // where 0 means missing.
      sKeys.put(0, "_all");
      // Ids continue from 1 to 94 with no gaps, one name per id. The table is read only by
      // convertBrIdToString, and no reverse lookup from name to id is kept.
      sKeys.put(1, "onClick");
      sKeys.put(2, "firesCount");
      sKeys.put(3, "iconVar");
      sKeys.put(4, "visible");
      sKeys.put(5, "titleVar");
      sKeys.put(6, "vm");
      sKeys.put(7, "usersCount");
      // title here, titleVar at 5 and varTitle at 20 are three separate entries with three
      // separate ids. The table does not relate them.
      sKeys.put(8, "title");
      sKeys.put(9, "message");
      sKeys.put(10, "selected");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "imageRes");
      sKeys.put(13, "text");
      sKeys.put(14, "date");
      sKeys.put(15, "onRootClickListener");
      sKeys.put(16, "forcedGoneImage");
      sKeys.put(17, "textField");
      sKeys.put(18, "dummy");
      sKeys.put(19, "checkBoxIcon");
      sKeys.put(20, "varTitle");
      sKeys.put(21, "imageResource");
      sKeys.put(22, "inactive");
      sKeys.put(23, "subTitle");
      sKeys.put(24, "additionalColor");
      sKeys.put(25, "arrowVisible");
      sKeys.put(26, "checked");
      sKeys.put(27, "model");
      sKeys.put(28, "inputType");
      sKeys.put(29, "goToIndoorBackground");
      sKeys.put(30, "placeHolder");
      sKeys.put(31, "userEntity");
      sKeys.put(32, "isExpanded");
      sKeys.put(33, "adapter");
      sKeys.put(34, "isRatingEnabled");
      // Several click-related names have their own ids: onClick at 1, onClickListener at 35,
      // clickListener at 72 and clicker at 94. Each is a separate entry.
      sKeys.put(35, "onClickListener");
      sKeys.put(36, "placeEntity");
      sKeys.put(37, "labelField");
      sKeys.put(38, "formatter");
      sKeys.put(39, "currentDayText");
      sKeys.put(40, "leftPaddingInPixels");
      sKeys.put(41, "onAddParticipantClick");
      sKeys.put(42, "iconResource");
      sKeys.put(43, "background");
      sKeys.put(44, "eventEntity");
      sKeys.put(45, "hint");
      sKeys.put(46, "name");
      sKeys.put(47, "backgroundDrawable");
      sKeys.put(48, "isGroup");
      sKeys.put(49, "focusListener");
      sKeys.put(50, "isFavorite");
      sKeys.put(51, "ratingLabel");
      sKeys.put(52, "expandListener");
      sKeys.put(53, "color");
      sKeys.put(54, "onAirText");
      sKeys.put(55, "onChangeListener");
      sKeys.put(56, "ratingVotesCount");
      sKeys.put(57, "onCancelClickListener");
      sKeys.put(58, "icon");
      sKeys.put(59, "textGravity");
      sKeys.put(60, "progressVisible");
      sKeys.put(61, "varIcon");
      sKeys.put(62, "varDescription");
      sKeys.put(63, "enabled");
      sKeys.put(64, "button");
      sKeys.put(65, "onAirVisible");
      sKeys.put(66, "timeInterval");
      sKeys.put(67, "loginEnabled");
      sKeys.put(68, "startTime");
      sKeys.put(69, "disabled");
      sKeys.put(70, "messagesCountVisible");
      sKeys.put(71, "value");
      sKeys.put(72, "clickListener");
      sKeys.put(73, "leftPinValue");
      sKeys.put(74, "allMarksAmount");
      sKeys.put(75, "forcedGoneTitle");
      sKeys.put(76, "amount");
      sKeys.put(77, "goToIndoorAction");
      sKeys.put(78, "rightPinValue");
      sKeys.put(79, "verified");
      sKeys.put(80, "peopleAmount");
      sKeys.put(81, "eventProgress");
      sKeys.put(82, "wrong");
      sKeys.put(83, "component");
      sKeys.put(84, "myMarksAmount");
      sKeys.put(85, "isFireDisabled");
      sKeys.put(86, "fragmentLiker");
      sKeys.put(87, "eventColor");
      sKeys.put(88, "isRed");
      sKeys.put(89, "endTime");
      sKeys.put(90, "favoriteOnClickListener");
      sKeys.put(91, "time");
      sKeys.put(92, "entity");
      sKeys.put(93, "currentValue");
      // 94 is the highest id, so convertBrIdToString(95) returns null.
      sKeys.put(94, "clicker");
    }
  }

  /**
   * Nested holder class: Java initializes it on first use, so the map is built when getLayoutId
   * first runs rather than when this class loads.
   *
   * The tag-to-id table sits in a nested static holder class, so the JVM builds the table the
   * first time the holder is touched, not when this outer class is loaded. The JVM runs the holder's static block exactly once and makes the filled map visible to
   * every thread once class initialization ends.
   */
  // Maps layout tag keys to their R.layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 342 for 342 keys: 341 layouts plus a second tag for
     * component_event_list_item. HashMap rounds 342 up to a table of 512 buckets with a resize
     * threshold of 0.75 × 512 = 384. So all 342 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(342);

    static {
      // Keys are the exact tag strings the switch methods compare against, and values are R.layout
      // ids, not internal ids. The two tables are linked only through the R id. A tag here maps to
      // an R id, INTERNAL_LAYOUT_ID_LOOKUP maps that R id to the internal id, and the switch arm
      // for that id expects this same string.
      sKeys.put("layout/activity_base_with_drawer_0", R.layout.activity_base_with_drawer);
      // Each key must equal the tag the view carries. If it differed by a single character,
      // getLayoutId would return 0 for that view's tag even though getDataBinder could still bind
      // the view from its R id.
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
      // The sw600dp tag and the default tag on the next line are two keys with the same value,
      // R.layout.component_event_list_item. getLayoutId gives one R id for either, and case 56 in
      // internalGetViewDataBinding1 later builds each variant's own class from the tag.
      sKeys.put("layout-sw600dp/component_event_list_item_0", R.layout.component_event_list_item);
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
      // The keys from here through item_dummy line up with the cases of
      // internalGetViewDataBinding3. The order of these puts is only for reading, since a HashMap
      // keeps no order and has no blocks.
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
      // item_text begins the range that internalGetViewDataBinding5 serves, but that split exists
      // only in getDataBinder. Every key here goes into the one map alike.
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
      // Last of the 342 keys. A layout added to the class needs its tag here as well. Without it,
      // getLayoutId returns 0 for that tag, while getDataBinder still works from the R id.
      sKeys.put("layout/view_video_set_list_item_0", R.layout.view_video_set_list_item);
    }
  }
}
