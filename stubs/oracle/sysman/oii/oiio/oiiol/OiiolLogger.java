// Part of the stand-in for the installer host, not the real one: hands out java.util.logging loggers.
package oracle.sysman.oii.oiio.oiiol;

import java.util.logging.Logger;

public class OiiolLogger
{
    public static Logger getOiiolLogger(String name, String resourceBundleName)
    {
        return Logger.getLogger(name, resourceBundleName);
    }
}
