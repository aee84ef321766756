package weblogic.management.console.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.StringTokenizer;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.BeanContextTag;
import weblogic.management.console.tags.form.LayoutElementTag;
import weblogic.management.console.tags.form.LayoutTag;

/**
 * What the console's tags share: making a tag to run inside another, finding the tags and the
 * action around a tag, the layout of an element in its enclosing layout, and reporting a failure
 * of a tag to the page.
 */
public final class TagUtils {

  /** The layout shows the element. */
  public static final int LAYOUT_SHOW = 1;

  /** The layout leaves the element out. */
  public static final int LAYOUT_SKIP = 2;

  private TagUtils() {
  }

  /** A new tag of the class, in the page context and under the parent. */
  public static Tag getTagInstance(Class tagClass, PageContext pc, Tag parent) {
    try {
      Tag tag = (Tag) tagClass.getDeclaredConstructor().newInstance();
      tag.setPageContext(pc);
      tag.setParent(parent);
      return tag;
    } catch (Exception e) {
      throw new IllegalArgumentException("Cannot make a tag " + tagClass.getName() + ": " + e);
    }
  }

  public static Tag findAncestorWithClass(Tag from, Class klass, PageContext pc) {
    return TagSupport.findAncestorWithClass(from, klass);
  }

  /** The action of the request where it is of the class, else null. */
  public static Action getInheritedAction(Tag from, Class klass, PageContext pc) {
    Action action = InternalActionContext.getInstance(pc).getAction();
    return klass.isInstance(action) ? action : null;
  }

  /** The action of the request where it gives the parameters of that interface, else null. */
  public static Object getInheritedParams(Tag from, Class klass, PageContext pc) {
    return getInheritedAction(from, klass, pc);
  }

  /** The bean of the nearest enclosing bean context, else the MBean of the request's action. */
  public static Object getContextBean(Tag from, PageContext pc) {
    BeanContextTag ctx = (BeanContextTag) TagSupport.findAncestorWithClass(from, BeanContextTag.class);
    if (ctx != null) return ctx.getBean();
    Action action = InternalActionContext.getInstance(pc).getAction();
    if (action instanceof weblogic.management.console.actions.mbean.MBeanDialogAction) {
      return ((weblogic.management.console.actions.mbean.MBeanDialogAction) action).getMBean();
    }
    return null;
  }

  /** The bean class of the nearest enclosing bean context, or null. */
  public static String getContextBeanClass(Tag from, PageContext pc) {
    BeanContextTag ctx = (BeanContextTag) TagSupport.findAncestorWithClass(from, BeanContextTag.class);
    return ctx == null ? null : ctx.getBeanClass();
  }

  /** The items of a list written "a,b,c"; null for null. */
  public static Collection getParamList(String param) {
    if (param == null) return null;
    Collection list = new ArrayList();
    StringTokenizer st = new StringTokenizer(param, ",");
    while (st.hasMoreTokens()) {
      String s = st.nextToken().trim();
      if (s.length() > 0) list.add(s);
    }
    return list;
  }

  /** The failure of a tag is reported to the request, whose page shows it. */
  public static void reportException(Tag tag, Exception e) {
    try {
      PageContext pc = tag instanceof TagSupport ? getPageContext((TagSupport) tag) : null;
      if (pc != null) {
        InternalActionContext.getInstance(pc).reportException(e);
        Helpers.debug(pc).debug("Failure in " + tag.getClass().getName(), e);
      }
    } catch (RuntimeException re) {
    }
  }

  private static PageContext getPageContext(TagSupport tag) {
    try {
      java.lang.reflect.Field f = TagSupport.class.getDeclaredField("pageContext");
      f.setAccessible(true);
      return (PageContext) f.get(tag);
    } catch (Exception e) {
      return null;
    }
  }

  /** Asks the enclosing layout whether it shows the element: LAYOUT_SHOW or LAYOUT_SKIP. */
  public static int doStartLayout(LayoutElementTag element) throws javax.servlet.jsp.JspException {
    LayoutTag layout = (LayoutTag) TagSupport.findAncestorWithClass(element, LayoutTag.class);
    return layout == null ? LAYOUT_SHOW : layout.doStartLayout(element);
  }

  public static int doEndLayout(LayoutElementTag element) throws javax.servlet.jsp.JspException {
    LayoutTag layout = (LayoutTag) TagSupport.findAncestorWithClass(element, LayoutTag.class);
    return layout == null ? LAYOUT_SHOW : layout.doEndLayout(element);
  }
}
