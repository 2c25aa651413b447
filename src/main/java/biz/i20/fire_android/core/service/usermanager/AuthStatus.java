package biz.i20.fire_android.core.service.usermanager;

/**
 * Авторизационный статус пользователя.
 */
public enum AuthStatus {
  /**
   * Авторизовался
   */
  LOGGED_IN,
  /**
   * Разавторизовался
   */
  LOGGED_OUT
}
