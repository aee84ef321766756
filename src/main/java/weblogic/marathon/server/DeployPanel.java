/*
 * Builds a Swing form that shows the target server's host, user and server name, the module's file
 * path and an editable deployed name, with Deploy and Cancel buttons and a status line. Pressing
 * Deploy starts a background thread that disables input, removes any application with the same
 * name, uploads the module when the host is not "localhost", asks the server's deployer MBean to
 * activate it, and waits for the task to end. Every server call goes through an MBeanHome fetched
 * by a JNDI lookup using the server's URL and credentials. The status label and deployFailure are
 * shared by the worker thread, the notification callback and updateAppStatus.
 */
package weblogic.marathon.server;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.Notification;
import javax.naming.Context;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import weblogic.jndi.Environment;
import weblogic.management.ApplicationException;
import weblogic.management.DeploymentNotification;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.deploy.utils.DeployerHelper;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainAppFrame;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ExceptionDialog;

/**
 *  Panel that deploys a module to a server.
 */
public class DeployPanel extends JPanel 
                               implements ActionListener, Runnable, 
                               RemoteNotificationListener {

    /**
     * One formatter supplies every localized caption and status message used below.
     */
    private static MarathonTextFormatter fmt = I18N.getTextFormatter();


    /**
     * Holds the task returned by the latest activate call; runDeploy polls it and
     * printTaskMessages reads it, and it stays null until a deploy reaches activation.
     */
    private DeploymentTaskRuntimeMBean task = null;

    private Server server;

    /**
     * The deployed name is read from here by status lookup, removal, upload and deploy, each
     * trimming it first.
     */
    private JTextField appName;

    JButton deploy, cancel;
    JLabel appPath, serverName, hostName, status;

    ModuleCMBean module;

    JDialog dialog;
    MainAppFrame frame;

    Image notBusyImage, busyImage;
    ImageIcon icon;

    /**
     * Caption rows get a 15-pixel top gap and value rows none, so each value sits directly under
     * its caption.
     */
    static final Insets labelInsets  = new Insets(15,5,0,5);
    static final Insets compInsets = new Insets(0,5,0,5);

    /**
     * Null means success; run clears it, and it is set by run's catch, by a "failed" notification
     * or by a failed task state, then read by run to pick the final message.
     */
    Throwable deployFailure;

    static final String IMG_PATH= "/weblogic/marathon/resources/images/";

    /**
     * Type names passed to getMBeansByType to find the deployer and the deployed applications.
     */
    private static final String DEPLOYER_MBEAN_TYPE = "DeployerRuntime";
    private static final String APPLICATION_MBEAN_TYPE = "Application";


    /**
     *  Create a DeployPanel.
     */
    public DeployPanel(JDialog dialog, Server server, ModuleCMBean module, 
                       MainAppFrame frame) 
                                          throws Exception {
   
        super(new GridBagLayout());
        this.dialog = dialog;
        this.server = server;
        this.module = module;
        this.frame = frame;

        // A missing image resource throws NullPointerException here and aborts construction.
        loadImages();

        GridBagConstraints c = new GridBagConstraints();
        c.insets = labelInsets;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;

        // One column of rows, with gridy bumped before each add: host caption 0, host 1, user 2
        // and 3, server 4 and 5, path 6 and 7, name caption 8, name field 9, buttons 10, status
        // 11.
        c.gridy = 0; c.gridx = 0;
        c.anchor =GridBagConstraints.NORTHWEST;
        add(getLabel(fmt.getHost()), c);
        c.gridy++; c.insets = compInsets;
        add(getLabel(server.getHost()), c);

        c.gridy++; c.insets = labelInsets;
        add(getLabel(fmt.getUserName()), c);
        c.gridy++; c.insets = compInsets;
        add(getLabel(server.getUser()), c);

        c.gridy++; c.insets = labelInsets;
        add(getLabel(fmt.getServerName()), c);
        c.gridy++; c.insets = compInsets;
        add(getLabel(server.getServerName()), c);

        c.gridy++; c.insets = labelInsets;
        add(getLabel(fmt.getApplicationPath()), c);
        c.gridy++; c.insets = compInsets;
        String path = module.getFS().getPath();
        add(getLabel(path), c);

        c.gridy++; c.insets = labelInsets;
        add(getLabel(fmt.getApplicationName()), c);
        c.gridy++; c.insets = compInsets;
        // Tries the platform separator first, then '/'; for "a/b/app.ear" on Windows the first
        // search gives -1, the second gives 3, and the substring is "app.ear".
        int i = path.lastIndexOf(File.separatorChar);
        if(i == -1) i = path.lastIndexOf('/');
        String s;
        if(i != -1)
            s = path.substring(i+1);

        // Starts from the module's stored deployed name; runDeploy writes the edited name back to
        // the module.
        appName = new JTextField(module.getDeployedName());
        // This gridwidth of 2 is not reset, so the button and status rows below span two columns
        // as well.
        c.gridwidth = 2;
        add(appName, c);

        c.gridy++; c.gridx = 0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        add(makeButtonPane(), c);

        c.gridy++;
        c.weighty = 1.0;
        c.weightx = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.SOUTHWEST;
        add(makeStatusPane(), c);
    }

    
    /**
     *  Make a JPanel containing a status indication.
     */
    private JComponent makeStatusPane() {

        JPanel p = new JPanel(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();

        c.insets = new Insets(10, 3, 10, 3);
        c.anchor = GridBagConstraints.WEST;
        p.add(getLabel(fmt.getStatus()), c);
        // RELATIVE puts the status label to the right of its caption, and weightx 1 lets it take
        // the spare width.
        c.gridx = GridBagConstraints.RELATIVE; 
        c.weightx = 1.0;
        status = getLabel(fmt.getNotDeployed());
        p.add(status, c);

        return p;
    }


    /**
     * Reads all Application MBeans and matches the trimmed name exactly: Deployed when every
     * component is active on every target, present-not-deployed otherwise, and not-deployed when
     * no name matches. Throws if the server cannot be reached.
     */
    public void updateAppStatus() throws Exception {

        setStatus(fmt.getInspectingServerApps());

        MBeanHome home = getMBeanHome();

        ApplicationMBean[] apps = getApps(home);

        String name = appName.getText();
        if(name != null)
            name = name.trim();
        if(name == null)
            name = "";

        for(int i = 0; apps != null && i < apps.length; i++) {
            if(name.equals(apps[i].getName())) {

                if(allTargetsAreActivated(apps[i]))
                    setStatus(fmt.getDeployed());
                else
                    setStatus(fmt.getPresentNotDeployed());
                // Only the first application with a matching name decides the status.
                return;
            }
        }

        setStatus(fmt.getNotDeployed());
    }
    
    /**
     * Returns false at the first inactive component and target pair; an application with no
     * components or no targets counts as activated.
     */
    private boolean allTargetsAreActivated(ApplicationMBean bean) {
        ComponentMBean[] comps = bean.getComponents();
        for(int i = 0; i < comps.length; i++) {
            TargetMBean[] targets = comps[i].getTargets();
            for(int j = 0; j < targets.length; j++) {
                if(comps[i].activated(targets[j]) == false)
                    return false;
            }
        }

        return true;
    }

    /**
     * Loads both images from the classpath under IMG_PATH; icon ends up holding the busy.gif icon.
     */
    private void loadImages() {
        URL u = getClass().getResource(IMG_PATH + "Stopped.gif");
        if(u == null)
            throw new NullPointerException("cannot find Stopped.gif");

        notBusyImage = new ImageIcon(u).getImage();

        u = getClass().getResource(IMG_PATH + "busy.gif");
        if(u == null)
            throw new NullPointerException("cannot find busy.gif");
        
        ImageIcon ico = new ImageIcon(u);
        notBusyImage = ico.getImage();
        icon = ico;
    }


    /**
     *  Make a pane for the action buttons.
     */
    private JComponent makeButtonPane() {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(10, 3, 10, 3);
        c.anchor = GridBagConstraints.WEST;
        deploy = new JButton(fmt.getDeploy());
        deploy.addActionListener(this);
        p.add(deploy, c);
        c.gridx = GridBagConstraints.RELATIVE;
        cancel = new JButton(fmt.getCancel());
        cancel.addActionListener(this);
        p.add(cancel, c);
        return p;
    }
    

    /**
     *  Collect the interest clicks.
     */
    public void actionPerformed ( ActionEvent e ) {

        // Any source other than the Deploy button, which here is Cancel, only hides the dialog; a
        // deployment thread already running keeps going.
        if( e.getSource() != deploy ) { 
            dialog.setVisible(false);
            return;
        }

        // Deployment runs on its own thread so remote calls and the one-second polling sleeps do
        // not block the Swing event thread.
        new Thread(this, "marathon deployment").start();
    }


    /** 
     *  Return a JLabel with the text s. 
     */
    private static JLabel getLabel ( String s ) {
    	return new JLabel(s);
    }


    /**
     *  Take a swipe at deploying the application.
     */
    public void run() {

        // Inputs are disabled before any remote work so the name cannot change mid-deploy.
        getBusy();

        deployFailure = null;

        try {
            runDeploy();

        } catch (ThreadDeath e) {
            // ThreadDeath is rethrown so a stopped thread ends properly; the status shows
            // cancellation and finally re-enables the inputs.
            setStatus(fmt.getDeployCancelled());
            throw e;

        } catch (Throwable t) {
            // Any other failure is stored and passed to the frame, and the outcome message below
            // is then chosen from it.
            deployFailure = t; 
            frame.reportError(t);

        } finally {
            getUnBusy();
        }

        // Success closes the dialog; failure keeps it open with the failure text plus the
        // exception class name, e.g. a RuntimeException appends "java.lang.RuntimeException".
        if(deployFailure == null) {
            setStatus(fmt.getDeployed());
            frame.setStatusLine(fmt.getModuleDeployedSuccess());

            dialog.setVisible(false);
        } else {
            String fail = fmt.getDeployFailed() + " " + 
		  deployFailure.getClass().getName();
            setStatus(fail);
            frame.setStatusLine(fail);
        }
    }
    

    /**
     *  Make the dialog be less interactive.
     */
    private void getBusy() {
        deploy.setEnabled(false);
        appName.setEnabled(false);
    }
    

    /**
     *  Make the dialog be more interactive.
     */
    private void getUnBusy() {
        deploy.setEnabled(true);
        appName.setEnabled(true);
    }


    /**
     *  Receive deployment notifications.
     */
    public synchronized void handleNotification(Notification notification, 
                                                Object handback) {

        // Called for notifications on the deployed application's MBean, registered in runDeploy. A
        // "failed" type shows the failure title and records a failure; for a
        // DeploymentNotification, notify wakes runDeploy's wait, which is why the method is
        // synchronized.
        String type = notification.getType();
        // The current text is the default, so notifications other than "failed" leave the status
        // unchanged.
        String msg = status.getText();

        if("failed".equals(type)) {
            msg = fmt.getDeployFailedTitle();
            deployFailure = new Exception(msg);
        }

        if(msg != null) {
            setStatus(msg);
        }

        //
        // Catch non-deployment notifications.
        //
        if((notification instanceof DeploymentNotification) == false) return;

        DeploymentNotification n;
        n = (DeploymentNotification) notification;

        notify();
    }
    
    /**
     * Removes the first application whose name matches the trimmed field, polling the removal task
     * once a second until it ends; with no match nothing is removed.
     */
    private void runRemove() throws Exception {

        setStatus(fmt.getInspectingServerApps());

        MBeanHome home = getMBeanHome();

        // The deployment data targets only the configured server name.
        DeploymentData dd = makeDD(null);

        String filePath = module.getFS().getPath();

        String name = appName.getText();
        if(name != null)
            name = name.trim();
        if(name == null)
            name = "";

        ApplicationMBean[] apps = getApps(home);
        String stagingDir = null;


        for(int i = 0; apps != null && i < apps.length; i++) {

            if(name.equals(apps[i].getName()) == false) continue;

            DeployerRuntimeMBean drmb = getDeployer(home);
            

            setStatus(fmt.getUndeploying(name));

            DeploymentTaskRuntimeMBean removeTask = drmb.remove(name, dd, stagingDir);
            while(removeTask.isRunning()) Thread.sleep(1000);

            setStatus(fmt.getPreviousAppUndeployed());
            break;
        }
    }

    /**
     * Debug output to stderr with a class prefix.
     */
    static void p(String s) {
        System.err.println("[DeployPanel]: "+s);
    }

    /**
     * Order matters: the name is saved to the module, any old copy is removed, the file is
     * uploaded if needed, and activation follows. The listener is then added to the new
     * application's MBean and the thread waits on this object until the task stops running.
     */
    private void runDeploy()  throws Exception {

        String name = appName.getText();
        if(name != null)
            name = name.trim();
        if(name == null)
            name = "";

        module.setDeployedName(name);

        try {
            // A failed removal is only printed, so the deploy still goes ahead.
            runRemove();
        } catch (Exception e) { e.printStackTrace(); };

        setStatus(fmt.getDeploying());

        MBeanHome home = getMBeanHome();

        String filePath = module.getFS().getPath();

        if(server.getHost().equals("localhost") == false) {

            setStatus(fmt.getUploading());
            filePath = runUpload(home);
        }

        setStatus(fmt.getDeploying());

        DeploymentData dd = makeDD(filePath);

        String stagingDir = "nostage";

        DeployerRuntimeMBean drmb = getDeployer(home);


        task = drmb.activate(filePath, name, stagingDir, dd, null);

        setStatus(fmt.getAwaitingNotification());

        ApplicationMBean mbean = task.getDeploymentObject();

        // Registered after activate because the application MBean only comes from the task's
        // deployment object.
        home.getMBeanServer().addNotificationListener(mbean.getObjectName(),
                                             this, null, null);

        synchronized(this) {

            // wait releases this object's monitor so handleNotification can call notify; the
            // one-second timeout keeps polling even when no notification arrives.
            while(task.isRunning()) { wait(1000); }
            int st = task.getState();
            // 3 is the failed task state
            if(st == 3) {

                Exception exc = task.getError();
                if(exc != null) {

                    if(exc instanceof ApplicationException)
                        exc = printAppException((ApplicationException) exc);
                    ExceptionDialog dDialog = 
                        new ExceptionDialog(frame, 
                                    fmt.getDeployFailedTitle(), 
                                    exc, null,
                                    false);
                    dDialog.setMessage(fmt.getDeployFailed(exc.getClass().getName()));
                    dDialog.show();
                }

                // The task's own error takes precedence; otherwise a failure already recorded by a
                // notification is kept, or a generic one is made, so run always reports a failed
                // state.
                if(exc != null)
                    deployFailure = exc;
                else if(deployFailure == null)
                    deployFailure = new Exception(fmt.getDeployFailedTitle());
            }
        }
    }
    private String runUpload(MBeanHome home) throws Exception {

        DeployerHelper dh = new DeployerHelper(home);
        String url = null,
               user = null,
               password = null,
               appPath =  null,
               stagingDir = null;
        String[] classPath = null;

        url = server.getProtocol() + "://" + server.getHost() + 
              ':' +
              server.getPort();
        user = server.getUser();
        password = server.getPassword();

        appPath = module.getFS().getRoot().getAbsolutePath();

        String appName = this.appName.getText();

        // A null name becomes "test" before trimming.
        if(appName == null) appName = "test";
        appName = appName.trim();

	return dh.uploadSource(url, user, password, appPath, classPath, appName);
    }

    /**
     * Prints the stack trace of each module error that is a Throwable and returns the same
     * exception for the dialog.
     */
    private Exception printAppException(ApplicationException e) {

        Hashtable ht = e.getModuleErrors();
        Enumeration en = ht.keys();
        int i = 0;
        while(en.hasMoreElements()) {
            i++;
            Object key = en.nextElement();
            Object val = ht.get(key);
            if(val instanceof Throwable) 
                ((Throwable) val).printStackTrace();
        }
        return e;
    }


    /**
     * Builds deployment data whose only target is the configured server name; both removal and
     * activation use it.
     */
    private DeploymentData makeDD(String appPath) {

        DeploymentData dd = new DeploymentData(null);
        dd.addTarget(server.getServerName(), null);
        return dd;
    }

    /**
     * Exactly one DeployerRuntime MBean is required; none or several throw RuntimeException.
     */
    static DeployerRuntimeMBean getDeployer(MBeanHome home) {
        Set s = home.getMBeansByType(DEPLOYER_MBEAN_TYPE);

        if(s.size() != 1)
            throw new RuntimeException("no deployer");

        return (DeployerRuntimeMBean) s.iterator().next();
    }

    /**
     * Returns every Application MBean on the server as an array, empty when there are none.
     */
    private ApplicationMBean[] getApps(MBeanHome home) throws Exception {
        Set s = home.getMBeansByType(APPLICATION_MBEAN_TYPE);
        ApplicationMBean[] apps = new ApplicationMBean[s.size()];
        s.toArray(apps);

        return apps;
    }

    /**
     *  Get the mbean home from the server.
     */
    private MBeanHome getMBeanHome() throws Exception {
        // Opens a JNDI context with the server's URL, user and password, looks up the admin home,
        // and closes the context; each caller opens a new connection.
        String surl = server.getURL();

        String user = server.getUser(),
               password = server.getPassword();

        Environment ce = new Environment();
        ce.setProviderUrl(surl);
        ce.setSecurityPrincipal(user);
        ce.setSecurityCredentials(password);
        Context context = ce.getInitialContext();
        MBeanHome ret = (MBeanHome)context.lookup("weblogic.management.adminhome");
        context.close();
        return ret;
    }

    /**
     * All status changes pass through here, from the worker thread, notification callbacks and
     * updateAppStatus alike.
     */
    private void setStatus(String s) {
        status.setText(s);
    }

    /**
     * Prints the last task's messages to stderr, numbered from 1, each wrapped in marker lines; it
     * does nothing when there is no task or the task has no message list.
     */
    private void printTaskMessages() {

        if (task == null) return;

        List msgs = task.getTaskMessages();
        if (msgs == null) return;

        int i = 0;
        Iterator it = msgs.iterator();
        p("TASK MESSAGES:");
        while (it.hasNext()) {
            i++;
            String msg = (String) it.next();

            System.err.println(" #"+i+") $%$%$%$%$%$%$%\n" + 
                               msg + 
                               "\n$%$%$%$%$%$%$%$%");
        }
    }

}
