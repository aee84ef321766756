package weblogic.servlet.jsp;

import java.util.Set;

/**
 * A handler variable of one tag type in a page's generated code, with the attribute names it was
 * set up with: a handler is reused only for a tag with the same attributes.
 */
class TagDataHolder {

  private final String varName;
  final Set attributeNames;

  TagDataHolder(String varName, Set attributeNames) {
    this.varName = varName;
    this.attributeNames = attributeNames;
  }

  String getVarName() {
    return varName;
  }
}
