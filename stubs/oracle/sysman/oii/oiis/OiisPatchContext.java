// Part of the stand-in for the installer host, not the real one: the base of a patch's
// component context, keeping its flow counts, wizard chain and prerequisite variable.
package oracle.sysman.oii.oiis;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;

public abstract class OiisPatchContext extends OiisCompContext
{
    private int ip1FlowCount;
    private int ip2FlowCount;
    private final List<OiifbCondWizOperation> chain = new ArrayList<>();
    private OiisPreRequisiteVar preRequisite;

    public OiisPatchContext(int a, int b, int c)
    {
    }

    public void setIP1FlowCount(int count)
    {
        ip1FlowCount = count;
    }

    public int getIP1FlowCount()
    {
        return ip1FlowCount;
    }

    public void setIP2FlowCount(int count)
    {
        ip2FlowCount = count;
    }

    public int getIP2FlowCount()
    {
        return ip2FlowCount;
    }

    public void addChainElement(OiifbCondWizOperation operation)
    {
        chain.add(operation);
    }

    public List<OiifbCondWizOperation> getChainElements()
    {
        return chain;
    }

    public void setPreRequisite(OiisPreRequisiteVar preRequisite)
    {
        this.preRequisite = preRequisite;
    }

    public OiisPreRequisiteVar getPreRequisite()
    {
        return preRequisite;
    }
}
