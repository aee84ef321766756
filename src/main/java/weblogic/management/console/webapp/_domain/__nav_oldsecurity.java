/*
 * Renders one branch of the console's navigation tree, the older security settings of a domain, as
 * nav-tree markup written to the response. Fixed text blocks are stored twice, as strings and as
 * byte arrays encoded once in Cp1252, and _writeText picks the bytes or the string depending on
 * the response encoding. _jspService nests tag handlers in this order: action, domain bean
 * declaration, root security node, optional realm children, then a caching-realm list and a
 * basic-realm list. Each list has create, clone and delete menus gated by create permissions.
 * __current tracks the innermost open tag, so an exception or SKIP_PAGE can release the whole
 * chain.
 */
package weblogic.management.console.webapp._domain;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.SecurityMBean;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.actions.realm.DoRefreshRealmAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.actions.security.EditDomainSecurityAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.BeanIteratorTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.nav.NavCloneMenuTag;
import weblogic.management.console.tags.nav.NavCreateMenuTag;
import weblogic.management.console.tags.nav.NavDeleteMenuTag;
import weblogic.management.console.tags.nav.SmartNavNodeTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask whether the page resource behind this servlet
 * has changed; see _isStale and _staticIsStale.
 */
public final class __nav_oldsecurity
  extends JspBase implements StaleIndicator{

  
  /**
   * Walks from the given tag up through its parents and releases each one, so passing the
   * innermost open tag frees the whole open chain. The parent is read before release() so the walk
   * does not depend on what release leaves in the tag. Exceptions are swallowed so one failing
   * handler does not stop the rest. A null argument does nothing.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag tmp = t;
      t = t.getParent();
      try {
        tmp.release();
      } catch (Exception e) {
      }
    }
  }

  public boolean _isStale() {
    // The servlet context must implement StaleChecker; any other context makes this cast throw
    // ClassCastException.
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    // The resource path and the fixed arguments here must stay identical to those in
    // _staticIsStale, or the two checks could disagree.
    if (checker.isResourceStale("/domain/nav_oldsecurity.jsp" ,1147667508747L , "8.1.6.0" , "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Static form of _isStale for callers that already hold a StaleChecker and have no servlet
   * instance; it passes the same arguments.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/domain/nav_oldsecurity.jsp" ,1147667508747L , "8.1.6.0" , "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Fast path: when encoding succeeded at class load and the response still uses a single-byte
   * Western encoding, the pre-encoded bytes go straight to the writer. This requires the writer to
   * be a ByteWriter, or the cast throws. Otherwise the string is printed and the writer encodes
   * it. Example: a UTF-8 response makes _hasEncodingChanged return true, so the text is printed.
   */
  private static void _writeText(ServletResponse response ,JspWriter writer 
                                 , String text ,byte[] data) throws IOException {
    if  (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(data ,text);
    } else {
      writer.print(text);
    }
  }

  /**
   * Returns false only for the four encoding names below. A null encoding matches none of them, so
   * it counts as changed and forces the print path.
   */
  private static boolean _hasEncodingChanged(ServletResponse r){
      String ce = r.getCharacterEncoding();
      // Every fixed block here holds only ASCII characters, so the Cp1252 bytes are identical
      // under each of these four encodings and can be reused for any of them.
      return ! ( "ISO-8859-1".equals(ce) || "Cp1252".equals(ce) 
	         || "ISO8859_1".equals(ce) || "ASCII".equals(ce) );
  }



  /**
   * Shared by every instance and request. It is declared before the block fields because static
   * initializers run in textual order. If it came after them, its "= true" would overwrite a false
   * set by a failed _getBytes call. Once false, every write takes the print path.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used by _getBytes for all pre-encoded blocks. It is also one of the names
	 * _hasEncodingChanged accepts as unchanged.
	 */
	private static final String  _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Leading whitespace of the page. Each _wl_blockN string pairs with _wl_blockNBytes, and the
	 * two must always carry the same text, since either may be written.
	 */
	private static final String  _wl_block0 = ""
		+"\r\n"
		+"\r\n"
		+"\r\n"
		+"\r\n"		;
	/**
	 * Encodes a block at class load. If the charset is unsupported, it clears _WL_ENCODED_BYTES_OK
	 * and returns null, so the null array is never used by _writeText.
	 */
	private static byte[] _getBytes(String str){
		try { return str.getBytes(_WL_ORIGINAL_ENCODING); }
		catch (UnsupportedEncodingException ioe) { _WL_ENCODED_BYTES_OK=false; return null; }
	}
	/**
	 * Computed in static initialization after _WL_ENCODED_BYTES_OK, which keeps a failure
	 * recorded.
	 */
	private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);


	private final static String  _wl_block1 ="\r\n";
	private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);


	private final static String  _wl_block2 ="\r\n";
	private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);


	private final static String  _wl_block3 ="\r\n";
	private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);


	private final static String  _wl_block4 ="\r\n";
	private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);


	private final static String  _wl_block5 ="\r\n";
	private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);


	private final static String  _wl_block6 ="\r\n";
	private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);


	private final static String  _wl_block7 ="\r\n";
	private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);


	private final static String  _wl_block8 ="\r\n";
	private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);


	private final static String  _wl_block9 ="\r\n";
	private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);


	private final static String  _wl_block10 ="\r\n";
	private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);


	private final static String  _wl_block11 ="\r\n";
	private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);


	private final static String  _wl_block12 ="\r\n";
	private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);


	private final static String  _wl_block13 ="\r\n";
	private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);


	private final static String  _wl_block14 ="\r\n";
	private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);


	private final static String  _wl_block15 ="\r\n";
	private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);


	private final static String  _wl_block16 ="\r\n";
	private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);


	private final static String  _wl_block17 ="\r\n";
	private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);


	private final static String  _wl_block18 ="\r\n";
	private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);


	private final static String  _wl_block19 ="\r\n";
	private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);


	private final static String  _wl_block20 ="\r\n\r\n\r\n";
	private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);


	private final static String  _wl_block21 ="\r\n\r\n";
	private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);


	private final static String  _wl_block22 ="\r\n\r\n\r\n";
	private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);


	private final static String  _wl_block23 ="\r\n ";
	private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);


	private final static String  _wl_block24 ="\r\n";
	private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);


	private final static String  _wl_block25 ="\r\n\r\n  ";
	private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);


	private final static String  _wl_block26 ="\r\n\r\n";
	private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);


	/**
	 * Opens a popup element for the root node. _jspService prints the localized label, then "'
	 * url='" and the URL, between this block and block 28, which closes the attribute and the
	 * element.
	 */
	private final static String  _wl_block27 ="\r\n\r\n      <popup  \r\n              label='";
	private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);


	/**
	 * Closes the refresh popup, then starts the Users child node.
	 */
	private final static String  _wl_block28 ="'/>\r\n      <!-- Users -->\r\n      ";
	private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);


	/**
	 * Opens the unlock-users popup inside the Users node. The label and URL are printed between
	 * this block and block 30, in the same way as the refresh popup.
	 */
	private final static String  _wl_block29 ="\r\n        <popup \r\n               label = '";
	private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);


	private final static String  _wl_block30 ="'/>\r\n      ";
	private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);


	/**
	 * Markup written between the Users node and the Groups node.
	 */
	private final static String  _wl_block31 ="\r\n      <!-- Groups -->\r\n      ";
	private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);


	/**
	 * Markup written between the Groups node and the ACLs node.
	 */
	private final static String  _wl_block32 ="\r\n      <!-- ACLs -->\r\n      ";
	private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);


	private final static String  _wl_block33 ="\r\n\r\n";
	private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);


	/**
	 * Starts the caching-realm section. It is written whether or not a realm exists, because it
	 * follows the realm != null branch.
	 */
	private final static String  _wl_block34 ="  \r\n\r\n      <!-- Caching Realm -->\r\n      ";
	private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);


	private final static String  _wl_block35 ="\r\n        ";
	private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);


	private final static String  _wl_block36 ="\r\n         ";
	private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);


	private final static String  _wl_block37 ="\r\n          ";
	private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);


	private final static String  _wl_block38 ="\r\n          ";
	private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);


	private final static String  _wl_block39 ="\r\n          ";
	private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);


	private final static String  _wl_block40 ="\r\n            ";
	private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);


	private final static String  _wl_block41 ="\r\n             ";
	private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);


	private final static String  _wl_block42 ="\r\n             ";
	private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);


	private final static String  _wl_block43 ="\r\n            ";
	private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);


	private final static String  _wl_block44 ="\r\n            ";
	private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);


	private final static String  _wl_block45 ="\r\n          ";
	private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);


	private final static String  _wl_block46 ="\r\n        ";
	private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);


	private final static String  _wl_block47 ="\r\n      ";
	private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);


	/**
	 * Starts the basic-realm section, written after the caching-realm list closes.
	 */
	private final static String  _wl_block48 ="\r\n\r\n      <!-- Realms -->\r\n      ";
	private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);


	private final static String  _wl_block49 ="\r\n        ";
	private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);


	private final static String  _wl_block50 ="\r\n         ";
	private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);


	private final static String  _wl_block51 ="\r\n          ";
	private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);


	private final static String  _wl_block52 ="\r\n          ";
	private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);


	private final static String  _wl_block53 ="\r\n          ";
	private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);


	private final static String  _wl_block54 ="\r\n          ";
	private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);


	private final static String  _wl_block55 ="\r\n          ";
	private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);


	private final static String  _wl_block56 ="\r\n         ";
	private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);


	private final static String  _wl_block57 ="\r\n          ";
	private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);


	private final static String  _wl_block58 ="\r\n            ";
	private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);


	private final static String  _wl_block59 ="\r\n             ";
	private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);


	private final static String  _wl_block60 ="\r\n             ";
	private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);


	private final static String  _wl_block61 ="\r\n            ";
	private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);


	private final static String  _wl_block62 ="\r\n            ";
	private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);


	private final static String  _wl_block63 ="\r\n          ";
	private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);


	private final static String  _wl_block64 ="\r\n        ";
	private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);


	private final static String  _wl_block65 ="\r\n      ";
	private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);


	private final static String  _wl_block66 ="\r\n\r\n  ";
	private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);


	/**
	 * Written after the root security node ends, just before the domain declaration body closes.
	 */
	private final static String  _wl_block67 =" <!-- end of Security -->\r\n ";
	private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);


	private final static String  _wl_block68 ="\r\n";
	private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);


	private final static String  _wl_block69 ="\r\n";
	private final static byte[] _wl_block69Bytes = _getBytes(_wl_block69);


/**
 * Renders the page for one request. Each tag follows the same sequence: set page context and
 * parent, set attributes, doStartTag, loop the body while doAfterBody returns EVAL_BODY_AGAIN,
 * then doEndTag. A SKIP_PAGE from doEndTag releases the open chain and returns early. Otherwise
 * __current moves to the parent and the handler is released for reuse.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws IOException, ServletException 
{
	getServletConfig().getServletContext();
	// Innermost tag whose doStartTag has run and whose doEndTag has not finished. The catch block
	// passes it to _releaseTags.
	Tag __current = null;
	// Result of the latest doStartTag. Nested tags overwrite it, so each check must read it
	// straight after its own doStartTag.
	int __begin=0;
	// Handler variables start null and are created at first use. A variable used by several
	// sibling elements keeps its instance after release() and is reconfigured, not recreated.
	NavCreateMenuTag _jspx_th_wl_menu_1=null;
	NavCreateMenuTag _jspx_th_wl_menu_2=null;
	DeclareBeanSetTag _jspx_th_wl_declare_2=null;
	NavCloneMenuTag _jspx_th_wl_clone_1=null;
	BeanIteratorTag _jspx_th_wl_iterator_1=null;
	DeclareBeanTag _jspx_th_wl_declare_0=null;
	NavDeleteMenuTag _jspx_th_wl_delete_1=null;
	SmartNavNodeTag _jspx_th_wl_smartNavNode_0=null;
	SmartNavNodeTag _jspx_th_wl_smartNavNode_1=null;
	SmartNavNodeTag _jspx_th_wl_smartNavNode_2=null;
	SmartNavNodeTag _jspx_th_wl_smartNavNode_3=null;
	ActionTag _jspx_th_wl_action_0=null;
	PageContext pageContext = null;
	// Uses "/common/error.jsp" as the error page, with a session, an 8192-byte buffer and
	// auto-flush. Exceptions reach that page through handlePageException in the catch block.
	pageContext =JspFactory.getDefaultFactory().getPageContext(this, request, response,
	"/common/error.jsp",true,8192,true);
	JspWriter out = pageContext.getOut();
	// Keeps the outermost writer, so the catch block can pop any body buffers still pushed when an
	// exception escapes.
	JspWriter _jspx_out = out;
	// Creates a session if none exists, because the page context was requested with session
	// support.
	request.getSession(true);

	try {
		_writeText(response,out,_wl_block0,_wl_block0Bytes);

		_writeText(response,out,_wl_block1,_wl_block1Bytes);
		_writeText(response,out,_wl_block2,_wl_block2Bytes);
		_writeText(response,out,_wl_block3,_wl_block3Bytes);
		_writeText(response,out,_wl_block4,_wl_block4Bytes);
		_writeText(response,out,_wl_block5,_wl_block5Bytes);
		_writeText(response,out,_wl_block6,_wl_block6Bytes);
		_writeText(response,out,_wl_block7,_wl_block7Bytes);
		_writeText(response,out,_wl_block8,_wl_block8Bytes);
		_writeText(response,out,_wl_block9,_wl_block9Bytes);
		_writeText(response,out,_wl_block10,_wl_block10Bytes);
		_writeText(response,out,_wl_block11,_wl_block11Bytes);
		_writeText(response,out,_wl_block12,_wl_block12Bytes);
		_writeText(response,out,_wl_block13,_wl_block13Bytes);
		_writeText(response,out,_wl_block14,_wl_block14Bytes);
		_writeText(response,out,_wl_block15,_wl_block15Bytes);
		_writeText(response,out,_wl_block16,_wl_block16Bytes);
		_writeText(response,out,_wl_block17,_wl_block17Bytes);
		_writeText(response,out,_wl_block18,_wl_block18Bytes);
		_writeText(response,out,_wl_block19,_wl_block19Bytes);
		_writeText(response,out,_wl_block20,_wl_block20Bytes);
		_writeText(response,out,_wl_block21,_wl_block21Bytes);
		Catalog catalog = null;
		// Supplies every localized label below through getText keys. It must be set before the
		// first node is configured.
		catalog = Helpers.catalog(pageContext);
		_writeText(response,out,_wl_block22,_wl_block22Bytes);
		if (_jspx_th_wl_action_0 == null) {
			_jspx_th_wl_action_0 = new ActionTag();
		}
		_jspx_th_wl_action_0.setPageContext(pageContext);
		// Outermost tag, so it has no parent; every other tag hangs below it.
		_jspx_th_wl_action_0.setParent(null);
		__current = _jspx_th_wl_action_0;
		// Assign all attributes of _jspx_th_wl_action_0
		_jspx_th_wl_action_0.setId(StringUtils.valueOf("action"));
		// The tag is told an id and a class name. After doStartTag, the page reads the "action"
		// attribute back to get the result.
		_jspx_th_wl_action_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanNavAction"));
		__begin= _jspx_th_wl_action_0.doStartTag();
		// A handler that does not implement BodyTag may not ask for a buffered body. This check
		// turns that case into a JspTagException, which the catch block sends to the error page.
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		MBeanNavAction action = null;
		action = (MBeanNavAction) pageContext.findAttribute("action");
		// The body runs unless doStartTag returns SKIP_BODY, and repeats while doAfterBody returns
		// EVAL_BODY_AGAIN; this holds for every tag below.
		if (__begin != Tag.SKIP_BODY) {
			do {
				// Re-read on each pass, because the tag may change the attribute between
				// iterations. If it is null, the getMBean call below throws a NullPointerException
				// that ends in the error page.
				MBeanNavAction action_111_5 = (MBeanNavAction) pageContext.findAttribute("action");
				_writeText(response,out,_wl_block23,_wl_block23Bytes);
				if (_jspx_th_wl_declare_0 == null) {
					_jspx_th_wl_declare_0 = new DeclareBeanTag();
				}
				_jspx_th_wl_declare_0.setPageContext(pageContext);
				// Nested tags get their enclosing tag as parent, so they can find it and
				// _releaseTags can climb the chain.
				_jspx_th_wl_declare_0.setParent(_jspx_th_wl_action_0);
				__current = _jspx_th_wl_declare_0;
				// Assign all attributes of _jspx_th_wl_declare_0
				_jspx_th_wl_declare_0.setId(StringUtils.valueOf("domain"));
				_jspx_th_wl_declare_0.setClass(StringUtils.valueOf("weblogic.management.configuration.DomainMBean"));
				// The domain bean is taken from the current action, so it must be read inside the
				// action body after doStartTag has exposed the attribute; without one (the page opened
				// alone), the active domain.
				_jspx_th_wl_declare_0.setBean(action_111_5.getMBean() != null ? action_111_5.getMBean() : weblogic.management.console.utils.MBeans.getActiveDomain());
				__begin= _jspx_th_wl_declare_0.doStartTag();
				if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

				DomainMBean domain = null;
				domain = (DomainMBean) pageContext.findAttribute("domain");
				if (__begin != Tag.SKIP_BODY) {
					do {
						// Read inside the body, after doStartTag has exposed the declared bean
						// under the id "domain". A missing domain makes the getSecurity call below
						// throw.
						DomainMBean domain_117_6 = (DomainMBean) pageContext.findAttribute("domain");
						_writeText(response,out,_wl_block24,_wl_block24Bytes);

		SecurityMBean security = domain_117_6.getSecurity();

		// realm is null when the domain has no security bean or the bean has no realm. In that
		// case the refresh popup and the Users, Groups and ACLs nodes are not written.
		RealmMBean realm = ( security == null ? null : security.getRealm() );

		 // Points the root node at the domain security editor on its "Compatibility" tab. The same
		 // action is handed to DoRefreshRealmAction below, so the refresh link refers back to it.
		 EditDomainSecurityAction navAction = new EditDomainSecurityAction();
		 navAction.setMBean(domain_117_6);
		 navAction.setTab("Compatibility");
		 // Each check is made once per request and reused. The caching flag gates the
		 // caching-realm create, clone and delete menus; the basic flag gates the five realm
		 // create menus and the clone and delete menus of the basic list.
		 boolean isCachingRealmCreateAllowed = ConsoleUtils.isCreateAllowed("weblogic.management.configuration.CachingRealmMBean");
		 boolean isBasicRealmCreateAllowed = ConsoleUtils.isCreateAllowed("weblogic.management.configuration.BasicRealmMBean");
		 _writeText(response,out,_wl_block25,_wl_block25Bytes);

		if (_jspx_th_wl_smartNavNode_0 == null) {
			_jspx_th_wl_smartNavNode_0 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_0.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_0.setParent(_jspx_th_wl_declare_0);
		__current = _jspx_th_wl_smartNavNode_0;
		// Assign all attributes of _jspx_th_wl_smartNavNode_0
		_jspx_th_wl_smartNavNode_0.setLabel(catalog.getText("Security.old"));
		_jspx_th_wl_smartNavNode_0.setIcon(StringUtils.valueOf("/images/Security.gif"));
		_jspx_th_wl_smartNavNode_0.setAction(navAction);
		_jspx_th_wl_smartNavNode_0.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_0.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block26,_wl_block26Bytes);

		 // The refresh popup and the three realm entity nodes are written only in this branch.
		 if ( realm != null ) { 
		_writeText(response,out,_wl_block27,_wl_block27Bytes);
		out.print( String.valueOf(catalog.getText("Security.nav.refresh-realm")));
		// Label and URL sit between single-quoted attribute text from blocks 27 and 28. The URL is
		// built from a refresh action for this realm that carries navAction.
		out.print("' url='" + Helpers.url(pageContext).getUrl(new DoRefreshRealmAction(realm, navAction)));
		_writeText(response,out,_wl_block28,_wl_block28Bytes);

		if (_jspx_th_wl_smartNavNode_1 == null) {
			_jspx_th_wl_smartNavNode_1 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_1.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_1.setParent(_jspx_th_wl_smartNavNode_0);
		__current = _jspx_th_wl_smartNavNode_1;
		// Assign all attributes of _jspx_th_wl_smartNavNode_1
		_jspx_th_wl_smartNavNode_1.setLabel(catalog.getText("User.plural.short"));
		_jspx_th_wl_smartNavNode_1.setIcon(StringUtils.valueOf("/images/User.gif"));
		// Lists realm users. The Groups and ACLs nodes below use the same action type with the
		// Group and Acl classes instead.
		_jspx_th_wl_smartNavNode_1.setAction(new ListRealmEntitiesAction( realm, weblogic.management.configuration.User.class));
		_jspx_th_wl_smartNavNode_1.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		// Only the Users node has a body, which holds the unlock-users popup.
		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block29,_wl_block29Bytes);
				out.print( String.valueOf(catalog.getText("Security.nav.unlock-users")));
				out.print("' url='" + Helpers.url(pageContext).getUrl("/domain/unlock_users.jsp"));
				_writeText(response,out,_wl_block30,_wl_block30Bytes);
			} while (_jspx_th_wl_smartNavNode_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// SKIP_PAGE stops the rest of the page. The open chain from this tag up to the action tag
		// is released, and the method returns without writing the closing markup.
		if (_jspx_th_wl_smartNavNode_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_1);
			return;
		}
		// Moves __current back to the parent before releasing. The same handler is then
		// reconfigured for the Groups and ACLs nodes.
		__current= _jspx_th_wl_smartNavNode_1.getParent();
		_jspx_th_wl_smartNavNode_1.release();

		_writeText(response,out,_wl_block31,_wl_block31Bytes);

		// Still non-null from the Users node, so the same instance is reused with new attributes.
		if (_jspx_th_wl_smartNavNode_1 == null) {
			_jspx_th_wl_smartNavNode_1 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_1.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_1.setParent(_jspx_th_wl_smartNavNode_0);
		__current = _jspx_th_wl_smartNavNode_1;
		// Assign all attributes of _jspx_th_wl_smartNavNode_1
		_jspx_th_wl_smartNavNode_1.setLabel(catalog.getText("Group.plural.short"));
		_jspx_th_wl_smartNavNode_1.setIcon(StringUtils.valueOf("/images/Group.gif"));
		_jspx_th_wl_smartNavNode_1.setAction(new ListRealmEntitiesAction( realm, weblogic.management.configuration.Group.class));
		_jspx_th_wl_smartNavNode_1.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		// This element has no body, so only doStartTag and doEndTag run. The same holds for the
		// ACLs node.
		if (_jspx_th_wl_smartNavNode_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_1);
			return;
		}
		__current= _jspx_th_wl_smartNavNode_1.getParent();
		_jspx_th_wl_smartNavNode_1.release();

		_writeText(response,out,_wl_block32,_wl_block32Bytes);

		if (_jspx_th_wl_smartNavNode_1 == null) {
			_jspx_th_wl_smartNavNode_1 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_1.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_1.setParent(_jspx_th_wl_smartNavNode_0);
		__current = _jspx_th_wl_smartNavNode_1;
		// Assign all attributes of _jspx_th_wl_smartNavNode_1
		_jspx_th_wl_smartNavNode_1.setLabel(catalog.getText("Acl.plural.short"));
		_jspx_th_wl_smartNavNode_1.setIcon(StringUtils.valueOf("/images/Acl.gif"));
		_jspx_th_wl_smartNavNode_1.setAction(new ListRealmEntitiesAction( realm, weblogic.management.configuration.Acl.class));
		_jspx_th_wl_smartNavNode_1.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_smartNavNode_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_1);
			return;
		}
		__current= _jspx_th_wl_smartNavNode_1.getParent();
		_jspx_th_wl_smartNavNode_1.release();

		_writeText(response,out,_wl_block33,_wl_block33Bytes);

			}
			_writeText(response,out,_wl_block34,_wl_block34Bytes);
			if (_jspx_th_wl_declare_2 == null) {
				_jspx_th_wl_declare_2 = new DeclareBeanSetTag();
			}
			_jspx_th_wl_declare_2.setPageContext(pageContext);
			// Parent is the root node, not a realm node, because this section sits outside the
			// realm != null branch.
			_jspx_th_wl_declare_2.setParent(_jspx_th_wl_smartNavNode_0);
			__current = _jspx_th_wl_declare_2;
			// Assign all attributes of _jspx_th_wl_declare_2
			_jspx_th_wl_declare_2.setClass(StringUtils.valueOf("weblogic.management.configuration.CachingRealmMBean"));
			__begin= _jspx_th_wl_declare_2.doStartTag();
			if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

			if (__begin != Tag.SKIP_BODY) {
				do {
					_writeText(response,out,_wl_block35,_wl_block35Bytes);

		if (_jspx_th_wl_smartNavNode_2 == null) {
			_jspx_th_wl_smartNavNode_2 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_2.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_2.setParent(_jspx_th_wl_declare_2);
		__current = _jspx_th_wl_smartNavNode_2;
		// Assign all attributes of _jspx_th_wl_smartNavNode_2
		_jspx_th_wl_smartNavNode_2.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block36,_wl_block36Bytes);
				// The create menu is written only when creating a caching realm is allowed. When
				// it is not, the list below is still written, with no clone or delete menus.
				if( isCachingRealmCreateAllowed ) {
				_writeText(response,out,_wl_block37,_wl_block37Bytes);

		if (_jspx_th_wl_menu_1 == null) {
			_jspx_th_wl_menu_1 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_1.setPageContext(pageContext);
		_jspx_th_wl_menu_1.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_1;
		// No class attribute is set on this create menu, unlike the five in the basic-realm
		// section.
		__begin= _jspx_th_wl_menu_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_1);
			return;
		}
		__current= _jspx_th_wl_menu_1.getParent();
		_jspx_th_wl_menu_1.release();

				_writeText(response,out,_wl_block38,_wl_block38Bytes);
				}
				_writeText(response,out,_wl_block39,_wl_block39Bytes);
				if (_jspx_th_wl_iterator_1 == null) {
					_jspx_th_wl_iterator_1 = new BeanIteratorTag();
				}
				_jspx_th_wl_iterator_1.setPageContext(pageContext);
				_jspx_th_wl_iterator_1.setParent(_jspx_th_wl_smartNavNode_2);
				__current = _jspx_th_wl_iterator_1;
				// kept apart from __begin, which the nested tags overwrite before the body is popped
				int __iteratorBegin= _jspx_th_wl_iterator_1.doStartTag();
				// A buffered body swaps out for a BodyContent and gives it to the iterator before
				// the first pass. Later writes in the body go to that buffer until popBody.
				if (__iteratorBegin != Tag.SKIP_BODY) {
					if (__iteratorBegin == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.pushBody();
						_jspx_th_wl_iterator_1.setBodyContent((BodyContent)out);
						_jspx_th_wl_iterator_1.doInitBody();
					}
					// The finally restores the outer writer even when the body throws, so output
					// after the list goes to the right writer.
					try {
						do {
							out.print("\r\n            ");

		if (_jspx_th_wl_smartNavNode_3 == null) {
			_jspx_th_wl_smartNavNode_3 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_3.setPageContext(pageContext);
		// The per-bean node's parent is the iterator, and the same handler is reused on every
		// pass.
		_jspx_th_wl_smartNavNode_3.setParent(_jspx_th_wl_iterator_1);
		__current = _jspx_th_wl_smartNavNode_3;
		__begin= _jspx_th_wl_smartNavNode_3.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block40,_wl_block40Bytes);
				// Clone and delete are gated by the same flag as the create menu of this section.
				if( isCachingRealmCreateAllowed ) { 
				_writeText(response,out,_wl_block41,_wl_block41Bytes);

		if (_jspx_th_wl_clone_1 == null) {
			_jspx_th_wl_clone_1 = new NavCloneMenuTag();
		}
		_jspx_th_wl_clone_1.setPageContext(pageContext);
		_jspx_th_wl_clone_1.setParent(_jspx_th_wl_smartNavNode_3);
		__current = _jspx_th_wl_clone_1;
		__begin= _jspx_th_wl_clone_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_clone_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_clone_1);
			return;
		}
		__current= _jspx_th_wl_clone_1.getParent();
		_jspx_th_wl_clone_1.release();

				_writeText(response,out,_wl_block42,_wl_block42Bytes);

		if (_jspx_th_wl_delete_1 == null) {
			_jspx_th_wl_delete_1 = new NavDeleteMenuTag();
		}
		_jspx_th_wl_delete_1.setPageContext(pageContext);
		_jspx_th_wl_delete_1.setParent(_jspx_th_wl_smartNavNode_3);
		__current = _jspx_th_wl_delete_1;
		__begin= _jspx_th_wl_delete_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_delete_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_delete_1);
			return;
		}
		__current= _jspx_th_wl_delete_1.getParent();
		_jspx_th_wl_delete_1.release();

				_writeText(response,out,_wl_block43,_wl_block43Bytes);
				}
				_writeText(response,out,_wl_block44,_wl_block44Bytes);
			} while (_jspx_th_wl_smartNavNode_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// Ends the node for the current bean; the next iterator pass configures it again.
		if (_jspx_th_wl_smartNavNode_3.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_3);
			return;
		}
		__current= _jspx_th_wl_smartNavNode_3.getParent();
		_jspx_th_wl_smartNavNode_3.release();

							_writeText(response,out,_wl_block45,_wl_block45Bytes);
						} while (_jspx_th_wl_iterator_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
					} finally {
						// Pops only when the body was pushed, matching the push above, so the
						// writer stack stays balanced.
						if (__iteratorBegin == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
					}
				}
				// Runs after the writer is restored, so any output from doEndTag goes to the
				// enclosing writer.
				if (_jspx_th_wl_iterator_1.doEndTag()== Tag.SKIP_PAGE) {
				__current=null;
					_releaseTags(_jspx_th_wl_iterator_1);
					return;
				}
				__current= _jspx_th_wl_iterator_1.getParent();
				_jspx_th_wl_iterator_1.release();

				_writeText(response,out,_wl_block46,_wl_block46Bytes);

				} while (_jspx_th_wl_smartNavNode_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			// Ends the section node for caching realms.
			if (_jspx_th_wl_smartNavNode_2.doEndTag()== Tag.SKIP_PAGE) {
			__current=null;
				_releaseTags(_jspx_th_wl_smartNavNode_2);
				return;
			}
			__current= _jspx_th_wl_smartNavNode_2.getParent();
			_jspx_th_wl_smartNavNode_2.release();

			_writeText(response,out,_wl_block47,_wl_block47Bytes);
			} while (_jspx_th_wl_declare_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// After release, this declaration handler is reused for the basic-realm section below.
		if (_jspx_th_wl_declare_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_declare_2);
			return;
		}
		__current= _jspx_th_wl_declare_2.getParent();
		_jspx_th_wl_declare_2.release();

		_writeText(response,out,_wl_block48,_wl_block48Bytes);
		// Non-null here after the caching-realm section, so the released instance is reconfigured.
		if (_jspx_th_wl_declare_2 == null) {
			_jspx_th_wl_declare_2 = new DeclareBeanSetTag();
		}
		_jspx_th_wl_declare_2.setPageContext(pageContext);
		_jspx_th_wl_declare_2.setParent(_jspx_th_wl_smartNavNode_0);
		__current = _jspx_th_wl_declare_2;
		// Assign all attributes of _jspx_th_wl_declare_2
		_jspx_th_wl_declare_2.setClass(StringUtils.valueOf("weblogic.management.configuration.BasicRealmMBean"));
		__begin= _jspx_th_wl_declare_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block49,_wl_block49Bytes);

		if (_jspx_th_wl_smartNavNode_2 == null) {
			_jspx_th_wl_smartNavNode_2 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_2.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_2.setParent(_jspx_th_wl_declare_2);
		__current = _jspx_th_wl_smartNavNode_2;
		// Assign all attributes of _jspx_th_wl_smartNavNode_2
		_jspx_th_wl_smartNavNode_2.setWlsTag(Boolean.valueOf(StringUtils.valueOf("true")));
		__begin= _jspx_th_wl_smartNavNode_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block50,_wl_block50Bytes);
				// One permission flag gates all five create menus: LDAP, NT, Unix, RDBMS and
				// Custom realms.
				if( isBasicRealmCreateAllowed ) {
				_writeText(response,out,_wl_block51,_wl_block51Bytes);

		// One handler serves all five menus. Each one is released after its doEndTag, and its
		// class is set again before the next doStartTag.
		if (_jspx_th_wl_menu_2 == null) {
			_jspx_th_wl_menu_2 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_2.setPageContext(pageContext);
		_jspx_th_wl_menu_2.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_2;
		// Assign all attributes of _jspx_th_wl_menu_2
		_jspx_th_wl_menu_2.setClass(StringUtils.valueOf("weblogic.management.configuration.LDAPRealmMBean"));
		__begin= _jspx_th_wl_menu_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_2);
			return;
		}
		__current= _jspx_th_wl_menu_2.getParent();
		_jspx_th_wl_menu_2.release();

		_writeText(response,out,_wl_block52,_wl_block52Bytes);

		if (_jspx_th_wl_menu_2 == null) {
			_jspx_th_wl_menu_2 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_2.setPageContext(pageContext);
		_jspx_th_wl_menu_2.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_2;
		// Assign all attributes of _jspx_th_wl_menu_2
		_jspx_th_wl_menu_2.setClass(StringUtils.valueOf("weblogic.management.configuration.NTRealmMBean"));
		__begin= _jspx_th_wl_menu_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_2);
			return;
		}
		__current= _jspx_th_wl_menu_2.getParent();
		_jspx_th_wl_menu_2.release();

		_writeText(response,out,_wl_block53,_wl_block53Bytes);

		if (_jspx_th_wl_menu_2 == null) {
			_jspx_th_wl_menu_2 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_2.setPageContext(pageContext);
		_jspx_th_wl_menu_2.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_2;
		// Assign all attributes of _jspx_th_wl_menu_2
		_jspx_th_wl_menu_2.setClass(StringUtils.valueOf("weblogic.management.configuration.UnixRealmMBean"));
		__begin= _jspx_th_wl_menu_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_2);
			return;
		}
		__current= _jspx_th_wl_menu_2.getParent();
		_jspx_th_wl_menu_2.release();

		_writeText(response,out,_wl_block54,_wl_block54Bytes);

		if (_jspx_th_wl_menu_2 == null) {
			_jspx_th_wl_menu_2 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_2.setPageContext(pageContext);
		_jspx_th_wl_menu_2.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_2;
		// Assign all attributes of _jspx_th_wl_menu_2
		_jspx_th_wl_menu_2.setClass(StringUtils.valueOf("weblogic.management.configuration.RDBMSRealmMBean"));
		__begin= _jspx_th_wl_menu_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_2);
			return;
		}
		__current= _jspx_th_wl_menu_2.getParent();
		_jspx_th_wl_menu_2.release();

		_writeText(response,out,_wl_block55,_wl_block55Bytes);

		if (_jspx_th_wl_menu_2 == null) {
			_jspx_th_wl_menu_2 = new NavCreateMenuTag();
		}
		_jspx_th_wl_menu_2.setPageContext(pageContext);
		_jspx_th_wl_menu_2.setParent(_jspx_th_wl_smartNavNode_2);
		__current = _jspx_th_wl_menu_2;
		// Assign all attributes of _jspx_th_wl_menu_2
		_jspx_th_wl_menu_2.setClass(StringUtils.valueOf("weblogic.management.configuration.CustomRealmMBean"));
		__begin= _jspx_th_wl_menu_2.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCreateMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_menu_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_menu_2);
			return;
		}
		__current= _jspx_th_wl_menu_2.getParent();
		_jspx_th_wl_menu_2.release();

				_writeText(response,out,_wl_block56,_wl_block56Bytes);
				}
				_writeText(response,out,_wl_block57,_wl_block57Bytes);

				// The iterator handler from the caching-realm section is reused here after its
				// release.
				if (_jspx_th_wl_iterator_1 == null) {
					_jspx_th_wl_iterator_1 = new BeanIteratorTag();
				}
				_jspx_th_wl_iterator_1.setPageContext(pageContext);
				_jspx_th_wl_iterator_1.setParent(_jspx_th_wl_smartNavNode_2);
				__current = _jspx_th_wl_iterator_1;
				// kept apart from __begin, which the nested tags overwrite before the body is popped
				int __iteratorBegin= _jspx_th_wl_iterator_1.doStartTag();
				// Same buffered-body handling as in the caching-realm list; the finally below pops
				// the body again.
				if (__iteratorBegin != Tag.SKIP_BODY) {
					if (__iteratorBegin == BodyTag.EVAL_BODY_BUFFERED) {
						out = pageContext.pushBody();
						_jspx_th_wl_iterator_1.setBodyContent((BodyContent)out);
						_jspx_th_wl_iterator_1.doInitBody();
					}
					try {
						do {
							out.print("\r\n            ");

		if (_jspx_th_wl_smartNavNode_3 == null) {
			_jspx_th_wl_smartNavNode_3 = new SmartNavNodeTag();
		}
		_jspx_th_wl_smartNavNode_3.setPageContext(pageContext);
		_jspx_th_wl_smartNavNode_3.setParent(_jspx_th_wl_iterator_1);
		__current = _jspx_th_wl_smartNavNode_3;
		__begin= _jspx_th_wl_smartNavNode_3.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.SmartNavNodeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (__begin != Tag.SKIP_BODY) {
			do {
				_writeText(response,out,_wl_block58,_wl_block58Bytes);
				// Clone and delete for basic realms follow the basic-realm create permission.
				if( isBasicRealmCreateAllowed ) {
				_writeText(response,out,_wl_block59,_wl_block59Bytes);

		if (_jspx_th_wl_clone_1 == null) {
			_jspx_th_wl_clone_1 = new NavCloneMenuTag();
		}
		_jspx_th_wl_clone_1.setPageContext(pageContext);
		_jspx_th_wl_clone_1.setParent(_jspx_th_wl_smartNavNode_3);
		__current = _jspx_th_wl_clone_1;
		__begin= _jspx_th_wl_clone_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavCloneMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_clone_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_clone_1);
			return;
		}
		__current= _jspx_th_wl_clone_1.getParent();
		_jspx_th_wl_clone_1.release();

				_writeText(response,out,_wl_block60,_wl_block60Bytes);

		if (_jspx_th_wl_delete_1 == null) {
			_jspx_th_wl_delete_1 = new NavDeleteMenuTag();
		}
		_jspx_th_wl_delete_1.setPageContext(pageContext);
		_jspx_th_wl_delete_1.setParent(_jspx_th_wl_smartNavNode_3);
		__current = _jspx_th_wl_delete_1;
		__begin= _jspx_th_wl_delete_1.doStartTag();
		if (__begin ==BodyTag.EVAL_BODY_BUFFERED) { throw new JspTagException("Since tag class weblogic.management.console.tags.nav.NavDeleteMenuTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}

		if (_jspx_th_wl_delete_1.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_delete_1);
			return;
		}
		__current= _jspx_th_wl_delete_1.getParent();
		_jspx_th_wl_delete_1.release();

				_writeText(response,out,_wl_block61,_wl_block61Bytes);
				}
				_writeText(response,out,_wl_block62,_wl_block62Bytes);
			} while (_jspx_th_wl_smartNavNode_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		if (_jspx_th_wl_smartNavNode_3.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_3);
			return;
		}
		__current= _jspx_th_wl_smartNavNode_3.getParent();
		_jspx_th_wl_smartNavNode_3.release();

							_writeText(response,out,_wl_block63,_wl_block63Bytes);
						} while (_jspx_th_wl_iterator_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
					} finally {
						// Restores the writer pushed for this list, only when a body was pushed.
						if (__iteratorBegin == BodyTag.EVAL_BODY_BUFFERED) out = pageContext.popBody();
					}
				}
				if (_jspx_th_wl_iterator_1.doEndTag()== Tag.SKIP_PAGE) {
				__current=null;
					_releaseTags(_jspx_th_wl_iterator_1);
					return;
				}
				__current= _jspx_th_wl_iterator_1.getParent();
				_jspx_th_wl_iterator_1.release();

				_writeText(response,out,_wl_block64,_wl_block64Bytes);

				} while (_jspx_th_wl_smartNavNode_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			// Ends the section node for basic realms.
			if (_jspx_th_wl_smartNavNode_2.doEndTag()== Tag.SKIP_PAGE) {
			__current=null;
				_releaseTags(_jspx_th_wl_smartNavNode_2);
				return;
			}
			__current= _jspx_th_wl_smartNavNode_2.getParent();
			_jspx_th_wl_smartNavNode_2.release();

			_writeText(response,out,_wl_block65,_wl_block65Bytes);
			} while (_jspx_th_wl_declare_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// Ends the basic-realm bean set declaration, after which only the root node is still open
		// below the domain declaration.
		if (_jspx_th_wl_declare_2.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_declare_2);
			return;
		}
		__current= _jspx_th_wl_declare_2.getParent();
		_jspx_th_wl_declare_2.release();

		// Whitespace before the root node closes.
		_writeText(response,out,_wl_block66,_wl_block66Bytes);

			} while (_jspx_th_wl_smartNavNode_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// Ends the root security node. SKIP_PAGE here releases the node, the domain declaration
		// and the action tag.
		if (_jspx_th_wl_smartNavNode_0.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_smartNavNode_0);
			return;
		}
		__current= _jspx_th_wl_smartNavNode_0.getParent();
		_jspx_th_wl_smartNavNode_0.release();

		_writeText(response,out,_wl_block67,_wl_block67Bytes);

					} while (_jspx_th_wl_declare_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
				}
				// Ends the domain declaration inside the action tag's body; its doAfterBody
				// decides whether the body repeats.
				if (_jspx_th_wl_declare_0.doEndTag()== Tag.SKIP_PAGE) {
				__current=null;
					_releaseTags(_jspx_th_wl_declare_0);
					return;
				}
				__current= _jspx_th_wl_declare_0.getParent();
				_jspx_th_wl_declare_0.release();

				DomainMBean domain_1442_5 = (DomainMBean) pageContext.findAttribute("domain");
				_writeText(response,out,_wl_block68,_wl_block68Bytes);
			} while (_jspx_th_wl_action_0.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		// Ends the outermost tag. After this, __current becomes its parent, which is null.
		if (_jspx_th_wl_action_0.doEndTag()== Tag.SKIP_PAGE) {
		__current=null;
			_releaseTags(_jspx_th_wl_action_0);
			return;
		}
		__current= _jspx_th_wl_action_0.getParent();
		_jspx_th_wl_action_0.release();

		MBeanNavAction action_1446_2 = (MBeanNavAction) pageContext.findAttribute("action");
		// Trailing line break, written only when no tag returned SKIP_PAGE.
		_writeText(response,out,_wl_block69,_wl_block69Bytes);

	} catch( Throwable __ee ) {
		while(out!=null && out!=_jspx_out) out =pageContext.popBody();
		// Releases every tag still open, starting from the innermost one. Body buffers are popped
		// first, so the error page receives the outermost writer.
		_releaseTags(__current);
		// Hands the failure to the page context, which sends the request to the error page given
		// when the context was created.
		pageContext.handlePageException(__ee);
	}
}
}
