// Part of the stand-in for the installer host, not the real one: the failure of a query given an
// input it cannot use, which a handler named "InvalidInputException" may continue past.
package oracle.sysman.oii.oiis;

class InvalidInputException extends Exception
{
    InvalidInputException(String message)
    {
        super(message);
    }
}
