package weblogic.management.console.extensibility.internal;

import weblogic.management.console.extensibility.ExtensibleTag;
import weblogic.management.console.extensibility.Extension;

/**
 * A tag that the extension registry tells of the content the console's extensions give for its
 * key (a navigation node, a dialog); the tag inserts it.
 */
public interface InternalExtensibleTag extends ExtensibleTag, javax.servlet.jsp.tagext.Tag {

  public void insert(Extension extension, String content);
}
