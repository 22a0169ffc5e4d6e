/*
 * Maps each constant to an IntelliJ virtual file system protocol name and fetches the matching
 * VirtualFileSystem from the platform's VirtualFileManager.
 */
package net.telverex.idea.util.fs;

import com.intellij.openapi.vfs.VirtualFileManager;
import com.intellij.openapi.vfs.VirtualFileSystem;

public enum FileSystem {
    FILE("file");

    private final String name;

    private FileSystem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VirtualFileSystem getFileSystem() {
        // The lookup runs on every call, so the constant never holds a file system instance.
        return VirtualFileManager.getInstance().getFileSystem(name);
    }
}
