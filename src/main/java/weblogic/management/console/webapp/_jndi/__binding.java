/*
 * Renders a read-only console page for one JNDI binding. _jspService nests custom tags in this
 * order: an action tag that makes a ViewJndiBindingAction reachable as the "action" attribute, a
 * bean declaration, a page tag, two dialogs and a three-column form. Inside the form it emits
 * disabled reflecting controls for the bind name and, when the bound object's class is known, for
 * its class, hash code and string form. Whitespace between tags goes through _writeText, which
 * sends Cp1252 bytes prepared at class load unless the response charset differs. Tags are released
 * as each one ends, and on an early stop or an error the open chain is released through
 * _releaseTags.
 */
package weblogic.management.console.webapp._jndi;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.jndi.ViewJndiBindingAction;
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
 * Holds no instance fields; all per-request state is local to _jspService, and the static text
 * blocks are shared by every request. The two staleness methods let the container decide whether
 * the page resource needs reloading.
 */
public final class __binding extends JspBase
implements StaleIndicator {
   /**
    * Releases t and then each ancestor reached through getParent, innermost first; a null argument
    * does nothing. Exceptions from release are swallowed so that one failing tag neither stops the
    * rest of the chain nor replaces the exception being handled by the caller.
    */
   private static void _releaseTags(Tag t) {
      // the parent is read before release, since release may reset it
      while (t != null) {
         Tag t1 = t;
         t = t.getParent();

         try {
            t1.release();
         } catch (Exception e) {
         }
      }

   }

   /**
    * The servlet context must implement StaleChecker, or the cast throws ClassCastException. The
    * answer from isResourceStale for "/jndi/Binding.jsp", checked against the fixed values passed
    * with it, is returned unchanged.
    */
   public boolean _isStale() {
      StaleChecker sc = (StaleChecker)this.getServletConfig().getServletContext();
      String f = null;
      long lmt = 0L;
      if (sc.isResourceStale("/jndi/Binding.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Runs the same check as _isStale, but with a checker supplied by the caller, so no instance or
    * servlet config is needed.
    */
   public static boolean _staticIsStale(StaleChecker sc) {
      String f = null;
      long lmt = 0L;
      if (sc.isResourceStale("/jndi/Binding.jsp", 1147667509997L, "8.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * The byte path is taken only when every block was encoded at class load and the response still
    * uses a charset that matches those bytes. In that case w must be a ByteWriter, as the cast
    * assumes. Otherwise the string is printed and the writer encodes it itself. Example: a UTF-8
    * response makes _hasEncodingChanged return true, so cmp is printed rather than bcmp.
    */
   private static void _writeText(ServletResponse res, JspWriter w, String cmp, byte[] bcmp) throws IOException {
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
         ByteWriter b = (ByteWriter)w;
         b.write(bcmp, cmp);
      } else {
         w.print(cmp);
      }

   }

   /**
    * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. For any other name, null
    * included, the inner test sees something other than Cp1252 and returns true. The blocks hold
    * only CR, LF and spaces, whose bytes are the same in those four charsets. Example: "ASCII"
    * gives false, "UTF-16" gives true.
    */
   private static boolean _hasEncodingChanged(ServletResponse res) {
      String enc = res.getCharacterEncoding();
      if (!"ISO-8859-1".equals(enc) && !"Cp1252".equals(enc) && !"ISO8859_1".equals(enc) && !"ASCII".equals(enc)) {
         return !"Cp1252".equals(enc);
      } else {
         return false;
      }
   }

   /**
    * _getBytes clears this flag when Cp1252 is unavailable. It is declared before the byte arrays
    * because static initializers run in textual order. Placed after them, its true initializer
    * would overwrite a false and let _writeText write null arrays.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
   /**
    * Each _wl_blockN string is whitespace written between tags, and _wl_blockNBytes is its Cp1252
    * encoding. _jspService passes the same literal together with the matching array, so both must
    * keep identical text.
    */
   private static final String _wl_block0 = "\r\n\r\n\r\n";
   private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n\r\n");
   private static final String _wl_block1 = "\r\n  ";
   private static final byte[] _wl_block1Bytes = _getBytes("\r\n  ");
   private static final String _wl_block2 = "\r\n  ";
   private static final byte[] _wl_block2Bytes = _getBytes("\r\n  ");
   private static final String _wl_block3 = "\r\n    ";
   private static final byte[] _wl_block3Bytes = _getBytes("\r\n    ");
   private static final String _wl_block4 = "\r\n          ";
   private static final byte[] _wl_block4Bytes = _getBytes("\r\n          ");
   private static final String _wl_block5 = "\r\n";
   private static final byte[] _wl_block5Bytes = _getBytes("\r\n");
   private static final String _wl_block6 = "\r\n            ";
   private static final byte[] _wl_block6Bytes = _getBytes("\r\n            ");
   private static final String _wl_block7 = "\r\n            ";
   private static final byte[] _wl_block7Bytes = _getBytes("\r\n            ");
   private static final String _wl_block8 = "\r\n            ";
   private static final byte[] _wl_block8Bytes = _getBytes("\r\n            ");
   private static final String _wl_block9 = "\r\n";
   private static final byte[] _wl_block9Bytes = _getBytes("\r\n");
   private static final String _wl_block10 = "\r\n        ";
   private static final byte[] _wl_block10Bytes = _getBytes("\r\n        ");
   private static final String _wl_block11 = "\r\n      ";
   private static final byte[] _wl_block11Bytes = _getBytes("\r\n      ");
   private static final String _wl_block12 = "\r\n    ";
   private static final byte[] _wl_block12Bytes = _getBytes("\r\n    ");
   private static final String _wl_block13 = "\r\n  ";
   private static final byte[] _wl_block13Bytes = _getBytes("\r\n  ");
   private static final String _wl_block14 = "\r\n ";
   private static final byte[] _wl_block14Bytes = _getBytes("\r\n ");
   private static final String _wl_block15 = "\r\n";
   private static final byte[] _wl_block15Bytes = _getBytes("\r\n");
   private static final String _wl_block16 = "\r\n\r\n\r\n\r\n";
   private static final byte[] _wl_block16Bytes = _getBytes("\r\n\r\n\r\n\r\n");

   /**
    * Encodes s in Cp1252. On UnsupportedEncodingException it returns null and clears
    * _WL_ENCODED_BYTES_OK, which sends every later _writeText call to the print path, so a null
    * array is never handed to the writer.
    */
   private static byte[] _getBytes(String s) {
      try {
         return s.getBytes("Cp1252");
      } catch (UnsupportedEncodingException e) {
         _WL_ENCODED_BYTES_OK = false;
         return null;
      }
   }

   /**
    * Each tag follows the same cycle: create it or reuse it, set its page context and parent, call
    * doStartTag, repeat the body while doAfterBody returns 2 (EVAL_BODY_AGAIN), call doEndTag,
    * then release it. __currentTag always points at the innermost tag still open, so the catch
    * block releases exactly the chain that is live when something throws.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      Tag __currentTag = null;
      DialogTag _jspx_th_ab_dialog_4 = null;
      PageTag _jspx_th_body_page_2 = null;
      ReflectingControlTag _jspx_th_bc_control_2 = null;
      DialogTag _jspx_th_bc_dialog_2 = null;
      DeclareBeanTag _jspx_th_bean_declareBean_2 = null;
      ActionTag _jspx_th_console_action_1 = null;
      ThreeColumnFormTag _jspx_th_table_threeColumn_3 = null;
      JspFactory _jspxFactory = JspFactory.getDefaultFactory();
      // Errors forward to "/common/error.jsp". A session is requested, and output is buffered in
      // 8192 bytes with autoflush on.
      PageContext pageContext = _jspxFactory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the error handler can pop body buffers until out is back at the page writer.
      JspWriter originalOut = out;
      // Creates a session if the request has none; the returned session is not kept.
      request.getSession(true);

      try {
         _writeText(response, out, "\r\n\r\n\r\n", _wl_block0Bytes);
         // The null test reuses a handler already held in the variable. Here it is always null,
         // but the same pattern lets _jspx_th_bc_control_2 serve four controls in turn.
         _jspx_th_console_action_1 = _jspx_th_console_action_1 == null ? new ActionTag() : _jspx_th_console_action_1;
         _jspx_th_console_action_1.setPageContext(pageContext);
         _jspx_th_console_action_1.setParent((Tag)null);
         __currentTag = _jspx_th_console_action_1;
         _jspx_th_console_action_1.setId(StringUtils.valueOf("action"));
         _jspx_th_console_action_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.jndi.ViewJndiBindingAction"));
         // A result of 0 (SKIP_BODY) skips the loop below. A result of 2 (EVAL_BODY_BUFFERED) is
         // refused because this tag gets no BodyContent.
         int _jspx_eval_console_action_1 = _jspx_th_console_action_1.doStartTag();
         if (_jspx_eval_console_action_1 == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         ViewJndiBindingAction action = null;
         // findAttribute searches the page, request, session and application scopes in turn and
         // yields null when none holds "action".
         action = (ViewJndiBindingAction)pageContext.findAttribute("action");
         if (_jspx_eval_console_action_1 != 0) {
            do {
               // Read again at the start of each pass so the body uses the value present for that
               // pass.
               action = (ViewJndiBindingAction)pageContext.findAttribute("action");
               _writeText(response, out, "\r\n  ", _wl_block1Bytes);
               _jspx_th_bean_declareBean_2 = _jspx_th_bean_declareBean_2 == null ? new DeclareBeanTag() : _jspx_th_bean_declareBean_2;
               _jspx_th_bean_declareBean_2.setPageContext(pageContext);
               // Linking each tag to its enclosing tag builds the chain that _releaseTags walks
               // back to the root.
               _jspx_th_bean_declareBean_2.setParent(_jspx_th_console_action_1);
               __currentTag = _jspx_th_bean_declareBean_2;
               // The declared bean is the action object itself, together with its class name.
               _jspx_th_bean_declareBean_2.setBean(action);
               _jspx_th_bean_declareBean_2.setClass(StringUtils.valueOf("weblogic.management.console.actions.jndi.ViewJndiBindingAction"));
               int _jspx_eval_bean_declareBean_2 = _jspx_th_bean_declareBean_2.doStartTag();
               if (_jspx_eval_bean_declareBean_2 == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if (_jspx_eval_bean_declareBean_2 != 0) {
                  do {
                     _writeText(response, out, "\r\n  ", _wl_block2Bytes);
                     _jspx_th_body_page_2 = _jspx_th_body_page_2 == null ? new PageTag() : _jspx_th_body_page_2;
                     _jspx_th_body_page_2.setPageContext(pageContext);
                     _jspx_th_body_page_2.setParent(_jspx_th_bean_declareBean_2);
                     __currentTag = _jspx_th_body_page_2;
                     int _jspx_eval_body_page_2 = _jspx_th_body_page_2.doStartTag();
                     if (_jspx_eval_body_page_2 == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if (_jspx_eval_body_page_2 != 0) {
                        do {
                           _writeText(response, out, "\r\n    ", _wl_block3Bytes);
                           _jspx_th_ab_dialog_4 = _jspx_th_ab_dialog_4 == null ? new DialogTag() : _jspx_th_ab_dialog_4;
                           _jspx_th_ab_dialog_4.setPageContext(pageContext);
                           _jspx_th_ab_dialog_4.setParent(_jspx_th_body_page_2);
                           __currentTag = _jspx_th_ab_dialog_4;
                           // DialogTag may return 2 here. In that case pushBody swaps out for a
                           // BodyContent buffer handed to the tag, and everything printed until
                           // popBody goes into that buffer rather than into the response.
                           int _jspx_eval_ab_dialog_4 = _jspx_th_ab_dialog_4.doStartTag();
                           if (_jspx_eval_ab_dialog_4 != 0) {
                              if (_jspx_eval_ab_dialog_4 == 2) {
                                 out = pageContext.pushBody();
                                 _jspx_th_ab_dialog_4.setBodyContent((BodyContent)out);
                                 _jspx_th_ab_dialog_4.doInitBody();
                              }

                              try {
                                 do {
                                    // out may be the dialog's BodyContent here, so the text is
                                    // printed directly on it.
                                    out.print("\r\n      ");
                                    _jspx_th_bc_dialog_2 = _jspx_th_bc_dialog_2 == null ? new DialogTag() : _jspx_th_bc_dialog_2;
                                    _jspx_th_bc_dialog_2.setPageContext(pageContext);
                                    _jspx_th_bc_dialog_2.setParent(_jspx_th_ab_dialog_4);
                                    __currentTag = _jspx_th_bc_dialog_2;
                                    // The inner dialog is named "boundobject" and wraps the form.
                                    _jspx_th_bc_dialog_2.setName(StringUtils.valueOf("boundobject"));
                                    int _jspx_eval_bc_dialog_2 = _jspx_th_bc_dialog_2.doStartTag();
                                    if (_jspx_eval_bc_dialog_2 != 0) {
                                       if (_jspx_eval_bc_dialog_2 == 2) {
                                          out = pageContext.pushBody();
                                          _jspx_th_bc_dialog_2.setBodyContent((BodyContent)out);
                                          _jspx_th_bc_dialog_2.doInitBody();
                                       }

                                       try {
                                          do {
                                             out.print("\r\n        ");
                                             _jspx_th_table_threeColumn_3 = _jspx_th_table_threeColumn_3 == null ? new ThreeColumnFormTag() : _jspx_th_table_threeColumn_3;
                                             _jspx_th_table_threeColumn_3.setPageContext(pageContext);
                                             _jspx_th_table_threeColumn_3.setParent(_jspx_th_bc_dialog_2);
                                             __currentTag = _jspx_th_table_threeColumn_3;
                                             int _jspx_eval_table_threeColumn_3 = _jspx_th_table_threeColumn_3.doStartTag();
                                             if (_jspx_eval_table_threeColumn_3 == 2) {
                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                             }

                                             if (_jspx_eval_table_threeColumn_3 != 0) {
                                                do {
                                                   _writeText(response, out, "\r\n          ", _wl_block4Bytes);
                                                   _jspx_th_bc_control_2 = _jspx_th_bc_control_2 == null ? new ReflectingControlTag() : _jspx_th_bc_control_2;
                                                   _jspx_th_bc_control_2.setPageContext(pageContext);
                                                   _jspx_th_bc_control_2.setParent(_jspx_th_table_threeColumn_3);
                                                   __currentTag = _jspx_th_bc_control_2;
                                                   // The first row shows the "BindName" attribute with
                                                   // setEnabled given the parsed "false".
                                                   // fakeEmptyBodyTag receives the doStartTag result of
                                                   // this bodiless control.
                                                   _jspx_th_bc_control_2.setAttribute(StringUtils.valueOf("BindName"));
                                                   _jspx_th_bc_control_2.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                   StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_bc_control_2, _jspx_th_bc_control_2.doStartTag(), true);
                                                   // A doEndTag result of 5 (SKIP_PAGE) ends the
                                                   // request at once. This control and every ancestor
                                                   // are released, and no later text is written.
                                                   if (_jspx_th_bc_control_2.doEndTag() == 5) {
                                                      __currentTag = null;
                                                      _releaseTags(_jspx_th_bc_control_2);
                                                      return;
                                                   }

                                                   // Moving __currentTag to the parent before release
                                                   // keeps a later error from releasing this control a
                                                   // second time.
                                                   __currentTag = _jspx_th_bc_control_2.getParent();
                                                   _jspx_th_bc_control_2.release();
                                                   _writeText(response, out, "\r\n", _wl_block5Bytes);
                                                   // The three object rows appear only when
                                                   // getObjectClass is non-null; otherwise the form
                                                   // holds just the bind name. If action itself is
                                                   // null, the call throws NullPointerException, which
                                                   // the catch block sends to the error page.
                                                   if (action.getObjectClass() != null) {
                                                      _writeText(response, out, "\r\n            ", _wl_block6Bytes);
                                                      // The handler just released is configured again,
                                                      // this time for the "ObjectClass" row.
                                                      _jspx_th_bc_control_2 = _jspx_th_bc_control_2 == null ? new ReflectingControlTag() : _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setPageContext(pageContext);
                                                      _jspx_th_bc_control_2.setParent(_jspx_th_table_threeColumn_3);
                                                      __currentTag = _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setAttribute(StringUtils.valueOf("ObjectClass"));
                                                      _jspx_th_bc_control_2.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                      StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_bc_control_2, _jspx_th_bc_control_2.doStartTag(), true);
                                                      if (_jspx_th_bc_control_2.doEndTag() == 5) {
                                                         __currentTag = null;
                                                         _releaseTags(_jspx_th_bc_control_2);
                                                         return;
                                                      }

                                                      __currentTag = _jspx_th_bc_control_2.getParent();
                                                      _jspx_th_bc_control_2.release();
                                                      _writeText(response, out, "\r\n            ", _wl_block7Bytes);
                                                      // Same cycle for the "ObjectHashCode" row.
                                                      _jspx_th_bc_control_2 = _jspx_th_bc_control_2 == null ? new ReflectingControlTag() : _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setPageContext(pageContext);
                                                      _jspx_th_bc_control_2.setParent(_jspx_th_table_threeColumn_3);
                                                      __currentTag = _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setAttribute(StringUtils.valueOf("ObjectHashCode"));
                                                      _jspx_th_bc_control_2.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                      StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_bc_control_2, _jspx_th_bc_control_2.doStartTag(), true);
                                                      if (_jspx_th_bc_control_2.doEndTag() == 5) {
                                                         __currentTag = null;
                                                         _releaseTags(_jspx_th_bc_control_2);
                                                         return;
                                                      }

                                                      __currentTag = _jspx_th_bc_control_2.getParent();
                                                      _jspx_th_bc_control_2.release();
                                                      _writeText(response, out, "\r\n            ", _wl_block8Bytes);
                                                      // Same cycle for the "ObjectToString" row.
                                                      _jspx_th_bc_control_2 = _jspx_th_bc_control_2 == null ? new ReflectingControlTag() : _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setPageContext(pageContext);
                                                      _jspx_th_bc_control_2.setParent(_jspx_th_table_threeColumn_3);
                                                      __currentTag = _jspx_th_bc_control_2;
                                                      _jspx_th_bc_control_2.setAttribute(StringUtils.valueOf("ObjectToString"));
                                                      _jspx_th_bc_control_2.setEnabled(Boolean.valueOf(StringUtils.valueOf("false")));
                                                      StandardTagLib.fakeEmptyBodyTag(pageContext, _jspx_th_bc_control_2, _jspx_th_bc_control_2.doStartTag(), true);
                                                      if (_jspx_th_bc_control_2.doEndTag() == 5) {
                                                         __currentTag = null;
                                                         _releaseTags(_jspx_th_bc_control_2);
                                                         return;
                                                      }

                                                      __currentTag = _jspx_th_bc_control_2.getParent();
                                                      _jspx_th_bc_control_2.release();
                                                      _writeText(response, out, "\r\n", _wl_block9Bytes);
                                                   }

                                                   // If the form's doAfterBody returns 2, the whole
                                                   // form body runs again, controls included.
                                                   _writeText(response, out, "\r\n        ", _wl_block10Bytes);
                                                } while(_jspx_th_table_threeColumn_3.doAfterBody() == 2);
                                             }

                                             // The form ends inside the inner dialog; a result of
                                             // 5 stops the page the same way as for the controls.
                                             if (_jspx_th_table_threeColumn_3.doEndTag() == 5) {
                                                __currentTag = null;
                                                _releaseTags(_jspx_th_table_threeColumn_3);
                                                return;
                                             }

                                             __currentTag = _jspx_th_table_threeColumn_3.getParent();
                                             _jspx_th_table_threeColumn_3.release();
                                             _writeText(response, out, "\r\n      ", _wl_block11Bytes);
                                          } while(_jspx_th_bc_dialog_2.doAfterBody() == 2);
                                       } finally {
                                          // Pops only if this dialog pushed a buffer, which
                                          // restores out to the enclosing writer even when the
                                          // body throws. Popping without a matching push would
                                          // unbalance the writer stack.
                                          if (_jspx_eval_bc_dialog_2 == 2) {
                                             out = pageContext.popBody();
                                          }

                                       }
                                    }

                                    // The inner dialog is ended only after its buffer has been
                                    // popped in the finally block.
                                    if (_jspx_th_bc_dialog_2.doEndTag() == 5) {
                                       __currentTag = null;
                                       _releaseTags(_jspx_th_bc_dialog_2);
                                       return;
                                    }

                                    __currentTag = _jspx_th_bc_dialog_2.getParent();
                                    _jspx_th_bc_dialog_2.release();
                                    _writeText(response, out, "\r\n    ", _wl_block12Bytes);
                                 } while(_jspx_th_ab_dialog_4.doAfterBody() == 2);
                              } finally {
                                 // Same guarded pop for the outer dialog's buffer.
                                 if (_jspx_eval_ab_dialog_4 == 2) {
                                    out = pageContext.popBody();
                                 }

                              }
                           }

                           // The outer dialog ends under the page tag; a result of 5 releases the
                           // dialog and its ancestors and returns.
                           if (_jspx_th_ab_dialog_4.doEndTag() == 5) {
                              __currentTag = null;
                              _releaseTags(_jspx_th_ab_dialog_4);
                              return;
                           }

                           __currentTag = _jspx_th_ab_dialog_4.getParent();
                           _jspx_th_ab_dialog_4.release();
                           _writeText(response, out, "\r\n  ", _wl_block13Bytes);
                        } while(_jspx_th_body_page_2.doAfterBody() == 2);
                     }

                     // End of the page tag, handled in the same way.
                     if (_jspx_th_body_page_2.doEndTag() == 5) {
                        __currentTag = null;
                        _releaseTags(_jspx_th_body_page_2);
                        return;
                     }

                     __currentTag = _jspx_th_body_page_2.getParent();
                     _jspx_th_body_page_2.release();
                     _writeText(response, out, "\r\n ", _wl_block14Bytes);
                  } while(_jspx_th_bean_declareBean_2.doAfterBody() == 2);
               }

               // End of the bean declaration, handled in the same way.
               if (_jspx_th_bean_declareBean_2.doEndTag() == 5) {
                  __currentTag = null;
                  _releaseTags(_jspx_th_bean_declareBean_2);
                  return;
               }

               __currentTag = _jspx_th_bean_declareBean_2.getParent();
               _jspx_th_bean_declareBean_2.release();
               _writeText(response, out, "\r\n", _wl_block15Bytes);
            } while(_jspx_th_console_action_1.doAfterBody() == 2);
         }

         // The root tag ends last; because it has no parent, releasing it on 5 releases only
         // itself.
         if (_jspx_th_console_action_1.doEndTag() == 5) {
            __currentTag = null;
            _releaseTags(_jspx_th_console_action_1);
            return;
         }

         __currentTag = _jspx_th_console_action_1.getParent();
         _jspx_th_console_action_1.release();
         action = (ViewJndiBindingAction)pageContext.findAttribute("action");
         // Trailing whitespace is written after the root tag has been released.
         _writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block16Bytes);
      } catch (Throwable t) {
         // Pops any body buffers still active so out is the page writer again before the error
         // page renders. The loop stops at originalOut or at null.
         while(out != null && out != originalOut) {
            out = pageContext.popBody();
         }

         // Releases from the innermost open tag up to the root; after a normal end, __currentTag
         // is already null and nothing is released.
         _releaseTags(__currentTag);
         // Hands the throwable to the page context, which forwards to the error page set when the
         // context was created.
         pageContext.handlePageException(t);
      }

   }
}
