/*
 * Indexes each .class entry of a jar by simple class name, listing the packages that hold it, then
 * answers lookups from that map. The constructor does all the scanning, so search only reads the
 * prebuilt cache; main prints each argument's packages with a documentation page path.
 */
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SymbolFinder {
    private static final String EXT = ".class";
    private JarFile jarFile = null;
    /**
     * Keys are simple names such as Map; each value holds dotted package names, one per matching
     * entry.
     */
    private Map<String, List<String>> cache = new HashMap<>();

    public SymbolFinder(String jarPath) throws IOException {
        jarFile = new JarFile(new File(jarPath));
        if (jarFile != null) {
            List<String> parts = new ArrayList<>();
            for (Enumeration<JarEntry> entries = jarFile.entries(); entries.hasMoreElements();) {
                String name = entries.nextElement().getName();
                if (name.endsWith(EXT)) {
                    // Worked example: entry java/util/Map.class becomes java/util/Map, giving
                    // symbol Map and package java.util.
                    name = name.substring(0, name.length() - EXT.length());
                    parts.clear();
                    parts.addAll(Arrays.asList(name.split("/")));
                    String symbol = parts.get(parts.size() - 1);
                    parts.remove(parts.size() - 1);
                    String pack = String.join(".", parts);
                    if (!cache.containsKey(symbol))
                        cache.put(symbol, new ArrayList<>());
                    cache.get(symbol).add(pack); // XXX: duplicates possible but unlikely
                }
            }
        }
    }

    public List<String> search(String symbol) {
        // Returns null for a name absent from the jar; nested classes stay keyed by dollar-sign
        // names such as Map$Entry.
        return cache.get(symbol);
    }

    public static void main(String[] args) throws IOException {
        String baseUrl = "https://docs.oracle.com/javase/8/docs/api/";
        SymbolFinder finder = new SymbolFinder("/usr/lib/jvm/java-8-openjdk/jre/lib/rt.jar");
        for (String symbol : args) {
            List<String> packages = finder.search(symbol);
            System.out.println(symbol + ":");
            if (packages != null) {
                for (String pack : packages) {
                    // Dots become slashes, so java.util with Map yields java/util/Map.html after
                    // the base.
                    System.out.println(pack + " " + baseUrl + String.join("/", pack.split("\\.")) + "/" + symbol + ".html");
                }
            }
            System.out.println();
        }
    }
}
