package weblogic.servlet.jsp;

import java.util.ArrayList;
import java.util.List;

/**
 * The int variables that hold tag results in a page's generated code: all declared, and those
 * free for another tag.
 */
class IntVariableState {
  final List allIntNames = new ArrayList();
  final List availableIntNames = new ArrayList();
  int intVarCount;
}
