package weblogic.marathon.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

import weblogic.marathon.MainApp;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.ddinit.EJBInit;
import weblogic.marathon.ddinit.EarInit;
import weblogic.marathon.ddinit.ModuleInit;
import weblogic.marathon.ddinit.WebInit;
import weblogic.marathon.fs.FS;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.jellybeans.api.task.DefaultTask;

/**
 * Creates new deployment descriptors for a module from its classes and files (an EJB jar, a web
 * application, or an enterprise application, tried in that order) and opens the module with
 * them; the user saves it.
 */
public class DDInitAction extends AbstractAction {

    private MainAppFrame m_frame;

    public DDInitAction(MainAppFrame frame) {
        super("Create Descriptors...");
        m_frame = frame;
    }

    /** Asks for a module (archive or folder) and creates descriptors for it. */
    public void actionPerformed(ActionEvent e) {
        JFileChooser ch = new JFileChooser();
        ch.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        ch.setDialogTitle("Module to create descriptors for");
        if (ch.showOpenDialog(m_frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            createNewDescriptorsForModule(FS.mount(ch.getSelectedFile()));
        } catch (IOException ex) {
            m_frame.reportError(ex);
        }
    }

    /** Creates the descriptors in the background, then shows the module. */
    public void createNewDescriptorsForModule(final FS fs) {
        m_frame.startBusy("Creating descriptors for " + fs.getPath());
        MainApp.getInstance().addTask(new DefaultTask() {
            private ModuleCMBean module;
            private Throwable error;

            public void runBackground() {
                try {
                    module = create(fs, m_frame);
                } catch (Throwable t) {
                    error = t;
                }
            }

            public void runForeground() {
                m_frame.stopBusy();
                if (module != null) {
                    module.setModified(true);
                    MainApp.getInstance().setModule(module);
                    m_frame.setStatusLine("Created descriptors for " + fs.getPath() + "; save to keep them");
                } else if (error != null) {
                    m_frame.reportError(error);
                } else {
                    m_frame.setStatusLine("No EJBs, web application or modules found in " + fs.getPath());
                }
            }
        });
    }

    /** The module with new descriptors, or null when the files hold no module of a known kind. */
    public static ModuleCMBean create(FS fs, MainAppFrame frame) throws IOException {
        ModuleInit[] inits = {new EJBInit(fs), new WebInit(fs), new EarInit(fs)};
        for (int i = 0; i < inits.length; i++) {
            inits[i].setVerbose(MainApp.isDebugMode());
            inits[i].setProgressListener(frame);
            if (inits[i].execute()) {
                return inits[i].getModule();
            }
        }
        return null;
    }
}
