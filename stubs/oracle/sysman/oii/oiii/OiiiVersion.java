// Part of the stand-in for the installer host, not the real one: a dotted version such as
// 11.1.0.7.0, compared numerically part by part, a missing part counting as 0.
package oracle.sysman.oii.oiii;

public class OiiiVersion implements Comparable<OiiiVersion>
{
    private final String[] parts;

    public OiiiVersion(String version)
    {
        parts = version.trim().split("\\.");
    }

    public int compareTo(OiiiVersion other)
    {
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int c = Long.compare(part(i), other.part(i));
            if (c != 0)
                return c;
        }
        return 0;
    }

    private long part(int i)
    {
        return i < parts.length ? Long.parseLong(parts[i]) : 0;
    }
}
