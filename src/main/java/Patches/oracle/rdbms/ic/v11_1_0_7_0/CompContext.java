/*
 * Supplies the installer session context for this component patch: it binds named session
 * variables and constants, and computes a set of derived component variables when asked for them
 * by name. init runs the base initialisation, then binds variables, then constants, then sets the
 * per-phase flow counts. getCalculatedValueObject sends each name to its own method, which reads
 * other variables through m_oCompContext and, for several, runs a library query through doQuery
 * using the shared libID field. The derived values form a chain: s_operatingSystem feeds the
 * platform flags, b_isHP and b_isAIX feed SO_EXT and SO_VER, and ORACLE_HOME feeds
 * s_patchLocation, which feeds the library check and s_ezLocation.
 */
package Patches.oracle.rdbms.ic.v11_1_0_7_0;

import java.util.Vector;
import java.util.logging.Logger;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisDialogLoadingException;
import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisPatchContext;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixRetryException;

/**
 * Extends the base patch context without adding wizard pages, dialogs or value checks of its own;
 * its real work is binding variable handles and computing the derived values named in
 * getCalculatedValueObject, so every override below that returns -1 or does nothing is part of
 * that design.
 */
public class CompContext extends OiisPatchContext {

    /**
     * Points at this same object, so every getVariable, getCompConstants and doQuery call made
     * through it dispatches to this instance and reaches the same variable table as the
     * unqualified getVariable calls in initVariables.
     */
    private OiisCompContext m_oCompContext = this;
    /**
     * Shared by every query method: each one builds a fresh library identifier, stores it here and
     * passes it straight to doQuery, so the field only ever holds the identifier of the most
     * recent query and nothing reads it afterwards.
     */
    private OiiiLibraryID libID = null;
    /**
     * Used only for entering and exiting trace records around each method; the evaluated
     * expressions themselves go to OiiolTextLogger at trace level.
     */
    private Logger logger = OiiolLogger.getOiiolLogger("OUI", null);

    // Constants
    private OiisGenericConstant SO_EXT_DESC;
    /**
     * Every constant field stays null until initConstants fills it from the component constants
     * table, looked up by a key string equal to the field name.
     */
    private OiisGenericConstant SO_VER_DESC;
    private OiisGenericConstant b_ICinstall_DESC;
    private OiisGenericConstant b_clntshExists_DESC;
    private OiisGenericConstant b_isAIX_DESC;
    private OiisGenericConstant b_isHP_DESC;
    private OiisGenericConstant b_isLinuxAMD_DESC;
    private OiisGenericConstant b_isSolaris_DESC;
    private OiisGenericConstant b_isUNIX_DESC;
    private OiisGenericConstant b_isWINDOWS_DESC;
    private OiisGenericConstant s_bundleName_DESC;
    private OiisGenericConstant s_ezLocation_DESC;
    private OiisGenericConstant s_ociBkpFileName_DESC;
    private OiisGenericConstant s_operatingSystem_DESC;
    private OiisGenericConstant s_patchLocation_DESC;

    // System variables
    private OiisVariable ACCEPT_LICENSE_AGREEMENT;
    /**
     * System variable handles, all null after construction and bound by initVariables through
     * getVariable with a key equal to the field name; keys are case-sensitive, so DEP_MODE and
     * DepMode are two separate lookups.
     */
    private OiisVariable ADDL_UTIL_CONFIG_TOOL_LOC;
    private OiisVariable ADDL_UTIL_CONFIG_TOOL_NAME;
    private OiisVariable ANONYMOUS_LOGIN;
    private OiisVariable APPLTOP;
    private OiisVariable APPLTOP_NAME;
    private OiisVariable CLUSTER_NEW_HOST_NAMES;
    private OiisVariable CLUSTER_NEW_NODES;
    private OiisVariable CLUSTER_NEW_NODE_NUMBERS;
    private OiisVariable CLUSTER_NEW_PRIVATE_NODE_NAMES;
    private OiisVariable CLUSTER_NEW_VIRTUAL_HOSTNAMES;
    private OiisVariable CLUSTER_NODES;
    private OiisVariable COLLECTOR_IGNORE_CONFIGURATION;
    private OiisVariable COLLECTOR_IGNORE_FAILURES;
    private OiisVariable COLLECTOR_RESPONSE_FILE;
    private OiisVariable COLLECTOR_UPGRADE;
    private OiisVariable COLLECTOR_USE_OBFUSCATED_PASSWORDS;
    private OiisVariable COMPONENT_LANGUAGES;
    private OiisVariable CRS;
    private OiisVariable DECLINE_SECURITY_UPDATES;
    private OiisVariable DEINSTALL_LIST;
    private OiisVariable DEP_MODE;
    private OiisVariable DONT_PROXY_FOR;
    private OiisVariable DepMode;
    private OiisVariable ENCAPSULATING_AGGREGATE_NAME;
    private OiisVariable EXISTING_REMOTE_NODES;
    private OiisVariable FROM_LOCATION;
    private OiisVariable FROM_LOCATION_CD_LABEL;
    private OiisVariable IGNORE_PREREQ;
    private OiisVariable INSTALL_INFO_DIR;
    private OiisVariable INSTALL_TYPE;
    private OiisVariable INVENTORY_LOCATION;
    private OiisVariable LOCAL_NODE;
    private OiisVariable LOGIN_CATEGORY;
    private OiisVariable LOGIN_NAME;
    private OiisVariable LOG_LOCATION;
    private OiisVariable METALINK_LOCATION;
    private OiisVariable METALINK_PASSWORD;
    private OiisVariable METALINK_USERNAME;
    private OiisVariable NEXT_SESSION;
    private OiisVariable NEXT_SESSION_ON_FAIL;
    private OiisVariable NEXT_SESSION_PROGRESS_TEXT;
    private OiisVariable NEXT_SESSION_PROGRESS_TITLE;
    private OiisVariable NEXT_SESSION_RESPONSE;

    /**
     * ORACLE_HOME is the one system variable the calculation methods read directly: it is the
     * location argument for both product queries and the base of s_patchLocation.
     */
    private OiisVariable ORACLE_BASE;
    private OiisVariable ORACLE_HOME;
    private OiisVariable ORACLE_HOME_FOLDER;
    private OiisVariable ORACLE_HOME_KEY;
    private OiisVariable ORACLE_HOME_NAME;
    private OiisVariable ORACLE_HOME_SERVICE;
    private OiisVariable ORACLE_HOSTNAME;
    private OiisVariable OUI_HOSTNAME;
    private OiisVariable PASSWORD;
    private OiisVariable PREREQ_CONFIG_LOCATION;
    private OiisVariable PREREQ_ENTRY_POINT;
    private OiisVariable PREREQ_LOG_LOCATION;
    private OiisVariable PRE_REQUISITE;
    private OiisVariable PROD_HOME;
    private OiisVariable PROXY_HOST;
    private OiisVariable PROXY_PORT;
    private OiisVariable PROXY_PWD;
    private OiisVariable PROXY_REALM;
    private OiisVariable PROXY_USER;
    private OiisVariable REGISTRATION_KEYWORD;
    private OiisVariable REMOTE_CLEAN_MACHINES;
    private OiisVariable REMOTE_NODES;
    private OiisVariable REMOVE_HOMES;
    private OiisVariable RESTART_REMOTE_SYSTEM;
    private OiisVariable RESTART_SYSTEM;
    private OiisVariable ROOTSH_LOCATION;
    private OiisVariable ROOTSH_STATUS;
    private OiisVariable SECURITY_UPDATES_VIA_METALINK;
    private OiisVariable SELECTED_LANGUAGES;
    private OiisVariable SELECTED_PLATFORMS;
    private OiisVariable SESSION_MODE;
    private OiisVariable SHOW_COMPONENT_LOCATIONS_PAGE;
    private OiisVariable SHOW_CONFIG_TOOL_PAGE;
    private OiisVariable SHOW_CUSTOM_ROOTSH_MESSAGE;
    private OiisVariable SHOW_CUSTOM_TREE_PAGE;
    private OiisVariable SHOW_DEINSTALL_CONFIRMATION;
    private OiisVariable SHOW_DEINSTALL_PROGRESS;
    private OiisVariable SHOW_END_OF_INSTALL_MSGS;
    private OiisVariable SHOW_END_SESSION_PAGE;
    private OiisVariable SHOW_EXIT_CONFIRMATION;
    private OiisVariable SHOW_INSTALL_PROGRESS_PAGE;
    private OiisVariable SHOW_NEXT_SESSION_PROGRESS;
    private OiisVariable SHOW_NODE_SELECTION_PAGE;
    private OiisVariable SHOW_RELEASE_NOTES;
    private OiisVariable SHOW_REQUIRED_CONFIG_TOOL_PAGE;
    private OiisVariable SHOW_ROOTSH_CONFIRMATION;
    private OiisVariable SHOW_SUMMARY_PAGE;
    private OiisVariable SHOW_WELCOME_PAGE;
    private OiisVariable SHOW_XML_PREREQ_PAGE;
    private OiisVariable SO_EXT;
    private OiisVariable SO_VER;
    private OiisVariable STAGE_TO_LOCATION;
    private OiisVariable SUPPRESS_BUGLIST_WARNING;
    private OiisVariable TLDepModes;
    private OiisVariable ToplevelComp;
    private OiisVariable ToplevelComps;
    private OiisVariable UNIX_GROUP_NAME;
    private OiisVariable USE_OLD_INSTALL_PREREQS;
    private OiisVariable USE_PREREQ_CHECKER;

    /**
     * Handles for the derived platform and install flags; their values come from the matching
     * getCalculatedValueObject_ methods, each of which returns Boolean.TRUE or Boolean.FALSE and
     * never null.
     */
    private OiisVariable b_ICinstall;
    private OiisVariable b_clntshExists;
    private OiisVariable b_isAIX;
    private OiisVariable b_isHP;
    private OiisVariable b_isLinuxAMD;
    private OiisVariable b_isSolaris;
    private OiisVariable b_isUNIX;
    private OiisVariable b_isWINDOWS;



    // Comp variables
    private OiisVariable  oracle_javavm_containers;
    /**
     * Handles for the derived string variables; s_patchLocation and s_operatingSystem are
     * themselves inputs to other calculations, so changing how they are computed changes every
     * value that depends on them.
     */
    private OiisVariable s_bundleName;
    private OiisVariable s_ezLocation;
    private OiisVariable s_ociBkpFileName;
    private OiisVariable s_operatingSystem;
    private OiisVariable s_patchLocation;

    // Constructor
    public CompContext()
    {
        // The three fixed arguments go to the base patch context unchanged; no field is bound
        // here, so init must run before any calculation or field access, since all handles stay
        // null until then.
        super(117, 0, 17);
    }

    // Initializes patch context
    public void init(OiiiCompInstallID compInstallId, OiicPullSession pullSession)
    {
        final String methodName = "init";
        // Records method entry with the runtime class name, so a subclass would appear under its
        // own name in the trace.
        logger.entering(this.getClass().getName(), methodName);

        // The base initialisation runs first so that the variable and constant lookups below run
        // against a context that already holds the install ID and pull session.
        super.init(compInstallId, pullSession);

        // Variables are bound before constants and before the flow counts; each step only reads
        // the context, so none depends on the result of another, but all three depend on the base
        // init above.
        initVariables();
        initConstants();
        initActionsPerPhase();

        logger.exiting(this.getClass().getName(), methodName);
    }


   // Gets and sets contants
    public void initConstants() {
        final String methodName = "initConstants";
        logger.entering(this.getClass().getName(), methodName);

        // Fetches the constants table through m_oCompContext, which is this object, and then reads
        // each entry by a key that matches its field name exactly.
        OiisCompConstants cnsts = m_oCompContext.getCompConstants();
        SO_EXT_DESC = cnsts.getConstant("SO_EXT_DESC");
        SO_VER_DESC = cnsts.getConstant("SO_VER_DESC");
        b_ICinstall_DESC = cnsts.getConstant("b_ICinstall_DESC");
        b_clntshExists_DESC = cnsts.getConstant("b_clntshExists_DESC");
        b_isAIX_DESC = cnsts.getConstant("b_isAIX_DESC");
        b_isHP_DESC = cnsts.getConstant("b_isHP_DESC");
        b_isLinuxAMD_DESC = cnsts.getConstant("b_isLinuxAMD_DESC");
        b_isSolaris_DESC = cnsts.getConstant("b_isSolaris_DESC");
        b_isUNIX_DESC = cnsts.getConstant("b_isUNIX_DESC");
        b_isWINDOWS_DESC = cnsts.getConstant("b_isWINDOWS_DESC");
        s_bundleName_DESC = cnsts.getConstant("s_bundleName_DESC");
        s_ezLocation_DESC = cnsts.getConstant("s_ezLocation_DESC");
        s_ociBkpFileName_DESC = cnsts.getConstant("s_ociBkpFileName_DESC");
        s_operatingSystem_DESC = cnsts.getConstant("s_operatingSystem_DESC");
        s_patchLocation_DESC = cnsts.getConstant("s_patchLocation_DESC");

        logger.exiting(this.getClass().getName(), methodName);
    }


    // Number of flows to be done in IP1 and IP2 phases
    public void initActionsPerPhase()
    {
        // Both counts are fixed numbers here, not computed from the chain; nothing else in this
        // class reads or changes them after init.
        setIP1FlowCount(5);
        setIP2FlowCount(17);
    }

    /**
     * Overrides only to forward to the base class, so adding a chain element behaves exactly as in
     * OiisPatchContext.
     */
    public void addChainElement(OiifbCondWizOperation operation)
    {
        super.addChainElement(operation);
    }
    
    // Returns the next flow
    public int getWCCNext(String flowitem)
    {
        final String methodName = "getWCCNext";
        logger.entering(this.getClass().getName(),methodName);
        // Logs the requested flow item at trace level before the lookup, so the trace shows every
        // flow item asked for even though the answer is always the same.
        OiiolTextLogger.appendText("Next Flow Item: " + flowitem, OiiolTextLogger.LOG_TRACE);
        logger.exiting(this.getClass().getName(),methodName );
        // getNextCondition ignores its argument and returns -1, so this method always returns -1
        // whatever flow item is passed in.
        return getNextCondition(flowitem);

    }

    // Return next flow
    public int getNextDialog(String s)
    {
                // Always -1 for any dialog name, including null, because the parameter is never
                // read.
                return -1;
    }

    // No flow pages to initialize
    public void initChainElements()
    {
        // No call to addChainElement happens here or anywhere else in this class, so the chain
        // keeps only what the base class puts in it.
        final Object firstElement = null;
        final Object secondElement = null;


    }

     // No dialogs to initialize

    public void initializeDialog(String s)
        throws OiifbCancelException, OiisDialogLoadingException
    {
    }


   // No calculations to perform

    public void doCalculation(String s)
        throws OiifbCancelException, OiisVarSettingException
    {
    }

    // Gets the next condition
    public int getNextCondition(String s)
    {
    	// Fixed -1 for every name; getWCCNext depends on this and returns the same value.
    	return -1;
    }

// Initializes the variables

    public void initVariables()
    {

        // Binds every variable handle by name; each assignment is an independent lookup, so the
        // order of the lines below carries no meaning and a field whose line is removed simply
        // stays null.
        final String methodName = "initVariables";
        logger.entering(this.getClass().getName(),methodName);
    	IGNORE_PREREQ = getVariable("IGNORE_PREREQ");
    	ACCEPT_LICENSE_AGREEMENT = getVariable("ACCEPT_LICENSE_AGREEMENT");
    	LOCAL_NODE = getVariable("LOCAL_NODE");
    	SHOW_WELCOME_PAGE = getVariable("SHOW_WELCOME_PAGE");
    	METALINK_LOCATION = getVariable("METALINK_LOCATION");
    	PROXY_PWD = getVariable("PROXY_PWD");
    	CLUSTER_NEW_NODES = getVariable("CLUSTER_NEW_NODES");
    	NEXT_SESSION = getVariable("NEXT_SESSION");
    	CLUSTER_NEW_NODE_NUMBERS = getVariable("CLUSTER_NEW_NODE_NUMBERS");
    	METALINK_USERNAME = getVariable("METALINK_USERNAME");
    	ORACLE_HOME = getVariable("ORACLE_HOME");
    	CRS = getVariable("CRS");
    	SHOW_CUSTOM_TREE_PAGE = getVariable("SHOW_CUSTOM_TREE_PAGE");
    	DEP_MODE = getVariable("DEP_MODE");
    	ADDL_UTIL_CONFIG_TOOL_LOC = getVariable("ADDL_UTIL_CONFIG_TOOL_LOC");
    	ToplevelComp = getVariable("ToplevelComp");
    	FROM_LOCATION_CD_LABEL = getVariable("FROM_LOCATION_CD_LABEL");
    	LOGIN_CATEGORY = getVariable("LOGIN_CATEGORY");
    	oracle_javavm_containers = getVariable("oracle_javavm_containers");
    	RESTART_SYSTEM = getVariable("RESTART_SYSTEM");
    	DECLINE_SECURITY_UPDATES = getVariable("DECLINE_SECURITY_UPDATES");
    	PASSWORD = getVariable("PASSWORD");
    	RESTART_REMOTE_SYSTEM = getVariable("RESTART_REMOTE_SYSTEM");
    	COLLECTOR_RESPONSE_FILE = getVariable("COLLECTOR_RESPONSE_FILE");
    	INSTALL_INFO_DIR = getVariable("INSTALL_INFO_DIR");
    	INSTALL_TYPE = getVariable("INSTALL_TYPE");
    	FROM_LOCATION = getVariable("FROM_LOCATION");
    	DepMode = getVariable("DepMode");
    	ROOTSH_LOCATION = getVariable("ROOTSH_LOCATION");
    	PREREQ_LOG_LOCATION = getVariable("PREREQ_LOG_LOCATION");
    	SESSION_MODE = getVariable("SESSION_MODE");
    	CLUSTER_NEW_HOST_NAMES = getVariable("CLUSTER_NEW_HOST_NAMES");
    	PREREQ_CONFIG_LOCATION = getVariable("PREREQ_CONFIG_LOCATION");
    	SHOW_SUMMARY_PAGE = getVariable("SHOW_SUMMARY_PAGE");
    	OUI_HOSTNAME = getVariable("OUI_HOSTNAME");
    	ORACLE_HOME_FOLDER = getVariable("ORACLE_HOME_FOLDER");
    	SHOW_CONFIG_TOOL_PAGE = getVariable("SHOW_CONFIG_TOOL_PAGE");
    	PROXY_HOST = getVariable("PROXY_HOST");
    	COLLECTOR_USE_OBFUSCATED_PASSWORDS = getVariable("COLLECTOR_USE_OBFUSCATED_PASSWORDS");
    	SHOW_DEINSTALL_PROGRESS = getVariable("SHOW_DEINSTALL_PROGRESS");
    	DONT_PROXY_FOR = getVariable("DONT_PROXY_FOR");
    	CLUSTER_NEW_PRIVATE_NODE_NAMES = getVariable("CLUSTER_NEW_PRIVATE_NODE_NAMES");
    	USE_OLD_INSTALL_PREREQS = getVariable("USE_OLD_INSTALL_PREREQS");
    	ORACLE_BASE = getVariable("ORACLE_BASE");
    	PREREQ_ENTRY_POINT = getVariable("PREREQ_ENTRY_POINT");
    	SHOW_NEXT_SESSION_PROGRESS = getVariable("SHOW_NEXT_SESSION_PROGRESS");
    	NEXT_SESSION_ON_FAIL = getVariable("NEXT_SESSION_ON_FAIL");
    	TLDepModes = getVariable("TLDepModes");
    	SHOW_INSTALL_PROGRESS_PAGE = getVariable("SHOW_INSTALL_PROGRESS_PAGE");
    	ORACLE_HOME_NAME = getVariable("ORACLE_HOME_NAME");
    	COMPONENT_LANGUAGES = getVariable("COMPONENT_LANGUAGES");
    	DEINSTALL_LIST = getVariable("DEINSTALL_LIST");
    	ORACLE_HOSTNAME = getVariable("ORACLE_HOSTNAME");
    	PROXY_REALM = getVariable("PROXY_REALM");
    	ANONYMOUS_LOGIN = getVariable("ANONYMOUS_LOGIN");
    	SHOW_REQUIRED_CONFIG_TOOL_PAGE = getVariable("SHOW_REQUIRED_CONFIG_TOOL_PAGE");
    	SHOW_END_OF_INSTALL_MSGS = getVariable("SHOW_END_OF_INSTALL_MSGS");
    	USE_PREREQ_CHECKER = getVariable("USE_PREREQ_CHECKER");
    	SHOW_RELEASE_NOTES = getVariable("SHOW_RELEASE_NOTES");
    	NEXT_SESSION_PROGRESS_TITLE = getVariable("NEXT_SESSION_PROGRESS_TITLE");
    	COLLECTOR_IGNORE_FAILURES = getVariable("COLLECTOR_IGNORE_FAILURES");
    	REGISTRATION_KEYWORD = getVariable("REGISTRATION_KEYWORD");
    	COLLECTOR_UPGRADE = getVariable("COLLECTOR_UPGRADE");
    	STAGE_TO_LOCATION = getVariable("STAGE_TO_LOCATION");
    	ADDL_UTIL_CONFIG_TOOL_NAME = getVariable("ADDL_UTIL_CONFIG_TOOL_NAME");
    	CLUSTER_NODES = getVariable("CLUSTER_NODES");
    	REMOVE_HOMES = getVariable("REMOVE_HOMES");
    	SHOW_ROOTSH_CONFIRMATION = getVariable("SHOW_ROOTSH_CONFIRMATION");
    	LOG_LOCATION = getVariable("LOG_LOCATION");
    	SECURITY_UPDATES_VIA_METALINK = getVariable("SECURITY_UPDATES_VIA_METALINK");
    	SHOW_CUSTOM_ROOTSH_MESSAGE = getVariable("SHOW_CUSTOM_ROOTSH_MESSAGE");
    	SHOW_DEINSTALL_CONFIRMATION = getVariable("SHOW_DEINSTALL_CONFIRMATION");
    	NEXT_SESSION_PROGRESS_TEXT = getVariable("NEXT_SESSION_PROGRESS_TEXT");
    	// PRE_REQUISITE is bound here by name, but setPreRequisite also writes this field, so
    	// whichever of the two runs last decides the handle it holds.
    	PRE_REQUISITE = getVariable("PRE_REQUISITE");
    	NEXT_SESSION_RESPONSE = getVariable("NEXT_SESSION_RESPONSE");
    	LOGIN_NAME = getVariable("LOGIN_NAME");
    	PROXY_PORT = getVariable("PROXY_PORT");
    	COLLECTOR_IGNORE_CONFIGURATION = getVariable("COLLECTOR_IGNORE_CONFIGURATION");
    	ORACLE_HOME_KEY = getVariable("ORACLE_HOME_KEY");
    	ORACLE_HOME_SERVICE = getVariable("ORACLE_HOME_SERVICE");
    	SHOW_NODE_SELECTION_PAGE = getVariable("SHOW_NODE_SELECTION_PAGE");
    	CLUSTER_NEW_VIRTUAL_HOSTNAMES = getVariable("CLUSTER_NEW_VIRTUAL_HOSTNAMES");
    	SHOW_END_SESSION_PAGE = getVariable("SHOW_END_SESSION_PAGE");
    	UNIX_GROUP_NAME = getVariable("UNIX_GROUP_NAME");
    	EXISTING_REMOTE_NODES = getVariable("EXISTING_REMOTE_NODES");
    	SHOW_XML_PREREQ_PAGE = getVariable("SHOW_XML_PREREQ_PAGE");
    	PROXY_USER = getVariable("PROXY_USER");
    	SELECTED_PLATFORMS = getVariable("SELECTED_PLATFORMS");
    	APPLTOP_NAME = getVariable("APPLTOP_NAME");
    	SHOW_EXIT_CONFIRMATION = getVariable("SHOW_EXIT_CONFIRMATION");
    	SHOW_COMPONENT_LOCATIONS_PAGE = getVariable("SHOW_COMPONENT_LOCATIONS_PAGE");
    	REMOTE_NODES = getVariable("REMOTE_NODES");
    	ToplevelComps = getVariable("ToplevelComps");
    	SELECTED_LANGUAGES = getVariable("SELECTED_LANGUAGES");
    	METALINK_PASSWORD = getVariable("METALINK_PASSWORD");
    	ROOTSH_STATUS = getVariable("ROOTSH_STATUS");
    	REMOTE_CLEAN_MACHINES = getVariable("REMOTE_CLEAN_MACHINES");
    	PROD_HOME = getVariable("PROD_HOME");
    	APPLTOP = getVariable("APPLTOP");
    	INVENTORY_LOCATION = getVariable("INVENTORY_LOCATION");
    	SUPPRESS_BUGLIST_WARNING = getVariable("SUPPRESS_BUGLIST_WARNING");
    	ENCAPSULATING_AGGREGATE_NAME = getVariable("ENCAPSULATING_AGGREGATE_NAME");

    	// Component-specific handles, as opposed to the system variables above; their values are
    	// produced on demand by the getCalculatedValueObject_ methods with the same names.
    	s_operatingSystem = getVariable("s_operatingSystem");
    	s_ociBkpFileName = getVariable("s_ociBkpFileName");
    	s_bundleName = getVariable("s_bundleName");
    	b_isWINDOWS = getVariable("b_isWINDOWS");
    	b_isUNIX =  getVariable("b_isUNIX");
    	s_patchLocation = getVariable("s_patchLocation");
		b_isSolaris = getVariable("b_isSolaris");
    	b_isLinuxAMD =  getVariable("b_isLinuxAMD");
    	b_isHP = getVariable("b_isHP");
    	b_isAIX = getVariable("b_isAIX");
    	b_ICinstall = getVariable("b_ICinstall");
    	s_ezLocation = getVariable("s_ezLocation");
     	b_clntshExists =  getVariable("b_clntshExists");
     	SO_VER = getVariable("SO_VER");
     	SO_EXT = getVariable("SO_EXT");

    	logger.exiting(this.getClass().getName(), methodName);
    }

     // Gets the variables
    public Object getCalculatedValueObject(String s)
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException
    {
         // Dispatches on the exact, case-sensitive variable name; s must not be null because
         // s.equals is called on it. For example "b_isHP" reaches getCalculatedValueObject_b_isHP,
         // while "B_ISHP" matches nothing.
         if(s.equals("SO_EXT"))
            return getCalculatedValueObject_SO_EXT();
         if(s.equals("SO_VER"))
            return getCalculatedValueObject_SO_VER();
         if(s.equals("b_ICinstall"))
            return getCalculatedValueObject_b_ICinstall();
         if(s.equals("b_clntshExists"))
            return getCalculatedValueObject_b_clntshExists();
         if(s.equals("b_isAIX"))
            return getCalculatedValueObject_b_isAIX();
         if(s.equals("b_isHP"))
            return getCalculatedValueObject_b_isHP();
         if(s.equals("b_isLinuxAMD"))
            return getCalculatedValueObject_b_isLinuxAMD();
         if(s.equals("b_isSolaris"))
            return getCalculatedValueObject_b_isSolaris();
         if(s.equals("b_isUNIX"))
            return getCalculatedValueObject_b_isUNIX();
         if(s.equals("b_isWINDOWS"))
          return getCalculatedValueObject_b_isWINDOWS();
         if(s.equals("s_bundleName"))
        	return getCalculatedValueObject_s_bundleName();
         if(s.equals("s_ezLocation"))
            return getCalculatedValueObject_s_ezLocation();
         if(s.equals("s_ociBkpFileName"))
            return getCalculatedValueObject_s_ociBkpFileName();
         if(s.equals("s_operatingSystem"))
            return getCalculatedValueObject_s_operatingSystem();
         if(s.equals("s_patchLocation"))
            return getCalculatedValueObject_s_patchLocation();
        // Any other name, including system variables such as ORACLE_HOME, gets null, which is how
        // this class reports that it has no calculation for that variable.
        return null;
    }

	// Validates the variables
    public void validate(String s, Object obj)
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException
    {
        // Every named branch returns at once and unknown names fall through to the end, so no
        // value is ever rejected and obj is never read; a check added later must go before the
        // return for its name.
        if(s.equals("SO_EXT"))
            return;
        if(s.equals("SO_VER"))
             return;
        if(s.equals("b_ICinstall"))
              return;
        if(s.equals("b_clntshExists"))
              return;
        if(s.equals("b_isAIX"))
              return;
        if(s.equals("b_isHP"))
              return;
        if(s.equals("b_isLinuxAMD"))
              return;
        if(s.equals("b_isSolaris"))
              return;
        if(s.equals("b_isUNIX"))
               return;
        if(s.equals("b_isWINDOWS"))
               return;
        if(s.equals("s_bundleName"))
               return;
        if(s.equals("s_ezLocation"))
             return;
        if(s.equals("s_ociBkpFileName"))
              return;
        if(s.equals("s_operatingSystem"))
              return;
        if(s.equals("s_patchLocation"))
              return;
    }
	
    // Returns the SO_EXT
    public Object getCalculatedValueObject_SO_EXT()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {

        	final String methodName = "getCalculatedValueObject_SO_EXT";
        	logger.entering(this.getClass().getName(),methodName);
        	// Reads b_isHP through the context rather than calling its calculation method
        	// directly, so the result is whatever value the context currently holds for that
        	// variable.
        	OiisVariable b_isHP1 = m_oCompContext.getVariable("b_isHP");
        	// The trace text records the expression this branch stands for, so a log reader can
        	// match the choice taken to the rule.
        	OiiolTextLogger.appendText("Expression: "
	       		    	+ "//condition:FLOW_OBJECT6" + "if( b_isHP ){",
	                        OiiolTextLogger.LOG_TRACE);
        	// The cast and unboxing need b_isHP to hold a non-null Boolean. Example:
        	// s_operatingSystem "HP_UX" makes b_isHP TRUE, giving ".sl"; "IBM_AIX" or any other
        	// name gives ".so".
        	if(((Boolean) b_isHP1.getValue()).booleanValue())
        	{
        		OiiolTextLogger.appendText("Expression: "
        				+ "\t\treturn \".sl\";",
        				OiiolTextLogger.LOG_TRACE);
        		logger.exiting(this.getClass().getName(),methodName );
  				return ".sl";
        	}
    		OiiolTextLogger.appendText("Expression: "
    				+ "\t\treturn \".so\";",
    				OiiolTextLogger.LOG_TRACE);
	        logger.exiting(this.getClass().getName(),methodName );
    	  	return ".so";
     }

    // Returns SO_VER
    public Object getCalculatedValueObject_SO_VER()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
        	final String methodName = "getCalculatedValueObject_SO_VER";
        	logger.entering(this.getClass().getName(),methodName);
        	// Reads the AIX flag, which getCalculatedValueObject_b_isAIX derives from
        	// s_operatingSystem by comparing it with "IBM_AIX" while ignoring case.
        	OiisVariable b_isAIX1 = m_oCompContext.getVariable("b_isAIX");
        	OiiolTextLogger.appendText("Expression: "
 	       		    	+ "//condition:FLOW_OBJECT6" + "if(  ! b_isAIX ){",
 	                        OiiolTextLogger.LOG_TRACE);
        	// Non-AIX platforms get ".11.1" and AIX gets the empty string. Paired with SO_EXT on a
        	// non-HP, non-AIX system this gives ".so" and ".11.1", the same suffix found in the
        	// libclntsh.so.11.1 name that b_clntshExists probes for.
        	if(!((Boolean) b_isAIX1.getValue()).booleanValue())
        	{
        		OiiolTextLogger.appendText("Expression: "
        				+ "      return \".11.1\";",
        				OiiolTextLogger.LOG_TRACE);
        		logger.exiting(this.getClass().getName(),methodName );
        		return ".11.1";
        	}
    		OiiolTextLogger.appendText("Expression: "
    				+ "   return \"\";",
    				OiiolTextLogger.LOG_TRACE);
    		logger.exiting(this.getClass().getName(),methodName ); 
        	// The empty string here is the AIX result, matching the libclntsh.a name probed for in
        	// b_clntshExists, which has no version suffix.
        	return "";
     }

    // Computes b_ICinstall
    public Object getCalculatedValueObject_b_ICinstall()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	// TRUE only when oracle.rdbms.ic is installed in ORACLE_HOME within 11.1.0.6.0 to
    	// 11.1.0.99.0 and oracle.jdk in 1.5.0.0.0 to 1.5.0.99.99 is not. Both queries always run,
    	// because their results are combined only at the end.
    	final String methodName = "getCalculatedValueObject_b_ICinstall";
    	logger.entering(this.getClass().getName(),methodName);
    	// ORACLE_HOME is read once and its value is used as the location argument of both product
    	// queries below.
    	OiisVariable ORACLE_HOME1 = m_oCompContext.getVariable("ORACLE_HOME");
    	OiiolTextLogger.appendText("Expression:    return (areasQueries.productInstalled(false,                                        ORACLE_HOME,                                        \"oracle.rdbms.ic\",                                        \"11.1.0.6.0\",                                        \"11.1.0.99.0\",                                        false,                                        [\"InvalidInputException\":                                         userProcess(RETRY | IGNORE)]) &&           !areasQueries.productInstalled(false,                                        ORACLE_HOME,                                        \"oracle.jdk\",                                        \"1.5.0.0.0\",                                        \"1.5.0.99.99\",                                        false,                                        [\"InvalidInputException\":                                         userProcess(RETRY | IGNORE)]));",
    			OiiolTextLogger.LOG_TRACE);
    	int i = 1;
    	// The integer list goes unchanged into the library identifier; the same thirty values, in
    	// the same order, are used for every areasQueries, fileQueries and generalQueries call in
    	// this class.
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	Vector vector1 = new Vector(6);
    	// Arguments are named and follow the order of the traced expression: location, product
    	// name, version range, whether compatible versions count, and the install session, which
    	// uses the one-argument constructor and carries no value of its own.
    	vector1.addElement(new OiilActionInputElement("location", (String)ORACLE_HOME1.getValue(), false));
    	vector1.addElement(new OiilActionInputElement("name", "oracle.rdbms.ic", false));
    	vector1.addElement(new OiilActionInputElement("startVersion", "11.1.0.6.0", false));
    	vector1.addElement(new OiilActionInputElement("endVersion", "11.1.0.99.0", false));
    	// Passing FALSE here means that only a version inside the stated range counts as
    	// installed.
    	vector1.addElement(new OiilActionInputElement("acceptCompatible", Boolean.FALSE, false));
    	vector1.addElement(new OiilActionInputElement("installSession"));
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
    	// One handler for InvalidInputException with retry and continue both enabled, matching the
    	// RETRY | IGNORE choice in the traced expression; other exception types get no handler
    	// from this array.
    	handlers[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers[0]).setRetry(true);
    	((OiilExceptionDlg)handlers[0]).setContinue(true);
    	// Identifies the areasQueries library with a minimum version of 10.2.0.1.0; the identifier
    	// is stored in the shared libID field and is overwritten by the second query.
    	libID = new OiiiLibraryID("areasQueries", new OiiiVersion("10.2.0.1.0"), vector, new OiiiVersion("0.0"));

    	// The doQuery result is cast to Boolean and unboxed, so it must come back as a non-null
    	// Boolean or this line throws.
    	boolean returnValue = (Boolean)m_oCompContext.doQuery(libID, "productInstalled", vector1, Boolean.FALSE, handlers, true);
    	int j = 1;
    	Vector vector2 = new Vector(30);
    	vector2.addElement(new Integer(912));
    	vector2.addElement(new Integer(208));
    	vector2.addElement(new Integer(233));
    	vector2.addElement(new Integer(615));
    	vector2.addElement(new Integer(50));
    	vector2.addElement(new Integer(453));
    	vector2.addElement(new Integer(601));
    	vector2.addElement(new Integer(173));
    	vector2.addElement(new Integer(467));
    	vector2.addElement(new Integer(295));
    	vector2.addElement(new Integer(87));
    	vector2.addElement(new Integer(610));
    	vector2.addElement(new Integer(198));
    	vector2.addElement(new Integer(918));
    	vector2.addElement(new Integer(913));
    	vector2.addElement(new Integer(162));
    	vector2.addElement(new Integer(2));
    	vector2.addElement(new Integer(46));
    	vector2.addElement(new Integer(211));
    	vector2.addElement(new Integer(227));
    	vector2.addElement(new Integer(197));
    	vector2.addElement(new Integer(421));
    	vector2.addElement(new Integer(110));
    	vector2.addElement(new Integer(30));
    	vector2.addElement(new Integer(21));
    	vector2.addElement(new Integer(10021));
    	vector2.addElement(new Integer(111));
    	vector2.addElement(new Integer(90));
    	vector2.addElement(new Integer(168));
    	vector2.addElement(new Integer(888));
    	Vector vector3 = new Vector(6);
    	vector3.addElement(new OiilActionInputElement("location", (String)ORACLE_HOME1.getValue(), false));
    	// The second query differs from the first only in the product name and version range;
    	// everything else, including the handler setup, is rebuilt fresh rather than reused.
    	vector3.addElement(new OiilActionInputElement("name", "oracle.jdk", false));
    	vector3.addElement(new OiilActionInputElement("startVersion", "1.5.0.0.0", false));
    	vector3.addElement(new OiilActionInputElement("endVersion", "1.5.0.99.99", false));
    	vector3.addElement(new OiilActionInputElement("acceptCompatible", Boolean.FALSE, false));
    	vector3.addElement(new OiilActionInputElement("installSession"));
    	OiilExceptionHandler handlers1[] = new OiilExceptionHandler[1];
    	// A separate handler array is built for the second query, so the two queries never share
    	// handler objects.
    	handlers1[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers1[0]).setRetry(true);
    	((OiilExceptionDlg)handlers1[0]).setContinue(true);
    	libID = new OiiiLibraryID("areasQueries", new OiiiVersion("10.2.0.1.0"), vector2, new OiiiVersion("0.0"));

    	// Runs even when the first query has already returned false, so both product checks, and
    	// any retry dialogs they raise, happen on every call.
    	boolean returnValue1 = (Boolean)m_oCompContext.doQuery(libID, "productInstalled", vector3, Boolean.FALSE, handlers1, true);
        logger.exiting(this.getClass().getName(),methodName );
        // Example: rdbms.ic present and no matching JDK gives true and !false, which is TRUE; if
        // the JDK in range is also present the result is FALSE.
        return returnValue && !returnValue1 ? Boolean.TRUE : Boolean.FALSE;
    }

    // Computes b_clntshExists
    public Object getCalculatedValueObject_b_clntshExists()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	// TRUE when at least one of three client library files exists under s_patchLocation/lib:
    	// the .so.11.1 name, the .sl.11.1 name or the .a archive; all three checks always run.
    	final String methodName = "getCalculatedValueObject_b_clntshExists";
    	logger.entering(this.getClass().getName(),methodName);
    	// s_patchLocation is read once and its value is the prefix for all three file names, so
    	// the checks look under whichever directory getCalculatedValueObject_s_patchLocation
    	// chose.
    	OiisVariable s_patchLocation1 = m_oCompContext.getVariable("s_patchLocation");
    	OiiolTextLogger.appendText("Expression:     return (fileQueries.exists(false,                    s_patchLocation + pathify (\"/lib/libclntsh.so.11.1\"),                    [\"InvalidInputException\": userProcess( RETRY | IGNORE)]) ||            fileQueries.exists(false,                    s_patchLocation + pathify (\"/lib/libclntsh.sl.11.1\"),                    [\"InvalidInputException\": userProcess( RETRY | IGNORE)]) ||            fileQueries.exists(false,                    s_patchLocation + pathify (\"/lib/libclntsh.a\"),                    [\"InvalidInputException\": userProcess( RETRY | IGNORE)]));",
    			OiiolTextLogger.LOG_TRACE);
    	int i = 1;
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	Vector vector1 = new Vector(1);
    	// Each file name is the patch location followed by the pathify result of a fixed relative
    	// path, e.g. s_patchLocation "/u01/db" plus the pathified "/lib/libclntsh.so.11.1".
    	vector1.addElement(new OiilActionInputElement("filename", (String)s_patchLocation1.getValue() + OiixFunctionOps.pathify("/lib/libclntsh.so.11.1"), false));
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
    	// Same InvalidInputException handler with retry and continue as the product queries,
    	// rebuilt for each of the three checks.
    	handlers[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers[0]).setRetry(true);
    	((OiilExceptionDlg)handlers[0]).setContinue(true);
    	// Uses the fileQueries library at minimum version 10.1.0.3.0; libID is overwritten again
    	// by the second and third checks.
    	libID = new OiiiLibraryID("fileQueries", new OiiiVersion("10.1.0.3.0"), vector, new OiiiVersion("0.0"));

    	// The exists result is unboxed, so each query must return a non-null Boolean.
    	boolean returnValue = (Boolean)m_oCompContext.doQuery(libID, "exists", vector1, Boolean.FALSE, handlers, true);
    	int j = 1;
    	Vector vector2 = new Vector(30);
    	vector2.addElement(new Integer(912));
    	vector2.addElement(new Integer(208));
    	vector2.addElement(new Integer(233));
    	vector2.addElement(new Integer(615));
    	vector2.addElement(new Integer(50));
    	vector2.addElement(new Integer(453));
    	vector2.addElement(new Integer(601));
    	vector2.addElement(new Integer(173));
    	vector2.addElement(new Integer(467));
    	vector2.addElement(new Integer(295));
    	vector2.addElement(new Integer(87));
    	vector2.addElement(new Integer(610));
    	vector2.addElement(new Integer(198));
    	vector2.addElement(new Integer(918));
    	vector2.addElement(new Integer(913));
    	vector2.addElement(new Integer(162));
    	vector2.addElement(new Integer(2));
    	vector2.addElement(new Integer(46));
    	vector2.addElement(new Integer(211));
    	vector2.addElement(new Integer(227));
    	vector2.addElement(new Integer(197));
    	vector2.addElement(new Integer(421));
    	vector2.addElement(new Integer(110));
    	vector2.addElement(new Integer(30));
    	vector2.addElement(new Integer(21));
    	vector2.addElement(new Integer(10021));
    	vector2.addElement(new Integer(111));
    	vector2.addElement(new Integer(90));
    	vector2.addElement(new Integer(168));
    	vector2.addElement(new Integer(888));
    	Vector vector3 = new Vector(1);
    	// Second candidate: the .sl.11.1 variant of the same library name, with the rest of the
    	// query set up exactly as for the first.
    	vector3.addElement(new OiilActionInputElement("filename", (String)s_patchLocation1.getValue() + OiixFunctionOps.pathify("/lib/libclntsh.sl.11.1"), false));
    	OiilExceptionHandler handlers1[] = new OiilExceptionHandler[1];
    	handlers1[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers1[0]).setRetry(true);
    	((OiilExceptionDlg)handlers1[0]).setContinue(true);
    	libID = new OiiiLibraryID("fileQueries", new OiiiVersion("10.1.0.3.0"), vector2, new OiiiVersion("0.0"));

    	boolean returnValue1 = (Boolean)m_oCompContext.doQuery(libID, "exists", vector3, Boolean.FALSE, handlers1, true);
    	int k = 1;
    	Vector vector4 = new Vector(30);
    	vector4.addElement(new Integer(912));
    	vector4.addElement(new Integer(208));
    	vector4.addElement(new Integer(233));
    	vector4.addElement(new Integer(615));
    	vector4.addElement(new Integer(50));
    	vector4.addElement(new Integer(453));
    	vector4.addElement(new Integer(601));
    	vector4.addElement(new Integer(173));
    	vector4.addElement(new Integer(467));
    	vector4.addElement(new Integer(295));
    	vector4.addElement(new Integer(87));
    	vector4.addElement(new Integer(610));
    	vector4.addElement(new Integer(198));
    	vector4.addElement(new Integer(918));
    	vector4.addElement(new Integer(913));
    	vector4.addElement(new Integer(162));
    	vector4.addElement(new Integer(2));
    	vector4.addElement(new Integer(46));
    	vector4.addElement(new Integer(211));
    	vector4.addElement(new Integer(227));
    	vector4.addElement(new Integer(197));
    	vector4.addElement(new Integer(421));
    	vector4.addElement(new Integer(110));
    	vector4.addElement(new Integer(30));
    	vector4.addElement(new Integer(21));
    	vector4.addElement(new Integer(10021));
    	vector4.addElement(new Integer(111));
    	vector4.addElement(new Integer(90));
    	vector4.addElement(new Integer(168));
    	vector4.addElement(new Integer(888));
    	Vector vector5 = new Vector(1);
    	// Third candidate: the static archive libclntsh.a, which carries no version suffix.
    	vector5.addElement(new OiilActionInputElement("filename", (String)s_patchLocation1.getValue() + OiixFunctionOps.pathify("/lib/libclntsh.a"), false));
    	OiilExceptionHandler handlers2[] = new OiilExceptionHandler[1];
    	handlers2[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers2[0]).setRetry(true);
    	((OiilExceptionDlg)handlers2[0]).setContinue(true);
    	libID = new OiiiLibraryID("fileQueries", new OiiiVersion("10.1.0.3.0"), vector4, new OiiiVersion("0.0"));

    	// Runs even if an earlier check already found a file, because the three results are only
    	// combined in the return below.
    	boolean returnValue2 = (Boolean)m_oCompContext.doQuery(libID, "exists", vector5, Boolean.FALSE, handlers2, true);
    	logger.exiting(this.getClass().getName(),methodName );
        // Example: only libclntsh.a present gives false, false, true and so TRUE; if none of the
        // three exists the result is FALSE.
        return returnValue || returnValue1 || returnValue2 ? Boolean.TRUE : Boolean.FALSE;
    }

    // Get isAIX
    public Object getCalculatedValueObject_b_isAIX()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_b_isAIX";
    	logger.entering(this.getClass().getName(),methodName);
    	// The local handle shadows the s_operatingSystem field and is fetched fresh from the
    	// context on each call, so the field's binding does not affect this result.
    	OiisVariable s_operatingSystem = m_oCompContext.getVariable("s_operatingSystem");
    	OiiolTextLogger.appendText("Expression: "
			+ "return  ( strEqualsIgnoreCase(\"IBM_AIX\", s_operatingSystem) ) ;",
			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
        // Case-insensitive match against "IBM_AIX": "ibm_aix" gives TRUE, while "AIX" or the
        // "Unknown OS" fallback gives FALSE.
        return ( OiixFunctionOps.strEqualsIgnoreCase("IBM_AIX", (String)s_operatingSystem.getValue()).booleanValue()) ? Boolean.TRUE : Boolean.FALSE ;
    }

    // Get isHP
    public Object getCalculatedValueObject_b_isHP()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_b_isHP";
    	logger.entering(this.getClass().getName(),methodName);
    	// Same fresh lookup of s_operatingSystem as in the AIX check; this flag in turn picks the
    	// library suffix in SO_EXT.
    	OiisVariable s_operatingSystem = m_oCompContext.getVariable("s_operatingSystem");
    	OiiolTextLogger.appendText("Expression: "
			+ "return  ( strEqualsIgnoreCase(\"HP_UX\", s_operatingSystem) ) ;",
			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
        // Case-insensitive match against "HP_UX"; for example "hp_ux" gives TRUE, and any other
        // operating system name gives FALSE.
        return ( OiixFunctionOps.strEqualsIgnoreCase("HP_UX", (String)s_operatingSystem.getValue()).booleanValue()) ? Boolean.TRUE : Boolean.FALSE ;
    }

    // Get isLinuxAMD
    public Object getCalculatedValueObject_b_isLinuxAMD()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
 	   final String methodName ="getCalculatedValueObject_b_isLinuxAMD";
 	   logger.entering(this.getClass().getName(),methodName );
 	   // Despite its name, this flag never looks at the OS name: it is TRUE only on a platform in
 	   // the UNIX group whose GetLongBit query answers "64".
 	   OiisVariable b_isUNIX = m_oCompContext.getVariable("b_isUNIX");
        OiiolTextLogger.appendText("Expression: "
        		+ "        string mystr;",
        		OiiolTextLogger.LOG_TRACE);
        // Starts as the empty string; it is only replaced by the query result inside the UNIX
        // branch.
        String mystr = "";
        OiiolTextLogger.appendText("Expression: "
       		    	+ "//condition:FLOW_OBJECT6" + "if( b_isUNIX ){",
                        OiiolTextLogger.LOG_TRACE);
        // The unboxing needs b_isUNIX to hold a non-null Boolean. Platforms outside the UNIX group
        // skip the query entirely and fall through to FALSE.
        if(((Boolean) b_isUNIX.getValue()).booleanValue())
        {
        	OiiolTextLogger.appendText("Expression: "
            		+ "                mystr=UtilQueries.GetLongBit(\"\",[\"IOException\": userProcess( RETRY | IGNORE)]);",
            		OiiolTextLogger.LOG_TRACE);
        	// This library identifier uses its own fourteen-value list and two version arguments,
        	// 11.1.0.7.0 and 10.2.0.0.0, unlike the thirty-value lists used by the other queries.
        	Vector vector = new Vector(14);
        	vector.addElement(new Integer(453));
        	vector.addElement(new Integer(615));
        	vector.addElement(new Integer(50));
        	vector.addElement(new Integer(208));
        	vector.addElement(new Integer(233));
        	vector.addElement(new Integer(912));
        	vector.addElement(new Integer(2));
        	vector.addElement(new Integer(610));
        	vector.addElement(new Integer(87));
        	vector.addElement(new Integer(46));
        	vector.addElement(new Integer(30));
        	vector.addElement(new Integer(110));
        	vector.addElement(new Integer(197));
        	vector.addElement(new Integer(211));
        	// GetLongBit takes no named arguments, so its argument vector is left empty.
        	Vector vector1 = new Vector(0);
        	OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
        	// Here the handler catches IOException rather than InvalidInputException, again with
        	// retry and continue enabled.
        	handlers[0] = new OiilExceptionDlg("IOException", null);
        	((OiilExceptionDlg)handlers[0]).setRetry(true);
        	((OiilExceptionDlg)handlers[0]).setContinue(true);
        	libID = new OiiiLibraryID("UtilQueries", new OiiiVersion("11.1.0.7.0"), vector, new OiiiVersion("10.2.0.0.0"));

    	    // The result is cast to String, with the empty string passed in the same position the
    	    // other queries use for FALSE.
    	    mystr = (String) (m_oCompContext.doQuery(libID, "GetLongBit", vector1, "", handlers, true));
    		OiiolTextLogger.appendText("Expression: "
					+ "                return strEqualsIgnoreCase(mystr,\"64\");",
					OiiolTextLogger.LOG_TRACE);
    		logger.exiting(this.getClass().getName(),methodName );
    		// Case-insensitive comparison with "64": "64" gives TRUE, while "32" or an empty
    		// answer gives FALSE.
    		return (OiixFunctionOps.strEqualsIgnoreCase(mystr,"64")).booleanValue() ? Boolean.TRUE : Boolean.FALSE;
        }
    	OiiolTextLogger.appendText("Expression: "
				+ "        return false;",
				OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
        // Reached only when b_isUNIX is FALSE, so no query runs on that path.
        return Boolean.FALSE;
    }

    //Get isSolaris
    public Object getCalculatedValueObject_b_isSolaris()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_b_isSolaris";
    	logger.entering(this.getClass().getName(),methodName);
    	// Fresh lookup of s_operatingSystem, shadowing the field as in the other platform checks.
    	OiisVariable s_operatingSystem = m_oCompContext.getVariable("s_operatingSystem");
    	OiiolTextLogger.appendText("Expression: "
			+ "return  ( strEqualsIgnoreCase(\"Solaris\", s_operatingSystem) ||"
			+ "          strEqualsIgnoreCase(\"SunOS\", s_operatingSystem) ) ;",
			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
        // Written as "not Solaris and not SunOS gives FALSE", which makes it TRUE when either name
        // matches, ignoring case: "SunOS" or "SOLARIS" gives TRUE, "Linux" gives FALSE.
        return (!OiixFunctionOps.strEqualsIgnoreCase("Solaris", (String)s_operatingSystem.getValue()).booleanValue()) && !OiixFunctionOps.strEqualsIgnoreCase("SunOS", (String)s_operatingSystem.getValue()).booleanValue() ? Boolean.FALSE: Boolean.TRUE ;
    }    
    
    // Get is UNIX
    public Object getCalculatedValueObject_b_isUNIX()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	// Asks the library whether the current platform belongs to the UNIX group; unlike the
    	// name-based flags, this does not read s_operatingSystem.
    	final String methodName = "getCalculatedValueObject_b_isUNIX";
    	logger.entering(this.getClass().getName(),methodName);
    	OiiolTextLogger.appendText("Expression: "
			+ "return generalQueries.isCurrentPlatformInGroup(false,\"UNIX\");",
			OiiolTextLogger.LOG_TRACE);
    	int i = 1;
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	Vector vector1 = new Vector(1);
    	// The single named argument selects the platform group to test.
    	vector1.addElement(new OiilActionInputElement("platGroup", "UNIX", false));
    	// An empty handler array, so no retry or ignore dialog is set up for this query.
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[0];
    	libID = new OiiiLibraryID("generalQueries", new OiiiVersion("10.2.0.2.0"), vector, new OiiiVersion("0.0"));

    	// The result is unboxed and must be a non-null Boolean; the Boolean wrapper is then
    	// rebuilt for the return.
    	boolean returnValue = (Boolean)m_oCompContext.doQuery(libID, "isCurrentPlatformInGroup", vector1, Boolean.FALSE, handlers, true);
    	logger.exiting(this.getClass().getName(),methodName );
        return returnValue ? Boolean.TRUE : Boolean.FALSE;
    }

    // Get isWINDOWS
    public Object getCalculatedValueObject_b_isWINDOWS()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	// Same query as the UNIX check with the WINDOWS group instead; the two flags are computed
    	// separately, so a platform in neither group gets FALSE for both.
    	final String methodName = "getCalculatedValueObject_b_isWINDOWS";
    	logger.entering(this.getClass().getName(),methodName);
    	OiiolTextLogger.appendText("Expression: "
			+ "return generalQueries.isCurrentPlatformInGroup(false," +
			"    \"WINDOWS\");",
			OiiolTextLogger.LOG_TRACE);
    	int i = 1;
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	Vector vector1 = new Vector(1);
    	vector1.addElement(new OiilActionInputElement("platGroup", "WINDOWS", false));
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[0];
    	libID = new OiiiLibraryID("generalQueries", new OiiiVersion("10.2.0.2.0"), vector, new OiiiVersion("0.0"));

    	// As in the UNIX check, there are no exception handlers, and the result must unbox to a
    	// Boolean.
    	boolean returnValue = (Boolean)m_oCompContext.doQuery(libID, "isCurrentPlatformInGroup", vector1, Boolean.FALSE, handlers, true);
    	logger.exiting(this.getClass().getName(),methodName );
        return returnValue ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Always the empty string, whatever the platform or install state.
     */
    public Object getCalculatedValueObject_s_bundleName()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_s_bundleName";
    	logger.entering(this.getClass().getName(),methodName);
    	OiiolTextLogger.appendText("Expression: "
			+ "return \"\";",
			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
    	return "";
    }

   // Get ezLocation
    public Object getCalculatedValueObject_s_ezLocation()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_s_ezLocation";
    	logger.entering(this.getClass().getName(),methodName);
    	// Fetches s_patchLocation fresh from the context, so this path follows whichever directory
    	// the patch location calculation chose.
    	OiisVariable s_patchLocation1 = m_oCompContext.getVariable("s_patchLocation");
    	OiiolTextLogger.appendText("Expression: "
    			+ "  return s_patchLocation + \"/instantclient\";",
    			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
    	// Unlike the library file paths, the suffix is appended as-is with a forward slash and no
    	// pathify; e.g. "/u01/db/install/patch111" becomes
    	// "/u01/db/install/patch111/instantclient".
    	return (String)s_patchLocation1.getValue() + "/instantclient";
    }

    // Get ociBkpFileName
    public Object getCalculatedValueObject_s_ociBkpFileName()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_s_ociBkpFileName";
    	logger.entering(this.getClass().getName(),methodName);
    	OiiolTextLogger.appendText("Expression: "
    			+ "  return \"\";",
    			OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
    	// Always the empty string, for every platform and install state.
    	return "";
     }

    // Get operating system
    public Object getCalculatedValueObject_s_operatingSystem()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	// Supplies the OS name that the AIX, HP and Solaris flags compare against, so a change
    	// here changes all three.
    	final String methodName = "getCalculatedValueObject_s_operatingSystem";
    	logger.entering(this.getClass().getName(),methodName);
    	OiiolTextLogger.appendText("Expression: "
			+ "return generalQueries.getOSName(\"Unknown OS\");",
			OiiolTextLogger.LOG_TRACE);
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	// getOSName takes no named arguments, and the empty handler array means no dialog is set
    	// up for its failures.
    	Vector vector1 = new Vector(0);
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[0];
    	libID = new OiiiLibraryID("generalQueries", new OiiiVersion("10.2.0.2.0"), vector, new OiiiVersion("0.0"));

    	// Passes "Unknown OS" in the slot the other queries use for their FALSE or empty value and
    	// returns the string without checking it; "Unknown OS" matches none of the names, so every
    	// name-based platform flag is FALSE for it.
    	String ret_val = (String)(m_oCompContext.doQuery(libID, "getOSName", vector1, "Unknown OS", handlers, true));
		logger.exiting(this.getClass().getName(),methodName );
		return ret_val;
    }

  // Gets patch location
    public Object getCalculatedValueObject_s_patchLocation()
        throws OiifbCancelException, OiisVarSettingException, OiixRetryException
    {
    	final String methodName = "getCalculatedValueObject_s_patchLocation";
    	logger.entering(this.getClass().getName(),methodName);
    	// ORACLE_HOME is both the location searched for the product and the base of the returned
    	// path.
    	OiisVariable ORACLE_HOME1 = m_oCompContext.getVariable("ORACLE_HOME");
    	OiiolTextLogger.appendText("Expression: "
    			+ "   boolean retVal = false;",
    			OiiolTextLogger.LOG_TRACE);
    	// Starts false and is replaced by the query result below; it only stays false if that
    	// result is itself false.
    	boolean retVal = false;
    	OiiolTextLogger.appendText("Expression:    retVal = areasQueries.productInstalled(false,                                          ORACLE_HOME,                                          \"oracle.crs\",                                          \"10.1.0.2.0\",                                          \"99.9.9.9.9\",                                          false,                                          [\"InvalidInputException\":                                           userProcess( RETRY | IGNORE)]);",
    			OiiolTextLogger.LOG_TRACE);
    	int i = 1;
    	Vector vector = new Vector(30);
    	vector.addElement(new Integer(912));
    	vector.addElement(new Integer(208));
    	vector.addElement(new Integer(233));
    	vector.addElement(new Integer(615));
    	vector.addElement(new Integer(50));
    	vector.addElement(new Integer(453));
    	vector.addElement(new Integer(601));
    	vector.addElement(new Integer(173));
    	vector.addElement(new Integer(467));
    	vector.addElement(new Integer(295));
    	vector.addElement(new Integer(87));
    	vector.addElement(new Integer(610));
    	vector.addElement(new Integer(198));
    	vector.addElement(new Integer(918));
    	vector.addElement(new Integer(913));
    	vector.addElement(new Integer(162));
    	vector.addElement(new Integer(2));
    	vector.addElement(new Integer(46));
    	vector.addElement(new Integer(211));
    	vector.addElement(new Integer(227));
    	vector.addElement(new Integer(197));
    	vector.addElement(new Integer(421));
    	vector.addElement(new Integer(110));
    	vector.addElement(new Integer(30));
    	vector.addElement(new Integer(21));
    	vector.addElement(new Integer(10021));
    	vector.addElement(new Integer(111));
    	vector.addElement(new Integer(90));
    	vector.addElement(new Integer(168));
    	vector.addElement(new Integer(888));
    	Vector vector1 = new Vector(6);
    	vector1.addElement(new OiilActionInputElement("location", (String)ORACLE_HOME1.getValue(), false));
    	// Looks for oracle.crs in ORACLE_HOME at any version from 10.1.0.2.0 to 99.9.9.9.9, with
    	// compatible versions not counted.
    	vector1.addElement(new OiilActionInputElement("name", "oracle.crs", false));
    	vector1.addElement(new OiilActionInputElement("startVersion", "10.1.0.2.0", false));
    	vector1.addElement(new OiilActionInputElement("endVersion", "99.9.9.9.9", false));
    	vector1.addElement(new OiilActionInputElement("acceptCompatible", Boolean.FALSE, false));
    	vector1.addElement(new OiilActionInputElement("installSession"));
    	OiilExceptionHandler handlers[] = new OiilExceptionHandler[1];
    	// InvalidInputException handler with retry and continue, as for the other product queries.
    	handlers[0] = new OiilExceptionDlg("InvalidInputException", null);
    	((OiilExceptionDlg)handlers[0]).setRetry(true);
    	((OiilExceptionDlg)handlers[0]).setContinue(true);
    	libID = new OiiiLibraryID("areasQueries", new OiiiVersion("10.2.0.1.0"), vector, new OiiiVersion("0.0"));

    	// The doQuery result is unboxed into the local flag, so it must be a non-null Boolean.
    	retVal = (Boolean)m_oCompContext.doQuery(libID, "productInstalled", vector1, Boolean.FALSE, handlers, true);
    	OiiolTextLogger.appendText("Expression: "
        		+ "//condition:FLOW_OBJECT6" + "if( retVal ){",
            		OiiolTextLogger.LOG_TRACE);
    	// Example: with ORACLE_HOME "/u01/db" and that product found, the result is "/u01/db" plus
    	// the pathify result for "/install/patch111"; otherwise it is "/u01/db" itself.
    	if(retVal)
    	{
    		OiiolTextLogger.appendText("Expression:       return ORACLE_HOME + pathify(\"/install/patch111\");",
    				OiiolTextLogger.LOG_TRACE);
    		logger.exiting(this.getClass().getName(),methodName );
    		return (String)ORACLE_HOME1.getValue() + OiixFunctionOps.pathify("/install/patch111");
    	}
    	OiiolTextLogger.appendText("Expression: "
				+ "    return ORACLE_HOME;",
				OiiolTextLogger.LOG_TRACE);
    	logger.exiting(this.getClass().getName(),methodName );
    	// Without the product, the patch location is simply ORACLE_HOME, so the library checks
    	// then look in ORACLE_HOME/lib and s_ezLocation becomes ORACLE_HOME/instantclient.
    	return (String)ORACLE_HOME1.getValue();
    }
    
    /**
     * Hands the variable to the base class and also caches it in the PRE_REQUISITE field,
     * replacing the handle bound by name in initVariables.
     */
    public void setPreRequisite(OiisPreRequisiteVar prereqVar)    {
    	super.setPreRequisite(prereqVar);
    	// The cast needs the passed object to be an OiisVariable at runtime. If this runs before
    	// init, initVariables later overwrites the field with the by-name lookup.
    	PRE_REQUISITE = (OiisVariable)prereqVar;
    }        
}
