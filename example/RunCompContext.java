// Does the installer host's part, and no more, so CompContext can be run on a user's own input:
// creates and initialises it, sets the session variables given as NAME=value, and prints each
// variable it calculates. The expression trace goes to standard error.

import Patches.oracle.rdbms.ic.v11_1_0_7_0.CompContext;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

public class RunCompContext
{
    private static final String[] CALCULATED = {"SO_EXT", "SO_VER", "b_ICinstall", "b_clntshExists",
        "b_isAIX", "b_isHP", "b_isLinuxAMD", "b_isSolaris", "b_isUNIX", "b_isWINDOWS", "s_bundleName",
        "s_ezLocation", "s_ociBkpFileName", "s_operatingSystem", "s_patchLocation"};
    private static final String USAGE =
        "usage: java -cp target/classes RunCompContext ORACLE_HOME=<folder> [NAME=value ...]";

    public static void main(String[] args) throws Exception
    {
        CompContext context = new CompContext();
        context.init(new OiiiCompInstallID(), new OiicPullSession());
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) {
                System.err.println(USAGE);
                System.exit(2);
            }
            context.getVariable(arg.substring(0, eq)).setValue(arg.substring(eq + 1));
        }
        // The host always gives the home; without it every location would start with "null".
        if (context.getVariable("ORACLE_HOME").getValue() == null) {
            System.err.println(USAGE);
            System.exit(2);
        }
        System.out.println("IP1 flow count = " + context.getIP1FlowCount());
        System.out.println("IP2 flow count = " + context.getIP2FlowCount());
        for (String name : CALCULATED)
            System.out.println(name + " = " + context.getVariable(name).getValue());
    }
}
