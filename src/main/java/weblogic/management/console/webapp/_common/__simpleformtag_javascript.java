/*
 * Writes a block of client-side JavaScript for console form pages, wrapped in ScriptTag elements
 * and filled in with catalog messages and a "dependentPassword_" name prefix. _jspService sends
 * each fixed text block through writeText, which writes the block's precomputed Cp1252 bytes when
 * the response charset is compatible and prints the string otherwise. The byte arrays are built
 * once during class initialization by getBytes, whose failure clears the shared encodedBytesOk
 * flag for all later writes. A request-scope marker keyed by the class name limits the scripts to
 * one copy per request. _isStale and _staticIsStale report whether the page resource has changed.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet for the page; implementing StaleIndicator through _isStale lets the container ask the
 * instance itself whether the page resource changed.
 */
public final class __simpleformtag_javascript extends JspBase implements StaleIndicator
{
   /**
    * Releases a tag and then every ancestor reached through getParent, stopping at a null parent;
    * passing null does nothing. Exceptions from release are swallowed so one failing tag does not
    * stop the rest of the chain. Example: passing the TextTag, whose parent is the outer
    * ScriptTag, releases the TextTag, then the ScriptTag, then ends because the ScriptTag's parent
    * was set to null.
    */
   private static void releaseTags(Tag tag) {
      while (tag != null) {
         Tag dumpTag     = tag;
         // The parent is read before release, because release may reset the tag's state and a
         // later read could cut the chain short.
         tag = tag.getParent();
         try           { dumpTag.release(); }
         catch (Exception ex) { }
      }
   }

   /**
    * Casts the servlet context to StaleChecker, so the container's ServletContext has to implement
    * it or a ClassCastException is thrown, then returns its answer for the page resource against
    * the fixed long, version string and time-zone id recorded here.
    */
   public boolean _isStale () {
      StaleChecker servletcontext = (StaleChecker) getServletConfig().getServletContext();
      String dependencies[] = null;
      long lastModified = 0L;
      // These arguments must stay identical to the ones in _staticIsStale so both checks agree.
      if (servletcontext.isResourceStale("/common/SimpleFormTag_javascript.jsp", 1147667504997L , "8.1.6.0", "America/Los_Angeles")){
         return true;
      }
      return false;
   }


   /**
    * Static form of _isStale for callers that hold a StaleChecker but no servlet instance; it
    * gives the same answer for the same context because the arguments are the same.
    */
   public static boolean _staticIsStale(StaleChecker servletcontext) {
      String dependencies[] = null;
      long lastModified = 0L;
      if (servletcontext.isResourceStale("/common/SimpleFormTag_javascript.jsp", 1147667504997L , "8.1.6.0", "America/Los_Angeles")){
         return true;
      }
      return false;
   }
   /**
    * Writes one fixed text block. The fast path casts out to ByteWriter and hands it both the
    * bytes and the string; the fallback prints the string so the writer encodes it with the
    * response charset. Example: a "UTF-8" response makes hasEncodingChanged true, so the string is
    * printed; an "ISO-8859-1" response with encodedBytesOk still true writes the precomputed
    * bytes.
    */
   private static void writeText(ServletResponse resp, JspWriter out,
                                String src, byte[] bytes)
      throws IOException
   {
      // Both conditions are needed: when encodedBytesOk is false the byte arrays may be null, and
      // any other charset must go through the writer's own encoding.
      if (encodedBytesOk && !hasEncodingChanged(resp)) {
        ((ByteWriter)out).write(bytes, src);
      } else {
        out.print(src);
      }
   }

    /**
     * Returns false only for the exact, case-sensitive names "ISO-8859-1", "Cp1252", "ISO8859_1"
     * and "ASCII"; any other name, including a null charset or "iso-8859-1" in lower case, returns
     * true and sends writeText down the print path.
     */
    private static boolean hasEncodingChanged(ServletResponse resp){
      String current = resp.getCharacterEncoding();
      if (   "ISO-8859-1".equals(current)
          || "Cp1252".equals(current)
          || "ISO8859_1".equals(current)
          || "ASCII".equals(current)){
        return false;
      } else if ("Cp1252".equals(current)){
        return false;
      } else {
        return true;
      }
   }
   /**
    * Shared by every request; it starts true and only getBytes ever sets it, to false, so one
    * failed encoding lookup moves all later writes to the print path. It is declared before the
    * byte-array fields, so its initializer runs first and cannot overwrite a false set while those
    * fields are initialized.
    */
   private static boolean encodedBytesOk = true;
   /**
    * Charset used to turn every text block into bytes; hasEncodingChanged has to accept this name
    * for the byte path to be taken.
    */
   private static final String originalEncoding = "Cp1252";
   /**
    * Text blocks follow the order in which _jspService writes them, and each has a byte twin built
    * by getBytes.
    */
   private static final String
      textBlock0 = "\r\n\r\n\r\n\r\n";

/**
 * Encodes one block with originalEncoding. On UnsupportedEncodingException it records the failure
 * in encodedBytesOk and returns null; writeText then always prints, so the null array is never
 * read.
 */
private static byte[] getBytes(String src){
   try {
      return src.getBytes(originalEncoding);
   } catch (UnsupportedEncodingException usee){
      encodedBytesOk = false;
      return null;
   }
}

   /**
    * Computed during class initialization; textBlock0 has eight characters, all ASCII, so it
    * becomes eight bytes.
    */
   private static final byte[] textBlock0Bytes = getBytes(textBlock0);

   /**
    * Blocks seven through sixteen begin or end inside JavaScript string literals, and _jspService
    * prints a dynamic piece between each pair, so editing a block's edge changes the emitted
    * script's syntax. Example: textBlock7 ends with getElement(" and textBlock8 begins with " +
    * this.controlName), so printing "dependentPassword_" between them yields
    * getElement("dependentPassword_" + this.controlName).
    */
   private static final String
      textBlock1 = "\r\n",
      textBlock2 = "\r\n",
      textBlock3 = "\r\n\r\n\r\n",
      textBlock4 = "\r\n\r\n",
      textBlock5 = "\r\n\r\nfunction Array_pop() {\r\n" +
"  var response = this[this.length - 1]\r\n" +
"  this.length--\r\n" +
"  return response\r\n" +
"  }\r\n" +
"\r\n" +
"if (typeof(Array.prototype.pop) == \"undefined\") {\r\n" +
"  Array.prototype.pop = Array_pop\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"function Array_push() {\r\n" +
"  var A_p = 0\r\n" +
"  for (A_p = 0; A_p < arguments.length; A_p++) {\r\n" +
"   this[this.length] = arguments[A_p]\r\n" +
"   }\r\n" +
"  return this.length\r\n" +
"  }\r\n" +
"\r\n" +
"if (typeof Array.prototype.push == \"undefined\") {\r\n" +
"  Array.prototype.push = Array_push\r\n" +
"  }\r\n",
      textBlock6 = "\r\n\r\n",
      textBlock7 = "\r\n\r\n\r\n\r\n" +
"  var dependencyList = new Array();\r\n" +
"\r\n" +
"  function Dependency(enabledValues, controlName) {\r\n" +
"    this.enabledValues = enabledValues;\r\n" +
"    this.controlName = controlName;\r\n" +
"    this.doDependency = Dependency_doDependency;\r\n" +
"    this.shouldBlur = Dependency_shouldBlur;\r\n" +
"  }\r\n" +
"\r\n" +
"  function Dependency_doDependency (selectedValue) {\r\n" +
"    var enabled = false;\r\n" +
"    for(var option=0;option < this.enabledValues.length;option++) {\r\n" +
"      if (this.enabledValues[option] == \"$any\" && selectedValue != \"\") {\r\n" +
"        enabled = true;\r\n" +
"      }\r\n" +
"      if (selectedValue == this.enabledValues[option]) {\r\n" +
"        enabled = true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"\r\n" +
"    var control = null;\r\n" +
"\r\n" +
"      if (enabled) {\r\n" +
"        eval(\"lock_\" + this.controlName + \" = false;\");\r\n" +
"        control = getControl(this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = false;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        //enable the dependent password field\r\n" +
"        control = getElement(\"",         textBlock8 = "\" + this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = false;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(\"",         textBlock9 = "\" + this.controlName + \"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"\r\n" +
"        control = getElement(this.controlName+\"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_units\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_help\");\r\n" +
"        if (control != null) {\r\n" +
"        }\r\n" +
"      } else {\r\n" +
"        eval(\"lock_\" + this.controlName + \" = true;\");\r\n" +
"        control = getControl(this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = true;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        //enable the dependent password field\r\n" +
"        control = getElement(\"",         textBlock10 = "\" + this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = true;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(\"",         textBlock11 = "\" + this.controlName + \"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_units\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_help\");\r\n" +
"        if (control != null) {\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return;\r\n" +
"  }\r\n" +
"\r\n" +
"  function Dependency_shouldBlur (selectedValue) {\r\n" +
"    for(var option=0;option < this.enabledValues.length;option++) {\r\n" +
"      if ((selectedValue == this.enabledValues[option]) ||\r\n" +
"          (selectedValue != \"\" && this.enabledValues[option] == \"$any\")) {\r\n" +
"        return;\r\n" +
"      }\r\n" +
"    }\r\n" +
"    var control = getControl(this.controlName);\r\n" +
"    if (control != null) {\r\n" +
"      control.blur();\r\n" +
"    }\r\n" +
"    control = getControl(\"",         textBlock12 = "\" + this.controlName);\r\n" +
"    if (control != null) {\r\n" +
"      control.blur();\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function controlFocus(controledName, controlingName) {\r\n" +
"    if (dependencyList[controlingName].length == 0) {\r\n" +
"      return;\r\n" +
"    }\r\n" +
"    var selectedValue = \"\";\r\n" +
"    var controlingControl = getControl(controlingName);\r\n" +
"    if (controlingControl != null) {\r\n" +
"      if (controlingControl.type == 'checkbox') {\r\n" +
"        if (controlingControl.checked) {\r\n" +
"          selectedValue = 'true';\r\n" +
"        } else {\r\n" +
"          selectedValue = 'false';\r\n" +
"        }\r\n" +
"      }\r\n" +
"      if (controlingControl.type == 'select-one') {\r\n" +
"        var selected = controlingControl.selectedIndex;\r\n" +
"        selectedValue = controlingControl.options[selected].value;\r\n" +
"      }\r\n" +
"\r\n" +
"      if (controlingControl.type == 'hidden') {\r\n" +
"      \tselectedValue = controlingControl.value;\r\n" +
"      }\r\n" +
"\r\n" +
"    }\r\n" +
"    for(var option=0;option < dependencyList[controlingName].length;option++) {\r\n" +
"      if (controledName == dependencyList[controlingName][option].controlName) {\r\n" +
"        dependencyList[controlingName][option].shouldBlur(selectedValue);\r\n" +
"        return;\r\n" +
"      }\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function controlChanged(control) {\r\n" +
"    var controlName = control.name;\r\n" +
"    if (dependencyList[controlName] == null) return;\r\n" +
"    if (dependencyList[controlName].length == 0) return;\r\n" +
"    var selectedValue = \"\";\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      if (control.checked) {\r\n" +
"        selectedValue = 'true';\r\n" +
"      } else {\r\n" +
"        selectedValue = 'false';\r\n" +
"      }\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var selected = control.selectedIndex;\r\n" +
"      selectedValue = control.options[selected].value;\r\n" +
"    } else if (control.type == 'hidden') {\r\n" +
"      selectedValue = control.value;\r\n" +
"    } else {\r\n" +
"      return;\r\n" +
"    }\r\n" +
"\r\n" +
"    for(var option=0;option < dependencyList[controlName].length;option++) {\r\n" +
"      dependencyList[controlName][option].doDependency(selectedValue);\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function initializeDependentControls() {\r\n" +
"    var form = document.forms[0];\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"\r\n" +
"      var control = form.elements[i];\r\n" +
"      controlChanged(control);\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  function checkboxChanged(checkbox)\r\n" +
"  {\r\n" +
"  \tvar boxName = checkbox.name;\r\n" +
"  \tvar underscoreInd = boxName.indexOf(\"_\");\r\n" +
"\r\n" +
"  \t//remove the \"placeholder_\" on the name, and voila\r\n" +
"  \thiddenName = boxName.substring(underscoreInd + 1);\r\n" +
"    if (eval(\"lock_\" + hiddenName)) {\r\n" +
"      if (checkbox.checked) {\r\n" +
"        checkbox.checked = false;\r\n" +
"      } else {\r\n" +
"        checkbox.checked = true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"\r\n" +
"  \thiddenEl = document.forms[0].elements[hiddenName];\r\n" +
"\r\n" +
"  \tif (checkbox.checked)\r\n" +
"  \t{\r\n" +
"  \t\thiddenEl.value = 'true';\r\n" +
"  \t}\r\n" +
"  \telse\r\n" +
"  \t{\r\n" +
"  \t\thiddenEl.value = 'false';\r\n" +
"  \t}\r\n" +
"\r\n" +
"  \t//dont forget to do the control change\r\n" +
"  \tcontrolChanged(hiddenEl);\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  var isSubmitting = false;\r\n" +
"  var submitActionList = new Array();\r\n" +
"\r\n" +
"  function formUnloadCheck(formname) {\r\n" +
"\r\n" +
"    if (isSubmitting == true) return;\r\n" +
"    var form = getForm(formname);\r\n" +
"\r\n" +
"    if (isDirty(formname)) {\r\n" +
"      if (window.confirm(\"",         textBlock13 = "\")) {\r\n\r\n" +
"      \t//this is here to handle custom onSubmit handlers\r\n" +
"        clickedSubmit(formname);\r\n" +
"\r\n" +
"        //this next bit is in here to handle the generic form handler\r\n" +
"        var result = doSubmit();\r\n" +
"        if (result == true)\r\n" +
"        {\r\n" +
"        \tform.submit();\r\n" +
"        }\r\n" +
"      }\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function clickedSubmit(formname) {\r\n" +
"    var formxx = getForm(formname);\r\n" +
"    isSubmitting = true;\r\n" +
"    \r\n" +
"    for(var j=0; j<submitActionList.length; j++) {\r\n" +
"      var action = submitActionList[j];\r\n" +
"      var result = action.onSubmit(formname);\r\n" +
"    }\r\n" +
"    \r\n" +
"    for(var i=0; i<formxx.elements.length; i++) {\r\n" +
"      var control = formxx.elements[i];\r\n" +
"      control.disabled = false;\r\n" +
"\r\n" +
"\r\n" +
"    }\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"  function getForm(formname) {\r\n" +
"    return document.forms[formname];\r\n" +
"  }\r\n" +
"\r\n" +
"  function isDirty(formname) {\r\n" +
"    var form = getForm(formname);\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"      var control = form.elements[i];\r\n" +
"      if (control.type == 'submit' ||\r\n" +
"          control.type == 'radio' ||\r\n" +
"          control.type == 'hidden' ||\r\n" +
"          control.type == 'button')\r\n" +
"        continue;\r\n" +
"      if (control.type == 'select-multiple')\r\n" +
"        continue;\r\n" +
"      if (getControlValue(control) != getControlDefaultValue(control)) {\r\n" +
"        return true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"    return false;\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  function getElement(id) {\r\n" +
"    if (document.getElementById) { // IE5+, NS6+, W3C\r\n" +
"      return document.getElementById(id);\r\n" +
"    } else if (document.all) { // IE4\r\n" +
"      return document.all[id];\r\n" +
"    }\r\n" +
"    return null; // NS old\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControl(controlName) {\r\n" +
"    var form = getFormFor(controlName);\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"      var control = form.elements[i];\r\n" +
"      if (control.name == controlName)\r\n" +
"        return control;\r\n" +
"    }\r\n" +
"    return null;\r\n" +
"  }\r\n" +
"\r\n" +
"  function getFormFor(controlName) {\r\n" +
"    return document.forms[0];\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControlValue(control) {\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      return control.checked;\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var val;\r\n" +
"      var def;\r\n" +
"      for(var i=0; i<control.options.length; i++) {\r\n" +
"        if (control.options[i].selected) {\r\n" +
"          return control.options[i].value;\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return null;\r\n" +
"    } else {\r\n" +
"      return control.value;\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControlDefaultValue(control) {\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      return control.defaultChecked;\r\n" +
"    } else if (control.type == 'select-multiple') {\r\n" +
"      return null;\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var val;\r\n" +
"      var def;\r\n" +
"      for(var i=0; i<control.options.length; i++) {\r\n" +
"        if ((i==0 && control.options[i].selected) || control.options[i].defaultSelected ) {\r\n" +
"          return control.options[i].value;\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return null;\r\n" +
"    } else {\r\n" +
"      return control.defaultValue;\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function doSubmit() {\r\n" +
"    var expTime =  6 * 30 * 24 * 60 * 60 * 1000;  // 6 months\r\n" +
"\t\tvar expireTime = new Date();\r\n" +
"\t \t//change login.nocookies\r\n" +
"\t  if (cookiesDisabled()) {\r\n" +
"\t  \talert(\"",         textBlock14 = "\"); //change login.nocookies\r\n" +
"\t\t\treturn false;\r\n" +
"\t\t}\r\n" +
"\t \texpireTime.setTime(expireTime.getTime() + expTime);\r\n" +
"\r\n" +
"\t \tvar helpTextDisplayedValue, navTreeEnabledValue, autoRefreshSecondsValue,\r\n" +
"        graphPollMillisValue, advancedDefaultValue;\r\n" +
"\r\n" +
"\t\t//this is going to help us figure if we want to submit later...\r\n" +
"\r\n" +
"   \tfor (var i = 0; i < document.form.length; i++) {\r\n" +
"\t  \t//Since checkbox and hidden field have the same name, more complicated logic is used.\r\n" +
"\t    if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_HelpTextDisplayed\")){\r\n" +
"\t     \thelpTextDisplayedValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"helpTextDisplayed=\" + helpTextDisplayedValue + \";expires=\"\r\n" +
"\t\t    \t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_NavtreeEnabled\")){\r\n" +
"\t    \tnavTreeEnabledValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"navTreeEnabled=\" + navTreeEnabledValue + \";expires=\"\r\n" +
"\t\t    \t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"text\") &&\r\n" +
"\t\t\t\t\t(document.form.elements[i].name == \"wl_control_weblogic_management_console_helpers_Preferences_AutoRefreshSeconds\")){\r\n" +
"\t\t\t\tautoRefreshSecondsValue = new String(document.form.elements[i].value);\r\n" +
"\t\t\t\tdocument.cookie = \"autoRefreshSeconds=\" + autoRefreshSecondsValue + \";expires=\"\r\n" +
"\t\t\t\t\t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"text\") &&\r\n" +
"\t\t\t\t\t(document.form.elements[i].name == \"wl_control_weblogic_management_console_helpers_Preferences_GraphPollMillis\")){\r\n" +
"\t\t\t\tgraphPollMillisValue = new String(document.form.elements[i].value);\r\n" +
"\t\t\t\tdocument.cookie = \"graphPollMillis=\" + graphPollMillisValue + \";expires=\"\r\n" +
"\t\t\t\t\t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"      else if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_AdvancedDefault\")){\r\n" +
"        advancedDefaultValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"advancedDefault=\" + advancedDefaultValue + \";expires=\"\r\n" +
"\t\t    \t  + expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    control = document.form.elements[i];\r\n" +
"\t    //check passwords for differences\r\n" +
"\t    if (control.type == 'password')\r\n" +
"\t    {\r\n" +
"\t\t\t\tvar result = checkPassword(control);\r\n" +
"\t\t\t\tif(! result )\r\n" +
"\t      {\r\n" +
"\t      \treturn false;\r\n" +
"\t      }\r\n" +
"\r\n" +
"\t    }\r\n" +
"\r\n" +
"    }\r\n" +
"\r\n" +
"    return true;\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"function checkPassword(control)\r\n" +
"{\r\n" +
"\tvar parentControl;\r\n" +
"\tvar childControl;\r\n" +
"\tvar otherName;\r\n" +
"\tvar prefix = \"",         textBlock15 = "\";\r\n" +
"\tvar name = control.name;\r\n" +
"\r\n" +
"\tif (name.indexOf(prefix) == 0)\r\n" +
"\t{\r\n" +
"\t\t//means we're working on the dependent.\r\n" +
"\t\totherName = name.substring(prefix.length);\r\n" +
"\t\tparentControl = document.form.elements[otherName];\r\n" +
"\t\tchildControl = control;\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\tchildControl = document.form.elements[prefix + name];\r\n" +
"\t\tparentControl = control;\r\n" +
"\t}\r\n" +
"\r\n" +
"\t//make sure we fail gracefully if the password field comes\r\n" +
"\t//from a non standard passwordcontrol\r\n" +
"\tif (parentControl == null || childControl == null)\r\n" +
"\t{\r\n" +
"\t\treturn true;\r\n" +
"\t}\r\n" +
"\r\n" +
"\r\n" +
"\tif ( childControl.value != parentControl.value)\r\n" +
"\t{\r\n" +
"\t\talert('",         textBlock16 = "');\r\n" +
"\t\tparentControl.focus();\r\n" +
"\t\treturn false;\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\treturn true;\r\n" +
"\t}\r\n" +
"\r\n" +
"}\r\n" +
"\r\n" +
"function cookiesDisabled() {\r\n" +
"\tvar result=true;\r\n" +
"\t// some browser versions support this - use it if possible\r\n" +
"\tif (navigator.cookiesEnabled)\r\n" +
"\t\treturn false;\r\n" +
"\r\n" +
"\t// else try to set and read a cookie\r\n" +
"\tdocument.cookie = \"testcookie=yes;\";\r\n" +
"\tvar cookieSet = document.cookie;\r\n" +
"\tif (cookieSet.indexOf(\"testcookie=yes\") > -1) {\r\n" +
"\t\tresult=false;\r\n" +
"\t}\r\n" +
"\tdocument.cookie = \"testcookie=;expires=;\";\r\n" +
"\treturn result;\r\n" +
"}\r\n" +
"\r\n",
      textBlock17 = "\r\n\r\n",
      textBlock18 = "\r\n\r\n\r\n";

/**
 * Byte twins of textBlock1 through textBlock18 in the same Cp1252 encoding. writeText sends either
 * the array or the string passed with it, so each string and array given together must hold the
 * same text, or output will differ depending on the response charset.
 */
private static final byte[] textBlock1Bytes = getBytes( textBlock1),
   textBlock2Bytes = getBytes( textBlock2),
   textBlock3Bytes = getBytes( textBlock3),
   textBlock4Bytes = getBytes( textBlock4),
   textBlock5Bytes = getBytes( textBlock5),
   textBlock6Bytes = getBytes( textBlock6),
   textBlock7Bytes = getBytes( textBlock7),
   textBlock8Bytes = getBytes( textBlock8),
   textBlock9Bytes = getBytes( textBlock9),
   textBlock10Bytes = getBytes( textBlock10),
   textBlock11Bytes = getBytes( textBlock11),
   textBlock12Bytes = getBytes( textBlock12),
   textBlock13Bytes = getBytes( textBlock13),
   textBlock14Bytes = getBytes( textBlock14),
   textBlock15Bytes = getBytes( textBlock15),
   textBlock16Bytes = getBytes( textBlock16),
   textBlock17Bytes = getBytes( textBlock17),
   textBlock18Bytes = getBytes( textBlock18);


   /**
    * Renders the page for one request: gets a PageContext with a session, writes the leading blank
    * lines, and only on the first pass in a request emits two ScriptTag bodies; the trailing blank
    * lines are always written. Any Throwable unwinds writers and tags and goes to
    * handlePageException.
    */
   public  void _jspService(HttpServletRequest request, HttpServletResponse response)
   	         throws java.io.IOException, ServletException
   {
      getServletConfig().getServletContext();
      // Innermost tag currently open, so the catch block can release it and its ancestors if
      // rendering fails; null whenever no tag is open.
      Tag                 __currentTag_ = null;
      int                 __oldBufferSize_ = 0;
      int                 __outputType_ = 0;

            // Tag handlers start null and are created on first use; one ScriptTag instance serves
            // both script sections.
            weblogic.management.console.tags.TextTag
                  __jsp__txt1=null;
            weblogic.management.console.tags.ScriptTag
                  __jsp__scr2=null;
      __simpleformtag_javascript page = this;
      JspFactory _jspxFactory = JspFactory.getDefaultFactory();

      // Per the JSP API: this servlet, request, response, no error-page URL, a session is needed,
      // an 8192-byte buffer, and auto-flush on.
      PageContext pageContext = _jspxFactory.getPageContext(this,
         request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Keeps the top-level writer so the catch block can pop any pushed body writers back to it.
      JspWriter  __out = out;

      // make sure a session exists
      request.getSession(true);

      // Every write from here to the end sits inside this try, so a failure in any tag or write
      // reaches the exception handling below.
      try {
         // BEGIN JSP CONTENT

writeText(response, out, "\r\n\r\n" +
"\r\n" +
"\r\n" +
"", textBlock0Bytes);
writeText(response, out, "\r\n" +
"", textBlock1Bytes);
writeText(response, out, "\r\n" +
"", textBlock2Bytes);
writeText(response, out, "\r\n" +
"\r\n" +
"\r\n" +
"", textBlock3Bytes);
// Scope 2 is the request scope, and the key is this class's Class.toString. The first pass in a
// request stores a marker and emits the scripts; a second inclusion in the same request finds the
// marker and skips to the trailing text, so the functions and the dependencyList and
// submitActionList globals are not defined twice.
if ((pageContext.getAttribute(this.getClass().toString(), 2) == null)) {
pageContext.setAttribute(this.getClass().toString(), new Object(), 2);
// Message catalog for this page context, used below for the no-cookies and password-mismatch
// alerts.
weblogic.management.console.catalog.Catalog catalog = weblogic.management.console.helpers.Helpers.catalog(pageContext);
writeText(response, out, "" +
"\r\n" +
"\r\n" +
"", textBlock4Bytes);
// On the second section this check finds the released instance from the first and reuses it.
if (__jsp__scr2 == null){
__jsp__scr2 = new weblogic.management.console.tags.ScriptTag();
}
// Page context and a null parent are set before doStartTag, since this tag sits at the top level
// of the page.
__jsp__scr2.setPageContext(pageContext);
__jsp__scr2.setParent(null);
__currentTag_ = __jsp__scr2;
// __result is declared here and reused by the second script section.
int __result = __jsp__scr2.doStartTag();
// The body is written straight to out and no BodyContent is set up, so a request for a buffered
// body is rejected with JspTagException.
if (__result == BodyTag.EVAL_BODY_BUFFERED) {
throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot "
+ "return BodyTag.EVAL_BODY_BUFFERED");
}
// SKIP_BODY leaves the script text out entirely, but doEndTag still runs.
if (__result != Tag.SKIP_BODY) {
// Writes the body again each time doAfterBody returns EVAL_BODY_AGAIN; a single pass when it
// returns anything else.
do {
// First script body: defines pop and push on Array.prototype only when the browser lacks them.
// Array_pop returns the last element and shortens length by one; Array_push appends each argument
// in order and returns the new length, so push(4, 5) on [1] gives [1, 4, 5] and returns 3.
writeText(response, out, "" +
"\r\n" +
"\r\n" +
"function Array_pop() {\r\n" +
"  var response = this[this.length - 1]\r\n" +
"  this.length--\r\n" +
"  return response\r\n" +
"  }\r\n" +
"\r\n" +
"if (typeof(Array.prototype.pop) == \"undefined\") {\r\n" +
"  Array.prototype.pop = Array_pop\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"function Array_push() {\r\n" +
"  var A_p = 0\r\n" +
"  for (A_p = 0; A_p < arguments.length; A_p++) {\r\n" +
"   this[this.length] = arguments[A_p]\r\n" +
"   }\r\n" +
"  return this.length\r\n" +
"  }\r\n" +
"\r\n" +
"if (typeof Array.prototype.push == \"undefined\") {\r\n" +
"  Array.prototype.push = Array_push\r\n" +
"  }\r\n" +
"", textBlock5Bytes);
} while ((__result = __jsp__scr2.doAfterBody()) == IterationTag.EVAL_BODY_AGAIN);
}

// SKIP_PAGE from the tag ends the response here: the tag chain is released and nothing after it,
// including the trailing blank lines, is written.
if (__jsp__scr2.doEndTag() == Tag.SKIP_PAGE) {
__currentTag_ = null;
releaseTags(__jsp__scr2);
return;
}
// The current tag goes back to this tag's parent, which is null, because the tag is now closed.
__currentTag_ = __jsp__scr2.getParent();


// Release resets the handler before the same instance is configured again for the second section.
__jsp__scr2.release();
// Blank lines between the two script sections.
writeText(response, out, "\r\n" +
"\r\n" +
"", textBlock6Bytes);
// Finds the instance kept from the first section, so no new ScriptTag is built.
if (__jsp__scr2 == null){
__jsp__scr2 = new weblogic.management.console.tags.ScriptTag();
}
__jsp__scr2.setPageContext(pageContext);
__jsp__scr2.setParent(null);
__currentTag_ = __jsp__scr2;
// Reuses __result from the first section.
__result = __jsp__scr2.doStartTag();
if (__result == BodyTag.EVAL_BODY_BUFFERED) {
throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ScriptTag does not implement BodyTag, it cannot "
+ "return BodyTag.EVAL_BODY_BUFFERED");
}
if (__result != Tag.SKIP_BODY) {
do {
// Second script body. The global dependencyList is indexed by a controlling control's name and
// holds Dependency objects, each pairing a controlled control name with the values that enable it.
// doDependency enables the control when the selected value equals a listed value, or when the list
// holds "$any" and the value is non-empty; enabledValues ["true"] with "false" selected disables
// it. It also sets a global lock_<name> flag through eval: false when enabled, true when disabled.
writeText(response, out, "" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  var dependencyList = new Array();\r\n" +
"\r\n" +
"  function Dependency(enabledValues, controlName) {\r\n" +
"    this.enabledValues = enabledValues;\r\n" +
"    this.controlName = controlName;\r\n" +
"    this.doDependency = Dependency_doDependency;\r\n" +
"    this.shouldBlur = Dependency_shouldBlur;\r\n" +
"  }\r\n" +
"\r\n" +
"  function Dependency_doDependency (selectedValue) {\r\n" +
"    var enabled = false;\r\n" +
"    for(var option=0;option < this.enabledValues.length;option++) {\r\n" +
"      if (this.enabledValues[option] == \"$any\" && selectedValue != \"\") {\r\n" +
"        enabled = true;\r\n" +
"      }\r\n" +
"      if (selectedValue == this.enabledValues[option]) {\r\n" +
"        enabled = true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"\r\n" +
"    var control = null;\r\n" +
"\r\n" +
"      if (enabled) {\r\n" +
"        eval(\"lock_\" + this.controlName + \" = false;\");\r\n" +
"        control = getControl(this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = false;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        //enable the dependent password field\r\n" +
"        control = getElement(\"" +
"", textBlock7Bytes);
// Printed between quotes left open by the previous block and closed by the next, so the element
// whose id is this prefix plus the controlled name is enabled together with the control.
out.print(String.valueOf( "dependentPassword_" ));
// Continues the enabled branch: the companion element's "_label" and the control's own "_label"
// and "_units" elements turn black, and the "_help" lookup changes nothing.
writeText(response, out, "" +
"\" + this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = false;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(\"" +
"", textBlock8Bytes);
// Same prefix, here forming the id of the companion element's label.
out.print(String.valueOf( "dependentPassword_" ));
writeText(response, out, "" +
"\" + this.controlName + \"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"\r\n" +
"        control = getElement(this.controlName+\"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_units\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'black';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_help\");\r\n" +
"        if (control != null) {\r\n" +
"        }\r\n" +
"      } else {\r\n" +
"        eval(\"lock_\" + this.controlName + \" = true;\");\r\n" +
"        control = getControl(this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = true;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        //enable the dependent password field\r\n" +
"        control = getElement(\"" +
"", textBlock9Bytes);
// Prefix for the companion field in the disabled branch, where it is disabled and grayed.
out.print(String.valueOf( "dependentPassword_" ));
// Mirror of the enabled branch: the control is disabled with its text grayed, then the companion
// field is looked up by the prefixed id.
writeText(response, out, "" +
"\" + this.controlName);\r\n" +
"        if (control != null) {\r\n" +
"          control.disabled = true;\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(\"" +
"", textBlock10Bytes);
// Prefix for the companion label in the disabled branch.
out.print(String.valueOf( "dependentPassword_" ));
// Ends the disabled branch, where the labels and units turn gray, and starts shouldBlur. It
// returns early when the value would enable the control, by the same rule as doDependency;
// otherwise it removes focus from the control and then looks up the companion by the prefixed
// name.
writeText(response, out, "" +
"\" + this.controlName + \"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_label\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_units\");\r\n" +
"        if (control != null) {\r\n" +
"          if (control.style != null)\r\n" +
"            control.style.color = 'gray';\r\n" +
"        }\r\n" +
"        control = getElement(this.controlName+\"_help\");\r\n" +
"        if (control != null) {\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return;\r\n" +
"  }\r\n" +
"\r\n" +
"  function Dependency_shouldBlur (selectedValue) {\r\n" +
"    for(var option=0;option < this.enabledValues.length;option++) {\r\n" +
"      if ((selectedValue == this.enabledValues[option]) ||\r\n" +
"          (selectedValue != \"\" && this.enabledValues[option] == \"$any\")) {\r\n" +
"        return;\r\n" +
"      }\r\n" +
"    }\r\n" +
"    var control = getControl(this.controlName);\r\n" +
"    if (control != null) {\r\n" +
"      control.blur();\r\n" +
"    }\r\n" +
"    control = getControl(\"" +
"", textBlock11Bytes);
// Here the companion is found by form-element name through getControl, not by element id.
out.print(String.valueOf( "dependentPassword_" ));
// controlFocus and controlChanged read the controlling value: 'true' or 'false' for a checkbox,
// the selected option for select-one, the value for hidden. controlChanged ignores other types and
// names without dependencies and runs doDependency on every entry; initializeDependentControls
// does this for each element of the first form. checkboxChanged cuts a checkbox name at its first
// underscore, "placeholder_foo" giving hidden field "foo", reverts the click while lock_foo is
// true, copies the state into the hidden value and runs controlChanged on it.
writeText(response, out, "" +
"\" + this.controlName);\r\n" +
"    if (control != null) {\r\n" +
"      control.blur();\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function controlFocus(controledName, controlingName) {\r\n" +
"    if (dependencyList[controlingName].length == 0) {\r\n" +
"      return;\r\n" +
"    }\r\n" +
"    var selectedValue = \"\";\r\n" +
"    var controlingControl = getControl(controlingName);\r\n" +
"    if (controlingControl != null) {\r\n" +
"      if (controlingControl.type == 'checkbox') {\r\n" +
"        if (controlingControl.checked) {\r\n" +
"          selectedValue = 'true';\r\n" +
"        } else {\r\n" +
"          selectedValue = 'false';\r\n" +
"        }\r\n" +
"      }\r\n" +
"      if (controlingControl.type == 'select-one') {\r\n" +
"        var selected = controlingControl.selectedIndex;\r\n" +
"        selectedValue = controlingControl.options[selected].value;\r\n" +
"      }\r\n" +
"\r\n" +
"      if (controlingControl.type == 'hidden') {\r\n" +
"      \tselectedValue = controlingControl.value;\r\n" +
"      }\r\n" +
"\r\n" +
"    }\r\n" +
"    for(var option=0;option < dependencyList[controlingName].length;option++) {\r\n" +
"      if (controledName == dependencyList[controlingName][option].controlName) {\r\n" +
"        dependencyList[controlingName][option].shouldBlur(selectedValue);\r\n" +
"        return;\r\n" +
"      }\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function controlChanged(control) {\r\n" +
"    var controlName = control.name;\r\n" +
"    if (dependencyList[controlName] == null) return;\r\n" +
"    if (dependencyList[controlName].length == 0) return;\r\n" +
"    var selectedValue = \"\";\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      if (control.checked) {\r\n" +
"        selectedValue = 'true';\r\n" +
"      } else {\r\n" +
"        selectedValue = 'false';\r\n" +
"      }\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var selected = control.selectedIndex;\r\n" +
"      selectedValue = control.options[selected].value;\r\n" +
"    } else if (control.type == 'hidden') {\r\n" +
"      selectedValue = control.value;\r\n" +
"    } else {\r\n" +
"      return;\r\n" +
"    }\r\n" +
"\r\n" +
"    for(var option=0;option < dependencyList[controlName].length;option++) {\r\n" +
"      dependencyList[controlName][option].doDependency(selectedValue);\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function initializeDependentControls() {\r\n" +
"    var form = document.forms[0];\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"\r\n" +
"      var control = form.elements[i];\r\n" +
"      controlChanged(control);\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  function checkboxChanged(checkbox)\r\n" +
"  {\r\n" +
"  \tvar boxName = checkbox.name;\r\n" +
"  \tvar underscoreInd = boxName.indexOf(\"_\");\r\n" +
"\r\n" +
"  \t//remove the \"placeholder_\" on the name, and voila\r\n" +
"  \thiddenName = boxName.substring(underscoreInd + 1);\r\n" +
"    if (eval(\"lock_\" + hiddenName)) {\r\n" +
"      if (checkbox.checked) {\r\n" +
"        checkbox.checked = false;\r\n" +
"      } else {\r\n" +
"        checkbox.checked = true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"\r\n" +
"  \thiddenEl = document.forms[0].elements[hiddenName];\r\n" +
"\r\n" +
"  \tif (checkbox.checked)\r\n" +
"  \t{\r\n" +
"  \t\thiddenEl.value = 'true';\r\n" +
"  \t}\r\n" +
"  \telse\r\n" +
"  \t{\r\n" +
"  \t\thiddenEl.value = 'false';\r\n" +
"  \t}\r\n" +
"\r\n" +
"  \t//dont forget to do the control change\r\n" +
"  \tcontrolChanged(hiddenEl);\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  var isSubmitting = false;\r\n" +
"  var submitActionList = new Array();\r\n" +
"\r\n" +
"  function formUnloadCheck(formname) {\r\n" +
"\r\n" +
"    if (isSubmitting == true) return;\r\n" +
"    var form = getForm(formname);\r\n" +
"\r\n" +
"    if (isDirty(formname)) {\r\n" +
"      if (window.confirm(\"" +
"", textBlock12Bytes);
// The confirm text for formUnloadCheck comes from this TextTag, nested in the ScriptTag, whose
// output lands between the quotes of window.confirm("..."). formUnloadCheck returns at once when
// isSubmitting is set and asks only when isDirty reports a change.
if (__jsp__txt1 == null){
__jsp__txt1 = new weblogic.management.console.tags.TextTag();
}
// Parent set to the ScriptTag, so releaseTags after a failure here also reaches the ScriptTag.
__jsp__txt1.setPageContext(pageContext);
__jsp__txt1.setParent(__jsp__scr2);
__currentTag_ = __jsp__txt1;
// Text id handed to the tag before doStartTag runs.
__jsp__txt1.setTextId(weblogic.utils.StringUtils.valueOf( "form.save-changes" ));
int __result_txt = __jsp__txt1.doStartTag();
// Same rule as for the ScriptTag: no buffered body can be supported here.
if (__result_txt == BodyTag.EVAL_BODY_BUFFERED) {
throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot "
+ "return BodyTag.EVAL_BODY_BUFFERED");
}
// No body is written for this tag; SKIP_PAGE ends the page and releases both the TextTag and the
// ScriptTag.
if (__jsp__txt1.doEndTag() == Tag.SKIP_PAGE) {
__currentTag_ = null;
releaseTags(__jsp__txt1);
return;
}
// The ScriptTag becomes the current tag again, so a later failure still releases it.
__currentTag_ = __jsp__txt1.getParent();


// Released after each use; if the ScriptTag body repeats, the same instance is set up again.
__jsp__txt1.release();
// On confirmation, formUnloadCheck runs clickedSubmit, then doSubmit, and submits only when
// doSubmit returns true. clickedSubmit sets isSubmitting, calls onSubmit on every submitActionList
// entry, ignoring results, and re-enables all elements, since disabled controls are left out of a
// submission. isDirty skips submit, radio, hidden, button and select-multiple controls and returns
// true at the first value differing from its default; for select-one the default is the first
// option that is index 0 and selected, or defaultSelected. getControl always searches
// document.forms[0].
writeText(response, out, "" +
"\")) {\r\n" +
"\r\n" +
"      \t//this is here to handle custom onSubmit handlers\r\n" +
"        clickedSubmit(formname);\r\n" +
"\r\n" +
"        //this next bit is in here to handle the generic form handler\r\n" +
"        var result = doSubmit();\r\n" +
"        if (result == true)\r\n" +
"        {\r\n" +
"        \tform.submit();\r\n" +
"        }\r\n" +
"      }\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function clickedSubmit(formname) {\r\n" +
"    var formxx = getForm(formname);\r\n" +
"    isSubmitting = true;\r\n" +
"    \r\n" +
"    for(var j=0; j<submitActionList.length; j++) {\r\n" +
"      var action = submitActionList[j];\r\n" +
"      var result = action.onSubmit(formname);\r\n" +
"    }\r\n" +
"    \r\n" +
"    for(var i=0; i<formxx.elements.length; i++) {\r\n" +
"      var control = formxx.elements[i];\r\n" +
"      control.disabled = false;\r\n" +
"\r\n" +
"\r\n" +
"    }\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"  function getForm(formname) {\r\n" +
"    return document.forms[formname];\r\n" +
"  }\r\n" +
"\r\n" +
"  function isDirty(formname) {\r\n" +
"    var form = getForm(formname);\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"      var control = form.elements[i];\r\n" +
"      if (control.type == 'submit' ||\r\n" +
"          control.type == 'radio' ||\r\n" +
"          control.type == 'hidden' ||\r\n" +
"          control.type == 'button')\r\n" +
"        continue;\r\n" +
"      if (control.type == 'select-multiple')\r\n" +
"        continue;\r\n" +
"      if (getControlValue(control) != getControlDefaultValue(control)) {\r\n" +
"        return true;\r\n" +
"      }\r\n" +
"    }\r\n" +
"    return false;\r\n" +
"  }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"  function getElement(id) {\r\n" +
"    if (document.getElementById) { // IE5+, NS6+, W3C\r\n" +
"      return document.getElementById(id);\r\n" +
"    } else if (document.all) { // IE4\r\n" +
"      return document.all[id];\r\n" +
"    }\r\n" +
"    return null; // NS old\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControl(controlName) {\r\n" +
"    var form = getFormFor(controlName);\r\n" +
"    for(var i=0; i<form.elements.length; i++) {\r\n" +
"      var control = form.elements[i];\r\n" +
"      if (control.name == controlName)\r\n" +
"        return control;\r\n" +
"    }\r\n" +
"    return null;\r\n" +
"  }\r\n" +
"\r\n" +
"  function getFormFor(controlName) {\r\n" +
"    return document.forms[0];\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControlValue(control) {\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      return control.checked;\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var val;\r\n" +
"      var def;\r\n" +
"      for(var i=0; i<control.options.length; i++) {\r\n" +
"        if (control.options[i].selected) {\r\n" +
"          return control.options[i].value;\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return null;\r\n" +
"    } else {\r\n" +
"      return control.value;\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function getControlDefaultValue(control) {\r\n" +
"    if (control.type == 'checkbox') {\r\n" +
"      return control.defaultChecked;\r\n" +
"    } else if (control.type == 'select-multiple') {\r\n" +
"      return null;\r\n" +
"    } else if (control.type == 'select-one') {\r\n" +
"      var val;\r\n" +
"      var def;\r\n" +
"      for(var i=0; i<control.options.length; i++) {\r\n" +
"        if ((i==0 && control.options[i].selected) || control.options[i].defaultSelected ) {\r\n" +
"          return control.options[i].value;\r\n" +
"        }\r\n" +
"      }\r\n" +
"      return null;\r\n" +
"    } else {\r\n" +
"      return control.defaultValue;\r\n" +
"    }\r\n" +
"  }\r\n" +
"\r\n" +
"  function doSubmit() {\r\n" +
"    var expTime =  6 * 30 * 24 * 60 * 60 * 1000;  // 6 months\r\n" +
"\t\tvar expireTime = new Date();\r\n" +
"\t \t//change login.nocookies\r\n" +
"\t  if (cookiesDisabled()) {\r\n" +
"\t  \talert(\"" +
"", textBlock13Bytes);
// Printed as-is between double quotes in alert("..."), so the catalog entry has to be valid inside
// a double-quoted JavaScript string. It is shown when cookiesDisabled reports true, and doSubmit
// then returns false so nothing is submitted.
out.print(String.valueOf( catalog.getText( "login.nocookies" )));
// doSubmit stores preferences as cookies with path "/" expiring 6*30*24*60*60*1000 =
// 15,552,000,000 ms, 180 days, from now. It scans document.form: the placeholder checkboxes for
// HelpTextDisplayed, NavtreeEnabled and AdvancedDefault store their checked state as "true" or
// "false", and the AutoRefreshSeconds and GraphPollMillis text fields store their values. Each
// password field goes through checkPassword, and the first false result makes doSubmit return
// false; otherwise it returns true.
writeText(response, out, "" +
"\"); //change login.nocookies\r\n" +
"\t\t\treturn false;\r\n" +
"\t\t}\r\n" +
"\t \texpireTime.setTime(expireTime.getTime() + expTime);\r\n" +
"\r\n" +
"\t \tvar helpTextDisplayedValue, navTreeEnabledValue, autoRefreshSecondsValue,\r\n" +
"        graphPollMillisValue, advancedDefaultValue;\r\n" +
"\r\n" +
"\t\t//this is going to help us figure if we want to submit later...\r\n" +
"\r\n" +
"   \tfor (var i = 0; i < document.form.length; i++) {\r\n" +
"\t  \t//Since checkbox and hidden field have the same name, more complicated logic is used.\r\n" +
"\t    if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_HelpTextDisplayed\")){\r\n" +
"\t     \thelpTextDisplayedValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"helpTextDisplayed=\" + helpTextDisplayedValue + \";expires=\"\r\n" +
"\t\t    \t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_NavtreeEnabled\")){\r\n" +
"\t    \tnavTreeEnabledValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"navTreeEnabled=\" + navTreeEnabledValue + \";expires=\"\r\n" +
"\t\t    \t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"text\") &&\r\n" +
"\t\t\t\t\t(document.form.elements[i].name == \"wl_control_weblogic_management_console_helpers_Preferences_AutoRefreshSeconds\")){\r\n" +
"\t\t\t\tautoRefreshSecondsValue = new String(document.form.elements[i].value);\r\n" +
"\t\t\t\tdocument.cookie = \"autoRefreshSeconds=\" + autoRefreshSecondsValue + \";expires=\"\r\n" +
"\t\t\t\t\t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    else if ((document.form.elements[i].type == \"text\") &&\r\n" +
"\t\t\t\t\t(document.form.elements[i].name == \"wl_control_weblogic_management_console_helpers_Preferences_GraphPollMillis\")){\r\n" +
"\t\t\t\tgraphPollMillisValue = new String(document.form.elements[i].value);\r\n" +
"\t\t\t\tdocument.cookie = \"graphPollMillis=\" + graphPollMillisValue + \";expires=\"\r\n" +
"\t\t\t\t\t+ expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"      else if ((document.form.elements[i].type == \"checkbox\") &&\r\n" +
"\t    \t\t(document.form.elements[i].name == \"placeholder_wl_control_weblogic_management_console_helpers_Preferences_AdvancedDefault\")){\r\n" +
"        advancedDefaultValue = new String(document.form.elements[i].checked);\r\n" +
"\t      document.cookie = \"advancedDefault=\" + advancedDefaultValue + \";expires=\"\r\n" +
"\t\t    \t  + expireTime.toGMTString() + \";path=/\";\r\n" +
"\t    }\r\n" +
"\t    control = document.form.elements[i];\r\n" +
"\t    //check passwords for differences\r\n" +
"\t    if (control.type == 'password')\r\n" +
"\t    {\r\n" +
"\t\t\t\tvar result = checkPassword(control);\r\n" +
"\t\t\t\tif(! result )\r\n" +
"\t      {\r\n" +
"\t      \treturn false;\r\n" +
"\t      }\r\n" +
"\r\n" +
"\t    }\r\n" +
"\r\n" +
"    }\r\n" +
"\r\n" +
"    return true;\r\n" +
"\r\n" +
"  }\r\n" +
"\r\n" +
"function checkPassword(control)\r\n" +
"{\r\n" +
"\tvar parentControl;\r\n" +
"\tvar childControl;\r\n" +
"\tvar otherName;\r\n" +
"\tvar prefix = \"" +
"", textBlock14Bytes);
// Value of checkPassword's prefix variable; it has to equal the prefix used for the companion ids
// above or the pairs are not found.
out.print(String.valueOf( "dependentPassword_" ));
// checkPassword pairs a password field with its companion: for "dependentPassword_pw" the
// 18-character prefix is cut off to find "pw", and for "pw" it looks up "dependentPassword_pw". If
// either field is missing it returns true, so an unpaired password field never blocks submission;
// otherwise the two values must be equal.
writeText(response, out, "" +
"\";\r\n" +
"\tvar name = control.name;\r\n" +
"\r\n" +
"\tif (name.indexOf(prefix) == 0)\r\n" +
"\t{\r\n" +
"\t\t//means we're working on the dependent.\r\n" +
"\t\totherName = name.substring(prefix.length);\r\n" +
"\t\tparentControl = document.form.elements[otherName];\r\n" +
"\t\tchildControl = control;\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\tchildControl = document.form.elements[prefix + name];\r\n" +
"\t\tparentControl = control;\r\n" +
"\t}\r\n" +
"\r\n" +
"\t//make sure we fail gracefully if the password field comes\r\n" +
"\t//from a non standard passwordcontrol\r\n" +
"\tif (parentControl == null || childControl == null)\r\n" +
"\t{\r\n" +
"\t\treturn true;\r\n" +
"\t}\r\n" +
"\r\n" +
"\r\n" +
"\tif ( childControl.value != parentControl.value)\r\n" +
"\t{\r\n" +
"\t\talert('" +
"", textBlock15Bytes);
// Printed as-is inside alert('...'), so the catalog entry has to be valid in a single-quoted
// JavaScript string. After the alert, focus moves to the unprefixed field of the pair and false is
// returned.
out.print(String.valueOf( catalog.getText( "change_password.mismatch" )));
// cookiesDisabled returns false when navigator.cookiesEnabled is truthy; otherwise it writes
// testcookie=yes, counts cookies as enabled only if that text reads back from document.cookie,
// then writes the test cookie again with an empty value.
writeText(response, out, "" +
"');\r\n" +
"\t\tparentControl.focus();\r\n" +
"\t\treturn false;\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\treturn true;\r\n" +
"\t}\r\n" +
"\r\n" +
"}\r\n" +
"\r\n" +
"function cookiesDisabled() {\r\n" +
"\tvar result=true;\r\n" +
"\t// some browser versions support this - use it if possible\r\n" +
"\tif (navigator.cookiesEnabled)\r\n" +
"\t\treturn false;\r\n" +
"\r\n" +
"\t// else try to set and read a cookie\r\n" +
"\tdocument.cookie = \"testcookie=yes;\";\r\n" +
"\tvar cookieSet = document.cookie;\r\n" +
"\tif (cookieSet.indexOf(\"testcookie=yes\") > -1) {\r\n" +
"\t\tresult=false;\r\n" +
"\t}\r\n" +
"\tdocument.cookie = \"testcookie=;expires=;\";\r\n" +
"\treturn result;\r\n" +
"}\r\n" +
"\r\n" +
"", textBlock16Bytes);
} while ((__result = __jsp__scr2.doAfterBody()) == IterationTag.EVAL_BODY_AGAIN);
}

// End of the second script section; SKIP_PAGE stops rendering here just as after the first.
if (__jsp__scr2.doEndTag() == Tag.SKIP_PAGE) {
__currentTag_ = null;
releaseTags(__jsp__scr2);
return;
}
__currentTag_ = __jsp__scr2.getParent();


// Last use of the ScriptTag in this request.
__jsp__scr2.release();
// These blank lines are still inside the once-per-request block.
writeText(response, out, "\r\n" +
"\r\n" +
"", textBlock17Bytes);
}
// Written on every inclusion, including repeated ones in the same request that skip the scripts.
writeText(response, out, "\r\n" +
"\r\n" +
"\r\n" +
"", textBlock18Bytes);


         // END JSP CONTENT
      } catch(Throwable e) {
         // Only runs if a body writer was pushed; pops until the page-level writer is current, so
         // the exception handler works on the right stream.
         while (out != null && out != __out) {
             out = pageContext.popBody();
         }
         // Releases the tag open at the failure and all its ancestors; when the failure happened
         // outside any tag this is null and nothing is released.
         releaseTags(__currentTag_);
         // Hands the throwable to the page context for the container's error handling.
         pageContext.handlePageException(e);
      }
   }
}
