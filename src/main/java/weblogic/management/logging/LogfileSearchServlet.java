package weblogic.management.logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.security.AccessController;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.management.InstanceNotFoundException;
import javax.security.auth.login.LoginException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.html.EntityEscape;
import weblogic.i18ntools.L10nLookup;
import weblogic.logging.ConsoleFormatter;
import weblogic.logging.Severities;
import weblogic.logging.SeverityI18N;
import weblogic.logging.WeblogicLogfileFilter;
import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.LogMgmtLogger;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.StringUtils;

/**
 * <code>LogfileSearchServlet</code> is an HTTP servlet for searching
 * WebLogic log files.
 *
 * <p>
 * The search parameters are passed in the GET query string and parsed
 * into a {@link LogSearchCriteria}. The log file is read backwards with a
 * RandomAccessFile, and the matching messages are written as fixed width
 * columns, either as plain text or inside a simple HTML block.
 * </p>
 */

public final class LogfileSearchServlet extends HttpServlet {

  /**
   * The width of the "timestamp" column, in characters.
   */
  public static final int WIDTH_TIMESTAMP = 30;

  /**
   * The width of the "messageID" column, in characters.
   */
  public static final int WIDTH_MESSAGEID = 15;

  /**
   * The width of the "message" column, in characters.
   */
  public static final int WIDTH_MESSAGE = 60;

  /**
   * The width of the "subsystem" column, in characters.
   */
  public static final int WIDTH_SUBSYSTEM = 18;

  /**
   * The width of the "user" column, in characters.
   */
  public static final int WIDTH_USER = 18;

  /**
   * The width of the "thread" column, in characters.
   */
  public static final int WIDTH_THREAD = 21;

  /**
   * The width of the "severity" column, in characters.
   */
  public static final int WIDTH_SEVERITY = 10;

  /**
   * The width of the "machine" column, in characters.
   */
  public static final int WIDTH_MACHINE = 18;

  /**
   * The width of the "server" column, in characters.
   */
  public static final int WIDTH_SERVER = 18;

  /**
   * The width of the "transaction" column, in characters.
   */
  public static final int WIDTH_TRANSACTION = 18;

  /**
   * The width between columns, in characters.
   */
  public static final int WIDTH_GAP=2;

  /**
   * Indexed array used to calculate the width of messages based on the current
   * columns being displayed.  See LogSearchCriteria for index constants.
   */
  public static final int[] COLUMN_WIDTHS= {
  WIDTH_TIMESTAMP,
  WIDTH_MESSAGEID,
  WIDTH_SEVERITY,
  WIDTH_SUBSYSTEM,
  WIDTH_MESSAGE,
  WIDTH_MACHINE,
  WIDTH_SERVER,
  WIDTH_USER,
  WIDTH_THREAD,
  WIDTH_TRANSACTION};

  /**
   * Used to translate the format of the date to a 'local'
   * format, if necessary
   */
  private final static java.util.Locale systemLocale = java.util.Locale.getDefault();

  private static final int URL_MAX_LENGTH = 2048;

  private final static String BEGIN_MARKER = "####";

  private final static String FIELD_SUFFIX = ConsoleFormatter.FIELD_SUFFIX;

  /**
   * Constants associated with 'follow' and table initialization in ongoing mode.
   */
  private final static long ONGOING_SLEEPTIME=500;//milliseconds
  private final static char ONGOING_BLIPCHAR='.';//period character
  private final static int ONGOING_BLIPPERIODS=2; //number of periods before adding blipchar
  private final static int ONGOING_BLIPWRAP=60;//number of chars before adding a newline

  private static final boolean debug=false;


  private static String curFileName = "";
  private static int curLineNumber = 0;

  static class WebLogicLogMessage {
    long time;
    int severity;
    String severityName;
    String timestamp;
    String subsystem;
    String machine;
    String server;
    String thread;
    String user;
    String transaction;
    String messageId;
    String message;
    String stackTrace;
  };

  static class LogSearcher {

    void doSearch(LogSearchCriteria queryParams,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
      throws IOException, ServletException	{
      long matchCount = 0;

      TreeMap fileList = new TreeMap();
      ServerMBean servToUse = null;

      Stack msgStack = new Stack();
      String encoding = request.getCharacterEncoding();
      OutputStreamWriter writer =null;

      long endTime= queryParams.getEndTime();
      long beginTime = queryParams.getStartTime();
      // We will have to check if the endTime < beginTime, if that is the case then the search will result in
      // no messages, so we return without doing anything

      if(endTime != -1 && endTime < beginTime) {
      	LogMgmtLogger.logInvalidEndTimeForSearch(beginTime, endTime);
      	return;
      }

      boolean isHTML = queryParams.isHtmlFormatted();
      queryParams.getAutoScroll();
      queryParams.isOnGoing();

      int sevMask   = queryParams.getSeverityMask();
      int maxMsgs   = queryParams.getMaxMessages();
      String subStr = queryParams.getSubString();

      List users = (queryParams.getUsers() == null) ? null
                                                    : Arrays.asList(queryParams.getUsers());

      List subsystems = (queryParams.getSubsystems() == null) ? null
                                                              : Arrays.asList(queryParams.getSubsystems());

      FileInputStream tmpInStream = null;
      String fileName = null;

      File fileHandle;
      if (queryParams.isDomainLog()) {
        if (!Admin.getInstance().isAdminServer()) {
          LogMgmtLogger.logNotAdminServer();
          return;
        }

        fileHandle = new File( Admin.getInstance().getDomain().getLog().getFileName() );

      } else {
        fileName = queryParams.getFileName();
        if(fileName == null) {
		    try {
		      servToUse= (ServerMBean)Admin.getInstance().getAdminMBeanHome().getAdminMBean(Admin.getInstance().getServerName(),"Server");
		      fileHandle = new File(servToUse.getLog().getFileName());
		    } catch (InstanceNotFoundException e) {
		      e.printStackTrace();
		      return;
		    }
        }else {
            fileHandle = new File(fileName);
            if (!isConfiguredLogFile(fileHandle)) {
              return;
            }
        }
      }

      int[] colIndexes = figureColIndexes(queryParams);
	    int indentation = figureMessageIndent(colIndexes);
	    InputStreamReader inStreamReader = null;
	    String curMsg = null;

       if ( encoding != null) {
      	writer =
	    	new OutputStreamWriter(response.getOutputStream(), encoding);
       } else {
        writer =
      		new OutputStreamWriter(response.getOutputStream());
       }
       // The output from the searching logic is inside a <pre><span style='font-family: Courier New;'> tag
       // Close tag will be inside the search complete, either this one, or the one next to the backward logic

	   if (isHTML) {
	  		writer.write("<pre><span style='font-family: Courier New;'>");
	   }
	   if (!queryParams.isForward() || (queryParams.isForward()) ) {
      try {
       File FHandle = null;
       FileContents fileCont = new FileContents();
       try {
      	FHandle = new File(fileHandle.getCanonicalPath());
       	RandomAccessFile raFile = new RandomAccessFile(FHandle, "r");
        if (raFile != null)
           raFile.close();
       } catch (FileNotFoundException fnfe){
      	// Retry with the configured log file name, with every '%' removed
      	File myFile = new File(servToUse.getLog().getFileName());
      	try {
		 String replacedString = replaceAllPercent(myFile.getCanonicalPath());
		 FHandle = new File(replacedString);
		 fileHandle = FHandle;
		} catch (FileNotFoundException fnfe2){
		  fileHandle = new File(servToUse.getLog().getFileName());
		}
       }
       fileCont.fileHandle = FHandle.length()-1;
       curFileName = fileHandle.getCanonicalPath();

    do {
       fileCont =  readFileBackwards (FHandle, 1, fileCont.fileHandle );
       curMsg = fileCont.contents[0];
       curLineNumber++;
     } while (curMsg != null && !curMsg.startsWith(BEGIN_MARKER));

      // The newest message decides whether older log files are needed too
      while (curMsg != null) {
        WebLogicLogMessage msg = new WebLogicLogMessage();
        boolean valid = false;
      	try {
      		parseMessage(curMsg, msg);
      		valid = true;
      	} catch(ParseException pe) {
      	 do {
      	   fileCont =  readFileBackwards (FHandle, 1, fileCont.fileHandle );
       	   curMsg = fileCont.contents[0];
       	   curLineNumber++;
        	} while (curMsg != null && !curMsg.startsWith(BEGIN_MARKER));
      	}
        if (valid) {
	  if (msg.time >= beginTime) {
	    makeFileListFromAllFiles(fileList, fileHandle, beginTime, endTime);
            break;
          }
	  fileList.put(new Double(1.0 / fileHandle.lastModified()), fileHandle.getCanonicalPath());
	  break;
        }

      }
      if(curMsg == null){
        makeFileListFromAllFiles(fileList, fileHandle, beginTime, endTime);
      }

      curFileName = "";
     curLineNumber = 0;
     //END READING BACKWARDS

    // Lines read above a message header belong to the previous message's stack trace
    String concatMsg = null;

    Iterator fli = fileList.values().iterator();
    while (fli.hasNext() && (matchCount < maxMsgs )) {
      String nextFileName = (String)fli.next();
      File inputFile = new File(nextFileName);

      tmpInStream = new FileInputStream(inputFile);
	  if (encoding != null) {
      	inStreamReader = new InputStreamReader(tmpInStream, encoding);
      } else {
      	inStreamReader = new InputStreamReader(tmpInStream);
      }
      inStreamReader.getEncoding();
      inStreamReader.close();
      curFileName = nextFileName;
      fileCont = readFileBackwards (inputFile , 1, inputFile.length() - 1);
      curMsg = fileCont.contents[0];
      curLineNumber++;
      while (curMsg != null && (matchCount < maxMsgs)) {
        WebLogicLogMessage msg = new WebLogicLogMessage();
        if (curMsg.startsWith(BEGIN_MARKER)) {
      		try {
      			parseMessage(curMsg, msg);
      	  	} catch(ParseException pe) {
      		    fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
      			curMsg = fileCont.contents[0];
      			curLineNumber++;
        		continue;
            }

      if(concatMsg != null){
        msg.stackTrace = concatMsg;
        concatMsg = null;
      }
      boolean stillMatch = true;
      if (!curMsg.startsWith(BEGIN_MARKER)) {
        StringBuffer firstPartMsg = new StringBuffer();
        firstPartMsg.append(msg.message);
        firstPartMsg.append('\n');
	fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
	String tmpStr = fileCont.contents[0];
	curLineNumber++;
        while(!tmpStr.startsWith(BEGIN_MARKER)) {
		firstPartMsg.insert(0,'\n');
		firstPartMsg.insert(0,tmpStr);
		fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
		tmpStr = fileCont.contents[0];
		curLineNumber++;
	}
        firstPartMsg.insert(0, tmpStr.substring(BEGIN_MARKER.length()));
        msg.message = firstPartMsg.toString();
      }

	{
	fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
 		curMsg = fileCont.contents[0];
		curLineNumber++;
		if(curMsg != null) {
	    		String stackMessage = null;
	        	if ( !curMsg.startsWith(BEGIN_MARKER) )        {
	    			StringBuffer concatStackTrace = new StringBuffer();
	    			concatStackTrace.append(curMsg);
	    			concatStackTrace.append('\n');
	 			fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
				curMsg = fileCont.contents[0];
				curLineNumber++;

	    			while(curMsg != null && !curMsg.startsWith(BEGIN_MARKER)) {
	      				concatStackTrace.insert(0,'\n');
	      				concatStackTrace.insert(0,curMsg);
				fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
				curMsg = fileCont.contents[0];
				curLineNumber++;
	    			}
	    			stackMessage = concatStackTrace.toString();
	    			concatMsg = stackMessage;
	  		}
		}
	}

      // Apply Filters

      if ((beginTime != -1 && msg.time < beginTime) ||
          (endTime != -1 && msg.time > endTime)) {
          	stillMatch = false;
      }

      if (stillMatch && (users != null && (!users.contains(msg.user)))) {
          	stillMatch = false;
      }

      if (stillMatch && (subsystems != null &&
          (!subsystems.contains(msg.subsystem)))) {
          	stillMatch = false;
      }

      // A message severity of zero is never filtered out by severity.

      if (stillMatch) {
	 if((msg.severity !=  0) &&
             ((sevMask & msg.severity) == 0)) {
         	stillMatch = false;
	 }
      }

      // The substring may match either the message or the stack trace
      if (stillMatch && (subStr != null) ) {
	  if (((msg.message == null) || (msg.message.indexOf(subStr) == -1)) &&
              ((msg.stackTrace == null) || (msg.stackTrace.indexOf(subStr) == -1)))
         	stillMatch = false;
      }

      // END filters


      if (stillMatch) {
        if (!queryParams.isForward()) {
	  writeMessage(msg, queryParams, colIndexes, indentation,writer);
        } else {
          msgStack.push(msg);
        }
        matchCount++;
        if (matchCount >= maxMsgs) {
          LogMgmtLogger.logMaxMsgReached(matchCount);
        }
       } // end if (stillMatch) {
        } else {
          fileCont =  readFileBackwards (inputFile, 1, fileCont.fileHandle );
          curMsg = fileCont.contents[0];
          curLineNumber++;
        }
      } // end while(curMsg != null)

     curFileName = "";
     curLineNumber = 0;
    } // end while 'fli'

      if (isHTML && !queryParams.isForward()) {
      	writer.write ("<br>" +
		     LogMgmtLogger.logSearchComplete()+
		     "</span></pre>" );
	  }
  } catch ( IOException e ) {

    e.printStackTrace();

  } catch ( Exception e ) {

    e.printStackTrace();

  } finally {
    if (!queryParams.isForward())
      writer.close();

  }//end finally
 }// If it is not forward or backwards
  	if (queryParams.isForward()) {
   		try {
	        while (!msgStack.empty()) {
	          WebLogicLogMessage msg = (WebLogicLogMessage) msgStack.pop();
	          writeMessage(msg, queryParams, colIndexes, indentation,writer);
	        }
	        if (isHTML) {
	          writer.write ("<br>" +
			  LogMgmtLogger.logSearchComplete()+
			  "</span></pre>");
		}
	} catch (IOException e) {
		e.printStackTrace();
		} catch (Exception e) {
		e.printStackTrace();
		} finally {
			writer.close();
		}
    }

 }//end doSearch
  }

  static boolean filterMessage(WebLogicLogMessage msg, LogSearchCriteria queryParams) {
      long beginTime = queryParams.getStartTime();
      long endTime = queryParams.getEndTime();

      if(endTime != -1 && endTime < beginTime){
     		LogMgmtLogger.logInvalidEndTimeForSearch(beginTime, endTime);
      	return false;
      }

      List users = (queryParams.getUsers() == null) ? null
                                                    : Arrays.asList(queryParams.getUsers());

      List subsystems = (queryParams.getSubsystems() == null) ? null
                                                              : Arrays.asList(queryParams.getSubsystems());

      int sevMask = queryParams.getSeverityMask();
      queryParams.getMaxMessages();
      String subStr = queryParams.getSubString();

      boolean stillMatch=true;

      if ((beginTime != -1 && msg.time < beginTime) ||
          (endTime != -1 && msg.time > endTime)) {
        stillMatch = false;
      }

      if (stillMatch) {
         if (users != null && (!users.contains(msg.user)))
            stillMatch = false;
      }

      if (stillMatch) {
         if (subsystems != null && (!subsystems.contains(msg.subsystem)))
            stillMatch = false;
      }

      // A message severity of zero is never filtered out by severity.
      if (stillMatch) {
	 if( (msg.severity !=  0 ) &&
             ((sevMask & msg.severity) == 0) )
         	stillMatch = false;
      }

      // The substring may match either the message or the stack trace
      if (stillMatch) {
	  if (subStr != null)
	  {
	    if (((msg.message == null) || (msg.message.indexOf(subStr) == -1)) &&
            ((msg.stackTrace == null) || (msg.stackTrace.indexOf(subStr) == -1)))
         	stillMatch = false;
	  }
      }
    return stillMatch;
 }//end filtermessage

  private static String getOpenAnchorTag (String baseURL, String msgId, String args) {

  	StringBuffer anchorBuffer = new StringBuffer(URL_MAX_LENGTH);

    if (baseURL.indexOf("javascript")>=0) {
      // Escape encoded newlines inside the javascript link
      args = StringUtils.replaceGlobal(args, "%0A", "%0\\A");
      anchorBuffer.append( "<a href=\"" );
      anchorBuffer.append( EntityEscape.escapeString(baseURL) );
      anchorBuffer.append( msgId );
      anchorBuffer.append( args );
      anchorBuffer.append( "')\" style=\"text-decoration:none; font-family: Courier New;\">" );
    } else {
      anchorBuffer.append( "<a href='" );
      anchorBuffer.append( EntityEscape.escapeString(baseURL) );
      anchorBuffer.append( msgId );
      anchorBuffer.append( args );
      anchorBuffer.append( "' target='_wls_msgdetail'>" );
    }


    return anchorBuffer.toString();

  }

  /**
   * Maps the requested column names to their column indexes.
   */

  final static int[] figureColIndexes(LogSearchCriteria queryParams) {
    String[] cols = queryParams.getColumns();
    int[] tmp = new int[cols.length];
    for (int i=0; i<cols.length; i++) {
      int colNum = LogSearchCriteria.columnName2Index(cols[i]);
      tmp[i]=colNum;
    }

    return tmp;
  }


  /**
   * Calculates the message indent based on the displayed columns.
   * This is only valid if all columns displayed before the message
   * columns are not multi-line (i.e. like a stack trace).
   */

  final static int figureMessageIndent(int[] colIndexes) {
    int indent=0;

    for(int i=0; i < colIndexes.length; i++) {
      if (colIndexes[i] == 4) { // message column
        return indent;
      }
      indent+=COLUMN_WIDTHS[colIndexes[i]];
      indent+=WIDTH_GAP;
    }

    return 0; // message column not displayed
  }


  /**
   * Writes the string padded by spaces such that the width of the
   * padded string will be 'width' characters wide.  If the string is
   * longer to begin with, then the 'width' leftmost characters of the
   * string will be printed.
   */

  private static final void writePadded(int width, String str, Writer w)
    throws IOException {

    String tmp = "";
    if (str == null)
      str = "";

    if (str.length() > width) {
      tmp = str.substring(0, width);
    } else {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append(str);
      for (int i=0; i<(width-str.length()); i++)
        strBuff.append(' ');
      tmp= strBuff.toString();
    }
    w.write( EntityEscape.escapeString(tmp) );

  }

  private static final void writeWhitespace (int width, Writer w)
    throws IOException {
    for (int i=0; i<width; i++)
      w.write( ' ' );
  }


private static final String concatenateArgs(Object[] args, int maxlen, int totallen)
{
    String result = "";
    if (args == null) return result;

    int max   = args.length;
    for (int i=0; i<max; ++i) {
      String a = StringUtils.replaceGlobal(args[i].toString(), "\\", "\\\\");
      a  = StringUtils.replaceGlobal(a, "'", "\\'");
       try {
         if(a.length() > maxlen){
            result += "&ARG" + i + "=" + URLEncoder.encode(a.substring(0, maxlen) + "...", "UTF-8");
         } else {
            result += "&ARG" + i + "=" + URLEncoder.encode(a.toString(), "UTF-8");
         }
       }catch (UnsupportedEncodingException uee){
         //do nothing
       }// end try-catch
     }
     if( result.length() > (URL_MAX_LENGTH - totallen) ){
         //we create new result by reducing the length of an arg by 25 chars
         return concatenateArgs( args, maxlen-25, totallen );
     }else{
         return result;
     }

}


  /**
   * Reads the next line from an input buffer, block if necessary.  This should
   * only be used for input streams that are expected to never reach
   * end-of-stream, and may continue to write to the stream as the reading
   * takes place.  If the reader blocks, then a blip character and newline is
   * occasionally output to the output writer.  If <code>followText</code>
   * is non-null, then it is written after the 'reader' begins to block.  If
   * the reader does not block in this scenario, then no text is ouput.
   */

  private static String readLineOngoing (BufferedReader reader,
                                         Writer writer,
                                         String followText)
    throws IOException, InterruptedException {
    String str = null;

    // For clarity, determine when a blip should be output by using
    // this counter.  That is, when the counter reaches ONGOING_BLIPPERIODS,
    // then a '.' is output.  If the log never blocks, the counter stays -1.

    int blip=-1;
    int tmpCol =0;

    while ((str = reader.readLine()) == null) {
      Thread.sleep (ONGOING_SLEEPTIME);
      if (blip >= ONGOING_BLIPPERIODS) {
        writer.write(ONGOING_BLIPCHAR);
        blip = 0;
        if(tmpCol >= ONGOING_BLIPWRAP){
      	 writer.write('\n');
      	 tmpCol = 0;
       	}else{
      	   tmpCol++;
        }

        writer.flush();
      } else {
        blip++;
      }
    }

    if (tmpCol > 0){
      writer.write('\n');
    }

    if (followText != null && blip != -1) {
      writer.write(followText);
    }

    writer.flush();

    return str;
  }

  /**
   * Make a list of logs based on the access modification dates of the file.
   * The startTime and endTime parameters are used only to eliminate superfluous
   * log files.  They are not used as actual filters.
   */

  private static void makeFileListFromAllFiles(
    TreeMap fileList, File file,
    long startTime, long endTime) throws Exception {


    TreeMap list = new TreeMap();
    TreeMap filteredList = new TreeMap();

    WeblogicLogfileFilter filter  =new WeblogicLogfileFilter(file.getName());

    String parent = file.getParent();
    if(parent == null)
       parent = System.getProperty("user.dir");

    String [] files = new File(parent).list(filter);

    // Keys are 1 / lastModified so the newest file sorts first
    for (int i = 0; i < files.length; i++) {
      File f = new File(parent, files[i]);
      list.put(new Double(1.0/f.lastModified()), f.getCanonicalPath());
    }

    filteredList.putAll(list.headMap(new Double(1.0/startTime)));
    filteredList.put(new Double(1.0/file.lastModified()), file.getCanonicalPath());

    if(endTime != -1){
       Set keyset = filteredList.keySet();
       Iterator keysetiter = keyset.iterator();
       Double newer = null;
       while(keysetiter.hasNext()){
          Double value = (Double)(keysetiter.next());
          if((long)(1.0 / value.doubleValue()) <= endTime){
             fileList.put(value,filteredList.get(value));
          } else {
             // Keys run newest first; only the oldest file changed after endTime is kept
             if(newer != null)
                fileList.remove(newer);
             fileList.put(value,filteredList.get(value));
             newer = value;
          }
       }
    }else {
       fileList.putAll(filteredList);
    }

  }

  // Parses a log header line into the fields of msg.
 private static void parseMessage(String curMsg, WebLogicLogMessage msg)
  throws ParseException {

    DateFormat df = null;
    String str;

    df = DateFormat.getDateTimeInstance( ConsoleFormatter.DATE_FORMAT,
                                         ConsoleFormatter.TIME_FORMAT,
                                         systemLocale );
    try {

      msg.stackTrace = null;
      msg.message = null;

      Enumeration parsed = parseLineIntoPieces(curMsg).elements();

      //Timestamp
		str = (String) parsed.nextElement();
      msg.timestamp = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));
      msg.time = df.parse(msg.timestamp).getTime();

      //Severity
      str = (String) parsed.nextElement();
      msg.severityName = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));
      msg.severity = SeverityI18N.severityStringToNum(msg.severityName,systemLocale);
      if(msg.severity == 0)
         msg.severity = Severities.severityStringToNum(msg.severityName);

      //Subsystem
      str = (String) parsed.nextElement();
      msg.subsystem = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Machine
      str = (String) parsed.nextElement();
      msg.machine = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Server
      str = (String) parsed.nextElement();
      msg.server = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Thread
      str = (String) parsed.nextElement();
      msg.thread = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Username
      str = (String) parsed.nextElement();
      msg.user = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Transaction
      str = (String) parsed.nextElement();
      msg.transaction = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

	//Message ID
      str = (String) parsed.nextElement();
      msg.messageId = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));

      //Message text, which may lack the field suffix
      str = (String) parsed.nextElement();
      if(str.indexOf(FIELD_SUFFIX) == -1){
      	 	msg.message = str.substring(1);
		}
      else{
      	msg.message = str.substring(1, str.lastIndexOf(FIELD_SUFFIX));
      }

    }catch (NoSuchElementException nsee) {
        LogMgmtLogger.logMissingField(curFileName, curLineNumber);
        throw new ParseException(curMsg, 0);
    } catch (ParseException pe) {
      	LogMgmtLogger.logInvalidDate(curFileName, curLineNumber);
      	throw new ParseException(curMsg, 0);
    }catch (StringIndexOutOfBoundsException ioe) {
		LogMgmtLogger.logParsingError(curFileName, curLineNumber);
    	throw new ParseException(curMsg, 0);
    }


  }


/**
  * Writes a WebLogicLogMessage to a Writer according to the parameters
  * in the current LogSearchCriteria.  Handles escaping and entity
  * replacement.
  *
  * @see LogSearchCriteria
  * @see java.io.Writer
  */

 static void writeMessage( WebLogicLogMessage msg,
									    LogSearchCriteria queryParams,
                                        int[] colIndexes,
                                        int indent,
                                        Writer writer)
															throws IOException
  {
    try{

	    boolean html = queryParams.isHtmlFormatted();
	    boolean stackTraces = queryParams.isStackTraces();
		String baseURL = queryParams.getDetailUrl();
		String args = "";

    if(baseURL != null) {
       try
       {
		   String baseMsg = L10nLookup.getL10n().getLocalizer(
				   msg.messageId, Locale.getDefault()).getBody(msg.messageId);
 		   MessageFormat messageFormat = new MessageFormat(baseMsg);
		   Object vals[] = null;
		   try { vals = messageFormat.parse(msg.message); } catch (ParseException pe) {  }

		   // Keep the detail URL within URL_MAX_LENGTH
      	   int adjLimit = baseURL.length()+msg.messageId.length();
       	   args = concatenateArgs(vals, URL_MAX_LENGTH , adjLimit );
           boolean writeAnchorTag = true;

		   // A displayed message ID column carries its own link
		   for(int cc = 0; cc < colIndexes.length; cc++)
       			{
          			if(colIndexes[cc]==1 )
          			{
             		writeAnchorTag = false;
          			}
       			}

       	     if (writeAnchorTag) {
           		writer.write(getOpenAnchorTag(baseURL, msg.messageId, args));
           		writer.write("[?]");
              	writer.write("</a> ");
       		 }

    	  }catch (MissingResourceException mre){
    	     //do nothing

      	  }

	  }// end if element base url not null

    if(html){
    		if(msg.severity <= 0x0010) { // highlight severe messages
       		writer.write("<font color='red'>" + "<b>");
    		}
    }

    // Write the rest of the messages

    String overlapMsg = null;

    for (int i = 0; i < colIndexes.length; i++) {
      switch (colIndexes[i]) {
      case 0: // timestamp
        writePadded(WIDTH_TIMESTAMP, msg.timestamp, writer);
        break;

      case 1: // message ID
        if (args != null && !args.equals("")){
          	writer.write( getOpenAnchorTag(baseURL, msg.messageId, args) );
          	writePadded(WIDTH_MESSAGEID-1, msg.messageId, writer);
          	writer.write("</a> ");
        } else {
          	writePadded(WIDTH_MESSAGEID, msg.messageId, writer);
        }

        break;

      case 2: // severity
        writePadded(WIDTH_SEVERITY, msg.severityName, writer);
        break;

      case 3: // subsystem
        writePadded(WIDTH_SUBSYSTEM, msg.subsystem, writer);
        break;

      case 4: // message
          String remainingMsg = msg.message.replace('\r', '\n');
          remainingMsg = remainingMsg.replace('\f', '\n');
          int newlineIndex = remainingMsg.indexOf('\n');
          if(newlineIndex == -1){
             if(remainingMsg.length() > WIDTH_MESSAGE){
            	newlineIndex = WIDTH_MESSAGE;
              }
           }else if(newlineIndex > WIDTH_MESSAGE){
            		newlineIndex = WIDTH_MESSAGE;
           }

          if(newlineIndex != -1){
             overlapMsg = remainingMsg.substring(newlineIndex);
             remainingMsg = remainingMsg.substring(0, newlineIndex);
          }
          writePadded(WIDTH_MESSAGE, remainingMsg, writer);

        break;

      case 5: // machine
        writePadded(WIDTH_MACHINE, msg.machine, writer);
        break;

      case 6: // server
        writePadded(WIDTH_SERVER, msg.server, writer);
        break;

      case 7: // user
        writePadded(WIDTH_USER, msg.user, writer);
        break;

      case 8: // thread
        writePadded(WIDTH_THREAD, msg.thread, writer);
        break;

      case 9: // transaction
        writePadded(WIDTH_TRANSACTION, msg.transaction, writer);
        break;

      default:
        continue;

      } //end switchColI[i]


      // write gaps between columns
      if (i<(colIndexes.length-1)) {//All but last element are followed by a gap
         writer.write("  ");//GAP
      }

    } //end for i

      //Write overlap message
      if (overlapMsg != null) {
         int msgLen = overlapMsg.length();
         int currPos = 0;
         int endPos = 0;
         while( currPos < msgLen-1 ){

         writer.write( '\n' );
                 //indent.
         writeWhitespace(indent, writer);
             //find max pos
         int nl_pos = overlapMsg.indexOf('\n', currPos+1);
             if (nl_pos==-1) {
                endPos = currPos+WIDTH_MESSAGE;
                if (endPos>msgLen) endPos=msgLen;
             } else if( (nl_pos-currPos) > WIDTH_MESSAGE ) {
                endPos = currPos+WIDTH_MESSAGE;
             } else {
                endPos = nl_pos;
             }

             writer.write(EntityEscape.escapeString(
                overlapMsg.substring(currPos,endPos) )
                );

             currPos=endPos;
             if (currPos<msgLen && overlapMsg.charAt(currPos)=='\n')
                currPos++;
         }//end while
          writer.write( '\n' );
      }

    if (html ) {
        if(msg.severity <= 0x0010)
       		writer.write("</b></font>");
    }
    writer.write( '\n' );

    if (stackTraces && msg.stackTrace != null && msg.stackTrace.length() > 0) {


      // Replace a trailing field suffix with a newline
      String trailer = msg.stackTrace;
      int lastLinePos = -1;
      lastLinePos = trailer.lastIndexOf(ConsoleFormatter.FIELD_SUFFIX);
      if (lastLinePos >= 0 && lastLinePos==(trailer.length()-3)) {
         String tmp = trailer.substring(0, trailer.length()-3);
         StringBuffer trailerSb = new StringBuffer();
	 trailerSb.append(tmp);
         trailerSb.append('\n');
         trailer = trailerSb.toString();
      }
      writer.write(EntityEscape.escapeString(trailer));
    }

    writer.flush();
  } catch (Exception e) {
       e.printStackTrace();
  }

}

  /************************************************************
   *  Servlet methods
   */

  public String getServletInfo() {
    return "Logfile Search Servlet.";
  }

  private AuthorizationManager am = null;
  private PrincipalAuthenticator pa = null;
  private AuthenticatedSubject kernelId = null;
  private AuthenticatedSubject subject = null;
  static final String DEFAULT_FONT = "Courier New";

  public void init(ServletConfig conf) throws ServletException {
     super.init(conf);

     kernelId = (AuthenticatedSubject) AccessController.doPrivileged(
					   PrivilegedActions.getKernelIdentityAction());


     if (kernelId==null) {
       throw new ServletException("Security Services Unavailable");
     }

    String realmName = "weblogicDEFAULT";

    pa = (PrincipalAuthenticator)SecurityServiceManager.getSecurityService(
	  kernelId, realmName, SecurityService.ServiceType.AUTHENTICATION);

    am = (AuthorizationManager)SecurityServiceManager.getSecurityService(
	  kernelId, realmName, SecurityService.ServiceType.AUTHORIZE);

    subject = SubjectUtils.getAnonymousSubject();

    if ((pa==null) || (am==null)) {
       throw new ServletException("Security Services Unavailable");
    }

  }

  public void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {

    String username = request.getHeader("username");
    String password = request.getHeader("password");
    boolean pushed = false;

    try {
       if(request.getUserPrincipal()==null) {
         SimpleCallbackHandler cbh = new SimpleCallbackHandler(username, password);
         AuthenticatedSubject subject = pa.authenticate(cbh);
         SecurityServiceManager.pushSubject(kernelId, subject);
         pushed = true;
       }

       String queryParams = request.getQueryString();
       LogSearchCriteria sc = LogSearchCriteria.buildCriteria( queryParams );

       new LogSearcher().doSearch(sc, request, response);

    } catch(LoginException le) {
       response.sendError(HttpServletResponse.SC_UNAUTHORIZED,
                          le.toString());
       return;
    } catch(SecurityException se) {
       response.sendError(HttpServletResponse.SC_UNAUTHORIZED,
                          se.toString());
       return;
    } catch(Exception ex) {
       response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                          StackTraceUtils.throwable2StackTrace(ex));
       return;
    } finally {
       if (pushed)
         SecurityServiceManager.popSubject(kernelId);
    } //end finally

  }

  final static class FileContents {
	   public FileContents() {}

	   public long fileHandle = 0L;
	   public String[] contents = null;
	}

  /**
   * Reads up to 'lines' lines backwards, starting just before position fHandle.
   * Lines not found before the start of the file are left null.
   */
  public static FileContents readFileBackwards(File inputFile, int lines, long fHandle)
                        throws FileNotFoundException, IOException {
	  RandomAccessFile fileReader = null;
	  FileContents fileCont = new FileContents();
	  int defaultBuffSize = 1024;
	  byte[] tmpMsg = new byte[defaultBuffSize];
	  String[] curLines = new String[lines];
   try {
    fileReader = new RandomAccessFile(inputFile, "r");
    fileReader.length();
    long fileHandle = fHandle - 1;
    // The line is filled from the end of the buffer towards its start
    int i = defaultBuffSize - 1;
    int curLineCount = 0;
    while (fileHandle >= 0) {
      fileReader.seek(fileHandle);
      byte readByte = fileReader.readByte();
      if ((char) readByte != '\n') {
		if (i < 0) {
		  byte[] larger = new byte[tmpMsg.length * 2];
		  System.arraycopy(tmpMsg, 0, larger, tmpMsg.length, tmpMsg.length);
		  i = tmpMsg.length - 1;
		  tmpMsg = larger;
		}
		tmpMsg[i] = readByte;
		i--;
      }
      if ((char) readByte == '\n' || fileHandle == 0) {
		String byteStr = new String(tmpMsg, i + 1, tmpMsg.length - 1 - i);
		if(byteStr.lastIndexOf("\n") != -1){
	  		byteStr = byteStr.substring(0, byteStr.indexOf("\n"));
		}
		curLines[curLineCount]  = byteStr;
		curLineCount++;
		i = tmpMsg.length - 1;
	  }//End of char == '\n' or start of file

      if (curLineCount >= lines)
		break;
      fileHandle = fileHandle - 1;
     }
      fileCont.contents = curLines;
      fileCont.fileHandle = fileHandle;

      return fileCont;

    } finally {
      if(fileReader != null)
         fileReader.close();
    }//end finally

  }// readFileBackwards

  // Splits a log line into its nine bracketed fields followed by the message text
  private static Vector parseLineIntoPieces(String str) {
     Pattern dataPattern;
     Matcher m;

     String patternStr = "<[^>]*(<[^>]*>)*[^<]*> " ;
     Vector tokens = new Vector();
	try {
         dataPattern = Pattern.compile(patternStr);
         m = dataPattern.matcher(str);

         int i = 0;
         do {
            if (!m.find()) {
               return tokens;
            }
            tokens.add( m.group() );
         } while (++i < 9);
		tokens.add( str.substring(m.end(),str.length()) );

         } catch(PatternSyntaxException e) {
         	e.printStackTrace();
         }
     return tokens;
  }//end

  // Accepts the server or domain log file and the rotated files kept beside it
  private static boolean isConfiguredLogFile(File file) throws IOException {
    File target = file.getCanonicalFile();
    Admin admin = Admin.getInstance();
    try {
      ServerMBean server = (ServerMBean)admin.getAdminMBeanHome().getAdminMBean(admin.getServerName(),"Server");
      if (isLogFileOf(target, new File(server.getLog().getFileName()))) {
        return true;
      }
    } catch (InstanceNotFoundException e) {
      e.printStackTrace();
    }
    return admin.isAdminServer()
      && isLogFileOf(target, new File(admin.getDomain().getLog().getFileName()));
  }

  private static boolean isLogFileOf(File target, File logFile) throws IOException {
    File log = logFile.getCanonicalFile();
    File dir = log.getParentFile();
    if (dir == null || !dir.equals(target.getParentFile())) {
      return false;
    }
    return target.equals(log)
      || new WeblogicLogfileFilter(log.getName()).accept(dir, target.getName());
  }

  // Removes every '%' from the path
  private static String replaceAllPercent(String str){
    String newStr = null;
    int urlOcc = str.indexOf("%");
	    if(urlOcc == 0){
		  newStr = new String(str.substring(1));
		  newStr = replaceAllPercent(newStr);
	    } else if(urlOcc > 0){
	 	newStr = str.substring(0,urlOcc) + replaceAllPercent(new String(str.substring(urlOcc+1)));
	    } else {
	 	return str;
	    }//End else of substring
   	    return newStr;
  }

}//End LogFileSearchServlet
