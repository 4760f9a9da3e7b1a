// Part of the stand-in for the installer host, not the real one: the host's trace, one line a
// text on standard error.
package oracle.sysman.oii.oiio.oiiol;

public class OiiolTextLogger
{
    public static final int LOG_TRACE = 1;

    public static void appendText(String text, int level)
    {
        System.err.println(text);
    }
}
