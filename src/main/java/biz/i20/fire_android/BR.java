/*
 * Maps each data-binding property name to an integer identifier, exposed as public static final
 * int constants on a single class with no methods or instances. Code that reports or sets a bound
 * property refers to it by one of these numbers rather than by its name, so the value matters and
 * the name is only a label for it. The constants are listed by name, not by value, so a constant's
 * number cannot be guessed from where it sits in the list.
 */
package biz.i20.fire_android;

/**
 * Holds constants only; each field is a compile-time constant, so referencing code copies the
 * number in at build time and a changed value needs that code rebuilt.
 */
public class BR {
   /**
    * The value 0 is the one the Android data binding library uses to mean a change to every
    * property at once, rather than to one named property.
    */
   public static final int _all = 0;
   public static final int adapter = 33;
   public static final int additionalColor = 24;
   public static final int allMarksAmount = 74;
   public static final int amount = 76;
   public static final int arrowVisible = 25;
   public static final int background = 43;
   public static final int backgroundDrawable = 47;
   public static final int button = 64;
   public static final int checkBoxIcon = 19;
   public static final int checked = 26;
   public static final int clickListener = 72;
   public static final int clicker = 94;
   public static final int color = 53;
   public static final int component = 83;
   /**
    * The similar names varTitle (20) and titleVar (5) are separate identifiers with different
    * numbers, so passing one where the other is expected updates a different variable.
    */
   public static final int currentDayText = 39;
   public static final int currentValue = 93;
   public static final int date = 14;
   public static final int disabled = 69;
   public static final int dummy = 18;
   public static final int endTime = 89;
   public static final int enabled = 63;
   public static final int entity = 92;
   public static final int eventColor = 87;
   public static final int eventEntity = 44;
   public static final int eventProgress = 81;
   public static final int expandListener = 52;
   public static final int firesCount = 2;
   public static final int focusListener = 49;
   public static final int forcedGoneImage = 16;
   public static final int forcedGoneTitle = 75;
   public static final int formatter = 38;
   public static final int fragmentLiker = 86;
   public static final int goToIndoorAction = 77;
   public static final int goToIndoorBackground = 29;
   public static final int hint = 45;
   public static final int icon = 58;
   public static final int iconResource = 42;
   /**
    * The identifiers iconVar (3), icon (58), varIcon (61) and iconResource (42) are all distinct
    * numbers and are not interchangeable.
    */
   public static final int iconVar = 3;
   public static final int imageRes = 12;
   public static final int imageResource = 21;
   public static final int inactive = 22;
   public static final int inputType = 28;
   public static final int isExpanded = 32;
   public static final int isFavorite = 50;
   public static final int isFireDisabled = 85;
   public static final int isGroup = 48;
   public static final int isRatingEnabled = 34;
   public static final int isRed = 88;
   public static final int labelField = 37;
   public static final int leftPaddingInPixels = 40;
   public static final int leftPinValue = 73;
   public static final int loginEnabled = 67;
   public static final int message = 9;
   public static final int messagesCountVisible = 70;
   public static final int model = 27;
   public static final int myMarksAmount = 84;
   public static final int name = 46;
   public static final int onAddParticipantClick = 41;
   public static final int onAirText = 54;
   public static final int onAirVisible = 65;
   public static final int onCancelClickListener = 57;
   public static final int onChangeListener = 55;
   public static final int onClick = 1;
   public static final int onClickListener = 35;
   public static final int onItemClickListener = 11;
   public static final int onRootClickListener = 15;
   public static final int peopleAmount = 80;
   public static final int placeEntity = 36;
   public static final int placeHolder = 30;
   public static final int progressVisible = 60;
   public static final int ratingLabel = 51;
   public static final int ratingVotesCount = 56;
   public static final int rightPinValue = 78;
   public static final int selected = 10;
   public static final int startTime = 68;
   public static final int subTitle = 23;
   public static final int text = 13;
   public static final int textField = 17;
   public static final int textGravity = 59;
   public static final int time = 91;
   public static final int timeInterval = 66;
   public static final int title = 8;
   public static final int titleVar = 5;
   public static final int userEntity = 31;
   public static final int usersCount = 7;
   public static final int value = 71;
   public static final int varDescription = 62;
   public static final int varIcon = 61;
   public static final int varTitle = 20;
   public static final int verified = 79;
   public static final int visible = 4;
   public static final int vm = 6;
   public static final int wrong = 82;
}
