/*
 * Renders an edit page for an execute queue MBean. An outer action tag declares the bean and opens
 * a page. Inside it, a dialog holds a "config" section, whose form has eight attribute controls,
 * and a "notes" section, whose form has one multi-line control. _jspService opens each tag in
 * turn, writes the fixed whitespace between tags, then ends and releases each tag before opening
 * the next. A SKIP_PAGE from any end tag stops the page at once. __oldTag tracks the innermost
 * open tag so a failure can release the whole open chain. Static text goes through _writeText,
 * which sends pre-encoded bytes while the response encoding stays Latin-1 compatible.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Holds no per-request state in fields, only static text blocks and the encoding flag. Every tag
 * handler is a local of _jspService, so concurrent requests never share a handler.
 */
public final class __executequeue extends JspBase implements StaleIndicator {

/**
 * Releases the given tag and then each ancestor up the getParent chain, so passing the innermost
 * open tag cleans up everything above it. A null argument does nothing. The parent is read before
 * release() so the walk can continue even if release clears the tag's fields.
 */
private static void _releaseTags(Tag t) {
    while (t != null) {
        Tag oldTag = t;
        t = t.getParent();
		try {
        // Exceptions from one release are swallowed so that a failing handler cannot stop its
        // ancestors from being released.
        oldTag.release();
        } catch (Exception ex) { //noop
        }
    }
}
    
public boolean _isStale() {  	
    // Requires the servlet context to implement StaleChecker; any other context makes this cast
    // throw ClassCastException.
    StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
    long lastModified = 0;
    // lastModified is zero on the line above, so this test always passes and the constant is the
    // value that is compared. The result is exactly what isResourceStale reports for the page
    // resource.
    if (lastModified == 0)       lastModified = 1147667505888L;    
    if (sc.isResourceStale("/domain/ExecuteQueue.jsp", lastModified, "8.1.6.0", "America/Los_Angeles")) {      
        return true;
    } else
        return false;
}  

/**
 * Same check as _isStale without needing a servlet instance: the caller supplies the checker, and
 * the same resource path and constant are passed.
 */
public static boolean _staticIsStale(StaleChecker sc) {
    long lastModified = 0;
    if (lastModified == 0)       lastModified = 1147667505888L;
    if (sc.isResourceStale("/domain/ExecuteQueue.jsp", lastModified, "8.1.6.0", "America/Los_Angeles")) {      
        return true;
     } else
        return false;
}

/**
 * Writes one static text block in one of two ways. While the shared flag holds and the response
 * encoding is one of the four Latin-1 compatible names, the precomputed bytes go straight to the
 * writer. Otherwise the string is printed and the writer encodes it itself.
 */
private static void  _writeText(ServletResponse response, JspWriter pageContext, String text, byte b[])
    throws IOException {
    // The byte path casts the writer to ByteWriter, so it relies on the writer passed in being
    // one; the print path has no such need.
    if(_WL_ENCODED_BYTES_OK &&!_hasEncodingChanged(response))
        ((ByteWriter) pageContext).write(b, text);
    else
        pageContext.print(text);
}

// The pre-encoded blocks are only usable while the response keeps a Latin-1 compatible encoding
private static boolean _hasEncodingChanged(ServletResponse response) {
    // A null encoding matches none of the names, so it counts as changed and forces the print
    // path.
    String encoding = response.getCharacterEncoding();
    if("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
        return false;
    else 
        return true;
}

/**
 * Declared above the block fields on purpose: static initializers run in text order, so this field
 * is already true when _getBytes may clear it. If it were moved below the blocks, its initializer
 * would run last and reset a cleared flag to true.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * All blocks are ASCII whitespace, so their bytes in this encoding match any of the accepted
 * response encodings.
 */
private static final String _WL_ORIGINAL_ENCODING="Cp1252";

/**
 * Returns null when the encoding is unsupported and clears the shared flag, so _writeText never
 * reaches the byte path with a null array.
 */
private static byte[] _getBytes(String s) {
    try { return s.getBytes(_WL_ORIGINAL_ENCODING); }
	catch (UnsupportedEncodingException uee) { _WL_ENCODED_BYTES_OK = false; return null;}
}

/**
 * Each text block is paired with its bytes, made once at class load. Several blocks hold the same
 * line break and indent but are kept as separate pairs, one per place they are written.
 */
private static final String _wl_block0 ="\r\n\r\n\r\n";
private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


private static final String  _wl_block1 ="\r\n ";
private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


private static final String  _wl_block2 ="\r\n  ";
private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


private static final String  _wl_block3 ="\r\n    ";
private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


private static final String  _wl_block4 ="\r\n        ";
private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


private static final String  _wl_block5 ="\r\n        ";
private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


private static final String  _wl_block6 ="\r\n        ";
private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);


private static final String  _wl_block7 ="\r\n        ";
private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);


private static final String  _wl_block8 ="\r\n        ";
private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);


private static final String  _wl_block9 ="\r\n        ";
private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);


private static final String  _wl_block10 ="\r\n        ";
private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);


private static final String  _wl_block11 ="\r\n        ";
private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);


private static final String  _wl_block12 ="\r\n      ";
private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);


private static final String  _wl_block13 ="\r\n    ";
private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);


private static final String  _wl_block14 ="\r\n    ";
private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);


private static final String  _wl_block15 ="\r\n        ";
private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);


private static final String  _wl_block16 ="\r\n      ";
private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);


private static final String  _wl_block17 ="\r\n    ";
private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);


private static final String  _wl_block18 ="\r\n    ";
private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);


private static final String  _wl_block19 ="\r\n  ";
private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);


private static final String  _wl_block20 ="\r\n ";
private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);


private static final String  _wl_block21 ="\r\n";
private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);


private static final String  _wl_block22 ="\r\n\r\n\r\n\r\n";
private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);




/**
 * Runs the tag tree for one request. Each tag's body is a do/while that repeats while doAfterBody
 * asks for another pass. Any Throwable, including an NPE from a missing action attribute, ends in
 * the catch block, which unwinds writers and tags and hands the error to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {
	getServletConfig().getServletContext();
	Tag __oldTag = null;

	DialogTag dialogTag = null;
	PageTag pageTag = null;
	ReflectingControlTag nameControlTag = null;
	ReflectingControlTag controlTag = null;
	ReflectingControlTag notesControlTag = null;
	DialogTag sectionDialogTag = null;
	DeclareBeanTag declareBeanTag = null;
	ActionTag actionTag = null;
	ThreeColumnFormTag formTag = null;

	// Asks for a page context with "/common/error.jsp" as the error page, a session, an
	// 8192-character buffer and autoflush on. handlePageException in the catch block relies on
	// this error page.
	final PageContext pageContext =
		JspFactory.getDefaultFactory().getPageContext(this, request, response,
			"/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Keeps the top-level writer so the catch block knows when every pushed body has been popped.
	final JspWriter _wl_originalOut=out;
	// Creates a session if the request has none, so tags that read session state find one.
	request.getSession(true);

	try {
		_writeText(response, out, _wl_block0,_wl_block0Bytes);

		// actionTag is still null here, so a new handler is made for each request; later handlers
		// are made the same way on first use.
		if(actionTag == null){
			actionTag = new ActionTag();
		}
		actionTag.setPageContext(pageContext);
		actionTag.setParent(null);
		__oldTag = actionTag;
		// The id "action" is the attribute name that findAttribute reads back below.
		actionTag.setId(StringUtils.valueOf("action"));
		actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

		int __action = actionTag.doStartTag();

		// ActionTag's body is run unbuffered, so a buffered start result is refused with
		// JspTagException rather than ignored.
		if(__action == BodyTag.EVAL_BODY_BUFFERED){
			throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.ActionTag" +" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}
		MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
		if (__action != Tag.SKIP_BODY){
		do {
			// Re-read on every pass of the body so each pass sees the object the action tag
			// currently exposes.
			action = (MBeanDialogAction) pageContext.findAttribute("action");
			_writeText(response, out, _wl_block1,_wl_block1Bytes);
			if(declareBeanTag == null){
				declareBeanTag = new DeclareBeanTag();
			}
			declareBeanTag.setPageContext(pageContext);
			declareBeanTag.setParent(actionTag);
			__oldTag = declareBeanTag;
			// If no "action" attribute was found, action is null and this call throws, which
			// routes the request to the error page.
			declareBeanTag.setBean(action.getMBean());
			declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ExecuteQueueMBean"));

			int __action1 = declareBeanTag.doStartTag();

			if(__action1 == BodyTag.EVAL_BODY_BUFFERED){
				throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.DeclareBeanTag" +" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			if (__action1 != Tag.SKIP_BODY){
			do {
				_writeText(response, out, _wl_block2,_wl_block2Bytes);
				if(pageTag == null){
					pageTag = new PageTag();
				}
				pageTag.setPageContext(pageContext);
				pageTag.setParent(declareBeanTag);
				__oldTag = pageTag;

				int __action2 = pageTag.doStartTag();

				if(__action2 == BodyTag.EVAL_BODY_BUFFERED){
					throw new JspTagException("Since tag class "+"weblogic.management.console.tags.deprecated.PageTag" +" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
				}
				if (__action2 != Tag.SKIP_BODY){
				do {
					_writeText(response, out, _wl_block3,_wl_block3Bytes);
					if(dialogTag == null){
						dialogTag = new DialogTag();
					}
					dialogTag.setPageContext(pageContext);
					dialogTag.setParent(pageTag);
					__oldTag = dialogTag;

					int __action3 = dialogTag.doStartTag();

					// DialogTag may ask for a buffered body; in that case output is redirected
					// into a BodyContent until the finally block pops it.
					if(__action3 != Tag.SKIP_BODY) {

						if(__action3 == BodyTag.EVAL_BODY_BUFFERED){
							// pushBody returns the new body writer, and out is reassigned so every
							// later write in this body lands in the buffer.
							out = pageContext.pushBody();
							dialogTag.setBodyContent((BodyContent)out);
							dialogTag.doInitBody();
						}
						try {
						do {
							// Printed as a string, not as bytes, so this write doesn't depend on
							// out being a ByteWriter.
							out.print(_wl_block3);
							if(sectionDialogTag == null){
								sectionDialogTag = new DialogTag();
							}
							sectionDialogTag.setPageContext(pageContext);
							sectionDialogTag.setParent(dialogTag);
							__oldTag = sectionDialogTag;
							// The first section under the outer dialog carries the name "config";
							// the same handler is reused for "notes" after release.
							sectionDialogTag.setName(StringUtils.valueOf("config"));

							int __action4 = sectionDialogTag.doStartTag();

							if(__action4 != Tag.SKIP_BODY) {

								if(__action4 == BodyTag.EVAL_BODY_BUFFERED){
									out = pageContext.pushBody();
									sectionDialogTag.setBodyContent((BodyContent)out);
									sectionDialogTag.doInitBody();
								}
								try {
								do {
									out.print(_wl_block12);
									if(formTag == null){
										formTag = new ThreeColumnFormTag();
									}
									formTag.setPageContext(pageContext);
									formTag.setParent(sectionDialogTag);
									__oldTag = formTag;
									// The help text id is passed as a plain string key; the form
									// tag resolves it.
									formTag.setFormHelpTextId(StringUtils.valueOf("ExecuteQueue.configuration.info"));

									int __action5 = formTag.doStartTag();

									if(__action5 == BodyTag.EVAL_BODY_BUFFERED){
										throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag" +" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (__action5 != Tag.SKIP_BODY){
									do {
										_writeText(response, out, _wl_block4,_wl_block4Bytes);
										if(nameControlTag == null){
											nameControlTag = new ReflectingControlTag();
										}
										nameControlTag.setPageContext(pageContext);
										nameControlTag.setParent(formTag);
										__oldTag = nameControlTag;
										nameControlTag.setAttribute(StringUtils.valueOf("Name"));
										nameControlTag.setRequired(StringUtils.valueOf("false"));

										// The control has no body in the page, so its start result
										// goes to StandardTagLib.fakeEmptyBodyTag instead of a
										// body loop, and doEndTag follows directly.
										StandardTagLib.fakeEmptyBodyTag (pageContext,nameControlTag, nameControlTag.doStartTag(),true);
										// SKIP_PAGE ends the request here: the control and all its
										// open ancestors are released and the method returns
										// without writing the rest.
										if(nameControlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(nameControlTag);
											return;
										}

										// __oldTag is moved to the parent before release so a
										// later failure releases only tags still open.
										__oldTag = nameControlTag.getParent();
										nameControlTag.release();

										_writeText(response, out, _wl_block5,_wl_block5Bytes);
										// One handler serves the seven remaining controls in turn.
										// After each release, the page context, parent and
										// attribute are set again before the next start, and the
										// order here fixes the order of rows in the form.
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("QueueLength"));

										// Same start/end handling as the Name control, without the
										// required flag.
										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block6,_wl_block6Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("QueueLengthThresholdPercent"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block7,_wl_block7Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("ThreadCount"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block8,_wl_block8Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("ThreadsIncrease"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block9,_wl_block9Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("ThreadsMaximum"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block10,_wl_block10Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("ThreadsMinimum"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										_writeText(response, out, _wl_block11,_wl_block11Bytes);
										if(controlTag == null){
											controlTag = new ReflectingControlTag();
										}
										controlTag.setPageContext(pageContext);
										controlTag.setParent(formTag);
										__oldTag = controlTag;
										controlTag.setAttribute(StringUtils.valueOf("ThreadPriority"));

										StandardTagLib.fakeEmptyBodyTag (pageContext,controlTag, controlTag.doStartTag(),true);
										if(controlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(controlTag);
											return;
										}

										__oldTag = controlTag.getParent();
										controlTag.release();

										// Writing the closing block is the last step of each form
										// pass; a repeat request from doAfterBody replays all
										// eight controls.
										_writeText(response, out, _wl_block12,_wl_block12Bytes);
									} while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									}

									// A form that ends with SKIP_PAGE releases itself, the
									// section, the dialog, the page, the bean tag and the action
									// tag before returning.
									if(formTag.doEndTag() == Tag.SKIP_PAGE){
										__oldTag = null;
										_releaseTags(formTag);
										return;
									}

									__oldTag = formTag.getParent();
									formTag.release();

									_writeText(response, out, _wl_block13,_wl_block13Bytes);
								} while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
								} finally {
									// Runs even when the body throws, so the buffered writer
									// opened for this section is always popped and out points back
									// at the enclosing writer.
									if(__action4 == BodyTag.EVAL_BODY_BUFFERED){
										out = pageContext.popBody();
									}
								}
							}

							if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE){
								__oldTag = null;
								_releaseTags(sectionDialogTag);
								return;
							}

							__oldTag = sectionDialogTag.getParent();
							sectionDialogTag.release();

							// Written after the "config" section has been released, so this
							// whitespace goes to the dialog's body writer.
							_writeText(response, out, _wl_block14,_wl_block14Bytes);
							if(sectionDialogTag == null){
								sectionDialogTag = new DialogTag();
							}
							sectionDialogTag.setPageContext(pageContext);
							sectionDialogTag.setParent(dialogTag);
							__oldTag = sectionDialogTag;
							// Second section under the same outer dialog; it holds only the notes
							// form.
							sectionDialogTag.setName(StringUtils.valueOf("notes"));

							int __action6 = sectionDialogTag.doStartTag();

							if(__action6 != Tag.SKIP_BODY) {

								if(__action6 == BodyTag.EVAL_BODY_BUFFERED){
									out = pageContext.pushBody();
									sectionDialogTag.setBodyContent((BodyContent)out);
									sectionDialogTag.doInitBody();
								}
								try {
								do {
									out.print(_wl_block16);
									if(formTag == null){
										formTag = new ThreeColumnFormTag();
									}
									formTag.setPageContext(pageContext);
									formTag.setParent(sectionDialogTag);
									__oldTag = formTag;
									// A different help text id from the config form; the same form
									// handler is reused after its release above.
									formTag.setFormHelpTextId(StringUtils.valueOf("ExecuteQueue.notes.info"));

									int __action7 = formTag.doStartTag();

									if(__action7 == BodyTag.EVAL_BODY_BUFFERED){
										throw new JspTagException("Since tag class "+"weblogic.management.console.tags.form.ThreeColumnFormTag" +" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (__action7 != Tag.SKIP_BODY){
									do {
										_writeText(response, out, _wl_block15,_wl_block15Bytes);
										if(notesControlTag == null){
											notesControlTag = new ReflectingControlTag();
										}
										notesControlTag.setPageContext(pageContext);
										notesControlTag.setParent(formTag);
										__oldTag = notesControlTag;
										notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
										// Width and height are parsed from the strings "40" and
										// "6" into Integer values before being set on the control.
										notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
										notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));

										StandardTagLib.fakeEmptyBodyTag (pageContext,notesControlTag, notesControlTag.doStartTag(),true);
										// Same SKIP_PAGE exit as the config controls; here the
										// notes control is the innermost tag.
										if(notesControlTag.doEndTag() == Tag.SKIP_PAGE){
											__oldTag = null;
											_releaseTags(notesControlTag);
											return;
										}

										__oldTag = notesControlTag.getParent();
										notesControlTag.release();

										_writeText(response, out, _wl_block16,_wl_block16Bytes);
									} while (formTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
									}

									if(formTag.doEndTag() == Tag.SKIP_PAGE){
										__oldTag = null;
										_releaseTags(formTag);
										return;
									}

									__oldTag = formTag.getParent();
									formTag.release();

									_writeText(response, out, _wl_block17,_wl_block17Bytes);
								} while (sectionDialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
								} finally {
									if(__action6 == BodyTag.EVAL_BODY_BUFFERED){
										out = pageContext.popBody();
									}
								}
							}

							if(sectionDialogTag.doEndTag() == Tag.SKIP_PAGE){
								__oldTag = null;
								_releaseTags(sectionDialogTag);
								return;
							}

							__oldTag = sectionDialogTag.getParent();
							sectionDialogTag.release();

							_writeText(response, out, _wl_block18,_wl_block18Bytes);
						} while (dialogTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
						} finally {
							// Pops the dialog's buffer only if this dialog pushed one, so writers
							// are popped in the reverse order they were pushed.
							if(__action3 == BodyTag.EVAL_BODY_BUFFERED){
								out = pageContext.popBody();
							}
						}
					}

					// The dialog ends only after both sections have ended and been released.
					if(dialogTag.doEndTag() == Tag.SKIP_PAGE){
						__oldTag = null;
						_releaseTags(dialogTag);
						return;
					}

					__oldTag = dialogTag.getParent();
					dialogTag.release();

					_writeText(response, out, _wl_block19,_wl_block19Bytes);
				} while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
				}

				// After the page tag ends, its parent, the bean declaration, becomes the innermost
				// open tag.
				if(pageTag.doEndTag() == Tag.SKIP_PAGE){
					__oldTag = null;
					_releaseTags(pageTag);
					return;
				}

				__oldTag = pageTag.getParent();
				pageTag.release();

				_writeText(response, out, _wl_block20,_wl_block20Bytes);
			} while (declareBeanTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			}

			// Ends the bean declaration after the whole page body; this handler takes its bean
			// from action.getMBean() each time it starts.
			if(declareBeanTag.doEndTag() == Tag.SKIP_PAGE){
				__oldTag = null;
				_releaseTags(declareBeanTag);
				return;
			}

			__oldTag = declareBeanTag.getParent();
			declareBeanTag.release();

			_writeText(response, out, _wl_block21,_wl_block21Bytes);
		} while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
		}

		// Last end check; a normal finish releases the action tag and writes the trailing block.
		if(actionTag.doEndTag() == Tag.SKIP_PAGE){
			__oldTag = null;
			_releaseTags(actionTag);
			return;
		}

		__oldTag = actionTag.getParent();
		actionTag.release();

		action = (MBeanDialogAction) pageContext.findAttribute("action");

		_writeText(response, out, _wl_block22,_wl_block22Bytes);
	}
	catch (Throwable __ee) {
		while (out != null && out != _wl_originalOut) out = pageContext.popBody();
		// Releases from whatever tag was innermost when the failure happened, up through every
		// open ancestor.
		_releaseTags(__oldTag);
		// Passes the failure to the page context, which uses the error page given when the context
		// was obtained.
		pageContext.handlePageException(__ee);
	}

}

}
