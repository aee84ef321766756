package weblogic.marathon.tasks;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * The question asked when a module's descriptors were found but could not be read: generate new
 * descriptors, edit the files, or cancel. The answer is left in status (a FIX_ constant of
 * OpenModuleUpdateUITask) and the dialog the panel is shown in is closed.
 */
public class ErrorDDPanel extends JPanel implements ActionListener {

    /** The dialog that shows the panel; closed on any answer. */
    JDialog dialog;
    /** The answer: FIX_DDINIT, FIX_EDIT or FIX_NONE. */
    int status = OpenModuleUpdateUITask.FIX_NONE;

    private JButton m_generateB = new JButton(OpenModuleUpdateUITask.INPUT_CHOICES[0]);
    private JButton m_editB = new JButton(OpenModuleUpdateUITask.INPUT_CHOICES[1]);
    private JButton m_cancelB = new JButton(OpenModuleUpdateUITask.INPUT_CHOICES[2]);

    public ErrorDDPanel() {
        super(new BorderLayout(10, 10));
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JTextArea t = new JTextArea("Deployment descriptors were found, but could not be read.\n"
            + "You may edit the descriptor files to fix the problem,\n"
            + "or generate new deployment information.");
        t.setEditable(false);
        t.setOpaque(false);
        add(t, BorderLayout.CENTER);
        JPanel b = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        b.add(m_generateB);
        b.add(m_editB);
        b.add(m_cancelB);
        add(b, BorderLayout.SOUTH);
        m_generateB.addActionListener(this);
        m_editB.addActionListener(this);
        m_cancelB.addActionListener(this);
    }

    public int getStatus() {
        return status;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_generateB) {
            status = OpenModuleUpdateUITask.FIX_DDINIT;
        } else if (e.getSource() == m_editB) {
            status = OpenModuleUpdateUITask.FIX_EDIT;
        } else {
            status = OpenModuleUpdateUITask.FIX_NONE;
        }
        if (dialog != null) {
            dialog.setVisible(false);
            dialog.dispose();
        }
    }
}
