package weblogic.tools.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A step of a wizard: a dialog with the step's panel and the Back, Next, Finish and Cancel
 * buttons. The step itself listens to the buttons it uses; Cancel (or closing the window) marks
 * the wizard cancelled and hides it.
 */
public class BaseWizard extends JDialog {

    protected boolean wasCancelled = false;

    private JFrame m_owner;
    private boolean m_autoCommit = true;
    private JButton m_backB = new JButton("< Back");
    private JButton m_nextB = new JButton("Next >");
    private JButton m_finishB = new JButton("Finish");
    private JButton m_cancelB = new JButton("Cancel");

    public BaseWizard() {
        super((JFrame) null, true);
        init();
    }

    public BaseWizard(JFrame parent, String title, boolean modal, JFrame owner) {
        super(parent, title, modal);
        m_owner = owner != null ? owner : parent;
        init();
    }

    private void init() {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
        m_cancelB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (m_cancelB.getActionListeners().length == 1) {
                    cancel();
                }
            }
        });
    }

    private void cancel() {
        wasCancelled = true;
        setVisible(false);
    }

    /** Puts the step's panel above the buttons, with or without Back. */
    public void initWizard(JPanel panel, boolean showBack) {
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
        getContentPane().add(panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        m_backB.setVisible(showBack);
        buttons.add(m_backB);
        buttons.add(m_nextB);
        buttons.add(m_finishB);
        buttons.add(m_cancelB);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(m_nextB);
        pack();
    }

    public void initWizard(JPanel panel) {
        initWizard(panel, true);
    }

    public JButton getBackButton() {
        return m_backB;
    }

    public JButton getNextButton() {
        return m_nextB;
    }

    public JButton getFinishButton() {
        return m_finishB;
    }

    public JButton getCancelButton() {
        return m_cancelB;
    }

    /** The frame the wizard's further steps belong to. */
    public JFrame getOwnerFrame() {
        return m_owner;
    }

    public boolean wasCancelled() {
        return wasCancelled;
    }

    public boolean isAutoCommit() {
        return m_autoCommit;
    }

    public void setAutoCommit(boolean b) {
        m_autoCommit = b;
    }

    /** Lets go of the step's content. */
    public void cleanup() {
        getContentPane().removeAll();
        dispose();
    }
}
