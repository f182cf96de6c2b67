/*
 * Turns an Android layout resource id and an inflated root view into the data binding object for
 * that layout. The path runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a
 * dense number from 1 to 204, and that number picks a switch case in getDataBinder. The case
 * checks the root view's tag and builds the matching *BindingImpl. InnerLayoutIdLookup maps the
 * same tag strings back to resource ids for getLayoutId, and InnerBrLookup turns binding variable
 * ids 0 to 7 into names. All tables are static and filled once in static initializers, so a layout
 * must appear consistently in the constants, the lookup table, the switch and the tag map.
 */
package com.fenrolor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolor.android.databinding.ActiveEmptyLayoutBindingImpl;
import com.fenrolor.android.databinding.ActivityActiveBindingImpl;
import com.fenrolor.android.databinding.ActivityActiveDetailsBindingImpl;
import com.fenrolor.android.databinding.ActivityAnimeBlockActiveBindingImpl;
import com.fenrolor.android.databinding.ActivityAnimeBlockDetailsBindingImpl;
import com.fenrolor.android.databinding.ActivityAuthenticationBindingImpl;
import com.fenrolor.android.databinding.ActivityBaseBindingImpl;
import com.fenrolor.android.databinding.ActivityBlackListBindingImpl;
import com.fenrolor.android.databinding.ActivityChangeBgBindingImpl;
import com.fenrolor.android.databinding.ActivityChangeNotesBindingImpl;
import com.fenrolor.android.databinding.ActivityChangePhoneBindingImpl;
import com.fenrolor.android.databinding.ActivityCollectionDetailBindingImpl;
import com.fenrolor.android.databinding.ActivityComicConSearchBindingImpl;
import com.fenrolor.android.databinding.ActivityCustomScanBindingImpl;
import com.fenrolor.android.databinding.ActivityDynamicDetailBindingImpl;
import com.fenrolor.android.databinding.ActivityDynamicSearchUserBindingImpl;
import com.fenrolor.android.databinding.ActivityDynamicTagBindingImpl;
import com.fenrolor.android.databinding.ActivityDynamicTasksBindingImpl;
import com.fenrolor.android.databinding.ActivityEditTheCoverBindingImpl;
import com.fenrolor.android.databinding.ActivityEditUserBindingImpl;
import com.fenrolor.android.databinding.ActivityEvidenceDetailBindingImpl;
import com.fenrolor.android.databinding.ActivityEvidenceWebViewBindingImpl;
import com.fenrolor.android.databinding.ActivityLoginBindingImpl;
import com.fenrolor.android.databinding.ActivityMerchantLoginBindingImpl;
import com.fenrolor.android.databinding.ActivityMyPostedBindingImpl;
import com.fenrolor.android.databinding.ActivityPhoneIssueVerificationBindingImpl;
import com.fenrolor.android.databinding.ActivityPreservationOfEvidenceBindingImpl;
import com.fenrolor.android.databinding.ActivityPrivateSettingBindingImpl;
import com.fenrolor.android.databinding.ActivityPublishGraphicsBindingImpl;
import com.fenrolor.android.databinding.ActivityPublishVideoBindingImpl;
import com.fenrolor.android.databinding.ActivityQrcodeDisplayBindingImpl;
import com.fenrolor.android.databinding.ActivityRelationBindingImpl;
import com.fenrolor.android.databinding.ActivitySearchDynamicBindingImpl;
import com.fenrolor.android.databinding.ActivitySearchTagBindingImpl;
import com.fenrolor.android.databinding.ActivitySelectAvatarFrameBindingImpl;
import com.fenrolor.android.databinding.ActivitySetUpAsecretProtectionBindingImpl;
import com.fenrolor.android.databinding.ActivitySettingBindingImpl;
import com.fenrolor.android.databinding.ActivitySplash2BindingImpl;
import com.fenrolor.android.databinding.ActivityStartEvidenceBindingImpl;
import com.fenrolor.android.databinding.ActivityUploadPictureBindingImpl;
import com.fenrolor.android.databinding.ActivityUserAlbumBindingImpl;
import com.fenrolor.android.databinding.ActivityUserDetailsBindingImpl;
import com.fenrolor.android.databinding.ActivityUserSafeBindingImpl;
import com.fenrolor.android.databinding.ActivityWebBindingImpl;
import com.fenrolor.android.databinding.ActivityYoungBindingImpl;
import com.fenrolor.android.databinding.ActivityYoungPasswordBindingImpl;
import com.fenrolor.android.databinding.AtyCommonHeadBindingImpl;
import com.fenrolor.android.databinding.AtyPhotoPreviewBindingImpl;
import com.fenrolor.android.databinding.AuthSettingsBindingImpl;
import com.fenrolor.android.databinding.BannerViewBindingImpl;
import com.fenrolor.android.databinding.ChatAtyContactBindingImpl;
import com.fenrolor.android.databinding.CityAreaCodeLayoutBindingImpl;
import com.fenrolor.android.databinding.CollectionWindowBindingImpl;
import com.fenrolor.android.databinding.CommentActionDialogBindingImpl;
import com.fenrolor.android.databinding.CommentInputBindingImpl;
import com.fenrolor.android.databinding.CommonDialogBindingImpl;
import com.fenrolor.android.databinding.CommonToolbarBindingImpl;
import com.fenrolor.android.databinding.CreateCollectionWindowBindingImpl;
import com.fenrolor.android.databinding.DownloadLayoutBindingImpl;
import com.fenrolor.android.databinding.DynamicSearchTagSectionBindingImpl;
import com.fenrolor.android.databinding.DynamicSearchUserSectionBindingImpl;
import com.fenrolor.android.databinding.EmptyDataLayoutBindingImpl;
import com.fenrolor.android.databinding.FragmentAnimeBlockBindingImpl;
import com.fenrolor.android.databinding.FragmentComicConBindingImpl;
import com.fenrolor.android.databinding.FragmentDynamicSearchBindingImpl;
import com.fenrolor.android.databinding.FragmentFoundBindingImpl;
import com.fenrolor.android.databinding.FragmentHiBindingImpl;
import com.fenrolor.android.databinding.FragmentIPostedBindingImpl;
import com.fenrolor.android.databinding.FragmentInteractBindingImpl;
import com.fenrolor.android.databinding.FragmentLikeListBindingImpl;
import com.fenrolor.android.databinding.FragmentNotifyBindingImpl;
import com.fenrolor.android.databinding.FragmentPassedBindingImpl;
import com.fenrolor.android.databinding.FragmentPersonalAboutBindingImpl;
import com.fenrolor.android.databinding.FragmentReviewBindingImpl;
import com.fenrolor.android.databinding.FragmentTagSubBindingImpl;
import com.fenrolor.android.databinding.FragmentVideoDetailsBindingImpl;
import com.fenrolor.android.databinding.GlobalTipsWindowBindingImpl;
import com.fenrolor.android.databinding.GlobalWindowLayoutBindingImpl;
import com.fenrolor.android.databinding.HiTagLayoutBindingImpl;
import com.fenrolor.android.databinding.HomeActivityRelationListBindingImpl;
import com.fenrolor.android.databinding.HomeAtyCreateTuwenBindingImpl;
import com.fenrolor.android.databinding.HomeAtyCreateVideoBindingImpl;
import com.fenrolor.android.databinding.HomeAtyFamilyLocalBindingImpl;
import com.fenrolor.android.databinding.HomeAtyMainBindingImpl;
import com.fenrolor.android.databinding.HomeAtyMineDetailBindingImpl;
import com.fenrolor.android.databinding.HomeAtyModifyUserDesBindingImpl;
import com.fenrolor.android.databinding.HomeAtyModifyUserNameBindingImpl;
import com.fenrolor.android.databinding.HomeAtyReportBindingImpl;
import com.fenrolor.android.databinding.HomeAtyTieziDetailBindingImpl;
import com.fenrolor.android.databinding.HomeAtyVideoDetail2BindingImpl;
import com.fenrolor.android.databinding.HomeFragmentConcernBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentDongtaiListBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentDynamicBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentGuangchangBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentMessageBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentMineBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentTjBindingImpl;
import com.fenrolor.android.databinding.HomeFragmentTuijianBindingImpl;
import com.fenrolor.android.databinding.HomeItemBlackListBindingImpl;
import com.fenrolor.android.databinding.HomeItemDongtaiRvBindingImpl;
import com.fenrolor.android.databinding.HomeItemHuDongBindingImpl;
import com.fenrolor.android.databinding.HomeItemHuoZanBindingImpl;
import com.fenrolor.android.databinding.HomeItemMediaBindingImpl;
import com.fenrolor.android.databinding.HomeItemSearchTagBindingImpl;
import com.fenrolor.android.databinding.HomeItemTieziBindingImpl;
import com.fenrolor.android.databinding.IntroductionToEvidenceDepositBindingImpl;
import com.fenrolor.android.databinding.ItemActiveBindingImpl;
import com.fenrolor.android.databinding.ItemAnimeBlockBindingImpl;
import com.fenrolor.android.databinding.ItemAuthenticationBindingImpl;
import com.fenrolor.android.databinding.ItemBarrageBindingImpl;
import com.fenrolor.android.databinding.ItemBlockDetailActiveBindingImpl;
import com.fenrolor.android.databinding.ItemBlockDetailProfileBindingImpl;
import com.fenrolor.android.databinding.ItemBlockDetailRouteBindingImpl;
import com.fenrolor.android.databinding.ItemBlockDetailsBookingBindingImpl;
import com.fenrolor.android.databinding.ItemCityAreaCodeBindingImpl;
import com.fenrolor.android.databinding.ItemCityBindingImpl;
import com.fenrolor.android.databinding.ItemCoCreationBindingImpl;
import com.fenrolor.android.databinding.ItemCollectionWindowBindingImpl;
import com.fenrolor.android.databinding.ItemComConBindingImpl;
import com.fenrolor.android.databinding.ItemComConCityBindingImpl;
import com.fenrolor.android.databinding.ItemComConProvinceBindingImpl;
import com.fenrolor.android.databinding.ItemComSearchAdvBindingImpl;
import com.fenrolor.android.databinding.ItemCommentChildBindingImpl;
import com.fenrolor.android.databinding.ItemCommentLoadMoreBindingImpl;
import com.fenrolor.android.databinding.ItemCommentOneBindingImpl;
import com.fenrolor.android.databinding.ItemCommentParentBindingImpl;
import com.fenrolor.android.databinding.ItemCommentTwoBindingImpl;
import com.fenrolor.android.databinding.ItemCoverBindingImpl;
import com.fenrolor.android.databinding.ItemCreateCoBindingImpl;
import com.fenrolor.android.databinding.ItemDynamicSearchUserBindingImpl;
import com.fenrolor.android.databinding.ItemEmojiBindingImpl;
import com.fenrolor.android.databinding.ItemEmojiGifBindingImpl;
import com.fenrolor.android.databinding.ItemEmojiVpBindingImpl;
import com.fenrolor.android.databinding.ItemEvidenceBindingImpl;
import com.fenrolor.android.databinding.ItemFoundBannerBindingImpl;
import com.fenrolor.android.databinding.ItemFoundBindingImpl;
import com.fenrolor.android.databinding.ItemFrameSelectBindingImpl;
import com.fenrolor.android.databinding.ItemGroupBindingImpl;
import com.fenrolor.android.databinding.ItemHiBindingImpl;
import com.fenrolor.android.databinding.ItemHiTagBindingImpl;
import com.fenrolor.android.databinding.ItemHotComConBindingImpl;
import com.fenrolor.android.databinding.ItemIPostedBindingImpl;
import com.fenrolor.android.databinding.ItemIdentityBindingImpl;
import com.fenrolor.android.databinding.ItemLabelBindingImpl;
import com.fenrolor.android.databinding.ItemMapAppBindingImpl;
import com.fenrolor.android.databinding.ItemMonthComconBindingImpl;
import com.fenrolor.android.databinding.ItemNotifyBindingImpl;
import com.fenrolor.android.databinding.ItemPictureDetailBindingImpl;
import com.fenrolor.android.databinding.ItemPreviewPhotoBindingImpl;
import com.fenrolor.android.databinding.ItemProvinceBindingImpl;
import com.fenrolor.android.databinding.ItemQuestionsAnswerBindingImpl;
import com.fenrolor.android.databinding.ItemRealtionBindingImpl;
import com.fenrolor.android.databinding.ItemReportBindingImpl;
import com.fenrolor.android.databinding.ItemSearchHistoryBindingImpl;
import com.fenrolor.android.databinding.ItemSearchKeywordBindingImpl;
import com.fenrolor.android.databinding.ItemSearchTagBindingImpl;
import com.fenrolor.android.databinding.ItemSelectFriendBindingImpl;
import com.fenrolor.android.databinding.ItemSelectUserSendBindingImpl;
import com.fenrolor.android.databinding.ItemShareBindingImpl;
import com.fenrolor.android.databinding.ItemShareFriendBindingImpl;
import com.fenrolor.android.databinding.ItemShareImBindingImpl;
import com.fenrolor.android.databinding.ItemSortComconBindingImpl;
import com.fenrolor.android.databinding.ItemTagBindingImpl;
import com.fenrolor.android.databinding.ItemTextBindingImpl;
import com.fenrolor.android.databinding.ItemUserAlbumGvFilterImageBindingImpl;
import com.fenrolor.android.databinding.ListEmptyLayoutBindingImpl;
import com.fenrolor.android.databinding.LoadingWindowBindingImpl;
import com.fenrolor.android.databinding.OneClickLoginBindingImpl;
import com.fenrolor.android.databinding.PayTypeWindowBindingImpl;
import com.fenrolor.android.databinding.PopupAddOrRemoveQuestionsBindingImpl;
import com.fenrolor.android.databinding.PopupLocalTypeBindingImpl;
import com.fenrolor.android.databinding.PopupMessageAddBindingImpl;
import com.fenrolor.android.databinding.PopupOpenMapBindingImpl;
import com.fenrolor.android.databinding.PopupPrivateTipsBindingImpl;
import com.fenrolor.android.databinding.PopupPublishTypeBindingImpl;
import com.fenrolor.android.databinding.PopupReplyHudongBindingImpl;
import com.fenrolor.android.databinding.PopupReportBlackBindingImpl;
import com.fenrolor.android.databinding.PopupSelectedCityBindingImpl;
import com.fenrolor.android.databinding.PopupSettingBindingImpl;
import com.fenrolor.android.databinding.PopupSettingsIdentityBindingImpl;
import com.fenrolor.android.databinding.PopupShareAlbumBindingImpl;
import com.fenrolor.android.databinding.PopupTipsBindingImpl;
import com.fenrolor.android.databinding.PopupwindowShowCameraBindingImpl;
import com.fenrolor.android.databinding.SelectFriendDialogBindingImpl;
import com.fenrolor.android.databinding.SelectGroupWindowBindingImpl;
import com.fenrolor.android.databinding.ShareDialogBindingImpl;
import com.fenrolor.android.databinding.ShareImDialogBindingImpl;
import com.fenrolor.android.databinding.SimplePagerTitleLayoutBindingImpl;
import com.fenrolor.android.databinding.SpSelectItemBindingImpl;
import com.fenrolor.android.databinding.TrendImgDetailBindingImpl;
import com.fenrolor.android.databinding.UploadBindingImpl;
import com.fenrolor.android.databinding.UploadTypePopupWindowBindingImpl;
import com.fenrolor.android.databinding.VideoCommentDialogBindingImpl;
import com.fenrolor.android.databinding.ViewBlackCommentDialogBindingImpl;
import com.fenrolor.android.databinding.ActivityCommentInputBindingImpl;
import com.fenrolor.android.databinding.ActivityDynamicSearchBindingImpl;
import com.fenrolor.android.databinding.ActivitySearchBindingImpl;
import com.fenrolor.android.databinding.ActivitySignatureBindingImpl;
import com.fenrolor.android.databinding.AtyWebviewBindingImpl;
import com.fenrolor.android.databinding.HomeChangeUserBgBindingImpl;
import com.fenrolor.android.databinding.ItemBannerFloatBindingImpl;
import com.fenrolor.android.databinding.ItemComment1BindingImpl;
import com.fenrolor.android.databinding.ItemComment2BindingImpl;
import com.fenrolor.android.databinding.ItemDetailCoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same. Each method reads only the static
 * tables of this class or builds fresh objects. Layout ids that this class does not know produce
 * null, which leaves them to other mappers such as those that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts"; a constant of 0 would make its layout
   * unreachable. These are public static final ints, so Java inlines them into any class that
   * reads them, and such classes must be recompiled if a value changes.
   */
  public static final int LAYOUT_ACTIVEEMPTYLAYOUT = 1;

  /**
   * Only uniqueness and positivity matter for these values; getDataBinder switches on them, so two
   * equal constants would not compile as separate case labels.
   */
  public static final int LAYOUT_ACTIVITYACTIVE = 2;

  public static final int LAYOUT_ACTIVITYACTIVEDETAILS = 3;

  public static final int LAYOUT_ACTIVITYANIMEBLOCKACTIVE = 4;

  public static final int LAYOUT_ACTIVITYANIMEBLOCKDETAILS = 5;

  public static final int LAYOUT_ACTIVITYAUTHENTICATION = 6;

  public static final int LAYOUT_ACTIVITYBASE = 7;

  public static final int LAYOUT_ACTIVITYBLACKLIST = 8;

  public static final int LAYOUT_ACTIVITYCHANGEBG = 9;

  public static final int LAYOUT_ACTIVITYCHANGENOTES = 10;

  public static final int LAYOUT_ACTIVITYCHANGEPHONE = 11;

  public static final int LAYOUT_ACTIVITYCOLLECTIONDETAIL = 12;

  public static final int LAYOUT_ACTIVITYCOMICCONSEARCH = 13;

  public static final int LAYOUT_ACTIVITYCUSTOMSCAN = 14;

  public static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 15;

  public static final int LAYOUT_ACTIVITYDYNAMICSEARCHUSER = 16;

  public static final int LAYOUT_ACTIVITYDYNAMICTAG = 17;

  public static final int LAYOUT_ACTIVITYDYNAMICTASKS = 18;

  public static final int LAYOUT_ACTIVITYEDITTHECOVER = 19;

  public static final int LAYOUT_ACTIVITYEDITUSER = 20;

  public static final int LAYOUT_ACTIVITYEVIDENCEDETAIL = 21;

  public static final int LAYOUT_ACTIVITYEVIDENCEWEBVIEW = 22;

  public static final int LAYOUT_ACTIVITYLOGIN = 23;

  public static final int LAYOUT_ACTIVITYMERCHANTLOGIN = 24;

  public static final int LAYOUT_ACTIVITYMYPOSTED = 25;

  public static final int LAYOUT_ACTIVITYPHONEISSUEVERIFICATION = 26;

  public static final int LAYOUT_ACTIVITYPRESERVATIONOFEVIDENCE = 27;

  public static final int LAYOUT_ACTIVITYPRIVATESETTING = 28;

  public static final int LAYOUT_ACTIVITYPUBLISHGRAPHICS = 29;

  public static final int LAYOUT_ACTIVITYPUBLISHVIDEO = 30;

  public static final int LAYOUT_ACTIVITYQRCODEDISPLAY = 31;

  public static final int LAYOUT_ACTIVITYRELATION = 32;

  public static final int LAYOUT_ACTIVITYSEARCHDYNAMIC = 33;

  public static final int LAYOUT_ACTIVITYSEARCHTAG = 34;

  public static final int LAYOUT_ACTIVITYSELECTAVATARFRAME = 35;

  public static final int LAYOUT_ACTIVITYSETUPASECRETPROTECTION = 36;

  public static final int LAYOUT_ACTIVITYSETTING = 37;

  /**
   * The digit in the layout name is kept as is, so this constant and its case refer to
   * activity_splash2 only.
   */
  public static final int LAYOUT_ACTIVITYSPLASH2 = 38;

  public static final int LAYOUT_ACTIVITYSTARTEVIDENCE = 39;

  public static final int LAYOUT_ACTIVITYUPLOADPICTURE = 40;

  public static final int LAYOUT_ACTIVITYUSERALBUM = 41;

  public static final int LAYOUT_ACTIVITYUSERDETAILS = 42;

  public static final int LAYOUT_ACTIVITYUSERSAFE = 43;

  public static final int LAYOUT_ACTIVITYWEB = 44;

  public static final int LAYOUT_ACTIVITYYOUNG = 45;

  public static final int LAYOUT_ACTIVITYYOUNGPASSWORD = 46;

  public static final int LAYOUT_ATYCOMMONHEAD = 47;

  public static final int LAYOUT_ATYPHOTOPREVIEW = 48;

  public static final int LAYOUT_AUTHSETTINGS = 49;

  public static final int LAYOUT_BANNERVIEW = 50;

  public static final int LAYOUT_CHATATYCONTACT = 51;

  public static final int LAYOUT_CITYAREACODELAYOUT = 52;

  public static final int LAYOUT_COLLECTIONWINDOW = 53;

  public static final int LAYOUT_COMMENTACTIONDIALOG = 54;

  public static final int LAYOUT_COMMENTINPUT = 55;

  public static final int LAYOUT_COMMONDIALOG = 56;

  public static final int LAYOUT_COMMONTOOLBAR = 57;

  public static final int LAYOUT_CREATECOLLECTIONWINDOW = 58;

  public static final int LAYOUT_DOWNLOADLAYOUT = 59;

  public static final int LAYOUT_DYNAMICSEARCHTAGSECTION = 60;

  public static final int LAYOUT_DYNAMICSEARCHUSERSECTION = 61;

  public static final int LAYOUT_EMPTYDATALAYOUT = 62;

  public static final int LAYOUT_FRAGMENTANIMEBLOCK = 63;

  public static final int LAYOUT_FRAGMENTCOMICCON = 64;

  public static final int LAYOUT_FRAGMENTDYNAMICSEARCH = 65;

  public static final int LAYOUT_FRAGMENTFOUND = 66;

  public static final int LAYOUT_FRAGMENTHI = 67;

  public static final int LAYOUT_FRAGMENTIPOSTED = 68;

  public static final int LAYOUT_FRAGMENTINTERACT = 69;

  public static final int LAYOUT_FRAGMENTLIKELIST = 70;

  public static final int LAYOUT_FRAGMENTNOTIFY = 71;

  public static final int LAYOUT_FRAGMENTPASSED = 72;

  public static final int LAYOUT_FRAGMENTPERSONALABOUT = 73;

  public static final int LAYOUT_FRAGMENTREVIEW = 74;

  public static final int LAYOUT_FRAGMENTTAGSUB = 75;

  public static final int LAYOUT_FRAGMENTVIDEODETAILS = 76;

  public static final int LAYOUT_GLOBALTIPSWINDOW = 77;

  public static final int LAYOUT_GLOBALWINDOWLAYOUT = 78;

  public static final int LAYOUT_HITAGLAYOUT = 79;

  public static final int LAYOUT_HOMEACTIVITYRELATIONLIST = 80;

  public static final int LAYOUT_HOMEATYCREATETUWEN = 81;

  public static final int LAYOUT_HOMEATYCREATEVIDEO = 82;

  public static final int LAYOUT_HOMEATYFAMILYLOCAL = 83;

  public static final int LAYOUT_HOMEATYMAIN = 84;

  public static final int LAYOUT_HOMEATYMINEDETAIL = 85;

  public static final int LAYOUT_HOMEATYMODIFYUSERDES = 86;

  public static final int LAYOUT_HOMEATYMODIFYUSERNAME = 87;

  public static final int LAYOUT_HOMEATYREPORT = 88;

  public static final int LAYOUT_HOMEATYTIEZIDETAIL = 89;

  public static final int LAYOUT_HOMEATYVIDEODETAIL2 = 90;

  public static final int LAYOUT_HOMEFRAGMENTCONCERN = 91;

  public static final int LAYOUT_HOMEFRAGMENTDONGTAILIST = 92;

  public static final int LAYOUT_HOMEFRAGMENTDYNAMIC = 93;

  public static final int LAYOUT_HOMEFRAGMENTGUANGCHANG = 94;

  public static final int LAYOUT_HOMEFRAGMENTMESSAGE = 95;

  public static final int LAYOUT_HOMEFRAGMENTMINE = 96;

  public static final int LAYOUT_HOMEFRAGMENTTJ = 97;

  public static final int LAYOUT_HOMEFRAGMENTTUIJIAN = 98;

  public static final int LAYOUT_HOMEITEMBLACKLIST = 99;

  public static final int LAYOUT_HOMEITEMDONGTAIRV = 100;

  public static final int LAYOUT_HOMEITEMHUDONG = 101;

  public static final int LAYOUT_HOMEITEMHUOZAN = 102;

  public static final int LAYOUT_HOMEITEMMEDIA = 103;

  public static final int LAYOUT_HOMEITEMSEARCHTAG = 104;

  public static final int LAYOUT_HOMEITEMTIEZI = 105;

  public static final int LAYOUT_INTRODUCTIONTOEVIDENCEDEPOSIT = 106;

  public static final int LAYOUT_ITEMACTIVE = 107;

  public static final int LAYOUT_ITEMANIMEBLOCK = 108;

  public static final int LAYOUT_ITEMAUTHENTICATION = 109;

  public static final int LAYOUT_ITEMBARRAGE = 110;

  public static final int LAYOUT_ITEMBLOCKDETAILACTIVE = 111;

  public static final int LAYOUT_ITEMBLOCKDETAILPROFILE = 112;

  public static final int LAYOUT_ITEMBLOCKDETAILROUTE = 113;

  public static final int LAYOUT_ITEMBLOCKDETAILSBOOKING = 114;

  /**
   * Holds 115, used in the worked example in getDataBinder: R.layout.item_city maps here, and the
   * case expects the tag "layout/item_city_0".
   */
  public static final int LAYOUT_ITEMCITY = 115;

  /**
   * Distinct from LAYOUT_ITEMCITY even though the layout names share a prefix; both lookups
   * compare whole keys, never prefixes.
   */
  public static final int LAYOUT_ITEMCITYAREACODE = 116;

  public static final int LAYOUT_ITEMCOCREATION = 117;

  public static final int LAYOUT_ITEMCOLLECTIONWINDOW = 118;

  public static final int LAYOUT_ITEMCOMCON = 119;

  public static final int LAYOUT_ITEMCOMCONCITY = 120;

  public static final int LAYOUT_ITEMCOMCONPROVINCE = 121;

  public static final int LAYOUT_ITEMCOMSEARCHADV = 122;

  public static final int LAYOUT_ITEMCOMMENTCHILD = 123;

  public static final int LAYOUT_ITEMCOMMENTLOADMORE = 124;

  /**
   * Not the same layout as LAYOUT_ITEMCOMMENT1 (202); item_comment_one and item_comment1 are
   * separate resources with separate binding classes.
   */
  public static final int LAYOUT_ITEMCOMMENTONE = 125;

  public static final int LAYOUT_ITEMCOMMENTPARENT = 126;

  public static final int LAYOUT_ITEMCOMMENTTWO = 127;

  public static final int LAYOUT_ITEMCOVER = 128;

  public static final int LAYOUT_ITEMCREATECO = 129;

  public static final int LAYOUT_ITEMDYNAMICSEARCHUSER = 130;

  public static final int LAYOUT_ITEMEMOJI = 131;

  public static final int LAYOUT_ITEMEMOJIGIF = 132;

  public static final int LAYOUT_ITEMEMOJIVP = 133;

  public static final int LAYOUT_ITEMEVIDENCE = 134;

  public static final int LAYOUT_ITEMFOUND = 135;

  public static final int LAYOUT_ITEMFOUNDBANNER = 136;

  public static final int LAYOUT_ITEMFRAMESELECT = 137;

  public static final int LAYOUT_ITEMGROUP = 138;

  public static final int LAYOUT_ITEMHI = 139;

  public static final int LAYOUT_ITEMHITAG = 140;

  public static final int LAYOUT_ITEMHOTCOMCON = 141;

  public static final int LAYOUT_ITEMIPOSTED = 142;

  public static final int LAYOUT_ITEMIDENTITY = 143;

  public static final int LAYOUT_ITEMLABEL = 144;

  public static final int LAYOUT_ITEMMAPAPP = 145;

  public static final int LAYOUT_ITEMMONTHCOMCON = 146;

  public static final int LAYOUT_ITEMNOTIFY = 147;

  public static final int LAYOUT_ITEMPICTUREDETAIL = 148;

  public static final int LAYOUT_ITEMPREVIEWPHOTO = 149;

  public static final int LAYOUT_ITEMPROVINCE = 150;

  public static final int LAYOUT_ITEMQUESTIONSANSWER = 151;

  public static final int LAYOUT_ITEMREALTION = 152;

  public static final int LAYOUT_ITEMREPORT = 153;

  public static final int LAYOUT_ITEMSEARCHHISTORY = 154;

  public static final int LAYOUT_ITEMSEARCHKEYWORD = 155;

  public static final int LAYOUT_ITEMSEARCHTAG = 156;

  public static final int LAYOUT_ITEMSELECTFRIEND = 157;

  public static final int LAYOUT_ITEMSELECTUSERSEND = 158;

  public static final int LAYOUT_ITEMSHARE = 159;

  public static final int LAYOUT_ITEMSHAREFRIEND = 160;

  public static final int LAYOUT_ITEMSHAREIM = 161;

  public static final int LAYOUT_ITEMSORTCOMCON = 162;

  public static final int LAYOUT_ITEMTAG = 163;

  public static final int LAYOUT_ITEMTEXT = 164;

  public static final int LAYOUT_ITEMUSERALBUMGVFILTERIMAGE = 165;

  public static final int LAYOUT_LISTEMPTYLAYOUT = 166;

  public static final int LAYOUT_LOADINGWINDOW = 167;

  public static final int LAYOUT_ONECLICKLOGIN = 168;

  public static final int LAYOUT_PAYTYPEWINDOW = 169;

  public static final int LAYOUT_POPUPADDORREMOVEQUESTIONS = 170;

  public static final int LAYOUT_POPUPLOCALTYPE = 171;

  public static final int LAYOUT_POPUPMESSAGEADD = 172;

  public static final int LAYOUT_POPUPOPENMAP = 173;

  public static final int LAYOUT_POPUPPRIVATETIPS = 174;

  public static final int LAYOUT_POPUPPUBLISHTYPE = 175;

  public static final int LAYOUT_POPUPREPLYHUDONG = 176;

  public static final int LAYOUT_POPUPREPORTBLACK = 177;

  public static final int LAYOUT_POPUPSELECTEDCITY = 178;

  public static final int LAYOUT_POPUPSETTING = 179;

  public static final int LAYOUT_POPUPSETTINGSIDENTITY = 180;

  public static final int LAYOUT_POPUPSHAREALBUM = 181;

  public static final int LAYOUT_POPUPTIPS = 182;

  public static final int LAYOUT_POPUPWINDOWSHOWCAMERA = 183;

  public static final int LAYOUT_SELECTFRIENDDIALOG = 184;

  public static final int LAYOUT_SELECTGROUPWINDOW = 185;

  public static final int LAYOUT_SHAREDIALOG = 186;

  public static final int LAYOUT_SHAREIMDIALOG = 187;

  public static final int LAYOUT_SIMPLEPAGERTITLELAYOUT = 188;

  public static final int LAYOUT_SPSELECTITEM = 189;

  public static final int LAYOUT_TRENDIMGDETAIL = 190;

  public static final int LAYOUT_UPLOAD = 191;

  public static final int LAYOUT_UPLOADTYPEPOPUPWINDOW = 192;

  public static final int LAYOUT_VIDEOCOMMENTDIALOG = 193;

  /**
   * 194 is also the initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those containers grow, so the values after this one still fit.
   */
  public static final int LAYOUT_VIEWBLACKCOMMENTDIALOG = 194;

  /**
   * From here the values continue the same sequence for layouts listed after the alphabetical run.
   * Their position in the source has no effect, because every lookup goes by key.
   */
  public static final int LAYOUT_ACTIVITYCOMMENTINPUT = 195;

  public static final int LAYOUT_ACTIVITYDYNAMICSEARCH = 196;

  public static final int LAYOUT_ACTIVITYSEARCH = 197;

  public static final int LAYOUT_ACTIVITYSIGNATURE = 198;

  public static final int LAYOUT_ATYWEBVIEW = 199;

  public static final int LAYOUT_HOMECHANGEUSERBG = 200;

  public static final int LAYOUT_ITEMBANNERFLOAT = 201;

  public static final int LAYOUT_ITEMCOMMENT1 = 202;

  public static final int LAYOUT_ITEMCOMMENT2 = 203;

  /**
   * Highest value, 204. A new layout would take 205 and needs a put in the static block below, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ITEMDETAILCO = 204;

  /**
   * Translates R.layout resource ids, which are sparse, into the dense values above so
   * getDataBinder can switch on them. It is public and mutable, but nothing in this class writes
   * to it after the static block. The constructor argument is only an initial capacity, and the
   * array grows to hold all 204 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Keys come from the R.layout fields, so the table is built when the class initializes; for
    // example, R.layout.active_empty_layout maps to 1. If a key were put twice, SparseIntArray.put
    // would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_empty_layout, LAYOUT_ACTIVEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active, LAYOUT_ACTIVITYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_details, LAYOUT_ACTIVITYACTIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime_block_active, LAYOUT_ACTIVITYANIMEBLOCKACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime_block_details, LAYOUT_ACTIVITYANIMEBLOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_bg, LAYOUT_ACTIVITYCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_notes, LAYOUT_ACTIVITYCHANGENOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_detail, LAYOUT_ACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comic_con_search, LAYOUT_ACTIVITYCOMICCONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scan, LAYOUT_ACTIVITYCUSTOMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_search_user, LAYOUT_ACTIVITYDYNAMICSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_tag, LAYOUT_ACTIVITYDYNAMICTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_tasks, LAYOUT_ACTIVITYDYNAMICTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_the_cover, LAYOUT_ACTIVITYEDITTHECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_detail, LAYOUT_ACTIVITYEVIDENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evidence_web_view, LAYOUT_ACTIVITYEVIDENCEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_login, LAYOUT_ACTIVITYMERCHANTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_posted, LAYOUT_ACTIVITYMYPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_issue_verification, LAYOUT_ACTIVITYPHONEISSUEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preservation_of_evidence, LAYOUT_ACTIVITYPRESERVATIONOFEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_graphics, LAYOUT_ACTIVITYPUBLISHGRAPHICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_video, LAYOUT_ACTIVITYPUBLISHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_display, LAYOUT_ACTIVITYQRCODEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation, LAYOUT_ACTIVITYRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_dynamic, LAYOUT_ACTIVITYSEARCHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_tag, LAYOUT_ACTIVITYSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_avatar_frame, LAYOUT_ACTIVITYSELECTAVATARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_up_asecret_protection, LAYOUT_ACTIVITYSETUPASECRETPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash2, LAYOUT_ACTIVITYSPLASH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_evidence, LAYOUT_ACTIVITYSTARTEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_picture, LAYOUT_ACTIVITYUPLOADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_album, LAYOUT_ACTIVITYUSERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_safe, LAYOUT_ACTIVITYUSERSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young, LAYOUT_ACTIVITYYOUNG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_password, LAYOUT_ACTIVITYYOUNGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_common_head, LAYOUT_ATYCOMMONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_photo_preview, LAYOUT_ATYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_settings, LAYOUT_AUTHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_aty_contact, LAYOUT_CHATATYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_area_code_layout, LAYOUT_CITYAREACODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_window, LAYOUT_COLLECTIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_action_dialog, LAYOUT_COMMENTACTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_input, LAYOUT_COMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_collection_window, LAYOUT_CREATECOLLECTIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_layout, LAYOUT_DOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_search_tag_section, LAYOUT_DYNAMICSEARCHTAGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_search_user_section, LAYOUT_DYNAMICSEARCHUSERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_data_layout, LAYOUT_EMPTYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anime_block, LAYOUT_FRAGMENTANIMEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comic_con, LAYOUT_FRAGMENTCOMICCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_search, LAYOUT_FRAGMENTDYNAMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hi, LAYOUT_FRAGMENTHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_i_posted, LAYOUT_FRAGMENTIPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interact, LAYOUT_FRAGMENTINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_list, LAYOUT_FRAGMENTLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passed, LAYOUT_FRAGMENTPASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_about, LAYOUT_FRAGMENTPERSONALABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_sub, LAYOUT_FRAGMENTTAGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_tips_window, LAYOUT_GLOBALTIPSWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_window_layout, LAYOUT_GLOBALWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hi_tag_layout, LAYOUT_HITAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_relation_list, LAYOUT_HOMEACTIVITYRELATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_create_tuwen, LAYOUT_HOMEATYCREATETUWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_create_video, LAYOUT_HOMEATYCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_family_local, LAYOUT_HOMEATYFAMILYLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_main, LAYOUT_HOMEATYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_mine_detail, LAYOUT_HOMEATYMINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_modify_user_des, LAYOUT_HOMEATYMODIFYUSERDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_modify_user_name, LAYOUT_HOMEATYMODIFYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_report, LAYOUT_HOMEATYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_tiezi_detail, LAYOUT_HOMEATYTIEZIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_aty_video_detail2, LAYOUT_HOMEATYVIDEODETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_concern, LAYOUT_HOMEFRAGMENTCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_dongtai_list, LAYOUT_HOMEFRAGMENTDONGTAILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_dynamic, LAYOUT_HOMEFRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_guangchang, LAYOUT_HOMEFRAGMENTGUANGCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_message, LAYOUT_HOMEFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_mine, LAYOUT_HOMEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_tj, LAYOUT_HOMEFRAGMENTTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_tuijian, LAYOUT_HOMEFRAGMENTTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_black_list, LAYOUT_HOMEITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_dongtai_rv, LAYOUT_HOMEITEMDONGTAIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_hu_dong, LAYOUT_HOMEITEMHUDONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_huo_zan, LAYOUT_HOMEITEMHUOZAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_media, LAYOUT_HOMEITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_tag, LAYOUT_HOMEITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tiezi, LAYOUT_HOMEITEMTIEZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_to_evidence_deposit, LAYOUT_INTRODUCTIONTOEVIDENCEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active, LAYOUT_ITEMACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anime_block, LAYOUT_ITEMANIMEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authentication, LAYOUT_ITEMAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_barrage, LAYOUT_ITEMBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_detail_active, LAYOUT_ITEMBLOCKDETAILACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_detail_profile, LAYOUT_ITEMBLOCKDETAILPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_detail_route, LAYOUT_ITEMBLOCKDETAILROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_details_booking, LAYOUT_ITEMBLOCKDETAILSBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_area_code, LAYOUT_ITEMCITYAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_co_creation, LAYOUT_ITEMCOCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_window, LAYOUT_ITEMCOLLECTIONWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_con, LAYOUT_ITEMCOMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_con_city, LAYOUT_ITEMCOMCONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_con_province, LAYOUT_ITEMCOMCONPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_search_adv, LAYOUT_ITEMCOMSEARCHADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_child, LAYOUT_ITEMCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_load_more, LAYOUT_ITEMCOMMENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_one, LAYOUT_ITEMCOMMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_parent, LAYOUT_ITEMCOMMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_two, LAYOUT_ITEMCOMMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover, LAYOUT_ITEMCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_co, LAYOUT_ITEMCREATECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_search_user, LAYOUT_ITEMDYNAMICSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_gif, LAYOUT_ITEMEMOJIGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_vp, LAYOUT_ITEMEMOJIVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence, LAYOUT_ITEMEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_found, LAYOUT_ITEMFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_found_banner, LAYOUT_ITEMFOUNDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_select, LAYOUT_ITEMFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group, LAYOUT_ITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hi, LAYOUT_ITEMHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hi_tag, LAYOUT_ITEMHITAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_com_con, LAYOUT_ITEMHOTCOMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_i_posted, LAYOUT_ITEMIPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_identity, LAYOUT_ITEMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_app, LAYOUT_ITEMMAPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_comcon, LAYOUT_ITEMMONTHCOMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notify, LAYOUT_ITEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_detail, LAYOUT_ITEMPICTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_photo, LAYOUT_ITEMPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province, LAYOUT_ITEMPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questions_answer, LAYOUT_ITEMQUESTIONSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_realtion, LAYOUT_ITEMREALTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, LAYOUT_ITEMSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_friend, LAYOUT_ITEMSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user_send, LAYOUT_ITEMSELECTUSERSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friend, LAYOUT_ITEMSHAREFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_im, LAYOUT_ITEMSHAREIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_comcon, LAYOUT_ITEMSORTCOMCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_album_gv_filter_image, LAYOUT_ITEMUSERALBUMGVFILTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_empty_layout, LAYOUT_LISTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_window, LAYOUT_LOADINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_click_login, LAYOUT_ONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_type_window, LAYOUT_PAYTYPEWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_add_or_remove_questions, LAYOUT_POPUPADDORREMOVEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_local_type, LAYOUT_POPUPLOCALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_message_add, LAYOUT_POPUPMESSAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_open_map, LAYOUT_POPUPOPENMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_private_tips, LAYOUT_POPUPPRIVATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_publish_type, LAYOUT_POPUPPUBLISHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reply_hudong, LAYOUT_POPUPREPLYHUDONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_report_black, LAYOUT_POPUPREPORTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_selected_city, LAYOUT_POPUPSELECTEDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_setting, LAYOUT_POPUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_settings_identity, LAYOUT_POPUPSETTINGSIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share_album, LAYOUT_POPUPSHAREALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tips, LAYOUT_POPUPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_show_camera, LAYOUT_POPUPWINDOWSHOWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_friend_dialog, LAYOUT_SELECTFRIENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_group_window, LAYOUT_SELECTGROUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_im_dialog, LAYOUT_SHAREIMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_pager_title_layout, LAYOUT_SIMPLEPAGERTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_select_item, LAYOUT_SPSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trend_img_detail, LAYOUT_TRENDIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload, LAYOUT_UPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_type_popup_window, LAYOUT_UPLOADTYPEPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_comment_dialog, LAYOUT_VIDEOCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_black_comment_dialog, LAYOUT_VIEWBLACKCOMMENTDIALOG);
    // These last ten puts pair the values 195 to 204 with their layouts the same way as the rest;
    // order inside the block does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_input, LAYOUT_ACTIVITYCOMMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_search, LAYOUT_ACTIVITYDYNAMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aty_webview, LAYOUT_ATYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_change_user_bg, LAYOUT_HOMECHANGEUSERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_float, LAYOUT_ITEMBANNERFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment1, LAYOUT_ITEMCOMMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment2, LAYOUT_ITEMCOMMENT2);
    // Final entry, value 204. After this block the table holds one pair for each LAYOUT_ constant
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_co, LAYOUT_ITEMDETAILCO);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag, and constructs the *BindingImpl whose
   * expected tag string equals the view's tag. It returns null for layout ids outside the table,
   * throws RuntimeException for an untagged root and IllegalArgumentException for a tag of another
   * layout. Example: R.layout.item_city gives 115, the case checks "layout/item_city_0", and it
   * returns new ItemCityBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id, and no constant uses 0, so 0 here means
    // the layout is not handled by this class.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to belong here. A tag-less view for a foreign
    // layout therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is typed Object. Each case calls equals on its String literal, so a tag of any
      // other type simply fails to match rather than raising ClassCastException.
      final Object tag = view.getTag();
      // This check comes before the switch, so an untagged root fails with this RuntimeException
      // whatever the layout, and no binding class is constructed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for any value the table holds,
      // control never falls past the switch.
      switch(localizedLayoutId) {
        // Value 1 from R.layout.active_empty_layout. Only the exact tag
        // "layout/active_empty_layout_0" builds the binding; any other tag throws with the
        // received value in the message.
        case  LAYOUT_ACTIVEEMPTYLAYOUT: {
          if ("layout/active_empty_layout_0".equals(tag)) {
            return new ActiveEmptyLayoutBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls toString on the tag. A tag
          // naming a different layout, or the same name with another suffix, ends here rather than
          // returning null.
          throw new IllegalArgumentException("The tag for active_empty_layout is invalid. Received: " + tag);
        }
        // Value 2 from R.layout.activity_active. The equals check is exact, so the tag of
        // activity_active_details, which shares this prefix, fails here.
        case  LAYOUT_ACTIVITYACTIVE: {
          if ("layout/activity_active_0".equals(tag)) {
            return new ActivityActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active is invalid. Received: " + tag);
        }
        // Value 3 from R.layout.activity_active_details. InnerLayoutIdLookup maps the same tag
        // string back to this resource, so both places must change together on a rename.
        case  LAYOUT_ACTIVITYACTIVEDETAILS: {
          if ("layout/activity_active_details_0".equals(tag)) {
            return new ActivityActiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_details is invalid. Received: " + tag);
        }
        // Value 4 from R.layout.activity_anime_block_active. A matching tag builds
        // ActivityAnimeBlockActiveBindingImpl with the caller's component; any mismatch throws.
        case  LAYOUT_ACTIVITYANIMEBLOCKACTIVE: {
          if ("layout/activity_anime_block_active_0".equals(tag)) {
            return new ActivityAnimeBlockActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime_block_active is invalid. Received: " + tag);
        }
        // Value 5 from R.layout.activity_anime_block_details. This is separate from value 4
        // despite the shared prefix; only the full tag string decides.
        case  LAYOUT_ACTIVITYANIMEBLOCKDETAILS: {
          if ("layout/activity_anime_block_details_0".equals(tag)) {
            return new ActivityAnimeBlockDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime_block_details is invalid. Received: " + tag);
        }
        // Value 6 from R.layout.activity_authentication. It needs tag
        // "layout/activity_authentication_0"; item_authentication at value 109 has its own case
        // and tag.
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        // Value 7 from R.layout.activity_base. The constructor receives the same view whose tag
        // was checked, with no further inspection here.
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Value 8 from R.layout.activity_black_list. A different tag, including
        // home_item_black_list's, reaches the throw below.
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        // Value 9 from R.layout.activity_change_bg. This is not the same resource as
        // home_change_user_bg at value 200, and each expects its own tag.
        case  LAYOUT_ACTIVITYCHANGEBG: {
          if ("layout/activity_change_bg_0".equals(tag)) {
            return new ActivityChangeBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bg is invalid. Received: " + tag);
        }
        // Value 10 from R.layout.activity_change_notes. The tag must match exactly, and
        // getLayoutId on that tag gives this resource id back.
        case  LAYOUT_ACTIVITYCHANGENOTES: {
          if ("layout/activity_change_notes_0".equals(tag)) {
            return new ActivityChangeNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_notes is invalid. Received: " + tag);
        }
        // Value 11 from R.layout.activity_change_phone. A match returns a fresh
        // ActivityChangePhoneBindingImpl on each call; nothing is cached.
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        // Value 12 from R.layout.activity_collection_detail. Any other tag throws
        // IllegalArgumentException naming activity_collection_detail.
        case  LAYOUT_ACTIVITYCOLLECTIONDETAIL: {
          if ("layout/activity_collection_detail_0".equals(tag)) {
            return new ActivityCollectionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_detail is invalid. Received: " + tag);
        }
        // Value 13 from R.layout.activity_comic_con_search. It needs
        // "layout/activity_comic_con_search_0" exactly.
        case  LAYOUT_ACTIVITYCOMICCONSEARCH: {
          if ("layout/activity_comic_con_search_0".equals(tag)) {
            return new ActivityComicConSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_con_search is invalid. Received: " + tag);
        }
        // Value 14 from R.layout.activity_custom_scan. The tag check is exact and case-sensitive,
        // because String.equals compares characters as they are.
        case  LAYOUT_ACTIVITYCUSTOMSCAN: {
          if ("layout/activity_custom_scan_0".equals(tag)) {
            return new ActivityCustomScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_scan is invalid. Received: " + tag);
        }
        // Value 15 from R.layout.activity_dynamic_detail. A mismatching tag throws rather than
        // falling back to null.
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        // Value 16 from R.layout.activity_dynamic_search_user. This is distinct from
        // activity_dynamic_search at value 196; the longer tag matches only here.
        case  LAYOUT_ACTIVITYDYNAMICSEARCHUSER: {
          if ("layout/activity_dynamic_search_user_0".equals(tag)) {
            return new ActivityDynamicSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_search_user is invalid. Received: " + tag);
        }
        // Value 17 from R.layout.activity_dynamic_tag. InnerLayoutIdLookup holds the same tag
        // literal mapped to this resource.
        case  LAYOUT_ACTIVITYDYNAMICTAG: {
          if ("layout/activity_dynamic_tag_0".equals(tag)) {
            return new ActivityDynamicTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_tag is invalid. Received: " + tag);
        }
        // Value 18 from R.layout.activity_dynamic_tasks. The tag "layout/activity_dynamic_tasks_0"
        // is required.
        case  LAYOUT_ACTIVITYDYNAMICTASKS: {
          if ("layout/activity_dynamic_tasks_0".equals(tag)) {
            return new ActivityDynamicTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_tasks is invalid. Received: " + tag);
        }
        // Value 19 from R.layout.activity_edit_the_cover. A match builds
        // ActivityEditTheCoverBindingImpl; anything else throws.
        case  LAYOUT_ACTIVITYEDITTHECOVER: {
          if ("layout/activity_edit_the_cover_0".equals(tag)) {
            return new ActivityEditTheCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_the_cover is invalid. Received: " + tag);
        }
        // Value 20 from R.layout.activity_edit_user. The exact tag is required; prefixes of other
        // layouts never match.
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        // Value 21 from R.layout.activity_evidence_detail. This is separate from
        // activity_evidence_web_view at value 22.
        case  LAYOUT_ACTIVITYEVIDENCEDETAIL: {
          if ("layout/activity_evidence_detail_0".equals(tag)) {
            return new ActivityEvidenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_detail is invalid. Received: " + tag);
        }
        // Value 22 from R.layout.activity_evidence_web_view. This is not the same layout as
        // activity_web (44) or aty_webview (199); each case compares its own full tag.
        case  LAYOUT_ACTIVITYEVIDENCEWEBVIEW: {
          if ("layout/activity_evidence_web_view_0".equals(tag)) {
            return new ActivityEvidenceWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evidence_web_view is invalid. Received: " + tag);
        }
        // Value 23 from R.layout.activity_login. It differs from activity_merchant_login at value
        // 24 and one_click_login at 168.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Value 24 from R.layout.activity_merchant_login. It needs
        // "layout/activity_merchant_login_0" exactly.
        case  LAYOUT_ACTIVITYMERCHANTLOGIN: {
          if ("layout/activity_merchant_login_0".equals(tag)) {
            return new ActivityMerchantLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant_login is invalid. Received: " + tag);
        }
        // Value 25 from R.layout.activity_my_posted. The tag of fragment_i_posted or item_i_posted
        // fails here.
        case  LAYOUT_ACTIVITYMYPOSTED: {
          if ("layout/activity_my_posted_0".equals(tag)) {
            return new ActivityMyPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_posted is invalid. Received: " + tag);
        }
        // Value 26 from R.layout.activity_phone_issue_verification. A mismatch throws with the
        // received tag in the message.
        case  LAYOUT_ACTIVITYPHONEISSUEVERIFICATION: {
          if ("layout/activity_phone_issue_verification_0".equals(tag)) {
            return new ActivityPhoneIssueVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_issue_verification is invalid. Received: " + tag);
        }
        // Value 27 from R.layout.activity_preservation_of_evidence. A matching tag yields
        // ActivityPreservationOfEvidenceBindingImpl.
        case  LAYOUT_ACTIVITYPRESERVATIONOFEVIDENCE: {
          if ("layout/activity_preservation_of_evidence_0".equals(tag)) {
            return new ActivityPreservationOfEvidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preservation_of_evidence is invalid. Received: " + tag);
        }
        // Value 28 from R.layout.activity_private_setting. This is separate from activity_setting
        // at 37 and popup_setting at 179.
        case  LAYOUT_ACTIVITYPRIVATESETTING: {
          if ("layout/activity_private_setting_0".equals(tag)) {
            return new ActivityPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
        }
        // Value 29 from R.layout.activity_publish_graphics. The exact tag is required, and the
        // same literal appears in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYPUBLISHGRAPHICS: {
          if ("layout/activity_publish_graphics_0".equals(tag)) {
            return new ActivityPublishGraphicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_graphics is invalid. Received: " + tag);
        }
        // Value 30 from R.layout.activity_publish_video. A tag of another publish layout reaches
        // the throw.
        case  LAYOUT_ACTIVITYPUBLISHVIDEO: {
          if ("layout/activity_publish_video_0".equals(tag)) {
            return new ActivityPublishVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_video is invalid. Received: " + tag);
        }
        // Value 31 from R.layout.activity_qrcode_display. A match builds a new
        // ActivityQrcodeDisplayBindingImpl per call.
        case  LAYOUT_ACTIVITYQRCODEDISPLAY: {
          if ("layout/activity_qrcode_display_0".equals(tag)) {
            return new ActivityQrcodeDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_display is invalid. Received: " + tag);
        }
        // Value 32 from R.layout.activity_relation. This is not home_activity_relation_list (80);
        // the tags differ in full.
        case  LAYOUT_ACTIVITYRELATION: {
          if ("layout/activity_relation_0".equals(tag)) {
            return new ActivityRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation is invalid. Received: " + tag);
        }
        // Value 33 from R.layout.activity_search_dynamic. This is distinct from
        // activity_dynamic_search at 196, whose words are in the other order.
        case  LAYOUT_ACTIVITYSEARCHDYNAMIC: {
          if ("layout/activity_search_dynamic_0".equals(tag)) {
            return new ActivitySearchDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_dynamic is invalid. Received: " + tag);
        }
        // Value 34 from R.layout.activity_search_tag. It is separate from activity_search at 197
        // even though that name is a prefix of this one.
        case  LAYOUT_ACTIVITYSEARCHTAG: {
          if ("layout/activity_search_tag_0".equals(tag)) {
            return new ActivitySearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_tag is invalid. Received: " + tag);
        }
        // Value 35 from R.layout.activity_select_avatar_frame. It needs
        // "layout/activity_select_avatar_frame_0".
        case  LAYOUT_ACTIVITYSELECTAVATARFRAME: {
          if ("layout/activity_select_avatar_frame_0".equals(tag)) {
            return new ActivitySelectAvatarFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_avatar_frame is invalid. Received: " + tag);
        }
        // Value 36 from R.layout.activity_set_up_asecret_protection. The spelling of the name is
        // matched literally, character for character.
        case  LAYOUT_ACTIVITYSETUPASECRETPROTECTION: {
          if ("layout/activity_set_up_asecret_protection_0".equals(tag)) {
            return new ActivitySetUpAsecretProtectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_asecret_protection is invalid. Received: " + tag);
        }
        // Value 37 from R.layout.activity_setting. Only this exact tag passes;
        // activity_private_setting's tag does not.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Value 38 from R.layout.activity_splash2. The digit is part of the name, so
        // "layout/activity_splash2_0" is the only accepted tag.
        case  LAYOUT_ACTIVITYSPLASH2: {
          if ("layout/activity_splash2_0".equals(tag)) {
            return new ActivitySplash2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash2 is invalid. Received: " + tag);
        }
        // Value 39 from R.layout.activity_start_evidence. A mismatch throws
        // IllegalArgumentException naming activity_start_evidence.
        case  LAYOUT_ACTIVITYSTARTEVIDENCE: {
          if ("layout/activity_start_evidence_0".equals(tag)) {
            return new ActivityStartEvidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_evidence is invalid. Received: " + tag);
        }
        // Value 40 from R.layout.activity_upload_picture. This differs from upload (191) and
        // upload_type_popup_window (192).
        case  LAYOUT_ACTIVITYUPLOADPICTURE: {
          if ("layout/activity_upload_picture_0".equals(tag)) {
            return new ActivityUploadPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_picture is invalid. Received: " + tag);
        }
        // Value 41 from R.layout.activity_user_album. A match yields ActivityUserAlbumBindingImpl;
        // any other tag throws.
        case  LAYOUT_ACTIVITYUSERALBUM: {
          if ("layout/activity_user_album_0".equals(tag)) {
            return new ActivityUserAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_album is invalid. Received: " + tag);
        }
        // Value 42 from R.layout.activity_user_details. It needs the exact tag;
        // activity_user_safe's tag fails here.
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        // Value 43 from R.layout.activity_user_safe. The same tag literal maps back to this
        // resource in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYUSERSAFE: {
          if ("layout/activity_user_safe_0".equals(tag)) {
            return new ActivityUserSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_safe is invalid. Received: " + tag);
        }
        // Value 44 from R.layout.activity_web. The tag of activity_evidence_web_view or
        // aty_webview does not match this shorter name.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Value 45 from R.layout.activity_young. "layout/activity_young_password_0" fails here and
        // belongs to value 46.
        case  LAYOUT_ACTIVITYYOUNG: {
          if ("layout/activity_young_0".equals(tag)) {
            return new ActivityYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young is invalid. Received: " + tag);
        }
        // Value 46 from R.layout.activity_young_password. A matching tag builds
        // ActivityYoungPasswordBindingImpl.
        case  LAYOUT_ACTIVITYYOUNGPASSWORD: {
          if ("layout/activity_young_password_0".equals(tag)) {
            return new ActivityYoungPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_young_password is invalid. Received: " + tag);
        }
        // Value 47 from R.layout.aty_common_head. The exact tag is required; nothing else in the
        // switch accepts it.
        case  LAYOUT_ATYCOMMONHEAD: {
          if ("layout/aty_common_head_0".equals(tag)) {
            return new AtyCommonHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_common_head is invalid. Received: " + tag);
        }
        // Value 48 from R.layout.aty_photo_preview. This is separate from item_preview_photo at
        // 149.
        case  LAYOUT_ATYPHOTOPREVIEW: {
          if ("layout/aty_photo_preview_0".equals(tag)) {
            return new AtyPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_photo_preview is invalid. Received: " + tag);
        }
        // Value 49 from R.layout.auth_settings. It needs "layout/auth_settings_0" exactly.
        case  LAYOUT_AUTHSETTINGS: {
          if ("layout/auth_settings_0".equals(tag)) {
            return new AuthSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_settings is invalid. Received: " + tag);
        }
        // Value 50 from R.layout.banner_view. This is separate from item_found_banner (136) and
        // item_banner_float (201).
        case  LAYOUT_BANNERVIEW: {
          if ("layout/banner_view_0".equals(tag)) {
            return new BannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
        }
        // Value 51 from R.layout.chat_aty_contact. A mismatch throws with the received tag.
        case  LAYOUT_CHATATYCONTACT: {
          if ("layout/chat_aty_contact_0".equals(tag)) {
            return new ChatAtyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_aty_contact is invalid. Received: " + tag);
        }
        // Value 52 from R.layout.city_area_code_layout. This is not item_city_area_code at 116.
        case  LAYOUT_CITYAREACODELAYOUT: {
          if ("layout/city_area_code_layout_0".equals(tag)) {
            return new CityAreaCodeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_area_code_layout is invalid. Received: " + tag);
        }
        // Value 53 from R.layout.collection_window. This differs from create_collection_window
        // (58) and item_collection_window (118).
        case  LAYOUT_COLLECTIONWINDOW: {
          if ("layout/collection_window_0".equals(tag)) {
            return new CollectionWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_window is invalid. Received: " + tag);
        }
        // Value 54 from R.layout.comment_action_dialog. A matching tag yields
        // CommentActionDialogBindingImpl.
        case  LAYOUT_COMMENTACTIONDIALOG: {
          if ("layout/comment_action_dialog_0".equals(tag)) {
            return new CommentActionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_action_dialog is invalid. Received: " + tag);
        }
        // Value 55 from R.layout.comment_input. This is separate from activity_comment_input at
        // 195.
        case  LAYOUT_COMMENTINPUT: {
          if ("layout/comment_input_0".equals(tag)) {
            return new CommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_input is invalid. Received: " + tag);
        }
        // Value 56 from R.layout.common_dialog. The exact tag is required.
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        // Value 57 from R.layout.common_toolbar. Any other tag throws IllegalArgumentException
        // naming common_toolbar.
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        // Value 58 from R.layout.create_collection_window. It needs its own full tag;
        // collection_window's tag fails here.
        case  LAYOUT_CREATECOLLECTIONWINDOW: {
          if ("layout/create_collection_window_0".equals(tag)) {
            return new CreateCollectionWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_collection_window is invalid. Received: " + tag);
        }
        // Value 59 from R.layout.download_layout. A match builds DownloadLayoutBindingImpl per
        // call.
        case  LAYOUT_DOWNLOADLAYOUT: {
          if ("layout/download_layout_0".equals(tag)) {
            return new DownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_layout is invalid. Received: " + tag);
        }
        // Value 60 from R.layout.dynamic_search_tag_section. This is distinct from
        // dynamic_search_user_section at 61.
        case  LAYOUT_DYNAMICSEARCHTAGSECTION: {
          if ("layout/dynamic_search_tag_section_0".equals(tag)) {
            return new DynamicSearchTagSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_search_tag_section is invalid. Received: " + tag);
        }
        // Value 61 from R.layout.dynamic_search_user_section. The exact tag is required.
        case  LAYOUT_DYNAMICSEARCHUSERSECTION: {
          if ("layout/dynamic_search_user_section_0".equals(tag)) {
            return new DynamicSearchUserSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_search_user_section is invalid. Received: " + tag);
        }
        // Value 62 from R.layout.empty_data_layout. It is separate from active_empty_layout (1)
        // and list_empty_layout (166).
        case  LAYOUT_EMPTYDATALAYOUT: {
          if ("layout/empty_data_layout_0".equals(tag)) {
            return new EmptyDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_data_layout is invalid. Received: " + tag);
        }
        // Value 63 from R.layout.fragment_anime_block. This is not item_anime_block at 108.
        case  LAYOUT_FRAGMENTANIMEBLOCK: {
          if ("layout/fragment_anime_block_0".equals(tag)) {
            return new FragmentAnimeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anime_block is invalid. Received: " + tag);
        }
        // Value 64 from R.layout.fragment_comic_con. It needs "layout/fragment_comic_con_0".
        case  LAYOUT_FRAGMENTCOMICCON: {
          if ("layout/fragment_comic_con_0".equals(tag)) {
            return new FragmentComicConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comic_con is invalid. Received: " + tag);
        }
        // Value 65 from R.layout.fragment_dynamic_search. A mismatch throws.
        case  LAYOUT_FRAGMENTDYNAMICSEARCH: {
          if ("layout/fragment_dynamic_search_0".equals(tag)) {
            return new FragmentDynamicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_search is invalid. Received: " + tag);
        }
        // Value 66 from R.layout.fragment_found. This is separate from item_found at 135.
        case  LAYOUT_FRAGMENTFOUND: {
          if ("layout/fragment_found_0".equals(tag)) {
            return new FragmentFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
        }
        // Value 67 from R.layout.fragment_hi. Only its exact tag passes; item_hi's tag does not.
        case  LAYOUT_FRAGMENTHI: {
          if ("layout/fragment_hi_0".equals(tag)) {
            return new FragmentHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hi is invalid. Received: " + tag);
        }
        // Value 68 from R.layout.fragment_i_posted. A matching tag yields
        // FragmentIPostedBindingImpl.
        case  LAYOUT_FRAGMENTIPOSTED: {
          if ("layout/fragment_i_posted_0".equals(tag)) {
            return new FragmentIPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_i_posted is invalid. Received: " + tag);
        }
        // Value 69 from R.layout.fragment_interact. The exact tag is required.
        case  LAYOUT_FRAGMENTINTERACT: {
          if ("layout/fragment_interact_0".equals(tag)) {
            return new FragmentInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interact is invalid. Received: " + tag);
        }
        // Value 70 from R.layout.fragment_like_list. Any other tag throws naming
        // fragment_like_list.
        case  LAYOUT_FRAGMENTLIKELIST: {
          if ("layout/fragment_like_list_0".equals(tag)) {
            return new FragmentLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_list is invalid. Received: " + tag);
        }
        // Value 71 from R.layout.fragment_notify. This is separate from item_notify at 147.
        case  LAYOUT_FRAGMENTNOTIFY: {
          if ("layout/fragment_notify_0".equals(tag)) {
            return new FragmentNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        // Value 72 from R.layout.fragment_passed. It needs "layout/fragment_passed_0".
        case  LAYOUT_FRAGMENTPASSED: {
          if ("layout/fragment_passed_0".equals(tag)) {
            return new FragmentPassedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_passed is invalid. Received: " + tag);
        }
        // Value 73 from R.layout.fragment_personal_about. A mismatch throws with the received tag.
        case  LAYOUT_FRAGMENTPERSONALABOUT: {
          if ("layout/fragment_personal_about_0".equals(tag)) {
            return new FragmentPersonalAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_about is invalid. Received: " + tag);
        }
        // Value 74 from R.layout.fragment_review. A match builds FragmentReviewBindingImpl.
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        // Value 75 from R.layout.fragment_tag_sub. The exact tag is required.
        case  LAYOUT_FRAGMENTTAGSUB: {
          if ("layout/fragment_tag_sub_0".equals(tag)) {
            return new FragmentTagSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_sub is invalid. Received: " + tag);
        }
        // Value 76 from R.layout.fragment_video_details. This is separate from
        // home_aty_video_detail2 at 90.
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new FragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
        }
        // Value 77 from R.layout.global_tips_window. This differs from global_window_layout at 78.
        case  LAYOUT_GLOBALTIPSWINDOW: {
          if ("layout/global_tips_window_0".equals(tag)) {
            return new GlobalTipsWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_tips_window is invalid. Received: " + tag);
        }
        // Value 78 from R.layout.global_window_layout. It needs its own full tag.
        case  LAYOUT_GLOBALWINDOWLAYOUT: {
          if ("layout/global_window_layout_0".equals(tag)) {
            return new GlobalWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for global_window_layout is invalid. Received: " + tag);
        }
        // Value 79 from R.layout.hi_tag_layout. This is not item_hi_tag at 140.
        case  LAYOUT_HITAGLAYOUT: {
          if ("layout/hi_tag_layout_0".equals(tag)) {
            return new HiTagLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hi_tag_layout is invalid. Received: " + tag);
        }
        // Value 80 from R.layout.home_activity_relation_list. A matching tag yields
        // HomeActivityRelationListBindingImpl.
        case  LAYOUT_HOMEACTIVITYRELATIONLIST: {
          if ("layout/home_activity_relation_list_0".equals(tag)) {
            return new HomeActivityRelationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_relation_list is invalid. Received: " + tag);
        }
        // Value 81 from R.layout.home_aty_create_tuwen. The exact tag is required.
        case  LAYOUT_HOMEATYCREATETUWEN: {
          if ("layout/home_aty_create_tuwen_0".equals(tag)) {
            return new HomeAtyCreateTuwenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_create_tuwen is invalid. Received: " + tag);
        }
        // Value 82 from R.layout.home_aty_create_video. This is separate from
        // activity_publish_video at 30.
        case  LAYOUT_HOMEATYCREATEVIDEO: {
          if ("layout/home_aty_create_video_0".equals(tag)) {
            return new HomeAtyCreateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_create_video is invalid. Received: " + tag);
        }
        // Value 83 from R.layout.home_aty_family_local. A mismatch throws.
        case  LAYOUT_HOMEATYFAMILYLOCAL: {
          if ("layout/home_aty_family_local_0".equals(tag)) {
            return new HomeAtyFamilyLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_family_local is invalid. Received: " + tag);
        }
        // Value 84 from R.layout.home_aty_main. It needs "layout/home_aty_main_0" exactly.
        case  LAYOUT_HOMEATYMAIN: {
          if ("layout/home_aty_main_0".equals(tag)) {
            return new HomeAtyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_main is invalid. Received: " + tag);
        }
        // Value 85 from R.layout.home_aty_mine_detail. This is separate from home_fragment_mine at
        // 96.
        case  LAYOUT_HOMEATYMINEDETAIL: {
          if ("layout/home_aty_mine_detail_0".equals(tag)) {
            return new HomeAtyMineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_mine_detail is invalid. Received: " + tag);
        }
        // Value 86 from R.layout.home_aty_modify_user_des. This differs from
        // home_aty_modify_user_name at 87.
        case  LAYOUT_HOMEATYMODIFYUSERDES: {
          if ("layout/home_aty_modify_user_des_0".equals(tag)) {
            return new HomeAtyModifyUserDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_modify_user_des is invalid. Received: " + tag);
        }
        // Value 87 from R.layout.home_aty_modify_user_name. The exact tag is required.
        case  LAYOUT_HOMEATYMODIFYUSERNAME: {
          if ("layout/home_aty_modify_user_name_0".equals(tag)) {
            return new HomeAtyModifyUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_modify_user_name is invalid. Received: " + tag);
        }
        // Value 88 from R.layout.home_aty_report. This is separate from item_report (153) and
        // popup_report_black (177).
        case  LAYOUT_HOMEATYREPORT: {
          if ("layout/home_aty_report_0".equals(tag)) {
            return new HomeAtyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_report is invalid. Received: " + tag);
        }
        // Value 89 from R.layout.home_aty_tiezi_detail. This is not home_item_tiezi at 105.
        case  LAYOUT_HOMEATYTIEZIDETAIL: {
          if ("layout/home_aty_tiezi_detail_0".equals(tag)) {
            return new HomeAtyTieziDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_tiezi_detail is invalid. Received: " + tag);
        }
        // Value 90 from R.layout.home_aty_video_detail2. The trailing digit is part of the
        // required tag.
        case  LAYOUT_HOMEATYVIDEODETAIL2: {
          if ("layout/home_aty_video_detail2_0".equals(tag)) {
            return new HomeAtyVideoDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_aty_video_detail2 is invalid. Received: " + tag);
        }
        // Value 91 from R.layout.home_fragment_concern. A matching tag yields
        // HomeFragmentConcernBindingImpl.
        case  LAYOUT_HOMEFRAGMENTCONCERN: {
          if ("layout/home_fragment_concern_0".equals(tag)) {
            return new HomeFragmentConcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_concern is invalid. Received: " + tag);
        }
        // Value 92 from R.layout.home_fragment_dongtai_list. The exact tag is required.
        case  LAYOUT_HOMEFRAGMENTDONGTAILIST: {
          if ("layout/home_fragment_dongtai_list_0".equals(tag)) {
            return new HomeFragmentDongtaiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_dongtai_list is invalid. Received: " + tag);
        }
        // Value 93 from R.layout.home_fragment_dynamic. A mismatch throws naming
        // home_fragment_dynamic.
        case  LAYOUT_HOMEFRAGMENTDYNAMIC: {
          if ("layout/home_fragment_dynamic_0".equals(tag)) {
            return new HomeFragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_dynamic is invalid. Received: " + tag);
        }
        // Value 94 from R.layout.home_fragment_guangchang. It needs its own full tag.
        case  LAYOUT_HOMEFRAGMENTGUANGCHANG: {
          if ("layout/home_fragment_guangchang_0".equals(tag)) {
            return new HomeFragmentGuangchangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_guangchang is invalid. Received: " + tag);
        }
        // Value 95 from R.layout.home_fragment_message. A match builds
        // HomeFragmentMessageBindingImpl.
        case  LAYOUT_HOMEFRAGMENTMESSAGE: {
          if ("layout/home_fragment_message_0".equals(tag)) {
            return new HomeFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_message is invalid. Received: " + tag);
        }
        // Value 96 from R.layout.home_fragment_mine. The exact tag is required.
        case  LAYOUT_HOMEFRAGMENTMINE: {
          if ("layout/home_fragment_mine_0".equals(tag)) {
            return new HomeFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_mine is invalid. Received: " + tag);
        }
        // Value 97 from R.layout.home_fragment_tj. This is separate from home_fragment_tuijian at
        // 98.
        case  LAYOUT_HOMEFRAGMENTTJ: {
          if ("layout/home_fragment_tj_0".equals(tag)) {
            return new HomeFragmentTjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tj is invalid. Received: " + tag);
        }
        // Value 98 from R.layout.home_fragment_tuijian. A mismatch throws.
        case  LAYOUT_HOMEFRAGMENTTUIJIAN: {
          if ("layout/home_fragment_tuijian_0".equals(tag)) {
            return new HomeFragmentTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tuijian is invalid. Received: " + tag);
        }
        // Value 99 from R.layout.home_item_black_list. This is not activity_black_list at 8.
        case  LAYOUT_HOMEITEMBLACKLIST: {
          if ("layout/home_item_black_list_0".equals(tag)) {
            return new HomeItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_black_list is invalid. Received: " + tag);
        }
        // Value 100 from R.layout.home_item_dongtai_rv. The exact tag is required.
        case  LAYOUT_HOMEITEMDONGTAIRV: {
          if ("layout/home_item_dongtai_rv_0".equals(tag)) {
            return new HomeItemDongtaiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_dongtai_rv is invalid. Received: " + tag);
        }
        // Value 101 from R.layout.home_item_hu_dong. This is separate from popup_reply_hudong at
        // 176.
        case  LAYOUT_HOMEITEMHUDONG: {
          if ("layout/home_item_hu_dong_0".equals(tag)) {
            return new HomeItemHuDongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_hu_dong is invalid. Received: " + tag);
        }
        // Value 102 from R.layout.home_item_huo_zan. A matching tag yields
        // HomeItemHuoZanBindingImpl.
        case  LAYOUT_HOMEITEMHUOZAN: {
          if ("layout/home_item_huo_zan_0".equals(tag)) {
            return new HomeItemHuoZanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_huo_zan is invalid. Received: " + tag);
        }
        // Value 103 from R.layout.home_item_media. It needs "layout/home_item_media_0".
        case  LAYOUT_HOMEITEMMEDIA: {
          if ("layout/home_item_media_0".equals(tag)) {
            return new HomeItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_media is invalid. Received: " + tag);
        }
        // Value 104 from R.layout.home_item_search_tag. This is distinct from item_search_tag at
        // 156.
        case  LAYOUT_HOMEITEMSEARCHTAG: {
          if ("layout/home_item_search_tag_0".equals(tag)) {
            return new HomeItemSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_tag is invalid. Received: " + tag);
        }
        // Value 105 from R.layout.home_item_tiezi. A mismatch throws with the received tag.
        case  LAYOUT_HOMEITEMTIEZI: {
          if ("layout/home_item_tiezi_0".equals(tag)) {
            return new HomeItemTieziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tiezi is invalid. Received: " + tag);
        }
        // Value 106 from R.layout.introduction_to_evidence_deposit. The exact tag is required.
        case  LAYOUT_INTRODUCTIONTOEVIDENCEDEPOSIT: {
          if ("layout/introduction_to_evidence_deposit_0".equals(tag)) {
            return new IntroductionToEvidenceDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for introduction_to_evidence_deposit is invalid. Received: " + tag);
        }
        // Value 107 from R.layout.item_active. This is separate from activity_active at 2 and
        // item_block_detail_active at 111.
        case  LAYOUT_ITEMACTIVE: {
          if ("layout/item_active_0".equals(tag)) {
            return new ItemActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active is invalid. Received: " + tag);
        }
        // Value 108 from R.layout.item_anime_block. A match builds ItemAnimeBlockBindingImpl.
        case  LAYOUT_ITEMANIMEBLOCK: {
          if ("layout/item_anime_block_0".equals(tag)) {
            return new ItemAnimeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anime_block is invalid. Received: " + tag);
        }
        // Value 109 from R.layout.item_authentication. It needs its own full tag.
        case  LAYOUT_ITEMAUTHENTICATION: {
          if ("layout/item_authentication_0".equals(tag)) {
            return new ItemAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_authentication is invalid. Received: " + tag);
        }
        // Value 110 from R.layout.item_barrage. A mismatch throws naming item_barrage.
        case  LAYOUT_ITEMBARRAGE: {
          if ("layout/item_barrage_0".equals(tag)) {
            return new ItemBarrageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_barrage is invalid. Received: " + tag);
        }
        // Value 111 from R.layout.item_block_detail_active. This differs from the profile (112)
        // and route (113) variants.
        case  LAYOUT_ITEMBLOCKDETAILACTIVE: {
          if ("layout/item_block_detail_active_0".equals(tag)) {
            return new ItemBlockDetailActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_detail_active is invalid. Received: " + tag);
        }
        // Value 112 from R.layout.item_block_detail_profile. The exact tag is required.
        case  LAYOUT_ITEMBLOCKDETAILPROFILE: {
          if ("layout/item_block_detail_profile_0".equals(tag)) {
            return new ItemBlockDetailProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_detail_profile is invalid. Received: " + tag);
        }
        // Value 113 from R.layout.item_block_detail_route. A matching tag yields
        // ItemBlockDetailRouteBindingImpl.
        case  LAYOUT_ITEMBLOCKDETAILROUTE: {
          if ("layout/item_block_detail_route_0".equals(tag)) {
            return new ItemBlockDetailRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_detail_route is invalid. Received: " + tag);
        }
        // Value 114 from R.layout.item_block_details_booking. Note the plural "details" in the
        // required tag.
        case  LAYOUT_ITEMBLOCKDETAILSBOOKING: {
          if ("layout/item_block_details_booking_0".equals(tag)) {
            return new ItemBlockDetailsBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_details_booking is invalid. Received: " + tag);
        }
        // Value 115 from R.layout.item_city. "layout/item_city_area_code_0" does not match,
        // because equals compares the whole string.
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        // Value 116 from R.layout.item_city_area_code. It needs its own full tag.
        case  LAYOUT_ITEMCITYAREACODE: {
          if ("layout/item_city_area_code_0".equals(tag)) {
            return new ItemCityAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_area_code is invalid. Received: " + tag);
        }
        // Value 117 from R.layout.item_co_creation. This is separate from item_create_co (129) and
        // item_detail_co (204).
        case  LAYOUT_ITEMCOCREATION: {
          if ("layout/item_co_creation_0".equals(tag)) {
            return new ItemCoCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_co_creation is invalid. Received: " + tag);
        }
        // Value 118 from R.layout.item_collection_window. The exact tag is required.
        case  LAYOUT_ITEMCOLLECTIONWINDOW: {
          if ("layout/item_collection_window_0".equals(tag)) {
            return new ItemCollectionWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_window is invalid. Received: " + tag);
        }
        // Value 119 from R.layout.item_com_con. The city and province variants at 120 and 121 have
        // longer tags that fail here.
        case  LAYOUT_ITEMCOMCON: {
          if ("layout/item_com_con_0".equals(tag)) {
            return new ItemComConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_con is invalid. Received: " + tag);
        }
        // Value 120 from R.layout.item_com_con_city. A match builds ItemComConCityBindingImpl.
        case  LAYOUT_ITEMCOMCONCITY: {
          if ("layout/item_com_con_city_0".equals(tag)) {
            return new ItemComConCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_con_city is invalid. Received: " + tag);
        }
        // Value 121 from R.layout.item_com_con_province. This is separate from item_province at
        // 150.
        case  LAYOUT_ITEMCOMCONPROVINCE: {
          if ("layout/item_com_con_province_0".equals(tag)) {
            return new ItemComConProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_con_province is invalid. Received: " + tag);
        }
        // Value 122 from R.layout.item_com_search_adv. A mismatch throws.
        case  LAYOUT_ITEMCOMSEARCHADV: {
          if ("layout/item_com_search_adv_0".equals(tag)) {
            return new ItemComSearchAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_com_search_adv is invalid. Received: " + tag);
        }
        // Value 123 from R.layout.item_comment_child. This is distinct from item_comment_parent at
        // 126.
        case  LAYOUT_ITEMCOMMENTCHILD: {
          if ("layout/item_comment_child_0".equals(tag)) {
            return new ItemCommentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
        }
        // Value 124 from R.layout.item_comment_load_more. The exact tag is required.
        case  LAYOUT_ITEMCOMMENTLOADMORE: {
          if ("layout/item_comment_load_more_0".equals(tag)) {
            return new ItemCommentLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_load_more is invalid. Received: " + tag);
        }
        // Value 125 from R.layout.item_comment_one. "layout/item_comment1_0" belongs to value 202
        // and fails here.
        case  LAYOUT_ITEMCOMMENTONE: {
          if ("layout/item_comment_one_0".equals(tag)) {
            return new ItemCommentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_one is invalid. Received: " + tag);
        }
        // Value 126 from R.layout.item_comment_parent. A matching tag yields
        // ItemCommentParentBindingImpl.
        case  LAYOUT_ITEMCOMMENTPARENT: {
          if ("layout/item_comment_parent_0".equals(tag)) {
            return new ItemCommentParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_parent is invalid. Received: " + tag);
        }
        // Value 127 from R.layout.item_comment_two. This is separate from item_comment2 at 203.
        case  LAYOUT_ITEMCOMMENTTWO: {
          if ("layout/item_comment_two_0".equals(tag)) {
            return new ItemCommentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_two is invalid. Received: " + tag);
        }
        // Value 128 from R.layout.item_cover. It needs "layout/item_cover_0".
        case  LAYOUT_ITEMCOVER: {
          if ("layout/item_cover_0".equals(tag)) {
            return new ItemCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cover is invalid. Received: " + tag);
        }
        // Value 129 from R.layout.item_create_co. A mismatch throws naming item_create_co.
        case  LAYOUT_ITEMCREATECO: {
          if ("layout/item_create_co_0".equals(tag)) {
            return new ItemCreateCoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_co is invalid. Received: " + tag);
        }
        // Value 130 from R.layout.item_dynamic_search_user. This is not
        // activity_dynamic_search_user at 16.
        case  LAYOUT_ITEMDYNAMICSEARCHUSER: {
          if ("layout/item_dynamic_search_user_0".equals(tag)) {
            return new ItemDynamicSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_search_user is invalid. Received: " + tag);
        }
        // Value 131 from R.layout.item_emoji. The gif and vp variants have longer tags and fail
        // here.
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        // Value 132 from R.layout.item_emoji_gif. The exact tag is required.
        case  LAYOUT_ITEMEMOJIGIF: {
          if ("layout/item_emoji_gif_0".equals(tag)) {
            return new ItemEmojiGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_gif is invalid. Received: " + tag);
        }
        // Value 133 from R.layout.item_emoji_vp. A match builds ItemEmojiVpBindingImpl.
        case  LAYOUT_ITEMEMOJIVP: {
          if ("layout/item_emoji_vp_0".equals(tag)) {
            return new ItemEmojiVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_vp is invalid. Received: " + tag);
        }
        // Value 134 from R.layout.item_evidence. A mismatch throws with the received tag.
        case  LAYOUT_ITEMEVIDENCE: {
          if ("layout/item_evidence_0".equals(tag)) {
            return new ItemEvidenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evidence is invalid. Received: " + tag);
        }
        // Value 135 from R.layout.item_found. "layout/item_found_banner_0" belongs to value 136.
        case  LAYOUT_ITEMFOUND: {
          if ("layout/item_found_0".equals(tag)) {
            return new ItemFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_found is invalid. Received: " + tag);
        }
        // Value 136 from R.layout.item_found_banner. It needs its own full tag.
        case  LAYOUT_ITEMFOUNDBANNER: {
          if ("layout/item_found_banner_0".equals(tag)) {
            return new ItemFoundBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_found_banner is invalid. Received: " + tag);
        }
        // Value 137 from R.layout.item_frame_select. A matching tag yields
        // ItemFrameSelectBindingImpl.
        case  LAYOUT_ITEMFRAMESELECT: {
          if ("layout/item_frame_select_0".equals(tag)) {
            return new ItemFrameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frame_select is invalid. Received: " + tag);
        }
        // Value 138 from R.layout.item_group. This is separate from select_group_window at 185.
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new ItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
        // Value 139 from R.layout.item_hi. item_hi_tag's tag at 140 fails here.
        case  LAYOUT_ITEMHI: {
          if ("layout/item_hi_0".equals(tag)) {
            return new ItemHiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hi is invalid. Received: " + tag);
        }
        // Value 140 from R.layout.item_hi_tag. The exact tag is required.
        case  LAYOUT_ITEMHITAG: {
          if ("layout/item_hi_tag_0".equals(tag)) {
            return new ItemHiTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hi_tag is invalid. Received: " + tag);
        }
        // Value 141 from R.layout.item_hot_com_con. This differs from item_com_con at 119.
        case  LAYOUT_ITEMHOTCOMCON: {
          if ("layout/item_hot_com_con_0".equals(tag)) {
            return new ItemHotComConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_com_con is invalid. Received: " + tag);
        }
        // Value 142 from R.layout.item_i_posted. A mismatch throws.
        case  LAYOUT_ITEMIPOSTED: {
          if ("layout/item_i_posted_0".equals(tag)) {
            return new ItemIPostedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_i_posted is invalid. Received: " + tag);
        }
        // Value 143 from R.layout.item_identity. This is separate from popup_settings_identity at
        // 180.
        case  LAYOUT_ITEMIDENTITY: {
          if ("layout/item_identity_0".equals(tag)) {
            return new ItemIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_identity is invalid. Received: " + tag);
        }
        // Value 144 from R.layout.item_label. It needs "layout/item_label_0".
        case  LAYOUT_ITEMLABEL: {
          if ("layout/item_label_0".equals(tag)) {
            return new ItemLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
        }
        // Value 145 from R.layout.item_map_app. A match builds ItemMapAppBindingImpl.
        case  LAYOUT_ITEMMAPAPP: {
          if ("layout/item_map_app_0".equals(tag)) {
            return new ItemMapAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_app is invalid. Received: " + tag);
        }
        // Value 146 from R.layout.item_month_comcon. Note "comcon" as one word, unlike
        // item_com_con.
        case  LAYOUT_ITEMMONTHCOMCON: {
          if ("layout/item_month_comcon_0".equals(tag)) {
            return new ItemMonthComconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_comcon is invalid. Received: " + tag);
        }
        // Value 147 from R.layout.item_notify. The exact tag is required.
        case  LAYOUT_ITEMNOTIFY: {
          if ("layout/item_notify_0".equals(tag)) {
            return new ItemNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
        }
        // Value 148 from R.layout.item_picture_detail. A mismatch throws naming
        // item_picture_detail.
        case  LAYOUT_ITEMPICTUREDETAIL: {
          if ("layout/item_picture_detail_0".equals(tag)) {
            return new ItemPictureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_detail is invalid. Received: " + tag);
        }
        // Value 149 from R.layout.item_preview_photo. A matching tag yields
        // ItemPreviewPhotoBindingImpl.
        case  LAYOUT_ITEMPREVIEWPHOTO: {
          if ("layout/item_preview_photo_0".equals(tag)) {
            return new ItemPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_photo is invalid. Received: " + tag);
        }
        // Value 150 from R.layout.item_province. It needs its own full tag.
        case  LAYOUT_ITEMPROVINCE: {
          if ("layout/item_province_0".equals(tag)) {
            return new ItemProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
        }
        // Value 151 from R.layout.item_questions_answer. This is separate from
        // popup_add_or_remove_questions at 170.
        case  LAYOUT_ITEMQUESTIONSANSWER: {
          if ("layout/item_questions_answer_0".equals(tag)) {
            return new ItemQuestionsAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questions_answer is invalid. Received: " + tag);
        }
        // Value 152 from R.layout.item_realtion. The name is matched exactly as spelled in the tag
        // literal.
        case  LAYOUT_ITEMREALTION: {
          if ("layout/item_realtion_0".equals(tag)) {
            return new ItemRealtionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_realtion is invalid. Received: " + tag);
        }
        // Value 153 from R.layout.item_report. A mismatch throws.
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // Value 154 from R.layout.item_search_history. The exact tag is required.
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        // Value 155 from R.layout.item_search_keyword. A match builds
        // ItemSearchKeywordBindingImpl.
        case  LAYOUT_ITEMSEARCHKEYWORD: {
          if ("layout/item_search_keyword_0".equals(tag)) {
            return new ItemSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
        }
        // Value 156 from R.layout.item_search_tag. This is not home_item_search_tag at 104.
        case  LAYOUT_ITEMSEARCHTAG: {
          if ("layout/item_search_tag_0".equals(tag)) {
            return new ItemSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + tag);
        }
        // Value 157 from R.layout.item_select_friend. This is separate from select_friend_dialog
        // at 184.
        case  LAYOUT_ITEMSELECTFRIEND: {
          if ("layout/item_select_friend_0".equals(tag)) {
            return new ItemSelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_friend is invalid. Received: " + tag);
        }
        // Value 158 from R.layout.item_select_user_send. It needs its own full tag.
        case  LAYOUT_ITEMSELECTUSERSEND: {
          if ("layout/item_select_user_send_0".equals(tag)) {
            return new ItemSelectUserSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_user_send is invalid. Received: " + tag);
        }
        // Value 159 from R.layout.item_share. The friend and im variants have longer tags and fail
        // here.
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        // Value 160 from R.layout.item_share_friend. The exact tag is required.
        case  LAYOUT_ITEMSHAREFRIEND: {
          if ("layout/item_share_friend_0".equals(tag)) {
            return new ItemShareFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_friend is invalid. Received: " + tag);
        }
        // Value 161 from R.layout.item_share_im. This is separate from share_im_dialog at 187.
        case  LAYOUT_ITEMSHAREIM: {
          if ("layout/item_share_im_0".equals(tag)) {
            return new ItemShareImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_im is invalid. Received: " + tag);
        }
        // Value 162 from R.layout.item_sort_comcon. A matching tag yields
        // ItemSortComconBindingImpl.
        case  LAYOUT_ITEMSORTCOMCON: {
          if ("layout/item_sort_comcon_0".equals(tag)) {
            return new ItemSortComconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_comcon is invalid. Received: " + tag);
        }
        // Value 163 from R.layout.item_tag. Longer tags such as item_hi_tag's or item_search_tag's
        // fail here.
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        // Value 164 from R.layout.item_text. A mismatch throws naming item_text.
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        // Value 165 from R.layout.item_user_album_gv_filter_image. The exact tag is required.
        case  LAYOUT_ITEMUSERALBUMGVFILTERIMAGE: {
          if ("layout/item_user_album_gv_filter_image_0".equals(tag)) {
            return new ItemUserAlbumGvFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_album_gv_filter_image is invalid. Received: " + tag);
        }
        // Value 166 from R.layout.list_empty_layout. A match builds ListEmptyLayoutBindingImpl.
        case  LAYOUT_LISTEMPTYLAYOUT: {
          if ("layout/list_empty_layout_0".equals(tag)) {
            return new ListEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_empty_layout is invalid. Received: " + tag);
        }
        // Value 167 from R.layout.loading_window. It needs "layout/loading_window_0".
        case  LAYOUT_LOADINGWINDOW: {
          if ("layout/loading_window_0".equals(tag)) {
            return new LoadingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_window is invalid. Received: " + tag);
        }
        // Value 168 from R.layout.one_click_login. This is separate from activity_login at 23.
        case  LAYOUT_ONECLICKLOGIN: {
          if ("layout/one_click_login_0".equals(tag)) {
            return new OneClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_click_login is invalid. Received: " + tag);
        }
        // Value 169 from R.layout.pay_type_window. A mismatch throws.
        case  LAYOUT_PAYTYPEWINDOW: {
          if ("layout/pay_type_window_0".equals(tag)) {
            return new PayTypeWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_type_window is invalid. Received: " + tag);
        }
        // Value 170 from R.layout.popup_add_or_remove_questions. The exact tag is required.
        case  LAYOUT_POPUPADDORREMOVEQUESTIONS: {
          if ("layout/popup_add_or_remove_questions_0".equals(tag)) {
            return new PopupAddOrRemoveQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_add_or_remove_questions is invalid. Received: " + tag);
        }
        // Value 171 from R.layout.popup_local_type. A matching tag yields
        // PopupLocalTypeBindingImpl.
        case  LAYOUT_POPUPLOCALTYPE: {
          if ("layout/popup_local_type_0".equals(tag)) {
            return new PopupLocalTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_local_type is invalid. Received: " + tag);
        }
        // Value 172 from R.layout.popup_message_add. It needs its own full tag.
        case  LAYOUT_POPUPMESSAGEADD: {
          if ("layout/popup_message_add_0".equals(tag)) {
            return new PopupMessageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_message_add is invalid. Received: " + tag);
        }
        // Value 173 from R.layout.popup_open_map. This is separate from item_map_app at 145.
        case  LAYOUT_POPUPOPENMAP: {
          if ("layout/popup_open_map_0".equals(tag)) {
            return new PopupOpenMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_open_map is invalid. Received: " + tag);
        }
        // Value 174 from R.layout.popup_private_tips. This differs from popup_tips at 182.
        case  LAYOUT_POPUPPRIVATETIPS: {
          if ("layout/popup_private_tips_0".equals(tag)) {
            return new PopupPrivateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_private_tips is invalid. Received: " + tag);
        }
        // Value 175 from R.layout.popup_publish_type. A mismatch throws with the received tag.
        case  LAYOUT_POPUPPUBLISHTYPE: {
          if ("layout/popup_publish_type_0".equals(tag)) {
            return new PopupPublishTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_publish_type is invalid. Received: " + tag);
        }
        // Value 176 from R.layout.popup_reply_hudong. The exact tag is required.
        case  LAYOUT_POPUPREPLYHUDONG: {
          if ("layout/popup_reply_hudong_0".equals(tag)) {
            return new PopupReplyHudongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_reply_hudong is invalid. Received: " + tag);
        }
        // Value 177 from R.layout.popup_report_black. A match builds PopupReportBlackBindingImpl.
        case  LAYOUT_POPUPREPORTBLACK: {
          if ("layout/popup_report_black_0".equals(tag)) {
            return new PopupReportBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_report_black is invalid. Received: " + tag);
        }
        // Value 178 from R.layout.popup_selected_city. It needs "layout/popup_selected_city_0".
        case  LAYOUT_POPUPSELECTEDCITY: {
          if ("layout/popup_selected_city_0".equals(tag)) {
            return new PopupSelectedCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_selected_city is invalid. Received: " + tag);
        }
        // Value 179 from R.layout.popup_setting. "layout/popup_settings_identity_0" belongs to 180
        // and fails here.
        case  LAYOUT_POPUPSETTING: {
          if ("layout/popup_setting_0".equals(tag)) {
            return new PopupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_setting is invalid. Received: " + tag);
        }
        // Value 180 from R.layout.popup_settings_identity. A matching tag yields
        // PopupSettingsIdentityBindingImpl.
        case  LAYOUT_POPUPSETTINGSIDENTITY: {
          if ("layout/popup_settings_identity_0".equals(tag)) {
            return new PopupSettingsIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_settings_identity is invalid. Received: " + tag);
        }
        // Value 181 from R.layout.popup_share_album. The exact tag is required.
        case  LAYOUT_POPUPSHAREALBUM: {
          if ("layout/popup_share_album_0".equals(tag)) {
            return new PopupShareAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_share_album is invalid. Received: " + tag);
        }
        // Value 182 from R.layout.popup_tips. A mismatch throws naming popup_tips.
        case  LAYOUT_POPUPTIPS: {
          if ("layout/popup_tips_0".equals(tag)) {
            return new PopupTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_tips is invalid. Received: " + tag);
        }
        // Value 183 from R.layout.popupwindow_show_camera. "popupwindow" is one word in the
        // required tag.
        case  LAYOUT_POPUPWINDOWSHOWCAMERA: {
          if ("layout/popupwindow_show_camera_0".equals(tag)) {
            return new PopupwindowShowCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_show_camera is invalid. Received: " + tag);
        }
        // Value 184 from R.layout.select_friend_dialog. It needs its own full tag.
        case  LAYOUT_SELECTFRIENDDIALOG: {
          if ("layout/select_friend_dialog_0".equals(tag)) {
            return new SelectFriendDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_friend_dialog is invalid. Received: " + tag);
        }
        // Value 185 from R.layout.select_group_window. A match builds
        // SelectGroupWindowBindingImpl.
        case  LAYOUT_SELECTGROUPWINDOW: {
          if ("layout/select_group_window_0".equals(tag)) {
            return new SelectGroupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_group_window is invalid. Received: " + tag);
        }
        // Value 186 from R.layout.share_dialog. share_im_dialog's tag at 187 fails here.
        case  LAYOUT_SHAREDIALOG: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        // Value 187 from R.layout.share_im_dialog. The exact tag is required.
        case  LAYOUT_SHAREIMDIALOG: {
          if ("layout/share_im_dialog_0".equals(tag)) {
            return new ShareImDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_im_dialog is invalid. Received: " + tag);
        }
        // Value 188 from R.layout.simple_pager_title_layout. A mismatch throws.
        case  LAYOUT_SIMPLEPAGERTITLELAYOUT: {
          if ("layout/simple_pager_title_layout_0".equals(tag)) {
            return new SimplePagerTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_pager_title_layout is invalid. Received: " + tag);
        }
        // Value 189 from R.layout.sp_select_item. A matching tag yields SpSelectItemBindingImpl.
        case  LAYOUT_SPSELECTITEM: {
          if ("layout/sp_select_item_0".equals(tag)) {
            return new SpSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sp_select_item is invalid. Received: " + tag);
        }
        // Value 190 from R.layout.trend_img_detail. It needs "layout/trend_img_detail_0".
        case  LAYOUT_TRENDIMGDETAIL: {
          if ("layout/trend_img_detail_0".equals(tag)) {
            return new TrendImgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trend_img_detail is invalid. Received: " + tag);
        }
        // Value 191 from R.layout.upload. Only "layout/upload_0" passes;
        // upload_type_popup_window's tag does not.
        case  LAYOUT_UPLOAD: {
          if ("layout/upload_0".equals(tag)) {
            return new UploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload is invalid. Received: " + tag);
        }
        // Value 192 from R.layout.upload_type_popup_window. The exact tag is required.
        case  LAYOUT_UPLOADTYPEPOPUPWINDOW: {
          if ("layout/upload_type_popup_window_0".equals(tag)) {
            return new UploadTypePopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_type_popup_window is invalid. Received: " + tag);
        }
        // Value 193 from R.layout.video_comment_dialog. A match builds
        // VideoCommentDialogBindingImpl.
        case  LAYOUT_VIDEOCOMMENTDIALOG: {
          if ("layout/video_comment_dialog_0".equals(tag)) {
            return new VideoCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_comment_dialog is invalid. Received: " + tag);
        }
        // Value 194 from R.layout.view_black_comment_dialog. A mismatch throws naming
        // view_black_comment_dialog.
        case  LAYOUT_VIEWBLACKCOMMENTDIALOG: {
          if ("layout/view_black_comment_dialog_0".equals(tag)) {
            return new ViewBlackCommentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_black_comment_dialog is invalid. Received: " + tag);
        }
        // Value 195 from R.layout.activity_comment_input. This is separate from comment_input at
        // 55.
        case  LAYOUT_ACTIVITYCOMMENTINPUT: {
          if ("layout/activity_comment_input_0".equals(tag)) {
            return new ActivityCommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_input is invalid. Received: " + tag);
        }
        // Value 196 from R.layout.activity_dynamic_search. activity_dynamic_search_user's longer
        // tag belongs to 16 and fails here.
        case  LAYOUT_ACTIVITYDYNAMICSEARCH: {
          if ("layout/activity_dynamic_search_0".equals(tag)) {
            return new ActivityDynamicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_search is invalid. Received: " + tag);
        }
        // Value 197 from R.layout.activity_search. Tags of activity_search_dynamic (33) and
        // activity_search_tag (34) fail here.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Value 198 from R.layout.activity_signature. A matching tag yields
        // ActivitySignatureBindingImpl.
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        // Value 199 from R.layout.aty_webview. "webview" is one word here, unlike
        // activity_evidence_web_view.
        case  LAYOUT_ATYWEBVIEW: {
          if ("layout/aty_webview_0".equals(tag)) {
            return new AtyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aty_webview is invalid. Received: " + tag);
        }
        // Value 200 from R.layout.home_change_user_bg. It needs its own full tag.
        case  LAYOUT_HOMECHANGEUSERBG: {
          if ("layout/home_change_user_bg_0".equals(tag)) {
            return new HomeChangeUserBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_change_user_bg is invalid. Received: " + tag);
        }
        // Value 201 from R.layout.item_banner_float. The exact tag is required.
        case  LAYOUT_ITEMBANNERFLOAT: {
          if ("layout/item_banner_float_0".equals(tag)) {
            return new ItemBannerFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_float is invalid. Received: " + tag);
        }
        // Value 202 from R.layout.item_comment1. item_comment_one at 125 has a different tag and
        // class.
        case  LAYOUT_ITEMCOMMENT1: {
          if ("layout/item_comment1_0".equals(tag)) {
            return new ItemComment1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment1 is invalid. Received: " + tag);
        }
        // Value 203 from R.layout.item_comment2. A mismatch throws naming item_comment2.
        case  LAYOUT_ITEMCOMMENT2: {
          if ("layout/item_comment2_0".equals(tag)) {
            return new ItemComment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment2 is invalid. Received: " + tag);
        }
        // Value 204, the highest, from R.layout.item_detail_co. A match builds
        // ItemDetailCoBindingImpl.
        case  LAYOUT_ITEMDETAILCO: {
          if ("layout/item_detail_co_0".equals(tag)) {
            return new ItemDetailCoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_co is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not in this class's table; the view
    // and its tag are left untouched.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, reads only the first view's
   * tag, and otherwise uses the same id lookup as the single-view method. Its switch has no case
   * labels, so every layout in the table yields null after the tag check. An untagged first view
   * still throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control goes straight from here to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/item_tag_0" into
   * R.layout.item_tag through InnerLayoutIdLookup. A null tag, or any string not in that map,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss, since no null key is stored; the early return gives the
    // same 0 and skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns null from the map. It is turned into 0 here, because unboxing null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 7 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 7 return null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new ArrayList on every call, so a caller that changes the list does not affect later
   * calls. The initial capacity of 2 equals the number of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh mapper instance is created per call, and list order follows the order of the add
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This adds the mapper for the com.fenrolor.city package, so its layouts resolve even though they
    // are absent from the tables in this class.
    result.add(new com.fenrolor.city.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable ids to their names, filled once when the class initializes.
   * Ids run without gaps from 0 to 7, and the capacity 8 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all"; the named variables take ids 1 to 7, in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeModel");
      sKeys.put(2, "baseViewModel");
      sKeys.put(3, "evidence");
      sKeys.put(4, "infoState");
      sKeys.put(5, "item");
      sKeys.put(6, "modifyState");
      // Highest id, 7. convertBrIdToString returns null for 8 or any id above it.
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Map from a root view's tag string to its layout resource id, read by getLayoutId. Each key is
   * "layout/" plus the layout name plus "_0", the same literal that the matching case in
   * getDataBinder compares against, so a renamed layout must change in both places. The
   * constructor argument 194 is only an initial capacity; the HashMap grows to hold all 204
   * entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(194);

    static {
      // First entry. The order follows INTERNAL_LAYOUT_ID_LOOKUP but does not affect lookups,
      // since only the key strings matter.
      sKeys.put("layout/active_empty_layout_0", R.layout.active_empty_layout);
      sKeys.put("layout/activity_active_0", R.layout.activity_active);
      sKeys.put("layout/activity_active_details_0", R.layout.activity_active_details);
      sKeys.put("layout/activity_anime_block_active_0", R.layout.activity_anime_block_active);
      sKeys.put("layout/activity_anime_block_details_0", R.layout.activity_anime_block_details);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_change_bg_0", R.layout.activity_change_bg);
      sKeys.put("layout/activity_change_notes_0", R.layout.activity_change_notes);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_collection_detail_0", R.layout.activity_collection_detail);
      sKeys.put("layout/activity_comic_con_search_0", R.layout.activity_comic_con_search);
      sKeys.put("layout/activity_custom_scan_0", R.layout.activity_custom_scan);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_search_user_0", R.layout.activity_dynamic_search_user);
      sKeys.put("layout/activity_dynamic_tag_0", R.layout.activity_dynamic_tag);
      sKeys.put("layout/activity_dynamic_tasks_0", R.layout.activity_dynamic_tasks);
      sKeys.put("layout/activity_edit_the_cover_0", R.layout.activity_edit_the_cover);
      sKeys.put("layout/activity_edit_user_0", R.layout.activity_edit_user);
      sKeys.put("layout/activity_evidence_detail_0", R.layout.activity_evidence_detail);
      sKeys.put("layout/activity_evidence_web_view_0", R.layout.activity_evidence_web_view);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_merchant_login_0", R.layout.activity_merchant_login);
      sKeys.put("layout/activity_my_posted_0", R.layout.activity_my_posted);
      sKeys.put("layout/activity_phone_issue_verification_0", R.layout.activity_phone_issue_verification);
      sKeys.put("layout/activity_preservation_of_evidence_0", R.layout.activity_preservation_of_evidence);
      sKeys.put("layout/activity_private_setting_0", R.layout.activity_private_setting);
      sKeys.put("layout/activity_publish_graphics_0", R.layout.activity_publish_graphics);
      sKeys.put("layout/activity_publish_video_0", R.layout.activity_publish_video);
      sKeys.put("layout/activity_qrcode_display_0", R.layout.activity_qrcode_display);
      sKeys.put("layout/activity_relation_0", R.layout.activity_relation);
      sKeys.put("layout/activity_search_dynamic_0", R.layout.activity_search_dynamic);
      sKeys.put("layout/activity_search_tag_0", R.layout.activity_search_tag);
      sKeys.put("layout/activity_select_avatar_frame_0", R.layout.activity_select_avatar_frame);
      sKeys.put("layout/activity_set_up_asecret_protection_0", R.layout.activity_set_up_asecret_protection);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash2_0", R.layout.activity_splash2);
      sKeys.put("layout/activity_start_evidence_0", R.layout.activity_start_evidence);
      sKeys.put("layout/activity_upload_picture_0", R.layout.activity_upload_picture);
      sKeys.put("layout/activity_user_album_0", R.layout.activity_user_album);
      sKeys.put("layout/activity_user_details_0", R.layout.activity_user_details);
      sKeys.put("layout/activity_user_safe_0", R.layout.activity_user_safe);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_young_0", R.layout.activity_young);
      sKeys.put("layout/activity_young_password_0", R.layout.activity_young_password);
      sKeys.put("layout/aty_common_head_0", R.layout.aty_common_head);
      sKeys.put("layout/aty_photo_preview_0", R.layout.aty_photo_preview);
      sKeys.put("layout/auth_settings_0", R.layout.auth_settings);
      sKeys.put("layout/banner_view_0", R.layout.banner_view);
      sKeys.put("layout/chat_aty_contact_0", R.layout.chat_aty_contact);
      sKeys.put("layout/city_area_code_layout_0", R.layout.city_area_code_layout);
      sKeys.put("layout/collection_window_0", R.layout.collection_window);
      sKeys.put("layout/comment_action_dialog_0", R.layout.comment_action_dialog);
      sKeys.put("layout/comment_input_0", R.layout.comment_input);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/create_collection_window_0", R.layout.create_collection_window);
      sKeys.put("layout/download_layout_0", R.layout.download_layout);
      sKeys.put("layout/dynamic_search_tag_section_0", R.layout.dynamic_search_tag_section);
      sKeys.put("layout/dynamic_search_user_section_0", R.layout.dynamic_search_user_section);
      sKeys.put("layout/empty_data_layout_0", R.layout.empty_data_layout);
      sKeys.put("layout/fragment_anime_block_0", R.layout.fragment_anime_block);
      sKeys.put("layout/fragment_comic_con_0", R.layout.fragment_comic_con);
      sKeys.put("layout/fragment_dynamic_search_0", R.layout.fragment_dynamic_search);
      sKeys.put("layout/fragment_found_0", R.layout.fragment_found);
      sKeys.put("layout/fragment_hi_0", R.layout.fragment_hi);
      sKeys.put("layout/fragment_i_posted_0", R.layout.fragment_i_posted);
      sKeys.put("layout/fragment_interact_0", R.layout.fragment_interact);
      sKeys.put("layout/fragment_like_list_0", R.layout.fragment_like_list);
      sKeys.put("layout/fragment_notify_0", R.layout.fragment_notify);
      sKeys.put("layout/fragment_passed_0", R.layout.fragment_passed);
      sKeys.put("layout/fragment_personal_about_0", R.layout.fragment_personal_about);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_tag_sub_0", R.layout.fragment_tag_sub);
      sKeys.put("layout/fragment_video_details_0", R.layout.fragment_video_details);
      sKeys.put("layout/global_tips_window_0", R.layout.global_tips_window);
      sKeys.put("layout/global_window_layout_0", R.layout.global_window_layout);
      sKeys.put("layout/hi_tag_layout_0", R.layout.hi_tag_layout);
      sKeys.put("layout/home_activity_relation_list_0", R.layout.home_activity_relation_list);
      sKeys.put("layout/home_aty_create_tuwen_0", R.layout.home_aty_create_tuwen);
      sKeys.put("layout/home_aty_create_video_0", R.layout.home_aty_create_video);
      sKeys.put("layout/home_aty_family_local_0", R.layout.home_aty_family_local);
      sKeys.put("layout/home_aty_main_0", R.layout.home_aty_main);
      sKeys.put("layout/home_aty_mine_detail_0", R.layout.home_aty_mine_detail);
      sKeys.put("layout/home_aty_modify_user_des_0", R.layout.home_aty_modify_user_des);
      sKeys.put("layout/home_aty_modify_user_name_0", R.layout.home_aty_modify_user_name);
      sKeys.put("layout/home_aty_report_0", R.layout.home_aty_report);
      sKeys.put("layout/home_aty_tiezi_detail_0", R.layout.home_aty_tiezi_detail);
      sKeys.put("layout/home_aty_video_detail2_0", R.layout.home_aty_video_detail2);
      sKeys.put("layout/home_fragment_concern_0", R.layout.home_fragment_concern);
      sKeys.put("layout/home_fragment_dongtai_list_0", R.layout.home_fragment_dongtai_list);
      sKeys.put("layout/home_fragment_dynamic_0", R.layout.home_fragment_dynamic);
      sKeys.put("layout/home_fragment_guangchang_0", R.layout.home_fragment_guangchang);
      sKeys.put("layout/home_fragment_message_0", R.layout.home_fragment_message);
      sKeys.put("layout/home_fragment_mine_0", R.layout.home_fragment_mine);
      sKeys.put("layout/home_fragment_tj_0", R.layout.home_fragment_tj);
      sKeys.put("layout/home_fragment_tuijian_0", R.layout.home_fragment_tuijian);
      sKeys.put("layout/home_item_black_list_0", R.layout.home_item_black_list);
      sKeys.put("layout/home_item_dongtai_rv_0", R.layout.home_item_dongtai_rv);
      sKeys.put("layout/home_item_hu_dong_0", R.layout.home_item_hu_dong);
      sKeys.put("layout/home_item_huo_zan_0", R.layout.home_item_huo_zan);
      sKeys.put("layout/home_item_media_0", R.layout.home_item_media);
      sKeys.put("layout/home_item_search_tag_0", R.layout.home_item_search_tag);
      sKeys.put("layout/home_item_tiezi_0", R.layout.home_item_tiezi);
      sKeys.put("layout/introduction_to_evidence_deposit_0", R.layout.introduction_to_evidence_deposit);
      sKeys.put("layout/item_active_0", R.layout.item_active);
      sKeys.put("layout/item_anime_block_0", R.layout.item_anime_block);
      sKeys.put("layout/item_authentication_0", R.layout.item_authentication);
      sKeys.put("layout/item_barrage_0", R.layout.item_barrage);
      sKeys.put("layout/item_block_detail_active_0", R.layout.item_block_detail_active);
      sKeys.put("layout/item_block_detail_profile_0", R.layout.item_block_detail_profile);
      sKeys.put("layout/item_block_detail_route_0", R.layout.item_block_detail_route);
      sKeys.put("layout/item_block_details_booking_0", R.layout.item_block_details_booking);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_area_code_0", R.layout.item_city_area_code);
      sKeys.put("layout/item_co_creation_0", R.layout.item_co_creation);
      sKeys.put("layout/item_collection_window_0", R.layout.item_collection_window);
      sKeys.put("layout/item_com_con_0", R.layout.item_com_con);
      sKeys.put("layout/item_com_con_city_0", R.layout.item_com_con_city);
      sKeys.put("layout/item_com_con_province_0", R.layout.item_com_con_province);
      sKeys.put("layout/item_com_search_adv_0", R.layout.item_com_search_adv);
      sKeys.put("layout/item_comment_child_0", R.layout.item_comment_child);
      sKeys.put("layout/item_comment_load_more_0", R.layout.item_comment_load_more);
      sKeys.put("layout/item_comment_one_0", R.layout.item_comment_one);
      sKeys.put("layout/item_comment_parent_0", R.layout.item_comment_parent);
      sKeys.put("layout/item_comment_two_0", R.layout.item_comment_two);
      sKeys.put("layout/item_cover_0", R.layout.item_cover);
      sKeys.put("layout/item_create_co_0", R.layout.item_create_co);
      sKeys.put("layout/item_dynamic_search_user_0", R.layout.item_dynamic_search_user);
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_emoji_gif_0", R.layout.item_emoji_gif);
      sKeys.put("layout/item_emoji_vp_0", R.layout.item_emoji_vp);
      sKeys.put("layout/item_evidence_0", R.layout.item_evidence);
      sKeys.put("layout/item_found_0", R.layout.item_found);
      sKeys.put("layout/item_found_banner_0", R.layout.item_found_banner);
      sKeys.put("layout/item_frame_select_0", R.layout.item_frame_select);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/item_hi_0", R.layout.item_hi);
      sKeys.put("layout/item_hi_tag_0", R.layout.item_hi_tag);
      sKeys.put("layout/item_hot_com_con_0", R.layout.item_hot_com_con);
      sKeys.put("layout/item_i_posted_0", R.layout.item_i_posted);
      sKeys.put("layout/item_identity_0", R.layout.item_identity);
      sKeys.put("layout/item_label_0", R.layout.item_label);
      sKeys.put("layout/item_map_app_0", R.layout.item_map_app);
      sKeys.put("layout/item_month_comcon_0", R.layout.item_month_comcon);
      sKeys.put("layout/item_notify_0", R.layout.item_notify);
      sKeys.put("layout/item_picture_detail_0", R.layout.item_picture_detail);
      sKeys.put("layout/item_preview_photo_0", R.layout.item_preview_photo);
      sKeys.put("layout/item_province_0", R.layout.item_province);
      sKeys.put("layout/item_questions_answer_0", R.layout.item_questions_answer);
      sKeys.put("layout/item_realtion_0", R.layout.item_realtion);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_keyword_0", R.layout.item_search_keyword);
      sKeys.put("layout/item_search_tag_0", R.layout.item_search_tag);
      sKeys.put("layout/item_select_friend_0", R.layout.item_select_friend);
      sKeys.put("layout/item_select_user_send_0", R.layout.item_select_user_send);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_share_friend_0", R.layout.item_share_friend);
      sKeys.put("layout/item_share_im_0", R.layout.item_share_im);
      sKeys.put("layout/item_sort_comcon_0", R.layout.item_sort_comcon);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_user_album_gv_filter_image_0", R.layout.item_user_album_gv_filter_image);
      sKeys.put("layout/list_empty_layout_0", R.layout.list_empty_layout);
      sKeys.put("layout/loading_window_0", R.layout.loading_window);
      sKeys.put("layout/one_click_login_0", R.layout.one_click_login);
      sKeys.put("layout/pay_type_window_0", R.layout.pay_type_window);
      sKeys.put("layout/popup_add_or_remove_questions_0", R.layout.popup_add_or_remove_questions);
      sKeys.put("layout/popup_local_type_0", R.layout.popup_local_type);
      sKeys.put("layout/popup_message_add_0", R.layout.popup_message_add);
      sKeys.put("layout/popup_open_map_0", R.layout.popup_open_map);
      sKeys.put("layout/popup_private_tips_0", R.layout.popup_private_tips);
      sKeys.put("layout/popup_publish_type_0", R.layout.popup_publish_type);
      sKeys.put("layout/popup_reply_hudong_0", R.layout.popup_reply_hudong);
      sKeys.put("layout/popup_report_black_0", R.layout.popup_report_black);
      sKeys.put("layout/popup_selected_city_0", R.layout.popup_selected_city);
      sKeys.put("layout/popup_setting_0", R.layout.popup_setting);
      sKeys.put("layout/popup_settings_identity_0", R.layout.popup_settings_identity);
      sKeys.put("layout/popup_share_album_0", R.layout.popup_share_album);
      sKeys.put("layout/popup_tips_0", R.layout.popup_tips);
      sKeys.put("layout/popupwindow_show_camera_0", R.layout.popupwindow_show_camera);
      sKeys.put("layout/select_friend_dialog_0", R.layout.select_friend_dialog);
      sKeys.put("layout/select_group_window_0", R.layout.select_group_window);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/share_im_dialog_0", R.layout.share_im_dialog);
      sKeys.put("layout/simple_pager_title_layout_0", R.layout.simple_pager_title_layout);
      sKeys.put("layout/sp_select_item_0", R.layout.sp_select_item);
      sKeys.put("layout/trend_img_detail_0", R.layout.trend_img_detail);
      // The shortest key; "layout/upload_0" maps to R.layout.upload and is unrelated to the other
      // keys that contain "upload".
      sKeys.put("layout/upload_0", R.layout.upload);
      sKeys.put("layout/upload_type_popup_window_0", R.layout.upload_type_popup_window);
      sKeys.put("layout/video_comment_dialog_0", R.layout.video_comment_dialog);
      sKeys.put("layout/view_black_comment_dialog_0", R.layout.view_black_comment_dialog);
      // The last ten entries cover the layouts numbered 195 to 204 in the main table.
      sKeys.put("layout/activity_comment_input_0", R.layout.activity_comment_input);
      sKeys.put("layout/activity_dynamic_search_0", R.layout.activity_dynamic_search);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/aty_webview_0", R.layout.aty_webview);
      sKeys.put("layout/home_change_user_bg_0", R.layout.home_change_user_bg);
      sKeys.put("layout/item_banner_float_0", R.layout.item_banner_float);
      sKeys.put("layout/item_comment1_0", R.layout.item_comment1);
      sKeys.put("layout/item_comment2_0", R.layout.item_comment2);
      // Final entry. A key put twice would keep the later value, and no key here repeats, so there
      // is exactly one entry for each case in getDataBinder.
      sKeys.put("layout/item_detail_co_0", R.layout.item_detail_co);
    }
  }
}
