/*
 * Renders the console page that lists security realms by driving a nested chain of custom tag
 * handlers through the standard JSP tag lifecycle: action, bean-set declaration, page, header
 * links with a create link, and a table with its columns. Fixed whitespace is written between the
 * tags. Each template block is kept both as a string and as pre-encoded Cp1252 bytes, and
 * _writeText uses the bytes only while that encoding is usable and the response charset matches.
 * Throughout _jspService the local _activeTag names the innermost open handler, so a Throwable or
 * a SKIP_PAGE result can release it and every ancestor through _releaseTags. _isStale and
 * _staticIsStale let the container ask whether the page resource has changed.
 */
package weblogic.management.console.webapp._security;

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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.ActionMessageTextTag;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Serves a single JSP resource, and implements StaleIndicator so the container can check that
 * resource's freshness through the two stale methods.
 */
public final class __realmtable extends JspBase implements StaleIndicator {
   // Releases the given tag and all of its ancestors, ignoring failures.
   private static void _releaseTags(Tag tag) {
      // Walks upward from the innermost handler toward the root; a null tag, as when no handler is
      // open, releases nothing.
      while(tag != null) {
         Tag current = tag;
         // The parent is read before release() so the climb does not depend on what release leaves
         // in the handler.
         tag = tag.getParent();

         // A failing release is swallowed so every ancestor is still released, which matters
         // because this also runs inside the page's exception handler.
         try {
            current.release();
         } catch (Exception e) {
         }
      }

   }

   /**
    * Casts the servlet context to StaleChecker, so a context that does not implement it throws
    * ClassCastException. It then asks whether /security/RealmTable.jsp differs from the stamp
    * values recorded here; true means the page should be rebuilt.
    */
   public boolean _isStale() {
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      Object dependencies = null;
      long timestamp = 0L;
      if (checker.isResourceStale("/security/RealmTable.jsp", 1147667510435L, "8.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Same check as _isStale, but the checker is passed in, so it can run without a servlet
    * instance or its config.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      Object dependencies = null;
      long timestamp = 0L;
      if (checker.isResourceStale("/security/RealmTable.jsp", 1147667510435L, "8.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Chooses between the two forms of a template block. With response charset ISO-8859-1 and
    * encodedBytesOk true, the Cp1252 bytes go straight to the ByteWriter. With UTF-8 the string is
    * printed, so the writer encodes it itself. The byte path casts the writer to ByteWriter, so it
    * relies on the page context handing out such a writer.
    */
   private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
      if (encodedBytesOk && !_hasEncodingChanged(response)) {
         ((ByteWriter)writer).write(bytes, text);
      } else {
         writer.print(text);
      }
   }

   /**
    * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, under which this page's
    * template text (CR, LF, spaces and tabs) has the same bytes as in Cp1252. Any other name,
    * including a null charset, yields true and sends _writeText down the print path.
    */
   private static boolean _hasEncodingChanged(ServletResponse response) {
      String encoding = response.getCharacterEncoding();
      if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
         return "Cp1252".equals(encoding) ? false : true;
      } else {
         return false;
      }
   }

   /**
    * Cleared by _getBytes when Cp1252 is unsupported, after which every block is printed as text.
    * Its declaration must stay above the byte fields: static initializers run in source order, so
    * a later declaration would reset it to true after a failed encoding.
    */
   private static boolean encodedBytesOk = true;
   /**
    * Charset of the byte arrays below; _getBytes passes the same name literally, so the two must
    * be changed together.
    */
   private static final String originalEncoding = "Cp1252";
   /**
    * Template blocks come in pairs. The string is printed when the byte path cannot be used, and
    * its Cp1252 bytes are computed once at class load.
    */
   private static final String block0 = "\r\n\r\n\r\n";

   // Pre-encodes template text; falls back to character output if the encoding is unsupported.
   private static byte[] _getBytes(String text) {
      try {
         return text.getBytes("Cp1252");
      } catch (UnsupportedEncodingException e) {
         // A null return is harmless because this flag keeps _writeText from ever touching the
         // byte arrays afterwards.
         encodedBytesOk = false;
         return null;
      }
   }

   /**
    * Each byte array must hold exactly the encoding of the string passed beside it to _writeText,
    * or the two output paths would produce different pages.
    */
   private static final byte[] block0Bytes = _getBytes("\r\n\r\n\r\n");
   private static final String block1 = "\r\n";
   private static final byte[] block1Bytes = _getBytes("\r\n");
   private static final String block2 = "\r\n";
   private static final byte[] block2Bytes = _getBytes("\r\n");
   private static final String block3 = "\r\n\r\n";
   private static final byte[] block3Bytes = _getBytes("\r\n\r\n");
   private static final String block4 = "\r\n    ";
   private static final byte[] block4Bytes = _getBytes("\r\n    ");
   private static final String block5 = "\r\n        ";
   private static final byte[] block5Bytes = _getBytes("\r\n        ");
   private static final String block6 = "\r\n            ";
   private static final byte[] block6Bytes = _getBytes("\r\n            ");
   private static final String block7 = "\r\n        \t";
   private static final byte[] block7Bytes = _getBytes("\r\n        \t");
   private static final String block8 = "\r\n            ";
   private static final byte[] block8Bytes = _getBytes("\r\n            ");
   private static final String block9 = "\r\n                ";
   private static final byte[] block9Bytes = _getBytes("\r\n                ");
   private static final String block10 = "\r\n            ";
   private static final byte[] block10Bytes = _getBytes("\r\n            ");
   private static final String block11 = "\r\n            ";
   private static final byte[] block11Bytes = _getBytes("\r\n            ");
   private static final String block12 = "\r\n                ";
   private static final byte[] block12Bytes = _getBytes("\r\n                ");
   private static final String block13 = "\r\n                ";
   private static final byte[] block13Bytes = _getBytes("\r\n                ");
   private static final String block14 = "\r\n                ";
   private static final byte[] block14Bytes = _getBytes("\r\n                ");
   private static final String block15 = "\r\n                ";
   private static final byte[] block15Bytes = _getBytes("\r\n                ");
   private static final String block16 = "\r\n                ";
   private static final byte[] block16Bytes = _getBytes("\r\n                ");
   private static final String block17 = "\r\n                ";
   private static final byte[] block17Bytes = _getBytes("\r\n                ");
   private static final String block18 = "\r\n            ";
   private static final byte[] block18Bytes = _getBytes("\r\n            ");
   private static final String block19 = "\r\n        ";
   private static final byte[] block19Bytes = _getBytes("\r\n        ");
   private static final String block20 = "\r\n    ";
   private static final byte[] block20Bytes = _getBytes("\r\n    ");
   private static final String block21 = "\r\n";
   private static final byte[] block21Bytes = _getBytes("\r\n");
   private static final String block22 = "\r\n";
   private static final byte[] block22Bytes = _getBytes("\r\n");

   /**
    * Each tag follows the JSP lifecycle: set page context, parent and attributes, call doStartTag,
    * repeat the body while doAfterBody returns EVAL_BODY_AGAIN (2), then call doEndTag. A start
    * result of SKIP_BODY (0) skips the body. A start result of 2 is refused because none of these
    * handlers is a BodyTag. An end result of SKIP_PAGE (5) releases the chain and returns without
    * writing the rest.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      // Always names the innermost open handler. Each time a child closes it moves back to that
      // child's parent, so the catch block releases exactly the chain still open.
      Tag _activeTag = null;
      int __begin0 = 0;
      int __end0 = 0;
      int _currentToken = 0;
      int __begin1 = 0;
      int __end1 = 0;
      // Handlers start null and are created on first use, then reused on later loop passes with
      // their setters applied again before doStartTag.
      CreateLinkTag createLinkTag = null;
      PageTag pageTag = null;
      ActionMessageTextTag actionMessageTextTag = null;
      ColumnTag columnTag = null;
      ColumnTag defaultColumnTag = null;
      ColumnTag toolsColumnTag = null;
      DeclareBeanSetTag declareBeanSetTag = null;
      HeaderLinksTag headerLinksTag = null;
      TableTag tableTag = null;
      IntroTextTag introTextTag = null;
      ActionTag actionTag = null;
      Object _page = this;
      // Exceptions passed to handlePageException go to /common/error.jsp. The page takes part in
      // the session and buffers output in 8192 characters with autoflush.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the catch block can pop any pushed body writers back to this one.
      JspWriter _originalOut = out;
      // Ensures a session exists before any tag runs; getSession(true) creates one when the
      // request has none.
      request.getSession(true);

      try {
         _writeText(response, out, "\r\n\r\n\r\n", block0Bytes);
         _writeText(response, out, "\r\n", block1Bytes);
         _writeText(response, out, "\r\n", block2Bytes);
         _writeText(response, out, "\r\n\r\n", block3Bytes);
         Object unusedBean = null;
         if (actionTag == null) {
            actionTag = new ActionTag();
         }

         actionTag.setPageContext(pageContext);
         actionTag.setParent((Tag)null);
         _activeTag = actionTag;
         // The findAttribute("action") lookups below cast what they find to ListMBeansAction, so
         // the object stored under this id must be of that class.
         actionTag.setId(StringUtils.valueOf("action"));
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
         int actionStart = actionTag.doStartTag();
         // EVAL_BODY_BUFFERED (2) needs a BodyTag, which this handler is not, so that result
         // raises a JspTagException that ends up in the catch block.
         if (actionStart == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
         // A start result of 0 (SKIP_BODY) skips the whole body, including the page and table, and
         // goes straight to doEndTag.
         if (actionStart != 0) {
            do {
               // Looked up again on each body pass. This is the action whose scope MBean seeds the
               // create link further in.
               ListMBeansAction loopAction = (ListMBeansAction)pageContext.findAttribute("action");
               _writeText(response, out, "\r\n    ", block4Bytes);
               if (declareBeanSetTag == null) {
                  declareBeanSetTag = new DeclareBeanSetTag();
               }

               declareBeanSetTag.setPageContext(pageContext);
               // Parent links mirror the nesting. _releaseTags climbs them on failure, so each
               // setParent must name the enclosing handler.
               declareBeanSetTag.setParent(actionTag);
               _activeTag = declareBeanSetTag;
               // The same RealmMBean type name is given to the create link and the table below.
               declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.security.RealmMBean"));
               int beanSetStart = declareBeanSetTag.doStartTag();
               if (beanSetStart == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               if (beanSetStart != 0) {
                  do {
                     _writeText(response, out, "\r\n        ", block5Bytes);
                     if (pageTag == null) {
                        pageTag = new PageTag();
                     }

                     pageTag.setPageContext(pageContext);
                     pageTag.setParent(declareBeanSetTag);
                     _activeTag = pageTag;
                     int pageStart = pageTag.doStartTag();
                     if (pageStart == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if (pageStart != 0) {
                        do {
                           _writeText(response, out, "\r\n            ", block6Bytes);
                           if (actionMessageTextTag == null) {
                              actionMessageTextTag = new ActionMessageTextTag();
                           }

                           actionMessageTextTag.setPageContext(pageContext);
                           actionMessageTextTag.setParent(pageTag);
                           _activeTag = actionMessageTextTag;
                           if (actionMessageTextTag.doStartTag() == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.ActionMessageTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // An end result of 5 (SKIP_PAGE) stops the page: this handler and its
                           // ancestors are released and nothing after it is written.
                           if (actionMessageTextTag.doEndTag() == 5) {
                              _activeTag = null;
                              _releaseTags(actionMessageTextTag);
                              return;
                           }

                           // Moves to the parent before releasing, so _activeTag never names a
                           // handler that has already been released.
                           _activeTag = actionMessageTextTag.getParent();
                           actionMessageTextTag.release();
                           _writeText(response, out, "\r\n        \t", block7Bytes);
                           if (introTextTag == null) {
                              introTextTag = new IntroTextTag();
                           }

                           introTextTag.setPageContext(pageContext);
                           introTextTag.setParent(pageTag);
                           _activeTag = introTextTag;
                           // Passes the text key Realm.help.table to the intro handler.
                           introTextTag.setTextId(StringUtils.valueOf("Realm.help.table"));
                           if (introTextTag.doStartTag() == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           if (introTextTag.doEndTag() == 5) {
                              _activeTag = null;
                              _releaseTags(introTextTag);
                              return;
                           }

                           _activeTag = introTextTag.getParent();
                           introTextTag.release();
                           _writeText(response, out, "\r\n            ", block8Bytes);
                           if (headerLinksTag == null) {
                              headerLinksTag = new HeaderLinksTag();
                           }

                           headerLinksTag.setPageContext(pageContext);
                           headerLinksTag.setParent(pageTag);
                           _activeTag = headerLinksTag;
                           int headerStart = headerLinksTag.doStartTag();
                           if (headerStart == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // The header links body holds only the create link and repeats while
                           // doAfterBody returns 2.
                           if (headerStart != 0) {
                              do {
                                 _writeText(response, out, "\r\n                ", block9Bytes);
                                 if (createLinkTag == null) {
                                    createLinkTag = new CreateLinkTag();
                                 }

                                 createLinkTag.setPageContext(pageContext);
                                 createLinkTag.setParent(headerLinksTag);
                                 _activeTag = createLinkTag;
                                 createLinkTag.setClass(StringUtils.valueOf("weblogic.management.security.RealmMBean"));
                                 // A new create action is built on each pass from the scope MBean
                                 // of the current ListMBeansAction. If that lookup found nothing,
                                 // this call throws NullPointerException, which the catch block
                                 // hands to the error page.
                                 createLinkTag.setAction(new CreateMBeanAction(loopAction.getScopeMBean(), "weblogic.management.security.RealmMBean"));
                                 if (createLinkTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (createLinkTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(createLinkTag);
                                    return;
                                 }

                                 _activeTag = createLinkTag.getParent();
                                 createLinkTag.release();
                                 _writeText(response, out, "\r\n            ", block10Bytes);
                              } while(headerLinksTag.doAfterBody() == 2);
                           }

                           if (headerLinksTag.doEndTag() == 5) {
                              _activeTag = null;
                              _releaseTags(headerLinksTag);
                              return;
                           }

                           _activeTag = headerLinksTag.getParent();
                           headerLinksTag.release();
                           _writeText(response, out, "\r\n            ", block11Bytes);
                           if (tableTag == null) {
                              tableTag = new TableTag();
                           }

                           tableTag.setPageContext(pageContext);
                           tableTag.setParent(pageTag);
                           _activeTag = tableTag;
                           tableTag.setName(StringUtils.valueOf("security_RealmTable"));
                           tableTag.setClass(StringUtils.valueOf("weblogic.management.security.RealmMBean"));
                           // The sort key Name matches the attribute of the first column declared
                           // in the body.
                           tableTag.setSort(StringUtils.valueOf("Name"));
                           int tableStart = tableTag.doStartTag();
                           if (tableStart == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // Each table body pass declares the same six columns in order: Name,
                           // DefaultRealm, three deploy flags, then the tools column.
                           if (tableStart != 0) {
                              do {
                                 _writeText(response, out, "\r\n                ", block12Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 _activeTag = columnTag;
                                 // columnTag serves both plain columns. After release the null
                                 // check below does not recreate it, so Name and DefaultRealm
                                 // share one handler, with setAttribute applied again.
                                 columnTag.setAttribute(StringUtils.valueOf("Name"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 _activeTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n                ", block13Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 _activeTag = columnTag;
                                 columnTag.setAttribute(StringUtils.valueOf("DefaultRealm"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 _activeTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n                ", block14Bytes);
                                 // defaultColumnTag is shared in the same way by the three
                                 // Deploy*Ignored columns, each given a default of false.
                                 if (defaultColumnTag == null) {
                                    defaultColumnTag = new ColumnTag();
                                 }

                                 defaultColumnTag.setPageContext(pageContext);
                                 defaultColumnTag.setParent(tableTag);
                                 _activeTag = defaultColumnTag;
                                 defaultColumnTag.setAttribute(StringUtils.valueOf("DeployRoleIgnored"));
                                 // Boolean.valueOf(String) returns FALSE for "false"; it would
                                 // also return FALSE for any text other than "true" in any letter
                                 // case.
                                 defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                 if (defaultColumnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (defaultColumnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(defaultColumnTag);
                                    return;
                                 }

                                 _activeTag = defaultColumnTag.getParent();
                                 defaultColumnTag.release();
                                 _writeText(response, out, "\r\n                ", block15Bytes);
                                 if (defaultColumnTag == null) {
                                    defaultColumnTag = new ColumnTag();
                                 }

                                 defaultColumnTag.setPageContext(pageContext);
                                 defaultColumnTag.setParent(tableTag);
                                 _activeTag = defaultColumnTag;
                                 defaultColumnTag.setAttribute(StringUtils.valueOf("DeployPolicyIgnored"));
                                 defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                 if (defaultColumnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (defaultColumnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(defaultColumnTag);
                                    return;
                                 }

                                 _activeTag = defaultColumnTag.getParent();
                                 defaultColumnTag.release();
                                 _writeText(response, out, "\r\n                ", block16Bytes);
                                 if (defaultColumnTag == null) {
                                    defaultColumnTag = new ColumnTag();
                                 }

                                 defaultColumnTag.setPageContext(pageContext);
                                 defaultColumnTag.setParent(tableTag);
                                 _activeTag = defaultColumnTag;
                                 defaultColumnTag.setAttribute(StringUtils.valueOf("DeployCredentialMappingIgnored"));
                                 defaultColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")));
                                 if (defaultColumnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (defaultColumnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(defaultColumnTag);
                                    return;
                                 }

                                 _activeTag = defaultColumnTag.getParent();
                                 defaultColumnTag.release();
                                 _writeText(response, out, "\r\n                ", block17Bytes);
                                 if (toolsColumnTag == null) {
                                    toolsColumnTag = new ColumnTag();
                                 }

                                 toolsColumnTag.setPageContext(pageContext);
                                 toolsColumnTag.setParent(tableTag);
                                 _activeTag = toolsColumnTag;
                                 // The tools column sets no attribute. Its cells come from an
                                 // MBeanToolsCellPrinter built with the flags false and true.
                                 toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter(false, true));
                                 if (toolsColumnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (toolsColumnTag.doEndTag() == 5) {
                                    _activeTag = null;
                                    _releaseTags(toolsColumnTag);
                                    return;
                                 }

                                 _activeTag = toolsColumnTag.getParent();
                                 toolsColumnTag.release();
                                 _writeText(response, out, "\r\n            ", block18Bytes);
                              } while(tableTag.doAfterBody() == 2);
                           }

                           // The table closes only after its body has stopped repeating, so all
                           // columns are declared before doEndTag runs.
                           if (tableTag.doEndTag() == 5) {
                              _activeTag = null;
                              _releaseTags(tableTag);
                              return;
                           }

                           _activeTag = tableTag.getParent();
                           tableTag.release();
                           _writeText(response, out, "\r\n        ", block19Bytes);
                        } while(pageTag.doAfterBody() == 2);
                     }

                     // Closing the page handler follows the same SKIP_PAGE check as every inner
                     // tag.
                     if (pageTag.doEndTag() == 5) {
                        _activeTag = null;
                        _releaseTags(pageTag);
                        return;
                     }

                     _activeTag = pageTag.getParent();
                     pageTag.release();
                     _writeText(response, out, "\r\n    ", block20Bytes);
                  } while(declareBeanSetTag.doAfterBody() == 2);
               }

               // The bean-set declaration closes around the whole page, so this end check runs
               // once per pass of the outer action body.
               if (declareBeanSetTag.doEndTag() == 5) {
                  _activeTag = null;
                  _releaseTags(declareBeanSetTag);
                  return;
               }

               _activeTag = declareBeanSetTag.getParent();
               declareBeanSetTag.release();
               _writeText(response, out, "\r\n", block21Bytes);
            } while(actionTag.doAfterBody() == 2);
         }

         // Reached once the outer action body stops repeating; SKIP_PAGE here still ends the
         // response before the final block is written.
         if (actionTag.doEndTag() == 5) {
            _activeTag = null;
            _releaseTags(actionTag);
            return;
         }

         _activeTag = actionTag.getParent();
         actionTag.release();
         ListMBeansAction finalAction = (ListMBeansAction)pageContext.findAttribute("action");
         // Trailing newline after the outer action; as elsewhere, the byte array must match this
         // string.
         _writeText(response, out, "\r\n", block22Bytes);
      } catch (Throwable e) {
         // Unwind any pushed body writers back to the page's original writer.
         while(out != null && out != _originalOut) {
            // popBody returns the enclosing writer. Looping until out is the original undoes any
            // nesting left open by the failure.
            out = pageContext.popBody();
         }

         // Releases the handler that was open when the Throwable was thrown, plus all its
         // ancestors. Nothing is released when _activeTag is null, as before the first tag or
         // after the outer action has closed.
         _releaseTags(_activeTag);
         // The page context forwards the Throwable to the error page named when it was obtained.
         pageContext.handlePageException(e);
         return;
      }

   }
}
