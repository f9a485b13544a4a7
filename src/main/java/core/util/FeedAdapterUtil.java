/*
 * Declares an empty utility class with no members.
 */
package core.util;

public class FeedAdapterUtil {
}
