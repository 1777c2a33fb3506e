/*
 * Rewrites each jar named on the command line in place, renaming class references that begin with
 * a prefix in the mapping table. A first pass scans the raw bytes of the jar's entries and skips
 * the jar if no source prefix appears. A second pass copies every entry to a temporary jar,
 * remapping class bytecode through ASM and class entry paths through the same table, then moves
 * the temporary jar over the original.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build step: rewrites the pre-AndroidX support-library references of AAR classes (material-calendarview 1.4.3 is
 * older than AndroidX and no registry serves its support-v4 dependency) to the AndroidX classes on the class path.
 * usage: java Jetify.java <jar>...   (each jar is rewritten in place when it names a mapped support class)
 */
public class Jetify {
    /**
     * Each row pairs a source prefix with its replacement, and rows are tried in order.
     */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat"},
            {"android/support/v4/view/", "androidx/viewpager/widget/"},
    };

    static String map(String name) {
        for (String[] m : MAP) {
            if (name.startsWith(m[0])) {
                // For example, "android/support/v4/view/ViewPager" matches the third row, its
                // 24-character prefix is cut, and the result is
                // "androidx/viewpager/widget/ViewPager".
                return m[1] + name.substring(m[0].length());
            }
        }
        // Names matching no row pass through unchanged.
        return name;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                // ClassRemapper calls this for internal names it meets, so bytecode and entry
                // paths follow one table.
                return Jetify.map(internalName);
            }
        };
        for (String arg : args) {
            Path jar = Paths.get(arg);
            boolean named = false;
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                // Scanning stops at the first entry that mentions a prefix, since one hit decides
                // the jar.
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements() && !named; ) {
                    try (InputStream in = zip.getInputStream(e.nextElement())) {
                        // ISO-8859-1 maps every byte to one char, so any bytes decode and an ASCII
                        // prefix stays findable as a substring.
                        String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                        for (String[] m : MAP) {
                            named |= text.contains(m[0]);
                        }
                    }
                }
            }
            if (!named) {
                continue;
            }
            Path out = Files.createTempFile("jetify", ".jar");
            // The jar is opened again because the first pass closed its handle.
            try (ZipFile zip = new ZipFile(jar.toFile());
                 ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    byte[] data;
                    try (InputStream in = zip.getInputStream(entry)) {
                        data = in.readAllBytes();
                    }
                    String name = entry.getName();
                    if (name.endsWith(".class")) {
                        ClassReader reader = new ClassReader(data);
                        // With flags 0, no frames or stack sizes are recomputed, and the remap
                        // changes only names.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        data = writer.toByteArray();
                        // Strips the six-character ".class" suffix so the path maps like an
                        // internal name.
                        name = map(name.substring(0, name.length() - 6)) + ".class";
                    }
                    zos.putNextEntry(new ZipEntry(name));
                    zos.write(data);
                    zos.closeEntry();
                }
            }
            // The original is replaced only after the whole output is written, so an exception
            // above leaves it untouched.
            Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + jar);
        }
    }
}
