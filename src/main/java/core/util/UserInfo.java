package core.util;

/**
 * The user a third-party sign-in would register (OnLoginListener's onRegister); no screen reads
 * any of it.
 */
public class UserInfo {

}
