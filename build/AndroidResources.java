/*
 * Build step for an Android app built by Maven alone (no Gradle, no Android SDK), tested under Robolectric.
 *
 * Run with the JDK single-file source launcher (no compile step, no dependencies beyond the JDK):
 *
 *   java build/AndroidResources.java basedir=. aarsMain=target/android/aars-main.txt \
 *        aarsTest=target/android/aars-test.txt manifest=src/main/AndroidManifest.xml res=src/main/res \
 *        assets=src/main/assets aapt=aapt framework=/usr/share/android-framework-res/framework-res.apk \
 *        package=ru.cynorio.app classes=target/classes testClasses=target/test-classes \
 *        gen=target/generated-sources/r work=target/android
 *
 * Optional: testGen=<dir> puts the R classes of test-only AARs there (default: gen, which is harmless: they
 * are plain constant classes). Relative paths are taken relative to basedir. Defaults are the values above.
 *
 * What it does:
 *  1. explodes every AAR into work/aar/<name-version>/ (skipped when the stamp file says it is up to date);
 *  2. extracts classes.jar and libs/*.jar of main AARs into `classes`, of test-only AARs into `testClasses`;
 *  3. copies the app res and each AAR's res into work/res/<name>/, rewriting what aapt 10 (Debian's aapt,
 *     with the API 29 framework-res.apk) cannot read -- see filterResDir();
 *  4. runs `aapt package` over all of them (app first = highest priority), producing work/resources.ap_,
 *     work/R.txt and the app's R.java under gen;
 *  5. writes one R.java per library package (from the AAR's R.txt, values from the app's R.txt);
 *  6. writes testClasses/com/android/tools/test_config.properties for Robolectric.
 * Steps 3-5 are skipped when no input changed since the last successful run (work/inputs.fingerprint);
 * step 2 when the AAR set is unchanged (work/classes.stamp).
 *
 * Other outputs in work/: aapt-command.txt, aapt.log, R.txt (the app's symbols), framework-names.txt (cache of
 * `aapt dump resources <framework>`), res/ (filtered res dirs), assets/ (merged assets) and, only if the
 * manifest needed a fix (no package=, or android: attributes API 29 lacks), AndroidManifest.xml.
 * Test-only AARs' res are also passed to aapt (after the main ones), so their R symbols resolve too.
 * aapt 10 handles <aapt:attr> inline resources itself (it names them <file>_1, <file>_2 ...): no rewrite needed.
 */

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in instance fields that run() fills in a fixed order: the paths first, then
 * aars, then fwNames, and only after that the filters, which read fwNames and macros and add to
 * localAndroidAttrs and unhandledFwRefs. Calling a filter or prepareManifest before
 * readFrameworkNames would treat every android: attribute as unknown and drop it.
 */
public class AndroidResources {
    static final String HINT = "apt-get install -y aapt android-framework-res";

    /**
     * Every Path here is absolute and normalized by path(), relative to base; testGen is the same
     * Path as gen unless testGen= is given.
     */
    Path base, manifest, res, assets, classes, testClasses, gen, testGen, work, framework;
    String aapt, pkg;

    /** One exploded AAR. name = file name without .aar (made unique), dir = work/aar/name. */
    record Aar(Path file, String name, Path dir, boolean testOnly) {}
    /**
     * List order is priority order: every main AAR in list order, then the test-only ones.
     * explode, extractClasses, filterAllRes, mergeAssets and writeLibraryRClasses all walk it in
     * this order, so the first entry wins on every conflict.
     */
    List<Aar> aars = new ArrayList<>();

    // Framework resources that aapt can link against: "type/name" of the public entries of framework-res.apk.
    Set<String> fwNames = new HashSet<>();
    // Macro name -> value, from all res dirs (first definition wins, in priority order).
    Map<String, String> macros = new HashMap<>();
    // Unknown android:X attrs used in styleables, declared once as local attrs android_X (name -> format or "").
    Map<String, String> localAndroidAttrs = new TreeMap<>();
    // Unknown framework references that no rule rewrote (reported, aapt will probably fail on them).
    Set<String> unhandledFwRefs = new TreeSet<>();

    /**
     * Only a Failure becomes a one-line message and exit code 1; any other exception leaves main
     * with its stack trace.
     */
    public static void main(String[] args) throws Exception {
        try {
            new AndroidResources().run(args);
        } catch (Failure f) {
            System.err.println("[AndroidResources] ERROR: " + f.getMessage());
            System.exit(1);
        }
    }

    /**
     * Thrown for expected, user-facing problems (missing tools, bad arguments, aapt errors), so
     * main can print them without a stack trace.
     */
    static class Failure extends Exception {
        Failure(String msg) { super(msg); }
    }

    static void log(String msg) { System.out.println("[AndroidResources] " + msg); }

    // ------------------------------------------------------------------------------------------------ arguments

    void run(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '=' ("a=b=c"
        // gives key a, value "b=c"); a repeated key keeps its last value.
        Map<String, String> a = new HashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) throw new Failure("argument is not key=value: " + arg);
            a.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        // base must be set before any call to path(), which resolves every other argument against
        // it.
        base = Paths.get(a.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
        manifest = path(a, "manifest", "src/main/AndroidManifest.xml");
        res = path(a, "res", "src/main/res");
        assets = path(a, "assets", "src/main/assets");
        classes = path(a, "classes", "target/classes");
        testClasses = path(a, "testClasses", "target/test-classes");
        gen = path(a, "gen", "target/generated-sources/r");
        testGen = a.containsKey("testGen") ? path(a, "testGen", null) : gen;
        work = path(a, "work", "target/android");
        framework = path(a, "framework", "/usr/share/android-framework-res/framework-res.apk");
        aapt = a.getOrDefault("aapt", "aapt");
        // An empty or blank package= is rejected just like a missing one.
        pkg = a.getOrDefault("package", null);
        if (pkg == null || pkg.isBlank()) throw new Failure("package=<app package> is required");
        Path aarsMain = path(a, "aarsMain", "target/android/aars-main.txt");
        Path aarsTest = path(a, "aarsTest", "target/android/aars-test.txt");

        // Tools and inputs are checked before anything is written, so a missing aapt or framework
        // apk fails without touching work/.
        String aaptExe = findExecutable(aapt);
        if (aaptExe == null) throw new Failure("'" + aapt + "' not found. Install it with: " + HINT);
        if (!Files.isRegularFile(framework)) throw new Failure(framework + " not found. Install it with: " + HINT);
        if (!Files.isRegularFile(manifest)) throw new Failure("manifest not found: " + manifest);
        Files.createDirectories(work);

        // AAR lists: declaration order = priority order. Test-only = in aarsTest but not in aarsMain.
        List<Path> mainList = readPathList(aarsMain, true), testList = readPathList(aarsTest, false);
        // An AAR that appears in both lists is added once, as a main AAR.
        Set<Path> mainSet = new HashSet<>(mainList);
        Set<String> usedNames = new HashSet<>();
        for (Path p : mainList) addAar(p, false, usedNames);
        for (Path p : testList) if (!mainSet.contains(p)) addAar(p, true, usedNames);

        // Every AAR must be exploded before extractClasses and fingerprint, which read each AAR's
        // .stamp file.
        for (Aar aar : aars) explode(aar);
        extractClasses();

        // fwNames has to be loaded before prepareManifest, which drops manifest attributes with
        // isFwAttr.
        readFrameworkNames(aaptExe);
        Path manifestForAapt = prepareManifest();
        Path apk = work.resolve("resources.ap_");
        // Computed after prepareManifest because it includes the manifest that aapt will actually
        // read.
        String fingerprint = fingerprint(a, manifestForAapt);
        Path fpFile = work.resolve("inputs.fingerprint");
        // A skip needs both the outputs (apk, R.txt, the app's R.java) and an identical
        // fingerprint; a deleted gen dir or a changed file both force a rebuild.
        boolean upToDate = Files.isRegularFile(apk) && Files.isRegularFile(work.resolve("R.txt"))
                && Files.isRegularFile(gen.resolve(pkg.replace('.', '/')).resolve("R.java"))
                && Files.isRegularFile(fpFile) && Files.readString(fpFile).equals(fingerprint);
        if (upToDate) {
            log("resources up to date");
        } else {
            // The old fingerprint is removed first and the new one written only after aapt and the
            // library R classes succeed, so a failed run always rebuilds next time.
            Files.deleteIfExists(fpFile);
            List<Path> resDirs = filterAllRes();
            Path mergedAssets = mergeAssets();
            runAapt(aaptExe, manifestForAapt, apk, resDirs, mergedAssets);
            writeLibraryRClasses();
            Files.writeString(fpFile, fingerprint);
        }
        // Runs even when resources are up to date, so a cleaned test-classes dir gets its config
        // back.
        writeTestConfig(apk, manifestForAapt);
    }

    /**
     * Path.resolve returns an absolute value unchanged, so absolute arguments are taken as given;
     * def may be null only when the key is present.
     */
    Path path(Map<String, String> a, String key, String def) {
        String v = a.getOrDefault(key, def);
        return base.resolve(v).toAbsolutePath().normalize();
    }

    static String findExecutable(String name) {
        // A name with a slash is checked as given, relative to the working directory rather than
        // base.
        if (name.contains("/")) return Files.isExecutable(Paths.get(name)) ? name : null;
        // Searches PATH in order and returns the full path of the first executable match; empty
        // PATH entries are skipped.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            if (!dir.isEmpty() && Files.isExecutable(Paths.get(dir, name))) return Paths.get(dir, name).toString();
        }
        return null;
    }

    /**
     * The file holds paths separated by File.pathSeparator (':' on Unix). The LinkedHashSet drops
     * repeated paths but keeps first-seen order, which is the priority order; a missing optional
     * list gives an empty list.
     */
    static List<Path> readPathList(Path file, boolean required) throws IOException, Failure {
        if (!Files.isRegularFile(file)) {
            if (required) throw new Failure("AAR list not found: " + file);
            return List.of();
        }
        Set<Path> out = new LinkedHashSet<>();
        for (String s : Files.readString(file).trim().split(Pattern.quote(File.pathSeparator))) {
            if (!s.isBlank()) out.add(Paths.get(s.trim()).toAbsolutePath().normalize());
        }
        return new ArrayList<>(out);
    }

    /**
     * usedNames is shared across both lists, so names stay unique over main and test-only AARs.
     */
    void addAar(Path file, boolean testOnly, Set<String> usedNames) {
        String name = file.getFileName().toString().replaceFirst("\\.aar$", "");
        // Two artifacts may share artifactId-version (androidx.test:core vs androidx.core:core):
        // prefix the last group segment (the Maven repository layout is group/artifact/version/file).
        if (usedNames.contains(name) && file.getNameCount() >= 4) {
            // Example: .../androidx/test/core/1.5.0/core-1.5.0.aar, arriving after another
            // core-1.5.0, has parents 1.5.0, core and test, so it becomes test-core-1.5.0. Only
            // the later one is renamed; the name-count check makes sure three parents exist.
            name = file.getParent().getParent().getParent().getFileName() + "-" + name;
        }
        while (usedNames.contains(name)) name = name + "_";
        usedNames.add(name);
        aars.add(new Aar(file, name, work.resolve("aar").resolve(name), testOnly));
    }

    // ------------------------------------------------------------------------------------------ 1. explode AARs

    void explode(Aar aar) throws IOException {
        // The stamp records path, size and modification time, so a changed or replaced AAR file is
        // exploded again.
        Path stamp = aar.dir.resolve(".stamp");
        String want = aar.file + " " + Files.size(aar.file) + " " + Files.getLastModifiedTime(aar.file).toMillis();
        if (Files.isRegularFile(stamp) && Files.readString(stamp).equals(want)) return;
        // The old tree is removed first so entries gone from a new AAR version do not linger.
        deleteTree(aar.dir);
        unzip(aar.file, aar.dir);
        // Written last: an interrupted unzip leaves no stamp, and the next run explodes the AAR
        // again.
        Files.writeString(stamp, want);
    }

    static void unzip(Path zip, Path dest) throws IOException {
        Files.createDirectories(dest);
        try (ZipFile zf = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                // Normalizing before the startsWith check is what makes the guard see "../"
                // entries.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue; // "zip slip" guard
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                try (InputStream in = zf.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // -------------------------------------------------------------------------------------- 2. extract classes

    /**
     * javac, kotlinc and surefire all see the output directory, so the AARs' classes go there (Maven cannot put
     * a jar that only exists after a build step on a class path). First AAR wins on duplicate entries.
     * Skipped when the AAR set is unchanged (work/classes.stamp) and the last file written to each
     * output dir is still there (so a deleted target/classes is refilled).
     */
    void extractClasses() throws IOException {
        // The stamp holds the two output dirs, one "testOnly stamp" line per AAR, a "--" line,
        // then the last file written into each output dir.
        Path stamp = work.resolve("classes.stamp");
        StringBuilder want = new StringBuilder(classes + "\n" + testClasses + "\n");
        for (Aar aar : aars) want.append(aar.testOnly).append(' ').append(Files.readString(aar.dir.resolve(".stamp"))).append('\n');
        if (Files.isRegularFile(stamp)) {
            List<String> lines = Files.readAllLines(stamp);
            int split = lines.indexOf("--");
            // split > 0 requires a header before "--"; the stored header is compared with want
            // stripped, because readAllLines drops the final newline. With no files written the
            // part after "--" is empty and allMatch is true.
            if (split > 0 && String.join("\n", lines.subList(0, split)).equals(want.toString().strip())
                    && lines.subList(split + 1, lines.size()).stream().allMatch(l -> Files.isRegularFile(Paths.get(l)))) {
                log(aars.size() + " AARs, classes up to date");
                return;
            }
        }
        // Removed before extracting, so a run that fails halfway extracts everything again next
        // time.
        Files.deleteIfExists(stamp);
        // Main and test outputs keep separate sets: within one dir the first AAR's entry wins, but
        // an entry of a test-only AAR is written to testClasses even when a main AAR already put
        // it in classes.
        Set<String> seenMain = new HashSet<>(), seenTest = new HashSet<>();
        Map<Path, Path> lastWritten = new HashMap<>();
        int jars = 0, files = 0;
        for (Aar aar : aars) {
            List<Path> jarFiles = new ArrayList<>();
            Path cj = aar.dir.resolve("classes.jar");
            if (Files.isRegularFile(cj)) jarFiles.add(cj); // KMP stub AARs have no classes.jar
            Path libs = aar.dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (Stream<Path> s = Files.list(libs)) {
                    // Sorted so the first-wins order among libs jars does not depend on directory
                    // listing order.
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jarFiles::add);
                }
            }
            Path dest = aar.testOnly ? testClasses : classes;
            Set<String> seen = aar.testOnly ? seenTest : seenMain;
            for (Path jar : jarFiles) {
                jars++;
                try (ZipFile zf = new ZipFile(jar.toFile())) {
                    for (ZipEntry e : Collections.list(zf.entries())) {
                        String n = e.getName();
                        // module-info, multi-release copies under META-INF/versions and the jar
                        // manifest are left out of the merged class dirs; seen.add returning false
                        // marks an entry some earlier jar already wrote.
                        if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                                || n.equals("META-INF/MANIFEST.MF") || !seen.add(n)) continue;
                        Path out = dest.resolve(n).normalize();
                        // Entries that normalize to a path outside dest are skipped, like in
                        // unzip.
                        if (!out.startsWith(dest)) continue;
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zf.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                        // Only the most recent file per dir is kept; it serves as the probe that
                        // the dir still holds the extracted classes.
                        lastWritten.put(dest, out);
                        files++;
                    }
                }
            }
        }
        want.append("--\n");
        lastWritten.values().forEach(p -> want.append(p).append('\n'));
        Files.writeString(stamp, want.toString());
        log(aars.size() + " AARs, " + jars + " jars: " + files + " files extracted");
    }

    // ------------------------------------------------------------------------------------ manifest, fingerprint

    /**
     * aapt needs package= in the manifest (newer manifests may leave it to the build) and rejects android:
     * attributes the API 29 framework does not know (android:dataExtractionRules, ...). If either applies, a fixed
     * copy is written to work/AndroidManifest.xml and used for aapt and Robolectric; otherwise the original is used.
     */
    Path prepareManifest() throws IOException {
        String text = Files.readString(manifest);
        String fixed = text;
        // Checks only inside the <manifest ...> start tag; when package is absent it is inserted
        // as the first attribute of that tag.
        if (!Pattern.compile("<manifest\\b[^>]*\\spackage\\s*=", Pattern.DOTALL).matcher(fixed).find()) {
            fixed = fixed.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
        }
        fixed = dropUnknownAndroidAttributes(fixed);
        Path copy = work.resolve("AndroidManifest.xml");
        // The copy is written only when its content changes, keeping its modification time stable;
        // fingerprint records that time, so rewriting it each run would force a rebuild every
        // time.
        if (fixed.equals(text)) {
            Files.deleteIfExists(copy);
            return manifest;
        }
        if (!Files.isRegularFile(copy) || !Files.readString(copy).equals(fixed)) Files.writeString(copy, fixed);
        return copy;
    }

    /** Everything steps 3-5 read, so that an unchanged build skips them. */
    String fingerprint(Map<String, String> args, Path manifestForAapt) throws IOException {
        // Not a hash: the whole text (paths, sizes and modification times of every input file,
        // plus the arguments and AAR stamps) is stored and compared as it is.
        StringBuilder sb = new StringBuilder();
        // This program itself (the source launcher names it), so that a changed filter forces a rebuild.
        String self = System.getProperty("jdk.launcher.sourcefile");
        if (self != null) appendTree(sb, Paths.get(self));
        // Sorted through a TreeMap so the text does not depend on HashMap iteration order.
        new TreeMap<>(args).forEach((k, v) -> sb.append(k).append('=').append(v).append('\n'));
        for (Aar aar : aars) sb.append(aar.testOnly).append(' ').append(Files.readString(aar.dir.resolve(".stamp"))).append('\n');
        for (Path p : List.of(manifest, manifestForAapt, framework, res, assets)) appendTree(sb, p);
        return sb.toString();
    }

    static void appendTree(StringBuilder sb, Path root) throws IOException {
        // A missing root is recorded as "path -", so a dir appearing or disappearing changes the
        // fingerprint.
        if (!Files.exists(root)) { sb.append(root).append(" -\n"); return; }
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                sb.append(p).append(' ').append(Files.size(p)).append(' ')
                        .append(Files.getLastModifiedTime(p).toMillis()).append('\n');
            }
        }
    }

    // ------------------------------------------------------------------------------------- framework names

    Path frameworkCache() { return work.resolve("framework-names.txt"); }

    /** Lines "type/name" of the framework's public resources; the first line identifies the apk. */
    void readFrameworkNames(String aaptExe) throws IOException, Failure, InterruptedException {
        // The cache is used only when its first line matches frameworkId, i.e. the same apk path,
        // size and time.
        if (readFrameworkNamesFromCache()) return;
        // Stderr is merged into the stream read below, so a chatty stderr cannot fill its pipe and
        // stall aapt.
        Process p = new ProcessBuilder(aaptExe, "dump", "resources", framework.toString())
                .redirectErrorStream(true).start();
        List<String> names = new ArrayList<>();
        // e.g. "      spec resource 0x01010000 android:attr/theme: flags=0x40000000"
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([\\w.]+): flags=0x(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                // Only public entries (0x40000000) can be referenced from an app.
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) {
                    names.add(m.group(1) + "/" + m.group(2));
                }
            }
        }
        // A dump with no public entries is treated as failure too, since every later check would
        // then reject all framework names.
        if (p.waitFor() != 0 || names.isEmpty()) throw new Failure("aapt dump resources " + framework + " failed");
        // The id line goes first, then the cache is read back through the same path as a cached
        // run, which fills fwNames.
        names.add(0, frameworkId());
        Files.write(frameworkCache(), names);
        if (!readFrameworkNamesFromCache()) throw new Failure("cannot read " + frameworkCache());
    }

    String frameworkId() throws IOException {
        return "# " + framework + " " + Files.size(framework) + " " + Files.getLastModifiedTime(framework).toMillis();
    }

    /**
     * Only attributes are checked here; colors and other types are looked up in fwNames directly.
     */
    boolean isFwAttr(String name) { return fwNames.contains("attr/" + name); }

    boolean readFrameworkNamesFromCache() throws IOException {
        Path cache = frameworkCache();
        if (!Files.isRegularFile(cache)) return false;
        List<String> lines = Files.readAllLines(cache);
        // fwNames is cleared first so a reload does not mix two framework versions.
        if (lines.isEmpty() || !lines.get(0).equals(frameworkId())) return false;
        fwNames.clear();
        fwNames.addAll(lines.subList(1, lines.size()));
        return true;
    }

    // --------------------------------------------------------------------------------------- 3. filter res

    // Why each pattern exists: see the rewrite methods below.
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"[^>]*?(?:/>|>(.*?)</macro>)", Pattern.DOTALL);
    /**
     * Also consumes the indentation and line break around the element, so no blank lines are left
     * behind.
     */
    static final Pattern MACRO_ELEMENT = Pattern.compile("[ \\t]*<macro\\b[^>]*?(?:/>|>.*?</macro>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Group 1 holds the attributes with their leading space, group 2 the optional "/" of a
     * self-closing tag.
     */
    static final Pattern ID_ELEMENT = Pattern.compile("<id(\\s[^>]*?)(/?)>");
    /**
     * Matches only a dimen whose text ends in "%", e.g. <dimen name="x">30%</dimen>; plain dimens
     * stay as they are.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>(\\s*[^<]*%\\s*)</dimen>");
    static final Pattern ATTR_ELEMENT = Pattern.compile("<attr\\s([^>]*?)\\s*(/?)>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"([^\"]*)\"");
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile(
            "[ \\t]*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)[ \\t]*\\r?\\n?", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*(\"[^\"]*\"|'[^']*')");
    static final Pattern ANDROID_COLOR_REF = Pattern.compile("@android:color/(\\w+)");
    /**
     * Group 1 (the type) is optional, because ?android:foo has none.
     */
    static final Pattern ANDROID_ANY_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([\\w.]+)");
    static final Pattern ITEM_TAG = Pattern.compile("<item\\s[^>]*>");
    static final Pattern TYPE_ID = Pattern.compile("\\stype=\"id\"");
    /**
     * The leading whitespace keeps it from matching inside other attribute names; callers prepend
     * a space when the attribute text starts with name=.
     */
    static final Pattern NAME_ATTR = Pattern.compile("\\sname=\"([^\"]+)\"");

    /** Filters the app res and each AAR res; returns the -S dirs, app first, then AARs in priority order. */
    List<Path> filterAllRes() throws IOException {
        // Rebuilt from scratch every time so files removed from a source dir do not survive.
        Path out = work.resolve("res");
        deleteTree(out);
        List<Path> srcs = new ArrayList<>();
        List<Path> dsts = new ArrayList<>();
        srcs.add(res);
        dsts.add(out.resolve("_app"));
        for (Aar aar : aars) {
            Path r = aar.dir.resolve("res");
            // AARs with a missing or empty res dir are left out, keeping srcs and dsts
            // index-aligned.
            if (Files.isDirectory(r) && !listFiles(r).isEmpty()) {
                srcs.add(r);
                dsts.add(out.resolve(aar.name));
            }
        }
        // Macros first: a library may use a macro defined in another one.
        for (Path src : srcs) collectMacros(src);
        // The app dir last: its aapt1_compat.xml also declares the android_X attrs found in all the others.
        for (int i = 1; i < srcs.size(); i++) filterResDir(srcs.get(i), dsts.get(i), false);
        // Filtered last but still at index 0 of the returned list, so aapt gives it the highest
        // priority.
        filterResDir(srcs.get(0), dsts.get(0), true);
        if (!unhandledFwRefs.isEmpty()) log("WARNING: framework references not known to " + framework.getFileName()
                + " (not rewritten): " + unhandledFwRefs);
        log("filtered " + srcs.size() + " res dirs into " + base.relativize(out));
        return dsts;
    }

    /**
     * Dot-files are skipped and the result is sorted, giving a stable order for first-wins merges.
     */
    static List<Path> listFiles(Path root) throws IOException {
        if (!Files.isDirectory(root)) return List.of();
        try (Stream<Path> s = Files.walk(root)) {
            return s.filter(Files::isRegularFile)
                    .filter(p -> !p.getFileName().toString().startsWith("."))
                    .sorted().collect(Collectors.toList());
        }
    }

    void collectMacros(Path resDir) throws IOException {
        for (Path f : listFiles(resDir)) {
            if (!isValuesXml(resDir, f)) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) macros.putIfAbsent(m.group(1), m.group(2) == null ? "" : m.group(2).trim());
        }
    }

    static boolean isValuesXml(Path resDir, Path f) {
        // True for values, values-v31, values-night and so on: only the first segment below the
        // res dir counts.
        return f.toString().endsWith(".xml") && resDir.relativize(f).getName(0).toString().startsWith("values");
    }

    void filterResDir(Path src, Path dst, boolean isApp) throws IOException {
        // A TreeSet so the generated declarations come out sorted and the same on every run.
        Set<String> newIds = new TreeSet<>();      // every @+id/x in the dir
        Set<String> declaredIds = new HashSet<>(); // ids already declared in values/ (default config)
        for (Path f : listFiles(src)) {
            Path rel = src.relativize(f);
            Path out = dst.resolve(rel.toString());
            Files.createDirectories(out.getParent());
            String dir = rel.getName(0).toString();
            // raw/ files are opaque bytes; non-XML files (png, ttf, ...) too.
            if (!f.toString().endsWith(".xml") || dir.startsWith("raw")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            String fixed = dir.startsWith("values") ? filterValues(text) : filterXml(text);
            Matcher m = NEW_ID.matcher(fixed);
            while (m.find()) newIds.add(m.group(1));
            // Only the default values dir counts: an id declared only in values-v21 is still
            // declared again in the compat file.
            if (dir.equals("values")) {
                Matcher it = ITEM_TAG.matcher(fixed);
                while (it.find()) {
                    Matcher name = NAME_ATTR.matcher(it.group());
                    if (TYPE_ID.matcher(it.group()).find() && name.find()) declaredIds.add(name.group(1));
                }
            }
            // Unchanged files are copied rather than rewritten, so their bytes stay exactly as in
            // the source.
            if (fixed.equals(text)) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            else Files.writeString(out, fixed);
        }
        // aapt 10 resolves @id/x only after it has seen @+id/x in the same file, top to bottom (material's
        // material_timepicker_dialog.xml uses @id/material_clock_period_am_button above its @+id). Declaring every
        // @+id of the dir up front in values/ fixes all such cases. Ids already declared in values/ are skipped:
        // a second declaration fails with "Resource entry ... is already defined".
        newIds.removeAll(declaredIds);
        // Written for every dir, even with no ids, as values/aapt1_compat.xml under dst.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- Generated by build/AndroidResources.java for aapt 10 -->\n<resources>\n");
        for (String id : newIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        if (isApp) {
            // Local stand-ins for android: attrs that API 29 lacks but styleables use (see filterValues).
            // Declared once, in the highest-priority dir, because every res dir shares them.
            localAndroidAttrs.forEach((name, format) -> sb.append("  <attr name=\"android_").append(name).append('"')
                    .append(format.isEmpty() ? "" : " format=\"" + format + "\"").append("/>\n"));
        }
        sb.append("</resources>\n");
        Path compat = dst.resolve("values/aapt1_compat.xml");
        Files.createDirectories(compat.getParent());
        Files.writeString(compat, sb.toString());
    }

    /** Rewrites for res/values*.xml. */
    String filterValues(String text) {
        // <macro> (aapt2 only; material >= 1.9 has ~580 M3 token macros): "Found tag macro where item is expected".
        // The @macro/ refs are expanded in filterCommon, the definitions dropped here.
        text = MACRO_ELEMENT.matcher(text).replaceAll("");
        // <id name="x"/> (activity, lifecycle, savedstate, ...): "Found tag id where item is expected".
        text = ID_ELEMENT.matcher(text).replaceAll(m -> Matcher.quoteReplacement("<item type=\"id\"" + m.group(1) + m.group(2) + ">"));
        // Turns the closing tag of a non-self-closing <id ...>...</id> into </item> to match the
        // rewritten opening tag.
        text = text.replace("</id>", "</item>");
        // <dimen>30%</dimen> (material M3 corner sizes): "Fraction types not allowed".
        // As <item type="dimen"> aapt 10 accepts it and stores a fraction, like aapt2 does.
        text = PERCENT_DIMEN.matcher(text).replaceAll(m -> Matcher.quoteReplacement("<item type=\"dimen\"" + m.group(1) + ">" + m.group(2) + "</item>"));
        // <attr name="android:X" .../> inside declare-styleable:
        //  - with format= (constraintlayout: format="dimension" on android:translationX):
        //    "Attribute "android:translationX" has already been defined" -> drop the format, the framework defines it;
        //  - X unknown to API 29 (core: ColorStateListItem/android:lStar): "unable to find attribute android:lStar"
        //    -> use a local attr android_X instead. The styleable field keeps its name
        //    (R.styleable.ColorStateListItem_android_lStar), which the libraries' code reads.
        text = ATTR_ELEMENT.matcher(text).replaceAll(m -> {
            // Example: <attr name="android:lStar" format="float"/> with lStar not public in the
            // framework records lStar -> "float" and becomes <attr name="android_lStar"/>; <attr
            // name="android:translationX" format="dimension"/> keeps its name and only loses the
            // format.
            String attrs = m.group(1);
            Matcher nm = NAME_ATTR.matcher(" " + attrs);
            // Attributes of the library's own namespace come back untouched, format included.
            if (!nm.find() || !nm.group(1).startsWith("android:")) return Matcher.quoteReplacement(m.group());
            String name = nm.group(1).substring("android:".length());
            Matcher fm = FORMAT.matcher(attrs);
            String format = fm.find() ? fm.group(1) : "";
            // FORMAT needs whitespace before format=, hence the prepended space when format is
            // first.
            attrs = FORMAT.matcher(" " + attrs).replaceAll("").trim();
            if (!isFwAttr(name)) {
                // The first non-empty format seen wins, so an attr used with and without format=
                // is declared with its format.
                localAndroidAttrs.merge(name, format, (x, y) -> x.isEmpty() ? y : x);
                attrs = attrs.replace("\"android:" + name + "\"", "\"android_" + name + "\"");
            }
            return Matcher.quoteReplacement("<attr " + attrs + m.group(2) + ">");
        });
        // Style items for android:X attrs that API 29 lacks (values-v31+: android:windowSplashScreen*, ...):
        // "No resource found that matches the given name: attr 'android:X'". Dropped; they could not apply anyway.
        text = ANDROID_STYLE_ITEM.matcher(text).replaceAll(m ->
                isFwAttr(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        // The shared rewrites run last, after the values-only ones.
        return filterCommon(text);
    }

    /** Rewrites for layout, drawable, color, xml, anim, menu ... files. */
    String filterXml(String text) {
        // android:X="..." attributes that API 29 lacks (android:lStar in color-v31 state lists, ...):
        // "No resource identifier found for attribute 'lStar' in package 'android'". Dropped.
        text = ANDROID_XML_ATTR.matcher(text).replaceAll(m ->
                isFwAttr(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        return filterCommon(text);
    }

    String filterCommon(String text) {
        // Expand @macro/NAME (macros may refer to macros).
        for (int depth = 0; depth < 10 && text.contains("@macro/"); depth++) {
            text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        }
        // @android:color/system_* (API 31+ dynamic colors, 139 of them in material's -v31 dirs):
        // "No resource found that matches the given name". Replaced by a literal gray of about the same tone.
        text = ANDROID_COLOR_REF.matcher(text).replaceAll(m ->
                fwNames.contains("color/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : grayFor(m.group(1)));
        // Report other framework references that API 29 lacks, so a new aapt error is easy to place.
        Matcher m = ANDROID_ANY_REF.matcher(text);
        // Reporting only: the text is not changed here, and the collected set is logged once by
        // filterAllRes.
        while (m.find()) {
            String type = m.group(1) == null ? "attr" : m.group(1); // ?android:foo means ?android:attr/foo
            if (!fwNames.contains(type + "/" + m.group(2))) unhandledFwRefs.add(m.group());
        }
        return text;
    }

    /**
     * A stand-in for an API 31+ system color. system_{accent,neutral}N_T: T is the tone from 0 (white) to
     * 1000 (black). Named roles (system_on_primary_container_light ...) get a light or dark gray by role.
     */
    static String grayFor(String name) {
        // Example: system_accent1_600 gives 255*(1000-600)/1000 = 102, i.e. #ff666666; a tone of 0
        // gives #ffffffff, and tones above 1000 are capped to black.
        Matcher tone = Pattern.compile("_(\\d+)$").matcher(name);
        int level;
        if (tone.find()) {
            level = (int) Math.round(255 * (1000 - Math.min(1000, Integer.parseInt(tone.group(1)))) / 1000.0);
        } else {
            // Example: system_on_primary_container_light has "on_" but not "dark", so it gets 0x30
            // (#ff303030); system_primary_light has neither and gets 0xe8.
            boolean dark = name.contains("dark"), on = name.contains("on_");
            level = (dark != on) ? 0x30 : 0xe8; // dark surfaces / text on light surfaces are dark
        }
        return String.format("#ff%02x%02x%02x", level, level, level);
    }

    /** App assets first, then each AAR's assets/, first one wins. */
    Path mergeAssets() throws IOException {
        // Rebuilt from scratch each run, so removed assets disappear.
        Path out = work.resolve("assets");
        deleteTree(out);
        List<Path> roots = new ArrayList<>();
        roots.add(assets);
        for (Aar aar : aars) roots.add(aar.dir.resolve("assets"));
        int n = 0;
        for (Path root : roots) {
            for (Path f : listFiles(root)) {
                Path dest = out.resolve(root.relativize(f).toString());
                // The existence check keeps the first copy: app assets, then AAR assets in
                // priority order.
                if (Files.exists(dest)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
                n++;
            }
        }
        // null when no asset exists anywhere, so runAapt leaves out -A.
        return n > 0 ? out : null;
    }

    /**
     * Applied to the manifest with the same rule filterXml uses for resource files.
     */
    String dropUnknownAndroidAttributes(String text) {
        return ANDROID_XML_ATTR.matcher(text).replaceAll(m ->
                isFwAttr(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    }

    // ------------------------------------------------------------------------------------------------ 4. aapt

    void runAapt(String aaptExe, Path manifestForAapt, Path apk, List<Path> resDirs, Path mergedAssets)
            throws IOException, InterruptedException, Failure {
        // Stale R classes (of AARs no longer listed) must go; only R.java files are removed.
        deleteRJava(gen);
        // Both dirs are cleaned because a library R class may live in either; with testGen equal
        // to gen the second call finds nothing left.
        deleteRJava(testGen);
        Files.createDirectories(gen);
        // aapt writes the app's R.java under gen, the binary resources to the apk and R.txt into
        // work, which writeLibraryRClasses reads afterwards.
        List<String> cmd = new ArrayList<>(List.of(aaptExe, "package", "-f", "-m", "--auto-add-overlay",
                "-M", rel(manifestForAapt), "-I", rel(framework), "-J", rel(gen), "--custom-package", pkg,
                "-F", rel(apk), "--output-text-symbols", rel(work)));
        // -S order is priority order: the app dir first, then the AARs.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(rel(d)); }
        if (mergedAssets != null) { cmd.add("-A"); cmd.add(rel(mergedAssets)); }
        List<String> shown = new ArrayList<>(cmd);
        shown.set(0, aapt); // as given, e.g. "aapt"
        // Plain tokens are written as they are; others are put in single quotes, an inner '
        // written as '\'' (e.g. my dir becomes 'my dir'), so the line can be pasted into a shell
        // from base.
        Files.writeString(work.resolve("aapt-command.txt"), shown.stream()
                .map(s -> s.matches("[\\w./:=+,-]+") ? s : "'" + s.replace("'", "'\\''") + "'")
                .collect(Collectors.joining(" ")) + "\n");
        // Deleted first so that the existence check below proves this run produced the apk.
        Files.deleteIfExists(apk);
        Path logFile = work.resolve("aapt.log");
        // Runs in base because every path in cmd went through rel().
        Process p = new ProcessBuilder(cmd).directory(base.toFile()).redirectErrorStream(true)
                .redirectOutput(logFile.toFile()).start();
        int rc = p.waitFor();
        List<String> out = Files.readAllLines(logFile, StandardCharsets.UTF_8);
        List<String> errors = out.stream().filter(l -> l.toLowerCase(Locale.ROOT).contains("error")).collect(Collectors.toList());
        if (rc != 0 || !Files.isRegularFile(apk)) {
            // Lines containing "error" (any case) are shown; if none, the last 40 lines of output;
            // at most 200 lines are printed.
            List<String> show = errors.isEmpty() ? out.subList(Math.max(0, out.size() - 40), out.size()) : errors;
            show.stream().limit(200).forEach(l -> System.err.println("aapt: " + l));
            if (show.size() > 200) System.err.println("aapt: ... (" + (show.size() - 200) + " more)");
            throw new Failure("aapt failed (exit " + rc + "); command in " + rel(work.resolve("aapt-command.txt"))
                    + ", full output in " + rel(logFile));
        }
        log("aapt: " + rel(apk) + " (" + Files.size(apk) / 1024 + " KB), " + resDirs.size() + " res dirs");
    }

    /**
     * Example: with base /p, /p/target/android gives "target/android", /p gives ".", and a path
     * outside base stays absolute.
     */
    String rel(Path p) {
        return p.startsWith(base) ? (p.equals(base) ? "." : base.relativize(p).toString()) : p.toString();
    }

    // ------------------------------------------------------------------------------------ 5. library R classes

    // "int attr colorPrimary 0x7f040123" or "int[] styleable Foo { 0x0101..., 0x7f04... }"
    static final Pattern RTXT_LINE = Pattern.compile("^(int|int\\[\\]) (\\w+) (\\w+) (.*)$");

    /**
     * Each library's code reads its own R class (androidx.appcompat.R.attr.colorPrimary ...). The fields are those
     * of the AAR's R.txt, the values those the app got from aapt (work/R.txt). Several AARs with one package are
     * merged. Fields are static final: the libraries are already compiled, so nothing gets inlined into them, and
     * constants keep the big classes' static initializers small.
     */
    void writeLibraryRClasses() throws IOException, Failure {
        // Filled from the app's R.txt, keyed "type name", e.g. "attr colorPrimary".
        Map<String, String> app = new HashMap<>(); // "type name" -> value
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            Matcher m = RTXT_LINE.matcher(line);
            if (m.matches()) app.put(m.group(2) + " " + m.group(3), m.group(4));
        }
        // package -> (type -> (name -> java declaration)), and which of them are test-only
        Map<String, Map<String, Map<String, String>>> packages = new TreeMap<>();
        Map<String, Boolean> testOnly = new HashMap<>();
        Map<String, Set<String>> sources = new HashMap<>();
        int missing = 0;
        List<String> missingExamples = new ArrayList<>();
        for (Aar aar : aars) {
            Path rtxt = aar.dir.resolve("R.txt");
            // An AAR without R.txt, or with an empty one, gets no R class.
            if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            String libPkg = manifestPackage(aar.dir.resolve("AndroidManifest.xml"));
            if (libPkg == null) { log("WARNING: no package in " + aar.name + "/AndroidManifest.xml, no R class"); continue; }
            if (libPkg.equals(pkg)) continue; // aapt -J writes the app's own R
            Map<String, Map<String, String>> types = packages.computeIfAbsent(libPkg, k -> new TreeMap<>());
            // logicalAnd: a package counts as test-only only if every AAR providing it is, e.g.
            // one main and one test-only AAR sharing a package put its R.java under gen.
            testOnly.merge(libPkg, aar.testOnly, Boolean::logicalAnd);
            sources.computeIfAbsent(libPkg, k -> new TreeSet<>()).add(aar.name);
            for (String line : Files.readAllLines(rtxt)) {
                Matcher m = RTXT_LINE.matcher(line);
                if (!m.matches()) continue;
                String kind = m.group(1), type = m.group(2), name = m.group(3);
                String value = app.get(type + " " + name);
                // Symbols aapt did not produce are left out of the library R class; only the first
                // 10 are kept as examples.
                if (value == null) {
                    if (missing++ < 10) missingExamples.add(libPkg + ".R." + type + "." + name);
                    continue;
                }
                // Example: "int attr colorPrimary 0x7f040123" becomes public static final int
                // colorPrimary = 0x7f040123; an int[] value is its brace list, used as the array
                // initializer.
                String decl = kind.equals("int")
                        ? "public static final int " + name + " = " + value + ";"
                        : "public static final int[] " + name + " = " + value.trim() + ";";
                // putIfAbsent: with several AARs in one package the first one's declaration stays;
                // LinkedHashMap keeps R.txt order inside a type, while types come out sorted.
                types.computeIfAbsent(type, k -> new LinkedHashMap<>()).putIfAbsent(name, decl);
            }
        }
        if (missing > 0) log("WARNING: " + missing + " library R symbols are not in the app's R.txt, e.g. " + missingExamples);
        for (var e : packages.entrySet()) {
            String libPkg = e.getKey();
            StringBuilder sb = new StringBuilder("/* Generated by build/AndroidResources.java from the R.txt of "
                    + String.join(", ", sources.get(libPkg)) + "; values from the app's R.txt. */\n");
            sb.append("package ").append(libPkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (String decl : t.getValue().values()) sb.append("        ").append(decl).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            // testOnly always has an entry here, since it is merged for every package added to
            // packages.
            Path dir = (testOnly.get(libPkg) ? testGen : gen).resolve(libPkg.replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), sb.toString());
        }
        log("R classes: " + pkg + " (aapt) + " + packages.size() + " library packages");
    }

    static String manifestPackage(Path manifestFile) throws IOException {
        if (!Files.isRegularFile(manifestFile)) return null;
        // The package must be double-quoted inside the <manifest> start tag; single quotes are not
        // matched.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifestFile));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------------------- 6. Robolectric config

    /** Read by org.robolectric.internal.DefaultManifestFactory (exactly these three keys). */
    void writeTestConfig(Path apk, Path manifestForAapt) throws IOException {
        // Placed under test-classes so it is found on the test class path at
        // com/android/tools/test_config.properties.
        Path f = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        String text = "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + manifestForAapt + "\n"
                + "android_custom_package=" + pkg + "\n";
        // Rewritten only when the content differs, so an unchanged build leaves the file's
        // modification time alone.
        if (!Files.isRegularFile(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
    }

    // ------------------------------------------------------------------------------------------------ util

    static void deleteRJava(Path root) throws IOException {
        // Only files named R.java are deleted; other generated sources and the directories remain.
        if (!Files.isDirectory(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            // Reverse order visits children before their parent, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
