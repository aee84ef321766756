/*
 * Renders the console's configuration dialog for a JMS connection factory MBean as a servlet page.
 * _jspService walks a fixed nesting of custom tags. An action tag publishes an MBeanDialogAction
 * as "action", and a bean tag publishes that action's MBean as "theBean". Inside them, page,
 * dialog, section and three-column form tags wrap a run of controls, each naming one MBean
 * attribute, plus a deployment-target control and a notes box. The whitespace between tags goes
 * out through _writeText, which writes bytes encoded at class load while the response charset
 * still matches. On any throwable the pushed bodies are unwound, the active tag chain is released
 * and the error goes to the page context.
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

import weblogic.management.configuration.JMSConnectionFactoryMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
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
 * Extends JspBase for the servlet lifecycle and implements StaleIndicator so the container can
 * call _isStale on a loaded instance; all per-request state lives in _jspService locals, and only
 * the static block pairs and the encoding flag are shared across requests.
 */
public final class __jmsconnectionfactory extends JspBase implements StaleIndicator {


	/**
	 * Gets the StaleChecker by casting the servlet context, so the context must implement
	 * StaleChecker or this throws ClassCastException. It returns true only when isResourceStale
	 * reports that the page resource differs from the reference values passed in, and false
	 * otherwise.
	 */
	public  boolean _isStale() {
		StaleChecker _ctx = (StaleChecker) getServletConfig().getServletContext();
		Object _lastModified = null;
		long _lastModifiedTime = 0L;
		// The path, long literal and two strings are handed unchanged to isResourceStale as the
		// reference it compares against; keep them identical to the ones in _staticIsStale so both
		// checks give the same answer.
		if (_ctx.isResourceStale("/domain/JMSConnectionFactory.jsp",1147667506669L,"8.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Same check as _isStale, but the caller supplies the checker, so it can run from a static
	 * context without a servlet instance or its config.
	 */
	public static boolean _staticIsStale(StaleChecker _ctx) {
		Object _lastModified = null;
		long _lastModifiedTime = 0L;
		if (_ctx.isResourceStale("/domain/JMSConnectionFactory.jsp",1147667506669L,"8.1.6.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	
		/**
		 * Walks from the given tag up through getParent, calling release on each, and stops at the
		 * root, whose parent is null. The parent is read before release so the walk does not
		 * depend on what release leaves in the tag. A null argument does nothing, which covers a
		 * throw that happens before any tag was started.
		 */
		private static void _releaseTags(Tag t) {
			while (t != null) {
				Tag next = t.getParent();
				try {
					t.release();
				} catch (Exception e) {
					// ignored so that the remaining parent tags are still released
				}
				t = next;
			}
		}
		

    
	/**
	 * Writes one fixed text block. On the fast path it hands both the pre-encoded bytes and the
	 * string to the writer, which must then be a ByteWriter or the cast fails. Otherwise it prints
	 * the string and lets the writer encode it for the response charset.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, 
	                               String text, byte[] textBytes) throws IOException {

		// For example, if _getBytes failed at class load the flag is false and every block takes
		// the print path, so a null byte array is never passed on; with a response charset of
		// "UTF-8", _hasEncodingChanged returns true and print is used too.
		if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
		    out.print(text);
			return;
		}

		((ByteWriter)out).write(textBytes, text);
    }

	/**
	 * Returns false only for the four charset names tested in the first condition, which are taken
	 * as matching the encoding the byte blocks were built with. Any other name yields true, and so
	 * does a null from getCharacterEncoding, because each equals call is made on a literal and
	 * returns false for null.
	 */
	private static  boolean _hasEncodingChanged(ServletResponse response) {

		String charsetName = response.getCharacterEncoding();

		if ("ISO-8859-1".equals(charsetName) || "Cp1252".equals(charsetName) ||
		    "ISO8859_1".equals(charsetName) || "ASCII".equals(charsetName)) {
			return false;
		}

		if ("Cp1252".equals(charsetName)) {
			return false;
		}

		return true;
	}

	/**
	 * Shared by all requests and only ever cleared, by _getBytes; nothing sets it back to true. It
	 * is declared before the byte arrays so its initializer runs first during class
	 * initialization: if it came later, its "= true" would overwrite a false left by a failed
	 * encode.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The charset every text block is pre-encoded with; the names _hasEncodingChanged accepts must
	 * stay compatible with it, or the fast path would send bytes in the wrong charset.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	/**
	 * Text blocks come in String and byte[] pairs: the string is the whitespace written between
	 * tags, and the array is its encoding from _getBytes. _writeText needs both, the string for
	 * the print fallback and the bytes for the fast path.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n\r\n";

	/**
	 * Encodes with _WL_ORIGINAL_ENCODING. On UnsupportedEncodingException it returns null and
	 * clears the flag, so _writeText never reaches the cast and write with a null array.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	/**
	 * Runs during class initialization after _WL_ENCODED_BYTES_OK has been set, so a failure here
	 * leaves the flag false for the life of the class.
	 */
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

	private static final String _wl_block1 ="\r\n\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

	private static final String _wl_block2 ="\r\n ";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

	private static final String _wl_block3 ="\r\n  ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

	private static final String _wl_block4 ="\r\n    ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

	/**
	 * Blocks 5 through 18 all hold a line break and ten spaces; each control in the general form
	 * still gets its own pair, so the output is the same whichever of them is written at a given
	 * point.
	 */
	private static final String _wl_block5 ="\r\n          ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

	private static final String _wl_block6 ="\r\n          ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

	private static final String _wl_block7 ="\r\n          ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

	private static final String _wl_block8 ="\r\n          ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

	private static final String _wl_block9 ="\r\n          ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

	private static final String _wl_block10 ="\r\n          ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

	private static final String _wl_block11 ="\r\n          ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

	private static final String _wl_block12 ="\r\n          ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

	private static final String _wl_block13 ="\r\n          ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

	private static final String _wl_block14 ="\r\n          ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);

	private static final String _wl_block15 ="\r\n          ";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);

	private static final String _wl_block16 ="\r\n          ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

	private static final String _wl_block17 ="\r\n          ";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);

	private static final String _wl_block18 ="\r\n          ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);

	/**
	 * The closing text of each form body, also printed directly at the start of section bodies
	 * below; its indentation is shallower than the control blocks above it.
	 */
	private static final String _wl_block19 ="\r\n        ";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);

	private static final String _wl_block20 ="\r\n      ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);

	private static final String _wl_block21 ="\r\n      ";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);

	private static final String _wl_block22 ="\r\n          ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);

	private static final String _wl_block23 ="\r\n          ";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);

	private static final String _wl_block24 ="\r\n        ";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

	private static final String _wl_block25 ="\r\n      ";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);

	private static final String _wl_block26 ="\r\n      ";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);

	private static final String _wl_block27 ="\r\n          ";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);

	private static final String _wl_block28 ="\r\n          ";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);

	private static final String _wl_block29 ="\r\n          ";
	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);

	private static final String _wl_block30 ="\r\n          ";
	private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);

	private static final String _wl_block31 ="\r\n          ";
	private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);

	private static final String _wl_block32 ="\r\n          ";
	private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);

	private static final String _wl_block33 ="\r\n          ";
	private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);

	private static final String _wl_block34 ="\r\n        ";
	private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);

	private static final String _wl_block35 ="\r\n      ";
	private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);

	private static final String _wl_block36 ="\r\n    ";
	private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);

	private static final String _wl_block37 ="\r\n    ";
	private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);

	private static final String _wl_block38 ="\r\n        ";
	private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);

	private static final String _wl_block39 ="\r\n      ";
	private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);

	private static final String _wl_block40 ="\r\n    ";
	private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);

	private static final String _wl_block41 ="\r\n    ";
	private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);

	private static final String _wl_block42 ="\r\n        ";
	private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);

	private static final String _wl_block43 ="\r\n      ";
	private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);

	private static final String _wl_block44 ="\r\n    ";
	private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);

	private static final String _wl_block45 ="\r\n    ";
	private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);

	private static final String _wl_block46 ="\r\n  ";
	private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);

	private static final String _wl_block47 ="\r\n ";
	private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);

	/**
	 * A single line break, written after the bean tag ends and before the action tag's body loop
	 * tests doAfterBody.
	 */
	private static final String _wl_block48 ="\r\n";
	private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);

	/**
	 * Trailing text written once after the action tag ends; it holds the same four line breaks as
	 * block 0.
	 */
	private static final String _wl_block49 ="\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


	/**
	 * Sets up the page context and writer, then runs each tag in page order through the same
	 * lifecycle: create or reuse the handler, set page context and parent, set attributes, call
	 * doStartTag, loop the body while doAfterBody returns EVAL_BODY_AGAIN, call doEndTag, then
	 * release. _activeTag tracks the innermost tag in progress so the catch can release the chain.
	 * A doEndTag that returns SKIP_PAGE releases the chain from that tag and returns, leaving the
	 * rest of the page unwritten.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException {
		getServletConfig().getServletContext();
		// Innermost tag that has been started and not yet released. It is moved to the parent
		// after each release and set to null when returning on SKIP_PAGE, so the catch never
		// releases a chain twice.
		Tag _activeTag = null;
		int __begin0 = 0;
		int __begin1 = 0;
		int __begin2 = 0;
		int __begin3 = 0;
		int __begin4 = 0;
		int __begin5 = 0;
		int __begin6 = 0;
		int __begin7 = 0;
		// Handler locals start null and are created on first use. controlTag, sectionTag, formTag
		// and configTag each serve several elements in turn, so every reuse must reset page
		// context, parent and attributes after the previous release and before doStartTag.
		DialogTag dialogTag = null;
		PageTag pageTag = null;
		DeploymentTargetTag targetTag = null;
		ReflectingControlTag nameControlTag = null;
		ReflectingControlTag controlTag = null;
		ReflectingControlTag notesControlTag = null;
		DialogTag configTag = null;
		DialogTag sectionTag = null;
		GenericLayoutElementTag layoutTag = null;
		DeclareBeanTag declareBeanTag = null;
		ActionTag actionTag = null;
		ThreeColumnFormTag formTag = null;
		Object page = this;

		// Arguments are the servlet, request, response, the error page "/common/error.jsp",
		// whether a session is needed (true), the buffer size in bytes (8192) and autoflush
		// (true). The error page is where handlePageException in the catch sends failures.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request,response,"/common/error.jsp",true,8192,true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch can pop pushed bodies until out is back to the page writer, even when
		// a push was never matched by a pop.
		JspWriter _originalOut = out;
		// Ensures a session exists before any tag runs, creating one if the request has none; the
		// returned session is not kept here.
		request.getSession(true);

		try {
			_writeText(response,out,_wl_block0,_wl_block0Bytes);

			_writeText(response,out,_wl_block1,_wl_block1Bytes);

			if (actionTag == null) {
				actionTag = new ActionTag();
			}
			// A null parent marks the action tag as the root, so _releaseTags stops after
			// releasing it and _activeTag becomes null when it ends.
			actionTag.setPageContext(pageContext);
			actionTag.setParent((Tag) null);
			_activeTag = actionTag;
			actionTag.setId(StringUtils.valueOf("action"));
			// The class attribute names MBeanDialogAction; the casts at the findAttribute calls
			// rely on the tag storing an instance of that class under the id "action".
			actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
			int __result0 = actionTag.doStartTag();
			// ActionTag is not a BodyTag, so a request to buffer its body is refused with
			// JspTagException, which the outer catch sends to the error page.
			if (__result0 == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// Read once before the body loop so the variable is set even when the body is skipped,
			// and read again at the top of each iteration since the tag may replace the attribute
			// between iterations.
			MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
			// The body runs at least once when doStartTag does not return SKIP_BODY and repeats
			// while doAfterBody returns EVAL_BODY_AGAIN; the bean tag and everything inside it are
			// rebuilt on each pass.
			if (__result0 != Tag.SKIP_BODY) {
				do {
					action = (MBeanDialogAction) pageContext.findAttribute("action");

					_writeText(response,out,_wl_block2,_wl_block2Bytes);

					if (declareBeanTag == null) {
						declareBeanTag = new DeclareBeanTag();
					}
					declareBeanTag.setPageContext(pageContext);
					declareBeanTag.setParent(actionTag);
					_activeTag = declareBeanTag;
					// The bean handed to DeclareBeanTag is whatever action.getMBean returns. If no
					// "action" attribute was found, action is null and this line throws
					// NullPointerException, which the catch reports through the page context.
					declareBeanTag.setBean(action.getMBean());
					declareBeanTag.setId(StringUtils.valueOf("theBean"));
					declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSConnectionFactoryMBean"));
					int __result1 = declareBeanTag.doStartTag();
					if (__result1 == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					// The cast fails with ClassCastException if the bean stored under "theBean" is
					// not a JMSConnectionFactoryMBean; the catch then releases from declareBeanTag
					// upward.
					JMSConnectionFactoryMBean theBean = (JMSConnectionFactoryMBean) pageContext.findAttribute("theBean");
					if (__result1 != Tag.SKIP_BODY) {
						do {
							theBean = (JMSConnectionFactoryMBean) pageContext.findAttribute("theBean");

							_writeText(response,out,_wl_block3,_wl_block3Bytes);

							if (pageTag == null) {
								pageTag = new PageTag();
							}
							pageTag.setPageContext(pageContext);
							pageTag.setParent(declareBeanTag);
							_activeTag = pageTag;
							// PageTag refuses EVAL_BODY_BUFFERED like the tags above, so out is
							// still the page writer when the dialog starts.
							int __result2 = pageTag.doStartTag();
							if (__result2 == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__result2 != Tag.SKIP_BODY) {
								do {
									_writeText(response,out,_wl_block4,_wl_block4Bytes);

									if (dialogTag == null) {
										dialogTag = new DialogTag();
									}
									dialogTag.setPageContext(pageContext);
									dialogTag.setParent(pageTag);
									_activeTag = dialogTag;
									// DialogTag may buffer. On EVAL_BODY_BUFFERED out is swapped
									// for a pushed BodyContent, which is handed to the tag and
									// initialized before the body runs; the popBody in the
									// matching finally restores out even when the body throws.
									int __result3 = dialogTag.doStartTag();
									if (__result3 != Tag.SKIP_BODY) {
										if (__result3 == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											dialogTag.setBodyContent((BodyContent) out);
											dialogTag.doInitBody();
										}
										try {
											do {
												// Printed straight to out rather than through
												// _writeText, so no pre-encoded bytes are used for
												// this text whichever writer out currently is.
												out.print(_wl_block4);

												if (configTag == null) {
													configTag = new DialogTag();
												}
												configTag.setPageContext(pageContext);
												configTag.setParent(dialogTag);
												_activeTag = configTag;
												// A second DialogTag named "config", nested in the
												// outer dialog; it holds the general, transactions
												// and flowcontrol sections, and is reused later for
												// the notes group.
												configTag.setName(StringUtils.valueOf("config"));
												int __result4 = configTag.doStartTag();
												if (__result4 != Tag.SKIP_BODY) {
													if (__result4 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														configTag.setBodyContent((BodyContent) out);
														configTag.doInitBody();
													}
													try {
														do {
															out.print(_wl_block20);

															if (sectionTag == null) {
																sectionTag = new DialogTag();
															}
															sectionTag.setPageContext(pageContext);
															sectionTag.setParent(configTag);
															_activeTag = sectionTag;
															// The "general" section holds one three-column form
															// with fourteen attribute controls, from Name
															// through ServerAffinityEnabled.
															sectionTag.setName(StringUtils.valueOf("general"));
															int __result5 = sectionTag.doStartTag();
															if (__result5 != Tag.SKIP_BODY) {
																if (__result5 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	sectionTag.setBodyContent((BodyContent) out);
																	sectionTag.doInitBody();
																}
																try {
																	do {
																		out.print(_wl_block19);

																		if (formTag == null) {
																			formTag = new ThreeColumnFormTag();
																		}
																		formTag.setPageContext(pageContext);
																		formTag.setParent(sectionTag);
																		_activeTag = formTag;
																		formTag.setFormHelpTextId(StringUtils.valueOf("JMSConnectionFactory.configuration.general.info"));
																		// ThreeColumnFormTag may not buffer, so any body it
																		// asks for is written straight to the current out,
																		// which is the section's BodyContent if the section
																		// buffered.
																		int __result6 = formTag.doStartTag();
																		if (__result6 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__result6 != Tag.SKIP_BODY) {
																			do {
																				_writeText(response,out,_wl_block5,_wl_block5Bytes);

																				// Name gets its own handler, nameControlTag, and is
																				// the only general control given a required setting
																				// ("false"); the other thirteen share controlTag.
																				if (nameControlTag == null) {
																					nameControlTag = new ReflectingControlTag();
																				}
																				nameControlTag.setPageContext(pageContext);
																				nameControlTag.setParent(formTag);
																				_activeTag = nameControlTag;
																				nameControlTag.setAttribute(StringUtils.valueOf("Name"));
																				nameControlTag.setRequired(StringUtils.valueOf("false"));
																				// Passes the doStartTag result to
																				// StandardTagLib.fakeEmptyBodyTag in place of a body
																				// loop, since the control is used with no body
																				// content; doEndTag must still be called afterwards.
																				StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
																				// SKIP_PAGE from any control ends the request here:
																				// the chain from this control up to actionTag is
																				// released and nothing more is written, including
																				// the closing text of the enclosing tags.
																				if (nameControlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(nameControlTag);
																					return;
																				}
																				// Moves back to formTag so that a throw before the
																				// next control starts releases from the form, not
																				// from a tag already released.
																				_activeTag = nameControlTag.getParent();
																				// Releases the handler now so its settings from this
																				// control are cleared before the same object is
																				// reconfigured for the next attribute.
																				nameControlTag.release();

																				_writeText(response,out,_wl_block6,_wl_block6Bytes);

																				// Null only on this first use; each later check
																				// finds the released handler and reuses it.
																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("JNDIName"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block7,_wl_block7Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("ClientId"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block8,_wl_block8Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("DefaultPriority"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block9,_wl_block9Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("DefaultTimeToLive"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block10,_wl_block10Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("DefaultTimeToDeliver"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block11,_wl_block11Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				// Same create-or-reuse sequence as the controls
																				// before it, with only the attribute name changed;
																				// adding a field means copying one whole block,
																				// including its SKIP_PAGE exit and release.
																				controlTag.setAttribute(StringUtils.valueOf("DefaultDeliveryMode"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block12,_wl_block12Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("DefaultRedeliveryDelay"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block13,_wl_block13Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("MessagesMaximum"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block14,_wl_block14Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("OverrunPolicy"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block15,_wl_block15Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("AllowCloseInOnMessage"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block16,_wl_block16Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("AcknowledgePolicy"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block17,_wl_block17Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("LoadBalancingEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block18,_wl_block18Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("ServerAffinityEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				// Closing text of the form body, written once for
																				// each iteration that doAfterBody requests.
																				_writeText(response,out,_wl_block19,_wl_block19Bytes);
																			} while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																		}
																		// The form's end tag can also stop the page; the
																		// release then starts at the form and climbs through
																		// section, config, dialog, page, bean and action
																		// tags.
																		if (formTag.doEndTag() == Tag.SKIP_PAGE) {
																			_activeTag = null;
																			_releaseTags(formTag);
																			return;
																		}
																		_activeTag = formTag.getParent();
																		// Released so the same ThreeColumnFormTag instance
																		// can be set up again for the next section's form.
																		formTag.release();

																		_writeText(response,out,_wl_block20,_wl_block20Bytes);
																	} while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																} finally {
																	// Pops only when this section pushed a body, testing
																	// the start result rather than out, since any nested
																	// body has already been popped by its own finally.
																	if (__result5 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(sectionTag);
																return;
															}
															_activeTag = sectionTag.getParent();
															sectionTag.release();

															// Separator written between the general and
															// transactions sections, after the section handler
															// has been released.
															_writeText(response,out,_wl_block21,_wl_block21Bytes);

															// sectionTag is already set here, so the released
															// handler is reused for "transactions"; its parent
															// is reset to configTag and its name replaced.
															if (sectionTag == null) {
																sectionTag = new DialogTag();
															}
															sectionTag.setPageContext(pageContext);
															sectionTag.setParent(configTag);
															_activeTag = sectionTag;
															sectionTag.setName(StringUtils.valueOf("transactions"));
															int __result7 = sectionTag.doStartTag();
															if (__result7 != Tag.SKIP_BODY) {
																if (__result7 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	sectionTag.setBodyContent((BodyContent) out);
																	sectionTag.doInitBody();
																}
																try {
																	do {
																		out.print(_wl_block19);

																		if (formTag == null) {
																			formTag = new ThreeColumnFormTag();
																		}
																		formTag.setPageContext(pageContext);
																		formTag.setParent(sectionTag);
																		_activeTag = formTag;
																		formTag.setFormHelpTextId(StringUtils.valueOf("JMSConnectionFactory.configuration.transactions.info"));
																		// Second form, holding two controls:
																		// TransactionTimeout and XAConnectionFactoryEnabled.
																		int __result8 = formTag.doStartTag();
																		if (__result8 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__result8 != Tag.SKIP_BODY) {
																			do {
																				_writeText(response,out,_wl_block22,_wl_block22Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("TransactionTimeout"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block23,_wl_block23Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("XAConnectionFactoryEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block24,_wl_block24Bytes);
																			} while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																		}
																		if (formTag.doEndTag() == Tag.SKIP_PAGE) {
																			_activeTag = null;
																			_releaseTags(formTag);
																			return;
																		}
																		_activeTag = formTag.getParent();
																		formTag.release();

																		_writeText(response,out,_wl_block25,_wl_block25Bytes);
																	} while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																} finally {
																	// Restores the writer in use before the transactions
																	// section started, if it buffered.
																	if (__result7 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(sectionTag);
																return;
															}
															_activeTag = sectionTag.getParent();
															sectionTag.release();

															// Separator written between the transactions and
															// flowcontrol sections.
															_writeText(response,out,_wl_block26,_wl_block26Bytes);

															if (sectionTag == null) {
																sectionTag = new DialogTag();
															}
															sectionTag.setPageContext(pageContext);
															sectionTag.setParent(configTag);
															_activeTag = sectionTag;
															// The "flowcontrol" section holds five flow
															// controls, a layout element, then SendTimeout, in
															// that order.
															sectionTag.setName(StringUtils.valueOf("flowcontrol"));
															int __result9 = sectionTag.doStartTag();
															if (__result9 != Tag.SKIP_BODY) {
																if (__result9 == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	sectionTag.setBodyContent((BodyContent) out);
																	sectionTag.doInitBody();
																}
																try {
																	do {
																		out.print(_wl_block19);

																		if (formTag == null) {
																			formTag = new ThreeColumnFormTag();
																		}
																		formTag.setPageContext(pageContext);
																		formTag.setParent(sectionTag);
																		_activeTag = formTag;
																		formTag.setFormHelpTextId(StringUtils.valueOf("JMSConnectionFactory.configuration.FlowControl.info"));
																		int __result10 = formTag.doStartTag();
																		if (__result10 == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__result10 != Tag.SKIP_BODY) {
																			do {
																				_writeText(response,out,_wl_block27,_wl_block27Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("FlowMaximum"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block28,_wl_block28Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("FlowMinimum"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block29,_wl_block29Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("FlowInterval"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block30,_wl_block30Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("FlowSteps"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block31,_wl_block31Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("FlowControlEnabled"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block32,_wl_block32Bytes);

																				// GenericLayoutElementTag gets no attributes and no
																				// body: after doStartTag only the buffering check
																				// runs and doEndTag follows, so no body is evaluated
																				// whatever doStartTag returns.
																				if (layoutTag == null) {
																					layoutTag = new GenericLayoutElementTag();
																				}
																				layoutTag.setPageContext(pageContext);
																				layoutTag.setParent(formTag);
																				_activeTag = layoutTag;
																				if (layoutTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.GenericLayoutElementTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}
																				if (layoutTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(layoutTag);
																					return;
																				}
																				_activeTag = layoutTag.getParent();
																				layoutTag.release();

																				_writeText(response,out,_wl_block33,_wl_block33Bytes);

																				if (controlTag == null) {
																					controlTag = new ReflectingControlTag();
																				}
																				controlTag.setPageContext(pageContext);
																				controlTag.setParent(formTag);
																				_activeTag = controlTag;
																				controlTag.setAttribute(StringUtils.valueOf("SendTimeout"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
																				if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
																					_activeTag = null;
																					_releaseTags(controlTag);
																					return;
																				}
																				_activeTag = controlTag.getParent();
																				controlTag.release();

																				_writeText(response,out,_wl_block34,_wl_block34Bytes);
																			} while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																		}
																		// SKIP_PAGE from the flowcontrol form releases from
																		// the form upward and returns before the section's
																		// finally pops; the finally still runs on the
																		// return, so out is restored there.
																		if (formTag.doEndTag() == Tag.SKIP_PAGE) {
																			_activeTag = null;
																			_releaseTags(formTag);
																			return;
																		}
																		_activeTag = formTag.getParent();
																		formTag.release();

																		_writeText(response,out,_wl_block35,_wl_block35Bytes);
																	} while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
																} finally {
																	if (__result9 == BodyTag.EVAL_BODY_BUFFERED) {
																		out = pageContext.popBody();
																	}
																}
															}
															if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(sectionTag);
																return;
															}
															_activeTag = sectionTag.getParent();
															sectionTag.release();

															// Closing text written inside the config group's
															// body after its last section, once per configTag
															// iteration.
															_writeText(response,out,_wl_block36,_wl_block36Bytes);
														} while (configTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
													} finally {
														// Pops the body that configTag pushed, if any, so
														// out is back to the dialog's writer before
														// configTag's end tag runs.
														if (__result4 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (configTag.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(configTag);
													return;
												}
												_activeTag = configTag.getParent();
												configTag.release();

												_writeText(response,out,_wl_block37,_wl_block37Bytes);

												// The "targetdeploy" section is a sibling of config
												// under dialogTag, not nested in configTag, so its
												// parent is the outer dialog.
												if (sectionTag == null) {
													sectionTag = new DialogTag();
												}
												sectionTag.setPageContext(pageContext);
												sectionTag.setParent(dialogTag);
												_activeTag = sectionTag;
												sectionTag.setName(StringUtils.valueOf("targetdeploy"));
												int __result11 = sectionTag.doStartTag();
												if (__result11 != Tag.SKIP_BODY) {
													if (__result11 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														sectionTag.setBodyContent((BodyContent) out);
														sectionTag.doInitBody();
													}
													try {
														do {
															out.print(_wl_block20);

															if (formTag == null) {
																formTag = new ThreeColumnFormTag();
															}
															formTag.setPageContext(pageContext);
															formTag.setParent(sectionTag);
															_activeTag = formTag;
															formTag.setFormHelpTextId(StringUtils.valueOf("JMSConnectionFactory.targets.info"));
															int __result12 = formTag.doStartTag();
															if (__result12 == BodyTag.EVAL_BODY_BUFFERED) {
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__result12 != Tag.SKIP_BODY) {
																do {
																	_writeText(response,out,_wl_block38,_wl_block38Bytes);

																	if (targetTag == null) {
																		targetTag = new DeploymentTargetTag();
																	}
																	targetTag.setPageContext(pageContext);
																	targetTag.setParent(formTag);
																	_activeTag = targetTag;
																	targetTag.setAttribute(StringUtils.valueOf("Targets"));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, targetTag, targetTag.doStartTag(), true);
																	if (targetTag.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(targetTag);
																		return;
																	}
																	_activeTag = targetTag.getParent();
																	targetTag.release();

																	_writeText(response,out,_wl_block39,_wl_block39Bytes);
																} while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
															}
															if (formTag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(formTag);
																return;
															}
															_activeTag = formTag.getParent();
															formTag.release();

															_writeText(response,out,_wl_block40,_wl_block40Bytes);
														} while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
													} finally {
														// Restores out if the targetdeploy section buffered
														// its body.
														if (__result11 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(sectionTag);
													return;
												}
												_activeTag = sectionTag.getParent();
												sectionTag.release();

												// Separator written between the target section and
												// the notes group.
												_writeText(response,out,_wl_block41,_wl_block41Bytes);

												// configTag was released above and is reused for the
												// "notes" group, again with dialogTag as its parent.
												if (configTag == null) {
													configTag = new DialogTag();
												}
												configTag.setPageContext(pageContext);
												configTag.setParent(dialogTag);
												_activeTag = configTag;
												configTag.setName(StringUtils.valueOf("notes"));
												int __result13 = configTag.doStartTag();
												if (__result13 != Tag.SKIP_BODY) {
													if (__result13 == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														configTag.setBodyContent((BodyContent) out);
														configTag.doInitBody();
													}
													try {
														do {
															out.print(_wl_block20);

															if (formTag == null) {
																formTag = new ThreeColumnFormTag();
															}
															formTag.setPageContext(pageContext);
															// In the notes group the form's parent is configTag
															// directly, with no section tag between them, unlike
															// the other forms.
															formTag.setParent(configTag);
															_activeTag = formTag;
															formTag.setFormHelpTextId(StringUtils.valueOf("JMSConnectionFactory.notes.info"));
															int __result14 = formTag.doStartTag();
															if (__result14 == BodyTag.EVAL_BODY_BUFFERED) {
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__result14 != Tag.SKIP_BODY) {
																do {
																	_writeText(response,out,_wl_block42,_wl_block42Bytes);

																	if (notesControlTag == null) {
																		notesControlTag = new ReflectingControlTag();
																	}
																	notesControlTag.setPageContext(pageContext);
																	notesControlTag.setParent(formTag);
																	_activeTag = notesControlTag;
																	notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
																	// Width and height are parsed from the string
																	// constants "40" and "6" through Integer.valueOf; a
																	// non-numeric value here would throw
																	// NumberFormatException into the catch.
																	notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
																	notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
																	if (notesControlTag.doEndTag() == Tag.SKIP_PAGE) {
																		_activeTag = null;
																		_releaseTags(notesControlTag);
																		return;
																	}
																	_activeTag = notesControlTag.getParent();
																	notesControlTag.release();

																	_writeText(response,out,_wl_block43,_wl_block43Bytes);
																} while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
															}
															if (formTag.doEndTag() == Tag.SKIP_PAGE) {
																_activeTag = null;
																_releaseTags(formTag);
																return;
															}
															_activeTag = formTag.getParent();
															formTag.release();

															_writeText(response,out,_wl_block44,_wl_block44Bytes);
														} while (configTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
													} finally {
														// Pops the notes group's body if it was pushed,
														// before configTag's end tag runs.
														if (__result13 == BodyTag.EVAL_BODY_BUFFERED) {
															out = pageContext.popBody();
														}
													}
												}
												if (configTag.doEndTag() == Tag.SKIP_PAGE) {
													_activeTag = null;
													_releaseTags(configTag);
													return;
												}
												_activeTag = configTag.getParent();
												configTag.release();

												// Closing text of the outer dialog's body, written
												// once per dialogTag iteration.
												_writeText(response,out,_wl_block45,_wl_block45Bytes);
											} while (dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
										} finally {
											// Last pop of the dialog block; after it out is the
											// page writer again, since PageTag, DeclareBeanTag and
											// ActionTag never push.
											if (__result3 == BodyTag.EVAL_BODY_BUFFERED) {
												out = pageContext.popBody();
											}
										}
									}
									// The outer dialog's end tag; SKIP_PAGE here releases from the
									// dialog up to the action tag.
									if (dialogTag.doEndTag() == Tag.SKIP_PAGE) {
										_activeTag = null;
										_releaseTags(dialogTag);
										return;
									}
									_activeTag = dialogTag.getParent();
									dialogTag.release();

									// Text written inside the page tag's body after the dialog
									// ends.
									_writeText(response,out,_wl_block46,_wl_block46Bytes);
								} while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
							}
							// PageTag's end tag can still stop the page before the bean and action
							// tags close.
							if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
								_activeTag = null;
								_releaseTags(pageTag);
								return;
							}
							_activeTag = pageTag.getParent();
							pageTag.release();

							// Text inside the bean tag's body after the page tag ends, written
							// once per declareBeanTag iteration.
							_writeText(response,out,_wl_block47,_wl_block47Bytes);
						} while (declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
					}
					if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE) {
						_activeTag = null;
						_releaseTags(declareBeanTag);
						return;
					}
					_activeTag = declareBeanTag.getParent();
					declareBeanTag.release();

					// Re-read after the bean tag has ended, so the variable reflects whatever the
					// tag left in the page context.
					theBean = (JMSConnectionFactoryMBean) pageContext.findAttribute("theBean");

					_writeText(response,out,_wl_block48,_wl_block48Bytes);
				} while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
			// Action tag's end; SKIP_PAGE releases only this tag, since its parent is null.
			if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
				_activeTag = null;
				_releaseTags(actionTag);
				return;
			}
			// The action tag's parent is null, so _activeTag returns to null and a later throw
			// releases nothing.
			_activeTag = actionTag.getParent();
			actionTag.release();

			// Re-read after the action tag ends, so the variable reflects whatever it left under
			// "action".
			action = (MBeanDialogAction) pageContext.findAttribute("action");

			// Final text of the page, written through _writeText on the page writer.
			_writeText(response,out,_wl_block49,_wl_block49Bytes);

		} catch( Throwable __ee ) {
			// Bodies pushed just before a throw in setBodyContent or doInitBody sit outside their
			// try blocks, so no finally popped them; this loop pops until out is the page writer
			// again.
			while ((out != null) && (out != _originalOut)) {
				out = pageContext.popBody();
			}
			// Releases from the innermost active tag up to the root; when the throw came before
			// any tag started or after the last one ended, _activeTag is null and nothing is
			// released.
			_releaseTags(_activeTag);
			// Passes the throwable to the page context, which was set up with "/common/error.jsp"
			// as its error page.
			pageContext.handlePageException(__ee);
        }
    }
}
