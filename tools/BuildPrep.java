// Build step run by Maven in generate-sources (java tools/BuildPrep.java <basedir> <framework-res.apk>):
// selects the sources of sources.list, loads the Kotlin compiler plugins, unpacks the AARs, runs
// Debian's aapt over src/main/res and the AARs' res/, writes one compact R class per library package
// and tells Robolectric where the manifest and the resources apk are.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Prepares a Maven project for compiling and testing: it copies a chosen subset of Java sources,
 * rewrites two Kotlin compiler plugin jars, unpacks AAR libraries and patches their resources,
 * runs aapt over all resource folders, and compiles per-library R classes. Every step writes under
 * target, found through the static fields set at the start of main. The order of calls matters:
 * the AARs must be unpacked before aapt gets their res folders as -S inputs, and aapt must write
 * target/R.txt before libraryRs reads it for both its ids and its skip stamp.
 */
public class BuildPrep {
    /**
     * Absolute project directory and its target directory, set once in main and read by every
     * other method, so nothing else can run before main sets them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        selectSources();
        plugin("kotlin-parcelize-compiler.jar", "parcelize.jar");
        plugin("kotlin-compose-compiler-plugin-embeddable.jar", "compose.jar");
        List<Path> aars = unpackAars();
        Map<String, String> symbols = aapt(args[1], aars);
        libraryRs(aars, symbols);
        // Robolectric reads this file from the test classpath, and it points at the resources.ap_
        // that aapt has just written.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=com.lanbetra.brainwave\n");
    }

    /** sources.list: globs under src/main/java; a line starting with '!' leaves matching files out; the last matching line decides. */
    static void selectSources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-main");
        List<Map.Entry<PathMatcher, Boolean>> rules = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("sources.list"))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            boolean not = line.startsWith("!");
            rules.add(Map.entry(FileSystems.getDefault().getPathMatcher("glob:" + (not ? line.substring(1).trim() : line)), !not));
        }
        // The output is rebuilt from scratch each run, so a file that a changed sources.list now
        // leaves out doesn't stay behind.
        deleteTree(out);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = src.relativize(f);
            boolean in = false;
            for (Map.Entry<PathMatcher, Boolean> r : rules) if (r.getKey().matches(rel)) in = r.getValue();
            if (in) {
                Files.createDirectories(out.resolve(rel).getParent());
                Files.copy(f, out.resolve(rel));
            }
        }
    }

    /** The served compiler plugins are built for the embeddable compiler: point them back at com.intellij. */
    static void plugin(String from, String to) throws IOException {
        Path out = target.resolve("plugins/" + to);
        // An existing output is never rebuilt, so a changed input jar only takes effect once the
        // old output file is deleted.
        if (Files.exists(out)) return;
        Files.createDirectories(out.getParent());
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Example: "org/jetbrains/kotlin/com/intellij/psi/PsiElement" becomes
                // "com/intellij/psi/PsiElement"; every other name passes through unchanged.
                return name.startsWith("org/jetbrains/kotlin/com/intellij/") ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (JarInputStream in = new JarInputStream(Files.newInputStream(target.resolve("tools/" + from)));
             JarOutputStream jar = new JarOutputStream(Files.newOutputStream(out))) {
            for (JarEntry e; (e = in.getNextJarEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0 the stack sizes and frames are copied through rather than
                    // recomputed, which holds up because only names are rewritten.
                    ClassWriter w = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(w, remapper), 0);
                    bytes = w.toByteArray();
                }
                jar.putNextEntry(new JarEntry(e.getName()));
                jar.write(bytes);
                jar.closeEntry();
            }
        }
    }

    /** Each AAR: its jars into target/classes, its res/ (made readable for aapt1) into target/aar/NAME. */
    static List<Path> unpackAars() throws IOException {
        List<Path> dirs = new ArrayList<>();
        List<Path> aars;
        // Sorting fixes the order of the returned folders and so the order of the -S arguments
        // passed to aapt.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) { aars = s.sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            Path dir = target.resolve("aar/" + aar.getFileName().toString().replaceAll("\\.aar$", ""));
            dirs.add(dir);
            // The .done marker is created only after a full unpack, so an unpack that was
            // interrupted is wiped and redone on the next run.
            if (Files.exists(dir.resolve(".done"))) continue;
            // Clearing the folder first matters because the later Files.copy has no
            // REPLACE_EXISTING and would fail on a leftover file.
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || n.startsWith("libs/") && n.endsWith(".jar")) {
                        // All AARs unpack into the one shared classes folder, and unjar replaces
                        // existing files, so when two jars share a class the one unpacked last
                        // wins.
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, target.resolve("classes")); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path p = dir.resolve(n);
                        Files.createDirectories(p.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, p); }
                    }
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) filterRes(dir.resolve("res"));
            Files.createFile(dir.resolve(".done"));
        }
        return dirs;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar signature files and module-info.class are dropped so they are not carried into
            // the merged classes folder.
            if (e.isDirectory() || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)") || n.endsWith("module-info.class")) continue;
            Path p = out.resolve(n);
            Files.createDirectories(p.getParent());
            Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt1 (API 29) can't read in resources written for aapt2 and newer SDKs. */
    static void filterRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) { folders = s.collect(Collectors.toList()); }
        for (Path folder : folders) {
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder.getFileName().toString());
            // A folder with a version qualifier of 30 or higher, such as values-v31 or
            // drawable-v30-night, is deleted before the XML walk, so none of its files are
            // rewritten.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) deleteTree(folder);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Pattern percent = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
        Set<String> fractions = new HashSet<>();
        // First pass over every file: macros and percent dimens are collected from all files
        // before any rewrite, so a reference is replaced even when its definition sits in a file
        // read later.
        for (Path p : xmls) {
            String t = Files.readString(p);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2));
            m = percent.matcher(t);
            while (m.find()) fractions.add(m.group(1));
        }
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            t = macro.matcher(t).replaceAll("");
            // A macro is replaced both as a quoted attribute value and as element text. Example:
            // with <macro name="m">@color/x</macro>, "@macro/m" becomes "@color/x" and >@macro/m<
            // becomes >@color/x<.
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            t = t.replaceAll("<id name=", "<item type=\"id\" name=");
            // Example: <dimen name="w">50%</dimen> becomes <item name="w"
            // type="fraction">50%</item>, and the next line turns each @dimen/w reference into
            // @fraction/w.
            t = percent.matcher(t).replaceAll("<item name=\"$1\" type=\"fraction\">$2</item>");
            for (String f : fractions) t = t.replace("@dimen/" + f + "<", "@fraction/" + f + "<").replace("@dimen/" + f + "\"", "@fraction/" + f + "\"");
            t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            // The format is stripped from attrs in the android namespace, in both orders of name
            // and format.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            // Each @id reference becomes @+id, so aapt creates the id if no file declares it.
            t = t.replace("=\"@id/", "=\"@+id/");
            // A file is written back only if something changed.
            if (!t.equals(o)) Files.writeString(p, t);
        }
    }

    /** aapt1 over the app's res and every AAR's res; returns the symbols of the R.txt it wrote. */
    static Map<String, String> aapt(String framework, List<Path> aars) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J writes the app R.java into package folders under generated-sources/r;
        // --output-text-symbols writes R.txt into target, which readSymbols and libraryRs then
        // read.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "--extra-packages", "com.ok.common", "--output-text-symbols", target.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (Path aar : aars) if (Files.isDirectory(aar.resolve("res"))) cmd.addAll(List.of("-S", aar.resolve("res").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output goes straight to the build log through inheritIO, and a nonzero exit stops
        // the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        return readSymbols(target.resolve("R.txt"));
    }

    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (!Files.exists(rtxt)) return m;
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            // Key is "type name", value is "class value". Example: "int id foo 0x7f0a0001" gives
            // "id foo" to "int 0x7f0a0001"; a styleable line keeps its whole "{ ... }" array in
            // the fourth field. Lines with fewer than four fields are skipped.
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    /** One R per library package with the library's own names and the ids aapt gave them, compiled into target/classes. */
    static void libraryRs(List<Path> aars, Map<String, String> app) throws IOException {
        Path stamp = target.resolve("aar/R.txt.compiled");
        byte[] now = Files.readAllBytes(target.resolve("R.txt"));
        // The stamp holds a copy of the R.txt the classes were last built from, so unchanged ids
        // skip the generation and the compile.
        if (Files.exists(stamp) && Arrays.equals(Files.readAllBytes(stamp), now)) return;
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            if (!Files.exists(aar.resolve("R.txt")) || !Files.exists(aar.resolve("AndroidManifest.xml"))) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
            // The app package and the extra package named to aapt are skipped here because aapt -m
            // already writes an R for each of them.
            if (!m.find() || m.group(1).equals("com.lanbetra.brainwave") || m.group(1).equals("com.ok.common")) continue;
            byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>()).addAll(readSymbols(aar.resolve("R.txt")).keySet());
        }
        Path dir = target.resolve("aar/r-src");
        deleteTree(dir);
        List<File> files = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String value = app.get(key);
                // filterRes drops the <attr name="android:lStar"/> declaration, so the app symbols
                // lack this styleable index and it takes the value of ColorStateListItem_lStar
                // instead.
                if (value == null && key.equals("styleable ColorStateListItem_android_lStar")) value = app.get("styleable ColorStateListItem_lStar");
                // A name the library lists but the final symbols lack is left out of its R.
                if (value == null) continue;
                String[] tn = key.split(" ");
                String[] tv = value.split(" ", 2);
                // The fields are static but not final, so they are not compile-time constants.
                // Example: "int[] styleable X" with "{ 0x1, 0x2 }" becomes "public static int[] X
                // = new int[]{ 0x1, 0x2 };".
                types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static ").append(tv[0]).append(' ')
                        .append(tn[1]).append(" = ").append(tv[0].equals("int[]") ? "new int[]" : "").append(tv[1]).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\npublic final class R {\n");
            types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            java.append("}\n");
            Path f = dir.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, java);
            files.add(f.toFile());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            if (!javac.getTask(null, fm, null, List.of("-nowarn", "-d", target.resolve("classes").toString()), null, fm.getJavaFileObjectsFromFiles(files)).call())
                throw new IllegalStateException("library R classes don't compile");
        }
        // The stamp is written only after a successful compile, so a failed run is retried in full
        // next time.
        Files.write(stamp, now);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty by the
            // time it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
