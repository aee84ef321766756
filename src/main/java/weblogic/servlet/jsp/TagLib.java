package weblogic.servlet.jsp;

import java.util.List;
import java.util.Properties;

import javax.servlet.jsp.tagext.ValidationMessage;

/**
 * A tag library as the page compiler uses it: for each custom tag of a page it asks for the Java
 * code that runs the tag's handler, and it asks for the declarations that code needs.
 */
public interface TagLib {

  boolean isBodyTag(String name) throws JspExtensionException;

  /** The code of a tag written without a body. */
  String processTag(String name, Properties attrs, JspContext jspc) throws JspExtensionException;

  /** The code that opens a tag whose body follows. */
  String processStartTag(String name, Properties attrs, JspContext jspc, boolean bodyOptimization)
    throws JspExtensionException;

  /** The code of a tag whose body is empty. */
  String processEmptyBodyTag(String name, Properties attrs, JspContext jspc) throws JspExtensionException;

  /** The code that closes the tag opened last. */
  String processEndTag(String name, Properties attrs, JspContext jspc) throws JspExtensionException;

  /** Declarations of the handler variables the code uses. */
  String getVarDeclarations();

  /** The library's validator's messages about a page, or null where it has none. */
  ValidationMessage[] callValidator(List sources, boolean forXML) throws javax.servlet.jsp.JspException;
}
