/*
 * Holds a realm, a provider type and the continue and cancel actions. getProviders looks up the
 * realm's providers of that type once and caches them. perform then either gives the single
 * provider to the continue action and returns that action, or forwards to the provider selection
 * page. The realm must be set before perform, or perform returns an error.
 */
package weblogic.management.console.actions.security;

import java.util.ArrayList;
import java.util.Collection;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.Security;

/**
 * Chooses the provider of a realm that an action works with (the authenticator that gets a new
 * user ...): where the realm has one provider of the type the action goes on with it at once,
 * else the list of them is shown to choose from.
 */
public class SelectProviderAction extends RequestableActionSupport {

  private DynamicMBean mRealm;
  private String mProviderType;
  private RequestableAction mContinueAction;
  private RequestableAction mCancelAction;
  /**
   * The mode starts at 0; this class only stores it and returns it.
   */
  private int mMode = 0;
  /**
   * The cache is filled on the first getProviders call. Because it is transient, it is null again
   * after the action is deserialized, so the providers are looked up anew.
   */
  private transient Collection mProviders;

  public SelectProviderAction() {
  }

  public SelectProviderAction(DynamicMBean realm, String providerType, RequestableAction continueAction,
                              RequestableAction cancelAction) {
    mRealm = realm;
    mProviderType = providerType;
    mContinueAction = continueAction;
    mCancelAction = cancelAction;
  }

  public DynamicMBean getRealm() {
    return mRealm;
  }

  public void setRealm(DynamicMBean realm) {
    mRealm = realm;
  }

  public String getProviderType() {
    return mProviderType;
  }

  public void setProviderType(String type) {
    mProviderType = type;
  }

  public RequestableAction getContinueAction() {
    return mContinueAction;
  }

  public void setContinueAction(RequestableAction action) {
    mContinueAction = action;
  }

  public RequestableAction getCancelAction() {
    return mCancelAction;
  }

  public void setCancelAction(RequestableAction action) {
    mCancelAction = action;
  }

  public int getMode() {
    return mMode;
  }

  public void setMode(int mode) {
    mMode = mode;
  }

  public String getIntroTextID() {
    return "SelectProvider.intro";
  }

  /** The providers of the type in the realm. */
  public Collection getProviders() {
    // Null means the providers have not been looked up yet. setRealm and setProviderType do not
    // clear the cache, so changing them after the first call keeps the old list.
    if (mProviders == null) {
      try {
        mProviders = Security.getProviderMBeansInRealm(mRealm, mProviderType);
      } catch (Exception e) {
        // A failed lookup gives an empty list, so perform shows the selection page instead of an
        // error.
        mProviders = new ArrayList();
      }
    }
    return mProviders;
  }

  public Action perform(ActionContext context) {
    if (mRealm == null) return new ErrorAction("no realm specified.");
    Collection providers = getProviders();
    // The page is skipped only when there is exactly one provider and the continue action can take
    // a provider. With zero providers, with two or more (for example two authenticators), or with
    // any other kind of continue action, the page is shown.
    if (providers.size() == 1 && mContinueAction instanceof ProviderEnabledAction) {
      ProviderEnabledAction next = (ProviderEnabledAction) mContinueAction;
      // The continue action itself is changed and returned; it is not copied.
      next.setRealm(mRealm);
      next.setProvider((DynamicMBean) providers.iterator().next());
      return next;
    }
    return new ForwardAction("/security/SelectProvider.jsp");
  }
}
