/*
 * Starts and stops a server by running an external start template and `/bin/kill`. `online()`
 * prepares the output, error and pid files, builds the argument string and saves the command
 * descriptor. It then starts log readers and launches a `CreateProcess` thread, which execs the
 * template and waits for it to exit. Meanwhile `online()` polls the pid file, records the pid as
 * `processId` and saves the descriptor again. `offline()` reloads that saved descriptor and sends
 * the KILL signal to the stored `processId`, so it depends on an earlier successful `online()` for
 * the same domain and server.
 */
package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import weblogic.nodemanager.internal.NodeManagerHelper;
import weblogic.nodemanager.internal.OutputHandler;

/** The JavaProcessControl class is responsible for the server lifecycle of
* WebLogic Server instances running on any hardware supporting the Java platform.
*/

public class JavaProcessControl extends BaseProcessControl {
  /**
   * Sends SIGKILL through `/bin/kill` and blocks until that command finishes. Only a failure to
   * launch `/bin/kill` raises `NodeManagerException`; its exit value and any interruption are
   * discarded, so a kill of a pid that no longer exists still returns normally.
   */
  private void killProcess(OutputStream out, int pid) throws NodeManagerException {
    Process process = null;
    Runtime runtime = Runtime.getRuntime();

    try {
      process = runtime.exec("/bin/kill -s KILL " + pid);
    } catch(Exception e) {
      throw new NodeManagerException("JavaProcessControl: kill '" + serverName + "with pid '" + pid + "' failed - reason: " + e.getMessage());
    }
    int exitValue = 0;    
    try {
      exitValue = process.waitFor();
    } catch(Exception e) {
    }

  }


  private String synthesizeOnlineCommand( ) throws NodeManagerException {
    StringBuffer buffer = new StringBuffer();
    // append the options
    buffer.append(getOnlineCommandArgs(""));
    return buffer.toString();
  }

  /**
   * An empty configured directory maps to null, which makes `Runtime.exec` start the child in this
   * JVM's own working directory.
   */
  private File getWorkingDir( ) {
    if (getCurrentWorkingDir().equals("")) {
      return null;
    }
    else {
      return new File(getCurrentWorkingDir());
    }
  }


  /**
   * Runs on its own thread because `run()` blocks in `waitFor()` for the life of the template
   * process, while `online()` must keep polling the pid file at the same time.
   */
  private static class CreateProcess extends Thread {
    private final JavaProcessControl outer;

    String path = null;
    String commandArgs = null;
    String outputFile = null;
    String errorFile = null;
    String pidFile = null;
    OutputStream out = null;

    CreateProcess(JavaProcessControl pc, String p, String args, String output, String error, String pid, OutputStream out) {
      outer = pc;
      this.path = p;
      this.commandArgs = args;
      this.outputFile = output;
      this.errorFile = error;
      this.pidFile = pid;
      this.out = out;
    }

    public void run( ) {
      StringBuffer commandLine = new StringBuffer();
      if (commandArgs != null) commandLine.append(commandArgs);
      // get the start template that is executed as the command
      String wlHome = NodeManager.getWeblogicHome();
      String startTemplate = NodeManager.getStartTemplate();
      File commandFile = null;
      // The template is resolved against the WebLogic home when one is set; for example, home
      // `/opt/wl` and template `start.sh` give `/opt/wl/start.sh`, otherwise the template path is
      // used as given. A null or empty template logs an error and execs nothing.
      if ( (startTemplate != null) && !startTemplate.equals("")) {
        if ((wlHome != null) && !wlHome.equals("") ) {
          commandFile = new File(wlHome, startTemplate);
        }
        else {
          commandFile = new File(startTemplate);
        }
      }
      else {
        NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgEmptyTemplate(), 
          "Error", 0, out, outer.debugEnabled);
        return;
      }
      Process process = null;
      Runtime runtime = Runtime.getRuntime();

      try {
	  NodeManagerHelper.printLog("JavaProcessControl: Starting server '" + outer.serverName + "'", 
	    "Debug", 0, outer.resultOutputStream, outer.debugEnabled);
        // Passing an array keeps the whole argument string as a single second argument to the
        // template, even when it contains spaces. The template also receives the output, error and
        // pid file paths in that fixed order. A null environment lets the child inherit this JVM's
        // environment.
        String[] exec_args = new String[5];
        String[]  env_args = null;
        exec_args[0] = commandFile.getAbsolutePath();
        exec_args[1] = commandLine.toString();
        exec_args[2] = outputFile;
        exec_args[3] = errorFile;
        exec_args[4] = pidFile;
        NodeManagerHelper.printLog("JavaProcessControl: Execing "+ exec_args[0] + " "+ exec_args[1] + 
          " " + exec_args[2] + " " + exec_args[3] + " " + exec_args[4], 
          "Debug", 0, outer.resultOutputStream, outer.debugEnabled);
        process = runtime.exec(exec_args, env_args, outer.getWorkingDir());
      } catch(Exception e) {
        // On an exec failure the error is written to the output handler and `done()` is called on
        // the socket, so the requesting client gets a reply before the thread ends.
        String errmsg = "JavaProcessControl: process exec of server '" + outer.serverName + 
                        "' failed - reason: " + e.getMessage();
        try {
          outer.outputHandler.write(NodeManagerHelper.formatMessage(errmsg, "Error"));
        } catch( IOException ex ) {
            NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgFailedToSendException(errmsg, ex.getMessage()), "Warning");
        }
        NodeManagerHelper.printLog(errmsg, "Error");
        outer.outputHandler.done(outer.sock, outer.resultOutputStream);
        return;
      }
      int exitValue = 0;
      try {
        // Blocks until the template process exits; the exit value is only logged at debug level.
        exitValue = process.waitFor();
	  NodeManagerHelper.printLog("JavaProcesControl: process " + outer.serverName + " exited with value " + exitValue,
	    "Debug", 0, out, outer.debugEnabled);
      } catch(Exception e) {
      }

    }
  }


  public JavaProcessControl(OutputHandler outputHandler, OutputStream out,
                            Properties commandDescriptor)  {
    super(outputHandler, out, commandDescriptor);
  }

  /** starts the WebLogic Server
    */
  public void online() throws NodeManagerException {
    NodeManagerHelper.printLog( NodeManagerHelper.getTextFormatter().msgStarting(domain, serverName), "Info", 0, resultOutputStream, debugEnabled );

    // prepare the output, error and pid files
    setupOutputFiles();

    // create commandLine command strings
    String commandLine = synthesizeOnlineCommand();
    // save the command descriptor file for future operations on the server
    NodeManagerHelper.saveCommandDescriptor(savedLogsDirectoryPath, domain + "_" + serverName, commandDescriptor);

    // start threads that read out and error output from the WebLogic instance
    startLogReaders();
    // exec the WebLogic process
    CreateProcess process = new CreateProcess(this, null, commandLine, outputFile.getAbsolutePath(), 
      errorFile.getAbsolutePath(), pidFile.getAbsolutePath(), resultOutputStream);
    // The thread is started before polling because the pid file is written by the launched
    // template.
    process.start();

    BufferedReader reader = null;
    long pid = -1;
    String outputLine = null;
    // number of times we have to read the pidFile
    int PIDFileReadRetryCount = NodeManager.getPIDFileReadRetryCount();
    int index = 0;
    // Each miss increments `index` and sleeps 2 seconds, and the loop continues while `index <=
    // PIDFileReadRetryCount`. With a count of 3 the file is read up to four times, spanning about
    // eight seconds. Any exception while reading ends the loop immediately with
    // `NodeManagerException` rather than retrying.
    do {
      try {
        // read pid file
        reader = new BufferedReader(new FileReader(pidFile));
        // Only the first whitespace-separated token of the first line is parsed. A non-empty line
        // with no token still saves `processId` as `-1` and leads to another retry.
        if ( (outputLine = reader.readLine()) != null ) {
          StringTokenizer tok = new StringTokenizer(outputLine);
          if (tok.hasMoreTokens()) {
            pid = Long.parseLong(tok.nextToken());
          }
          // add pid to the command descriptor
          commandDescriptor.setProperty("processId", Long.toString(pid));
          // save the command descriptor file
          NodeManagerHelper.saveCommandDescriptor(savedLogsDirectoryPath, domain + "_" + serverName, commandDescriptor);
        }
        if (reader != null) reader.close();
      } catch(Exception e) {
        throw new NodeManagerException("JavaProcessControl: online: "+" failed to read pid for server '" + serverName + "' - reason - " + e.getMessage());
      }
      // If pid is still -1, sleep and retry.
      if (pid != -1) {
        // got pid...break.
        break;
      } else {
        // sleep before the next read
        index++;
        try {
          Thread.sleep(2000L);
        } catch(java.lang.InterruptedException e) {}
      }
    } while (index <= PIDFileReadRetryCount);
    if (pid == -1) {
      throw new NodeManagerException("JavaProcessControlOnline: Could not get valid pid for WebLogic process, after " +
  	PIDFileReadRetryCount + " retries." +
        " Try increasing the PIDFileReadRetryCount in" +
        " nodemanager.properties file or in the commandline." + 
        " This might be caused because of slower hardware."
      );
    }
    NodeManagerHelper.printLog( NodeManagerHelper.getTextFormatter().msgStarted(domain, serverName, pid), "Info", 0, resultOutputStream, debugEnabled );
  }

  /** terminates the WebLogic Server
    */
  public void offline() throws  NodeManagerException {
    Properties commandDescrFile = null;
    // `checkDomainValidity` runs on the saved descriptor before its `processId` is trusted.
    commandDescrFile = NodeManagerHelper.getSavedCommandDescriptor(savedLogsDirectoryPath, domain + "_" + serverName);
    checkDomainValidity(commandDescrFile);

    String processID = commandDescrFile.getProperty("processId");
    if (processID == null) {
      throw new NodeManagerException("Could not retrieve pid for previously started WebLogic process");
    }
    // The stored id is parsed as an `int`; a non-numeric value throws an unchecked
    // `NumberFormatException`, not `NodeManagerException`.
    int pid = Integer.parseInt(processID);
    NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgKilling(domain, serverName, pid), "Info", 0, resultOutputStream, debugEnabled);
    killProcess(resultOutputStream, pid);
    NodeManagerHelper.printLog(NodeManagerHelper.getTextFormatter().msgKilled(domain, serverName), "Info", 0, resultOutputStream, debugEnabled);
    // The request is completed on the socket only after the kill command has returned.
    outputHandler.done( sock, resultOutputStream );
  }



}
