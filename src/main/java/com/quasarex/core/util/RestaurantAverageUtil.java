/*
 * Maps average-spend labels between a count of yen signs and price-band text. convert and
 * convertToOriginal undo each other on the four known values, and any other string is returned
 * unchanged. A null argument throws, as a switch on a null String does.
 */
package com.quasarex.core.util;

public class RestaurantAverageUtil {

  public static String convert(String avaerageSpend) {
    switch (avaerageSpend) {
    case "¥":
      return "< ¥100";
    case "¥¥":
      return "< ¥200";
    case "¥¥¥":
      return "< ¥300";
    case "¥¥¥¥":
      return "> ¥300";
    default:
      return avaerageSpend;
    }
  }

  /**
   * Turns a convert result into a range, e.g. "< ¥200" becomes "¥100 - ¥200"; the lowest and
   * highest bands are returned unchanged.
   */
  public static String detailFormat(String originalSpand) {
    switch (originalSpand) {
      case "< ¥100":
        return "< ¥100";
      case "< ¥200":
        return "¥100 - ¥200";
      case "< ¥300":
        return "¥200 - ¥300";
      case "> ¥300":
        return "> ¥300";
      default:
        return originalSpand;
    }
  }

  public static String convertToOriginal(String averageSpand){
    switch (averageSpand) {
      case "< ¥100":
        return "¥";
      case "< ¥200":
        return "¥¥";
      case "< ¥300":
        return "¥¥¥";
      case "> ¥300":
        return "¥¥¥¥";
      default:
        return averageSpand;
    }
  }
}
