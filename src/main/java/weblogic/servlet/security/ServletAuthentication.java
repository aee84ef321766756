package weblogic.servlet.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The login state of a web user.
 */
public final class ServletAuthentication {

  private ServletAuthentication() {
  }

  /**
   * Ends the user's session, so that the session cookie his browser holds no longer logs him in.
   */
  public static void killCookie(HttpServletRequest request) {
    HttpSession session = request.getSession(false);
    if (session != null) {
      session.invalidate();
    }
  }
}
