/*
 * Unpacks every .aar in target/aars and then runs one aapt package over the app's and the
 * libraries' resources, failing if aapt exits with a non-zero code. Jars inside each AAR are
 * extracted into the shared classes folder, res files go to aar-res/<name>/res with XML patched by
 * fixForAapt, and manifest packages are collected. Each library res folder and the package list
 * become arguments of the aapt command built up in main.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build helper: Maven can't put an AAR on a classpath. This unpacks each AAR in target/aars
 * (its classes.jar and libs/*.jar into target/classes, its res/ for aapt), then runs Debian's
 * aapt once over the app's res and every library's res. That writes R.java for the app and
 * for each library package (same run, so ids agree) and the resources APK Robolectric reads.
 *
 * Arguments: the target folder, src/main, framework-res.apk, the folder R.java goes to.
 */
public class UnpackAars {
    /**
     * Takes the first package="..." in the raw manifest text; the manifest is matched as text, not
     * parsed as XML.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        Path main = Path.of(args[1]);
        Path classes = target.resolve("classes");
        Path libraryRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> files = Files.list(target.resolve("aars"))) {
            // Sorting fixes the order of the -S folders and which jar writes a shared path first,
            // so repeated runs agree.
            aars = files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        // For aapt the first -S folder defining a resource wins, so the app's res, listed here
        // before any library, overrides them; --auto-add-overlay lets later folders add resources
        // the app lacks.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "-M", main.resolve("AndroidManifest.xml").toString(),
                "-I", args[2], "-S", main.resolve("res").toString()));
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            // Strips only a trailing ".aar", e.g. "foo.aar" becomes "foo", which names this
            // library's folder under aar-res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : zip.stream().toList()) {
                    String path = entry.getName();
                    // && binds tighter than ||: either classes.jar or any .jar under libs/.
                    if (path.equals("classes.jar") || path.startsWith("libs/") && path.endsWith(".jar")) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unpackJar(in, classes);
                        }
                    } else if (path.startsWith("res/") && !entry.isDirectory()) {
                        // The entry path keeps its "res/" prefix, giving aar-res/<name>/res/...,
                        // the folder checked after the loop.
                        Path out = libraryRes.resolve(name).resolve(path);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(entry)) {
                            byte[] data = in.readAllBytes();
                            if (path.endsWith(".xml")) {
                                // Only XML is decoded, as UTF-8, and patched; other resources are
                                // written byte for byte.
                                data = fixForAapt(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(out, data);
                        }
                    } else if (path.equals("AndroidManifest.xml")) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            Matcher m = PACKAGE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                            // Each package is kept once, in first-seen order.
                            if (m.find() && !packages.contains(m.group(1))) {
                                packages.add(m.group(1));
                            }
                        }
                    }
                }
            }
            Path res = libraryRes.resolve(name).resolve("res");
            // The folder exists only if at least one res file was written, so an AAR without
            // resources adds no -S.
            if (Files.isDirectory(res)) {
                command.addAll(List.of("-S", res.toString()));
            }
        }
        Path r = Path.of(args[3]);
        Files.createDirectories(r);
        // aapt writes an R.java under -J for the app package and for each colon-separated extra
        // package, and the packaged resources to -F.
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", r.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Path assets = main.resolve("assets");
        if (Files.isDirectory(assets)) {
            command.addAll(List.of("-A", assets.toString()));
        }
        // inheritIO sends aapt's output to this process's console.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    /** Two constructs of newer tools that aapt v1 rejects. */
    private static String fixForAapt(String xml) {
        // Rewrites <id name="x"/> to <item name="x" type="id"/>, and the bare android:lStar attr
        // to a local float attr named android_lStar; only these exact spellings match.
        return xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                .replace("<attr name=\"android:lStar\"/>", "<attr format=\"float\" name=\"android_lStar\"/>");
    }

    private static void unpackJar(InputStream jar, Path classes) throws IOException {
        ZipInputStream zip = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            String path = entry.getName();
            // Directories are skipped because parents are created per file; META-INF signature
            // files are dropped.
            if (entry.isDirectory() || path.matches("META-INF/.*\\.(SF|RSA|DSA)")) {
                continue;
            }
            Path out = classes.resolve(path);
            // The first jar to write a path keeps it; later copies are skipped and their bytes
            // left unread.
            if (!Files.exists(out)) {
                Files.createDirectories(out.getParent());
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                // ZipInputStream ends at the current entry, so this copies just this entry; the
                // jar stream is closed by the caller.
                zip.transferTo(data);
                Files.write(out, data.toByteArray());
            }
        }
    }
}
