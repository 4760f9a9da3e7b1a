// Part of the stand-in for the installer host, not the real one: a checked exception of the host.
package oracle.sysman.oii.oiis;

public class OiisDialogLoadingException extends Exception
{
}
