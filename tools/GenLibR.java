import java.nio.file.*;
import java.util.*;

/**
 * Writes the R class of an AAR library from its R.txt, as an Android build would (the library's classes
 * read their R fields at run time). Usage: java GenLibR.java R_TXT PACKAGE OUT_DIR
 */
public class GenLibR {
    public static void main(String[] a) throws Exception {
        Map<String, StringBuilder> kinds = new TreeMap<>();
        for (String line : Files.readAllLines(Paths.get(a[0]))) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            kinds.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append(String.format("        public static %s %s = %s;%n", f[0], f[2], f[3]));
        }
        StringBuilder src = new StringBuilder("package " + a[1] + ";\n\npublic final class R {\n");
        kinds.forEach((k, body) -> src.append("    public static final class ").append(k).append(" {\n").append(body).append("    }\n"));
        Path out = Paths.get(a[2], a[1].replace('.', '/'), "R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.append("}\n"));
    }
}
