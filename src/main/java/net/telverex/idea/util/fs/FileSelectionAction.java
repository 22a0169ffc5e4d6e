/*
 * Lets the user pick a file in an IntelliJ file chooser and writes the chosen path into a text
 * field. The field's current path, if it resolves to a file, becomes the chooser's starting point.
 */
package net.telverex.idea.util.fs;

import com.intellij.openapi.fileChooser.FileChooser;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.vfs.VirtualFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import org.jetbrains.annotations.NotNull;

public class FileSelectionAction implements ActionListener {
    private final JTextField textField;
    private final FileSelectionDescriptor selectionDescriptor;
    private final Project project;


    public FileSelectionAction(@NotNull Project project, @NotNull JTextField textField, @NotNull FileSelectionDescriptor selectionDescriptor)
    {
        this.project = project;
        this.textField = textField;
        this.selectionDescriptor = selectionDescriptor;
    }

    public void actionPerformed(ActionEvent ev)
    {
        String path = this.textField.getText();
        VirtualFile file = null;

        // Blank or whitespace-only text skips the lookup, so the chooser opens with no preselected
        // file.
        if (!StringUtil.isEmptyOrSpaces(path))
        {
            file = FileSystem.FILE.getFileSystem().findFileByPath(path);
        }

        final VirtualFile[] files = FileChooser.chooseFiles(this.project, this.selectionDescriptor.getFileChooserDescriptor(), file);
        // Only the first selected file is used. A null or empty result leaves the field's text
        // unchanged.
        if (files != null && files.length > 0)
        {
            this.textField.setText(files[0].getPath());
        }
    }
}
