package weblogic.management.console.tags.form;

import javax.servlet.jsp.tagext.Tag;

/**
 * An element of a layout (a control of a form, a link of a header).
 */
public interface LayoutElementTag extends Tag {
}
