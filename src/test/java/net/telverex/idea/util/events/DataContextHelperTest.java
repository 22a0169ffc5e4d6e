/*
 * Checks each DataContextHelper getter against a lambda context that serves two in-memory files, a
 * mock project and a mock editor. It also checks contexts that answer every key with null or with
 * a file that has no extension.
 */
package net.telverex.idea.util.events;

import com.intellij.openapi.actionSystem.DataConstants;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.testFramework.LightVirtualFile;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

public class DataContextHelperTest {

    @Test
    public void readsWhatTheContextHolds() {
        VirtualFile[] files = {new LightVirtualFile("a.txt"), new LightVirtualFile("Makefile")};
        Project project = mock(Project.class);
        Editor editor = mock(Editor.class);
        DataContext context = key -> key.equals(DataConstants.VIRTUAL_FILE_ARRAY) ? files
                : key.equals(DataConstants.VIRTUAL_FILE) ? files[0]
                : key.equals(DataConstants.PROJECT) ? project
                : key.equals(DataConstants.EDITOR) ? editor : null;

        List<VirtualFile> list = DataContextHelper.getVirtualFiles(context);
        assertEquals(Arrays.asList(files), list);
        // The returned list must accept clear without throwing, so it cannot be the fixed-size
        // view Arrays.asList gives.
        list.clear();
        assertTrue(DataContextHelper.getVirtualFiles(key -> null).isEmpty());
        assertSame(files[0], DataContextHelper.getFile(context));
        assertEquals("txt", DataContextHelper.getFileExtension(context));
        // Every key yields "Makefile", which has no dot, so the extension is null. A context with
        // no file also gives null.
        assertNull(DataContextHelper.getFileExtension(key -> files[1]));
        assertNull(DataContextHelper.getFileExtension(key -> null));
        assertSame(project, DataContextHelper.getProject(context));
        assertSame(editor, DataContextHelper.getEditor(context));
    }
}
