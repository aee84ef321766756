package weblogic.servlet.jsp;

import javax.servlet.jsp.tagext.VariableInfo;

import weblogic.utils.UnsyncStringBuffer;

/**
 * What the opening code of a custom tag hands on to the code that completes it.
 */
class ArgHelper {
  final UnsyncStringBuffer sb = new UnsyncStringBuffer();
  VariableInfo[] pageVars;
  MyTagInfo ti;
  String varName;
  String intVarName;
}
