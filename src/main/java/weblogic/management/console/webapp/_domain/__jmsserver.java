/*
 * Renders the console page for viewing and editing one JMS server's configuration: _jspService
 * writes fixed template text interleaved with console tag handlers. The handlers nest as Action,
 * then DeclareBean, then Page, then an outer Dialog. Under that outer Dialog, sibling dialogs hold
 * three-column forms for general settings, thresholds, targets, monitoring links and notes.
 * Template text goes out through _writeText, which sends pre-encoded bytes when the response
 * encoding allows it and plain strings otherwise. Two nested attribute classes supply the choice
 * lists for the store fields and the target field. Static Class fields cache the bean classes
 * those attributes load by name on first use.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSStoreMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.info.SimpleValid;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.ConfigureLinkTag;
import weblogic.management.console.tags.MonitorLinkTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * JSP class for /domain/JMSServer.jsp
 */
public final class __jmsserver extends JspBase implements StaleIndicator {

    
    // StaleIndicator methods
    /**
     * Check to see if the Jsp has become stale.
     */
    public boolean _isStale() {
        // The servlet context is cast straight to StaleChecker, so a container whose context does
        // not implement that interface makes this method throw ClassCastException instead of
        // answering.
        StaleChecker checker =
          (StaleChecker) getServletConfig().getServletContext();
        
        // The page path and the three fixed values recorded with this class are handed to the
        // checker, and its answer is returned unchanged; the if/return pair is equivalent to
        // returning the call's result directly.
        if (checker.isResourceStale("/domain/JMSServer.jsp", 1147667507138L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        
        return false;
    }
    
    
    /**
     * Check to see if the Jsp has become stale.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        
        // Same check as _isStale, but the checker is supplied by the caller, so staleness can be
        // tested through the class without a servlet instance or its config.
        if (checker.isResourceStale("/domain/JMSServer.jsp", 1147667507138L, "8.1.6.0", "America/Los_Angeles"))
            return true;
        
        return false;
    }
    
    
    /**
     * Helper method to release tags.
     */
    private static void _releaseTags(Tag tag) {
        // Walks from the given handler up through its parents, releasing each one, so passing the
        // innermost open handler releases the whole open chain; a null argument releases nothing.
        while (tag != null) {
            Tag t = tag;
            // The parent link is read before release() is called, because release resets the
            // handler's state and the walk would otherwise lose its way up the chain.
            tag = tag.getParent();
            // Each failure is swallowed so that one handler throwing during release still lets
            // every ancestor above it be released.
            try { t.release(); } catch (Exception e) {  }
        }
    }
    
    /**
     * Static template text of the page, together with its bytes
     * pre-encoded in the page's original encoding.
     */
    private static boolean       _WL_ENCODED_BYTES_OK                           = true;
    /**
     * Every block below is encoded with this charset name; the same name is also one of the
     * response encodings under which those pre-encoded bytes may be written as they are.
     */
    private static final String  _WL_ORIGINAL_ENCODING                          = "Cp1252";
    private static final String  _wl_block0 = "\r\n\r\n\r\n"
            + "\r\n";
    /**
     * Each byte array is produced once, at class initialization, by _getBytes; if the charset were
     * unsupported the array would be null and the cleared flag would make _writeText print the
     * string instead of touching the array.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
    
    /**
     * Many blocks hold identical whitespace, yet each template position keeps its own string and
     * byte pair, and _jspService writes them strictly in numeric order from block 0 to block 61.
     */
    private static final String  _wl_block1 = "\r\n";
    private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
    
    private static final String  _wl_block2 = "\r\n";
    private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
    
    private static final String  _wl_block3 = "\r\n";
    private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
    
    private static final String  _wl_block4 = "\r\n";
    private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
    
    private static final String  _wl_block5 = "\r\n";
    private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
    
    private static final String  _wl_block6 = "\r\n";
    private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
    
    private static final String  _wl_block7 = "\r\n\r\n";
    private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
    
    private static final String  _wl_block8 = "\r\n\r\n\r\n";
    private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
    
    private static final String  _wl_block9 = "\r\n ";
    private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
    
    private static final String  _wl_block10 = "\r\n";
    private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
    
    private static final String  _wl_block11 = "\r\n  ";
    private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
    
    private static final String  _wl_block12 = "\r\n    ";
    private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
    
    private static final String  _wl_block13 = "\r\n          ";
    private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
    
    private static final String  _wl_block14 = "\r\n          ";
    private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
    
    private static final String  _wl_block15 = "\r\n          ";
    private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
    
    private static final String  _wl_block16 = "\r\n          ";
    private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
    
    private static final String  _wl_block17 = "\r\n          ";
    private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
    
    private static final String  _wl_block18 = "\r\n\r\n";
    private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
    
    private static final String  _wl_block19 = "\r\n        ";
    private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);
    
    private static final String  _wl_block20 = "\r\n        ";
    private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);
    
    private static final String  _wl_block21 = "\r\n        ";
    private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);
    
    private static final String  _wl_block22 = "\r\n";
    private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);
    
    private static final String  _wl_block23 = "\r\n\r\n\r\n        ";
    private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);
    
    private static final String  _wl_block24 = "\r\n      ";
    private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);
    
    private static final String  _wl_block25 = "\r\n      ";
    private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);
    
    private static final String  _wl_block26 = "\r\n          ";
    private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);
    
    private static final String  _wl_block27 = "\r\n          ";
    private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);
    
    private static final String  _wl_block28 = "\r\n          ";
    private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);
    
    private static final String  _wl_block29 = "\r\n          ";
    private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);
    
    private static final String  _wl_block30 = "\r\n          ";
    private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);
    
    private static final String  _wl_block31 = "\r\n          ";
    private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);
    
    private static final String  _wl_block32 = "\r\n          ";
    private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);
    
    private static final String  _wl_block33 = "\r\n          ";
    private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);
    
    private static final String  _wl_block34 = "\r\n          ";
    private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);
    
    private static final String  _wl_block35 = "\r\n          ";
    private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);
    
    private static final String  _wl_block36 = "\r\n          ";
    private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);
    
    private static final String  _wl_block37 = "\r\n          ";
    private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);
    
    private static final String  _wl_block38 = "\r\n          ";
    private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);
    
    private static final String  _wl_block39 = "\r\n        ";
    private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);
    
    private static final String  _wl_block40 = "\r\n      ";
    private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);
    
    private static final String  _wl_block41 = "\r\n    ";
    private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);
    
    private static final String  _wl_block42 = "\r\n    ";
    private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);
    
    private static final String  _wl_block43 = "\r\n        ";
    private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);
    
    private static final String  _wl_block44 = "\r\n      ";
    private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);
    
    private static final String  _wl_block45 = "\r\n    ";
    private static final byte[]  _wl_block45Bytes = _getBytes(_wl_block45);
    
    private static final String  _wl_block46 = "\r\n    ";
    private static final byte[]  _wl_block46Bytes = _getBytes(_wl_block46);
    
    private static final String  _wl_block47 = "\r\n        ";
    private static final byte[]  _wl_block47Bytes = _getBytes(_wl_block47);
    
    private static final String  _wl_block48 = "\r\n        ";
    private static final byte[]  _wl_block48Bytes = _getBytes(_wl_block48);
    
    private static final String  _wl_block49 = "\r\n        ";
    private static final byte[]  _wl_block49Bytes = _getBytes(_wl_block49);
    
    private static final String  _wl_block50 = "\r\n      ";
    private static final byte[]  _wl_block50Bytes = _getBytes(_wl_block50);
    
    private static final String  _wl_block51 = "\r\n    ";
    private static final byte[]  _wl_block51Bytes = _getBytes(_wl_block51);
    
    private static final String  _wl_block52 = "\r\n    ";
    private static final byte[]  _wl_block52Bytes = _getBytes(_wl_block52);
    
    private static final String  _wl_block53 = "\r\n        ";
    private static final byte[]  _wl_block53Bytes = _getBytes(_wl_block53);
    
    private static final String  _wl_block54 = "\r\n      ";
    private static final byte[]  _wl_block54Bytes = _getBytes(_wl_block54);
    
    private static final String  _wl_block55 = "\r\n    ";
    private static final byte[]  _wl_block55Bytes = _getBytes(_wl_block55);
    
    private static final String  _wl_block56 = "\r\n    ";
    private static final byte[]  _wl_block56Bytes = _getBytes(_wl_block56);
    
    private static final String  _wl_block57 = "\r\n  ";
    private static final byte[]  _wl_block57Bytes = _getBytes(_wl_block57);
    
    private static final String  _wl_block58 = "\r\n ";
    private static final byte[]  _wl_block58Bytes = _getBytes(_wl_block58);
    
    private static final String  _wl_block59 = "\r\n";
    private static final byte[]  _wl_block59Bytes = _getBytes(_wl_block59);
    
    /**
     * Like block 0, this text is built from two literals joined at compile time, so it is still a
     * single constant string encoded once.
     */
    private static final String  _wl_block60 = "\r\n\r\n\r\n"
            + "\r\n";
    private static final byte[]  _wl_block60Bytes = _getBytes(_wl_block60);
    
    private static final String  _wl_block61 = "\r\n\r\n\r\n";
    private static final byte[]  _wl_block61Bytes = _getBytes(_wl_block61);
    
    /**
     * The five Class caches start null and are filled on first use by the conditional expressions
     * in the nested classes, which call classForName and store the result; later uses read the
     * cached Class without loading it again.
     */
    static  Class jmsServerMBeanClass=null;
    static  Class targetMBeanClass=null;
    static  Class migratableTargetMBeanClass=null;
    static  Class serverMBeanClass=null;
    static  Class jmsStoreMBeanClass=null;
    
    /**
     * Chooses per call between two paths: the pre-encoded bytes, written through the writer cast
     * to ByteWriter along with the text, or a plain print of the text that lets the writer encode
     * it.
     */
    private static void _writeText(ServletResponse response, JspWriter out,String text,byte[] bytes) throws IOException{
      // Both conditions must hold for the byte path: encoding at class init must have succeeded,
      // and the response's charset must be one under which the stored bytes are still correct.
      if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
        ((ByteWriter)out).write(bytes,text);
      }
      else{
        // Printing the string lets the current writer encode it with whatever charset the response
        // now uses, at the cost of encoding on every request.
        out.print(text);
      }
    }
    
    /**
     * Reports whether the response charset differs from those the stored bytes suit. For example
     * "ISO-8859-1", "ISO8859_1", "ASCII" or the Cp1252 name give false, so bytes are written;
     * "UTF-8" matches none and gives true, so strings are printed.
     */
    private static boolean _hasEncodingChanged(ServletResponse response){
      boolean retVal = false;
      // If the response has no character encoding, getCharacterEncoding returns null, none of the
      // equals tests match, and the method reports the encoding as changed, so text is printed
      // rather than written as bytes.
      String encoding = response.getCharacterEncoding();
      //If we are not using the original encoding, so mark this as changed
      //so we will print strings as strings to the jspwriter.
      if (! ("ISO-8859-1".equals(encoding) ||
             _WL_ORIGINAL_ENCODING.equals(encoding) ||
             "ISO8859_1".equals(encoding) ||
             "ASCII".equals(encoding)
             )){
        retVal = true;
        if( _WL_ORIGINAL_ENCODING.equals(encoding) ) {
            //But for the original encoding that JSP was compiled with
            //override to print byte to suit JVM
            retVal = false;
        }
      }
      return retVal;
    }
    /**
     * Encodes one template string with the Cp1252 charset for the byte path; it is called only
     * from static field initializers, so it runs once per block when the class loads.
     */
    private static byte[] _getBytes(String s){
      try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
      }
      catch (UnsupportedEncodingException e) {
        // Rather than failing class initialization, an unsupported charset clears the shared flag,
        // and from then on every _writeText call prints strings; the null returned here is never
        // written.
        _WL_ENCODED_BYTES_OK = false;
        return null;
      }
    }
    
    /**
     * Emits the whole page in one pass. Each custom tag follows the same cycle: set the page
     * context and parent, set attributes, call doStartTag, run the body loop while doAfterBody
     * asks again, then call doEndTag. A SKIP_PAGE result from any doEndTag releases the open chain
     * and returns at once.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
        getServletConfig().getServletContext();
        // Always points at the innermost handler that has started but not yet been released, so
        // the catch block at the end knows where to begin releasing the open chain after a
        // failure.
        Tag            activeTag      = null;
        // Handler locals start null and are created on first use; a handler of one kind is then
        // reused for later sibling tags of the same kind, since each use reconfigures it and
        // release() is called before the next use.
        DialogTag      __jspx_th_console_Dialog_18 = null;
        PageTag        __jspx_th_console_Page_7 = null;
        ReflectingControlTag   __jspx_th_console_ReflectingControl_55 = null;
        ReflectingControlTag   __jspx_th_console_ReflectingControl_56 = null;
        ReflectingControlTag   __jspx_th_console_ReflectingControl_57 = null;
        ReflectingControlTag   __jspx_th_console_ReflectingControl_58 = null;
        ReflectingControlTag   __jspx_th_console_ReflectingControl_59 = null;
        MonitorLinkTag __jspx_th_console_MonitorLink_16 = null;
        DialogTag      __jspx_th_console_Dialog_19 = null;
        DialogTag      __jspx_th_console_Dialog_20 = null;
        ConfigureLinkTag       __jspx_th_console_ConfigureLink_13 = null;
        GenericLayoutElementTag        __jspx_th_console_GenericLayoutElement_30 = null;
        DeclareBeanTag __jspx_th_console_DeclareBean_3 = null;
        ActionTag      __jspx_th_console_Action_3 = null;
        ThreeColumnFormTag     __jspx_th_console_ThreeColumnForm_16 = null;
        
        // Arguments follow the JspFactory contract: the error page "/common/error.jsp" receives
        // uncaught exceptions, true asks for a session, 8192 is the output buffer size in
        // characters, and the last true turns on autoflush.
        PageContext              pageContext              = JspFactory.getDefaultFactory().getPageContext(this, request, response,
              "/common/error.jsp", true, 8192, true);
        JspWriter                out                      = pageContext.getOut();
        // Kept so the catch block can pop nested body writers until out is back at the page's own
        // writer, whatever depth of buffered bodies a failure left open.
        JspWriter                _originalOut             = out;
        
        // Makes sure an HTTP session exists for the request, creating one if needed, before any
        // tag runs; the returned session itself is not used here.
        request.getSession(true);
        
        try {
            // Template blocks 0 through 7 are written one after another before any tag starts;
            // between them the page has no dynamic output.
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            _writeText(response, out, _wl_block7, _wl_block7Bytes);
            
            // Built once per request with this request's page context, which it needs for catalog
            // lookups in its labels; the same instance is later handed to the targets control in
            // the targetdeploy dialog.
            ServerAndMigratableTargetAttribute serversAndMigratablesAttribute = 
              new ServerAndMigratableTargetAttribute(this,pageContext);
            
            _writeText(response, out, _wl_block8, _wl_block8Bytes);
            
            // This test is always true here because the local was set to null above; the same lazy
            // pattern recurs for every handler so a handler already created earlier in the request
            // would be reused.
            if (__jspx_th_console_Action_3 == null) {
              __jspx_th_console_Action_3 = new ActionTag();
            }
            __jspx_th_console_Action_3.setPageContext(pageContext);
            __jspx_th_console_Action_3.setParent(null);
            // Marks the Action handler as the innermost open tag before doStartTag, so a failure
            // inside the start call still releases it.
            activeTag = __jspx_th_console_Action_3;
            // The id "action" is the page-context attribute name under which the handler publishes
            // its object; the lookups below read it back by that name and cast it to
            // MBeanDialogAction.
            __jspx_th_console_Action_3.setId(StringUtils.valueOf("action"));
            __jspx_th_console_Action_3.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
            int __jspx_eval_console_Action_3=__jspx_th_console_Action_3.doStartTag();
            // ActionTag is treated as a plain tag, so a buffered-body answer cannot be honoured;
            // it is turned into a JspTagException, which the outer catch routes to the error page.
            if (__jspx_eval_console_Action_3 == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // Declare local variables for custom tags with bodies.
            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
            /* evaluate body */
            if (__jspx_eval_console_Action_3 != Tag.SKIP_BODY) {
              // Body loop for the Action tag: the body runs once, and again each time doAfterBody
              // returns EVAL_BODY_AGAIN; before each pass the local action is re-read from the
              // page context.
              do {
                // Obtain local variables that are stored as page context attributes
                action = (MBeanDialogAction) pageContext.findAttribute("action");
                // Block 9 is the first text inside the Action body, written before the DeclareBean
                // tag opens.
                _writeText(response, out, _wl_block9, _wl_block9Bytes);
                
                if (__jspx_th_console_DeclareBean_3 == null) {
                  __jspx_th_console_DeclareBean_3 = new DeclareBeanTag();
                }
                __jspx_th_console_DeclareBean_3.setPageContext(pageContext);
                // DeclareBean is nested inside Action, so its parent link is the Action handler;
                // _releaseTags relies on these parent links to release the chain.
                __jspx_th_console_DeclareBean_3.setParent(__jspx_th_console_Action_3);
                activeTag = __jspx_th_console_DeclareBean_3;
                // The bean to declare comes from the action's MBean, so this call depends on
                // Action's doStartTag having already published a non-null action under "action".
                __jspx_th_console_DeclareBean_3.setBean(action.getMBean());
                // With id "server" and the JMSServerMBean class, the declared bean becomes the
                // page attribute that the forms, links and store attributes below read as server.
                __jspx_th_console_DeclareBean_3.setId(StringUtils.valueOf("server"));
                __jspx_th_console_DeclareBean_3.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSServerMBean"));
                int __jspx_eval_console_DeclareBean_3=__jspx_th_console_DeclareBean_3.doStartTag();
                if (__jspx_eval_console_DeclareBean_3 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                // Declare local variables for custom tags with bodies.
                JMSServerMBean server = (JMSServerMBean) pageContext.findAttribute("server");
                /* evaluate body */
                if (__jspx_eval_console_DeclareBean_3 != Tag.SKIP_BODY) {
                  // Body loop for DeclareBean; server is refreshed from the page context at the
                  // top of each pass, so any change the tag makes between passes is seen by the
                  // body.
                  do {
                    // Obtain local variables that are stored as page context attributes
                    server = (JMSServerMBean) pageContext.findAttribute("server");
                    _writeText(response, out, _wl_block10, _wl_block10Bytes);
                    
                    // The action's parent MBean is cast to DomainMBean; a parent of another type
                    // would throw ClassCastException here. The local domain is not read anywhere
                    // later in this method.
                    DomainMBean domain = (DomainMBean) action.getParentMBean();
                    
                    _writeText(response, out, _wl_block11, _wl_block11Bytes);
                    
                    if (__jspx_th_console_Page_7 == null) {
                      __jspx_th_console_Page_7 = new PageTag();
                    }
                    __jspx_th_console_Page_7.setPageContext(pageContext);
                    // Page sits inside DeclareBean, and every dialog below hangs under this Page
                    // handler through the outer Dialog_18.
                    __jspx_th_console_Page_7.setParent(__jspx_th_console_DeclareBean_3);
                    activeTag = __jspx_th_console_Page_7;
                    int __jspx_eval_console_Page_7=__jspx_th_console_Page_7.doStartTag();
                    if (__jspx_eval_console_Page_7 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    /* evaluate body */
                    if (__jspx_eval_console_Page_7 != Tag.SKIP_BODY) {
                      // Body loop for Page; its content is the outer dialog that groups the
                      // config, targetdeploy, monitor and notes dialogs.
                      do {
                        _writeText(response, out, _wl_block12, _wl_block12Bytes);
                        
                        if (__jspx_th_console_Dialog_18 == null) {
                          __jspx_th_console_Dialog_18 = new DialogTag();
                        }
                        __jspx_th_console_Dialog_18.setPageContext(pageContext);
                        __jspx_th_console_Dialog_18.setParent(__jspx_th_console_Page_7);
                        activeTag = __jspx_th_console_Dialog_18;
                        // Unlike the tags above, DialogTag may ask for a buffered body, so the
                        // start result decides both whether the body runs and whether output is
                        // redirected.
                        int __jspx_eval_console_Dialog_18=__jspx_th_console_Dialog_18.doStartTag();
                        if (__jspx_eval_console_Dialog_18 != Tag.SKIP_BODY) {
                          if (__jspx_eval_console_Dialog_18 == BodyTag.EVAL_BODY_BUFFERED) {
                            // pushBody swaps out for a fresh BodyContent so the dialog's body is
                            // captured for the tag rather than written straight to the page;
                            // popBody in the matching finally undoes the swap.
                            out = pageContext.pushBody();
                            __jspx_th_console_Dialog_18.setBodyContent((BodyContent) out);
                            __jspx_th_console_Dialog_18.doInitBody();
                          }
                          // The try/finally guarantees popBody runs even when a nested tag throws
                          // or a SKIP_PAGE return leaves early, keeping out and the page context's
                          // writer stack in step.
                          try {
                            do {
                              // The first text in each dialog body is printed directly as a
                              // string, not through _writeText, so it is encoded by whatever
                              // writer out currently is, buffered body or page writer.
                              out.print("\r\n    ");
                              
                              if (__jspx_th_console_Dialog_19 == null) {
                                __jspx_th_console_Dialog_19 = new DialogTag();
                              }
                              __jspx_th_console_Dialog_19.setPageContext(pageContext);
                              __jspx_th_console_Dialog_19.setParent(__jspx_th_console_Dialog_18);
                              activeTag = __jspx_th_console_Dialog_19;
                              // The outer dialog holds this "config" dialog, which in turn holds
                              // the "general" and "thresholds" dialogs; those two reuse the single
                              // Dialog_20 handler one after the other.
                              __jspx_th_console_Dialog_19.setName(StringUtils.valueOf("config"));
                              int __jspx_eval_console_Dialog_config=__jspx_th_console_Dialog_19.doStartTag();
                              if (__jspx_eval_console_Dialog_config != Tag.SKIP_BODY) {
                                if (__jspx_eval_console_Dialog_config == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  __jspx_th_console_Dialog_19.setBodyContent((BodyContent) out);
                                  __jspx_th_console_Dialog_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    
                                    if (__jspx_th_console_Dialog_20 == null) {
                                      __jspx_th_console_Dialog_20 = new DialogTag();
                                    }
                                    __jspx_th_console_Dialog_20.setPageContext(pageContext);
                                    __jspx_th_console_Dialog_20.setParent(__jspx_th_console_Dialog_19);
                                    activeTag = __jspx_th_console_Dialog_20;
                                    // "general" is the first of the two sub-dialogs under config;
                                    // the identifier the tag receives is the only thing that
                                    // distinguishes it from "thresholds", which uses the same
                                    // handler instance later.
                                    __jspx_th_console_Dialog_20.setName(StringUtils.valueOf("general"));
                                    int __jspx_eval_console_Dialog_general=__jspx_th_console_Dialog_20.doStartTag();
                                    if (__jspx_eval_console_Dialog_general != Tag.SKIP_BODY) {
                                      if (__jspx_eval_console_Dialog_general == BodyTag.EVAL_BODY_BUFFERED) {
                                        out = pageContext.pushBody();
                                        __jspx_th_console_Dialog_20.setBodyContent((BodyContent) out);
                                        __jspx_th_console_Dialog_20.doInitBody();
                                      }
                                      try {
                                        do {
                                          out.print("\r\n        ");
                                          
                                          if (__jspx_th_console_ThreeColumnForm_16 == null) {
                                            __jspx_th_console_ThreeColumnForm_16 = new ThreeColumnFormTag();
                                          }
                                          __jspx_th_console_ThreeColumnForm_16.setPageContext(pageContext);
                                          __jspx_th_console_ThreeColumnForm_16.setParent(__jspx_th_console_Dialog_20);
                                          activeTag = __jspx_th_console_ThreeColumnForm_16;
                                          // The form receives only a help text id; the controls
                                          // placed in its body are what give the form its fields.
                                          __jspx_th_console_ThreeColumnForm_16.setFormHelpTextId(StringUtils.valueOf("JMSServer.configuration.general.info"));
                                          int __jspx_eval_console_ThreeColumnForm_16=__jspx_th_console_ThreeColumnForm_16.doStartTag();
                                          if (__jspx_eval_console_ThreeColumnForm_16 == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          /* evaluate body */
                                          if (__jspx_eval_console_ThreeColumnForm_16 != Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response, out, _wl_block13, _wl_block13Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_55 == null) {
                                                __jspx_th_console_ReflectingControl_55 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_55.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_55.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_55;
                                              // Name is bound by attribute name, so the control
                                              // reads and writes the bean's Name property by
                                              // reflection, and setRequired("false") marks it as
                                              // optional in the form.
                                              __jspx_th_console_ReflectingControl_55.setAttribute(StringUtils.valueOf("Name"));
                                              __jspx_th_console_ReflectingControl_55.setRequired(StringUtils.valueOf("false"));
                                              // The doStartTag result is passed along with the
                                              // page context to StandardTagLib.fakeEmptyBodyTag,
                                              // in place of the inline body checks used for tags
                                              // written with a body.
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_55, __jspx_th_console_ReflectingControl_55.doStartTag(), true);
                                              // A SKIP_PAGE answer stops the whole page: activeTag
                                              // is cleared first so the catch block will not
                                              // release twice, the chain from this control upward
                                              // is released, and the method returns.
                                              if (__jspx_th_console_ReflectingControl_55.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_55);
                                                  return;
                                              } else {
                                                  // On a normal end, the innermost open tag goes back
                                                  // to the enclosing form before the control is
                                                  // released, keeping activeTag accurate for a failure
                                                  // in the next step.
                                                  activeTag = __jspx_th_console_ReflectingControl_55.getParent();
                                                  __jspx_th_console_ReflectingControl_55.release();
                                              }
                                              _writeText(response, out, _wl_block14, _wl_block14Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_56 == null) {
                                                __jspx_th_console_ReflectingControl_56 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_56.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_56.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_56;
                                              // Store is bound through a StoreAttribute rather
                                              // than a plain attribute name, so the control's
                                              // choice list comes from StoreAttribute.getValids;
                                              // server, which may be null, lets that list keep the
                                              // edited server's own store.
                                              __jspx_th_console_ReflectingControl_56.setAttributeInstance(new StoreAttribute(this, "Store", server));
                                              // StringUtils.valueOf("false") turned into a Boolean
                                              // yields false, so the control is marked
                                              // non-dynamic.
                                              __jspx_th_console_ReflectingControl_56.setDynamic(Boolean.valueOf(StringUtils.valueOf("false")));
                                              // The help link follows the pattern
                                              // StoreAttribute.getHelpPath builds: popup/ plus the
                                              // package path after weblogic.management with dots
                                              // turned to underscores, then _Store.html.
                                              __jspx_th_console_ReflectingControl_56.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSServerMBean_Store.html"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_56, __jspx_th_console_ReflectingControl_56.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_56.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_56);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_56.getParent();
                                                  __jspx_th_console_ReflectingControl_56.release();
                                              }
                                              _writeText(response, out, _wl_block15, _wl_block15Bytes);
                                              
                                              // The Store control's handler was released above and
                                              // is reused here for PagingStore; the null test is
                                              // false, so the same instance is reconfigured with a
                                              // new StoreAttribute.
                                              if (__jspx_th_console_ReflectingControl_56 == null) {
                                                __jspx_th_console_ReflectingControl_56 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_56.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_56.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_56;
                                              // PagingStore gets its own StoreAttribute with the
                                              // same server, so its choice list is filtered by the
                                              // same getValids logic, which compares candidate
                                              // stores with each other server's getStore value.
                                              __jspx_th_console_ReflectingControl_56.setAttributeInstance(new StoreAttribute(this, "PagingStore", server));
                                              __jspx_th_console_ReflectingControl_56.setDynamic(Boolean.valueOf(StringUtils.valueOf("false")));
                                              __jspx_th_console_ReflectingControl_56.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSServerMBean_PagingStore.html"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_56, __jspx_th_console_ReflectingControl_56.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_56.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_56);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_56.getParent();
                                                  __jspx_th_console_ReflectingControl_56.release();
                                              }
                                              _writeText(response, out, _wl_block16, _wl_block16Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // TemporaryTemplate and ExpirationScanInterval,
                                              // below it, are plain reflected attributes on the
                                              // declared bean with no help URL or validity
                                              // settings of their own.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("TemporaryTemplate"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block17, _wl_block17Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // Reuses the TemporaryTemplate handler for
                                              // ExpirationScanInterval; each use sets only the
                                              // attribute name, relying on release() to clear
                                              // whatever the previous use set.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("ExpirationScanInterval"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block18, _wl_block18Bytes);
                                              
                                              // The layout element and the two configure links are
                                              // emitted only when the action does not report a
                                              // create; while a new server is being created, the
                                              // form shows just the five fields above.
                                              if (!action.isCreate()) {
                                                  _writeText(response, out, _wl_block19, _wl_block19Bytes);
                                                  
                                                  if (__jspx_th_console_GenericLayoutElement_30 == null) {
                                                    __jspx_th_console_GenericLayoutElement_30 = new GenericLayoutElementTag();
                                                  }
                                                  __jspx_th_console_GenericLayoutElement_30.setPageContext(pageContext);
                                                  __jspx_th_console_GenericLayoutElement_30.setParent(__jspx_th_console_ThreeColumnForm_16);
                                                  activeTag = __jspx_th_console_GenericLayoutElement_30;
                                                  if (__jspx_th_console_GenericLayoutElement_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  }
                                                  if (__jspx_th_console_GenericLayoutElement_30.doEndTag() == Tag.SKIP_PAGE) {
                                                      activeTag = null;
                                                      _releaseTags(__jspx_th_console_GenericLayoutElement_30);
                                                      return;
                                                  } else {
                                                      activeTag = __jspx_th_console_GenericLayoutElement_30.getParent();
                                                      __jspx_th_console_GenericLayoutElement_30.release();
                                                  }
                                                  _writeText(response, out, _wl_block20, _wl_block20Bytes);
                                                  
                                                  if (__jspx_th_console_ConfigureLink_13 == null) {
                                                    __jspx_th_console_ConfigureLink_13 = new ConfigureLinkTag();
                                                  }
                                                  __jspx_th_console_ConfigureLink_13.setPageContext(pageContext);
                                                  __jspx_th_console_ConfigureLink_13.setParent(__jspx_th_console_ThreeColumnForm_16);
                                                  activeTag = __jspx_th_console_ConfigureLink_13;
                                                  // Both configure links are scoped to the declared
                                                  // server bean, so the destination and session-pool
                                                  // links apply to this JMS server's children rather
                                                  // than the whole domain.
                                                  __jspx_th_console_ConfigureLink_13.setScope(server);
                                                  // Class names are passed as strings; the link tag
                                                  // receives the full JMSDestinationMBean name, and
                                                  // the next link, built on the same handler, passes
                                                  // JMSSessionPoolMBean.
                                                  __jspx_th_console_ConfigureLink_13.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDestinationMBean"));
                                                  if (__jspx_th_console_ConfigureLink_13.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  }
                                                  if (__jspx_th_console_ConfigureLink_13.doEndTag() == Tag.SKIP_PAGE) {
                                                      activeTag = null;
                                                      _releaseTags(__jspx_th_console_ConfigureLink_13);
                                                      return;
                                                  } else {
                                                      activeTag = __jspx_th_console_ConfigureLink_13.getParent();
                                                      __jspx_th_console_ConfigureLink_13.release();
                                                  }
                                                  _writeText(response, out, _wl_block21, _wl_block21Bytes);
                                                  
                                                  if (__jspx_th_console_ConfigureLink_13 == null) {
                                                    __jspx_th_console_ConfigureLink_13 = new ConfigureLinkTag();
                                                  }
                                                  __jspx_th_console_ConfigureLink_13.setPageContext(pageContext);
                                                  __jspx_th_console_ConfigureLink_13.setParent(__jspx_th_console_ThreeColumnForm_16);
                                                  activeTag = __jspx_th_console_ConfigureLink_13;
                                                  __jspx_th_console_ConfigureLink_13.setScope(server);
                                                  // Same handler as the destination link, reconfigured
                                                  // after release with the same scope but the session
                                                  // pool bean class.
                                                  __jspx_th_console_ConfigureLink_13.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSSessionPoolMBean"));
                                                  if (__jspx_th_console_ConfigureLink_13.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.ConfigureLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                  }
                                                  if (__jspx_th_console_ConfigureLink_13.doEndTag() == Tag.SKIP_PAGE) {
                                                      activeTag = null;
                                                      _releaseTags(__jspx_th_console_ConfigureLink_13);
                                                      return;
                                                  } else {
                                                      activeTag = __jspx_th_console_ConfigureLink_13.getParent();
                                                      __jspx_th_console_ConfigureLink_13.release();
                                                  }
                                                  _writeText(response, out, _wl_block22, _wl_block22Bytes);
                                              }
                                              
                                              // Block 23 closes the form body, and the form's
                                              // doAfterBody then decides whether the body runs
                                              // again.
                                              _writeText(response, out, _wl_block23, _wl_block23Bytes);
                                            } while (__jspx_th_console_ThreeColumnForm_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          }
                                          // The form's end tag follows the same SKIP_PAGE rule as
                                          // every other handler; on normal completion the general
                                          // dialog becomes the innermost open tag again.
                                          if (__jspx_th_console_ThreeColumnForm_16.doEndTag() == Tag.SKIP_PAGE) {
                                              activeTag = null;
                                              _releaseTags(__jspx_th_console_ThreeColumnForm_16);
                                              return;
                                          } else {
                                              activeTag = __jspx_th_console_ThreeColumnForm_16.getParent();
                                              __jspx_th_console_ThreeColumnForm_16.release();
                                          }
                                          _writeText(response, out, _wl_block24, _wl_block24Bytes);
                                        } while (__jspx_th_console_Dialog_20.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      } finally {
                                        // Restore JspWriter if the body was buffered.
                                        if (__jspx_eval_console_Dialog_general == BodyTag.EVAL_BODY_BUFFERED) {
                                          // Only a body that was pushed is popped; the test uses
                                          // the start result saved for this dialog, so a
                                          // non-buffered body leaves out untouched.
                                          out = pageContext.popBody();
                                        }
                                      }
                                    }
                                    // The general dialog's end runs after its body writer is
                                    // popped, so output made while ending goes to the enclosing
                                    // config dialog's writer.
                                    if (__jspx_th_console_Dialog_20.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__jspx_th_console_Dialog_20);
                                        return;
                                    } else {
                                        activeTag = __jspx_th_console_Dialog_20.getParent();
                                        __jspx_th_console_Dialog_20.release();
                                    }
                                    _writeText(response, out, _wl_block25, _wl_block25Bytes);
                                    
                                    // Dialog_20 is reused for the "thresholds" dialog; it was
                                    // released just above and gets a fresh page context, parent
                                    // and name before it starts.
                                    if (__jspx_th_console_Dialog_20 == null) {
                                      __jspx_th_console_Dialog_20 = new DialogTag();
                                    }
                                    __jspx_th_console_Dialog_20.setPageContext(pageContext);
                                    __jspx_th_console_Dialog_20.setParent(__jspx_th_console_Dialog_19);
                                    activeTag = __jspx_th_console_Dialog_20;
                                    // "thresholds" is the second sub-dialog inside config and
                                    // holds a separate three-column form with the size and count
                                    // limits.
                                    __jspx_th_console_Dialog_20.setName(StringUtils.valueOf("thresholds"));
                                    int __jspx_eval_console_Dialog_thresholds=__jspx_th_console_Dialog_20.doStartTag();
                                    if (__jspx_eval_console_Dialog_thresholds != Tag.SKIP_BODY) {
                                      if (__jspx_eval_console_Dialog_thresholds == BodyTag.EVAL_BODY_BUFFERED) {
                                        out = pageContext.pushBody();
                                        __jspx_th_console_Dialog_20.setBodyContent((BodyContent) out);
                                        __jspx_th_console_Dialog_20.doInitBody();
                                      }
                                      try {
                                        do {
                                          out.print("\r\n        ");
                                          
                                          if (__jspx_th_console_ThreeColumnForm_16 == null) {
                                            __jspx_th_console_ThreeColumnForm_16 = new ThreeColumnFormTag();
                                          }
                                          __jspx_th_console_ThreeColumnForm_16.setPageContext(pageContext);
                                          __jspx_th_console_ThreeColumnForm_16.setParent(__jspx_th_console_Dialog_20);
                                          activeTag = __jspx_th_console_ThreeColumnForm_16;
                                          __jspx_th_console_ThreeColumnForm_16.setFormHelpTextId(StringUtils.valueOf("JMSServer.configuration.ThresholdsQuotas.info"));
                                          // The start result variable has the same name as in the
                                          // general form; each declaration lives in its own
                                          // do-loop block, so the two never clash.
                                          int __jspx_eval_console_ThreeColumnForm_16=__jspx_th_console_ThreeColumnForm_16.doStartTag();
                                          if (__jspx_eval_console_ThreeColumnForm_16 == BodyTag.EVAL_BODY_BUFFERED) {
                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                          }
                                          /* evaluate body */
                                          if (__jspx_eval_console_ThreeColumnForm_16 != Tag.SKIP_BODY) {
                                            do {
                                              _writeText(response, out, _wl_block26, _wl_block26Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // The thresholds form lists the byte limits first:
                                              // BytesMaximum, then BytesThresholdHigh,
                                              // BytesThresholdLow and BytesPagingEnabled, all
                                              // bound by attribute name on one reused handler.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("BytesMaximum"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block27, _wl_block27Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // Reflected by name like the other threshold fields;
                                              // the control itself decides how the bean's property
                                              // is read and written.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("BytesThresholdHigh"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block28, _wl_block28Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // Same handler again, now for BytesThresholdLow;
                                              // because each control is released before the next
                                              // is set up, the four byte fields come out in
                                              // exactly the order written here.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("BytesThresholdLow"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block29, _wl_block29Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // BytesPagingEnabled closes the byte group; after
                                              // it, a layout element with no attributes separates
                                              // it from the message group.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("BytesPagingEnabled"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block30, _wl_block30Bytes);
                                              
                                              // A GenericLayoutElement with no attributes set is
                                              // placed between the byte settings and the message
                                              // settings; it has no body and its end result
                                              // follows the SKIP_PAGE rule.
                                              if (__jspx_th_console_GenericLayoutElement_30 == null) {
                                                __jspx_th_console_GenericLayoutElement_30 = new GenericLayoutElementTag();
                                              }
                                              __jspx_th_console_GenericLayoutElement_30.setPageContext(pageContext);
                                              __jspx_th_console_GenericLayoutElement_30.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_GenericLayoutElement_30;
                                              if (__jspx_th_console_GenericLayoutElement_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__jspx_th_console_GenericLayoutElement_30.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_GenericLayoutElement_30);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_GenericLayoutElement_30.getParent();
                                                  __jspx_th_console_GenericLayoutElement_30.release();
                                              }
                                              _writeText(response, out, _wl_block31, _wl_block31Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // The message group mirrors the byte group:
                                              // MessagesMaximum, MessagesThresholdHigh,
                                              // MessagesThresholdLow and MessagesPagingEnabled, in
                                              // that order.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("MessagesMaximum"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block32, _wl_block32Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("MessagesThresholdHigh"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block33, _wl_block33Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("MessagesThresholdLow"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block34, _wl_block34Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // MessagesPagingEnabled ends the message group; the
                                              // layout element that follows separates it from
                                              // MaximumMessageSize.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("MessagesPagingEnabled"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block35, _wl_block35Bytes);
                                              
                                              if (__jspx_th_console_GenericLayoutElement_30 == null) {
                                                __jspx_th_console_GenericLayoutElement_30 = new GenericLayoutElementTag();
                                              }
                                              __jspx_th_console_GenericLayoutElement_30.setPageContext(pageContext);
                                              __jspx_th_console_GenericLayoutElement_30.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_GenericLayoutElement_30;
                                              if (__jspx_th_console_GenericLayoutElement_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__jspx_th_console_GenericLayoutElement_30.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_GenericLayoutElement_30);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_GenericLayoutElement_30.getParent();
                                                  __jspx_th_console_GenericLayoutElement_30.release();
                                              }
                                              _writeText(response, out, _wl_block36, _wl_block36Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // MaximumMessageSize stands alone between two layout
                                              // elements, followed by BlockingSendPolicy as the
                                              // last field of the thresholds form.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("MaximumMessageSize"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block37, _wl_block37Bytes);
                                              
                                              if (__jspx_th_console_GenericLayoutElement_30 == null) {
                                                __jspx_th_console_GenericLayoutElement_30 = new GenericLayoutElementTag();
                                              }
                                              __jspx_th_console_GenericLayoutElement_30.setPageContext(pageContext);
                                              __jspx_th_console_GenericLayoutElement_30.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_GenericLayoutElement_30;
                                              if (__jspx_th_console_GenericLayoutElement_30.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                              }
                                              if (__jspx_th_console_GenericLayoutElement_30.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_GenericLayoutElement_30);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_GenericLayoutElement_30.getParent();
                                                  __jspx_th_console_GenericLayoutElement_30.release();
                                              }
                                              _writeText(response, out, _wl_block38, _wl_block38Bytes);
                                              
                                              if (__jspx_th_console_ReflectingControl_57 == null) {
                                                __jspx_th_console_ReflectingControl_57 = new ReflectingControlTag();
                                              }
                                              __jspx_th_console_ReflectingControl_57.setPageContext(pageContext);
                                              __jspx_th_console_ReflectingControl_57.setParent(__jspx_th_console_ThreeColumnForm_16);
                                              activeTag = __jspx_th_console_ReflectingControl_57;
                                              // BlockingSendPolicy is the final control in the
                                              // thresholds form; block 39 is written after it
                                              // before the form's doAfterBody is asked.
                                              __jspx_th_console_ReflectingControl_57.setAttribute(StringUtils.valueOf("BlockingSendPolicy"));
                                              StandardTagLib.fakeEmptyBodyTag(pageContext,
                                                     __jspx_th_console_ReflectingControl_57, __jspx_th_console_ReflectingControl_57.doStartTag(), true);
                                              if (__jspx_th_console_ReflectingControl_57.doEndTag() == Tag.SKIP_PAGE) {
                                                  activeTag = null;
                                                  _releaseTags(__jspx_th_console_ReflectingControl_57);
                                                  return;
                                              } else {
                                                  activeTag = __jspx_th_console_ReflectingControl_57.getParent();
                                                  __jspx_th_console_ReflectingControl_57.release();
                                              }
                                              _writeText(response, out, _wl_block39, _wl_block39Bytes);
                                            } while (__jspx_th_console_ThreeColumnForm_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          }
                                          if (__jspx_th_console_ThreeColumnForm_16.doEndTag() == Tag.SKIP_PAGE) {
                                              activeTag = null;
                                              _releaseTags(__jspx_th_console_ThreeColumnForm_16);
                                              return;
                                          } else {
                                              activeTag = __jspx_th_console_ThreeColumnForm_16.getParent();
                                              __jspx_th_console_ThreeColumnForm_16.release();
                                          }
                                          _writeText(response, out, _wl_block40, _wl_block40Bytes);
                                        } while (__jspx_th_console_Dialog_20.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                      } finally {
                                        // Restore JspWriter if the body was buffered.
                                        if (__jspx_eval_console_Dialog_thresholds == BodyTag.EVAL_BODY_BUFFERED) {
                                          // Pops the body pushed for the thresholds dialog, if one
                                          // was pushed, before that dialog's end tag runs.
                                          out = pageContext.popBody();
                                        }
                                      }
                                    }
                                    if (__jspx_th_console_Dialog_20.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__jspx_th_console_Dialog_20);
                                        return;
                                    } else {
                                        activeTag = __jspx_th_console_Dialog_20.getParent();
                                        __jspx_th_console_Dialog_20.release();
                                    }
                                    // Block 41 follows the thresholds dialog and is the last text
                                    // inside the config dialog's body.
                                    _writeText(response, out, _wl_block41, _wl_block41Bytes);
                                  } while (__jspx_th_console_Dialog_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Restore JspWriter if the body was buffered.
                                  if (__jspx_eval_console_Dialog_config == BodyTag.EVAL_BODY_BUFFERED) {
                                    // Restores the writer that was current before the config
                                    // dialog buffered its body, so the following sibling dialogs
                                    // write to the outer dialog's body.
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              // Ending config closes the general and thresholds section; control
                              // returns to the outer dialog for the remaining three sibling
                              // dialogs.
                              if (__jspx_th_console_Dialog_19.doEndTag() == Tag.SKIP_PAGE) {
                                  activeTag = null;
                                  _releaseTags(__jspx_th_console_Dialog_19);
                                  return;
                              } else {
                                  activeTag = __jspx_th_console_Dialog_19.getParent();
                                  __jspx_th_console_Dialog_19.release();
                              }
                              _writeText(response, out, _wl_block42, _wl_block42Bytes);
                              
                              if (__jspx_th_console_Dialog_20 == null) {
                                __jspx_th_console_Dialog_20 = new DialogTag();
                              }
                              __jspx_th_console_Dialog_20.setPageContext(pageContext);
                              __jspx_th_console_Dialog_20.setParent(__jspx_th_console_Dialog_18);
                              activeTag = __jspx_th_console_Dialog_20;
                              // "targetdeploy" hangs directly under the outer dialog, not under
                              // config; it reuses the Dialog_20 handler that served general and
                              // thresholds.
                              __jspx_th_console_Dialog_20.setName(StringUtils.valueOf("targetdeploy"));
                              int __jspx_eval_console_Dialog_targetdeploy=__jspx_th_console_Dialog_20.doStartTag();
                              if (__jspx_eval_console_Dialog_targetdeploy != Tag.SKIP_BODY) {
                                if (__jspx_eval_console_Dialog_targetdeploy == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  __jspx_th_console_Dialog_20.setBodyContent((BodyContent) out);
                                  __jspx_th_console_Dialog_20.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    
                                    if (__jspx_th_console_ThreeColumnForm_16 == null) {
                                      __jspx_th_console_ThreeColumnForm_16 = new ThreeColumnFormTag();
                                    }
                                    __jspx_th_console_ThreeColumnForm_16.setPageContext(pageContext);
                                    __jspx_th_console_ThreeColumnForm_16.setParent(__jspx_th_console_Dialog_20);
                                    activeTag = __jspx_th_console_ThreeColumnForm_16;
                                    __jspx_th_console_ThreeColumnForm_16.setFormHelpTextId(StringUtils.valueOf("JMSServer.Targets.help"));
                                    int __jspx_eval_console_ThreeColumnForm_16=__jspx_th_console_ThreeColumnForm_16.doStartTag();
                                    if (__jspx_eval_console_ThreeColumnForm_16 == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    /* evaluate body */
                                    if (__jspx_eval_console_ThreeColumnForm_16 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block43, _wl_block43Bytes);
                                        
                                        if (__jspx_th_console_ReflectingControl_58 == null) {
                                          __jspx_th_console_ReflectingControl_58 = new ReflectingControlTag();
                                        }
                                        __jspx_th_console_ReflectingControl_58.setPageContext(pageContext);
                                        __jspx_th_console_ReflectingControl_58.setParent(__jspx_th_console_ThreeColumnForm_16);
                                        activeTag = __jspx_th_console_ReflectingControl_58;
                                        // The targets control uses the page-wide
                                        // ServerAndMigratableTargetAttribute, so its choices are
                                        // the domain's servers plus domain-level migratable
                                        // targets, and its value is read and written through that
                                        // class's doGet and doSet.
                                        __jspx_th_console_ReflectingControl_58.setAttributeInstance(serversAndMigratablesAttribute);
                                        __jspx_th_console_ReflectingControl_58.setHelpUrl(StringUtils.valueOf("popup/configuration_JMSServerMBean_Targets.html"));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                               __jspx_th_console_ReflectingControl_58, __jspx_th_console_ReflectingControl_58.doStartTag(), true);
                                        if (__jspx_th_console_ReflectingControl_58.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(__jspx_th_console_ReflectingControl_58);
                                            return;
                                        } else {
                                            activeTag = __jspx_th_console_ReflectingControl_58.getParent();
                                            __jspx_th_console_ReflectingControl_58.release();
                                        }
                                        _writeText(response, out, _wl_block44, _wl_block44Bytes);
                                      } while (__jspx_th_console_ThreeColumnForm_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (__jspx_th_console_ThreeColumnForm_16.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__jspx_th_console_ThreeColumnForm_16);
                                        return;
                                    } else {
                                        activeTag = __jspx_th_console_ThreeColumnForm_16.getParent();
                                        __jspx_th_console_ThreeColumnForm_16.release();
                                    }
                                    _writeText(response, out, _wl_block45, _wl_block45Bytes);
                                  } while (__jspx_th_console_Dialog_20.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Restore JspWriter if the body was buffered.
                                  if (__jspx_eval_console_Dialog_targetdeploy == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (__jspx_th_console_Dialog_20.doEndTag() == Tag.SKIP_PAGE) {
                                  activeTag = null;
                                  _releaseTags(__jspx_th_console_Dialog_20);
                                  return;
                              } else {
                                  activeTag = __jspx_th_console_Dialog_20.getParent();
                                  __jspx_th_console_Dialog_20.release();
                              }
                              _writeText(response, out, _wl_block46, _wl_block46Bytes);
                              
                              if (__jspx_th_console_Dialog_19 == null) {
                                __jspx_th_console_Dialog_19 = new DialogTag();
                              }
                              __jspx_th_console_Dialog_19.setPageContext(pageContext);
                              __jspx_th_console_Dialog_19.setParent(__jspx_th_console_Dialog_18);
                              activeTag = __jspx_th_console_Dialog_19;
                              // "monitor" reuses the Dialog_19 handler that served config; its
                              // form has no editable fields, only three links to runtime views.
                              __jspx_th_console_Dialog_19.setName(StringUtils.valueOf("monitor"));
                              int __jspx_eval_console_Dialog_monitor=__jspx_th_console_Dialog_19.doStartTag();
                              if (__jspx_eval_console_Dialog_monitor != Tag.SKIP_BODY) {
                                if (__jspx_eval_console_Dialog_monitor == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  __jspx_th_console_Dialog_19.setBodyContent((BodyContent) out);
                                  __jspx_th_console_Dialog_19.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    
                                    if (__jspx_th_console_ThreeColumnForm_16 == null) {
                                      __jspx_th_console_ThreeColumnForm_16 = new ThreeColumnFormTag();
                                    }
                                    __jspx_th_console_ThreeColumnForm_16.setPageContext(pageContext);
                                    __jspx_th_console_ThreeColumnForm_16.setParent(__jspx_th_console_Dialog_19);
                                    activeTag = __jspx_th_console_ThreeColumnForm_16;
                                    __jspx_th_console_ThreeColumnForm_16.setFormHelpTextId(StringUtils.valueOf("JMSServer.monitoring.info"));
                                    int __jspx_eval_console_ThreeColumnForm_16=__jspx_th_console_ThreeColumnForm_16.doStartTag();
                                    if (__jspx_eval_console_ThreeColumnForm_16 == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    /* evaluate body */
                                    if (__jspx_eval_console_ThreeColumnForm_16 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block47, _wl_block47Bytes);
                                        
                                        if (__jspx_th_console_MonitorLink_16 == null) {
                                          __jspx_th_console_MonitorLink_16 = new MonitorLinkTag();
                                        }
                                        __jspx_th_console_MonitorLink_16.setPageContext(pageContext);
                                        __jspx_th_console_MonitorLink_16.setParent(__jspx_th_console_ThreeColumnForm_16);
                                        activeTag = __jspx_th_console_MonitorLink_16;
                                        // Each monitor link is scoped to the declared server and
                                        // differs only in label id and runtime class:
                                        // JMSServerRuntimeMBean here, then
                                        // JMSDestinationRuntimeMBean and
                                        // JMSSessionPoolRuntimeMBean.
                                        __jspx_th_console_MonitorLink_16.setScope(server);
                                        __jspx_th_console_MonitorLink_16.setLabelId(StringUtils.valueOf("JMSServer.link.monitorActiveServers"));
                                        __jspx_th_console_MonitorLink_16.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSServerRuntimeMBean"));
                                        if (__jspx_th_console_MonitorLink_16.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (__jspx_th_console_MonitorLink_16.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(__jspx_th_console_MonitorLink_16);
                                            return;
                                        } else {
                                            activeTag = __jspx_th_console_MonitorLink_16.getParent();
                                            __jspx_th_console_MonitorLink_16.release();
                                        }
                                        _writeText(response, out, _wl_block48, _wl_block48Bytes);
                                        
                                        if (__jspx_th_console_MonitorLink_16 == null) {
                                          __jspx_th_console_MonitorLink_16 = new MonitorLinkTag();
                                        }
                                        __jspx_th_console_MonitorLink_16.setPageContext(pageContext);
                                        __jspx_th_console_MonitorLink_16.setParent(__jspx_th_console_ThreeColumnForm_16);
                                        activeTag = __jspx_th_console_MonitorLink_16;
                                        // Second link on the reused handler; setScope is called
                                        // again because release() has cleared the scope set for
                                        // the first link.
                                        __jspx_th_console_MonitorLink_16.setScope(server);
                                        __jspx_th_console_MonitorLink_16.setLabelId(StringUtils.valueOf("JMSServer.link.monitorActiveDestinations"));
                                        __jspx_th_console_MonitorLink_16.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSDestinationRuntimeMBean"));
                                        if (__jspx_th_console_MonitorLink_16.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (__jspx_th_console_MonitorLink_16.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(__jspx_th_console_MonitorLink_16);
                                            return;
                                        } else {
                                            activeTag = __jspx_th_console_MonitorLink_16.getParent();
                                            __jspx_th_console_MonitorLink_16.release();
                                        }
                                        _writeText(response, out, _wl_block49, _wl_block49Bytes);
                                        
                                        if (__jspx_th_console_MonitorLink_16 == null) {
                                          __jspx_th_console_MonitorLink_16 = new MonitorLinkTag();
                                        }
                                        __jspx_th_console_MonitorLink_16.setPageContext(pageContext);
                                        __jspx_th_console_MonitorLink_16.setParent(__jspx_th_console_ThreeColumnForm_16);
                                        activeTag = __jspx_th_console_MonitorLink_16;
                                        // Third and last link in the monitor form, for session
                                        // pool runtime beans under this server.
                                        __jspx_th_console_MonitorLink_16.setScope(server);
                                        __jspx_th_console_MonitorLink_16.setLabelId(StringUtils.valueOf("JMSServer.link.monitorActiveSessionPools"));
                                        __jspx_th_console_MonitorLink_16.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSSessionPoolRuntimeMBean"));
                                        if (__jspx_th_console_MonitorLink_16.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.MonitorLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                        }
                                        if (__jspx_th_console_MonitorLink_16.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(__jspx_th_console_MonitorLink_16);
                                            return;
                                        } else {
                                            activeTag = __jspx_th_console_MonitorLink_16.getParent();
                                            __jspx_th_console_MonitorLink_16.release();
                                        }
                                        _writeText(response, out, _wl_block50, _wl_block50Bytes);
                                      } while (__jspx_th_console_ThreeColumnForm_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (__jspx_th_console_ThreeColumnForm_16.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__jspx_th_console_ThreeColumnForm_16);
                                        return;
                                    } else {
                                        activeTag = __jspx_th_console_ThreeColumnForm_16.getParent();
                                        __jspx_th_console_ThreeColumnForm_16.release();
                                    }
                                    _writeText(response, out, _wl_block51, _wl_block51Bytes);
                                  } while (__jspx_th_console_Dialog_19.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Restore JspWriter if the body was buffered.
                                  if (__jspx_eval_console_Dialog_monitor == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (__jspx_th_console_Dialog_19.doEndTag() == Tag.SKIP_PAGE) {
                                  activeTag = null;
                                  _releaseTags(__jspx_th_console_Dialog_19);
                                  return;
                              } else {
                                  activeTag = __jspx_th_console_Dialog_19.getParent();
                                  __jspx_th_console_Dialog_19.release();
                              }
                              _writeText(response, out, _wl_block52, _wl_block52Bytes);
                              
                              if (__jspx_th_console_Dialog_20 == null) {
                                __jspx_th_console_Dialog_20 = new DialogTag();
                              }
                              __jspx_th_console_Dialog_20.setPageContext(pageContext);
                              __jspx_th_console_Dialog_20.setParent(__jspx_th_console_Dialog_18);
                              activeTag = __jspx_th_console_Dialog_20;
                              // "notes" is the last sibling dialog under the outer dialog and
                              // reuses Dialog_20 again.
                              __jspx_th_console_Dialog_20.setName(StringUtils.valueOf("notes"));
                              int __jspx_eval_console_Dialog_notes=__jspx_th_console_Dialog_20.doStartTag();
                              if (__jspx_eval_console_Dialog_notes != Tag.SKIP_BODY) {
                                if (__jspx_eval_console_Dialog_notes == BodyTag.EVAL_BODY_BUFFERED) {
                                  out = pageContext.pushBody();
                                  __jspx_th_console_Dialog_20.setBodyContent((BodyContent) out);
                                  __jspx_th_console_Dialog_20.doInitBody();
                                }
                                try {
                                  do {
                                    out.print("\r\n      ");
                                    
                                    if (__jspx_th_console_ThreeColumnForm_16 == null) {
                                      __jspx_th_console_ThreeColumnForm_16 = new ThreeColumnFormTag();
                                    }
                                    __jspx_th_console_ThreeColumnForm_16.setPageContext(pageContext);
                                    __jspx_th_console_ThreeColumnForm_16.setParent(__jspx_th_console_Dialog_20);
                                    activeTag = __jspx_th_console_ThreeColumnForm_16;
                                    __jspx_th_console_ThreeColumnForm_16.setFormHelpTextId(StringUtils.valueOf("JMSServer.notes.info"));
                                    int __jspx_eval_console_ThreeColumnForm_16=__jspx_th_console_ThreeColumnForm_16.doStartTag();
                                    if (__jspx_eval_console_ThreeColumnForm_16 == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    /* evaluate body */
                                    if (__jspx_eval_console_ThreeColumnForm_16 != Tag.SKIP_BODY) {
                                      do {
                                        _writeText(response, out, _wl_block53, _wl_block53Bytes);
                                        
                                        if (__jspx_th_console_ReflectingControl_59 == null) {
                                          __jspx_th_console_ReflectingControl_59 = new ReflectingControlTag();
                                        }
                                        __jspx_th_console_ReflectingControl_59.setPageContext(pageContext);
                                        __jspx_th_console_ReflectingControl_59.setParent(__jspx_th_console_ThreeColumnForm_16);
                                        activeTag = __jspx_th_console_ReflectingControl_59;
                                        __jspx_th_console_ReflectingControl_59.setAttribute(StringUtils.valueOf("Notes"));
                                        // Integer.valueOf parses the strings, so the notes control
                                        // gets width 40 and height 6; a non-numeric string here
                                        // would throw NumberFormatException and go to the error
                                        // page.
                                        __jspx_th_console_ReflectingControl_59.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                        __jspx_th_console_ReflectingControl_59.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                        StandardTagLib.fakeEmptyBodyTag(pageContext,
                                               __jspx_th_console_ReflectingControl_59, __jspx_th_console_ReflectingControl_59.doStartTag(), true);
                                        if (__jspx_th_console_ReflectingControl_59.doEndTag() == Tag.SKIP_PAGE) {
                                            activeTag = null;
                                            _releaseTags(__jspx_th_console_ReflectingControl_59);
                                            return;
                                        } else {
                                            activeTag = __jspx_th_console_ReflectingControl_59.getParent();
                                            __jspx_th_console_ReflectingControl_59.release();
                                        }
                                        _writeText(response, out, _wl_block54, _wl_block54Bytes);
                                      } while (__jspx_th_console_ThreeColumnForm_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    }
                                    if (__jspx_th_console_ThreeColumnForm_16.doEndTag() == Tag.SKIP_PAGE) {
                                        activeTag = null;
                                        _releaseTags(__jspx_th_console_ThreeColumnForm_16);
                                        return;
                                    } else {
                                        activeTag = __jspx_th_console_ThreeColumnForm_16.getParent();
                                        __jspx_th_console_ThreeColumnForm_16.release();
                                    }
                                    _writeText(response, out, _wl_block55, _wl_block55Bytes);
                                  } while (__jspx_th_console_Dialog_20.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                } finally {
                                  // Restore JspWriter if the body was buffered.
                                  if (__jspx_eval_console_Dialog_notes == BodyTag.EVAL_BODY_BUFFERED) {
                                    out = pageContext.popBody();
                                  }
                                }
                              }
                              if (__jspx_th_console_Dialog_20.doEndTag() == Tag.SKIP_PAGE) {
                                  activeTag = null;
                                  _releaseTags(__jspx_th_console_Dialog_20);
                                  return;
                              } else {
                                  activeTag = __jspx_th_console_Dialog_20.getParent();
                                  __jspx_th_console_Dialog_20.release();
                              }
                              _writeText(response, out, _wl_block56, _wl_block56Bytes);
                            } while (__jspx_th_console_Dialog_18.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          } finally {
                            // Restore JspWriter if the body was buffered.
                            if (__jspx_eval_console_Dialog_18 == BodyTag.EVAL_BODY_BUFFERED) {
                              // Pops the outer dialog's buffered body, if any, after all four
                              // sibling dialogs have finished, restoring the Page body's writer.
                              out = pageContext.popBody();
                            }
                          }
                        }
                        // The outer dialog ends only after all its children are released; a normal
                        // end returns activeTag to the Page handler.
                        if (__jspx_th_console_Dialog_18.doEndTag() == Tag.SKIP_PAGE) {
                            activeTag = null;
                            _releaseTags(__jspx_th_console_Dialog_18);
                            return;
                        } else {
                            activeTag = __jspx_th_console_Dialog_18.getParent();
                            __jspx_th_console_Dialog_18.release();
                        }
                        _writeText(response, out, _wl_block57, _wl_block57Bytes);
                      } while (__jspx_th_console_Page_7.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Page's end follows the outer dialog; on SKIP_PAGE the chain from Page up
                    // through DeclareBean and Action is released.
                    if (__jspx_th_console_Page_7.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        _releaseTags(__jspx_th_console_Page_7);
                        return;
                    } else {
                        activeTag = __jspx_th_console_Page_7.getParent();
                        __jspx_th_console_Page_7.release();
                    }
                    _writeText(response, out, _wl_block58, _wl_block58Bytes);
                  } while (__jspx_th_console_DeclareBean_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // DeclareBean ends after Page; a normal end makes the Action handler the innermost
                // open tag.
                if (__jspx_th_console_DeclareBean_3.doEndTag() == Tag.SKIP_PAGE) {
                    activeTag = null;
                    _releaseTags(__jspx_th_console_DeclareBean_3);
                    return;
                } else {
                    activeTag = __jspx_th_console_DeclareBean_3.getParent();
                    __jspx_th_console_DeclareBean_3.release();
                }
                // Re-reads server from the page context after the end tag, so any value
                // DeclareBean left under "server" at its end is the one later code would see.
                server = (JMSServerMBean) pageContext.findAttribute("server");
                _writeText(response, out, _wl_block59, _wl_block59Bytes);
              } while (__jspx_th_console_Action_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // Action is the outermost handler; after its normal end, activeTag becomes its parent,
            // which is null, so nothing remains to release.
            if (__jspx_th_console_Action_3.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(__jspx_th_console_Action_3);
                return;
            } else {
                activeTag = __jspx_th_console_Action_3.getParent();
                __jspx_th_console_Action_3.release();
            }
            // Refreshes action from the page context after the Action tag ends, mirroring the
            // refresh of server above.
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            
            // Blocks 60 and 61 are the trailing page text, written after every tag has been
            // released.
            _writeText(response, out, _wl_block60, _wl_block60Bytes);
            
            _writeText(response, out, _wl_block61, _wl_block61Bytes);
            
        } catch (Throwable t) {
            // At any time,out should be pointing at a body and pageContext at
            // the associated tag.
            // Restore out and activeTag first.
            while (out != null && out != _originalOut) {
                // Each popBody returns the enclosing writer, so the loop unwinds one buffered body
                // per pass until out is the page writer again; a null out also ends it.
                out = pageContext.popBody();
            }
            // Releases the innermost open handler and every ancestor through the parent links; if
            // the failure happened between tags, activeTag is the parent and the release starts
            // there.
            _releaseTags(activeTag); /* release all active tags */
            // Hands the throwable to the page context, which with this page's setup forwards to
            // "/common/error.jsp".
            pageContext.handlePageException(t);
        }
    }

    
    /**
     * Loads a class by name and turns a ClassNotFoundException into an unchecked
     * NoClassDefFoundError with the same message, so the conditional class-cache expressions can
     * call it without a try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch( ClassNotFoundException cnfe ) { throw new NoClassDefFoundError(cnfe.getMessage()); }
    }
    
    
    /**
     * Describes a store-type property of the JMS server bean, used for both Store and PagingStore;
     * its choice list is the domain's JMS stores minus those already given as the store of another
     * JMS server.
     */
    static class StoreAttribute extends ReflectingAttribute implements Helpable {
        /**
         * Read only by getValids, where a non-null value keeps the edited server's own store in
         * the list.
         */
        private JMSServerMBean server;  // this may be null
        
        private final __jmsserver owner;
        
        /**
         * The bean class name passed to ReflectingAttribute comes from the cached JMSServerMBean
         * Class, loaded on first use; name selects which property this instance stands for, such
         * as "Store".
         */
        public StoreAttribute(__jmsserver owner, String name, JMSServerMBean server) throws Exception {
            super(((__jmsserver.jmsServerMBeanClass==null)?(__jmsserver.jmsServerMBeanClass=__jmsserver.classForName("weblogic.management.configuration.JMSServerMBean")):__jmsserver.jmsServerMBeanClass).getName(), name);
            this.owner = owner;
            this.server = server; // can be null
        }
        
        /**
         * Returning true marks this attribute as having a fixed set of allowed values, which
         * getValids supplies.
         */
        public boolean isValids() {
            return true;
        }
        
        /**
         * Builds the allowed stores for the given bean. Example: servers A using S1 and B using
         * S2, stores S1, S2 and S3, while A is edited; B stays in the server list, so S2 is
         * dropped and S1 and S3 are offered.
         */
        public Valid[] getValids(Object mbean) throws Exception {
            // Without a bean there is no domain to search, so null is returned rather than an
            // empty array.
            if (mbean == null) {
                return null;
            }
  
            // Collects every JMS server bean scoped by the bean's domain; despite the variable
            // name, these are servers whose stores decide exclusions, not candidates themselves.
            Collection excludeValidMBeans=MBeans.getMBeansScopedBy(
            		MBeans.getDomainFor((WebLogicMBean)mbean),
            		(__jmsserver.jmsServerMBeanClass==null)?(__jmsserver.jmsServerMBeanClass=__jmsserver.classForName("weblogic.management.configuration.JMSServerMBean")):__jmsserver.jmsServerMBeanClass
            		);
            // Collects every JMS store bean in the same domain; these are the candidates, thinned
            // out by the loop below before they are turned into choices.
            Collection validMBeans=MBeans.getMBeansScopedBy(
                    		MBeans.getDomainFor((WebLogicMBean)mbean),
                    		(__jmsserver.jmsStoreMBeanClass==null)?(__jmsserver.jmsStoreMBeanClass=__jmsserver.classForName("weblogic.management.configuration.JMSStoreMBean")):__jmsserver.jmsStoreMBeanClass
                    		);
            
            // stores used by other JMS servers are not offered
            if (this.server != null) {
                // Taking the edited server out of the server list means its current store never
                // counts as used by someone else, so the current value stays selectable.
                excludeValidMBeans.remove(this.server);
            }
            
            // Outer loop over candidate stores; each store is tested against every remaining
            // server's getStore result using equals.
            Iterator itr = validMBeans.iterator();
            while (itr.hasNext()) {
                JMSStoreMBean valid = (JMSStoreMBean)itr.next();
                for (Iterator itr2 = excludeValidMBeans.iterator(); itr2.hasNext(); ) {
                    JMSServerMBean exValid = (JMSServerMBean)itr2.next();
                    // Any store already named as the store of another JMS server in the domain is
                    // dropped from the offered list. Several servers may share a store, so the
                    // inner loop stops after the first match and the store is removed only once.
                    if (valid.equals(exValid.getStore())) {
                            // Removal goes through the iterator, the only way to drop elements
                            // from validMBeans during this walk without a
                            // ConcurrentModificationException.
                            itr.remove();
                            break;
                    }
                }
            }
            
            // The filtered collection, in its iteration order, becomes the Valid array through the
            // library factory; an empty collection yields whatever that factory returns for no
            // elements.
            return Valid.Factory.getMBeanValids(validMBeans);
        }
        
        /**
         * Builds the help page path from the bean class and attribute name. For bean class
         * weblogic.management.configuration.JMSServerMBean and name Store, the result is
         * popup/configuration_JMSServerMBean_Store.html.
         */
        public String getHelpPath() {
            StringBuffer sb = new StringBuffer();
            sb.append("popup/");
            
            String beanClass = getBeanClass();
            // Twenty is the length of "weblogic.management.", so substring(20) drops exactly that
            // prefix, leaving for example "configuration.JMSServerMBean", which then becomes
            // "configuration_JMSServerMBean".
            if (beanClass.startsWith("weblogic.management.")) {
                sb.append(beanClass.substring(20).replace('.','_'));
            } else {
                // Class names outside that package keep their full name, with every dot turned
                // into an underscore.
                sb.append(beanClass.replace('.','_'));
            }
            sb.append("_");
            sb.append(getName());
            sb.append(".html");
            
            return sb.toString();
        }
    }
    
    
    /**
     * Describes a single-target property of the JMS server bean, named "MigratableTarget" with
     * value type TargetMBean; it offers servers and domain-level migratable targets as choices and
     * maps the chosen one onto the bean's Targets array.
     */
    static class ServerAndMigratableTargetAttribute extends BaseAttribute {
        /**
         * Held so getMBeanValids can fetch the message catalog for the current request when it
         * labels migratable targets.
         */
        PageContext pageContext;
        
        private final __jmsserver owner;
        
        public ServerAndMigratableTargetAttribute(__jmsserver owner, PageContext pageContext) {
            // The super call receives the JMSServerMBean class name, the attribute name
            // "MigratableTarget" and the TargetMBean class, each class fetched through the shared
            // cache and loaded on first use.
            super(((__jmsserver.jmsServerMBeanClass==null)
            ?(__jmsserver.jmsServerMBeanClass=__jmsserver.classForName("weblogic.management.configuration.JMSServerMBean"))
            :__jmsserver.jmsServerMBeanClass).getName(),
                    "MigratableTarget",
                    (__jmsserver.targetMBeanClass==null)?(__jmsserver.targetMBeanClass=__jmsserver.classForName("weblogic.management.configuration.TargetMBean")):__jmsserver.targetMBeanClass);
            this.owner = owner;
            this.pageContext = pageContext;
        }
        
        /**
         * Marks the attribute as having a fixed list of allowed values, supplied by getValids
         * below.
         */
        public boolean isValids() {
            return true;
        }
        
        /**
         * Reports the attribute as settable, so writes go through doSet instead of a reflective
         * setter.
         */
        public boolean isSettable() {
            return true;
        }
        
        /**
         * The list starts with every server bean in the bean's domain; migratable targets are then
         * appended only when their parent bean's type is "Domain".
         */
        public Valid[] getValids(Object mbean) throws Exception {
            Collection robustTarges = MBeans.getMBeansScopedBy(
                    MBeans.getDomainFor((WebLogicMBean) mbean),
                    (__jmsserver.migratableTargetMBeanClass==null)?(__jmsserver.migratableTargetMBeanClass=__jmsserver.classForName("weblogic.management.configuration.MigratableTargetMBean")):__jmsserver.migratableTargetMBeanClass);
            Collection validMBeans = MBeans.getMBeansScopedBy(
                    MBeans.getDomainFor((WebLogicMBean) mbean),
                    (__jmsserver.serverMBeanClass==null)?(__jmsserver.serverMBeanClass=__jmsserver.classForName("weblogic.management.configuration.ServerMBean")):__jmsserver.serverMBeanClass);
            
            // add domain-level migratable targets to the valid list
            for (Iterator itr = robustTarges.iterator(); itr.hasNext(); ) {
                MigratableTargetMBean mtm = (MigratableTargetMBean)itr.next();
                // Only migratable targets whose parent reports the type "Domain" are added;
                // targets under any other parent type are left out of the choices.
                if (mtm.getParent().getType().equals("Domain")) {                           
                    validMBeans.add(mtm);
                }
            }            
          
             // Calls this class's own getMBeanValids, not the library factory, so migratable
             // targets get the special label.
             return getMBeanValids(validMBeans);
        }
        
        /**
         * Turns each bean into a SimpleValid with a display label, keeping the collection's
         * iteration order; the array length equals the collection size, so every slot is filled
         * once.
         */
        public Valid[] getMBeanValids(Collection collection) {
            // Sized from the collection before iteration, and the index i advances in the for
            // header, so position i always matches the i-th element.
            Valid[] valids = new Valid[collection.size()];
            
            int i = 0;
            // The catalog is fetched once per call from the stored page context and used for every
            // migratable label.
            Catalog catalog = Helpers.catalog(pageContext);
            for (Iterator itr = collection.iterator(); itr.hasNext(); i++) {
                DynamicMBean mbean = (DynamicMBean)itr.next();
                
                if (mbean instanceof MigratableTargetMBean) {
                    MigratableTargetMBean mtm = (MigratableTargetMBean) mbean;
                    // A migratable target is labelled by its user-preferred server's name followed
                    // by catalog text in parentheses; with server "ms1" and catalog text
                    // "migratable", the label is "ms1(migratable)".
                    String prefServerName  = mtm.getUserPreferredServer().getName()+"("+catalog.getText("DeploymentTargetTag.Migratable")+")";
                    
                    valids[i] = new SimpleValid(mbean, prefServerName);
                } else {
                   // Any other bean, such as a server, is labelled with the name
                   // MBeans.getDisplayNameFor returns for it.
                   valids[i] = new SimpleValid(mbean, MBeans.getDisplayNameFor(mbean));
                }
            }
            
            return valids;
        }
        
        
        /**
         * Maps the single chosen value onto the bean's Targets array: a null choice passes null to
         * setTargets, and any other value becomes a one-element array, replacing whatever targets
         * were there before.
         */
        public void doSet(Object mbean, Object value) throws Exception {
            // The value must be a TargetMBean when not null, since the cast in the else branch
            // throws ClassCastException for anything else.
            if (value == null) {
                ((JMSServerMBean) mbean).setTargets(null);
            } else {
                ((JMSServerMBean) mbean).setTargets(new TargetMBean[] {(TargetMBean)value});
            }
        }
        
        /**
         * Returns the first entry of the bean's Targets array that passes the instanceof test, or
         * null when the array is null or has no such entry.
         */
        public Object doGet(Object mbean) throws Exception {
            TargetMBean[] tms = ((JMSServerMBean) mbean).getTargets();
         
            if (tms != null) {
                for (int i=0; i < tms.length; i++) {
                    // Since every element of a TargetMBean array is a TargetMBean or null, this
                    // test passes for the first non-null entry, which is returned at once.
                    if(tms[i] instanceof TargetMBean) {
                        return tms[i];
                    }
                }
            }
            // Reached when there are no targets or every entry is null; the control then shows no
            // current target.
            return null;
        }
    }
}
