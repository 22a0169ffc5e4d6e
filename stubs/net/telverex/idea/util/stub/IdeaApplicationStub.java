// Stand-in for the IntelliJ IDEA application: serves the disk as the "file" file system and a
// file chooser reading the chosen path from standard input.
package net.telverex.idea.util.stub;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.fileChooser.FileChooserDescriptor;
import com.intellij.openapi.fileChooser.FileChooserDialog;
import com.intellij.openapi.fileChooser.FileChooserFactory;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.vfs.VirtualFileManager;
import com.intellij.openapi.vfs.VirtualFileSystem;
import com.intellij.testFramework.LightVirtualFile;

import java.io.File;
import java.util.Scanner;

import org.mockito.Mockito;
import org.picocontainer.defaults.DefaultPicoContainer;

public class IdeaApplicationStub extends ApplicationManager {
    private static final DefaultPicoContainer container = new DefaultPicoContainer();

    /**
     * Sets the stand-in as the running application.
     */
    public static void start() {
        container.registerComponentInstance(VirtualFileManager.class, mock(VirtualFileManager.class));
        container.registerComponentInstance(FileChooserFactory.class.getName(), mock(FileChooserFactory.class));
        ourApplication = mock(Application.class);
    }

    private static <T> T mock(Class<T> type) {
        return Mockito.mock(type, call -> {
            Object argument = call.getArguments().length > 0 ? call.getArgument(0) : null;
            switch (call.getMethod().getName()) {
                case "getPicoContainer":
                    return container;
                case "getComponent":
                    return container.getComponentInstance(argument);
                case "getFileSystem":
                    return "file".equals(argument) ? mock(VirtualFileSystem.class) : null;
                case "findFileByPath":
                    return find((String) argument);
                case "createFileChooser":
                    return (FileChooserDialog) (toSelect, project) -> choose((FileChooserDescriptor) argument, toSelect);
                default:
                    return Mockito.RETURNS_DEFAULTS.answer(call);
            }
        });
    }

    private static VirtualFile find(String path) {
        return !new File(path).exists() ? null : new LightVirtualFile(new File(path).getName()) {
            public String getPath() {
                return path;
            }

            public boolean isDirectory() {
                return new File(path).isDirectory();
            }
        };
    }

    /**
     * IntelliJ's chooser opens a dialog, but this one prints the title and preselected path and
     * reads one line from standard input. A missing path, or one of the wrong kind, returns an
     * empty array, the same result a cancelled dialog gives.
     */
    private static VirtualFile[] choose(FileChooserDescriptor descriptor, VirtualFile toSelect) {
        System.out.print(descriptor.getTitle() + (toSelect == null ? "" : " [" + toSelect.getPath() + "]") + ": ");
        Scanner in = new Scanner(System.in);
        VirtualFile file = find(in.hasNextLine() ? in.nextLine() : "");
        boolean chosen = file != null && (file.isDirectory() ? descriptor.isChooseFolders() : descriptor.isChooseFiles());
        return chosen ? new VirtualFile[] {file} : VirtualFile.EMPTY_ARRAY;
    }
}
