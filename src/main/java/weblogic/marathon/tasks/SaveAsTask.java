/*
 * Saves the current module under a new file. runBackground either jars up a directory input or
 * copies an archive input to the output, mounts the output, points the module's file systems at it
 * and saves there. runForeground then shows an error dialog or updates the status line, title and
 * file history.
 */
package weblogic.marathon.tasks;

import java.io.File;
import java.io.IOException;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.jellybeans.api.task.DefaultTask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ExceptionDialog;
import weblogic.utils.Debug;
import weblogic.utils.FileUtils;
import weblogic.utils.jars.JarFileUtils;

public class SaveAsTask
extends DefaultTask
{

    private static MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    File m_inputFile;
    File m_outputFile;
    MainAppFrame m_frame;
    boolean success;
    Exception error;
    ModuleCMBean module;

    public SaveAsTask(MainAppFrame frame, File inputFile, File outputFile)
    {
	m_inputFile = inputFile;
	m_outputFile = outputFile;
	m_frame = frame;
	
	// The module is taken from the frame at construction, so later module changes in the frame are
	// not seen by this task.
	module = frame.getModule();
    }

    public void runBackground()
    {
	try {
	    if (m_inputFile.isDirectory()) {
		if (MainApp.isDebugMode()) {
		    Debug.say("creating archive: "+m_outputFile);
		}
		JarFileUtils.createJarFileFromDirectory(m_outputFile.getAbsolutePath(), m_inputFile);
	    } else {
		if (MainApp.isDebugMode()) {
		    Debug.say("copying archive: "+m_outputFile);
		}
		FileUtils.copy(m_inputFile, m_outputFile);
	    }

	    // The module is re-pointed at the new output before save, so the save writes into the copy
	    // rather than the input.
	    FS fs = FS.mount(m_outputFile);
	    module.resetFileSystems(fs);
	    module.save();
	    success = true;
	} catch (IOException e) {
	    success = false;
	    error = e;
	}
    }

    public void runForeground()
    {
	m_frame.stopBusy();
	if (!success) {
	    ExceptionDialog.showExceptionDialog(m_frame, m_fmt.getErrorSavingFile(m_outputFile.getAbsolutePath()), error, true);
	} else {
	    m_frame.setStatusLine(m_fmt.getModuleWasSuccessfullySaved(m_outputFile.getAbsolutePath()));
	    m_frame.setTitle(module.getPath());
	    m_frame.addToFileHistory(module.getPath());
	}
    }
}
