/*
 * Gives each name a fixed int id, from 0 to 27 with no value repeated, for lookup by number.
 */
package com.quasarex;

/**
 * Java names are case-sensitive, so isMyProfile and IsMyProfile are two separate constants with
 * ids 4 and 5.
 */
public class BR {
  /**
   * _all is 0, below every other id in this class.
   */
  public static final int _all = 0;

  public static final int meetBuyVariable = 1;

  public static final int venueBase = 2;

  public static final int meetBean = 3;

  public static final int isMyProfile = 4;

  public static final int IsMyProfile = 5;

  public static final int reviewInfo = 6;

  public static final int resVariable = 7;

  public static final int meetDetailBean = 8;

  public static final int venueBean = 9;

  public static final int reviewBean = 10;

  public static final int meetLiveVariable = 11;

  public static final int addressInfo = 12;

  public static final int seeMoreBean = 13;

  public static final int emblemBeanOne = 14;

  public static final int thirdPartInfo = 15;

  public static final int bindingTestWokaoTwo = 16;

  public static final int qiandaoVB = 17;

  public static final int bindingTestWokao = 18;

  public static final int venueCustomInfo = 19;

  public static final int resDetailsBean = 20;

  public static final int wifiInfo = 21;

  public static final int bindingAdapterItemTest = 22;

  public static final int peopleSearchVariable = 23;

  public static final int emblemBeanTwo = 24;

  public static final int venueExtraInfo = 25;

  public static final int recentVotingVoBean = 26;

  public static final int realtimeStatus = 27;
}
