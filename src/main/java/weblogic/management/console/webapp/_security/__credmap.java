/*
 * Renders the credential-map form page: _jspService opens a fixed nesting of tag handlers (action,
 * bean declaration, page, outer dialog, "General" dialog, three-column form, two reflecting
 * controls) and writes whitespace blocks between them through writeText. The action found under
 * "action" decides whether the form submits to an edit action carrying the existing object or to a
 * create action. Two nested ModelAttribute subclasses bind the form's remote user and remote
 * password fields to the LWTableData bean the page declares. The password is read and written by
 * invoking operations on the MBean server against the provider's ObjectName. The staleness methods
 * let the container ask whether the page source has changed.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.management.MBeanServer;
import javax.management.ObjectName;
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

import weblogic.management.commo.Config;
import weblogic.management.console.actions.security.DoCreateCredMapAction;
import weblogic.management.console.actions.security.DoEditCredMapAction;
import weblogic.management.console.actions.security.EditCredMapAction;
import weblogic.management.console.actions.security.ProviderEnabledAction;
import weblogic.management.console.actions.security.ResourceAction;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the credential-map page; implementing StaleIndicator lets the servlet context call
 * _isStale before serving.
 */
public final class __credmap extends JspBase implements StaleIndicator
{
    
/**
 * Cleared by getBytes when the encoding is unsupported; static initializers run in order, so any
 * byte-array field below can turn it off, after which writeText only prints strings.
 */
static private boolean _isEncodedBytesOk = true;
/**
 * Charset used to pre-encode every text block; hasEncodingChanged compares the response charset
 * against it.
 */
static private final String originalEncoding = "Cp1252";
/**
 * Each block is a String with a matching byte array; the string is the fallback writeText prints
 * when the bytes can't be used.
 */
static private final String _bytes_block0 = 
"\r\n"+
"\r\n"+
"\r\n";
/**
 * Null when the encoding is unsupported; writeText then never reads it, because the flag is false.
 */
static private final byte  _bytes_block0_bytes[] = getBytes(_bytes_block0);

static private final String _bytes_block1 = 
"\r\n";
static private final byte  _bytes_block1_bytes[] = getBytes(_bytes_block1);

static private final String _bytes_block2 = 
"\r\n";
static private final byte  _bytes_block2_bytes[] = getBytes(_bytes_block2);

static private final String _bytes_block3 = 
"\r\n";
static private final byte  _bytes_block3_bytes[] = getBytes(_bytes_block3);

static private final String _bytes_block4 = 
"\r\n";
static private final byte  _bytes_block4_bytes[] = getBytes(_bytes_block4);

static private final String _bytes_block5 = 
"\r\n";
static private final byte  _bytes_block5_bytes[] = getBytes(_bytes_block5);

static private final String _bytes_block6 = 
"\r\n";
static private final byte  _bytes_block6_bytes[] = getBytes(_bytes_block6);

static private final String _bytes_block7 = 
"\r\n";
static private final byte  _bytes_block7_bytes[] = getBytes(_bytes_block7);

static private final String _bytes_block8 = 
"\r\n"+
"\r\n";
static private final byte  _bytes_block8_bytes[] = getBytes(_bytes_block8);

static private final String _bytes_block9 = 
"\r\n"+
"\r\n";
static private final byte  _bytes_block9_bytes[] = getBytes(_bytes_block9);

/**
 * These blocks are line breaks plus the indentation of the tag nesting level they sit at.
 */
static private final String _bytes_block10 = 
"\r\n"+
"  ";
static private final byte  _bytes_block10_bytes[] = getBytes(_bytes_block10);

static private final String _bytes_block11 = 
"\r\n"+
"    ";
static private final byte  _bytes_block11_bytes[] = getBytes(_bytes_block11);

static private final String _bytes_block12 = 
"\r\n"+
"      ";
static private final byte  _bytes_block12_bytes[] = getBytes(_bytes_block12);

static private final String _bytes_block13 = 
"\r\n"+
"          ";
static private final byte  _bytes_block13_bytes[] = getBytes(_bytes_block13);

static private final String _bytes_block14 = 
"\r\n"+
"          ";
static private final byte  _bytes_block14_bytes[] = getBytes(_bytes_block14);

static private final String _bytes_block15 = 
"\r\n"+
"        ";
static private final byte  _bytes_block15_bytes[] = getBytes(_bytes_block15);

static private final String _bytes_block16 = 
"\r\n"+
"        ";
static private final byte  _bytes_block16_bytes[] = getBytes(_bytes_block16);

static private final String _bytes_block17 = 
"\r\n"+
"      ";
static private final byte  _bytes_block17_bytes[] = getBytes(_bytes_block17);

static private final String _bytes_block18 = 
"\r\n"+
"    ";
static private final byte  _bytes_block18_bytes[] = getBytes(_bytes_block18);

static private final String _bytes_block19 = 
"\r\n"+
"  ";
static private final byte  _bytes_block19_bytes[] = getBytes(_bytes_block19);

static private final String _bytes_block20 = 
"\r\n";
static private final byte  _bytes_block20_bytes[] = getBytes(_bytes_block20);

static private final String _bytes_block21 = 
"\r\n"+
"\r\n";
static private final byte  _bytes_block21_bytes[] = getBytes(_bytes_block21);


/*
 * Releases the given tag and each of its ancestors.
 */
private static void releaseTags(Tag t) {
    // Walks from the given tag up its parent chain; a null start, as when no tag was active, does
    // nothing.
    while (t != null) {
    Tag next = t;
    // The parent is read before release so the walk can still continue if release resets the
    // handler's fields.
    t = t.getParent();
    // Failures are swallowed so one bad release doesn't stop the rest of the chain or keep the
    // error path from reaching handlePageException.
    try { next.release(); } catch (Exception e) { }
    }
}

/**
 * Implementation of the <code>isStale()</code> method of
 * <code>weblogic.servlet.jsp.StaleIndicator</code>.
 * <p> Code in a generated jsp page uses this method to determine
 * if any of the page's dependencies have been updated.
 * @return <code>true</code> if a dependency has been updated
 *
 */
public boolean _isStale() {
    // Relies on the container's servlet context also implementing StaleChecker; otherwise the cast
    // throws.
    StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
    Object di[] = null;
    long lm = 0L;
    // The source path, recorded modification stamp and other arguments are passed unchanged to the
    // checker, which decides staleness.
    if (sc.isResourceStale("/security/CredMap.jsp",1147667510216L,"8.1.6.0","America/Los_Angeles")) return true;    return false;
}


/**
 * Utility method to see if any of a set of resources are stale.
 * <p>This method may be used by other generated JSP classes whose
 * parent is not <code>__credmap</code>, but which instead
 * want to determine resource staleness based on <code>__credmap</code>'s
 * dependencies.
 *
 * @param   sc  The <code>StaleChecker</code> to use
 * @return  <code>true</code> if any of the resources are stale
 */
public static boolean _staticIsStale(StaleChecker sc) {
    Object di[] = null;
    long lm = 0L;
    // Same single-resource check as _isStale, but with a caller-supplied checker.
    if (sc.isResourceStale("/security/CredMap.jsp",1147667510216L,"8.1.6.0","America/Los_Angeles")) return true;    return false;
}
// Writes the pre-encoded bytes while the response encoding still matches them, otherwise the text.
private static void writeText(ServletResponse out, JspWriter outWrapper, String a, byte[] some_bytes) 
        throws IOException {
    // Example: a response charset of UTF-8 makes hasEncodingChanged true, so the string is printed
    // and the writer encodes it; with ISO-8859-1 the pre-encoded bytes are written directly.
    if (_isEncodedBytesOk && !hasEncodingChanged(out)) {
    ((ByteWriter) outWrapper).write(some_bytes, a);
    } else {
    // Fallback also covers the case where getBytes failed and the byte array is null.
    outWrapper.print(a);
    }
}
private static boolean hasEncodingChanged(ServletResponse out) {
    String newEncoding = out.getCharacterEncoding();
    // These charset names are accepted as matching the pre-encoded bytes; any other name,
    // including null, counts as changed.
    if ("ISO-8859-1".equals(newEncoding) ||
    originalEncoding.equals(newEncoding) ||
    "ISO8859_1".equals(newEncoding) ||
    "ASCII".equals(newEncoding)) {
    return false;
    }
    if (originalEncoding.equals(newEncoding)) return false;
    return true;
}
/**
 * Runs during static initialization, once for each block.
 */
private static byte[] getBytes(String a) {
    try {
    return a.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
    _isEncodedBytesOk = false;
    return null;
    }
}

/**
 * Serves one request; the page's output comes almost entirely from the tag handlers, this method
 * only sequences them and writes whitespace.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    this.getServletConfig().getServletContext();
    JspWriter out = null;
    Object page = this;
    JspWriter _originalOut;
    Tag activeTag = null;
    int __jspx_eval_action_0 = 0;
    int __jspx_eval_action_1 = 0;
    int __jspx_eval_action_2 = 0;
    int __jspx_eval_action_3 = 0;
    int __jspx_eval_action_4 = 0;
    int __jspx_eval_action_5 = 0;
    int __jspx_eval_action_6 = 0;
    DialogTag dialog2 = null;
    PageTag pageTag2 = null;
    ReflectingControlTag remoteUserControl = null;
    ReflectingControlTag remotePasswordControl = null;
    DialogTag dialog = null;
    DeclareBeanTag db = null;
    ActionTag at = null;
    ThreeColumnFormTag threeColumnForm = null;


    // Uses /common/error.jsp as the error page, requests a session, and an 8192-byte auto-flushing
    // buffer.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, 
        response,"/common/error.jsp", true, 8192, true);

    out = pageContext.getOut();
    // Kept so the error path can pop every pushed body back to this writer.
    _originalOut = out;
    // Makes sure a session exists before any tag runs.
    request.getSession(true);


    try {

writeText(response,out,_bytes_block0,  _bytes_block0_bytes);writeText(response,out,_bytes_block1,  _bytes_block1_bytes);writeText(response,out,_bytes_block2,  _bytes_block2_bytes);writeText(response,out,_bytes_block3,  _bytes_block3_bytes);writeText(response,out,_bytes_block4,  _bytes_block4_bytes);writeText(response,out,_bytes_block5,  _bytes_block5_bytes);writeText(response,out,_bytes_block6,  _bytes_block6_bytes);writeText(response,out,_bytes_block7,  _bytes_block7_bytes);writeText(response,out,_bytes_block8,  _bytes_block8_bytes);ProviderEnabledAction action = null;


    // Each handler is created once, then given the page context and its parent; activeTag always
    // names the innermost open tag so the catch block knows where to start releasing.
    if (at == null) { at = new ActionTag(); }
    at.setPageContext(pageContext); 
    at.setParent((Tag)null);
    // The action tag publishes the action object under this id, which findAttribute reads back
    // below.
    activeTag=at;at.setId(StringUtils.valueOf( "action"));
at.setClass(StringUtils.valueOf( "weblogic.management.console.actions.security.ProviderEnabledAction"));
    __jspx_eval_action_0 = at.doStartTag();

    // A handler that isn't a BodyTag can't have its body buffered, so that return value is
    // rejected.
    if (__jspx_eval_action_0 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    action = (ProviderEnabledAction)pageContext.findAttribute( "action");

        if (__jspx_eval_action_0 != Tag.SKIP_BODY) {

        do {

// Re-read on each body pass because the tag may have replaced the attribute.
action = (ProviderEnabledAction)pageContext.findAttribute( "action");
writeText(response,out,_bytes_block9,  _bytes_block9_bytes);
ProviderEnabledAction submitAction = action;
// The same object is also used as a ResourceAction to get the resource ID, so the action must be
// both types or this cast throws.
ResourceAction here = (ResourceAction) action;
        ProviderEnabledAction next = null;
        // Editing passes the current object on to DoEditCredMapAction; any other action creates a
        // new entry with DoCreateCredMapAction and no object.
        if (submitAction instanceof EditCredMapAction) {
            next = new DoEditCredMapAction(submitAction.getRealm(), submitAction.getProvider(), here.getResourceID());
            next.setObject(submitAction.getObject());
        } else {
            next = new DoCreateCredMapAction(submitAction.getRealm(), submitAction.getProvider(), here.getResourceID());
        }
    // Built per request so the two controls below bind to them.
    RemoteUserAttribute remoteUserAttribute = new RemoteUserAttribute(this);
    RemotePasswordAttribute remotePasswordAttribute = new RemotePasswordAttribute(this);


writeText(response,out,_bytes_block10,  _bytes_block10_bytes);
    // Declares the action's object as theBean, typed LWTableData, with the action tag as parent.
    LWTableData theBean = null;if (db == null) { db = new DeclareBeanTag(); }
    db.setPageContext(pageContext); 
    db.setParent(at);
    activeTag=db;db.setBean( action.getObject());db.setId(StringUtils.valueOf( "theBean"));
db.setClass(StringUtils.valueOf( "weblogic.management.console.tags.security.LWTableData"));
    __jspx_eval_action_1 = db.doStartTag();

    if (__jspx_eval_action_1 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // Available as a page attribute once the declaration tag has started.
    theBean = (LWTableData)pageContext.findAttribute( "theBean");

        if (__jspx_eval_action_1 != Tag.SKIP_BODY) {

        do {

theBean = (LWTableData)pageContext.findAttribute( "theBean");
writeText(response,out,_bytes_block11,  _bytes_block11_bytes);
    // PageTag takes the bean declaration as parent.
    if (pageTag2 == null) { pageTag2 = new PageTag(); }
    pageTag2.setPageContext(pageContext); 
    pageTag2.setParent(db);
    activeTag=pageTag2;
    __jspx_eval_action_2 = pageTag2.doStartTag();

    if (__jspx_eval_action_2 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException ("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

        if (__jspx_eval_action_2 != Tag.SKIP_BODY) {

        do {

writeText(response,out,_bytes_block12,  _bytes_block12_bytes);
    // Unlike the other handlers, dialogs may ask for buffering; then out is redirected to a pushed
    // BodyContent until the matching finally pops it.
    if (dialog2 == null) { dialog2 = new DialogTag(); }
    dialog2.setPageContext(pageContext); 
    dialog2.setParent(pageTag2);
    activeTag=dialog2;
    __jspx_eval_action_3 = dialog2.doStartTag();

        if (__jspx_eval_action_3 != Tag.SKIP_BODY) {

            if (__jspx_eval_action_3==BodyTag.EVAL_BODY_BUFFERED){
                out = pageContext.pushBody();
                dialog2.setBodyContent((BodyContent) out);
                dialog2.doInitBody();
            }

            try {

            do {
// Printed directly because out may now be a pushed BodyContent, while writeText casts its writer
// to ByteWriter.
out.print("\r\n        ");

   if (dialog == null) { dialog = new DialogTag(); }
    dialog.setPageContext(pageContext); 
    dialog.setParent(dialog2);
    // Inner dialog named "General", nested in the outer dialog.
    activeTag=dialog;dialog.setName(StringUtils.valueOf("General"));
    __jspx_eval_action_4 = dialog.doStartTag();

        if (__jspx_eval_action_4 != Tag.SKIP_BODY) {

            if (__jspx_eval_action_4==BodyTag.EVAL_BODY_BUFFERED){
                out = pageContext.pushBody();
                dialog.setBodyContent((BodyContent) out);
                dialog.doInitBody();
            }

            try {

            do {
out.print("\r\n        ");

    if (threeColumnForm == null) { threeColumnForm = new ThreeColumnFormTag(); }
    threeColumnForm.setPageContext(pageContext); 
    threeColumnForm.setParent(dialog);
    // The form submits to the edit or create action chosen earlier.
    activeTag=threeColumnForm;threeColumnForm.setSubmitAction(next);
threeColumnForm.setFormHelpTextId(StringUtils.valueOf("Connector.general.info"));
    __jspx_eval_action_5 = threeColumnForm.doStartTag();

    if (__jspx_eval_action_5 == BodyTag.EVAL_BODY_BUFFERED) {
        throw new JspTagException ("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }

        if (__jspx_eval_action_5 != Tag.SKIP_BODY) {

        do {

writeText(response,out,_bytes_block13,  _bytes_block13_bytes);
    if (remoteUserControl == null) { remoteUserControl = new ReflectingControlTag(); }
    remoteUserControl.setPageContext(pageContext); 
    remoteUserControl.setParent(threeColumnForm);
    // The control renders the remote user attribute, which is read-only.
    activeTag=remoteUserControl;remoteUserControl.setAttributeInstance(remoteUserAttribute);
remoteUserControl.setHelpTextId(StringUtils.valueOf("Connector.help.WLSUser"));

            // The control takes no body, so its start result is handled as an empty body before
            // doEndTag.
            StandardTagLib.fakeEmptyBodyTag(pageContext, remoteUserControl, remoteUserControl.doStartTag(), true);
        
        // SKIP_PAGE ends the request: the chain is released and the rest of the page is not
        // rendered.
        if (remoteUserControl.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(remoteUserControl);

return;
}
// After each handler ends, activeTag falls back to its parent, keeping error cleanup pointed at
// the nearest still-open tag.
activeTag=remoteUserControl.getParent();
remoteUserControl.release();
writeText(response,out,_bytes_block14,  _bytes_block14_bytes);
    if (remotePasswordControl == null) { remotePasswordControl = new ReflectingControlTag(); }
    remotePasswordControl.setPageContext(pageContext); 
    remotePasswordControl.setParent(threeColumnForm);
    // This control shows the encrypted password attribute.
    activeTag=remotePasswordControl;remotePasswordControl.setAttributeInstance(remotePasswordAttribute);
remotePasswordControl.setHelpUrl(StringUtils.valueOf("popup/security_CredentialMapperMBean_RemotePassword.html"));
remotePasswordControl.setHelpTextId(StringUtils.valueOf("Connector.help.RemoteUser"));

            StandardTagLib.fakeEmptyBodyTag(pageContext, remotePasswordControl, remotePasswordControl.doStartTag(), true);
        
        if (remotePasswordControl.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(remotePasswordControl);

return;
}
activeTag=remotePasswordControl.getParent();
remotePasswordControl.release();
writeText(response,out,_bytes_block15,  _bytes_block15_bytes);

            } while (threeColumnForm.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

        } // doStartTag() != 0 (!SKIP_BODY)

        
        // The form's end result is checked only after its body loop has run its last pass.
        if (threeColumnForm.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(threeColumnForm);

return;
}
activeTag=threeColumnForm.getParent();
threeColumnForm.release();
writeText(response,out,_bytes_block16,  _bytes_block16_bytes);

            } while (dialog.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

            } finally {

            // Pops only if this dialog pushed a body; doing it in finally restores out even when
            // the body throws.
            if(__jspx_eval_action_4 == BodyTag.EVAL_BODY_BUFFERED) { out = pageContext.popBody();}

            } // finally

        } // doStartTag() != 0 (!SKIP_BODY)

        
        if (dialog.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(dialog);

return;
}
activeTag=dialog.getParent();
dialog.release();
writeText(response,out,_bytes_block17,  _bytes_block17_bytes);

            } while (dialog2.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

            } finally {

            // Same restore for the outer dialog's buffered body.
            if(__jspx_eval_action_3 == BodyTag.EVAL_BODY_BUFFERED) { out = pageContext.popBody();}

            } // finally

        } // doStartTag() != 0 (!SKIP_BODY)

        
        if (dialog2.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(dialog2);

return;
}
activeTag=dialog2.getParent();
dialog2.release();
writeText(response,out,_bytes_block18,  _bytes_block18_bytes);

            } while (pageTag2.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

        } // doStartTag() != 0 (!SKIP_BODY)

        
        if (pageTag2.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(pageTag2);

return;
}
activeTag=pageTag2.getParent();
pageTag2.release();
writeText(response,out,_bytes_block19,  _bytes_block19_bytes);

            } while (db.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

        } // doStartTag() != 0 (!SKIP_BODY)

        
        if (db.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(db);

return;
}
activeTag=db.getParent();
db.release();

        // Re-read after the declaration tag ends, in case ending it changed the attribute.
        theBean = (LWTableData)pageContext.findAttribute("theBean");
       
writeText(response,out,_bytes_block20,  _bytes_block20_bytes);

            } while (at.doAfterBody()==BodyTag.EVAL_BODY_AGAIN);

        } // doStartTag() != 0 (!SKIP_BODY)

        
        if (at.doEndTag() == Tag.SKIP_PAGE) {
            activeTag=null;
            releaseTags(at);

return;
}
activeTag=at.getParent();
at.release();

        // Re-read after the action tag ends, for the same reason.
        action = (ProviderEnabledAction)pageContext.findAttribute("action");
       
writeText(response,out,_bytes_block21,  _bytes_block21_bytes);

} catch (Throwable t) {
    // Unwinds any bodies still pushed, releases the open tags from the innermost outward, then
    // hands the error to the page's error handling.
    while (out != null && out != _originalOut) { out = pageContext.popBody(); }
    releaseTags(activeTag);
    pageContext.handlePageException(t);
}
    }
    /**
     * Cached Class for String, filled on first use by either attribute constructor.
     */
    static Class stringClass;
/**
 * Turns the checked ClassNotFoundException into an error, so callers in constructors don't need a
 * throws clause.
 */
static Class classForName(String name) {
    try {
    return Class.forName(name);
    } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
    }
}



/**
 * Binds the RemotePassword field: changeable and marked encrypted, with its value kept in the
 * provider MBean rather than in the bean.
 */
public static class RemotePasswordAttribute extends ModelAttribute {
    private final __credmap page;
    public RemotePasswordAttribute(__credmap page) {
        super ("weblogic.management.security.CredMap",
               "RemotePassword",
               (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
    
        this.page = page;
        setChangeable(true);
        
        setEncrypted(true);
        
    }
    /**
     * Invokes getRemotePassword on the bean's provider MBean with the resource id and user name;
     * any failure, including a failed cast, gives null.
     */
    public Object doGet(Object o) throws Exception {
    
        try {
            LWTableData ad = (LWTableData) o;
			ObjectName on = ((DynamicMBeanWrapper) ad.getProvider()).getObjectName();
			MBeanServer ms = Config.getMBeanServer();
			return  (String) ms.invoke(on, "getRemotePassword", new Object[] {ad.getResourceid(), ad.getName()},
				 new String[] {"java.lang.String", "java.lang.String"});
        } catch (Exception ex) {
        	return null;
        }
        
        
         
    }
    
    /**
     * Stores the new value by invoking setUserPasswordCredential with resource id, user name and
     * value, all as strings; failures propagate to the caller.
     */
    public void doSet(Object o, Object value) throws Exception 
    {
        try {
            LWTableData ad = (LWTableData) o;
            
            ObjectName on = ((DynamicMBeanWrapper) ad.getProvider()).getObjectName();
			MBeanServer ms = Config.getMBeanServer();	
			ms.invoke(on, "setUserPasswordCredential", new Object[] {ad.getResourceid(), ad.getName(), value},
				 new String[] {"java.lang.String", "java.lang.String", "java.lang.String"});
			}
        catch (Exception ex) {
        	throw ex;
        }
        
        
        
        
    }
}



/**
 * Binds the RemoteUser field to the bean's name; it is required, not changeable, and used as the
 * display name.
 */
public static class RemoteUserAttribute extends ModelAttribute {
    private final __credmap page;
    public RemoteUserAttribute(__credmap page) {
        super ("weblogic.management.security.CredMap",
               "RemoteUser",
               (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
    
        this.page = page;
        setChangeable(false);
        
        setDisplayName(true);
        
        setRequired(true);
        
        
    }
    /**
     * Returns the bean's name; on failure the trace is printed and an empty string is returned.
     */
    public Object doGet(Object o) {
    
        try {
            return ((LWTableData)o).getName();
        } catch (Exception ex) {
            ex.printStackTrace();
            return ("");
        }
        
        
         
    }
    
     
    /**
     * Label key for the field, taken from the CredMap messages.
     */
    public String getLabelId() { return "CredMap.label.RemoteUser";}
    

    /**
     * Sets the bean's name in memory only; a failure such as a wrong type is printed and dropped,
     * so the caller sees success.
     */
    public void doSet(Object o, Object value) throws Exception 
    {
        try {
            LWTableData ad = (LWTableData) o;
            ad.setName((String)value);
            
            
             
        }
        catch (Exception ex) { ex.printStackTrace(); }
        
        
        
    }
}

}
