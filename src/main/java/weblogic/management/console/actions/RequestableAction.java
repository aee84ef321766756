package weblogic.management.console.actions;

import weblogic.management.console.utils.RequestParams;

/**
 * An action that a URL names: /actions/&lt;subpackage&gt;/&lt;Class&gt;?&lt;query&gt;. Its state
 * travels in the query (getParams writes it, setParams reads it back).
 */
public interface RequestableAction extends Action {

  public void getParams(RequestParams params) throws Exception;

  public void setParams(RequestParams params) throws Exception;

  /** The charset the query of this action is encoded with. */
  public String getCharset();

  public void setCharset(String charset);

  /** A message the page of the action shows (what the action before it did). */
  public void setMessage(String message);

  public String getMessage();

  /** Whether the page of the action reloads the navigation tree (the action changed it). */
  public boolean getReloadNav();
}
