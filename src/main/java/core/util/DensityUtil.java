package core.util;

/**
 * Adds no members, so every method comes from ScreenUtil.
 */
public class DensityUtil extends ScreenUtil {

}
