/*
 * Enables every button in the given array on each action event; the array is held by reference,
 * not copied.
 */
package weblogic.marathon.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class EditingActionListener implements ActionListener {
    JButton[] m_buttons = null;

    public EditingActionListener(JButton[] buttons) {
        m_buttons = buttons;
    }

    public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < m_buttons.length; i++)
            m_buttons[i].setEnabled(true);
    }
}
