/*
 * Shows a modal yes/no confirmation over the main application frame, with the error message and
 * the descriptor-creation message separated by a blank line, and records whether the user answered
 * yes. A caller runs it and then reads isCreateDesc. Until run has finished, that call returns
 * false.
 */
package weblogic.marathon.model.util;

import javax.swing.JOptionPane;

import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

/**
 * CreateDescriptorsDialogThread.java
 * <p>
 * This class provides a dialog that asks the user whether to create new
 * deployment descriptors.
 */
public class CreateDescriptorsDialogThread
		implements Runnable
{
	/**
	 * A MarathonTextFormatter instance for easy localization
	 */
	private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

	/**
	 * Stays false unless the user picks Yes. Closing the dialog returns a code other than
	 * YES_OPTION, so it also leaves this false.
	 */
	private boolean runDDinit;

	private String name;
	private String m_errorMessage;
	private String m_ddInitMessage;

	public CreateDescriptorsDialogThread (
			String name,
			String errorMessage,
			String ddInitMessage )
	{
		this.name = name;
		m_errorMessage = errorMessage;
		m_ddInitMessage = ddInitMessage;
	}

	public boolean isCreateDesc ()
	{
		return runDDinit;
	}

	public void run ()
	{
		Object[] options = {m_fmt.getYes(), m_fmt.getNo()};
		int k = JOptionPane.showConfirmDialog(
				MainApp.getInstance().getFrame(),
				m_errorMessage + "\n\n" + m_ddInitMessage,
				m_fmt.getErrorOpeningTitle(name),
				JOptionPane.YES_NO_OPTION );

		runDDinit = k == JOptionPane.YES_OPTION;
		runDDinit = k == JOptionPane.YES_OPTION;
	}
}
