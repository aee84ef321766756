package weblogic.management.console.tags.form;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.html.EntityEscape;
import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.actions.mbean.PropertySetAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.internal.SecurityHelper;
import weblogic.security.service.MBeanResource;
import weblogic.utils.StringUtils;

/**
 * Abstract base class for the control tags.
 */ 
public abstract class ControlTag
  extends BodyTagSupport
  implements LayoutElementTag, Cloneable
{

  /**
   * The name of the attribute that this control edits.
   */
  private String mAttributeName = null;
 
  /**
   * The control information class that holds all 
   * information associated to this tag.
   * Cloned instances of this tag share the same instance.
   */
  private ControlInfo mInfo = null;

  /**
   * This flag is set when the layout tells this
   * control to skip its body.
   */
  private boolean mSkip = false;


  //**************************************************************************
  // Control Tag state (Construction / Destruction)
  //**************************************************************************

  public ControlInfo getInfo() {
    // The info object is created lazily, because the container may call setters in any order after
    // construction or release.
    if (mInfo == null)
      mInfo = new ControlInfo();
    return mInfo;
  }

  /**
   * Set the info class of the tag. This method is
   * used when the clone method creates an instance
   * of this control tag.
   */
  void setInfo(ControlInfo info) {
    mInfo = info;
  }

  /**
   * Set the attribute that this control edits.
   * It is possible to specify the attribute
   * instance by calling this method instead of calling the
   * {@link #setAttribute(java.lang.String) setAttribute(String)}
   * method.
   */
  public void setAttributeInstance(Attribute attr) {
    getInfo().setAttribute(attr);
  }

  /**
   * Set the name of the attribute edited by this
   * control.
   * The attribute instance is retrieved using the
   * <em>Attribute.Factory.getInstance()</em>
   * method call. The form bean class used for
   * the call is retrieved from the enclosing
   * {@link ControlAttributeContext} tag.
   */
  public void setAttribute(String name)
    throws JspException
  {
   
    // Retrieve the context instance
    ControlAttributeContext ctx = null;
    // The attribute is resolved against the form bean class of the nearest enclosing
    // ControlAttributeContext, so this tag must be nested in one.
    ctx = (ControlAttributeContext)findAncestorWithClass(this,  
          ControlAttributeContext.class);

    // Make sure the context is defined
    if (ctx == null)
      throw new JspException("no control context");

    // Retrieve the attribute instance
    try {
      Attribute attr = Attribute.Factory.getInstance(
                                   ctx.getFormBeanClass(), name);
      getInfo().setAttribute(attr);
    }
    catch (Exception e) {
      // A failed lookup is reported without being rethrown, so the info may keep no attribute.
      // doStartTag would then fail.
      TagUtils.reportException(this, e);
    }


  }

  /**
   * Set the HTML form element name for this control.
   */
  public void setHtmlName(String name) {
    getInfo().setHtmlName(name);
  }

  /**
   * Set or clear the enabled flag for this control.
   * If the control is disabled (i.e. <em>enabled</em>
   * is set to false) the browser will display a grayed
   * field that the user will not be able to update.
   */
  public void setEnabled(boolean enabled) {
    getInfo().setEnabled(enabled);
  }

  /**
   * Set the tabulation index for this control.
   * The tabulation order given in the <em>tabIndex</em>
   * attribute is used by the browser for each tabulation
   * key pressed by the user.
   */
  public void setTabIndex(int index) {
    getInfo().setTabIndex(index);
  }

  /**
   * Set the HTML form element height attribute.
   */
  public void setHeight(int height) {
    getInfo().setHeight(height);
  }

  /**
   * Set the HTML form element width attribute.
   */
  public void setWidth(int width) {
    getInfo().setWidth(width);
  }

  /**
   * This flag states whether this control is a "advanced"
   * control or not.
   * Advanced controls do not appear on screen by default 
   * but appear only when the user clicks a "display 
   * advanced fields" toggle button.
   */
  public void setAdvanced(boolean value) {
    getInfo().setAdvanced(value);
  }

  /**
   * This method sets whether this control emits 
   * a "none" option.
   */
  public void setEmitNullOption (boolean value)
  {
      getInfo().setEmitNullOption (value);
  }
  
  /**
   * This method sets whether this control is read only
   */
  public void setReadOnly (boolean value)
  {
      getInfo().setReadOnly (value);
  }
  
  /**
   * Explicitly state the label to use for 
   * this control. This label is used to 
   * describe the control.
   */
  public void setLabel(String label) {
    getInfo().setLabel(label);
  }
  
  /**
   * Set the label to use for this control 
   * by its ID.<p>
   *
   * Contrary to the setLabel() method, the parameter
   * passed to this setLabelId() method is not used literally as the
   * actual label. Instead, it is treated as an ID that is used to
   * retrieve the label string from the catalog.
   */
  public void setLabelId(String id) {
    getInfo().setLabel(Helpers.catalog(pageContext).getText(id));
  }
  
  /**
   * Set the dynamic flag of this control.
   */
  public void setDynamic (boolean value) {
    getInfo().setDynamic (value);
  }
  

  /**
   * Configure this control to depend on another
   * control being set to a certain value.
   * The value is either a control name or
   * <em>control={value1,value2,...}</em>.
   */
  public void setDependsOn(String value) {
    
    // A null or empty value clears both the control and the values. printOnFocus and
    // printDependencyData then emit nothing.
    if (value == null || value.length() == 0) {
      getInfo().setDependsOnControl(null);
      getInfo().setDependsOnValues(null);
    } 
    else {
      Collection values = new ArrayList();
      // A bare control name means this control depends on that control being "true", such as a
      // checkbox being checked.
      if (value.indexOf("=") < 0) {
        getInfo().setDependsOnControl(value);
        values.add("true");
        getInfo().setDependsOnValues(values);
      }
      else {
        // Only the first '=' splits name from values, so later '=' characters stay part of the
        // value list.
        String dependsOnControl = value.substring(0,value.indexOf("="));
        String dependsOnValue = value.substring(value.indexOf("=") + 1);
        getInfo().setDependsOnControl(dependsOnControl);
        // Braces become spaces rather than being removed, and trim() below strips them off each
        // token. So "ctl={a, b}" yields control "ctl" with values "a" and "b".
        dependsOnValue = dependsOnValue.replace('{',' ').replace('}',' ');
        StringTokenizer tok = new StringTokenizer(dependsOnValue,",");
        while (tok.hasMoreTokens()) {
          values.add(tok.nextToken().trim());
        }
        getInfo().setDependsOnValues(values);
      }
    }
  } 


  /**
   * Set or clear the flag that specifies whether 
   * a link to context-sensitive help for this control 
   * will be displayed or not.
   */
  public void setDisplayHelp(boolean display) {
    getInfo().setDisplayHelpLink(display);
  }

  /**
   * Set the URL where help is available
   * for this control.
   */
  public void setHelpUrl(String url) {
    getInfo().setHelpUrl(url);
  }

  /**
   * Set the help text for this control on the fly.
   */
  public void setHelpText(String text) {
    getInfo().setHelpText(text);
  }
  
  /**
   * Set the help text for this control by its ID.<p>
   *
   * Contrary to the setHelpText() method,
   * the parameter passed to this setHelpTextId() method is not used
   * literally as the actual help text. Instead, it is treated as an ID
   * that is used to retrieve the help text string from the catalog.
   */
  public void setHelpTextId(String id) {
    getInfo().setHelpText(Helpers.catalog(pageContext).getText(id));
  }


  //**************************************************************************
  // Layout.LayoutElementTag interface implementation
  //**************************************************************************

  public void release() {
    super.release();
    // Dropping mInfo gives a pooled tag a fresh ControlInfo on the next getInfo() call, so
    // settings are not carried over between uses.
    mInfo = null;
    mSkip = false;;
  }

  public int doStartTag()
    throws JspException
  {

    // check layout state
    if (TagUtils.doStartLayout(this) == TagUtils.LAYOUT_SKIP) {
      mSkip = true;
      return EVAL_PAGE;
    }

    // This line throws a NullPointerException if neither setAttribute nor setAttributeInstance
    // supplied an attribute.
    Attribute attr = getInfo().getAttribute();

    // a property that is settable but not changeable can
    // only be edited in a create dialog
    
    if (!attr.isChangeable() && attr.isSettable()) {
      
      MBeanDialogAction ancestor=
        (MBeanDialogAction)
        TagUtils.getInheritedAction(this,MBeanDialogAction.class,pageContext);

      if (ancestor!=null && ancestor.isCreate())
      {
        getInfo().setEnabled(true);
      }
      else
      {
        getInfo().setEnabled(false);
      }
    }

    return EVAL_PAGE;

  }

  public int doEndTag()
    throws JspException
  {
    TagUtils.doEndLayout(this);
    // Dependency output must never fail the tag, so any error here silently drops the script
    // block. The layout end has already run by this point.
    try {
      printDependencyData();
    } catch (Exception e) {
      // just don't print it...
    }
    return EVAL_PAGE;
  }

  /**
   * The layout identifies this control by its html name, which is null until setHtmlName or
   * setName is called.
   */
  public String getLayoutId() {
    return getName();
  }


  //**************************************************************************
  // Utility methods
  //**************************************************************************

  /** Return the value of the enclosing bean */
  protected Object getBean() {

    // retrieve the control attribute context (method returns null 
    // if no such tag exists).

    ControlAttributeContext context = null;
    context = (ControlAttributeContext)
              findAncestorWithClass(this,ControlAttributeContext.class);

    return (context==null)?null:context.getFormBean();
  }

  /**
   * This falls back to the dialog's parent MBean when no form bean encloses the tag. It returns
   * null when neither exists.
   */
  protected Object getBeanOrParent() {

    Object bean = getBean();

    if (bean!=null) {
      return bean;
    } 

    MBeanDialogAction ancestor = (MBeanDialogAction)
          TagUtils.getInheritedAction(this,MBeanDialogAction.class,pageContext);
    
    if (ancestor!=null) {
      return ancestor.getParentMBean();
    }
    else {
      return null;
    }
  }

  /** 
   * Checks whether this control has to be skipped.
   * This returns true if the layout told this control
   * to skip its body.
   */
  protected boolean isSkipped() 
  {
    return mSkip;
  }
  
  /**
   * Get the value that this control needs to edit
   */
  protected Object getValue(){
    try {

      // This reads mInfo directly instead of calling getInfo(), so it relies on an attribute
      // having already been set. Otherwise the NullPointerException is caught and reported, and
      // null is returned.
      Attribute attr = mInfo.getAttribute();

      // check whether a property form action instance 
      // is available

      PropertySetAction action=
        (PropertySetAction)
        TagUtils.getInheritedAction(this,PropertySetAction.class,pageContext);

      // Values posted through a PropertySetAction, keyed by "beanClass.name", take priority over
      // the bean's current value. For a scalar, an empty or missing posted value falls through to
      // the bean.
      if (action != null) {
        if (attr.getType().isArray()) 
        {
          String []attrValue = action.getAttributeArray(
              attr.getBeanClass() + "." + attr.getName());
          return ParamConverter.paramsToValue(attrValue,attr.getType());
        }
        else 
        {
          String []attrValue = new String[1];
          attrValue[0] = action.getAttribute(
              attr.getBeanClass() + "." + attr.getName());
          
          if ((attrValue[0] != null) && (attrValue[0].length() > 0))
          {
            return ParamConverter.paramsToValue(attrValue,attr.getType());
          }
        }
      }

      // In a create (or clone) dialog the display name comes from the name being created, not
      // from a bean.
      if (attr.isDisplayName() || attr.getName().equals(MBeans.getDisplayNameAttributeFor(attr.getBeanClass()))) {
        MBeanDialogAction ancestor = (MBeanDialogAction)
            TagUtils.getInheritedAction(this,MBeanDialogAction.class,pageContext);
        if (ancestor!=null && ancestor.isCreate()) {
          return ancestor.getCreateName();
        }
      }

      // In the other cases, an MBean is required

      Object bean = getBean();

      if (bean != null) {
        return mInfo.getAttribute().doGet(bean);
      } 
      else {
        
        // With no enclosing bean, the attribute's default is shown.
        return attr.getDefault();
      }
    }
    catch (Exception e) {
      TagUtils.reportException(this,e);
      return null;
    }
  }

  /**
   * Outputs the event handler used to handle focus
   * events on the control if this control depends on
   * another one or returns immediately otherwise.
   */
  protected void printOnFocus()
    throws JspException, IOException
  {

    if (getInfo().getDependsOnControl() == null)
      return;

    JspWriter out = pageContext.getOut();
    StringBuffer buffer = new StringBuffer();

    buffer.append(" onfocus=\"controlFocus('");
    buffer.append(getInfo().getHtmlName());
    buffer.append("','");
    buffer.append(getInfo().getDependsOnControlHtmlName());
    buffer.append("')\"");

    out.print(buffer.toString());
  }

  protected void printDependencyData()
    throws JspException, IOException
  {

    if (getInfo().getDependsOnControl() == null)
      return;

    JspWriter out = pageContext.getOut();

    StringBuffer buffer = new StringBuffer();
    
    // This script registers the control in the page's dependencyList under the html name of the
    // control it depends on. The array is created on first use, so several dependents of one
    // control share it. The functions dependencyList, Dependency and controlFocus must already be
    // defined on the page.
    out.println("<script language=\"javascript\">");

    buffer.append("  if (dependencyList[\"");
    buffer.append(getInfo().getDependsOnControlHtmlName());
    buffer.append("\"] == null)");
    
    out.println (buffer.toString());
    buffer.setLength(0);
    
    buffer.append("    dependencyList[\"");
    buffer.append(getInfo().getDependsOnControlHtmlName());
    buffer.append("\"] = new Array();");

    out.println(buffer.toString());
    buffer.setLength(0);
    
    buffer.append("  dependencyList[\"");
    buffer.append(getInfo().getDependsOnControlHtmlName());
    buffer.append("\"].push(new Dependency(new Array(");

    out.print(buffer.toString());
    
    // Each value is written inside double quotes with no escaping, so a value holding a quote or
    // backslash would end the JavaScript string early. A value written as "" or '' in the tag
    // becomes an empty-string match.
    for (Iterator i=getInfo().getDependsOnValues().iterator(); i.hasNext(); ) {
      String str = (String)i.next();
      if (str.equals("\"\"") || str.equals("''")) {
        out.print("\"\"");
      }
      else {
        out.print("\""+str+"\"");
      }
      if( i.hasNext()) {
        out.print(",");
      }
    }

    buffer.setLength(0);
    buffer.append("),\"");
    buffer.append(getInfo().getHtmlName());
    buffer.append("\"));");
    out.println(buffer.toString());
    out.println("</script>");
  }


  /**
   * Get the name of the control.
   * Control names defaults to the html name of
   * this control.
   */
  public String getName () {
    return getInfo().getHtmlName();
  }

  /**
   * Get whether this property is read only or not.
   * A property can be read only because of it's
   * control definition or because the user
   * does not have proper access rights to update it.
   * @return true if this property is read only
   */
  public boolean isReadOnly () {
    // An explicit read-only flag wins. Otherwise write access is checked per attribute only for
    // MBean-backed form beans. Any other bean is treated as writable.
    if (getInfo().isReadOnly())
      return true;
    
    Object form_bean = getBean();
    if (form_bean != null && form_bean instanceof WebLogicMBean) {
      return !SecurityHelper.isAccessAllowed(
        ((WebLogicMBean)form_bean).getObjectName(),
        MBeanResource.ActionType.WRITE,
        getInfo().getAttribute().getName());
    } else if (form_bean != null && form_bean instanceof DynamicMBeanWrapper) {
      return !SecurityHelper.isAccessAllowed(
        ((DynamicMBeanWrapper)form_bean).getObjectName(),
        MBeanResource.ActionType.WRITE,
        getInfo().getAttribute().getName());
    }

    return false;
  }


  //**************************************************************************
  // static utility methods
  //**************************************************************************
    
  /**
   * Converts the given value to an escaped output string that can be put into
   * some <code>Control</code> based form.
   * If the value is a <code>WebLogicMBean</code> or a
   * <code>DynamicMBeanWrapper</code>, it is converted into
   * its <code>ObjectName</code>.
   * If the value is an array object of strings, it is converted into a
   * text area value, that means one string per line.
   * If the value is an array of <code>WebLogicMBean</code> or
   * <code>DynamicMBeanWrapper</code>, it is converted into
   * a text area that contains their display names line by line.
   * A map is converted into one <em>key=value</em> line per entry.
   */
  public static String convertToFormValue(Object object) 
  {
    
    // Null becomes an empty string, not "null".
    if (object == null) 
    {
      return "";
    }
    
    if (object instanceof DynamicMBeanWrapper)
    {
      object = ((DynamicMBeanWrapper)object).getObjectName();
    }
    else
    if ( object instanceof WebLogicMBean)
    {
      object = ((WebLogicMBean)object).getObjectName();
    } 
    else
    if (object instanceof LWTableData)
    {
      object = ((LWTableData)object).getName();
    }
    else 
    if (object.getClass().isArray() && object.getClass().getComponentType().equals(String.class)) 
    {
      StringWriter out = new StringWriter();
      for (int i = 0, size = Array.getLength(object); i < size; ++i) 
      {
        out.write(((String[])object)[i]);
        out.write("\n");
      }
      object = out.toString();
    }
    else
    if (object.getClass().isArray() && WebLogicMBean.class.isAssignableFrom(object.getClass().getComponentType())) 
    {
      StringWriter out = new StringWriter();
      for (int i = 0, size = Array.getLength(object); i < size; ++i) 
      {
        out.write(MBeans.getDisplayNameFor(((WebLogicMBean[])object)[i]));
        out.write("\n");
      }
      object = out.toString();
    } 
    else
    if (object.getClass().isArray() && DynamicMBeanWrapper.class.isAssignableFrom(object.getClass().getComponentType()))
    {
      StringWriter out = new StringWriter();
      for (int i = 0, size = Array.getLength(object); i < size; ++i) 
      {
        out.write(MBeans.getDisplayNameFor (((DynamicMBeanWrapper[])object)[i]));
        out.write ("\n");
      }
      object = out.toString();
    }
    else if (Map.class.isAssignableFrom(object.getClass()))
    {
      StringWriter out = new StringWriter();
      Map beanMap = (Map)object;
      Iterator entryIterator = beanMap.entrySet().iterator();
      while (entryIterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)entryIterator.next();
        out.write(String.valueOf(entry.getKey()));
        out.write("=");
        out.write(String.valueOf(entry.getValue()));
        out.write("\n");
      }
      object = out.toString();
    }
    
    // Every branch ends here, so all results, including ObjectNames, are entity-escaped for HTML
    // output.
    return EntityEscape.escapeString(object.toString());
  }
  
  /**
   * Rebuilds a path from its elements for use as a form value.
   * The <em>numPrePaths</em> argument is not used.
   */
  public static String pathToFormValue(String path, int numPrePaths) 
  {
    // A path with no separator is returned unchanged.
    if (path.indexOf(File.separator) == -1) 
    {
      return path;
    }
    
    String[] pathElements = StringUtils.splitCompletely(path, File.separator);
    
    // a path starting with the separator keeps its leading separator
    if (path.indexOf(File.separator) == 0) 
    {
      return File.separator + StringUtils.join(
        pathElements, File.separator + "");
    } 
    else 
    {
      return StringUtils.join(
        pathElements, File.separator + "");
    }
    
  }

  //**************************************************************************
  // setter methods stubs
  //**************************************************************************

  public void setName (String value) {
    setHtmlName (value);
  }
  
  public void setValue (Object data) {
    // I don't do anything
  }
  
  public void setValids (Object values) {
    // I don't do anything
  }

  public void setRequired (String value) {
    // I don't do anything
  }

  public void setOrdered (String value) {
    // I don't do anything
  }
  
  public void setUnits (String value) {
    // I don't do anything
  }

  public void setMin (String value) {
    // I don't do anything
  }

  public void setMax (String value) {
    // I don't do anything
  }
  
  public void setEncrypted (String value) {
    // I don't do anything
  }
  
  /**
   * The null option's label ID is fixed, because setNullLabelId has no effect.
   */
  public String getNullLabelId () {
    return "valid.none";
  }
  
  public void setNullLabelId (String value) {
    // I don't do anything
  }
  
  
  //**************************************************************************
  // Cloneable interface implementation
  //**************************************************************************

  public Object clone() {
    try {
      ControlTag copy = (ControlTag)super.clone();
      // The clone keeps the same ControlInfo object, so any change through one tag is seen by the
      // other. Only the skip flag is reset.
      copy.setInfo(mInfo); // shared info instance
      copy.mSkip = false;
      return copy;
    }
    catch (Exception e) {
      // Any failure while cloning returns null rather than throwing, so callers must check for
      // null.
      return null;
    }
  }

}
