/*
 * Runs the helper classes outside the IDE against the paths given as arguments. It starts the
 * stubbed application, looks each path up as a virtual file and builds a data context holding
 * those files and a mock project. It prints what each DataContextHelper getter reads, then clicks
 * a button wired to FileSelectionAction and prints the field.
 */
package net.telverex.idea.util.example;

import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JTextField;

import net.telverex.idea.util.events.DataContextHelper;
import net.telverex.idea.util.fs.FileSelectionAction;
import net.telverex.idea.util.fs.FileSelectionDescriptor;
import net.telverex.idea.util.fs.FileSystem;
import net.telverex.idea.util.stub.IdeaApplicationStub;

import static org.mockito.Mockito.mock;

/**
 * Plays the IDE's part for the helpers, on the files named in the arguments.
 */
public class Example {

    public static void main(String[] args) {
        IdeaApplicationStub.start();
        VirtualFile[] files = Arrays.stream(args).map(FileSystem.FILE.getFileSystem()::findFileByPath).toArray(VirtualFile[]::new);
        Project project = mock(Project.class);
        // The single-file key gives the first file only when there is one, so with no arguments it
        // gives null. Any other key, the editor included, gives null.
        DataContext context = key -> DataConstants.VIRTUAL_FILE_ARRAY.equals(key) ? files
                : DataConstants.VIRTUAL_FILE.equals(key) && files.length > 0 ? files[0]
                : DataConstants.PROJECT.equals(key) ? project : null;
        System.out.printf("files: %s%nfile: %s%nextension: %s%nproject: %s%neditor: %s%n",
                DataContextHelper.getVirtualFiles(context), DataContextHelper.getFile(context),
                DataContextHelper.getFileExtension(context), DataContextHelper.getProject(context),
                DataContextHelper.getEditor(context));

        // With no arguments the field starts empty. doClick fires the listener on this thread, so
        // the text printed after it is whatever the action left.
        JTextField field = new JTextField(args.length > 0 ? args[0] : "");
        JButton button = new JButton();
        button.addActionListener(new FileSelectionAction(project, field, FileSelectionDescriptor.FILES_ONLY));
        button.doClick();
        System.out.println("\nfield: " + field.getText());
    }
}
