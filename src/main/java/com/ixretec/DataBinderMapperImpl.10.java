package com.ixretec;

import android.databinding.DataBinderMapper;
import android.util.SparseArray;

/**
 * Holds the id-to-name table in a nested class, so the table is filled only when that nested class
 * is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps binding variable ids to their names. */
  private static class InnerBrLookup {
    /**
     * Capacity 96 covers the 95 ids 0 to 94, so filling the table never grows the array. More
     * entries still work, at the cost of one resize.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(96);

    static {
      // Id 0 is "_all", which the data binding library uses to mean that every property changed.
      sKeys.put(0, "_all");
      // Ids run 0 to 94 with no gaps or repeats, and are put in ascending order. SparseArray keeps
      // its keys sorted, so each put appends at the end rather than shifting entries. An id
      // outside this range has no name here.
      sKeys.put(1, "onClick");
      sKeys.put(2, "firesCount");
      sKeys.put(3, "iconVar");
      sKeys.put(4, "visible");
      sKeys.put(5, "titleVar");
      sKeys.put(6, "vm");
      sKeys.put(7, "usersCount");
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
      sKeys.put(94, "clicker");
    }
  }
}
