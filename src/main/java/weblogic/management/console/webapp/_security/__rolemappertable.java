/*
 * Renders the console page that lists role-mapper security providers, writing fixed whitespace
 * blocks between a nested chain of tag handlers: action, bean set, page, intro text, header links,
 * and a table with its columns. Each handler's doStartTag, doAfterBody and doEndTag results decide
 * whether its body runs, repeats or stops the page. Static text goes through _writeText, which
 * sends pre-encoded Cp1252 bytes while the response encoding stays compatible and otherwise prints
 * the string. The local trtag always points at the innermost open handler, so on any Throwable the
 * catch block can pop body writers, release that handler and its ancestors, and pass the exception
 * to the error page.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.CreateMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask whether the page source has changed.
 * Per-request state lives only in locals of _jspService; the one shared mutable value is the
 * static _WL_ENCODED_BYTES_OK flag.
 */
public final class __rolemappertable extends JspBase implements StaleIndicator {


	/**
	 * Releases a handler and then each ancestor reached through getParent, in inner-to-outer
	 * order. A null argument does nothing. Each release is wrapped so that one failing handler
	 * cannot stop the rest of the chain from being released.
	 */
	private static void _releaseTags(Tag tag)
	{
		while (tag != null)
		{
			Tag t = tag;
			// The parent is read before release() runs, so the walk upward does not depend on what
			// release leaves in the handler.
			tag = tag.getParent();
			try
			{
				t.release();
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Casts the servlet context to StaleChecker, so a context that does not implement it throws
	 * ClassCastException here. It then asks whether /security/RoleMapperTable.jsp differs from the
	 * fixed stamp values passed alongside the path.
	 */
	public boolean _isStale()
	{
		StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
		if (sc.isResourceStale("/security/RoleMapperTable.jsp",1147667510466L,"8.1.6.0","America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Same check as _isStale, but it takes the checker directly, so it can run without a servlet
	 * instance or config.
	 */
	public static boolean _staticIsStale(StaleChecker sc)
	{
		if (sc.isResourceStale("/security/RoleMapperTable.jsp",1147667510466L,"8.1.6.0","America/Los_Angeles"))
			return true;
		return false;
	}



/**
 * The fast path passes both the pre-encoded bytes and the string to the writer, and it assumes the
 * JspWriter is a ByteWriter. It is taken only when every block encoded successfully at class load
 * and the response encoding is still one whose bytes match the Cp1252 arrays. In every other case
 * print() lets the writer do the encoding.
 */
private static void _writeText(ServletResponse out, JspWriter sout, String s, byte[] ba) throws IOException {
if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(out)) {
((ByteWriter)sout).write(ba, s);
} else {
sout.print(s);
}
}

/**
 * Returns false only for the four listed encoding names. Any other value returns true, including
 * null, since equals(null) is false. For example, a response set to UTF-8 returns true, so
 * _writeText falls back to print().
 */
private static boolean _hasEncodingChanged(ServletResponse response) {
String currentEncoding = response.getCharacterEncoding();
if ("ISO-8859-1".equals(currentEncoding) ||
"Cp1252".equals(currentEncoding) ||
"ISO8859_1".equals(currentEncoding) ||
"ASCII".equals(currentEncoding)) {
return false;
}
if ("Cp1252".equals(currentEncoding)) {
return false;
} else {
return true;
}
}

	/**
	 * Static initializers run in textual order, and this line precedes every _getBytes call below.
	 * If _getBytes clears the flag, it therefore stays false. Moving this declaration below the
	 * block fields would let its initializer reset the flag to true after a failure.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

  private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

/**
 * On UnsupportedEncodingException this clears the shared flag and returns null. The null arrays
 * are never dereferenced, because _writeText then always takes the print path.
 */
private static byte[] _getBytes(String s) {
try{
return s.getBytes(_WL_ORIGINAL_ENCODING);
}catch(java.io.UnsupportedEncodingException e){
_WL_ENCODED_BYTES_OK = false; return null; 
}
}

/**
 * Each text block is paired with its byte array. The string and bytes passed together to
 * _writeText must belong to the same pair, or the two output paths would write different text.
 */
private static final String _wl_block0= 
"\r\n"+
"\r\n"+
"\r\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  private static final String _wl_block1 = 
"\r\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1);
 
  
 private static final String _wl_block2= 
"\r\n";
 private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2);
 private static final String _wl_block3= 
"\r\n"+
"\r\n";
private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3);
  private static final String _wl_block4= 
"\r\n    ";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4);

	private static final String _wl_block5= 
"\r\n        ";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5);
 

    private static final String _wl_block6= 
"\r\n"+
"\r\n"+
"\r\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6);
   private static final String _wl_block7= 
"\r\n"+
"\t\t\t  ";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7);

   private static final String _wl_block8= 
"\r\n"+
"\t\t\t \r\n"+
"\t\t\t  ";
   private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8);

   private static final String _wl_block9= 
"\r\n"+
"\r\n"+
"\r\n"+
"\t\t\t  ";
   private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9);

   private static final String _wl_block10= 
"\r\n";
   private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10);

   private static final String _wl_block11= 
"\r\n"+
"                    ";
   private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11);

   private static final String _wl_block12= 
"\r\n";
   private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
 
   
   private static final String _wl_block13= 
"\r\n"+
"                ";
   private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13);

   
   private static final String _wl_block14= 
"\r\n";
   private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14);

   private static final String _wl_block15= 
"\r\n"+
"            ";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15);
 
   private static final String _wl_block16= 
"\r\n"+
"            ";
   private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16);

   private static final String _wl_block17= 
"\r\n"+
"                ";
   private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17);
 

   private static final String _wl_block18= 
"\r\n"+
"                ";
   private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18);

   private static final String _wl_block19= 
"\r\n"+
"                ";
   private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19);

   private static final String _wl_block20= 
"\r\n"+
"                ";
   private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20);
 
   private static final String _wl_block21= 
"\r\n"+
"                  ";
   private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21);

   private static final String _wl_block22= 
"\r\n"+
"                ";
   private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22);
 
   private static final String _wl_block23= 
"\r\n"+
"            ";
   private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23);

   private static final String _wl_block24= 
"\r\n"+
"        ";
   private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
 
   private static final String _wl_block25= 
"\r\n"+
"    ";
   private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25);
   private static final String _wl_block26= 
"\r\n";
   private final static byte[] _wl_block26Bytes =_getBytes(_wl_block26);
 

   private static final String _wl_block27= 
"\r\n";
   private final static byte[] _wl_block27Bytes =_getBytes( _wl_block27);
 

  
	/**
	 * Runs one request. The handler locals start null and are created on first use; later uses of
	 * the same local, such as the second IntroTextTag and the three Name/Description/Version
	 * columns, reuse the instance after release().
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
    {
    	getServletConfig().getServletContext();
    	Object page = this;
    	Tag trtag = null;
    	// Holds the latest doStartTag result. Nested handlers overwrite it, which is harmless
    	// because each loop tests doAfterBody directly rather than rereading this value.
    	int __BodyTagCnt = 0;
    	int __TagNestLevel = 0;
    	int __EndCnt = 0;
    	int __tableTagCnt = 0;
    	int __cellTagCnt = 0;
		ActionTag	__ActionTag = null;
		CreateLinkTag	__CreateLinkTag = null;
		PageTag	__PageTag = null;
		CheckAuthorizationTag	__CheckAuthorizationTag = null;
		ColumnTag	__ColumnTag = null;
		ColumnTag	__ColumnTag1 = null;
		TextTag	__TextTag = null;
		DeclareBeanSetTag	__DeclareBeanSetTag = null;
		HeaderLinksTag	__HeaderLinksTag = null;
		TableTag	__t_mbeantable = null;
		IntroTextTag	__IntroTextTag = null;
    	
             
		// Arguments: error page /common/error.jsp, session required, an 8192-byte buffer, and
		// autoflush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop pushed body writers until output is back on the page's
		// own writer.
		JspWriter _originalOut = out;
		request.getSession(true);
		


		try {

		_writeText(response, out, _wl_block0,_wl_block0Bytes);
		_writeText(response, out, _wl_block1,_wl_block1Bytes);
		
		
		
	
    
						
		_writeText(response, out, _wl_block2,_wl_block2Bytes);
		_writeText(response, out, _wl_block3,_wl_block3Bytes);
    
// The action handler has id "action" and class ListMBeansAction. The rest of the page reads its
// MBean list and scope MBean.
if (__ActionTag == null){
	__ActionTag = new ActionTag();
} 
__ActionTag.setPageContext(pageContext);
__ActionTag.setParent(null);
trtag = __ActionTag;
__ActionTag.setId(weblogic.utils.StringUtils.valueOf("action"));
__ActionTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
__BodyTagCnt = __ActionTag.doStartTag();
// A handler that is not a BodyTag may not ask for a buffered body. The exception is caught below
// and routed to the error page.
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

// Read after doStartTag because the handler publishes the object under "action" in the page
// context. It is reread at the top of each body pass and after doEndTag, in case the handler
// replaces it.
ListMBeansAction	action = (ListMBeansAction)pageContext.findAttribute("action");


// The body runs only when the start result is not SKIP_BODY, and it repeats while doAfterBody
// returns EVAL_BODY_AGAIN. Each nested handler below follows the same pattern.
if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

action = (ListMBeansAction)pageContext.findAttribute("action");
     		
		_writeText(response, out, _wl_block4,_wl_block4Bytes);
    
if (__DeclareBeanSetTag == null){
	__DeclareBeanSetTag = new DeclareBeanSetTag();
} 
__DeclareBeanSetTag.setPageContext(pageContext);
// The parent link lets nested handlers find their ancestors, and it lets _releaseTags climb from
// an inner handler to the outermost one on failure.
__DeclareBeanSetTag.setParent(__ActionTag);
trtag = __DeclareBeanSetTag;
__DeclareBeanSetTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.security.authorization.RoleMapper"));
__BodyTagCnt = __DeclareBeanSetTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

		
		_writeText(response, out, _wl_block5,_wl_block5Bytes);
    
if (__PageTag == null){
	__PageTag = new PageTag();
} 
__PageTag.setPageContext(pageContext);
__PageTag.setParent(__DeclareBeanSetTag);
trtag = __PageTag;
__BodyTagCnt = __PageTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

		
		_writeText(response, out, _wl_block6,_wl_block6Bytes);
    
      	
      	// Each name returned here gets a create link in the header below. An empty array shows the
      	// "RoleMapper.noproviders" text instead.
      	String[] providers = Security.getProviderTypeNames("weblogic.management.security.authorization.RoleMapper") ;
      
		
		_writeText(response, out, _wl_block7,_wl_block7Bytes);
    
if (__IntroTextTag == null){
	__IntroTextTag = new IntroTextTag();
} 
__IntroTextTag.setPageContext(pageContext);
__IntroTextTag.setParent(__PageTag);
trtag = __IntroTextTag;
__IntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.table"));
// The two intro handlers receive opposite flags from the same test. With an empty MBean list,
// help.table gets true and help.table2 gets false; with one or more MBeans the flags swap.
__IntroTextTag.setConditional(action.getMBeans().isEmpty());
__BodyTagCnt = __IntroTextTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
// On SKIP_PAGE the page stops immediately. trtag is cleared and the chain from this handler up is
// released here.
__EndCnt = __IntroTextTag.doEndTag();
if (__EndCnt == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__IntroTextTag);
     return;
}

// trtag moves back to the still-open parent before this handler is released, so a later exception
// releases from the correct level.
trtag = __IntroTextTag.getParent();
__IntroTextTag.release();

		
		_writeText(response, out, _wl_block8,_wl_block8Bytes);
    
if (__IntroTextTag == null){
	__IntroTextTag = new IntroTextTag();
} 
__IntroTextTag.setPageContext(pageContext);
__IntroTextTag.setParent(__PageTag);
trtag = __IntroTextTag;
__IntroTextTag.setTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.help.table2"));
__IntroTextTag.setConditional(!(action.getMBeans().isEmpty()));
__BodyTagCnt = __IntroTextTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
__EndCnt = __IntroTextTag.doEndTag();
if (__EndCnt == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__IntroTextTag);
     return;
}

trtag = __IntroTextTag.getParent();
__IntroTextTag.release();

		
		_writeText(response, out, _wl_block9,_wl_block9Bytes);
    
if (__HeaderLinksTag == null){
	__HeaderLinksTag = new HeaderLinksTag();
} 
__HeaderLinksTag.setPageContext(pageContext);
__HeaderLinksTag.setParent(__PageTag);
trtag = __HeaderLinksTag;
__BodyTagCnt = __HeaderLinksTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

		
		_writeText(response, out, _wl_block10,_wl_block10Bytes);
    
		    	 
		    	
		    	// Produces one create link per provider name, reusing a single CreateLinkTag. For
		    	// example, two names give two passes, each with a CreateMBeanAction built from the
		    	// action's scope MBean and that name.
		    	if (providers.length > 0){
		    		for (int i  = 0; i < providers.length; i++){
		    		
		_writeText(response, out, _wl_block11,_wl_block11Bytes);
    
if (__CreateLinkTag == null){
	__CreateLinkTag = new CreateLinkTag();
} 
__CreateLinkTag.setPageContext(pageContext);
__CreateLinkTag.setParent(__HeaderLinksTag);
trtag = __CreateLinkTag;
__CreateLinkTag.setClass(providers[i]);
__CreateLinkTag.setAction(new CreateMBeanAction(action.getScopeMBean(),providers[i]));
// Only the start result is checked, and only for the buffering case. Apart from SKIP_PAGE, the
// start and end results do not alter the flow.
__EndCnt = __CreateLinkTag.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__CreateLinkTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__CreateLinkTag);
     return;
}

trtag = __CreateLinkTag.getParent();
__CreateLinkTag.release();

		
		_writeText(response, out, _wl_block12,_wl_block12Bytes);
    

						
					}
	 
				    }else{
				 
		
		_writeText(response, out, _wl_block13,_wl_block13Bytes);
    
// Reached only when providers has length zero. It is placed under the header-links handler just as
// the create links would be.
if (__TextTag == null){
	__TextTag = new TextTag();
} 
__TextTag.setPageContext(pageContext);
__TextTag.setParent(__HeaderLinksTag);
trtag = __TextTag;
__TextTag.setTextId(weblogic.utils.StringUtils.valueOf("RoleMapper.noproviders"));
__EndCnt = __TextTag.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__TextTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__TextTag);
     return;
}

trtag = __TextTag.getParent();
__TextTag.release();

		
		_writeText(response, out, _wl_block14,_wl_block14Bytes);
    

					}
	
			
		_writeText(response, out, _wl_block15,_wl_block15Bytes);
    
} while (__HeaderLinksTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

// Even when the header body was skipped, doEndTag still runs, and a SKIP_PAGE result ends the
// page.
if (__HeaderLinksTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__HeaderLinksTag);
     return;
}

trtag = __HeaderLinksTag.getParent();
__HeaderLinksTag.release();

		
		_writeText(response, out, _wl_block16,_wl_block16Bytes);
    
					
				
// The table is named security_RoleMapperTable, lists RoleMapper MBeans sorted by Name, and has its
// Name, Description and Version columns declared inside its body.
if (__t_mbeantable == null){
	__t_mbeantable = new TableTag();
} 
__t_mbeantable.setPageContext(pageContext);
__t_mbeantable.setParent(__PageTag);
trtag = __t_mbeantable;
__t_mbeantable.setName(weblogic.utils.StringUtils.valueOf("security_RoleMapperTable"));
__t_mbeantable.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.security.authorization.RoleMapper"));
__t_mbeantable.setSort(weblogic.utils.StringUtils.valueOf("Name"));
__BodyTagCnt = __t_mbeantable.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

		
		_writeText(response, out, _wl_block17,_wl_block17Bytes);
    
							
				
if (__ColumnTag == null){
	__ColumnTag = new ColumnTag();
} 
__ColumnTag.setPageContext(pageContext);
__ColumnTag.setParent(__t_mbeantable);
trtag = __ColumnTag;
// Each column handler is configured, started, ended and released in turn. That order lets the same
// ColumnTag instance be reused for the next attribute.
__ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Name"));
__EndCnt = __ColumnTag.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__ColumnTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__ColumnTag);
     return;
}

trtag = __ColumnTag.getParent();
__ColumnTag.release();

		
		_writeText(response, out, _wl_block18,_wl_block18Bytes);
    
							
				
if (__ColumnTag == null){
	__ColumnTag = new ColumnTag();
} 
__ColumnTag.setPageContext(pageContext);
__ColumnTag.setParent(__t_mbeantable);
trtag = __ColumnTag;
__ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Description"));
__EndCnt = __ColumnTag.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__ColumnTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__ColumnTag);
     return;
}

trtag = __ColumnTag.getParent();
__ColumnTag.release();

		
		_writeText(response, out, _wl_block19,_wl_block19Bytes);
    
							
				
if (__ColumnTag == null){
	__ColumnTag = new ColumnTag();
} 
__ColumnTag.setPageContext(pageContext);
__ColumnTag.setParent(__t_mbeantable);
trtag = __ColumnTag;
__ColumnTag.setAttribute(weblogic.utils.StringUtils.valueOf("Version"));
__EndCnt = __ColumnTag.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__ColumnTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__ColumnTag);
     return;
}

trtag = __ColumnTag.getParent();
__ColumnTag.release();

		
		_writeText(response, out, _wl_block20,_wl_block20Bytes);
    
								
					
// Wraps the tools column in an authorization check for RoleMapper. When its start returns
// SKIP_BODY, that column is never declared.
if (__CheckAuthorizationTag == null){
	__CheckAuthorizationTag = new CheckAuthorizationTag();
} 
__CheckAuthorizationTag.setPageContext(pageContext);
__CheckAuthorizationTag.setParent(__t_mbeantable);
trtag = __CheckAuthorizationTag;
__CheckAuthorizationTag.setClass(weblogic.utils.StringUtils.valueOf("weblogic.management.security.authorization.RoleMapper"));
__BodyTagCnt = __CheckAuthorizationTag.doStartTag();
if (__BodyTagCnt == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}

if (  __BodyTagCnt != BodyTag.SKIP_BODY)
{
do
{	

		
		_writeText(response, out, _wl_block21,_wl_block21Bytes);
    
									
					
// A separate local from __ColumnTag because this column's parent is the authorization handler
// rather than the table.
if (__ColumnTag1 == null){
	__ColumnTag1 = new ColumnTag();
} 
__ColumnTag1.setPageContext(pageContext);
__ColumnTag1.setParent(__CheckAuthorizationTag);
trtag = __ColumnTag1;
// This column has no attribute; its cells are drawn by MBeanToolsCellPrinter, built with the flags
// shown.
__ColumnTag1.setCellPrinter(new MBeanToolsCellPrinter(false,true));
__EndCnt = __ColumnTag1.doStartTag();
if (__EndCnt == BodyTag.EVAL_BODY_BUFFERED)
{
     throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
}
if (__ColumnTag1.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__ColumnTag1);
     return;
}

trtag = __ColumnTag1.getParent();
__ColumnTag1.release();

		
		_writeText(response, out, _wl_block22,_wl_block22Bytes);
    
} while (__CheckAuthorizationTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

if (__CheckAuthorizationTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__CheckAuthorizationTag);
     return;
}

trtag = __CheckAuthorizationTag.getParent();
__CheckAuthorizationTag.release();

		
		_writeText(response, out, _wl_block23,_wl_block23Bytes);
    
} while (__t_mbeantable.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

if (__t_mbeantable.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__t_mbeantable);
     return;
}

trtag = __t_mbeantable.getParent();
__t_mbeantable.release();

		
		_writeText(response, out, _wl_block24,_wl_block24Bytes);
    
} while (__PageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

// The outer handlers end in reverse order of their start: page, then bean set, then action. Each
// is checked for SKIP_PAGE in the same way.
if (__PageTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__PageTag);
     return;
}

trtag = __PageTag.getParent();
__PageTag.release();

		
		_writeText(response, out, _wl_block25,_wl_block25Bytes);
    
} while (__DeclareBeanSetTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

if (__DeclareBeanSetTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__DeclareBeanSetTag);
     return;
}

trtag = __DeclareBeanSetTag.getParent();
__DeclareBeanSetTag.release();

		
		_writeText(response, out, _wl_block26,_wl_block26Bytes);
    
} while (__ActionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
}

if (__ActionTag.doEndTag() == Tag.SKIP_PAGE)
{
     trtag = null;
     _releaseTags(__ActionTag);
     return;
}

trtag = __ActionTag.getParent();
__ActionTag.release();

// Reread after the action handler ends, so the variable reflects whatever the handler left under
// "action" at that point.
action = (ListMBeansAction)pageContext.findAttribute("action");

		_writeText(response, out, _wl_block27,_wl_block27Bytes);
    

		}
		catch( Throwable exception )
		{
			JspWriter tout = out;
			// Body handlers may have pushed writers. Popping until the original writer is reached
			// puts the error page's output on the page's own writer.
			while ((tout != null) && (tout != _originalOut)) { tout = pageContext.popBody(); }
			// Releases the innermost handler that was open when the failure happened, then each of
			// its ancestors. trtag is null only after a SKIP_PAGE return, which leaves the method
			// before this block.
			_releaseTags(trtag);
				// Passes the exception to /common/error.jsp, the error page given when the page
				// context was created.
				pageContext.handlePageException( exception );
			
		}
		
		
	}
}
