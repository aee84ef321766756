// Small replacement for the message window of the bundled SNMP toolkit's licence check, which is
// missing: a text area and an OK button; when the window is one that ends the program
// (toBeExited), OK and closing it end the process.
package com.adventnet.utils.validate;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JFrame {

    public JTextArea ta = new JTextArea(20, 60);
    public JButton ok = new JButton("OK");
    public boolean toBeExited = false;

    /** A window with the text area (withText) or an empty one to be filled, and the OK button. */
    public ErrorDialog(boolean withText) {
        getContentPane().setLayout(new BorderLayout());
        if (withText) {
            getContentPane().add(new JScrollPane(ta), BorderLayout.CENTER);
            JPanel south = new JPanel();
            south.add(ok);
            getContentPane().add(south, BorderLayout.SOUTH);
            pack();
        }
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                close();
            }
        });
    }

    private void close() {
        setVisible(false);
        if (toBeExited) {
            System.exit(1);
        }
    }

    /** Adds a line to the text. */
    public void append(String line) {
        ta.append(line + "\n");
    }
}
