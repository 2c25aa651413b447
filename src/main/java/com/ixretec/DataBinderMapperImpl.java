package com.ixretec;

import android.databinding.DataBinderMapper;

// Layout id constants used by the data binder mapper.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 197 in declaration order, each one step above the previous, with no gaps
   * or repeats. No constant takes 0. A new layout inserted mid-list means renumbering every
   * constant after it, and a reused value would make two layouts indistinguishable.
   */
  private static final int LAYOUT_ACTIVITYBASEWITHDRAWER = 1;

  private static final int LAYOUT_CAMPUZALERTDIALOG = 2;

  private static final int LAYOUT_CHANNELDATEHEADERLAYOUT = 3;

  private static final int LAYOUT_CHANNELIMAGEMESSAGEINC = 4;

  private static final int LAYOUT_CHANNELIMAGEMESSAGEOUT = 5;

  private static final int LAYOUT_CHANNELTEXTMESSAGEINC = 6;

  private static final int LAYOUT_CHANNELTEXTMESSAGEOUT = 7;

  private static final int LAYOUT_CHANNELTEXTPARTIAL = 8;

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

  private static final int LAYOUT_COMPONENTAUTHNG = 19;

  private static final int LAYOUT_COMPONENTAUTHNGEMAIL = 20;

  private static final int LAYOUT_COMPONENTAUTHNGGAZPROM = 21;

  private static final int LAYOUT_COMPONENTAUTHNGSPBILF = 22;

  private static final int LAYOUT_COMPONENTAUTHNGWEB = 23;

  private static final int LAYOUT_COMPONENTBROADCASTLIVE = 24;

  private static final int LAYOUT_COMPONENTCAMPUZAUTH = 25;

  private static final int LAYOUT_COMPONENTCAMPUZAUTHREGISTRATIONDIALOG = 26;

  private static final int LAYOUT_COMPONENTCHANNELCREATE = 27;

  private static final int LAYOUT_COMPONENTCHANNELINPUT = 28;

  private static final int LAYOUT_COMPONENTCHANNELINPUTATTACH = 29;

  private static final int LAYOUT_COMPONENTCHANNELINPUTEDIT = 30;

  private static final int LAYOUT_COMPONENTCHANNELPERSONAL = 31;

  private static final int LAYOUT_COMPONENTCHAT = 32;

  private static final int LAYOUT_COMPONENTCHATMESSAGECOMPANION = 33;

  private static final int LAYOUT_COMPONENTCHATMESSAGEME = 34;

  private static final int LAYOUT_COMPONENTCOMMENT = 35;

  private static final int LAYOUT_COMPONENTCOMMENTTARGETNEWS = 36;

  private static final int LAYOUT_COMPONENTCOMMENTTARGETPOST = 37;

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

  private static final int LAYOUT_COMPONENTCURRENTEVENTSLISTNODATA = 50;

  private static final int LAYOUT_COMPONENTDATETABS = 51;

  private static final int LAYOUT_COMPONENTDISCUSSIONLISTITEM = 52;

  private static final int LAYOUT_COMPONENTDOSSIER = 53;

  private static final int LAYOUT_COMPONENTEDITORIALSYNOPSISSHOWINFO = 54;

  private static final int LAYOUT_COMPONENTEVENTENTITY = 55;

  private static final int LAYOUT_COMPONENTEVENTLISTITEM = 56;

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
   * FIRE2 is a separate layout with its own value, not a variant number of LAYOUT_COMPONENTFIRE.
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

  private static final int LAYOUT_COMPONENTPUSHWORKSHOP = 128;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDITIONALOPTION = 129;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEE = 130;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPADDRESSEEOPTION = 131;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPDATE = 132;

  private static final int LAYOUT_COMPONENTPUSHWORKSHOPDATEOPTION = 133;

  private static final int LAYOUT_COMPONENTQRSCANNER = 134;

  private static final int LAYOUT_COMPONENTQUESTIONENTITY = 135;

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

  private static final int LAYOUT_COMPONENTSLIDER = 150;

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

  /**
   * This is the highest value, so the count of layout constants equals 197. A layout added later
   * takes 198.
   */
  private static final int LAYOUT_ITEMCONNECTIONERROR = 197;

}
