// Part of the stand-in for the installer host, not the real one: a plain class the host hands around.
package oracle.sysman.oii.oiii;

public class OiiiCompInstallID
{
}
