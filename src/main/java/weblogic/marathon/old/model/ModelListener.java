/*
 * Callback Model invokes on changes; any argument may be null.
 */
package weblogic.marathon.old.model;

public interface ModelListener {
    public void onModelModified(String type, String file, String beanName);
}
