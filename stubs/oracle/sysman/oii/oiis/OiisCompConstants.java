// Part of the stand-in for the installer host, not the real one: a component's constants table.
package oracle.sysman.oii.oiis;

import java.util.HashMap;
import java.util.Map;

public class OiisCompConstants
{
    private final Map<String, OiisGenericConstant> constants = new HashMap<>();

    /** The one constant of that name, made on its first look-up. */
    public OiisGenericConstant getConstant(String name)
    {
        return constants.computeIfAbsent(name, n -> new OiisGenericConstant());
    }
}
