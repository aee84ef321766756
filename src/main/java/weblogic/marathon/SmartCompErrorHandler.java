/*
 * Implemented by components that report whether they handle a given SmartCompError.
 */
package weblogic.marathon;

public interface SmartCompErrorHandler {

    public boolean canHandleError(SmartCompError e);

}
