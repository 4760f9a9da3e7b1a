// Part of the stand-in for the installer host, not the real one: names a query library. The
// stand-in runs its queries by query name alone, so it keeps none of the identifier's parts.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiLibraryID
{
    public OiiiLibraryID(String name, OiiiVersion version, Vector ids, OiiiVersion minVersion)
    {
    }
}
