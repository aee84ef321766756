/*
 * Shows a module's raw XML descriptor in a window with a toolbar of find, select-all, copy and
 * close buttons. Those buttons, and the Ctrl+F, Ctrl+A and Ctrl+C shortcuts, go through the same
 * handler methods, which pass each request to the XMLView. The shortcuts work through a key-event
 * post-processor that setVisible adds when the frame is shown and removes when it is hidden.
 * setModule points the view at a new module, and a null module hides the frame.
 */
package weblogic.marathon;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.Action;
import weblogic.tools.ui.StatusListener;
import weblogic.tools.ui.Util;

/**
 * Provides an editor-like view for raw XML descriptors.
 */
public class XMLFrame
  extends JFrame
  implements StatusListener, KeyEventPostProcessor
{
  /**
   * Shared by every instance and supplies the label and tooltip text for each action; close uses
   * one string for both.
   */
  private static final MarathonTextFormatter fmt = I18N.getTextFormatter();

  private XMLView xmlView;

  private Action copyAction;
  private Action selectAllAction;
  private Action findAction;
  private Action closeAction;
    
  /**
   * Built on the first find request and reused after that.
   */
  private FindDialog findDialog;
    
  private JTextField statusLine;

  private static final String FRAME_ICON_PATH =
    "/weblogic/marathon/resources/images/marathon_32.gif";
    
  /**
   * Creates a new <code>XMLFrame</code> for the given
   * application frame.
   *
   * @param frame the <code>MainAppFrame</code> whose
   *              closest module provides data for this view.
   */
  public XMLFrame(MainAppFrame frame) {
    super("");
    setTitle(I18N.getTextFormatter().getXMLFrameTitle());
    initActions();
        
    // The module is taken from the application frame once, here; later changes arrive through
    // setModule.
    xmlView = new XMLView(frame.getClosestModule());

    Container cp = getContentPane();
    cp.setLayout(new GridBagLayout());

    // One constraints object serves every row, so each change carries into the rows after it,
    // which is why fill and weighty are set again further down.
    GridBagConstraints gbcon = new GridBagConstraints();

    gbcon.gridy = 0;
    gbcon.gridx = 0;
    gbcon.fill = GridBagConstraints.HORIZONTAL;
    gbcon.weightx = 1.0;
        
    cp.add(createToolBar(), gbcon);

    gbcon.gridy++;
        
    cp.add(new JSeparator(JSeparator.HORIZONTAL), gbcon);

    gbcon.gridy++;
    gbcon.fill = GridBagConstraints.BOTH;
    // Only the view row has vertical weight, so it takes all extra height on resize while the
    // toolbar and separator keep their preferred height.
    gbcon.weighty = 1.0;
        
    cp.add(xmlView, gbcon);

    gbcon.gridy++;
    gbcon.fill = GridBagConstraints.HORIZONTAL;
    gbcon.weighty = 0;

    statusLine = new JTextField();
    statusLine.setBorder(null);
    statusLine.setEditable(false);
    statusLine.setBackground(getBackground());

    setIconImage(Util.loadImage(getFrameIconPath()));
  }

  /**
   * Subclasses may override this, but the constructor calls it, so an override runs before the
   * subclass's own field initializers.
   */
  protected String getFrameIconPath() {
    return FRAME_ICON_PATH;
  }

  public void announceStatus(String s) {
    statusLine.setText(s);
  }

  /**
   * Each action carries the name of one of the ActionEvent handlers in the ACTIONS section, and
   * its small icon is cleared so the buttons show no icon.
   */
  protected void initActions() {
    copyAction = new Action(fmt.getCopy(), fmt.getCopyTT(),
                            null, this, "copy", true);
    copyAction.putValue(Action.SMALL_ICON, null);
                        
        
    selectAllAction = new Action(fmt.getSelectAll(),
                                 fmt.getSelectAllTT(), null, this,
                                 "selectAll", true);
    selectAllAction.putValue(Action.SMALL_ICON, null);
                             
    findAction = new Action(fmt.getFindEllipsis(), fmt.getFindTT(),
                            null, this, "findWord", true); 
    findAction.putValue(Action.SMALL_ICON, null);
                        
        
    closeAction = new Action(fmt.getClose(), fmt.getClose(), null,
                             this, "close", true);
    closeAction.putValue(Action.SMALL_ICON, null);
  }
    
  protected JPanel createToolBar() {
    JPanel toolBar = new JPanel();

    toolBar.setLayout(new GridBagLayout());

    GridBagConstraints gbcon = new GridBagConstraints();
    // A left-only inset leaves 6 pixels before each button and no gap after the last one.
    gbcon.insets = new Insets(6, 6, 6, 0);
    gbcon.gridy = 0;
    gbcon.gridx = 0;
    gbcon.anchor = GridBagConstraints.WEST;

    JButton button;
    toolBar.add(button = new JButton(findAction),
                gbcon);

    button.setMnemonic('F');
    
    gbcon.gridx++;

    toolBar.add(button = new JButton(selectAllAction),
                gbcon);

    button.setMnemonic('A');

    gbcon.gridx++;
    toolBar.add(button = new JButton(copyAction), gbcon);
    button.setMnemonic('C');

    gbcon.gridx++;
    // Only the last cell gets horizontal weight, so it takes the spare width; with the WEST anchor
    // the close button sits at that cell's left edge, which keeps all four buttons grouped on the
    // left.
    gbcon.weightx = 1.0;
    
    toolBar.add(button = new JButton(closeAction), gbcon);
    // 'C' is already used by copy, so close uses 'L'.
    button.setMnemonic('L');

    return toolBar;
  }

  /**
   * Runs for key events anywhere in the application while registered, so it checks visibility
   * first, and takes only the events of this frame and the windows it owns.
   */
  public boolean postProcessKeyEvent(KeyEvent e) {
    if (!isVisible() || !SwingUtilities.isDescendingFrom(e.getComponent(), this)) {
      return false;
    }

    int modifiers = e.getModifiers();
    int keyCode = e.getKeyCode();

    // Only Control with F, A or C is handled, and returning true consumes the event; any other key
    // returns false, so other processors still receive it.
    if (e.isControlDown()) {
      if (keyCode == KeyEvent.VK_F) {
        findWord(null);
        return true;
      } else if (keyCode == KeyEvent.VK_A) {
        selectAll(null);
        return true;
      } else if (keyCode == KeyEvent.VK_C) {
        copy(null);
        return true;
      }
    }

    return false;
  }

  public void setVisible(boolean visible) {
    // Returning early when the state is unchanged keeps registration balanced, because the focus
    // manager keeps a list that can hold this processor twice; two shows in a row would add it
    // twice, and a single hide would leave one copy behind.
    if (visible == isVisible()) {
      return;
    }

    KeyboardFocusManager kfm =
      KeyboardFocusManager.getCurrentKeyboardFocusManager();

    if (visible) {
      kfm.addKeyEventPostProcessor(this);
    } else {
      kfm.removeKeyEventPostProcessor(this);
    }

    super.setVisible(visible);
  }

  /**
   * For a null module, hiding first also takes this frame off the key-event chain before the view
   * is cleared.
   */
  void setModule(ModuleCMBean module) {
    if (module != null) {
      setTitle(getTitle());
      xmlView.setModule(module);
    } else {
      setVisible(false);
      xmlView.setModule(null);
    }
  }
    
  // ========================================================================
  //                              ACTIONS.
  // ========================================================================

  public void copy(ActionEvent event) {
    xmlView.copy();
  }

  public void close(ActionEvent event) {
    setVisible(false);
  }
    
  public void selectAll(ActionEvent event) {
    xmlView.selectAll();
  }

  public void findWord(String s, String dir, boolean sensitive, boolean wholeWord) {
    xmlView.focusViewer();
    xmlView.findWord(s, dir, sensitive, wholeWord);
  }
    
  public void findWord(ActionEvent event) {
    // The dialog is created and centered on this frame only once; later requests show the same
    // instance again without moving it.
    if (findDialog == null) {
      findDialog = new FindDialog(this, this, "findWord");
      Util.frontAndCenter(findDialog, this);
    }
    
    findDialog.show();
  }

  // ========================================================================
  //                              LOGGING
  // ========================================================================

  private static void logMessage(String string) {
    System.out.println("[XMLFrame] " + string);
  }
}
