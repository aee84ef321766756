package weblogic.servlet.jsp;

import javax.servlet.jsp.tagext.VariableInfo;

/**
 * An open custom tag of the page, kept until its close tag: its handler and result variables.
 */
class ContextData {
  String tagName;
  String varName;
  String intVarName;
  VariableInfo[] pageVars;
}
