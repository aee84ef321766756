/*
 * Turns entries of a localized UDDI text catalog into display strings, with one public method per
 * catalog key. A constructor or getInstance binds the instance to a Localizer for one locale. Each
 * message method passes its hard-coded key to that Localizer, runs the result through
 * MessageFormat with no arguments, and returns it. The only mutable state is the extended-format
 * flag; once setExtendedFormat turns it on, each message method called afterwards on the same
 * instance prepends a bracketed timestamp, subsystem and key. Construction is the only call needed
 * first, since the flag starts false.
 */
package weblogic.uddi;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;

import weblogic.i18n.Localizer;
import weblogic.i18ntools.L10nLookup;

/**
 * Wraps the UDDI text catalog, loads it for a locale and formats the
 * included messages, optionally prefixed with a timestamp, the subsystem and
 * the message id.
 */

public class UDDITextFormatter {

    /**
     * Set in a constructor and not reassigned anywhere else, so the locale chosen at construction
     * fixes the language of every message this instance returns.
     */
    private Localizer l10n;
    /**
     * Read at call time by each message method through getExtendedFormat. It is per instance, so
     * formatters obtained from separate getInstance calls never share it.
     */
    private boolean format = false;

    /**
     * Create a TextFormatter with the default locale.
     */
    public UDDITextFormatter() {
        // The JVM default locale is read once, here, and handed to L10nLookup together with the
        // catalog name.
        l10n = L10nLookup.getLocalizer(Locale.getDefault(), "weblogic.uddi.UDDITextLocalizer");
    }

    /**
     * Create a TextFormatter with the specified locale.
     * 
     * @param locale
     *            Locale to use for message lookup.
     */
    public UDDITextFormatter(Locale locale) {
        // Uses the same catalog name as the no-argument constructor, so the two constructors
        // differ only in the locale passed to L10nLookup.
        l10n = L10nLookup.getLocalizer(locale, "weblogic.uddi.UDDITextLocalizer");
    }

    /**
     * Convenience method for use of default Locale
     * 
     * @return <code>TextFormatter</code> for Default Locale
     */
    public static UDDITextFormatter getInstance() {
        // Builds a new formatter on every call rather than returning a shared one, so an
        // extended-format setting made on one result never affects another.
        return new UDDITextFormatter();
    }

    /**
     * Convenience method for use of specified Locale
     * 
     * @return <code>TextFormatter</code> for specified Locale
     */
    public static UDDITextFormatter getInstance(Locale locale) {
        // Same as calling the locale constructor directly; the returned object starts with the
        // extended flag false, whatever earlier instances were set to.
        return new UDDITextFormatter(locale);
    }

    /**
     * Set whether entries should be formatted as the standard format or
     * extended format. The extended format prefixes the entry with a
     * timestamp, the subsystem and the message id.
     */
    public void setExtendedFormat(boolean format) {
        // Affects only strings built after this call; strings already returned keep whatever
        // prefix they had.
        this.format = format;
    }

    /**
     * Return the current format flag
     * 
     * @return true if the entry should be extended format
     */
    public boolean getExtendedFormat() {
        // The message methods call this getter rather than reading the field, so a subclass
        // overriding it would decide the prefix for all of them.
        return format;
    }

    /**
     * Fetches the catalog text for key "230000" and formats it. With the flag off the result is
     * just that text; with it on, the result starts with the bracketed prefix built below.
     */
    public String uddiExplorerSplashIntro() {
        // Key into the localizer's catalog; the same string is echoed in the extended prefix, so
        // editing it changes both the text looked up and the id shown.
        String logId = "230000";
        String subSystem = "UDDI";

        // With an empty argument array MessageFormat still parses the catalog text as a pattern,
        // so a placeholder such as {0} stays as the literal "{0}" and a doubled quote '' becomes
        // one quote.
        Object[] args = new Object[0];
        // Malformed pattern text, such as an unmatched brace, makes MessageFormat throw
        // IllegalArgumentException here, before any prefix is built.
        String msg = MessageFormat.format(l10n.get(logId), args);

        // Empty by default, so the concatenation at the end yields the bare message when the flag
        // is off.
        String prefix = "";

        // Checked on every call, so toggling the flag between calls switches the format
        // immediately.
        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // The DateFormat uses the default locale with medium date and long time styles and is
            // created per call. The prefix then looks like "<stamp><UDDI><230000> ", with one
            // trailing space before the message.
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        // For example, with the flag on and catalog text T, the result is "<" + stamp +
        // "><UDDI><230000> " + T.
        return prefix + msg;
    }

    /**
     * Same lookup-and-prefix steps as uddiExplorerSplashIntro, keyed by "230001"; the key string
     * serves both the lookup and the third bracket of the prefix.
     */
    public String uddiExplorerMenuSearchPublic() {
        String logId = "230001";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Reads catalog key "230002"; with the flag off the return value is the MessageFormat output
     * of that entry, unchanged.
     */
    public String uddiExplorerMenuSearchPrivate() {
        String logId = "230002";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230003"; in extended form the result begins with "<", then the timestamp, then
     * "><UDDI><230003> ", then the message text.
     */
    public String uddiExplorerMenuPublishPrivate() {
        String logId = "230003";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerMenuModifyPrivate() {
        String logId = "230004";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // The entry for "230004" is treated as a pattern even though no arguments are supplied, so
        // apostrophes in its text follow MessageFormat quoting rules.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Returns the text for key "230005", prefixed only when getExtendedFormat reports true at the
     * moment of the call.
     */
    public String uddiExplorerMenuSetupUDDIexplorer() {
        String logId = "230005";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerMenuHelp() {
        String logId = "230006";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Catalog key "230006"; any {n} placeholder in the entry survives as literal text because
        // args has length zero.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230007"; the subsystem bracket holds the fixed string UDDI, as it does in the other
     * message methods.
     */
    public String uddiExplorerMenuFunction() {
        String logId = "230007";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230008". Two calls a moment apart with the flag on can differ only in the timestamp,
     * since a new Date is taken per call.
     */
    public String uddiExplorerWelcome() {
        String logId = "230008";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerPubPrivateReg() {
        String logId = "230009";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Entry "230009" comes from the locale bound at construction, not from whatever the
        // default locale is now.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230010"; the prefix, when present, ends in a single space, so the message text starts
     * right after "<230010> ".
     */
    public String uddiExplorerNoSelectProjectDept() {
        String logId = "230010";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230011". A false flag leaves prefix empty, and the return is the formatted entry alone.
     */
    public String uddiExplorerNoServiceName() {
        String logId = "230011";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerNoContactName() {
        String logId = "230012";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Looks up "230012"; an unmatched brace in that entry would make this line throw
        // IllegalArgumentException, and no string would be returned.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230013"; the timestamp uses the medium date style and the long time style, which in
     * most locales includes a time zone name.
     */
    public String uddiExplorerNoContactPhone() {
        String logId = "230013";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerNoContactEmail() {
        String logId = "230014";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // For key "230014" the prefix reads "<stamp><UDDI><230014> "; the stamp text follows
            // the default locale, which may differ from the catalog locale.
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230015"; the method takes no parameters, so nothing from the caller reaches the
     * pattern.
     */
    public String uddiExplorerPrivateLogin() {
        String logId = "230015";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerNoURLServiceWSDL() {
        String logId = "230016";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Entry "230016" goes through MessageFormat, so a literal brace in the text has to be
        // quoted in the catalog to appear in the output.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230017"; same structure as the other message methods, differing only in the key
     * literal.
     */
    public String uddiExplorerSetupRegistries() {
        String logId = "230017";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230018". The getter, not the field, decides whether the prefix is added.
     */
    public String uddiExplorerNoRegistryGiven() {
        String logId = "230018";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerRegistryNotTheSame() {
        String logId = "230019";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        // For "230019" this branch runs only when extended format is on; otherwise prefix stays
        // the empty string set just above.
        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230020"; the result is prefix + msg, so with the flag off it is msg itself.
     */
    public String uddiExplorerUsernameBlank() {
        String logId = "230020";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230021"; nothing is logged or printed here, and the string is only returned to the
     * caller.
     */
    public String uddiExplorerLoginFailed() {
        String logId = "230021";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerLoginRetry() {
        String logId = "230022";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Reads "230022"; MessageFormat turns a doubled single quote '' in that entry into one
        // quote.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230023"; the timestamp in the extended prefix is taken when this method runs.
     */
    public String uddiExplorerSetupURL() {
        String logId = "230023";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230024"; the DateFormat is created inside the branch, so its cost is paid only in
     * extended mode.
     */
    public String uddiExplorerSetupName() {
        String logId = "230024";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerModifyNameProjDept() {
        String logId = "230025";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Entry "230025" is formatted with an empty argument array, so it is returned without any
        // substitution.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230026"; with the flag on and entry text T, returns "<stamp><UDDI><230026> " followed
     * by T.
     */
    public String uddiExplorerModifyNameService() {
        String logId = "230026";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230027"; the bracketed id in the prefix is this same literal, so within the method the
     * lookup key and the displayed id cannot drift apart.
     */
    public String uddiExplorerModifyLinkWSDL() {
        String logId = "230027";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerModifyContactName() {
        String logId = "230028";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // Builds "<stamp><UDDI><230028> "; the angle brackets are literal characters and
            // nothing here interprets them.
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230029"; the output depends on two settings: the locale given at construction for the
     * text, and the extended flag for the prefix.
     */
    public String uddiExplorerModifyContactPhone() {
        String logId = "230029";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230030". Reads no instance state besides l10n and the flag, which it reaches through
     * its getter.
     */
    public String uddiExplorerModifyContactEmail() {
        String logId = "230030";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerModifyPrivateReg() {
        String logId = "230031";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Catalog entry "230031"; the zero-length args array means placeholders are echoed
        // verbatim, so {1} stays {1}.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230032"; the prefix puts "<" before the timestamp, "><" between timestamp, subsystem
     * and id, and "> " after the id.
     */
    public String uddiExplorerModifyServicePrivateReg() {
        String logId = "230032";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230033"; the message is formatted before the flag is checked, so a bad pattern throws
     * even when no prefix is wanted.
     */
    public String uddiExplorerModifyBusinessPrivateReg() {
        String logId = "230033";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerModifyContactPrivateReg() {
        String logId = "230034";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // For "230034" the stamp comes from new Date() taken at this moment and is formatted
            // in the default time zone.
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230035"; returns text only and keeps nothing between calls.
     */
    public String uddiExplorerHelpOverview() {
        String logId = "230035";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230036"; follows the same order as the other methods: lookup, format, optional prefix,
     * concatenation.
     */
    public String uddiExplorerHelpOverviewText() {
        String logId = "230036";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerHelpSearchPublic() {
        String logId = "230037";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Entry "230037" is the pattern here; an apostrophe that is not doubled starts a quoted
        // run and is itself dropped from the output.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230038"; the flag is read through getExtendedFormat, so the branch sees its value at
     * call time.
     */
    public String uddiExplorerHelpSearchPrivate() {
        String logId = "230038";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230039"; in extended format the returned string is longer by the timestamp plus the
     * "<", "><UDDI><230039> " delimiters.
     */
    public String uddiExplorerHelpPublishService() {
        String logId = "230039";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230040"; the locale used for the text was fixed when this instance was built.
     */
    public String uddiExplorerHelpModifyService() {
        String logId = "230040";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerHelpSetupRegistry() {
        String logId = "230041";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Looks up "230041" in the catalog named in the constructors and formats it with no
        // arguments.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230042"; the subsystem literal in each method is the only source of UDDI in the prefix.
     */
    public String uddiExplorerHelpNoCookies() {
        String logId = "230042";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230043"; the extended prefix reads "<stamp><UDDI><230043> ".
     */
    public String uddiExplorerHelpSetupUDDIDirs() {
        String logId = "230043";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerPubHelperException() {
        String logId = "230044";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        // Entry "230044" is formatted as is; the method takes no arguments, so it adds no detail
        // of its own.
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230045"; differs from the neighbouring methods only in the key string.
     */
    public String uddiExplorerPubHelperAuthException() {
        String logId = "230045";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230046"; the result is the formatted entry, optionally preceded by the bracketed
     * timestamp, subsystem and id.
     */
    public String uddiExplorerSearchException() {
        String logId = "230046";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    public String uddiExplorerSearchOpException() {
        String logId = "230047";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            // For "230047" the prefix is built only inside this branch; outside it, prefix keeps
            // its empty initial value.
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

    /**
     * Key "230048"; built exactly like the first message method, so any change to the prefix
     * layout has to be repeated in each method.
     */
    public String uddiExplorerSearchInfoException() {
        String logId = "230048";
        String subSystem = "UDDI";

        Object[] args = new Object[0];
        String msg = MessageFormat.format(l10n.get(logId), args);

        String prefix = "";

        if (getExtendedFormat()) {
            // Build an optional part of the log entry
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG);
            prefix = "<" + df.format(new Date()) + "><" + subSystem + "><" + logId + "> ";
        }

        return prefix + msg;
    }

}
