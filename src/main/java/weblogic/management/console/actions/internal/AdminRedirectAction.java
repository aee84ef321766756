/*
 * Builds the link that sends a console user to the admin server's console. perform always returns
 * one shared forward to the redirect JSP, and that page then calls getRedirectUrl. getRedirectUrl
 * combines the admin server's configuration with its runtime listen address and SSL port to build
 * the link.
 */
package weblogic.management.console.actions.internal;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.utils.MBeans;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.protocol.configuration.ChannelHelper;

/**
 * @exclude
 */
public final class AdminRedirectAction implements Action {

  // ========================================================================
  // PRIVATE CONSTANTS

  private static final String PAGE = "/common/admin_redirect.jsp";
  /**
   * Built once and shared by every instance, because the forward target never changes.
   */
  private static final Action FORWARD = new ForwardAction(PAGE);

  // ========================================================================
  // PRIVATE INSTANCE FIELDS

  private Action mOriginalAction;

  // ========================================================================
  // CONSTRUCTORS

  public AdminRedirectAction(Action action) {
    mOriginalAction = action;
  }

  // ========================================================================
  // PUBLIC INSTANCE METHODS

  /** Forwards to the admin redirect page. */
  public Action perform(ActionContext ac) {
    return FORWARD;
  }

  /** The JSP needs this method to build the link for the user. */
  public String getRedirectUrl() {
    ServerMBean bean = MBeans.getAdminServer();
    ServerRuntimeMBean rt = bean.lookupServerRuntime();
    String listenAddress = rt.getListenAddress();

    // cut off anything before the slashes, if any
    int slashIndex = listenAddress.lastIndexOf("/");
    // Keeps only the text after the last slash, unless the slash is the final character:
    // "name/addr" becomes "addr", while "name/" is left as is.
    if (slashIndex != -1 && slashIndex < listenAddress.length() - 1) {
      listenAddress = listenAddress.substring(slashIndex + 1);
    }

    String url = null;

    // Picks the URL in order of preference: the admin channel URL, then the plain listen port over
    // http, and otherwise the runtime SSL port over https.
    if (ChannelHelper.isAdminChannelEnabled(bean)) {
      url = ChannelHelper.getAdminChannelURL(bean) + "/" +
        MBeans.getActiveDomain().getConsoleContextPath();
    }
    else if (bean.isListenPortEnabled()) {
      url = "http://" + listenAddress + ":" + bean.getListenPort() +
        "/" + MBeans.getActiveDomain().getConsoleContextPath();
    }
    else {
      url = "https://" +
             listenAddress +
             ":" +
             rt.getSSLListenPort() +
             "/" +
             MBeans.getActiveDomain().getConsoleContextPath();
    }

    // Remap protocol
    //
    if (url.startsWith("t3s://")) {
      url = "https://" + url.substring("t3s://".length());
    }

    return url;
  }
}

// End of file.
