package net.telverex.idea.util.fs;

import com.intellij.openapi.fileChooser.FileChooserDescriptor;

/**
 * What a path field is filled with: the descriptor the IDE file chooser is opened with.
 */
public enum FileSelectionDescriptor {
    /** One file. */
    FILES_ONLY(new FileChooserDescriptor(true, false, false, false, false, false)),
    /** One folder. */
    DIRECTORIES_ONLY(new FileChooserDescriptor(false, true, false, false, false, false));

    private final FileChooserDescriptor fileChooserDescriptor;

    private FileSelectionDescriptor(FileChooserDescriptor fileChooserDescriptor) {
        this.fileChooserDescriptor = fileChooserDescriptor;
    }

    /**
     * This instance is shared by every user of the constant, so setting its title or filters
     * changes it for all of them.
     */
    public FileChooserDescriptor getFileChooserDescriptor() {
        return fileChooserDescriptor;
    }
}
