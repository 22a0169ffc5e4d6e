package net.telverex.idea.util.events;

import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * DataContext class helper for extracting common UI element
 */
public class DataContextHelper {

    /**
     * Gets the <code>VirtualFile</code>s from the <code>DataContext</code>
     *
     * @param dataContext the <code>DataContext</code>
     * @return the <code>VirtualFile</code>s
     */
    @NotNull
    public static List<VirtualFile> getVirtualFiles(@NotNull DataContext dataContext) {
        // Copying into a new ArrayList gives callers a resizable list that is independent of the
        // array the context returned, so adding or removing entries does not touch that array.
        VirtualFile[] files = (VirtualFile[]) dataContext.getData(DataConstants.VIRTUAL_FILE_ARRAY);
        return new ArrayList<VirtualFile>(Arrays.asList(files == null ? VirtualFile.EMPTY_ARRAY : files));
    }

    /**
     * Gets the <code>Project</code> from the <code>DataContext</code>
     * @param dataContext the <code>DataContext</code>
     * @return the <code>Project</code>
     */
    public static Project getProject(@NotNull DataContext dataContext) {
        // The context returns null when no project is available, so callers must check the result
        // before using it.
        return (Project) dataContext.getData(DataConstants.PROJECT);
    }

    /**
     * Gets the <code>Editor</code> from the <code>DataContext</code>
     * @param dataContext the <code>DataContext</code>
     * @return the <code>Editor</code>
     */
    public static Editor getEditor(@NotNull DataContext dataContext) {
        // Null when the context has no editor, for example when the action starts from a tree
        // rather than a text view.
        return (Editor) dataContext.getData(DataConstants.EDITOR);
    }

    /**
     * Gets a <code>VirtualFile</code> from a <code>DataContext</code>, returning its
     * extension, which may be <code>null</code> depending on IDE action type,
     * checking for the existence of such is therefore important
     *
     * @param dataContext the <code>DataContext</code> from the current context
     * @return a <code>String</code>, representing the found file extension or
     * <code>null</code> if not found
     */
    @Nullable
    public static String getFileExtension(@NotNull DataContext dataContext) {
        VirtualFile virtualFile = (VirtualFile) dataContext.getData(DataConstants.VIRTUAL_FILE);
        // Null when the context has no file; a file without an extension also yields null.
        return (virtualFile == null ? null : virtualFile.getExtension());
    }

    /**
     * Returns the single file of the context, or null when the context has none.
     */
    @Nullable
    public static VirtualFile getFile(@NotNull DataContext dataContext) {
        return (VirtualFile) dataContext.getData(DataConstants.VIRTUAL_FILE);
    }

}
