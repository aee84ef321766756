/*
 * Adds its name to the excluded set of the nearest enclosing IncludeAttributesTag, which clears
 * that set when it starts and reads it when it ends, so this tag only has an effect inside that
 * tag's body.
 */
package weblogic.management.console.tags.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Leaves an attribute out of the controls that the enclosing include-attributes tag shows.
 */
public class ExcludeAttributeTag extends TagSupport {

  private String mName;

  public void setName(String name) {
    mName = name;
  }

  public int doStartTag() throws JspException {
    IncludeAttributesTag include = (IncludeAttributesTag) findAncestorWithClass(this, IncludeAttributesTag.class);
    if (include == null) throw new JspException("An excluded attribute must be inside an include of attributes");
    include.exclude(mName);
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }
}
