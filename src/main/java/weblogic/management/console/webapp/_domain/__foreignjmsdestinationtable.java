/*
 * Renders the console page that lists foreign JMS destination MBeans as a table, by running a
 * fixed nest of custom tags against one PageContext. _jspService opens the tags in order: an
 * action that lists MBeans, a bean-set declaration over the action's beans, a page wrapper, help
 * text chosen by whether that list is empty, header links holding a create link, and a table
 * sorted by Name with three attribute columns plus a tools column guarded by an authorization tag.
 * The literal whitespace between tags goes through writeText, which writes bytes encoded in Cp1252
 * when the class loads if the response encoding allows it, and otherwise prints the string.
 * currentTag tracks the innermost open tag, so that on a SKIP_PAGE end result or any Throwable
 * releaseTags can free that tag and every ancestor.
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
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource behind this servlet has changed.
 */
public final class __foreignjmsdestinationtable extends JspBase implements StaleIndicator {
   /**
    * Releases the given tag and then each ancestor reached through getParent, stopping when a
    * parent is null; a null argument does nothing.
    */
   private static void releaseTags(Tag tag) {
      while(tag != null) {
         Tag current = tag;
         // The parent is read before release is called, so the upward walk does not depend on what
         // release leaves behind in the tag.
         tag = tag.getParent();

         // Exceptions from release are swallowed so that one failing tag cannot stop its ancestors
         // from being released, for example while unwinding after a page error.
         try {
            current.release();
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Passes the page path and the fixed arguments to the servlet context, which this method
    * assumes is a StaleChecker, and returns its answer unchanged.
    */
   public boolean _isStale() {
      // The cast fails with a ClassCastException if the container's servlet context does not
      // implement StaleChecker.
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      return checker.isResourceStale("/domain/ForeignJMSDestinationTable.jsp", 1147667505919L, "8.1.6.0", "America/Los_Angeles")?true:false;
   }

   /**
    * Does the same check as _isStale but with a checker supplied by the caller, so it works
    * without a servlet instance or its config.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      return checker.isResourceStale("/domain/ForeignJMSDestinationTable.jsp", 1147667505919L, "8.1.6.0", "America/Los_Angeles")?true:false;
   }

   // Writes the pre-encoded bytes when the response still uses the original encoding.
   private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
      // The byte path is taken only if every block encoded at class load and the response encoding
      // is still one that matches those bytes; in any other case the JspWriter encodes the string
      // itself.
      if (ENCODED_BYTES_OK && !hasEncodingChanged(response)) {
         ((ByteWriter)writer).write(bytes, text);
      } else {
         writer.print(text);
      }

   }

   /**
    * Reports whether the response encoding differs from the one the stored bytes were made with,
    * treating the four listed names as equivalent.
    */
   private static boolean hasEncodingChanged(ServletResponse response) {
      String encoding = response.getCharacterEncoding();
      // For an encoding of "ISO8859_1" the method returns false and the stored bytes are used; for
      // "UTF-8" it returns true.
      if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {
         // Cp1252 is one of the four names already tested in the condition, so this branch returns
         // true for every other encoding, including a null one.
         return !"Cp1252".equals(encoding);
      } else {
         return false;
      }
   }

   /**
    * Must stay declared before the first byte-array field: static initializers run in source
    * order, so a later declaration would reset the flag to true after getBytes had cleared it.
    */
   private static boolean ENCODED_BYTES_OK = true;
   /**
    * Names the encoding that getBytes uses to pre-encode every text block.
    */
   private static final String ORIGINAL_ENCODING = "Cp1252";
   /**
    * Each BLOCKn string is a stretch of literal text between tags, paired with BLOCKn_BYTES
    * holding the same text encoded in Cp1252; _jspService hands both to writeText.
    */
   private static final String BLOCK0 = "\r\n\r\n";
   /**
    * Runs during static initialization, once for each block.
    */
   private static byte[] getBytes(String text) {
      try {
         return text.getBytes("Cp1252");
      } catch (UnsupportedEncodingException e) {
         // Clears the shared flag so that writeText always prints strings from now on; the null
         // this returns is therefore never passed to ByteWriter.
         ENCODED_BYTES_OK = false;
         return null;
      }
   }

   /**
    * These arrays are built when the class is initialized, so writing a block at request time
    * costs no encoding work.
    */
   private static final byte[] BLOCK0_BYTES = getBytes("\r\n\r\n");
   private static final String BLOCK1 = "\r\n";
   private static final byte[] BLOCK1_BYTES = getBytes("\r\n");
   private static final String BLOCK2 = "\r\n\r\n";
   private static final byte[] BLOCK2_BYTES = getBytes("\r\n\r\n");
   private static final String BLOCK3 = "\r\n  ";
   private static final byte[] BLOCK3_BYTES = getBytes("\r\n  ");
   private static final String BLOCK4 = "\r\n    ";
   private static final byte[] BLOCK4_BYTES = getBytes("\r\n    ");
   private static final String BLOCK5 = "\r\n      ";
   private static final byte[] BLOCK5_BYTES = getBytes("\r\n      ");
   private static final String BLOCK6 = "\r\n        ";
   private static final byte[] BLOCK6_BYTES = getBytes("\r\n        ");
   private static final String BLOCK7 = "\r\n      ";
   private static final byte[] BLOCK7_BYTES = getBytes("\r\n      ");
   private static final String BLOCK8 = "\r\n        ";
   private static final byte[] BLOCK8_BYTES = getBytes("\r\n        ");
   private static final String BLOCK9 = "\r\n      ";
   private static final byte[] BLOCK9_BYTES = getBytes("\r\n      ");
   private static final String BLOCK10 = "\r\n      ";
   private static final byte[] BLOCK10_BYTES = getBytes("\r\n      ");
   private static final String BLOCK11 = "\r\n      ";
   private static final byte[] BLOCK11_BYTES = getBytes("\r\n      ");
   private static final String BLOCK12 = "\r\n        ";
   private static final byte[] BLOCK12_BYTES = getBytes("\r\n        ");
   private static final String BLOCK13 = "\r\n        ";
   private static final byte[] BLOCK13_BYTES = getBytes("\r\n        ");
   private static final String BLOCK14 = "\r\n        ";
   private static final byte[] BLOCK14_BYTES = getBytes("\r\n        ");
   private static final String BLOCK15 = "\r\n        ";
   private static final byte[] BLOCK15_BYTES = getBytes("\r\n        ");
   private static final String BLOCK16 = "\r\n          ";
   private static final byte[] BLOCK16_BYTES = getBytes("\r\n          ");
   private static final String BLOCK17 = "\r\n        ";
   private static final byte[] BLOCK17_BYTES = getBytes("\r\n        ");
   private static final String BLOCK18 = "\r\n      ";
   private static final byte[] BLOCK18_BYTES = getBytes("\r\n      ");
   private static final String BLOCK19 = "\r\n    ";
   private static final byte[] BLOCK19_BYTES = getBytes("\r\n    ");
   private static final String BLOCK20 = "\r\n  ";
   private static final byte[] BLOCK20_BYTES = getBytes("\r\n  ");
   private static final String BLOCK21 = "\r\n";
   private static final byte[] BLOCK21_BYTES = getBytes("\r\n");
   private static final String BLOCK22 = "\r\n\r\n\r\n";
   private static final byte[] BLOCK22_BYTES = getBytes("\r\n\r\n\r\n");
   /**
    * Opens each tag in turn with setPageContext, setParent and its attributes, then calls
    * doStartTag, the body, doAfterBody and doEndTag, following the JSP tag life cycle. A start
    * result of 0 (SKIP_BODY) skips the body, a doAfterBody result of 2 (EVAL_BODY_AGAIN) repeats
    * it, and an end result of 5 (SKIP_PAGE) releases the tag and its ancestors and returns at
    * once, so nothing more is written.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      // Always points at the innermost tag that is open, so that the catch block knows where to
      // start releasing.
      Tag currentTag = null;
      // The result variables start at 0, the SKIP_BODY value, until a doStartTag call sets them.
      int actionResult = 0;
      int beanSetResult = 0;
      int pageResult = 0;
      int textResult = 0;
      int headerLinksResult = 0;
      int tableResult = 0;
      int columnResult = 0;
      int toolsColumnResult = 0;
      CreateLinkTag createLinkTag = null;
      PageTag pageTag = null;
      CheckAuthorizationTag checkAuthorizationTag = null;
      ColumnTag columnTag = null;
      ActionTag actionTag = null;
      ColumnTag toolsColumnTag = null;
      TextTag textTag = null;
      DeclareBeanSetTag declareBeanSetTag = null;
      HeaderLinksTag headerLinksTag = null;
      TableTag tableTag = null;
      // Sets "/common/error.jsp" as the error page, requires a session, and uses an 8192-byte
      // buffer with auto-flush on.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so that the catch block can pop any pushed body writers until out is the page's own
      // writer again.
      JspWriter originalOut = out;
      // Makes sure a session exists for this request, creating one if needed.
      request.getSession(true);

      try {
         // Each tag instance is created lazily on first use and then reused for every later open
         // within this request.
         writeText(response, out, "\r\n\r\n", BLOCK0_BYTES);
         writeText(response, out, "\r\n", BLOCK1_BYTES);
         writeText(response, out, "\r\n\r\n", BLOCK2_BYTES);
         if (actionTag == null) {
            actionTag = new ActionTag();
         }

         actionTag.setPageContext(pageContext);
         // The action tag is the outermost tag, so it has no parent and releaseTags stops after
         // it.
         actionTag.setParent((Tag)null);
         currentTag = actionTag;
         actionTag.setId(StringUtils.valueOf("action"));
         // The tag is given a class name and the id "action"; the page then reads the resulting
         // object back from the page context under that id.
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
         actionResult = actionTag.doStartTag();
         // Neither this tag nor any other here implements BodyTag, so a start result of 2
         // (EVAL_BODY_BUFFERED) is an error and becomes a JspTagException.
         if (actionResult == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         }

         // Cast without a null check; the body below calls getBeans on this object, so the action
         // tag must have stored it under "action" by the time its body runs.
         ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
         // The body, and so everything else on the page, runs only when the action tag does not
         // return SKIP_BODY.
         if (actionResult != 0) {
            do {
               // Read again on each pass, so the body sees whatever object the action tag
               // currently exposes under "action".
               action = (ListMBeansAction)pageContext.findAttribute("action");
               writeText(response, out, "\r\n  ", BLOCK3_BYTES);
               if (declareBeanSetTag == null) {
                  declareBeanSetTag = new DeclareBeanSetTag();
               }

               declareBeanSetTag.setPageContext(pageContext);
               declareBeanSetTag.setParent(actionTag);
               currentTag = declareBeanSetTag;
               // The bean set works on the same collection whose size later chooses which help
               // text is shown.
               declareBeanSetTag.setBeans(action.getBeans());
               declareBeanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSDestinationMBean"));
               beanSetResult = declareBeanSetTag.doStartTag();
               if (beanSetResult == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               // The class name set just above is passed to the bean-set tag; it does not act as a
               // filter in this code.
               if (beanSetResult != 0) {
                  do {
                     writeText(response, out, "\r\n    ", BLOCK4_BYTES);
                     if (pageTag == null) {
                        pageTag = new PageTag();
                     }

                     pageTag.setPageContext(pageContext);
                     pageTag.setParent(declareBeanSetTag);
                     currentTag = pageTag;
                     // The page tag has no attributes; it only wraps the help text, header links
                     // and table inside its body.
                     pageResult = pageTag.doStartTag();
                     if (pageResult == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     if (pageResult != 0) {
                        do {
                           writeText(response, out, "\r\n      ", BLOCK5_BYTES);
                           // With no beans the page shows the "ForeignJMSDestination.help.table"
                           // text; with one or more it shows "ForeignJMSDestination.help.table2".
                           // Both branches build the same text tag and differ only in this id.
                           if (action.getBeans().size() == 0) {
                              writeText(response, out, "\r\n        ", BLOCK6_BYTES);
                              if (textTag == null) {
                                 textTag = new TextTag();
                              }

                              textTag.setPageContext(pageContext);
                              textTag.setParent(pageTag);
                              currentTag = textTag;
                              // The text tag is looked up by message id and drawn in the
                              // "dialog-help" style.
                              textTag.setTextId(StringUtils.valueOf("ForeignJMSDestination.help.table"));
                              textTag.setStyle(StringUtils.valueOf("dialog-help"));
                              textResult = textTag.doStartTag();
                              if (textResult == 2) {
                                 throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }

                              // A SKIP_PAGE end result ends the whole response here; currentTag is
                              // cleared first so the catch block cannot release the same tags
                              // twice.
                              if (textTag.doEndTag() == 5) {
                                 currentTag = null;
                                 releaseTags(textTag);
                                 return;
                              }

                              // After a normal end, currentTag moves back to the parent so any
                              // later failure starts releasing from the tag that is still open.
                              currentTag = textTag.getParent();
                              textTag.release();
                              writeText(response, out, "\r\n      ", BLOCK7_BYTES);
                           } else {
                              writeText(response, out, "\r\n        ", BLOCK8_BYTES);
                              if (textTag == null) {
                                 textTag = new TextTag();
                              }

                              textTag.setPageContext(pageContext);
                              textTag.setParent(pageTag);
                              currentTag = textTag;
                              // Same steps as the empty case above, with the second message id.
                              textTag.setTextId(StringUtils.valueOf("ForeignJMSDestination.help.table2"));
                              textTag.setStyle(StringUtils.valueOf("dialog-help"));
                              textResult = textTag.doStartTag();
                              if (textResult == 2) {
                                 throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                              }

                              if (textTag.doEndTag() == 5) {
                                 currentTag = null;
                                 releaseTags(textTag);
                                 return;
                              }

                              currentTag = textTag.getParent();
                              textTag.release();
                              writeText(response, out, "\r\n      ", BLOCK9_BYTES);
                           }

                           // Header links sit under the page tag, after the help text and before
                           // the table.
                           writeText(response, out, "\r\n      ", BLOCK10_BYTES);
                           if (headerLinksTag == null) {
                              headerLinksTag = new HeaderLinksTag();
                           }

                           headerLinksTag.setPageContext(pageContext);
                           headerLinksTag.setParent(pageTag);
                           currentTag = headerLinksTag;
                           headerLinksResult = headerLinksTag.doStartTag();
                           if (headerLinksResult == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // The create link is drawn once for each pass the header-links tag asks
                           // for through doAfterBody.
                           if (headerLinksResult != 0) {
                              do {
                                 if (createLinkTag == null) {
                                    createLinkTag = new CreateLinkTag();
                                 }

                                 createLinkTag.setPageContext(pageContext);
                                 createLinkTag.setParent(headerLinksTag);
                                 currentTag = createLinkTag;
                                 // The create link takes no attributes here, so its start result
                                 // is checked only against the buffered-body value.
                                 if (createLinkTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 // Ending here releases the create link together with the
                                 // header-links, page, bean-set and action tags above it before
                                 // returning.
                                 if (createLinkTag.doEndTag() == 5) {
                                    currentTag = null;
                                    releaseTags(createLinkTag);
                                    return;
                                 }

                                 currentTag = createLinkTag.getParent();
                                 createLinkTag.release();
                              } while(headerLinksTag.doAfterBody() == 2);
                           }

                           // The header-links tag must be ended and released before the table tag
                           // is opened as its sibling under the page tag.
                           if (headerLinksTag.doEndTag() == 5) {
                              currentTag = null;
                              releaseTags(headerLinksTag);
                              return;
                           }

                           currentTag = headerLinksTag.getParent();
                           headerLinksTag.release();
                           writeText(response, out, "\r\n      ", BLOCK11_BYTES);
                           // The table tag is a child of the page tag, and each column and the
                           // authorization tag below take it, or a tag inside it, as parent.
                           if (tableTag == null) {
                              tableTag = new TableTag();
                           }

                           tableTag.setPageContext(pageContext);
                           tableTag.setParent(pageTag);
                           currentTag = tableTag;
                           // The table name and the "Name" sort are passed to the table tag as
                           // plain strings.
                           tableTag.setName(StringUtils.valueOf("domain_ForeignJMSDestinationTable"));
                           tableTag.setSort(StringUtils.valueOf("Name"));
                           tableResult = tableTag.doStartTag();
                           if (tableResult == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           if (tableResult != 0) {
                              do {
                                 writeText(response, out, "\r\n        ", BLOCK12_BYTES);
                                 // The same ColumnTag instance serves the Name, LocalJNDIName and
                                 // RemoteJNDIName columns; each use sets page context, parent and
                                 // attribute again after the previous release.
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Each plain column names the MBean attribute it shows; the
                                 // column tags have no body, so only their start and end results
                                 // are checked.
                                 columnTag.setAttribute(StringUtils.valueOf("Name"));
                                 columnResult = columnTag.doStartTag();
                                 if (columnResult == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 writeText(response, out, "\r\n        ", BLOCK13_BYTES);
                                 // After the first column this instance already exists, so each
                                 // later column only sets it up again.
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 columnTag.setAttribute(StringUtils.valueOf("LocalJNDIName"));
                                 columnResult = columnTag.doStartTag();
                                 if (columnResult == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 writeText(response, out, "\r\n        ", BLOCK14_BYTES);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 columnTag.setAttribute(StringUtils.valueOf("RemoteJNDIName"));
                                 columnResult = columnTag.doStartTag();
                                 if (columnResult == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 writeText(response, out, "\r\n        ", BLOCK15_BYTES);
                                 // The authorization tag, parented to the table, decides whether
                                 // the tools column appears.
                                 if (checkAuthorizationTag == null) {
                                    checkAuthorizationTag = new CheckAuthorizationTag();
                                 }

                                 checkAuthorizationTag.setPageContext(pageContext);
                                 checkAuthorizationTag.setParent(tableTag);
                                 currentTag = checkAuthorizationTag;
                                 // The class name given here is the same one the bean-set tag was
                                 // given, so the check and the listed beans concern one MBean
                                 // type.
                                 checkAuthorizationTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSDestinationMBean"));
                                 columnResult = checkAuthorizationTag.doStartTag();
                                 if (columnResult == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 // The tools column is emitted only when the authorization tag
                                 // evaluates its body; a SKIP_BODY start leaves the table with its
                                 // three plain columns.
                                 if (columnResult != 0) {
                                    do {
                                       writeText(response, out, "\r\n          ", BLOCK16_BYTES);
                                       if (toolsColumnTag == null) {
                                          toolsColumnTag = new ColumnTag();
                                       }

                                       toolsColumnTag.setPageContext(pageContext);
                                       toolsColumnTag.setParent(checkAuthorizationTag);
                                       currentTag = toolsColumnTag;
                                       // A separate ColumnTag instance is used for the tools
                                       // column, and its cells are drawn by a new
                                       // MBeanToolsCellPrinter rather than by naming an attribute.
                                       toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter(false, true));
                                       toolsColumnResult = toolsColumnTag.doStartTag();
                                       if (toolsColumnResult == 2) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                       }

                                       if (toolsColumnTag.doEndTag() == 5) {
                                          currentTag = null;
                                          releaseTags(toolsColumnTag);
                                          return;
                                       }

                                       currentTag = toolsColumnTag.getParent();
                                       toolsColumnTag.release();
                                       writeText(response, out, "\r\n        ", BLOCK17_BYTES);
                                    } while(checkAuthorizationTag.doAfterBody() == 2);
                                 }

                                 // Whether or not its body ran, the authorization tag is always
                                 // ended, and released unless the page is being skipped.
                                 if (checkAuthorizationTag.doEndTag() == 5) {
                                    currentTag = null;
                                    releaseTags(checkAuthorizationTag);
                                    return;
                                 }

                                 currentTag = checkAuthorizationTag.getParent();
                                 checkAuthorizationTag.release();
                                 writeText(response, out, "\r\n      ", BLOCK18_BYTES);
                              } while(tableTag.doAfterBody() == 2);
                           }

                           // The table's body, with all columns, repeats for as long as
                           // doAfterBody returns EVAL_BODY_AGAIN; the table is then ended here.
                           if (tableTag.doEndTag() == 5) {
                              currentTag = null;
                              releaseTags(tableTag);
                              return;
                           }

                           currentTag = tableTag.getParent();
                           tableTag.release();
                           writeText(response, out, "\r\n    ", BLOCK19_BYTES);
                        } while(pageTag.doAfterBody() == 2);
                     }

                     // Ending the page tag closes the wrapper around the help text, links and
                     // table.
                     if (pageTag.doEndTag() == 5) {
                        currentTag = null;
                        releaseTags(pageTag);
                        return;
                     }

                     // Release order goes from inner to outer: page, then bean set, then action,
                     // matching how the tags were opened.
                     currentTag = pageTag.getParent();
                     pageTag.release();
                     writeText(response, out, "\r\n  ", BLOCK20_BYTES);
                  } while(declareBeanSetTag.doAfterBody() == 2);
               }

               // The bean-set tag is ended only after its body, which may have run more than once,
               // has finished.
               if (declareBeanSetTag.doEndTag() == 5) {
                  currentTag = null;
                  releaseTags(declareBeanSetTag);
                  return;
               }

               currentTag = declareBeanSetTag.getParent();
               declareBeanSetTag.release();
               writeText(response, out, "\r\n", BLOCK21_BYTES);
            } while(actionTag.doAfterBody() == 2);
         }

         // The action tag is ended last of all the tags, and its SKIP_PAGE result also stops the
         // trailing text from being written.
         if (actionTag.doEndTag() == 5) {
            currentTag = null;
            releaseTags(actionTag);
            return;
         }

         // After this release no tag is open, so currentTag becomes the action tag's null parent.
         currentTag = actionTag.getParent();
         actionTag.release();
         action = (ListMBeansAction)pageContext.findAttribute("action");
         // The trailing blank lines are written only when every tag ended without asking to skip
         // the page.
         writeText(response, out, "\r\n\r\n\r\n", BLOCK22_BYTES);
      } catch (Throwable e) {
         // Pops nested body writers until out is back to the page writer, so that the error
         // handling writes through the page writer.
         while(out != null && out != originalOut) {
            out = pageContext.popBody();
         }

         // Releases the tag that was open when the failure happened, along with all its ancestors;
         // if no tag was open, currentTag is null and nothing is released.
         releaseTags(currentTag);
         // Hands the Throwable to the page context, which deals with it through the
         // "/common/error.jsp" error page given when the page context was created.
         pageContext.handlePageException(e);
      }

   }
}
