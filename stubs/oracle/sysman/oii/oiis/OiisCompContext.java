// Part of the stand-in for the installer host, not the real one: the base of a component context.
// It keeps the session's variables and constants, and runs the host's query libraries on this
// machine: installed products from <location>/inventory/products.properties, files, platform.
package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionDlg;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixRetryException;

/**
 * Keeps one variable per name and one constants table per context, and answers doQuery by the
 * query name alone from this machine: a products.properties file under the given location (version
 * range inclusive at both ends), file existence, Windows or UNIX group, OS name and data model.
 * Any failure, an unknown query name included, is answered with the default only when an
 * OiilExceptionDlg set to continue names that exception's simple class name; otherwise it is
 * rethrown as OiisVarSettingException.
 */
public abstract class OiisCompContext
{
    private final Map<String, OiisVariable> variables = new HashMap<>();
    private final OiisCompConstants constants = new OiisCompConstants();
    private OiiiCompInstallID compInstallId;
    private OiicPullSession pullSession;

    public void init(OiiiCompInstallID compInstallId, OiicPullSession pullSession)
    {
        this.compInstallId = compInstallId;
        this.pullSession = pullSession;
    }

    public OiiiCompInstallID getCompInstallID()
    {
        return compInstallId;
    }

    public OiicPullSession getPullSession()
    {
        return pullSession;
    }

    /** The one variable of that name in this context, made on its first look-up. */
    public OiisVariable getVariable(String name)
    {
        return variables.computeIfAbsent(name, n -> new OiisVariable(this, n));
    }

    public OiisCompConstants getCompConstants()
    {
        return constants;
    }

    public abstract Object getCalculatedValueObject(String name)
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException;

    public abstract void validate(String name, Object value)
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException;

    /**
     * Runs the named query on the named arguments. A failure that a handler continues past is
     * traced and answers defaultValue; any other failure is thrown as OiisVarSettingException.
     */
    public Object doQuery(OiiiLibraryID libID, String query, Vector args, Object defaultValue,
                          OiilExceptionHandler[] handlers, boolean flag)
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException
    {
        Map<String, Object> in = new HashMap<>();
        for (Object arg : args)
            in.put(((OiilActionInputElement) arg).getName(), ((OiilActionInputElement) arg).getValue());
        try {
            switch (query) {
            case "productInstalled":
                return productInstalled((String) in.get("location"), (String) in.get("name"),
                        new OiiiVersion((String) in.get("startVersion")), new OiiiVersion((String) in.get("endVersion")));
            case "exists":
                return exists((String) in.get("filename"));
            case "isCurrentPlatformInGroup":
                String group = System.getProperty("os.name").startsWith("Windows") ? "WINDOWS" : "UNIX";
                return group.equals(in.get("platGroup"));
            case "getOSName":
                // The host names AIX and HP-UX as the expressions compare them.
                String os = System.getProperty("os.name");
                return os.equals("AIX") ? "IBM_AIX" : os.equals("HP-UX") ? "HP_UX" : os;
            case "GetLongBit":
                return System.getProperty("sun.arch.data.model");
            default:
                throw new IllegalArgumentException("no such query");
            }
        } catch (Exception e) {
            for (OiilExceptionHandler handler : handlers) {
                if (handler instanceof OiilExceptionDlg && ((OiilExceptionDlg) handler).continues(e)) {
                    OiiolTextLogger.appendText(query + " failed, continuing: " + e, OiiolTextLogger.LOG_TRACE);
                    return defaultValue;
                }
            }
            throw new OiisVarSettingException(query + " failed: " + e);
        }
    }

    private static Boolean productInstalled(String location, String name, OiiiVersion start, OiiiVersion end)
        throws InvalidInputException, IOException
    {
        if (location == null || !new File(location).isDirectory())
            throw new InvalidInputException("no such folder: " + location);
        File inventory = new File(location, "inventory" + File.separator + "products.properties");
        if (!inventory.isFile())
            return Boolean.FALSE;
        Properties products = new Properties();
        try (Reader reader = new FileReader(inventory)) {
            products.load(reader);
        }
        String version = products.getProperty(name);
        if (version == null)
            return Boolean.FALSE;
        OiiiVersion installed = new OiiiVersion(version);
        return installed.compareTo(start) >= 0 && installed.compareTo(end) <= 0;
    }

    private static Boolean exists(String filename)
        throws InvalidInputException
    {
        if (filename == null || filename.isEmpty())
            throw new InvalidInputException("no file name");
        return new File(filename).exists();
    }
}
