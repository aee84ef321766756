/*
 * Renders an administration console page that edits an XML parser select registry entry MBean.
 * _jspService writes fixed whitespace blocks and drives a nest of custom tags by hand. Outermost
 * is an action tag, then a bean declaration taken from that action, then a page tag and an outer
 * dialog. Inside the dialog sit two named dialogs, "config" and "notes", each holding a
 * three-column form of attribute controls. The static text blocks are encoded once at class load
 * and written as bytes when the response encoding allows it. The staleness methods let the servlet
 * context ask whether the page resource has changed.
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
 * Serves one page per request. All per-request state lives in locals of _jspService; the static
 * fields hold the text blocks, their encoded bytes and one shared flag. Implementing
 * StaleIndicator exposes _isStale to the container.
 */
public final class __xmlparserselectregistryentry extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Releases the given tag and then each ancestor reached through getParent, innermost first. A
   * null argument does nothing, which is the case when a failure happens before any tag is active.
   * Exceptions from release are swallowed, so one failing tag cannot stop its ancestors from being
   * released or replace the exception the caller is already handling.
   */
  private static void _releaseTags(Tag tag)
  {
    while (tag != null) {
      // The parent is read before release is called, so the walk does not depend on what release
      // leaves in the tag.
      Tag fnltag = tag;
      tag = tag.getParent();
      try {    ((Tag)fnltag).release();    } catch (Exception e) { }
    }
  }

  /**
   * Casts the servlet context to StaleChecker, which throws ClassCastException if the context does
   * not implement it. Asks whether the page resource at the fixed path is stale relative to the
   * recorded stamp values, and returns the answer unchanged.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();

    boolean result =
      sci.isResourceStale(
        "/domain/XMLParserSelectRegistryEntry.jsp",
        1147667508653L,
        "8.1.6.0",
        "America/Los_Angeles"
      );

    return result;
  }

  /**
   * Runs the same check as _isStale but with a checker supplied by the caller, so no servlet
   * instance or config is needed. The arguments must stay identical to those in _isStale, or the
   * two checks could disagree.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    boolean result =
      sci.isResourceStale(
        "/domain/XMLParserSelectRegistryEntry.jsp",
        1147667508653L,
        "8.1.6.0",
        "America/Los_Angeles"
      );

    return result;
  }

  /**
   * Writes one block of template text. The fast path sends the bytes prepared at class load, so
   * the text is not encoded again on each request. It is taken only when every block encoded
   * successfully and the response encoding is one of the names accepted by _hasEncodingChanged;
   * otherwise the string is printed and the writer encodes it. On the fast path the writer must be
   * a ByteWriter, or the cast throws ClassCastException.
   */
  private static void _writeText(ServletResponse out, JspWriter writer, String s, byte[] bytes)  throws IOException
  {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)) {
      ((ByteWriter)writer).write(bytes, s);
    } else {
      writer.print(s);
    }
  }
  /**
   * Reports whether the response encoding differs from the set the byte blocks may be written
   * under. Matching is exact and case-sensitive against four names. For example "ISO-8859-1"
   * returns false, so the bytes are used, while "UTF-8", "iso-8859-1" or a null encoding all
   * return true, so the text is printed instead.
   */
  private static boolean _hasEncodingChanged(ServletResponse out)
  {
    String enc = out.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) ||
        "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
      return false;
    }
    if ("Cp1252".equals(enc)) {
      return false;
    }
  
    return true;
  }
  /**
   * Shared by every request. It starts true, and _getBytes sets it to false if Cp1252 is
   * unsupported, after which all output goes through print. It is declared before the byte-block
   * fields, so its initializer runs first; placed after them, its true would overwrite a false set
   * while the blocks were being encoded.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Names the encoding the byte blocks are built with. _getBytes repeats the same name as a
   * literal, so the two must be changed together.
   */
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
  /**
   * Each _wl_blockN string is a run of whitespace placed between tags. Its _wl_blockNBytes twin
   * holds the same text encoded at class load for the fast path of _writeText, and the two must
   * always be passed together.
   */
  private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
/**
 * Encodes a block with Cp1252. On UnsupportedEncodingException it clears _WL_ENCODED_BYTES_OK and
 * returns null; the null array is never written, because _writeText checks the flag first.
 */
private static byte[] _getBytes(String s) {
try {
  return s.getBytes("Cp1252");
  } catch (java.io.UnsupportedEncodingException e) {
  _WL_ENCODED_BYTES_OK = false;
  }
  return null;
}

  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 =" \r\n\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\r\n  ";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\r\n    ";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\r\n      ";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\r\n            ";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\r\n            ";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\r\n            ";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\r\n            ";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\r\n            ";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\r\n            ";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\r\n          ";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\r\n        ";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  /**
   * Whitespace written between the closed "config" dialog and the opening of the "notes" dialog.
   */
  private static final String _wl_block13 ="\r\n        \r\n        ";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\r\n            ";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\r\n          ";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\r\n        ";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\r\n        \r\n      ";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\r\n    ";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\r\n  ";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\r\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  /**
   * Written after the action tag has closed, as the last output of a request that reaches the end
   * normally.
   */
  private static final String _wl_block21 ="\r\n\r\n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);



/**
 * Renders the page for one request by driving each tag through the Tag protocol. Each tag is
 * created on first use, given the page context and its enclosing tag as parent, and configured.
 * Then doStartTag runs, the body repeats while doAfterBody returns EVAL_BODY_AGAIN, and doEndTag
 * and release follow. A SKIP_PAGE from any doEndTag releases the open chain and returns without
 * writing further text, and any Throwable goes to the catch block.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		getServletConfig().getServletContext();
		Tag _activeTag = null;
		// Holds the start result of the action tag, the bean tag, the page tag and the outer
		// dialog in turn. Inside the outer dialog's body only the _begChild variables are
		// assigned, so __token still holds that dialog's start result when its finally block
		// decides whether to pop the body.
		int __token = 0;
		int _m_0 = 0;
		int _begChild_0 = 0;
		int _begChild_1 = 0;
		// Start results of the inner dialog, its form and the controls are kept in separate
		// variables. This lets _begChild_2 survive the form and control calls and reach the inner
		// dialog's finally block unchanged.
		int _begChild_2 = 0;
		int _begChild_3 = 0;
		int _begChild_4 = 0;
		int _begChild_5 = 0;
		// One variable per tag type or position. Each starts null and is created at first use; the
		// inner dialog, form and control instances are then reused for several positions, each
		// reuse following a release.
		DialogTag tag$weblogic_management_console_tags_form_DialogTag = null;
		PageTag tag$weblogic_management_console_tags_deprecated_PageTag = null;
		ReflectingControlTag tag$weblogic_management_console_tags_form_ReflectingControlTag = null;
		ReflectingControlTag tag$weblogic_management_console_tags_form_ReflectingControlTag1 = null;
		DialogTag tag$weblogic_management_console_tags_form_DialogTag1 = null;
		DeclareBeanTag tag$weblogic_management_console_tags_deprecated_DeclareBeanTag = null;
		ActionTag tag$weblogic_management_console_tags_deprecated_ActionTag = null;
		ThreeColumnFormTag tag$weblogic_management_console_tags_form_ThreeColumnFormTag = null;
__xmlparserselectregistryentry thisPage = this;
		// Obtains the page context with /common/error.jsp as error page, a session, an
		// 8192-character buffer and autoflush enabled.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, "/common/error.jsp", true, 8192, true);
		// out is the current writer and is replaced by pushBody and popBody as buffered bodies
		// open and close. writer keeps the original, so the catch block can unwind back to it.
		JspWriter out = pageContext.getOut();
		JspWriter writer = out;
		// Creates a session if the request has none; the returned session is not kept.
		request.getSession(true);
		try {
		_writeText(response, out, _wl_block0, _wl_block0Bytes);

		_writeText(response, out, _wl_block1, _wl_block1Bytes);

		// Starts the outermost tag, the action tag, configured with id "action" and the
		// MBeanDialogAction class name.
		_activeTag = null;
		if (tag$weblogic_management_console_tags_deprecated_ActionTag == null)
			tag$weblogic_management_console_tags_deprecated_ActionTag = new ActionTag();
		tag$weblogic_management_console_tags_deprecated_ActionTag
			.setPageContext(pageContext);
		// A null parent marks this as the top-level tag, so its doEndTag leaves _activeTag null
		// again.
		tag$weblogic_management_console_tags_deprecated_ActionTag.setParent(null);
		_activeTag = tag$weblogic_management_console_tags_deprecated_ActionTag;
		tag$weblogic_management_console_tags_deprecated_ActionTag.setId(StringUtils
				.valueOf("action"));
		tag$weblogic_management_console_tags_deprecated_ActionTag
				.setClass(StringUtils
						.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));
		__token = tag$weblogic_management_console_tags_deprecated_ActionTag
				.doStartTag();

		// The action tag is driven as a plain Tag, so a start result asking for buffered body
		// content cannot be honored. The page fails with JspTagException, which the catch block
		// handles, instead of writing the body unbuffered. The same check recurs for the bean tag,
		// the page tag and both form uses.
		if (__token == BodyTag.EVAL_BODY_BUFFERED)
			throw new JspTagException(
					"Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

		// Searches page, request, session and application scope, in that order, for "action". The
		// cast throws ClassCastException if the attribute has another type.
		MBeanDialogAction action = (MBeanDialogAction) pageContext
				.findAttribute("action");
		// A SKIP_BODY start result skips the whole page body and goes straight to the action tag's
		// doEndTag.
		if (__token != Tag.SKIP_BODY) {
			do {
				// Read again on every pass of the body. If nothing is found, action0 is null and
				// getMBean below throws NullPointerException, which the catch block routes to the
				// error page.
				MBeanDialogAction action0 = (MBeanDialogAction) pageContext
						.findAttribute("action");
				_writeText(response, out, _wl_block2, _wl_block2Bytes);

				if (tag$weblogic_management_console_tags_deprecated_DeclareBeanTag == null)
					tag$weblogic_management_console_tags_deprecated_DeclareBeanTag = new DeclareBeanTag();
				tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.setPageContext(pageContext);
				tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.setParent(tag$weblogic_management_console_tags_deprecated_ActionTag);
				_activeTag = tag$weblogic_management_console_tags_deprecated_DeclareBeanTag;
				// The declared bean is the action's MBean, with its type given by the
				// configuration interface name set next.
				tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.setBean(action0.getMBean());
				tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.setClass(StringUtils
								.valueOf("weblogic.management.configuration.XMLParserSelectRegistryEntryMBean"));
				__token = tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.doStartTag();

				if (__token == BodyTag.EVAL_BODY_BUFFERED)
					throw new JspTagException(
							"Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				if (__token != Tag.SKIP_BODY) {

					do {
						_writeText(response, out, _wl_block3, _wl_block3Bytes);

						if (tag$weblogic_management_console_tags_deprecated_PageTag == null)
							tag$weblogic_management_console_tags_deprecated_PageTag = new PageTag();
						tag$weblogic_management_console_tags_deprecated_PageTag
								.setPageContext(pageContext);
						// The page tag nests inside the bean tag, so the bean declaration encloses
						// everything rendered on the page.
						tag$weblogic_management_console_tags_deprecated_PageTag
								.setParent(tag$weblogic_management_console_tags_deprecated_DeclareBeanTag);
						_activeTag = tag$weblogic_management_console_tags_deprecated_PageTag;
						__token = tag$weblogic_management_console_tags_deprecated_PageTag
								.doStartTag();

						if (__token == BodyTag.EVAL_BODY_BUFFERED)
							throw new JspTagException(
									"Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

						if (__token != Tag.SKIP_BODY) {

							do {
								_writeText(response, out, _wl_block4, _wl_block4Bytes);

								// The outer dialog gets no name. Unlike the tags around it, it is
								// allowed to return EVAL_BODY_BUFFERED.
								if (tag$weblogic_management_console_tags_form_DialogTag == null)
									tag$weblogic_management_console_tags_form_DialogTag = new DialogTag();
								tag$weblogic_management_console_tags_form_DialogTag
										.setPageContext(pageContext);
								tag$weblogic_management_console_tags_form_DialogTag
										.setParent(tag$weblogic_management_console_tags_deprecated_PageTag);
								_activeTag = tag$weblogic_management_console_tags_form_DialogTag;

								__token = tag$weblogic_management_console_tags_form_DialogTag
										.doStartTag();

								if (__token != Tag.SKIP_BODY) {

									// When the dialog asks for buffering, its body is written into
									// the BodyContent returned by pushBody, which stays as out
									// until the matching popBody. The dialog receives that
									// BodyContent before doInitBody runs. The casts require
									// DialogTag to implement BodyTag.
									if (__token == BodyTag.EVAL_BODY_BUFFERED) {
										out = pageContext.pushBody();
										((BodyTag) tag$weblogic_management_console_tags_form_DialogTag)
												.setBodyContent((BodyContent) out);
										((BodyTag) tag$weblogic_management_console_tags_form_DialogTag)
												.doInitBody();
									}
									// The finally block pops a pushed body even if a nested tag
									// throws or a SKIP_PAGE return leaves early, so out stays in
									// step with the page context's writer stack.
									try {
										do {
											// Printed straight to out, which at this point may be
											// the dialog's BodyContent.
											out.print("\r\n      \r\n        ");
											if (tag$weblogic_management_console_tags_form_DialogTag1 == null)
												tag$weblogic_management_console_tags_form_DialogTag1 = new DialogTag();
											tag$weblogic_management_console_tags_form_DialogTag1
													.setPageContext(pageContext);
											tag$weblogic_management_console_tags_form_DialogTag1
													.setParent(tag$weblogic_management_console_tags_form_DialogTag);
											_activeTag = tag$weblogic_management_console_tags_form_DialogTag1;
											// First use of the inner dialog, named "config". It
											// holds a form listing six MBean attributes.
											tag$weblogic_management_console_tags_form_DialogTag1
													.setName(StringUtils
															.valueOf("config"));
											_begChild_2 = tag$weblogic_management_console_tags_form_DialogTag1
													.doStartTag();

											if (_begChild_2 != Tag.SKIP_BODY) {

												// Applies the same buffering steps as the outer
												// dialog, keyed on _begChild_2 instead of __token.
												if (_begChild_2 == BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext
															.pushBody();
													((BodyTag) tag$weblogic_management_console_tags_form_DialogTag1)
															.setBodyContent((BodyContent) out);
													((BodyTag) tag$weblogic_management_console_tags_form_DialogTag1)
															.doInitBody();
												}
												try {
													do {
														out
																.print("\r\n          ");
														if (tag$weblogic_management_console_tags_form_ThreeColumnFormTag == null)
															tag$weblogic_management_console_tags_form_ThreeColumnFormTag = new ThreeColumnFormTag();
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setPageContext(pageContext);
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setParent(tag$weblogic_management_console_tags_form_DialogTag1);
														_activeTag = tag$weblogic_management_console_tags_form_ThreeColumnFormTag;
														// Help text key shown with the config form.
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setFormHelpTextId(StringUtils
																		.valueOf("XMLParserSelectRegistryEntry.configuration.info"));
														_begChild_3 = tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.doStartTag();

														if (_begChild_3 == BodyTag.EVAL_BODY_BUFFERED)
															throw new JspTagException(
																	"Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

														if (_begChild_3 != Tag.SKIP_BODY) {

															do {
																_writeText(
																		response,
																		out,
																		_wl_block5,
																		_wl_block5Bytes);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																// Each control edits the one MBean attribute named
																// by setAttribute, here PublicId, with width 50. The
																// same instance is given its page context and parent
																// again before each use, because release was called
																// after the previous use.
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("PublicId"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																// The control has no body text in the page, so its
																// start result goes to
																// StandardTagLib.fakeEmptyBodyTag instead of a body
																// loop, before doEndTag is called.
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																// On SKIP_PAGE the control and every tag enclosing
																// it are released through the parent chain, and the
																// method returns without writing any later text or
																// tags.
																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																// On a normal end the active tag moves back to the
																// enclosing form before release. If a later step
																// throws, the catch block then releases from the
																// form upward.
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																// Each control is followed by its whitespace block.
																// The next five controls repeat this sequence for
																// SystemId, RootElementTag, DocumentBuilderFactory,
																// ParserClassName and SAXParserFactory.
																_writeText(
																		response,
																		out,
																		_wl_block6,
																		_wl_block6Bytes);

																// The instance already exists from the PublicId
																// control, so this null check does not create a new
																// one; the released instance is reconfigured.
																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("SystemId"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block7,
																		_wl_block7Bytes);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																// Third control, RootElementTag, also 50 wide.
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("RootElementTag"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block8,
																		_wl_block8Bytes);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																// Fourth control, DocumentBuilderFactory.
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("DocumentBuilderFactory"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block9,
																		_wl_block9Bytes);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																// Fifth control, ParserClassName.
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("ParserClassName"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block10,
																		_wl_block10Bytes);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag;
																// Sixth and last control of the config form,
																// SAXParserFactory.
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setAttribute(StringUtils
																				.valueOf("SAXParserFactory"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("50")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag,
																				_begChild_4,
																				true);

																if (tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block11,
																		_wl_block11Bytes);
															} while (tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																	.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
														}

														// Ends the config form. SKIP_PAGE releases the form
														// together with both dialogs, the page tag, the bean
														// tag and the action tag above it.
														if (tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.doEndTag() == Tag.SKIP_PAGE) {
															_activeTag = null;
															_releaseTags(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
															return;
														}
														_activeTag = tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.getParent();
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.release();
														_writeText(
																response,
																out,
																_wl_block12,
																_wl_block12Bytes);
													} while (tag$weblogic_management_console_tags_form_DialogTag1
															.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
												} finally {
													// Pops only if this dialog pushed a body. An
													// unbuffered dialog therefore leaves out untouched,
													// and no writer belonging to an enclosing tag is
													// removed.
													if (_begChild_2 == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext
																.popBody();
												}
											}

											if (tag$weblogic_management_console_tags_form_DialogTag1
													.doEndTag() == Tag.SKIP_PAGE) {
												_activeTag = null;
												_releaseTags(tag$weblogic_management_console_tags_form_DialogTag1);
												return;
											}
											_activeTag = tag$weblogic_management_console_tags_form_DialogTag1
													.getParent();
											tag$weblogic_management_console_tags_form_DialogTag1
													.release();
											// Whitespace separating the two inner dialogs, written
											// to whatever out is after the config dialog's pop.
											_writeText(response, out,
													_wl_block13, _wl_block13Bytes);

											// Already set by the config dialog, so the instance
											// released just above is reconfigured as the "notes"
											// dialog, again with the outer dialog as parent.
											if (tag$weblogic_management_console_tags_form_DialogTag1 == null)
												tag$weblogic_management_console_tags_form_DialogTag1 = new DialogTag();
											tag$weblogic_management_console_tags_form_DialogTag1
													.setPageContext(pageContext);
											tag$weblogic_management_console_tags_form_DialogTag1
													.setParent(tag$weblogic_management_console_tags_form_DialogTag);
											_activeTag = tag$weblogic_management_console_tags_form_DialogTag1;
											tag$weblogic_management_console_tags_form_DialogTag1
													.setName(StringUtils
															.valueOf("notes"));
											_begChild_2 = tag$weblogic_management_console_tags_form_DialogTag1
													.doStartTag();

											// Same start, buffering and finally handling as the
											// config dialog, reusing _begChild_2 for this dialog's
											// start result.
											if (_begChild_2 != Tag.SKIP_BODY) {

												if (_begChild_2 == BodyTag.EVAL_BODY_BUFFERED) {
													out = pageContext
															.pushBody();
													((BodyTag) tag$weblogic_management_console_tags_form_DialogTag1)
															.setBodyContent((BodyContent) out);
													((BodyTag) tag$weblogic_management_console_tags_form_DialogTag1)
															.doInitBody();
												}
												try {
													do {
														out
																.print("\r\n          ");
														// The form instance released after the config dialog
														// is reused here with a different help key.
														if (tag$weblogic_management_console_tags_form_ThreeColumnFormTag == null)
															tag$weblogic_management_console_tags_form_ThreeColumnFormTag = new ThreeColumnFormTag();
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setPageContext(pageContext);
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setParent(tag$weblogic_management_console_tags_form_DialogTag1);
														_activeTag = tag$weblogic_management_console_tags_form_ThreeColumnFormTag;
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.setFormHelpTextId(StringUtils
																		.valueOf("XMLParserSelectRegistryEntry.notes.info"));
														_begChild_3 = tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.doStartTag();

														if (_begChild_3 == BodyTag.EVAL_BODY_BUFFERED)
															throw new JspTagException(
																	"Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

														if (_begChild_3 != Tag.SKIP_BODY) {

															do {
																_writeText(
																		response,
																		out,
																		_wl_block14,
																		_wl_block14Bytes);

																// A separate control instance for the Notes
																// attribute. It is 40 wide and 6 high, and it is the
																// only control given a height.
																if (tag$weblogic_management_console_tags_form_ReflectingControlTag1 == null)
																	tag$weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.setPageContext(pageContext);
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.setParent(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag1;
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.setAttribute(StringUtils
																				.valueOf("Notes"));
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.setWidth(Integer.valueOf(
																				StringUtils
																						.valueOf("40")));
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.setHeight(Integer.valueOf(
																				StringUtils
																						.valueOf("6")));
																_begChild_4 = tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.doStartTag();
																StandardTagLib
																		.fakeEmptyBodyTag(
																				pageContext,
																				tag$weblogic_management_console_tags_form_ReflectingControlTag1,
																				_begChild_4,
																				true);

																// Ending with SKIP_PAGE here releases the notes
																// control and every tag enclosing it.
																if (tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.doEndTag() == Tag.SKIP_PAGE) {
																	_activeTag = null;
																	_releaseTags(tag$weblogic_management_console_tags_form_ReflectingControlTag1);
																	return;
																}
																_activeTag = tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.getParent();
																tag$weblogic_management_console_tags_form_ReflectingControlTag1
																		.release();
																_writeText(
																		response,
																		out,
																		_wl_block15,
																		_wl_block15Bytes);
															} while (tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																	.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
														}

														// Ends the notes form; a normal end returns
														// _activeTag to the notes dialog.
														if (tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.doEndTag() == Tag.SKIP_PAGE) {
															_activeTag = null;
															_releaseTags(tag$weblogic_management_console_tags_form_ThreeColumnFormTag);
															return;
														}
														_activeTag = tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.getParent();
														tag$weblogic_management_console_tags_form_ThreeColumnFormTag
																.release();
														_writeText(
																response,
																out,
																_wl_block16,
																_wl_block16Bytes);
													} while (tag$weblogic_management_console_tags_form_DialogTag1
															.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
												} finally {
													// Pops only a body that the notes dialog itself
													// pushed.
													if (_begChild_2 == BodyTag.EVAL_BODY_BUFFERED)
														out = pageContext
																.popBody();
												}
											}

											// Ends the notes dialog; a normal end makes the outer
											// dialog active again.
											if (tag$weblogic_management_console_tags_form_DialogTag1
													.doEndTag() == Tag.SKIP_PAGE) {
												_activeTag = null;
												_releaseTags(tag$weblogic_management_console_tags_form_DialogTag1);
												return;
											}
											_activeTag = tag$weblogic_management_console_tags_form_DialogTag1
													.getParent();
											tag$weblogic_management_console_tags_form_DialogTag1
													.release();
											_writeText(response, out,
													_wl_block17, _wl_block17Bytes);
										} while (tag$weblogic_management_console_tags_form_DialogTag
												.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
									} finally {
										// Uses __token, which still holds the outer dialog's start
										// result, so only a body that this dialog pushed is
										// popped.
										if (__token == BodyTag.EVAL_BODY_BUFFERED)
											out = pageContext.popBody();
									}
								}

								// Ends the outer dialog. When doAfterBody returned
								// EVAL_BODY_AGAIN, both inner dialogs and all their controls were
								// rendered again before this point.
								if (tag$weblogic_management_console_tags_form_DialogTag
										.doEndTag() == Tag.SKIP_PAGE) {
									_activeTag = null;
									_releaseTags(tag$weblogic_management_console_tags_form_DialogTag);
									return;
								}
								_activeTag = tag$weblogic_management_console_tags_form_DialogTag
										.getParent();
								tag$weblogic_management_console_tags_form_DialogTag
										.release();
								_writeText(response, out, _wl_block18,
										_wl_block18Bytes);
							} while (tag$weblogic_management_console_tags_deprecated_PageTag
									.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
						}

						// Ends the page tag; a normal end makes the bean tag active again.
						if (tag$weblogic_management_console_tags_deprecated_PageTag
								.doEndTag() == Tag.SKIP_PAGE) {
							_activeTag = null;
							_releaseTags(tag$weblogic_management_console_tags_deprecated_PageTag);
							return;
						}
						_activeTag = tag$weblogic_management_console_tags_deprecated_PageTag
								.getParent();
						tag$weblogic_management_console_tags_deprecated_PageTag
								.release();
						_writeText(response, out, _wl_block19, _wl_block19Bytes);
					} while (tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
							.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
				}

				// Ends the bean tag. Each EVAL_BODY_AGAIN from its doAfterBody reruns the whole
				// page subtree, including the action lookup's effect on nothing below the bean.
				if (tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.doEndTag() == Tag.SKIP_PAGE) {
					_activeTag = null;
					_releaseTags(tag$weblogic_management_console_tags_deprecated_DeclareBeanTag);
					return;
				}
				_activeTag = tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.getParent();
				tag$weblogic_management_console_tags_deprecated_DeclareBeanTag
						.release();
				_writeText(response, out, _wl_block20, _wl_block20Bytes);
			} while (tag$weblogic_management_console_tags_deprecated_ActionTag
					.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
		}

		// Ends the action tag. Its parent is null, so _activeTag becomes null afterward and a
		// later failure releases nothing.
		if (tag$weblogic_management_console_tags_deprecated_ActionTag.doEndTag() == Tag.SKIP_PAGE) {
			_activeTag = null;
			_releaseTags(tag$weblogic_management_console_tags_deprecated_ActionTag);
			return;
		}
		_activeTag = tag$weblogic_management_console_tags_deprecated_ActionTag
				.getParent();
		tag$weblogic_management_console_tags_deprecated_ActionTag.release();

		// Looks up the "action" attribute once more after the action tag has closed, with the same
		// scope search and cast as before.
		MBeanDialogAction action0 = (MBeanDialogAction) pageContext
				.findAttribute("action");
		// Final whitespace, reached only when no tag ended the page early.
		_writeText(response, out, _wl_block21, _wl_block21Bytes);

		} catch (Throwable e) {
		while (out != null && out != writer) out = pageContext.popBody();
		// By this point the preceding loop has popped every body pushed by open dialogs, leaving
		// out as the original writer again. The tags still open are then released from _activeTag
		// upward; _activeTag is the innermost tag that was started but not yet released, or null
		// before the first tag.
		_releaseTags(_activeTag);
		// Hands the exception to the page context, which handles it using the error page given
		// when the context was obtained.
		pageContext.handlePageException(e);
		}
	}
}
