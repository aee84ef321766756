package weblogic.servlet.jsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.servlet.jsp.tagext.TagAttributeInfo;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;

import weblogic.management.descriptors.webapp.TagMBean;

/**
 * A custom tag of a library, with the pool of handler variables that the code of one page uses
 * for it: a handler whose tag has ended is reused by a later tag of the same type and the same
 * attributes.
 */
class MyTagInfo extends TagInfo {

  final TagMBean dd;
  boolean isBodyTag;
  boolean isIterationTag;
  boolean isTryCatch;
  /** Every handler variable declared for this tag, as TagDataHolders. */
  final List allVariableNames = new ArrayList();
  private final List available = new ArrayList();

  MyTagInfo(String name, String classname, String bodycontent, String info, TagLibraryInfo lib,
            TagExtraInfo tei, TagAttributeInfo[] atts, TagMBean dd) {
    super(name, classname, bodycontent, info, lib, tei, atts);
    this.dd = dd;
  }

  /** The same tag with an empty variable pool, for another page. */
  MyTagInfo getCopy(TagLibraryInfo lib) {
    MyTagInfo copy = new MyTagInfo(getTagName(), getTagClassName(), getBodyContent(), getInfoString(),
                                   lib, getTagExtraInfo(), getAttributes(), dd);
    copy.isBodyTag = isBodyTag;
    copy.isIterationTag = isIterationTag;
    copy.isTryCatch = isTryCatch;
    return copy;
  }

  /** The attribute of that name, matched exactly or else regardless of case. */
  MyAttInfo getAttInfo(String name) {
    TagAttributeInfo[] atts = getAttributes();
    for (int i = 0; atts != null && i < atts.length; i++) {
      if (atts[i].getName().equals(name)) return (MyAttInfo) atts[i];
    }
    for (int i = 0; atts != null && i < atts.length; i++) {
      if (atts[i].getName().equalsIgnoreCase(name)) return (MyAttInfo) atts[i];
    }
    return null;
  }

  /**
   * A free handler variable set up for these attributes, or a new one: "_" + prefix + "_" + tag
   * name + its number, with the characters a Java name can't hold replaced by '_'.
   */
  String getAvailableVariableName(Properties attrs) {
    Set names = new HashSet(attrs.keySet());
    for (Iterator it = available.iterator(); it.hasNext();) {
      TagDataHolder h = (TagDataHolder) it.next();
      if (h.attributeNames.equals(names)) {
        it.remove();
        return h.getVarName();
      }
    }
    StringBuffer sb = new StringBuffer("_").append(getTagLibrary().getPrefixString()).append('_')
        .append(getTagName()).append(allVariableNames.size());
    for (int i = 0; i < sb.length(); i++) {
      if (!Character.isJavaIdentifierPart(sb.charAt(i))) sb.setCharAt(i, '_');
    }
    allVariableNames.add(new TagDataHolder(sb.toString(), names));
    return sb.toString();
  }

  /** Gives a handler variable back to the pool once its tag has ended. */
  void releaseAvailableVariableName(String varName) {
    for (Iterator it = allVariableNames.iterator(); it.hasNext();) {
      TagDataHolder h = (TagDataHolder) it.next();
      if (h.getVarName().equals(varName) && !available.contains(h)) {
        available.add(h);
      }
    }
  }
}
