// Part of the stand-in for the installer host, not the real one: functions the expressions call.
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixFunctionOps
{
    /** Turns each '/' of the path into this platform's file separator. */
    public static String pathify(String path)
    {
        return path.replace('/', File.separatorChar);
    }

    public static Boolean strEqualsIgnoreCase(String a, String b)
    {
        return a != null && b != null && a.equalsIgnoreCase(b) ? Boolean.TRUE : Boolean.FALSE;
    }
}
