/*
 * Tests SymbolFinder in two ways: its search over the jar that holds JUnit's Assert, which lists
 * matching packages or gives null, and its main, whose printed report has a heading per name, a
 * package and doc link per line, and a closing blank line.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Assert;
import org.junit.Test;

public class SymbolFinderTest {
    @Test
    public void searchGivesEveryPackageOrNull() throws Exception {
        // The jar's file path comes from the code source of Assert.
        SymbolFinder finder = new SymbolFinder(Assert.class.getProtectionDomain().getCodeSource().getLocation().getPath());
        assertEquals(Arrays.asList("junit.framework", "org.junit"), finder.search("Assert"));
        assertNull(finder.search("Nope"));
    }

    @Test
    public void mainPrintsPackagesWithLinks() throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Output is captured, and the finally block restores it so later tests print normally.
        System.setOut(new PrintStream(buf, true));
        try {
            SymbolFinder.main(new String[] {"List", "Nope"});
        } finally {
            System.setOut(out);
        }
        String s = buf.toString(), url = "https://docs.oracle.com/javase/8/docs/api/java/";
        assertTrue(s, s.startsWith("List:\n"));
        assertTrue(s, s.contains("\njava.awt " + url + "awt/List.html\n"));
        assertTrue(s, s.contains("\njava.util " + url + "util/List.html\n"));
        // An unknown name still prints its heading and blank line, with no packages.
        assertTrue(s, s.endsWith("List.html\n\nNope:\n\n"));
    }
}
