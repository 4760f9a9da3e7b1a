// Part of the stand-in for the installer host, not the real one: a named session variable of a
// component context.
package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiix.OiixRetryException;

public class OiisVariable
{
    private final OiisCompContext context;
    private final String name;
    private Object value;

    OiisVariable(OiisCompContext context, String name)
    {
        this.context = context;
        this.name = name;
    }

    /** Sets the session's value, as the host does for ORACLE_HOME and the like. */
    public void setValue(Object value)
    {
        this.value = value;
    }

    /**
     * The value set, if any; else the context's calculation for this name, validated, fresh on
     * each read.
     */
    public Object getValue()
        throws OiisVarSettingException, OiifbCancelException, OiixRetryException
    {
        if (value != null)
            return value;
        Object calculated = context.getCalculatedValueObject(name);
        context.validate(name, calculated);
        return calculated;
    }
}
