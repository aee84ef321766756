package weblogic.servlet.jsp;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Base of the body tag handlers the server generates for pages; the pages read the body tag
 * return codes through it.
 */
public class StubBodyTagSupport extends BodyTagSupport {
}
