// Part of the stand-in for the installer host, not the real one: a checked exception of the host.
package oracle.sysman.oii.oiif.oiifb;

public class OiifbCancelException extends Exception
{
}
