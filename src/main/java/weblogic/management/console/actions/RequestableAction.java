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
}
