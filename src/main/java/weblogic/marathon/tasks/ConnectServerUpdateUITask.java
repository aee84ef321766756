/*
 * runBackground connects the server through ServerData.connectToServer and keeps any
 * ServerException. runForeground then reports to the dialog from that stored error, so it must run
 * after runBackground. getError exposes the failure, and cleanup drops the dialog reference.
 */
package weblogic.marathon.tasks;

import javax.swing.JOptionPane;

import weblogic.marathon.I18N;
import weblogic.marathon.server.Server;
import weblogic.marathon.server.ServerData;
import weblogic.marathon.server.ServerDialog;
import weblogic.marathon.server.ServerException;
import weblogic.tools.jellybeans.api.task.DefaultTask;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;

/**
 * Connects to a server in the background (ServerData.connectToServer), then tells the connect
 * dialog: message type 3 closes it after a connection, type 4 keeps it open after a failure,
 * which is shown to the user.
 */
public class ConnectServerUpdateUITask extends DefaultTask {

    private static MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    private Server m_server;
    private ServerDialog m_dialog;
    private ServerException m_error;

    public ConnectServerUpdateUITask(Server server, ServerDialog dialog) {
        m_server = server;
        m_dialog = dialog;
    }

    public void runBackground() {
        try {
            ServerData.connectToServer(m_server);
        } catch (ServerException e) {
            // Stored rather than rethrown so runForeground can report it; null means the
            // connection was made.
            m_error = e;
        }
    }

    public void runForeground() {
        if (m_error == null) {
            m_dialog.update(m_fmt.getConnectedTo(m_server.toString()), 3);
        } else {
            m_dialog.update(m_error.getMessage(), 4);
            // Shows the nested cause when there is one, else the ServerException; with a null
            // message String.valueOf gives the throwable's toString.
            Throwable t = m_error.getNestedException() != null ? m_error.getNestedException() : m_error;
            JOptionPane.showMessageDialog(m_dialog, String.valueOf(t.getMessage() != null ? t.getMessage() : t),
                                          m_fmt.getErrorConnectingToServer(), JOptionPane.ERROR_MESSAGE);
        }
    }

    public ServerException getError() {
        return m_error;
    }

    public void cleanup() {
        super.cleanup();
        // After cleanup, runForeground has no dialog to report to and must not run.
        m_dialog = null;
    }
}
