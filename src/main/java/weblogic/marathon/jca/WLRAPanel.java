/*
 * Swing panel that edits one resource-adapter descriptor bean through three stacked property
 * panels: connection pooling, profiling and logging, and miscellaneous settings. The constructor
 * builds each panel from a static table of rows. setEditingBean then binds the bean, registers
 * this panel as its property-change listener and loads its values into the UI. propertyChange
 * keeps initial capacity, max capacity and capacity increment consistent by rewriting the number
 * boxes and showing an error dialog. Version changes enable or disable the fields in
 * V81_ONLY_FIELDS, and the logging checkbox controls the log-file field.
 */
package weblogic.marathon.jca;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import weblogic.connector.descriptor.WeblogicRAMBeanImpl;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.marathon.I18N;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ModelPanel;
import weblogic.tools.ui.NumberBox;
import weblogic.tools.ui.Property;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;
import weblogic.tools.ui.StringProperty;

public class WLRAPanel extends ModelPanel
implements ActionListener, PropertyChangeListener
{
        /**
         * Writes the message to standard error with a "[WLRAPanel]: " prefix.
         */
        private static void p(String message) {
          System.err.println(new StringBuffer().append("[WLRAPanel]: ").append(message).toString());
        }

        /**
         * The bean being edited, shared by all three property panels; it is null until
         * setEditingBean is called.
         */
        WeblogicRAMBean bean;
        /**
         * True while propertyChange is rewriting number boxes, so change events raised during that
         * work are dropped rather than handled again recursively.
         */
        private boolean ignoreChanges = false;
        PropertyPanel connP, profP, miscP;
        private static final MarathonTextFormatter fmt
        = I18N.getTextFormatter();

        /**
         * Looked up from the connection property set in the constructor; propertyChange writes
         * corrected values into these boxes.
         */
        private NumberBox initCap, maxCap, capIncr;

        /**
         * Logging checkbox, with the log-file label and field wired in customizeProf;
         * syncLogFields enables the label and field only while the box is checked.
         */
        JCheckBox logBox;
        JLabel logLabel;
        JTextField logField;


	/**
	 * Each panel is pointed at the current bean before its values are copied, so no panel shows
	 * values from a previously edited bean.
	 */
	public void modelToUI() {
            connP.setEditingBean(bean);
            profP.setEditingBean(bean);
            miscP.setEditingBean(bean);
            connP.modelToUI();
            profP.modelToUI();
            miscP.modelToUI();
    	}

	/**
	 * Pushes each panel's edits back into the bean, in order: connection, profiling, then misc.
	 */
	public void uiToModel() {
            connP.uiToModel();
            profP.uiToModel();
            miscP.uiToModel();
	}

	/**
	 * Passing the bean already being edited returns at once, so the listener is not registered
	 * twice and the UI is not reloaded.
	 */
	public void setEditingBean(WeblogicRAMBean bean) {
            if (bean == this.bean)
                return;
            this.bean = bean;

            // The bean must be a WeblogicRAMBeanImpl, or this cast throws ClassCastException.
            if (this.bean != null)
                ((WeblogicRAMBeanImpl)this.bean).addPropertyChangeListener(this);

            // the 8.1 fields might need to get enabled/disabled
            updateToVersionChange();

            modelToUI();


            // Runs after modelToUI, so the enabled state of the log label and field follows the
            // checkbox value that was just loaded.
            syncLogFields();
	}


        /**
         * Rows are looked up by their first entry. initialCapacity, maxCapacity and
         * capacityIncrement are fetched by name in the constructor. Every name in V81_ONLY_FIELDS
         * must also appear here, or init81Fields throws.
         */
        static final Object[][] CONN_PANEL_DATA = {
            {"initialCapacity",                                       fmt.getInitialCapacity(),                               "initialCapacity"},
            {"maxCapacity",                                           fmt.getMaxCapacity(),                                   "maxCapacity"},
            {"capacityIncrement",                                     fmt.getCapacityIncrement(),                             "capacityIncrement"},

            {"HighestNumWaiters",                                     fmt.getHighestNumWaiters(),                             "HighestNumWaiters"},
            {"HighestNumUnavailable",                                 fmt.getHighestNumUnavailable(),                         "HighestNumUnavailable"},
            {"connectionFactoryName",                                 fmt.getConnFactoryName(),                               "connectionFactoryName",  Boolean.TRUE},
            {"InactiveConnectionTimeoutSeconds",                      fmt.getInactiveConnTimeoutSecs(),                       "InactiveConnectionTimeoutSeconds"},
            {"shrinkingEnabled",                                      fmt.getShrinkEnabled(),                                 "shrinkingEnabled"},
            {"ShrinkFrequencySeconds",                                fmt.getShrinkFrequencySecs(),                           "ShrinkFrequencySeconds"},
            {"ConnectionCreationRetryFrequencySeconds",               fmt.getConnRetryFrequencySecs(),                        "ConnectionCreationRetryFrequencySeconds"},
            {"ConnectionReserveTimeoutSeconds",                       fmt.getConnReserveTimeoutSecs(),                        "ConnectionReserveTimeoutSeconds"},
            {"TestFrequencySeconds",                                  fmt.getTestFrequencySecs(),                             "TestFrequencySeconds"},
            {"MatchConnectionsSupported",                             fmt.getMatchConnectionsSupported(),                     "MatchConnectionsSupported"},

        };

        /**
         * customizeProf looks up the loggingEnabled and logFilename rows by name to wire the
         * checkbox and the file field.
         */
        static final Object[][] PROF_PANEL_DATA = {
            {"connectionProfilingEnabled",                            fmt.getProfilingEnabled(),                              "connectionProfilingEnabled"},
            {"loggingEnabled",                                        fmt.getLoggingEnabled(),                                "loggingEnabled"},
            {"logFilename",                                           fmt.getLogfileName(),                                   "logFilename", Boolean.TRUE},

        };

        /**
         * Only the first entry makes updateToVersionChange enable the V81_ONLY_FIELDS components.
         * Every other version string disables them.
         */
        private static final String[] VERSION_VALUES = new String[] {
            "Weblogic v8.1",
            "Weblogic v7.0",
            "Weblogic v6.0",
        };

        static final Object[][] MISC_PANEL_DATA = {
            {"version",                             fmt.getVersion(),                 "version", VERSION_VALUES},

            {"jndiName",                            fmt.getJNDIName(),                "jndiName", Boolean.TRUE},
            {"raLinkRef",                           fmt.getRALinkRef(),               "raLinkRef"},
            {"nativeLibDir",                        fmt.getNativeLibDir(),            "nativeLibDir"},

            {"description",                         fmt.getDescription(),             fmt.getDescriptionTT()},
        };

        /**
         * Fields that only matter for an 8.1 descriptor.
         * They are listed here so their components can be enabled/disabled as needed.
         */
        private static final String[] V81_ONLY_FIELDS = new String[] {
            "ShrinkFrequencySeconds",
            "InactiveConnectionTimeoutSeconds",
            "HighestNumWaiters",
            "HighestNumUnavailable",
            "ConnectionCreationRetryFrequencySeconds",
            "ConnectionReserveTimeoutSeconds",
            "TestFrequencySeconds",
            "MatchConnectionsSupported",
        };
        /**
         * Parallel to V81_ONLY_FIELDS: index i holds the component for the name at index i. It is
         * filled by init81Fields in the constructor.
         */
        JComponent[] v81_components;

        /**
         * Shared message for all three rejections in the capacityIncrement branch of
         * propertyChange.
         */
        private static String BAD_CAP_INCR_ERROR_MSG =
            "\"Capacity increment\" cannot be > (\"Max capacity - Initial capacity\") or < 0 iff (\"Max capacity - Initial capacity\") is > 0";

	/**
	 * Only events from the current bean are handled. A version change toggles the 8.1-only fields.
	 * A capacity change is checked against the other two capacity values, and offending boxes are
	 * reset.
	 */
	public void propertyChange(PropertyChangeEvent evt) {

            // ignore togglings from the UI during change handling
            if (ignoreChanges)
                return;

            // interested in bean changes only
            if (evt.getSource() != bean || bean == null)
                return;

            String prop  = evt.getPropertyName();
            Object oldV = evt.getOldValue();
            Object newV = evt.getNewValue();

            // --- react to the version changing...
            if ("version".equalsIgnoreCase(prop)) {
                // A version change returns early and skips the capacity checks.
                updateToVersionChange();
                return;
            }

            // --- only change stuff to make sure it doesn't go crazy
            String errMsg = null;
            try {
                // Set before any box is written. The finally block clears it even if a cast or the
                // dialog throws.
                ignoreChanges = true;


                // If we're changing something...
                if ("initialCapacity".equalsIgnoreCase(prop)) {
                    // The new value must be an Integer, or this cast throws.
                    int i = ((Integer)newV).intValue();
                    int max = bean.getMaxCapacity();

                    // Example: max 10 and new initial 12 give an error, and initCap gets its old
                    // value back. If the old value is null, the box is left as it is.
                    if (i > max) {
                        errMsg = "\"Initial capacity\" cannot be greater than \"Max capacity\"";
                        // put it back to the prev value
                        if (oldV != null) {
                            int j = ((Integer)oldV).intValue();
                            initCap.setValue(j);
                        }
                    } else if (i == max)
                        capIncr.setValue(0);
                    else {
                        // The increment is clamped to the new gap and raised to at least 1.
                        // Example: max 10, initial 4, increment 8 gives gap 6, min(8,6)=6, so 6.
                        // An increment of 0 becomes 1.
                        int j = bean.getCapacityIncrement();
                        int k = max - i;
                        int l = Math.min(j, k);
                        l = Math.max(l, 1);
                        capIncr.setValue(l);
                    }

                } else if ("maxCapacity".equalsIgnoreCase(prop)) {
                    // Mirrors the initialCapacity branch, with the new max compared against the
                    // bean's initial capacity.
                    int i = ((Integer)newV).intValue();
                    int min = bean.getInitialCapacity();

                    if (i < min) {
                        errMsg = "\"Initial capacity\" cannot be greater than \"Max capacity\"";
                        // put it back to the prev value
                        if (oldV != null) {
                            int j = ((Integer)oldV).intValue();
                            maxCap.setValue(j);
                        }
                    } else if (i == min)
                        capIncr.setValue(0);
                    else {
                        // Example: initial 5, new max 8, increment 5 gives gap 3, min(5,3)=3, so
                        // capIncr becomes 3.
                        int j = bean.getCapacityIncrement();
                        int l = i - min;
                        l = Math.min(j, l);
                        l = Math.max(l, 1);
                        capIncr.setValue(l);
                    }

                } else if ("capacityIncrement".equalsIgnoreCase(prop)) {
                    // The increment must be 0 when max equals initial, and between 1 and the gap
                    // otherwise. Example: max 10, initial 4: 0 becomes 1, and 9 becomes 6. With
                    // max and initial both 10, 2 becomes 0.
                    int i = ((Integer)newV).intValue();
                    int max = bean.getMaxCapacity();
                    int min = bean.getInitialCapacity();
                    int diff = max-min;
                    if (diff > 0  &&  i == 0) {
                        errMsg = BAD_CAP_INCR_ERROR_MSG;
                        // put it back to 1
                        capIncr.setValue(1);
                    } else if (diff == 0  &&  i != 0) {
                        errMsg = BAD_CAP_INCR_ERROR_MSG;
                        // put it back to 0
                        capIncr.setValue(0);
                    } else if (i > diff) {
                        errMsg = BAD_CAP_INCR_ERROR_MSG;
                        // put it back
                        capIncr.setValue(diff);
                    }

                } else if ("shrinkFrequencySeconds".equalsIgnoreCase(prop)  ||  "shrinkingEnabled".equalsIgnoreCase(prop)) {
                    // leave-er-be
                }

                // yell to the user if necessary
                if (errMsg != null) {
                    // The dialog is shown while ignoreChanges is still true, so events that fire
                    // while it is open are also ignored.
                    JOptionPane.showMessageDialog(this,
                        errMsg,
                        "Invalid connection settings",
                        JOptionPane.ERROR_MESSAGE
                    );
                }
            } finally {
                ignoreChanges = false;
            }
	}

        /**
         * Called from setEditingBean and on version changes. It does nothing with no bean. The
         * match is exact and case-sensitive, so a null or any other version disables the
         * components.
         */
        private void updateToVersionChange() {
            if (bean == null)
                return;

            boolean enable = "Weblogic v8.1".equals(bean.getVersion());
            for (int i=0; i<v81_components.length; i++)
                v81_components[i].setEnabled(enable);
        }

        private void syncLogFields() {
            boolean checked = logBox.isSelected();
            logLabel.setEnabled(checked);
            logField.setEnabled(checked);
        }

	/**
	 * gridx 0 with RELATIVE gridy stacks the three panels in a single column, each filling the
	 * width.
	 */
	public WLRAPanel() {
            setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets(3,3,3,3);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridy = GridBagConstraints.RELATIVE;
            gbc.gridx = 0;
            gbc.weightx = 1.0;

            PropertySet psp = null;

            // --- conn panel
            PropertySet cps = new PropertySet(WeblogicRAMBeanImpl.class, CONN_PANEL_DATA);
            // Runs first so v81_components exists before setEditingBean or a version change
            // reaches updateToVersionChange.
            init81Fields(cps);

            // These casts assume the property set built NumberBox components for these rows.
            initCap = (NumberBox)cps.findPropByName("initialCapacity").getComponent();
            maxCap = (NumberBox)cps.findPropByName("maxCapacity").getComponent();
            capIncr = (NumberBox)cps.findPropByName("capacityIncrement").getComponent();
            NumberBox shrinkFreq = (NumberBox)cps.findPropByName("shrinkFrequencySeconds").getComponent();
            shrinkFreq.setMin(1);
            maxCap.setMin(1);

            connP = new PropertyPanel(cps);
            // Only looks up connectionFactoryName and changes nothing.
            customizeConn(cps);
            connP.setBorder(new TitledBorder(fmt.getConnPooling()));
            add(connP, gbc);


            // --- prof panel
            psp = new PropertySet(WeblogicRAMBeanImpl.class, PROF_PANEL_DATA);
            profP = new PropertyPanel(psp);
            // Must run so logBox, logLabel and logField are set before setEditingBean calls
            // syncLogFields.
            customizeProf(psp);
            profP.setBorder(new TitledBorder(fmt.getProfAndLogging()));
            add(profP, gbc);

            // --- misc panel
            psp = new PropertySet(WeblogicRAMBeanImpl.class, MISC_PANEL_DATA);
            StringProperty sp = psp.findString("raLinkRef");
            sp.setEmptyIsNull(true);

            miscP = new PropertyPanel(psp);
            miscP.setBorder(new TitledBorder(fmt.getMiscSettings()));
            add(miscP, gbc);
	}


        /**
         * Collects the components of the 8.1-only fields so they can be
         * enabled/disabled when the descriptor version is known.
         */
        private void init81Fields(PropertySet cps) {
            // Sized to the name list, so each name gets exactly one slot.
            v81_components = new JComponent[ V81_ONLY_FIELDS.length ];
            for (int i=0; i<V81_ONLY_FIELDS.length; i++) {
                Property prop = cps.findPropByName(V81_ONLY_FIELDS[i]);

                // findPropByName returns null when no row has the name, which is reported here as
                // a RuntimeException naming the field.
                if (prop == null)   // imposs
                    throw new RuntimeException(new StringBuffer().append("cannot find '").append(V81_ONLY_FIELDS[i]).append("'").toString());

                v81_components[i] = prop.getComponent();
            }
        }

        /**
         * Handles only logBox events. Unchecking just disables the log label and field. Checking
         * with empty or blank text stores a default file name in both the bean and the field, then
         * moves focus to the field.
         */
        public void actionPerformed(ActionEvent evt) {
            if (evt.getSource() != logBox)
                return;
            syncLogFields();
            if (! logBox.isSelected())
                return;


            // make sure we have a default log filename
            String s = logField.getText();
            String logfilename;
            // Example: "  " trims to empty, so the default is used. " a.log " is kept, and its
            // untrimmed text is not written back.
            if (s == null  ||  (logfilename = s.trim()).length() == 0) {
                logfilename = "jca.log";
                // Writes the bean directly, so a bean must be set before the checkbox is used.
                bean.setLogFilename(logfilename);
                logField.setText(logfilename);
            }
            // gimme the focus
            logField.requestFocus();
        }


        /**
         * Nothing 'fancy'
         */
	private void customizeConn(PropertySet props) {
            props.findPropByName("connectionFactoryName");
	}


        /**
         * Captures the logging checkbox, the log-file label and the field for later syncing, and
         * registers this panel for the checkbox's action events.
         */
        private void customizeProf(PropertySet props) {
            JCheckBox cb;
            cb = (JCheckBox)props.findPropByName("loggingEnabled").getComponent();
            cb.addActionListener(this);
            logBox = cb;

            Property logFileNameP = props.findPropByName("logFilename");
            logLabel = logFileNameP.getLabel();
            logField = (JTextField)logFileNameP.getComponent();
            ((StringProperty)logFileNameP).setFocusComponent(logBox);
	}

}
