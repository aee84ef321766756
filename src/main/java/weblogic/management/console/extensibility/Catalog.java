package weblogic.management.console.extensibility;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.helpers.Helpers;

/**
 * <p>
 * A simple interface for accessing the Catalog object from within extension
 * code.
 * </p>
 * 
 */
public interface Catalog {

  /**
   * <p>
   * Returns the catalog text for the given expression.
   * </p>
   * 
   * @param testExpression
   *          the expression to look up.
   * @return the resulting text.
   */
  public String getText(String testExpression);

  /**
   * <p>
   * Returns the catalog text for the given expression, filled in with one
   * parameter.
   * </p>
   * 
   * @param parameterizedTestExpression
   *          the expression to look up.
   * @param parameter
   *          the parameter to fill in.
   * @return the resulting text.
   */
  public String getFormattedText(String parameterizedTestExpression,
      String parameter);

  /**
   * <p>
   * Returns the catalog text for the given expression, filled in with two
   * parameters.
   * </p>
   * 
   * @param parameterizedTestExpression
   *          the expression to look up.
   * @param parameter1
   *          the first parameter to fill in.
   * @param parameter2
   *          the second parameter to fill in.
   * @return the resulting text.
   */
  public String getFormattedText(String parameterizedTestExpression,
      String parameter1, String parameter2);

  /**
   * <p>
   * Use this method to construct an instance of the Catalog object.
   * </p>
   */
  public static class Factory {
    /**
     * Delegates to Helpers.catalog, so the catalog is tied to the given page context; the returned
     * object is whatever that helper returns for it.
     */
    public static Catalog getCatalog(PageContext pageContext) {
      // No caching here: each call asks the helper again for the page context passed in.
      return Helpers.catalog(pageContext);
    }
  }
}
