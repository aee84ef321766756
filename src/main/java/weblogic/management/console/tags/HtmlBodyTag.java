package weblogic.management.console.tags;

import weblogic.management.console.tags.deprecated.BodyTag;

/**
 * The body of a page.
 */
public class HtmlBodyTag extends BodyTag {
}
