package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.ConfigureLinkTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /common/mbean_dialog.jsp, the console's general MBean dialog, for the types
 * that have no dialog page of their own: a form with a control for each attribute of the MBean's
 * interface of a plain type (text, number, yes or no) that its getter gives, read-only ones shown
 * as such, the name first. A server's dialog has the tabs general (that form, with the links to
 * its web server and to its SSL and key store assistants) and logging (/domain/ServerLoggingTab.jsp).
 */
public final class __mbean_dialog extends weblogic.servlet.jsp.JspBase {

  private static final List SKIPPED = java.util.Arrays.asList(new String[] {
    "ObjectName", "Parent", "Type", "MBeanInfo", "CachingDisabled", "Registered", "DefaultedMBean",
    "Notes", "Attributes", "Domain" });

  /** The attributes the form shows: those with a getter of a type a control edits. */
  public static List getAttributeNames(Class type) {
    List names = new ArrayList();
    Method[] methods = type.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (m.getParameterTypes().length != 0) continue;
      String n = m.getName();
      String attr = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : null;
      if (attr == null || attr.length() == 0 || SKIPPED.contains(attr) || names.contains(attr)) continue;
      Class t = m.getReturnType();
      Class c = t.isArray() ? t.getComponentType() : t;
      if (t == byte[].class) continue; // the encrypted form of a password attribute, which has its own field
      if (!(c.isPrimitive() && c != Void.TYPE) && c != String.class && !Number.class.isAssignableFrom(c)
          && c != Boolean.class) continue;
      names.add(attr);
    }
    Collections.sort(names);
    if (names.remove("Name")) names.add(0, "Name");
    return names;
  }

  /** Starts a tab (or the dialog of tabs) under the parent; whether its body is to be written. */
  private static boolean startTab(PageContext pc, DialogTag tab, Tag parent, String name) throws Exception {
    tab.setPageContext(pc);
    tab.setParent(parent);
    tab.setName(name);
    if (tab.doStartTag() == Tag.SKIP_BODY) return false;
    tab.setBodyContent(pc.pushBody());
    tab.doInitBody();
    return true;
  }

  private static void endTab(PageContext pc, DialogTag tab, boolean shown) throws Exception {
    if (shown) {
      tab.doAfterBody();
      pc.popBody();
    }
    tab.doEndTag();
    tab.release();
  }

  /** A link to the action, on a line of its own. */
  private static void link(PageContext pc, LinkTag link, Tag parent, String textId) throws Exception {
    link.setPageContext(pc);
    link.setParent(parent);
    if (textId != null) link.setTextId(textId);
    pc.getOut().print("<p>");
    link.doStartTag();
    link.doEndTag();
    link.release();
    pc.getOut().println("</p>");
  }

  /** The first step of a server's assistant (SSLConfiguration, KeyStoreConfiguration). */
  private static MBeanWizardAction assistant(String name, DynamicMBean server) {
    MBeanWizardAction a = new MBeanWizardAction(name, "start", null, ServerMBean.class.getName());
    a.setMBean(server);
    return a;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag actionTag = new ActionTag();
    DeclareBeanTag bean = new DeclareBeanTag();
    PageTag page = new PageTag();
    ThreeColumnFormTag form = new ThreeColumnFormTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(MBeanDialogAction.class.getName());
      actionTag.doStartTag();
      MBeanDialogAction action = (MBeanDialogAction) pc.findAttribute("action");
      DynamicMBean mbean = action.getMBean();
      String className = mbean != null ? MBeans.getMBeanClassNameFor(mbean) : action.getMBeanClass();
      bean.setPageContext(pc);
      bean.setParent(actionTag);
      bean.setBean(mbean);
      bean.setClass(className);
      bean.doStartTag();
      page.setPageContext(pc);
      page.setParent(bean);
      page.doStartTag();
      out.println("<tr><td colspan='3'>");
      boolean server = mbean instanceof ServerMBean && !action.isCreate();
      DialogTag dialog = new DialogTag(), general = new DialogTag(), logging = new DialogTag();
      startTab(pc, dialog, page, null); // the action's message at its top
      if (server) {
        startTab(pc, general, dialog, "general"); // the first tab: always run
      }
      form.setPageContext(pc);
      form.setParent(page);
      form.setBeanClass(className);
      form.doStartTag();
      List names = getAttributeNames(MBeans.getClassForName(className));
      java.util.Set writable = new java.util.HashSet();
      if (mbean != null) {
        javax.management.MBeanAttributeInfo[] infos = mbean.getMBeanInfo().getAttributes();
        for (int i = 0; infos != null && i < infos.length; i++) {
          if (infos[i].isWritable()) writable.add(infos[i].getName());
        }
      }
      for (int i = 0; i < names.size(); i++) {
        ReflectingControlTag control = new ReflectingControlTag();
        control.setPageContext(pc);
        control.setParent(form);
        control.setAttribute((String) names.get(i));
        weblogic.management.console.info.Attribute attr = control.getInfo().getAttribute();
        if (attr != null && (!attr.isSettable() || mbean != null
            && ("Name".equals(attr.getName()) ? !action.isCreate() : !writable.contains(attr.getName())))) {
          // what cannot be set (by the interface, or by the MBean's information), and the name of
          // an MBean that exists (not that of its copy), are shown only
          control.getInfo().setReadOnly(true);
        }
        if (attr != null) {
          control.doStartTag();
          control.doEndTag();
        }
        control.release();
      }
      form.doEndTag();
      if (server) {
        ConfigureLinkTag web = new ConfigureLinkTag();
        web.setClass(WebServerMBean.class.getName());
        web.setScope(mbean);
        link(pc, web, general, null);
        LinkTag ssl = new LinkTag();
        ssl.setAction(assistant("SSLConfiguration", mbean));
        link(pc, ssl, general, "SSL.assistant.start.title");
        LinkTag keyStores = new LinkTag();
        keyStores.setAction(assistant("KeyStoreConfiguration", mbean));
        link(pc, keyStores, general, "KeyStore.assistant.start.title");
        endTab(pc, general, true);
        boolean shown = startTab(pc, logging, dialog, "logging");
        if (shown) pc.include("/domain/ServerLoggingTab.jsp");
        endTab(pc, logging, shown);
      }
      endTab(pc, dialog, true);
      out = pc.getOut();
      out.println("</td></tr>");
      page.doEndTag();
      bean.doEndTag();
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      form.release();
      page.release();
      bean.release();
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
