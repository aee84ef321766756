package weblogic.management.console.extensibility;

/**
 * <p>
 * The NavTreeExtension interface may be implemented by extensions that
 * provide content for the console navigation tree. getNavExtensionFor returns
 * the content for the given extensibility key, or null if there is none.
 * </p>
 * 
 * 
 */
public interface NavTreeExtension {
  /**
   * Used instead of getExtensionContentFor when an extension implements this interface; null
   * inserts nothing.
   */
  public String getNavExtensionFor(Object extensibilityId);
}
