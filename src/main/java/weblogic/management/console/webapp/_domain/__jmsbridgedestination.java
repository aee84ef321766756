/*
 * Renders the console configuration page for a JMS bridge destination MBean. The request handler
 * opens a fixed nest of tag handlers: an action tag, a tag that exposes the action's MBean as
 * "theBean", a page tag, and an outer dialog holding two dialogs named "config" and "notes", each
 * with a three-column form of controls bound to bean attribute names. Static text between tags
 * goes through _writeText, which writes byte arrays encoded once at class load when the response
 * encoding is in a small compatible set, and otherwise prints the string. Handler objects are
 * reused between sibling elements, and __parent tracks the innermost open tag so the whole chain
 * can be released on SKIP_PAGE or on an exception. The two staleness methods ask the container's
 * StaleChecker whether the page source has changed.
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

import weblogic.management.configuration.JMSBridgeDestinationMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.FormTextTag;
import weblogic.management.console.tags.form.GenericLayoutElementTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * this compiled page must be rebuilt.
 */
public final class __jmsbridgedestination extends JspBase implements StaleIndicator {

	/**
	 * Walks from the given tag up through getParent to the root and calls release on each handler.
	 * An exception from one release is swallowed so that the ancestors are still released. A null
	 * argument does nothing, which the catch block in _jspService relies on when no tag was open
	 * yet.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag parent = tag;
			tag = tag.getParent();
			try { parent.release(); } catch (Exception e) {}
		}
	}
	/**
	 * Casts the servlet context to StaleChecker, so it throws ClassCastException if the
	 * container's context does not implement that interface. It returns whatever isResourceStale
	 * reports for the page path with the recorded timestamp, version and time zone.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
		long lastModified=0;
		java.io.InputStream is=null;
		if(checker.isResourceStale("/domain/JMSBridgeDestination.jsp",1147667506575L,"8.1.6.0","America/Los_Angeles"))return true;
		return false;
	}
	/**
	 * Performs the same check as _isStale but takes the checker as an argument, so no servlet
	 * instance or servlet config is needed.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		long lastModified=0;
		java.io.InputStream is=null;
		if(checker.isResourceStale("/domain/JMSBridgeDestination.jsp",1147667506575L,"8.1.6.0","America/Los_Angeles"))return true;
		return false;
	}
	/**
	 * The byte path casts out to ByteWriter, so it is taken only when every text block encoded at
	 * class load and the response encoding still matches those bytes. Otherwise the string is
	 * printed and the writer does the encoding.
	 */
	private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] bytes) throws IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) { 
			((ByteWriter)out).write(bytes, text); 
		} else { 
			out.print(text); 
		} 
	}
	/**
	 * Returns false for the four encoding names treated as byte-compatible with the pre-encoded
	 * blocks, and true for anything else. For example, "UTF-8" gives true, so _writeText prints
	 * characters. A null encoding fails every equals test and also gives true.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {
		String encoding = res.getCharacterEncoding();
		if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
			return false;
		}
		return "Cp1252".equals(encoding) ? false : true;
	}
	/**
	 * Shared by every instance and only ever changed from true to false, in _getBytes. It is
	 * declared before the block fields, so its initializer runs before any _getBytes call; if it
	 * came after them, a false set during their initialization would be overwritten with true.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true; 
	/**
	 * Charset used by _getBytes for every text block; _hasEncodingChanged must accept it for the
	 * byte path to be used.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252" ; 
	/**
	 * Each _wl_blockN string is a run of literal page text, mostly line breaks and indentation,
	 * paired with its _wl_blockNBytes encoding. Both are passed together to _writeText.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);private static final String _wl_block1 ="\r\n ";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);private static final String _wl_block2 ="\r\n\r\n  ";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);private static final String _wl_block3 ="\r\n    ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);private static final String _wl_block4 ="\r\n        ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);private static final String _wl_block5 ="\r\n        ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);private static final String _wl_block6 ="\r\n        ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);private static final String _wl_block7 ="\r\n        ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);private static final String _wl_block8 ="\r\n        ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);private static final String _wl_block9 ="\r\n        ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);private static final String _wl_block10 ="\r\n        ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);private static final String _wl_block11 ="\r\n        ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);private static final String _wl_block12 ="\r\n        ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);private static final String _wl_block13 ="\r\n        ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);private static final String _wl_block14 ="\r\n        ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);private static final String _wl_block15 ="\r\n        ";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);private static final String _wl_block16 ="\r\n        ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);private static final String _wl_block17 ="\r\n      ";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);private static final String _wl_block18 ="\r\n    ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);private static final String _wl_block19 ="\r\n    ";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);private static final String _wl_block20 ="\r\n        ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);private static final String _wl_block21 ="\r\n        ";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);private static final String _wl_block22 ="\r\n      ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);private static final String _wl_block23 ="\r\n    ";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);private static final String _wl_block24 ="\r\n    ";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);private static final String _wl_block25 ="\r\n  ";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);private static final String _wl_block26 ="\r\n ";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);private static final String _wl_block27 ="\r\n";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);private static final String _wl_block28 ="\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
	/**
	 * Encodes one block in _WL_ORIGINAL_ENCODING. If the charset is unsupported, it returns null
	 * and clears _WL_ENCODED_BYTES_OK. _writeText checks that flag before touching the array, so a
	 * null array is never written.
	 */
	private static byte[] _getBytes(String s) {
		try { 
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException uee) {
			_WL_ENCODED_BYTES_OK = false; 
			return null; 
		}
	}
	/**
	 * Handles one request. It opens the page context and walks the tag tree in document order,
	 * calling each handler's doStartTag, running its body while doAfterBody asks for
	 * EVAL_BODY_AGAIN, then doEndTag and release. A SKIP_PAGE from any doEndTag releases the open
	 * chain and returns without rendering the rest. Any Throwable unwinds pushed bodies and goes
	 * to the page's error page.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		getServletConfig().getServletContext();
		// Always the innermost tag currently open. The catch block releases from here upward, so
		// it must be updated each time a handler starts or ends.
		Tag __parent = null;
		int evalbegintag;
		int evalbodytag;
		// The two dialog start results are kept in their own variables because the finally blocks
		// read them later to decide whether a body was pushed and must be popped. evalbegintag is
		// overwritten by nested tags before those blocks run.
		int outerDialogEval;
		int dialogEval;
		// Handler objects are created lazily on first use and then reconfigured in place for later
		// elements of the same kind.
		DialogTag outerDialogTag = null;
		PageTag pageTag = null;
		ReflectingControlTag nameControlTag = null;
		ReflectingControlTag controlTag = null;
		ReflectingControlTag passwordControlTag = null;
		ReflectingControlTag notesControlTag = null;
		DialogTag dialogTag = null;
		FormTextTag formTextTag = null;
		GenericLayoutElementTag layoutTag = null;
		DeclareBeanTag declareBeanTag = null;
		ActionTag theAction = null;
		ThreeColumnFormTag formTag = null;
		Object page=this;
		// Uses "/common/error.jsp" as the error page, requests a session, and sets an 8192-byte
		// buffer with autoflush.
		PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this, request,response, "/common/error.jsp", true,8192, true);
		JspWriter out=pageContext.getOut();
		// Kept so the catch block can pop nested BodyContent writers until out is back at the
		// page's own writer.
		JspWriter __originalOut=out;
		// Creates a session if none exists, matching the session flag passed to getPageContext.
		request.getSession(true);
		try {
			_writeText(response,out,_wl_block0,_wl_block0Bytes);
			MBeanDialogAction currentAction = null;
			// The action tag receives the id "action" and the class name of MBeanDialogAction. It
			// is the root of the tree, so its parent is null.
			if (theAction == null) theAction = new ActionTag();
			theAction.setPageContext(pageContext);
			theAction.setParent(null);
			__parent = theAction;
			theAction.setId(StringUtils.valueOf("action"));
			theAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			evalbegintag=theAction.doStartTag();
			// This check and the similar ones below reject EVAL_BODY_BUFFERED from handlers that
			// are driven here as plain tags, because there is no body buffering set up for them.
			if (evalbegintag == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// Read after doStartTag because the handler publishes the action under "action" while
			// starting. The lookup yields null if nothing was published, and the cast throws if
			// the attribute has another type.
			currentAction=(MBeanDialogAction)pageContext.findAttribute("action");
			if (evalbegintag!=Tag.SKIP_BODY) {
				do {
					// Looked up again on each body pass because a repeated body may follow a
					// doAfterBody that replaced the attribute.
					currentAction=(MBeanDialogAction)pageContext.findAttribute("action");
					_writeText(response,out,_wl_block1,_wl_block1Bytes);
					JMSBridgeDestinationMBean theBean = null;
					if (declareBeanTag == null) declareBeanTag = new DeclareBeanTag();
					declareBeanTag.setPageContext(pageContext);
					declareBeanTag.setParent(theAction);
					__parent = declareBeanTag;
					// Gives the bean tag the action's MBean to expose as "theBean" with the given
					// interface name. If no action was found, currentAction is null and this call
					// throws, and the outer catch routes that to the error page.
					declareBeanTag.setBean(currentAction.getMBean());
					declareBeanTag.setId(StringUtils.valueOf("theBean"));
					declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSBridgeDestinationMBean"));
					evalbegintag=declareBeanTag.doStartTag();
					if (evalbegintag == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					// The cast to JMSBridgeDestinationMBean throws if the published bean does not
					// implement that interface.
					theBean=(JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
					if (evalbegintag!=Tag.SKIP_BODY) {
						do {
							theBean=(JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
							_writeText(response,out,_wl_block2,_wl_block2Bytes);
							if (pageTag == null) pageTag = new PageTag();
							pageTag.setPageContext(pageContext);
							pageTag.setParent(declareBeanTag);
							__parent = pageTag;
							evalbegintag=pageTag.doStartTag();
							if (evalbegintag == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (evalbegintag!=Tag.SKIP_BODY) {
								do {
									_writeText(response,out,_wl_block3,_wl_block3Bytes);
									// The outer dialog may ask for a buffered body. In that case
									// out is replaced by a pushed BodyContent that the handler
									// receives before doInitBody, and the matching finally pops
									// it.
									if (outerDialogTag == null) outerDialogTag = new DialogTag();
									outerDialogTag.setPageContext(pageContext);
									outerDialogTag.setParent(pageTag);
									__parent = outerDialogTag;
									outerDialogEval=outerDialogTag.doStartTag();
									if (outerDialogEval!= Tag.SKIP_BODY) {
										if (outerDialogEval == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											outerDialogTag.setBodyContent((BodyContent) out);
											outerDialogTag.doInitBody();
										}
										try {
											do {
												out.print("\r\n    ");
												if (dialogTag == null) dialogTag = new DialogTag();
												dialogTag.setPageContext(pageContext);
												dialogTag.setParent(outerDialogTag);
												__parent = dialogTag;
												// First inner dialog, "config", holds the connection
												// and identity settings form.
												dialogTag.setName(StringUtils.valueOf("config"));
												dialogEval=dialogTag.doStartTag();
												if (dialogEval != Tag.SKIP_BODY) {
													if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														dialogTag.setBodyContent((BodyContent) out);
														dialogTag.doInitBody();
													}
													try {
														do {
															out.print("\r\n      ");
															// The same ThreeColumnFormTag object serves both
															// inner dialogs, with its parent reset to the
															// current dialog each time.
															if (formTag == null) formTag = new ThreeColumnFormTag();
															formTag.setPageContext(pageContext);
															formTag.setParent(dialogTag);
															__parent = formTag;
															evalbegintag=formTag.doStartTag();
															if (evalbegintag == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															if (evalbegintag!=Tag.SKIP_BODY) {
																do {
																	_writeText(response,out,_wl_block4,_wl_block4Bytes);
																	if (formTextTag == null) formTextTag = new FormTextTag();
																	formTextTag.setPageContext(pageContext);
																	formTextTag.setParent(formTag);
																	__parent = formTextTag;
																	// Help text for the config form, looked up by text
																	// id and styled as dialog help.
																	formTextTag.setTextId(StringUtils.valueOf("JMSBridgeDestination.configuration.info"));
																	formTextTag.setStyle(StringUtils.valueOf("dialog-help"));
																	if (formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	// SKIP_PAGE ends the whole response here. The chain
																	// from this tag to the root is released and nothing
																	// after this point is written.
																	if (formTextTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(formTextTag);
																		return;
																	}
																	// Restoring __parent to the enclosing form before
																	// release keeps the catch block's release chain
																	// correct for the next sibling.
																	__parent = formTextTag.getParent();
																	formTextTag.release();
																	_writeText(response,out,_wl_block5,_wl_block5Bytes);
																	if (nameControlTag == null) nameControlTag = new ReflectingControlTag();
																	nameControlTag.setPageContext(pageContext);
																	nameControlTag.setParent(formTag);
																	__parent = nameControlTag;
																	nameControlTag.setAttribute(StringUtils.valueOf("Name"));
																	// Name is the only control here explicitly marked
																	// not required; the other controls leave that
																	// setting unset.
																	nameControlTag.setRequired(StringUtils.valueOf("false"));
																	// The control has no body in the page, so its start
																	// result is passed to
																	// StandardTagLib.fakeEmptyBodyTag rather than run
																	// through a body loop.
																	StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
																	if (nameControlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(nameControlTag);
																		return;
																	}
																	__parent = nameControlTag.getParent();
																	nameControlTag.release();
																	_writeText(response,out,_wl_block6,_wl_block6Bytes);
																	// This handler object serves each plain attribute
																	// control below: AdapterJNDIName, Classpath,
																	// ConnectionURL, InitialContextFactory,
																	// ConnectionFactoryJNDIName, DestinationJNDIName,
																	// DestinationType and UserName. Each use sets the
																	// page context, parent and attribute again, and each
																	// is followed by release.
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("AdapterJNDIName"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block7,_wl_block7Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("Classpath"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block8,_wl_block8Bytes);
																	// A layout element with no attributes, placed
																	// between groups of controls in the form. The same
																	// object is used again after DestinationType.
																	if (layoutTag == null) layoutTag = new GenericLayoutElementTag();
																	layoutTag.setPageContext(pageContext);
																	layoutTag.setParent(formTag);
																	__parent = layoutTag;
																	if (layoutTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	if (layoutTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(layoutTag);
																		return;
																	}
																	__parent = layoutTag.getParent();
																	layoutTag.release();
																	_writeText(response,out,_wl_block9,_wl_block9Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("ConnectionURL"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block10,_wl_block10Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("InitialContextFactory"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block11,_wl_block11Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("ConnectionFactoryJNDIName"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block12,_wl_block12Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("DestinationJNDIName"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block13,_wl_block13Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("DestinationType"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block14,_wl_block14Bytes);
																	if (layoutTag == null) layoutTag = new GenericLayoutElementTag();
																	layoutTag.setPageContext(pageContext);
																	layoutTag.setParent(formTag);
																	__parent = layoutTag;
																	if (layoutTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	if (layoutTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(layoutTag);
																		return;
																	}
																	__parent = layoutTag.getParent();
																	layoutTag.release();
																	_writeText(response,out,_wl_block15,_wl_block15Bytes);
																	if (controlTag == null) controlTag = new ReflectingControlTag();
																	controlTag.setPageContext(pageContext);
																	controlTag.setParent(formTag);
																	__parent = controlTag;
																	controlTag.setAttribute(StringUtils.valueOf("UserName"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																	if (controlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(controlTag);
																		return;
																	}
																	__parent = controlTag.getParent();
																	controlTag.release();
																	_writeText(response,out,_wl_block16,_wl_block16Bytes);
																	// The password gets its own handler, marked
																	// encrypted with "true", so that setting is applied
																	// to no other control.
																	if (passwordControlTag == null) passwordControlTag = new ReflectingControlTag();
																	passwordControlTag.setPageContext(pageContext);
																	passwordControlTag.setParent(formTag);
																	__parent = passwordControlTag;
																	passwordControlTag.setAttribute(StringUtils.valueOf("UserPassword"));
																	passwordControlTag.setEncrypted(StringUtils.valueOf("true"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, passwordControlTag, passwordControlTag.doStartTag(), true);
																	if (passwordControlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(passwordControlTag);
																		return;
																	}
																	__parent = passwordControlTag.getParent();
																	passwordControlTag.release();
																	_writeText(response,out,_wl_block17,_wl_block17Bytes);
																	// Repeats the form body only when the form asks for
																	// EVAL_BODY_AGAIN; any other result leaves the loop
																	// and goes on to doEndTag.
																	evalbodytag=formTag.doAfterBody();
																	if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
																	break;
																} while (true);
															}
															if (formTag.doEndTag()==Tag.SKIP_PAGE) {
																__parent = null;
																_releaseTags(formTag);
																return;
															}
															__parent = formTag.getParent();
															formTag.release();
															_writeText(response,out,_wl_block18,_wl_block18Bytes);
															// The dialog's body loop. With a buffered body, the
															// output of every pass goes into the pushed
															// BodyContent.
															evalbodytag=dialogTag.doAfterBody();
															if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
															break;
														} while (true);
													} finally {
														// Runs even when the body throws, so each pushBody
														// has its popBody and out again refers to the
														// enclosing writer before doEndTag or the outer
														// catch.
														if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
															out=pageContext.popBody();
														}
													}
												}
												if (dialogTag.doEndTag()==Tag.SKIP_PAGE) {
													__parent = null;
													_releaseTags(dialogTag);
													return;
												}
												__parent = dialogTag.getParent();
												dialogTag.release();
												_writeText(response,out,_wl_block19,_wl_block19Bytes);
												// The released "config" dialog object is reused for
												// the second inner dialog, renamed "notes"; the null
												// check does not create a new one.
												if (dialogTag == null) dialogTag = new DialogTag();
												dialogTag.setPageContext(pageContext);
												dialogTag.setParent(outerDialogTag);
												__parent = dialogTag;
												dialogTag.setName(StringUtils.valueOf("notes"));
												dialogEval=dialogTag.doStartTag();
												if (dialogEval != Tag.SKIP_BODY) {
													if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														dialogTag.setBodyContent((BodyContent) out);
														dialogTag.doInitBody();
													}
													try {
														do {
															out.print("\r\n      ");
															if (formTag == null) formTag = new ThreeColumnFormTag();
															formTag.setPageContext(pageContext);
															formTag.setParent(dialogTag);
															__parent = formTag;
															evalbegintag=formTag.doStartTag();
															if (evalbegintag == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															if (evalbegintag!=Tag.SKIP_BODY) {
																do {
																	_writeText(response,out,_wl_block20,_wl_block20Bytes);
																	if (formTextTag == null) formTextTag = new FormTextTag();
																	formTextTag.setPageContext(pageContext);
																	formTextTag.setParent(formTag);
																	__parent = formTextTag;
																	// Help text for the notes form.
																	formTextTag.setTextId(StringUtils.valueOf("JMSBridgeDestination.notes.info"));
																	formTextTag.setStyle(StringUtils.valueOf("dialog-help"));
																	if (formTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) throw new JspTagException("Since tag class weblogic.management.console.tags.form.FormTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																	if (formTextTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(formTextTag);
																		return;
																	}
																	__parent = formTextTag.getParent();
																	formTextTag.release();
																	_writeText(response,out,_wl_block21,_wl_block21Bytes);
																	if (notesControlTag == null) notesControlTag = new ReflectingControlTag();
																	notesControlTag.setPageContext(pageContext);
																	notesControlTag.setParent(formTag);
																	__parent = notesControlTag;
																	notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
																	// The strings are parsed with Integer.valueOf,
																	// giving a 40-wide, 6-high Notes control.
																	notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
																	notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
																	if (notesControlTag.doEndTag()==Tag.SKIP_PAGE) {
																		__parent = null;
																		_releaseTags(notesControlTag);
																		return;
																	}
																	__parent = notesControlTag.getParent();
																	notesControlTag.release();
																	_writeText(response,out,_wl_block22,_wl_block22Bytes);
																	evalbodytag=formTag.doAfterBody();
																	if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
																	break;
																} while (true);
															}
															if (formTag.doEndTag()==Tag.SKIP_PAGE) {
																__parent = null;
																_releaseTags(formTag);
																return;
															}
															__parent = formTag.getParent();
															formTag.release();
															_writeText(response,out,_wl_block23,_wl_block23Bytes);
															evalbodytag=dialogTag.doAfterBody();
															if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
															break;
														} while (true);
													} finally {
														if (dialogEval == BodyTag.EVAL_BODY_BUFFERED) {
															out=pageContext.popBody();
														}
													}
												}
												if (dialogTag.doEndTag()==Tag.SKIP_PAGE) {
													__parent = null;
													_releaseTags(dialogTag);
													return;
												}
												__parent = dialogTag.getParent();
												dialogTag.release();
												_writeText(response,out,_wl_block24,_wl_block24Bytes);
												// The outer dialog's body, both inner dialogs
												// included, is repeated while it returns
												// EVAL_BODY_AGAIN.
												evalbodytag=outerDialogTag.doAfterBody();
												if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
												break;
											} while (true);
										} finally {
											// Pops the outer dialog's buffered body, if one was
											// pushed, after both inner dialogs' bodies have
											// already been popped, keeping the push and pop order
											// nested.
											if (outerDialogEval == BodyTag.EVAL_BODY_BUFFERED) {
												out=pageContext.popBody();
											}
										}
									}
									if (outerDialogTag.doEndTag()==Tag.SKIP_PAGE) {
										__parent = null;
										_releaseTags(outerDialogTag);
										return;
									}
									__parent = outerDialogTag.getParent();
									outerDialogTag.release();
									_writeText(response,out,_wl_block25,_wl_block25Bytes);
									// The page tag's body can also repeat, which re-renders the
									// whole outer dialog.
									evalbodytag=pageTag.doAfterBody();
									if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
									break;
								} while (true);
							}
							if (pageTag.doEndTag()==Tag.SKIP_PAGE) {
								__parent = null;
								_releaseTags(pageTag);
								return;
							}
							__parent = pageTag.getParent();
							pageTag.release();
							_writeText(response,out,_wl_block26,_wl_block26Bytes);
							// A repeat here runs the page tag again with the same bean attribute.
							evalbodytag=declareBeanTag.doAfterBody();
							if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
							break;
						} while (true);
					}
					if (declareBeanTag.doEndTag()==Tag.SKIP_PAGE) {
						__parent = null;
						_releaseTags(declareBeanTag);
						return;
					}
					__parent = declareBeanTag.getParent();
					declareBeanTag.release();
					// Read again after the bean tag ends because its doEndTag may change or remove
					// the "theBean" attribute.
					theBean=(JMSBridgeDestinationMBean)pageContext.findAttribute("theBean");
					_writeText(response,out,_wl_block27,_wl_block27Bytes);
					evalbodytag=theAction.doAfterBody();
					if (evalbodytag==IterationTag.EVAL_BODY_AGAIN) continue;
					break;
				} while (true);
			}
			// After the root action ends, only the trailing text block remains to be written.
			if (theAction.doEndTag()==Tag.SKIP_PAGE) {
				__parent = null;
				_releaseTags(theAction);
				return;
			}
			__parent = theAction.getParent();
			theAction.release();
			// Read once more after the action tag ends, mirroring the lookups made during its
			// body.
			currentAction=(MBeanDialogAction)pageContext.findAttribute("action");
			_writeText(response,out,_wl_block28,_wl_block28Bytes);
		} catch ( Throwable t) {
			// An exception may be thrown while one or more bodies are pushed. Popping until out is
			// the original writer leaves the page context with the top-level writer for the error
			// page.
			while (out != null && out!=__originalOut) { out=pageContext.popBody(); }
			// Releases the handler that was open when the failure happened and each of its
			// ancestors, then passes the Throwable to the page context, which forwards to the
			// configured error page.
			_releaseTags(__parent);
			pageContext.handlePageException(t);
		}
	}
}
