/*
 * Renders an administration console page that lists bridge destination configuration beans as a
 * table. A ListMBeansAction, exposed by the outer action tag under the attribute "action",
 * supplies the bean collection. A DeclareBeanSetTag declares that collection as
 * BridgeDestinationMBean beans, and a page tag wraps the content: intro text chosen by whether the
 * list is empty, a create link, and a table with Name, AdapterJNDIName and Classpath columns. An
 * actions column is added only inside an authorization check. Literal whitespace between tags is
 * written through _writeText from paired strings and pre-encoded bytes. Any Throwable releases the
 * open tag chain and is passed to the "/common/error.jsp" error page.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.IntroTextTag;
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
 * Page servlet that also reports through StaleIndicator whether its JSP source has changed, so the
 * container can decide to reload it.
 */
public final class __bridgedestinationtable extends JspBase
  implements StaleIndicator
{
  /**
   * Releases the given tag and then each ancestor reached through getParent, stopping when
   * getParent returns null; a null argument does nothing. An exception from one release is ignored
   * so the walk still reaches the root tag.
   */
  private static void _releaseTags(Tag paramTag)
  {
    while (paramTag != null) {
      Tag localTag = paramTag;
      paramTag = paramTag.getParent();
      try {
        localTag.release();
      } catch (Exception localException) {
      }
    }
  }

  /**
   * Asks the servlet context, cast to StaleChecker, whether "/domain/BridgeDestinationTable.jsp"
   * has changed against the recorded timestamp and build string; the cast throws
   * ClassCastException if the context is not a StaleChecker.
   */
  public boolean _isStale()
  {
    ServletContext localServletContext = getServletConfig().getServletContext();
    boolean[] arrayOfBoolean = (boolean[])null; long[] arrayOfLong = (long[])null;
    if (((StaleChecker)localServletContext).isResourceStale("/domain/BridgeDestinationTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Static form of _isStale taking the checker directly, so staleness can be tested without an
   * instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker paramStaleChecker)
  {
    boolean[] arrayOfBoolean = (boolean[])null; long[] arrayOfLong = (long[])null;
    if (paramStaleChecker.isResourceStale("/domain/BridgeDestinationTable.jsp", 1147667505653L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Writes one literal text block. The precomputed Cp1252 bytes are used only while encoding
   * succeeded at class load and the response still uses a Cp1252-compatible charset; otherwise the
   * String is printed and the writer encodes it. The byte path casts the writer to ByteWriter.
   */
  private static void _writeText(ServletResponse paramServletResponse, JspWriter paramJspWriter, String paramString, byte[] paramArrayOfByte)
    throws IOException
  {
    if ((_WL_ENCODED_BYTES_OK) && (!_hasEncodingChanged(paramServletResponse)))
    {
      ((ByteWriter)paramJspWriter).write(paramArrayOfByte, paramString);
    }
    else
      paramJspWriter.print(paramString);
  }

  private static boolean _hasEncodingChanged(ServletResponse paramServletResponse)
  {
    String str = paramServletResponse.getCharacterEncoding();
    // False only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII; for example "UTF-8" makes it true,
    // and so does a null encoding, because every equals call then returns false and the String
    // path is taken.
    if ((("ISO-8859-1".equals(str)) || ("Cp1252".equals(str)) || ("ISO8859_1".equals(str)) || ("ASCII".equals(str))) ? false : !"Cp1252".equals(str))
    {
      return true;
    }
    return false;
  }

  /**
   * Shared by all instances and requests; _getBytes clears it if Cp1252 is unsupported, after
   * which _writeText always prints Strings. It is declared above the byte arrays so its
   * initializer runs first in static init and a false set by _getBytes is not overwritten.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Encodes a literal with Cp1252; on UnsupportedEncodingException it returns null and clears
   * _WL_ENCODED_BYTES_OK, so the null arrays never reach ByteWriter.write.
   */
  private static byte[] _getBytes(String paramString) { try { return paramString.getBytes("Cp1252"); } catch (UnsupportedEncodingException localUnsupportedEncodingException) {  } _WL_ENCODED_BYTES_OK = false;
    return null;
  }

  /**
   * Each literal block is kept both as a String and as its Cp1252 bytes, and _jspService passes
   * both to _writeText so either output path emits the same text.
   */
  private static final String _wl_block0 = "\r\n\r\n";

  private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");

  private static final String _wl_block1 = "\r\n\r\n";

  private static final byte[] _wl_block1Bytes = _getBytes("\r\n\r\n");

  private static final String _wl_block2 = "\r\n  ";

  private static final byte[] _wl_block2Bytes = _getBytes("\r\n  ");

  private static final String _wl_block3 = "\r\n  ";

  private static final byte[] _wl_block3Bytes = _getBytes("\r\n  ");

  private static final String _wl_block4 = "\r\n  ";

  private static final byte[] _wl_block4Bytes = _getBytes("\r\n  ");

  private static final String _wl_block5 = "\r\n    ";

  private static final byte[] _wl_block5Bytes = _getBytes("\r\n    ");

  private static final String _wl_block6 = "\r\n    ";

  private static final byte[] _wl_block6Bytes = _getBytes("\r\n    ");

  private static final String _wl_block7 = "\r\n  \t";

  private static final byte[] _wl_block7Bytes = _getBytes("\r\n  \t");

  private static final String _wl_block8 = "\r\n    ";

  private static final byte[] _wl_block8Bytes = _getBytes("\r\n    ");

  private static final String _wl_block9 = "\r\n      ";

  private static final byte[] _wl_block9Bytes = _getBytes("\r\n      ");

  private static final String _wl_block10 = "\r\n      ";

  private static final byte[] _wl_block10Bytes = _getBytes("\r\n      ");

  private static final String _wl_block11 = "\r\n      ";

  private static final byte[] _wl_block11Bytes = _getBytes("\r\n      ");

  private static final String _wl_block12 = "\r\n      ";

  private static final byte[] _wl_block12Bytes = _getBytes("\r\n      ");

  private static final String _wl_block13 = "\r\n         ";

  private static final byte[] _wl_block13Bytes = _getBytes("\r\n         ");

  private static final String _wl_block14 = "\r\n      ";

  private static final byte[] _wl_block14Bytes = _getBytes("\r\n      ");

  private static final String _wl_block15 = "\r\n    ";

  private static final byte[] _wl_block15Bytes = _getBytes("\r\n    ");

  private static final String _wl_block16 = "\r\n  ";

  private static final byte[] _wl_block16Bytes = _getBytes("\r\n  ");

  private static final String _wl_block17 = "\r\n ";

  private static final byte[] _wl_block17Bytes = _getBytes("\r\n ");

  private static final String _wl_block18 = "\r\n";

  private static final byte[] _wl_block18Bytes = _getBytes("\r\n");

  private static final String _wl_block19 = "\r\n";

  private static final byte[] _wl_block19Bytes = _getBytes("\r\n");

  /**
   * Renders the page as a fixed nesting of tag handlers: action, then declareBeanSet, then page.
   * Inside page come two introText tags, createLink and table. Inside table come three columns and
   * checkAuthorization, which holds actionsColumn. Each tag gets its page context and parent, runs
   * doStartTag, loops its body while doAfterBody returns EVAL_BODY_AGAIN, then runs doEndTag and
   * release.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();

    // Always points at the innermost tag currently open, so the catch block can release it and all
    // its ancestors when a Throwable escapes mid-page.
    Tag _activeTag = null;

    int activeTagInt_activeTag = 0;

    int activeTagInt_resetActiveTag = 0;

    // Page context arguments: error page "/common/error.jsp", a session is needed, an 8192-byte
    // buffer, and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // getSession(true) creates a session when the request has none, so session is never null here.
    HttpSession session = request.getSession(true);
    try {
      // Each handler variable starts null and is created on first use only. A later use of the
      // same variable, such as column for its three columns, reuses that instance after release,
      // with page context and parent set again.
      ActionTag action = null;

      TableTag table = null;

      DeclareBeanSetTag declareBeanSet = null;

      ColumnTag column = null;

      IntroTextTag introText = null;

      CheckAuthorizationTag checkAuthorization = null;

      CreateLinkTag createLink = null;

      PageTag page = null;

      ColumnTag actionsColumn = null;

      _writeText(response, out, "\r\n\r\n", _wl_block0Bytes);
	
      boolean[] _token = (boolean[])null;
_writeText(response, out, "\r\n\r\n", _wl_block1Bytes);

      if (action == null) {
        action = new ActionTag();
      }
      // The outermost tag gets a null parent, so _releaseTags stops after releasing it.
      action.setPageContext(pageContext);
      action.setParent(null);
      _activeTag = action;

      {
        // The body reads attribute "action" back through findAttribute and casts it to
        // ListMBeansAction, so the object stored under this id must be of that type or the cast
        // throws into the catch block.
        action.setId(StringUtils.valueOf("action"));
        action.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

        int actionEvalStatus = action.doStartTag();
        // 2 is BodyTag.EVAL_BODY_BUFFERED, which only body tags may return; the same guard follows
        // every doStartTag below and its exception goes to the error page.
        if (actionEvalStatus == 2) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        ListMBeansAction listAction = (ListMBeansAction)pageContext.findAttribute("action");
        // 0 is SKIP_BODY; any other status runs the body at least once, and it repeats while
        // doAfterBody returns 2, EVAL_BODY_AGAIN.
        if (actionEvalStatus != 0) {
          do
          {
            // Looked up again on each body pass, so a repeated pass reads whatever object is
            // stored under "action" at that point.
            ListMBeansAction listAction2 = (ListMBeansAction)pageContext.findAttribute("action");
_writeText(response, out, "\r\n  ", _wl_block2Bytes);

            // This one collection feeds both the bean set declaration and the empty/non-empty
            // tests on the intro texts.
            Collection listBeans = listAction2.getBeans();
_writeText(response, out, "\r\n  ", _wl_block3Bytes);

            if (declareBeanSet == null) {
              declareBeanSet = new DeclareBeanSetTag();
            }
            declareBeanSet.setPageContext(pageContext);
            declareBeanSet.setParent(action);
            _activeTag = declareBeanSet;

            {
              declareBeanSet.setBeans((Collection)listBeans);
              // The class name tells the tag which bean type the collection holds; the same name
              // is used by the authorization check further down.
              declareBeanSet.setClass(StringUtils.valueOf("weblogic.management.configuration.BridgeDestinationMBean"));

              int declareBeanSetEvalStatus = declareBeanSet.doStartTag();
              if (declareBeanSetEvalStatus == 2) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }

              if (declareBeanSetEvalStatus != 0) {
                do
                {
_writeText(response, out, "\r\n  ", _wl_block4Bytes);

                  if (page == null) {
                    page = new PageTag();
                  }
                  page.setPageContext(pageContext);
                  // The page tag's parent is the bean set tag, so a release chain from any inner
                  // tag passes through declareBeanSet and action.
                  page.setParent(declareBeanSet);
                  _activeTag = page;

                  {
                    int pageEvalStatus = page.doStartTag();
                    if (pageEvalStatus == 2) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (pageEvalStatus != 0) {
                      do
                      {
_writeText(response, out, "\r\n    ", _wl_block5Bytes);

                        if (introText == null) {
                          introText = new IntroTextTag();
                        }
                        introText.setPageContext(pageContext);
                        introText.setParent(page);
                        _activeTag = introText;

                        {
                          introText.setTextId(StringUtils.valueOf("BridgeDestination.help.table"));
                          // Exactly one of the two intro texts has a true condition for any list
                          // size: with 0 beans this one is true and "table2" false; with 3 beans
                          // the reverse.
                          introText.setConditional( listBeans.size() == 0);

                          if (introText.doStartTag() == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          // 5 is SKIP_PAGE: the tag asks that nothing more be rendered, so this
                          // tag and every ancestor are released and the method returns without
                          // writing the remaining literals. The same exit follows every doEndTag
                          // below.
                          if (introText.doEndTag() == 5) {
                            _activeTag = null; _releaseTags(introText); return;
                          }

                          // Resetting to the parent keeps _activeTag on the innermost open tag, so
                          // a failure in the next sibling does not release this finished tag again
                          // through the catch block.
                          _activeTag = introText.getParent();

                          // Released before its second use, where the same instance is configured
                          // again with a new text id and condition.
                          introText.release();
                        }
_writeText(response, out, "\r\n    ", _wl_block6Bytes);

                        if (introText == null) {
                          introText = new IntroTextTag();
                        }
                        introText.setPageContext(pageContext);
                        introText.setParent(page);
                        _activeTag = introText;

                        {
                          introText.setTextId(StringUtils.valueOf("BridgeDestination.help.table2"));
                          introText.setConditional( listBeans.size() > 0);

                          if (introText.doStartTag() == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          if (introText.doEndTag() == 5) {
                            _activeTag = null; _releaseTags(introText); return;
                          }

                          _activeTag = introText.getParent();

                          introText.release();
                        }
_writeText(response, out, "\r\n  \t", _wl_block7Bytes);

                        if (createLink == null) {
                          createLink = new CreateLinkTag();
                        }
                        createLink.setPageContext(pageContext);
                        createLink.setParent(page);
                        _activeTag = createLink;

                        {
                          // The create link takes no attributes here; its output depends only on
                          // the page context and its parent page tag.
                          if (createLink.doStartTag() == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          if (createLink.doEndTag() == 5) {
                            _activeTag = null; _releaseTags(createLink); return;
                          }

                          _activeTag = createLink.getParent();

                          createLink.release();
                        }
_writeText(response, out, "\r\n    ", _wl_block8Bytes);

                        if (table == null) {
                          table = new TableTag();
                        }
                        table.setPageContext(pageContext);
                        table.setParent(page);
                        _activeTag = table;

                        {
                          // The table name is the only attribute set; its body runs only when
                          // doStartTag returns nonzero, and then the column tags below are nested
                          // inside it.
                          table.setName(StringUtils.valueOf("domain_BridgeDestinationTable"));

                          int tableEvalStatus = table.doStartTag();
                          if (tableEvalStatus == 2) {
                            throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                          }

                          if (tableEvalStatus != 0) {
                            do
                            {
_writeText(response, out, "\r\n      ", _wl_block9Bytes);

                              if (column == null) {
                                column = new ColumnTag();
                              }
                              column.setPageContext(pageContext);
                              column.setParent(table);
                              _activeTag = column;

                              {
                                // One ColumnTag instance serves the Name, AdapterJNDIName and
                                // Classpath columns in that order; release between uses clears its
                                // attribute before the next is set.
                                column.setAttribute(StringUtils.valueOf("Name"));

                                if (column.doStartTag() == 2) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (column.doEndTag() == 5) {
                                  _activeTag = null; _releaseTags(column); return;
                                }

                                _activeTag = column.getParent();

                                column.release();
                              }
_writeText(response, out, "\r\n      ", _wl_block10Bytes);

                              if (column == null) {
                                column = new ColumnTag();
                              }
                              column.setPageContext(pageContext);
                              column.setParent(table);
                              _activeTag = column;

                              {
                                column.setAttribute(StringUtils.valueOf("AdapterJNDIName"));

                                if (column.doStartTag() == 2) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (column.doEndTag() == 5) {
                                  _activeTag = null; _releaseTags(column); return;
                                }

                                _activeTag = column.getParent();

                                column.release();
                              }
_writeText(response, out, "\r\n      ", _wl_block11Bytes);

                              if (column == null) {
                                column = new ColumnTag();
                              }
                              column.setPageContext(pageContext);
                              column.setParent(table);
                              _activeTag = column;

                              {
                                column.setAttribute(StringUtils.valueOf("Classpath"));

                                if (column.doStartTag() == 2) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (column.doEndTag() == 5) {
                                  _activeTag = null; _releaseTags(column); return;
                                }

                                _activeTag = column.getParent();

                                column.release();
                              }
_writeText(response, out, "\r\n      ", _wl_block12Bytes);

                              if (checkAuthorization == null) {
                                checkAuthorization = new CheckAuthorizationTag();
                              }
                              checkAuthorization.setPageContext(pageContext);
                              checkAuthorization.setParent(table);
                              _activeTag = checkAuthorization;

                              {
                                // Checked against the bean class declared earlier; when doStartTag
                                // returns 0 the actions column is skipped and only the three data
                                // columns remain.
                                checkAuthorization.setClass(StringUtils.valueOf("weblogic.management.configuration.BridgeDestinationMBean"));

                                int checkAuthorizationEvalStatus = checkAuthorization.doStartTag();
                                if (checkAuthorizationEvalStatus == 2) {
                                  throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                }

                                if (checkAuthorizationEvalStatus != 0) {
                                  do
                                  {
_writeText(response, out, "\r\n         ", _wl_block13Bytes);

                                    if (actionsColumn == null) {
                                      actionsColumn = new ColumnTag();
                                    }
                                    actionsColumn.setPageContext(pageContext);
                                    // The actions column's parent is the authorization tag, not
                                    // the table, so the tag sits one level deeper in the parent
                                    // chain than the data columns.
                                    actionsColumn.setParent(checkAuthorization);
                                    _activeTag = actionsColumn;

                                    {
                                      // A fresh cell printer is made for each body pass; the two
                                      // boolean flags are passed as they stand.
                                      actionsColumn.setCellPrinter(new MBeanToolsCellPrinter(true, true));

                                      if (actionsColumn.doStartTag() == 2) {
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                      }

                                      if (actionsColumn.doEndTag() == 5) {
                                        _activeTag = null; _releaseTags(actionsColumn); return;
                                      }

                                      _activeTag = actionsColumn.getParent();

                                      actionsColumn.release();
                                    }
_writeText(response, out, "\r\n      ", _wl_block14Bytes);

                                  }
                                  while (checkAuthorization.doAfterBody() == 2);
                                }

                                // End of the authorization tag; its parent, the table, becomes the
                                // active tag again before the table's closing literal is written.
                                if (checkAuthorization.doEndTag() == 5) {
                                  _activeTag = null; _releaseTags(checkAuthorization); return;
                                }

                                _activeTag = checkAuthorization.getParent();

                                checkAuthorization.release();
                              }
_writeText(response, out, "\r\n    ", _wl_block15Bytes);

                            }
                            while (table.doAfterBody() == 2);
                          }

                          // The table finishes only after every column and the authorization block
                          // are done, so a SKIP_PAGE here releases the table, page, bean set and
                          // action tags.
                          if (table.doEndTag() == 5) {
                            _activeTag = null; _releaseTags(table); return;
                          }

                          _activeTag = table.getParent();

                          table.release();
                        }
_writeText(response, out, "\r\n  ", _wl_block16Bytes);

                      }
                      while (page.doAfterBody() == 2);
                    }

                    // The page tag ends after both intro texts, the link and the table; returning
                    // 5 suppresses the rest of the output.
                    if (page.doEndTag() == 5) {
                      _activeTag = null; _releaseTags(page); return;
                    }

                    _activeTag = page.getParent();

                    page.release();
                  }
_writeText(response, out, "\r\n ", _wl_block17Bytes);

                }
                while (declareBeanSet.doAfterBody() == 2);
              }

              // The bean set tag's body can repeat like the others, so the whole page section may
              // be written more than once if doAfterBody returns 2.
              if (declareBeanSet.doEndTag() == 5) {
                _activeTag = null; _releaseTags(declareBeanSet); return;
              }

              _activeTag = declareBeanSet.getParent();

              declareBeanSet.release();
            }
_writeText(response, out, "\r\n", _wl_block18Bytes);

          }
          while (action.doAfterBody() == 2);
        }

        // Outermost end tag; a SKIP_PAGE here only skips the final literal, since _releaseTags
        // then releases just this parentless tag.
        if (action.doEndTag() == 5) {
          _activeTag = null; _releaseTags(action); return;
        }

        _activeTag = action.getParent();

        action.release();
        // Reads "action" again after release, matching the lookup made just after doStartTag.
        listAction = (ListMBeansAction)pageContext.findAttribute("action");
      }
// Final literal, reached only when no tag asked to skip the page.
_writeText(response, out, "\r\n", _wl_block19Bytes);

    } catch(Throwable t) {
      // Body tags may have pushed nested writers; popping back to the original writer makes the
      // error page write through the page's own output.
      if (out != null) {
        while (out != null && out != _originalOut)
          out = pageContext.popBody();
      }
      // Releases the innermost open tag and every ancestor, or nothing if the failure came after
      // the last tag finished and _activeTag is null.
      _releaseTags(_activeTag);
      // handlePageException forwards to the error page set when the page context was created,
      // "/common/error.jsp".
      pageContext.handlePageException(t);
      return;
    }
  }
}
