/*
 * Shows a yes/no dialog over the main application frame and records the user's answer. The dialog
 * text is the error message, a blank line, then the DD-init message, and the title comes from the
 * formatter with the file name. The caller runs it and then reads isCreateDesc, which stays false
 * unless run has finished with a yes.
 */
package weblogic.marathon.utils;

import javax.swing.JOptionPane;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

class CreateDescriptorsDialogThread implements Runnable {
	private MarathonTextFormatter m_fmt = I18N.getTextFormatter();
	private boolean runDDinit;
	private String name,m_errorMessage,m_ddInitMessage;
	public CreateDescriptorsDialogThread(String fileName,String errorMessage,String ddInitMessage) {
		name = fileName;
		m_errorMessage = errorMessage;
		m_ddInitMessage = ddInitMessage;
	}
	public boolean isCreateDesc() {
		return runDDinit;
	}
	public void run() {
	// Ask the user if DD-init command should be
    // run.
    	Object[] options = { m_fmt.getYes(), m_fmt.getNo() };
    	int n = JOptionPane.showConfirmDialog(MainApp.getInstance().getFrame(), m_errorMessage + "\n\n" + m_ddInitMessage, m_fmt.getErrorOpeningTitle(name), JOptionPane.YES_NO_OPTION);
    	// Only YES_OPTION counts as yes; No, or closing the dialog (CLOSED_OPTION), leaves
    	// runDDinit false.
    	runDDinit = (n == JOptionPane.YES_OPTION);
    	runDDinit = (n == JOptionPane.YES_OPTION);
	}
}
