/*
 * Builds and runs a Swing window for browsing archive contents, with a toolbar, menus, a status
 * bar and a desktop pane that holds internal explorer frames. The constructor only enables window
 * events, so jbInit must be called before the frame is shown. An approved Open first creates a
 * shared system file explorer frame, then expands the chosen archive and shows it in a new
 * explorer frame. Double-clicking an archive in any of these explorers opens it the same way. Exit
 * and window closing delete the session's temporary directory tree and end the process.
 */
package weblogic.tools.jarjuggler;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.JTree;

import weblogic.tools.ui.event.DoubleClickEvent;
import weblogic.tools.ui.event.DoubleClickListener;
import weblogic.tools.ui.file.FileExplorer;
import weblogic.tools.ui.file.MountModuleDialog;
import weblogic.tools.utils.file.JarFileUtils;
import weblogic.tools.utils.file.filter.IncludeArchiveFileFilter;
import weblogic.tools.utils.file.filter.IncludeDirectoryFilter;
import weblogic.tools.utils.file.filter.IncludeFileFilter;

/**
 * Implements DoubleClickListener so every explorer this frame registers with sends double-clicked
 * files back to doubleClickEvent.
 */
public class MainFrame extends JFrame implements DoubleClickListener {
    JPanel contentPane;
    JMenuBar jMenuBar1 = new JMenuBar();
    JMenu jMenuFile = new JMenu();
    JMenuItem jMenuFileExit = new JMenuItem();
    JMenu jMenuHelp = new JMenu();
    JMenuItem jMenuHelpAbout = new JMenuItem();
    JToolBar jToolBar = new JToolBar();
    JButton jButton1 = new JButton();
    JButton jButton10 = new JButton();
    JButton jButton2 = new JButton();
    JButton jButton3 = new JButton();
    JButton jButton4 = new JButton();
    MountModuleDialog dialog;
    ImageIcon image1;
    ImageIcon image2;
    ImageIcon image3;
    JLabel statusBar = new JLabel();
    BorderLayout borderLayout1 = new BorderLayout();
    JTree jTree1 = new JTree();
    /**
     * Holds the most recently opened archive and is replaced on each open.
     */
    JarFile jar;
    /**
     * Expansion directory of the most recently opened archive.
     */
    File dir;
    /**
     * Session root for all expanded archives, created on the first open; it stays null until then,
     * which the exit handler checks.
     */
    File tempDir;
    /**
     * Created on the first approved Open and reused after that, so only one system explorer frame
     * is ever added.
     */
    FileExplorer systemExplorer;
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JButton jButton6 = new JButton();
    JButton jButton5 = new JButton();
    GridLayout gridLayout2 = new GridLayout();
    private final JDesktopPane desktop = new JDesktopPane();

    /**
    *Create the frame
    */
    public MainFrame() {
        // Without this mask processWindowEvent would not receive WINDOW_CLOSING, and closing the
        // window would not clean up or exit.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    }
    /**
    *Component initialization
    */
    public void jbInit() throws Exception {

        image1 = new ImageIcon(weblogic.tools.jarjuggler.MainFrame.class.getResource("openFile.gif"));
        image2 = new ImageIcon(weblogic.tools.jarjuggler.MainFrame.class.getResource("closeFile.gif"));
        image3 = new ImageIcon(weblogic.tools.jarjuggler.MainFrame.class.getResource("help.gif"));
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(borderLayout1);
        jPanel1.setLayout(new BorderLayout());
        this.setSize(new Dimension(400, 300));
        this.setTitle("Jar Juggler");
        statusBar.setText(" ");

        jMenuFile.setText("File");
        jMenuFileExit.setText("Exit");
        jMenuFileExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuFileExit_actionPerformed(e);
            }
        });
        jMenuHelp.setText("Help");
        jMenuHelpAbout.setText("About");
        jMenuHelpAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jMenuHelpAbout_actionPerformed(e);
            }
        });

        JButton open = new JButton("Open a File...", image1);
        open.setIcon(image1);
        open.setToolTipText("Open File");
        JButton create = new JButton("Create a New Archive...");
        create.setToolTipText("Create Archive");
        jButton2.setIcon(image2);
        jButton2.setToolTipText("Close File");
                // One chooser instance is shared by every Open click, so it reopens in the
                // directory used last time.
                final JFileChooser fc = new JFileChooser();

        open.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int returnVal = fc.showOpenDialog(MainFrame.this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = fc.getSelectedFile();

                    if (MainFrame.this.systemExplorer == null) {
                        MainFrame.this.systemExplorer = FileExplorer.getSystemExplorer();
                        final JInternalFrame explorerFrame =
                            createExplorerFrame(MainFrame.this.systemExplorer);
                        // The system explorer frame is made non-closable so it stays on the
                        // desktop for the life of the window.
                        explorerFrame.setClosable(false);
                        desktop.add(explorerFrame);
                        systemExplorer.addDoubleClickListener(MainFrame.this);
                    }
                    openJar(file);
                }
                else {
                    statusBar.setText("Open command cancelled by user.");
                }
            }
        });
        jButton10.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog is built on the first click and reused on later clicks.
                if (dialog == null) {
                    dialog = new MountModuleDialog(MainFrame.this , null);

                }

                dialog.getSelectedFile();

            }
        });
        jButton3.setIcon(image3);
        jButton3.setToolTipText("Help");
        jButton6.setText("<<<");
        jButton5.setText(">>>");
        jPanel2.setLayout(gridLayout2);
        gridLayout2.setRows(2);
        gridLayout2.setColumns(1);

        jToolBar.add(open);
        jToolBar.add(jButton10);
        jToolBar.add(jButton2);
        jToolBar.add(jButton3);
        jToolBar.add(create);
        jMenuFile.add(jMenuFileExit);
        jMenuHelp.add(jMenuHelpAbout);
        jMenuBar1.add(jMenuFile);
        jMenuBar1.add(jMenuHelp);
        this.setJMenuBar(jMenuBar1);
        contentPane.add(jToolBar, BorderLayout.NORTH);
        contentPane.add(statusBar, BorderLayout.SOUTH);

        // CENTER gives the desktop all the space left between the toolbar and the status bar.
        contentPane.add(desktop, BorderLayout.CENTER);
    }
    /**
    *File | Exit action performed
    */
    public void jMenuFileExit_actionPerformed(ActionEvent e) {
        // no temporary directory exists until an archive has been opened
        if (tempDir != null) {
            // deleteOnExit is registered before rmdir, so a later delete is still attempted if
            // rmdir leaves the directory behind.
            tempDir.deleteOnExit();
            try {
                rmdir(tempDir);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Exits with status 0 even when the cleanup printed an IOException.
        System.exit(0);
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory: for
     * mpktemp1/jar2/app.jar/META-INF/MANIFEST.MF the file goes first, then META-INF, app.jar, jar2
     * and mpktemp1. list returns null for a non-directory or on an I/O error, and then only the
     * final delete is tried. The results of the delete calls are ignored.
     */
    private void rmdir(File tempDir) throws IOException {
        String[] files = tempDir.list();
        if (files != null) {
            for (int i=0; i < files.length; i++) {
                File f = new File(tempDir.getAbsolutePath() + File.separator + files[i]);
                if (f.isDirectory()) {
                    rmdir(f);
                } else {
                   f.delete();
                }
            }
        }
        tempDir.delete();
    }


    /**
    *Help | About action performed
    */
    public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
        MainFrame_AboutBox dlg = new MainFrame_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        // Centres the dialog over the frame: with a 400x300 frame at (100,50) and a 200x100
        // dialog, the result is (200+100, 100+50)/... that is x = 200/2+100 = 200 and y = 200/2+50
        // = 150.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Modal, so show blocks input to the frame until the About box closes.
        dlg.setModal(true);
        dlg.show();
    }
    /**
    *Overridden so we can exit when window is closed
    */
    protected void processWindowEvent(WindowEvent e) {
        // The superclass runs first so registered window listeners still see every event before
        // the exit handler ends the process.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Passes null because the exit handler never reads its event.
            jMenuFileExit_actionPerformed(null);
        }

    }

    public void jButton2_actionPerformed(ActionEvent e) {

    }

    public void doubleClickEvent(DoubleClickEvent event) {
        // The event source is cast to File, so an explorer must fire events whose source is the
        // clicked File. Non-archive files are ignored.
        File doubleClicked = (File)event.getSource();
        if (IncludeArchiveFileFilter.isArchive(doubleClicked)) {
            openJar(doubleClicked);
        }

    }

    /**
     * Returns a packed, visible, closable, resizable frame sized to the explorer's preferred size.
     * Callers may change closable afterwards, as the system explorer does.
     */
    private JInternalFrame createExplorerFrame(FileExplorer explorer) {
        JInternalFrame returnF = new JInternalFrame();
        returnF.getContentPane().add(explorer);
        returnF.setVisible(true);
        returnF.pack();
        returnF.setMaximizable(true);
        returnF.setIconifiable(true);
        returnF.setClosable(true);
        returnF.setResizable(true);
        return returnF;
    }

    /**
     * Expands the archive under a per-session mpktemp directory in the system temporary directory,
     * in a unique subdirectory holding a directory named after the archive file, and shows it in a
     * new internal frame.
     */
    private void openJar(File jarPath) {
        try {
            // An unreadable or non-archive file throws IOException here; the catch below prints
            // it, and no frame is added.
            jar = new JarFile(jarPath);
            if (tempDir == null) {
                // createTempFile reserves a unique name as an empty file. Deleting it and calling
                // mkdirs turns that name into a directory. This happens only on the first open of
                // the session.
                tempDir = File.createTempFile("mpktemp", "");
                tempDir.delete();
                tempDir.mkdirs();
            }

            // Each open gets its own unique subdirectory, so reopening an archive or opening two
            // archives with the same name never collide, e.g. mpktemp1/jar2/app.jar and
            // mpktemp1/jar3/app.jar.
            File uniqueDir = File.createTempFile("jar", "", tempDir);
            uniqueDir.delete();
            uniqueDir.mkdirs();
            dir = new File(uniqueDir, jarPath.getName());




            JarFileUtils.expandJarFileIntoDirectory(jar, dir, true);
            jPanel1.setBackground(Color.WHITE);


            // Node filters include only directories, while leaf filters include both directories
            // and files.
            List nodeFilters = new ArrayList();
            nodeFilters.add(new IncludeDirectoryFilter());

            List leafFilters = new ArrayList();
            leafFilters.add(new IncludeDirectoryFilter());
            leafFilters.add(new IncludeFileFilter(true));

            FileExplorer explorer = new FileExplorer(dir,
                leafFilters , nodeFilters);

            // Registering this frame lets a double-click on a nested archive inside the expanded
            // tree open it in another frame.
            explorer.addDoubleClickListener(this);

            JInternalFrame intFrame =
                createExplorerFrame(explorer);
            desktop.add(intFrame);
            // setSelected may throw PropertyVetoException if a listener vetoes; that exception is
            // ignored because the frame is already on the desktop.
            intFrame.setSelected(true);
         } catch (IOException ex) {
            ex.printStackTrace();
         } catch (PropertyVetoException ex) {
            //ignore.
         }

         // Runs after both catch blocks, so this text is set whether or not the expansion
         // succeeded.
         statusBar.setText(new StringBuffer().
                          append("Opening: ").
                          append(jarPath.getName()).
                          append(".").toString());
    }
}
