// Part of the stand-in for the installer host, not the real one: the prerequisite variable the
// host hands to a patch context.
package oracle.sysman.oii.oiis;

public class OiisPreRequisiteVar extends OiisVariable
{
    public OiisPreRequisiteVar(OiisCompContext context, String name)
    {
        super(context, name);
    }
}
