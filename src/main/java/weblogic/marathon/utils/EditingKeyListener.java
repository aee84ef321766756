/*
 * Enables every button in the given array whenever a key is typed; key presses and releases fall
 * to KeyAdapter's empty methods.
 */
package weblogic.marathon.utils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

class EditingKeyListener extends KeyAdapter {
    JButton[] m_buttons = null;
    public EditingKeyListener(JButton[] buttons) {
        m_buttons = buttons;
    }

    public void keyTyped(KeyEvent e) {
        for (int i = 0; i < m_buttons.length; i++)
            m_buttons[i].setEnabled(true);
    }
}
