// Stand-in for the isometric viewer's file tools: delete a folder tree, unzip a stream into a
// folder, copy a folder tree.
package com.electricfoal.isometricviewer.i0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class a {
    public static void a(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) a(child);
        }
        file.delete();
    }

    public static void a(InputStream zip, String folder) throws IOException {
        File root = new File(folder);
        try (ZipInputStream in = new ZipInputStream(zip)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(in, os);
                    }
                }
            }
        }
    }

    public static void a(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            for (File child : from.listFiles()) a(child, new File(to, child.getName()));
        } else {
            try (InputStream is = new FileInputStream(from); OutputStream os = new FileOutputStream(to)) {
                copy(is, os);
            }
        }
    }

    private static void copy(InputStream is, OutputStream os) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while ((count = is.read(buffer)) > 0) os.write(buffer, 0, count);
    }
}
