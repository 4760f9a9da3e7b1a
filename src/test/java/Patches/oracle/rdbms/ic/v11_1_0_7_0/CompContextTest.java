/*
 * Tests CompContext through its session variables: context() builds and initialises one and sets
 * inputs by name, and value() reads a variable, which the base class calculates with
 * getCalculatedValueObject and then validates whenever no value was set. Installed-product queries
 * read a temporary ORACLE_HOME made by home(), whose inventory/products.properties holds
 * name=version lines. trace() captures standard error, where the base class's text logger writes
 * the expression trace. Some tests change the os.name property and restore it in finally, because
 * the platform queries read it afresh on every call.
 */
package Patches.oracle.rdbms.ic.v11_1_0_7_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiis.OiisGenericConstant;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisVariable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompContextTest {

    /**
     * The names the context is expected to calculate, the same list RunCompContext prints; the
     * trace and validate tests go through each of them.
     */
    private static final List<String> CALCULATED = Arrays.asList("SO_EXT", "SO_VER", "b_ICinstall",
            "b_clntshExists", "b_isAIX", "b_isHP", "b_isLinuxAMD", "b_isSolaris", "b_isUNIX",
            "b_isWINDOWS", "s_bundleName", "s_ezLocation", "s_ociBkpFileName", "s_operatingSystem",
            "s_patchLocation");

    /**
     * Each test gets fresh folders that are deleted after it, so homes made by home() never carry
     * over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Settings come in name, value pairs: context("ORACLE_HOME", "/h", "b_isUNIX", Boolean.TRUE)
     * sets two variables. A set value is returned by getValue as it is, so it overrides whatever
     * the context would calculate for that name.
     */
    private static CompContext context(Object... settings) {
        CompContext context = new CompContext();
        context.init(new OiiiCompInstallID(), new OiicPullSession());
        for (int i = 0; i < settings.length; i += 2)
            context.getVariable((String) settings[i]).setValue(settings[i + 1]);
        return context;
    }

    /**
     * Reads through the variable rather than getCalculatedValueObject, so a value set in context()
     * wins and an unset one is calculated and validated as the host would do it.
     */
    private static Object value(CompContext context, String name) throws Exception {
        return context.getVariable(name).getValue();
    }

    /** An ORACLE_HOME holding the given inventory lines and lib/ files. */
    private String home(List<String> products, String... libs) throws Exception {
        // A new folder on each call, so one test can build several homes side by side.
        File home = folder.newFolder();
        new File(home, "inventory").mkdir();
        // Each list entry becomes one line; an empty list gives an empty inventory, in which every
        // product lookup finds no version and answers false.
        Files.write(new File(home, "inventory/products.properties").toPath(), products);
        for (String lib : libs) {
            File file = new File(home, lib);
            // Creates lib/ or install/patch111/lib/ as needed before making the empty file.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return home.getPath();
    }

    private interface Action {
        void run() throws Exception;
    }

    /** What the action writes to the host's trace. */
    private static String trace(Action action) throws Exception {
        // The real stream is kept so finally can put it back even when the action's assertion
        // fails; otherwise later tests would keep tracing into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    public void initBindsEveryVariableAndConstantByItsNameAndSetsTheFlowCounts() throws Exception {
        // Each field of type OiisVariable or OiisGenericConstant must be the very object that
        // getVariable or getConstant returns for the field's name; that holds because both
        // look-ups make one object per name and keep it.
        OiiiCompInstallID id = new OiiiCompInstallID();
        OiicPullSession session = new OiicPullSession();
        CompContext context = new CompContext();
        context.init(id, session);

        assertSame(id, context.getCompInstallID());
        assertSame(session, context.getPullSession());
        int variables = 0, constants = 0;
        for (Field field : CompContext.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.getType() == OiisVariable.class) {
                assertSame(field.getName(), context.getVariable(field.getName()), field.get(context));
                variables++;
            } else if (field.getType() == OiisGenericConstant.class) {
                assertSame(field.getName(), context.getCompConstants().getConstant(field.getName()), field.get(context));
                constants++;
            }
        }
        // The counts of such fields CompContext declares, so adding or removing one means changing
        // these numbers.
        assertEquals(117, variables);
        assertEquals(15, constants);
        assertEquals(5, context.getIP1FlowCount());
        assertEquals(17, context.getIP2FlowCount());
    }

    @Test
    public void theExampleStopsWithTheUsageWithoutAnOracleHome() throws Exception {
        // Runs the example in its own JVM because System.exit would end the test JVM. With no
        // arguments, ORACLE_HOME stays unset and its calculation gives null, so the example prints
        // the usage and exits with 2. The classpath is relative, so the test must run from the
        // project root.
        Process run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", "target/classes", "RunCompContext").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(2, run.waitFor());
    }

    @Test
    public void operatingSystemIsTheHostsOsName() throws Exception {
        // With s_operatingSystem unset, its value comes from the getOSName query, which gives the
        // host name except that AIX becomes IBM_AIX and HP-UX becomes HP_UX.
        String os = System.getProperty("os.name");
        assertEquals(os, value(context(), "s_operatingSystem"));
        try {
            System.setProperty("os.name", "AIX");
            assertEquals("IBM_AIX", value(context(), "s_operatingSystem"));
            System.setProperty("os.name", "HP-UX");
            // SO_EXT is worked out from the calculated OS name: HP-UX maps to HP_UX, which gives
            // ".sl".
            assertEquals(".sl", value(context(), "SO_EXT"));
        } finally {
            // Later tests read os.name, so the real value must be put back.
            System.setProperty("os.name", os);
        }
    }

    @Test
    public void platformFlagsMatchTheOsNameIgnoringCase() throws Exception {
        // Setting s_operatingSystem skips the getOSName query. The cases show that case is ignored
        // (ibm_aix counts as AIX) and that both SOLARIS and SunOS count as Solaris, while a bare
        // AIX sets no flag because only IBM_AIX matches.
        String[][] cases = {
            // s_operatingSystem, b_isAIX, b_isHP, b_isSolaris
            {"ibm_aix", "true", "false", "false"},
            {"HP_UX", "false", "true", "false"},
            {"SOLARIS", "false", "false", "true"},
            {"SunOS", "false", "false", "true"},
            {"AIX", "false", "false", "false"},
        };
        for (String[] c : cases) {
            CompContext context = context("s_operatingSystem", c[0]);
            assertEquals(c[0], Boolean.valueOf(c[1]), value(context, "b_isAIX"));
            assertEquals(c[0], Boolean.valueOf(c[2]), value(context, "b_isHP"));
            assertEquals(c[0], Boolean.valueOf(c[3]), value(context, "b_isSolaris"));
        }
    }

    @Test
    public void platformGroupFlagsAnswerForThisMachine() throws Exception {
        // The same rule as the isCurrentPlatformInGroup query: a name starting with Windows is
        // WINDOWS, and every other name is UNIX.
        boolean windows = System.getProperty("os.name").startsWith("Windows");
        CompContext context = context();
        assertEquals(!windows, value(context, "b_isUNIX"));
        assertEquals(windows, value(context, "b_isWINDOWS"));
    }

    @Test
    public void linuxAmdAsksForTheLongBitOnUnixOnly() throws Exception {
        // On UNIX the flag follows GetLongBit, which reads sun.arch.data.model: "64" gives true.
        CompContext unix = context("b_isUNIX", Boolean.TRUE);
        assertEquals("64".equals(System.getProperty("sun.arch.data.model")), value(unix, "b_isLinuxAMD"));

        CompContext other = context("b_isUNIX", Boolean.FALSE);
        // Off UNIX the answer is false, and the absence of GetLongBit in the trace shows that the
        // query is never run.
        String trace = trace(() -> assertEquals(Boolean.FALSE, value(other, "b_isLinuxAMD")));
        assertFalse(trace, trace.contains("GetLongBit"));
    }

    @Test
    public void librarySuffixesFollowThePlatform() throws Exception {
        // HP_UX gives ".sl" and ".11.1"; IBM_AIX gives ".so" and an empty version suffix.
        CompContext hp = context("s_operatingSystem", "HP_UX");
        assertEquals(".sl", value(hp, "SO_EXT"));
        assertEquals(".11.1", value(hp, "SO_VER"));
        CompContext aix = context("s_operatingSystem", "IBM_AIX");
        assertEquals(".so", value(aix, "SO_EXT"));
        assertEquals("", value(aix, "SO_VER"));
    }

    @Test
    public void icInstallNeedsTheClientInRangeAndNoJdkInRange() throws Exception {
        // Versions are compared numerically part by part, so 11.1.0.10.0 lies above 11.1.0.7.0
        // even though "10" sorts before "7" as text. 11.1.0.5.0 falls below the client range and
        // 11.1.1.0.0 above it. An oracle.jdk of 1.5.0.6.0 blocks the install, 1.6.0.0.0 does not,
        // and a JDK without the client gives false.
        String[][] cases = {
            // inventory lines, expected b_ICinstall
            {"oracle.rdbms.ic=11.1.0.7.0", "true"},
            {"oracle.rdbms.ic=11.1.0.10.0", "true"},
            {"oracle.rdbms.ic=11.1.0.99.0", "true"},
            {"oracle.rdbms.ic=11.1.0.5.0", "false"},
            {"oracle.rdbms.ic=11.1.1.0.0", "false"},
            {"oracle.rdbms.ic=11.1.0.7.0\noracle.jdk=1.5.0.6.0", "false"},
            {"oracle.rdbms.ic=11.1.0.7.0\noracle.jdk=1.6.0.0.0", "true"},
            {"oracle.jdk=1.4.2.0.0", "false"},
        };
        for (String[] c : cases) {
            // Splitting on newlines gives one inventory line per product.
            CompContext context = context("ORACLE_HOME", home(Arrays.asList(c[0].split("\n"))));
            assertEquals(c[0], Boolean.valueOf(c[1]), value(context, "b_ICinstall"));
        }
    }

    @Test
    public void patchLocationMovesUnderTheHomeWhenCrsIsInstalled() throws Exception {
        // CRS 10.2.0.1.0 counts as installed and moves the patch location to
        // <home>/install/patch111, joined with File.separator. CRS 10.1.0.1.0 does not, which
        // leaves the home itself.
        String crsHome = home(Collections.singletonList("oracle.crs=10.2.0.1.0"));
        CompContext crs = context("ORACLE_HOME", crsHome);
        String patch = crsHome + File.separator + "install" + File.separator + "patch111";
        assertEquals(patch, value(crs, "s_patchLocation"));
        // s_ezLocation always appends "/instantclient" with a forward slash, whatever the
        // platform.
        assertEquals(patch + "/instantclient", value(crs, "s_ezLocation"));

        String plainHome = home(Collections.singletonList("oracle.crs=10.1.0.1.0"));
        CompContext plain = context("ORACLE_HOME", plainHome);
        assertEquals(plainHome, value(plain, "s_patchLocation"));
        assertEquals(plainHome + "/instantclient", value(plain, "s_ezLocation"));
    }

    @Test
    public void clientLibraryIsLookedForUnderThePatchLocation() throws Exception {
        // Any of these three library names under <patch location>/lib gives true; libclntsh.so
        // without the version suffix does not.
        for (String lib : new String[] {"libclntsh.so.11.1", "libclntsh.sl.11.1", "libclntsh.a"})
            assertEquals(lib, Boolean.TRUE,
                    value(context("ORACLE_HOME", home(Collections.emptyList(), "lib/" + lib)), "b_clntshExists"));
        assertEquals(Boolean.FALSE,
                value(context("ORACLE_HOME", home(Collections.emptyList(), "lib/libclntsh.so")), "b_clntshExists"));
        // With CRS 11.1.0.6.0 the patch location is install/patch111, so a library in the home's
        // own lib is not seen, while one under install/patch111/lib is.
        String crsWithLibInHome = home(Collections.singletonList("oracle.crs=11.1.0.6.0"), "lib/libclntsh.a");
        assertEquals(Boolean.FALSE, value(context("ORACLE_HOME", crsWithLibInHome), "b_clntshExists"));
        String crsWithLibInPatch = home(Collections.singletonList("oracle.crs=11.1.0.6.0"), "install/patch111/lib/libclntsh.a");
        assertEquals(Boolean.TRUE, value(context("ORACLE_HOME", crsWithLibInPatch), "b_clntshExists"));
    }

    @Test
    public void fixedNamesAreEmptyAndOtherNamesAreNotCalculated() throws Exception {
        CompContext context = context();
        // These names are calculated as empty strings, not null.
        assertEquals("", value(context, "s_bundleName"));
        assertEquals("", value(context, "s_ociBkpFileName"));
        // Names the context does not calculate give null. B_ISHP shows that names are matched
        // case-sensitively, since b_isHP is calculated.
        assertNull(context.getCalculatedValueObject("ORACLE_HOME"));
        assertNull(context.getCalculatedValueObject("B_ISHP"));
        // An unset variable with no calculation reads as null, because getValue falls through to
        // the calculation.
        assertNull(value(context, "NOT_SET"));
    }

    @Test
    public void everyCalculationTracesItsExpression() throws Exception {
        // A real home folder lets the location queries answer instead of failing, so each
        // calculation can be reached and traced.
        CompContext context = context("ORACLE_HOME", home(Collections.emptyList()));
        for (String name : CALCULATED) {
            String trace = trace(() -> context.getCalculatedValueObject(name));
            assertTrue(name + ": " + trace, trace.contains("Expression:"));
        }
    }

    @Test
    public void validateAcceptsEveryValue() throws Exception {
        // validate throws for no value: null, any string, and even a non-string such as 42 all
        // pass.
        CompContext context = context();
        for (String name : CALCULATED) {
            context.validate(name, null);
            context.validate(name, "anything");
        }
        context.validate("ORACLE_HOME", 42);
    }

    @Test
    public void wizardFlowHasNothingOfItsOwnAndHandsChainElementsToTheBase() throws Exception {
        CompContext context = context();
        // getWCCNext gives -1 and traces the item it was asked about; the other wizard calls give
        // -1 or change nothing, so the chain stays empty until addChainElement puts an operation
        // in the base class's list.
        String trace = trace(() -> assertEquals(-1, context.getWCCNext("FLOW_OBJECT6")));
        assertTrue(trace, trace.contains("Next Flow Item: FLOW_OBJECT6"));
        assertEquals(-1, context.getNextDialog("anyDialog"));
        assertEquals(-1, context.getNextCondition("anyCondition"));
        context.initChainElements();
        context.initializeDialog("anyDialog");
        context.doCalculation("anyCalculation");
        assertTrue(context.getChainElements().isEmpty());

        OiifbCondWizOperation operation = new OiifbCondWizOperation();
        context.addChainElement(operation);
        assertEquals(Collections.singletonList(operation), context.getChainElements());
    }

    @Test
    public void preRequisiteIsHandedToTheBaseAndHeld() throws Exception {
        // setPreRequisite both hands the variable to the base class, as getPreRequisite shows, and
        // stores it in CompContext's own PRE_REQUISITE field, which is read by reflection.
        CompContext context = context();
        OiisPreRequisiteVar prereq = new OiisPreRequisiteVar(context, "PRE_REQUISITE");
        context.setPreRequisite(prereq);
        assertSame(prereq, context.getPreRequisite());
        Field held = CompContext.class.getDeclaredField("PRE_REQUISITE");
        held.setAccessible(true);
        assertSame(prereq, held.get(context));
    }

    @Test
    public void aQueryOnAMissingHomeIsContinuedWithItsDefault() throws Exception {
        // For a folder that does not exist, productInstalled throws InvalidInputException. The
        // trace line shows that a handler passed by CompContext continues past it, so doQuery
        // returns the default: the home for s_patchLocation and false for b_ICinstall.
        String missing = new File(folder.getRoot(), "no-such-home").getPath();
        CompContext context = context("ORACLE_HOME", missing);
        String trace = trace(() -> {
            assertEquals(missing, value(context, "s_patchLocation"));
            assertEquals(Boolean.FALSE, value(context, "b_ICinstall"));
        });
        assertTrue(trace, trace.contains("productInstalled failed, continuing"));
    }
}
