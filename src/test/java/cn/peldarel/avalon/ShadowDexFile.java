/*
 * Gives DexFile a constructor and close that do nothing, and an entries list built by walking
 * every class-path directory. Each .class file below a directory becomes a dotted class name taken
 * from its path.
 */
package cn.peldarel.avalon;

import dalvik.system.DexFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs the app from class files, not from a dex, so its DexFile lists no classes and
 * ARouter finds no route tables. This shadow lists the classes of the class path's folders, as the
 * app's dex would list them.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) collect(root, "", names);
        }
        // Jar entries on the class path fail the isDirectory check and are never listed. The file
        // name given to the constructor is ignored, so every DexFile lists the same names.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + ".", names);
            } else if (f.getName().endsWith(".class")) {
                // For example, a/b/C$D.class under a root gives "a.b.C$D": 6 is the length of
                // ".class", and nested classes keep their $ name.
                names.add(prefix + f.getName().substring(0, f.getName().length() - 6));
            }
        }
    }
}
