package weblogic.servlet.jsp;

import java.util.Properties;

/**
 * A tag whose Java code is made by a class of the server, not by a tag handler at run time.
 */
public interface JspExtension {

  void setJspContext(JspContext jspc);

  /** The code of the tag written without a body. */
  String processTag(String body, Properties attrs) throws JspExtensionException;

  String processStartTag(String body, Properties attrs) throws JspExtensionException;

  String processEndTag(String body, Properties attrs) throws JspExtensionException;
}
