/*
 * Serves a console page that lists foreign JMS connection factory MBeans as a table, by driving a
 * fixed nest of custom tag handlers against one PageContext. _jspService opens an action tag that
 * supplies a ListMBeansAction and feeds that action's beans into a bean-set tag. Inside a page tag
 * it then writes a help text chosen by whether the list is empty, a header holding a create link,
 * and a table sorted by name. Static text between the tags goes out through writeText, which sends
 * bytes prepared at class load when the response encoding allows and the string otherwise.
 * activeTag tracks the innermost open handler, so that an early SKIP_PAGE return or a thrown error
 * can release every handler still open.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Every tag handler is a local of _jspService, so instances carry no per-request state; the only
 * mutable static is encodedBytesOk, which is written only while the static fields are initialized.
 */
public final class __foreignjmsconnectionfactorytable extends JspBase implements StaleIndicator
{
  /**
   * Walks from the given tag up through getParent, calling release on each handler and ignoring
   * any exception, so one failing handler does not stop the rest from being released. A null
   * argument does nothing, and the walk ends at the action tag, whose parent is set to null.
   */
  private static void releaseTags(Tag lastTag)
  {
    Tag tmp = null;

    for(;lastTag != null;) {
      // The parent is read before release is called, so the walk does not depend on what release
      // leaves in the handler.
      tmp = lastTag;
      lastTag = lastTag.getParent();
      
      try {
        tmp.release();
      }
      catch(Exception e) {} // ignore
    }
  }
  
  /**
   * Casts the servlet context to StaleChecker, so the container's context must implement that
   * interface or a ClassCastException results. It then returns the checker's verdict for the page
   * resource, checked against the fixed arguments passed with it.
   */
  public  boolean _isStale()
  {
	  StaleChecker staleChecker = (StaleChecker)getServletConfig().
	                                        getServletContext();
	  ServletContext context = null;
	  long staleCheckInterval = 0L;
	    if (staleChecker.isResourceStale(
	                "/domain/ForeignJMSConnectionFactoryTable.jsp",
	                1147667505919L,
	                "8.1.6.0",
	                "America/Los_Angeles"))
	    {
	      return(true);
	    } 
	    return(false);
  }

  /**
   * Makes the same check as _isStale, but takes the checker as an argument, so it needs no
   * instance or servlet config.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker)
  {
	    ServletContext context = null;
	    long staleCheckInterval = 0L;
	    if (staleChecker.isResourceStale(
                    "/domain/ForeignJMSConnectionFactoryTable.jsp",
                    1147667505919L,
                    "8.1.6.0",
                    "America/Los_Angeles"))
	      {
	        return(true);
	      } 
	      return(false);
  }
  
  /**
   * Sends the bytes prepared at class load only when all encodings succeeded and the response
   * encoding is one that hasEncodingChanged accepts; on that path the writer must be a ByteWriter.
   * For example, with "ISO-8859-1" the bytes are written, while with "UTF-8" the string goes
   * through print and the writer does the encoding.
   */
  private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } 
    else {
      writer.print(text);
    }
  }
  
  /**
   * Returns false only for the four names tested in the first condition, for which writeText may
   * send the Cp1252 bytes; any other value, including a null encoding, returns true.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();

    if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || 
          "ISO8859_1".equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
              return false;
            }
    
    if ("Cp1252".equals(responseEncoding)) {
      return false;
    }
    return true;
  }
  
  /**
   * Charset used by toBytes to prepare every textNBytes array.
   */
  private final static String originalEncoding = "Cp1252";
  /**
   * Declared above the text fields, so its initializer runs before any toBytes call. If it came
   * after them, this initializer would reset to true a false left by a failed encoding.
   */
  private static boolean encodedBytesOk = true;
  
  /**
   * On an unsupported charset it returns null and clears encodedBytesOk. That makes writeText use
   * print for all text, so the null arrays are never written.
   */
  private static byte[] toBytes(String text) {
    byte[] ret = null;
    
    try {
      ret = text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return ret;
  }
  
  /**
   * Each textN holds the whitespace written between two tags of the page, paired with its prepared
   * bytes; the numbers follow the order in which _jspService writes them.
   */
  private final static String text0 = "\r\n\r\n";
  private final static byte[] text0Bytes = toBytes(text0);
  private final static String text1 = "\r\n\r\n";
  private final static byte[] text1Bytes = toBytes(text1);
  private final static String text2 = "\r\n  ";
  private final static byte[] text2Bytes = toBytes(text2);
  private final static String text3 = "\r\n    ";
  private final static byte[] text3Bytes = toBytes(text3);
  private final static String text4 = "\r\n    ";
  private final static byte[] text4Bytes = toBytes(text4);
  private final static String text5 = "\r\n      ";
  private final static byte[] text5Bytes = toBytes(text5);
  private final static String text6 = "\r\n    ";
  private final static byte[] text6Bytes = toBytes(text6);
  private final static String text7 = "\r\n      ";
  private final static byte[] text7Bytes = toBytes(text7);
  private final static String text8 = "\r\n    ";
  private final static byte[] text8Bytes = toBytes(text8);
  private final static String text9 = "\r\n      ";
  private final static byte[] text9Bytes = toBytes(text9);
  private final static String text10 = "\r\n      ";
  private final static byte[] text10Bytes = toBytes(text10);
  private final static String text11 = "\r\n        ";
  private final static byte[] text11Bytes = toBytes(text11);
  private final static String text12 = "\r\n        ";
  private final static byte[] text12Bytes = toBytes(text12);
  private final static String text13 = "\r\n        ";
  private final static byte[] text13Bytes = toBytes(text13);
  private final static String text14 = "\r\n        ";
  private final static byte[] text14Bytes = toBytes(text14);
  private final static String text15 = "\r\n        ";
  private final static byte[] text15Bytes = toBytes(text15);
  private final static String text16 = "\r\n      ";
  private final static byte[] text16Bytes = toBytes(text16);
  private final static String text17 = "\r\n    ";
  private final static byte[] text17Bytes = toBytes(text17);
  private final static String text18 = "\r\n  ";
  private final static byte[] text18Bytes = toBytes(text18);
  private final static String text19 = "\r\n";
  private final static byte[] text19Bytes = toBytes(text19);
  private final static String text20 = "\r\n\r\n\r\n";
  private final static byte[] text20Bytes = toBytes(text20);
  
  /**
   * Runs the whole tag tree for one request, writing into the PageContext's writer. Every
   * Throwable, including a failed cast or an exception from a handler, ends in the catch block at
   * the bottom.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    ServletContext application = getServletConfig().getServletContext();
    Tag activeTag              = null; 
    // Holds the return of the most recent doStartTag and is overwritten by each nested tag, so
    // every body test reads it right after its own tag's start call.
    int __result               = 0;
    int __parsingerrorcount    = 0;
    int __bodycount            = 0;
    int __i                    = 0;
    int __cmd                  = 0;
    // There is one handler variable per tag kind, created on first use and reused for each later
    // use of that kind within the request; its setters are called again before every use.
    CreateLinkTag cmCreateLink = null;
    
    PageTag cmPage = null;
    ColumnTag cmColumn = null;
    ColumnTag cmHiddenColumn = null;
    
    TextTag cmText = null;
    
    
    DeclareBeanSetTag cmBeanList = null;
    
    
    HeaderLinksTag cmHeader = null;
    
    TableTag cmTable = null;
    
    
    ActionTag cmAction = null;
    JspFactory __factory       = JspFactory.getDefaultFactory();
	JspBase thisTag            = this;
    // The arguments give the error page that handlePageException targets, ask for a session, set
    // an 8192-character buffer and turn on autoflush.
    PageContext pageContext    = __factory.getPageContext(this, request, 
                                    response, "/common/error.jsp", 
                                    true, 8192, true); 
    JspWriter out              = pageContext.getOut();
    JspWriter pgWriter         = out; // keep the original writer to unwind pushed bodies on error
    HttpSession session        = request.getSession(true);
    
    try
     {
      // Leading whitespace is written before any tag handler runs.
      writeText(response, out, text0, text0Bytes);
      writeText(response, out, text1, text1Bytes);
      String __valueSet_action = null;
      

      
      if (cmAction == null)
      {
        cmAction = new ActionTag();
      }
      
      cmAction.setPageContext(pageContext);
      
      // The action tag is outermost, so its null parent is where releaseTags stops.
      cmAction.setParent(null);

      // activeTag is set before the first call that can throw, so the catch block releases this
      // handler as well.
      activeTag = cmAction;
      
      // The id "action" is also the attribute name looked up afterwards to obtain the action
      // object.
      cmAction.setId(StringUtils.valueOf("action"));
      
      cmAction.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
      
      __result = cmAction.doStartTag();
      // This page has no buffered-body handling, so a start tag asking for a buffered body is
      // rejected; every tag below repeats this check.
      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      }
      
      // Reads back the object that the action tag stored under its id; if that attribute holds
      // another type, the cast throws and control passes to the catch block.
      ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");
      
      // The body runs at least once unless doStartTag returns SKIP_BODY, and the do-while repeats
      // it while doAfterBody returns EVAL_BODY_AGAIN; each nested tag follows the same pattern.
      if ( __result != Tag.SKIP_BODY )
      {
      

        do  // of iteration
        {
          
          
          
          // Read again on every pass, so each pass uses whatever object is stored under "action"
          // at that moment.
          ListMBeansAction currentAction = (ListMBeansAction)pageContext.findAttribute("action");
          writeText(response, out, text2, text2Bytes);
          
          if (cmBeanList == null)
          {
            cmBeanList = new DeclareBeanSetTag();
          }
          
          cmBeanList.setPageContext(pageContext);
          
          // Each setParent call builds the chain that releaseTags later walks back up to the
          // action tag.
          cmBeanList.setParent(cmAction);

          activeTag = cmBeanList;
          
          // The bean collection comes from the current action and is passed to the bean-set tag
          // along with the MBean type name set next.
          cmBeanList.setBeans(currentAction.getBeans());
          
          cmBeanList.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSConnectionFactoryMBean"));
          
          __result = cmBeanList.doStartTag();
          if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          if ( __result != Tag.SKIP_BODY )
          {
          

            do  // of iteration
            {
              writeText(response, out, text3, text3Bytes);
              
              if (cmPage == null)
              {
                cmPage = new PageTag();
              }
              
              cmPage.setPageContext(pageContext);
              
              // The page tag nests under the bean-set tag, so releasing from any inner handler
              // also releases these outer handlers.
              cmPage.setParent(cmBeanList);

              activeTag = cmPage;
              
              __result = cmPage.doStartTag();
              if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
              }
              if ( __result != Tag.SKIP_BODY )
              {
                
                

                do  // of iteration
                {
                   writeText(response, out, text4, text4Bytes);
                  // The help text depends on the same bean collection: for example, zero beans
                  // selects the "help.table" id, and one or more selects "help.table2".
                  if (currentAction.getBeans().size() == 0)
                  {
                     writeText(response, out, text5, text5Bytes);
                    
                    if (cmText == null)
                    {
                      cmText = new TextTag();
                    }
                    
                    cmText.setPageContext(pageContext);
                    
                    cmText.setParent(cmPage);

                    activeTag = cmText;
                    
                    cmText.setTextId(StringUtils.valueOf("ForeignJMSConnectionFactory.help.table"));
                    
                    cmText.setStyle(StringUtils.valueOf("dialog-help"));
                    
                    __result = cmText.doStartTag();
                    if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    
                    // A SKIP_PAGE result releases the whole chain from this tag upward and
                    // returns, so no further output or closing text is written; every other tag
                    // repeats this handling.
                    if( cmText.doEndTag() == Tag.SKIP_PAGE ) {
                       activeTag = null; releaseTags(cmText); return;
                    } 
                    else{
                       // Otherwise the enclosing tag becomes active again, and this handler is
                       // released so it can be set up anew on its next use.
                       activeTag = cmText.getParent(); cmText.release();
                    } 
                    
                     writeText(response, out, text6, text6Bytes);
                  } 
                  else
                  {
                     writeText(response, out, text7, text7Bytes);
                    
                    // The same TextTag instance serves both branches, and only one branch runs on
                    // each pass.
                    if (cmText == null)
                    {
                      cmText = new TextTag();
                    }
                    
                    cmText.setPageContext(pageContext);
                    
                    cmText.setParent(cmPage);

                    activeTag = cmText;
                    
                    cmText.setTextId(StringUtils.valueOf("ForeignJMSConnectionFactory.help.table2"));
                    
                    cmText.setStyle(StringUtils.valueOf("dialog-help"));
                    
                    __result = cmText.doStartTag();
                    if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    
                    if( cmText.doEndTag() == Tag.SKIP_PAGE ) {
                       activeTag = null; releaseTags(cmText); return;
                    } 
                    else{
                       activeTag = cmText.getParent(); cmText.release();
                    } 
                    
                     writeText(response, out, text8, text8Bytes);
                  }
                   writeText(response, out, text9, text9Bytes);
                  
                  if (cmHeader == null)
                  {
                    cmHeader = new HeaderLinksTag();
                  }
                  
                  cmHeader.setPageContext(pageContext);
                  
                  cmHeader.setParent(cmPage);

                  activeTag = cmHeader;
                  
                  __result = cmHeader.doStartTag();
                  if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  // The header tag's body holds only the create link, which is repeated for each
                  // pass the header asks for.
                  if ( __result != Tag.SKIP_BODY )
                  {
                    
                    

                    do  // of iteration
                    {
                      
                      if (cmCreateLink == null)
                      {
                        cmCreateLink = new CreateLinkTag();
                      }
                      
                      cmCreateLink.setPageContext(pageContext);
                      
                      // The create link nests under the header tag rather than under the page tag.
                      cmCreateLink.setParent(cmHeader);

                      activeTag = cmCreateLink;
                      
                      __result = cmCreateLink.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmCreateLink.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmCreateLink); return;
                      } 
                      else{
                         activeTag = cmCreateLink.getParent(); cmCreateLink.release();
                      } 
                      
                    }while(cmHeader.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  } // end if - body executed
                  
                  if( cmHeader.doEndTag() == Tag.SKIP_PAGE ) {
                     activeTag = null; releaseTags(cmHeader); return;
                  } 
                  else{
                     activeTag = cmHeader.getParent(); cmHeader.release();
                  } 
                  
                   writeText(response, out, text10, text10Bytes);
                  
                  if (cmTable == null)
                  {
                    cmTable = new TableTag();
                  }
                  
                  cmTable.setPageContext(pageContext);
                  
                  cmTable.setParent(cmPage);

                  activeTag = cmTable;
                  
                  // The table is given a fixed name and sorts by the "Name" attribute.
                  cmTable.setName(StringUtils.valueOf("domain_ForeignJMSConnectionFactoryTable"));
                  
                  cmTable.setSort(StringUtils.valueOf("Name"));
                  
                  __result = cmTable.doStartTag();
                  if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                  }
                  if ( __result != Tag.SKIP_BODY )
                  {
                    

                    do  // of iteration
                    {
                      writeText(response, out, text11, text11Bytes);
                      
                      if (cmColumn == null)
                      {
                        cmColumn = new ColumnTag();
                      }
                      
                      cmColumn.setPageContext(pageContext);
                      
                      cmColumn.setParent(cmTable);

                      activeTag = cmColumn;
                      
                      // Each column is identified by the attribute name passed here; the three
                      // visible columns are Name, LocalJNDIName and RemoteJNDIName, in that order.
                      cmColumn.setAttribute(StringUtils.valueOf("Name"));
                      
                      __result = cmColumn.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmColumn.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmColumn); return;
                      } 
                      else{
                         activeTag = cmColumn.getParent(); cmColumn.release();
                      } 
                      
                       writeText(response, out, text12, text12Bytes);
                      
                      // cmColumn is already set after the first column, so the same released
                      // instance is reused, and its page context, parent and attribute are all set
                      // again.
                      if (cmColumn == null)
                      {
                        cmColumn = new ColumnTag();
                      }
                      
                      cmColumn.setPageContext(pageContext);
                      
                      cmColumn.setParent(cmTable);

                      activeTag = cmColumn;
                      
                      cmColumn.setAttribute(StringUtils.valueOf("LocalJNDIName"));
                      
                      __result = cmColumn.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmColumn.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmColumn); return;
                      } 
                      else{
                         activeTag = cmColumn.getParent(); cmColumn.release();
                      } 
                      
                       writeText(response, out, text13, text13Bytes);
                      
                      if (cmColumn == null)
                      {
                        cmColumn = new ColumnTag();
                      }
                      
                      cmColumn.setPageContext(pageContext);
                      
                      cmColumn.setParent(cmTable);

                      activeTag = cmColumn;
                      
                      cmColumn.setAttribute(StringUtils.valueOf("RemoteJNDIName"));
                      
                      __result = cmColumn.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmColumn.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmColumn); return;
                      } 
                      else{
                         activeTag = cmColumn.getParent(); cmColumn.release();
                      } 
                      
                       writeText(response, out, text14, text14Bytes);
                      
                      // A second ColumnTag variable is used for the columns that also receive a
                      // default value.
                      if (cmHiddenColumn == null)
                      {
                        cmHiddenColumn = new ColumnTag();
                      }
                      
                      cmHiddenColumn.setPageContext(pageContext);
                      
                      cmHiddenColumn.setParent(cmTable);

                      activeTag = cmHiddenColumn;
                      
                      cmHiddenColumn.setAttribute(StringUtils.valueOf("Username"));
                      
                   // The string "false" becomes a Boolean false before it is passed to setDefault;
                   // the Password column below gets the same value.
                   cmHiddenColumn.setDefault(
                Boolean.valueOf(StringUtils.valueOf("false")));
                      
                      __result = cmHiddenColumn.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmHiddenColumn.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmHiddenColumn); return;
                      } 
                      else{
                         activeTag = cmHiddenColumn.getParent(); cmHiddenColumn.release();
                      } 
                      
                       writeText(response, out, text15, text15Bytes);
                      
                      if (cmHiddenColumn == null)
                      {
                        cmHiddenColumn = new ColumnTag();
                      }
                      
                      cmHiddenColumn.setPageContext(pageContext);
                      
                      cmHiddenColumn.setParent(cmTable);

                      activeTag = cmHiddenColumn;
                      
                      cmHiddenColumn.setAttribute(StringUtils.valueOf("Password"));
                      
                   cmHiddenColumn.setDefault(
                Boolean.valueOf(StringUtils.valueOf("false")));
                      
                      __result = cmHiddenColumn.doStartTag();
                      if( __result == BodyTag.EVAL_BODY_BUFFERED ) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      
                      if( cmHiddenColumn.doEndTag() == Tag.SKIP_PAGE ) {
                         activeTag = null; releaseTags(cmHiddenColumn); return;
                      } 
                      else{
                         activeTag = cmHiddenColumn.getParent(); cmHiddenColumn.release();
                      } 
                      
                       writeText(response, out, text16, text16Bytes);
                    }while(cmTable.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  } // end if - body executed
                  
                  // Closing the table happens only after the table's body passes stop; then
                  // control returns to the page tag.
                  if( cmTable.doEndTag() == Tag.SKIP_PAGE ) {
                     activeTag = null; releaseTags(cmTable); return;
                  } 
                  else{
                     activeTag = cmTable.getParent(); cmTable.release();
                  } 
                  
                   writeText(response, out, text17, text17Bytes);
                }while(cmPage.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              } // end if - body executed
              
              // The page tag closes only once its doAfterBody stops asking for more passes, so the
              // help text, header and table can each appear more than once.
              if( cmPage.doEndTag() == Tag.SKIP_PAGE ) {
                 activeTag = null; releaseTags(cmPage); return;
              } 
              else{
                 activeTag = cmPage.getParent(); cmPage.release();
              } 
              
               writeText(response, out, text18, text18Bytes);
            }while(cmBeanList.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          } // end if - body executed
          
          // Closing the bean-set tag makes the action tag the active handler again.
          if( cmBeanList.doEndTag() == Tag.SKIP_PAGE ) {
             activeTag = null; releaseTags(cmBeanList); return;
          } 
          else{
             activeTag = cmBeanList.getParent(); cmBeanList.release();
          } 
          
           writeText(response, out, text19, text19Bytes);
        }while(cmAction.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      } // end if - body executed
      
      // The action tag closes last; after a normal close activeTag is null, because the action
      // tag's parent is null.
      if( cmAction.doEndTag() == Tag.SKIP_PAGE ) {
         activeTag = null; releaseTags(cmAction); return;
      } 
      else{
         activeTag = cmAction.getParent(); cmAction.release();
      } 
      
      
      
      
      // The action object is read once more after all the tags have closed.
      ListMBeansAction endAction = (ListMBeansAction)pageContext.findAttribute("action");
      // The trailing whitespace is written only when no tag returned SKIP_PAGE.
      writeText(response, out, text20, text20Bytes);
  } catch (Throwable e){
       // Pops every body writer pushed since the page writer was saved, so the error output goes
       // to the original writer.
       while (out != null && out != pgWriter) { out = pageContext.popBody();}	    
       // Releases the handler that was open when the error occurred, together with all of its
       // parents; a null activeTag releases nothing.
       releaseTags(activeTag);
       // Passes the error to the page context, which uses the error page set when the page context
       // was created.
       pageContext.handlePageException(e);
     }
  }
  
}
