// Part of the stand-in for the installer host, not the real one: handles a query failure by the
// name of its exception. The stand-in shows no dialog, so only continue is acted on.
package oracle.sysman.oii.oiil;

public class OiilExceptionDlg extends OiilExceptionHandler
{
    private final String exceptionName;
    private boolean cont;

    public OiilExceptionDlg(String exceptionName, String message)
    {
        this.exceptionName = exceptionName;
    }

    /** No dialog asks the user here, so a query is never retried. */
    public void setRetry(boolean retry)
    {
    }

    public void setContinue(boolean cont)
    {
        this.cont = cont;
    }

    /** Whether this handler lets a query that failed with the named exception continue. */
    public boolean continues(Exception e)
    {
        return cont && e.getClass().getSimpleName().equals(exceptionName);
    }
}
