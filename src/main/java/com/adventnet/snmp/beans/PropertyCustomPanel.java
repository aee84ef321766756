/*
 * Provides a Swing panel that lists the SNMPv3 USM users in a bean's USM table and lets the user
 * pick, add, modify or delete them. fillUsersData turns each USMUserEntry into an eight-column row
 * vector in usersVec, and UserTableModel reads usersVec on every call, so each rebuild shows up in
 * the JTable. Selecting a row copies its host, port, user name, security level and passwords into
 * the outer panel's shared fields and into the CustomizerTemplate target. It then fires property
 * changes and refreshes the UserAddEditor form. The form's buttons copy the form back into those
 * shared fields and call addUsers, modifyUsers or deleteUsers, which update the target or the USM
 * table, optionally serialize, and rebuild usersVec.
 */
package com.adventnet.snmp.beans;

import com.adventnet.snmp.snmp2.SnmpEngineEntry;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.USMUserEntry;
import com.adventnet.snmp.snmp2.USMUserTable;
import com.adventnet.snmp.ui.SnmpTablePanel;
import com.adventnet.snmp.ui.TableBean;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeSupport;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * This class provides a panel, a visual interface for adding of new users, 
 * removing the existing users and updating the users.
 */
public class PropertyCustomPanel extends JPanel{
    
	/**
	 * Bean whose SNMP settings are edited; the constructor sets it, and every selection, add and
	 * modify writes host, port, principal, security level and passwords into it.
	 */
	CustomizerTemplate target;
	/**
	 * One Vector per table row, each holding eight values in the column order of
	 * UserTableModel.tabColName; fillUsersData replaces the whole Vector rather than editing it.
	 */
	Vector usersVec;

	/**
	 * Pushes the selected row's user into the target and the editor form. The constructor
	 * registers it with the outer panel itself as custompanel, so custompanel.x and the bare outer
	 * fields it also uses name the same state.
	 */
	class selectionListener implements ListSelectionListener{
		PropertyCustomPanel custompanel;
		public selectionListener(PropertyCustomPanel custompanel){
			this.custompanel=custompanel;
		}
		public void valueChanged(ListSelectionEvent ste){
		    // Guard for an empty table, where getSelectedRow and getValueAt have no row to read.
		    if(table.getRowCount()<=0)
			return;
		    // Holds -1 when the selection was cleared, which leads to the status hint in the else
		    // branch.
		    currentUser=table.getSelectedRow();
		    if(currentUser>-1){
			
			  custompanel.target.setSnmpVersion(3); //For snmpv3 support
			  // Columns 6, 7 and 0 are Target Host, Target Port and UserName as built by
			  // fillUsersData; the port text came from Integer.toString, so parseInt reads it
			  // back.
			  custompanel.host=custompanel.table.getValueAt(table.getSelectedRow(),6).toString();
			  custompanel.uName=custompanel.table.getValueAt(table.getSelectedRow(),0).toString();
			  custompanel.port=Integer.parseInt(custompanel.table.getValueAt(table.getSelectedRow(),7).toString());
			  custompanel.target.setTargetPort(custompanel.port);
			  custompanel.target.setTargetHost(custompanel.host);
			  // The table shows only masked passwords, so the real protocol and password bytes
			  // come from the matching USMUserEntry for this host and port.
			  Enumeration enumObj=usmTable.getHashTableEntry(custompanel.host, custompanel.port).elements();
			  while(enumObj.hasMoreElements()){
			      USMUserEntry userEntry=(USMUserEntry)enumObj.nextElement();
			      // Several users may share one host and port; only the entry whose name matches
			      // the selected row is applied, then the loop stops.
			      if(!(new String(userEntry.getUserName()).equals(custompanel.uName)))
				  continue;
			      custompanel.target.setPrincipal(new String(userEntry.getUserName()));
			      custompanel.target.setSecurityLevel(userEntry.getSecurityLevel());
			      custompanel.secLevel=table.getValueAt(currentUser,1).toString();
			      byte[] authpass = userEntry.getAuthPassword();
			      // A null auth password becomes an empty string, and the target's auth protocol
			      // is left as it was.
			      if(authpass==null){custompanel.aPass="";}
			      else{
				  custompanel.aPass=new String(authpass);
				  custompanel.target.setAuthProtocol(userEntry.getAuthProtocol());
				  custompanel.authProtocol=PropertyCustomPanel.authToString(userEntry.getAuthProtocol());
			      }
			      custompanel.target.setAuthPassword(aPass);
			      // support is null when the panel was built without one, so every property change
			      // event is guarded.
			      if(support!=null)
				  custompanel.support.firePropertyChange("authPassword",null,custompanel.aPass);
			      byte[] privpass = userEntry.getPrivPassword();
			      if(privpass==null){custompanel.pPass="";}
			      else{
				  custompanel.pPass=new String(privpass);
			      }
			      if(support!=null)
				  custompanel.support.firePropertyChange("privPassword",null,custompanel.pPass);
			      custompanel.target.setPrivPassword(pPass);
			      if(support!=null){
				  custompanel.support.firePropertyChange("hostname",null,custompanel.host);
				  custompanel.support.firePropertyChange("agentPort",null,String.valueOf(custompanel.port));
				  custompanel.support.firePropertyChange("principal",null,custompanel.uName);
			      }
			      break;
			  }
			  // Runs even if no entry matched, filling the form with the host, port and name read
			  // from the row plus whatever level and passwords the shared fields already held.
			  custompanel.useraddpanel.updatepanel(custompanel);
			  custompanel.statlabel.setText("Selected user is "+custompanel.uName);
		    }
		    else{
			custompanel.statlabel.setText("Select any one of the entry from the table");
		    }
		}
	}
//class for storing data for display in the form of JTable
static class UserTableModel extends AbstractTableModel{

    private PropertyCustomPanel panel;
    Vector userList;
    PropertyCustomPanel owner;
    int port;
    String host;

    String tabColName[];
    /**
     * Read-only view over owner.usersVec; the outer constructor passes itself as both panel and
     * owner. The host and port defaults are replaced straight away by the target's values.
     */
    public UserTableModel(PropertyCustomPanel panel, PropertyCustomPanel owner){
	this.panel=panel;
	port=161;
	host="localhost";
	tabColName=new String[]{"UserName","Security Level","Auth Protocol", "Priv Protocol", "Auth Password", "Priv Password", "Target Host", "Target Port"};
	this.owner=owner;
	this.userList=userList;
	port=owner.target.getTargetPort();
	host=owner.target.getTargetHost();
    }
    public int getRowCount(){
	// usersVec is null only before the first fillUsersData; reporting zero rows then keeps the
	// table from indexing it.
	if(owner.usersVec!=null)
	    return owner.usersVec.size();
	return 0;
    }
    public int getColumnCount(){
	return tabColName.length;
    }
    public String getColumnName(int col){
	return tabColName[col];
    }
    public Object getValueAt(int rowIndex,int colIndex){
	// Looks up usersVec at each call, so after fillUsersData swaps in a new Vector the next
	// repaint or revalidate shows the new rows.
	return ((Vector)owner.usersVec.elementAt(rowIndex)).elementAt(colIndex);
    }
}
//class for user add editor
    static class UserAddEditor extends JPanel{

	private PropertyCustomPanel panel;

	PropertyCustomPanel owner;
	JLabel[] label;
	// text fields: 0 user name, 1 priv protocol, 2 target host, 3 target port
	JTextField[] userEnttxt;
	JComboBox authProtChoice ,secLevelChoice;
	JLabel apassLab, ppassLab;
	JPasswordField apassTxt,ppassTxt;

	/**
	 * Column positions set in the constructor; only USER also indexes userEnttxt, whose other
	 * slots use the literals 1 to 3.
	 */
	int USER, SECU, AUPR, PRPR, AUPW, PRPW, HOST, PORT;

	String tabColName[];

	/**
	 * Copies the whole form into the outer panel's shared fields, which addUsers reads instead of
	 * taking arguments.
	 */
	class addadapter implements ActionListener{
		UserAddEditor editor;
		addadapter(UserAddEditor editor){
			this.editor=editor;
		}
		public void actionPerformed(ActionEvent aevent){
		    owner.uName=userEnttxt[USER].getText();
		    owner.aPass=apassTxt.getText();
		    owner.pPass=ppassTxt.getText();
		    owner.authProtocol=authProtChoice.getSelectedItem().toString();
		    owner.secLevel=secLevelChoice.getSelectedItem().toString();
		    owner.host=userEnttxt[2].getText();
		    // A port that is not a number, such as "16a", stops here with a dialog, leaving the
		    // other shared fields already overwritten and addUsers not called.
		    try{
			owner.port=Integer.parseInt(userEnttxt[3].getText());
		    }catch(NumberFormatException ne){
			JOptionPane.showMessageDialog(null,"value of port should be a number","Error Message", JOptionPane.ERROR_MESSAGE);
			return;
		    }
		    owner.addUsers();
		    owner.table.revalidate();
		}
	}
	class modadapter implements ActionListener{
		UserAddEditor editor;
		modadapter(UserAddEditor editor){
			this.editor=editor;
		}
		public void actionPerformed(ActionEvent mevent){
		    // panel and owner are the same outer panel; a row must be selected before any shared
		    // field is overwritten.
		    if((panel.table.getRowCount()<=0)||(panel.table.getSelectedRow()<0)){
			JOptionPane.showMessageDialog(null,"Select any of the entry in the table to modify","Error Message",JOptionPane.ERROR_MESSAGE);
			return;
		    }
		    owner.uName=userEnttxt[USER].getText();
		    owner.aPass=apassTxt.getText();
		    owner.pPass=ppassTxt.getText();
		    owner.authProtocol=authProtChoice.getSelectedItem().toString();
		    owner.secLevel=secLevelChoice.getSelectedItem().toString();
		    owner.host=userEnttxt[2].getText();
		    try{
			owner.port=Integer.parseInt(userEnttxt[3].getText());
		    }catch(NumberFormatException ne){
			JOptionPane.showMessageDialog(null,"value of port should be a number","Error Message", JOptionPane.ERROR_MESSAGE);
			return;
		    }
		    // modifyUsers looks the user up by the form's host, port and name, not by the selected
		    // row, so editing those fields changes which entry is modified.
		    owner.modifyUsers();
		    owner.table.revalidate();
		}
	}
	class deladapter implements ActionListener{
		UserAddEditor editor;
		deladapter(UserAddEditor editor){
			this.editor=editor;
		}
		public void actionPerformed(ActionEvent devent){
		    if((panel.table.getRowCount()<=0)||(panel.table.getSelectedRow()<0)){
			JOptionPane.showMessageDialog(null,"Select any of the entry in the table to delete","Error Message",JOptionPane.ERROR_MESSAGE);
			return;
		    }
		    owner.uName=userEnttxt[USER].getText();
		    owner.aPass=apassTxt.getText();
		    owner.pPass=ppassTxt.getText();
		    owner.authProtocol=authProtChoice.getSelectedItem().toString();
		    owner.secLevel=secLevelChoice.getSelectedItem().toString();
		    owner.host=userEnttxt[2].getText();
		    // This parse has no try block, so a non-numeric port throws NumberFormatException out
		    // of the handler before deleteUsers runs.
		    owner.port=Integer.parseInt(userEnttxt[3].getText());
		    // deleteUsers reads host, port and name from each selected row, overwriting the host
		    // and port just copied.
		    owner.deleteUsers();
		    owner.table.revalidate();
		}
	}

	UserAddEditor(PropertyCustomPanel panel, PropertyCustomPanel owner){
		this.panel=panel;
		// Offsets chained from USER give 0 to 7, the same order as the table's columns and
		// tabColName.
		USER=0;
		SECU=USER+1;
		AUPR=SECU+1;
		PRPR=AUPR+1;
		AUPW=PRPR+1;
		PRPW=AUPW+1;
		HOST=PRPW+1;
		PORT=HOST+1;
		tabColName=new String[]{"UserName","Security Level","Auth Protocol", "Priv Protocol", "Auth Password", "Priv Password", "Target Host", "Target Port"};
		this.owner=owner;
		JPanel setGui=new JPanel();
		JPanel authpanel=new JPanel();
		JPanel privpanel=new JPanel();
		JPanel buttpanel=new JPanel();
		setGui.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(Color.white, Color.gray), "")); 
		privpanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(Color.white, Color.gray), ""));
		authpanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(Color.white, Color.gray), ""));
		GridBagLayout gbLay=new GridBagLayout();
		GridBagConstraints gbCon=new GridBagConstraints();
		setLayout(gbLay);
		gbCon.weightx=1.0;
		gbCon.weighty=1.0;
		gbCon.gridy=1;  gbCon.fill=GridBagConstraints.BOTH;
		gbLay.setConstraints(setGui,gbCon);
		gbCon.gridy=2;	gbLay.setConstraints(buttpanel,gbCon);
		add(setGui); add(buttpanel);
		authProtChoice=new JComboBox();
		authProtChoice.addItem("MD5");
		authProtChoice.addItem("SHA");
		// For a non-editable combo box a value not in the list, such as the empty initial
		// authProtocol, leaves the first item selected; the same holds for secLevel below.
		authProtChoice.setSelectedItem(owner.authProtocol);
		secLevelChoice=new JComboBox();
		secLevelChoice.addItem("noAuth,noPriv");
		secLevelChoice.addItem("Auth,noPriv");
		secLevelChoice.addItem("Auth,Priv");
		secLevelChoice.setSelectedItem(owner.secLevel);
		GridBagLayout setGbLay=new GridBagLayout();
		setGui.setLayout(setGbLay);
		GridBagConstraints setGbCon =new GridBagConstraints();
		// setGui places authpanel (host, port, user name, security level) in column 1 and
		// privpanel (protocols and passwords) in column 2.
		setGbCon.fill=GridBagConstraints.BOTH; setGbCon.gridx=1;
		setGbCon.weightx=1.0;
		setGbCon.weighty=1.0;      
		setGbLay.setConstraints(authpanel,setGbCon);
		setGbCon.gridx=2; setGbLay.setConstraints(privpanel,setGbCon);
		setGui.add(authpanel); setGui.add(privpanel);
		GridBagLayout authpGbLay=new GridBagLayout();
		// authpGbLay lays out privpanel and privpGbLay lays out authpanel; each constraint below
		// follows the panel its component is added to.
		privpanel.setLayout(authpGbLay);
		GridBagConstraints authpGbCon=new GridBagConstraints();
		GridBagLayout privpGbLay=new GridBagLayout();
		authpanel.setLayout(privpGbLay);
		GridBagConstraints privpGbCon=new GridBagConstraints();
		userEnttxt=new JTextField[4];
		label=new JLabel[4];
		privpGbCon.fill=GridBagConstraints.HORIZONTAL; privpGbCon.weightx=1.0;
		privpGbCon.gridwidth=1;
		privpGbCon.gridy=3;
		userEnttxt[USER]=new JTextField(20);
		label[USER]=new JLabel(tabColName[USER]);
		privpGbLay.setConstraints(label[USER], privpGbCon);
		privpGbLay.setConstraints(userEnttxt[USER], privpGbCon);
		privpGbCon.fill=GridBagConstraints.BOTH;
		setGui.add(authpanel);
		privpGbCon.fill=GridBagConstraints.HORIZONTAL;   privpGbCon.gridy=4;
		JLabel seclab=new JLabel("Security Level");
		privpGbLay.setConstraints(seclab,privpGbCon);
		privpGbLay.setConstraints(secLevelChoice, privpGbCon);
		authpGbCon.fill=GridBagConstraints.BOTH; authpGbCon.weightx=1.0;
		authpGbCon.weighty=1.0; authpGbCon.gridy=2;
		JLabel authlab=new JLabel("Auth Protocol");
		authpGbLay.setConstraints(authlab,authpGbCon);
		authpGbLay.setConstraints(authProtChoice, authpGbCon);
		privpanel.add(authlab); privpanel.add(authProtChoice);
		authpGbCon.gridy=1;
		// Slot 1 shows the privacy protocol under the Priv Protocol label; its initial text is
		// cleared below and only the level listener fills it.
		userEnttxt[1]=new JTextField(owner.uName,20);
		label[1]=new JLabel(tabColName[PRPR]);
		authpGbLay.setConstraints(label[1], authpGbCon);
		authpGbLay.setConstraints(userEnttxt[1], authpGbCon);
		authpGbCon.gridy=3;
		apassTxt=new JPasswordField(owner.aPass, 20);
		apassLab=new JLabel("Auth Password");
		authpGbLay.setConstraints(apassLab, authpGbCon);
		authpGbLay.setConstraints(apassTxt, authpGbCon);
		authpGbCon.gridy=4;
		ppassTxt=new JPasswordField(owner.pPass, 20);
		ppassLab=new JLabel("Priv Password");
		authpGbLay.setConstraints(ppassLab, authpGbCon);
		authpGbLay.setConstraints(ppassTxt, authpGbCon);
		privpGbCon.gridy=1;
		userEnttxt[2]=new JTextField(owner.host,20);
		label[2]=new JLabel("Target Host");
		privpGbLay.setConstraints(label[2], privpGbCon);
		privpGbLay.setConstraints(userEnttxt[2], privpGbCon);
		privpGbCon.gridy=2;
		userEnttxt[3]=new JTextField(String.valueOf(owner.port),20);
		label[3]=new JLabel("Target Port");
		privpGbLay.setConstraints(label[3], privpGbCon);
		privpGbLay.setConstraints(userEnttxt[3], privpGbCon);
		privpanel.add(label[1]); privpanel.add(userEnttxt[1]);
		privpanel.add(apassLab); privpanel.add(apassTxt);
		privpanel.add(ppassLab); privpanel.add(ppassTxt);
		authpanel.add(label[2]); authpanel.add(userEnttxt[2]);
		authpanel.add(label[3]); authpanel.add(userEnttxt[3]);
		authpanel.add(label[USER]); authpanel.add(userEnttxt[USER]);
		authpanel.add(seclab); authpanel.add(secLevelChoice);
		GridBagLayout buttGbLay=new GridBagLayout();
		GridBagConstraints buttGbCon=new GridBagConstraints();
		buttpanel.setLayout(buttGbLay);
		JButton addbutt=new JButton("Add Entry");
		JButton modbutt=new JButton("Modify Entry");
		JButton delbutt=new JButton("Delete Entry");
		addbutt.addActionListener(new  addadapter(this));
		modbutt.addActionListener(new modadapter(this));
		delbutt.addActionListener(new deladapter(this));
		buttGbCon.fill=GridBagConstraints.BOTH; buttGbCon.gridx=1;
		buttGbLay.setConstraints(addbutt,buttGbCon);
		buttpanel.add(addbutt);
		buttGbCon.gridx=2;
		buttGbLay.setConstraints(modbutt,buttGbCon);
		buttpanel.add(modbutt);
		buttGbCon.gridx=3;
		buttGbLay.setConstraints(delbutt,buttGbCon);
		buttpanel.add(delbutt);
		setVisible(true);
		// Starts the password and protocol widgets in the noAuth,noPriv state, matching the
		// listener's first branch; the listener is attached afterwards, so construction fires no
		// item events into it.
		apassTxt.setText("");
		ppassTxt.setText("");
		apassTxt.setEnabled(false);
		ppassTxt.setEnabled(false);
		apassTxt.setBackground(Color.lightGray);
		ppassTxt.setBackground(Color.lightGray);
		userEnttxt[1].setText("");
		userEnttxt[1].setBackground(Color.lightGray);
		userEnttxt[1].setEnabled(false);
		authProtChoice.setEnabled(false);
		// JComboBox sends an event for the deselected item and then one for the newly selected
		// item, and this handler does not check which, so the second call decides the final state.
		secLevelChoice.addItemListener( new ItemListener() {
			public void itemStateChanged(ItemEvent evt)
			{
				if(evt.getItem().toString().equals("noAuth,noPriv")) 
				{	
					apassTxt.setText("");
					ppassTxt.setText("");
					apassTxt.setEnabled(false);
					ppassTxt.setEnabled(false);
					apassTxt.setBackground(Color.lightGray);
					ppassTxt.setBackground(Color.lightGray);
					userEnttxt[1].setText("");
					userEnttxt[1].setBackground(Color.lightGray);
					userEnttxt[1].setEnabled(false);
					authProtChoice.setEnabled(false);
				}
				else if(evt.getItem().toString().equals("Auth,noPriv")) 
				{	
					apassTxt.setEnabled(true);
					// Restores the last auth password from the shared field, so switching from
					// noAuth,noPriv back to Auth,noPriv refills the field.
					apassTxt.setText(owner.aPass);
					ppassTxt.setText("");
					ppassTxt.setEnabled(false);
					apassTxt.setBackground(Color.white);
					ppassTxt.setBackground(Color.lightGray);
					userEnttxt[1].setText("");
					userEnttxt[1].setBackground(Color.lightGray);
					userEnttxt[1].setEnabled(false);
					authProtChoice.setEnabled(true);
				}
				else	
				{
					apassTxt.setEnabled(true);
					apassTxt.setText(owner.aPass);
					ppassTxt.setEnabled(true);
					ppassTxt.setText(owner.pPass);
					apassTxt.setBackground(Color.white);
					ppassTxt.setBackground(Color.white);
					userEnttxt[1].setEnabled(true);
					// CBC-DES is the only name privToString produces; the field is enabled only
					// while its text is set and then disabled again, leaving it display-only.
					userEnttxt[1].setText("CBC-DES");
					userEnttxt[1].setEnabled(false);
					authProtChoice.setEnabled(true);
				}	
			}
		} );
	}
	/**
	 * Called by the selection listener after it has updated custompanel's fields. Setting the
	 * security level first may run the level listener, which rewrites the password fields; the two
	 * setText calls at the end put the selected user's passwords back.
	 */
	public void updatepanel(PropertyCustomPanel custompanel){
	    userEnttxt[USER].setText(custompanel.uName);
	    userEnttxt[2].setText(custompanel.host);
	    userEnttxt[3].setText(String.valueOf(custompanel.port));
	    secLevelChoice.setSelectedItem(custompanel.secLevel);
	    authProtChoice.setSelectedItem(custompanel.authProtocol);
	    ppassTxt.setText(custompanel.pPass);
	    apassTxt.setText(custompanel.aPass);
	}
}

    /**
     * Defaults shown in the editor form until a row is selected; deleteUsers and the form's
     * buttons overwrite them.
     */
    String host="localhost";
    int port=161;
    JScrollPane scrpan;
    PropertyChangeSupport support;
    UserAddEditor useraddpanel;
    USMUserTable usmTable;
    SnmpEngineTable engineTable;
    JTable table;
    int currentUser;
    JComboBox authProtChoice, privProtChoice, secLevelChoice;
    JLabel statlabel;

/**
 *  This constructor is used to create an object of  
 *  this class and associate this with JavaBeans model.
 */
    public PropertyCustomPanel(Object bean,PropertyChangeSupport support){
	// Any bean that is neither a TableBean nor an SnmpTablePanel must itself be a
	// CustomizerTemplate, or the cast throws ClassCastException.
	if(bean instanceof TableBean)
	    target = ((TableBean)bean).getSnmpTableModel(); //using SnmpTableModel
	else if(bean instanceof SnmpTablePanel)
          target = ((SnmpTablePanel)bean).getSnmpTable();
	else{
           target = (CustomizerTemplate)bean;
      }
	// With a null support the field stays null and property change events are skipped.
	if(support!=null){
	    this.support=support;
	}
	usmTable=target.getUSMTable();
	engineTable=target.getSnmpEngineTable();
	authProtChoice=new JComboBox();
        authProtChoice.addItem("MD5");
        authProtChoice.addItem("SHA");
	secLevelChoice=new JComboBox();
	secLevelChoice.addItem("noAuth,noPriv");
	secLevelChoice.addItem("Auth,noPriv");
	secLevelChoice.addItem("Auth,Priv");
	JTabbedPane customPanel=new JTabbedPane();
	GridBagLayout layout=new GridBagLayout();
	GridBagConstraints gbc=new GridBagConstraints();
	this.setLayout(layout);
	// Rows must exist before the model and table are built; table is still null here, which
	// fillUsersData checks before revalidating.
	fillUsersData();
	UserTableModel mod=new UserTableModel(this,this);
	table=new JTable(mod);
	scrpan=new JScrollPane(table);
	gbc.weightx=1;
	gbc.weighty=1;
	gbc.fill=GridBagConstraints.BOTH;
	// Created after the field initializers have run, so the form starts with localhost, 161 and
	// empty user and password strings.
	useraddpanel=new UserAddEditor(this, this);
	layout.setConstraints(scrpan,gbc);
	// The scroll pane keeps weighty 1 and takes all extra height; the status label and form get
	// none.
	gbc.weighty=0;
	gbc.gridy=2;
	statlabel=new JLabel("Select any one entry from the table to set");
	layout.setConstraints(statlabel,gbc);
	gbc.gridy=3; gbc.weightx=0;  gbc.fill=GridBagConstraints.BOTH;
	layout.setConstraints(useraddpanel,gbc);
	add(scrpan);
	add(statlabel);
	add(useraddpanel);
	table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(secLevelChoice));
	table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(authProtChoice));
	table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(new JPasswordField()));
	table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(new JPasswordField()));
	// Registered last, once table, statlabel and useraddpanel all exist, because the listener uses
	// each of them.
	table.getSelectionModel().addListSelectionListener(new selectionListener(this));
	setSize(300,275);
    }
/**
 * This method will update the editor with the new users
 * added/removed.
 */
    public void updateEditor(){
	fillUsersData();
    }
    /**
     * Shared by the form's buttons, the selection listener and the add, modify and delete methods;
     * each button handler rewrites all of them before calling its method.
     */
    String uName="", aPass="", pPass="", secLevel="", authProtocol="";
    /**
     * Writes the shared fields into the target in the order host, port, principal, level,
     * passwords, then asks the target to create the entries; create_v3_tables codes -1 to -3 are
     * reported here.
     */
    void addUsers(){
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	target.setTargetHost(host);
	target.setTargetPort(port);
	target.setPrincipal(uName);
	target.setSecurityLevel(secToByte(secLevel));
	// An empty auth password clears it on the target and leaves the auth protocol unchanged;
	// noAuth,noPriv from the form arrives with aPass "" because the level listener emptied that
	// field.
	if((aPass!=null)&&(aPass.length()!=0)){
	    target.setAuthProtocol(authToInt(authProtocol));
	    target.setAuthPassword(aPass);
	}
	else{
	    target.setAuthPassword("");
	}
	if((pPass!=null)&&(pPass.length()!=0)){
	    target.setPrivPassword(pPass);
	}
	else{
  	    target.setPrivPassword("");
	}
	int status=target.create_v3_tables();
	String s=" An error occured while creating entries ";
	if(status==-1)
	    s=new StringBuffer(" Discovery failed for address ").append(
	            target.getTargetHost()).append(" port ").append(target.
	            getTargetPort()).toString();
	else if(status==-2)
	    s=new StringBuffer("Time Sync failed for user ").append(uName).toString();
	else if(status==-3)
	   s=new StringBuffer(" Entry already exists for the TargetHost: ").append(
            target.getTargetHost()).append("  ,UserName: ").append(uName).append(
            " and the current EngineID. Cannot Overwrite ").toString();
	// Status -1, -2 and -3 show their message and abort here.
	if((status<0)&&(status>=-3)){
	    JOptionPane.showMessageDialog(null,s,"Error Message", JOptionPane.ERROR_MESSAGE);
	    // Clearing the selection drops any row still shown as selected, and the hint label is
	    // reset to the constructor's text.
	    table.clearSelection();
	    statlabel.setText("Select any one entry from the table to set");
	    setCursor(Cursor.getDefaultCursor());
	    return;
	}
	// Persistence errors are swallowed, so the new entry stays in memory even if writing fails;
	// adding saves both the engine and USM tables.
	if(target.isSerialize()){
	    try{
		engineTable.serialize();
		usmTable.serialize();
	    }catch(Exception ex){}
	}
	fillUsersData();	//Fill up the table data again
	setCursor(Cursor.getDefaultCursor());
    }
    void modifyUsers(){
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if((aPass!=null)&&(authProtocol=="")){
	    authProtocol="MD5"; 
	}
	// Only entries for the form's host and port are searched. modStatus ends false when a name
	// matches and true when none does; with no entries the loop never runs, modStatus stays false
	// and the update goes ahead.
	Vector userEntries=usmTable.getHashTableEntry(host, port);
	boolean modStatus=false;
	Enumeration enumObj=userEntries.elements();
	while(enumObj.hasMoreElements()){
	    USMUserEntry userEntry=(USMUserEntry)enumObj.nextElement();
	    if(new String(userEntry.getUserName()).equals(uName)){
            modStatus=false;
            break;
        }
        else{
            modStatus=true;
       }
    }
    if(modStatus){
            JOptionPane.showMessageDialog(null,"Cannot modify the user entry "
                        ,"Error Message", JOptionPane.ERROR_MESSAGE);
            setCursor(Cursor.getDefaultCursor());
            return;
    }
     target.setTargetHost(host);
	target.setTargetPort(port);
	target.setPrincipal(uName);
	target.setSecurityLevel(secToByte(secLevel));
	// Unlike addUsers, an empty password leaves the target's current password as it is rather than
	// clearing it.
	if((aPass!=null)&&(aPass.length()!=0)){
	    target.setAuthProtocol(authToInt(authProtocol));
	    target.setAuthPassword(aPass);
	}
	if((pPass!=null)&&(pPass.length()!=0)){
	    target.setPrivPassword(pPass);
	}
        // No status is read from manage_v3_tables; usersVec is rebuilt straight after, then only
        // the USM table is saved.
        target.manage_v3_tables();
	fillUsersData();
	if(target.isSerialize()){
	    try{
		usmTable.serialize();
	    }catch(Exception ex){}
	}
	setCursor(Cursor.getDefaultCursor());
    }
    void deleteUsers(){
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	// Each selected row supplies its own host, port and name, so several users can be deleted at
	// once; the engine entry for host and port gives the engine ID that, with the name bytes,
	// identifies the USM entry.
	int[] rows=table.getSelectedRows();
	
	for (int i=0;i<rows.length &&rows.length!=0;i++){
	    host=table.getValueAt(rows[i],6).toString();
	    port=Integer.parseInt(table.getValueAt(rows[i],7).toString());
	    SnmpEngineEntry engine =engineTable.getEntry(host, port);
	    usmTable.removeEntry((table.getValueAt(rows[i],0).toString()).getBytes(), engine.getEngineID());
	}
	if(target.isSerialize()){
	    try{
		usmTable.serialize();
	    }catch(Exception ex){}
	}
	// Rebuilt only after all removals, so rows[i] indexes the same usersVec for the whole loop
	// instead of a shifted one.
	fillUsersData();
	setCursor(Cursor.getDefaultCursor());
    }
    /**
     * Rebuilds every row from the USM table's current entries, in its enumeration order.
     */
    void fillUsersData(){
	usersVec=new Vector();
	int i=0;
	Enumeration enumObj=usmTable.getEnumeration();
	while(enumObj.hasMoreElements()){
	    i++;
	    USMUserEntry userEntry=(USMUserEntry)enumObj.nextElement();
	}
	enumObj=usmTable.getEnumeration();
	while(enumObj.hasMoreElements()){
	    USMUserEntry userEntry=(USMUserEntry)enumObj.nextElement();
	    Vector rowData=new Vector();
	    rowData.addElement(new String(userEntry.getUserName()));
	    rowData.addElement(secToString(userEntry.getSecurityLevel()));
	    String authprot="";
	    String privprot="";
	    String authpass="";
	    String privpass="";
	    // Level 3 (Auth,Priv) fills both protocols and passwords, level 1 (Auth,noPriv) only the
	    // auth ones, and any other level leaves all four blank.
	    if(userEntry.getSecurityLevel()==3){
		authprot=authToString(userEntry.getAuthProtocol());
		privprot=privToString(userEntry.getPrivProtocol());
		authpass=new String(userEntry.getAuthPassword());
		privpass=new String(userEntry.getPrivPassword());
	    }
	    else if(userEntry.getSecurityLevel()==1){
		authprot=authToString(userEntry.getAuthProtocol());
		authpass=new String(userEntry.getAuthPassword());
	    }
	    rowData.addElement(authprot);
	    rowData.addElement(privprot);
	    String s="";
	    // Passwords appear as one asterisk per character, e.g. an eight-character password becomes
	    // ********, so only the length is visible; the real bytes stay in the USM entry.
	    for(int j=0;j<authpass.length();j++){
		s=s+"*";
	    }
	    rowData.addElement(s);
	    s="";
	    for(int j=0;j<privpass.length();j++){
		s=s+"*";
	    }
	    rowData.addElement(s);
	    try{
		// The host column holds the name resolved for the engine's remote host, which can differ
		// from the stored value; if resolution fails the stored value is shown.
		rowData.addElement(new String((InetAddress.getByName(userEntry.getEngineEntry().getRemoteHost())).getHostName()));
	    }catch(UnknownHostException ex){
		rowData.addElement(userEntry.getEngineEntry().getRemoteHost());
	    }
	    rowData.addElement(Integer.toString(userEntry.getEngineEntry().getRemotePort()));
	    usersVec.addElement(rowData);
	}
	// table is null during the constructor's first call.
	if(table!=null){
	    table.revalidate();
	}
    }

/**
 * SHA maps to 22 and MD5 to 21; anything else, including an empty string, gives 20, which
 * authToString turns back into an empty string. A null protocol throws NullPointerException.
 */
static int authToInt(String protocol){
	if(protocol.equals("SHA")){
	    return 22;
	}
	else if(protocol.equals("MD5")){
	    return 21;
	}
	return 20;
}
/**
 * Inverse of secToByte: 1 and 3 have names, and every other byte, including 0 and 2, shows as
 * noAuth,noPriv.
 */
static String secToString(byte secLevel){
	if(secLevel==(byte)0x01){ return "Auth,noPriv"; }
	else if(secLevel==(byte)0x03){ return "Auth,Priv"; }
	return "noAuth,noPriv";
}
/**
 * Any text other than the two auth labels, including an empty string, yields 0, so the initial
 * empty secLevel is stored as noAuth,noPriv.
 */
static byte secToByte(String secLevel){
	if(secLevel.equals("Auth,noPriv")){ return (byte)0x01; }
	else if((secLevel.equals("Auth,Priv"))){ return (byte)0x03; }
	return (byte)0x00;
}
static String authToString(int protocol){
	if(protocol==22){
	    return "SHA";
	}
	else if(protocol==21){
	    return "MD5";
	}
	return "";
}
/**
 * Only 50 has a name; fillUsersData shows other priv protocols as a blank cell.
 */
static String privToString(int protocol){
	if(protocol==50){
	    return "CBC-DES";
	}
	return "";
}
}
