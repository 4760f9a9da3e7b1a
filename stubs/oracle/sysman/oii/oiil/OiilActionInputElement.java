// Part of the stand-in for the installer host, not the real one: one named argument of a query.
package oracle.sysman.oii.oiil;

public class OiilActionInputElement
{
    private final String name;
    private final Object value;

    public OiilActionInputElement(String name, Object value, boolean flag)
    {
        this.name = name;
        this.value = value;
    }

    public OiilActionInputElement(String name)
    {
        this(name, null, false);
    }

    public String getName()
    {
        return name;
    }

    public Object getValue()
    {
        return value;
    }
}
