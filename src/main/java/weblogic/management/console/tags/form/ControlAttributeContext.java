package weblogic.management.console.tags.form;

import javax.servlet.jsp.tagext.Tag;

/**
 * The tag around controls that gives the bean they edit and its class, against which their
 * attributes are found.
 */
public interface ControlAttributeContext extends Tag {

  public Object getFormBean();

  public String getFormBeanClass();
}
