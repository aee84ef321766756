/*
 * Renders three forms from one pass over the active domain's MBeans, which gathers the sorted
 * configuration MBean types and, for the type named by the action's ctxMBeanType, that type's
 * MBeans sorted by name. The first form requests this page again with the chosen type, and the
 * second lists the chosen type's MBeans for the page's script. The third posts to
 * CreateResourcesAction in MBean policy mode, with hidden fields the script fills. Without an
 * action no type is selected, the instances list is empty, and a new MBeanPolicyAction supplies
 * the URL.
 */
package weblogic.management.console.tags.security;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.MBeanPolicyAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The forms of the MBean policy page: the types of the domain's configuration MBeans
 * (mbeanForm, which shows the page again for the type chosen), the MBeans of the chosen type
 * (mbeanInstances), and the form that goes on to the policy of the MBeans chosen (protectForm),
 * filled by the page's script.
 */
public class MBeanPolicyTag extends TagSupport {

  private MBeanPolicyAction mAction;

  public void setAction(MBeanPolicyAction action) {
    mAction = action;
  }

  public int doStartTag() throws JspException {
    JspWriter out = pageContext.getOut();
    try {
      String selected = mAction == null ? null : mAction.getCtxMBeanType();
      TreeSet types = new TreeSet();
      TreeMap instances = new TreeMap();
      for (Iterator i = MBeans.getAllMBeans(MBeans.getActiveDomain()).iterator(); i.hasNext();) {
        Object o = i.next();
        if (!(o instanceof ConfigurationMBean)) continue;
        WebLogicMBean bean = (WebLogicMBean) o;
        // MBeans whose object name carries a location are left out of both the types and the
        // instances.
        if (bean.getObjectName().getLocation() != null) continue;
        String type = bean.getObjectName().getType();
        types.add(type);
        // Keyed by MBean name, so two MBeans of the chosen type with the same name keep only the
        // later one.
        if (type.equals(selected)) instances.put(bean.getName(), bean.getObjectName().toString());
      }
      String url = Helpers.url(pageContext).getUrl(mAction == null ? new MBeanPolicyAction() : mAction);
      // The query string is cut off because a get form replaces it with the form's fields: a/b?x=1
      // becomes a/b.
      String base = url.indexOf('?') < 0 ? url : url.substring(0, url.indexOf('?'));
      out.print("<form name='mbeanForm' method='get' action='" + base + "'>");
      out.print("<input type='hidden' name='selectedMBean' value=''>");
      out.print("<select name='MBeans' onchange='doChangeSelect()'><option value=''></option>");
      for (Iterator i = types.iterator(); i.hasNext();) {
        String t = Utils.encodeXSS((String) i.next());
        out.print("<option value='" + t + "'>" + t + "</option>");
      }
      out.print("</select><input type='hidden' name='ctxMBeanType' value=''></form>");
      // The script replaces the select's inline onchange with one that calls the page's
      // doGetInstances, copies selectedMBean into ctxMBeanType and submits. The copy is made there
      // too because calling submit() from script does not fire onsubmit.
      out.print("<script language='JavaScript'>document.mbeanForm.onsubmit=function(){"
                + "document.mbeanForm.ctxMBeanType.value=document.mbeanForm.selectedMBean.value;};"
                + "document.mbeanForm.MBeans.onchange=function(){doGetInstances();"
                + "document.mbeanForm.ctxMBeanType.value=document.mbeanForm.selectedMBean.value;"
                + "document.mbeanForm.submit();};</script>");
      out.print("<form name='mbeanInstances'><select name='selectedMBeans' multiple size='6'>");
      for (Iterator i = instances.keySet().iterator(); i.hasNext();) {
        String name = (String) i.next();
        out.print("<option value=\"" + Utils.encodeXSS((String) instances.get(name)) + "\">"
                  + Utils.encodeXSS(name) + "</option>");
      }
      out.print("</select></form>");
      CreateResourcesAction next = new CreateResourcesAction(CreateResourcesAction.MODE_MBEAN_POLICY);
      out.print("<form name='protectForm' method='post' action='" + Helpers.url(pageContext).getUrl(next)
                + "' onsubmit='return doCheck()'>");
      out.print("<input type='hidden' name='selectedMBeanType' value=''>");
      out.print("<input type='hidden' name='selectedInstances' value=''>");
      out.print("<input type='hidden' name='selectedMethods' value=''>");
      out.print("<input type='submit' value='" + Helpers.catalog(pageContext).getText("MBeanPolicy.define") + "'>");
      out.print("</form>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mAction = null;
  }
}
